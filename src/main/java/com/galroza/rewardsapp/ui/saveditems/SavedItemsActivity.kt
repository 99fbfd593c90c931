/*
 * Hosts the saved-items screen: it inflates the layout and, as the presenter's view, passes item
 * removals on to the recycler's adapter.
 */
package com.galroza.rewardsapp.ui.saveditems

import android.os.Bundle
import com.galroza.rewardsapp.databinding.ActivitySavedItemsBinding
import com.galroza.rewardsapp.ui.base.BaseActivity
import moxy.presenter.InjectPresenter

class SavedItemsActivity : BaseActivity(), SavedItemsView {
    @InjectPresenter
    lateinit var presenter: SavedItemsPresenter

    private lateinit var binding: ActivitySavedItemsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySavedItemsBinding.inflate(layoutInflater).apply { setContentView(root) }
    }

    /**
     * Binding is set only in onCreate, so a call before it throws. With no adapter set, the
     * removal is skipped.
     */
    override fun notifyEventRemoved(position: Int) {
        binding.savedItemsRecycler.adapter?.notifyItemRemoved(position)
    }
}
