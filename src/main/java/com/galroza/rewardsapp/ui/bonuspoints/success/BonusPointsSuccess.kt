/*
 * Turns whichever activity finished a submission into the success screen by replacing its whole
 * layout. It fills in the case reference, the description and the first confirmation banner, and
 * wires three exits. Each exit starts the home screen with CLEAR_TOP and SINGLE_TOP, either alone
 * or followed by the submission status or a new receipt photo.
 */
package com.galroza.rewardsapp.ui.bonuspoints.success

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.databinding.ActivityBonusPointsSuccessBinding
import com.galroza.rewardsapp.extensions.common.loadCrossFade
import com.galroza.rewardsapp.ui.bonuspoints.camera.TakeReceiptPhotoActivity
import com.galroza.rewardsapp.ui.bonuspoints.home.BonusPointsHomeActivity
import com.galroza.rewardsapp.ui.bonuspoints.submissionstatus.ViewSubmissionStatusActivity
import com.galroza.rewardsapp.uimodels.SubmitReceiptUIModel

/**
 * The success screen of a receipt (re)submission, shown in place of the submitting screen's
 * content: the case reference and the server's confirmation banner. Every way on first returns to
 * the bonus points home, closing the screens of the submission.
 */
object BonusPointsSuccess {

    fun show(activity: AppCompatActivity, model: SubmitReceiptUIModel) {
        val binding = ActivityBonusPointsSuccessBinding.inflate(activity.layoutInflater)
        activity.setContentView(binding.root)
        binding.toolbar.setTitle(activity.getString(R.string.success))
        binding.referenceLabel.text = model.caseId
        binding.restOfTheText.text = model.description
        // Only the first banner is used; with none, the banner views keep their layout defaults.
        model.confirmationBanner.items.firstOrNull()?.let { banner ->
            binding.eyebrowText.text = banner.eyebrow
            binding.descriptionText.text = banner.text
            Glide.with(activity).loadCrossFade(banner.imagePath).into(binding.eventImage)
        }
        // If home is already in the task, CLEAR_TOP finishes every activity above it, and
        // SINGLE_TOP hands that home the intent through onNewIntent instead of creating a new one.
        val home = Intent(activity, BonusPointsHomeActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        binding.doneButton.setOnClickListener { activity.startActivity(home) }
        binding.viewSubmissionStatusText.setOnClickListener {
            // startActivities starts home, then the status screen on top of it.
            activity.startActivities(arrayOf(home, Intent(activity, ViewSubmissionStatusActivity::class.java)))
        }
        binding.submitAnotherText.setOnClickListener {
            activity.startActivities(arrayOf(home, TakeReceiptPhotoActivity.intent(activity)))
        }
    }
}
