package check.filter

import c3.ObservableValue
import com.belberio.lib.common.filter.model.NodeModel

/**
 * The check list filter's difference-range input (node_check_filter_input): etLow edits
 * diffStartInput and etHigh diffEndInput, each hinted with its node's title.
 */
class FilterInputNode(val lowNode: NodeModel?, val highNode: NodeModel?) {
    val diffStartInput = ObservableValue<String>()

    val diffEndInput = ObservableValue<String>()
}
