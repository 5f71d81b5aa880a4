/*
 * Wraps the root of one language-choice row and forwards its construction unchanged to
 * PlainLayoutBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the mol_item_choice_language layout, which binds nothing.
 */
public class ChoiceLanguageItemBinding extends PlainLayoutBinding {
  public ChoiceLanguageItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
