/*
 * Shows a confirmation page after an operation record has been added. The page closes when the
 * button is tapped or by itself after a short delay. Every close posts a success event for other
 * screens to react to.
 */
package com.belberio.cpms.module_device.view.deviceinfo

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_device.databinding.ActivityAddOperationRecordSuccessBinding
import com.belberio.lib.common.base.BaseActivity
import app.event.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.ClassifyPageView

@Route(path = "/device/go/operation/success")
class AddOperationRecordSuccessActivity : BaseActivity(), ClassifyPageView {

    private val binding by lazy {
        ActivityAddOperationRecordSuccessBinding.inflate(layoutInflater)
    }

    override fun getRootView(): View = binding.root

    override fun initView() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.btnSubmit.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        // Close the page automatically after three seconds
        lifecycleScope.launch(Dispatchers.Main) {
            delay(3000L)
            finish()
        }
    }

    /**
     * Posting here rather than in each caller means both the button and the timer send the success
     * event, after super.finish() has been called.
     */
    override fun finish() {
        super.finish()
        EventBus.post("event_add_operation_record_success")
    }
}
