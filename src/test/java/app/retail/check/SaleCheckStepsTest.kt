package app.retail.check

import android.app.Application
import app.checkreceipt.SaveData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The check home page's four steps (SaleCheckViewModel, the directory of /sale/check/home): a new check starts on
 * its first step; a step further on is refused while the steps before it are unfinished; the next step first asks the
 * current one to save, and its save moves on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SaleCheckStepsTest {

    @Test
    fun aNewCheckMovesOnOnlyAfterTheCurrentStepIsSaved() {
        val viewModel = SaleCheckViewModel()
        viewModel.loadSteps(null)
        val steps = viewModel.steps.value!!
        assertEquals(listOf("基本信息", "销售数据", "稽查信息", "差异确认"), steps.map { it.title })
        assertEquals("stepOne", viewModel.currentStepName())

        viewModel.switchToStep(steps[2])
        assertEquals("stepOne", viewModel.currentStepName())

        viewModel.switchToStep(steps[1])
        assertEquals(SaveData(0, false), viewModel.progressState.value)
        assertEquals("stepOne", viewModel.currentStepName())

        viewModel.finishCheck()
        assertEquals(0, steps[0].inflateCount)
        assertEquals("stepTwo", viewModel.currentStepName())
        assertEquals(1, viewModel.currentStepIndex.value)
    }
}
