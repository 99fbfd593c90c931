/*
 * Builds a two-column specifications table at runtime inside the fragment's ConstraintLayout root,
 * from the sections passed in its arguments. newInstance stores the sections in a Bundle, and
 * onViewCreated reads them back and hands them to bindSpecificationsInfo, which turns every detail
 * of every section into one row made of a name view, a value view and a one-pixel divider. All
 * rows are added to the root first, and then a ConstraintSet cloned from the root connects them by
 * their generated ids. Row i's divider sits on a barrier at the bottom of its name and value, and
 * the name of row i+1 hangs below that divider.
 */
package com.galroza.rewardsapp.ui.productdetails.specifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.databinding.FragmentSpecificationsBinding
import com.galroza.rewardsapp.extensions.android.getColor
import com.galroza.rewardsapp.extensions.android.getDimensionPixelOffset
import com.galroza.rewardsapp.extensions.android.getFont
import com.galroza.rewardsapp.extensions.android.setPaddingStart
import com.galroza.rewardsapp.extensions.android.setPaddingTop
import com.galroza.rewardsapp.ui.base.BaseFragment
import com.galroza.rewardsapp.uimodels.product.additionalinfo.SectionUIModel

class SpecificationsFragment : BaseFragment() {
    companion object {
        /**
         * The same key is used to write the list in newInstance and to read it in onViewCreated.
         */
        private const val KEY_ADDITIONAL_INFO = "additional_info"

        /**
         * putParcelableArrayList requires SectionUIModel to be Parcelable.
         */
        fun newInstance(additionalInfo: List<SectionUIModel>) = SpecificationsFragment().apply {
            arguments = Bundle().apply {
                // The Bundle needs an ArrayList, so the list is copied into one.
                putParcelableArrayList(KEY_ADDITIONAL_INFO, ArrayList(additionalInfo))
            }
        }
    }

    override val layoutId = R.layout.fragment_specifications

    /**
     * Set in onCreateView, and every layout method reads its root or centerGuideline, so they may
     * only run after that.
     */
    private lateinit var binding: FragmentSpecificationsBinding

    private fun bindSpecificationsInfo(sections: List<SectionUIModel>) {

        // The three lists stay parallel: index i in each holds the name, value and divider of row
        // i, and every constraint method indexes them that way.
        val specNameTextViews = mutableListOf<View>()
        val specTextViews = mutableListOf<View>()
        val dividers = mutableListOf<View>()

        // Sections are flattened in order, so two sections with 2 and 3 details give 5 rows with
        // no separation between the sections.
        val specs = sections.asSequence().map { it.details }.flatten()
        specs.forEach { sectionDetailUIModel ->
            specNameTextViews.add(createSpecNameTextView(sectionDetailUIModel.name))
            // Only the first line of a detail is shown; a detail with no lines gets a value view
            // with null text.
            specTextViews.add(createSpecTextView(sectionDetailUIModel.lines.firstOrNull()))
            dividers.add(createDividerView())
        }

        // Views are added grouped by kind, all names, then all values, then all dividers.
        val addingViews = sequenceOf(specNameTextViews, specTextViews, dividers).flatten()

        addingViews.forEach { view ->
            binding.root.addView(view)
        }

        // Runs only after every row view is in the root, because the set is cloned from the root's
        // current children.
        createConstraints(specNameTextViews, specTextViews, dividers)
    }

    private fun createConstraints(specNameTextViews: List<View>, specTextViews: List<View>, dividers: List<View>) {
        val applyConstraint = ConstraintSet()
        // Cloning keeps the constraints the inflated children already have, so applying the set
        // does not drop them.
        applyConstraint.clone(binding.root)
        createConstraintsForSpecTextView(applyConstraint, specTextViews, specNameTextViews)
        createConstraintsForDividers(applyConstraint, specNameTextViews, specTextViews,dividers )
        createConstraintsForSpecNameTextView(applyConstraint, specNameTextViews, dividers)


        // applyTo writes every collected connection into the layout params of the matching views.
        applyConstraint.applyTo(binding.root)
    }

