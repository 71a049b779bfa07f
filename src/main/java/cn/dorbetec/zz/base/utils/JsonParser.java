package cn.dorbetec.zz.base.utils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the text out of a speech-dictation result.
 */
public class JsonParser {

    /**
     * A dictation result holds its words in "ws", each with its candidates in "cw"; the text is
     * the first candidate's "w" of every word, joined. Unreadable JSON gives what was read so far.
     */
    public static String parseIatResult(String json) {
        StringBuilder ret = new StringBuilder();
        try {
            JSONObject joResult = new JSONObject(json);
            JSONArray words = joResult.getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                JSONArray items = words.getJSONObject(i).getJSONArray("cw");
                JSONObject obj = items.getJSONObject(0);
                ret.append(obj.getString("w"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret.toString();
    }
}
