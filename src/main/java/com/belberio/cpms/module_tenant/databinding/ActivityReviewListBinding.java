/*
 * Wraps the review list screen layout: a header with close and search icons, a segmented picker
 * and a ViewPager2 for the content. inflate creates the layout and delegates to bind, which looks
 * up each required child by id in a fixed order. It fails with a NullPointerException naming the
 * first id it cannot find, so every public field is non-null on a built binding.
 */
package com.belberio.cpms.module_tenant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.belberio.lib.common.view.SegmentedPickerSeal;

import tenantres.LayoutIds;
import tenantres.ViewIds;

public final class ActivityReviewListBinding implements ViewBinding {
    
    @NonNull
    private final ConstraintLayout rootView;
    
    /**
     * Holds the same object as rootView rather than a separate child view.
     */
    @NonNull
    public final ConstraintLayout container;
    
    @NonNull
    public final ConstraintLayout header;
    
    @NonNull
    public final ImageView ivClose;
    
    @NonNull
    public final ImageView ivSearch;
    
    @NonNull
    public final SegmentedPickerSeal segmentPicker;
    
    @NonNull
    public final ViewPager2 vpContent;
    
    private ActivityReviewListBinding(@NonNull ConstraintLayout rootView, 
                                       @NonNull ConstraintLayout container, 
                                       @NonNull ConstraintLayout header, 
                                       @NonNull ImageView ivClose, 
                                       @NonNull ImageView ivSearch, 
                                       @NonNull SegmentedPickerSeal segmentPicker, 
                                       @NonNull ViewPager2 vpContent
                                ) {
        this.rootView = rootView;
        this.container = container;
        this.header = header;
        this.ivClose = ivClose;
        this.ivSearch = ivSearch;
        this.segmentPicker = segmentPicker;
        this.vpContent = vpContent;
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static ActivityReviewListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ActivityReviewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the parent still supplies layout params; the root
        // is added to the parent only when requested.
        View root = inflater.inflate(LayoutIds.activityReviewList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static ActivityReviewListBinding bind(@NonNull View rootView) {
                int id;
                // Lookups run in the order header, ivClose, ivSearch, segmentPicker, vpContent. id
                // always holds the id being searched, so a break reports exactly the first one
                // that is absent.
                missingId: {
                        // container is not looked up: it is the root view cast to
                        // ConstraintLayout, so a layout whose root is another type fails here with
                        // ClassCastException.
                        ConstraintLayout container = (ConstraintLayout) rootView;

                        id = ViewIds.header;
                        ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
                        if (header == null) {
                            break missingId;
                        }

                        id = ViewIds.ivClose;
                        ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
                        if (ivClose == null) {
                            break missingId;
                        }

                        id = ViewIds.ivSearch;
                        ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
                        if (ivSearch == null) {
                            break missingId;
                        }

                        id = ViewIds.segmentPicker;
                        SegmentedPickerSeal segmentPicker = ViewBindings.findChildViewById(rootView, id);
                        if (segmentPicker == null) {
                            break missingId;
                        }

                        id = ViewIds.vpContent;
                        ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
                        if (vpContent == null) {
                            break missingId;
                        }

                        return new ActivityReviewListBinding((ConstraintLayout) rootView, container, header, ivClose, ivSearch, segmentPicker, vpContent
                            );
                }
                // Turns the numeric id into its resource name so the exception message says which
                // view is missing from the layout.
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
