/*
 * Round-trips a temporary file through AbstractResourceConnection. A file URI string must yield a
 * FileConnection whose length, directory flag and stream match what was written, and a URL to the
 * parent folder must report a directory.
 */
package app.urlstream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class AbstractResourceConnectionTest {

    /** A file URL becomes a file resource that reads the file; its folder is a directory. */
    @Test
    public void readsAFileResource() throws Exception {
        File file = File.createTempFile("store", ".jks");
        // The test never deletes the file itself, so deleteOnExit removes it when the JVM ends.
        file.deleteOnExit();
        // US-ASCII writes one byte per character, so the eight characters of "keystore" give the
        // length of 8 asserted below.
        Files.write(file.toPath(), "keystore".getBytes(StandardCharsets.US_ASCII));

        AbstractResourceConnection resource = AbstractResourceConnection.fromString(file.toURI().toString());
        assertTrue(resource instanceof FileConnection);
        assertEquals(8, resource.getContentLength());
        assertFalse(resource.isDirectory());
        try (InputStream in = resource.getInputStream()) {
            assertEquals("keystore", new String(in.readAllBytes(), StandardCharsets.US_ASCII));
        }
        // This goes through fromUrl rather than fromString, so both entry points are covered; the
        // temp folder exists, so it must report a directory.
        assertTrue(AbstractResourceConnection.fromUrl(file.getParentFile().toURI().toURL()).isDirectory());
    }
}
