/*
 * Plugs ExoPlayer into a Jzvd video view as its media engine. prepare builds a player for the
 * view's current URL, and the Player.Listener callbacks are relayed back to jzvd through handler.
 * The player is created inside a task posted to mMediaHandler, so it stays null until that task
 * runs; the position and duration getters return 0 in that window. The static SAVED_SURFACE is
 * shared with the surface callbacks. The first available texture is saved there and starts
 * prepare; release clears it so the next texture prepares again. start, pause, setVolume and
 * setSpeed dereference player without a null check, so they need a prepared player.
 */
package e.h0.a.e.k.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import cn.jzvd.Jzvd;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.norteria.easydriving.mod_main.R;

import cn.jzvd.JZMediaInterface;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.MediaItem;

public class ExoMediaPlayer extends JZMediaInterface implements Player.Listener {
    public String tag = "JZMediaExo";

    public SimpleExoPlayer player;
    /**
     * Starts at 0, so a seekTo(0) before any other seek returns early.
     */
    public long lastSeekPosition = 0;

    public ExoMediaPlayer(Jzvd jzvd) {
        super(jzvd);
    }

    @Override
    public void onPositionDiscontinuity(int index) {
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        final String what = "onPlayerError" + error.toString();
        // Any playback error reaches the view as the fixed pair 1000/1000, posted to handler's
        // thread.
        handler.post(() -> jzvd.onError(1000, 1000));
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, final int playbackState) {
        final String what = "onPlayerStateChanged" + playbackState + "/ready=" + playWhenReady;
        handler.post(() -> {
            // ExoPlayer states: 2 is buffering, which also starts buffer polling; 3 is ready; 4 is
            // ended. Ready counts as playing only when playWhenReady is set, so a paused player
            // that finishes buffering stays paused in the view.
            switch (playbackState) {
                case 2:
                    jzvd.onStatePreparingPlaying();
                    handler.post(progressRunnable);
                    break;
                case 4:
                    jzvd.onCompletion();
                    break;
                case 3:
                    if (playWhenReady) {
                        jzvd.onStatePlaying();
                    }
            }
        });
    }

    @Override
    public void onRenderedFirstFrame() {
    }

    @Override
    public void onTracksChanged(Tracks tracks) {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean isShuffled) {

    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        // The width is corrected by the pixel aspect ratio; for example, 720×576 with ratio 1.333
        // is reported as 959×576 after the int cast.
        handler.post(() -> jzvd.onVideoSizeChanged((int) (videoSize.width * videoSize.pixelWidthHeightRatio), videoSize.height));
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        // Only seek-caused discontinuities count as a finished seek; period transitions and loops
        // are ignored.
        if (reason == Player.DISCONTINUITY_REASON_SEEK) handler.post(() -> jzvd.onSeekComplete());
    }

    @Override
    public void prepare() {
        // Releases any previous player first, so repeated prepare calls don't leave a second
        // player decoding.
        release();
        final Context context = jzvd.getContext();
        mMediaHandlerThread = new HandlerThread("JZVD");
        mMediaHandlerThread.start();
        // mMediaHandler is built on the main looper, so the player setup below and the later
        // release both run on the main thread.
        mMediaHandler = new Handler(context.getMainLooper());
        // handler takes the looper of the thread calling prepare; every listener callback is
        // relayed to the view on that thread.
        handler = new Handler();
        mMediaHandler.post(() -> {
            AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(context, trackSelectionFactory);
            // 64 KiB allocation segments. Buffering keeps at least 360 s and at most 600 s ahead.
            // Playback starts after 1 s of media, but after a rebuffer it waits for 30 s. A target
            // of -1 lets the load control compute the byte limit from the selected tracks.
            DefaultLoadControl loadControl = new DefaultLoadControl.Builder().setAllocator(new com.google.android.exoplayer2.upstream.DefaultAllocator(true,
                    65536)).setBufferDurationsMs(
                    360000, 600000,
                    1000,
                    30000).setPrioritizeTimeOverSizeThresholds(false).setTargetBufferBytes(-1).build();
            com.google.android.exoplayer2.upstream.DefaultBandwidthMeter bandwidthMeter = new com.google.android.exoplayer2.upstream.DefaultBandwidthMeter.Builder(context).build();
            // Create the player
            DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context);
            player = new SimpleExoPlayer.Builder(context, renderersFactory).setTrackSelector(trackSelector).setLoadControl(loadControl).setBandwidthMeter(bandwidthMeter).build();
            // Produces DataSource instances through which media data is loaded.
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, context.getResources().getString(R.string.app_name)));
            // This is the MediaSource representing the media to be played.
            String mediaurl = jzvd.jzDataSource.getCurrentUrl().toString();
            MediaSource videoSource;
            // Any URL containing ".m3u8", even in its query string, is treated as HLS; everything
            // else loads progressively.
            if (mediaurl.contains(".m3u8"))
                videoSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(new MediaItem.Builder().setUri(Uri.parse(mediaurl)).build());
            else
                videoSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(new MediaItem.Builder().setUri(Uri.parse(mediaurl)).build());
            // Prepare the player with the source.
            player.addListener(ExoMediaPlayer.this);
            final String what = "URL Link = " + mediaurl;
            // Repeat mode 1 loops the current item and 0 plays it once.
            if (Boolean.valueOf(jzvd.jzDataSource.looping)) {
                player.setRepeatMode(1);
            } else {
                player.setRepeatMode(0);
            }
            // The source is set before prepare, and playWhenReady makes playback begin as soon as
            // enough is buffered.
            player.setMediaSource(videoSource);
            player.prepare();
            player.setPlayWhenReady(true);
            // The polling task is created only here, so it exists only once the setup task has
            // run.
            progressRunnable = new ProgressRunnable();

