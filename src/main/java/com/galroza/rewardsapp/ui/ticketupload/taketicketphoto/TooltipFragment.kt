/*
 * Shows a full-screen, non-cancelable two-step tour over the ticket camera screen. The host passes
 * two Rects through create; onViewCreated reads them and builds the first step, which clips the
 * overlay to the camera frame. Its Next action fades the info panel out, moves the clip to the
 * take-photo button, swaps the text and fades the panel back in; the second action ends the tour.
 * Both exits report to the host activity through Listener and dismiss the dialog.
 */
package com.galroza.rewardsapp.ui.ticketupload.taketicketphoto

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.os.bundleOf

import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.databinding.TakeTicketPhotoTooltipBinding
import com.galroza.rewardsapp.extensions.android.animateAlpha
import com.galroza.rewardsapp.extensions.android.getDimensionPixelOffset
import com.galroza.rewardsapp.utils.dialogs.FullScreenDialog

class TooltipFragment : FullScreenDialog() {

    /**
     * Kept so onDestroyView can cancel a fade in progress. A canceled ViewPropertyAnimator skips
     * its end action, which would otherwise touch binding after the view is gone.
     */
    private var tooltipAnimator: ViewPropertyAnimator? = null
    private lateinit var cameraFrameRect: Rect
    private lateinit var takePhotoButtonRect: Rect
    private var tooltipPadding: Int = 0
    private lateinit var binding: TakeTicketPhotoTooltipBinding

    private fun initTooltip() {
        val tooltipView = binding.tooltipView
        tooltipView.setClipRect(cameraFrameRect)

        binding.tooltipInfoView.apply {
            post {
                // Posted so it runs after layout. The first step places the panel's top
                // tooltipPadding pixels above the button's top edge.
                y = takePhotoButtonRect.top.toFloat() - tooltipPadding
            }
            setTitle(R.string.take_ticket_tooltip)
            setActionClickListener {
                onTooltipNextAction()
            }
        }

        setTooltipInfo(R.string.take_ticket_keep_stub, R.string.next, R.drawable.ic_camera_frame)

        binding.turnOffTooltipText.setOnClickListener {
            (activity as? Listener)?.onTooltipTurnOff()
            dismiss()
        }
    }

    private fun onTooltipNextAction() {
        val tooltipInfoSecond = binding.tooltipInfoView
        tooltipAnimator = tooltipInfoSecond.animateAlpha(TOOLTIP_SHORT_ANIM, 0f)
            .withEndAction {
                binding.tooltipView.setClipRect(takePhotoButtonRect)
                setTooltipInfo(
                    R.string.take_ticket_when_ready_snap, R.string.all_set, R.drawable.ic_cam_dark
                )

                binding.tooltipInfoView.apply {
                    post {
                        // Posted so the panel height is measured. With button top 1600, panel
                        // height 400 and padding 32, y = 1600 - 400 - 32 = 1168, leaving the panel
                        // fully above the button.
                        y = takePhotoButtonRect.top.minus(binding.tooltipInfoView.height)
                            .toFloat() - tooltipPadding
                    }
                    setActionClickListener {
                        onTooltipTourCompleted()
                    }
                    tooltipAnimator = animateAlpha(TOOLTIP_SHORT_ANIM, 1f)
                }
            }
    }

    internal fun onTooltipTourCompleted() {
        (activity as? Listener)?.onTooltipCompleted()
        dismiss()
    }

    private fun readArgs() {
        arguments?.apply {
            // A missing rect becomes an empty Rect rather than null.
            cameraFrameRect = getParcelable(FRAME_VIEW_RECT) ?: Rect()
            takePhotoButtonRect = getParcelable(TAKE_PHOTO_BUTTON_RECT) ?: Rect()
        }
    }

    private fun setTooltipInfo(@StringRes message: Int, @StringRes action: Int, @DrawableRes image: Int) {
        binding.tooltipInfoView.apply {
            setMessage(message)
            setAction(action)
            setImage(image)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TooltipDialog)
        // Back presses and outside touches do not close the tour; only the turn-off and completion
        // paths dismiss it.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TakeTicketPhotoTooltipBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        tooltipAnimator?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: padding and rects must be set before initTooltip uses them.
        tooltipPadding = getDimensionPixelOffset(R.dimen.spacing_double)
        readArgs()
        initTooltip()
    }

    companion object {

        private const val TAKE_PHOTO_BUTTON_RECT = "take_photo_button_rect"
        private const val FRAME_VIEW_RECT = "frame_view_rect"
        private const val TOOLTIP_SHORT_ANIM = 425L

        /**
         * Rect is Parcelable, so both rects travel in the arguments bundle and are restored when
         * the fragment is recreated.
         */
        fun create(frameViewRect: Rect, takePhotoButtonRect: Rect): TooltipFragment {
            val fragment = TooltipFragment()
            fragment.arguments = bundleOf(
                FRAME_VIEW_RECT to frameViewRect,
                TAKE_PHOTO_BUTTON_RECT to takePhotoButtonRect
            )
            return fragment
        }
    }

    interface Listener {
        fun onTooltipTurnOff()
        fun onTooltipCompleted()
    }
}
