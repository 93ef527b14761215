/*
 * Zips a folder of two text files with FileUtils.addDirToZip, unzips it into a fresh folder, and
 * checks the restored content and total size. A second test asks QrCodeUtils for a 200-pixel QR
 * bitmap and expects null.
 */
package app.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void backupZipIsRestoredAndSized() throws Exception {
        File source = temp.newFolder("source");
        Files.write(new File(source, "a.txt").toPath(), "hello".getBytes());
        Files.write(new File(source, "b.txt").toPath(), "tv".getBytes());
        File zip = temp.newFile("backup.zip");
        // try-with-resources closes the zip stream before unzip reads the file, so the zip's
        // central directory has been written by then.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            FileUtils.addDirToZip("", source, out);
        }
        File restored = temp.newFolder("restored");
        FileUtils.unzip(zip, restored);
        assertEquals("hello", new String(Files.readAllBytes(new File(restored, "a.txt").toPath())));
        // getFileSize sums the restored files: 5 bytes of "hello" plus 2 bytes of "tv" gives 7.
        assertEquals(7, FileUtils.getFileSize(restored));
    }

    @Test
    public void qrCodeNeedsTheHiddenCharsetName() {
        // The QR charset hint is a hidden string (""), which ZXing refuses: no bitmap.
        assertNull(QrCodeUtils.createQrBitmap("http://192.0.2.1:9978", 200, 0));
    }
}
