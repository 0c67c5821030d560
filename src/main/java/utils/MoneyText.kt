package utils

import app.util.AppUtils

/**
 * An amount kept in 1/10000 yuan as yuan text, at most two decimals: 15000 shows as "1.5".
 */
fun Int.toYuanText(): String = AppUtils.formatAmount(this)
