/*
 * Function type that supplies a layout manager per layout type, with null meaning no choice.
 */
package app.layout2

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

interface LayoutDelegate : (Context, Int) -> RecyclerView.LayoutManager?
