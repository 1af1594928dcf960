// Minified ActivityUtils of AndroidUtilCode under the name WorkOrderMenuActions imports: u = getTopActivity.
package app.core;

import android.app.Activity;
import com.blankj.utilcode.util.ActivityUtils;

public final class x0_2 {
    private x0_2() {
    }

    public static Activity u() {
        return ActivityUtils.getTopActivity();
    }
}
