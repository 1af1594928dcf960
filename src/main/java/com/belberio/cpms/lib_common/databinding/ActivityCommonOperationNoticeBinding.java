/*
 * Wraps an inflated notice layout whose root is a CoordinatorLayout, holding typed references to
 * its button, image, subtitle, title, toolbar and a ConstraintLayout field named
 * swipeRefreshLayout. Both inflate overloads end in bind, which looks up each child by resource ID
 * in a fixed order and either builds the binding or throws through missingId for the first ID that
 * is absent. The instance is immutable once built, so callers can keep it for the life of the view
 * instead of repeating view lookups.
 */
package com.belberio.cpms.lib_common.databinding;

public final class ActivityCommonOperationNoticeBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

    /**
     * Each public view field is non-null by construction, because bind only reaches the
     * constructor after every lookup has succeeded.
     */
    public final @androidx.annotation.NonNull android.widget.Button button;
    public final @androidx.annotation.NonNull android.widget.ImageView imageView;
    public final @androidx.annotation.NonNull android.widget.TextView subtitle;
    public final @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout swipeRefreshLayout;
    public final @androidx.annotation.NonNull android.widget.TextView title;
    public final @androidx.annotation.NonNull androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Private so the only way to get an instance is through bind, which guarantees all arguments
     * were found under the same root.
     */
    private ActivityCommonOperationNoticeBinding(
            @androidx.annotation.NonNull androidx.coordinatorlayout.widget.CoordinatorLayout rootView,
            android.widget.Button button,
            android.widget.ImageView imageView,
            android.widget.TextView subtitle,
            androidx.constraintlayout.widget.ConstraintLayout swipeRefreshLayout,
            android.widget.TextView title,
            androidx.appcompat.widget.Toolbar toolbar) {
        this.rootView = rootView;
        this.button = button;
        this.imageView = imageView;
        this.subtitle = subtitle;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
        return rootView;
    }

    public static @androidx.annotation.NonNull ActivityCommonOperationNoticeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes produce no LayoutParams until the view
        // is added somewhere.
        return inflate(inflater, null, false);
    }

    public static @androidx.annotation.NonNull ActivityCommonOperationNoticeBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the root's layout_ attributes resolve against it, but
        // attachToRoot is always false here; attaching happens separately below so bind always
        // receives the inflated root rather than the parent.
        android.view.View root = inflater.inflate(app.resource.LayoutIds.layoutActivityCommonOperationNotice,
                parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @androidx.annotation.NonNull ActivityCommonOperationNoticeBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // resourceId holds the ID currently being looked up, so a failure reports exactly which
        // child was missing.
        int resourceId = 0;

        resourceId = app.resource.ResIds.button;
        // findChildViewById searches beneath rootView; a null result means no descendant carries
        // this ID.
        android.widget.Button button = androidx.viewbinding.ViewBindings.findChildViewById(rootView, resourceId);
        if (button == null) {
            return missingId(rootView, resourceId);
        }

        resourceId = app.resource.ResIds.imageView;
        android.widget.ImageView imageView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, resourceId);
        if (imageView == null) {
            return missingId(rootView, resourceId);
        }

        resourceId = app.resource.ResIds.subtitle;
        android.widget.TextView subtitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, resourceId);
        if (subtitle == null) {
            return missingId(rootView, resourceId);
        }

        resourceId = app.resource.ResIds.swipeRefreshLayout;
        androidx.constraintlayout.widget.ConstraintLayout swipeRefreshLayout = androidx.viewbinding.ViewBindings
                .findChildViewById(rootView, resourceId);
        if (swipeRefreshLayout == null) {
            return missingId(rootView, resourceId);
        }

        resourceId = app.resource.ResIds.title;
        android.widget.TextView title = androidx.viewbinding.ViewBindings.findChildViewById(rootView, resourceId);
        if (title == null) {
            return missingId(rootView, resourceId);
        }

        resourceId = app.resource.ResIds.toolbar;
        androidx.appcompat.widget.Toolbar toolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, resourceId);
        if (toolbar == null) {
            return missingId(rootView, resourceId);
        }

        // The cast assumes the layout root is a CoordinatorLayout; any other root class throws
        // ClassCastException here.
        return new ActivityCommonOperationNoticeBinding((androidx.coordinatorlayout.widget.CoordinatorLayout) rootView,
                button,
                imageView,
                subtitle,
                swipeRefreshLayout,
                title,
                toolbar);
    }

    /**
     * Declared to return the binding type only so bind can write return missingId(...); it never
     * returns and always throws a NullPointerException naming the resource, so a layout lacking
     * the title view fails with that ID's resolved name.
     */
    private static @androidx.annotation.NonNull ActivityCommonOperationNoticeBinding missingId(
            @androidx.annotation.NonNull android.view.View rootView,
            int resourceId) {
        String resourceName = rootView.getResources().getResourceName(resourceId);
        throw new java.lang.NullPointerException("Missing required view with ID: " + resourceName);
    }
}
