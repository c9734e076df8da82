package com.crm.leadmanager.utils

/**
 * Tells whether a text holds an emoji, so that Utils.textReplace URL-encodes it before upload.
 */
object EmojiUtils {

    fun containsEmoji(text: String): Boolean {
        var i = 0
        while (i < text.length) {
            val codePoint = text.codePointAt(i)
            if (isEmoji(codePoint)) return true
            i += Character.charCount(codePoint)
        }
        return false
    }

    /**
     * Pictographs, emoticons, transport and supplemental symbols, flags, the dingbat and misc
     * symbol blocks, and the joiners and selectors emoji sequences are built with.
     */
    private fun isEmoji(codePoint: Int): Boolean =
        codePoint in 0x1F000..0x1FAFF ||
                codePoint in 0x2600..0x27BF ||
                codePoint in 0x2300..0x23FF ||
                codePoint in 0x2B00..0x2BFF ||
                codePoint in 0xFE00..0xFE0F ||
                codePoint == 0x200D || codePoint == 0x20E3 ||
                codePoint in 0xE0020..0xE007F
}
