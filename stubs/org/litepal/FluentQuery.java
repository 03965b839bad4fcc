// Stand-in for LitePal's FluentQuery (org.litepal, not served): where/order then find or count.
package org.litepal;

import android.database.Cursor;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FluentQuery {
    private String where;
    private String[] args;
    private String order;

    public FluentQuery order(String column) {
        order = column;
        return this;
    }

    /** conditions[0] is the where SQL, the rest its ? values. */
    public FluentQuery where(String... conditions) {
        where = conditions[0];
        args = Arrays.copyOfRange(conditions, 1, conditions.length);
        return this;
    }

    public <T> List<T> find(Class<T> cls) {
        List<T> list = new ArrayList<>();
        try (Cursor c = LitePal.db(cls).query(cls.getSimpleName(), null, where, args, null, null, order)) {
            while (c.moveToNext()) {
                T item = create(cls);
                for (Field f : LitePal.fields(cls)) {
                    int i = c.getColumnIndex(f.getName());
                    if (i < 0 || c.isNull(i)) continue;
                    Class<?> t = f.getType();
                    // Other field types are read as double in this stub, while LitePal also maps
                    // types such as Date.
                    f.set(item, t == String.class ? c.getString(i) : t == boolean.class ? (Object) (c.getInt(i) != 0)
                            : t == int.class ? (Object) c.getInt(i) : t == long.class ? (Object) c.getLong(i)
                            : t == float.class ? (Object) c.getFloat(i) : (Object) c.getDouble(i));
                }
                list.add(item);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return list;
    }

    public int count(Class<?> cls) {
        String sql = "SELECT COUNT(*) FROM " + cls.getSimpleName() + (where == null ? "" : " WHERE " + where);
        try (Cursor c = LitePal.db(cls).rawQuery(sql, args)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /** The no-arg constructor if any, else the shortest one fed default values. */
    @SuppressWarnings("unchecked")
    private static <T> T create(Class<T> cls) throws ReflectiveOperationException {
        Constructor<?> best = null;
        for (Constructor<?> k : cls.getDeclaredConstructors()) {
            if (best == null || k.getParameterCount() < best.getParameterCount()) best = k;
        }
        Class<?>[] types = best.getParameterTypes();
        Object[] values = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            if (types[i].isPrimitive()) values[i] = Array.get(Array.newInstance(types[i], 1), 0);
        }
        best.setAccessible(true);
        return (T) best.newInstance(values);
    }
}
