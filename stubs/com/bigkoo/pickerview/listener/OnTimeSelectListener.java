// Stand-in for Android-PickerView's confirm listener (com.bigkoo.pickerview, not served): the chosen date and the view clicked.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
