package app.retail.check

import android.app.Application
import app.checkreceipt.SaveData
import app.checkreceipt.ShopApplyStatus
import app.inspect.CheckHomePageParam
import checkreceipt.SortOrder
import app.storage.PreferenceStore
import auth.AuthApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn

/**
 * The check home page's four steps (SaleCheckViewModel, the directory of /sale/check/home): a new check starts on
 * its first step; a step further on is refused while the steps before it are unfinished; the next step first asks the
 * current one to save, and its save moves on. Who may edit a step (SaleCheckViewModel2, what each step page asks):
 * the creator edits a draft and may delete it; a returned sheet opens only step four to its creator, and not once the
 * manager's difference is saved; another user's draft is read-only.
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

    @Test
    fun onlyTheCreatorEditsADraftAndAReturnedSheetOnlyInStepFour() {
        RouterHelper.init(AppDriver().app)
        val user = runBlocking { SignedIn.logIn().createService(AuthApi::class.java).getUserInfo() }.data
        // where the login service keeps the user (its getUserInfo)
        PreferenceStore(RuntimeEnvironment.getApplication(), "sp_cpms").putObject("user_info", user)
        val mine = SaleCheckViewModel2().apply { applyLiveData.value = CheckHomePageParam("9001", isCreate = false) }
        mine.updateActions("zhangwei")
        assertTrue(mine.isStepBlocked("stepOne"))
        assertEquals(listOf(SortOrder.DELETE_ACTION), mine.actionsLiveData.value)

        mine.statusLiveData.value = ShopApplyStatus.RETURNED
        assertFalse(mine.isStepBlocked("stepOne"))
        assertTrue(mine.isStepBlocked("stepFour"))
        mine.applyLiveData.value!!.saveManagerDiff = "Y"
        assertFalse(mine.isStepBlocked("stepFour"))

        val theirs = SaleCheckViewModel2().apply { applyLiveData.value = CheckHomePageParam("9002", isCreate = false) }
        theirs.updateActions("lina")
        assertFalse(theirs.isStepBlocked("stepOne"))
        assertTrue(theirs.actionsLiveData.value!!.isEmpty())
    }
}
