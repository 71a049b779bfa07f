package com.sytevio.utils.bdasr.params;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Parameters of a speech recognition run. This build has no speech service, so there are no
 * engine settings to read: fetch gives the parameters set on this object (none by default).
 */
public class CommonRecogParams {

    protected final Map<String, Object> params = new HashMap<String, Object>();

    protected String samplePath;

    /** Folder for recorded samples, under the app's own files. */
    public void initSamplePath(Context context) {
        File dir = new File(context.getFilesDir(), "asr");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        samplePath = dir.getAbsolutePath();
    }

    public Map<String, Object> fetch(SharedPreferences sp) {
        return new HashMap<String, Object>(params);
    }
}
