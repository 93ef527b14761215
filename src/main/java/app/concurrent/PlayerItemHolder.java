package app.concurrent;

import app.player.PlayerItem;
import app.state.PlayerState;

/**
 * Keeps the item last handed to the player (ArgumentDispatcher kind 22).
 */
public class PlayerItemHolder {

    public static PlayerState STATE;

    public PlayerItem item;

    public void handleItem(PlayerItem item) {
        this.item = item;
    }
}
