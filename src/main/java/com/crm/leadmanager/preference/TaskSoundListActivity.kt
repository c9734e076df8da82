/*
 * Lets the user pick a notification sound from a fixed list of eleven SoundModel entries, each
 * pairing an id, a display name and a raw resource. Picking a row stores its id, name and resource
 * through Singleton.getAppPrefInstance, returns RESULT_OK and closes the screen. A play/pause tap
 * replaces any current MediaPlayer with a new one for that sound and tells the adapter which id is
 * playing. When playback completes the id is cleared, and onDestroy releases the last player.
 */
package com.crm.leadmanager.preference

import android.app.Activity
import android.media.MediaPlayer
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.crm.leadmanager.BaseActivity
import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.ActivityTaskSoundListBinding
import com.crm.leadmanager.model.SoundModel
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.toastShort
import org.json.JSONObject

class TaskSoundListActivity : BaseActivity(), SoundListAdapter.Callback {


    lateinit var binding: ActivityTaskSoundListBinding
    var soundListAdapter: SoundListAdapter? = null
    /**
     * Holds at most one player at a time, replaced on each play tap.
     */
    var mediaPlayer: MediaPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideActionBar()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_task_sound_list)
        binding.activity = this

        var list = ArrayList<SoundModel>()
        // The "default" id matches the fallback the adapter uses when no sound id is stored.
        list.add(SoundModel("default", "Default Sound", 0))
        list.add(SoundModel("sound1", "Basic Bell", R.raw.basic_bell_synth))
        list.add(SoundModel("sound2", "Bell Notification", R.raw.bell_notification))
        list.add(SoundModel("sound3", "Correct Answer", R.raw.correct_answer))
        list.add(SoundModel("sound4", "Door bell single press", R.raw.door_bell_single_press))
        list.add(SoundModel("sound5", "Guitar Alert", R.raw.guitar_notification_alert))
        list.add(SoundModel("sound6", "Musical Reveal", R.raw.musical_reveal))
        list.add(SoundModel("sound7", "Uplifting flute", R.raw.uplifting_flute_notification))
        list.add(SoundModel("sound8", "Magic Notification Ring", R.raw.magic_notification_ring))
        list.add(SoundModel("sound9", "Arabian Mystery Harp", R.raw.arabian_mystery_harp_notification))
        list.add(SoundModel("sound10", "Orchestral Emergency Alarm", R.raw.orchestral_emergency_alarm))

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        soundListAdapter = SoundListAdapter(this, list, this)
        binding.recyclerView.adapter = soundListAdapter
    }

    override fun onItemClicked(position: Int, soundModel: SoundModel) {
        MixPanelUtils.track(this, "preferenceFollowupNotificationSoundSelected", JSONObject().put("Sound", soundModel.name))
        toastShort(this, "Selected : ${soundModel.name}")
        // The adapter reads notificationSoundId when it is built, so the next visit shows this row
        // checked.
        Singleton.getAppPrefInstance(this).notificationSoundId = soundModel.channelId
        Singleton.getAppPrefInstance(this).setNotificationSoundName(soundModel.name)
        Singleton.getAppPrefInstance(this).setNotificationSoundRaw(soundModel.raw)
        // The activity's own launching intent is sent back as the result data.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onPlayPauseClicked(position: Int, soundModel: SoundModel) {
        MixPanelUtils.track(this, "preferenceFollowupNotificationSoundPlay", JSONObject().put("Sound", soundModel.name))
        // The old player is stopped and released before a new one is made, so two sounds never
        // overlap. Tapping the same row again restarts its sound rather than pausing it.
        if (mediaPlayer != null) {
            if (mediaPlayer!!.isPlaying) {
                mediaPlayer?.stop()
            }
            mediaPlayer?.release()
        }
        // MediaPlayer.create returns null on failure, and the safe calls below then skip start and
        // the listener.
        mediaPlayer = MediaPlayer.create(this, soundModel.raw)
        mediaPlayer?.start()

        soundListAdapter?.setMediaPlayId(soundModel.channelId)

        // Reset the play icon of this row once playback ends
        mediaPlayer?.setOnCompletionListener {
            // The id is cleared before the notify so that the rebind picks the play icon.
            soundListAdapter?.setMediaPlayId(null)
            soundListAdapter?.notifyItemChanged(position)
        }

        // A full refresh redraws both the row that was playing, back to play, and the new row, to
        // pause.
        soundListAdapter?.notifyDataSetChanged()
    }

    override fun onDestroy() {
        mediaPlayer?.release()
        // Nulling the field stops the released player from being used again.
        mediaPlayer = null
        super.onDestroy()
    }

}
