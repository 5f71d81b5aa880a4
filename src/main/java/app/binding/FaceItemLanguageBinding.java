/*
 * Wraps the root of one language row of the face item and forwards its construction to
 * PlainLayoutBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the mol_face_item_item_language layout, which binds nothing.
 */
public class FaceItemLanguageBinding extends PlainLayoutBinding {
  public FaceItemLanguageBinding(@Nullable DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
