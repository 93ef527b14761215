package org.eclipse.jetty.http;

/**
 * Reads the parsed offsets of a Jetty HttpURI (package-private there) for app.settings.AbstractUriPart.
 */
public final class HttpURIParts {
    private HttpURIParts() {
    }

    public static byte[] raw(HttpURI uri) {
        return uri._raw;
    }

    /** scheme, authority, host, port, path, param, query, fragment, end. */
    public static int[] offsets(HttpURI uri) {
        return new int[]{uri._scheme, uri._authority, uri._host, uri._port, uri._path, uri._param, uri._query, uri._fragment, uri._end};
    }
}
