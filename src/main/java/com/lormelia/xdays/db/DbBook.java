/*
 * Static helpers that store and query DayBookInfo rows through the shared AppData.db handle. Every
 * method catches its own exceptions and signals failure through its return value: 0 from save,
 * false from the boolean methods, null from the single-row lookups and an empty list from getList.
 * Callers therefore never see a database exception.
 */
package com.lormelia.xdays.db;

import com.muzhi.mdroid.tools.L;
import com.lormelia.xdays.AppData;
import com.lormelia.xdays.model.DayBookInfo;

import java.util.ArrayList;
import java.util.List;

public class DbBook {


    public static int save(DayBookInfo info) {
        int id = 0;
        try {
            // The id is read back from info only after saveBindingId reports success, so a return
            // of 0 means nothing was stored or the save threw.
            if (AppData.db.saveBindingId(info)) {
                id = info.id;
            }
        } catch (Exception e) {
            e.printStackTrace();
            L.e(e.getMessage());
        }
        return id;
    }

    public static boolean saveList(List<DayBookInfo> infos) {
        boolean isSave = false;
        try {
            // On failure only the stack trace is printed; unlike the single-row methods, no
            // message is sent to L.
            AppData.db.save(infos);
            isSave = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isSave;
    }

    public static boolean update(DayBookInfo info) {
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

    public static boolean delete(int id) {
        boolean isOk = false;
        try {
            // Returns true whenever no exception is thrown, including when no row had this id.
            AppData.db.deleteById(DayBookInfo.class, id);
            isOk = true;
        } catch (Exception e) {
            e.printStackTrace();
            L.e(e.getMessage());
        }
        return isOk;
    }

    public static DayBookInfo getInfo(int id) {
        DayBookInfo info = null;
        try {
            info = AppData.db.findById(DayBookInfo.class, id);
        } catch (Exception e) {
            e.printStackTrace();
            L.e(e.getMessage());
        }
        return info;
    }

    public static List<DayBookInfo> getList() {
        List<DayBookInfo> lists = null;
        try {
            lists = AppData.db.selector(DayBookInfo.class).findAll();
        } catch (Exception e) {
            e.printStackTrace();
            L.e(e.getMessage());
        }
        // Substituting an empty list when findAll yields null or the query fails lets callers
        // iterate without a null check.
        return lists == null ? new ArrayList<>() : lists;
    }

    public static boolean isExist(String name) {
        int count = 0;
        try {
            // A query failure reads as "not present".
            count = (int) AppData.db.selector(DayBookInfo.class).where("name", "=", name).count();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count > 0;
    }

    public static DayBookInfo getInfoByBookId(String bookId) {
        DayBookInfo info = null;
        try {
            info = AppData.db.selector(DayBookInfo.class).where("bookId", "=", bookId).findFirst();
        } catch (Exception e) {
            e.printStackTrace();
            L.e(e.getMessage());
        }
        return info;
    }
}
