package com.belberio.cpms

import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import testing.AppDriver

/** The program's start (README "Start"): from the launcher to the agreement page of a fresh install. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CpmsApplication::class)
@LazyApplication(LazyLoad.ON)
class StartTest {

    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        driver = AppDriver()
    }

    @Test
    fun aFreshInstallStartsOnTheAgreementPage() {
        val splash = driver.launch(SplashActivity::class.java)
        driver.waitFor(AgreementActivity::class.java)
        assertTrue(splash.isFinishing)
        assertTrue(!AgreementActivity.isAgreed())
    }
}
