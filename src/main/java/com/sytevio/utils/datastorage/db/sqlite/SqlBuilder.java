package com.sytevio.utils.datastorage.db.sqlite;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds statements for table classes: the SQL text with ? for every value, and the values.
 */
public class SqlBuilder {

    /** A statement and the values bound to its ?s. */
    public static class SqlInfo {

        private String sql;
        private final List<Object> bindArgs = new ArrayList<Object>();

        public String getSql() {
            return sql;
        }

        public void setSql(String sql) {
            this.sql = sql;
        }

        public List<Object> getBindArgs() {
            return bindArgs;
        }

        public Object[] getBindArgsAsArray() {
            return bindArgs.toArray();
        }

        public void addValue(Object value) {
            bindArgs.add(value);
        }
    }

    /**
     * INSERT of an object's stored fields; an auto-numbered id that is not set yet is left to the
     * database.
     */
    public static SqlInfo buildInsertSql(Object entity) {
        return buildInsertSql(entity, false);
    }

    /** The same as INSERT OR REPLACE: a row with the same id is overwritten. */
    public static SqlInfo buildInsertSql(Object entity, boolean replace) {
        TableInfo table = TableInfo.get(entity.getClass());
        StringBuilder columns = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        SqlInfo info = new SqlInfo();
        for (TableInfo.Column column : table.columns) {
            Object value = column.getValue(entity);
            if (column == table.id && table.autoIncrement && isUnset(value)) {
                continue;
            }
            if (columns.length() > 0) {
                columns.append(',');
                marks.append(',');
            }
            columns.append(column.name);
            marks.append('?');
            info.addValue(TableInfo.toDbValue(value));
        }
        info.setSql((replace ? "INSERT OR REPLACE INTO " : "INSERT INTO ") + table.name
                + " (" + columns + ") VALUES (" + marks + ")");
        return info;
    }

    /** UPDATE of all stored fields but the id; the caller adds the WHERE part. */
    public static SqlInfo buildUpdateSql(Object entity) {
        TableInfo table = TableInfo.get(entity.getClass());
        StringBuilder sets = new StringBuilder();
        SqlInfo info = new SqlInfo();
        for (TableInfo.Column column : table.columns) {
            if (column == table.id) {
                continue;
            }
            if (sets.length() > 0) {
                sets.append(',');
            }
            sets.append(column.name).append("=?");
            info.addValue(TableInfo.toDbValue(column.getValue(entity)));
        }
        info.setSql("UPDATE " + table.name + " SET " + sets);
        return info;
    }

    static boolean isUnset(Object id) {
        return id == null || (id instanceof Number && ((Number) id).longValue() == 0L);
    }
}
