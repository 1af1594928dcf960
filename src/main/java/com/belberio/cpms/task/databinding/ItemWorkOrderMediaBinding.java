/*
 * Binds the work-order media row. inflate builds the layout from its resource, and bind finds four
 * cards, four images, a play icon and a view-all container with its text under a LinearLayout
 * root. All eleven lookups must succeed; otherwise bind throws with the name of the first missing
 * id, so the returned holder never contains a null view. The fields are final and set once by the
 * private constructor, so a binding always reflects the tree it was built from.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import app.task.resources.ViewIds;
import app.task.resources.ResourceIds;

public final class ItemWorkOrderMediaBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialCardView card1;

    public final MaterialCardView card2;

    public final MaterialCardView card3;

    public final MaterialCardView card4;

    /**
     * Kept as a plain View, so bind accepts any view type for ic_play and no cast can fail on it.
     */
    public final View icPlay;

    public final ImageView iv1;

    public final ImageView iv2;

    public final ImageView iv3;

    public final ImageView iv4;

    public final RelativeLayout rlViewAll;

    public final TextView tvViewAll;

    private ItemWorkOrderMediaBinding(LinearLayout rootView, MaterialCardView card1,
            MaterialCardView card2, MaterialCardView card3, MaterialCardView card4, View icPlay,
            ImageView iv1, ImageView iv2, ImageView iv3, ImageView iv4,
            RelativeLayout rlViewAll, TextView tvViewAll) {
        this.rootView = rootView;
        this.card1 = card1;
        this.card2 = card2;
        this.card3 = card3;
        this.card4 = card4;
        this.icPlay = icPlay;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.rlViewAll = rlViewAll;
        this.tvViewAll = tvViewAll;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemWorkOrderMediaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    /**
     * Inflates with attach off so the parent only supplies layout parameters, then attaches
     * through addView. Setting attachToParent to true therefore requires a non-null parent.
     */
    public static ItemWorkOrderMediaBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
            boolean attachToParent) {
        View root = layoutInflater.inflate(ResourceIds.item_work_order_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * The lookups run in a fixed order, and each stores its id in id before searching, so at the
     * throw id holds the first missing one. For example, with all four cards present but no
     * ic_play, the message names ic_play and the images are never searched.
     */
    public static ItemWorkOrderMediaBinding bind(View rootView) {
        int id = ViewIds.card1;
        // findChildViewById searches only below rootView, so the root itself is never matched. A
        // root that is not a ViewGroup yields null, and bind throws for card1.
        MaterialCardView card1 = (MaterialCardView)ViewBindings.findChildViewById(rootView, id);
        if (card1 != null) {
            id = ViewIds.card2;
            MaterialCardView card2 = (MaterialCardView)ViewBindings.findChildViewById(rootView, id);
            if (card2 != null) {
                id = ViewIds.card3;
                MaterialCardView card3 = (MaterialCardView)ViewBindings.findChildViewById(rootView, id);
                if (card3 != null) {
                    id = ViewIds.card4;
                    MaterialCardView card4 = (MaterialCardView)ViewBindings.findChildViewById(rootView, id);
                    if (card4 != null) {
                        id = ViewIds.ic_play;
                        View icPlay = ViewBindings.findChildViewById(rootView, id);
                        if (icPlay != null) {
                            id = ViewIds.iv1;
                            ImageView iv1 = (ImageView)ViewBindings.findChildViewById(rootView, id);
                            if (iv1 != null) {
                                id = ViewIds.iv2;
                                ImageView iv2 = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                if (iv2 != null) {
                                    id = ViewIds.iv3;
                                    ImageView iv3 = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                    if (iv3 != null) {
                                        id = ViewIds.iv4;
                                        ImageView iv4 = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                        if (iv4 != null) {
                                            id = ViewIds.rl_view_all;
                                            RelativeLayout rlViewAll = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
                                            if (rlViewAll != null) {
                                                id = ViewIds.tv_view_all;
                                                TextView tvViewAll = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                if (tvViewAll != null) {
                                                    // The root must be a LinearLayout. Any other root
                                                    // type fails this cast with ClassCastException, even
                                                    // after every child was found.
                                                    return new ItemWorkOrderMediaBinding((LinearLayout)rootView, card1, card2, card3, card4, icPlay, iv1, iv2, iv3, iv4, rlViewAll, tvViewAll);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached when any lookup in the nesting returned null. getResourceName turns the numeric
        // id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