            // Attaches the view's texture if it already exists; otherwise setSurface supplies one
            // later.
            if (jzvd.textureView != null && jzvd.textureView.getSurfaceTexture() != null)
                player.setVideoSurface(new Surface(jzvd.textureView.getSurfaceTexture()));

        });
    }

    @Override
    public void start() {
        player.setPlayWhenReady(true);
    }

    @Override
    public void pause() {
        player.setPlayWhenReady(false);
    }

    @Override
    public boolean isPlaying() {
        // Reports the requested state, so it returns true while the player is still buffering
        // after start.
        return player.getPlayWhenReady();
    }

    @Override
    public void seekTo(long time) {
        if (player == null) {
            return;
        }
        // Repeating the last requested position is ignored, which avoids re-seeking on duplicate
        // calls.
        if (time == lastSeekPosition) {
            return;
        } else {
            // A target beyond the buffered range must load first, so the view is switched to its
            // preparing state.
            if (time >= player.getBufferedPosition()) {
                jzvd.onStatePreparingPlaying();
            }
            player.seekTo((long) time);
            lastSeekPosition = time;
            // Records the target on the view as well, besides lastSeekPosition.
            jzvd.seekToInAdvance = time;

        }
    }

    @Override
    public void release() {
        // Acts only once prepare has set all three. The actual release and thread quit are posted,
        // while player is nulled at once so the getters return 0 immediately.
        if (mMediaHandler != null && mMediaHandlerThread != null && player != null) {
            HandlerThread tmpHandlerThread = mMediaHandlerThread;
            SimpleExoPlayer tmpMediaPlayer = player;
            JZMediaInterface.SAVED_SURFACE = null;
            mMediaHandler.post(() -> {
                tmpMediaPlayer.release();
                tmpHandlerThread.quit();
            });
            player = null;
        }
    }

    @Override
    public long getCurrentPosition() {
        if (player != null) {
            return player.getCurrentPosition();
        } else {
            return 0;
        }
    }

    @Override
    public long getDuration() {
        if (player != null) {
            return player.getDuration();
        } else {
            return 0;
        }
    }

    @Override
    public void setSurface(Surface surface) {
        if (player != null)
            player.setVideoSurface(surface);
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        player.setVolume(leftVolume);
        player.setVolume(rightVolume);
    }

    @Override
    public void setSpeed(float speed) {
        // Only speed changes; pitch stays 1, so 1.5 plays faster at normal pitch.
        PlaybackParameters params = new PlaybackParameters(speed, 1f);
        player.setPlaybackParameters(params);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // The first texture is saved and starts playback; later textures are replaced by the saved
        // one so the same surface keeps receiving frames.
        if (JZMediaInterface.SAVED_SURFACE == null) {
            JZMediaInterface.SAVED_SURFACE = surface;
            prepare();
        } else {
            jzvd.textureView.setSurfaceTexture(SAVED_SURFACE);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false keeps TextureView from releasing the SurfaceTexture, so SAVED_SURFACE
        // stays usable for reattachment.
        return false;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    ///////////////progress part//////////////////

    public Runnable progressRunnable;

    public class ProgressRunnable implements Runnable {
        @Override
        public void run() {
            // Polls the buffered percentage and reports it on handler's thread. Below 100 it
            // reposts itself after 300 ms (for example 40% → poll again); at 100 it removes
            // pending copies and stops.
            if (player != null) {
                final int percent = player.getBufferedPercentage();
                handler.post(() -> jzvd.setBufferProgress(percent));
                if (percent < 100) {
                    handler.postDelayed(progressRunnable, 300);
                } else {
                    handler.removeCallbacks(progressRunnable);
                }
            }
        }
    }

}
