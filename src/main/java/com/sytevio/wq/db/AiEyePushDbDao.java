/*
 * Maps AiEyePushDb objects to rows of the SQLite table tb_AiEyePushDb for greenDAO. The Properties
 * ordinals, the column order in createTable, the 1-based bind indexes in both bindValues methods
 * and the cursor offsets in both readEntity methods all follow one column order, so a column that
 * is added or moved must change in every one of these places together. Writes go through
 * bindValues and reads come back through readKey and readEntity. After an insert,
 * updateKeyAfterInsert copies SQLite's row id into msgId, so an entity saved with a null msgId
 * gets its key from the database.
 */
package com.sytevio.wq.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Long is the key type because msgId is the only primary-key property and is null until the entity
 * is first inserted.
 */
public class AiEyePushDbDao extends AbstractDao<AiEyePushDb, Long> {

    /**
     * Must match the table name written into the CREATE and DROP statements below, which spell it
     * out rather than reading this constant.
     */
    public static final String TABLENAME = "tb_AiEyePushDb";

    /**
     * Each Property holds its ordinal, Java type, field name, primary-key flag and column name.
     * The ordinal is the column's position, so CapTime, with ordinal 7, is bound at index 8 and
     * read at cursor offset + 7.
     */
    public static class Properties {
        public final static Property MsgId = new Property(0, Long.class, "msgId", true, "msgId");
        public final static Property AlarmId = new Property(1, String.class, "alarmId", false, "alarmId");
        public final static Property AlarmMsg = new Property(2, String.class, "alarmMsg", false, "alarmMsg");
        public final static Property CameraId = new Property(3, String.class, "cameraId", false, "cameraId");
        public final static Property CameraName = new Property(4, String.class, "cameraName", false, "cameraName");
        public final static Property AlgType = new Property(5, String.class, "algType", false, "algType");
        public final static Property AlgTypeName = new Property(6, String.class, "algTypeName", false, "algTypeName");
        /**
         * CapTime, Read, Type and InputDate have primitive types, so their columns are NOT NULL
         * and they are bound and read without null checks.
         */
        public final static Property CapTime = new Property(7, long.class, "capTime", false, "capTime");
        public final static Property PicUrl = new Property(8, String.class, "picUrl", false, "picUrl");
        public final static Property LogoUrlForCell = new Property(9, String.class, "logoUrlForCell", false, "logoUrlForCell");
        public final static Property Read = new Property(10, int.class, "read", false, "read");
        public final static Property CompanyId = new Property(11, String.class, "companyId", false, "companyId");
        public final static Property Type = new Property(12, int.class, "type", false, "type");
        public final static Property ProjectId = new Property(13, String.class, "projectId", false, "projectId");
        public final static Property InputDate = new Property(14, long.class, "inputDate", false, "inputDate");
        public final static Property Pname = new Property(15, String.class, "pname", false, "pname");
        public final static Property CompanyName = new Property(16, String.class, "companyName", false, "companyName");
        public final static Property Mid = new Property(17, String.class, "mid", false, "mid");
    };


    /**
     * The second constructor also links the DAO to a DaoSession, which is how DaoSession builds
     * it.
     */
    public AiEyePushDbDao(DaoConfig config) {
        super(config);
    }
    
