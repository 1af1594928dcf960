"""What the users of each missing binding class touch (read by hand from them). kind: 'view' (view binding),
'data' (abstract + Impl), 'impl' (the abstract is in the tree; its Impl is written from it)."""
W = 'android.widget.'
CL = 'androidx.constraintlayout.widget.ConstraintLayout'
PAGE = 'com.belberio.lib.common.view.page.PageListWidget'
MINE = 'com.belberio.commercial.module_mine.databinding'
SPECS = [
    dict(pkg=MINE, cls='ActivityContactAddressListBinding', kind='impl'),
    dict(pkg=MINE, cls='ActivityContactAddressSearchBinding', kind='data',
         fields=[(W + 'TextView', 'cancel'), (W + 'EditText', 'etSearch'), (PAGE, 'pageView')],
         vars=[('viewModel', 'contactaddress.ContactAddressViewModel')]),
    dict(pkg=MINE, cls='ActivityCreateContactBinding', kind='data',
         fields=[(W + 'TextView', 'cancel'), (W + 'TextView', 'done'), (PAGE, 'pageView')],
         vars=[('viewModel', 'contact.form.ContactViewModel')]),
    dict(pkg=MINE, cls='ActivityFeedbackBinding', kind='view', fields=[(PAGE, 'listPage')]),
    dict(pkg=MINE, cls='ActivityPushStatusBinding', kind='view',
         fields=[('com.belberio.lib.common.view.IosSwitcher', 'iosSwitcher')]),
    dict(pkg=MINE, cls='NodeSingleSexViewModelBinding', kind='impl'),
]
LC = 'com.belberio.cpms.lib_common.databinding.'
WB = 'com.belberio.cpms.module_workbench.databinding'
CHECK = 'com.belberio.cpms.module_check.databinding'
TASK = 'com.belberio.cpms.task.databinding'
TB = 'androidx.appcompat.widget.Toolbar'
SELECT = 'com.belberio.lib.common.view.input.InputSelectAction'
SPECS += [
    dict(pkg='com.belberio.cpms.lib_common.databinding', cls='NodeItemDirViewModelBinding', kind='impl'),
    dict(pkg='com.belberio.cpms.lib_common.databinding', cls='NodeItemDirViewModelCommonBinding', kind='impl'),
    dict(pkg=WB, cls='CardMeterShopBinding', kind='impl'),
    dict(pkg=WB, cls='NodeFilterBuildingItemBinding', kind='impl'),
    dict(pkg=WB, cls='CardMeterShopItemBinding', kind='data',
         fields=[('androidx.recyclerview.widget.RecyclerView', 'shopItemList')],
         vars=[('viewModel', 'app.workbench.meter.MeterShopItemCard')]),
    dict(pkg=WB, cls='CardMeterShopItemListBinding', kind='data', fields=[],
         vars=[('viewModel', 'app.workbench.meter.MeterShopItemListCard')]),
    dict(pkg=WB, cls='CardMeterShopMiniViewModelBinding', kind='abstract', fields=[('android.view.View', 'delete')],
         vars=[('viewModel', 'app.workbench.metershop.MiniShopItem')]),
    dict(pkg=CHECK, cls='CardSearchButtonBinding', kind='data', fields=[],
         vars=[('data', 'app.inspect.FormItemButton')]),
    dict(pkg=CHECK, cls='CardShopTagViewModelBinding', kind='data', fields=[(W + 'TextView', 'tvName')],
         vars=[('viewModel', 'app.shop.ShopTagItem')]),
    dict(pkg=CHECK, cls='FragmentCheckListBinding', kind='abstract',
         fields=[(W + 'Button', 'btnCommitCheck'), (CL, 'clBottom'), (CL, 'clFilter'), (PAGE, 'pageView'),
                 (W + 'CheckedTextView', 'tvDifference'), (W + 'CheckedTextView', 'tvFilter'),
                 (W + 'CheckedTextView', 'tvStatus')],
         vars=[('viewModel', 'check.filter.CheckFilterViewModel')]),
    dict(pkg=CHECK, cls='ActivityCheckSelectContactBinding', kind='data',
         fields=[(W + 'EditText', 'etSearch'), (PAGE, 'pageView')],
         vars=[('viewModel', 'viewmodel.CheckSelectContactViewModel')]),
    dict(pkg=CHECK, cls='FragmentBasicInfoBinding', kind='view',
         fields=[('androidx.recyclerview.widget.RecyclerView', 'recyclerView')]),
    dict(pkg=TASK, cls='ActivityTaskOperationArriveBinding', kind='view',
         fields=[(W + 'TextView', 'btnConfirm'), (TASK + '.LayoutTaskOperationArriveBinding', 'include'), (TB, 'toolbar')]),
    dict(pkg=TASK, cls='ActivityTaskOperationCancelBinding', kind='view',
         fields=[(W + 'TextView', 'btnSubmit'), ('androidx.constraintlayout.widget.Group', 'group'),
                 ('com.belberio.lib.common.view.input.InputTextEdit', 'input'), (SELECT, 'selectCancelReason'),
                 (TB, 'toolbar'), (W + 'RadioButton', 'yes')]),
    dict(pkg=TASK, cls='ActivityTaskOperationCommonBinding', kind='view',
         fields=[(W + 'TextView', 'btnWorkOrderRequest'), (W + 'TextView', 'errorNotice'),
                 (TASK + '.LayoutTaskOperationCommonBinding', 'include'), (TB, 'toolbar')]),
    dict(pkg=TASK, cls='ActivityTaskOperationDispatchBinding', kind='view',
         fields=[(W + 'TextView', 'btnConfirm'), ('androidx.recyclerview.widget.RecyclerView', 'recyclerViewHelper'),
                 (SELECT, 'selectClassify'), (TB, 'toolbar')]),
    dict(pkg=TASK, cls='ActivityTaskOperationNoticeBinding', kind='view',
         fields=[(W + 'TextView', 'button'), (W + 'ImageView', 'imageView'), (W + 'TextView', 'subtitle'),
                 (W + 'TextView', 'title'), (TB, 'toolbar')]),
    dict(pkg=TASK, cls='ActivityTaskOperationPreprocessBinding', kind='view',
         fields=[(W + 'TextView', 'btnConfirm'), (TASK + '.LayoutTaskOperationPreprocessBinding', 'include'),
                 (TB, 'toolbar')]),
    dict(pkg=TASK, cls='ActivityTaskOperationHandleBinding', kind='view',
         root='androidx.coordinatorlayout.widget.CoordinatorLayout',
         fields=[(W + 'TextView', 'btnConfirm'), (TASK + '.LayoutTaskOperationHandleBinding', 'include'),
                 (TB, 'toolbar')]),
]
