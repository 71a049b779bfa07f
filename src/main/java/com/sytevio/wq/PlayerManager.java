package com.sytevio.wq;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.sytevio.utils.L;

/**
 * Plays one voice clip at a time (a local path or an address): play stops the clip playing
 * before and tells the callback when the clip starts, ends or fails. Between onStart and onStop
 * of a screen the ear sensor switches the sound to the earpiece while the phone is held to the
 * ear.
 */
public class PlayerManager {

    private static PlayerManager instance;

    private final Context context;
    private final AudioManager audioManager;
    private final SensorManager sensorManager;
    private MediaPlayer player;
    private PlayCallback callback;
    private boolean playing;
    /** Between onStart and onStop: clips play as voice, so the ear sensor can route them. */
    private boolean earFollowed;

    private final SensorEventListener earListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (audioManager == null || event.values.length == 0) {
                return;
            }
            boolean near = event.values[0] < event.sensor.getMaximumRange();
            audioManager.setMode(near ? AudioManager.MODE_IN_COMMUNICATION : AudioManager.MODE_NORMAL);
            audioManager.setSpeakerphoneOn(!near);
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    private PlayerManager(Context context) {
        this.context = context.getApplicationContext();
        this.audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
        this.sensorManager = (SensorManager) this.context.getSystemService(Context.SENSOR_SERVICE);
    }

    public static synchronized PlayerManager getManager(Context context) {
        if (instance == null) {
            instance = new PlayerManager(context);
        }
        return instance;
    }

    /**
     * Plays the clip; the one playing before stops without being reported.
     */
    public void play(String url, PlayCallback callback) {
        stop();
        this.callback = callback;
        MediaPlayer mp = new MediaPlayer();
        player = mp;
        try {
            mp.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(earFollowed ? AudioAttributes.USAGE_VOICE_COMMUNICATION : AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build());
            mp.setDataSource(url);
            mp.setOnPreparedListener(p -> {
                if (p != player) {
                    return;
                }
                p.start();
                playing = true;
                if (this.callback != null) {
                    this.callback.onPlaying();
                }
            });
            mp.setOnCompletionListener(p -> {
                if (p == player) {
                    finish().onPlayEnd();
                }
            });
            mp.setOnErrorListener((p, what, extra) -> {
                if (p == player) {
                    finish().onPlayError();
                }
                return true;
            });
            mp.prepareAsync();
        } catch (Exception e) {
            L.e("PlayerManager: " + e.getMessage());
            finish().onPlayError();
        }
    }

    /** Releases the player and hands back the callback to tell (a silent one when none). */
    private PlayCallback finish() {
        PlayCallback cb = callback;
        release();
        return cb != null ? cb : new PlayCallback() {
            @Override
            public void onPlaying() {
            }

            @Override
            public void onPlayError() {
            }

            @Override
            public void onPlayEnd() {
            }
        };
    }

    private void release() {
        MediaPlayer mp = player;
        player = null;
        callback = null;
        playing = false;
        if (mp != null) {
            try {
                mp.stop();
            } catch (IllegalStateException ignored) {
                // not started
            }
            mp.release();
        }
    }

    /**
     * Stops the clip playing, without telling its callback.
     */
    public void stop() {
        release();
    }

    public boolean isPlaying() {
        return playing;
    }

    /**
     * The screen shows: the ear sensor is followed.
     */
    public void onStart() {
        Sensor sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        if (sensor != null) {
            earFollowed = sensorManager.registerListener(earListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    /**
     * The screen hides: the ear sensor is let go and the sound goes back to the speaker.
     */
    public void onStop() {
        earFollowed = false;
        if (sensorManager != null) {
            sensorManager.unregisterListener(earListener);
        }
        if (audioManager != null) {
            audioManager.setMode(AudioManager.MODE_NORMAL);
        }
    }

    public interface PlayCallback {
        void onPlaying();

        void onPlayError();

        void onPlayEnd();
    }
}
