package cn.dorbetec.zz.measure;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Plays queued MediaPlayers one after another, starting each 500 ms after it is scheduled.
 */
public class VoicePlayManager {
    private static VoicePlayManager manager;
    private static List<MediaPlayer> queue;
    private Timer timer;

    private VoicePlayManager() {

    }

    public static VoicePlayManager getInstance() {
        if (manager == null) {
            synchronized (VoicePlayManager.class) {
                if (manager == null) {
                    manager = new VoicePlayManager();
                    queue = new ArrayList<>();
                }
            }
        }
        return manager;
    }

    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Drops every queued player and any pending start, so that players about to be released are
     * never started.
     */
    public void clear() {
        cancelTimer();
        queue.clear();
    }

    /**
     * Re-queuing moves an existing player to the tail, unless it is the head and already playing.
     * Cancelling the timer drops any pending
     * start before the head is rescheduled.
     */
    public void playVoice(MediaPlayer mediaPlayer) {
        queue(mediaPlayer);
        cancelTimer();
        timer = new Timer();
        play(queue.get(0));
    }

    private void play(MediaPlayer mediaPlayer) {
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                mediaPlayer.start();
                // On completion the head is removed and the next one is scheduled, so queue order
                // is play order.
                mediaPlayer.setOnCompletionListener(mp -> {
                    unqueue();
                    if (queue != null && queue.size() > 0) {
                        play(queue.get(0));
                    }
                });
            }
        }, 500);
    }

    private void queue(MediaPlayer mediaPlayer) {
        // A duplicate is moved to the end rather than queued twice, unless it is the playing head.
        if (queue.contains(mediaPlayer)) {
            if (queue.indexOf(mediaPlayer) == 0 && mediaPlayer != null && mediaPlayer.isPlaying()) {
                return;
            }
            queue.remove(mediaPlayer);
        }
        queue.add(mediaPlayer);
    }

    private void unqueue() {
        if (queue != null && queue.size() > 0) {
            queue.remove(0);
        }
    }

}
