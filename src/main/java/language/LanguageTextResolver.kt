/*
 * Returns null only when even the English entry is missing.
 */
package language

import java.util.Locale

/**
 * Picks the text for a language tag: the tag itself, else its language alone, else English.
 */
object LanguageTextResolver {

    fun resolve(texts: Map<String, String>, languageTag: String?): String? {
        // zh-HK has no key of its own, so its language, zh, is used; a null tag falls straight to
        // en.
        return languageTag?.let { texts[it] ?: texts[Locale.forLanguageTag(it).language] }
            ?: texts[Locale.ENGLISH.language]
    }
}
