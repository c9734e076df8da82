// Stand-in for the YouTube Android Player API (com.google.android.youtube.player): the player and its callbacks.
package com.google.android.youtube.player;

public interface YouTubePlayer {
    void loadVideo(String videoId);

    void play();

    void setPlayerStateChangeListener(PlayerStateChangeListener listener);

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    interface PlayerStateChangeListener {
        void onLoading();

        void onLoaded(String videoId);

        void onAdStarted();

        void onVideoStarted();

        void onVideoEnded();

        void onError(ErrorReason reason);
    }

    /**
     * UNKNOWN is the only reason here, while the real ErrorReason enum lists many specific
     * reasons.
     */
    enum ErrorReason {
        UNKNOWN
    }
}
