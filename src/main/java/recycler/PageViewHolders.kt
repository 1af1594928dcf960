package recycler

import app.page.recycler.PageViewHolder2
import androidx.lifecycle.LifecycleOwner
import app.page.recycler.lifecycleOwner as ownerOf

/** The lifecycle owner of the view a page card is bound to (app.page.recycler's), called as a function. */
fun PageViewHolder2.lifecycleOwner(): LifecycleOwner? = ownerOf
