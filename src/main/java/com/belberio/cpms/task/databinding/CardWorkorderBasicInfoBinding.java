/*
 * Binds the card_workorder_basic_info layout. It finds the address icon and row, the media list
 * include, and the address, booking time, problem description, source and title views, then
 * returns them with the RelativeLayout root. The media list is wrapped in its own
 * ItemWorkOrderMediaBinding, built from the included view. The inflate overloads only inflate and
 * optionally attach, then delegate to bind.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belberio.lib.common.view.EllipsizeTextView;

import app.task.resources.ResourceIds;
import app.task.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardWorkorderBasicInfoBinding implements ViewBinding {
    public final ImageView ivAddress;
    public final LinearLayout llAddress;
    /**
     * A nested binding rather than a plain view, built by ItemWorkOrderMediaBinding.bind from the
     * view with id media_list.
     */
    public final ItemWorkOrderMediaBinding mediaList;
    private final RelativeLayout rootView;
    public final TextView tvAddress;
    public final TextView tvBookTime;
    public final EllipsizeTextView tvProblemDesc;
    public final TextView tvSource;
    public final TextView tvTitle;

    private CardWorkorderBasicInfoBinding(RelativeLayout relativeLayout, ImageView imageView, LinearLayout linearLayout, ItemWorkOrderMediaBinding itemWorkOrderMediaBinding, TextView textView, TextView textView2, EllipsizeTextView ellipsizeTextView, TextView textView3, TextView textView4) {
        this.rootView = relativeLayout;
        this.ivAddress = imageView;
        this.llAddress = linearLayout;
        this.mediaList = itemWorkOrderMediaBinding;
        this.tvAddress = textView;
        this.tvBookTime = textView2;
        this.tvProblemDesc = ellipsizeTextView;
        this.tvSource = textView3;
        this.tvTitle = textView4;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static CardWorkorderBasicInfoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is inflated without attaching and added only when z is true, so a null viewGroup is
     * allowed only when z is false.
     */
    public static CardWorkorderBasicInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(ResourceIds.card_workorder_basic_info, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Views are looked up one at a time in a fixed order, and i is updated before each lookup.
     * When a lookup returns null, the exception therefore names the first missing id. Example: if
     * iv_address and ll_address are found but media_list is not, i still holds ViewIds.media_list
     * when the throw is reached.
     */
    public static CardWorkorderBasicInfoBinding bind(View view) {
        int i = ViewIds.iv_address;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = ViewIds.ll_address;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                i = ViewIds.media_list;
                View mediaListView = ViewBindings.findChildViewById(view, i);
                if (mediaListView != null) {
                    // The nested binding is built as soon as the include is found, before the
                    // remaining ids are checked.
                    ItemWorkOrderMediaBinding bind = ItemWorkOrderMediaBinding.bind(mediaListView);
                    i = ViewIds.tv_address;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = ViewIds.tv_book_time;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            i = ViewIds.tv_problem_desc;
                            EllipsizeTextView ellipsizeTextView = (EllipsizeTextView) ViewBindings.findChildViewById(view, i);
                            if (ellipsizeTextView != null) {
                                i = ViewIds.tv_source;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView3 != null) {
                                    i = ViewIds.tv_title;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView4 != null) {
                                        // Reached only when all eight lookups succeed; the root
                                        // must be a RelativeLayout.
                                        return new CardWorkorderBasicInfoBinding((RelativeLayout) view, imageView, linearLayout, bind, textView, textView2, ellipsizeTextView, textView3, textView4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
