package app.ui.adapter;

import android.view.View;

import app.ui.adapter.SearchWordBinding;
import app.ui.listener.FocusStateListener;
import app.ui.listener.SwitchListener;

public final class FocusChangeListener implements View.OnFocusChangeListener {
  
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
        ((SearchWordBinding) this.target).title.setSelected(hasFocus);
        return;
      case 1:
        SwitchListener switchListener = (SwitchListener) this.target;
        switchListener.setOn(switchListener.isOn());
        return;
      default:
        FocusStateListener stateListener = (FocusStateListener) this.target;
        stateListener.focused = hasFocus;
        stateListener.updateState();
        if (!hasFocus) {
          stateListener.setChecked(false);
          stateListener.changed = false;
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
