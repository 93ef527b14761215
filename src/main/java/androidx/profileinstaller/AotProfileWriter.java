/*
 * Holds the inputs and state for writing an ahead-of-time profile: the asset manager and APK name
 * to read from, the current profile file, and the diagnostics callback together with the executor
 * that runs it. The constructor picks the profile format bytes for the running API level.
 * openStreamFromAssets opens a profile asset, result posts outcomes through the executor, and
 * assertDeviceAllowsProfileInstallerAotWrites checks deviceSupportsAotProfile, which starts false,
 * so the check throws until a caller sets that field.
 */
package androidx.profileinstaller;


import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;

public final class AotProfileWriter {
    public final AssetManager assetManager;
    public final Executor executor;
    public boolean deviceSupportsAotProfile = false;
    public final File curProfile;
    public final String apkName;
    public byte[] transcodedProfile;
    public final ProfileInstaller.DiagnosticsCallback diagnostics;
    /**
     * Null when the API level has no known format; otherwise it is one of the ProfileVersion
     * arrays chosen in the constructor.
     */
    public final byte[] desiredVersion;
    public DexProfileData[] profile;

    public AotProfileWriter(AssetManager assetManager, Executor executor, ProfileInstaller.DiagnosticsCallback diagnostics, String apkName, File curProfile) {
        byte[] bArr;
        this.assetManager = assetManager;
        this.executor = executor;
        this.diagnostics = diagnostics;
        this.apkName = apkName;
        this.curProfile = curProfile;
        int i = Build.VERSION.SDK_INT;
        // Only API levels 24 to 33 have a known profile format.
        if (i >= 24 && i <= 33) {
            // Several API levels share one format: for example API 29 falls in the 28 to 30 group
            // and gets V010_P, while API 23 or 34 skips the switch and leaves the version null.
            switch (i) {
                case 24:
                case 25:
                    bArr = ProfileVersion.V001_N;
                    break;
                case 26:
                    bArr = ProfileVersion.V005_O;
                    break;
                case 27:
                    bArr = ProfileVersion.V009_O_MR1;
                    break;
                case 28:
                case 29:
                case 30:
                    bArr = ProfileVersion.V010_P;
                    break;
                case 31:
                case 32:
                case 33:
                    bArr = ProfileVersion.V015_S;
                    break;
                default:
                    bArr = null;
                    break;
            }
        } else {
            bArr = null;
        }
        this.desiredVersion = bArr;
    }

    // Reverses a per-position character mask applied to hidden strings.
    private static String aLy(String str) {
        // Maps each char by index mod 4, using XOR with a key or a complement, and keeps the
        // length.
        StringBuilder sb = new StringBuilder();
        char[] charArray = str.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            switch (i % 4) {
                case 0:
                    sb.append((char) (charArray[i] ^ 0x4ff31));
                    break;
                case 1:
                    sb.append((char) (charArray[i] ^ 0x59e18958));
                    break;
                case 2:
                    sb.append((char) (charArray[i] ^ 0xb02f778a));
                    break;
                default:
                    sb.append((char) (charArray[i] ^ (-1)));
                    break;
            }
        }
        return sb.toString();
    }

    public final InputStream openStreamFromAssets(AssetManager assetManager, String location) throws IOException {
        FileInputStream inputStream;
        try {
            // openFd opens only assets stored uncompressed; the stream built from it goes to the
            // caller, who must close it.
            inputStream = assetManager.openFd(location).createInputStream();
        } catch (FileNotFoundException e) {
            // A FileNotFoundException gives a null return, so callers must check for null; when
            // its message contains the fixed marker text, the compressed-profile diagnostic is
            // also reported.
            String message = e.getMessage();
            if (message != null && message.contains(aLy("").intern())) {
                this.diagnostics.onDiagnosticReceived(ProfileInstaller.DIAGNOSTIC_PROFILE_IS_COMPRESSED, null);
            }
            inputStream = null;
        }
        return inputStream;
    }

    public final void result(int code, Object data) {
        // The callback runs on the executor rather than the calling thread, so results arrive in
        // whatever order the executor runs them.
        this.executor.execute(() -> this.diagnostics.onResultReceived(code, data));
    }

    public final void assertDeviceAllowsProfileInstallerAotWrites() {
        if (!this.deviceSupportsAotProfile) {
            throw new IllegalStateException(aLy("").intern());
        }
    }
}
