// Renamed form of lifecycle-runtime-ktx's lifecycleScope (a minified library name).
package scope

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope as ownerScope

val LifecycleOwner.lifecycleScope: LifecycleCoroutineScope get() = ownerScope
