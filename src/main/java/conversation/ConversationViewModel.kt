/*
 * Holds the two language choices, the saying text, the typed input and a translation-request
 * event; clearInputOnDismiss empties the input here and in the dialog.
 */
package conversation

import androidx.lifecycle.MutableLiveData
import com.cylerex.master.framework.BaseViewModel
import event.EventWrapper
import translate.TextTranslateDialogFragment
import java.util.Locale

/**
 * State of the conversation screen, shared by the activity and its text-translate dialog.
 */
class ConversationViewModel : BaseViewModel() {

    // The device's language; the target is a second one, so that the two tabs differ.
    val sourceLocale = MutableLiveData<Locale>(Locale.getDefault())
    /**
     * For example, a French device gets zh-CN as its target, while any Chinese device, zh-TW
     * included, gets en-US.
     */
    val targetLocale = MutableLiveData<Locale>(
        if (Locale.getDefault().language == Locale.CHINESE.language) Locale.US else Locale.CHINA
    )

    @JvmField
    val sayingText = MutableLiveData<String>()

    // What the dialog's field holds, kept in sync as the user types.
    var inputText: String = ""
    var isTextInput: Boolean = false

    // The submitted text, with whether it was typed in the source tab.
    val textTranslateEvent = MutableLiveData<EventWrapper<Pair<String, Boolean>>>()

    fun clearInputOnDismiss(fragment: TextTranslateDialogFragment) {
        inputText = ""
        fragment.sourceText = ""
        fragment.targetText = ""
    }
}
