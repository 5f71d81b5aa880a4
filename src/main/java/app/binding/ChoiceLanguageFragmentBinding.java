/*
 * Wraps the inflated root of the language-choice fragment layout and leaves all binding behaviour
 * to PlainLayoutBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the mol_fragment_choice_language layout, which binds nothing.
 */
public class ChoiceLanguageFragmentBinding extends PlainLayoutBinding {
  public ChoiceLanguageFragmentBinding(@Nullable DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
