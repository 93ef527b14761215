package app.state;

/**
 * The player state that PlayerItemHolder keeps.
 */
public class PlayerState {
}
