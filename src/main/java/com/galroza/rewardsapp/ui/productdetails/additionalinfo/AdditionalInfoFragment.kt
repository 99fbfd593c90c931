/*
 * Shows a product's additional info as a column of text views. newInstance stores the sections as
 * a parcelable list in the arguments, and onCreateView inflates the binding. onViewCreated then
 * reads the list back and appends one HTML-rendered text view per detail line to the binding root.
 * The binding must exist before bindAdditionalInfo runs, and the onCreateView-then-onViewCreated
 * order ensures it does.
 */
package com.galroza.rewardsapp.ui.productdetails.additionalinfo

import android.os.Bundle
import android.text.Html
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.databinding.FragmentAdditionalInfoBinding
import com.galroza.rewardsapp.extensions.android.getDimensionPixelOffset
import com.galroza.rewardsapp.extensions.android.getFont
import com.galroza.rewardsapp.extensions.android.setPaddingTop
import com.galroza.rewardsapp.ui.base.BaseFragment
import com.galroza.rewardsapp.uimodels.product.additionalinfo.SectionUIModel

class AdditionalInfoFragment : BaseFragment() {

    override val layoutId = R.layout.fragment_additional_info
    private lateinit var binding: FragmentAdditionalInfoBinding

    companion object {

        private const val KEY_ADDITIONAL_INFO = "additional_info"

        fun newInstance(additionalInfo: List<SectionUIModel>): AdditionalInfoFragment {
            val fragment = AdditionalInfoFragment()
            // The Bundle needs an ArrayList for the parcelable list, so the list is copied into one.
            fragment.arguments = Bundle().apply { putParcelableArrayList(KEY_ADDITIONAL_INFO, ArrayList(additionalInfo)) }
            return fragment
        }
    }

    /**
     * Flattens sections into details and details into lines. For example, two sections whose
     * details hold 2 and 3 lines give 5 text views, added in section order; an empty list adds
     * nothing.
     */
    private fun bindAdditionalInfo(sections: List<SectionUIModel>) {
        sections.asSequence()
                .map { it.details }
                .flatten()
                .map { it.lines }
                .flatten()
                .forEach { binding.root.addView(createDetailsTextView(it)) }
    }

    /**
     * Sets the text size in pixels from the dimension resource, the top padding from
     * spacing_medium and wrap-content layout params, then parses the line as HTML.
     */
    private fun createDetailsTextView(string: String): AppCompatTextView {
        return AppCompatTextView(requireContext()).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.overview_details_text_size))
            setPaddingTop(getDimensionPixelOffset(R.dimen.spacing_medium))
            layoutParams = createLayoutParams()
            typeface = this.getFont(R.font.sst_roman)
            text = Html.fromHtml(string)
        }
    }

    private fun createLayoutParams(): ViewGroup.MarginLayoutParams {
        return ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Keeps the inflated binding in the lateinit field; reading the field before this runs throws.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FragmentAdditionalInfoBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments or a missing list leave the view empty instead of failing.
        arguments?.getParcelableArrayList<SectionUIModel>(KEY_ADDITIONAL_INFO)?.let { bindAdditionalInfo(it) }
    }

}