    private fun createConstraintsForDividers(
        constraint: ConstraintSet,
        specNameTextViews: List<View>,
        specTextViews: List<View>,
        dividers: List<View>
    ) {
        // A barrier is created and added to the root for each divider, one per row.
        dividers.forEachIndexed { index, view ->

            val barrier = createVerticalBarrier(specNameTextViews[index], specTextViews[index])
            binding.root.addView(barrier)

            constraint.connect(view.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            constraint.connect(view.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            // Aligning with the barrier puts the divider right under the taller of the two
            // columns, e.g. below a name that wraps to three lines beside a one-line value.
            constraint.connect(view.id, ConstraintSet.TOP, barrier.id, ConstraintSet.TOP)
        }
    }

    private fun createConstraintsForSpecNameTextView(
        constraint: ConstraintSet,
        specNameTextViews: List<View>,
        dividers: List<View>
    ) {
        // The first name is placed at the top of the root, left of the centre guideline.
        specNameTextViews.firstOrNull()?.let { firstSpecNameTextView ->
            constraint.connect(firstSpecNameTextView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            // Names span from the parent's start to the centre guideline, so long names wrap
            // inside the left column.
            constraint.connect(firstSpecNameTextView.id, ConstraintSet.END, binding.centerGuideline.id, ConstraintSet.START)
            constraint.connect(firstSpecNameTextView.id, ConstraintSet.TOP, binding.root.id, ConstraintSet.TOP)
        }

        // Every following name is placed below the divider of the previous row
        specNameTextViews.drop(1).forEachIndexed { index, view ->
            constraint.connect(view.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            constraint.connect(view.id, ConstraintSet.END, binding.centerGuideline.id, ConstraintSet.START)
            // drop(1) shifts the indexes: the name at position i+1 is given index i and so hangs
            // below dividers[i], the divider of the row above.
            constraint.connect(view.id, ConstraintSet.TOP, dividers[index].id, ConstraintSet.BOTTOM)
        }
    }

    private fun createConstraintsForSpecTextView(
        constraint: ConstraintSet,
        specTextViews: List<View>,
        specNameTextViews: List<View>
    ) {
        specTextViews.forEachIndexed { index, view ->
            val specNameTextView = specNameTextViews[index]

            // Values start at the centre guideline, so their column begins where the name column
            // ends.
            constraint.connect(view.id, ConstraintSet.START, binding.centerGuideline.id, ConstraintSet.START)
            constraint.connect(view.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            // Each value's top is aligned with its name's top, so both cells of a row start on the
            // same line.
            constraint.connect(view.id, ConstraintSet.TOP, specNameTextView.id, ConstraintSet.TOP)
        }
    }

    private fun createDividerView() = View(context).apply {
        id = View.generateViewId()
        setBackgroundColor(getColor(R.color.divider_color))
        setPaddingTop(getDimensionPixelOffset(R.dimen.spacing_semi))
        // The divider is one pixel high, and its zero-width MATCH_CONSTRAINT width is stretched
        // from parent start to parent end by its constraints.
        layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, 1)
    }

    private fun createSpecNameTextView(text: String?) = AppCompatTextView(requireContext()).apply {
        id = View.generateViewId()
        this.text = text
        typeface = getFont(R.font.sst_medium)
        setTextColor(this@SpecificationsFragment.getColor(R.color.black))
        setPaddingTop(getDimensionPixelOffset(R.dimen.spacing_semi))
        // MATCH_CONSTRAINT width makes the text fill only the space between its start and end
        // constraints, so it wraps within its column.
        layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun createSpecTextView(text: String?) = AppCompatTextView(requireContext()).apply {
        // A generated id is needed because ConstraintSet connections and barrier references
        // identify views only by id.
        id = View.generateViewId()
        this.text = text
        typeface = getFont(R.font.sst_roman)
        setPaddingStart(getDimensionPixelOffset(R.dimen.spacing_semi))
        layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun createVerticalBarrier(specNameTextView: View, specTextView: View) = Barrier(context).apply {
        id = View.generateViewId()
        type = Barrier.BOTTOM
        // A BOTTOM barrier follows whichever of the two referenced views ends lower.
        referencedIds = intArrayOf(specNameTextView.id, specTextView.id)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSpecificationsBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the arguments or the list are missing, no rows are built and only the inflated layout
        // is shown.
        arguments?.getParcelableArrayList<SectionUIModel>(KEY_ADDITIONAL_INFO)
            ?.let { additionalInfo ->
                bindSpecificationsInfo(additionalInfo)
            }
    }

}
