/*
 * Gives subclasses do-nothing implementations of both the text-change and the speech-recognition
 * callbacks. Only onTextChanged, afterTextChanged, onEndOfSpeech and onSpeechText can be
 * overridden; every other callback is final. onResults joins the recognition matches into one
 * trimmed string and passes it to onSpeechText only when that string is non-empty.
 */
package app.ui.presenter;

import android.os.Bundle;
import android.speech.RecognitionListener;
import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

public abstract class AbstractSpeechWatcher implements TextWatcher, RecognitionListener {

    /**
     * Per-index char transform that produces the bundle key and the separator that onResults uses.
     */
    private static String unmaskSpeech(final String input) {
        final StringBuilder result = new StringBuilder();
        final char[] chars = input.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0:
                    result.append((char) (chars[i] ^ 265570));
                    break;
                case 1:
                    result.append((char) (chars[i] ^ 1482959293));
                    break;
                case 2:
                    result.append((char) (chars[i] ^ 1383619500));
                    break;
                default:
                    result.append((char) ~chars[i]);
                    break;
            }
        }
        return result.toString();
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
    }

    @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public void afterTextChanged(final Editable editable) {
    }

    @Override
    public final void onReadyForSpeech(final Bundle params) {
    }

    @Override
    public final void onBeginningOfSpeech() {
    }

    @Override
    public final void onRmsChanged(final float rmsdB) {
    }

    @Override
    public final void onBufferReceived(final byte[] buffer) {
    }

    @Override
    public void onEndOfSpeech() {
    }

    @Override
    public final void onError(final int error) {
    }

    @Override
    public final void onPartialResults(final Bundle partialResults) {
    }

    @Override
    public final void onEvent(final int eventType, final Bundle params) {
    }

    @Override
    public final void onResults(final Bundle results) {
        // A null bundle returns at once, so onSpeechText is not called.
        if (results == null) return;
        final StringBuilder sb = new StringBuilder();
        final ArrayList<String> matches = results.getStringArrayList(unmaskSpeech("").intern());
        for (final String s : matches) {
            sb.append(s);
            // A separator follows every match, including the last; trim then strips leading and
            // trailing characters up to U+0020.
            sb.append(unmaskSpeech("").intern());
        }
        final String text = sb.toString().trim();
        // Matches that are all blank give no callback: a single match of two spaces trims to
        // length 0.
        if (text.length() > 0) {
            onSpeechText(text);
        }
    }

    /**
     * Override to receive the joined, trimmed, non-empty recognition text.
     */
    public void onSpeechText(final String text) {
    }
}
