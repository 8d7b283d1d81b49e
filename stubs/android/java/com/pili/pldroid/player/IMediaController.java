/* Stand-in for PLDroidPlayer (not served by any registry): the playback control panel a video view drives. */
package com.pili.pldroid.player;

import android.view.View;

public interface IMediaController {

    interface MediaPlayerControl {
        void start();

        void pause();

        boolean isPlaying();

        long getDuration();

        long getCurrentPosition();

        void seekTo(long pos);

        boolean canPause();
    }

    void setMediaPlayer(MediaPlayerControl player);

    void show();

    void show(int timeout);

    void hide();

    boolean isShowing();

    void setEnabled(boolean enabled);

    void setAnchorView(View view);
}
