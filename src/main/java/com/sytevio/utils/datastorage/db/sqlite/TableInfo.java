/*
 * Describes by reflection how a class maps to an SQLite table and keeps one description per class,
 * which SqlBuilder reads to build INSERT and UPDATE statements. Construction walks the class and
 * then each superclass, turning each qualifying field into a Column and picking the id column;
 * createSql turns that into a CREATE TABLE statement. Values go out through Column.getValue and
 * toDbValue, which turn booleans, dates and characters into numbers or text, and come back through
 * setFromCursor, which reverses those conversions by the field's type.
 */
package com.sytevio.utils.datastorage.db.sqlite;

import android.database.Cursor;

import com.sytevio.utils.annotation.sqlite.Id;
import com.sytevio.utils.annotation.sqlite.Table;
import com.sytevio.utils.annotation.sqlite.Transient;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * How a class is stored: the table name (@Table, else the class name in snake case), the columns
 * (every field of a plain type that is neither static, transient nor @Transient, named as the
 * field) and the id column (@Id, else a field named id or _id; a whole-number id is numbered by
 * the database).
 */
public class TableInfo {

    /**
     * Keyed by the entity class, so reflection runs once per class and later calls to get reuse
     * the same columns list.
     */
    private static final ConcurrentHashMap<Class<?>, TableInfo> CACHE = new ConcurrentHashMap<Class<?>, TableInfo>();

    public final Class<?> clazz;
    public final String name;
    public final List<Column> columns = new ArrayList<Column>();
    public Column id;
    public boolean autoIncrement;

    public static TableInfo get(Class<?> clazz) {
        TableInfo info = CACHE.get(clazz);
        if (info == null) {
            info = new TableInfo(clazz);
            CACHE.put(clazz, info);
        }
        return info;
    }

