package app.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.tornerix.android.tv.bean.Sub;

import java.io.File;
import java.util.Collections;
import java.util.List;

import app.callback.FileSelectedListener;
import app.input.content.CallbackDispatcher;
import app.ui.adapter.TextListAdapter;
import app.ui.binding.DialogBinding;

/**
 * The file chooser: the files of the storage in a bottom sheet, folder by folder. A picked file goes to the
 * subtitle callback, or (with pushPath set) is pushed as text; then the sheet that opened the chooser and the
 * chooser's own sheet are closed (CallbackDispatcher.onFileSelected).
 */
public class FileDialog {

    public SubtitleCallback subtitleCallback;
    public boolean pushPath;
    public ExpandedBottomSheetFragment bottomDialog;
    public Sheet sheet;

    public void show(FragmentActivity activity) {
        sheet = new Sheet();
        sheet.listener = new CallbackDispatcher(this, 0);
        sheet.show(activity.getSupportFragmentManager(), null);
    }

    public interface SubtitleCallback {
        void onSubSelected(Sub sub);
    }

    // The chooser's sheet: a folder shows its files, a file goes to the listener.
    public static class Sheet extends ExpandedBottomSheetFragment {

        public FileSelectedListener listener;
        public final TextListAdapter<File> adapter = new TextListAdapter<File>() {
            @Override
            protected void bind(ViewHolder holder, File file) {
                holder.text.setText(file.getName());
                holder.text.setOnClickListener(view -> open(file));
            }
        };

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            DialogBinding binding = DialogBinding.inflate(inflater);
            binding.recycler.setAdapter(adapter);
            open(new File(com.bumptech.glide.AppFileHelpers.storageRoot()));
            return binding.getRoot();
        }

        private void open(File file) {
            if (!file.isDirectory()) {
                listener.onFileSelected(file);
                return;
            }
            List<File> files = com.bumptech.glide.AppFileHelpers.listFiles(file);
            Collections.sort(files);
            adapter.setItems(files);
        }
    }
}
