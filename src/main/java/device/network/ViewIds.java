/*
 * Collects integer view identifiers as public static final fields, with no methods and no state
 * beyond those constants. The first section assigns integer literals, which javac copies into
 * every class that reads them, so a changed value only takes effect after those readers are
 * recompiled. The section between the generator markers instead copies fields of
 * com.belberio.cpms.R.id, so its values come from that class. Several names in that section read
 * the same R field as another name, which makes them equal ints that can be used interchangeably.
 */
package device.network;

/**
 * The class is final and declares no constructor, so it keeps Java's default public constructor,
 * though an instance would carry nothing beyond these static fields.
 */
public final class ViewIds {
    /**
     * The literals form eight runs by name: resIdLowerA to Z, resIdA to Z, then the same two
     * patterns with suffix 0, 1 and 2. Values rise strictly inside each run, and the runs lie in
     * the numeric order LowerX, X, Lower0, X0, Lower1, X1, Lower2, X2, so no two literal constants
     * are equal.
     */
    public static final int resIdA = 2131296699;

    /**
     * resIdB, resIdC and resIdD hold three consecutive values, 2131296773 to 2131296775.
     */
    public static final int resIdB = 2131296773;

    public static final int resIdC = 2131296774;

    public static final int resIdD = 2131296775;

    public static final int resIdE = 2131296796;

    public static final int resIdF = 2131296875;

    public static final int resIdG = 2131296971;

    public static final int resIdH = 2131296991;

    public static final int resIdI = 2131297006;

    /**
     * resIdI and resIdJ differ by 2 (2131297006 and 2131297008), and no literal in this class uses
     * the value between them.
     */
    public static final int resIdJ = 2131297008;

    public static final int resIdK = 2131297034;

    public static final int resIdL = 2131297057;

    /**
     * resIdL through resIdO are four consecutive values, 2131297057 to 2131297060.
     */
    public static final int resIdM = 2131297058;

    public static final int resIdN = 2131297059;

    public static final int resIdO = 2131297060;

    public static final int resIdP = 2131297067;

    public static final int resIdQ = 2131297069;

    public static final int resIdR = 2131297070;

    public static final int resIdS = 2131297072;

    public static final int resIdT = 2131297075;

    public static final int resIdU = 2131297098;

    public static final int resIdV = 2131297109;

    public static final int resIdW = 2131297158;

    public static final int resIdX = 2131297170;

    public static final int resIdY = 2131297171;

    /**
     * resIdZ (2131297198) is the largest uppercase value without a suffix and sits 5 below
     * resIdLowerA0 (2131297203), the boundary between the second and third runs.
     */
    public static final int resIdZ = 2131297198;

    /**
     * Although declared after the uppercase run, this lowercase run is numerically lower:
     * resIdLowerZ is 2131296669 and resIdA is 2131296699, 30 apart, so declaration order does not
     * give numeric order.
     */
    public static final int resIdLowerA = 2131296363;

    public static final int resIdLowerB = 2131296366;

    public static final int resIdLowerC = 2131296379;

    public static final int resIdLowerD = 2131296386;

    public static final int resIdLowerE = 2131296399;

    public static final int resIdLowerF = 2131296416;

    public static final int resIdLowerG = 2131296422;

    public static final int resIdLowerH = 2131296426;

    public static final int resIdLowerI = 2131296428;

    public static final int resIdLowerJ = 2131296434;

    public static final int resIdLowerK = 2131296488;

    /**
     * resIdLowerL through resIdLowerO are four consecutive values, 2131296510 to 2131296513.
     */
    public static final int resIdLowerL = 2131296510;

    public static final int resIdLowerM = 2131296511;

    public static final int resIdLowerN = 2131296512;

    public static final int resIdLowerO = 2131296513;

    public static final int resIdLowerP = 2131296539;

    public static final int resIdLowerQ = 2131296552;

    public static final int resIdLowerR = 2131296568;

    public static final int resIdLowerS = 2131296584;

    public static final int resIdLowerT = 2131296588;

    public static final int resIdLowerU = 2131296590;

    public static final int resIdLowerV = 2131296598;

    public static final int resIdLowerW = 2131296603;

    public static final int resIdLowerX = 2131296649;

    public static final int resIdLowerY = 2131296656;

    public static final int resIdLowerZ = 2131296669;

    /**
     * The uppercase suffix-0 run opens at 2131297804, which is 117 above resIdLowerZ0
     * (2131297687).
     */
    public static final int resIdA0 = 2131297804;

    public static final int resIdB0 = 2131297832;

    public static final int resIdC0 = 2131297833;

    public static final int resIdD0 = 2131297841;

