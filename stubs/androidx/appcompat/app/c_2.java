// Minified androidx.appcompat.app.AppCompatDialog, as project dialogs extend it.
package androidx.appcompat.app;

import android.content.Context;

public class c_2 extends AppCompatDialog {
    public c_2(Context context) {
        super(context);
    }

    public c_2(Context context, int theme) {
        super(context, theme);
    }
}
