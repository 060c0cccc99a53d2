/*
 * Extends CardAdapter with two extra view types that share the common card layout, and binds each
 * card by switching on the holder's view type to a matching init method. The bottom card is built
 * once and kept in mCardBottom, so later binds of that type reuse the one adapter-wide instance
 * instead of creating another.
 */
package com.lormelia.xdays.adapter;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lormelia.core.adapter.CardAdapter;
import com.lormelia.core.calendar.card.CardBottom;
import com.lormelia.core.model.CardInfo;
import com.lormelia.xdays.R;

import java.util.List;

public class MyCardAdapter extends CardAdapter {

    public MyCardAdapter(List data) {
        super(data);
        // Types 54 and 55 get a layout here but have no case in convert, so they fall to the
        // default branch and nothing is bound for them in that method.
        addItemType(54, R.layout.schedule_item_card_common);
        addItemType(55, R.layout.schedule_item_card_common);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CardInfo item) {
        // The type comes from the holder, not the item, so it is the type assigned when the row
        // was created. Types without a case, such as 6, 17 or 54, bind nothing.
        int type = helper.getItemViewType();
        switch (type) {
            case -1:
                initBOTTOM(helper, item);
                break;
            case 0:
                initTools(helper, item);
                break;
            case 1:
                initSchdule(helper, item);
                break;
            case 2:
                initZodiac(helper, item);
                break;
            case 3:
                initAstro(helper, item);
                break;
            case 4:
                initWeather(helper, item);
                break;
            case 5:
                initBrithday(helper, item);
                break;
            case 7:
                initNote(helper, item);
                break;
            case 8:
                initDailyEnglish(helper, item);
                break;
            case 9:
                initAccount(helper, item);
                break;
            case 10:
                initGasoline(helper, item);
                break;
            case 11:
                initHistoryEvent(helper, item);
                break;
            case 12:
                initMovie(helper, item);
                break;
            case 13:
                initNews(helper, item);
                break;
            case 14:
                initImage(helper, item);
                break;
            case 15:
                initLottery(helper, item);
                break;
            case 16:
                initPeroid(helper, item);
                break;
            case 20:
                initTrainTicket(helper, item);
                break;
            case 30:
                initJoke(helper, item);
                break;
            case 31:
                initXinshi(helper, item);
                break;
            case 32:
                initExchange(helper, item);
                break;
            case 33:
                initStatus(helper, item);
                break;
            case 34:
                initCeSuan(helper, item);
                break;
            case 37:
                initHotTools(helper, item);
                break;
            case 38:
                initLuckday(helper, item);
                break;
            case 39:
                initShiChenYiJi(helper, item);
                break;
            case 40:
                initZODIACYunShi(helper, item);
                break;
            case 41:
                initZODIACHdx(helper, item);
                break;
            case 42:
                initHoliday(helper, item);
                break;
            case 43:
                initCarLimit(helper, item);
                break;
            case 100:
                initAdvert(helper, item);
                break;
            default:
                break;
        }
    }


    /**
     * At most one bottom view per adapter; null until the first bind of type -1.
     */
    public CardBottom mCardBottom;

    public void initBOTTOM(BaseViewHolder helper, final CardInfo info) {
        // Only the first holder bound with type -1 gets the view: its card_root_view is emptied
        // and given mCardBottom. Later binds skip this block, so a different holder bound with
        // type -1 keeps whatever its root already holds.
        if (mCardBottom == null) {
            mCardBottom = new CardBottom(mContext);
            ViewGroup rootView = helper.getView(R.id.card_root_view);
            rootView.removeAllViews();
            rootView.addView(mCardBottom);

            // The click handler is an empty lambda, so taps on the bottom card do nothing.
            mCardBottom.setOnClick(v -> {
            });
        }
    }
}
