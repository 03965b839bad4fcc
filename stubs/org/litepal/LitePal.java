// Stand-in for LitePal (org.litepal, not served): a table per entity class on real SQLite.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps one SQLite file named litepal.db and builds each class's table on first use from its
 * primitive and String fields, ignoring any litepal.xml setup that LitePal itself reads.
 */
public class LitePal {
    private static Context context;
    private static SQLiteDatabase db;
    private static final Set<String> tables = new HashSet<>();

    /** (Re)opens the store in this context's databases dir. */
    public static void initialize(Context ctx) {
        if (db != null) db.close();
        db = null;
        tables.clear();
        context = ctx;
    }

    public static int update(Class<?> cls, ContentValues values, long id) {
        return db(cls).update(cls.getSimpleName(), values, idField(cls).getName() + "=?", new String[]{String.valueOf(id)});
    }

    public static int delete(Class<?> cls, long id) {
        return db(cls).delete(cls.getSimpleName(), idField(cls).getName() + "=?", new String[]{String.valueOf(id)});
    }

    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static <T> List<T> findAll(Class<T> cls) {
        return new FluentQuery().find(cls);
    }

    public static int count(Class<?> cls) {
        return new FluentQuery().count(cls);
    }

    /** The database, with the table of cls created if needed. */
    public static SQLiteDatabase db(Class<?> cls) {
        if (db == null) db = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        String table = cls.getSimpleName();
        if (tables.add(table)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table + " (");
            for (Field f : fields(cls)) {
                Class<?> t = f.getType();
                sql.append(f.getName()).append(f.getName().equalsIgnoreCase("id") ? " INTEGER PRIMARY KEY AUTOINCREMENT"
                        : t == String.class ? " TEXT" : t == float.class || t == double.class ? " REAL" : " INTEGER").append(',');
            }
            sql.setCharAt(sql.length() - 1, ')');
            db.execSQL(sql.toString());
        }
        return db;
    }

    /** The stored fields: non-static ones of a supported type, up the class chain. */
    public static List<Field> fields(Class<?> cls) {
        List<Field> list = new ArrayList<>();
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                Class<?> t = f.getType();
                if (!Modifier.isStatic(f.getModifiers()) && (t.isPrimitive() || t == String.class)) {
                    f.setAccessible(true);
                    list.add(f);
                }
            }
        }
        return list;
    }

    public static Field idField(Class<?> cls) {
        for (Field f : fields(cls)) {
            if (f.getName().equalsIgnoreCase("id")) return f;
        }
        // A class with no field named id throws here, whereas LitePal tracks rows by its own base
        // id.
        throw new IllegalArgumentException(cls + " has no id field");
    }
}
