package app.player;

/**
 * An item handed to the player (ArgumentDispatcher kind 22).
 */
public class PlayerItem {
}
