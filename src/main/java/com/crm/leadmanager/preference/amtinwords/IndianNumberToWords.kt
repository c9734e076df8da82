/*
 * Spells an amount in words using Indian digit grouping, taking every word from Android string
 * resources. getAmountInWord splits the amount into a whole part and a two-digit fraction and
 * passes each to convert. convert pads the number to ten digits, cuts it into four groups, spells
 * each nonzero group through convertLessThanOneThousand with its scale word, and then tidies the
 * spaces.
 */
package com.crm.leadmanager.preference.amtinwords

import android.content.Context
import com.crm.leadmanager.R
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils
import java.math.BigDecimal
import java.text.DecimalFormat

// Indian Number to Words
// Converts numbers to Indian English notation (lakhs, crores)

class IndianNumberToWords{
    companion object{
        /**
         * Expects 0 to 999 so each index stays inside the two arrays. For 345, the last two digits
         * (45) are at least 20, so it takes numNames[5] and puts tensName[4] in front, leaving 3
         * for the hundreds word.
         */
        private fun convertLessThanOneThousand(context: Context, number: Int): String {
            val numNames: Array<String> = context.resources.getStringArray(R.array.numNames)
            val tensName: Array<String> = context.resources.getStringArray(R.array.tensName)

            var workingNumber = number
            var soFar: String

            if (number % 100 < 20) {
                soFar = numNames[number % 100]
                workingNumber /= 100
            } else {
                soFar = numNames[number % 10]
                workingNumber /= 10
                soFar = tensName[workingNumber % 10] + soFar
                workingNumber /= 10
            }

            // When the hundreds digit is zero, only the tens part is returned, so an input of 0
            // yields numNames[0].
            if (workingNumber == 0) return soFar

            return numNames[workingNumber] + " " + context.getString(R.string.hundred) + soFar
        }

        fun convert(context: Context, number: Long): String {
            var soFar: String
            if (number == 0L) {
                return context.getString(R.string.zero)
            }

            number.toString()

            // Ten zeros left-pad the value so the fixed substrings below always exist; 12345678
            // becomes 0012345678, giving the groups 1, 23, 45 and 678.
            val pattern = "0000000000"
            val decFormat = DecimalFormat(pattern)
            val dec = decFormat.format(number)

            // Digits are split as crores (3), lakhs (2), thousands (2) and hundreds (3)
            val billions = dec.substring(0, 3).toInt()

            val crores = dec.substring(3, 5).toInt()

            val lakhs = dec.substring(5, 7).toInt()

            val hundredThousands = dec.substring(7, 10).toInt()

            // output
            val tradBillions: String
            if (billions == 0) {
                tradBillions = ""
            } else {
                tradBillions = (convertLessThanOneThousand(context, billions) + " " + context.getString(R.string.crore) + " ")
            }
            var result = tradBillions

            val tradCrores: String
            if (crores == 0) {
                tradCrores = ""
            } else {
                tradCrores = (convertLessThanOneThousand(context, crores) + " " + context.getString(R.string.lakh) + " ")
            }
            result += tradCrores

            val tradLakhs: String
            if (lakhs == 0) {
                tradLakhs = ""
            } else {
                // A group equal to 1 uses the one_thousand string alone instead of the spelled
                // number followed by the thousand word.
                tradLakhs = if (lakhs==1) (context.getString(R.string.one_thousand) + " ") else (convertLessThanOneThousand(context, lakhs) + " " + context.getString(R.string.thousand) + " ")
            }
            result += tradLakhs

            soFar = convertLessThanOneThousand(context, hundredThousands)
            result += soFar
            // remove extra spaces!
            return result.replace("^\\s+".toRegex(), "").replace("\\b\\s{2,}\\b".toRegex(), " ").trim { it <= ' ' }
        }

        /**
         * A String is trimmed and parsed, a Double or Int is used as a double, and any other type
         * counts as 0.0.
         */
        fun getAmountInWord(context: Context, amount: Any) : String{
            var subUnit = Singleton.getAppPrefInstance(context).currencySubunit
            if(subUnit.isNullOrBlank()) subUnit = context.getString(R.string.paise)
            val amt = when (amount) {
                is String -> Utils.stringToDouble(amount.trim())
                is Double -> (amount as Double?) ?: 0.0
                is Int -> (amount as Int?)!!.toDouble()
                else -> 0.0
            }
            val decimalAmount = BigDecimal.valueOf(amt)
            val fractions = decimalAmount.remainder(BigDecimal.ONE)
            val actualAmount = decimalAmount.subtract(fractions)
            // The fraction is scaled by 100 and truncated, so 12.345 gives 34 while 12.5 gives 50.
            val paise = fractions.multiply(BigDecimal(100)).toLong()
            // With no fraction, the result stops after the whole part and the only word, so the
            // subunit, which defaults to paise when the preference is blank, never appears.
            if(paise == 0L) return convert(context, actualAmount.toLong()) + " " + context.getString(R.string.only) + " "
            return convert(context, actualAmount.toLong()) + " " + context.getString(R.string.and) + " " + convert(context,paise) + " " +subUnit + " " +
                    context.getString(R.string.only)
        }
    }


}
