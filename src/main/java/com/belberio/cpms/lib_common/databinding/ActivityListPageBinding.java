/*
 * Binds a list page layout to its RecyclerView and a tvProgress TextView under a ConstraintLayout
 * root. inflate passes the inflated root to bind, which looks up both children by ID in order and
 * throws through missingId for the first absent one.
 */
package com.belberio.cpms.lib_common.databinding;

public final class ActivityListPageBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * This field is looked up under the listRecyclerView ID, not an ID named recyclerView, so
     * renaming that layout ID means updating bind as well.
     */
    public final @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerView;
    public final @androidx.annotation.NonNull android.widget.TextView tvProgress;

    private ActivityListPageBinding(
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            android.widget.TextView tvProgress) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvProgress = tvProgress;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static @androidx.annotation.NonNull ActivityListPageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @androidx.annotation.NonNull ActivityListPageBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the layout root is returned; addView attaches it on request and
        // then needs a non-null parent.
        android.view.View root = inflater.inflate(app.resource.LayoutIds.layoutActivityListPage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @androidx.annotation.NonNull ActivityListPageBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int resourceId = 0;

        // listRecyclerView is checked before tvProgress, so if both are missing the error names
        // listRecyclerView.
        resourceId = app.resource.ResIds.listRecyclerView;
        androidx.recyclerview.widget.RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView,
                resourceId);
        if (recyclerView == null) {
            return missingId(rootView, resourceId);
        }

        resourceId = app.resource.ResIds.tvProgress;
        android.widget.TextView tvProgress = androidx.viewbinding.ViewBindings.findChildViewById(rootView, resourceId);
        if (tvProgress == null) {
            return missingId(rootView, resourceId);
        }

        // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
        // is thrown.
        return new ActivityListPageBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                recyclerView,
                tvProgress);
    }

    /**
     * Throws a NullPointerException with the resolved resource name and never returns; the return
     * type lets bind return its call.
     */
    private static @androidx.annotation.NonNull ActivityListPageBinding missingId(
            @androidx.annotation.NonNull android.view.View rootView,
            int resourceId) {
        String resourceName = rootView.getResources().getResourceName(resourceId);
        throw new java.lang.NullPointerException("Missing required view with ID: " + resourceName);
    }
}
