// Renamed form of androidx.databinding.adapters.Converters (members in j2.Converters).
package j2;

public class b_2 extends j2.Converters {
}
