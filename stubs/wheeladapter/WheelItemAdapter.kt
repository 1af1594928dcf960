// Renamed form of Android-PickerView's WheelAdapter (com.contrarywind.adapter, not served): the items a WheelView shows.
package wheeladapter

interface WheelItemAdapter<T> {
    fun getCount(): Int

    fun getItem(index: Int): T?
}
