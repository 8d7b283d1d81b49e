/*
 * Implements the player library's IMediaController with a single external pause button, given
 * through setmPauseButton, that toggles play and pause and shows the matching icon. The player is
 * attached through setMediaPlayer. activityOnPause and activityOnResume are called around the
 * hosting screen's pause and resume, and they remember whether playback was running so that only a
 * video that was playing is restarted. show and hide toggle the button's visibility, with an
 * optional timed hide.
 */
package com.teltavia.dadangjia.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.pili.pldroid.player.IMediaController;

/**
 * 回放控制器：暂停按钮切换播放/暂停；页面onPause时暂停播放，onResume时恢复之前的播放
 */
public class MediaController2 extends FrameLayout implements IMediaController {
    private MediaPlayerControl mPlayer;
    private ImageButton mPauseButton;
    private boolean mShowing;
    private boolean mPlayingBeforePause;

    /**
     * A single Runnable instance, so removeCallbacks can cancel a hide posted earlier.
     */
    private final Runnable mFadeOut = this::hide;

    public MediaController2(Context context) {
        super(context);
    }

    public MediaController2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setmPauseButton(ImageButton pauseButton) {
        mPauseButton = pauseButton;
        // A tap toggles playback and then shows the button with no timeout, so it stays visible.
        mPauseButton.setOnClickListener(v -> {
            doPauseResume();
            show();
        });
        updatePausePlay();
    }

    private void doPauseResume() {
        if (mPlayer == null) {
            return;
        }
        // Pausing is skipped when the player reports it can't pause; a player that is not playing
        // is started.
        if (mPlayer.isPlaying()) {
            if (mPlayer.canPause()) {
                mPlayer.pause();
            }
        } else {
            mPlayer.start();
        }
        updatePausePlay();
    }

    private void updatePausePlay() {
        if (mPauseButton == null) {
            return;
        }
        boolean playing = mPlayer != null && mPlayer.isPlaying();
        mPauseButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    public void activityOnPause() {
        // Records whether the player was actually playing at pause time, so a video the user had
        // already paused stays paused after resume.
        mPlayingBeforePause = mPlayer != null && mPlayer.isPlaying();
        if (mPlayingBeforePause && mPlayer.canPause()) {
            mPlayer.pause();
        }
        updatePausePlay();
    }

    public void activityOnResume() {
        if (mPlayingBeforePause && mPlayer != null) {
            mPlayer.start();
        }
        // Cleared after every resume, so a second resume without a pause in between doesn't
        // restart playback.
        mPlayingBeforePause = false;
        updatePausePlay();
    }

    @Override
    public void setMediaPlayer(MediaPlayerControl player) {
        mPlayer = player;
        updatePausePlay();
    }

    @Override
    public void show() {
        show(0);
    }

    /**
     * 显示暂停按钮，timeout>0时到时自动隐藏
     */
    @Override
    public void show(int timeout) {
        mShowing = true;
        if (mPauseButton != null) {
            mPauseButton.setVisibility(View.VISIBLE);
        }
        updatePausePlay();
        // Any pending hide is cancelled first, so only the latest timeout counts. A timeout of 0
        // keeps the button shown until hide is called.
        removeCallbacks(mFadeOut);
        if (timeout > 0) {
            postDelayed(mFadeOut, timeout);
        }
    }

    @Override
    public void hide() {
        mShowing = false;
        removeCallbacks(mFadeOut);
        if (mPauseButton != null) {
            mPauseButton.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isShowing() {
        return mShowing;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Keeps the pause button's enabled state in step with the controller's.
        if (mPauseButton != null) {
            mPauseButton.setEnabled(enabled);
        }
    }

    /**
     * 控制器已在页面布局中摆放，无需依附锚点
     */
    @Override
    public void setAnchorView(View anchorView) {
    }
}
