/*
 * Shows a first-run screen with a bouncing button that opens contact creation and a card that
 * opens a tutorial-video dialog. onCreate binds the layout, starts the bounce, then wires both
 * click handlers. The binding must be set before bounceButton runs, because that method animates a
 * bound view.
 */
package com.crm.leadmanager.dashboard.contacts

import android.content.Intent
import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import com.crm.leadmanager.BaseActivity
import com.crm.leadmanager.R
import com.crm.leadmanager.dashboard.contacts.addcontact.AddContactActivity
import com.crm.leadmanager.databinding.ActivityCreateFirstLeadBinding
import com.crm.leadmanager.utils.DialogUtils
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.MyBounceInterpolator

class CreateFirstLeadActivity: BaseActivity() {

    private lateinit var binding: ActivityCreateFirstLeadBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideActionBar()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_first_lead)
        binding.setActivity(this)
        bounceButton()

        binding.btnCreateFirstLead.setOnClickListener {
            // Records the click in analytics before leaving for the add-contact screen.
            MixPanelUtils.track(application, "addYourFirstLeadClicked")
            val intent = Intent(this, AddContactActivity::class.java)
            intent.putExtra("arg_open_splash_on_back", true)
            startActivity(intent)
        }

        binding.cardViewTutorial.setOnClickListener {
            DialogUtils.youtubePlayVideoLanguageSelectDialog(this)
        }
    }

    /**
     * Loads the bounce animation and plays it once on the create button. Any exception while
     * loading or starting it leaves the button unanimated without affecting the rest of onCreate.
     */
    private fun bounceButton() {
        try {
            val myAnim = AnimationUtils.loadAnimation(this, R.anim.bounce)
            val interpolator = MyBounceInterpolator(0.2, 20.0)
            myAnim.setInterpolator(interpolator)
            binding.btnCreateFirstLead.startAnimation(myAnim)
        } catch (e: Exception) {
        }
    }
}
