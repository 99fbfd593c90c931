/*
 * Shows a full-screen prompt after a photo is captured, letting the user add another photo or
 * continue to upload. Both buttons forward to the hosting activity through Listener and then close
 * the dialog. The message text and whether adding is allowed come from the arguments set by
 * newInstance.
 */
package com.galroza.rewardsapp.ui.bonuspoints.camera

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galroza.rewardsapp.databinding.DialogFragmentAddPhotoBinding
import com.galroza.rewardsapp.extensions.common.ifNull
import com.galroza.rewardsapp.utils.dialogs.FullScreenDialog

class ConfirmPhotoDialog : FullScreenDialog() {

  private lateinit var binding: DialogFragmentAddPhotoBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = DialogFragmentAddPhotoBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.addPhotoButton.setOnClickListener {
      // If the hosting activity does not implement Listener, the click only dismisses the dialog.
      val listener = activity as? Listener
      listener?.addPhoto()
      dismiss()
    }

    binding.continueButton.setOnClickListener {
      val listener = activity as? Listener
      listener?.uploadPhotos()
      dismiss()
    }

    // Without arguments the label and button keep their layout defaults, and a missing flag leaves
    // adding enabled.
    arguments?.let {
      binding.captureLabel.text = it.getString(KEY_MESSAGE)
      binding.addPhotoButton.isEnabled = it.getBoolean(KEY_ADD_BUTTON_ENABLED, true).ifNull(true)
    }
  }

  interface Listener {
    fun addPhoto() {}
    fun uploadPhotos()
  }

  companion object {

    private const val KEY_ADD_BUTTON_ENABLED = "add_button_enabled"
    private const val KEY_MESSAGE = "message"

    fun newInstance(
      addButtonEnabled: Boolean,
      message: String
    ) = ConfirmPhotoDialog().apply {
      val bundle = Bundle()
      bundle.putBoolean(KEY_ADD_BUTTON_ENABLED, addButtonEnabled)
      bundle.putString(KEY_MESSAGE, message)
      arguments = bundle
    }
  }
}
