/*
 * Wraps the history screen's inflated root and adds nothing to PlainLayoutBinding's empty binding
 * behaviour.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the mol_activity_history layout, which binds nothing.
 */
public class HistoryActivityBinding extends PlainLayoutBinding {
  public HistoryActivityBinding(@Nullable DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
