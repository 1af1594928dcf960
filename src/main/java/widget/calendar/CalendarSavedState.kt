/*
 * Keeps a view's parent saved state together with an optional selected Calendar so both can pass
 * through a Parcel. writeToParcel writes the parent state first and the date after it, and the
 * Parcel constructor, reached through CREATOR, reads them back in that order.
 */
package widget.calendar

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import java.util.Calendar

/**
 * Parcelable object for saving the parent state and the selected date.
 */
class CalendarSavedState : View.BaseSavedState {

    val selectedDate: Calendar?

    constructor(source: Parcel) : super(source) {
        // as? turns a null or non-Calendar value into null instead of throwing.
        selectedDate = source.readSerializable() as? Calendar
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeSerializable(selectedDate)
    }

    constructor(selectedDate: Calendar?, superState: Parcelable?) : super(superState) {
        this.selectedDate = selectedDate
    }

    /**
     * SavedState creator so it can be unparceled by Android.
     */
    companion object CREATOR : Parcelable.Creator<CalendarSavedState> {
        override fun createFromParcel(parcel: Parcel): CalendarSavedState {
            return CalendarSavedState(parcel)
        }

        override fun newArray(size: Int): Array<CalendarSavedState?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
