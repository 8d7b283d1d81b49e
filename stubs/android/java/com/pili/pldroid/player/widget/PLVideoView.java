/* Stand-in for PLDroidPlayer (not served by any registry): a video view that decodes nothing and
 * shows no picture. setVideoPath opens the path on the main Looper: an empty path reports
 * onError(ERROR_CODE_OPEN_FAILED), any other reports onPrepared; start() then plays (a start()
 * asked for before that plays once prepared). The buffering indicator is shown while opening. The
 * play position is the time spent playing; the length is unknown (0). An rtmp path is a live stream
 * and plays until paused or stopped; any other path is a recording, of which no frame can be played
 * here, so it reaches its end as soon as it plays: onCompletion is posted. */
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.IMediaController;
import com.pili.pldroid.player.PLOnAudioFrameListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnPreparedListener;
import com.pili.pldroid.player.PLOnVideoFrameListener;

public class PLVideoView extends FrameLayout implements IMediaController.MediaPlayerControl {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private PLOnPreparedListener preparedListener;
    private PLOnErrorListener errorListener;
    private PLOnCompletionListener completionListener;
    private View bufferingIndicator;
    private String path;
    private boolean opening, prepared, startAsked, playing;
    private long position, playStartedAt;

    private final Runnable open = new Runnable() {
        @Override
        public void run() {
            opening = false;
            showIndicator(false);
            if (TextUtils.isEmpty(path)) {
                if (errorListener != null) {
                    errorListener.onError(PLOnErrorListener.ERROR_CODE_OPEN_FAILED);
                }
                return;
            }
            prepared = true;
            if (preparedListener != null) {
                preparedListener.onPrepared(0);
            }
            if (startAsked) {
                start();
            }
        }
    };

    private final Runnable ended = new Runnable() {
        @Override
        public void run() {
            pause();
            position = 0;
            if (completionListener != null) {
                completionListener.onCompletion();
            }
        }
    };

    public PLVideoView(Context context) {
        super(context);
    }

    public PLVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PLVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Ignored in this stub, unlike the real player, which applies the options to how it opens and
     * decodes the path.
     */
    public void setAVOptions(AVOptions options) {
    }

    /**
     * Ignored: no picture is drawn, so there is nothing to scale.
     */
    public void setDisplayAspectRatio(int ratio) {
    }

    public void setVideoPath(String path) {
        stopPlayback();
        this.path = path;
        opening = true;
        showIndicator(true);
        mainHandler.post(open);
    }

    public void setBufferingIndicator(View view) {
        bufferingIndicator = view;
        showIndicator(opening);
    }

    public void setMediaController(IMediaController controller) {
        if (controller != null) {
            controller.setMediaPlayer(this);
        }
    }

    public void setOnPreparedListener(PLOnPreparedListener listener) {
        preparedListener = listener;
    }

    /**
     * Never called here; the real player reports buffering and rendering events through it.
     */
    public void setOnInfoListener(PLOnInfoListener listener) {
    }

    public void setOnCompletionListener(PLOnCompletionListener listener) {
        completionListener = listener;
    }

    public void setOnErrorListener(PLOnErrorListener listener) {
        errorListener = listener;
    }

    /**
     * Never called: nothing is decoded, so there are no frames to hand out.
     */
    public void setOnVideoFrameListener(PLOnVideoFrameListener listener) {
    }

    public void setOnAudioFrameListener(PLOnAudioFrameListener listener) {
    }

    @Override
    public void start() {
        if (!prepared) {
            startAsked = opening;
            return;
        }
        startAsked = false;
        if (!playing) {
            playing = true;
            playStartedAt = SystemClock.elapsedRealtime();
            if (!path.startsWith("rtmp:")) {
                mainHandler.post(ended);
            }
        }
    }

    @Override
    public void pause() {
        startAsked = false;
        mainHandler.removeCallbacks(ended);
        if (playing) {
            position = getCurrentPosition();
            playing = false;
        }
    }

    public void stopPlayback() {
        mainHandler.removeCallbacks(open);
        mainHandler.removeCallbacks(ended);
        opening = prepared = startAsked = playing = false;
        position = 0;
        showIndicator(false);
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public long getCurrentPosition() {
        return playing ? position + SystemClock.elapsedRealtime() - playStartedAt : position;
    }

    @Override
    public void seekTo(long pos) {
        position = pos;
        playStartedAt = SystemClock.elapsedRealtime();
    }

    @Override
    public boolean canPause() {
        return true;
    }

    private void showIndicator(boolean show) {
        if (bufferingIndicator != null) {
            bufferingIndicator.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
