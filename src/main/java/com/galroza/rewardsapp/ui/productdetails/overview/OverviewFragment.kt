/*
 * Shows a product's additional-info sections as text views built in code rather than declared in
 * layout. The section list travels through the fragment arguments as a parcelable list set by
 * newInstance. onCreateView inflates the binding, and then onViewCreated reads the list back. For
 * each section it appends a title view followed by one view per detail line to the binding's root
 * view.
 */
package com.galroza.rewardsapp.ui.productdetails.overview

import android.os.Bundle
import android.text.Html
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.annotation.FontRes
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatTextView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.databinding.FragmentOverviewBinding
import com.galroza.rewardsapp.extensions.android.getDimensionPixelOffset
import com.galroza.rewardsapp.extensions.android.getFont
import com.galroza.rewardsapp.extensions.android.setPaddingTop
import com.galroza.rewardsapp.ui.base.BaseFragment
import com.galroza.rewardsapp.uimodels.product.additionalinfo.SectionUIModel

class OverviewFragment : BaseFragment() {

    companion object {
        private const val KEY_ADDITIONAL_INFO = "additional_info"

        /**
         * putParcelableArrayList takes an ArrayList, so the list is copied into one. An empty list
         * produces a fragment that adds no views.
         */
        fun newInstance(additionalInfo: List<SectionUIModel>): OverviewFragment {
            return OverviewFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(KEY_ADDITIONAL_INFO, ArrayList(additionalInfo))
                }
            }
        }
    }

    @LayoutRes
    override val layoutId: Int = R.layout.fragment_overview

    private lateinit var binding: FragmentOverviewBinding

    /**
     * Views are appended in reading order: each section's title, then every line of every detail
     * flattened into one run. For example, a section whose two details have two lines and one line
     * adds four views: the title and three detail lines.
     */
    private fun bindOverView(initialAttributes: List<SectionUIModel>) {
        initialAttributes
            .forEach {
                binding.root.addView(createTextView(it.title, R.font.sst_light, R.dimen.overview_title_text_size))
                it.details
                    .asSequence()
                    .map { attribute -> attribute.lines }
                    .flatten()
                    .forEach { detail ->
                        binding.root.addView(createTextView(detail, R.font.sst_medium , R.dimen.overview_details_text_size))
                    }
            }
    }

    private fun createLayoutParams(): ViewGroup.MarginLayoutParams {
        return ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * resources.getDimension already returns pixels scaled for density and font scale, so the size
     * is applied with COMPLEX_UNIT_PX to avoid scaling it a second time. Every view gets the same
     * top padding and wrap-content layout params.
     */
    private fun createTextView(attribute: String?, @FontRes fontRes: Int, @DimenRes textSizeInScaledPixels: Int): AppCompatTextView {
        return AppCompatTextView(requireContext())
            .apply {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(textSizeInScaledPixels))
                setPaddingTop(getDimensionPixelOffset(R.dimen.spacing_medium))
                layoutParams = createLayoutParams()
                typeface = getFont(fontRes)
                // Html.fromHtml turns markup in the text into styled spans instead of showing the
                // tags literally.
                text = Html.fromHtml(attribute)
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is lateinit and is first assigned here, so bindOverView works only after
        // onCreateView has run.
        binding = FragmentOverviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If there are no arguments or no stored list, nothing is added and the root stays as
        // inflated.
        arguments?.getParcelableArrayList<SectionUIModel>(KEY_ADDITIONAL_INFO)?.let {
            bindOverView(it)
        }
    }
}
