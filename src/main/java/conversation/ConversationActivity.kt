/*
 * Sets up the conversation layout and, on a fresh start only, opens the text-translate dialog,
 * tagged with its class name.
 */
package conversation

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.binding.ConversationV2Binding
import app.ui.ThemedActivity
import com.cylerex.master.R
import translate.TextTranslateDialogFragment

/**
 * The launcher screen: the conversation, with the text-translate dialog shown over it.
 */
class ConversationActivity : ThemedActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The returned binding is not kept.
        DataBindingUtil.setContentView<ConversationV2Binding>(this, R.layout.mol_activity_conversation_v2)
        // A re-created activity gets its dialog back from the fragment manager.
        if (savedInstanceState == null) {
            // The tag lets findFragmentByTag locate this dialog later, as the tests do.
            TextTranslateDialogFragment().show(supportFragmentManager, TextTranslateDialogFragment.className)
        }
    }
}
