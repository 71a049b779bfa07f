package com.sytevio.utils;

import android.media.MediaMetadataRetriever;

/**
 * Facts about recorded audio files.
 */
public class AudioUtil {

    /** Length of the audio file in whole seconds (at least 1 for a non-empty recording), 0 if unreadable. */
    public static long getAudioFileVoiceTime(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (duration == null) {
                return 0;
            }
            long ms = Long.parseLong(duration);
            if (ms <= 0) {
                return 0;
            }
            return Math.max(1, Math.round(ms / 1000.0));
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
