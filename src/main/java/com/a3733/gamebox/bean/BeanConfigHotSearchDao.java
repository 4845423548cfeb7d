/*
 * Stores BeanConfigHotSearch objects in a three-column SQLite table through GreenDAO, with
 * keyword, gameId and textColor all kept as nullable text. Writes go entity → bindValues →
 * statement parameters, and reads go cursor row → readEntity → entity, both using the same fixed
 * column order. There is no primary key, so the DAO uses Void as its key type and its key methods
 * always report none.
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
 * DAO for table "BEAN_CONFIG_HOT_SEARCH".
*/
public class BeanConfigHotSearchDao extends AbstractDao<BeanConfigHotSearch, Void> {

    public static final String TABLENAME = "BEAN_CONFIG_HOT_SEARCH";

    /**
     * Properties of entity BeanConfigHotSearch.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0, 1 and 2 decide where each value sits in the CREATE statement, the bind
         * parameters and the cursor columns; reordering one requires updating all three.
         */
        public final static Property Keyword = new Property(0, String.class, "keyword", false, "KEYWORD");
        public final static Property GameId = new Property(1, String.class, "gameId", false, "GAME_ID");
        public final static Property TextColor = new Property(2, String.class, "textColor", false, "TEXT_COLOR");
    }


    public BeanConfigHotSearchDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Attaches this DAO to its DaoSession in addition to applying the table configuration.
     */
    public BeanConfigHotSearchDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty constraint makes the CREATE fail if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column carries a key or constraint, so the table may hold duplicate keyword rows.
        db.execSQL("CREATE TABLE " + constraint + "\"BEAN_CONFIG_HOT_SEARCH\" (" + //
                "\"KEYWORD\" TEXT," + // 0: keyword
                "\"GAME_ID\" TEXT," + // 1: gameId
                "\"TEXT_COLOR\" TEXT);"); // 2: textColor
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, the DROP raises an error when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BEAN_CONFIG_HOT_SEARCH\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, BeanConfigHotSearch entity) {
        // Clearing first ensures that a null getter result leaves its parameter as SQL NULL rather
        // than a value left over from an earlier bind on the reused statement.
        stmt.clearBindings();
 
        String keyword = entity.getKeyword();
        if (keyword != null) {
            stmt.bindString(1, keyword);
        }
 
        String gameId = entity.getGameId();
        if (gameId != null) {
            stmt.bindString(2, gameId);
        }
 
        String textColor = entity.getTextColor();
        if (textColor != null) {
            // textColor has ordinal 2, so it binds to parameter 3, because SQL parameters count
            // from 1.
            stmt.bindString(3, textColor);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, BeanConfigHotSearch entity) {
        // Mirrors the DatabaseStatement overload for a plain SQLiteStatement; any column change
        // must be made in both.
        stmt.clearBindings();
 
        String keyword = entity.getKeyword();
        if (keyword != null) {
            stmt.bindString(1, keyword);
        }
 
        String gameId = entity.getGameId();
        if (gameId != null) {
            stmt.bindString(2, gameId);
        }
 
        String textColor = entity.getTextColor();
        if (textColor != null) {
            stmt.bindString(3, textColor);
        }
    }

    @Override
    public Void getKey(BeanConfigHotSearch entity) {
        // No key column exists, so each entity reports a null key.
        return null;
    }

    @Override
    public boolean hasKey(BeanConfigHotSearch entity) {
        return false;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public BeanConfigHotSearch readEntity(Cursor cursor, int offset) {
        // Reads three consecutive columns starting at offset; for example, offset 4 takes keyword
        // from column 4, gameId from 5 and textColor from 6. A NULL column yields a null field.
        BeanConfigHotSearch entity = new BeanConfigHotSearch( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // keyword
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // gameId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // textColor
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BeanConfigHotSearch entity, int offset) {
        // Overwrites all three fields of the given entity, including setting them to null where
        // the row holds NULL.
        entity.setKeyword(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setGameId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTextColor(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }
    
    @Override
    public final Void updateKeyAfterInsert(BeanConfigHotSearch entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
}
