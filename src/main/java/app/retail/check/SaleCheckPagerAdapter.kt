/*
 * Feeds a ViewPager2 with four check-step pages in fixed order, whose fragments come from ARouter
 * routes. The supplier list is built lazily on the first read of steps. Each createFragment call
 * runs the supplier at that position, so every call navigates the route again and returns a new
 * fragment instance.
 */
package app.retail.check

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.launcher.ARouter

class SaleCheckPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
    /**
     * lazy with no mode argument is synchronized, so the list is built once even if read from
     * several threads.
     */
    val stepsLazy = lazy(StepSuppliers)

    val steps: MutableList<() -> Fragment>
        get() = stepsLazy.value

    override fun createFragment(position: Int): Fragment {
        return steps[position]()
    }

    /**
     * The count follows the list size, so any supplier added to the mutable list adds a page.
     */
    override fun getItemCount() = steps.size

    private object StepSuppliers : () -> MutableList<() -> Fragment> {
        override fun invoke() = mutableListOf(
            StepOneSupplier,
            StepTwoSupplier,
            StepThreeSupplier,
            StepFourSupplier
        )

        private object StepOneSupplier : () -> Fragment {
            override fun invoke(): Fragment {
                return ARouter.getInstance().build("/sale/check/step/one")
                    .navigation() as Fragment
            }
        }
        private object StepTwoSupplier : () -> Fragment {
            override fun invoke(): Fragment {
                return ARouter.getInstance().build("/sale/check/step/two")
                    .navigation() as Fragment
            }
        }
        private object StepThreeSupplier : () -> Fragment {
            override fun invoke(): Fragment {
                return ARouter.getInstance().build("/sale/check/step/three")
                    .navigation() as Fragment
            }
        }
        private object StepFourSupplier : () -> Fragment {
            override fun invoke(): Fragment {
                return ARouter.getInstance().build("/sale/check/step/four")
                    .navigation() as Fragment
            }
        }
    }
}
