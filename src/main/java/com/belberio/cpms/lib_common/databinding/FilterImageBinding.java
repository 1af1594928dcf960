/*
 * Binds the image item layout, whose root is a SquareRelativeLayout, exposing the image, delete
 * icon, a view-all container and its text, a duration text and a stroke view. The inflate
 * overloads create the tree and pass it to bind, and bind can also wrap a view that already
 * exists. bind resolves the six children in a fixed order and creates the instance only if all are
 * present; otherwise it throws a NullPointerException naming the first missing id. Each field is
 * assigned once in the private constructor.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.luck.picture.lib.widget.SquareRelativeLayout;

import app.resource.ResIds;
import app.resource.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FilterImageBinding implements ViewBinding{
    /**
     * Returned by getRoot. bind casts the given view to SquareRelativeLayout, so the layout's top
     * element must be that type or binding fails with a ClassCastException.
     */
    private final SquareRelativeLayout rootView;

    public final ImageView fiv;

    public final ImageView ivDel;

    public final RelativeLayout rlViewAll;

    public final TextView tvDuration;

    public final TextView tvViewAll;

    public final View viewStroke;

    private FilterImageBinding(
            SquareRelativeLayout rootView,
            ImageView fiv,
            ImageView ivDel,
            RelativeLayout rlViewAll,
            TextView tvDuration,
            TextView tvViewAll,
            View viewStroke) {
        this.rootView = rootView;
        this.fiv = fiv;
        this.ivDel = ivDel;
        this.rlViewAll = rlViewAll;
        this.tvDuration = tvDuration;
        this.tvViewAll = tvViewAll;
        this.viewStroke = viewStroke;
    }

    @Override
    public  SquareRelativeLayout getRoot() {
        return rootView;
    }

    public static  FilterImageBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the caller must size and place the
        // returned root.
        return inflate(inflater, null, false);
    }

    public static  FilterImageBinding inflate(LayoutInflater inflater,
                                              ViewGroup parent,
                                              boolean attachToParent) {
        // The inflater never attaches; the view is added to parent below only when asked. This
        // means a true attachToParent with a null parent throws in addView.
        View root = inflater.inflate(LayoutIds.filterImage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static  FilterImageBinding bind(View rootView) {
        // Assigned before every lookup so the code after the block knows which child ended the
        // search.
        int viewId;
        getMissingId:
        {
            // The order of the checks decides what is reported. If rlViewAll and viewStroke are
            // both missing, the search breaks at rlViewAll and only that name appears in the
            // message.
            viewId = ResIds.fiv;
            ImageView fiv = ViewBindings.findChildViewById(rootView, viewId);
            if (fiv == null) {
                break getMissingId;
            }

            viewId = ResIds.ivDel;
            ImageView ivDel = ViewBindings.findChildViewById(rootView, viewId);
            if (ivDel == null) {
                break getMissingId;
            }

            viewId = ResIds.rlViewAll;
            RelativeLayout rlViewAll = ViewBindings.findChildViewById(rootView, viewId);
            if (rlViewAll == null) {
                break getMissingId;
            }

            viewId = ResIds.tvDuration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, viewId);
            if (tvDuration == null) {
                break getMissingId;
            }

            viewId = ResIds.tvViewAll;
            TextView tvViewAll = ViewBindings.findChildViewById(rootView, viewId);
            if (tvViewAll == null) {
                break getMissingId;
            }

            viewId = ResIds.viewStroke;
            View viewStroke = ViewBindings.findChildViewById(rootView, viewId);
            if (viewStroke == null) {
                break getMissingId;
            }

            // Reached only after all six lookups return non-null views.
            return new FilterImageBinding((SquareRelativeLayout) rootView, fiv, ivDel, rlViewAll, tvDuration, tvViewAll, viewStroke);
        }
        // Reached through a break. The id left in viewId is turned into its resource name for the
        // exception message.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw  new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
