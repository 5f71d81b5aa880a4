/*
 * Drives the text translate dialog of a started ConversationActivity and checks what reaches
 * ConversationViewModel: the counter and 200-character cap, per-tab text, colours and labels, the
 * event posted by button or keyboard, blank and offline input, and clearing on dismiss. Results
 * posted to the main looper are only visible after idle().
 */
package translate

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import com.cylerex.datareport.report.DataAnalysisHelper
import com.cylerex.master.R
import conversation.ConversationActivity
import conversation.ConversationViewModel
import conversation.startApp
import conversation.textDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TextTranslateDialogFragmentTest {

    /**
     * Property initialisers run for each test instance, so every test starts the app afresh and
     * finds its open dialog.
     */
    private val activity = startApp() as ConversationActivity
    private val fragment = activity.textDialog()!!
    private val binding = fragment.binding
    private val input = binding.inputEditText
    private val viewModel = ViewModelProvider(activity)[ConversationViewModel::class.java]

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun typingCountsAndFollowsTheViewModelUpTo200Characters() {
        input.setText("hello")
        assertEquals("5/200", binding.counterText.text.toString())
        assertEquals("hello", viewModel.inputText)

        // Appending 250 to 5 characters leaves 195 after the cap, so the field holds exactly 200.
        input.text.append("b".repeat(250))
        assertEquals("hello" + "b".repeat(195), input.text.toString())
        assertEquals("200/200", binding.counterText.text.toString())
        assertEquals(input.text.toString(), viewModel.inputText)
    }

    @Test
    fun tabsKeepTheirOwnTextColourAndLanguage() {
        // The selected colour is a fixed ARGB literal, while the normal colour comes from a
        // resource.
        val selected = 0xFF1E6FE8.toInt()
        val normal = activity.getColor(R.color.mol_face_input_dialog_tab_normal)
        input.setText("abc")
        binding.targetTab.performClick()
        // The target tab shows its own empty text, while "abc" stays stored with the source tab.
        assertEquals("", input.text.toString())
        assertEquals(selected, binding.targetTab.currentTextColor)
        assertEquals(normal, binding.sourceTab.currentTextColor)
        // The target tab's button label and hint are these Chinese texts, unlike the English ones
        // shown on the source tab below.
        assertEquals("翻译", binding.translateButton.text.toString())
        assertEquals("输入文字", input.hint.toString())

        input.setText("xyz")
        binding.sourceTab.performClick()
        assertEquals("abc", input.text.toString())
        assertEquals(selected, binding.sourceTab.currentTextColor)
        assertEquals(normal, binding.targetTab.currentTextColor)
        assertEquals("Translate", binding.translateButton.text.toString())
        binding.targetTab.performClick()
        assertEquals("xyz", input.text.toString())
    }

    @Test
    fun buttonPostsTheTrimmedSourceTextAndDismisses() {
        input.setText("  hi  ")
        binding.translateButton.performClick()
        idle()
        // The event carries the trimmed text and true when it came from the source tab; the input
        // is then cleared and the dialog gone.
        assertEquals(Pair("hi", true), viewModel.textTranslateEvent.value!!.content)
        assertTrue(viewModel.isTextInput)
        assertEquals("", viewModel.inputText)
        assertNull(activity.textDialog())
    }

    @Test
    fun keyboardActionPostsTheTargetTabText() {
        binding.targetTab.performClick()
        input.setText("bonjour")
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        idle()
        // A done action on the target tab posts false as the second value.
        assertEquals(Pair("bonjour", false), viewModel.textTranslateEvent.value!!.content)
        assertNull(activity.textDialog())
    }

    @Test
    fun blankInputOnlyClearsTheField() {
        input.setText("   ")
        binding.translateButton.performClick()
        idle()
        // Whitespace-only input is emptied, but nothing is posted and the dialog stays open.
        assertEquals("", input.text.toString())
        assertNull(viewModel.textTranslateEvent.value)
        assertTrue(fragment.dialog!!.isShowing)
    }

    @Test
    fun offlineShowsTheErrorLogsTheFailureAndKeepsTheInput() {
        val connectivity = RuntimeEnvironment.getApplication()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Without an active network the dialog shows the error toast instead of posting an event.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        input.setText("hi")
        binding.translateButton.performClick()
        idle()
        assertEquals(activity.getString(R.string.main_net_error), ShadowToast.getTextOfLatestToast())
        // The analytics stub writes event names to the log under its tag, so ShadowLog shows the
        // single failure event.
        assertEquals(listOf("FA_keyboard_input_fail"), ShadowLog.getLogsForTag(DataAnalysisHelper.TAG).map { it.msg })
        assertEquals("hi", viewModel.inputText)
        assertNull(viewModel.textTranslateEvent.value)
        assertTrue(fragment.dialog!!.isShowing)
    }

    @Test
    fun dismissClearsTheTypedInputAfterwards() {
        input.setText("abc")
        binding.targetTab.performClick()
        input.setText("xyz")
        binding.sourceTab.performClick()
        fragment.dismiss()
        // The clearing can land after dismiss() returns, so the loop idles the main looper every
        // 50 ms until the input empties or 3 seconds pass.
        val end = System.currentTimeMillis() + 3000
        while (viewModel.inputText.isNotEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            idle()
        }
        assertNull(activity.textDialog())
        assertEquals("", viewModel.inputText)
        // Both tabs' stored texts are cleared too, not only the view model's input.
        assertEquals("", fragment.sourceText)
        assertEquals("", fragment.targetText)
    }
}
