/*
 * Wraps the root of the conversation row for unknown item kinds, with construction forwarded to
 * PlainLayoutBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the mol_item_conversation_unknown layout, which binds nothing.
 */
public class UnknownConversationBinding extends PlainLayoutBinding {
  public UnknownConversationBinding(@Nullable DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
