/*
 * Binds the segmented screen layout, whose ConstraintLayout root also serves as the container
 * field, to typed references for the header, the close and search icons, the SegmentedPickerSeal
 * and the ViewPager2. inflate inflates the layout and hands the root to bind, which resolves the
 * remaining children by ID in order and fails fast through missingId on the first one that is
 * absent. Only the header, icons, picker and pager are checked; the container is taken from the
 * root itself.
 */
package com.belberio.cpms.lib_common.databinding;

public final class ActivityCommonSegmentBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout container;
    public final @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout header;
    public final @androidx.annotation.NonNull android.widget.ImageView ivClose;
    public final @androidx.annotation.NonNull android.widget.ImageView ivSearch;
    public final @androidx.annotation.NonNull com.belberio.lib.common.view.SegmentedPickerSeal segmentPicker;
    public final @androidx.annotation.NonNull androidx.viewpager2.widget.ViewPager2 vpContent;

    /**
     * Private; instances come only from bind, after every required child has been resolved.
     */
    private ActivityCommonSegmentBinding(
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            androidx.constraintlayout.widget.ConstraintLayout container,
            androidx.constraintlayout.widget.ConstraintLayout header,
            android.widget.ImageView ivClose,
            android.widget.ImageView ivSearch,
            com.belberio.lib.common.view.SegmentedPickerSeal segmentPicker,
            androidx.viewpager2.widget.ViewPager2 vpContent) {
        this.rootView = rootView;
        this.container = container;
        this.header = header;
        this.ivClose = ivClose;
        this.ivSearch = ivSearch;
        this.segmentPicker = segmentPicker;
        this.vpContent = vpContent;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static @androidx.annotation.NonNull ActivityCommonSegmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @androidx.annotation.NonNull ActivityCommonSegmentBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout root, not parent;
        // attachment happens on the next line when requested, and then parent must be non-null.
        android.view.View root = inflater.inflate(app.resource.LayoutIds.layoutActivityCommonSegment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @androidx.annotation.NonNull ActivityCommonSegmentBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Tracks the ID being looked up so missingId can name the missing child.
        int resourceId = 0;

        // The root layout doubles as the container.
        androidx.constraintlayout.widget.ConstraintLayout container = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

        // The lookups run in a fixed order; if several IDs are absent, only the first one checked
        // (header before ivClose, and so on) is reported.
        resourceId = app.resource.ResIds.header;
        androidx.constraintlayout.widget.ConstraintLayout header = androidx.viewbinding.ViewBindings
                .findChildViewById(rootView, resourceId);
        if (header == null) {
            return missingId(rootView, resourceId);
        }

        resourceId = app.resource.ResIds.ivClose;
        android.widget.ImageView ivClose = androidx.viewbinding.ViewBindings.findChildViewById(rootView, resourceId);
        if (ivClose == null) {
            return missingId(rootView, resourceId);
        }

        resourceId = app.resource.ResIds.ivSearch;
        android.widget.ImageView ivSearch = androidx.viewbinding.ViewBindings.findChildViewById(rootView, resourceId);
        if (ivSearch == null) {
            return missingId(rootView, resourceId);
        }

        resourceId = app.resource.ResIds.segmentPicker;
        // findChildViewById is generic, so its result is cast to SegmentedPickerSeal at the
        // assignment; a view of a different class under this ID throws ClassCastException rather
        // than reaching missingId.
        com.belberio.lib.common.view.SegmentedPickerSeal segmentPicker = androidx.viewbinding.ViewBindings
                .findChildViewById(rootView, resourceId);
        if (segmentPicker == null) {
            return missingId(rootView, resourceId);
        }

        resourceId = app.resource.ResIds.vpContent;
        androidx.viewpager2.widget.ViewPager2 vpContent = androidx.viewbinding.ViewBindings
                .findChildViewById(rootView, resourceId);
        if (vpContent == null) {
            return missingId(rootView, resourceId);
        }

        // rootView is cast again here, and the same object is passed as both rootView and
        // container, so getRoot and container refer to one view.
        return new ActivityCommonSegmentBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                container,
                header,
                ivClose,
                ivSearch,
                segmentPicker,
                vpContent);
    }

    /**
     * Never returns normally: it resolves the ID to its resource name and throws a
     * NullPointerException; the binding return type only lets callers write return missingId(...).
     */
    private static @androidx.annotation.NonNull ActivityCommonSegmentBinding missingId(
            @androidx.annotation.NonNull android.view.View rootView,
            int resourceId) {
        String resourceName = rootView.getResources().getResourceName(resourceId);
        throw new java.lang.NullPointerException("Missing required view with ID: " + resourceName);
    }
}
