/*
 * Starts the app with a doubled font scale and checks that the launcher is a ThemedActivity with
 * the base background colour and a font scale pinned to 1.
 */
package app.ui

import android.graphics.drawable.ColorDrawable
import com.cylerex.master.R
import conversation.startApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ThemedActivityTest {

    @Test
    fun launcherHasTheBaseBackgroundAndAFontScaleOfOne() {
        RuntimeEnvironment.setFontScale(2f)
        val activity = startApp()
        assertTrue(activity is ThemedActivity)
        // The cast fails unless the window background is a plain colour drawable.
        val background = activity.window.decorView.background as ColorDrawable
        assertEquals(activity.getColor(R.color.background_base), background.color)
        assertEquals(1f, activity.resources.configuration.fontScale, 0f)
    }
}
