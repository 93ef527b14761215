package app.ui.dialog;

import android.app.Dialog;

import com.google.android.material.sidesheet.SideSheetDialog;
import com.tornerix.android.tv.bean.Sub;

/**
 * The file chooser: a picked file goes to the subtitle callback, or (with flag set) is pushed as
 * text; then the chooser's bottom dialog or side sheet is closed.
 */
public class FileDialog {

    public SubtitleCallback subtitleCallback;
    public boolean flag;
    public BottomDialog bottomDialog;
    public SideSheetDialog sheet;

    public interface SubtitleCallback {
        void onSubSelected(Sub sub);
    }

    public static class BottomDialog {
        public Dialog dialog;
    }
}
