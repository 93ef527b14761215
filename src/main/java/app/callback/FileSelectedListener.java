package app.callback;

import java.io.File;

/**
 * Told which file the user picked in the file chooser.
 */
public interface FileSelectedListener {

    void onFileSelected(File file);
}
