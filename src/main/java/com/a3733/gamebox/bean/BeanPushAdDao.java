/*
 * greenDAO data-access class that maps BeanPushAd objects to the BEAN_PUSH_AD SQLite table, keyed
 * by the String id. Properties fixes each field's ordinal and column name. createTable declares
 * columns in that same order, bindValues writes each field to statement slot ordinal+1, and
 * readEntity reads each back from cursor column offset+ordinal. These must stay aligned, so a new
 * or reordered field means changing Properties, the CREATE TABLE text, both bindValues overloads
 * and both readEntity overloads together.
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
 * DAO for table "BEAN_PUSH_AD".
*/
public class BeanPushAdDao extends AbstractDao<BeanPushAd, String> {

    /**
     * Matches the table name that createTable and dropTable write out as their own literal.
     * Renaming the table means changing all three places.
     */
    public static final String TABLENAME = "BEAN_PUSH_AD";

    /**
     * Properties of entity BeanPushAd.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set. Each ordinal is the offset readEntity adds and
         * is one less than the bind slot, so id uses slot 1.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Desc = new Property(2, String.class, "desc", false, "DESC");
        public final static Property Image = new Property(3, String.class, "image", false, "IMAGE");
        public final static Property Url = new Property(4, String.class, "url", false, "URL");
        public final static Property TuiType = new Property(5, String.class, "tuiType", false, "TUI_TYPE");
        public final static Property TuiTypeId = new Property(6, String.class, "tuiTypeId", false, "TUI_TYPE_ID");
        /**
         * Primitive Java types here map to NOT NULL INTEGER columns. The boolean at ordinal 9 is
         * kept as 0 or 1.
         */
        public final static Property Action = new Property(7, int.class, "action", false, "ACTION");
        public final static Property DisplayTime = new Property(8, long.class, "displayTime", false, "DISPLAY_TIME");
        public final static Property IsFullScreen = new Property(9, boolean.class, "isFullScreen", false, "IS_FULL_SCREEN");
        public final static Property UpdatedAt = new Property(10, long.class, "updatedAt", false, "UPDATED_AT");
    }


    public BeanPushAdDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Both constructors pass straight to AbstractDao; this one also hands over the session.
     */
    public BeanPushAdDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and leaves an
        // existing table alone. With false, creating a table that already exists makes execSQL
        // fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // TEXT columns allow NULL so that missing strings come back as null. The four primitive
        // fields are NOT NULL because their Java types cannot hold null.
        db.execSQL("CREATE TABLE " + constraint + "\"BEAN_PUSH_AD\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"DESC\" TEXT," + // 2: desc
                "\"IMAGE\" TEXT," + // 3: image
                "\"URL\" TEXT," + // 4: url
                "\"TUI_TYPE\" TEXT," + // 5: tuiType
                "\"TUI_TYPE_ID\" TEXT," + // 6: tuiTypeId
                "\"ACTION\" INTEGER NOT NULL ," + // 7: action
                "\"DISPLAY_TIME\" INTEGER NOT NULL ," + // 8: displayTime
                "\"IS_FULL_SCREEN\" INTEGER NOT NULL ," + // 9: isFullScreen
                "\"UPDATED_AT\" INTEGER NOT NULL);"); // 10: updatedAt
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent fails. With true, the statement
        // does nothing in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BEAN_PUSH_AD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BeanPushAd entity) {
        // Clearing first matters because a statement may be reused. Any slot skipped below for a
        // null string would otherwise keep the previous entity's value instead of NULL.
        stmt.clearBindings();
         
        String id = entity.getId();
        // A null string is simply not bound, which SQLite stores as NULL. For id this breaks the
        // NOT NULL primary key, so the write fails.
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
         
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(3, desc);
        }
         
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(4, image);
        }
         
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(5, url);
        }
         
        String tuiType = entity.getTuiType();
        if (tuiType != null) {
            stmt.bindString(6, tuiType);
        }
         
        String tuiTypeId = entity.getTuiTypeId();
        if (tuiTypeId != null) {
            stmt.bindString(7, tuiTypeId);
        }
        // Bind slots are 1-based, one more than the Property ordinal, so action at ordinal 7 goes
        // to slot 8.
        stmt.bindLong(8, entity.getAction());
        stmt.bindLong(9, entity.getDisplayTime());
        // The boolean becomes an integer: true is stored as 1 and false as 0.
        stmt.bindLong(10, entity.getIsFullScreen() ? 1L: 0L);
        stmt.bindLong(11, entity.getUpdatedAt());
    }

    /**
     * Same bindings as the DatabaseStatement overload, but on a raw SQLiteStatement. A change to
     * one overload must be made to the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BeanPushAd entity) {
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
         
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(3, desc);
        }
         
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(4, image);
        }
         
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(5, url);
        }
         
        String tuiType = entity.getTuiType();
        if (tuiType != null) {
            stmt.bindString(6, tuiType);
        }
         
        String tuiTypeId = entity.getTuiTypeId();
        if (tuiTypeId != null) {
            stmt.bindString(7, tuiTypeId);
        }
        stmt.bindLong(8, entity.getAction());
        stmt.bindLong(9, entity.getDisplayTime());
        stmt.bindLong(10, entity.getIsFullScreen() ? 1L: 0L);
        stmt.bindLong(11, entity.getUpdatedAt());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the id column. offset is where this entity's columns begin in the row, and it
        // is nonzero when other columns come before them.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public BeanPushAd readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which matches the column order. Text
        // columns are checked with isNull so that a stored NULL becomes null explicitly.
        BeanPushAd entity = new BeanPushAd( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // desc
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // image
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // url
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // tuiType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // tuiTypeId
            cursor.getInt(offset + 7), // action
            cursor.getLong(offset + 8), // displayTime
            cursor.getShort(offset + 9) != 0, // isFullScreen
            cursor.getLong(offset + 10) // updatedAt
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BeanPushAd entity, int offset) {
        // Fills an existing object in place using the same offsets as the readEntity above. Every
        // field is overwritten, and NULL text columns reset strings to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDesc(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setImage(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTuiType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTuiTypeId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // Primitive columns are read without isNull checks because createTable declares them NOT
        // NULL.
        entity.setAction(cursor.getInt(offset + 7));
        entity.setDisplayTime(cursor.getLong(offset + 8));
        // Any nonzero stored value reads as true, so a row holding 2 still gives isFullScreen
        // true.
        entity.setIsFullScreen(cursor.getShort(offset + 9) != 0);
        entity.setUpdatedAt(cursor.getLong(offset + 10));
     }
    
    @Override
    protected final String updateKeyAfterInsert(BeanPushAd entity, long rowId) {
        // The key is the entity's own id, so the SQLite rowId is not used and the entity is left
        // unchanged.
        return entity.getId();
    }
    
    @Override
    public String getKey(BeanPushAd entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BeanPushAd entity) {
        // Only a non-null id counts, so an empty string still counts as having a key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Constant true: every BeanPushAd is reported as updateable, whatever its field values.
        return true;
    }
    
}
