package app.player;

/**
 * An item handed to the player (DispatchRunnable kind 22).
 */
public class PlayerItem {
}
