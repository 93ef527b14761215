package androidx.media3.common;

import android.view.View;

import androidx.media3.common.util.ListenerSet;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Listener event and view command bound to a target object, an int argument and a type selector.
 */
public final class ListenerEventViewCommand
    implements ListenerSet.Event, AccessibilityViewCommand {
    @Override
    public void invoke(Object listener) {
      // Type 0 casts the target to SimpleBasePlayer.State, and any other type casts it to
      // MediaItem. A mismatched target fails with ClassCastException only when the event is
      // invoked.
      switch (this.type) {
        case 0:
          ((Player.Listener) listener).onTimelineChanged(
              ((SimpleBasePlayer.State)this.target).timeline, this.value);
          break;
        default:
          ((Player.Listener) listener).onMediaItemTransition(
              (MediaItem)(this.target), this.value);
          break;
      }
    }

  public final int type;
  public final Object target;
  public final int value;

  /**
   * Arguments are stored in a different order from the field declarations. type selects the branch
   * in invoke, and value is passed through unchanged.
   */
  public ListenerEventViewCommand(Object target, int value, int type) {
    this.type = type;
    this.target = target;
    this.value = value;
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
  public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
    // This path requires the target to be a SideSheetBehavior, so an instance built for a listener
    // event cannot serve as this command.
    SideSheetBehavior
      behavior = (SideSheetBehavior) this.target;

    behavior.setState(this.value);

    // The command is always reported as handled.
    return true;
  }
}
