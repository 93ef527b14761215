package androidx.activity;

import callback.DelegateHolder;

import compat.ObjectHandler;

import dialog.ChoiceDialog;
import dialog.ListDialog;
import dialog.OptionDialog;
import dialog.RecyclerDialog;
import dialog.SelectDialog;

import event.EventDispatcher;
import event.PendingCall;
import event.PendingEvent;

import exec.DirectExecutor;

import font.FontInfo;

import graphics.TypefaceHelper;
import graphics.TypefaceUtil;

import app.decode.ViewUtils;

import model.ItemStore;

import app.prefs.AppSettings;

import trace.Tracing;

import util.Clock;
import util.Clock$Tick;
import util.Messages;
import util.ResultPost;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.oOoOo0Oo0o0O0O0o_2;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.source.preload.PreloadMediaSource;
import androidx.media3.exoplayer.video.CompositingVideoSinkProvider;

import com.tornerix.android.tv.bean.History;
import com.tornerix.android.tv.ui.activity.HistoryActivity;
import com.tornerix.android.tv.ui.activity.VodActivity;
import com.tornerix.android.tv.ui.custom.CustomRecyclerView;
import com.tornerix.android.tv.ui.custom.CustomTitleView;
import com.tornerix.android.tv.ui.custom.CustomTypeView;

import java.io.Closeable;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

