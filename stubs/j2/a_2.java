// Minified form of androidx.databinding.adapters.CompoundButtonBindingAdapter: a = setChecked.
package j2;

import android.widget.CompoundButton;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public class a_2 extends CompoundButtonBindingAdapter {
    public static void a(CompoundButton view, boolean checked) {
        setChecked(view, checked);
    }
}
