/*
 * Holds the views of the workbench layout: a ConstraintLayout root, a card page list, and a header
 * held as its own HeaderWorkbenchBinding. bind checks card_list first, then header, and builds the
 * nested header binding from the header view. A missing view inside the header therefore surfaces
 * from HeaderWorkbenchBinding.bind, not from here.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belberio.lib.common.view.page.PageListWidget;

import workbench.LayoutIds;
import workbench.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentWorkbenchNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PageListWidget cardList;

    @NonNull
    public final HeaderWorkbenchBinding header;

    private FragmentWorkbenchNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull PageListWidget cardList, @NonNull HeaderWorkbenchBinding header) {
        this.rootView = rootView;
        this.cardList = cardList;
        this.header = header;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWorkbenchNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWorkbenchNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so inflate returns the layout root; when attachToParent is true it
        // is added afterwards, and parent must then be non-null.
        View root = inflater.inflate(LayoutIds.fragment_workbench_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWorkbenchNewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.card_list;;
            PageListWidget cardList = ViewBindings.findChildViewById(rootView, id);
            if (cardList == null) {
                break missingId;
            }

            // The header is looked up as a plain View and then bound by HeaderWorkbenchBinding,
            // which needs all six of its child views present.
            id = ViewIds.header;;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            HeaderWorkbenchBinding bindingheader = HeaderWorkbenchBinding.bind(header);

            return new FragmentWorkbenchNewBinding((ConstraintLayout) rootView, cardList,
                    bindingheader);
        }
        // Reached only by break, with id set to the first lookup that failed, so a missing
        // card_list is reported even if the header is missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
