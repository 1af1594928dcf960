"""Kinds of holder members that neither a binding nor the call site shows plainly (read by hand)."""
_drawables = '''bgButtonActive checkMarkHighlight checkMarkHighlighted checkMarkNormal choice_selected_disabled_primary
choice_selected_disabled_secondary choice_selected_primary choice_selected_secondary choice_unselected_disabled_primary
choice_unselected_disabled_secondary choice_unselected_primary choice_unselected_secondary cancelBackground emergencyStop filterCheckMarkHighlight
filterCheckMarkHighlighted filterCheckMarkNormal fk_drawable_normal fk_drawable_selected selectedMark shapeSolid
statusOneDrawable statusTwoDrawable statusZeroDrawable tagStrokeBackgroundUnchecked tagStrokeBackgroundChecked
unselectedMark wifiOffline wifiOnline'''.split()
KIND = {m: 'drawable' for m in _drawables}
KIND.update({
    'childHoldersTag': 'id', 'menu_child_holders': 'id',
    'filterItem': 'layout', 'itemWorkOrder': 'layout', 'view_bottom_apply_exception': 'layout',
    'statusOptions': 'array', 'device_select_identifier': 'array', 'detailTabs': 'array',
    ('res.StateRes', 'emptyId'): 'layout', ('res.StateRes', 'loadingId'): 'layout',
})

# styleable holder members: arrays (obtainStyledAttributes) and indices, as R.styleable names
STYLEABLE_ARRAYS = {'tagListAttrs': 'TagList', 'statusTextViewAttrs': 'StatusTextView',
                    'expandableTextView': 'ExpandableTextView'}
STYLEABLE_INDEX = {
    'tagOrientation': 'TagList_tagOrientation', 'tagItemStyle': 'TagList_tagItemStyle',
    'horizontalSpace': 'TagList_horizontalSpace', 'autoResizeSpace': 'TagList_autoResizeSpace',
    'verticalSpace': 'TagList_verticalSpace',
    'checkboxButtonDrawable': 'StatusTextView_checkboxButtonDrawable',
    'checkboxMarginStart': 'StatusTextView_checkboxMarginStart',
    'countBackground': 'StatusTextView_countBackground', 'countTextColor': 'StatusTextView_countTextColor',
    'expandableText': 'ExpandableTextView_expandableText', 'expandableMaxLines': 'ExpandableTextView_expandableMaxLines',
    'expandableLinkColor': 'ExpandableTextView_expandableLinkColor',
    'expandableExpandLabel': 'ExpandableTextView_expandableExpandLabel',
    'expandableCollapseLabel': 'ExpandableTextView_expandableCollapseLabel',
    'expandableShowCollapseLabel': 'ExpandableTextView_expandableShowCollapseLabel',
}
KIND.update({'dialogStyle': 'style', 'sideBarIndicatorBg': 'drawable', 'selectIcon': 'drawable',
             'workStatusIcon': 'drawable', 'side_bar_indicator_bg': 'drawable', 'select_icon': 'drawable',
             'work_status_icon': 'drawable', 'dialog_style': 'style'})

# holders that gaps.py counts as plain classes but that the code reads as resource ids
EXTRA_HOLDERS = ['resource.Content', 'app.resource.Content', 'app.resource.SoundIds', 'app.resource.CardTypes',
                 'binding.ColorConstants', 'res.ColorConstants', 'shop.ColorConstants', 'app.task.resources.ResourceIdsB',
                 'i7.e_2', 'i7.f_2']
# minified R holders: R.id and R.layout of one binding
HOLDER_KIND = {'i7.e_2': 'id', 'i7.f_2': 'layout', 'app.task.resources.BindingIds': 'color'}
KIND.update({('app.resource.CardTypes', 'FINANCE_UN_SETTLEMENT'): 'layout'})
# resource names that a member's use shows (the card its type stands for)
NAME = {('app.resource.CardTypes', 'FINANCE_UN_SETTLEMENT'): 'card_finance_info_unsettlement',
        # the single-choice row of the list dialog is material-dialogs' own layout
        ('app.layouts.LayoutIds', 'singleChoiceItem'): 'md_listitem_singlechoice',
        # the data overview's head (DataOverviewHead) is the include FragmentDataOverviewDepartmentBinding names header
        ('app.res.ViewIds', 'overviewHead'): 'header',
        # TextInputCard's style 2 and 3 rows: the hand-written legacy input row its bindLegacyView looks up
        ('app.resource.LayoutIds', 'resIdCardTextInputStyle2'): 'card_text_input_legacy',
        ('app.resource.LayoutIds', 'resIdCardTextInputStyle3'): 'card_text_input_legacy',
        # the work order detail page's header, tabs and footer look up PageWorkOrderDetailBinding's views by their own names
        **{('app.task.resources.ViewIds', m): n for m, n in (('operationButton', 'btnGroup'), ('moreAction', 'tvMoreAction'),
                                                             ('favoriteAction', 'tvFavoriteAction'), ('menuAnchor', 'vMoreAction'),
                                                             ('workOrderInfoHeader', 'header'), ('w5', 'tlContent'), ('i9', 'vp2Content'),
                                                             # and so does the plan job detail page's (PageObnoRexDetailBinding)
                                                             ('tl_content', 'tlContent'), ('vp2_content', 'vp2Content'),
                                                             # and its task lists' (ObnoRexTabCard in FragmentObnoRexListBinding)
                                                             ('viewPager', 'vp2Content'), ('obnoRexTabView', 'tab_plan_job'),
                                                             # and its approval card (ApproveStatusCard), the include named container
                                                             ('approve_status_card', 'container'))}}