    private TableInfo(Class<?> clazz) {
        this.clazz = clazz;
        Table table = clazz.getAnnotation(Table.class);
        // Without @Table or with an empty name, a class UserInfo becomes the table user_info.
        this.name = table != null && table.name().length() > 0 ? table.name() : snake(clazz.getSimpleName());
        Column byName = null;
        // Walks subclass first and stops before Object; because has() skips a name that is already
        // collected, a superclass field that shares a name with a subclass field is not stored.
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isAnnotationPresent(Transient.class)
                        || !isPlain(field.getType()) || has(field.getName())) {
                    continue;
                }
                // Needed so private fields can be read in getValue and written in setFromCursor.
                field.setAccessible(true);
                Column column = new Column(field);
                columns.add(column);
                // @Id beats the name rule; if several fields carry @Id, the last one met in this
                // walk is kept, while for the name rule only the first id or _id field is kept.
                if (field.isAnnotationPresent(Id.class)) {
                    id = column;
                } else if (byName == null && ("id".equals(field.getName()) || "_id".equals(field.getName()))) {
                    byName = column;
                }
            }
        }
        if (id == null) {
            id = byName;
        }
        if (id != null) {
            Class<?> t = id.field.getType();
            // Whole-number ids become INTEGER PRIMARY KEY AUTOINCREMENT in createSql, and
            // SqlBuilder leaves such an id out of an INSERT while it is null or 0; any other id
            // type, such as String, becomes TEXT PRIMARY KEY.
            autoIncrement = t == int.class || t == Integer.class || t == long.class || t == Long.class;
        }
    }

    /**
     * Used only while the constructor collects fields, to drop a second field of the same name.
     */
    private boolean has(String column) {
        for (Column c : columns) {
            if (c.name.equals(column)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null when the class has no stored field of that name.
     */
    public Column column(String name) {
        for (Column c : columns) {
            if (c.name.equals(name)) {
                return c;
            }
        }
        return null;
    }

    /**
     * The id column always comes first, then the others in collection order; for example, a class
     * Note with long id, String title and boolean done gives CREATE TABLE IF NOT EXISTS note (id
     * INTEGER PRIMARY KEY AUTOINCREMENT,title TEXT,done INTEGER).
     */
    public String createSql() {
        StringBuilder sb = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(name).append(" (");
        boolean first = true;
        if (id != null) {
            sb.append(id.name).append(autoIncrement ? " INTEGER PRIMARY KEY AUTOINCREMENT" : " TEXT PRIMARY KEY");
            first = false;
        }
        for (Column column : columns) {
            if (column == id) {
                continue;
            }
            if (!first) {
                sb.append(',');
            }
            sb.append(column.name).append(' ').append(column.sqlType());
            first = false;
        }
        return sb.append(')').toString();
    }

    /**
     * Only primitives, their boxed types, String and the two Date types are stored; a field of any
     * other type, such as a List, gets no column.
     */
    static boolean isPlain(Class<?> t) {
        return t.isPrimitive() || t == String.class || t == Integer.class || t == Long.class || t == Double.class
                || t == Float.class || t == Short.class || t == Boolean.class || t == Byte.class || t == Date.class
                || t == java.sql.Date.class || t == Character.class;
    }

    /**
     * true becomes 1 and false 0, a Date (including java.sql.Date) becomes epoch milliseconds, and
     * a Character becomes a one-letter string; any other value, null included, passes through
     * unchanged.
     */
    static Object toDbValue(Object value) {
        if (value instanceof Boolean) {
            return ((Boolean) value) ? 1 : 0;
        }
        if (value instanceof Date) {
            return ((Date) value).getTime();
        }
        if (value instanceof Character) {
            return String.valueOf(value);
        }
        return value;
    }

    /**
     * Puts an underscore before each capital except at index 0 and lowercases it, so URLCache
     * traces as u, _r, _l, _c, ache and becomes u_r_l_cache.
     */
    static String snake(String name) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < name.length(); i++) {
            char ch = name.charAt(i);
            if (Character.isUpperCase(ch)) {
                if (i > 0) {
                    sb.append('_');
                }
                sb.append(Character.toLowerCase(ch));
            } else {
                sb.append(ch);
            }
        }
        return sb.toString();
    }

    /** One stored field. */
    public static class Column {

        public final Field field;
        public final String name;
        /** The field's getter, read when the row is stored, as the data classes expect (some fill a value in it). */
        private final Method getter;

        Column(Field field) {
            this.field = field;
            this.name = field.getName();
            this.getter = getterOf(field);
        }

        /**
         * For a field name, capitalises it to Name and tries getName and then isName; getMethod
         * finds public methods only, inherited ones included, and a method whose return type
         * differs from the field's type is passed over.
         */
        private static Method getterOf(Field field) {
            String n = field.getName();
            String cap = Character.toUpperCase(n.charAt(0)) + n.substring(1);
            for (String prefix : new String[]{"get", "is"}) {
                try {
                    Method m = field.getDeclaringClass().getMethod(prefix + cap);
                    if (m.getReturnType() == field.getType()) {
                        return m;
                    }
                } catch (NoSuchMethodException e) {
                    // no getter of that form
                }
            }
            return null;
        }

        /**
         * A getter that throws, or a failed field read, gives null; for an auto-numbered id that
         * null counts as unset in SqlBuilder.
         */
        public Object getValue(Object entity) {
            try {
                return getter != null ? getter.invoke(entity) : field.get(entity);
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }

        /**
         * boolean, byte, short, int, long and both Date types fall through to INTEGER, which
         * matches toDbValue storing booleans as 1 or 0 and dates as milliseconds.
         */
        String sqlType() {
            Class<?> t = field.getType();
            if (t == String.class || t == Character.class || t == char.class) {
                return "TEXT";
            }
            if (t == double.class || t == Double.class || t == float.class || t == Float.class) {
                return "REAL";
            }
            return "INTEGER";
        }

        /** Sets the field from the cursor's column at index (a null column leaves a primitive at its default). */
        public void setFromCursor(Object entity, Cursor cursor, int index) throws IllegalAccessException {
            // A boxed field is set to null, while a primitive keeps whatever value it already
            // held.
            if (cursor.isNull(index)) {
                if (!field.getType().isPrimitive()) {
                    field.set(entity, null);
                }
                return;
            }
            Class<?> t = field.getType();
            if (t == String.class) {
                field.set(entity, cursor.getString(index));
            } else if (t == int.class || t == Integer.class) {
                field.set(entity, cursor.getInt(index));
            } else if (t == long.class || t == Long.class) {
                field.set(entity, cursor.getLong(index));
            } else if (t == double.class || t == Double.class) {
                field.set(entity, cursor.getDouble(index));
            } else if (t == float.class || t == Float.class) {
                field.set(entity, cursor.getFloat(index));
            } else if (t == short.class || t == Short.class) {
                field.set(entity, cursor.getShort(index));
            } else if (t == byte.class || t == Byte.class) {
                // A byte is read as int and narrowed; a boolean is true for any non-zero value.
                field.set(entity, (byte) cursor.getInt(index));
            } else if (t == boolean.class || t == Boolean.class) {
                field.set(entity, cursor.getInt(index) != 0);
            } else if (t == char.class || t == Character.class) {
                String s = cursor.getString(index);
                // An empty string leaves the char field unchanged rather than setting it.
                if (s != null && s.length() > 0) {
                    field.set(entity, s.charAt(0));
                }
            } else if (t == Date.class) {
                // Rebuilds the date from the epoch milliseconds that toDbValue stored.
                field.set(entity, new Date(cursor.getLong(index)));
            } else if (t == java.sql.Date.class) {
                field.set(entity, new java.sql.Date(cursor.getLong(index)));
            }
        }
    }
}
