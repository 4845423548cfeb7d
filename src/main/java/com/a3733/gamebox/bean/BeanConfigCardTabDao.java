/*
 * Maps BeanConfigCardTab objects to rows of a two-column SQLite table through GreenDAO.
 * createTable and dropTable manage the schema. The bindValues overloads copy an entity's title and
 * classId into a statement, and the readEntity overloads rebuild an entity from a cursor row. The
 * table has no primary key, so the key type is Void and every key method reports that no key
 * exists. Column positions must agree everywhere: Property ordinal n is SQL parameter n+1 and
 * cursor column offset+n.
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
 * DAO for table "BEAN_CONFIG_CARD_TAB".
*/
public class BeanConfigCardTabDao extends AbstractDao<BeanConfigCardTab, Void> {

    public static final String TABLENAME = "BEAN_CONFIG_CARD_TAB";

    /**
     * Properties of entity BeanConfigCardTab.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The arguments are ordinal, Java type, property name, primary-key flag (false here) and
         * column name. The ordinal fixes the column's place in createTable, bindValues and
         * readEntity.
         */
        public final static Property Title = new Property(0, String.class, "title", false, "TITLE");
        public final static Property ClassId = new Property(1, String.class, "classId", false, "CLASS_ID");
    }


    public BeanConfigCardTabDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Besides the configuration, this constructor links the DAO to the DaoSession that created it.
     */
    public BeanConfigCardTabDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Without IF NOT EXISTS, the CREATE statement fails when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Both columns are nullable TEXT with no key or uniqueness constraint, so identical rows
        // can be stored more than once.
        db.execSQL("CREATE TABLE " + constraint + "\"BEAN_CONFIG_CARD_TAB\" (" + //
                "\"TITLE\" TEXT," + // 0: title
                "\"CLASS_ID\" TEXT);"); // 1: classId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is not there raises an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BEAN_CONFIG_CARD_TAB\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, BeanConfigCardTab entity) {
        // Statements are reused, so clearing them first makes a null field end up as SQL NULL
        // instead of keeping the value bound for the previous entity.
        stmt.clearBindings();
 
        String title = entity.getTitle();
        if (title != null) {
            // Parameter indexes are 1-based: title (ordinal 0) binds to 1 and classId (ordinal 1)
            // binds to 2.
            stmt.bindString(1, title);
        }
 
        String classId = entity.getClassId();
        if (classId != null) {
            stmt.bindString(2, classId);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, BeanConfigCardTab entity) {
        // Performs the same binding as the DatabaseStatement overload but on a raw
        // SQLiteStatement, so the two overloads must change together.
        stmt.clearBindings();
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(1, title);
        }
 
        String classId = entity.getClassId();
        if (classId != null) {
            stmt.bindString(2, classId);
        }
    }

    @Override
    public Void getKey(BeanConfigCardTab entity) {
        // With no primary key column, there is never a key to return, and key-based lookups have
        // nothing to match on.
        return null;
    }

    @Override
    public boolean hasKey(BeanConfigCardTab entity) {
        return false;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public BeanConfigCardTab readEntity(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor row. With offset 0,
        // title is read from column 0 and classId from column 1, and SQL NULL becomes Java null.
        BeanConfigCardTab entity = new BeanConfigCardTab( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // title
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // classId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BeanConfigCardTab entity, int offset) {
        // Fills an existing entity in place, using the same column positions as the overload that
        // constructs a new entity.
        entity.setTitle(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setClassId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }
    
    @Override
    public final Void updateKeyAfterInsert(BeanConfigCardTab entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
}
