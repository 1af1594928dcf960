// Minified RomUtils of AndroidUtilCode: j = isXiaomi.
package com.blankj.utilcode.util;

public final class f_2 {
    private f_2() {
    }

    public static boolean j() {
        return RomUtils.isXiaomi();
    }
}
