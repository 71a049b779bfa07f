package com.sytevio.utils.datastorage.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.sytevio.utils.datastorage.db.sqlite.DbModel;
import com.sytevio.utils.datastorage.db.sqlite.SqlBuilder;
import com.sytevio.utils.datastorage.db.sqlite.TableInfo;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The local SQLite store of table classes (@Table/@Id/@Transient, see TableInfo). A table is made
 * the first time its class is used. "where" and "orderBy" texts are SQL the callers give; every
 * value this class adds goes in as a bound parameter. The "NoCo" methods are the same queries as
 * their plain forms (callers put the company into their where text themselves); "ByKey" orders
 * by the id column, "Top" takes the one row saved last.
 * readed = 0 marks a message row read (1 unread), voiceRead = 0 a voice message heard.
 */
public class DbUtil {

    private final SQLiteDatabase db;
    private final Set<String> checkedTables = java.util.concurrent.ConcurrentHashMap.newKeySet();

    public DbUtil(Context context, String dbName) {
        this.db = context.openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null);
    }

    public SQLiteDatabase getDb() {
        return db;
    }

    // ---- tables ----

    public void CreatTable(Class<?> clazz) {
        checkTableExist(clazz);
    }

    /**
     * Makes the class's table when it is missing; answers whether it exists now. Not synchronized:
     * the statement is idempotent, and a lock here, held while waiting for the connection, would
     * deadlock with a thread whose transaction holds the connection.
     */
    public boolean checkTableExist(Class<?> clazz) {
        TableInfo table = TableInfo.get(clazz);
        if (checkedTables.contains(table.name)) {
            return true;
        }
        db.execSQL(table.createSql());
        checkedTables.add(table.name);
        return true;
    }

    private TableInfo table(Class<?> clazz) {
        checkTableExist(clazz);
        return TableInfo.get(clazz);
    }

    // ---- saving ----

    /** Saves the object; a row with the same id is overwritten. */
    public boolean save(Object entity) {
        return save(entity, true);
    }

    /**
     * Saves the object as a new row; with replace a row with the same id is overwritten, without
     * it such an object is not saved. A database-numbered id is set on the object.
     */
    public boolean save(Object entity, boolean replace) {
        if (entity == null) {
            return false;
        }
        TableInfo table = table(entity.getClass());
        SqlBuilder.SqlInfo info = SqlBuilder.buildInsertSql(entity, replace);
        try {
            db.execSQL(info.getSql(), info.getBindArgsAsArray());
        } catch (android.database.SQLException e) {
            return false;
        }
        if (table.id != null && table.autoIncrement) {
            Object id = table.id.getValue(entity);
            if (id == null || (id instanceof Number && ((Number) id).longValue() == 0L)) {
                Cursor c = db.rawQuery("SELECT last_insert_rowid()", null);
                try {
                    if (c.moveToFirst()) {
                        setId(table, entity, c.getLong(0));
                    }
                } finally {
                    c.close();
                }
            }
        }
        return true;
    }

    private static void setId(TableInfo table, Object entity, long id) {
        Class<?> t = table.id.field.getType();
        try {
            if (t == int.class || t == Integer.class) {
                table.id.field.set(entity, (int) id);
            } else {
                table.id.field.set(entity, id);
            }
        } catch (IllegalAccessException ignored) {
        }
    }

    public void saveAll(List<?> entities) {
        saveAll(entities, true);
    }

    public void saveAll(List<?> entities, boolean replace) {
        if (entities == null || entities.isEmpty()) {
            return;
        }
        db.beginTransaction();
        try {
            for (Object entity : entities) {
                save(entity, replace);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Runs a statement built by SqlBuilder (its table is made first). */
    public void exeSqlInfo(SqlBuilder.SqlInfo info) {
        if (info != null) {
            db.execSQL(info.getSql(), info.getBindArgsAsArray());
        }
    }

    // ---- updating ----

    /** Writes the object over the row with its id. */
    public void update(Object entity) {
        TableInfo table = table(entity.getClass());
        if (table.id == null) {
            return;
        }
        SqlBuilder.SqlInfo info = SqlBuilder.buildUpdateSql(entity);
        info.setSql(info.getSql() + " WHERE " + table.id.name + "=?");
        info.addValue(table.id.getValue(entity));
        db.execSQL(info.getSql(), info.getBindArgsAsArray());
    }

    /** Writes the object's fields (but the id) over every row matching where. */
    public void update(Object entity, String where) {
        table(entity.getClass());
        SqlBuilder.SqlInfo info = SqlBuilder.buildUpdateSql(entity);
        info.setSql(info.getSql() + whereOf(where));
        db.execSQL(info.getSql(), info.getBindArgsAsArray());
    }

    /** UPDATE table SET setSql (the caller's text: columns and values, optionally its WHERE). */
    public void updateBySql(Class<?> clazz, String setSql) {
        db.execSQL("UPDATE " + table(clazz).name + " SET " + setSql);
    }

    public void updateWhere(Class<?> clazz, String setSql, String where) {
        db.execSQL("UPDATE " + table(clazz).name + " SET " + setSql + whereOf(where));
    }

    public void readAll(Class<?> clazz) {
        readAll(clazz, null);
    }

    /** Marks the rows matching where (all rows for null) read. */
    public void readAll(Class<?> clazz, String where) {
        readAllByWhere(clazz, where);
    }

    public void readAllByWhere(Class<?> clazz, String where) {
        db.execSQL("UPDATE " + table(clazz).name + " SET readed = 0" + whereOf(where));
    }

    /** Marks the voice messages matching where heard. */
    public void readVoiceByWhere(Class<?> clazz, String where) {
        db.execSQL("UPDATE " + table(clazz).name + " SET voiceRead = 0" + whereOf(where));
    }

    // ---- deleting ----

    public void delete(Object entity) {
        TableInfo table = table(entity.getClass());
        if (table.id == null) {
            return;
        }
        db.execSQL("DELETE FROM " + table.name + " WHERE " + table.id.name + "=?",
                new Object[]{table.id.getValue(entity)});
    }

    public void deleteById(Class<?> clazz, Object id) {
        TableInfo table = table(clazz);
        if (table.id == null) {
            return;
        }
        db.execSQL("DELETE FROM " + table.name + " WHERE " + table.id.name + "=?", new Object[]{id});
    }

    public void deleteByWhere(Class<?> clazz, String where) {
        db.execSQL("DELETE FROM " + table(clazz).name + whereOf(where));
    }

    /** Deletes every row of the class's table. */
    public void clear(Class<?> clazz) {
        db.execSQL("DELETE FROM " + table(clazz).name);
    }

    // ---- single rows ----

    public <T> T findById(Object id, Class<T> clazz) {
        TableInfo table = table(clazz);
        if (table.id == null || id == null) {
            return null;
        }
        return first(query(clazz, "SELECT * FROM " + table.name + " WHERE " + table.id.name + "=?",
                new String[]{String.valueOf(id)}));
    }

    /** The row saved last. */
    public <T> T findTop(Class<T> clazz) {
        return first(query(clazz, "SELECT * FROM " + table(clazz).name + " ORDER BY rowid DESC LIMIT 1", null));
    }

    /** The row saved last of those matching where. */
    public <T> T findTopByWhere(Class<T> clazz, String where) {
        return first(query(clazz, "SELECT * FROM " + table(clazz).name + whereOf(where)
                + " ORDER BY rowid DESC LIMIT 1", null));
    }

    public <T> T findByWhere(Class<T> clazz, String where) {
        return first(query(clazz, "SELECT * FROM " + table(clazz).name + whereOf(where) + " LIMIT 1", null));
    }

    /** The row with the greatest value of key among those matching where. */
    public <T> T findTopWithKeyByWhere(Class<T> clazz, String key, String where) {
        return first(query(clazz, "SELECT * FROM " + table(clazz).name + whereOf(where)
                + " ORDER BY " + key + " DESC LIMIT 1", null));
    }

    /** The row of the company coId with the greatest value of key. */
    public <T> T findTopWithKey(Class<T> clazz, String key, String coId) {
        return first(query(clazz, "SELECT * FROM " + table(clazz).name + " WHERE coId=? ORDER BY " + key
                + " DESC LIMIT 1", new String[]{coId == null ? "" : coId}));
    }

    /** The first row of a whole query (SELECT ... text of the caller). */
    public <T> T findBySql(Class<T> clazz, String sql) {
        table(clazz);
        return first(query(clazz, sql, null));
    }

    /** The number of rows matching where. */
    public Integer findCountBySql(Class<?> clazz, String where) {
        Cursor c = db.rawQuery("SELECT COUNT(*) FROM " + table(clazz).name + whereOf(where), null);
        try {
            return c.moveToFirst() ? c.getInt(0) : 0;
        } finally {
            c.close();
        }
    }

    // ---- lists ----

    public <T> List<T> findAll(Class<T> clazz) {
        return query(clazz, "SELECT * FROM " + table(clazz).name, null);
    }

    /** Rows of the current company (getCoId()); all rows when there is none. */
    public <T> List<T> findAllByCo(Class<T> clazz) {
        String coId = getCoId();
        if (coId == null) {
            return findAll(clazz);
        }
        return query(clazz, "SELECT * FROM " + table(clazz).name + " WHERE coId=?", new String[]{coId});
    }

    /** The current company of the rows findAllByCo reads; none here. */
    protected String getCoId() {
        return null;
    }

    public <T> List<T> findAllOrderBy(Class<T> clazz, String orderBy) {
        return query(clazz, "SELECT * FROM " + table(clazz).name + orderOf(orderBy), null);
    }

    public <T> List<T> findAllByWhere(Class<T> clazz, String where) {
        return query(clazz, "SELECT * FROM " + table(clazz).name + whereOf(where), null);
    }

    /** Rows matching where of the company coId (all companies for null). */
    public <T> List<T> findAllByWhere(Class<T> clazz, String where, String coId) {
        if (coId == null) {
            return findAllByWhere(clazz, where);
        }
        String t = where == null ? "" : where.trim().toLowerCase();
        String w = t.length() == 0 ? "coId=?" : t.startsWith("order by") || t.startsWith("limit")
                ? "coId=? " + where.trim() : "(" + where + ") AND coId=?";
        return query(clazz, "SELECT * FROM " + table(clazz).name + " WHERE " + w, new String[]{coId});
    }

    public <T> List<T> findAllWhere(Class<T> clazz, String where) {
        return findAllByWhere(clazz, where);
    }

    public <T> List<T> findAllByWhereN(Class<T> clazz, String where) {
        return findAllByWhere(clazz, where);
    }

    public <T> List<T> findAllByWhereN(Class<T> clazz, String where, String orderBy) {
        return query(clazz, "SELECT * FROM " + table(clazz).name + whereOf(where) + orderOf(orderBy), null);
    }

    public <T> List<T> findAllByWhereNoCo(Class<T> clazz, String where) {
        return findAllByWhere(clazz, where);
    }

    public <T> List<T> findAllByWhereNoCo(Class<T> clazz, String where, String orderBy, int offset, int limit) {
        return query(clazz, "SELECT * FROM " + table(clazz).name + whereOf(where) + orderOf(orderBy)
                + limitOf(offset, limit), null);
    }

    public <T> List<T> findAllByWhereOrderByNoCo(Class<T> clazz, String where, String orderBy) {
        return findAllByWhereN(clazz, where, orderBy);
    }

    public <T> List<T> findAllByWhereOrderByNoCo(Class<T> clazz, String where, String orderBy, int offset, int limit) {
        return findAllByWhereNoCo(clazz, where, orderBy, offset, limit);
    }

    /** Rows matching where, by orderKey descending, limit rows from offset. */
    public <T> List<T> findAllByWhereDescNoCo(Class<T> clazz, String where, String orderKey, int offset, int limit) {
        return query(clazz, "SELECT * FROM " + table(clazz).name + whereOf(where) + orderOf(orderKey + " DESC")
                + limitOf(offset, limit), null);
    }

    public <T> List<T> findAllByWhereDesc(Class<T> clazz, String orderKey, int offset, int limit) {
        return findAllByWhereDescNoCo(clazz, null, orderKey, offset, limit);
    }

    /** All rows by id ascending. */
    public <T> List<T> findAllByKeyASC(Class<T> clazz) {
        return query(clazz, "SELECT * FROM " + table(clazz).name + orderOf(idOrder(clazz, "ASC")), null);
    }

    /** Rows matching where, by id ascending. */
    public <T> List<T> findAllByKeyWhere(Class<T> clazz, String where) {
        return query(clazz, "SELECT * FROM " + table(clazz).name + whereOf(where)
                + orderOf(idOrder(clazz, "ASC")), null);
    }

    public <T> List<T> findAllByKeyWhereN(Class<T> clazz, String where, int offset, int limit) {
        return query(clazz, "SELECT * FROM " + table(clazz).name + whereOf(where)
                + orderOf(idOrder(clazz, "ASC")) + limitOf(offset, limit), null);
    }

    public <T> List<T> findAllByKeyWhereN(Class<T> clazz, String where, String orderBy, int offset, int limit) {
        return query(clazz, "SELECT * FROM " + table(clazz).name + whereOf(where) + orderOf(orderBy)
                + limitOf(offset, limit), null);
    }

    public <T> List<T> findAllByKeyWhereNoCoOrderBy(Class<T> clazz, String where, String orderBy) {
        return findAllByWhereN(clazz, where, orderBy);
    }

    public <T> List<T> findAllByKeyWhereNoCoOrderBy(Class<T> clazz, String where, String orderBy, int offset, int limit) {
        return findAllByKeyWhereN(clazz, where, orderBy, offset, limit);
    }

    /** Rows matching where, ordered by orderBy as given, limit rows from offset; the limits are bound values. */
    public <T> List<T> findAllByKeyWhereNoCoOrderBy(Class<T> clazz, String where, int offset, int limit, String orderBy) {
        return query(clazz, "SELECT * FROM " + table(clazz).name + whereOf(where) + orderOf(orderBy)
                + " LIMIT ? OFFSET ?", new String[]{String.valueOf(Math.max(limit, 0)), String.valueOf(Math.max(offset, 0))});
    }

    /** Messages matching where in saving order, limit rows from offset. */
    public <T> List<T> findTalkByWhereAsc(Class<T> clazz, String where, int offset, int limit) {
        return query(clazz, "SELECT * FROM " + table(clazz).name + whereOf(where) + " ORDER BY rowid ASC"
                + limitOf(offset, limit), null);
    }

    /** Rows of a whole query (SELECT ... text of the caller). */
    public <T> List<T> findAllBySql(Class<T> clazz, String sql) {
        table(clazz);
        return query(clazz, sql, null);
    }

    // ---- free queries ----

    public DbModel findDbModelBySQL(String sql) {
        List<DbModel> list = findDbModelListBySQL(sql);
        return list.isEmpty() ? null : list.get(0);
    }

    public List<DbModel> findDbModelListBySQL(String sql) {
        List<DbModel> list = new ArrayList<DbModel>();
        Cursor c = db.rawQuery(sql, null);
        try {
            while (c.moveToNext()) {
                DbModel model = new DbModel();
                for (int i = 0; i < c.getColumnCount(); i++) {
                    switch (c.getType(i)) {
                        case Cursor.FIELD_TYPE_INTEGER:
                            model.set(c.getColumnName(i), c.getLong(i));
                            break;
                        case Cursor.FIELD_TYPE_FLOAT:
                            model.set(c.getColumnName(i), c.getDouble(i));
                            break;
                        case Cursor.FIELD_TYPE_NULL:
                            model.set(c.getColumnName(i), null);
                            break;
                        default:
                            model.set(c.getColumnName(i), c.getString(i));
                            break;
                    }
                }
                list.add(model);
            }
        } finally {
            c.close();
        }
        return list;
    }

    // ---- helpers ----

    private String idOrder(Class<?> clazz, String direction) {
        TableInfo table = TableInfo.get(clazz);
        return (table.id != null ? table.id.name : "rowid") + " " + direction;
    }

    private static String whereOf(String where) {
        if (where == null || where.trim().length() == 0) {
            return "";
        }
        String w = where.trim();
        String lower = w.toLowerCase();
        // A text that is only an ORDER BY / LIMIT part goes after the table as it is.
        if (lower.startsWith("order by") || lower.startsWith("limit")) {
            return " " + w;
        }
        return " WHERE " + w;
    }

    private static String orderOf(String orderBy) {
        if (orderBy == null || orderBy.trim().length() == 0) {
            return "";
        }
        return " ORDER BY " + orderBy.trim();
    }

    private static String limitOf(int offset, int limit) {
        return " LIMIT " + Math.max(limit, 0) + " OFFSET " + Math.max(offset, 0);
    }

    private static <T> T first(List<T> list) {
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    private <T> List<T> query(Class<T> clazz, String sql, String[] args) {
        List<T> list = new ArrayList<T>();
        TableInfo table = TableInfo.get(clazz);
        Cursor c = db.rawQuery(sql, args);
        try {
            Constructor<T> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (c.moveToNext()) {
                T entity = constructor.newInstance();
                for (int i = 0; i < c.getColumnCount(); i++) {
                    TableInfo.Column column = table.column(c.getColumnName(i));
                    if (column != null) {
                        column.setFromCursor(entity, c, i);
                    }
                }
                list.add(entity);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read " + clazz.getName() + " rows: " + e, e);
        } finally {
            c.close();
        }
        return list;
    }
}
