// Minified androidx.recyclerview.widget.LinearSmoothScroller: B = getVerticalSnapPreference.
package androidx.recyclerview.widget;

import android.content.Context;

public class p_2 extends LinearSmoothScroller {
    public p_2(Context context) {
        super(context);
    }

    protected int B() {
        return super.getVerticalSnapPreference();
    }

    @Override
    protected final int getVerticalSnapPreference() {
        return B();
    }
}
