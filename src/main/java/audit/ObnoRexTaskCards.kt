package audit

import androidx.viewbinding.ViewBinding
import app.core.BaseBindingCard
import app.model2.PlanTask
import obnorex.list.ObnoRexDetailViewModel

/** The detail search's card of an unordered plan's unfinished task. */
typealias ObnoRexCard = ObnoRexUnfinishedItem

/** The detail search's card of an ordered plan's unfinished task: the first to do (highlighted) or one of the rest. */
typealias ObnoRexTaskCard = BaseBindingCard<PlanTask, out ViewBinding>

fun ObnoRexTaskCard(data: PlanTask, viewModel: ObnoRexDetailViewModel, first: Boolean): ObnoRexTaskCard =
    if (first) ObnoRexUnfinishedOrderedFirstItem(data, viewModel, 1) else ObnoRexUnfinishedOrderedItem(data, viewModel)
