/*
 * Shows a list of SoundModel rows. Each row gets a check mark when its channelId equals the
 * selected id, and a pause or play icon depending on whether it equals playingId. Taps on a row
 * and on its play/pause button go to the Callback with the position and model. The owner must call
 * setMediaPlayId and then a notify method, or the icons on screen stay as they were.
 */
package com.crm.leadmanager.preference

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.AdapterSoundListBinding
import com.crm.leadmanager.model.SoundModel
import com.crm.leadmanager.utils.Singleton

/**
 * With the no-argument constructor the list and callback stay null, so getItemCount returns 0 and
 * the click handlers do nothing.
 */
class SoundListAdapter() : RecyclerView.Adapter<SoundListAdapter.ViewHolder?>() {

    var mContext: Context? = null
    var mListSound: List<SoundModel>? = null
    var selectedChannelI = ""
    var mCallback: Callback? = null
    /**
     * Holds the channelId of the sound being played, or null when none is playing; only
     * onBindViewHolder reads it.
     */
    var playingId: String? = null

    constructor(context: Context, list: List<SoundModel>, callback: Callback) : this() {
        mContext = context
        mListSound = list
        mCallback = callback
        // Falls back to "default" when no id is stored, so the check mark then lands on the row
        // whose channelId is "default".
        selectedChannelI = Singleton.getAppPrefInstance(context).notificationSoundId ?: "default"
    }

    interface Callback {
        fun onItemClicked(position: Int, soundModel: SoundModel)
        fun onPlayPauseClicked(position: Int, soundModel: SoundModel)
    }

    class ViewHolder(var binding: AdapterSoundListBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Only stores the id; no row is redrawn until the caller notifies the adapter.
     */
    fun setMediaPlayId(id: String?){
        playingId = id
    }

    override fun getItemCount(): Int {
        return if (mListSound != null) mListSound!!.size else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: AdapterSoundListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.adapter_sound_list, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.channelId = selectedChannelI
        holder.binding.soundModel = mListSound?.get(position)

        // Example: with playingId "sound3", only the row whose channelId is "sound3" shows pause,
        // and every other row shows play. Every branch sets the icon because recycled holders keep
        // the previous row's image.
        if(playingId != null){
            if(holder.binding.soundModel!!.channelId == playingId){
                holder.binding.buttonPlayPause.setImageResource(R.drawable.ic_baseline_pause_24)
            }else {
                holder.binding.buttonPlayPause.setImageResource(R.drawable.ic_baseline_play_arrow_24)
            }
        }else {
            holder.binding.buttonPlayPause.setImageResource(R.drawable.ic_baseline_play_arrow_24)
        }

        // The else branch clears the drawable so a recycled holder does not keep another row's
        // check mark.
        if (holder.binding.soundModel!!.channelId == selectedChannelI)
            holder.binding.tvName.setCheckMarkDrawable(R.drawable.ic_baseline_check_circle_24)
        else
            holder.binding.tvName.setCheckMarkDrawable(null)


        // The position captured at bind time is the one passed to the callback.
        holder.binding.root.setOnClickListener {
            if (mCallback != null)
                mCallback!!.onItemClicked(position, mListSound!![position])
        }

        holder.binding.buttonPlayPause.setOnClickListener {
            if (mCallback != null)
                mCallback!!.onPlayPauseClicked(position, mListSound!![position])
        }
    }


}
