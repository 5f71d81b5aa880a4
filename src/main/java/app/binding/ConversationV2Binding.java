/*
 * Wraps the conversation screen's root, which ConversationActivity inflates as its content view
 * and does not keep.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the mol_activity_conversation_v2 layout, which binds nothing.
 */
public class ConversationV2Binding extends PlainLayoutBinding {
  public ConversationV2Binding(@Nullable DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
