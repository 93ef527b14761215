package app.playback;

/** The ForceTV service the manifest registers: its engine serves on local port 9001. */
public final class ForceService extends BaseTvService {

    @Override
    public int getPort() {
        return 9001;
    }
}
