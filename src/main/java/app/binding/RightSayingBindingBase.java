/*
 * Holds the four views of the right-hand saying row and the ConversationViewModel they are bound
 * to; RightSayingBinding supplies setItem and the binding passes.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import conversation.ConversationViewModel;

public abstract class RightSayingBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View divider;

  /**
   * setItem writes this field, and each executeBindings reads it once at the start, so a change
   * made during a pass is picked up by the next one.
   */
  @Bindable
  public ConversationViewModel mItem;

  public RightSayingBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText, TextView timeText, TextView nameText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.timeText = timeText;
    this.nameText = nameText;
    this.divider = divider;
  }

  public abstract void setItem(@Nullable ConversationViewModel item);
}
