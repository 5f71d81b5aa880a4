/*
 * Tells the data binding framework which binding class to build for each of this module's
 * seventeen layouts. getDataBinder turns an R.layout id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's tag is the expected string and constructs
 * the matching binding. getLayoutId goes the other way, from such a tag string to the R.layout id.
 * InnerBrLookup names the variable ids that setVariable receives, and collectDependencies lists
 * two further mappers for layouts this one does not know.
 */
package com.cylerex.master;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ChoiceLanguageFragmentBinding;
import app.binding.ChoiceLanguageItemBinding;
import app.binding.ChoiceLanguageListFragmentBinding;
import app.binding.ConversationV2Binding;
import app.binding.FaceItemLanguageBinding;
import app.binding.HistoryActivityBinding;
import app.binding.HistoryEmptyItemBinding;
import app.binding.HistoryItemBinding;
import app.binding.LeftSayingBinding;
import app.binding.LeftTextBinding;
import app.binding.RightSayingBinding;
import app.binding.RightTextBinding;
import app.binding.StarMarkActivityBinding;
import app.binding.TextTranslateDialogBinding;
import app.binding.TranslateResultFragmentBinding;
import app.binding.UnknownConversationBinding;
import app.binding.UnknownLanguageItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 17 so a compact switch can dispatch on them. 0 stays free because
   * SparseIntArray.get returns it for a missing key, and getDataBinder reads that as an unknown
   * layout.
   */
  private static final int LAYOUT_MOLACTIVITYCONVERSATIONV2 = 1;

  private static final int LAYOUT_MOLACTIVITYHISTORY = 2;

  private static final int LAYOUT_MOLACTIVITYSTARMARK = 3;

  private static final int LAYOUT_MOLDIALOGTEXTTRANSLATE = 4;

  private static final int LAYOUT_MOLFACEITEMITEMLANGUAGE = 5;

  private static final int LAYOUT_MOLFRAGMENTCHOICELANGUAGE = 6;

  private static final int LAYOUT_MOLFRAGMENTCHOICELANGUAGELIST = 7;

  private static final int LAYOUT_MOLFRAGMENTTRANSLATERESULT = 8;

  private static final int LAYOUT_MOLITEMCHOICELANGUAGE = 9;

  private static final int LAYOUT_MOLITEMCONVERSATIONLEFTSAYING = 10;

  private static final int LAYOUT_MOLITEMCONVERSATIONLEFTTEXT = 11;

  private static final int LAYOUT_MOLITEMCONVERSATIONRIGHTSAYING = 12;

  private static final int LAYOUT_MOLITEMCONVERSATIONRIGHTTEXT = 13;

  private static final int LAYOUT_MOLITEMCONVERSATIONUNKNOWN = 14;

  private static final int LAYOUT_MOLITEMHISTORY = 15;

  private static final int LAYOUT_MOLITEMHISTORYEMPTY = 16;

  private static final int LAYOUT_MOLITEMLANGUAGEUNKNOWN = 17;

  /**
   * The capacity of 17 matches the seventeen puts below, one for each layout constant.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Keys are R.layout resource ids and values are the constants above; for example
    // R.layout.mol_item_conversation_left_saying maps to 10, which the switch turns into a
    // LeftSayingBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mol_activity_conversation_v2, LAYOUT_MOLACTIVITYCONVERSATIONV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mol_activity_history, LAYOUT_MOLACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mol_activity_star_mark, LAYOUT_MOLACTIVITYSTARMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mol_dialog_text_translate, LAYOUT_MOLDIALOGTEXTTRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mol_face_item_item_language, LAYOUT_MOLFACEITEMITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mol_fragment_choice_language, LAYOUT_MOLFRAGMENTCHOICELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mol_fragment_choice_language_list, LAYOUT_MOLFRAGMENTCHOICELANGUAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mol_fragment_translate_result, LAYOUT_MOLFRAGMENTTRANSLATERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mol_item_choice_language, LAYOUT_MOLITEMCHOICELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mol_item_conversation_left_saying, LAYOUT_MOLITEMCONVERSATIONLEFTSAYING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mol_item_conversation_left_text, LAYOUT_MOLITEMCONVERSATIONLEFTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mol_item_conversation_right_saying, LAYOUT_MOLITEMCONVERSATIONRIGHTSAYING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mol_item_conversation_right_text, LAYOUT_MOLITEMCONVERSATIONRIGHTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mol_item_conversation_unknown, LAYOUT_MOLITEMCONVERSATIONUNKNOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mol_item_history, LAYOUT_MOLITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mol_item_history_empty, LAYOUT_MOLITEMHISTORYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mol_item_language_unknown, LAYOUT_MOLITEMLANGUAGEUNKNOWN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.mol_item_history gives 15, while a layout id from another module gives 0,
    // and the method skips straight to returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag cannot be checked, so this is an error raised before any case is
      // tried, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MOLACTIVITYCONVERSATIONV2: {
          // Each case accepts only the exact tag string for its own layout. Any other tag throws
          // IllegalArgumentException with the received value, so a view inflated from a different
          // layout is never given the wrong binding class.
          if ("layout/mol_activity_conversation_v2_0".equals(tag)) {
            return new ConversationV2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for mol_activity_conversation_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_MOLACTIVITYHISTORY: {
          if ("layout/mol_activity_history_0".equals(tag)) {
            return new HistoryActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mol_activity_history is invalid. Received: " + tag);
        }
        case  LAYOUT_MOLACTIVITYSTARMARK: {
          if ("layout/mol_activity_star_mark_0".equals(tag)) {
            return new StarMarkActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mol_activity_star_mark is invalid. Received: " + tag);
        }
        case  LAYOUT_MOLDIALOGTEXTTRANSLATE: {
          if ("layout/mol_dialog_text_translate_0".equals(tag)) {
            return new TextTranslateDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mol_dialog_text_translate is invalid. Received: " + tag);
        }
        case  LAYOUT_MOLFACEITEMITEMLANGUAGE: {
          if ("layout/mol_face_item_item_language_0".equals(tag)) {
            return new FaceItemLanguageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mol_face_item_item_language is invalid. Received: " + tag);
        }
        case  LAYOUT_MOLFRAGMENTCHOICELANGUAGE: {
          if ("layout/mol_fragment_choice_language_0".equals(tag)) {
            return new ChoiceLanguageFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mol_fragment_choice_language is invalid. Received: " + tag);
        }
        case  LAYOUT_MOLFRAGMENTCHOICELANGUAGELIST: {
          if ("layout/mol_fragment_choice_language_list_0".equals(tag)) {
            return new ChoiceLanguageListFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mol_fragment_choice_language_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MOLFRAGMENTTRANSLATERESULT: {
          if ("layout/mol_fragment_translate_result_0".equals(tag)) {
            return new TranslateResultFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mol_fragment_translate_result is invalid. Received: " + tag);
        }
        case  LAYOUT_MOLITEMCHOICELANGUAGE: {
          if ("layout/mol_item_choice_language_0".equals(tag)) {
            return new ChoiceLanguageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mol_item_choice_language is invalid. Received: " + tag);
        }
        case  LAYOUT_MOLITEMCONVERSATIONLEFTSAYING: {
          if ("layout/mol_item_conversation_left_saying_0".equals(tag)) {
            // LeftSayingBinding and RightSayingBinding watch item.sayingText, while
            // LeftTextBinding only stores its item.
            return new LeftSayingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mol_item_conversation_left_saying is invalid. Received: " + tag);
        }
        case  LAYOUT_MOLITEMCONVERSATIONLEFTTEXT: {
          if ("layout/mol_item_conversation_left_text_0".equals(tag)) {
            return new LeftTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mol_item_conversation_left_text is invalid. Received: " + tag);
        }
        case  LAYOUT_MOLITEMCONVERSATIONRIGHTSAYING: {
          if ("layout/mol_item_conversation_right_saying_0".equals(tag)) {
            return new RightSayingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mol_item_conversation_right_saying is invalid. Received: " + tag);
        }
        case  LAYOUT_MOLITEMCONVERSATIONRIGHTTEXT: {
          if ("layout/mol_item_conversation_right_text_0".equals(tag)) {
            return new RightTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mol_item_conversation_right_text is invalid. Received: " + tag);
        }
        case  LAYOUT_MOLITEMCONVERSATIONUNKNOWN: {
          if ("layout/mol_item_conversation_unknown_0".equals(tag)) {
            return new UnknownConversationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mol_item_conversation_unknown is invalid. Received: " + tag);
        }
        case  LAYOUT_MOLITEMHISTORY: {
          if ("layout/mol_item_history_0".equals(tag)) {
            return new HistoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mol_item_history is invalid. Received: " + tag);
        }
        case  LAYOUT_MOLITEMHISTORYEMPTY: {
          if ("layout/mol_item_history_empty_0".equals(tag)) {
            return new HistoryEmptyItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mol_item_history_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_MOLITEMLANGUAGEUNKNOWN: {
          if ("layout/mol_item_language_unknown_0".equals(tag)) {
            return new UnknownLanguageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mol_item_language_unknown is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id missing from INTERNAL_LAYOUT_ID_LOOKUP, because every case
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view method, so a layout from another module
    // returns null here too.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked. No binding is built from a view array, so a known
    // layout with a tagged first view still ends in null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // The lookup runs from tag to resource id: "layout/mol_item_history_0" gives
    // R.layout.mol_item_history, and a null or unlisted tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so a missing key returns 0 instead of throwing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // For example, 5 gives "viewModel", the id the saying bindings accept in setVariable; an id
    // not in InnerBrLookup gives null from SparseArray.get.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Two dependency mappers are returned, matching the capacity of 2: the base adapters mapper
    // from the data binding library and a mapper from another package of this program.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cylerex.lib.language.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps each binding variable id to its name; ids 0 to 6 are filled.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // "_all" at 0 is the id the saying bindings' onFieldChange compares fieldId against, so a
      // change reported for every property counts as a change of sayingText.
      sKeys.put(0, "_all");
      sKeys.put(1, "key");
      sKeys.put(2, "language");
      sKeys.put(3, "mItemCheckClickListener");
      sKeys.put(4, "mItemClickListener");
      // 5 is also the id the saying bindings pass to notifyPropertyChanged in setItem.
      sKeys.put(5, "viewModel");
      sKeys.put(6, "vm");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Holds the same seventeen tag strings that getDataBinder compares against, each keyed to its
     * R.layout id, so getLayoutId and getDataBinder agree on which tag belongs to which layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/mol_activity_conversation_v2_0", R.layout.mol_activity_conversation_v2);
      sKeys.put("layout/mol_activity_history_0", R.layout.mol_activity_history);
      sKeys.put("layout/mol_activity_star_mark_0", R.layout.mol_activity_star_mark);
      sKeys.put("layout/mol_dialog_text_translate_0", R.layout.mol_dialog_text_translate);
      sKeys.put("layout/mol_face_item_item_language_0", R.layout.mol_face_item_item_language);
      sKeys.put("layout/mol_fragment_choice_language_0", R.layout.mol_fragment_choice_language);
      sKeys.put("layout/mol_fragment_choice_language_list_0", R.layout.mol_fragment_choice_language_list);
      sKeys.put("layout/mol_fragment_translate_result_0", R.layout.mol_fragment_translate_result);
      sKeys.put("layout/mol_item_choice_language_0", R.layout.mol_item_choice_language);
      sKeys.put("layout/mol_item_conversation_left_saying_0", R.layout.mol_item_conversation_left_saying);
      sKeys.put("layout/mol_item_conversation_left_text_0", R.layout.mol_item_conversation_left_text);
      sKeys.put("layout/mol_item_conversation_right_saying_0", R.layout.mol_item_conversation_right_saying);
      sKeys.put("layout/mol_item_conversation_right_text_0", R.layout.mol_item_conversation_right_text);
      sKeys.put("layout/mol_item_conversation_unknown_0", R.layout.mol_item_conversation_unknown);
      sKeys.put("layout/mol_item_history_0", R.layout.mol_item_history);
      sKeys.put("layout/mol_item_history_empty_0", R.layout.mol_item_history_empty);
      sKeys.put("layout/mol_item_language_unknown_0", R.layout.mol_item_language_unknown);
    }
  }
}
