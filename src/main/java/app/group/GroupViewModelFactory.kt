/*
 * Maps a GroupBuilder to a GroupViewModel: createGroup branches on groupType, and for type 2
 * createMultiGroup branches again on groupStyle, with linear card groups as the fallback.
 */
package app.group

import com.belberio.lib.page2.group.GroupBuilder
import com.belberio.lib.page2.group.GroupViewModel
import app.fraction.FractionGridGroup
import app.page.group2.CardGroupViewModel
import app.page.landscape.LandscapeGroup
import app.page.PageLog
import app.page.group.EmptyGroupViewModel

class GroupViewModelFactory {

    fun createSingleGroup(builder: GroupBuilder): GroupViewModel {
        return EmptyGroupViewModel(builder)

    }

    fun createMultiGroup(builder: GroupBuilder): GroupViewModel {
        PageLog.e("createMultiGroup: groupModel.style = ${builder.groupStyle}")
        // Styles 1 and 3 both give LandscapeGroup and 2 gives FractionGridGroup; any other style,
        // such as 0, falls back to createLinearGroup.
        return when (builder.groupStyle) {
            1, 3 -> {
                LandscapeGroup(builder)
            }

            2 -> {
                FractionGridGroup(builder)
            }

            else -> createLinearGroup(builder)
        }

    }

    fun createLinearGroup(builder: GroupBuilder): GroupViewModel {
        return CardGroupViewModel(builder)
    }

    /**
     * Type 1 gives a CardGroupViewModel, 2 the style-based choice and 3 an EmptyGroupViewModel;
     * any other type returns null.
     */
    fun createGroup(builder: GroupBuilder): GroupViewModel? {
        return when (builder.groupType) {
            1 -> createLinearGroup(builder)
            2 -> createMultiGroup(builder)
            3 -> createSingleGroup(builder)
            else -> null
        }
    }
}
