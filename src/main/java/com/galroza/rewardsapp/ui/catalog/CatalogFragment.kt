/*
 * Shows the catalog as a tab strip over a view pager, with one page per CatalogOption in
 * declaration order. The companion factory puts the initial category into the arguments bundle,
 * but writes the link and event category into companion fields shared by every instance. The
 * adapter builder later reads those fields to pick tabs and filters. Tabs are built once in
 * onViewCreated, and onResume only re-selects a tab from the host activity's intent while the
 * shared path is still null. If a link names no known category, no tabs are added and the link
 * opens in a web view activity instead.
 */
package com.galroza.rewardsapp.ui.catalog

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.business.analytics.Tracker
import com.galroza.rewardsapp.business.analytics.events.ContentEvent
import com.galroza.rewardsapp.databinding.ActivityCatalogBinding
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.catalog.recommended.EventsFragment
import com.galroza.rewardsapp.ui.catalog.recommended.ProductsFragment
import com.galroza.rewardsapp.ui.main.maintabfragment.MainTabFragment
import com.galroza.rewardsapp.ui.sonywebview.SonyWebViewActivity
import com.galroza.rewardsapp.ui.views.sliding.OnTabSelectListener
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar
import com.galroza.rewardsapp.utils.adapters.TabsAdapter
import com.galroza.rewardsapp.utils.fragments.FragmentVisibilityCallback
import com.galroza.rewardsapp.utils.resourceIdToString

class CatalogFragment : MainTabFragment() {

