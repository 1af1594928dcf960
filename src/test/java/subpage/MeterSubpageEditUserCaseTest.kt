/*
 * Gives the edit use case a detail that lacks one thing, runs preCheckDetail(null), and takes the
 * exception's message as the refusal. Readings are compared against a last reading of 120. The
 * cases check a missing reading type, an empty value, a lower value, a shared meter with an
 * entering type, and an equal value that still lacks a photo.
 */
package subpage

import android.app.Application
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import meter.model.GarsaRelModel
import meter.model.MeterReadingModel
import meter.model.MeterReadingTypeModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The checks a meter reading passes before it is sent (the edit page's submit): what is refused, and why. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MeterSubpageEditUserCaseTest {

    private fun refusal(detail: GarsaRelModel): String? {
        val case = MeterSubpageEditUserCase()
        case.currentDetail.value = detail
        // runCatching returns null when the flow's first value arrives without a throw; otherwise
        // it returns the check's message.
        return runCatching { runBlocking { case.preCheckDetail(null).first() } }.exceptionOrNull()?.message
    }

    @Test
    fun readingIsRefusedWithoutTypeOrValueBelowTheLastOrWithoutPhoto() {
        val type = listOf(MeterReadingTypeModel(itemTitle = "正常抄表", isSelect = true))
        // Each case carries a single reading whose last value is fixed at 120, so only the new
        // value varies.
        fun now(value: String?) = listOf(MeterReadingModel(reading = value, lastReading = "120"))

        assertEquals("请选择抄表类型", refusal(GarsaRelModel(currentReadings = now("130"))))
        assertEquals("本次读数值不可为空", refusal(GarsaRelModel(readingTypeList = type, currentReadings = now(null))))
        // 119.5 is below 120 in value, so a decimal reading is refused too.
        assertEquals("本次读数不得小于上次读数", refusal(GarsaRelModel(readingTypeList = type, currentReadings = now("119.5"))))
        val entering = listOf(MeterReadingTypeModel(itemTitle = "入场抄表", isSelect = true, hasEntryStore = true))
        // On a shared meter, a selected reading type marked with hasEntryStore asks for the
        // entering merchant.
        assertEquals("请选择入场商户", refusal(GarsaRelModel(isShared = true, readingTypeList = entering, currentReadings = now("130"))))
        // an equal reading passes the readings; the photo is still required
        assertEquals("请上传照片.", refusal(GarsaRelModel(readingTypeList = type, currentReadings = now("120"))))
    }
}
