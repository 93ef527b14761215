package androidx.profileinstaller;


import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;

public final class oOo0oOo0Oo0oO0Oo_2 {
    public final AssetManager oOoOoOoOoOoOoO0o;
    public final Executor oOo0oOo0Oo0oO0Oo;
    public boolean oOoOo0O0Oo0o0OoO = false;
    public final File oOoO0o0oOo0oO0Oo;
    public final String OoOoOo0O0o0oO0o0_3;
    public byte[] OoOo0oO0o0o0oOo0;
    public final ProfileInstaller.DiagnosticsCallback oOoOoOo0oOo0o0oO;
    public final byte[] oOoOoOo0O0O0oO0o;
    public DexProfileData[] OoOoO0O0o0oOoO0O;

    public oOo0oOo0Oo0oO0Oo_2(AssetManager assetManager, Executor executor, ProfileInstaller.DiagnosticsCallback callback, String str, File file) {
        byte[] bArr;
        this.oOoOoOoOoOoOoO0o = assetManager;
        this.oOo0oOo0Oo0oO0Oo = executor;
        this.oOoOoOo0oOo0o0oO = callback;
        this.OoOoOo0O0o0oO0o0_3 = str;
        this.oOoO0o0oOo0oO0Oo = file;
        int i = Build.VERSION.SDK_INT;
        // Only API levels 24 to 33 have a known profile format.
        if (i >= 24 && i <= 33) {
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
        this.oOoOoOo0O0O0oO0o = bArr;
    }

    // Reverses a per-position character mask applied to hidden strings.
    private static String aLy(String str) {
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

    public final InputStream oOo0oOo0Oo0oO0Oo(AssetManager assetManager, String str) throws IOException {
        FileInputStream inputStream;
        try {
            inputStream = assetManager.openFd(str).createInputStream();
        } catch (FileNotFoundException e) {
            String message = e.getMessage();
            if (message != null && message.contains(aLy("").intern())) {
                this.oOoOoOo0oOo0o0oO.onDiagnosticReceived(ProfileInstaller.DIAGNOSTIC_PROFILE_IS_COMPRESSED, null);
            }
            inputStream = null;
        }
        return inputStream;
    }

    public final void oOoOoOo0oOo0o0oO(int i, Object obj) {
        this.oOo0oOo0Oo0oO0Oo.execute(() -> this.oOoOoOo0oOo0o0oO.onResultReceived(i, obj));
    }

    public final void oOoOoOoOoOoOoO0o() {
        if (!this.oOoOo0O0Oo0o0OoO) {
            throw new IllegalStateException(aLy("").intern());
        }
    }
}
