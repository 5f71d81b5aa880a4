package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the mol_activity_star_mark layout, which binds nothing.
 */
public class StarMarkActivityBinding extends PlainLayoutBinding {
  public StarMarkActivityBinding(@Nullable DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
