/*
 * Supplies the do-nothing binding lifecycle shared by layouts with no expressions, so each
 * subclass only forwards its constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shared base of the bindings whose layout binds nothing and names no view: each holds its root
 * alone, takes no variable and never has a pending binding.
 */
public abstract class PlainLayoutBinding extends ViewDataBinding {
  protected PlainLayoutBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Clears the layout tag that the inflater put on the root, then setRootTag stores this binding
    // there, which is how DataBindingUtil.getBinding(root) finds it.
    root.setTag(null);
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
