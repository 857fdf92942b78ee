/*
 * Decimal-exact arithmetic helpers that convert doubles through BigDecimal.valueOf before
 * computing.
 */
package com.quabenia.rebate.util

import java.math.BigDecimal

object BigDecimaUtils {
    /** a × b computed on the decimal values, so 0.1 × 3 gives 0.3, not 0.30000000000000004. */
    fun getMultiply(a: Double, b: Double): Double = BigDecimal.valueOf(a).multiply(BigDecimal.valueOf(b)).toDouble()
}
