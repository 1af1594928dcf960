package app.model2

/** 操作人（创建人、修改人、可处理人），与 [Updater] 同一结构 */
typealias Operator = Updater

/** 施工人员，与 [WorkerItem] 同一结构 */
typealias ConstructionWorker = WorkerItem
