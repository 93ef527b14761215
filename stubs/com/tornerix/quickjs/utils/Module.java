// Stands for the QuickJS module helper (com.tornerix.quickjs.utils.Module), which no registry
// serves. Only write(File, byte[]), which PendingTask calls, is written: it stores a module file.
package com.tornerix.quickjs.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class Module {

    public static void write(File file, byte[] data) {
        File parent = file.getParentFile();
        if (parent != null) parent.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
