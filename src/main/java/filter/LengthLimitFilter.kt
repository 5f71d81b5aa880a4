/*
 * Trims typed or pasted input so the field never holds more than max characters.
 */
package filter

import android.text.InputFilter
import android.text.Spanned

/**
 * Keeps a field's text at [max] characters at most; [onLimit] is called whenever input is cut.
 */
class LengthLimitFilter(private val max: Int, private val onLimit: (() -> Unit)?) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // This is the room left after the replaced range: with max 200, 198 characters and nothing
        // selected it is 2, so a five-character paste keeps its first two.
        val keep = max - (dest.length - (dend - dstart))
        if (keep >= end - start) {
            return null
        }
        onLimit?.invoke()
        return if (keep <= 0) "" else source.subSequence(start, start + keep)
    }
}