public final class MultiTaskRunnable
  implements Runnable
{
  public final Object target;
  public final int taskId;

  public MultiTaskRunnable(Object target, int taskId)
  {
    this.taskId = taskId;
    this.target = target;
  }

  private final void loadEmojiTypeface()
  {
    androidx.emoji2.text.oOoO0OoO0oOo0oOo_2.oOo0oOo0Oo0oO0Oo_2 loader = (androidx.emoji2.text.oOoO0OoO0oOo0oOo_2.oOo0oOo0Oo0oO0Oo_2)this.target;
    Object lock = loader.oOoOoOo0O0O0oO0o;
    synchronized (lock)
    {
      if (loader.OoOoO0O0o0oOoO0O == null)
        return;
    }
    try
    {
      FontInfo font = loader.oOoOoOo0O0O0oO0o();
      int resultCode = font.resultCode;
      if (resultCode == 2)
      {
        Object pendingLock = loader.oOoOoOo0O0O0oO0o;
        synchronized (pendingLock)
        {
        }
      }
      if (resultCode != 0)
        throw new RuntimeException(decodeString("").intern() + resultCode + decodeString("").intern());
      androidx.emoji2.text.OoOoOo0O0Oo0o0oO_2 metadata;
      try
      {
        Tracing.beginSection(decodeString("").intern());
        androidx.emoji2.text.oOoO0OoO0oOo0oOo_2.oOoOoOoOoOoOoO0o_2 helper = loader.oOoOoOo0oOo0o0oO;
        Context context = loader.oOoOoOoOoOoOoO0o;
        helper.getClass();
        FontInfo[] fonts = { font };
        Typeface typeface = TypefaceHelper.impl.createFromFontInfo(context, fonts, 0);
        ByteBuffer buffer = TypefaceUtil.mmap(loader.oOoOoOoOoOoOoO0o, font.uri);
        if ((buffer == null) || (typeface == null))
          throw new RuntimeException(decodeString("").intern());
        try
        {
          Tracing.beginSection(decodeString("").intern());
          metadata = new androidx.emoji2.text.OoOoOo0O0Oo0o0oO_2(typeface, androidx.emoji2.text.oOoOoOo0oO0oO0o0_2.oOoOoOoOoOoOoO0o(buffer));
        }
        finally
        {
          Tracing.endSection();
        }
      }
      finally
      {
        Tracing.endSection();
      }
      synchronized (loader.oOoOoOo0O0O0oO0o)
      {
        androidx.emoji2.text.oOoO0o0oOo0oO0Oo_2.OoOoO0O0o0oOoO0O_2 loadCallback = loader.OoOoO0O0o0oOoO0O;
        if (loadCallback != null)
          loadCallback.oOo0oOo0Oo0oO0Oo(metadata);
      }
      loader.oOo0oOo0Oo0oO0Oo();
    }
    catch (Throwable e)
    {
      synchronized (loader.oOoOoOo0O0O0oO0o)
      {
        androidx.emoji2.text.oOoO0o0oOo0oO0Oo_2.OoOoO0O0o0oOoO0O_2 loadCallback = loader.OoOoO0O0o0oOoO0O;
        if (loadCallback != null)
          loadCallback.oOoOoOoOoOoOoO0o(e);
      }
      loader.oOo0oOo0Oo0oO0Oo();
    }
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
        ComponentActivity.OoOoOo0O0o0oO0o0 executor = (ComponentActivity.OoOoOo0O0o0oO0o0)this.target;
        Runnable pending = executor.oOoOo0O0Oo0o0OoO;
        if (pending != null)
        {
          pending.run();
          executor.oOoOo0O0Oo0o0OoO = null;
        }
        return;
      }
      case 3:
        ((Toolbar)this.target).oOoOoOo0oOo0o0oO();
        return;
      case 4:
        ((oOoOo0Oo0o0O0O0o_2)this.target).oOoOoOo0oOo0o0oO(false);
        return;
      case 5:
        loadEmojiTypeface();
        return;
      case 6:
      {
        androidx.lifecycle.oOoOoO0Oo0oO0o0O owner = (androidx.lifecycle.oOoOoO0Oo0oO0o0O)this.target;
        androidx.lifecycle.oOoOoO0Oo0oO0o0O.oOo0oOo0Oo0oO0Oo_2 companion = androidx.lifecycle.oOoOoO0Oo0oO0o0O.OoOoOo0O0Oo0o0oO;
        ViewUtils.checkNotNullMessage(owner, decodeString("").intern());
        // Pause once nothing is resumed any more, then stop once nothing is started either
        if (owner.oOoOo0O0Oo0o0OoO == 0)
        {
          owner.OoOoO0O0o0oOoO0O = true;
          owner.oOoO0OoO0oOo0oOo.OoOoOo0O0o0oO0o0(androidx.lifecycle.oOoOo0O0Oo0o0OoO_2.oOoOoOoOoOoOoO0o_2.ON_PAUSE);
        }
        if ((owner.OoOoOo0O0o0oO0o0 == 0) && (owner.OoOoO0O0o0oOoO0O))
        {
          owner.oOoO0OoO0oOo0oOo.OoOoOo0O0o0oO0o0(androidx.lifecycle.oOoOo0O0Oo0o0OoO_2.oOoOoOoOoOoOoO0o_2.ON_STOP);
          owner.OoOo0oO0o0o0oOo0 = true;
        }
        return;
      }
      case 7:
        DashMediaSource.oOo0oOo0Oo0oO0Oo((DashMediaSource)this.target);
        return;
      case 8:
        PreloadMediaSource.oOoOoOo0oOo0o0oO((PreloadMediaSource)this.target);
        return;
      case 9:
        CompositingVideoSinkProvider.oOo0oOo0Oo0oO0Oo((CompositingVideoSinkProvider)this.target);
        return;
      case 10:
        androidx.profileinstaller.oOoOoOo0oOo0o0oO_2.oOoOoOo0oOo0o0oO((Context)this.target, DirectExecutor.INSTANCE, androidx.profileinstaller.oOoOoOo0oOo0o0oO_2.oOoOoOoOoOoOoO0o, false);
        return;
      case 11:
        ObjectHandler.handle(this.target);
        ViewUtils.checkNotNullMessage(null, decodeString("").intern());
        throw null;
      case 12:
      {
        androidx.room.oOoOoOo0oOo0o0oO_2 tracker = (androidx.room.oOoOoOo0oOo0o0oO_2)this.target;
        synchronized (tracker.oOoOoO0oOoO0OoOo_4)
        {
          tracker.oOoOo0O0Oo0o0OoO = false;
          androidx.room.oOoOoOo0oOo0o0oO_2.oOo0oOo0Oo0oO0Oo_2 counter = tracker.OoOo0oO0o0o0oOo0;
          synchronized (counter)
          {
            Arrays.fill(counter.oOo0oOo0Oo0oO0Oo, false);
            counter.oOoOoOo0O0O0oO0o = true;
          }
          Closeable closeable = tracker.OoOoO0O0o0oOoO0O;
          if (closeable != null)
            closeable.close();
        }
        return;
      }
      case 13:
        refreshTrackerVersions();
        return;
      case 14:
      {
        DelegateHolder holder = (DelegateHolder)this.target;
        ViewUtils.checkNotNullMessage(holder, decodeString("").intern());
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
        ((ImageView)activity.binding.delete).setVisibility(activity.adapter.getItemCount() <= 0 ? 8 : 0);
        ((ImageView)activity.binding.delete).setFocusable(true);
        return;
      }
      case 18:
        ((VodActivity)this.target).locked = false;
        return;
      case 19:
      {
        PendingCall call = (PendingCall)this.target;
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
        EventDispatcher.dispatch(((PendingEvent)this.target).payload);
        return;
      case 23:
        ((CustomRecyclerView)((RecyclerDialog)this.target).binding.recycler).moveTo(0);
        return;
      case 24:
        ((ListDialog)this.target).binding.recycler.moveTo(0);
        return;
      case 25:
        ((OptionDialog)this.target).binding.recycler.moveTo(AppSettings.getIndex());
        return;
      case 26:
        ((ChoiceDialog)this.target).binding.recycler.moveTo(0);
        return;
      case 27:
        ((CustomRecyclerView)((SelectDialog)this.target).binding.list).moveTo(ItemStore.Loader.INSTANCE.getItems().indexOf(ItemStore.Loader.INSTANCE.getCurrent()));
        return;
      case 28:
      {
        Clock clock = ((Clock$Tick)this.target).this$0;
        clock.getClass();
        try
        {
          clock.date.setTime(System.currentTimeMillis());
          Clock.Callback tickCallback = clock.callback;
          if (tickCallback != null)
            tickCallback.onTick();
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
        post.receiver.onResult(post.result);
        return;
      }
      }
    }
    catch (Throwable throwable)
    {
      throw rethrowUnchecked(throwable);
    }
  }

  private final void refreshTrackerVersions()
  {
    androidx.room.oOoOoOo0O0O0oO0o_2 database = (androidx.room.oOoOoOo0O0O0oO0o_2)this.target;
    ViewUtils.checkNotNullMessage(database, decodeString("").intern());
    androidx.room.oOoOoOo0oOo0o0oO_2 tracker = database.oOo0oOo0Oo0oO0Oo;
    androidx.room.oOoOoOo0oOo0o0oO_2.oOoOoOo0oOo0o0oO_3 observer = database.oOoO0o0oOo0oO0Oo;
    if (observer == null)
    {
      ViewUtils.throwWithCaller(decodeString("").intern());
      throw null;
    }
    tracker.getClass();
    androidx.room.oOoOoOo0oOo0o0oO_2.oOoOoOo0O0O0oO0o_2 wrapper;
    synchronized (tracker.oOo0oO0o0O0O0Oo0)
    {
      wrapper = tracker.oOo0oO0o0O0O0Oo0.oOoO0o0oOo0oO0Oo(observer);
    }
    if (wrapper != null)
    {
      androidx.room.oOoOoOo0oOo0o0oO_2.oOo0oOo0Oo0oO0Oo_2 counter = tracker.OoOo0oO0o0o0oOo0;
      int[] tableIds = wrapper.oOo0oOo0Oo0oO0Oo;
      int[] ids = Arrays.copyOf(tableIds, tableIds.length);
      counter.getClass();
      ViewUtils.checkNotNullMessage(ids, decodeString("").intern());
      int changed;
      synchronized (counter)
      {
        changed = 0;
        // Decrement each table's observer count and flag the ones that reach zero
        for (int id : ids)
        {
          if (counter.oOoOoOoOoOoOoO0o[id]-- == 1L)
          {
            counter.oOoOoOo0O0O0oO0o = true;
            changed = 1;
          }
        }
      }
      if (changed != 0)
        tracker.oOoO0o0oOo0oO0Oo();
    }
  }

  private static String decodeString(String input)
  {
    StringBuilder builder = new StringBuilder();
    char[] chars = input.toCharArray();
    for(int index = 0; index < chars.length; index++) {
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
    throw (T) thrown;
  }
}
