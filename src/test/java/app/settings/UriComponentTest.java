/*
 * Checks, through assertions alone, how UriComponent splits one request URI into host, port, raw
 * and decoded path, path with parameters and query, how that query decodes into a MultiMap, and
 * how HttpStatus and HttpStatusException handle a status with no known name.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.eclipse.jetty.util.MultiMap;
import org.junit.Test;

public class UriComponentTest {

    @Test
    public void requestUriIsSplitIntoItsParts() throws Exception {
        UriComponent uri = new UriComponent("UTF-8");
        uri.parse("http://tv.example:9978/a%20b/c;p=1?x=1&y=%41#top");
        assertEquals("tv.example", uri.getHost());
        // 9978 is the port written in the parsed URI, and indexOfLineFeed is expected to return
        // it.
        assertEquals(9978, uri.indexOfLineFeed());
        assertEquals("/a%20b/c", uri.getToken());
        assertEquals("/a b/c", uri.getDecodedValue());
        assertEquals("/a%20b/c;p=1", uri.getFragment());
        assertTrue(uri.hasRemaining());
        assertEquals("x=1&y=%41", uri.getRemaining());
        MultiMap params = new MultiMap();
        // y=%41 comes out of the map as "A", so query values are percent-decoded as they are
        // written in.
        uri.writeDecodedTo(params);
        assertEquals("A", params.getString("y"));
        assertEquals("http://tv.example:9978/a%20b/c;p=1?x=1&y=%41#top", uri.toString());
    }

    @Test
    public void unknownStatusCodeIsNamedByItsNumber() {
        // A code with no name falls back to its own digits as the message.
        assertEquals("599", HttpStatus.getMessage(599));
        assertEquals(400, new HttpStatusException(new RuntimeException()).getStatusCode());
    }
}
