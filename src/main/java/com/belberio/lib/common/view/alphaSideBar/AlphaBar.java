/*
 * Draws a vertical column of index labels and turns touches on it into label selections.
 * setAlphaList fills indexMap with labels keyed by their position, and onDraw spaces them evenly
 * down the view with the selected one emphasised. dispatchTouchEvent maps each touch's y to a
 * slot, records it in selectedIndex, reports it to the OnTouchingLetterChangedListener and shows
 * it in the optional TextView. That listener also gets the touch position so the popup can follow
 * the finger. setFirstVisibleIndex moves the highlight from outside once a selection has been
 * made.
 */
package com.belberio.lib.common.view.alphaSideBar;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.resource.ColorRes;
import res.DimenRes;

import listener.AlphaChooseSideBarListener;

import java.util.ArrayList;

import logging.AppLogger;

import androidx.collection.SimpleArrayMap;

public class AlphaBar extends View {
    /**
     * Keys are 0 to size-1 in list order, because setAlphaList puts each label under its own
     * position.
     */
    public final SimpleArrayMap<Integer, String> indexMap = new SimpleArrayMap<>();
    /**
     * -1 means nothing has been selected yet. setFirstVisibleIndex does nothing while it stays -1.
     */
    public int selectedIndex = -1;
    public Context context;
    public Paint paint = new Paint();
    public int selectTextColor;
    public AlphaChooseSideBarListener alphaChooseSideBarListener;
    public OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    public TextView textView;
    /**
     * Touches above this y hide the popup TextView instead of moving it.
     */
    public float minTouchY;

    public AlphaBar(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public AlphaBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Adds 0.5 before truncating so the result is rounded, e.g. 12dp at density 2.75 gives 33.0 +
     * 0.5 = 33.5, which becomes 33.
     */
    public static int dpToPx(Context paramContext, float paramFloat) {
        return (int) (0.5F + paramFloat
                * paramContext.getResources().getDisplayMetrics().density);
    }

    public void init(Context context) {
        this.context = context;
        minTouchY = getResources().getDimension(DimenRes.dimenMinTouchY);
    }

    /**
     * Always returns true, so the view takes the whole gesture and its parent never receives these
     * events.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        float y = motionEvent.getY();
        float x = motionEvent.getX();
        int oldIndex = selectedIndex;
        // This holds the touch listener. The field alphaChooseSideBarListener is not used here.
        OnTouchingLetterChangedListener alphaChooseSideBarListener = onTouchingLetterChangedListener;
        // Maps the touch position to a letter slot
        int index = (int) (y / getHeight() * indexMap.size());
        AppLogger.e("AlphaBar", "position：" + y + "height：" + getHeight());
        if (action != MotionEvent.ACTION_UP) {
            // Callbacks and the redraw fire only when the slot changes, so moving within one slot
            // sends no repeat events.
            if (oldIndex != index) {
                if (index >= 0
                        && index < indexMap.size()) {
                    if (alphaChooseSideBarListener != null) {
                        alphaChooseSideBarListener.onLetterSelected(String.valueOf(indexMap.get(indexMap.keyAt(index))));
                    }
                    if (textView != null) {
                        textView.setText(String.valueOf(indexMap.get(indexMap.keyAt(index))));
                        textView.setVisibility(VISIBLE);
                    }
                    selectedIndex = index;
                    invalidate();
                }
            }
            if (alphaChooseSideBarListener != null) {
                // The popup is shown and moved only between minTouchY and the bottom of the view.
                if (y < minTouchY || y > getHeight()) {
                    if (textView != null) {
                        textView.setVisibility(INVISIBLE);
                    }
                } else {
                    textView.setVisibility(VISIBLE);
                    alphaChooseSideBarListener.onTouchPositionChanged(x, y);
                }
            }
        } else {
            invalidate();
            if (textView != null) {
                textView.setVisibility(INVISIBLE);
            }
            if (alphaChooseSideBarListener != null) {
                alphaChooseSideBarListener.onTouchPositionChanged(x, y);
            }
            invalidate();
        }
        return true;
    }

    public AlphaChooseSideBarListener getAlphaChooseSideBarListener() {
        return alphaChooseSideBarListener;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indexMap.size() <= 0) {
            return;
        }

        int height = getHeight();
        int width = getWidth();
        // Divides by size+1 so the last baseline, singleHeight*size, lands above the bottom edge,
        // e.g. 260/27 = 9px per slot. Integer division drops the remainder.
        int singleHeight = height / (indexMap.size()+1);

        // The paint is set up again for each label and reset afterwards, so the selected label's
        // colour and bold never spill onto the next one.
        for (int i = 0; i < indexMap.size(); i++) {
            paint.setColor(getResources().getColor(ColorRes.colorSideBarText));
            paint.setColor(Color.BLACK);
            paint.setTypeface(Typeface.DEFAULT);
            paint.setAntiAlias(true);
            paint.setTextSize((float) dpToPx(context, 12));
            if (i == selectedIndex) {
                // selectTextColor is looked up as a colour resource id first. A value that is not a
                // resource id is used as an ARGB value, and an unset value keeps the default colour.
                try {
                    paint.setColor(getResources().getColor(selectTextColor));
                } catch (Resources.NotFoundException e) {
                    if (selectTextColor != 0) {
                        paint.setColor(selectTextColor);
                    }
                }
                paint.setFakeBoldText(true);
            }
            // Centres each label horizontally by subtracting half its measured width from the
            // middle of the view.
            float xPos = width / 2 - paint.measureText(String.valueOf(indexMap.get(indexMap.keyAt(i)))) / 2;

            // yPos is the text baseline, so label i sits at the bottom of slot i+1.
            float yPos = (singleHeight * (i + 1));
            String text = String.valueOf(indexMap.get(indexMap.keyAt(i)));
            AppLogger.e("AlphaBar", "text:" + text + ",height:" + height + ",xPos" + xPos + ",yPos:" + yPos);

            canvas.drawText(text, xPos, yPos, paint);

            paint.reset();

        }

    }

    public void setAlphaChooseSideBarListener(AlphaChooseSideBarListener alphaChooseSideBarListener) {
        this.alphaChooseSideBarListener = alphaChooseSideBarListener;
    }

    /**
     * An empty list returns early and keeps the labels already shown. Otherwise the old labels are
     * replaced and the view is redrawn.
     */
    public void setAlphaList(ArrayList<String> strList) {
        if (strList.isEmpty()) {
            return;
        }
        indexMap.clear();
        for (int i = 0; i < strList.size(); i++) {
            indexMap.put(i, strList.get(i));
        }

        invalidate();
    }

    /**
     * Highlights the last label whose key is at or below index. With keys 0..n-1, index 3 selects
     * 3, anything past the end selects n-1, and a negative index leaves the selection unchanged.
     */
    public void setFirstVisibleIndex(int index) {
        if (selectedIndex == -1) {
            return;
        }

        int targetIndexInIndexList = -1;
        if (indexMap != null && indexMap.size() > 0) {
            for (int i = 0; i < indexMap.size() && indexMap.keyAt(i) <= index; i++) {
                targetIndexInIndexList = i;
            }
        }

        if (targetIndexInIndexList != -1) {
            selectedIndex = targetIndexInIndexList;
            invalidate();
        }

    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    public void setSelectTextColor(int color) {
        this.selectTextColor = color;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public interface OnTouchingLetterChangedListener {
        void onLetterSelected(String letter);

        void onTouchPositionChanged(float x, float y);
    }
}
