/*
 * Turns bean values into display text, including a conversion from cents to yuan that falls back
 * to the raw text.
 */
package com.quabenia.rebate.databinding;

import java.math.BigDecimal;

/** The text the item bindings show for bean values. */
final class BindingText {
    private BindingText() {}

    /** The value as text; null shows nothing. */
    static String of(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    /** A price in cents (a number or numeric text) as "￥" and yuan; anything else is shown as it is. */
    static String yuan(Object cents) {
        // For example, 1250 becomes 12.50 and is stripped to "￥12.5", and 100 becomes "￥1". Null
        // gives "", which BigDecimal rejects, so "" is returned.
        try {
            return "￥" + new BigDecimal(of(cents)).movePointLeft(2).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return of(cents);
        }
    }
}
