/*
 * Defines the allowed shop stage codes as string constants and maps each one to a colour style.
 * The StringDef annotation lets lint flag any StageState-annotated string that is not one of the
 * eight constants. BINARY retention keeps the annotation in class files but hides it from runtime
 * reflection.
 */
package com.belberio.lib.common.bean.shop

import androidx.annotation.StringDef

@Retention(AnnotationRetention.BINARY)
@StringDef(
    value = [
        StageState.STAGE_SIGN,
        StageState.STAGE_LEASING_HANDOVER,
        StageState.STAGE_OPENING_NEW_PREPARATION,
        StageState.STAGE_OPENING_REPEAT_PREPARATION,
        StageState.STAGE_DO_BUSINESS,
        StageState.STAGE_TERMINATE,
        StageState.STAGE_WITHDRAWAL_HANDOVER,
        StageState.STAGE_WITHDRAWAL
    ]
)
annotation class StageState {
    companion object {
        const val STAGE_SIGN: String = "STAGE_SIGN"
        const val STAGE_LEASING_HANDOVER: String = "STAGE_LEASING_HANDOVER"
        const val STAGE_OPENING_NEW_PREPARATION: String = "STAGE_OPENING_NEW_PREPARATION"
        const val STAGE_OPENING_REPEAT_PREPARATION: String = "STAGE_OPENING_REPEAT_PREPARATION"
        const val STAGE_DO_BUSINESS: String = "STAGE_DO_BUSINESS"
        const val STAGE_TERMINATE: String = "STAGE_TERMINATE"
        const val STAGE_WITHDRAWAL_HANDOVER: String = "STAGE_WITHDRAWAL_HANDOVER"
        const val STAGE_WITHDRAWAL: String = "STAGE_WITHDRAWAL"

        /**
         * Signing, leasing handover and both opening preparation stages share blue, doing business
         * is green, and termination and the two withdrawal stages are red. A code missing from the
         * map, or null, makes get return null, so callers need a fallback.
         */
        val stageStyles: Map<String, StageStateStyle> = mapOf(
            STAGE_SIGN to StageStateStyle.getBlue(),
            STAGE_LEASING_HANDOVER to StageStateStyle.getBlue(),
            STAGE_OPENING_NEW_PREPARATION to StageStateStyle.getBlue(),
            STAGE_OPENING_REPEAT_PREPARATION to StageStateStyle.getBlue(),

            STAGE_DO_BUSINESS to StageStateStyle.getGreen(),

            STAGE_TERMINATE to StageStateStyle.getRed(),
            STAGE_WITHDRAWAL_HANDOVER to StageStateStyle.getRed(),
            STAGE_WITHDRAWAL to StageStateStyle.getRed(),
        )
    }
}
