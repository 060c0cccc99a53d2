/*
 * Inflates lastday_book_view into itself and keeps its image and card views, so a caller can set
 * the corner radius and an asset image at any time after construction.
 */
package com.lormelia.xdays.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.lormelia.xdays.R;
import com.muzhi.mdroid.tools.FileUtil;

/** A book's cover in a rounded card. */
public class BookView extends FrameLayout {

    private final ImageView iv;
    private final CardView mCardView;

    /**
     * Only the XML-inflation constructor exists, so the view can be made from a layout but not by
     * new BookView(context) alone.
     */
    public BookView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.lastday_book_view, this);
        iv = findViewById(R.id.iv);
        mCardView = findViewById(R.id.mCardView);
    }

    /** Corner radius in dp. */
    public void setRadius(int radius) {
        // CardView takes pixels, so dp is scaled by density: 8 dp at density 2.0 gives 16 px.
        mCardView.setRadius(radius * getResources().getDisplayMetrics().density);
    }

    /** Shows an asset image such as "cover/x.png". */
    public void setImage(String assetPath) {
        iv.setImageBitmap(FileUtil.getImageFromAssets(getContext(), assetPath));
    }
}
