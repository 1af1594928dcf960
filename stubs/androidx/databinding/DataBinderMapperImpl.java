// Stand-in for the app-level androidx.databinding.DataBinderMapperImpl that a data-binding build generates:
// merges the mappers of the app's modules (each added only when its class is in the build).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.belberio.cpms.lib_common.DataBinderMapperImpl");
        addMapper("com.belberio.cpms.module_check.DataBinderMapperImpl");
        addMapper("com.belberio.cpms.module_device.DataBinderMapperImpl");
        addMapper("com.belberio.cpms.module_shop.DataBinderMapperImpl");
        addMapper("com.belberio.cpms.module_tenant.DataBinderMapperImpl");
        addMapper("com.belberio.cpms.module_workbench.DataBinderMapperImpl");
        addMapper("com.belberio.cpms.task.DataBinderMapperImpl");
        addMapper("com.belberio.commercial.module_mine.DataBinderMapperImpl");
        addMapper("com.belberio.lib.base.DataBinderMapperImpl");
        addMapper("com.belberio.lib.image.DataBinderMapperImpl");
        addMapper("com.belberio.lib.menu.DataBinderMapperImpl");
        addMapper("com.belberio.lib.network.DataBinderMapperImpl");
        addMapper("com.belberio.lib.page2.DataBinderMapperImpl");
        addMapper("com.belberio.lib.service.DataBinderMapperImpl");
        addMapper("com.belberio.lib.ui.DataBinderMapperImpl");
        addMapper("com.torrerex.login.DataBinderMapperImpl");
    }
}
