package androidx.media3.common;

import android.view.View;

import androidx.media3.common.util.ListenerSet;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Listener event and view command bound to a target object, an int argument and a kind selector.
 */
public final class oOoOo0o0OoO0Oo0o_2
    implements ListenerSet.Event, AccessibilityViewCommand {
    @Override
    public void invoke(Object listener) {
      // Kind 0 casts the target to SimpleBasePlayer.State, and any other kind casts it to
      // MediaItem. A mismatched target fails with ClassCastException only when the event is
      // invoked.
      switch (this.OoOoOo0O0o0oO0o0) {
        case 0:
          ((Player.Listener) listener).onTimelineChanged(
              ((SimpleBasePlayer.State)this.OoOoO0O0o0oOoO0O).timeline, this.oOoOo0O0Oo0o0OoO);
          break;
        default:
          ((Player.Listener) listener).onMediaItemTransition(
              (MediaItem)(this.OoOoO0O0o0oOoO0O), this.oOoOo0O0Oo0o0OoO);
          break;
      }
    }

  public final int OoOoOo0O0o0oO0o0;
  public final Object OoOoO0O0o0oOoO0O;
  public final int oOoOo0O0Oo0o0OoO;

  /**
   * Arguments are stored in a different order from the field declarations. kind selects the branch
   * in invoke, and index is passed through unchanged.
   */
  public oOoOo0o0OoO0Oo0o_2(Object target, int index, int kind) {
    this.OoOoOo0O0o0oO0o0 = kind;
    this.OoOoO0O0o0oOoO0O = target;
    this.oOoOo0O0Oo0o0OoO = index;
  }

  private static String abd(String encoded) {
    StringBuilder result = new StringBuilder();
    char[] chars = encoded.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      char decodedChar;
      switch(i % 4) {
        case 0:
          decodedChar = (char)(chars[i] ^ 0x3efe2);
          break;
        case 1:
          decodedChar = (char)(chars[i] ^ 0x58575be2);
          break;
        case 2:
          decodedChar = (char)(chars[i] ^ 0x44a334bb);
          break;
        case 3:
        default:
          decodedChar = (char)(~chars[i]);
          break;
      }
      result.append(decodedChar);
    }
    return result.toString();
  }

  @Override
  public boolean perform(View label, AccessibilityViewCommand.CommandArguments arguments) {
    // This path requires the target to be a SideSheetBehavior, so an instance built for a listener
    // event cannot serve as this command.
    SideSheetBehavior
      behavior = (SideSheetBehavior) this.OoOoO0O0o0oOoO0O;

    int i = this.oOoOo0O0Oo0o0OoO;
    behavior.setState(i);

    // The command is always reported as handled.
    return true;
  }
}
