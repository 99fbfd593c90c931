package com.galroza.rewardsapp.utils.dialogs

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galroza.rewardsapp.databinding.DialogFragmentCloseableBinding

abstract class CloseableDialog : FullWidthDialog() {
    abstract val contentLayoutId: Int

    private lateinit var binding: DialogFragmentCloseableBinding

    /**
     * The subclass layout's root inside the closeable frame, the copy on screen; there once
     * onCreateView has run.
     */
    protected val contentView: View get() = binding.closeableDialogContent.getChildAt(0)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentCloseableBinding.inflate(inflater, container, false)
        // Place the subclass layout inside the closeable frame
        inflater.inflate(contentLayoutId, binding.closeableDialogContent, true)
        binding.closeFiltersButton.setOnClickListener {
            dismiss()
        }
        Log.d("CloseableDialog","CreateView")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("CloseableDialog","ViewCreated")
    }
}
