/*
 * Supplies the four wizard pages to a ViewPager2, creating each one through ARouter by path and
 * passing its step and meter data as serializable arguments. The list holds factory lambdas rather
 * than fragments, so every createFragment call builds a new instance.
 */
package meter.exchange

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.launcher.ARouter
import meter.model.GarsaRelInfoModel

class MeterExchangePagerAdapter(
    fragmentActivity: FragmentActivity,
    meterInfo: GarsaRelInfoModel?
) : FragmentStateAdapter(fragmentActivity) {

    /**
     * Only the first page receives the whole meterInfo; the other pages get just its meterId,
     * which is null when meterInfo is null.
     */
    private val fragmentsList by lazy {
        listOf(
            { ARouter.getInstance().build("/meter/detail/exchangeFragmentOne")
                .withSerializable("currentIndex", MeterExchangeStep.ONE)
                .withSerializable("meterInfo", meterInfo)
                .navigation() as Fragment
            },
            { ARouter.getInstance().build("/meter/detail/exchangeFragmentTwo")
                .withSerializable("currentIndex", MeterExchangeStep.TWO)
                .withSerializable("meterId", meterInfo?.meterId)
                .navigation() as Fragment
            },
            { ARouter.getInstance().build("/meter/detail/exchangeFragmentThree")
                .withSerializable("currentIndex", MeterExchangeStep.THREE)
                .withSerializable("meterId", meterInfo?.meterId)
                .navigation() as Fragment },
            { ARouter.getInstance().build("/meter/detail/exchangeFragmentFour")
                .withSerializable("currentIndex", MeterExchangeStep.FOUR)
                .withSerializable("meterId", meterInfo?.meterId)
                .navigation() as Fragment }
        )
    }

    /**
     * The page count is fixed at four by the list, and positions 0 to 3 map to steps ONE to FOUR
     * in order.
     */
    override fun getItemCount(): Int = fragmentsList.size

    override fun createFragment(position: Int): Fragment {
        return fragmentsList[position]()
    }
}
