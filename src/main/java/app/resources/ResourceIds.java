/*
 * Groups of attribute ids are held as static int arrays, one array per named group, next to int
 * constants that give positions inside some of those arrays. Every non-empty array lists its ids
 * in ascending order. An index constant records where one id sits in its array, so adding or
 * removing an id shifts every later position and every constant that names one. The same id can
 * sit at different positions in different arrays, so a constant only holds for the array whose
 * name prefix it shares. The class has no methods and no state beyond these static final fields.
 */
package app.resources;

/**
 * Styleable attribute arrays and the indices into them.
 */
public final class ResourceIds {
    /**
     * The index constants are declared interleaved across several arrays rather than grouped, and
     * that order has no effect because each is a compile-time constant. As public static final
     * ints with literal values, they are copied by the compiler into every class that reads them,
     * so a changed value here only takes effect elsewhere once those classes are recompiled. For
     * example, BannerWidget_index6 selects position 6 of BannerWidget, counting from 0, which
     * holds 16843000.
     */
    public static final int BannerWidget_index6 = 6;
    /**
     * Every BannerWidget constant in this class lies between 0 and 123, and 123 is the last
     * position of the 124-entry BannerWidget array, so none of them can run past its end.
     */
    public static final int BannerWidget_index82 = 82;
    /**
     * The same number can mean different ids in different arrays. PaddedLayout_index19 selects
     * 16843700 in PaddedLayout, while position 19 of BannerWidget holds 16843557. The cause is
     * that PaddedLayout has five consecutive ids right after its first entry (16842965 to
     * 16842969) that BannerWidget lacks.
     */
    public static final int PaddedLayout_index19 = 19;
    public static final int PaddedLayout_index76 = 76;
    /**
     * RecyclerView_index8 selects 16843002, which is also position 8 of BannerWidget, because
     * those two arrays share their first nine entries. Position 8 of PaddedLayout holds 16842997
     * instead, so a RecyclerView constant cannot stand in for a PaddedLayout one.
     */
    public static final int RecyclerView_index8 = 8;
    /**
     * RecyclerView and BannerWidget agree up to position 33 and then part ways: RecyclerView
     * leaves out ids BannerWidget keeps, such as 2130968865 and 2130969248. Its constants
     * therefore stop at 107, the last position of its 108 entries.
     */
    public static final int RecyclerView_index89 = 89;
    /**
     * LayoutMargins holds 76 ids, and its constants reach no higher than 71. Positions 72 to 75,
     * and a few inner ones such as 14, 20, 21 and 70, have no named constant here.
     */
    public static final int LayoutMargins_index53 = 53;
    public static final int BannerWidget_index7 = 7;
    public static final int BannerWidget_index83 = 83;
    public static final int PaddedLayout_index22 = 22;
    public static final int PaddedLayout_index77 = 77;
    public static final int RecyclerView_index13 = 13;
    public static final int RecyclerView_index90 = 90;
    public static final int LayoutMargins_index54 = 54;
    /**
     * The StateItem constants cover both entries of the two-entry StateItem array: position 0
     * holds 16842960 and position 1 holds 2130968866.
     */
    public static final int StateItem_index0 = 0;
    public static final int BannerWidget_index8 = 8;
    public static final int BannerWidget_index84 = 84;
    public static final int PaddedLayout_index25 = 25;
    public static final int PaddedLayout_index78 = 78;
    public static final int RecyclerView_index14 = 14;
    public static final int RecyclerView_index91 = 91;
    public static final int LayoutMargins_index55 = 55;
    public static final int StateItem_index1 = 1;
    public static final int BannerWidget_index13 = 13;
    public static final int BannerWidget_index85 = 85;
    public static final int PaddedLayout_index26 = 26;
    public static final int PaddedLayout_index79 = 79;
    public static final int RecyclerView_index15 = 15;
    public static final int RecyclerView_index92 = 92;
    public static final int LayoutMargins_index56 = 56;
    public static final int BannerWidget_index14 = 14;
    public static final int BannerWidget_index86 = 86;
    public static final int PaddedLayout_index27 = 27;
    public static final int PaddedLayout_index80 = 80;
    public static final int RecyclerView_index16 = 16;
    public static final int RecyclerView_index94 = 94;
    public static final int LayoutMargins_index60 = 60;
    public static final int BannerWidget_index15 = 15;
    public static final int BannerWidget_index87 = 87;
    public static final int PaddedLayout_index29 = 29;
    public static final int PaddedLayout_index81 = 81;
    public static final int RecyclerView_index17 = 17;
    public static final int RecyclerView_index95 = 95;
    /**
     * Position 0 holds 16842948 in LayoutMargins, PaddedLayout, RecyclerView, BannerWidget and
     * Layout alike, so the index0 constants of those groups select the same id. Agreement at 0
     * does not carry over: at position 1, LayoutMargins holds 16842996 but BannerWidget holds
     * 16842960.
     */
    public static final int LayoutMargins_index0 = 0;
    public static final int LayoutMargins_index61 = 61;
    public static final int BannerWidget_index16 = 16;
    public static final int BannerWidget_index88 = 88;
    public static final int PaddedLayout_index30 = 30;
    public static final int PaddedLayout_index82 = 82;
    public static final int RecyclerView_index18 = 18;
    public static final int RecyclerView_index96 = 96;
    public static final int LayoutMargins_index1 = 1;
    public static final int LayoutMargins_index62 = 62;
    public static final int BannerWidget_index17 = 17;
    public static final int BannerWidget_index89 = 89;
    public static final int PaddedLayout_index31 = 31;
    public static final int PaddedLayout_index83 = 83;
    public static final int RecyclerView_index19 = 19;
    public static final int RecyclerView_index97 = 97;
    public static final int LayoutMargins_index2 = 2;
    public static final int LayoutMargins_index64 = 64;
    public static final int BannerWidget_index18 = 18;
    public static final int BannerWidget_index90 = 90;
    public static final int PaddedLayout_index32 = 32;
    public static final int PaddedLayout_index84 = 84;
    public static final int RecyclerView_index20 = 20;
    public static final int RecyclerView_index98 = 98;
    public static final int LayoutMargins_index3 = 3;
    public static final int LayoutMargins_index65 = 65;
    public static final int BannerWidget_index19 = 19;
    public static final int BannerWidget_index91 = 91;
    public static final int PaddedLayout_index33 = 33;
    public static final int PaddedLayout_index85 = 85;
    public static final int RecyclerView_index21 = 21;
    public static final int RecyclerView_index100 = 100;
    public static final int LayoutMargins_index4 = 4;
    public static final int LayoutMargins_index66 = 66;
    public static final int BannerWidget_index20 = 20;
    public static final int BannerWidget_index92 = 92;
    public static final int PaddedLayout_index34 = 34;
    public static final int PaddedLayout_index86 = 86;
    public static final int RecyclerView_index22 = 22;
    public static final int RecyclerView_index101 = 101;
    public static final int LayoutMargins_index5 = 5;
    public static final int LayoutMargins_index67 = 67;
    public static final int BannerWidget_index21 = 21;
    public static final int BannerWidget_index93 = 93;
    public static final int PaddedLayout_index35 = 35;
    public static final int PaddedLayout_index87 = 87;
    public static final int RecyclerView_index23 = 23;
    public static final int RecyclerView_index102 = 102;
    public static final int LayoutMargins_index6 = 6;
    public static final int LayoutMargins_index68 = 68;
    /**
     * Transform is ViewTransform with its first entry dropped. For that reason Transform_index0
     * selects 16843552, which ViewTransform keeps at position 1, and Transform positions 0 to 10
     * match ViewTransform positions 1 to 11.
     */
    public static final int Transform_index0 = 0;
    public static final int BannerWidget_index22 = 22;
    public static final int BannerWidget_index94 = 94;
    public static final int PaddedLayout_index36 = 36;
    public static final int PaddedLayout_index88 = 88;
    public static final int RecyclerView_index24 = 24;
    public static final int RecyclerView_index103 = 103;
    public static final int LayoutMargins_index7 = 7;
    public static final int LayoutMargins_index69 = 69;
    public static final int Transform_index1 = 1;
    public static final int BannerWidget_index23 = 23;
    public static final int BannerWidget_index95 = 95;
    public static final int PaddedLayout_index37 = 37;
    public static final int PaddedLayout_index89 = 89;
    public static final int RecyclerView_index25 = 25;
    public static final int RecyclerView_index104 = 104;
    public static final int LayoutMargins_index8 = 8;
    public static final int LayoutMargins_index71 = 71;
    public static final int Transform_index2 = 2;
    public static final int BannerWidget_index24 = 24;
    public static final int BannerWidget_index96 = 96;
    public static final int PaddedLayout_index38 = 38;
    public static final int PaddedLayout_index90 = 90;
    public static final int RecyclerView_index26 = 26;
    public static final int RecyclerView_index105 = 105;
    public static final int LayoutMargins_index9 = 9;
    /**
     * Transform_index3 selects 16843555. In BannerWidget, the same id is at position 17, so
     * positions have to be looked up per array and never carried across.
     */
    public static final int Transform_index3 = 3;
    public static final int BannerWidget_index25 = 25;
    public static final int BannerWidget_index97 = 97;
    public static final int PaddedLayout_index39 = 39;
    public static final int PaddedLayout_index91 = 91;
    public static final int RecyclerView_index28 = 28;
    public static final int RecyclerView_index106 = 106;
    public static final int LayoutMargins_index10 = 10;
    public static final int Transform_index4 = 4;
    public static final int BannerWidget_index26 = 26;
    public static final int BannerWidget_index98 = 98;
    public static final int PaddedLayout_index40 = 40;
    public static final int PaddedLayout_index92 = 92;
    public static final int RecyclerView_index29 = 29;
    /**
     * RecyclerView_index107 selects 2130969911. That id is also the last entry of BannerWidget,
     * even though the two arrays differ in length, 108 against 124.
     */
    public static final int RecyclerView_index107 = 107;
    public static final int LayoutMargins_index11 = 11;
    public static final int Transform_index5 = 5;
    public static final int BannerWidget_index28 = 28;
    public static final int BannerWidget_index99 = 99;
    public static final int PaddedLayout_index41 = 41;
    public static final int PaddedLayout_index93 = 93;
    public static final int RecyclerView_index30 = 30;
    public static final int LayoutMargins_index12 = 12;
    public static final int Transform_index6 = 6;
    public static final int BannerWidget_index29 = 29;
    public static final int BannerWidget_index100 = 100;
    public static final int PaddedLayout_index42 = 42;
    public static final int PaddedLayout_index94 = 94;
    public static final int RecyclerView_index31 = 31;
    /**
     * Layout has two ids, 16843189 and 16843190, at positions 13 and 14 that BannerWidget does not
     * have. Everything after them moves up by two: 16843551 is position 13 in BannerWidget but
     * position 15 in Layout, which is what Layout_index15 selects.
     */
    public static final int Layout_index15 = 15;
    public static final int LayoutMargins_index13 = 13;
    public static final int Transform_index7 = 7;
    public static final int BannerWidget_index30 = 30;
    public static final int BannerWidget_index101 = 101;
    public static final int PaddedLayout_index43 = 43;
    public static final int PaddedLayout_index95 = 95;
    public static final int RecyclerView_index32 = 32;
    public static final int Layout_index16 = 16;
    public static final int LayoutMargins_index15 = 15;
    public static final int Transform_index8 = 8;
    public static final int BannerWidget_index31 = 31;
    public static final int BannerWidget_index102 = 102;
    public static final int PaddedLayout_index44 = 44;
    public static final int PaddedLayout_index96 = 96;
    public static final int RecyclerView_index33 = 33;
    public static final int Layout_index17 = 17;
    public static final int LayoutMargins_index16 = 16;
    public static final int Transform_index9 = 9;
    public static final int BannerWidget_index32 = 32;
    public static final int BannerWidget_index104 = 104;
    public static final int PaddedLayout_index45 = 45;
    public static final int PaddedLayout_index97 = 97;
    public static final int RecyclerView_index34 = 34;
    public static final int Layout_index18 = 18;
    public static final int LayoutMargins_index17 = 17;
    public static final int Transform_index10 = 10;
    public static final int BannerWidget_index33 = 33;
    public static final int BannerWidget_index105 = 105;
    public static final int PaddedLayout_index46 = 46;
    public static final int PaddedLayout_index98 = 98;
    public static final int RecyclerView_index54 = 54;
    public static final int Layout_index19 = 19;
    public static final int LayoutMargins_index18 = 18;
    /**
     * The CustomWidthHeightLayout constants 0 through 9 name every position of its ten-entry
     * array; position 0 holds 2130968632.
     */
    public static final int CustomWidthHeightLayout_index0 = 0;
    /**
     * Transform_index11 names the last of Transform's twelve entries, 2130969887. In ViewTransform
     * that id sits at position 16, not 12, because ViewTransform has extra ids between 16843840
     * and 2130969887.
     */
    public static final int Transform_index11 = 11;
    public static final int BannerWidget_index35 = 35;
    public static final int BannerWidget_index106 = 106;
    public static final int PaddedLayout_index47 = 47;
    public static final int PaddedLayout_index99 = 99;
    public static final int RecyclerView_index55 = 55;
    public static final int Layout_index20 = 20;
    public static final int LayoutMargins_index19 = 19;
    public static final int CustomWidthHeightLayout_index1 = 1;
    public static final int BannerWidget_index54 = 54;
    public static final int BannerWidget_index107 = 107;
    public static final int PaddedLayout_index48 = 48;
    public static final int PaddedLayout_index100 = 100;
    public static final int RecyclerView_index56 = 56;
    public static final int Layout_index21 = 21;
    public static final int LayoutMargins_index22 = 22;
    public static final int CustomWidthHeightLayout_index2 = 2;
    public static final int BannerWidget_index55 = 55;
    public static final int BannerWidget_index108 = 108;
    public static final int PaddedLayout_index49 = 49;
    public static final int PaddedLayout_index101 = 101;
    public static final int RecyclerView_index57 = 57;
    public static final int Layout_index22 = 22;
    public static final int LayoutMargins_index23 = 23;
    public static final int CustomWidthHeightLayout_index3 = 3;
    /**
     * The TransitionGroup constants 0 to 4 cover all five of its entries. Position 0 holds
     * 2130968866, the same id that StateItem keeps at position 1.
     */
    public static final int TransitionGroup_index0 = 0;
    public static final int BannerWidget_index56 = 56;
    public static final int BannerWidget_index109 = 109;
    public static final int PaddedLayout_index50 = 50;
    public static final int PaddedLayout_index102 = 102;
    public static final int RecyclerView_index58 = 58;
    public static final int Layout_index23 = 23;
    public static final int LayoutMargins_index24 = 24;
    public static final int CustomWidthHeightLayout_index4 = 4;
    public static final int TransitionGroup_index1 = 1;
    public static final int BannerWidget_index57 = 57;
    /**
     * Some numbers are skipped. BannerWidget has no constant for 110 or 115, nor for 9 through 12
     * near its start. A skipped position still exists in the array; it simply has no name in this
     * class.
     */
    public static final int BannerWidget_index111 = 111;
    public static final int PaddedLayout_index51 = 51;
    public static final int PaddedLayout_index103 = 103;
    public static final int RecyclerView_index59 = 59;
    public static final int Layout_index24 = 24;
    public static final int LayoutMargins_index25 = 25;
    public static final int CustomWidthHeightLayout_index5 = 5;
    public static final int TransitionGroup_index2 = 2;
    public static final int BannerWidget_index58 = 58;
    public static final int BannerWidget_index112 = 112;
    public static final int PaddedLayout_index52 = 52;
    public static final int PaddedLayout_index104 = 104;
    public static final int RecyclerView_index60 = 60;
    public static final int Layout_index27 = 27;
    public static final int LayoutMargins_index26 = 26;
    public static final int CustomWidthHeightLayout_index6 = 6;
    public static final int TransitionGroup_index3 = 3;
    public static final int BannerWidget_index59 = 59;
    public static final int BannerWidget_index113 = 113;
    public static final int PaddedLayout_index53 = 53;
    public static final int PaddedLayout_index105 = 105;
    public static final int RecyclerView_index64 = 64;
    public static final int Layout_index28 = 28;
    public static final int LayoutMargins_index27 = 27;
    public static final int CustomWidthHeightLayout_index7 = 7;
    public static final int TransitionGroup_index4 = 4;
    public static final int BannerWidget_index60 = 60;
    public static final int BannerWidget_index114 = 114;
    public static final int PaddedLayout_index54 = 54;
    public static final int PaddedLayout_index106 = 106;
    public static final int RecyclerView_index65 = 65;
    public static final int LayoutMargins_index28 = 28;
    public static final int CustomWidthHeightLayout_index8 = 8;
    public static final int BannerWidget_index61 = 61;
    public static final int BannerWidget_index116 = 116;
    public static final int PaddedLayout_index55 = 55;
    public static final int PaddedLayout_index107 = 107;
    public static final int RecyclerView_index66 = 66;
    /**
     * The ItemStyle constants 0 through 10 cover every entry of the eleven-entry ItemStyle array,
     * from 2130968642 at position 0 to 2130969415 at position 10.
     */
    public static final int ItemStyle_index0 = 0;
    public static final int LayoutMargins_index29 = 29;
    public static final int CustomWidthHeightLayout_index9 = 9;
    public static final int BannerWidget_index62 = 62;
    public static final int BannerWidget_index117 = 117;
    public static final int PaddedLayout_index56 = 56;
    public static final int PaddedLayout_index108 = 108;
    public static final int RecyclerView_index67 = 67;
    public static final int ItemStyle_index1 = 1;
    public static final int LayoutMargins_index30 = 30;
    public static final int BannerWidget_index63 = 63;
    public static final int BannerWidget_index118 = 118;
    public static final int PaddedLayout_index57 = 57;
    public static final int PaddedLayout_index109 = 109;
    public static final int RecyclerView_index68 = 68;
    public static final int ItemStyle_index2 = 2;
    public static final int LayoutMargins_index31 = 31;
    public static final int BannerWidget_index64 = 64;
    public static final int BannerWidget_index119 = 119;
    public static final int PaddedLayout_index58 = 58;
    public static final int PaddedLayout_index110 = 110;
    public static final int RecyclerView_index69 = 69;
    public static final int ItemStyle_index3 = 3;
    public static final int LayoutMargins_index32 = 32;
    /**
     * The CustomizeContentLayout constants cover both entries: 2130969480 at position 0 and
     * 2130969483 at position 1.
     */
    public static final int CustomizeContentLayout_index0 = 0;
    public static final int BannerWidget_index65 = 65;
    public static final int BannerWidget_index120 = 120;
    public static final int PaddedLayout_index59 = 59;
    public static final int PaddedLayout_index111 = 111;
    public static final int RecyclerView_index70 = 70;
    public static final int ItemStyle_index4 = 4;
    public static final int LayoutMargins_index33 = 33;
    public static final int CustomizeContentLayout_index1 = 1;
    public static final int BannerWidget_index66 = 66;
    public static final int BannerWidget_index121 = 121;
    public static final int PaddedLayout_index60 = 60;
    public static final int PaddedLayout_index112 = 112;
    public static final int RecyclerView_index71 = 71;
    public static final int ItemStyle_index5 = 5;
    public static final int LayoutMargins_index34 = 34;
    public static final int BannerWidget_index67 = 67;
    public static final int BannerWidget_index122 = 122;
    public static final int PaddedLayout_index61 = 61;
    public static final int PaddedLayout_index113 = 113;
    public static final int RecyclerView_index72 = 72;
    public static final int ItemStyle_index6 = 6;
    public static final int LayoutMargins_index38 = 38;
    public static final int BannerWidget_index68 = 68;
    /**
     * BannerWidget_index123 is the array length minus one and selects the final id, 2130969911. An
     * index of 124 into this array would throw ArrayIndexOutOfBoundsException.
     */
    public static final int BannerWidget_index123 = 123;
    public static final int PaddedLayout_index62 = 62;
    /**
     * PaddedLayout_index114 selects 2130969317, the last of PaddedLayout's 115 entries.
     */
    public static final int PaddedLayout_index114 = 114;
    public static final int RecyclerView_index73 = 73;
    public static final int ItemStyle_index7 = 7;
    public static final int LayoutMargins_index39 = 39;
    public static final int BannerWidget_index69 = 69;
    public static final int PaddedLayout_index63 = 63;
    public static final int RecyclerView_index74 = 74;
    public static final int ItemStyle_index8 = 8;
    public static final int LayoutMargins_index40 = 40;
    public static final int BannerWidget_index70 = 70;
    /**
     * PaddedLayout_index0 selects 16842948. PaddedLayout has no constants for positions 7 through
     * 13.
     */
    public static final int PaddedLayout_index0 = 0;
    public static final int PaddedLayout_index64 = 64;
    public static final int RecyclerView_index75 = 75;
    public static final int ItemStyle_index9 = 9;
    public static final int LayoutMargins_index41 = 41;
    public static final int BannerWidget_index71 = 71;
    public static final int PaddedLayout_index1 = 1;
    public static final int PaddedLayout_index65 = 65;
    /**
     * The LayoutHint constants cover both entries: 2130968867 at 0 and 2130969523 at 1.
     */
    public static final int LayoutHint_index0 = 0;
    public static final int RecyclerView_index76 = 76;
    public static final int ItemStyle_index10 = 10;
    public static final int LayoutMargins_index42 = 42;
    public static final int BannerWidget_index72 = 72;
    public static final int PaddedLayout_index2 = 2;
    public static final int PaddedLayout_index66 = 66;
    public static final int LayoutHint_index1 = 1;
    public static final int RecyclerView_index77 = 77;
    public static final int LayoutMargins_index43 = 43;
    public static final int BannerWidget_index73 = 73;
    public static final int PaddedLayout_index3 = 3;
    public static final int PaddedLayout_index67 = 67;
    public static final int RecyclerView_index78 = 78;
    public static final int LayoutMargins_index44 = 44;
    public static final int BannerWidget_index74 = 74;
    public static final int PaddedLayout_index4 = 4;
    public static final int PaddedLayout_index68 = 68;
    public static final int RecyclerView_index0 = 0;
    public static final int RecyclerView_index79 = 79;
    public static final int LayoutMargins_index45 = 45;
    public static final int BannerWidget_index75 = 75;
    public static final int PaddedLayout_index5 = 5;
    public static final int PaddedLayout_index69 = 69;
    public static final int RecyclerView_index1 = 1;
    public static final int RecyclerView_index80 = 80;
    public static final int LayoutMargins_index46 = 46;
    /**
     * VisibilityStyle has five entries, but constants exist only for positions 0, 1, 3 and 4.
     * Position 2, which holds 2130969279, has none.
     */
    public static final int VisibilityStyle_index0 = 0;
    public static final int BannerWidget_index0 = 0;
    public static final int BannerWidget_index76 = 76;
    public static final int PaddedLayout_index6 = 6;
    public static final int PaddedLayout_index70 = 70;
    public static final int RecyclerView_index2 = 2;
    public static final int RecyclerView_index81 = 81;
    public static final int LayoutMargins_index47 = 47;
    public static final int VisibilityStyle_index1 = 1;
    public static final int BannerWidget_index1 = 1;
    public static final int BannerWidget_index77 = 77;
    public static final int PaddedLayout_index14 = 14;
    public static final int PaddedLayout_index71 = 71;
    public static final int RecyclerView_index3 = 3;
    public static final int RecyclerView_index82 = 82;
    public static final int LayoutMargins_index48 = 48;
    public static final int VisibilityStyle_index3 = 3;
    public static final int BannerWidget_index2 = 2;
    public static final int BannerWidget_index78 = 78;
    public static final int PaddedLayout_index15 = 15;
    public static final int PaddedLayout_index72 = 72;
    public static final int RecyclerView_index4 = 4;
    public static final int RecyclerView_index83 = 83;
    public static final int LayoutMargins_index49 = 49;
    public static final int VisibilityStyle_index4 = 4;
    public static final int BannerWidget_index3 = 3;
    public static final int BannerWidget_index79 = 79;
    public static final int PaddedLayout_index16 = 16;
    public static final int PaddedLayout_index73 = 73;
    public static final int RecyclerView_index5 = 5;
    public static final int RecyclerView_index85 = 85;
    public static final int LayoutMargins_index50 = 50;
    public static final int BannerWidget_index4 = 4;
    public static final int BannerWidget_index80 = 80;
    public static final int PaddedLayout_index17 = 17;
    public static final int PaddedLayout_index74 = 74;
    public static final int RecyclerView_index6 = 6;
    public static final int RecyclerView_index87 = 87;
    public static final int LayoutMargins_index51 = 51;
    public static final int BannerWidget_index5 = 5;
    public static final int BannerWidget_index81 = 81;
    public static final int PaddedLayout_index18 = 18;
    public static final int PaddedLayout_index75 = 75;
    public static final int RecyclerView_index7 = 7;
    public static final int RecyclerView_index88 = 88;
    /**
     * This is the last index constant. In all, only thirteen array names have any index constants
     * here, and none of the arrays below carries positions beside its declaration.
     */
    public static final int LayoutMargins_index52 = 52;

