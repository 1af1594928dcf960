/*
 * Binds a search screen layout to a StatusPage2View named page, a SearchWidget named search and a
 * RecyclerView named tag, all under a ConstraintLayout root. Both inflate overloads end in bind,
 * which resolves the three children by ID in that order and throws through missingId when it hits
 * the first absent one. The fields are fixed at construction, so one binding serves the view's
 * whole lifetime.
 */
package com.belberio.cpms.lib_common.databinding;

public final class ActivityPage2SearchBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final @androidx.annotation.NonNull com.belberio.lib.page2.mixc.StatusPage2View page;
    public final @androidx.annotation.NonNull com.belberio.lib.common.view.SearchWidget search;
    public final @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView tag;

    /**
     * Private; bind is the only caller, after all three lookups returned non-null views.
     */
    private ActivityPage2SearchBinding(
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            com.belberio.lib.page2.mixc.StatusPage2View page,
            com.belberio.lib.common.view.SearchWidget search,
            androidx.recyclerview.widget.RecyclerView tag) {
        this.rootView = rootView;
        this.page = page;
        this.search = search;
        this.tag = tag;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static @androidx.annotation.NonNull ActivityPage2SearchBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @androidx.annotation.NonNull ActivityPage2SearchBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the root, not parent, is returned to bind; the optional
        // addView below requires a non-null parent.
        android.view.View root = inflater.inflate(app.resource.LayoutIds.layoutActivityPage2Search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @androidx.annotation.NonNull ActivityPage2SearchBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int resourceId = 0;

        resourceId = app.resource.ResIds.page;
        // The generic lookup result is cast to StatusPage2View at the assignment, so a different
        // view class under this ID throws ClassCastException instead of reaching missingId.
        com.belberio.lib.page2.mixc.StatusPage2View page = androidx.viewbinding.ViewBindings
                .findChildViewById(rootView, resourceId);
        if (page == null) {
            return missingId(rootView, resourceId);
        }

        resourceId = app.resource.ResIds.search;
        com.belberio.lib.common.view.SearchWidget search = androidx.viewbinding.ViewBindings
                .findChildViewById(rootView, resourceId);
        if (search == null) {
            return missingId(rootView, resourceId);
        }

        resourceId = app.resource.ResIds.tag;
        androidx.recyclerview.widget.RecyclerView tag = androidx.viewbinding.ViewBindings
                .findChildViewById(rootView, resourceId);
        if (tag == null) {
            return missingId(rootView, resourceId);
        }

        // Passes the root cast to ConstraintLayout; any other root class fails the cast.
        return new ActivityPage2SearchBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                page,
                search,
                tag);
    }

    /**
     * Maps the ID to its resource name for the message and always throws; the binding return type
     * lets bind return its call.
     */
    private static @androidx.annotation.NonNull ActivityPage2SearchBinding missingId(
            @androidx.annotation.NonNull android.view.View rootView,
            int resourceId) {
        String resourceName = rootView.getResources().getResourceName(resourceId);
        throw new java.lang.NullPointerException("Missing required view with ID: " + resourceName);
    }
}
