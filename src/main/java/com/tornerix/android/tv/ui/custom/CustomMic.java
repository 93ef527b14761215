/*
 * An image view that starts Android speech recognition once the record-audio permission is
 * granted, and sends the recognizer's events to its listener field.
 */
package com.tornerix.android.tv.ui.custom;

import android.content.Context;
import android.content.Intent;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CustomMic extends AppCompatImageView {

    public RecognitionListener listener;

    public CustomMic(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Voice input starts once the record-audio permission is granted.
    public static void onPermissionResult(CustomMic mic, boolean granted) {
        // Nothing happens when the permission is denied or the device has no recognition service.
        if (!granted || !SpeechRecognizer.isRecognitionAvailable(mic.getContext())) return;
        SpeechRecognizer recognizer = SpeechRecognizer.createSpeechRecognizer(mic.getContext());
        // The listener is passed as it stands, so it should be set before the permission result
        // arrives.
        recognizer.setRecognitionListener(mic.listener);
        recognizer.startListening(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH));
    }
}
