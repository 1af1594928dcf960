// Stand-in for Getui's command-result message (gtsdk, not served).
package com.igexin.sdk.message;

public class GTCmdMessage extends GTPushMessage {
    private int action;

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    @Override
    public String toString() {
        return "GTCmdMessage(action=" + action + ", taskId=" + getTaskId() + ")";
    }
}
