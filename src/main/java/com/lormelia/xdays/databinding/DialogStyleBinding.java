/*
 * Binds the dialog_style layout, whose only required child is a RecyclerView. inflate creates the
 * tree and passes it to bind, which either returns the binding or throws a NullPointerException
 * naming the missing id. With a single lookup, bind checks it with an if/else instead of a
 * labelled block.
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

import com.lormelia.xdays.R;

public final class DialogStyleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView dubbingStyleRv;

    private DialogStyleBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView dubbingStyleRv) {
        this.rootView = rootView;
        this.dubbingStyleRv = dubbingStyleRv;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. Attaching needs a non-null parent and happens before
        // bind, so a failed bind leaves root attached.
        View root = inflater.inflate(R.layout.dialog_style, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static DialogStyleBinding bind(@NonNull View rootView) {
        int id = R.id.dubbing_style_rv;
        RecyclerView dubbingStyleRv = rootView.findViewById(id);
        if (dubbingStyleRv == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            // Casts the root to LinearLayout; a root of a different type throws
            // ClassCastException.
            return new DialogStyleBinding((LinearLayout)rootView, dubbingStyleRv);
        }
    }
}
