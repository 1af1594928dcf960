// Renamed form of androidx.databinding.adapters.Converters (members in j2.Converters).
package bindingadapters;

public class ColorStateListBindings extends j2.Converters {
}
