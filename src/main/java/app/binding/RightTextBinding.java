package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the mol_item_conversation_right_text layout, which binds nothing.
 */
public class RightTextBinding extends PlainLayoutBinding {
  public RightTextBinding(@Nullable DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
