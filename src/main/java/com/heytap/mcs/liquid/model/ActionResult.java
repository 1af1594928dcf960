/*
 * Carries a single integer status as a Parcelable: writeToParcel writes that one int and the
 * Parcel constructor reads it back.
 */
package com.heytap.mcs.liquid.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ActionResult implements Parcelable {
    public static final Parcelable.Creator<ActionResult> CREATOR = new Parcelable.Creator<ActionResult>() {
        @Override
        public ActionResult createFromParcel(Parcel in) {
            return new ActionResult(in);
        }

        @Override
        public ActionResult[] newArray(int size) {
            return new ActionResult[size];
        }
    };
    /**
     * Stays 0 when the no-argument constructor is used.
     */
    private int currentStatus;

    @Override
    public int describeContents() {
        return 0;
    }

    public ActionResult() {
    }

    public ActionResult(int currentStatus) {
        this.currentStatus = currentStatus;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.currentStatus);
    }

    /**
     * Must read exactly what writeToParcel writes; adding a field means changing both methods in
     * the same order.
     */
    public ActionResult(Parcel in) {
        this.currentStatus = in.readInt();
    }
}
