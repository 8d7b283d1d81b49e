/* Stand-in for the Pili streaming SDK (not served by any registry): a plain push device. It opens
 * no camera, draws no preview (so it calls no surface or preview-frame hook) and sends no stream;
 * it reports its states to the state listener, posted on the main Looper:
 * resume() -> PREPARING, READY; startStreaming() after READY -> CONNECTING, STREAMING when the
 * profile has a publish URL (IOERROR and false when it has none); stopStreaming() -> SHUTDOWN;
 * pause() and destroy() stop without a report. */
package com.qiniu.pili.droid.streaming;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class MediaStreamingManager {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private StreamingProfile profile;
    private StreamingStateChangedListener stateListener;
    private boolean ready;
    private boolean streaming;

    public MediaStreamingManager(Context context, GLSurfaceView preview, AVCodecType codecType) {
    }

    public void prepare(CameraStreamingSetting setting, StreamingProfile profile) {
        this.profile = profile;
    }

    public synchronized void resume() {
        ready = true;
        report(StreamingState.PREPARING);
        report(StreamingState.READY);
    }

    public synchronized void pause() {
        ready = false;
        streaming = false;
    }

    public synchronized void destroy() {
        pause();
        mainHandler.removeCallbacksAndMessages(null);
    }

    public synchronized boolean startStreaming() {
        if (!ready) {
            return false;
        }
        if (profile == null || TextUtils.isEmpty(profile.getPublishUrl())) {
            report(StreamingState.IOERROR);
            return false;
        }
        if (!streaming) {
            streaming = true;
            report(StreamingState.CONNECTING);
            report(StreamingState.STREAMING);
        }
        return true;
    }

    public synchronized boolean stopStreaming() {
        if (!streaming) {
            return false;
        }
        streaming = false;
        report(StreamingState.SHUTDOWN);
        return true;
    }

    public synchronized boolean isStreaming() {
        return streaming;
    }

    /** No camera is open, so there is none to switch to. */
    public boolean switchCamera(CameraStreamingSetting.CAMERA_FACING_ID facingId) {
        return false;
    }

    public void setPreviewMirror(boolean mirror) {
    }

    public void setEncodingMirror(boolean mirror) {
    }

    public void setStreamingStateListener(StreamingStateChangedListener listener) {
        stateListener = listener;
    }

    /**
     * Never called in this stub: no restart, audio failure or preview size choice happens.
     */
    public void setStreamingSessionListener(StreamingSessionListener listener) {
    }

    public void setStreamStatusCallback(StreamStatusCallback callback) {
    }

    /**
     * Never called: no audio is recorded.
     */
    public void setAudioSourceCallback(AudioSourceCallback callback) {
    }

    public void setSurfaceTextureCallback(SurfaceTextureCallback callback) {
    }

    public void setStreamingPreviewCallback(StreamingPreviewCallback callback) {
    }

    private void report(final StreamingState state) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (stateListener != null) {
                    stateListener.onStateChanged(state, null);
                }
            }
        });
    }
}
