/*
 * Static helpers for WidgetInfo rows in AppData.db. Each method catches its own exceptions and
 * reports failure through its return value: 0 from save, false from the boolean methods, null from
 * getInfo and an empty list from getList.
 */
package com.lormelia.xdays.db;

import com.muzhi.mdroid.tools.L;
import com.lormelia.xdays.AppData;
import com.lormelia.xdays.model.WidgetInfo;

import java.util.ArrayList;
import java.util.List;

public class DbWidget {

    public static int save(WidgetInfo info) {
        int id = 0;
        try {
            // The row id is taken from info only after saveBindingId succeeds; 0 is returned when
            // the save fails or throws.
            if (AppData.db.saveBindingId(info)) {
                id = info.id;
            }
        } catch (Exception e) {
            e.printStackTrace();
            L.e(e.getMessage());
        }
        return id;
    }

    public static boolean update(WidgetInfo info) {
        boolean isSave = false;
        try {
            AppData.db.update(info);
            isSave = true;
        } catch (Exception e) {
            e.printStackTrace();
            L.e(e.getMessage());
        }
        return isSave;
    }

    public static boolean saveList(List<WidgetInfo> infos) {
        boolean isSave = false;
        try {
            // On failure only the stack trace is printed; no message goes to L.
            AppData.db.save(infos);
            isSave = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isSave;
    }

    public static boolean delete(int id) {
        boolean isOk = false;
        try {
            // Success means only that no exception was raised, even if no row carried this id.
            AppData.db.deleteById(WidgetInfo.class, id);
            isOk = true;
        } catch (Exception e) {
            e.printStackTrace();
            L.e(e.getMessage());
        }
        return isOk;
    }

    public static WidgetInfo getInfo(int id) {
        WidgetInfo info = null;
        try {
            info = AppData.db.findById(WidgetInfo.class, id);
        } catch (Exception e) {
            e.printStackTrace();
            L.e(e.getMessage());
        }
        return info;
    }

    public static List<WidgetInfo> getList() {
        List<WidgetInfo> lists = null;
        try {
            lists = AppData.db.selector(WidgetInfo.class).findAll();
        } catch (Exception e) {
            e.printStackTrace();
            L.e(e.getMessage());
        }
        return lists == null ? new ArrayList<>() : lists;
    }

    public static boolean isExist(String name) {
        int count = 0;
        try {
            // Widgets are matched on the exact name value; a query that throws leaves count at 0,
            // so a failure reads the same as no match.
            count = (int) AppData.db.selector(WidgetInfo.class).where("name", "=", name).count();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count > 0;
    }

}
