/*
 * Runs one of three deliveries chosen by an int code fixed at construction, and reads four Object
 * fields whose types depend on that code. Code 0 reports a completed load to a media source event
 * listener, using the dispatcher's window index and period ID. Code 1 builds and shows a
 * non-cancelable update dialog for an Updater on an Activity. Any other code hands parse results
 * to a ParseWorker's listener and then finishes the worker. Each branch casts the fields to its
 * own types, so a code paired with the wrong field set throws ClassCastException.
 */
package androidx.media3.exoplayer.source;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import click.UpdateDialogClickListener;
import databinding.DialogUpdateBinding;
import listener.ParseListener;
import app.prefs.Updater;
import app.util.ResUtil;
import androidx.appcompat.app.AlertDialog;
import androidx.viewbinding.ViewBindings;

import com.taoxijuxs.R;

import java.util.Map;

public final class DeliverResultRunnable implements Runnable {
    public final Object argument;
    public final Object extra;
    public final Object payload;
    public final Object target;
    public final int taskKind;

    /**
     * Parameters come in the order target, argument, payload, extra, then code, which differs from
     * the field order, so callers must match them to the casts in run.
     */
    public DeliverResultRunnable(Object target, Object argument, Object payload, Object extra, int taskKind) {
        this.taskKind = taskKind;
        this.target = target;
        this.argument = argument;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Same index-mod-4 mapping as elsewhere. After the char cast, 0x2b7fc acts as 0xb7fc.
     */
    private static String xorDecode(String s) {
        StringBuilder stringBuilder = new StringBuilder();
        char[] charArray = s.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            switch (i % 4) {
                case 0:
                    stringBuilder.append((char) (charArray[i] ^ 0x2b7fc));
                    break;
                case 1:
                    stringBuilder.append((char) (charArray[i] ^ 0x56beb6ba));
                    break;
                case 2:
                    stringBuilder.append((char) (charArray[i] ^ 0xaf2e4056));
                    break;
                default:
                    stringBuilder.append((char) (~charArray[i]));
                    break;
            }
        }
        return stringBuilder.toString();
    }

    @Override
    public final void run() {
        // Only 0 and 1 have their own branches. Any other value, including a negative one, takes
        // the default parse branch.
        switch (this.taskKind) {
            case 0:
                // For this code, target is the dispatcher, argument is the listener, payload is
                // the LoadEventInfo and extra is the MediaLoadData.
                MediaSourceEventListener.EventDispatcher dispatcher = (MediaSourceEventListener.EventDispatcher) this.target;
                ((MediaSourceEventListener) this.argument).onLoadCompleted(dispatcher.windowIndex, dispatcher.mediaPeriodId, (LoadEventInfo) this.payload, (MediaLoadData) this.extra);
                return;
            case 1:
                Updater updater = (Updater) this.target;
                Activity activity = (Activity) this.argument;
                String version = (String) this.payload;
                String notes = (String) this.extra;
                // Throws NullPointerException for a null updater before any layout is inflated.
                updater.getClass();
                View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_update, null, false);
                // i is set to the ID of each view just before it is looked up, so a failed lookup
                // leaves i naming the missing view for the exception below.
                int i = R.id.cancel;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.cancel);
                if (textView != null) {
                    i = R.id.confirm;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.confirm);
                    if (textView2 != null) {
                        i = R.id.desc;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.desc);
                        if (textView3 != null) {
                            i = R.id.version;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.version);
                            if (textView4 != null) {
                                // The binding is built only after all four views are found, and it
                                // casts the inflated root to LinearLayout.
                                updater.binding = new DialogUpdateBinding((LinearLayout) inflate, textView, textView2, textView3, textView4);
                                textView4.setText(ResUtil.getString(R.string.update_version, version));
                                updater.binding.cancel.setOnClickListener(new UpdateDialogClickListener(updater, 1));
                                updater.binding.confirm.setOnClickListener(new UpdateDialogClickListener(updater, 0));
                                updater.prepareDialog();
                                AlertDialog.Builder builder = new AlertDialog.Builder(activity, 0).setView(updater.binding.getRoot());
                                // With cancelable set to false, back presses and outside touches
                                // don't dismiss the dialog.
                                builder.setCancelable(false);
                                updater.dialog = builder.create();
                                updater.dialog.show();
                                // The description view belongs to the dialog's own layout, so
                                // setting it after show still updates the visible dialog.
                                updater.binding.desc.setText(notes);
                                return;
                            }
                        }
                    }
                }
                // Reached only when a lookup above returns null. The message ends with the
                // resource name of ID i.
                throw new NullPointerException(xorDecode("").intern().concat(inflate.getResources().getResourceName(i)));
            default:
                ParseWorker parseWorker = (ParseWorker) this.target;
                Map headers = (Map) this.argument;
                String url = (String) this.payload;
                String from = (String) this.extra;
                ParseListener parseListener = parseWorker.listener;
                // A null listener drops the result, but the worker is still finished.
                if (parseListener != null) {
                    parseListener.onResult(headers, url, from);
                }
                parseWorker.finish();
                return;
        }
    }
}
