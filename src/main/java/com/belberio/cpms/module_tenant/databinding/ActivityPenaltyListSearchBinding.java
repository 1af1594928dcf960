/*
 * Wraps the penalty-list search layout, which has a root ConstraintLayout, a page list and a
 * search widget. The static inflate methods create the layout and delegate to bind, which looks up
 * both children by id. bind fails with a NullPointerException naming the first child it cannot
 * find, so a binding is only ever built with all views present.
 */
package com.belberio.cpms.module_tenant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.lib.common.view.SearchWidget;
import com.belberio.lib.common.view.page.PageListWidget;

import tenantres.LayoutIds;
import tenantres.ViewIds;

public final class ActivityPenaltyListSearchBinding implements ViewBinding {
    
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final PageListWidget pageView;
    
    @NonNull
    public final SearchWidget searchWidget;
    
    private ActivityPenaltyListSearchBinding(@NonNull ConstraintLayout rootView, 
                                            @NonNull PageListWidget pageView, 
                                            @NonNull SearchWidget searchWidget
                                ) {
        this.rootView = rootView;
        this.pageView = pageView;
        this.searchWidget = searchWidget;
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static ActivityPenaltyListSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ActivityPenaltyListSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated without attaching, so the parent can supply layout params. It is then
        // added by hand only when attachToParent is true.
        View root = inflater.inflate(LayoutIds.activityPenaltyListSearch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static ActivityPenaltyListSearchBinding bind(@NonNull View rootView) {
                int id;
                // Each lookup stores its id before searching, so breaking out of this block leaves
                // id set to the first child that was missing, and that id is the one reported
                // below.
                missingId: {
                        id = ViewIds.pageView;
                        PageListWidget pageView = ViewBindings.findChildViewById(rootView, id);
                        if (pageView == null) {
                            break missingId;
                        }

                        id = ViewIds.searchWidget;
                        SearchWidget searchWidget = ViewBindings.findChildViewById(rootView, id);
                        if (searchWidget == null) {
                            break missingId;
                        }

                        // The root itself must be a ConstraintLayout; any other root type fails
                        // this cast with ClassCastException.
                        return new ActivityPenaltyListSearchBinding((ConstraintLayout) rootView, pageView, searchWidget
                            );
                }
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
