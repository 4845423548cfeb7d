/*
 * Persists BeanConfigKefu objects as rows of a six-column SQLite table through GreenDAO. Every
 * column is nullable TEXT: qq, qqUrl, qqQun, btQun, vipQun and gmQun, in that order. bindValues
 * writes an entity's six fields into a statement, and readEntity reads them back from a cursor row
 * in the same order. The table defines no primary key, so the key type is Void and getKey, hasKey,
 * readKey and updateKeyAfterInsert all report that no key exists.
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
 * DAO for table "BEAN_CONFIG_KEFU".
*/
public class BeanConfigKefuDao extends AbstractDao<BeanConfigKefu, Void> {

    public static final String TABLENAME = "BEAN_CONFIG_KEFU";

    /**
     * Properties of entity BeanConfigKefu.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 through 5 must match the column order in createTable, the bind indexes
         * (ordinal + 1) and the cursor offsets (offset + ordinal).
         */
        public final static Property Qq = new Property(0, String.class, "qq", false, "QQ");
        public final static Property QqUrl = new Property(1, String.class, "qqUrl", false, "QQ_URL");
        public final static Property QqQun = new Property(2, String.class, "qqQun", false, "QQ_QUN");
        public final static Property BtQun = new Property(3, String.class, "btQun", false, "BT_QUN");
        public final static Property VipQun = new Property(4, String.class, "vipQun", false, "VIP_QUN");
        public final static Property GmQun = new Property(5, String.class, "gmQun", false, "GM_QUN");
    }


    public BeanConfigKefuDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session variant also ties this DAO to the DaoSession that owns it.
     */
    public BeanConfigKefuDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is false and the table is present, the CREATE statement throws.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // All six columns accept NULL, and without a key or unique constraint the same row can
        // appear many times.
        db.execSQL("CREATE TABLE " + constraint + "\"BEAN_CONFIG_KEFU\" (" + //
                "\"QQ\" TEXT," + // 0: qq
                "\"QQ_URL\" TEXT," + // 1: qqUrl
                "\"QQ_QUN\" TEXT," + // 2: qqQun
                "\"BT_QUN\" TEXT," + // 3: btQun
                "\"VIP_QUN\" TEXT," + // 4: vipQun
                "\"GM_QUN\" TEXT);"); // 5: gmQun
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is false and the table is absent, the DROP statement throws.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BEAN_CONFIG_KEFU\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, BeanConfigKefu entity) {
        // Because the statement object is reused, clearing it first stops a null field from
        // inheriting the previous entity's value; the unbound parameter is written as SQL NULL.
        stmt.clearBindings();
 
        String qq = entity.getQq();
        if (qq != null) {
            stmt.bindString(1, qq);
        }
 
        String qqUrl = entity.getQqUrl();
        if (qqUrl != null) {
            stmt.bindString(2, qqUrl);
        }
 
        String qqQun = entity.getQqQun();
        if (qqQun != null) {
            stmt.bindString(3, qqQun);
        }
 
        String btQun = entity.getBtQun();
        if (btQun != null) {
            stmt.bindString(4, btQun);
        }
 
        String vipQun = entity.getVipQun();
        if (vipQun != null) {
            stmt.bindString(5, vipQun);
        }
 
        String gmQun = entity.getGmQun();
        if (gmQun != null) {
            // gmQun is the sixth property (ordinal 5), so it binds to parameter 6.
            stmt.bindString(6, gmQun);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, BeanConfigKefu entity) {
        // Keeps the same six-step binding for a raw SQLiteStatement; if a column is added or
        // reordered, both overloads must be edited identically.
        stmt.clearBindings();
 
        String qq = entity.getQq();
        if (qq != null) {
            stmt.bindString(1, qq);
        }
 
        String qqUrl = entity.getQqUrl();
        if (qqUrl != null) {
            stmt.bindString(2, qqUrl);
        }
 
        String qqQun = entity.getQqQun();
        if (qqQun != null) {
            stmt.bindString(3, qqQun);
        }
 
        String btQun = entity.getBtQun();
        if (btQun != null) {
            stmt.bindString(4, btQun);
        }
 
        String vipQun = entity.getVipQun();
        if (vipQun != null) {
            stmt.bindString(5, vipQun);
        }
 
        String gmQun = entity.getGmQun();
        if (gmQun != null) {
            stmt.bindString(6, gmQun);
        }
    }

    @Override
    public Void getKey(BeanConfigKefu entity) {
        // Without a primary key column, no entity ever has a key to return.
        return null;
    }

    @Override
    public boolean hasKey(BeanConfigKefu entity) {
        return false;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public BeanConfigKefu readEntity(Cursor cursor, int offset) {
        // Reads six consecutive columns beginning at offset; for example, with offset 0, qq comes
        // from column 0 and gmQun from column 5. Any NULL column becomes a null field on the new
        // entity.
        BeanConfigKefu entity = new BeanConfigKefu( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // qq
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // qqUrl
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // qqQun
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // btQun
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // vipQun
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // gmQun
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BeanConfigKefu entity, int offset) {
        // Updates the six fields of an existing entity from the same column positions, replacing
        // previous values with null where the row holds NULL.
        entity.setQq(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setQqUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setQqQun(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBtQun(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVipQun(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setGmQun(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column in the row to read, so null is returned.
        return null;
    }
    
    @Override
    public final Void updateKeyAfterInsert(BeanConfigKefu entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
}
