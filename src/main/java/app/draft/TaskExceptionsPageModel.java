package app.draft;

import java.io.Serializable;

import form2.CreateWorkOrder;

/**
 * What a plan-task web page hands over to open its exception pages (goPlanTaskExceptionsPage,
 * jumpDecorationResultPage): the jump type, the task item and the work order to start from.
 */
public class TaskExceptionsPageModel implements Serializable {
    private String type;
    private String taskItemId;
    private CreateWorkOrder createWorkOrderData;

    public String getType() { return type; }

    public String getTaskItemId() { return taskItemId; }

    public CreateWorkOrder getCreateWorkOrderData() { return createWorkOrderData; }

    /** The work order to start is for this page's task item. */
    public void applyTaskItemId() {
        if (createWorkOrderData != null) createWorkOrderData.setTaskItemId(taskItemId);
    }
}
