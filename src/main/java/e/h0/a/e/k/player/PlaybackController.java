package e.h0.a.e.k.player;

/**
 * Callbacks of the player's back button and its open-VIP button; implementers decide how to react.
 */
public interface PlaybackController {

    public void onBack();

    public void onOpenVip();
}
