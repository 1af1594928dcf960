/*
 * Gives named int constants for resource ids so other code can use a field instead of a raw
 * number. The class holds two groups: literal ids whose names spell their own value in
 * hexadecimal, and aliases that copy their ids from the application's Android R.string class when
 * this class initializes. No field holds mutable state and no call order is needed, since every
 * field is public, static and final and is read directly. The literal group is sorted by value and
 * the alias group by field name.
 */
package app.task.resources;

/**
 * Declared final with only static fields, so it works purely as a holder: it cannot be subclassed
 * and no field depends on an instance.
 */
public final class ResourceIdsB {
    /**
     * Each literal's name is its value in hexadecimal: 0x7F110022 is 2130706432 + 1114112 + 34 =
     * 2131820578. Keep the name and the number in step when adding or changing an entry so the
     * name stays a true label.
     */
    public static final int ID_7F110022 = 2131820578;
    /**
     * Values rise from line to line but skip numbers, here from 0x22 to 0x73, so a new id goes in
     * at its place by value rather than at the end, and a skipped number just has no constant.
     */
    public static final int ID_7F110073 = 2131820659;
    public static final int ID_7F11007A = 2131820666;
    public static final int ID_7F11007B = 2131820667;
    public static final int ID_7F11007C = 2131820668;
    public static final int ID_7F11007F = 2131820671;
    public static final int ID_7F110088 = 2131820680;
    public static final int ID_7F110089 = 2131820681;
    public static final int ID_7F1100A2 = 2131820706;
    public static final int ID_7F1100A6 = 2131820710;
    public static final int ID_7F1100AA = 2131820714;
    public static final int ID_7F1100AB = 2131820715;
    public static final int ID_7F1100AD = 2131820717;
    public static final int ID_7F1100AE = 2131820718;
    public static final int ID_7F1100AF = 2131820719;
    public static final int ID_7F1100B4 = 2131820724;
    public static final int ID_7F1100B6 = 2131820726;
    public static final int ID_7F1100B7 = 2131820727;
    public static final int ID_7F1100B8 = 2131820728;
    public static final int ID_7F1100BD = 2131820733;
    public static final int ID_7F1100BE = 2131820734;
    public static final int ID_7F1100C1 = 2131820737;
    public static final int ID_7F1100E0 = 2131820768;
    public static final int ID_7F1100E9 = 2131820777;
    public static final int ID_7F110106 = 2131820806;
    public static final int ID_7F11010B = 2131820811;
    /**
     * These literals are compile-time constants, so Java copies their values into every class that
     * reads them; a changed value here reaches those classes only once they are recompiled.
     */
    public static final int ID_7F11014A = 2131820874;
    public static final int ID_7F11014B = 2131820875;
    public static final int ID_7F1101A5 = 2131820965;
    public static final int ID_7F1101B5 = 2131820981;
    public static final int ID_7F1101B6 = 2131820982;
    public static final int ID_7F1101BB = 2131820987;
    public static final int ID_7F1101BD = 2131820989;
    public static final int ID_7F1101CB = 2131821003;
    public static final int ID_7F1101D8 = 2131821016;
    public static final int ID_7F1101DC = 2131821020;
    public static final int ID_7F1101DD = 2131821021;
    public static final int ID_7F1101DE = 2131821022;
    public static final int ID_7F1101DF = 2131821023;
    /**
     * Every literal shares the base 0x7F110000 = 2131820544 and differs only in its low bits, so
     * 0x7F11023D is 2131820544 + 573 = 2131821117.
     */
    public static final int ID_7F11023D = 2131821117;
    public static final int ID_7F11023E = 2131821118;
    public static final int ID_7F110244 = 2131821124;
    public static final int ID_7F110258 = 2131821144;
    public static final int ID_7F110263 = 2131821155;
    public static final int ID_7F110269 = 2131821161;
    public static final int ID_7F11026D = 2131821165;
    public static final int ID_7F110273 = 2131821171;
    public static final int ID_7F110274 = 2131821172;
    public static final int ID_7F11027E = 2131821182;
    public static final int ID_7F110280 = 2131821184;
    public static final int ID_7F110281 = 2131821185;
    public static final int ID_7F110283 = 2131821187;
    public static final int ID_7F110285 = 2131821189;
    public static final int ID_7F110286 = 2131821190;
    public static final int ID_7F11028E = 2131821198;
    public static final int ID_7F110295 = 2131821205;
    public static final int ID_7F110296 = 2131821206;
    public static final int ID_7F110297 = 2131821207;
    public static final int ID_7F110298 = 2131821208;
    public static final int ID_7F110299 = 2131821209;
    /**
     * Runs of consecutive values, such as 0x7F110295 to 0x7F110299 above and 0x7F1102C6 to
     * 0x7F1102C9 here, are separate constants; nothing here treats them as a range, so adding an
     * entry to a run does not shift its neighbours.
     */
    public static final int ID_7F1102BD = 2131821245;
    public static final int ID_7F1102C3 = 2131821251;
    public static final int ID_7F1102C6 = 2131821254;
    public static final int ID_7F1102C7 = 2131821255;
    public static final int ID_7F1102C8 = 2131821256;
    public static final int ID_7F1102C9 = 2131821257;
    public static final int ID_7F1102CC = 2131821260;
    public static final int ID_7F1102CD = 2131821261;
    public static final int ID_7F1102CE = 2131821262;
    public static final int ID_7F1102CF = 2131821263;
    public static final int ID_7F1102D6 = 2131821270;
    public static final int ID_7F1102D7 = 2131821271;
    public static final int ID_7F1102D9 = 2131821273;
    public static final int ID_7F1102DA = 2131821274;
    public static final int ID_7F1102DB = 2131821275;
    public static final int ID_7F1102E7 = 2131821287;
    public static final int ID_7F1102E9 = 2131821289;
    /**
     * No two literals share a value, because each name is unique and each name spells its value,
     * so mapping a number back to its field is one-to-one.
     */
    public static final int ID_7F1102F8 = 2131821304;
    public static final int ID_7F1102F9 = 2131821305;
    public static final int ID_7F110301 = 2131821313;
    public static final int ID_7F110303 = 2131821315;
    public static final int ID_7F110306 = 2131821318;
    public static final int ID_7F110307 = 2131821319;
    public static final int ID_7F110308 = 2131821320;
    public static final int ID_7F110309 = 2131821321;
    public static final int ID_7F11030A = 2131821322;
    public static final int ID_7F110311 = 2131821329;
    public static final int ID_7F110315 = 2131821333;
    public static final int ID_7F11031D = 2131821341;
    public static final int ID_7F11031E = 2131821342;
    public static final int ID_7F11031F = 2131821343;
    public static final int ID_7F110324 = 2131821348;
    public static final int ID_7F110325 = 2131821349;
    public static final int ID_7F11033E = 2131821374;
    public static final int ID_7F110340 = 2131821376;
    public static final int ID_7F110341 = 2131821377;
    public static final int ID_7F110342 = 2131821378;
    public static final int ID_7F110343 = 2131821379;
    public static final int ID_7F11034F = 2131821391;
    public static final int ID_7F110350 = 2131821392;
    public static final int ID_7F110353 = 2131821395;
    public static final int ID_7F110354 = 2131821396;
    public static final int ID_7F110359 = 2131821401;
    public static final int ID_7F11035A = 2131821402;
    public static final int ID_7F11035B = 2131821403;
    public static final int ID_7F11035E = 2131821406;
    public static final int ID_7F11035F = 2131821407;
    public static final int ID_7F110360 = 2131821408;
    public static final int ID_7F110361 = 2131821409;
    public static final int ID_7F110362 = 2131821410;
    public static final int ID_7F11036E = 2131821422;
    public static final int ID_7F110370 = 2131821424;
    /**
     * Last and largest literal: 0x7F110377 = 2131820544 + 887 = 2131821431. These fixed numbers
     * stay as written, unlike the aliases below, which take their values from R.string at
     * initialization.
     */
    public static final int ID_7F110377 = 2131821431;

