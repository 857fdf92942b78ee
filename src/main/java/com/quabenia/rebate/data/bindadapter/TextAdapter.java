/*
 * Null-tolerant text setters for bindings: one blanks missing values, the other masks phone
 * numbers.
 */
package com.quabenia.rebate.data.bindadapter;

import android.widget.TextView;

/** Text adapters of the bindings. */
public final class TextAdapter {
  private TextAdapter() {}

  /** Shows the text; a missing value (null, or "null" from String.valueOf) shows as empty. */
  public static void setText(TextView view, String text) {
    // Only the exact string null is blanked; variants such as Null or a padded null are shown as
    // they are.
    view.setText(text == null || text.equals("null") ? "" : text);
  }

  /**
   * Shows an 11-digit phone number with its middle four digits masked, any other number as it is,
   * and an invitation to bind one when there is none.
   */
  public static void setPhone(TextView view, String phone) {
    if (phone == null || phone.isEmpty()) {
      view.setText("绑定手机号");
    } else if (phone.length() == 11) {
      // Keeps the first three digits and the last four: 12345678901 shows as 123****8901.
      view.setText(phone.substring(0, 3) + "****" + phone.substring(7));
    } else {
      view.setText(phone);
    }
  }
}
