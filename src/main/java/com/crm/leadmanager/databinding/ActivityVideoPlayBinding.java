/*
 * Declares the binding for the video play layout. It holds the YouTubePlayerView from that layout
 * and the activity variable, and it offers static inflate and bind entry points. The plain inflate
 * and bind overloads pass DataBindingUtil's default component to the deprecated overloads. Those
 * call ViewDataBinding's inflateInternal or bind with R.layout.activity_video_play. What
 * setActivity does is left to the concrete subclass.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_video_play: the YouTube player view.
 */
public abstract class ActivityVideoPlayBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.youtube.player.YouTubePlayerView youtubeView;

    /**
     * The subclass's setActivity writes this field and getActivity returns it unchanged, so it is
     * null until set.
     */
    @Bindable
    protected com.crm.leadmanager.player.VideoPlayActivity mActivity;

    protected ActivityVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.youtube.player.YouTubePlayerView youtubeView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The player view comes from the subclass's mapped view array and stays fixed for the
        // binding's life.
        this.youtubeView = youtubeView;
    }

    public abstract void setActivity(@Nullable com.crm.leadmanager.player.VideoPlayActivity activity);

    @Nullable
    public com.crm.leadmanager.player.VideoPlayActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVideoPlayBinding>inflateInternal(inflater, com.crm.leadmanager.R.layout.activity_video_play, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the returned root view is not attached to any parent.
        return ViewDataBinding.<ActivityVideoPlayBinding>inflateInternal(inflater, com.crm.leadmanager.R.layout.activity_video_play, null, false, component);
    }

    public static ActivityVideoPlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which layout the view came from, so it can build the
        // matching binding.
        return (ActivityVideoPlayBinding)bind(component, view, com.crm.leadmanager.R.layout.activity_video_play);
    }
}
