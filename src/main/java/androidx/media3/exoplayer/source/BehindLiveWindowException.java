package androidx.media3.exoplayer.source;

import androidx.media3.common.util.UnstableApi;

import java.io.IOException;

/** Thrown when a live playback falls behind the available media buffered by the server. */
@UnstableApi
public final class BehindLiveWindowException extends IOException {}
