package language

import java.util.Locale

/**
 * Picks the text for a language tag: the tag itself, else its language alone, else English.
 */
object LanguageTextResolver {

    fun resolve(texts: Map<String, String>, languageTag: String?): String? {
        if (languageTag == null) {
            return texts[Locale.ENGLISH.language]
        }
        return texts[languageTag]
            ?: texts[Locale.forLanguageTag(languageTag).language]
            ?: texts[Locale.ENGLISH.language]
    }
}
