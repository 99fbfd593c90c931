/*
 * Loads the available movies off the main thread and sorts them into two collections that the
 * activity reads directly after notifyMoviesChanged. newMovies keeps response order, and
 * alphabetMovies groups movies by the first character of the title, with each group ordered by
 * title. The request runs on the first view attach and again on each retry; the view state moves
 * from loading to content or to error.
 */
package com.galroza.rewardsapp.ui.choosemovie

import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.business.discregistration.RegistrationModel
import com.galroza.rewardsapp.mvp.BasePresenter
import com.galroza.rewardsapp.uimodels.MovieUIModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.TreeMap
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class ChooseMoviePresenter : BasePresenter<ChooseMovieView>() {

    @Inject
    lateinit var model: RegistrationModel

    val newMovies = mutableListOf<MovieUIModel>()
    // first letter of the title -> (title -> movie)
    val alphabetMovies = TreeMap<String, TreeMap<String, MovieUIModel>>()

    init {
        App.modelsComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        requestMoviesList()
    }

    fun requestMoviesList() {
        viewState.showLoading()
        model.getAvailableMovies()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onMoviesResponse, ::onMoviesRequestError)
            .disposeOnDestroy()
    }

    private fun addMovieToTree(key: String, movie: MovieUIModel) {
        // A group map is created the first time its key is seen; a second movie with the same
        // title in that group replaces the first.
        alphabetMovies.takeIf { !it.containsKey(key) }?.put(key, TreeMap())
        alphabetMovies[key]?.put(movie.title, movie)
    }

    private fun addMoviesToTree(movie: MovieUIModel) {
        // Titles that start with a digit share the "#" group, and other keys are the first
        // character as it stands, so case matters. In string order, "#" sorts before uppercase
        // letters, which sort before lowercase ones.
        with(movie.title.substring(0, 1)) {
            if (get(0).isDigit()) {
                addMovieToTree(DIGITS_NAME_SECTION, movie)
            } else {
                addMovieToTree(this, movie)
            }
        }
    }

    private fun sortMovies(movies: List<MovieUIModel>) {
        newMovies.clear()
        alphabetMovies.clear()
        movies.forEach { movie ->
            movie.takeIf { it.isNew }?.let { newMovies.add(it) }
            addMoviesToTree(movie)
        }
    }


    internal fun onMoviesResponse(movies: List<MovieUIModel>) {
        sortMovies(movies)
        with(viewState) {
            showContent()
            notifyMoviesChanged()
        }
    }

    internal fun onMoviesRequestError(t: Throwable) {
        viewState.showError()
    }


    companion object {
        const val DIGITS_NAME_SECTION = "#"
    }

}