# the team rank's column titles (DepartmentMemberItem.inflateTitles inflates them): hand-written layouts
KIND.update({m: 'layout' for m in ('teamAvgHandleTimeIcon', 'teamFavorableRateIcon', 'teamFinishItemIcon',
                                    'teamTimelyRateIcon')})
# ids of a layout's root view that its card looks the root up by (holder.getView): the todo cards' parts
ROOT_ID = {'card_todo_header_view_model': 'cardTodoHeaderRoot',
           **{'card_todo_%s_view_model' % n: 'contentContainer' for n in ('biz', 'check', 'ehs', 'license')},
           **{'card_todo_%s_view_model' % n: 'card_content' for n in ('plan_job', 'repair', 'self_check', 'tenant')}}
# the device trace row (device.adapters.OperationTraceAdapter) looks ItemOperationTraceBinding's views up by its own names
NAME.update({('device.network.ViewIds', m): n for m, n in (('deleteView', 'tv_delete'), ('topLine', 'line_up'), ('titleText', 'tv_title'),
                                                          ('timeText', 'tv_time'), ('contentRecycler', 'rv_content'),
                                                          ('pictureLayout', 'media_list_operation'), ('statusTagText', 'tvStatus'),
                                                          # and the location's device rows (device.list.DeviceListItem) ItemDeviceListV2Binding's
                                                          ('deviceStatus', 'tvDeviceStatus'), ('chargePeople', 'tvHandler'),
                                                          # and a device's todo rows (DeviceTodoAdapter) ItemDeviceTodoBinding's form button
                                                          ('actionButton', 'tvForm'))})
ROOT_ID['item_operation_trace'] = 'timelineLayout'
# the well page (MireBexActivity) puts its meter's subpage in ActivityMireBexDetailBinding's subpage frame
NAME[('resources.ViewIds', 'meterSubpageContainer')] = 'id_subpage'
# the meter detail page (GarsaRelActivity) puts its subpage in ActivityMeterEditBinding's subpage frame
NAME[('app.ids.ViewIds', 'subpageContainer')] = 'subpage'
# the media grid (app.task.detail.MediaGridHelper) looks ItemWorkOrderMediaBinding's slots up by its own names
NAME.update({('app.task.resources.ViewIds', m): n for m, n in (('iv_media1', 'iv1'), ('iv_media2', 'iv2'), ('iv_media3', 'iv3'),
                                                              ('iv_media4', 'iv4'), ('layout_media2', 'card2'), ('layout_media3', 'card3'),
                                                              ('layout_media4', 'card4'), ('iv_play', 'ic_play'), ('mask_more', 'rl_view_all'),
                                                              ('tv_more', 'tv_view_all'))})
# the food check detail's header and tab holders (app.foodcheck) look ActivityFoodCheckDetailBinding's views up by their own names
NAME.update({('app.res.R_id', m): n for m, n in (('layout_header', 'header'), ('tab_layout', 'tl_content'), ('view_pager', 'vp2_content'))})
# the page container (PageContainerActivity/Fragment) looks its frame and refresh layout up under names its bindings don't use
NAME.update({('ids.ViewIds', 'fragment_container'): 'pageContainer', ('ids.ViewIds', 'refresh_layout'): 'srlPullRefresh'})
# the node filter popups (ui.popup.NodePopupViewHolder) look their node frame and outside area up under names their bindings
# (NodeBottom/TopPopupWindowLayoutBinding: nodeLayout, viewPlaceholder) don't use
NAME.update({('app.resource.ResIds', 'nodeContainer'): 'nodeLayout', ('app.resource.ResIds', 'outsideArea'): 'viewPlaceholder'})
# the work-order status popup (app.task.popwindow.WorkOrderStatusPopup) checks its buttons' clicks under names
# LayoutWorkOrderWindowStatusBinding doesn't use
NAME.update({('app.task.resources.ViewIds', 'CONFIRM_BUTTON'): 'btnConfirm', ('app.task.resources.ViewIds', 'RESET_BUTTON'): 'btnReset'})