  // generated by build/tools/resgen.py {
  public static final int LICENSE_TYPE = com.belberio.cpms.R.string.license_type;
  /**
   * From here on, each field's value is whatever the resource build assigns to the named R.string
   * entry. A name that does not exist in R stops this class from compiling. Search by the
   * right-hand resource name, since field names switch between camelCase, such as applyTimeFormat
   * for apply_time_format, and the resource's own underscored form.
   */
  public static final int applyTimeFormat = com.belberio.cpms.R.string.apply_time_format;
  public static final int auditPassSubtitle = com.belberio.cpms.R.string.audit_pass_subtitle;
  public static final int auditPassText = com.belberio.cpms.R.string.audit_pass_text;
  public static final int auditSuccessSubtitle = com.belberio.cpms.R.string.audit_success_subtitle;
  public static final int auditSuccessTitle = com.belberio.cpms.R.string.audit_success_title;
  /**
   * audit_accept_info_title and audit_accept_title are two different resources. The same info and
   * plain pairing recurs for audit reject, cancel, check accept, check reject, hang and transfer
   * reject, so choose the field that matches the exact resource.
   */
  public static final int audit_accept_info_title = com.belberio.cpms.R.string.audit_accept_info_title;
  public static final int audit_accept_title = com.belberio.cpms.R.string.audit_accept_title;
  public static final int audit_reject_info_title = com.belberio.cpms.R.string.audit_reject_info_title;
  public static final int audit_reject_title = com.belberio.cpms.R.string.audit_reject_title;
  public static final int cancel_info_title = com.belberio.cpms.R.string.cancel_info_title;
  public static final int cancel_title = com.belberio.cpms.R.string.cancel_title;
  public static final int check_accept_info_title = com.belberio.cpms.R.string.check_accept_info_title;
  public static final int check_accept_title = com.belberio.cpms.R.string.check_accept_title;
  public static final int check_reject_info_title = com.belberio.cpms.R.string.check_reject_info_title;
  public static final int check_reject_notice = com.belberio.cpms.R.string.check_reject_notice;
  public static final int check_reject_title = com.belberio.cpms.R.string.check_reject_title;
  public static final int classifySearchHint = com.belberio.cpms.R.string.classify_search_hint;
  public static final int collapse = com.belberio.cpms.R.string.collapse;
  public static final int completeDialogMessage = com.belberio.cpms.R.string.complete_dialog_message;
  public static final int completeDialogTitle = com.belberio.cpms.R.string.complete_dialog_title;
  public static final int completeSubtitle = com.belberio.cpms.R.string.complete_subtitle;
  public static final int completeText = com.belberio.cpms.R.string.complete_text;
  public static final int completeTitle = com.belberio.cpms.R.string.complete_title;
  public static final int confirm = com.belberio.cpms.R.string.confirm;
  public static final int confirmSelectedCount = com.belberio.cpms.R.string.confirm_selected_count;
  public static final int confirmWithCount = com.belberio.cpms.R.string.confirm_with_count;
  /**
   * The five drawableId fields take their ids from R.string, so each holds a string resource id
   * and is looked up the same way as every other entry in this block.
   */
  public static final int drawableIdApplicant = com.belberio.cpms.R.string.drawable_id_applicant;
  public static final int drawableIdConstruction = com.belberio.cpms.R.string.drawable_id_construction;
  public static final int drawableIdDecoration = com.belberio.cpms.R.string.drawable_id_decoration;
  public static final int drawableIdShop = com.belberio.cpms.R.string.drawable_id_shop;
  public static final int drawableIdWorkers = com.belberio.cpms.R.string.drawable_id_workers;
  public static final int emptyStateText = com.belberio.cpms.R.string.empty_state_text;
  public static final int endTimeFormat = com.belberio.cpms.R.string.end_time_format;
  public static final int exceptionFilterTitle = com.belberio.cpms.R.string.exception_filter_title;
  public static final int expand = com.belberio.cpms.R.string.expand;
  public static final int filter_periodicity = com.belberio.cpms.R.string.filter_periodicity;
  public static final int filter_task_type = com.belberio.cpms.R.string.filter_task_type;
  public static final int hang_info_title = com.belberio.cpms.R.string.hang_info_title;
  public static final int hang_title = com.belberio.cpms.R.string.hang_title;
  /**
   * The repeated word in input_audit_refuse_refuse_reason is part of the resource name itself; the
   * field mirrors it exactly, so keep it when searching or renaming.
   */
  public static final int input_audit_refuse_refuse_reason = com.belberio.cpms.R.string.input_audit_refuse_refuse_reason;
  /**
   * loadingHint and loading_text point at two distinct resources, as do check_reject_notice and
   * reject_notice, so the fields in each pair cannot stand in for each other.
   */
  public static final int loadingHint = com.belberio.cpms.R.string.loading_hint;
  public static final int loading_text = com.belberio.cpms.R.string.loading_text;
  /**
   * lorroRiaTitle maps to lorro_ria_title by the same camelCase conversion as its neighbours.
   */
  public static final int lorroRiaTitle = com.belberio.cpms.R.string.lorro_ria_title;
  public static final int noUnfinishedOrder = com.belberio.cpms.R.string.no_unfinished_order;
  public static final int plan_rule_detail_title = com.belberio.cpms.R.string.plan_rule_detail_title;
  public static final int rejectSubtitle = com.belberio.cpms.R.string.reject_subtitle;
  public static final int rejectTitle = com.belberio.cpms.R.string.reject_title;
  /**
   * Together with LICENSE_TYPE at the top, the fields are sorted by character code: uppercase
   * names come first, and an underscore sorts after the letters. That puts reject_notice after
   * rejectTitle, and transfer_reject_title before transformSubtitle.
   */
  public static final int reject_notice = com.belberio.cpms.R.string.reject_notice;
  public static final int resultFilterTitle = com.belberio.cpms.R.string.result_filter_title;
  public static final int searchEmptyTip = com.belberio.cpms.R.string.search_empty_tip;
  public static final int searchHint = com.belberio.cpms.R.string.search_hint;
  public static final int sourceConstructionAdmission = com.belberio.cpms.R.string.source_construction_admission;
  public static final int sourceDecoration = com.belberio.cpms.R.string.source_decoration;
  public static final int sourceDefault = com.belberio.cpms.R.string.source_default;
  /**
   * startTimeFormat, endTimeFormat and applyTimeFormat are separate entries that the name ordering
   * spreads across the block rather than grouping together.
   */
  public static final int startTimeFormat = com.belberio.cpms.R.string.start_time_format;
  public static final int statusDialogConfirm = com.belberio.cpms.R.string.status_dialog_confirm;
  public static final int statusDialogText = com.belberio.cpms.R.string.status_dialog_text;
  public static final int statusFilterTitle = com.belberio.cpms.R.string.status_filter_title;
  public static final int timeRangeFilterTitle = com.belberio.cpms.R.string.time_range_filter_title;
  public static final int titleChooseAll = com.belberio.cpms.R.string.title_choose_all;
  public static final int titleChooseTransfer = com.belberio.cpms.R.string.title_choose_transfer;
  public static final int titleDefault = com.belberio.cpms.R.string.title_default;
  public static final int titleFormat = com.belberio.cpms.R.string.title_format;
  public static final int titleWithTeams = com.belberio.cpms.R.string.title_with_teams;
  public static final int transfer_accept_title = com.belberio.cpms.R.string.transfer_accept_title;
  public static final int transfer_info_title = com.belberio.cpms.R.string.transfer_info_title;
  public static final int transfer_reject_info_title = com.belberio.cpms.R.string.transfer_reject_info_title;
  public static final int transfer_reject_title = com.belberio.cpms.R.string.transfer_reject_title;
  public static final int transformSubtitle = com.belberio.cpms.R.string.transform_subtitle;
  public static final int transformTitle = com.belberio.cpms.R.string.transform_title;
  /**
   * Last entry of the generated block. New aliases belong between the generator markers in the
   * same character-code order, each naming an existing R.string entry.
   */
  public static final int unfinishedOrderCount = com.belberio.cpms.R.string.unfinished_order_count;
  // } generated by build/tools/resgen.py
}
