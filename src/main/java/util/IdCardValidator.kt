/*
 * isValid picks a rule by length, checks the digits and then the birth date through isDate, and
 * for 18 characters also the check character; null or any other length fails.
 */
package util

import java.util.Calendar

/**
 * Checks the form of a resident ID number: 18 characters (17 digits and a check character, digit
 * or X, computed from the weighted sum) or the older 15 digits, with a real birth date in both.
 */
object IdCardValidator {
    private val WEIGHTS = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
    private const val CHECK_CODES = "10X98765432"

    fun isValid(id: String?): Boolean {
        if (id == null) return false
        return when (id.length) {
            18 -> {
                val body = id.substring(0, 17)
                if (!body.all { it in '0'..'9' }) return false
                if (!isDate(id.substring(6, 14))) return false
                var sum = 0
                // Digit i is multiplied by weight i. A sum of 24 gives 24 % 11 = 2, so the 18th
                // character must be X, and a lowercase x passes after uppercasing.
                for (i in 0 until 17) sum += (body[i] - '0') * WEIGHTS[i]
                CHECK_CODES[sum % 11] == id[17].uppercaseChar()
            }
            // The 15-digit form holds a two-digit year, read as 19yy: 800101 becomes 19800101.
            15 -> id.all { it in '0'..'9' } && isDate("19" + id.substring(6, 12))
            else -> false
        }
    }

    /** yyyyMMdd: a real day, from 1900 up to today. */
    private fun isDate(s: String): Boolean {
        val year = s.substring(0, 4).toInt()
        val month = s.substring(4, 6).toInt()
        val day = s.substring(6, 8).toInt()
        if (year < 1900 || month !in 1..12 || day < 1) return false
        val c = Calendar.getInstance()
        c.clear()
        c.set(year, month - 1, 1)
        // Calendar gives the month's real length, so 30 February or 29 February 1900 fails.
        if (day > c.getActualMaximum(Calendar.DAY_OF_MONTH)) return false
        c.set(Calendar.DAY_OF_MONTH, day)
        return !c.after(Calendar.getInstance())
    }
}
