/*
 * Asks the user to confirm removing a product, either from the cart or plainly, and tells the
 * hosting activity which list position to remove. newInstance stores the operation, product and
 * position in the arguments. onViewCreated chooses the texts from the operation and shows the
 * product's name. The remove button reports the position and then dismisses.
 */
package com.galroza.rewardsapp.utils.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.databinding.DialogFragmentRemoveItemBinding
import com.galroza.rewardsapp.uimodels.WishItemUIModel

open class RemoveItemDialogFragment: FullScreenDialog() {

    companion object {

        private const val KEY_OPERATION = "operation"
        private const val KEY_PRODUCT = "product_name"
        private const val KEY_POSITION = "position"
        /**
         * Callers pass one of these two public values as the operation. Any other value leaves the
         * texts as they are.
         */
        const val KEY_OPERATION_REMOVE_FROM_CART = "remove_from_cart"
        const val KEY_OPERATION_REMOVE = "remove"

        fun newInstance(
            operation: String,
            product: WishItemUIModel,
            position: Int
        ): RemoveItemDialogFragment {
            val arguments = Bundle()
            arguments.apply {
                putInt(KEY_POSITION, position)
                putString(KEY_OPERATION, operation)
                putParcelable(KEY_PRODUCT, product)
            }

            return RemoveItemDialogFragment().apply {
                this.arguments = arguments
            }
        }
    }

    /**
     * Set in onCreateView, which the fragment lifecycle runs before onViewCreated reads it.
     */
    private lateinit var binding: DialogFragmentRemoveItemBinding

    interface DialogListener {
        fun onRemove(position: Int)
    }

    /**
     * If the activity does not implement DialogListener, nothing is reported, but the dialog still
     * dismisses. A missing position reads as 0.
     */
    private fun onRemoveClick() {
        arguments?.let {
            val listener = activity as? DialogListener
            listener?.onRemove(it.getInt(KEY_POSITION))
        }
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentRemoveItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both operations share the title and differ only in the subtitle. For an unmatched or
        // missing operation, the layout's own texts remain.
        when (arguments?.getString(KEY_OPERATION)) {
            KEY_OPERATION_REMOVE_FROM_CART -> {
                binding.removeMoveText.text = resources.getString(R.string.dialog_fragment_screen_remove_item_title)
                binding.fromText.text =  resources.getString(R.string.dialog_fragment_screen_remove_from_cart_item_subtitle)
                binding.productNameText.text = arguments?.getParcelable<WishItemUIModel>(KEY_PRODUCT)?.name
            }
            KEY_OPERATION_REMOVE -> {
                binding.removeMoveText.text = resources.getString(R.string.dialog_fragment_screen_remove_item_title)
                binding.fromText.text =  resources.getString(R.string.dialog_fragment_screen_remove_item_subtitle)
                binding.productNameText.text = arguments?.getParcelable<WishItemUIModel>(KEY_PRODUCT)?.name
            }
        }


        // Cancel only dismisses and does not notify the listener.
        binding.cancelButton.setOnClickListener {
            dismiss()
        }

        binding.removeButton.setOnClickListener {
            onRemoveClick()
        }
    }
}
