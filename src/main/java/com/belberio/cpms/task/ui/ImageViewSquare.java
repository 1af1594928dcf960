/*
 * Image view whose height is measured with the width's measure spec, so it lays out square, sized
 * by its width.
 */
package com.belberio.cpms.task.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ImageViewSquare extends AppCompatImageView {
    public ImageViewSquare(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void onMeasure(int widthSpec, int heightSpec){
        super.onMeasure(widthSpec, widthSpec);
    }
}
