/*
 * Binds a layout whose ConstraintLayout root holds a single RecyclerView, exposing that list as a
 * field. inflate produces the root view and passes it to bind, which requires the recyclerView ID
 * to be present and otherwise throws through missingId.
 */
package com.belberio.cpms.lib_common.databinding;

public final class ActivityDraftBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerView;

    private ActivityDraftBinding(
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static @androidx.annotation.NonNull ActivityDraftBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @androidx.annotation.NonNull ActivityDraftBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root; addView below attaches it and
        // needs a non-null parent.
        android.view.View root = inflater.inflate(app.resource.LayoutIds.layoutActivityDraft, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @androidx.annotation.NonNull ActivityDraftBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int resourceId = 0;

        // Only one child is required, so bind either succeeds with this list or fails on this
        // single lookup.
        resourceId = app.resource.ResIds.recyclerView;
        androidx.recyclerview.widget.RecyclerView recyclerView = androidx.viewbinding.ViewBindings
                .findChildViewById(rootView, resourceId);
        if (recyclerView == null) {
            return missingId(rootView, resourceId);
        }

        // The cast requires the layout root to be a ConstraintLayout.
        return new ActivityDraftBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                recyclerView);
    }

    /**
     * Always throws, reporting the resource name for the ID; the return type exists so bind can
     * return its call.
     */
    private static @androidx.annotation.NonNull ActivityDraftBinding missingId(
            @androidx.annotation.NonNull android.view.View rootView,
            int resourceId) {
        String resourceName = rootView.getResources().getResourceName(resourceId);
        throw new java.lang.NullPointerException("Missing required view with ID: " + resourceName);
    }
}
