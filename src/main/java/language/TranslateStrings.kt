/*
 * Supplies the localized strings that the resolver picks from.
 */
package language

/**
 * The text-translate dialog's button label and input hint, keyed by language tag.
 */
object TranslateStrings {

    /**
     * A Lazy, so the map is built once, on the first access to value.
     */
    val translateButtonTexts = lazy {
        hashMapOf(
            "en" to "Translate",
            "zh" to "翻译",
            "zh-TW" to "翻譯",
            "fr" to "Traduire",
            "es" to "Traducir"
        )
    }

    /**
     * Builds a new map on every call.
     */
    fun inputHintTexts(): HashMap<String, String> = hashMapOf(
        "en" to "Enter text",
        "zh" to "输入文字",
        "zh-TW" to "輸入文字",
        "fr" to "Saisissez du texte",
        "es" to "Introduce texto"
    )
}
