/*
 * Packs one deferred action into a Runnable: the constructor stores a target object and a task
 * number, and run() switches on that number to cast the target to the matching type and perform
 * one small step on it, such as invalidating a menu, releasing a media source, writing an install
 * profile, refreshing a clock or scrolling a dialog's list. The same class serves many unrelated
 * posts, so the target's runtime type must match the task number or the cast fails with
 * ClassCastException. Any throwable from a task leaves run() unchecked through rethrowUnchecked.
 * decodeString builds the message strings handed to the null checks.
 */
package androidx.activity;

import callback.DelegateHolder;

import compat.ObjectHandler;

import app.ui.dialog.ListDialog;
import app.ui.dialog.SettingChoiceDialog;
import dialog.OptionDialog;
import dialog.RecyclerDialog;
import dialog.SelectDialog;

import event.PendingCall;
import event.PendingEvent;

import app.decode.Utils;

import model.ItemStore;

import app.prefs.AppSettings;

import util.Clock;
import util.Messages;
import util.ResultPost;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.source.preload.PreloadMediaSource;
import androidx.media3.exoplayer.video.PlaybackVideoGraphWrapper;
import androidx.profileinstaller.ProfileInstaller;

import com.tornerix.android.tv.bean.History;
import com.tornerix.android.tv.ui.activity.HistoryActivity;
import com.tornerix.android.tv.ui.activity.VodActivity;
import com.tornerix.android.tv.ui.custom.CustomTitleView;
import com.tornerix.android.tv.ui.custom.CustomTypeView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public final class MultiTaskRunnable
  implements Runnable
{
  /**
   * Object the selected task acts on; its type is implied by taskId and checked only when run()
   * casts it.
   */
  public final Object target;
  /**
   * Selects the branch in run(); 2, any negative number and any number above 28 fall through to
   * the ResultPost default branch.
   */
  public final int taskId;

  public MultiTaskRunnable(Object target, int taskId)
  {
    this.taskId = taskId;
    this.target = target;
  }

  // The emoji font loader's metadata load (FontRequestEmojiCompatConfig.FontRequestMetadataLoader)
  private final void createEmojiMetadata()
  {
    // The target is passed on unchanged, with no cast here, so a type mismatch can only surface
    // inside that call.
    androidx.media3.exoplayer.LibraryPrivateCall.call("androidx.emoji2.text.FontRequestEmojiCompatConfig$FontRequestMetadataLoader", "createMetadata", this.target);
  }

  @Override
  public final void run()
  {
    try
    {
      switch (this.taskId)
      {
      case 0:
        ((ComponentActivity)this.target).invalidateOptionsMenu();
        return;
      case 1:
      {
        // Runs the executor's pending runnable at most once: the field is cleared after it
        // returns, so a second post finds null and does nothing, while a runnable that throws
        // leaves the field set.
        ComponentActivity.ReportFullyDrawnExecutorApi16Impl executor = (ComponentActivity.ReportFullyDrawnExecutorApi16Impl)this.target;
        Runnable pending = executor.mRunnable;
        if (pending != null)
        {
          pending.run();
          executor.mRunnable = null;
        }
        return;
      }
      case 3:
        ((Toolbar)this.target).showOverflowMenu();
        return;
      case 4:
        androidx.appcompat.widget.TooltipTasks.show(this.target, false);
        return;
      case 5:
        createEmojiMetadata();
        return;
      case 6:
      {
        androidx.lifecycle.ProcessLifecycleOwner owner = (androidx.lifecycle.ProcessLifecycleOwner)this.target;
        androidx.lifecycle.ProcessLifecycleOwner.Companion companion = androidx.lifecycle.ProcessLifecycleOwner.Companion;
        // Fails fast on a null target before either dispatch call runs.
        Utils.checkNotNullMessage(owner, decodeString("").intern());
        // Pause once nothing is resumed any more, then stop once nothing is started either
        owner.dispatchPauseIfNeeded$lifecycle_process_release();
        owner.dispatchStopIfNeeded$lifecycle_process_release();
        return;
      }
      case 7:
        androidx.media3.exoplayer.LibraryPrivateCall.call("androidx.media3.exoplayer.dash.DashMediaSource", "lambda$new$0", (DashMediaSource)this.target);
        return;
      case 8:
        ((PreloadMediaSource)this.target).releasePreloadMediaSource();
        return;
      case 9:
        androidx.media3.exoplayer.LibraryPrivateCall.call("androidx.media3.exoplayer.video.PlaybackVideoGraphWrapper", "lambda$flush$1", (PlaybackVideoGraphWrapper)this.target);
        return;
      case 10:
        ProfileInstaller.writeProfile((Context)this.target);
        return;
      case 11:
        ObjectHandler.handle(this.target);
        Utils.checkNotNullMessage(null, decodeString("").intern());
        throw null;
      case 12:
      {
        androidx.room.InvalidationTracker tracker = (androidx.room.InvalidationTracker)this.target;
        // The tracker's auto-close callback, as registered on the database's AutoCloser (found like RoomDatabase does)
        androidx.sqlite.db.SupportSQLiteOpenHelper helper = tracker.getDatabase$room_runtime_release().getOpenHelper();
        while (!(helper instanceof androidx.room.AutoClosingRoomOpenHelper)) helper = ((androidx.room.DelegatingOpenHelper) helper).getDelegate();
        ((androidx.room.AutoClosingRoomOpenHelper) helper).autoCloser.getOnAutoCloseCallback$room_runtime_release().run();
        return;
      }
      case 13:
        refreshTrackerVersions();
        return;
      case 14:
      {
        DelegateHolder holder = (DelegateHolder)this.target;
        Utils.checkNotNullMessage(holder, decodeString("").intern());
        holder.delegate.invoke();
        return;
      }
      case 15:
        History.saveAll((List)this.target);
        return;
      case 16:
        Messages.show(((Exception)this.target).getMessage());
        return;
      case 17:
      {
        HistoryActivity activity = (HistoryActivity)this.target;
        // Shows the delete button only when the adapter has items, e.g. a count of 0 gives GONE
        // and 3 gives VISIBLE; focusability is set to true either way.
        activity.binding.delete.setVisibility(activity.adapter.getItemCount() <= 0 ? View.GONE : View.VISIBLE);
        activity.binding.delete.setFocusable(true);
        return;
      }
      case 18:
        ((VodActivity)this.target).locked = false;
        return;
      case 19:
      {
        PendingCall call = (PendingCall)this.target;
        // Passes the stored argument to the stored listener.
        call.listener.call(call.argument);
        return;
      }
      case 20:
        ((CustomTitleView)this.target).blocked = false;
        return;
      case 21:
        ((CustomTypeView)this.target).blocked = false;
        return;
      case 22:
        // Posts the payload on the default EventBus, which delivers it to subscribers according to
        // their own thread mode.
        EventBus.getDefault().post(((PendingEvent)this.target).payload);
        return;
      case 23:
        ((RecyclerDialog)this.target).binding.recycler.moveTo(0);
        return;
      case 24:
        ((ListDialog)this.target).binding.recycler.moveTo(0);
        return;
      case 25:
        ((OptionDialog)this.target).binding.recycler.moveTo(AppSettings.getIndex());
        return;
      case 26:
        ((SettingChoiceDialog)this.target).binding.recycler.moveTo(0);
        return;
      case 27:
        ((SelectDialog)this.target).binding.list.moveTo(ItemStore.Loader.INSTANCE.getItems().indexOf(ItemStore.Loader.INSTANCE.getCurrent()));
        return;
      case 28:
      {
        Clock clock = ((Clock.Tick)this.target).clock;
        // Dereferences the clock so a null clock fails here, outside the try block below.
        clock.getClass();
        try
        {
          // Updates the shared date first so the callback and every view see the same instant.
          clock.date.setTime(System.currentTimeMillis());
          Clock.Callback tickCallback = clock.callback;
          if (tickCallback != null)
            tickCallback.onTick();
          // Null entries in the view list are skipped; any exception in this block is caught and
          // ignored, so a failing view leaves later views unset and run() returns normally.
          for (TextView view : clock.views)
          {
            if (view != null)
              view.setText(clock.formatter.format(clock.date));
          }
        }
        catch (Exception e)
        {
        }
        return;
      }
      default:
      {
        ResultPost post = (ResultPost)this.target;
        // Delivers the stored result to its receiver; this branch also serves task 2 and every
        // unlisted number.
        post.receiver.onResult(post.result);
        return;
      }
      }
    }
    catch (Throwable throwable)
    {
      // Lets checked throwables leave run(), which cannot declare them, without wrapping them.
      throw rethrowUnchecked(throwable);
    }
  }

  private final void refreshTrackerVersions()
  {
    androidx.room.MultiInstanceInvalidationClient database = (androidx.room.MultiInstanceInvalidationClient)this.target;
    // A null client fails here before the tracker is looked up.
    Utils.checkNotNullMessage(database, decodeString("").intern());
    androidx.room.InvalidationTracker tracker = database.getInvalidationTracker();
    androidx.room.InvalidationTracker.Observer observer = database.observer;
    // A null observer is reported through throwWithCaller rather than passed to removeObserver.
    if (observer == null)
    {
      Utils.throwWithCaller(decodeString("").intern());
      throw null;
    }
    tracker.removeObserver(observer);
  }

  private static String decodeString(String input)
  {
    StringBuilder builder = new StringBuilder();
    char[] chars = input.toCharArray();
    for(int index = 0; index < chars.length; index++) {
      // Each char is XOR-ed with one of four keys chosen by index modulo 4, e.g. index 5 uses the
      // second key; the cast to char keeps only the low 16 bits of each key.
      switch(index % 4) {
        case 0 -> builder.append((char)(chars[index] ^ 0x2c194));
        case 1 -> builder.append((char)(chars[index] ^ 0x56c93d73));
        case 2 -> builder.append((char)(chars[index] ^ 0xdee7d5dc));
        default -> builder.append((char)(chars[index] ^ -1));
      }
    }
    return builder.toString();
  }

  // Rethrows any throwable, checked or not, without declaring it
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
  {
    // The cast to T is unchecked and erased, so the throwable propagates as it is; the
    // RuntimeException return type only lets callers write throw.
    throw (T) thrown;
  }
}
