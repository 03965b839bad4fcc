// Stand-in for LitePal's LitePalSupport (org.litepal.crud, not served): save and delete one entity.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Field;

/**
 * Saves every stored field and, when the id is positive, replaces that row; it needs an id field,
 * unlike LitePal, which keeps its own row id.
 */
public class LitePalSupport {

    /** Inserts, or replaces the row of the positive id this object holds; stores the row id. */
    public boolean save() {
        try {
            Class<?> cls = getClass();
            ContentValues values = new ContentValues();
            Field idField = LitePal.idField(cls);
            for (Field f : LitePal.fields(cls)) {
                Object v = f.get(this);
                if (f.equals(idField) && ((Number) v).longValue() <= 0) continue;
                if (v instanceof Boolean) values.put(f.getName(), (Boolean) v);
                else values.put(f.getName(), v == null ? null : v.toString());
            }
            long id = LitePal.db(cls).insertWithOnConflict(cls.getSimpleName(), null, values, SQLiteDatabase.CONFLICT_REPLACE);
            if (id <= 0) return false;
            if (idField.getType() == int.class) idField.setInt(this, (int) id);
            else idField.setLong(this, id);
            return true;
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public int delete() {
        try {
            return LitePal.delete(getClass(), ((Number) LitePal.idField(getClass()).get(this)).longValue());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
