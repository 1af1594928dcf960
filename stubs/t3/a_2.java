// Renamed form of androidx.viewbinding.ViewBinding, as generated view bindings implement it.
package t3;

public interface a_2 extends androidx.viewbinding.ViewBinding {
}
