package com.eldevan.tree.utils;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * Reads the assistant's answers aloud through Android's TextToSpeech, in Chinese. Text handed in
 * before the engine is ready is spoken as soon as it is.
 */
public class VoiceUtils {
    private static VoiceUtils instance;

    private TextToSpeech mTts;
    private boolean ready;
    private String pending;

    private VoiceUtils() {
    }

    public static synchronized VoiceUtils getInstance() {
        if (instance == null) {
            instance = new VoiceUtils();
        }
        return instance;
    }

    /**
     * Speaks the text, replacing whatever is being spoken.
     */
    public void initmTts(Context context, String text) {
        if (mTts == null) {
            pending = text;
            mTts = new TextToSpeech(context.getApplicationContext(), new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    ready = status == TextToSpeech.SUCCESS;
                    if (ready) {
                        mTts.setLanguage(Locale.CHINA);
                        if (pending != null) {
                            speak(pending);
                            pending = null;
                        }
                    }
                }
            });
        } else if (ready) {
            speak(text);
        } else {
            pending = text;
        }
    }

    private void speak(String text) {
        if (text == null || text.length() == 0) {
            return;
        }
        mTts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "voice_" + System.currentTimeMillis());
    }

    public boolean isSpeaking() {
        return mTts != null && ready && mTts.isSpeaking();
    }

    public void stopSpeaking() {
        pending = null;
        if (mTts != null && ready) {
            mTts.stop();
        }
    }

    /**
     * Frees the engine; the next initmTts starts a new one.
     */
    public void destroy() {
        if (mTts != null) {
            mTts.stop();
            mTts.shutdown();
            mTts = null;
            ready = false;
        }
    }
}
