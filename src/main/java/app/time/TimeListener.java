package app.time;

/**
 * Element type of CipherProvider.getEntries(); nothing in the project calls a member of it.
 */
public interface TimeListener {
}
