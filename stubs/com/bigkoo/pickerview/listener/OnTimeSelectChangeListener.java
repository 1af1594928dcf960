// Stand-in for Android-PickerView's wheel change listener (com.bigkoo.pickerview, not served): the date after each wheel change.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