    public static final int resIdE0 = 2131297846;

    public static final int resIdF0 = 2131297857;

    public static final int resIdG0 = 2131297927;

    public static final int resIdH0 = 2131297930;

    public static final int resIdI0 = 2131297939;

    public static final int resIdJ0 = 2131297942;

    public static final int resIdK0 = 2131297946;

    public static final int resIdL0 = 2131297987;

    public static final int resIdM0 = 2131297991;

    public static final int resIdN0 = 2131298005;

    public static final int resIdO0 = 2131298007;

    public static final int resIdP0 = 2131298016;

    /**
     * resIdQ0, resIdR0 and resIdS0 are consecutive: 2131298044 to 2131298046.
     */
    public static final int resIdQ0 = 2131298044;

    public static final int resIdR0 = 2131298045;

    public static final int resIdS0 = 2131298046;

    public static final int resIdT0 = 2131298072;

    public static final int resIdU0 = 2131298076;

    public static final int resIdV0 = 2131298083;

    public static final int resIdW0 = 2131298085;

    public static final int resIdX0 = 2131298088;

    public static final int resIdY0 = 2131298114;

    /**
     * resIdZ0 (2131298119) is 3 below resIdLowerA1 (2131298122), where the lowercase suffix-1 run
     * starts.
     */
    public static final int resIdZ0 = 2131298119;

    /**
     * The lowercase suffix-0 run begins at 2131297203, with resIdLowerB0 right after it at
     * 2131297204, and ends at resIdLowerZ0, 2131297687.
     */
    public static final int resIdLowerA0 = 2131297203;

    public static final int resIdLowerB0 = 2131297204;

    public static final int resIdLowerC0 = 2131297210;

    public static final int resIdLowerD0 = 2131297230;

    public static final int resIdLowerE0 = 2131297251;

    public static final int resIdLowerF0 = 2131297299;

    public static final int resIdLowerG0 = 2131297300;

    public static final int resIdLowerH0 = 2131297406;

    public static final int resIdLowerI0 = 2131297409;

    public static final int resIdLowerJ0 = 2131297423;

    public static final int resIdLowerK0 = 2131297446;

    public static final int resIdLowerL0 = 2131297465;

    public static final int resIdLowerM0 = 2131297569;

    public static final int resIdLowerN0 = 2131297576;

    public static final int resIdLowerO0 = 2131297577;

    public static final int resIdLowerP0 = 2131297582;

    public static final int resIdLowerQ0 = 2131297589;

    public static final int resIdLowerR0 = 2131297607;

    public static final int resIdLowerS0 = 2131297619;

    public static final int resIdLowerT0 = 2131297625;

    /**
     * resIdLowerU0 through resIdLowerX0 are four consecutive values, 2131297634 to 2131297637.
     */
    public static final int resIdLowerU0 = 2131297634;

    public static final int resIdLowerV0 = 2131297635;

    public static final int resIdLowerW0 = 2131297636;

    public static final int resIdLowerX0 = 2131297637;

    public static final int resIdLowerY0 = 2131297647;

    public static final int resIdLowerZ0 = 2131297687;

    /**
     * The uppercase suffix-1 run is the densest: resIdA1 to resIdJ1 cover 2131298305 to 2131298315
     * with only 2131298307 missing, and resIdK1 to resIdM1 continue at 2131298317 to 2131298319.
     */
    public static final int resIdA1 = 2131298305;

    public static final int resIdB1 = 2131298306;

    public static final int resIdC1 = 2131298308;

    public static final int resIdD1 = 2131298309;

    public static final int resIdE1 = 2131298310;

    public static final int resIdF1 = 2131298311;

    public static final int resIdG1 = 2131298312;

    public static final int resIdH1 = 2131298313;

    public static final int resIdI1 = 2131298314;

    public static final int resIdJ1 = 2131298315;

    public static final int resIdK1 = 2131298317;

    public static final int resIdL1 = 2131298318;

    public static final int resIdM1 = 2131298319;

    public static final int resIdN1 = 2131298325;

    public static final int resIdO1 = 2131298326;

    public static final int resIdP1 = 2131298329;

    public static final int resIdQ1 = 2131298339;

    public static final int resIdR1 = 2131298354;

    public static final int resIdS1 = 2131298365;

    public static final int resIdT1 = 2131298366;

    public static final int resIdU1 = 2131298377;

    public static final int resIdV1 = 2131298378;

    public static final int resIdW1 = 2131298379;

    public static final int resIdX1 = 2131298380;

    public static final int resIdY1 = 2131298381;

