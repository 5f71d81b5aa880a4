/*
 * Binds the text row layout: a source and a destination text, several icons with separate click
 * views, and a group. It collects thirteen view slots and hands them to the base class, but no
 * view reads the view model. setItem and setVariable only store mItem, and executeBindings just
 * clears the dirty bits.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.cylerex.master.R;

import conversation.ConversationViewModel;

public class LeftTextBinding extends LeftTextBindingBase {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot order fixes the constructor arguments: R.id.mol_face_collect_icon is slot 6 and becomes
    // the first view argument, while R.id.mol_face_source_text in slot 1 becomes the last one.
    sViewsWithIds.put(R.id.mol_face_source_text, 1);
    sViewsWithIds.put(R.id.mol_face_line, 2);
    sViewsWithIds.put(R.id.mol_face_dest_text, 3);
    sViewsWithIds.put(R.id.mol_face_play_icon, 4);
    sViewsWithIds.put(R.id.mol_face_play_icon_click, 5);
    sViewsWithIds.put(R.id.mol_face_collect_icon, 6);
    sViewsWithIds.put(R.id.mol_face_copy_icon, 7);
    sViewsWithIds.put(R.id.mol_face_enlarge_icon, 8);
    sViewsWithIds.put(R.id.mol_face_collect_icon_click, 9);
    sViewsWithIds.put(R.id.mol_face_copy_icon_click, 10);
    sViewsWithIds.put(R.id.mol_face_enlarge_icon_click, 11);
    sViewsWithIds.put(R.id.mol_face_control_group, 12);
  }

  public long mDirtyFlags = -1L;

  public LeftTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  public LeftTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // With zero observed fields there is no slot to report a change for, so onFieldChange returns
    // false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (android.view.View) bindings[9]
        , (androidx.constraintlayout.widget.Group) bindings[12]
        , (android.widget.ImageView) bindings[7]
        , (android.view.View) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[8]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit this class sets, so hasPendingBindings is true from construction
        // until the first executeBindings.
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
      // Variable id 5 is the one named viewModel in the mapper's lookup; it is stored without
      // touching mDirtyFlags or asking for a rebind.
      this.mItem = (ConversationViewModel) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ConversationViewModel Item) {
    this.mItem = Item;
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
