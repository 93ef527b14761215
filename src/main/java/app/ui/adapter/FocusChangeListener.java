/*
 * Forwards focus changes from a view to a target, and `kind` decides how each change is handled.
 * Kind 0 mirrors focus onto an item card's title selection, kind 1 shows a text field's end icon
 * only while it is focused and non-empty, and any other kind refreshes a dropdown's end icon. The
 * target is cast according to kind, so the two constructor arguments must agree.
 */
package app.ui.adapter;

import android.view.View;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class FocusChangeListener implements View.OnFocusChangeListener {
  
  /**
   * Cast in onFocusChange according to kind, so a mismatched type throws ClassCastException there,
   * not at construction.
   */
  public final Object target;
  
  // selects which kind of target the focus change is forwarded to
  public final int kind;
  
  public FocusChangeListener(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }
  
  @Override
  public final void onFocusChange(View view, boolean hasFocus) {
    switch (this.kind) {
      case 0:
        ((AdapterVodBinding) this.target).title.setSelected(hasFocus);
        return;
      case 1:
        // The clear-text icon shows while the focused field holds text.
        TextInputLayout clearLayout = (TextInputLayout) this.target;
        EditText editText = clearLayout.getEditText();
        // Reads the EditText's own focus instead of the hasFocus argument, and a layout with no
        // EditText hides the icon.
        clearLayout.setEndIconVisible(editText != null && editText.hasFocus() && editText.getText().length() > 0);
        return;
      default:
        // The dropdown icon follows the field's focus and closes when the field loses it.
        TextInputLayout dropdownLayout = (TextInputLayout) this.target;
        dropdownLayout.refreshEndIconDrawableState();
        if (!hasFocus) {
          dropdownLayout.setEndIconActivated(false);
        }
        return;
    } 
  }

  private static String decodeText(String s) {
    StringBuilder sb = new StringBuilder();
    char[] chars = s.toCharArray();
    for (int i = 0; i < chars.length; i++) {
        char c = chars[i];
        switch (i % 4) {
          case 0:
            sb.append((char)(c ^ 0x37c26));
            break;
          case 1:
            sb.append((char)(c ^ 0x582d2192));
          break;
          case 2:
            sb.append((char)(c ^ 0x52a29d2c));
          break;
          default:
            sb.append((char)~c);
          break;
        }
    }
    return sb.toString();
    }
}
