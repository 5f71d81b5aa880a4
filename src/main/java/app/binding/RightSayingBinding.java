/*
 * Binds the right-hand saying row to a ConversationViewModel in the same way as LeftSayingBinding.
 * View slots go to the base class fields, and setItem or a change to sayingText sets dirty bits
 * and asks for a rebind. executeBindings clears the bits, re-points the slot 0 observer and writes
 * the string into contentText. The root here is cast to FrameLayout rather than ConstraintLayout.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cylerex.master.R;

import conversation.ConversationViewModel;

public class RightSayingBinding extends RightSayingBindingBase {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 2 becomes nameText, 3 becomes divider and 4 becomes timeText; slot 1, contentText, has
    // no id entry and is located through its tag.
    sViewsWithIds.put(R.id.mol_face_i_want_saying, 2);
    sViewsWithIds.put(R.id.mol_face_line, 3);
    sViewsWithIds.put(R.id.mol_face_dest_text, 4);
  }

  public long mDirtyFlags = -1L;

  public RightSayingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  public RightSayingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[3]
        );
    ((FrameLayout) bindings[0]).setTag(null);
    // The tags used to locate the root and contentText are cleared. setRootTag then attaches this
    // binding to the root, and invalidateAll sets 0x4 so the first pass writes the text.
    this.contentText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
      setItem((ConversationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ConversationViewModel Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // 0 stands for any property of the observed field
        if (fieldId == 0) {
          synchronized(this) {
              // Only fieldId 0 counts as a change of item.sayingText and sets 0x1; any other id
              // returns false and leaves the flags unchanged.
              mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.String> itemSayingText = null;
    java.lang.String itemSayingTextGetValue = null;
    ConversationViewModel item = mItem;

    // Any of the three bits passes the 0x7 mask: after construction and then setItem the flags are
    // 0x4 | 0x2 = 0x6, and 0x6 & 0x7 = 0x6, so both blocks run.
    if ((dirtyFlags & 0x7L) != 0) {



            if (item != null) {
                // read item.sayingText
                itemSayingText = item.sayingText;
            }
            // With a null item or null sayingText the slot is registered against null and
            // contentText receives a null string.
            updateLiveDataRegistration(0, itemSayingText);


            if (itemSayingText != null) {
                // read item.sayingText.getValue()
                itemSayingTextGetValue = itemSayingText.getValue();
            }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, itemSayingTextGetValue);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item.sayingText
      flag 1 (0x2L): item
      flag 2 (0x4L): full rebind
  flag mapping end*/
}
