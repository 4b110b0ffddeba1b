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

import d.a.u;

import e.o.a.a.j1;
import e.o.a.a.l1;
import e.o.a.a.m0;
import e.o.a.a.m2.m_2;
import e.o.a.a.m2.q0;
import e.o.a.a.o0;
import e.o.a.a.o2.f_2;
import e.o.a.a.o2.l_2;
import e.o.a.a.p0;
import e.o.a.a.q2.w;
import e.o.a.a.r2.s0;
import e.o.a.a.s2.t;
import e.o.a.a.t1;
import e.o.a.a.v1;
import e.o.a.a.y0;

/**
 * Jzvd playback backend built on ExoPlayer. Player callbacks are posted to the handler so that
 * jzvd is only called from that handler's thread.
 */
public class ExoMediaPlayer extends u implements l1.e_2, t {
    public String tag = "JZMediaExo";

    public t1 player;
    public long lastSeekPosition = 0;

    public ExoMediaPlayer(Jzvd jzvd) {
        super(jzvd);
    }

    @Override
    public void A(int index) {
    }

    @Override
    public void C(p0 error) {
        final String what = "onPlayerError" + error.toString();
        // Every player error is reported with the fixed pair 1000, 1000. The error details are not
        // passed on.
        handler.post(() -> jzvd.u(1000, 1000));
    }

    @Override
    public void L(v1 timeline, Object manifest, int reason) {

    }

    @Override
    public void c(j1 playbackParameters) {

    }

    @Override
    public void f(boolean isLoading) {
    }

    @Override
    public void J(boolean playWhenReady, final int playbackState) {
        final String what = "onPlayerStateChanged" + playbackState + "/ready=" + playWhenReady;
        // State 2 also starts buffer-progress polling. State 3 acts only when playWhenReady is
        // set. Any other state is ignored.
        handler.post(() -> {
            switch (playbackState) {
                case 2:
                    jzvd.G();
                    handler.post(progressRunnable);
                    break;
                case 4:
                    jzvd.t();
                    break;
                case 3:
                    if (playWhenReady) {
                        jzvd.D();
                    }
            }
        });
    }

    @Override
    public void t() {
    }

    @Override
    public void x(TrackGroupArray trackGroups, l_2 trackSelections) {
    }

    @Override
    public void q(boolean isShuffled) {

    }

    @Override
    public void d(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        // The width is scaled by the pixel aspect ratio, e.g. 720 px at ratio 1.5 is reported as
        // 1080.
        handler.post(() -> jzvd.H((int) (width * pixelWidthHeightRatio), height));
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void F() {
        handler.post(() -> jzvd.y());
    }

    @Override
    public void prepare() {
        // Releasing first ensures only one player exists per instance.
        release();
        final Context context = jzvd.getContext();
        mMediaHandlerThread = new HandlerThread("JZVD");
        mMediaHandlerThread.start();
        // This handler uses the main looper, so the player is built on the main thread.
        mMediaHandler = new Handler(context.getMainLooper());
        handler = new Handler();
        mMediaHandler.post(() -> {
            f_2.d_2 trackSelectionFactory = new f_2.d_2();
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(context, trackSelectionFactory);
            m0 loadControl = new m0.a_2().c(new e.o.a.a.q2.t(true,
                    65536)).e(
                    360000, 600000,
                    1000,
                    30000).f(false).g(-1).a();
            e.o.a.a.q2.u bandwidthMeter = new e.o.a.a.q2.u.b(context).a();
            // Create the player
            o0 renderersFactory = new o0(context);
            player = new t1.b(context, renderersFactory).I(trackSelector).B(loadControl).y(bandwidthMeter).u();
            // Produces DataSource instances through which media data is loaded.
            w dataSourceFactory = new w(context, s0.t0(context, context.getResources().getString(R.string.app_name)));
            // This is the MediaSource representing the media to be played.
            String mediaurl = jzvd.c.d().toString();
            m_2 videoSource;
            // Any URL containing ".m3u8", including in its query, is played as HLS. Everything
            // else uses the progressive source.
            if (mediaurl.contains(".m3u8"))
                videoSource = new HlsMediaSource.Factory(dataSourceFactory).c(new y0.b().z(Uri.parse(mediaurl)).a());
            else
                videoSource = new q0.b(dataSourceFactory).c(new y0.b().z(Uri.parse(mediaurl)).a());
            // Prepare the player with the source.
            player.V0(ExoMediaPlayer.this);
            final String what = "URL Link = " + mediaurl;
            player.M0(ExoMediaPlayer.this);
            if (Boolean.valueOf(jzvd.c.e)) {
                // Repeat mode 1 loops the current item; 0 plays it once.
                player.setRepeatMode(1);
            } else {
                player.setRepeatMode(0);
            }
            player.u(videoSource);
            player.prepare();
            // Playback starts as soon as preparation finishes.
            player.M(true);
            progressRunnable = new ProgressRunnable();

            // The surface is attached only if the texture already exists; otherwise setSurface
            // attaches it later.
            if (jzvd.t != null && jzvd.t.getSurfaceTexture() != null)
                player.b(new Surface(jzvd.t.getSurfaceTexture()));

        });
    }

    @Override
    public void start() {
        // Unlike seekTo, these calls need the player that prepare's posted task creates.
        player.M(true);
    }

    @Override
    public void pause() {
        player.M(false);
    }

    @Override
    public boolean isPlaying() {
        return player.y0();
    }

    @Override
    public void seekTo(long time) {
        if (player == null) {
            return;
        }
        // A seek to the same position as the last one is dropped.
        if (time == lastSeekPosition) {
            return;
        } else {
            if (time >= player.b1()) {
                jzvd.G();
            }
            player.seekTo((long) time);
            lastSeekPosition = time;
            jzvd.k = time;

        }
    }

    @Override
    public void release() {
        // The player and thread are copied to locals because the field is cleared at once. The
        // posted task still releases the old instance.
        if (mMediaHandler != null && mMediaHandlerThread != null && player != null) {
            HandlerThread tmpHandlerThread = mMediaHandlerThread;
            t1 tmpMediaPlayer = player;
            u.SAVED_SURFACE = null;
            mMediaHandler.post(() -> {
                tmpMediaPlayer.release();
                tmpHandlerThread.quit();
            });
            player = null;
        }
    }

    @Override
    public long getCurrentPosition() {
        // Reports 0 while no player exists.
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
            player.b(surface);
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        player.setVolume(leftVolume);
        player.setVolume(rightVolume);
    }

    @Override
    public void setSpeed(float speed) {
        // A speed of 1.5, for example, plays at one and a half times normal rate.
        j1 params = new j1(speed, 1f);
        player.d(params);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // The first texture triggers prepare. Later views get the saved texture, so the video
        // continues on the new view.
        if (u.SAVED_SURFACE == null) {
            u.SAVED_SURFACE = surface;
            prepare();
        } else {
            jzvd.t.setSurfaceTexture(SAVED_SURFACE);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false keeps the texture alive so it can be attached again. Releasing it is
        // then up to this code.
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
            if (player != null) {
                // Polls the buffered percentage every 300 ms and stops once it reaches 100.
                final int percent = player.r();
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
