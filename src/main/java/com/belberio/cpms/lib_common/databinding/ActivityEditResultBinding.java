/*
 * Binds the edit result layout to typed references for its close and complete icons, warning icon
 * and text, title and subtitle, main and secondary buttons, and the warning container, all under a
 * ConstraintLayout root. inflate creates the root and passes it to bind, which resolves all nine
 * children by ID in a fixed order and stops at the first absent one by throwing through missingId.
 */
package com.belberio.cpms.lib_common.databinding;

public final class ActivityEditResultBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final @androidx.annotation.NonNull android.widget.ImageView close;
    public final @androidx.annotation.NonNull android.widget.ImageView complete;
    public final @androidx.annotation.NonNull android.widget.ImageView iconWarning;
    /**
     * mainButton and secondaryButton are typed as TextView, so a Button or any other TextView
     * subclass carrying these IDs satisfies the lookup.
     */
    public final @androidx.annotation.NonNull android.widget.TextView mainButton;
    public final @androidx.annotation.NonNull android.widget.TextView secondaryButton;
    public final @androidx.annotation.NonNull android.widget.TextView subTitle;
    public final @androidx.annotation.NonNull android.widget.TextView title;
    public final @androidx.annotation.NonNull android.widget.TextView tvWarning;
    public final @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout warningLayout;

    /**
     * Private: the only caller is bind, which passes each view only after its lookup returned
     * non-null.
     */
    private ActivityEditResultBinding(
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            android.widget.ImageView close,
            android.widget.ImageView complete,
            android.widget.ImageView iconWarning,
            android.widget.TextView mainButton,
            android.widget.TextView secondaryButton,
            android.widget.TextView subTitle,
            android.widget.TextView title,
            android.widget.TextView tvWarning,
            androidx.constraintlayout.widget.ConstraintLayout warningLayout) {
        this.rootView = rootView;
        this.close = close;
        this.complete = complete;
        this.iconWarning = iconWarning;
        this.mainButton = mainButton;
        this.secondaryButton = secondaryButton;
        this.subTitle = subTitle;
        this.title = title;
        this.tvWarning = tvWarning;
        this.warningLayout = warningLayout;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Returns a detached hierarchy; the caller is responsible for adding getRoot() to a parent or
     * window.
     */
    public static @androidx.annotation.NonNull ActivityEditResultBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @androidx.annotation.NonNull ActivityEditResultBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent,
            boolean attachToParent) {
        // Always inflated with attachToRoot false so the result is the layout root itself;
        // attachment is done by addView below, which requires parent to be non-null when
        // attachToParent is true.
        android.view.View root = inflater.inflate(app.resource.LayoutIds.layoutActivityEditResult, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @androidx.annotation.NonNull ActivityEditResultBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Reused for every lookup so that, on failure, missingId receives the ID that was just
        // tried.
        int resourceId = 0;

        // Lookups follow the field order; with both close and title absent, the error names close
        // because it is checked first.
        resourceId = app.resource.ResIds.close;
        android.widget.ImageView close = androidx.viewbinding.ViewBindings.findChildViewById(rootView, resourceId);
        if (close == null) {
            return missingId(rootView, resourceId);
        }

        resourceId = app.resource.ResIds.complete;
        android.widget.ImageView complete = androidx.viewbinding.ViewBindings.findChildViewById(rootView, resourceId);
        if (complete == null) {
            return missingId(rootView, resourceId);
        }

        resourceId = app.resource.ResIds.iconWarning;
        // Each lookup is by ID alone; a view of the wrong class under this ID throws
        // ClassCastException at the assignment instead of being reported as missing.
        android.widget.ImageView iconWarning = androidx.viewbinding.ViewBindings.findChildViewById(rootView, resourceId);
        if (iconWarning == null) {
            return missingId(rootView, resourceId);
        }

        resourceId = app.resource.ResIds.mainButton;
        android.widget.TextView mainButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, resourceId);
        if (mainButton == null) {
            return missingId(rootView, resourceId);
        }

        resourceId = app.resource.ResIds.secondaryButton;
        android.widget.TextView secondaryButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, resourceId);
        if (secondaryButton == null) {
            return missingId(rootView, resourceId);
        }

        resourceId = app.resource.ResIds.subTitle;
        android.widget.TextView subTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, resourceId);
        if (subTitle == null) {
            return missingId(rootView, resourceId);
        }

        resourceId = app.resource.ResIds.title;
        android.widget.TextView title = androidx.viewbinding.ViewBindings.findChildViewById(rootView, resourceId);
        if (title == null) {
            return missingId(rootView, resourceId);
        }

        resourceId = app.resource.ResIds.tvWarning;
        android.widget.TextView tvWarning = androidx.viewbinding.ViewBindings.findChildViewById(rootView, resourceId);
        if (tvWarning == null) {
            return missingId(rootView, resourceId);
        }

        resourceId = app.resource.ResIds.warningLayout;
        androidx.constraintlayout.widget.ConstraintLayout warningLayout = androidx.viewbinding.ViewBindings
                .findChildViewById(rootView, resourceId);
        if (warningLayout == null) {
            return missingId(rootView, resourceId);
        }

        // Reached only when all nine lookups succeeded; the root must be a ConstraintLayout or the
        // cast throws.
        return new ActivityEditResultBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                close,
                complete,
                iconWarning,
                mainButton,
                secondaryButton,
                subTitle,
                title,
                tvWarning,
                warningLayout);
    }

    /**
     * Converts the numeric ID to its resource name for a readable message and always throws
     * NullPointerException; it is declared to return the binding only so bind can use it in a
     * return statement.
     */
    private static @androidx.annotation.NonNull ActivityEditResultBinding missingId(
            @androidx.annotation.NonNull android.view.View rootView,
            int resourceId) {
        String resourceName = rootView.getResources().getResourceName(resourceId);
        throw new java.lang.NullPointerException("Missing required view with ID: " + resourceName);
    }
}
