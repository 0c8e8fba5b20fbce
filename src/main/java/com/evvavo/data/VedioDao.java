/*
 * Reads every row of one table in yoga.db into a list of Vedio objects. The table is fixed when
 * the DAO is built. Each row's seven columns map in select order to the Vedio constructor's
 * arguments.
 */
package com.evvavo.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evvavo.loadinfo.Vedio;

import java.util.ArrayList;
import java.util.List;

public final class VedioDao {
    private String tableName;

    public VedioDao(String tableName) {
        this.tableName = tableName;
    }

    public final List loadVedios(Context context) {
        List vedios = new ArrayList();
        // Opens yoga.db in private mode. A table with no rows yields an empty list.
        SQLiteDatabase db = context.openOrCreateDatabase("yoga.db", Context.MODE_PRIVATE, null);
        StringBuilder sql = new StringBuilder();
        sql.append("select ");
        sql.append("vedio_name,");
        sql.append("vedio_icon,");
        sql.append("vedio_introduce,");
        sql.append("vedio_content,");
        sql.append("vedio_notice,");
        sql.append("vedio_index_name,");
        sql.append("vedio_preset");
        sql.append(" from ");
        // A ? placeholder cannot bind a table name, so the name is appended verbatim and must name
        // an existing table with these columns.
        sql.append(this.tableName);

        Cursor cursor = db.rawQuery(sql.toString(), null);
        while (cursor.moveToNext()) {
            // Column indexes follow the select list: 0 to 5 are strings in the constructor's
            // order, and 6, vedio_preset, is read as an int.
            vedios.add(
                    new Vedio(
                            cursor.getString(0),
                            cursor.getString(1),
                            cursor.getString(2),
                            cursor.getString(3),
                            cursor.getString(4),
                            cursor.getString(5),
                            cursor.getInt(6)));
        }
        cursor.close();
        // Both the cursor and the database are closed before returning, so the list is all the
        // caller keeps.
        db.close();

        return vedios;
    }
}
