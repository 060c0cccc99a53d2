/*
 * Renders a list of CardInfo items in which each item's own type number chooses its row layout.
 * Setup code registers type-to-layout pairs through addItemType into a SparseIntArray.
 * getItemViewType reports each item's type, and layoutFor turns that type back into the registered
 * layout for the base adapter to inflate. The empty view keeps its own type, so it never reaches
 * the card lookup. The per-type init methods take the same holder and card as convert.
 */
package com.lormelia.core.adapter;

import android.util.SparseIntArray;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormelia.core.model.CardInfo;

import java.util.List;

/** The card list: each card type has its own layout (addItemType) and renderer (init...). */
public class CardAdapter extends BaseQuickAdapter<CardInfo, BaseViewHolder> {

    /**
     * Layout resource for each card type, filled only through addItemType, so a type that was
     * never added has no entry.
     */
    private final SparseIntArray layouts = new SparseIntArray();

    public CardAdapter(List<CardInfo> data) {
        super(data);
    }

    /**
     * Registering the same type twice keeps the last layout given.
     */
    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    public int getItemViewType(int position) {
        // The base adapter answers EMPTY_VIEW for the placeholder shown when there is no data;
        // passing it through avoids indexing into an empty list.
        int type = super.getItemViewType(position);
        return type == EMPTY_VIEW ? type : getData().get(position).getItemType();
    }

    @Override
    protected int layoutFor(int viewType) {
        // SparseIntArray.get returns 0 for an unregistered type, so every card type that is shown
        // must have been added first.
        return layouts.get(viewType);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardInfo item) {
    }

    public void initTools(BaseViewHolder helper, CardInfo info) {
    }

    public void initSchdule(BaseViewHolder helper, CardInfo info) {
    }

    public void initZodiac(BaseViewHolder helper, CardInfo info) {
    }

    public void initAstro(BaseViewHolder helper, CardInfo info) {
    }

    public void initWeather(BaseViewHolder helper, CardInfo info) {
    }

    public void initBrithday(BaseViewHolder helper, CardInfo info) {
    }

    public void initNote(BaseViewHolder helper, CardInfo info) {
    }

    public void initDailyEnglish(BaseViewHolder helper, CardInfo info) {
    }

    public void initAccount(BaseViewHolder helper, CardInfo info) {
    }

    public void initGasoline(BaseViewHolder helper, CardInfo info) {
    }

    public void initHistoryEvent(BaseViewHolder helper, CardInfo info) {
    }

    public void initMovie(BaseViewHolder helper, CardInfo info) {
    }

    public void initNews(BaseViewHolder helper, CardInfo info) {
    }

    public void initImage(BaseViewHolder helper, CardInfo info) {
    }

    public void initLottery(BaseViewHolder helper, CardInfo info) {
    }

    public void initPeroid(BaseViewHolder helper, CardInfo info) {
    }

    public void initTrainTicket(BaseViewHolder helper, CardInfo info) {
    }

    public void initJoke(BaseViewHolder helper, CardInfo info) {
    }

    public void initXinshi(BaseViewHolder helper, CardInfo info) {
    }

    public void initExchange(BaseViewHolder helper, CardInfo info) {
    }

    public void initStatus(BaseViewHolder helper, CardInfo info) {
    }

    public void initCeSuan(BaseViewHolder helper, CardInfo info) {
    }

    public void initHotTools(BaseViewHolder helper, CardInfo info) {
    }

    public void initLuckday(BaseViewHolder helper, CardInfo info) {
    }

    public void initShiChenYiJi(BaseViewHolder helper, CardInfo info) {
    }

    public void initZODIACYunShi(BaseViewHolder helper, CardInfo info) {
    }

    public void initZODIACHdx(BaseViewHolder helper, CardInfo info) {
    }

    public void initHoliday(BaseViewHolder helper, CardInfo info) {
    }

    public void initCarLimit(BaseViewHolder helper, CardInfo info) {
    }

    public void initAdvert(BaseViewHolder helper, CardInfo info) {
    }
}
