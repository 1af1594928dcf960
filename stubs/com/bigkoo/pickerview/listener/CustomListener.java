// Stand-in for Android-PickerView's custom layout listener (com.bigkoo.pickerview, not served): called with the inflated custom layout.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
