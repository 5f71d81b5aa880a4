/*
 * Wraps the root of the language row for unknown entries, with construction forwarded to
 * PlainLayoutBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the mol_item_language_unknown layout, which binds nothing.
 */
public class UnknownLanguageItemBinding extends PlainLayoutBinding {
  public UnknownLanguageItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