    /**
     * resIdZ1 (2131298386) is exactly 1 below resIdLowerA2 (2131298387), so the suffix-1 and
     * suffix-2 runs meet with no gap.
     */
    public static final int resIdZ1 = 2131298386;

    /**
     * The lowercase suffix-1 run spans 2131298122 to 2131298303 and ends 2 below resIdA1 at
     * 2131298305.
     */
    public static final int resIdLowerA1 = 2131298122;

    public static final int resIdLowerB1 = 2131298123;

    public static final int resIdLowerC1 = 2131298135;

    /**
     * resIdLowerD1 to resIdLowerF1 are consecutive, 2131298157 to 2131298159.
     */
    public static final int resIdLowerD1 = 2131298157;

    public static final int resIdLowerE1 = 2131298158;

    public static final int resIdLowerF1 = 2131298159;

    public static final int resIdLowerG1 = 2131298169;

    public static final int resIdLowerH1 = 2131298171;

    public static final int resIdLowerI1 = 2131298174;

    public static final int resIdLowerJ1 = 2131298182;

    public static final int resIdLowerK1 = 2131298183;

    public static final int resIdLowerL1 = 2131298206;

    public static final int resIdLowerM1 = 2131298252;

    public static final int resIdLowerN1 = 2131298274;

    public static final int resIdLowerO1 = 2131298283;

    public static final int resIdLowerP1 = 2131298285;

    public static final int resIdLowerQ1 = 2131298287;

    public static final int resIdLowerR1 = 2131298289;

    public static final int resIdLowerS1 = 2131298290;

    public static final int resIdLowerT1 = 2131298294;

    public static final int resIdLowerU1 = 2131298295;

    public static final int resIdLowerV1 = 2131298298;

    public static final int resIdLowerW1 = 2131298299;

    public static final int resIdLowerX1 = 2131298300;

    public static final int resIdLowerY1 = 2131298302;

    public static final int resIdLowerZ1 = 2131298303;

    /**
     * The uppercase suffix-2 run stops at resIdG2, with seven constants instead of 26, which gives
     * 189 literal constants in all (seven runs of 26 plus 7).
     */
    public static final int resIdA2 = 2131298493;

    public static final int resIdB2 = 2131298507;

    public static final int resIdC2 = 2131298508;

    public static final int resIdD2 = 2131298532;

    public static final int resIdE2 = 2131298548;

    public static final int resIdF2 = 2131298549;

    /**
     * resIdG2 (2131298553) is the largest literal in this class, since its run comes last in
     * numeric order.
     */
    public static final int resIdG2 = 2131298553;

    /**
     * The lowercase suffix-2 run spans 2131298387 to 2131298485 and ends 8 below resIdA2
     * (2131298493).
     */
    public static final int resIdLowerA2 = 2131298387;

    public static final int resIdLowerB2 = 2131298390;

    public static final int resIdLowerC2 = 2131298391;

    public static final int resIdLowerD2 = 2131298392;

    public static final int resIdLowerE2 = 2131298394;

    public static final int resIdLowerF2 = 2131298395;

    public static final int resIdLowerG2 = 2131298397;

    public static final int resIdLowerH2 = 2131298398;

    /**
     * resIdLowerI2 through resIdLowerN2 are six consecutive values, 2131298400 to 2131298405.
     */
    public static final int resIdLowerI2 = 2131298400;

    public static final int resIdLowerJ2 = 2131298401;

    public static final int resIdLowerK2 = 2131298402;

    public static final int resIdLowerL2 = 2131298403;

    public static final int resIdLowerM2 = 2131298404;

    public static final int resIdLowerN2 = 2131298405;

    public static final int resIdLowerO2 = 2131298407;

    public static final int resIdLowerP2 = 2131298408;

    public static final int resIdLowerQ2 = 2131298410;

    public static final int resIdLowerR2 = 2131298411;

    public static final int resIdLowerS2 = 2131298412;

    public static final int resIdLowerT2 = 2131298416;

    public static final int resIdLowerU2 = 2131298417;

    public static final int resIdLowerV2 = 2131298420;

    public static final int resIdLowerW2 = 2131298426;

    public static final int resIdLowerX2 = 2131298434;

    public static final int resIdLowerY2 = 2131298439;

    /**
     * resIdLowerZ2 jumps 46 past resIdLowerY2 (2131298439 to 2131298485), the widest step in this
     * run.
     */
    public static final int resIdLowerZ2 = 2131298485;

