/*
 * Spells out a number in words by billion, million and thousand groups, and an amount as words for
 * its whole part and its first two decimal digits. convert names each three-digit group through
 * IndianNumberToWords.convert and adds a scale word. getAmountInWord splits the amount with
 * BigDecimal and calls convert on each part.
 */
package com.crm.leadmanager.preference.amtinwords

import android.content.Context
import com.crm.leadmanager.R
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils
import java.math.BigDecimal

// English Number to Words
// Converts numbers to international English notation (thousands, millions, billions)

class EnglishNumberToWords {
    companion object {
        /**
         * A billions part of a thousand or more goes back through convert, so 2,000,000,000,000
         * reads as convert(2000) followed by the billion word.
         */
        fun convert(context: Context, number: Long): String {
            if (number == 0L) {
                return context.getString(R.string.zero)
            }
            // Groups of three digits; each group below 1000 is named the same way in both systems.
            val billions = number / 1_000_000_000L
            // Example: 1,234,567,890 splits into billions 1, millions 234, thousands 567 and
            // hundreds 890.
            val millions = ((number / 1_000_000L) % 1000).toInt()
            val thousands = ((number / 1000L) % 1000).toInt()
            val hundreds = (number % 1000).toInt()

            var result = ""
            if (billions != 0L) result += convert(context, billions) + " " + context.getString(R.string.billion) + " "
            if (millions != 0) result += IndianNumberToWords.convert(context, millions.toLong()) + " " + context.getString(R.string.million) + " "
            if (thousands != 0) result += IndianNumberToWords.convert(context, thousands.toLong()) + " " + context.getString(R.string.thousand) + " "
            if (hundreds != 0) result += IndianNumberToWords.convert(context, hundreds.toLong())
            // The regex collapses doubled spaces between words, and trim removes the space left
            // after a trailing scale word, as for 5,000,000.
            return result.replace("\\b\\s{2,}\\b".toRegex(), " ").trim { it <= ' ' }
        }

        fun getAmountInWord(context: Context, amount: Any): String {
            var subUnit = Singleton.getAppPrefInstance(context).currencySubunit
            // A blank preference falls back to the paise string, as in IndianNumberToWords.
            if (subUnit.isNullOrBlank()) subUnit = context.getString(R.string.paise)
            // Any other type, such as Long or Float, becomes 0.0 and so reads as the zero word.
            val amt = when (amount) {
                is String -> Utils.stringToDouble(amount.trim())
                is Double -> amount
                is Int -> amount.toDouble()
                else -> 0.0
            }
            val decimalAmount = BigDecimal.valueOf(amt)
            val fractions = decimalAmount.remainder(BigDecimal.ONE)
            val actualAmount = decimalAmount.subtract(fractions)
            // Digits past the second decimal are dropped: 12.345 gives a whole part of 12 and
            // cents 34.
            val cents = fractions.multiply(BigDecimal(100)).toLong()
            if (cents == 0L) return convert(context, actualAmount.toLong()) + " " + context.getString(R.string.only) + " "
            return convert(context, actualAmount.toLong()) + " " + context.getString(R.string.and) + " " + convert(context, cents) + " " + subUnit + " " +
                    context.getString(R.string.only)
        }
    }
}
