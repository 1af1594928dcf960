package workorder.model

import java.io.Serializable

/** Result of a check-accept call; its callers read only the envelope's code and message. */
class TaskOperateResult : Serializable
