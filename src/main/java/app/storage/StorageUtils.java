/*
 * Provides file-system helpers: deleteRecursively() removes a tree depth-first and stops at the
 * first failed delete with an IOException, and getVolumePath() asks StorageManager through
 * reflection for its storage volumes and picks a primary or non-primary one, falling back to the
 * external storage directory.
 */
package app.storage;

import app.text.PathBuilder;

import android.content.Context;
import android.os.Environment;
import android.os.storage.StorageManager;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class StorageUtils {

    /**
     * Children are removed before their folder because a folder that still has entries cannot be
     * deleted; the error message joins fixed text with the failing entry's name and parent path.
     */
    public static void deleteRecursively(File path) throws IOException {
        File[] children = path.listFiles();
        // A file, or a folder that can't be listed, has no children; such a folder fails at its delete below
        if (children != null) {
            for (File child : children) deleteRecursively(child);
        }
        if (!path.delete()) {
            throw new IOException(PathBuilder.newBuilder(decodeString("")
                .intern()).append(path.getName()).append(decodeString("").intern())
                .append(path.getParent()).toString());
        }
    }

    // Decodes a string literal kept in obfuscated form.
    private static String decodeString(String s) {
        StringBuilder sb = new StringBuilder();
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0: sb.append((char)(chars[i] ^ 0x5e01c)); break;
                case 1: sb.append((char)(chars[i] ^ 0x5a351e5d)); break;
                case 2: sb.append((char)(chars[i] ^ 0x3bd2588a)); break;
                default: sb.append((char)~chars[i]); break;
            }
        }
        return sb.toString();
    }

    /**
     * Looks up the service, the volume class and three methods by name, so any of them that is
     * absent surfaces as one of the caught reflection exceptions.
     */
    public static String getVolumePath(Context context, boolean primary){
        String volumePath = null;
        StorageManager storageManager = (StorageManager)
            context.getSystemService(decodeString("")
            .intern());

        try {
            Class<?> volumeClass = Class.forName(decodeString("")
                .intern());
            Method volumesMethod =
                storageManager.getClass()
                    .getMethod(decodeString("")
                    .intern());
            Method pathMethod = volumeClass.getMethod(decodeString("")
                .intern());
            Method primaryCheckMethod = volumeClass.getMethod(decodeString("")
                .intern());

            Object storageVolumeList = volumesMethod.invoke(storageManager);
            // Returns the path of the first volume whose primary flag equals the argument; when
            // none matches or reflection fails, the method falls back to the external storage
            // directory.
            for (int i = 0, len = Array.getLength(storageVolumeList); i < len; i++) {
                Object storageVolume = Array.get(storageVolumeList, i);

                volumePath = (String) pathMethod.invoke(storageVolume);
                if (primary == (Boolean) primaryCheckMethod.invoke(storageVolume))
                    return volumePath;
            }
        } catch (ClassNotFoundException
                 | InvocationTargetException
                 | NoSuchMethodException
                 | IllegalAccessException e) {
            e.printStackTrace();
        }

        return Environment.getExternalStorageDirectory()
            .getAbsolutePath();
    }
}
