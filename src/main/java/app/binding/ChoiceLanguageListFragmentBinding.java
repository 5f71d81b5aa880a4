/*
 * Wraps the inflated root of the language-list fragment layout and adds nothing to
 * PlainLayoutBinding's behaviour.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the mol_fragment_choice_language_list layout, which binds nothing.
 */
public class ChoiceLanguageListFragmentBinding extends PlainLayoutBinding {
  public ChoiceLanguageListFragmentBinding(@Nullable DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
