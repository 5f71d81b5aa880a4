/*
 * Checks that LanguageTextResolver falls back from the full tag toward English and that
 * LengthLimitFilter trims input past its limit, counting each cut.
 */
package language

import android.text.SpannableStringBuilder
import filter.LengthLimitFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextRulesTest {

    @Test
    fun resolverFallsBackFromTagToLanguageToEnglish() {
        val hints = TranslateStrings.inputHintTexts()
        assertEquals("輸入文字", LanguageTextResolver.resolve(hints, "zh-TW"))
        assertEquals("输入文字", LanguageTextResolver.resolve(hints, "zh-CN"))
        assertEquals("Enter text", LanguageTextResolver.resolve(hints, "ja-JP"))
        assertEquals("Enter text", LanguageTextResolver.resolve(hints, null))
    }

    @Test
    fun lengthLimitFilterCutsWhatGoesPastTheLimit() {
        var cuts = 0
        val filter = LengthLimitFilter(5) { cuts++ }
        val dest = SpannableStringBuilder("abcd")
        // Room is 5 minus 4, so only "x" is kept and counted as a cut.
        assertEquals("x", filter.filter("xyz", 0, 3, dest, 4, 4).toString())
        // Replacing "cd" with "xyz" totals 5, which fits, so null accepts the source as is.
        assertNull(filter.filter("xyz", 0, 3, dest, 2, 4))
        // A full destination keeps nothing, which is the second cut.
        assertEquals("", filter.filter("q", 0, 1, SpannableStringBuilder("abcde"), 5, 5).toString())
        assertEquals(2, cuts)
    }
}
