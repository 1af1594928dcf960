// Minified R.id of androidx.lifecycle runtime (d3.a_2.a = view_tree_lifecycle_owner), as a FQN use names it.
package d3;

public final class a_2 {
    public static final int a = androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner;

    private a_2() {
    }
}
