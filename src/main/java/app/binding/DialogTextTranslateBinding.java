/*
 * Declares the typed view references and the view-model slot that the text-translate dialog's
 * concrete binding fills in. The concrete class decides what setViewModel does and what, if
 * anything, gets bound.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import conversation.ConversationViewModel;

/**
 * Abstract binding for the text-translate dialog layout; it holds the two tabs, the input field,
 * its counter, the translate button and the bound view model.
 */
public abstract class DialogTextTranslateBinding extends ViewDataBinding {
  @NonNull
  public final TextView counterText;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final TextView sourceTab;

  @NonNull
  public final TextView targetTab;

  @NonNull
  public final TextView translateButton;

  /**
   * Filled in by the subclass's setViewModel.
   */
  @Bindable
  protected ConversationViewModel mViewModel;

  /**
   * The views arrive already found by the subclass; the superclass receives the local field count,
   * which is the number of observable fields the binding tracks.
   */
  public DialogTextTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView counterText, EditText inputEditText, TextView sourceTab, TextView targetTab,
      TextView translateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counterText = counterText;
    this.inputEditText = inputEditText;
    this.sourceTab = sourceTab;
    this.targetTab = targetTab;
    this.translateButton = translateButton;
  }

  public abstract void setViewModel(@Nullable ConversationViewModel viewModel);

  @Nullable
  public ConversationViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before any call.
    return mViewModel;
  }
}
