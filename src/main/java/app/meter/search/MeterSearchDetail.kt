/*
 * An empty view model that adds nothing to BaseViewModel.
 */
package app.meter.search

import lifecycle.BaseViewModel

class MeterSearchDetail : BaseViewModel()
