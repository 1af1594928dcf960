/*
 * Builds the side index widget from an inflated layout: a clickable container, an indicator
 * TextView and an AlphaBar. It hands the indicator to the AlphaBar and forwards the bar's
 * selections to its own listener. It also moves the indicator vertically to follow the touch. A
 * click on the container reports the label "top". The other setters pass their values on to the
 * inflated views.
 */
package com.belberio.lib.common.view.alphaSideBar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import res.DimenRes;
import app.resource.LayoutIds;
import app.resource.ResIds;

import listener.AlphaChooseSideBarListener;

import java.util.ArrayList;

public class AlphaChooseSideBar
        extends FrameLayout {
    public ConstraintLayout container;
    public AlphaBar alphaBar;
    public TextView textView;
    public float indicatorHeight;
    public Drawable chooseIndicatorBg;
    public AlphaChooseSideBarListener alphaChooseSideBarListener;

    public AlphaChooseSideBar(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public AlphaChooseSideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        // Read before inflation so the touch callback can centre the indicator on the finger.
        indicatorHeight = getResources().getDimension(DimenRes.dimenIndicatorHeight);
        View view = View.inflate(getContext(),
                LayoutIds.layoutAlphaChooseSideBar, null);
        addView(view);
        // The views are looked up from the inflated layout. Every setter that uses them depends on
        // initView having run in the constructor.
        textView = view.findViewById(ResIds.alphaIndicatorText);
        container = view.findViewById(ResIds.alphaContainer);
        container.setOnClickListener((v) -> onContainerClick(v));
        alphaBar = view.findViewById(ResIds.alphaBar);
        alphaBar.setAlphaChooseSideBarListener(alphaChooseSideBarListener);
        alphaBar.setTextView(textView);
        alphaBar.setOnTouchingLetterChangedListener(new AlphaBar.OnTouchingLetterChangedListener() {
            @Override
            public void onLetterSelected(String letter) {
                // The listener field is read when each callback fires, so a listener set after
                // construction still receives selections.
                if (alphaChooseSideBarListener != null) {
                    alphaChooseSideBarListener.onLetterSelected(letter);
                }
            }

            @Override
            public void onTouchPositionChanged(float x, float y) {
                // Centres the indicator on the touch, e.g. y=100 with an indicator height of 40
                // places its top at 80.
                textView.setY(y - indicatorHeight / 2);
            }
        });
    }

    private void onContainerClick(View view) {
        if (alphaChooseSideBarListener != null) {
            alphaChooseSideBarListener.onLetterSelected("top");
        }
    }

    public AlphaChooseSideBarListener getAlphaChooseSideBarListener() {
        return this.alphaChooseSideBarListener;
    }

    public void setAlphaChooseSideBarListener(
            AlphaChooseSideBarListener listener) {
        this.alphaChooseSideBarListener = listener;
    }

    /**
     * The container is made visible even for an empty list, which AlphaBar ignores without
     * clearing its current labels.
     */
    public void setAlphaList(ArrayList<String> strList) {
        alphaBar.setAlphaList(strList);
        container.setVisibility(VISIBLE);
    }

    /**
     * Keeps the drawable and applies it straight away as the indicator's background.
     */
    public void setChooseIndicatorBg(Drawable drawable) {
        this.chooseIndicatorBg = drawable;
        textView.setBackground(drawable);
    }

    public void setFirstVisibleIndex(int index) {
        if (alphaBar != null) {
            alphaBar.setFirstVisibleIndex(index);
        }
    }

    public void setSelectTextColor(int color) {
        alphaBar.setSelectTextColor(color);
    }
}
