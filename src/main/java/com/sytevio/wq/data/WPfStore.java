/*
 * Subclasses supply only store(), which is called again on every operation, so each call works on
 * whatever MMKV instance the subclass returns at that moment. put chooses an MMKV encode overload
 * by the value's runtime type. get should be given the same class the value was put with: the five
 * listed classes are decoded natively, and any other class is read back as JSON text and parsed
 * with fastjson.
 */
package com.sytevio.wq.data;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared code of the settings stores WPf, WPfMid and WPfCommon: typed get/put over one MMKV
 * store. Strings, booleans and numbers are kept as MMKV values (so MmkvUtils reads the same
 * keys); any other object is kept as its JSON text.
 */
public abstract class WPfStore {

    protected abstract MMKV store();

    /**
     * A null value deletes the key and stores nothing; Double, Short and other unlisted types take
     * the JSON branch, so a Double 1.5 is kept as the string "1.5".
     */
    public void put(String key, Object value) {
        MMKV kv = store();
        if (value == null) {
            kv.removeValueForKey(key);
        } else if (value instanceof String) {
            kv.encode(key, (String) value);
        } else if (value instanceof Boolean) {
            kv.encode(key, (Boolean) value);
        } else if (value instanceof Integer) {
            kv.encode(key, (Integer) value);
        } else if (value instanceof Long) {
            kv.encode(key, (Long) value);
        } else if (value instanceof Float) {
            kv.encode(key, (Float) value);
        } else {
            kv.encode(key, JSON.toJSONString(value));
        }
    }

    public <T> T get(String key, Class<T> clazz) {
        return get(key, clazz, null);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key, Class<T> clazz, T defaultValue) {
        MMKV kv = store();
        // A null or absent key returns defaultValue untouched, so the 0 and false fallbacks below
        // only matter when the key exists.
        if (key == null || !kv.containsKey(key)) {
            return defaultValue;
        }
        try {
            if (clazz == String.class) {
                return (T) kv.decodeString(key, (String) defaultValue);
            } else if (clazz == Boolean.class) {
                // MMKV decode calls take primitive defaults, so a null defaultValue becomes false
                // here, and 0, 0L or 0f in the branches below.
                return (T) Boolean.valueOf(kv.decodeBool(key, defaultValue != null && (Boolean) defaultValue));
            } else if (clazz == Integer.class) {
                return (T) Integer.valueOf(kv.decodeInt(key, defaultValue == null ? 0 : (Integer) defaultValue));
            } else if (clazz == Long.class) {
                return (T) Long.valueOf(kv.decodeLong(key, defaultValue == null ? 0L : (Long) defaultValue));
            } else if (clazz == Float.class) {
                return (T) Float.valueOf(kv.decodeFloat(key, defaultValue == null ? 0f : (Float) defaultValue));
            }
            // Any other class is read as the JSON text that put's last branch wrote.
            String json = kv.decodeString(key, null);
            if (json == null) {
                return defaultValue;
            }
            T value = JSON.parseObject(json, clazz);
            return value == null ? defaultValue : value;
        } catch (Exception e) {
            // A decode or parse exception returns defaultValue, so a class mismatch between put
            // and get shows up only as the default.
            return defaultValue;
        }
    }

    /** A list kept as JSON; an empty list if there is none. */
    public <T> List<T> getList(String key, Class<T> clazz) {
        // Unlike get, this has no containsKey or null-key check; a missing key, a parse exception
        // or a null parse all give a new empty ArrayList, never null.
        String json = store().decodeString(key, null);
        if (json == null) {
            return new ArrayList<T>();
        }
        try {
            List<T> list = JSON.parseArray(json, clazz);
            return list == null ? new ArrayList<T>() : list;
        } catch (Exception e) {
            return new ArrayList<T>();
        }
    }

    public void remove(String key) {
        store().removeValueForKey(key);
    }
}
