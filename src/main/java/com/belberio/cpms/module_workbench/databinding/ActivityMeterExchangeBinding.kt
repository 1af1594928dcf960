package com.belberio.cpms.module_workbench.databinding

// The meter exchange screen is the activity_meter_replace layout: its binding under the name the screen uses.
typealias ActivityMeterExchangeBinding = ActivityMeterReplaceBinding
