/*
 * Static helpers for DayMatterInfo rows in the shared AppData.db, using the same
 * catch-and-return-default pattern: 0 from save, false from the boolean methods, null from getInfo
 * and empty lists from the list queries. getListByDate builds on getList and filters in memory
 * through DayUtils.getObjDate. getListByBook and getCountByBook instead filter by bookId inside
 * the query itself.
 */
package com.lormelia.xdays.db;

import com.muzhi.mdroid.tools.L;
import com.lormelia.xdays.AppData;
import com.lormelia.xdays.model.DayMatterInfo;
import com.lormelia.xdays.utils.DayUtils;

import java.util.ArrayList;
import java.util.List;

public class DbDay {

    public static int save(DayMatterInfo info) {
        int id = 0;
        try {
            if (AppData.db.saveBindingId(info)) {
                // A successful saveBindingId leaves the new row id on info, which becomes the
                // return value; 0 signals failure.
                id = info.id;
            }
        } catch (Exception e) {
            e.printStackTrace();
            L.e(e.getMessage());
        }
        return id;
    }

    public static boolean saveList(List<DayMatterInfo> infos) {
        boolean isSave = false;
        try {
            AppData.db.save(infos);
            isSave = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isSave;
    }

    public static boolean update(DayMatterInfo info) {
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
            AppData.db.deleteById(DayMatterInfo.class, id);
            isOk = true;
        } catch (Exception e) {
            e.printStackTrace();
            L.e(e.getMessage());
        }
        return isOk;
    }

    public static DayMatterInfo getInfo(int id) {
        DayMatterInfo info = null;
        try {
            info = AppData.db.findById(DayMatterInfo.class, id);
        } catch (Exception e) {
            e.printStackTrace();
            L.e(e.getMessage());
        }
        return info;
    }

    public static List<DayMatterInfo> getList() {
        List<DayMatterInfo> lists = null;
        try {
            // Rows come back sorted by id in descending order, so the highest ids come first.
            lists = AppData.db.selector(DayMatterInfo.class).orderBy("id", true).findAll();
        } catch (Exception e) {
            e.printStackTrace();
            L.e(e.getMessage());
        }
        return lists == null ? new ArrayList<>() : lists;
    }

    public static List<DayMatterInfo> getListByBook(String bookId) {
        List<DayMatterInfo> infos = null;
        try {
            infos = AppData.db.selector(DayMatterInfo.class)
                    .where("bookId", "=", bookId)
                    .orderBy("id", true).findAll();
        } catch (Exception e) {
            e.printStackTrace();
            L.e(e.getMessage());

        }
        return infos == null ? new ArrayList<>() : infos;
    }

    public static List<DayMatterInfo> getListByDate(String day) {
        // Every row is loaded and each one is compared in Java, so the cost grows with the whole
        // table rather than with the number of matching rows.
        List<DayMatterInfo> allList = getList();
        List<DayMatterInfo> infos = new ArrayList<>();
        for (DayMatterInfo info : allList) {
            String objectDate = DayUtils.getObjDate(info);
            // Matching uses exact string equality, so day must be written in the same format that
            // getObjDate returns.
            if (objectDate.equals(day)) {
                infos.add(info);
            }
        }
        return infos;
    }

    public static int getCountByBook(String bookId) {
        int count = 0;
        try {
            // count returns a long, which is narrowed to int here; a failed query leaves count at
            // 0.
            count = (int) AppData.db.selector(DayMatterInfo.class).where("bookId", "=", bookId).count();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }
}
