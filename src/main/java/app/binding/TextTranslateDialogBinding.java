/*
 * Connects the text-translate dialog's inflated views to the fields of DialogTextTranslateBinding
 * and tracks a single dirty flag. The public constructor collects the views through mapBindings,
 * using sViewsWithIds, and then hands them on. invalidateAll marks the binding dirty, and
 * executeBindings clears the flag without writing to any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cylerex.master.R;

import conversation.ConversationViewModel;

/**
 * Binding for the text-translate dialog layout. None of its views are bound to expressions, so
 * binding only clears flags.
 */
public class TextTranslateDialogBinding extends DialogTextTranslateBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Five views are found by id at indices 1–5, plus the root at 0, so mapBindings is sized 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_text_translate_source, 1);
    sViewsWithIds.put(R.id.tv_text_translate_target, 2);
    sViewsWithIds.put(R.id.et_text_translate_input, 3);
    sViewsWithIds.put(R.id.tv_text_translate_counter, 4);
    sViewsWithIds.put(R.id.tv_text_translate, 5);
  }

  /**
   * All bits are set until the constructor's call to invalidateAll replaces the value with 0x2.
   */
  public long mDirtyFlags = -1L;

  public TextTranslateDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  public TextTranslateDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The indices follow sViewsWithIds: 4 is the counter, 3 the input, 1 and 2 the tabs and 5 the
    // button; the zero means that no observable fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.EditText) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Leaves the binding pending, so the first executePendingBindings runs executeBindings once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 5 is the viewModel variable id
    if (5 == variableId) {
      // A value of another type throws ClassCastException, while null is accepted and clears the
      // model.
      setViewModel((ConversationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ConversationViewModel ViewModel) {
    // Only stores the model; it neither sets a dirty flag nor requests a rebind.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // nothing in this layout is bound to the view model
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
