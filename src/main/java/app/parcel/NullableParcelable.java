/*
 * Wraps a Parcelable so a possibly absent value can travel through a Parcel, with the shared EMPTY
 * instance marking "no value". The Parcelable constructor stores EMPTY as a null wrapped value,
 * while the Parcel constructor turns a null read back into EMPTY. writeToParcel writes wrapped as
 * a nested parcelable. CREATOR only accepts a null nested value, returns EMPTY for it, and throws
 * otherwise, so it can only rebuild the empty case.
 */
package app.parcel;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("BanParcelableUsage")
public abstract class NullableParcelable implements Parcelable {
    /**
     * Built with the no-argument constructor, so wrapped is null and it writes the null marker;
     * reading that back through CREATOR returns EMPTY again, keeping it a single shared instance.
     */
    public static final NullableParcelable EMPTY = new NullableParcelable() {
        // Same per-position scheme as the outer decoder, with its own keys: XOR for positions 0 to
        // 2 of each group of four, complement for position 3.
        private static String decodeString(String s) {
            StringBuilder result = new StringBuilder();
            char[] chars = s.toCharArray();

            for (int x = 0; x < chars.length; x++) {
                char encryptedChar = chars[x];
                switch (x % 4) {
                    case 0:
                        result.append((char)(encryptedChar ^ 0x43152));
                        break;
                    case 1:
                        result.append((char)(encryptedChar ^ 0x5871d461));
                        break;
                    case 2:
                        result.append((char)(encryptedChar ^ 0x85a79221));
                        break;
                    default:
                        result.append((char)(~encryptedChar));
                        break;
                }
            }

            return result.toString();
        }
    };
    public static final Creator<NullableParcelable> CREATOR = new ClassLoaderCreator<>() {
        @Override
        public final NullableParcelable createFromParcel(Parcel source) {
            // A non-null nested value means the parcel held a real wrapped object, which this
            // creator cannot rebuild, so it throws instead of silently losing the value.
            if (source.readParcelable(null) != null) {
                throw new IllegalStateException(decodeString("").intern());
            }
            return EMPTY;
        }

        @Override
        public final NullableParcelable createFromParcel(Parcel source, ClassLoader loader) {
            // Same check as the one-argument form, but the given loader is used to resolve the
            // nested class.
            if (source.readParcelable(loader) != null) {
                throw new IllegalStateException(decodeString("").intern());
            }
            return EMPTY;
        }

        private static String decodeString(String s) {
            StringBuilder result = new StringBuilder();
            char[] chars = s.toCharArray();

            for (int x = 0; x < chars.length; x++) {
                char encryptedChar = chars[x];
                switch (x % 4) {
                    case 0:
                        result.append((char)(encryptedChar ^ 0x3921d));
                        break;
                    case 1:
                        result.append((char)(encryptedChar ^ 0x58395b5f));
                        break;
                    case 2:
                        result.append((char)(encryptedChar ^ 0xdb027fc1));
                        break;
                    default:
                        result.append((char)(~encryptedChar));
                        break;
                }
            }

            return result.toString();
        }

        @Override
        public final NullableParcelable[] newArray(int size) {
            return new NullableParcelable[size];
        }
    };

    /**
     * Null for EMPTY and anything made by the no-argument constructor, and never EMPTY when built
     * from a Parcelable.
     */
    public final Parcelable wrapped;

    public NullableParcelable() {
        wrapped = null;
    }

    public NullableParcelable(Parcel source, ClassLoader loader) {
        Parcelable p = source.readParcelable(loader);
        // Maps null to EMPTY, the reverse of the Parcelable constructor, so wrapped is never null
        // after this constructor.
        wrapped = p == null ? EMPTY : p;
    }

    public NullableParcelable(Parcelable p) {
        if (p == null) {
            // Null is rejected; callers pass EMPTY to mean "no value", and it is then stored as
            // null.
            throw new IllegalArgumentException(decodeString("").intern());
        }
        wrapped = p == EMPTY ? null : p;
    }

    /**
     * Decodes with the same scheme as the other decoders, using different keys.
     */
    private static String decodeString(String s) {
        StringBuilder result = new StringBuilder();
        char[] chars = s.toCharArray();

        for (int x = 0; x < chars.length; x++) {
            char encryptedChar = chars[x];
            switch (x % 4) {
                case 0:
                    result.append((char)(encryptedChar ^ 0x32881));
                    break;
                case 1:
                    result.append((char)(encryptedChar ^ 0x58102021));
                    break;
                case 2:
                    result.append((char)(encryptedChar ^ 0xea8a8e74));
                    break;
                default:
                    result.append((char)(~encryptedChar));
                    break;
            }
        }

        return result.toString();
    }

    @Override
    public final int describeContents() {
        // No file descriptors are reported, whatever wrapped holds.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags are passed straight to the nested write; a null wrapped writes the null marker
        // that CREATOR requires.
        dest.writeParcelable(wrapped, flags);
    }
}
