/*
 * Wraps the root of the history list's empty-state row, which is inflated and tagged like every
 * other layout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the mol_item_history_empty layout, which binds nothing.
 */
public class HistoryEmptyItemBinding extends PlainLayoutBinding {
  public HistoryEmptyItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
