/*
 * Static helpers for DayRecordInfo rows in AppData.db, each catching its own exceptions and
 * returning 0, false, null or an empty list instead. Records are reached in two ways: getList
 * selects by the numeric dayId, while deleteByDayId removes by the string dayObjId. A record
 * therefore needs both columns set for both paths to find it.
 */
package com.lormelia.xdays.db;

import com.muzhi.mdroid.tools.L;
import com.lormelia.xdays.AppData;
import com.lormelia.xdays.model.DayRecordInfo;

import java.util.ArrayList;
import java.util.List;

import org.xutils.db.sqlite.WhereBuilder;

public class DbRecord {

    public static int save(DayRecordInfo info) {
        int id = 0;
        try {
            // info.id is read only after the save reports success, so the method returns 0 when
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

    public static boolean saveList(List<DayRecordInfo> infos) {
        boolean isSave = false;
        try {
            AppData.db.save(infos);
            isSave = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isSave;
    }

    public static boolean update(DayRecordInfo info) {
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
            AppData.db.deleteById(DayRecordInfo.class, id);
            isOk = true;
        } catch (Exception e) {
            e.printStackTrace();
            L.e(e.getMessage());
        }
        return isOk;
    }

    /**
     * Removes every record of the day whose cloud objectId is dayObjId. Returns true even when no
     * row matched, and false only when an exception occurred.
     */
    public static boolean deleteByDayId(String dayObjId) {
        boolean isOk = false;
        try {
            // WhereBuilder.b() starts an empty condition, and the single and() clause restricts
            // the delete to rows with this dayObjId.
            WhereBuilder builder = WhereBuilder.b();
            builder.and("dayObjId", "=", dayObjId);
            AppData.db.delete(DayRecordInfo.class,builder);
            isOk = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isOk;
    }

    public static DayRecordInfo getInfo(int id) {
        DayRecordInfo info = null;
        try {
            info = AppData.db.findById(DayRecordInfo.class, id);
        } catch (Exception e) {
            e.printStackTrace();
            L.e(e.getMessage());
        }
        return info;
    }

    public static List<DayRecordInfo> getList(int dayId) {
        List<DayRecordInfo> lists = null;
        try {
            // Results are limited to one day's records and sorted by id in descending order,
            // highest id first.
            lists = AppData.db.selector(DayRecordInfo.class)
                    .where("dayId", "=", dayId)
                    .orderBy("id", true).findAll();
        } catch (Exception e) {
            e.printStackTrace();
            L.e(e.getMessage());
        }
        // A null result or a failed query becomes an empty list, so callers can iterate without
        // checking.
        return lists == null ? new ArrayList<>() : lists;
    }
}
