/*
 * Inflates a data-bound layout as a dialog fragment's content and keeps the binding for subclasses
 * to use once the view exists.
 */
package app.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * A dialog whose view is the binding of [getLayoutId], kept as [binding] and bound to the view's
 * lifecycle.
 */
abstract class BaseBindingDialogFragment<B : ViewDataBinding> : DialogFragment() {

    /**
     * Set only in onCreateView, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: B

    abstract fun getLayoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Lets LiveData read by bound expressions update the views for as long as the view lives.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
