/*
 * Binds the user-list row layout to typed references for its five child views. inflate turns the
 * layout resource into a view tree and passes it to bind. bind looks up each child by id and wraps
 * those children, together with the root, in one immutable holder. The root must be a
 * ConstraintLayout and every lookup must succeed or bind throws, so a caller gets either all the
 * references or none.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.task.resources.ViewIds;
import app.task.resources.ResourceIds;

public final class ItemUserListBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout clName;

    public final TextView ivHead;

    public final ImageView ivPhoneCall;

    public final TextView tvJobTitle;

    public final TextView tvName;

    /**
     * rootView and clName are separate views. clName was found by id below the root, while
     * rootView is the layout's top view that getRoot returns.
     */
    private ItemUserListBinding(ConstraintLayout rootView, ConstraintLayout rootView2,
           TextView ivHead, ImageView ivPhoneCall, TextView tvJobTitle, TextView tvName) {
        this.rootView = rootView;
        this.clName = rootView2;
        this.ivHead = ivHead;
        this.ivPhoneCall = ivPhoneCall;
        this.tvJobTitle = tvJobTitle;
        this.tvName = tvName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemUserListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * The layout is always inflated with attach set to false, so the parent only supplies layout
     * parameters. Attaching happens afterwards through addView, which needs a non-null parent
     * whenever attachToParent is true.
     */
    public static ItemUserListBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.item_user_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemUserListBinding bind(View rootView) {
        int id;
        // Each lookup first stores its id in id. When a lookup returns null and control falls
        // through to the break, id still names the first missing view. For example, it names
        // iv_phone_call when clName and ivHead were found.
        missingId: {
            id = ViewIds.cl_name;
            ConstraintLayout clName = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
            if (clName != null) {
                id = ViewIds.iv_head;
                // ivHead is looked up and cast as a TextView, so the layout must declare that id
                // on a TextView or the cast fails.
                TextView ivHead = (TextView)ViewBindings.findChildViewById(rootView, id);
                if (ivHead != null) {
                    id = ViewIds.iv_phone_call;
                    ImageView ivPhoneCall = (ImageView)ViewBindings.findChildViewById(rootView, id);
                    if (ivPhoneCall != null) {
                        id = ViewIds.tv_job_title;
                        TextView tvJobTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if (tvJobTitle != null) {
                            id = ViewIds.tv_name;
                            TextView tvName = (TextView)ViewBindings.findChildViewById(rootView, id);
                            if (tvName != null) {

                                return new ItemUserListBinding((ConstraintLayout) rootView, clName, ivHead,
                                        ivPhoneCall, tvJobTitle, tvName);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // The numeric id is turned into its resource name so that the exception message names the
        // view instead of a number.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
