/*
 * Small payload classes, each holding one model object given to its constructor and returned by
 * its getter. None has a setter, so the stored reference stays fixed for the life of the event.
 * Several classes carry the same model type, so a receiver tells a change from a delete, or a book
 * selection from a book change, only by the event class. Constructors don't check for null, so
 * getInfo returns null if null was passed.
 */
package com.lormelia.xdays;

import com.lormelia.xdays.model.DayBookInfo;
import com.lormelia.xdays.model.DayMatterInfo;
import com.lormelia.xdays.model.DayRecordInfo;
import com.lormelia.xdays.model.WidgetInfo;

public class DaysEvent {
    /**
     * 日期信息变更
     */
    public static class DayInfoEvent {
        private DayMatterInfo info;
        public DayInfoEvent(DayMatterInfo info) {
            this.info = info;
        }

        public DayMatterInfo getInfo() {
            return info;
        }
    }

    /**
     * 日期信息删除
     */
    public static class DayDeleteEvent {
        /**
         * Same payload type as DayInfoEvent; only the class marks this as a deletion rather than a
         * change.
         */
        private DayMatterInfo info;
        public DayDeleteEvent(DayMatterInfo info) {
            this.info = info;
        }

        public DayMatterInfo getInfo() {
            return info;
        }
    }

    /**
     * 选择图片
     */
    public static class SelectImageEvent {
        private String mPath;
        public SelectImageEvent(String path) {
            this.mPath = path;
        }

        public String getPath() {
            return mPath;
        }
    }

    /**
     * 记录信息事件
     */
    public static class RecordInfoEvent {
        private DayRecordInfo info;
        public RecordInfoEvent(DayRecordInfo info) {
            this.info = info;
        }

        public DayRecordInfo getInfo() {
            return info;
        }
    }


    /**
     * 选中账本事件
     */
    public static class SelectBookEvent {
        private DayBookInfo info;
        public SelectBookEvent(DayBookInfo info) {
            this.info = info;
        }

        public DayBookInfo getInfo() {
            return info;
        }
    }

    /**
     * 账本变更事件
     */
    public static class BookChangeEvent {
        /**
         * Holds the same DayBookInfo type as SelectBookEvent and BookDeleteEvent.
         */
        private DayBookInfo info;

        public BookChangeEvent(DayBookInfo info) {
            this.info = info;
        }

        public DayBookInfo getInfo() {
            return info;
        }
    }

    /**
     * 账本删除事件
     */
    public static class BookDeleteEvent {
        private DayBookInfo info;

        public BookDeleteEvent(DayBookInfo info) {
            this.info = info;
        }

        public DayBookInfo getInfo() {
            return info;
        }
    }

    /**
     * 桌面小组件变更事件
     */
    public static class WidgetInfoEvent {
        private WidgetInfo info;

        public WidgetInfoEvent(WidgetInfo info) {
            this.info = info;
        }

        public WidgetInfo getInfo() {
            return info;
        }
    }

    /**
     * 桌面小组件选择日期
     */
    public static class WidgetSelectDayEvent {
        /**
         * Carries a DayMatterInfo, not a WidgetInfo, unlike WidgetInfoEvent.
         */
        private DayMatterInfo info;

        public WidgetSelectDayEvent(DayMatterInfo info) {
            this.info = info;
        }

        public DayMatterInfo getInfo() {
            return info;
        }
    }
}
