// Renamed form of androidx.databinding.adapters.TextViewBindingAdapter (members in adapters.TextBindingAdapters).
package j2;

public class e_2 extends adapters.TextBindingAdapters {
}
