/*
 * Gives the left text conversation item typed handles to its source and translated text, its
 * divider, and its play, collect, copy and enlarge icons, each paired with a separate click-target
 * view. The concrete subclass finds the views and passes them to the constructor, and the tests
 * check each field against findViewById on the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import conversation.ConversationViewModel;

/**
 * Abstract binding for the left text item layout; it holds its twelve views and the bound item.
 */
public abstract class LeftTextBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView molFaceCollectIcon;

  @NonNull
  public final View molFaceCollectIconClick;

  /**
   * A ConstraintLayout Group, so changing its visibility shows or hides all the control views it
   * references together.
   */
  @NonNull
  public final Group molFaceControlGroup;

  @NonNull
  public final ImageView molFaceCopyIcon;

  @NonNull
  public final View molFaceCopyIconClick;

  @NonNull
  public final TextView molFaceDestText;

  @NonNull
  public final ImageView molFaceEnlargeIcon;

  @NonNull
  public final View molFaceEnlargeIconClick;

  @NonNull
  public final View molFaceLine;

  @NonNull
  public final ImageView molFacePlayIcon;

  @NonNull
  public final View molFacePlayIconClick;

  @NonNull
  public final TextView molFaceSourceText;

  /**
   * Public and written by the subclass's setItem; the tests read it directly after setVariable to
   * confirm that the item was stored.
   */
  @Bindable
  public ConversationViewModel mItem;

  /**
   * The view parameters come in alphabetical order of field name rather than layout order, so a
   * caller must match them by name.
   */
  public LeftTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView molFaceCollectIcon, View molFaceCollectIconClick, Group molFaceControlGroup,
      ImageView molFaceCopyIcon, View molFaceCopyIconClick, TextView molFaceDestText,
      ImageView molFaceEnlargeIcon, View molFaceEnlargeIconClick, View molFaceLine,
      ImageView molFacePlayIcon, View molFacePlayIconClick, TextView molFaceSourceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.molFaceCollectIcon = molFaceCollectIcon;
    this.molFaceCollectIconClick = molFaceCollectIconClick;
    this.molFaceControlGroup = molFaceControlGroup;
    this.molFaceCopyIcon = molFaceCopyIcon;
    this.molFaceCopyIconClick = molFaceCopyIconClick;
    this.molFaceDestText = molFaceDestText;
    this.molFaceEnlargeIcon = molFaceEnlargeIcon;
    this.molFaceEnlargeIconClick = molFaceEnlargeIconClick;
    this.molFaceLine = molFaceLine;
    this.molFacePlayIcon = molFacePlayIcon;
    this.molFacePlayIconClick = molFacePlayIconClick;
    this.molFaceSourceText = molFaceSourceText;
  }

  public abstract void setItem(@Nullable ConversationViewModel item);
}
