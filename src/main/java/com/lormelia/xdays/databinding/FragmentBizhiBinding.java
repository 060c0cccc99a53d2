/*
 * Binds the fragment_bizhi layout to a RecyclerView field and a MyViewPager field. inflate builds
 * the tree and hands it to bind. bind looks up mRecyclerView first and pager second with nested
 * if/else checks, throwing a NullPointerException that names the first absent id. The instance is
 * created only in the innermost branch, when both views exist.
 */
package com.lormelia.xdays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.muzhi.mdroid.views.MyViewPager;
import com.lormelia.xdays.R;

public final class FragmentBizhiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView mRecyclerView;
    @NonNull
    public final MyViewPager pager;

    /**
     * Private; bind is the only caller and passes views already checked for null.
     */
    private FragmentBizhiBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView mRecyclerView, @NonNull MyViewPager pager) {
        this.rootView = rootView;
        this.mRecyclerView = mRecyclerView;
        this.pager = pager;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentBizhiBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation without a parent; the caller attaches getRoot() later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBizhiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so attachment goes through the explicit addView, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_bizhi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static FragmentBizhiBinding bind(@NonNull View rootView) {
        int id = R.id.mRecyclerView;
        RecyclerView mRecyclerView = rootView.findViewById(id);
        if (mRecyclerView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            // Reuses the id variable. If mRecyclerView was found but pager is absent, the error
            // names pager and the RecyclerView found earlier is discarded.
            id = R.id.pager;
            MyViewPager pager = rootView.findViewById(id);
            if (pager == null) {
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            } else {
                // Both views exist here. The cast assumes the root is a LinearLayout.
                return new FragmentBizhiBinding((LinearLayout)rootView, mRecyclerView, pager);
            }
        }
    }
}
