/*
 * Holds one query row as a column-to-value map, filled through set or through the live map that
 * getDataMap returns. The typed getters convert on read: a Number converts directly, any other
 * value is parsed as text through Double, and a missing or null column reads as null or zero.
 */
package com.sytevio.utils.datastorage.db.sqlite;

import java.util.HashMap;

/**
 * One result row of a free query: the column values by column name (or alias).
 */
public class DbModel {

    private final HashMap<String, Object> dataMap = new HashMap<String, Object>();

    public Object get(String column) {
        return dataMap.get(column);
    }

    public String getString(String column) {
        Object value = dataMap.get(column);
        return value == null ? null : String.valueOf(value);
    }

    public int getInt(String column) {
        Object value = dataMap.get(column);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        // A stored string such as "12.7" parses to 12.7 and truncates to 12; text that is not a
        // number throws NumberFormatException.
        return value == null ? 0 : (int) Double.parseDouble(String.valueOf(value));
    }

    public long getLong(String column) {
        Object value = dataMap.get(column);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        return value == null ? 0L : (long) Double.parseDouble(String.valueOf(value));
    }

    public double getDouble(String column) {
        Object value = dataMap.get(column);
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        return value == null ? 0d : Double.parseDouble(String.valueOf(value));
    }

    public void set(String column, Object value) {
        dataMap.put(column, value);
    }

    public HashMap<String, Object> getDataMap() {
        return dataMap;
    }
}
