/*
 * Packages a request to be sent through a Parcel: identifying strings, caller package, loading
 * type, status and percent, two ActionInfo values and a callback interface. Callers fill it
 * through the full constructor or the setters and read it through the getters. writeToParcel
 * flattens the twelve fields and the Parcel constructor rebuilds them in the same positional
 * order, so both sequences must stay identical in order and type. The callback travels as a strong
 * binder, so the receiving side gets an interface it can call back on rather than a copy of an
 * object.
 */
package com.heytap.mcs.liquid.model;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.heytap.mcs.liquid.service.download.result.ILiquidCallback;

public class SeedingRequest implements Parcelable {
    public static final Parcelable.Creator<SeedingRequest> CREATOR = new Parcelable.Creator<SeedingRequest>() {
        @Override
        public SeedingRequest createFromParcel(Parcel in) {
            return new SeedingRequest(in);
        }

        @Override
        public SeedingRequest[] newArray(int size) {
            return new SeedingRequest[size];
        }
    };
    private ActionInfo action;
    private ILiquidCallback callback;
    private String callerPackageName;
    private String desc;
    private int loadingType;
    private ActionInfo managerAction;
    private int percent;
    private String requestId;
    private int status;
    private String targetName;
    private String token;
    private String traceId;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Leaves the strings, both ActionInfo fields and the callback null and the ints 0;
     * writeToParcel accepts these because writeString and writeParcelable encode null.
     */
    public SeedingRequest() {
    }

    /**
     * Parameter order follows the parcel order, not the field declaration order.
     */
    public SeedingRequest(String requestId, String callerPackageName, int loadingType, String targetName, String traceId, String token, int status, String desc, ActionInfo action, ActionInfo managerAction, int percent, ILiquidCallback callback) {
        this.requestId = requestId;
        this.callerPackageName = callerPackageName;
        this.loadingType = loadingType;
        this.targetName = targetName;
        this.traceId = traceId;
        this.token = token;
        this.status = status;
        this.desc = desc;
        this.action = action;
        this.managerAction = managerAction;
        this.percent = percent;
        this.callback = callback;
    }

    /**
     * Reads six strings and two ints in the same mixed sequence writeToParcel writes, then the two
     * parcelables, percent and the binder; reading one field out of place shifts every later read.
     */
    public SeedingRequest(Parcel in) {
        this.requestId = in.readString();
        this.callerPackageName = in.readString();
        this.loadingType = in.readInt();
        this.targetName = in.readString();
        this.traceId = in.readString();
        this.token = in.readString();
        this.status = in.readInt();
        this.desc = in.readString();
        // ActionInfo's own class loader is passed so the nested Parcelable's type can be resolved
        // on the reading side; a null written for it is read back as null.
        this.action = (ActionInfo) in.readParcelable(ActionInfo.class.getClassLoader());
        this.managerAction = (ActionInfo) in.readParcelable(ActionInfo.class.getClassLoader());
        this.percent = in.readInt();
        // Turns the received IBinder back into an ILiquidCallback through the interface's Stub,
        // reversing the asBinder call in writeToParcel.
        this.callback = ILiquidCallback.Stub.asInterface(in.readStrongBinder());
    }

    public String getCallerPackageName() {
        return this.callerPackageName;
    }

    public int getLoadingType() {
        return this.loadingType;
    }

    public String getTraceId() {
        return this.traceId;
    }

    public String getToken() {
        return this.token;
    }

    public String getTargetName() {
        return this.targetName;
    }

    public String getDesc() {
        return this.desc;
    }

    public ActionInfo getAction() {
        return this.action;
    }

    public ActionInfo getManagerAction() {
        return this.managerAction;
    }

    public int getPercent() {
        return this.percent;
    }

    public ILiquidCallback getCallback() {
        return this.callback;
    }

    public int getStatus() {
        return this.status;
    }

    public void setCallerPackageName(String callerPackageName) {
        this.callerPackageName = callerPackageName;
    }

    public void setLoadingType(int loadingType) {
        this.loadingType = loadingType;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setAction(ActionInfo action) {
        this.action = action;
    }

    public void setManagerAction(ActionInfo managerAction) {
        this.managerAction = managerAction;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public void setCallback(ILiquidCallback callback) {
        this.callback = callback;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.requestId);
        dest.writeString(this.callerPackageName);
        dest.writeInt(this.loadingType);
        dest.writeString(this.targetName);
        dest.writeString(this.traceId);
        dest.writeString(this.token);
        dest.writeInt(this.status);
        dest.writeString(this.desc);
        // flags are forwarded so the nested ActionInfo values are written under the same
        // conditions as this object.
        dest.writeParcelable(this.action, flags);
        dest.writeParcelable(this.managerAction, flags);
        dest.writeInt(this.percent);
        IInterface callback = this.callback;
        // A null callback still writes a null binder, so the slot is always present and the last
        // read in the Parcel constructor stays aligned.
        dest.writeStrongBinder(callback != null ? callback.asBinder() : null);
    }
}
