// Minified androidx.recyclerview.widget.PagerSnapHelper: b = attachToRecyclerView.
package androidx.recyclerview.widget;

public class u_2 extends PagerSnapHelper {
    public void b(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
