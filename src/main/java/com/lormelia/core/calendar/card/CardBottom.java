/*
 * A centred text view, captioned "manage cards", used as the card list footer; setOnClick only
 * forwards to the standard click listener.
 */
package com.lormelia.core.calendar.card;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/** The footer card of the card list. */
public class CardBottom extends TextView {

    public CardBottom(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setText("管理卡片");
    }

    public void setOnClick(OnClickListener listener) {
        setOnClickListener(listener);
    }
}
