/*
 * greenDAO data-access object that maps LBeanUpdateAlert entities to the four-column table
 * LBEAN_UPDATE_ALERT, keyed by a nullable Long id. createTable and dropTable manage the schema.
 * bindValues copies an entity into an insert or update statement, readEntity and readKey turn a
 * cursor row back into an entity, and updateKeyAfterInsert stores the new row id on the entity.
 * Column order in createTable, the Property ordinals and the bind and cursor positions must stay
 * aligned.
 */
package com.a3733.gamebox.bean.local;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.a3733.gamebox.bean.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LBEAN_UPDATE_ALERT".
*/
public class LBeanUpdateAlertDao extends AbstractDao<LBeanUpdateAlert, Long> {

    public static final String TABLENAME = "LBEAN_UPDATE_ALERT";

    /**
     * Properties of entity LBeanUpdateAlert.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 3 are the cursor offsets readEntity uses, and each bind position is the
         * ordinal plus one; only Id is the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UpdateId = new Property(1, int.class, "updateId", false, "UPDATE_ID");
        public final static Property AlertCount = new Property(2, int.class, "alertCount", false, "ALERT_COUNT");
        public final static Property LastAlertAt = new Property(3, long.class, "lastAlertAt", false, "LAST_ALERT_AT");
    }


    public LBeanUpdateAlertDao(DaoConfig config) {
        super(config);
    }
    
    public LBeanUpdateAlertDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // UPDATE_ID is UNIQUE, so a plain insert of a second row with an existing updateId fails
        // with a constraint error. _id, as INTEGER PRIMARY KEY, takes the SQLite rowid when left
        // null.
        db.execSQL("CREATE TABLE " + constraint + "\"LBEAN_UPDATE_ALERT\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"UPDATE_ID\" INTEGER NOT NULL UNIQUE ," + // 1: updateId
                "\"ALERT_COUNT\" INTEGER NOT NULL ," + // 2: alertCount
                "\"LAST_ALERT_AT\" INTEGER NOT NULL );"); // 3: lastAlertAt
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LBEAN_UPDATE_ALERT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LBeanUpdateAlert entity) {
        // Statements are reused, so clearing first stops a previous entity's id from staying bound
        // when this entity's id is null.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, that is NULL, so SQLite picks the key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUpdateId());
        stmt.bindLong(3, entity.getAlertCount());
        stmt.bindLong(4, entity.getLastAlertAt());
    }

    /**
     * Same binding for the raw Android SQLiteStatement; both overloads must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LBeanUpdateAlert entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUpdateId());
        stmt.bindLong(3, entity.getAlertCount());
        stmt.bindLong(4, entity.getLastAlertAt());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets the entity sit after other columns in the cursor: with offset 2 the id is
        // read from column 2 and lastAlertAt from column 5.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LBeanUpdateAlert readEntity(Cursor cursor, int offset) {
        LBeanUpdateAlert entity = new LBeanUpdateAlert(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // updateId
            cursor.getInt(offset + 2), // alertCount
            cursor.getLong(offset + 3) // lastAlertAt
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LBeanUpdateAlert entity, int offset) {
        // Overwrites every field of an existing entity in place, reading the same four columns as
        // the constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUpdateId(cursor.getInt(offset + 1));
        entity.setAlertCount(cursor.getInt(offset + 2));
        entity.setLastAlertAt(cursor.getLong(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(LBeanUpdateAlert entity, long rowId) {
        // Writes the SQLite row id back so the entity holds its key after insert, which getKey and
        // hasKey then report.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(LBeanUpdateAlert entity) {
        // getKey accepts a null entity, while hasKey below expects a non-null one.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(LBeanUpdateAlert entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets update calls rewrite existing rows by key.
        return true;
    }
    
}
