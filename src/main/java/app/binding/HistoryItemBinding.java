/*
 * Wraps the root of one history row; the mapper tests use its layout to check tag validation.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the mol_item_history layout, which binds nothing.
 */
public class HistoryItemBinding extends PlainLayoutBinding {
  public HistoryItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
