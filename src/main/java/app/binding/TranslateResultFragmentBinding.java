/*
 * Wraps the translate-result fragment's inflated root and leaves every binding step to
 * PlainLayoutBinding's empty overrides.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the mol_fragment_translate_result layout, which binds nothing.
 */
public class TranslateResultFragmentBinding extends PlainLayoutBinding {
  public TranslateResultFragmentBinding(@Nullable DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
