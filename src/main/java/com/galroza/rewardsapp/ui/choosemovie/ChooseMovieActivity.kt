/*
 * Lists movies in a sectioned RecyclerView whose sections are rebuilt from the presenter's sorted
 * collections each time the presenter calls notifyMoviesChanged. The side text scroller gets one
 * character per section, and picking a character scrolls the list to that section's header through
 * sectionsByChar. The base activity switches between the loading, error and content views that the
 * presenter selects through its view state. The error view's retry button starts a new request.
 * The binding is created in onCreate, so the view getters must not be read before it.
 */
package com.galroza.rewardsapp.ui.choosemovie

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.databinding.ActivityChooseMovieBinding
import com.galroza.rewardsapp.mvp.ViewStateToolbarActivity
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.base.BaseToolbarActivity
import com.galroza.rewardsapp.ui.choosemovie.adapters.MoviesSection
import com.galroza.rewardsapp.ui.scanmoviecode.ScanMovieCodeActivity
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import moxy.presenter.InjectPresenter

/**
 * Filled and empty star glyphs: the scroller's entry for the "New" section, filled while selected.
 */
private const val STAR_FILLED = "★"
private const val STAR = "☆"

/**
 * The movies whose discs can be registered: the new ones first, then A–Z; the button goes on to
 * scanning a disc's code.
 */
class ChooseMovieActivity : ViewStateToolbarActivity(), ChooseMovieView {

    companion object {
        fun intent(context: Context, parentSonyScreen: SonyScreen) =
            Intent(context, ChooseMovieActivity::class.java).apply {
                BaseToolbarActivity.putScreen(this, parentSonyScreen)
            }
    }

    @InjectPresenter
    lateinit var presenter: ChooseMoviePresenter

    override val sonyScreen = SonyScreen.CHOOSE_MOVIE

    override val layoutId = R.layout.activity_choose_movie

    override val toolbar: SonyToolbar
        get() = binding.toolbar

    override val rootViewGroup: ViewGroup
        get() = binding.root

    override val loadingView: View
        get() = binding.loadingView

    override val errorView: View
        get() = binding.errorView.root

    override val contentView: View
        get() = binding.contentView

    private lateinit var binding: ActivityChooseMovieBinding

    /**
     * One adapter lives for the activity's lifetime; notifyMoviesChanged empties and refills its
     * sections instead of replacing it.
     */
    private val moviesAdapter = SectionedRecyclerViewAdapter()

    /**
     * Scroller character -> its section in the adapter.
     */
    private val sectionsByChar = mutableMapOf<String, Section>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChooseMovieBinding.inflate(layoutInflater).apply { setContentView(root) }
        binding.toolbar.run {
            initToolbar(mvpDelegate, sonyScreen) { onlyPoints() }
            addBackButton()
            setupBreadCrumbs()
        }
        binding.moviesRecycler.apply {
            layoutManager = LinearLayoutManager(this@ChooseMovieActivity)
            adapter = moviesAdapter
        }
        binding.textScroller.addReplaceChar(STAR, STAR_FILLED)
        binding.textScroller.addListener(::scrollToSection)
        binding.registerMovieButton.setOnClickListener {
            startActivity(ScanMovieCodeActivity.intent(this))
        }
        binding.errorView.tryAgainButton.setOnClickListener { presenter.requestMoviesList() }
    }

    /**
     * A section's header position is the total row count of all sections before it, because each
     * section's rows (header plus items) follow one another. For example, a New section with 3
     * movies (4 rows) and an A section with 2 (3 rows) put B's header at position 7. Characters
     * with no section are ignored, and offset 0 puts the header at the top.
     */
    private fun scrollToSection(char: String) {
        val section = sectionsByChar[char] ?: return
        val position = moviesAdapter.sections.takeWhile { it !== section }.sumOf { it.sectionItemsTotal }
        (binding.moviesRecycler.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
    }

    override fun notifyMoviesChanged() {
        // Everything is rebuilt from scratch, so no section from an earlier response survives.
        // sectionsByChar keeps insertion order, so the scroller characters come out in adapter
        // order: the star first, then the letters in the presenter's sorted order.
        moviesAdapter.removeAllSections()
        sectionsByChar.clear()
        if (presenter.newMovies.isNotEmpty()) {
            // The list is copied, so a later sortMovies that clears newMovies leaves this
            // section's rows as they were.
            addSection(STAR, MoviesSection(presenter.newMovies.toList(), getString(R.string.new_product)))
        }
        presenter.alphabetMovies.forEach { (letter, movies) ->
            addSection(letter, MoviesSection(movies.values.toList(), letter))
        }
        binding.textScroller.setChars(sectionsByChar.keys.joinToString(""))
        moviesAdapter.notifyDataSetChanged()
    }

    private fun addSection(char: String, section: MoviesSection) {
        sectionsByChar[char] = section
        moviesAdapter.addSection(section)
    }
}
