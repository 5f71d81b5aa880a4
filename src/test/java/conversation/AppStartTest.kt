/*
 * Launches the app the way the system would, then inspects the text-translate dialog that the
 * launcher opens: whether it is showing, its initial texts and whether it shares the activity's
 * ConversationViewModel. launchApp must create the content provider before the activity so that
 * MoLContentProvider.get() is set, and it must idle the main looper afterwards so that the
 * dialog's fragment transaction has run. A second test recreates the activity and counts the
 * dialogs.
 */
package conversation

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.cylerex.master.MoLContentProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import translate.TextTranslateDialogFragment

/** Starts the app as the device would: its content provider, then the manifest's launcher activity. */
fun launchApp(): ActivityController<Activity> {
    // Creating the provider first matches app start, where providers exist before any activity.
    Robolectric.setupContentProvider(MoLContentProvider::class.java)
    val context = RuntimeEnvironment.getApplication()
    // The manifest's launcher intent; the !! fails the test if none is declared.
    val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
    @Suppress("UNCHECKED_CAST")
    val launcher = Class.forName(intent.component!!.className) as Class<Activity>
    // setup() moves the activity through create, start and resume.
    val controller = Robolectric.buildActivity(launcher, intent).setup()
    // show() commits its transaction asynchronously, so the dialog exists only after the looper
    // runs.
    shadowOf(Looper.getMainLooper()).idle()
    return controller
}

fun startApp(): Activity = launchApp().get()

/**
 * Returns null when no fragment carries the dialog's tag.
 */
fun Activity.textDialog(): TextTranslateDialogFragment? =
    (this as ConversationActivity).supportFragmentManager
        .findFragmentByTag(TextTranslateDialogFragment.className) as TextTranslateDialogFragment?

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun startShowsTheTextTranslateDialogSharingTheActivityViewModel() {
        val activity = startApp()
        val dialog = activity.textDialog()!!
        assertTrue(dialog.dialog!!.isShowing)
        val binding = dialog.binding
        // Prints the colour as eight hex digits of ARGB.
        fun TextView.describe() = "\"$text\" (colour #%08X)".format(currentTextColor)
        println("Screen of ${activity.javaClass.name}, dialog ${dialog.javaClass.simpleName}:")
        println("  tabs:    ${binding.sourceTab.describe()} | ${binding.targetTab.describe()}")
        println("  input:   \"${binding.inputEditText.text}\", hint \"${binding.inputEditText.hint}\"")
        println("  counter: ${binding.counterText.text}")
        println("  button:  \"${binding.translateButton.text}\"")
        assertEquals("0/200", binding.counterText.text.toString())
        assertEquals("Translate", binding.translateButton.text.toString())
        assertEquals("Enter text", binding.inputEditText.hint.toString())
        // The same instance as the activity-scoped model, so the dialog reads the activity's
        // ViewModel.
        assertSame(ViewModelProvider(activity as ConversationActivity)[ConversationViewModel::class.java], binding.viewModel)
    }

    @Test
    fun recreatedActivityKeepsOneDialog() {
        val controller = launchApp().recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val fragments = (controller.get() as ConversationActivity).supportFragmentManager.fragments
        // A restored dialog plus a newly shown one would make two.
        assertEquals(1, fragments.filterIsInstance<TextTranslateDialogFragment>().size)
    }
}
