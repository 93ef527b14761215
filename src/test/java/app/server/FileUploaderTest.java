/*
 * Writes a small backup file to the cache folder, opens a one-connection server socket on the
 * loopback address, and asks FileUploader to post the file there. The raw request read from the
 * accepted socket must be a multipart POST to / that carries the file name and contents.
 * readRequest collects bytes until the file contents show up or a read times out, because the
 * client may keep the connection open.
 */
package app.server;

import static org.junit.Assert.assertTrue;

import com.tornerix.android.tv.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class FileUploaderTest {

    /** The file whose path the callback receives is posted as multipart form data to the other device. */
    @Test
    public void postsTheFileToTheOtherDevice() throws Exception {
        File file = new File(App.instance.getCacheDir(), "backup.zip");
        try (OutputStream out = new FileOutputStream(file)) {
            out.write("backup-bytes".getBytes(StandardCharsets.US_ASCII));
        }
        // Port 0 lets the system pick a free port, and a backlog of 1 is enough for the single
        // upload; the 10 s accept timeout keeps the test from hanging if no request arrives.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            server.setSoTimeout(10000);
            new FileUploader(null, "http://localhost:" + server.getLocalPort() + "/").onResult(file.getAbsolutePath());
            try (Socket socket = server.accept()) {
                // The 3 s read timeout lets readRequest end when the client stops sending but
                // leaves the socket open.
                socket.setSoTimeout(3000);
                String request = readRequest(socket.getInputStream());
                assertTrue(request.startsWith("POST / "));
                assertTrue(request.contains("multipart/form-data"));
                assertTrue(request.contains("filename=\"backup.zip\""));
                assertTrue(request.contains("backup-bytes"));
            }
        }
    }

    private static String readRequest(InputStream in) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        try {
            int count;
            while ((count = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, count);
                // The check runs after each chunk, so reading stops once the file body has
                // arrived, without waiting for the client to close.
                if (bytes.toString("ISO-8859-1").contains("backup-bytes")) break;
            }
        } catch (Exception timeout) {
            // the request ended without closing the connection
        }
        // ISO-8859-1 maps every byte to one char, so any bytes in the multipart body decode
        // without errors and the marker search above stays byte-exact.
        return new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1);
    }
}
