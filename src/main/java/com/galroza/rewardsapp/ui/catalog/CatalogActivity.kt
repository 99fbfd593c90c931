/*
 * Hosts CatalogFragment in the content area of its own screen. The intent factories record the
 * parent screen and, optionally, a starting category, a last path segment and a link; on a fresh
 * start onCreate reads them back and passes them to CatalogFragment.new.
 */
package com.galroza.rewardsapp.ui.catalog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.base.BaseActivity
import com.galroza.rewardsapp.ui.base.BaseToolbarActivity

/**
 * Hosts CatalogFragment on its own screen; the fragment reads the category and link extras from
 * this activity's intent.
 */
class CatalogActivity : BaseActivity() {

    companion object {
        private const val KEY_LAST_PATH_SEGMENT = "lastPathSegment"
        private const val KEY_FINAL_LINK = "finalLink"

        fun intent(context: Context, parentSonyScreen: SonyScreen): Intent =
            Intent(context, CatalogActivity::class.java).apply { BaseToolbarActivity.putScreen(this, parentSonyScreen) }

        /**
         * A null segment or link is left out rather than stored; the link is stored as a string
         * and parsed back in onCreate.
         */
        fun intent(context: Context, parentSonyScreen: SonyScreen, option: CatalogOption,
                   lastPathSegment: String?, link: Uri?): Intent =
            intent(context, parentSonyScreen).apply {
                putExtra(CatalogFragment.KEY_INITIAL_CATEGORY, option)
                lastPathSegment?.let { putExtra(KEY_LAST_PATH_SEGMENT, it) }
                link?.let { putExtra(KEY_FINAL_LINK, it.toString()) }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a fresh start: after recreation the fragment manager restores the fragment, and
        // adding it again would stack a second one.
        if (savedInstanceState == null) {
            // A missing or wrongly typed category falls back to ELECTRONICS.
            val option = intent.getSerializableExtra(CatalogFragment.KEY_INITIAL_CATEGORY) as? CatalogOption ?: CatalogOption.ELECTRONICS
            val link = intent.getStringExtra(KEY_FINAL_LINK)?.let { Uri.parse(it) }
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content,
                    CatalogFragment.new(this, SonyScreen.CATALOG, option, intent.getStringExtra(KEY_LAST_PATH_SEGMENT), link))
                .commit()
        }
    }
}
