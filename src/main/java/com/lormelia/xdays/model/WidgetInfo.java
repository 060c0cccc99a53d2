/*
 * Local table row describing the desktop widgets of one day event, found through dayId. The
 * appWidgetId column holds a JSON array of integer widget ids: getWidgetIds parses it, while
 * addWidget and deleteWidgetId edit the list, write it back as JSON and save the row with
 * DbWidget.update. delete removes the row and then clears the remote views of every id in the
 * list.
 */
package com.lormelia.xdays.model;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lormelia.xdays.db.DbDay;
import com.lormelia.xdays.db.DbWidget;
import com.lormelia.xdays.utils.WidgetUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 桌面小组件
 */
@Table(name = "WidgetInfo")
public final class WidgetInfo implements Serializable {
    @Column(isId = true, name = "id")
    public int id;//数据唯一id
    @Column(name = "name")
    public String name;
    @Column(name = "dayId")
    public int dayId;//日志id
    @Column(name = "appWidgetId")
    public String appWidgetId;//组件id
    @Column(name = "resId")
    public String resId;
    @Column(name = "fontColor")
    public int fontColor; //字体颜色
    @Column(name = "fontSize")
    public int fontSize; //字体大小
    @Column(name = "bulr")
    public int bulr;   //模糊度
    @Column(name = "bgColor")
    public int bgColor; //背景色

    public DayMatterInfo getDayInfo() {
        DayMatterInfo info;
        try {
            // Any exception from the lookup is caught and null is returned, so callers must check
            // for null.
            info = DbDay.getInfo(dayId);
        } catch (Exception e) {
            e.printStackTrace();
            info = null;
        }
        return info;
    }
    //获取全部组件ID
    public List<Integer> getWidgetIds() {
        List<Integer> ids;
        try {
            // Example: "[12,15]" gives [12, 15]; a null string or unparsable text gives a new
            // empty list instead.
            ids = new Gson().fromJson(appWidgetId, new TypeToken<List<Integer>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            ids = null;
        }
        if (ids == null) {
            ids = new ArrayList<>();
        }
        return ids;
    }
    //添加组件
    public void addWidget(int widgetId) {
        try {
            List<Integer> widgetIds = getWidgetIds();
            // There is no duplicate check, so adding an id that is already present stores it
            // twice; any exception is caught and printed.
            widgetIds.add(widgetId);
            this.appWidgetId = new Gson().toJson(widgetIds);
            DbWidget.update(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void delete(Context mContext) {
        //删除数据
        DbWidget.delete(id);
        //删除Remote
        List<Integer> widgets = getWidgetIds();
        // The ids come from the in-memory appWidgetId, so they are still available after the row
        // has been deleted.
        for (int appWidgetId : widgets) {
            WidgetUtils.deleteRemoteViews(mContext, appWidgetId);
        }
    }

    public void deleteWidgetId(Context mContext, int wid) {
        List<Integer> widgets = getWidgetIds();
        //移除组件id
        for (int i = 0; i < widgets.size(); i++) {
            int appWidgetId = widgets.get(i);
            if (appWidgetId == wid) {
                widgets.remove(i);
                break;
            }
        }
        this.appWidgetId = new Gson().toJson(widgets);
        DbWidget.update(this);
    }
}
