/*
 * Shared helpers for the hand-written bindings. executeBindings reads LiveData through value and
 * pushes the results into views with text and visible, while writeBack installs watchers that send
 * edits back into the view model's LiveData. Together, text and writeBack stop an echo loop: a new
 * value sets the text once, and the watcher then finds the LiveData already equal and does not
 * write again.
 */
package com.quabenia.rebate.databinding;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.core.util.Supplier;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/** What the hand-written bindings share: showing LiveData values and writing typed text back. */
final class Bindings {
  private Bindings() {}

  /** The current value, or null when there is no LiveData. */
  @Nullable
  static Object value(@Nullable LiveData<?> data) { return data == null ? null : data.getValue(); }

  /** The value, or "0" when there is none (for amounts and counts inside a sentence). */
  static Object orZero(@Nullable Object value) { return value == null ? "0" : value; }

  /**
   * Shows the value as text ("" for null). A view that already shows it is left alone, so an input
   * being typed in keeps its cursor and its text watcher does not fire again.
   */
  static void text(TextView view, @Nullable Object value) {
    String text = BindingText.of(value);
    if (!TextUtils.equals(text, view.getText())) view.setText(text);
  }

  /** Shows the view only when the value is true. */
  static void visible(View view, @Nullable Object shown) {
    // Null or false hides the view with GONE, so it takes no layout space.
    view.setVisibility(Boolean.TRUE.equals(shown) ? View.VISIBLE : View.GONE);
  }

  /** Two-way input: each edit is written to the LiveData the target gives, unless it already holds that text. */
  static void writeBack(EditText input, Supplier<MutableLiveData<String>> target) {
    input.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
      @Override public void afterTextChanged(Editable s) {
        // The target is asked on every edit, not once, so a view model set after construction
        // still receives edits. A null result drops the edit.
        MutableLiveData<String> data = target.get();
        if (data != null && !TextUtils.equals(s, data.getValue())) data.setValue(s.toString());
      }
    });
  }
}