    /**
     * Each array field is built once when the class initializes. Final fixes only the reference,
     * so every reader shares one array object and a write to an element through any reference is
     * seen through all of them. ActionBar holds 29 ids and has no index constants here, so a
     * position in it must be found by counting.
     */
    public static final int[] ActionBar = {
        2130968651, 2130968658, 2130968659, 2130968869, 2130968870, 2130968871, 2130968872, 2130968873,
        2130968874, 2130968913, 2130968945, 2130968946, 2130968992, 2130969113, 2130969120, 2130969126,
        2130969127, 2130969131, 2130969150, 2130969182, 2130969339, 2130969470, 2130969527, 2130969546,
        2130969547, 2130969706, 2130969710, 2130969847, 2130969860
    };
    /**
     * This array and ActionMenuView each hold a single id, so 0 is the only valid position.
     */
    public static final int[] ActionMenuItemView = {
        16842931
    };
    public static final int[] ActionMenuView = {
        16843071
    };
    /**
     * An empty array has no valid position. Any index, even 0, throws
     * ArrayIndexOutOfBoundsException, and a loop over it runs zero times. Each new int[0] is its
     * own instance, so this array and the three empty arrays further down are distinct objects
     * that compare unequal with ==.
     */
    public static final int[] ActionMode = new int[0];
    /**
     * ActivityChooserView opens with the same two ids as ActionBar, 2130968651 and 2130968658. Ids
     * recur across groups, which is why a position only holds within one array.
     */
    public static final int[] ActivityChooserView = {
        2130968651, 2130968658, 2130968807, 2130969113, 2130969710, 2130969860
    };
    public static final int[] AdsAttrs = {
        2130969018, 2130969156
    };
    /**
     * AlertDialog's first entry, 16842994, also sits at position 1 of ViewStubCompat.
     */
    public static final int[] AlertDialog = {
        16842994, 2130968712, 2130968713, 2130969328, 2130969329, 2130969466, 2130969643, 2130969648
    };
    /**
     * AnimatedStateListDrawableCompat and StateListDrawable hold the same six ids in the same
     * order. They are still separate arrays: they match element by element, but == between them is
     * false.
     */
    public static final int[] AnimatedStateListDrawableCompat = {
        16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };
    /**
     * 16843161 is at position 1 here, but at position 0 in both
     * AnimatedStateListDrawableTransition and StateListDrawableItem.
     */
    public static final int[] AnimatedStateListDrawableItem = {
        16842960, 16843161
    };
    public static final int[] AnimatedStateListDrawableTransition = {
        16843161, 16843849, 16843850, 16843851
    };
    public static final int[] AppCompatImageView = {
        16843033, 2130969675, 2130969845, 2130969846
    };
    public static final int[] AppCompatSeekBar = {
        16843074, 2130969840, 2130969841, 2130969842
    };
    public static final int[] AppCompatTextView = {
        16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
    };
    /**
     * AppCompatTheme has 22 entries. Its first, 16842804, is also the first entry of
     * AppCompatTextView, and 2130969098 also appears in TextAppearance and LabelItemStyle.
     */
    public static final int[] AppCompatTheme = {
        16842804, 2130968645, 2130968646, 2130968647, 2130968648, 2130968649, 2130968971, 2130968972,
        2130968973, 2130968974, 2130968976, 2130968977, 2130968978, 2130968979, 2130968996, 2130969054,
        2130969089, 2130969098, 2130969232, 2130969321, 2130969761, 2130969816
    };
    /**
     * This array holds 127 ids and has no index constants in this class. Its first two entries sit
     * below the rest; the others run upward from 2130968578 with gaps.
     */
    public static final int[] AppLovinBannerWidget = {
        16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
        2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592,
        2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600,
        2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608,
        2130968609, 2130968610, 2130968615, 2130968618, 2130968619, 2130968620, 2130968621, 2130968644,
        2130968687, 2130968705, 2130968706, 2130968707, 2130968708, 2130968709, 2130968714, 2130968715,
        2130968744, 2130968755, 2130968820, 2130968821, 2130968822, 2130968824, 2130968825, 2130968826,
        2130968827, 2130968844, 2130968846, 2130968856, 2130968884, 2130968936, 2130968941, 2130968942,
        2130968951, 2130968956, 2130968983, 2130968984, 2130968988, 2130968989, 2130968991, 2130969126,
        2130969143, 2130969324, 2130969325, 2130969326, 2130969327, 2130969330, 2130969331, 2130969332,
        2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969499, 2130969500,
        2130969501, 2130969526, 2130969528, 2130969558, 2130969560, 2130969561, 2130969562, 2130969608,
        2130969613, 2130969620, 2130969621, 2130969659, 2130969660, 2130969723, 2130969784, 2130969786,
        2130969787, 2130969788, 2130969790, 2130969791, 2130969792, 2130969793, 2130969804, 2130969805,
        2130969867, 2130969868, 2130969870, 2130969871, 2130969906, 2130969928, 2130969929, 2130969930,
        2130969931, 2130969932, 2130969933, 2130969934, 2130969935, 2130969936, 2130969937
    };
    public static final int[] AppLovinLogoView = {
        2130968627
    };
    /**
     * This array holds the ten consecutive ids from 2130968728 to 2130968737, so position k holds
     * 2130968728 plus k.
     */
    public static final int[] AppLovinMaxNativeAdView = {
        2130968728, 2130968729, 2130968730, 2130968731, 2130968732, 2130968733, 2130968734, 2130968735,
        2130968736, 2130968737
    };
    public static final int[] AppLovinNativeAdView = {
        16843173, 16843551, 16844359, 2130968628, 2130969228
    };
    public static final int[] AspectRatioWidget = {
        16843015, 2130968710, 2130968716, 2130968717
    };
    /**
     * BannerWidget holds 124 ids: 27 smaller ones first, then 97 larger ones in ascending order.
     * Its index constants run up to 123.
     */
    public static final int[] BannerWidget = {
        16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
        16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555,
        16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
        2130968632, 2130968633, 2130968669, 2130968670, 2130968671, 2130968739, 2130968864, 2130968865,
        2130968970, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073,
        2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969081, 2130969082,
        2130969083, 2130969084, 2130969085, 2130969109, 2130969245, 2130969246, 2130969247, 2130969248,
        2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256,
        2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264,
        2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272,
        2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280,
        2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288,
        2130969289, 2130969290, 2130969292, 2130969293, 2130969297, 2130969298, 2130969299, 2130969300,
        2130969301, 2130969302, 2130969303, 2130969306, 2130969317, 2130969451, 2130969452, 2130969507,
        2130969518, 2130969524, 2130969551, 2130969552, 2130969553, 2130969887, 2130969889, 2130969891,
        2130969911
    };
    /**
     * PaddedLayout holds 115 ids. It includes 16844091 and 16844092, which BannerWidget lacks, and
     * those extra entries shift its positions against BannerWidget from position 1 onward.
     */
    public static final int[] PaddedLayout = {
        16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
        16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
        16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968669, 2130968670, 2130968671,
        2130968739, 2130968782, 2130968783, 2130968784, 2130968785, 2130968786, 2130968861, 2130968864,
        2130968865, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073,
        2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969081, 2130969082,
        2130969083, 2130969084, 2130969085, 2130969109, 2130969235, 2130969245, 2130969246, 2130969247,
        2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255,
        2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263,
        2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271,
        2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279,
        2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287,
        2130969288, 2130969289, 2130969290, 2130969292, 2130969293, 2130969297, 2130969298, 2130969299,
        2130969300, 2130969301, 2130969302, 2130969303, 2130969306, 2130969311, 2130969317
    };
    /**
     * LayoutAnchor holds the four consecutive ids from 2130969563 to 2130969566.
     */
    public static final int[] LayoutAnchor = {
        2130969563, 2130969564, 2130969565, 2130969566
    };
    public static final int[] LayoutHint = {
        2130968867, 2130969523
    };
    /**
     * RecyclerView holds 108 ids. It shares its first 34 entries with BannerWidget but has fewer
     * entries after that.
     */
    public static final int[] RecyclerView = {
        16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
        16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
        16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968632, 2130968633,
        2130968669, 2130968670, 2130968671, 2130968739, 2130968864, 2130968970, 2130969067, 2130969068,
        2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076,
        2130969077, 2130969078, 2130969079, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085,
        2130969109, 2130969245, 2130969246, 2130969247, 2130969251, 2130969255, 2130969256, 2130969257,
        2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267,
        2130969268, 2130969269, 2130969270, 2130969271, 2130969274, 2130969279, 2130969280, 2130969283,
        2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969292,
        2130969293, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303,
        2130969306, 2130969317, 2130969451, 2130969452, 2130969453, 2130969507, 2130969518, 2130969524,
        2130969551, 2130969552, 2130969553, 2130969887, 2130969889, 2130969891, 2130969911
    };
    /**
     * Layout holds 122 ids, yet its constants only name positions 15 through 28, and 25 and 26 are
     * among the gaps. Those two positions hold 16843701 and 16843702.
     */
    public static final int[] Layout = {
        16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
        16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
        16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
        2130968632, 2130968633, 2130968669, 2130968670, 2130968671, 2130968739, 2130968860, 2130968864,
        2130968865, 2130968935, 2130968970, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071,
        2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079,
        2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969109, 2130969245, 2130969246,
        2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254,
        2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262,
        2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271,
        2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279,
        2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969287, 2130969288,
        2130969289, 2130969290, 2130969292, 2130969293, 2130969297, 2130969298, 2130969299, 2130969300,
        2130969301, 2130969302, 2130969303, 2130969306, 2130969317, 2130969451, 2130969452, 2130969507,
        2130969518, 2130969524, 2130969553, 2130969889, 2130969891
    };
    /**
     * ItemStyle is one of the few arrays whose positions are all named by constants above.
     */
    public static final int[] ItemStyle = {
        2130968642, 2130968907, 2130968908, 2130968909, 2130968910, 2130968911, 2130968912, 2130968914,
        2130968915, 2130968916, 2130969415
    };
    public static final int[] ContentStyle = {
        2130968639, 2130968640, 2130968668, 2130968819, 2130968975, 2130969106, 2130969658, 2130969828
    };
    /**
     * LabelStyle holds the seven consecutive ids from 2130969090 to 2130969096.
     */
    public static final int[] LabelStyle = {
        2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096
    };
    /**
     * LabelItemStyle begins with five smaller ids, so the first of its larger ids, 2130969088,
     * sits at position 5.
     */
    public static final int[] LabelItemStyle = {
        16844082, 16844083, 16844095, 16844143, 16844144, 2130969088, 2130969097, 2130969098, 2130969099,
        2130969896
    };
    /**
     * GradientColor holds twelve ids, and its last four, 16844048 to 16844051, are consecutive.
     */
    public static final int[] GradientColor = {
        16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
        16844049, 16844050, 16844051
    };
    public static final int[] GradientColorItem = {
        16843173, 16844052
    };
    /**
     * FlexibleButtonAttrView holds fourteen ids, with no index constants here.
     */
    public static final int[] FlexibleButtonAttrView = {
        2130968630, 2130968683, 2130968704, 2130968883, 2130968904, 2130969144, 2130969145, 2130969146,
        2130969147, 2130969489, 2130969575, 2130969576, 2130969577, 2130969913
    };
    /**
     * ViewTransform holds 19 ids. Its first twelve match Transform shifted by one position; see
     * Transform_index0 above.
     */
    public static final int[] ViewTransform = {
        16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
        16843560, 16843770, 16843840, 2130968906, 2130969105, 2130969451, 2130969453, 2130969887, 2130969889,
        2130969891
    };
    /**
     * ViewMotion and ViewMotionItem agree on their first 16 entries and then differ. ViewMotion
     * ends with 2130969915 to 2130969919, and ViewMotionItem with 2130969914 to 2130969918, so
     * position 16 holds 2130969915 in one and 2130969914 in the other.
     */
    public static final int[] ViewMotion = {
        16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
        16843840, 2130968906, 2130969105, 2130969451, 2130969453, 2130969889, 2130969891, 2130969915,
        2130969916, 2130969917, 2130969918, 2130969919
    };
    /**
     * These three empty arrays, like ActionMode, accept no index at all.
     */
    public static final int[] EmptyStyle = new int[0];
    public static final int[] EmptyItemStyle = new int[0];
    public static final int[] EmptyGroupStyle = new int[0];
    /**
     * StateStyle holds twelve ids, including the four consecutive ones from 2130969512 to
     * 2130969515.
     */
    public static final int[] StateStyle = {
        2130968906, 2130968970, 2130969105, 2130969203, 2130969453, 2130969507, 2130969512, 2130969513,
        2130969514, 2130969515, 2130969652, 2130969889
    };
    /**
     * ViewMotionItem has the same 21-entry length as ViewMotion, but its entries from position 16
     * onward are one id lower.
     */
    public static final int[] ViewMotionItem = {
        16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
        16843840, 2130968906, 2130969105, 2130969451, 2130969453, 2130969889, 2130969891, 2130969914,
        2130969915, 2130969916, 2130969917, 2130969918
    };
    /**
     * TransitionStyle holds thirteen ids, with consecutive runs at 2130969453 to 2130969455 and at
     * 2130969893 to 2130969895.
     */
    public static final int[] TransitionStyle = {
        2130969105, 2130969453, 2130969454, 2130969455, 2130969479, 2130969481, 2130969482, 2130969893,
        2130969894, 2130969895, 2130969908, 2130969909, 2130969910
    };
    /**
     * LayoutMargins holds 76 ids and, unlike BannerWidget, ends with 2130969388, 2130969393,
     * 2130969417 and 2130969421.
     */
    public static final int[] LayoutMargins = {
        16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
        2130968669, 2130968670, 2130968671, 2130968739, 2130968864, 2130968865, 2130969109, 2130969245,
        2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253,
        2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261,
        2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269,
        2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277,
        2130969278, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286,
        2130969287, 2130969288, 2130969289, 2130969290, 2130969292, 2130969293, 2130969297, 2130969298,
        2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969306, 2130969317, 2130969388,
        2130969393, 2130969417, 2130969421
    };
    /**
     * LinearLayoutCompat holds nine ids. The separate LinearLayoutCompat_Layout array below has
     * its own four positions, which do not follow from these.
     */
    public static final int[] LinearLayoutCompat = {
        16842927, 16842948, 16843046, 16843047, 16843048, 2130968946, 2130968954, 2130969412, 2130969638
    };
    public static final int[] LinearLayoutCompat_Layout = {
        16842931, 16842996, 16842997, 16843137
    };
    public static final int[] ListPopupWindow = {
        16843436, 16843437
    };
    public static final int[] MenuGroup = {
        16842766, 16842960, 16843156, 16843230, 16843231, 16843232
    };
    /**
     * MenuItem holds 23 ids, and the six ids of MenuGroup are all among them. Even so, 16842960 is
     * at position 1 in MenuGroup and at position 2 in MenuItem.
     */
    public static final int[] MenuItem = {
        16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
        16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968629, 2130968868,
        2130969138, 2130969139, 2130969478, 2130969633, 2130969873
    };
    public static final int[] CustomBackground = {
        16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969543, 2130969700
    };
    public static final int[] CustomCornersLayout = {
        2130969422, 2130969423, 2130969424, 2130969425, 2130969426, 2130969427
    };
    /**
     * CustomWidthHeightLayout holds ten ids. The constants above name every position from 0 to 9.
     */
    public static final int[] CustomWidthHeightLayout = {
        2130968632, 2130968633, 2130968970, 2130969450, 2130969452, 2130969507, 2130969551, 2130969552,
        2130969553, 2130969889
    };
    public static final int[] CustomizeButtonTextLayout = {
        2130969440, 2130969441, 2130969442, 2130969443, 2130969444, 2130969445, 2130969446, 2130969447
    };
    public static final int[] CustomizeContentLayout = {
        2130969480, 2130969483
    };
    /**
     * Description holds 25 ids and shares several small ones, such as 16842901 to 16842904, with
     * TextAppearance and TextStyle at the same leading positions.
     */
    public static final int[] Description = {
        16842901, 16842902, 16842903, 16842904, 16842927, 16843087, 16843108, 16843692, 16844085,
        2130968684, 2130968685, 2130969582, 2130969799, 2130969800, 2130969801, 2130969802, 2130969803,
        2130969817, 2130969818, 2130969819, 2130969820, 2130969822, 2130969823, 2130969824, 2130969825
    };
    public static final int[] DividerPreference = {
        2130968637, 2130968905, 2130969235, 2130969428, 2130969451, 2130969640
    };
    public static final int[] PopupStyle = {
        2130968928, 2130969236
    };
    public static final int[] PopupItemStyle = {
        2130969757, 2130969758, 2130969759
    };
    public static final int[] PopupAnchor = {
        2130968795, 2130969756
    };
    public static final int[] PanelStyle = {
        2130968643, 2130968967, 2130968968, 2130968969, 2130969320, 2130969384, 2130969392, 2130969456,
        2130969474, 2130969485, 2130969574, 2130969669, 2130969670, 2130969671, 2130969672, 2130969673,
        2130969875, 2130969876, 2130969877
    };
    public static final int[] PopupWindowStyle = {
        16843126, 16843465, 2130969488
    };
    public static final int[] PopupWindowState = {
        2130969683
    };
    /**
     * VisibilityStyle holds five ids. Position 2 has no constant above.
     */
    public static final int[] VisibilityStyle = {
        16842972, 16843551, 2130969279, 2130969451, 2130969911
    };
    public static final int[] SearchBarStyle = {
        2130969490, 2130969496
    };
    /**
     * SearchView holds seventeen ids, with no index constants here.
     */
    public static final int[] SearchView = {
        16842970, 16843039, 16843296, 16843364, 2130968800, 2130968859, 2130968929, 2130969108,
        2130969140, 2130969234, 2130969554, 2130969555, 2130969606, 2130969607, 2130969705, 2130969714,
        2130969912
    };
    public static final int[] Spinner = {
        16842930, 16843126, 16843131, 16843362, 2130969527
    };
    /**
     * StateItem holds two ids, both named by constants above.
     */
    public static final int[] StateItem = {
        16842960, 2130968866
    };
    public static final int[] StateListDrawable = {
        16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };
    /**
     * StateListDrawableItem holds only 16843161, so 0 is its only valid position.
     */
    public static final int[] StateListDrawableItem = {
        16843161
    };
    public static final int[] SwitchHint = {
        2130968930
    };
    public static final int[] SwitchCompat = {
        16843044, 16843045, 16843074, 2130969642, 2130969668, 2130969719, 2130969720, 2130969724,
        2130969834, 2130969835, 2130969836, 2130969878, 2130969885, 2130969886
    };
    /**
     * TextAppearance and TextStyle begin with the same three ids, then diverge at position 3:
     * TextAppearance continues with 16842904, and TextStyle with 16843087.
     */
    public static final int[] TextAppearance = {
        16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
        16843108, 16843692, 16844165, 2130969089, 2130969098, 2130969761, 2130969816
    };
    public static final int[] TextStyle = {
        16842901, 16842902, 16842903, 16843087, 16843105, 16843106, 16843107, 16843108, 16843692,
        2130968684, 2130968685, 2130969807, 2130969817, 2130969818
    };
    /**
     * Toolbar holds 30 ids, and six of them, 2130968869 to 2130968874, also appear consecutively
     * in ActionBar.
     */
    public static final int[] Toolbar = {
        16842927, 16843072, 2130968711, 2130968808, 2130968809, 2130968869, 2130968870, 2130968871,
        2130968872, 2130968873, 2130968874, 2130969339, 2130969341, 2130969386, 2130969413, 2130969467,
        2130969468, 2130969527, 2130969706, 2130969708, 2130969709, 2130969847, 2130969851, 2130969852,
        2130969853, 2130969854, 2130969855, 2130969856, 2130969858, 2130969859
    };
    /**
     * Transform holds twelve ids, all named by Transform_index0 to Transform_index11.
     */
    public static final int[] Transform = {
        16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
        16843770, 16843840, 2130969887
    };
    public static final int[] TransitionItem = {
        16842960, 2130968650, 2130968862, 2130968863, 2130968986, 2130969236, 2130969448, 2130969507,
        2130969677, 2130969888, 2130969890
    };
    /**
     * TransitionGroup holds five ids, all named by constants above. Its last four, 2130969568 to
     * 2130969571, are consecutive.
     */
    public static final int[] TransitionGroup = {
        2130968866, 2130969568, 2130969569, 2130969570, 2130969571
    };
    public static final int[] ThemedView = {
        16842752, 16842970, 2130969492, 2130969495, 2130969826
    };
    public static final int[] SocialAuthButton = {
        16842964, 2130968660, 2130968661
    };
    public static final int[] ViewStubCompat = {
        16842960, 16842994, 16842995
    };
    public static final int[] ViewTransition = {
        16842960, 2130968576, 2130968577, 2130968794, 2130968986, 2130969141, 2130969142, 2130969448,
        2130969453, 2130969484, 2130969507, 2130969624, 2130969888, 2130969897, 2130969907
    };
    /**
     * ViewTransitionGroup holds a single id, 2130968861, which also appears in PaddedLayout.
     */
    public static final int[] ViewTransitionGroup = {
        2130968861
    };
}
