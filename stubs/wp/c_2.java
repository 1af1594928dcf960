// Renamed and minified FastAdapter binding item (fastadapter-extensions-binding): c_2 is an AbstractBindingItem that
// holds a model (an IModelItem, so a ModelAdapter can give back the models of its rows), with the minified members its
// subclasses override: g the model, w createBinding.
package wp;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import com.mikepenz.fastadapter.IModelItem;
import com.mikepenz.fastadapter.binding.AbstractBindingItem;
import com.mikepenz.fastadapter.binding.BindingViewHolder;

public abstract class c_2<Model, Binding extends ViewBinding> extends AbstractBindingItem<Binding>
        implements IModelItem<Model, BindingViewHolder<Binding>> {
    public c_2(Model model) {
    }

    public abstract Model g();

    public abstract Binding w(LayoutInflater inflater, ViewGroup group);

    @Override
    public Binding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return w(inflater, parent);
    }
}
