/*
 * Wraps device image paths as UI models that carry a mutable selection flag.
 */
package com.galroza.rewardsapp.uimodels

import com.galroza.rewardsapp.business.devicefiles.Image

data class CameraRollImageUIModel(val path: String) {

  /**
   * Declared outside the constructor, so equals and hashCode ignore selection.
   */
  var isSelected = false

  companion object {

    fun map(images: List<Image>) = images.map { map(it) }

    fun map(image: Image) = CameraRollImageUIModel(image.path)
  }
}
