package e.h0.a.e.k.player;

/**
 * Callbacks for play and pause events; implementers decide how to react.
 */
public interface PlaybackController {

    public void onPlay();

    public void onPause();
}
