/*
 * Binds a layout whose only bound view is its ConstraintLayout root, exposed both through
 * getRoot() and as container. bind performs no ID search, so it cannot fail for a missing child;
 * it fails only on a null root or a root that is not a ConstraintLayout.
 */
package com.belberio.cpms.lib_common.databinding;

public final class ActivityHintDialogBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout container;

    private ActivityHintDialogBinding(
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            androidx.constraintlayout.widget.ConstraintLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static @androidx.annotation.NonNull ActivityHintDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @androidx.annotation.NonNull ActivityHintDialogBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the returned view the root; a true attachToParent requires a
        // non-null parent.
        android.view.View root = inflater.inflate(app.resource.LayoutIds.layoutActivityHintDialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @androidx.annotation.NonNull ActivityHintDialogBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Explicit check despite the NonNull annotation, which is not enforced at run time; a null
        // root fails here with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        androidx.constraintlayout.widget.ConstraintLayout container = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

        // rootView and container are the same object, cast twice.
        return new ActivityHintDialogBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                container
        );
    }
}
