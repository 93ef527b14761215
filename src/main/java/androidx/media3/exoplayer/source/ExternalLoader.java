package androidx.media3.exoplayer.source;

import android.net.Uri;

import androidx.media3.common.util.UnstableApi;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Loads media data from an external source.
 */
@UnstableApi
public interface ExternalLoader {

  /**
   * A load request.
   */
  final class LoadRequest {

    /**
     * The {@link Uri} from which data should be loaded.
     */
    public final Uri uri;

    /**
     * Creates a new load request.
     *
     * @param uri The {@link Uri} from which data should be loaded.
     */
    public LoadRequest(Uri uri) {
      // The uri is stored as given without any check, so a null uri is kept on the request.
      this.uri = uri;
    }
  }

  /**
   * Starts loading the specified {@link LoadRequest}.
   *
   * @param loadRequest The load request information.
   * @return A {@link LoadTaskHandle.LoadTask} for the load.
   */
  ListenableFuture<?> load(LoadRequest loadRequest);
}
