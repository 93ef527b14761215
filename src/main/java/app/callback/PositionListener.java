package app.callback;

import java.io.File;

/**
 * Told which file the user picked in the file chooser.
 */
public interface PositionListener {

    void onFileSelected(File file);
}
