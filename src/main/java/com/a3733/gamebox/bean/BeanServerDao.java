/*
 * Maps BeanServer to the SQLite table BEAN_SERVER, keyed by its text id. One column order is
 * reused everywhere: the Properties ordinals, the CREATE TABLE column list, the 1-based bind
 * indexes in both bindValues overloads, and the cursor offsets in readKey and both readEntity
 * methods all follow id, title, newstime, state, countdownSecond, remindTime, createdAt. A column
 * added or moved in one of these places has to be changed in all of them, or values land in the
 * wrong field.
 */
package com.a3733.gamebox.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BEAN_SERVER".
*/
public class BeanServerDao extends AbstractDao<BeanServer, String> {

    public static final String TABLENAME = "BEAN_SERVER";

    /**
     * Properties of entity BeanServer.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's position and matches cursor offset plus that index
         * when reading; the boolean marks the primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Newstime = new Property(2, long.class, "newstime", false, "NEWSTIME");
        public final static Property State = new Property(3, String.class, "state", false, "STATE");
        public final static Property CountdownSecond = new Property(4, int.class, "countdownSecond", false, "COUNTDOWN_SECOND");
        public final static Property RemindTime = new Property(5, long.class, "remindTime", false, "REMIND_TIME");
        public final static Property CreatedAt = new Property(6, long.class, "createdAt", false, "CREATED_AT");
    }


    public BeanServerDao(DaoConfig config) {
        super(config);
    }
    
    public BeanServerDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BEAN_SERVER\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"NEWSTIME\" INTEGER NOT NULL ," + // 2: newstime
                "\"STATE\" TEXT," + // 3: state
                "\"COUNTDOWN_SECOND\" INTEGER NOT NULL ," + // 4: countdownSecond
                "\"REMIND_TIME\" INTEGER NOT NULL ," + // 5: remindTime
                "\"CREATED_AT\" INTEGER NOT NULL);"); // 6: createdAt
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BEAN_SERVER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BeanServer entity) {
        // Clearing first matters because a null string field is simply not bound below. Without
        // it, a value left over from an earlier row would be written in its place, whereas an
        // unbound parameter is stored as NULL.
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            // ID is a NOT NULL primary key, so an entity with a null id leaves this parameter
            // unbound and the insert fails on that constraint.
            stmt.bindString(1, id);
        }
         
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        stmt.bindLong(3, entity.getNewstime());
         
        String state = entity.getState();
        if (state != null) {
            stmt.bindString(4, state);
        }
        // The int countdown widens to long for bindLong; the numeric columns are NOT NULL, so they
        // are always bound, even when zero.
        stmt.bindLong(5, entity.getCountdownSecond());
        stmt.bindLong(6, entity.getRemindTime());
        stmt.bindLong(7, entity.getCreatedAt());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BeanServer entity) {
        // Same binding as the DatabaseStatement overload above, for Android's SQLiteStatement
        // type; the two bodies have to stay identical.
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        stmt.bindLong(3, entity.getNewstime());
         
        String state = entity.getState();
        if (state != null) {
            stmt.bindString(4, state);
        }
        stmt.bindLong(5, entity.getCountdownSecond());
        stmt.bindLong(6, entity.getRemindTime());
        stmt.bindLong(7, entity.getCreatedAt());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Offset is where this entity's first column sits in the row: with offset 0 the key is
        // column 0 and createdAt is column 6.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public BeanServer readEntity(Cursor cursor, int offset) {
        // Nullable text columns are checked with isNull so that a NULL reads back as null; the NOT
        // NULL numeric columns are read directly.
        BeanServer entity = new BeanServer( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.getLong(offset + 2), // newstime
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // state
            cursor.getInt(offset + 4), // countdownSecond
            cursor.getLong(offset + 5), // remindTime
            cursor.getLong(offset + 6) // createdAt
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BeanServer entity, int offset) {
        // Refreshes an existing instance in place from the row, field by field, instead of
        // building a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNewstime(cursor.getLong(offset + 2));
        entity.setState(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCountdownSecond(cursor.getInt(offset + 4));
        entity.setRemindTime(cursor.getLong(offset + 5));
        entity.setCreatedAt(cursor.getLong(offset + 6));
     }
    
    @Override
    protected final String updateKeyAfterInsert(BeanServer entity, long rowId) {
        // The key is the text id, not SQLite's row id, so the entity's own id is returned and
        // rowId is ignored.
        return entity.getId();
    }
    
    @Override
    public String getKey(BeanServer entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BeanServer entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets the DAO write changes back to an already stored row by its key.
        return true;
    }
    
}
