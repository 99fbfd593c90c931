/*
 * Lists the member's receipt submissions from the presenter and passes row taps back to it.
 * Expanding a row reports its position. Uploading a new image first hands that position to the
 * presenter, then opens TakeReceiptPhotoActivity with true and the presenter's pcrToResubmit.
 * onRestart reloads the list when the presenter reports a resubmission. Besides the base class's
 * content, loading and error states, an empty state shows only the empty text.
 */
package com.galroza.rewardsapp.ui.bonuspoints.submissionstatus

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.databinding.ActivityViewSubmissionStatusBinding
import com.galroza.rewardsapp.extensions.android.gone
import com.galroza.rewardsapp.extensions.android.visible
import com.galroza.rewardsapp.mvp.ViewStateToolbarActivity
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.bonuspoints.camera.TakeReceiptPhotoActivity
import com.galroza.rewardsapp.ui.bonuspoints.submissionstatus.adapters.SubmissionStatusAdapter
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar
import com.galroza.rewardsapp.uimodels.pcr.PcrUIModel
import moxy.presenter.InjectPresenter

/**
 * The member's receipt submissions, newest first; a rejected one that can be resubmitted offers an
 * upload of a new image.
 */
class ViewSubmissionStatusActivity : ViewStateToolbarActivity(), SubmissionStatusView {

    @InjectPresenter
    lateinit var presenter: SubmissionStatusPresenter

    override val sonyScreen = SonyScreen.VIEW_SUBMISSION_STATUS

    override val layoutId = R.layout.activity_view_submission_status

    override val toolbar: SonyToolbar
        get() = binding.toolbar

    override val rootViewGroup: ViewGroup
        get() = binding.root

    override val loadingView: View
        get() = binding.loadingView

    override val errorView: View
        get() = binding.errorView.root

    /**
     * The recycler itself is the content view, so showEmpty hides it directly.
     */
    override val contentView: View
        get() = binding.submissionHistoryRecycler

    private lateinit var binding: ActivityViewSubmissionStatusBinding

    /**
     * Created with the activity; its listeners are set in onCreate and its rows are replaced in
     * bindSubmissionStatus.
     */
    private val adapter = SubmissionStatusAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewSubmissionStatusBinding.inflate(layoutInflater).apply { setContentView(root) }
        binding.toolbar.run {
            initToolbar(mvpDelegate, sonyScreen) { onlyPoints() }
            addBackButton()
            setupBreadCrumbs()
        }
        adapter.expandListener = { position, expanded -> presenter.onItemExpanded(position, expanded) }
        // resubmit runs first, so pcrToResubmit is read after the presenter has seen this
        // position.
        adapter.uploadNewImageClickListener = { _, position ->
            presenter.resubmit(position)
            startActivity(TakeReceiptPhotoActivity.intent(this, true, presenter.pcrToResubmit))
        }
        binding.submissionHistoryRecycler.layoutManager = LinearLayoutManager(this)
        binding.submissionHistoryRecycler.adapter = adapter
        binding.errorView.tryAgainButton.setOnClickListener { presenter.requestPcrList() }
        binding.submitButton.setOnClickListener {
            presenter.onSubmitButtonClick()
            startActivity(TakeReceiptPhotoActivity.intent(this))
        }
    }

    /**
     * Back from a resubmission, the list is loaded again to show the receipt's new status.
     */
    override fun onRestart() {
        super.onRestart()
        if (presenter.isBeingResubmitted()) {
            // The same presenter call that the submit button makes runs before the reload.
            presenter.onSubmitButtonClick()
            presenter.requestPcrList()
        }
    }

    override fun bindSubmissionStatus(items: List<PcrUIModel>) {
        adapter.items = items
        // The whole list is redrawn, since items is replaced all at once.
        adapter.notifyDataSetChanged()
    }

    /**
     * emptyText is hidden after each base state, so it shows only in showEmpty.
     */
    override fun showContent() {
        super.showContent()
        binding.emptyText.gone()
    }

    override fun showLoading() {
        super.showLoading()
        binding.emptyText.gone()
    }

    override fun showError() {
        super.showError()
        binding.emptyText.gone()
    }

    /**
     * Hides the loading, error and list views itself and leaves only the empty text showing.
     */
    override fun showEmpty() {
        animateLayoutChanges()
        binding.loadingView.gone()
        binding.errorView.root.gone()
        binding.submissionHistoryRecycler.gone()
        binding.emptyText.visible()
    }
}
