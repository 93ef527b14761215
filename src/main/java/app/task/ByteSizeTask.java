/*
 * Runs one action chosen by mode against an AsyncCallback: modes 0, 2 and 3 call onSuccess, mode 1
 * calls onFailure, and any other mode measures the cache directory through FileUtils.getFileSize,
 * turns the byte count into a scaled number with a unit label, and hands the callback and text to
 * App.post wrapped in an ArgumentDispatcher with code 21.
 */
package app.task;

import com.tornerix.android.tv.App;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import app.image.FileUtils;
import app.callback.AsyncCallback;

public final class ByteSizeTask implements Runnable
{
    public final int mode;
    public final AsyncCallback target;

    public ByteSizeTask(final AsyncCallback target, final int mode) {
        this.mode   = mode;
        this.target = target;
    }

    @Override
    public final void run()
    {
        final AsyncCallback target;
        String text;
        switch (this.mode)
        {
            case 0:
            case 2:
            case 3:
                target = this.target;
                target.onSuccess();
                break;
            case 1:
                target = this.target;
                target.onFailure("");
                break;

            default:
                target = this.target;
                final long size = FileUtils.getFileSize(com.bumptech.glide.AppFileHelpers.cacheDir());

                // Sizes of zero or below take this branch because log10 of 0 is negative infinity
                // and of a negative number is NaN, either of which would spoil the unit index
                // below.
                if (size <= 0L) {
                    text = decodeText("").intern();
                }
                else {
                    final String[] array = { decodeText("").intern(), decodeText("").intern(), decodeText("").intern(), decodeText("").intern(), decodeText("").intern() };
                    // unit index: how many times the size can be divided by 1024
                    final int n = (int)(Math.log10((double)size) / Math.log10(1024.0));

                    final NumberFormat instance = new DecimalFormat(decodeText("").intern());
                    // For 1536 bytes, log10(1536)/log10(1024) is about 1.06, so n = 1; the scaled
                    // value 1536 / 1024 = 1.5 is formatted and array[1] is appended as the unit.
                    text = new StringBuilder().append(instance.format(size / Math.pow(1024.0, n))).append(decodeText("").intern()).append(array[n]).toString();
                }

                App.post(new ArgumentDispatcher(target, text, 21));
                break;
        }

    }

    private static String decodeText(final String text) {
        final StringBuilder sb = new StringBuilder();
        final char[] charArray = text.toCharArray();
        for (int i = 0; i < charArray.length; ++i) {
            switch (i % 4) {
                case 0: {
                    sb.append((char)(charArray[i] ^ 0x60316));
                    break;
                }
                case 1: {
                    sb.append((char)(charArray[i] ^ 0x5A42C0E8));
                    break;
                }
                case 2: {
                    sb.append((char)(charArray[i] ^ 0x6EF765E4));
                    break;
                }
                default: {
                    sb.append((char)(~charArray[i]));
                    break;
                }
            }
        }
        return sb.toString();
    }
}
