// Stand-in for androidx.databinding.DataBindingComponent (databinding-runtime is not served): the marker type
// of binding components; it extends every renamed form the generated bindings use.
package androidx.databinding;

public interface DataBindingComponent extends
        binding.DataBindingComponent,
        binding.BindingComponent,
        bindingcore.DataBindingComponent,
        bindingcore.BindingComponent,
        bindingruntime.DataBindingComponent,
        bindings.BindingComponent,
        bindingsupport.BindingComponent,
        bindingsupport.DataBindingComponent,
        bindingutil.DataBindingComponent,
        component.DataBindingComponent,
        databinding.DataBindingComponent,
        g2.DataBindingComponent,
        i2.DataBindingComponent,
        i2.c_2,
        androidx.databinding.e_2 {
}
