/*
 * Backs a camera-roll picker: loadImages fetches device images once, maps them to UI models and
 * passes them to the view, then watches the external image store so each change reloads the list.
 * Selection is a flag on each model, and a click can only add a selection while the count is below
 * imagesSelectionLimit.
 */
package com.galroza.rewardsapp.ui.cameraroll.core

import android.provider.MediaStore

import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.business.devicefiles.ResourcesModel
import com.galroza.rewardsapp.mvp.BasePresenter
import com.galroza.rewardsapp.uimodels.CameraRollImageUIModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject

open class CameraRollPresenter<V : CameraRollView> : BasePresenter<V>() {

    private val deviceFilesModel: ResourcesModel = DeviceFileModelContainer().resourcesModel

    private var contentDisposable: Disposable? = null

    private val selectedImages = mutableSetOf<Int>()

    var images: List<CameraRollImageUIModel>? = null
        private set

    /**
     * Subclasses override this; with the default of zero no image can be selected.
     */
    open val imagesSelectionLimit: Int = 0

    /**
     * True only when the limit is reached and the clicked item is already selected, so a full
     * selection can still be reduced. Example: limit 3 with three selected, clicking a selected
     * item gives true and an unselected one gives false.
     */
    private fun isSpecificPositionSelected(numberOfSelectedItems: Int, position: Int): Boolean =
            numberOfSelectedItems == imagesSelectionLimit && images?.get(position)?.isSelected ?: false

    private fun onImagesLoaded(images: List<CameraRollImageUIModel>) {
        this.images = images
        // Watching for changes starts only after the first load, so later updates have an old list
        // to compare against.
        subscribeOnContentChange()
        viewState.onImagesLoaded(images)
    }

    private fun onNewImages(newImages: List<CameraRollImageUIModel>) {
        val oldImages = images
        // Images still in the roll keep their selection.
        val selectedPaths = getSelectedImagesPath()
        // selectedPaths was read from the old list, before images is replaced below.
        newImages.forEach { it.isSelected = it.path in selectedPaths }
        // An empty old list gets a full load, otherwise the view gets both lists to compare; with
        // no old list the view is not told.
        if (oldImages != null && oldImages.isEmpty()) {
            images = newImages
            viewState.onImagesLoaded(newImages)
        } else {
            images = newImages
            if (oldImages != null) {
                viewState.onNewImagesLoaded(newImages, oldImages)
            }
        }
    }

    fun onImageItemClick(position: Int) {
        val items = images
        if (items == null || !shouldSelectItem(position)) return

        items[position].isSelected = !items[position].isSelected

        viewState.notifyItemSelected(position, items[position].isSelected)
    }

    private fun shouldSelectItem(position: Int): Boolean =
            (images?.count { it.isSelected } ?: 0).let {
                when {
                    it < imagesSelectionLimit -> true
                    else -> isSpecificPositionSelected(it, position)
                }
            }

    fun getSelectedImagesPath(): List<String> = images?.filter { it.isSelected }?.map { it.path } ?: emptyList()

    fun isAnyImageSelected(): Boolean = images?.any { it.isSelected } ?: false

    fun loadImages() {
        val image = deviceFilesModel
                .allImages
                .map(CameraRollImageUIModel.Companion::map)
                .subscribe(::onImagesLoaded) {}

        image.disposeOnDestroy()
    }

    private fun subscribeOnContentChange() {
        // Held apart from disposeOnDestroy and disposed in onDestroy; errors are ignored.
        contentDisposable = deviceFilesModel
                .observeContent(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ updateImages() }, {})
    }

    private fun updateImages() {
        val image = deviceFilesModel
                .allImages
                .map({ it.map({ CameraRollImageUIModel(it.path) }) })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onNewImages) {}

        image.disposeOnDestroy()
    }

    override fun onDestroy() {
        super.onDestroy()
        contentDisposable?.dispose()
    }

    class DeviceFileModelContainer {

        @Inject
        lateinit var resourcesModel: ResourcesModel

        init {
            // Fills resourcesModel during construction, so the presenter's field initializer can
            // read it at once.
            App.modelsComponent.inject(this)
        }
    }

}
