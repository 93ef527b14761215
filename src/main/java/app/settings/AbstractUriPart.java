/*
 * Extends Jetty's HttpURI so that each parse also copies the raw bytes and nine offsets from
 * HttpURIParts into public fields. Both parse overloads call super and then readOffsets, so the
 * fields always describe the last parsed URI. Subclasses implement the abstract accessors over
 * these fields.
 */
package app.settings;

import org.eclipse.jetty.http.HttpURI;
import org.eclipse.jetty.http.HttpURIParts;
import org.eclipse.jetty.util.MultiMap;

/**
 * Jetty's HttpURI (jetty-http, served) with its parsed offsets copied into the fields that
 * UriComponent (Jetty's EncodedHttpURI) reads.
 */
public abstract class AbstractUriPart extends HttpURI {
    public byte[] bytes;
    public String cachedString;
    public int valueStart;
    public int valueEnd;
    public int hostStart;
    public int hostEnd;
    public int rangeStart;
    public int rangeEnd;
    public int start;
    public int end;
    public int limit;

    @Override
    public void parse(String uri) {
        super.parse(uri);
        readOffsets();
    }

    @Override
    public void parse(byte[] raw, int offset, int length) {
        super.parse(raw, offset, length);
        readOffsets();
    }

    private void readOffsets() {
        bytes = HttpURIParts.raw(this);
        // Offsets are read by fixed position 0..8; an array shorter than nine entries throws
        // ArrayIndexOutOfBoundsException.
        int[] offsets = HttpURIParts.offsets(this);
        valueStart = offsets[0];
        valueEnd = offsets[1];
        hostStart = offsets[2];
        hostEnd = offsets[3];
        rangeStart = offsets[4];
        rangeEnd = offsets[5];
        start = offsets[6];
        end = offsets[7];
        limit = offsets[8];
        // cachedString is cleared so that no text derived from the previous URI survives a new
        // parse.
        cachedString = null;
    }

    public abstract String getRemaining();

    public abstract boolean hasRemaining();

    public abstract String getDecodedValue();

    public abstract String getToken();

    public abstract String getFragment();

    public abstract int indexOfLineFeed();

    public abstract void writeTo(MultiMap sink, String charset);

    public abstract void writeDecodedTo(MultiMap sink);
}
