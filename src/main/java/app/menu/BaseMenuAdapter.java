package app.menu;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.menu.adapter.MenuViewHolder;
import com.belberio.lib.common.appEngine.menu.MenuNode;

/**
 * The layout of a menu node: it makes the view holder for its layout id and binds the node's
 * children into it.
 */
public abstract class BaseMenuAdapter {

    private final MenuNode menuNode;

    public BaseMenuAdapter(MenuNode node) {
        this.menuNode = node;
    }

    public MenuNode getMenuNode() {
        return menuNode;
    }

    public MenuNode menuNode() {
        return menuNode;
    }

    public abstract int getLayoutId();

    /** Inflates the layout id; 0 gives an empty view. */
    public MenuViewHolder makeViewHolder(ViewGroup parent) {
        return MenuViewHolder.Companion.createForLayoutId(parent, getLayoutId());
    }

    /** Binds the holder with its clicks disabled until the layout enables them. */
    public final void bind2(MenuViewHolder holder, int position) {
        holder.setClickDisabled(true);
        bindViewHolder(holder, position);
    }

    public void bindViewHolder(MenuViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    public void bindHolder(MenuViewHolder holder, int position) {
    }

    /** Binds a child node into one of this layout's holders. */
    public void bindChild(MenuViewHolder holder, MenuNode child, int position) {
        holder.bind(child, position);
    }

    /** Called when a child of the node is clicked. */
    public void dispatchChildClick(View view, MenuNode child, boolean selected) {
        onChildClick(view, child, selected);
    }

    public void onChildClick(View view, MenuNode child, boolean selected) {
    }

    public void unbind() {
    }

    public interface LayoutFactory {
        BaseMenuAdapter createLayout(MenuNode node);
    }

    public interface ListLayoutFactory {
        List<RecyclerView.ItemDecoration> createItemDecorations(MenuNode node);
    }
}