  // generated by build/tools/resgen.py {
  public static final int actionButton = com.belberio.cpms.R.id.tvForm;
  /**
   * From here on, each field copies an R.id field. Under Java's rules such a field is itself a
   * compile-time constant, and so is inlined into its readers, only when the R.id field it names
   * is one; otherwise its value is read when ViewIds is initialized.
   */
  public static final int addition = com.belberio.cpms.R.id.addition;
  public static final int alert = com.belberio.cpms.R.id.alert;
  public static final int anchorView = com.belberio.cpms.R.id.anchorView;
  public static final int appBar = com.belberio.cpms.R.id.appBar;
  public static final int appBarLayout = com.belberio.cpms.R.id.appBarLayout;
  public static final int attachment_info = com.belberio.cpms.R.id.attachment_info;
  public static final int basic_info = com.belberio.cpms.R.id.basic_info;
  public static final int bottom = com.belberio.cpms.R.id.bottom;
  public static final int bottom1 = com.belberio.cpms.R.id.bottom1;
  public static final int bottomButton = com.belberio.cpms.R.id.bottomButton;
  public static final int bottom_space = com.belberio.cpms.R.id.bottom_space;
  /**
   * btnSubmit and btn_submit read different R fields. The same holds for every camel-case and
   * underscore pair in this block, such as lineUp and line_up or tvDelete and tv_delete, so they
   * are not interchangeable unless R.id gives them the same value.
   */
  public static final int btnSubmit = com.belberio.cpms.R.id.btnSubmit;
  public static final int btn_operation = com.belberio.cpms.R.id.btn_operation;
  public static final int btn_submit = com.belberio.cpms.R.id.btn_submit;
  /**
   * card1 to card4, image1 to image3 and iv1 to iv4 are groups of separate R fields; the digit is
   * only part of each name, and no arithmetic on these ids is implied.
   */
  public static final int card1 = com.belberio.cpms.R.id.card1;
  public static final int card2 = com.belberio.cpms.R.id.card2;
  public static final int card3 = com.belberio.cpms.R.id.card3;
  public static final int card4 = com.belberio.cpms.R.id.card4;
  /**
   * chargePeople reads R.id.tvHandler, the same field as tvHandler, so both give one int. It does
   * not read R.id.charge_people, which has its own field a few lines below.
   */
  public static final int chargePeople = com.belberio.cpms.R.id.tvHandler;
  public static final int chargePeopleView = com.belberio.cpms.R.id.chargePeopleView;
  /**
   * checkbox and checkBox, two lines down, differ only in case and name separate R fields; Java
   * identifiers are case-sensitive, so each refers to its own id.
   */
  public static final int checkbox = com.belberio.cpms.R.id.checkbox;
  public static final int charge_people = com.belberio.cpms.R.id.charge_people;
  public static final int checkBox = com.belberio.cpms.R.id.checkBox;
  public static final int checkedIcon = com.belberio.cpms.R.id.checkedIcon;
  public static final int circle = com.belberio.cpms.R.id.circle;
  public static final int clFilter = com.belberio.cpms.R.id.clFilter;
  public static final int clMore = com.belberio.cpms.R.id.clMore;
  public static final int cl_group = com.belberio.cpms.R.id.cl_group;
  public static final int cl_header = com.belberio.cpms.R.id.cl_header;
  public static final int cl_person = com.belberio.cpms.R.id.cl_person;
  public static final int classifyType = com.belberio.cpms.R.id.classifyType;
  public static final int closeAlert = com.belberio.cpms.R.id.closeAlert;
  public static final int common_info = com.belberio.cpms.R.id.common_info;
  public static final int constraintLayout = com.belberio.cpms.R.id.constraintLayout;
  /**
   * contentRecycler reads R.id.rv_content, the same field as rv_content, rather than a field of
   * its own.
   */
  public static final int contentRecycler = com.belberio.cpms.R.id.rv_content;
  public static final int contentText = com.belberio.cpms.R.id.contentText;
  public static final int content_group = com.belberio.cpms.R.id.content_group;
  public static final int coverImage = com.belberio.cpms.R.id.coverImage;
  public static final int coverImageBorder = com.belberio.cpms.R.id.coverImageBorder;
  /**
   * deleteView reads R.id.tv_delete, so it matches tv_delete rather than tvDelete, which names a
   * separate R field.
   */
  public static final int deleteView = com.belberio.cpms.R.id.tv_delete;
  /**
   * deviceStatus reads R.id.tvDeviceStatus and equals tvDeviceStatus; deviceStatusText on the next
   * line is a different R field.
   */
  public static final int deviceStatus = com.belberio.cpms.R.id.tvDeviceStatus;
  public static final int deviceStatusText = com.belberio.cpms.R.id.deviceStatusText;
  public static final int device_operation_edit = com.belberio.cpms.R.id.device_operation_edit;
  public static final int device_operation_text_count = com.belberio.cpms.R.id.device_operation_text_count;
  public static final int divider = com.belberio.cpms.R.id.divider;
  public static final int et_search = com.belberio.cpms.R.id.et_search;
  public static final int firstImageBorder = com.belberio.cpms.R.id.firstImageBorder;
  public static final int header = com.belberio.cpms.R.id.header;
  public static final int icPlay = com.belberio.cpms.R.id.icPlay;
  public static final int image1 = com.belberio.cpms.R.id.image1;
  public static final int image2 = com.belberio.cpms.R.id.image2;
  public static final int image3 = com.belberio.cpms.R.id.image3;
  public static final int imageView = com.belberio.cpms.R.id.imageView;
  public static final int image_picker = com.belberio.cpms.R.id.image_picker;
  public static final int installLocationType = com.belberio.cpms.R.id.installLocationType;
  public static final int itemContainer = com.belberio.cpms.R.id.itemContainer;
  public static final int iv1 = com.belberio.cpms.R.id.iv1;
  public static final int iv2 = com.belberio.cpms.R.id.iv2;
  public static final int iv3 = com.belberio.cpms.R.id.iv3;
  public static final int iv4 = com.belberio.cpms.R.id.iv4;
  public static final int ivAttachment = com.belberio.cpms.R.id.ivAttachment;
  public static final int ivLine = com.belberio.cpms.R.id.ivLine;
  public static final int ivWifi = com.belberio.cpms.R.id.ivWifi;
  public static final int iv_arrow = com.belberio.cpms.R.id.iv_arrow;
  public static final int iv_arrow_group = com.belberio.cpms.R.id.iv_arrow_group;
  public static final int iv_arrow_person = com.belberio.cpms.R.id.iv_arrow_person;
  public static final int iv_back = com.belberio.cpms.R.id.iv_back;
  public static final int iv_dot_online = com.belberio.cpms.R.id.iv_dot_online;
  public static final int lastImageBorder = com.belberio.cpms.R.id.lastImageBorder;
  public static final int layoutBottom = com.belberio.cpms.R.id.layoutBottom;
  public static final int layoutContent = com.belberio.cpms.R.id.layoutContent;
  public static final int lineDown = com.belberio.cpms.R.id.lineDown;
  public static final int lineUp = com.belberio.cpms.R.id.lineUp;
  public static final int lineView = com.belberio.cpms.R.id.lineView;
  public static final int line_down = com.belberio.cpms.R.id.line_down;
  /**
   * topLine also reads this field, so the two are one int.
   */
  public static final int line_up = com.belberio.cpms.R.id.line_up;
  public static final int list = com.belberio.cpms.R.id.list;
  public static final int llTodo = com.belberio.cpms.R.id.llTodo;
  public static final int manufacture_info = com.belberio.cpms.R.id.manufacture_info;
  /**
   * mediaListOperation and media_list_operation name separate R fields, and pictureLayout below
   * copies the second one.
   */
  public static final int mediaListOperation = com.belberio.cpms.R.id.mediaListOperation;
  public static final int media_list = com.belberio.cpms.R.id.media_list;
  /**
   * pictureLayout also reads this field.
   */
  public static final int media_list_operation = com.belberio.cpms.R.id.media_list_operation;
  public static final int obnorex = com.belberio.cpms.R.id.obnorex;
  public static final int operation_content = com.belberio.cpms.R.id.operation_content;
  public static final int operation_images = com.belberio.cpms.R.id.operation_images;
  public static final int ownerText = com.belberio.cpms.R.id.ownerText;
  public static final int page = com.belberio.cpms.R.id.page;
  public static final int pdf_view = com.belberio.cpms.R.id.pdf_view;
  /**
   * pictureLayout reads R.id.media_list_operation, so it always equals media_list_operation.
   */
  public static final int pictureLayout = com.belberio.cpms.R.id.media_list_operation;
  public static final int picturesCount = com.belberio.cpms.R.id.picturesCount;
  public static final int recyclerView = com.belberio.cpms.R.id.recyclerView;
  public static final int recyclerViewAllTodo = com.belberio.cpms.R.id.recyclerViewAllTodo;
  public static final int recyclerViewMyTodo = com.belberio.cpms.R.id.recyclerViewMyTodo;
  public static final int repair = com.belberio.cpms.R.id.repair;
  public static final int rgFilter = com.belberio.cpms.R.id.rgFilter;
  public static final int rlViewAll = com.belberio.cpms.R.id.rlViewAll;
  public static final int rl_attachment_list = com.belberio.cpms.R.id.rl_attachment_list;
  public static final int running_data = com.belberio.cpms.R.id.running_data;
  public static final int rvClassifyParent = com.belberio.cpms.R.id.rvClassifyParent;
  public static final int rvDevice = com.belberio.cpms.R.id.rvDevice;
  /**
   * contentRecycler also reads this field.
   */
  public static final int rv_content = com.belberio.cpms.R.id.rv_content;
  public static final int rv_running_data = com.belberio.cpms.R.id.rv_running_data;
  public static final int search_group = com.belberio.cpms.R.id.search_group;
  public static final int search_layout = com.belberio.cpms.R.id.search_layout;
  public static final int secondImageBorder = com.belberio.cpms.R.id.secondImageBorder;
  public static final int selectCheckBox = com.belberio.cpms.R.id.selectCheckBox;
  public static final int select_box = com.belberio.cpms.R.id.select_box;
  /**
   * statusTagText reads R.id.tvStatus. No field of this class is named tvStatus, so this is the
   * only name here for that id.
   */
  public static final int statusTagText = com.belberio.cpms.R.id.tvStatus;
  public static final int statusType = com.belberio.cpms.R.id.statusType;
  public static final int swipeRefreshLayout = com.belberio.cpms.R.id.swipeRefreshLayout;
  public static final int swipeRefreshLayoutAll = com.belberio.cpms.R.id.swipeRefreshLayoutAll;
  public static final int tagContainer = com.belberio.cpms.R.id.tagContainer;
  public static final int tagList = com.belberio.cpms.R.id.tagList;
  public static final int tag_container = com.belberio.cpms.R.id.tag_container;
  public static final int tag_list = com.belberio.cpms.R.id.tag_list;
  public static final int tbs_layout = com.belberio.cpms.R.id.tbs_layout;
  public static final int thirdImageBorder = com.belberio.cpms.R.id.thirdImageBorder;
  /**
   * timeText reads R.id.tv_time and so equals tv_time, not tvTime, which reads a separate R field.
   */
  public static final int timeText = com.belberio.cpms.R.id.tv_time;
  public static final int timelineLayout = com.belberio.cpms.R.id.timelineLayout;
  public static final int timelineTag = com.belberio.cpms.R.id.timelineTag;
  public static final int timeline_tag = com.belberio.cpms.R.id.timeline_tag;
  public static final int title = com.belberio.cpms.R.id.title;
  /**
   * titleText reads R.id.tv_title and equals tv_title; tvTitle and title each read their own R
   * field.
   */
  public static final int titleText = com.belberio.cpms.R.id.tv_title;
  public static final int tlContent = com.belberio.cpms.R.id.tlContent;
  public static final int tl_content = com.belberio.cpms.R.id.tl_content;
  public static final int toolbar = com.belberio.cpms.R.id.toolbar;
  public static final int topContainer = com.belberio.cpms.R.id.topContainer;
  /**
   * topLine reads R.id.line_up, so it equals line_up and not lineUp, which reads a different R
   * field.
   */
  public static final int topLine = com.belberio.cpms.R.id.line_up;
  public static final int top_container = com.belberio.cpms.R.id.top_container;
  public static final int tvAddDeviceTips = com.belberio.cpms.R.id.tvAddDeviceTips;
  public static final int tvAllTodo = com.belberio.cpms.R.id.tvAllTodo;
  public static final int tvAttachmentSize = com.belberio.cpms.R.id.tvAttachmentSize;
  public static final int tvAttachmentTittle = com.belberio.cpms.R.id.tvAttachmentTittle;
  public static final int tvContent = com.belberio.cpms.R.id.tvContent;
  public static final int tvDealTimeTag = com.belberio.cpms.R.id.tvDealTimeTag;
  public static final int tvDelete = com.belberio.cpms.R.id.tvDelete;
  public static final int tvDeviceModel = com.belberio.cpms.R.id.tvDeviceModel;
  public static final int tvDeviceName = com.belberio.cpms.R.id.tvDeviceName;
  /**
   * This equals deviceStatus, which reads the same R field.
   */
  public static final int tvDeviceStatus = com.belberio.cpms.R.id.tvDeviceStatus;
  /**
   * actionButton, the first field of this block, also reads R.id.tvForm, so tvForm and
   * actionButton are the same int.
   */
  public static final int tvForm = com.belberio.cpms.R.id.tvForm;
  /**
   * This equals chargePeople above, which reads the same R.id.tvHandler field.
   */
  public static final int tvHandler = com.belberio.cpms.R.id.tvHandler;
  public static final int tvHandlerTag = com.belberio.cpms.R.id.tvHandlerTag;
  public static final int tvInstallPosition = com.belberio.cpms.R.id.tvInstallPosition;
  public static final int tvLocationDot = com.belberio.cpms.R.id.tvLocationDot;
  public static final int tvLocationTag = com.belberio.cpms.R.id.tvLocationTag;
  public static final int tvMyTodo = com.belberio.cpms.R.id.tvMyTodo;
  public static final int tvOperationContent = com.belberio.cpms.R.id.tvOperationContent;
  public static final int tvPreview = com.belberio.cpms.R.id.tvPreview;
  /**
   * tvTag1 to tvTag5 have counterparts named tvValue1 to tvValue5 further down, just as
   * tvTagPosition and tvTagProcessor have tvValuePosition and tvValueProcessor.
   */
  public static final int tvTag1 = com.belberio.cpms.R.id.tvTag1;
  public static final int tvTag2 = com.belberio.cpms.R.id.tvTag2;
  public static final int tvTag3 = com.belberio.cpms.R.id.tvTag3;
  public static final int tvTag4 = com.belberio.cpms.R.id.tvTag4;
  public static final int tvTag5 = com.belberio.cpms.R.id.tvTag5;
  public static final int tvTagPosition = com.belberio.cpms.R.id.tvTagPosition;
  public static final int tvTagProcessor = com.belberio.cpms.R.id.tvTagProcessor;
  public static final int tvTime = com.belberio.cpms.R.id.tvTime;
  public static final int tvTitle = com.belberio.cpms.R.id.tvTitle;
  public static final int tvTypeTag = com.belberio.cpms.R.id.tvTypeTag;
  public static final int tvValue1 = com.belberio.cpms.R.id.tvValue1;
  public static final int tvValue2 = com.belberio.cpms.R.id.tvValue2;
  public static final int tvValue3 = com.belberio.cpms.R.id.tvValue3;
  public static final int tvValue4 = com.belberio.cpms.R.id.tvValue4;
  public static final int tvValue5 = com.belberio.cpms.R.id.tvValue5;
  public static final int tvValuePosition = com.belberio.cpms.R.id.tvValuePosition;
  public static final int tvValueProcessor = com.belberio.cpms.R.id.tvValueProcessor;
  public static final int tvViewAll = com.belberio.cpms.R.id.tvViewAll;
  public static final int tv_cancel = com.belberio.cpms.R.id.tv_cancel;
  public static final int tv_content = com.belberio.cpms.R.id.tv_content;
  public static final int tv_content1 = com.belberio.cpms.R.id.tv_content1;
  public static final int tv_content2 = com.belberio.cpms.R.id.tv_content2;
  /**
   * deleteView also reads this field, so the two are one int.
   */
  public static final int tv_delete = com.belberio.cpms.R.id.tv_delete;
  public static final int tv_go_detail = com.belberio.cpms.R.id.tv_go_detail;
  public static final int tv_location_name = com.belberio.cpms.R.id.tv_location_name;
  public static final int tv_more_group = com.belberio.cpms.R.id.tv_more_group;
  public static final int tv_more_person = com.belberio.cpms.R.id.tv_more_person;
  public static final int tv_operation_content = com.belberio.cpms.R.id.tv_operation_content;
  public static final int tv_operator = com.belberio.cpms.R.id.tv_operator;
  public static final int tv_sec_location = com.belberio.cpms.R.id.tv_sec_location;
  /**
   * The 21 tv_tag_ fields have 21 tv_value_ counterparts below with the same suffixes in the same
   * order, from charge_group to type. Adding one side without the other breaks that one-to-one
   * naming.
   */
  public static final int tv_tag_charge_group = com.belberio.cpms.R.id.tv_tag_charge_group;
  public static final int tv_tag_charge_person = com.belberio.cpms.R.id.tv_tag_charge_person;
  public static final int tv_tag_create_by = com.belberio.cpms.R.id.tv_tag_create_by;
  public static final int tv_tag_create_time = com.belberio.cpms.R.id.tv_tag_create_time;
  public static final int tv_tag_enable_time = com.belberio.cpms.R.id.tv_tag_enable_time;
  public static final int tv_tag_frequency = com.belberio.cpms.R.id.tv_tag_frequency;
  public static final int tv_tag_frequency_maintain = com.belberio.cpms.R.id.tv_tag_frequency_maintain;
  public static final int tv_tag_level = com.belberio.cpms.R.id.tv_tag_level;
  public static final int tv_tag_location = com.belberio.cpms.R.id.tv_tag_location;
  public static final int tv_tag_manufacture = com.belberio.cpms.R.id.tv_tag_manufacture;
  public static final int tv_tag_manufacture_no = com.belberio.cpms.R.id.tv_tag_manufacture_no;
  public static final int tv_tag_manufacture_time = com.belberio.cpms.R.id.tv_tag_manufacture_time;
  public static final int tv_tag_mode = com.belberio.cpms.R.id.tv_tag_mode;
  public static final int tv_tag_no = com.belberio.cpms.R.id.tv_tag_no;
  public static final int tv_tag_online = com.belberio.cpms.R.id.tv_tag_online;
  public static final int tv_tag_param = com.belberio.cpms.R.id.tv_tag_param;
  public static final int tv_tag_project = com.belberio.cpms.R.id.tv_tag_project;
  public static final int tv_tag_remarks = com.belberio.cpms.R.id.tv_tag_remarks;
  public static final int tv_tag_source = com.belberio.cpms.R.id.tv_tag_source;
  public static final int tv_tag_task_match = com.belberio.cpms.R.id.tv_tag_task_match;
  public static final int tv_tag_type = com.belberio.cpms.R.id.tv_tag_type;
  /**
   * timeText also reads this field.
   */
  public static final int tv_time = com.belberio.cpms.R.id.tv_time;
  /**
   * titleText also reads this field.
   */
  public static final int tv_title = com.belberio.cpms.R.id.tv_title;
  public static final int tv_type = com.belberio.cpms.R.id.tv_type;
  /**
   * The suffixes follow the same order as the tv_tag_ list above, so the nth tv_value_ field
   * matches the nth tv_tag_ field by name.
   */
  public static final int tv_value_charge_group = com.belberio.cpms.R.id.tv_value_charge_group;
  public static final int tv_value_charge_person = com.belberio.cpms.R.id.tv_value_charge_person;
  public static final int tv_value_create_by = com.belberio.cpms.R.id.tv_value_create_by;
  public static final int tv_value_create_time = com.belberio.cpms.R.id.tv_value_create_time;
  public static final int tv_value_enable_time = com.belberio.cpms.R.id.tv_value_enable_time;
  public static final int tv_value_frequency = com.belberio.cpms.R.id.tv_value_frequency;
  public static final int tv_value_frequency_maintain = com.belberio.cpms.R.id.tv_value_frequency_maintain;
  public static final int tv_value_level = com.belberio.cpms.R.id.tv_value_level;
  public static final int tv_value_location = com.belberio.cpms.R.id.tv_value_location;
  public static final int tv_value_manufacture = com.belberio.cpms.R.id.tv_value_manufacture;
  public static final int tv_value_manufacture_no = com.belberio.cpms.R.id.tv_value_manufacture_no;
  public static final int tv_value_manufacture_time = com.belberio.cpms.R.id.tv_value_manufacture_time;
  public static final int tv_value_mode = com.belberio.cpms.R.id.tv_value_mode;
  public static final int tv_value_no = com.belberio.cpms.R.id.tv_value_no;
  public static final int tv_value_online = com.belberio.cpms.R.id.tv_value_online;
  public static final int tv_value_param = com.belberio.cpms.R.id.tv_value_param;
  public static final int tv_value_project = com.belberio.cpms.R.id.tv_value_project;
  public static final int tv_value_remarks = com.belberio.cpms.R.id.tv_value_remarks;
  public static final int tv_value_source = com.belberio.cpms.R.id.tv_value_source;
  public static final int tv_value_task_match = com.belberio.cpms.R.id.tv_value_task_match;
  public static final int tv_value_type = com.belberio.cpms.R.id.tv_value_type;
  public static final int tv_work_order = com.belberio.cpms.R.id.tv_work_order;
  public static final int view = com.belberio.cpms.R.id.view;
  public static final int viewLine1 = com.belberio.cpms.R.id.viewLine1;
  public static final int viewLine2 = com.belberio.cpms.R.id.viewLine2;
  public static final int view_pager = com.belberio.cpms.R.id.view_pager;
  /**
   * vp2Content and vp2_content name separate R fields, as do tlContent and tl_content, tagList and
   * tag_list, tagContainer and tag_container, and topContainer and top_container in this block.
   */
  public static final int vp2Content = com.belberio.cpms.R.id.vp2Content;
  public static final int vp2_content = com.belberio.cpms.R.id.vp2_content;
  /**
   * The three work_order_ fields are the last in the block; the closing marker follows them, and
   * anything added below it lies outside the generated section.
   */
  public static final int work_order_images_subtitle = com.belberio.cpms.R.id.work_order_images_subtitle;
  public static final int work_order_images_title = com.belberio.cpms.R.id.work_order_images_title;
  public static final int work_order_info_title = com.belberio.cpms.R.id.work_order_info_title;
  // } generated by build/tools/resgen.py
}
