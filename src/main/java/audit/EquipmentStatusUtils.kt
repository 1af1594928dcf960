package audit

/** The plan job form list's tab card (unfinished / finished tasks) under the name the list container imports. */
typealias EquipmentStatusUtils = ObnoRexTabCard