    companion object {

        /**
         * Serves as the key in the arguments bundle, and getInitialTabIndex also reads it as an
         * extra on the host activity's intent.
         */
        var KEY_INITIAL_CATEGORY: String = "initial_category"
        /**
         * These fields live for the whole process, so each call to new overwrites them for every
         * instance, and a later fragment sees values left by an earlier one.
         */
        var uriFinal: Uri? = null
        var catalogCategory: String? = null
        var path: Uri? = null
        var eventCategoryFinal: String? = null


        private var instance: CatalogFragment? = null


        fun setupInstance(instance: CatalogFragment) {
            Companion.instance = instance
        }


        /**
         * For a link whose path ends in "movies", path.lastPathSegment is "movies", which matches
         * MOVIES.apiName, so that tab later gets the link as its filter.
         */
        fun new(
            context: Context,
            sonyScreen: SonyScreen,
            category: CatalogOption = CatalogOption.ELECTRONICS,
            eventCategory: String? = null,
            link: Uri? = null
        ): CatalogFragment {
            return CatalogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_INITIAL_CATEGORY, category)

                    eventCategoryFinal = eventCategory
                    uriFinal = link
                    path = link
                    catalogCategory = category.apiName
                }
            }
        }
    }

    override val sonyScreen: SonyScreen = SonyScreen.CATALOG
    override val layoutId = R.layout.activity_catalog

    /**
     * Holds the most recent index computed by getInitialTabIndex.
     */
    var pos: Int = 0

    private var fm: FragmentManager? = null
    private lateinit var binding: ActivityCatalogBinding

    override val contentView: View
        get() = binding.rootRecyclerView
    override val errorView: View
        get() = binding.errorView.errorView
    override val loadingView: View
        get() = binding.loadingView
    override val tabRootRecycler: RecyclerView
        get() = binding.rootRecyclerView
    override val toolbar: SonyToolbar
        get() = binding.toolbar
    override val rootViewGroup: ViewGroup
        get() = binding.catalogFragmentRoot

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActivityCatalogBinding.inflate(inflater, container, false)
        return binding.root
    }

    private var visibilityCallback: FragmentVisibilityCallback? = null

    override fun onResume() {
        super.onResume()

        // This runs only when new got no link and no earlier resume has filled path. Once path is
        // set, later resumes skip this block.
        if (CatalogFragment.path == null) {
            if (activity?.intent?.getSerializableExtra("lastPathSegment") != null) {
                // The tabs were already built in onViewCreated, so the path set here affects only
                // adapters built after this point.
                path = Uri.parse("${activity?.intent?.getSerializableExtra("lastPathSegment")}")
                uriFinal = activity?.intent?.getStringExtra("finalLink")?.let { Uri.parse(it) }

                // A failed cast of the intent extra in getInitialTabIndex is logged here and
                // leaves the current tab as it was.
                try {
                    pos = getInitialTabIndex()
                    binding.viewPager.currentItem = pos
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupViewPager()

        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // The position indexes CatalogOption.values() directly, which assumes the adapter
                // added one tab per value in enum order.
                Tracker.trackAdobeEvent(
                    ContentEvent(
                        ContentEvent.ContentCategory.TAB,
                        resourceIdToString(CatalogOption.values()[position].viewNameRes)
                    )
                )
            }

            override fun onTabReselect(position: Int) {

            }
        })

        // Re-applies the initial tab after the listener is attached, even though setupViewPager
        // already selected it.
        try {
            pos = getInitialTabIndex()
            binding.viewPager.currentItem = pos
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    var cat: CatalogOption? = null

    // Takes the category from the host activity's intent when present and remembers the chosen tab
    private fun getInitialTabIndex(): Int {
        if (activity?.intent?.getSerializableExtra(KEY_INITIAL_CATEGORY) != null) {
            cat = activity?.intent?.getSerializableExtra(KEY_INITIAL_CATEGORY) as CatalogOption
        }
        // An intent extra of MOVIES gives ordinal 1, the second tab. Without the extra, cat keeps
        // any earlier value, and ELECTRONICS (index 0) is the fallback.
        pos = (cat ?: CatalogOption.ELECTRONICS).ordinal
        return pos
    }

    private fun setupViewPager() = with(binding) {
        val adapter = createCatalogCategoriesAdapter()
        viewPager.adapter = adapter
        // The item is set before setViewPager so that the tab strip starts on the chosen page.
        viewPager.currentItem = this@CatalogFragment.getInitialTabIndex()
        tabLayout.setViewPager(viewPager)
    }

    private fun setupToolbar() = with(binding.toolbar) {
        initToolbar(mvpDelegate, sonyScreen) {
            onlyPoints()
            onClickPoints()
        }
    }

    override fun reloadData(isRefresh: Boolean) {
        //nothing
    }

    private fun createCatalogCategoriesAdapter(): TabsAdapter {
        val adapter = TabsAdapter(childFragmentManager)
        // The flag becomes true when there is no path, or when any category's apiName equals the
        // last segment of path. For example, ".../gift-cards" matches GIFT_CARDS, while
        // ".../unknown" matches nothing.
        var viewPagerItem = false
        for (category in CatalogOption.values()) {
            if (path != null) {
                if (category.apiName == path?.lastPathSegment) {
                    viewPagerItem = true
                }
            } else {
                viewPagerItem = true
            }
        }

        if (viewPagerItem) {
            CatalogOption.values().forEach {
                // The tab the link names gets the link's filters and search.
                val filter = if (it.apiName == path?.lastPathSegment) uriFinal?.toString() else null
                adapter.addTab(getString(it.viewNameRes)) {
                    // The events tab gets its apiName and the link re-parsed as a Uri. Every other
                    // tab gets a product list with the filter string, which is null unless the
                    // link names it.
                    if (it == CatalogOption.EVENTS) EventsFragment.newInstance(it.apiName, filter?.let { link -> Uri.parse(link) })
                    else ProductsFragment.newInstance(it, filter)
                }
            }
        } else {
            // When no tabs are added, the full link opens in the web view, and the empty adapter
            // is still returned and attached to the pager.
            val intent = SonyWebViewActivity.intent(requireContext(), sonyScreen, "$uriFinal")
            startActivity(intent)
        }

        return adapter
    }
}
