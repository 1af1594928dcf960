/*
 * Builds a three-page ViewPager2 adapter for one device's detail screen. Each page's fragment
 * comes from an ARouter path, and each page is handed the device data it needs.
 */
package app.device

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.launcher.ARouter
import form2.DeviceInfo

class DeviceDetailPagerAdapter(
    private val deviceInfo: DeviceInfo,
    fragmentActivity: FragmentActivity
): FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        // This count must match the positions handled in createFragment; raising it without adding
        // a branch gives the new page an empty Fragment.
        return 3
    }

    /**
     * Each call builds a new fragment through ARouter navigation and casts the result, so every
     * route here must resolve to a Fragment or the cast throws. The info page receives the whole
     * DeviceInfo as a Serializable; the other two receive only its id, under different keys, plus
     * the same from value.
     */
    override fun createFragment(position: Int): Fragment =
        when (position) {
            0 -> {
                ARouter.getInstance().build("/device/detail/info")
                    .withSerializable("key_device_info", deviceInfo).navigation() as Fragment

            }
            1 -> {
                ARouter.getInstance().build("/device/detail/todo")
                    .withString("id", deviceInfo.id)
                    .withInt("from", 1001)
                    .navigation() as Fragment
            }

            2 -> {
                ARouter.getInstance().build("/device/detail/operation")
                    .withInt("from", 1001)
                    .withString("deviceId", deviceInfo.id)
                    .navigation() as Fragment
            }

            else -> Fragment()
        }

}
