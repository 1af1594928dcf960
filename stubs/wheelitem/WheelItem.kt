// Renamed form of Android-PickerView's IPickerViewData (com.contrarywind.interfaces, not served): an item that gives its own wheel text.
package wheelitem

interface WheelItem {
    fun getLabel(): String
}
