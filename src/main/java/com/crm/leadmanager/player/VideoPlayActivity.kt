/*
 * Plays one embedded YouTube video and reports its lifecycle to MixPanel. onCreate binds the
 * layout and starts player setup with this activity as listener. On success the activity registers
 * as the player's state listener, then loads and plays the video. Starts, endings, errors, setup
 * failure and back presses each send a tracking event.
 */
package com.crm.leadmanager.player

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.ActivityVideoPlayBinding
import com.crm.leadmanager.utils.MixPanelUtils
import com.google.android.youtube.player.YouTubeBaseActivity
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer

class VideoPlayActivity : YouTubeBaseActivity(), YouTubePlayer.OnInitializedListener,
    YouTubePlayer.PlayerStateChangeListener {
	
	private lateinit var binding: ActivityVideoPlayBinding
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView(this, R.layout.activity_video_play)
		binding.activity = this
		// Setup finishes asynchronously and answers through onInitializationSuccess or
		// onInitializationFailure below.
		binding.youtubeView.initialize("YOUR_YOUTUBE_API_KEY", this)
	}
	
	override fun onBackPressed() {
		MixPanelUtils.track(this, "watchDemoVideoDismiss")
		
		super.onBackPressed()
		// Runs after super.onBackPressed so this animation replaces the default exit, sliding the
		// screen down while the previous one stays put.
		overridePendingTransition(R.anim.stay, R.anim.slide_down)
	}
	
	override fun onInitializationSuccess(provider: YouTubePlayer.Provider?, youTubePlayer: YouTubePlayer?, b: Boolean) {
		youTubePlayer?.setPlayerStateChangeListener(this)
		youTubePlayer?.loadVideo("yrvgYwXhx64")
		youTubePlayer?.play()
	}
	
	override fun onInitializationFailure(provider: YouTubePlayer.Provider?, youTubeInitializationResult: YouTubeInitializationResult?) {
		MixPanelUtils.track(this, "watchDemoVideoFailureToPlay")
	}
	
	override fun onLoading() {
	
	}
	
	override fun onLoaded(s: String?) {
	
	}
	
	override fun onAdStarted() {
	
	}
	
	override fun onVideoStarted() {
		MixPanelUtils.track(this, "watchDemoVideoStarted")
	}
	
	override fun onVideoEnded() {
		MixPanelUtils.track(this, "watchDemoVideoEnded")
	}
	
	override fun onError(errorReason: YouTubePlayer.ErrorReason?) {
		MixPanelUtils.track(this, "watchDemoVideoErrorToPlay")
	}
}