    public AiEyePushDbDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, the CREATE fails if the table already exists;
        // OpenHelper.onCreate calls it that way when the database is first created.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // As INTEGER PRIMARY KEY, msgId aliases SQLite's row id, so inserting NULL there makes
        // SQLite pick the next id, and AUTOINCREMENT keeps ids of deleted rows from being handed
        // out again.
        db.execSQL("CREATE TABLE " + constraint + "\"tb_AiEyePushDb\" (" +
                "\"msgId\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: msgId
                "\"alarmId\" TEXT," + // 1: alarmId
                "\"alarmMsg\" TEXT," + // 2: alarmMsg
                "\"cameraId\" TEXT," + // 3: cameraId
                "\"cameraName\" TEXT," + // 4: cameraName
                "\"algType\" TEXT," + // 5: algType
                "\"algTypeName\" TEXT," + // 6: algTypeName
                "\"capTime\" INTEGER NOT NULL ," + // 7: capTime
                "\"picUrl\" TEXT," + // 8: picUrl
                "\"logoUrlForCell\" TEXT," + // 9: logoUrlForCell
                "\"read\" INTEGER NOT NULL ," + // 10: read
                "\"companyId\" TEXT," + // 11: companyId
                "\"type\" INTEGER NOT NULL ," + // 12: type
                "\"projectId\" TEXT," + // 13: projectId
                "\"inputDate\" INTEGER NOT NULL ," + // 14: inputDate
                "\"pname\" TEXT," + // 15: pname
                "\"companyName\" TEXT," + // 16: companyName
                "\"mid\" TEXT);"); // 17: mid
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is missing is a no-op; DevOpenHelper's upgrade
        // calls it that way.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tb_AiEyePushDb\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity, binding each field at its property
     * ordinal plus one. clearBindings runs first so that a statement reused across entities does
     * not keep the previous entity's values, and any null field is skipped and so stays NULL. For
     * example, an entity with a null msgId leaves parameter 1 NULL, and SQLite then assigns the
     * id.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, AiEyePushDb entity) {
        stmt.clearBindings();
 
        Long msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindLong(1, msgId);
        }
 
        String alarmId = entity.getAlarmId();
        if (alarmId != null) {
            stmt.bindString(2, alarmId);
        }
 
        String alarmMsg = entity.getAlarmMsg();
        if (alarmMsg != null) {
            stmt.bindString(3, alarmMsg);
        }
 
        String cameraId = entity.getCameraId();
        if (cameraId != null) {
            stmt.bindString(4, cameraId);
        }
 
        String cameraName = entity.getCameraName();
        if (cameraName != null) {
            stmt.bindString(5, cameraName);
        }
 
        String algType = entity.getAlgType();
        if (algType != null) {
            stmt.bindString(6, algType);
        }
 
        String algTypeName = entity.getAlgTypeName();
        if (algTypeName != null) {
            stmt.bindString(7, algTypeName);
        }
        // Primitive getters cannot return null, so this column is bound every time.
        stmt.bindLong(8, entity.getCapTime());
 
        String picUrl = entity.getPicUrl();
        if (picUrl != null) {
            stmt.bindString(9, picUrl);
        }
 
        String logoUrlForCell = entity.getLogoUrlForCell();
        if (logoUrlForCell != null) {
            stmt.bindString(10, logoUrlForCell);
        }
        stmt.bindLong(11, entity.getRead());
 
        String companyId = entity.getCompanyId();
        if (companyId != null) {
            stmt.bindString(12, companyId);
        }
        stmt.bindLong(13, entity.getType());
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(14, projectId);
        }
        stmt.bindLong(15, entity.getInputDate());
 
        String pname = entity.getPname();
        if (pname != null) {
            stmt.bindString(16, pname);
        }
 
        String companyName = entity.getCompanyName();
        if (companyName != null) {
            stmt.bindString(17, companyName);
        }
 
        String mid = entity.getMid();
        if (mid != null) {
            stmt.bindString(18, mid);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, but on Android's SQLiteStatement directly;
     * both bodies must keep identical indexes and null handling.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AiEyePushDb entity) {
        stmt.clearBindings();
 
        Long msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindLong(1, msgId);
        }
 
        String alarmId = entity.getAlarmId();
        if (alarmId != null) {
            stmt.bindString(2, alarmId);
        }
 
        String alarmMsg = entity.getAlarmMsg();
        if (alarmMsg != null) {
            stmt.bindString(3, alarmMsg);
        }
 
        String cameraId = entity.getCameraId();
        if (cameraId != null) {
            stmt.bindString(4, cameraId);
        }
 
        String cameraName = entity.getCameraName();
        if (cameraName != null) {
            stmt.bindString(5, cameraName);
        }
 
        String algType = entity.getAlgType();
        if (algType != null) {
            stmt.bindString(6, algType);
        }
 
        String algTypeName = entity.getAlgTypeName();
        if (algTypeName != null) {
            stmt.bindString(7, algTypeName);
        }
        stmt.bindLong(8, entity.getCapTime());
 
        String picUrl = entity.getPicUrl();
        if (picUrl != null) {
            stmt.bindString(9, picUrl);
        }
 
        String logoUrlForCell = entity.getLogoUrlForCell();
        if (logoUrlForCell != null) {
            stmt.bindString(10, logoUrlForCell);
        }
        stmt.bindLong(11, entity.getRead());
 
        String companyId = entity.getCompanyId();
        if (companyId != null) {
            stmt.bindString(12, companyId);
        }
        stmt.bindLong(13, entity.getType());
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(14, projectId);
        }
        stmt.bindLong(15, entity.getInputDate());
 
        String pname = entity.getPname();
        if (pname != null) {
            stmt.bindString(16, pname);
        }
 
        String companyName = entity.getCompanyName();
        if (companyName != null) {
            stmt.bindString(17, companyName);
        }
 
        String mid = entity.getMid();
        if (mid != null) {
            stmt.bindString(18, mid);
        }
    }

    /**
     * offset is where this table's first column sits in the cursor, so column n is read at offset
     * + n; a NULL msgId comes back as null.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AiEyePushDb readEntity(Cursor cursor, int offset) {
        // Builds a new entity through its all-fields constructor, whose argument order must match
        // the column order. Nullable columns are checked with isNull so that a NULL becomes a Java
        // null; capTime, read, type and inputDate are NOT NULL columns and are read directly.
        AiEyePushDb entity = new AiEyePushDb(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // msgId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // alarmId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // alarmMsg
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // cameraId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // cameraName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // algType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // algTypeName
            cursor.getLong(offset + 7), // capTime
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // picUrl
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // logoUrlForCell
            cursor.getInt(offset + 10), // read
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // companyId
            cursor.getInt(offset + 12), // type
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // projectId
            cursor.getLong(offset + 14), // inputDate
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // pname
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // companyName
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17) // mid
        );
        return entity;
    }
     
    /**
     * Refills an existing entity in place through its setters, with the same offsets and null
     * handling as the constructor-based readEntity.
     */
    @Override
    public void readEntity(Cursor cursor, AiEyePushDb entity, int offset) {
        entity.setMsgId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAlarmId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAlarmMsg(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCameraId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCameraName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAlgType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAlgTypeName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCapTime(cursor.getLong(offset + 7));
        entity.setPicUrl(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLogoUrlForCell(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setRead(cursor.getInt(offset + 10));
        entity.setCompanyId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setType(cursor.getInt(offset + 12));
        entity.setProjectId(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setInputDate(cursor.getLong(offset + 14));
        entity.setPname(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setCompanyName(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setMid(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
     }
    
    /**
     * Called with SQLite's row id after an insert. Because msgId aliases that row id, writing it
     * back makes the object carry its row's key; for example, the first insert into a newly
     * created table sets msgId to 1.
     */
    @Override
    protected final Long updateKeyAfterInsert(AiEyePushDb entity, long rowId) {
        entity.setMsgId(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for one not yet inserted.
     */
    @Override
    public Long getKey(AiEyePushDb entity) {
        if(entity != null) {
            return entity.getMsgId();
        } else {
            return null;
        }
    }

    /**
     * A null msgId means the entity has no row yet.
     */
    @Override
    public boolean hasKey(AiEyePushDb entity) {
        return entity.getMsgId() != null;
    }

    /**
     * Returning true tells greenDAO that entities can be changed in place through their setters,
     * as updateKeyAfterInsert and the setter-based readEntity do.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
