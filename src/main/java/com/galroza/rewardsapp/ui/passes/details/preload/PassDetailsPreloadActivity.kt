/*
 * Acts as a loading step before the pass details screen. createPreloadProvider builds the data
 * source from the pass id stored in the launch intent. onData receives the loaded result and
 * starts PassDetailsActivity with it, together with the parent screen from the same intent.
 * Callers should build the intent with the companion's intent function so both extras are present.
 */
package com.galroza.rewardsapp.ui.passes.details.preload

import android.content.Context
import android.content.Intent

import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.passes.details.PassDetailsActivity
import com.galroza.rewardsapp.ui.preload.PreloadActivity
import com.galroza.rewardsapp.ui.preload.PreloadData
import com.galroza.rewardsapp.uimodels.passes.PassDetailsUIModel

class PassDetailsPreloadActivity : PreloadActivity() {
    /**
     * Read from the intent on each access, so it always reflects the extra set by intent().
     */
    private val screen: SonyScreen
        get() = intent.getSerializableExtra(KEY_SCREEN) as SonyScreen

    override fun createPreloadProvider(): PassDetailsPreloadProvider {
        // If the extra is missing, -1 is passed to the provider as the pass id.
        return PassDetailsPreloadProvider(intent.getIntExtra(KEY_PASS_ID, -1))
    }

    override fun onData(data: PreloadData) {
        // The cast assumes the provider produced a PassDetailsUIModel; finish() then keeps this
        // loading screen out of the back stack.
        startActivity(PassDetailsActivity.intent(this, data.data as PassDetailsUIModel, screen))
        finish()
    }

    companion object {
        private const val KEY_PASS_ID = "pass_id"
        private const val KEY_SCREEN = "screen"

        fun intent(context: Context, passId: Int, parentSonyScreen: SonyScreen): Intent {
            return Intent(context, PassDetailsPreloadActivity::class.java).also {
                it.putExtra(KEY_PASS_ID, passId)
                it.putExtra(KEY_SCREEN, parentSonyScreen)
            }
        }
    }
}
