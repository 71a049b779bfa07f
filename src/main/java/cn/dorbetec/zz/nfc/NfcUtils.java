package cn.dorbetec.zz.nfc;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.provider.Settings;

/**
 * The device's NFC adapter for one screen: whether there is one and it is on, the pending intent
 * that brings tags to the screen (foreground dispatch), the tag id of a tag intent, and the system
 * NFC settings.
 */
public class NfcUtils {

    private Activity activity;
    private NfcAdapter adapter;
    private PendingIntent pendingIntent;

    public NfcUtils(Activity activity) {
        this.activity = activity;
        this.adapter = activity == null ? null : NfcAdapter.getDefaultAdapter(activity);
        if (activity != null) {
            Intent intent = new Intent(activity, activity.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            pendingIntent = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_MUTABLE);
        }
    }

    /** The device's NFC adapter; null when it has none. */
    public NfcAdapter getAdapter() {
        return adapter;
    }

    public PendingIntent getPendingIntent() {
        return pendingIntent;
    }

    /** Whether the device has NFC. */
    public boolean check() {
        return adapter != null;
    }

    /** Whether NFC is there and switched on. */
    public boolean enable() {
        return adapter != null && adapter.isEnabled();
    }

    /** The id of the tag the intent brings, in upper-case hex; null when it brings none. */
    public String readNfcId(Intent intent) {
        if (intent == null) {
            return null;
        }
        byte[] id = intent.getByteArrayExtra(NfcAdapter.EXTRA_ID);
        if (id == null) {
            Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            id = tag == null ? null : tag.getId();
        }
        if (id == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (byte b : id) {
            builder.append(String.format("%02X", b));
        }
        return builder.toString();
    }

    /** Opens the system NFC settings; the screen gets requestCode back. */
    public void startToNfcSettings(int requestCode) {
        if (activity != null) {
            activity.startActivityForResult(new Intent(Settings.ACTION_NFC_SETTINGS), requestCode);
        }
    }

    /** Lets go of the screen and the adapter. */
    public void gc() {
        activity = null;
        adapter = null;
        pendingIntent = null;
    }
}
