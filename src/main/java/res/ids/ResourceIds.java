/*
 * Holds fixed tables of integer ids: each numbered int array lists a group of ids, and each
 * AttrSetN_indexK constant names a slot in array N. A caller hands one array to an attribute
 * lookup and then reads each result at the slot that the matching constant gives, so an array and
 * its constants must be edited together. The arrays are built once when the class is initialized
 * and the index values are compile-time constants; no code in this class changes either
 * afterwards. Many ids appear in several arrays at different slots, so an index constant is only
 * meaningful with the array whose number it carries.
 */
package res.ids;

/**
 * Attribute sets used when reading styled attributes. Each {@code AttrSetN} array lists attribute
 * resource ids, and each {@code AttrSetN_indexK} constant is the position of an entry in that array.
 */
public final class ResourceIds {

    /**
     * Holds 29 ids in ascending numeric order, and no index constants are declared for it here, so
     * any code reading one of its results does so by a literal position. Inserting or removing an
     * entry shifts every later position by one.
     */
    public static final int[] AttrSet1 = new int[]{2130968651, 2130968658, 2130968659, 2130968869, 2130968870, 2130968871, 2130968872, 2130968873,
            2130968874, 2130968913, 2130968945, 2130968946, 2130968992, 2130969113, 2130969120, 2130969126,
            2130969127, 2130969131, 2130969150, 2130969182, 2130969339, 2130969470, 2130969527, 2130969546,
            2130969547, 2130969706, 2130969710, 2130969847, 2130969860};

    /**
     * A one-entry array, so the only valid position is 0. The same id also opens AttrSet40,
     * AttrSet65 and AttrSet96, where it likewise sits at position 0.
     */
    public static final int[] AttrSet2 = new int[]{16842931};

    /**
     * The single id here is at position 0 of AttrSet25 but at position 3 of AttrSet125 and
     * position 11 of AttrSet35. A slot number is therefore only meaningful together with the array
     * it was taken from.
     */
    public static final int[] AttrSet3 = new int[]{16843071};

    /**
     * A zero-length array: it names no ids and has no valid position, so indexing it even at 0
     * throws ArrayIndexOutOfBoundsException. Java arrays cannot grow, so giving this set any ids
     * means replacing the initializer.
     */
    public static final int[] AttrSet4 = new int[0];

    /**
     * Five of these six ids also appear in AttrSet1; only 2130968807 does not. Their slots differ
     * between the two arrays: 2130969113 is at position 3 here but at position 13 in AttrSet1.
     */
    public static final int[] AttrSet5 = new int[]{2130968651, 2130968658, 2130968807, 2130969113, 2130969710, 2130969860};

    public static final int[] AttrSet6 = new int[]{2130969018, 2130969156};

    /**
     * 16842994, at position 0 here, is at position 1 in both AttrSet121 and AttrSet135. Results
     * from those arrays cannot be read with this array's slots.
     */
    public static final int[] AttrSet7 = new int[]{16842994, 2130968712, 2130968713, 2130969328, 2130969329, 2130969466, 2130969643, 2130969648};

    /**
     * Holds the same six ids in the same order as AttrSet116, but the two are separate array
     * objects. Comparing them with == gives false, and a write into an element of one is not seen
     * through the other. Because final fixes only the reference and not the contents, both copies
     * stay equal only if every edit is applied to each.
     */
    public static final int[] AttrSet8 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};

    /**
     * Two ids; 16843161 is the last entry here (position 1), the first entry of AttrSet10 and the
     * only entry of AttrSet117.
     */
    public static final int[] AttrSet9 = new int[]{16842960, 16843161};

    public static final int[] AttrSet10 = new int[]{16843161, 16843849, 16843850, 16843851};

    /**
     * Eight ids in ascending order. The constants below cover positions 0 through 7, which is
     * every slot, so each of them is in range for this array.
     */
    public static final int[] AttrSet11 = new int[]{16842964, 16843919, 16844096, 2130968992, 2130969020, 2130969318, 2130969319, 2130969690};
    /**
     * Each constant's value equals its suffix. As a static final int with a literal value it is a
     * compile-time constant that the Java compiler copies into the code using it, so changing it
     * reaches only callers that are recompiled. The arrays are not constants and are read at run
     * time.
     */
    public static final int AttrSet11_index0 = 0;
    public static final int AttrSet11_index1 = 1;
    public static final int AttrSet11_index2 = 2;
    /**
     * Position 3 holds 2130968992, which is also the only entry of AttrSet43 and position 6 of
     * AttrSet113. For this reason AttrSet11_index3 cannot stand in for that id when reading
     * results built from another array.
     */
    public static final int AttrSet11_index3 = 3;
    public static final int AttrSet11_index4 = 4;
    public static final int AttrSet11_index5 = 5;
    public static final int AttrSet11_index6 = 6;
    public static final int AttrSet11_index7 = 7;

    /**
     * Four ids with no named positions; any reader addresses them by a literal 0 to 3.
     */
    public static final int[] AttrSet12 = new int[]{2130969684, 2130969685, 2130969687, 2130969688};

    /**
     * Three ids in ascending order, each with a named position below.
     */
    public static final int[] AttrSet13 = new int[]{2130969313, 2130969314, 2130969315};
    public static final int AttrSet13_index0 = 0;
    public static final int AttrSet13_index1 = 1;
    /**
     * This is the last valid position, since the array has three entries. Indexing the array with
     * 3 would throw ArrayIndexOutOfBoundsException.
     */
    public static final int AttrSet13_index2 = 2;

    public static final int[] AttrSet14 = new int[]{16843033, 2130969675, 2130969845, 2130969846};

    /**
     * 16843074, at position 0 here, sits at position 2 of AttrSet119.
     */
    public static final int[] AttrSet15 = new int[]{16843074, 2130969840, 2130969841, 2130969842};

    /**
     * Seven ids in ascending order and no index constants; the four ids 16843117 to 16843120 sit
     * at positions 1 to 4.
     */
    public static final int[] AttrSet16 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};

    /**
     * 22 ids in ascending order. It contains 2130969089, 2130969098, 2130969761 and 2130969816,
     * which are also the last four entries of AttrSet123 (positions 12 to 15 there). Here they are
     * not contiguous, because 2130969232 and 2130969321 lie between them.
     */
    public static final int[] AttrSet17 = new int[]{16842804, 2130968645, 2130968646, 2130968647, 2130968648, 2130968649, 2130968971, 2130968972,
            2130968973, 2130968974, 2130968976, 2130968977, 2130968978, 2130968979, 2130968996, 2130969054,
            2130969089, 2130969098, 2130969232, 2130969321, 2130969761, 2130969816};

    /**
     * The largest group in the class, with more than 120 ids and no index constants. Any position
     * a reader hard-codes depends on every entry before it, so an insertion near the front moves
     * nearly all of them. Its second id, 16842926, is also position 0 of AttrSet86.
     */
    public static final int[] AttrSet18 = new int[]{16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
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
            2130969931, 2130969932, 2130969933, 2130969934, 2130969935, 2130969936, 2130969937};

    /**
     * Twelve ids, and the constants below name each of positions 0 to 11.
     */
    public static final int[] AttrSet19 = new int[]{2130968652, 2130968662, 2130968663, 2130968665, 2130968666, 2130968667, 2130969128, 2130969129,
            2130969387, 2130969477, 2130969904, 2130969905};
    /**
     * Position 0 selects 2130968652. The next entry, 2130968662, is not its numeric successor, so
     * slots here cannot be derived from id arithmetic and must come from the constants.
     */
    public static final int AttrSet19_index0 = 0;
    public static final int AttrSet19_index1 = 1;
    public static final int AttrSet19_index2 = 2;
    public static final int AttrSet19_index3 = 3;
    public static final int AttrSet19_index4 = 4;
    public static final int AttrSet19_index5 = 5;
    public static final int AttrSet19_index6 = 6;
    public static final int AttrSet19_index7 = 7;
    public static final int AttrSet19_index8 = 8;
    public static final int AttrSet19_index9 = 9;
    public static final int AttrSet19_index10 = 10;
    public static final int AttrSet19_index11 = 11;

    /**
     * Nine ids with no named positions. 2130969879, at position 6 here, is also listed in
     * AttrSet111.
     */
    public static final int[] AttrSet20 = new int[]{16843065, 2130969118, 2130969151, 2130969418, 2130969632, 2130969634, 2130969879, 2130969882,
            2130969884};

    /**
     * Twelve ids with no named positions. Its last three entries, 2130969491, 2130969493 and
     * 2130969494, are at positions 9 to 11 here but at positions 16 to 18 of AttrSet23.
     */
    public static final int[] AttrSet21 = new int[]{2130968660, 2130968992, 2130969038, 2130969039, 2130969040, 2130969041, 2130969042, 2130969121,
            2130969469, 2130969491, 2130969493, 2130969494};

    /**
     * 16843072, at position 0 here, is position 1 in AttrSet25 and AttrSet127 and position 5 in
     * AttrSet128.
     */
    public static final int[] AttrSet22 = new int[]{16843072, 2130969176};

    /**
     * 22 ids in ascending order; the constants below name positions 0 to 20.
     */
    public static final int[] AttrSet23 = new int[]{16843039, 16843040, 16843840, 2130968660, 2130968674, 2130968675, 2130968676, 2130968677,
            2130968678, 2130968680, 2130968681, 2130968682, 2130969107, 2130969344, 2130969345, 2130969346,
            2130969491, 2130969493, 2130969494, 2130969497, 2130969625, 2130969628};
    /**
     * Positions 0 to 2 hold the three ids below 2130968000; the remaining 19 slots hold larger ids
     * in ascending order.
     */
    public static final int AttrSet23_index0 = 0;
    public static final int AttrSet23_index1 = 1;
    public static final int AttrSet23_index2 = 2;
    public static final int AttrSet23_index3 = 3;
    public static final int AttrSet23_index4 = 4;
    public static final int AttrSet23_index5 = 5;
    public static final int AttrSet23_index6 = 6;
    public static final int AttrSet23_index7 = 7;
    public static final int AttrSet23_index8 = 8;
    public static final int AttrSet23_index9 = 9;
    public static final int AttrSet23_index10 = 10;
    public static final int AttrSet23_index11 = 11;
    public static final int AttrSet23_index12 = 12;
    /**
     * Position 13 starts a run of seven ids, 2130969344 through 2130969497, that make up all of
     * AttrSet57 in the same order. A position k in AttrSet57 therefore matches position k + 13
     * here; for example AttrSet57 position 4 (2130969493) is position 17 here.
     */
    public static final int AttrSet23_index13 = 13;
    public static final int AttrSet23_index14 = 14;
    public static final int AttrSet23_index15 = 15;
    public static final int AttrSet23_index16 = 16;
    public static final int AttrSet23_index17 = 17;
    public static final int AttrSet23_index18 = 18;
    public static final int AttrSet23_index19 = 19;
    /**
     * Highest named position. The array's last slot, position 21 (2130969628), has no constant, so
     * reading it takes a literal 21 or AttrSet23.length - 1.
     */
    public static final int AttrSet23_index20 = 20;

    public static final int[] AttrSet24 = new int[]{2130968627};

    /**
     * Thirteen ids. It shares 2130968875, 2130968876, 2130968878, 2130968879 and 2130968881
     * (positions 8 to 12 here) with AttrSet110, where they are not contiguous.
     */
    public static final int[] AttrSet25 = new int[]{16843071, 16843072, 2130968719, 2130968720, 2130968721, 2130968723, 2130968724, 2130968726,
            2130968875, 2130968876, 2130968878, 2130968879, 2130968881};
    /**
     * The only named position in this array; it selects 2130968720, the fourth entry. Positions 0
     * to 2 and 4 to 12 have no constant here.
     */
    public static final int AttrSet25_index3 = 3;

    /**
     * 42 ids in ascending order, so valid positions run from 0 to 41.
     */
    public static final int[] AttrSet26 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968748, 2130968749,
            2130968753, 2130968754, 2130968756, 2130968757, 2130968758, 2130968760, 2130968761, 2130968762,
            2130968763, 2130968764, 2130968765, 2130968766, 2130968771, 2130968772, 2130968773, 2130968775,
            2130968800, 2130968801, 2130968802, 2130968803, 2130968804, 2130968805, 2130968806, 2130969008,
            2130969119, 2130969132, 2130969137, 2130969573, 2130969625, 2130969628, 2130969639, 2130969806,
            2130969821};
    /**
     * The constants below run from 0 to 41 but skip 38.
     */
    public static final int AttrSet26_index0 = 0;
    public static final int AttrSet26_index1 = 1;
    public static final int AttrSet26_index2 = 2;
    public static final int AttrSet26_index3 = 3;
    public static final int AttrSet26_index4 = 4;
    public static final int AttrSet26_index5 = 5;
    public static final int AttrSet26_index6 = 6;
    public static final int AttrSet26_index7 = 7;
    public static final int AttrSet26_index8 = 8;
    public static final int AttrSet26_index9 = 9;
    public static final int AttrSet26_index10 = 10;
    public static final int AttrSet26_index11 = 11;
    public static final int AttrSet26_index12 = 12;
    public static final int AttrSet26_index13 = 13;
    public static final int AttrSet26_index14 = 14;
    public static final int AttrSet26_index15 = 15;
    public static final int AttrSet26_index16 = 16;
    public static final int AttrSet26_index17 = 17;
    public static final int AttrSet26_index18 = 18;
    public static final int AttrSet26_index19 = 19;
    public static final int AttrSet26_index20 = 20;
    public static final int AttrSet26_index21 = 21;
    public static final int AttrSet26_index22 = 22;
    public static final int AttrSet26_index23 = 23;
    public static final int AttrSet26_index24 = 24;
    public static final int AttrSet26_index25 = 25;
    public static final int AttrSet26_index26 = 26;
    public static final int AttrSet26_index27 = 27;
    public static final int AttrSet26_index28 = 28;
    public static final int AttrSet26_index29 = 29;
    public static final int AttrSet26_index30 = 30;
    public static final int AttrSet26_index31 = 31;
    public static final int AttrSet26_index32 = 32;
    public static final int AttrSet26_index33 = 33;
    public static final int AttrSet26_index34 = 34;
    public static final int AttrSet26_index35 = 35;
    public static final int AttrSet26_index36 = 36;
    public static final int AttrSet26_index37 = 37;
    /**
     * Position 38, just before this one, holds 2130969628 and has no constant, yet it is in range
     * and can be read with a literal 38. Positions 36 and 37 hold 2130969573 and 2130969625.
     */
    public static final int AttrSet26_index39 = 39;
    public static final int AttrSet26_index40 = 40;
    public static final int AttrSet26_index41 = 41;

    /**
     * Seven ids, each named below. 2130969622 and 2130969651 sit at positions 4 and 6 here but at
     * positions 1 and 2 of AttrSet72.
     */
    public static final int[] AttrSet27 = new int[]{2130968747, 2130968767, 2130968768, 2130968769, 2130969622, 2130969649, 2130969651};
    /**
     * Index 0 selects 2130968747, and index 1 jumps to 2130968767; the entries are ascending but
     * not consecutive.
     */
    public static final int AttrSet27_index0 = 0;
    public static final int AttrSet27_index1 = 1;
    public static final int AttrSet27_index2 = 2;
    public static final int AttrSet27_index3 = 3;
    public static final int AttrSet27_index4 = 4;
    public static final int AttrSet27_index5 = 5;
    public static final int AttrSet27_index6 = 6;

    /**
     * Three ids and no index constants.
     */
    public static final int[] AttrSet28 = new int[]{2130969152, 2130969154, 2130969155};

    /**
     * Two ids, both named below; 2130968799 at index 1 is not adjacent to 2130968796 numerically.
     */
    public static final int[] AttrSet29 = new int[]{2130968796, 2130968799};
    public static final int AttrSet29_index0 = 0;
    public static final int AttrSet29_index1 = 1;

    /**
     * 2130969375, at position 1 here, is the only entry of AttrSet102, where AttrSet102_index0
     * selects it. The two constants differ even though they pick out the same id.
     */
    public static final int[] AttrSet30 = new int[]{2130968797, 2130969375, 2130969623};
    public static final int AttrSet30_index0 = 0;
    public static final int AttrSet30_index1 = 1;
    public static final int AttrSet30_index2 = 2;

    /**
     * 23 ids in ascending order, with a named position below for each of 0 to 22.
     */
    public static final int[] AttrSet31 = new int[]{2130968811, 2130968812, 2130968813, 2130968882, 2130969023, 2130969024, 2130969025, 2130969026,
            2130969027, 2130969028, 2130969029, 2130969030, 2130969037, 2130969100, 2130969391, 2130969603,
            2130969605, 2130969691, 2130969847, 2130969849, 2130969850, 2130969857, 2130969866};
    /**
     * Positions 4 to 11 hold the consecutive ids 2130969023 to 2130969030, so in that stretch
     * position k holds 2130969019 + k; for example index 7 gives 2130969026.
     */
    public static final int AttrSet31_index0 = 0;
    public static final int AttrSet31_index1 = 1;
    public static final int AttrSet31_index2 = 2;
    public static final int AttrSet31_index3 = 3;
    public static final int AttrSet31_index4 = 4;
    public static final int AttrSet31_index5 = 5;
    public static final int AttrSet31_index6 = 6;
    public static final int AttrSet31_index7 = 7;
    public static final int AttrSet31_index8 = 8;
    public static final int AttrSet31_index9 = 9;
    public static final int AttrSet31_index10 = 10;
    public static final int AttrSet31_index11 = 11;
    public static final int AttrSet31_index12 = 12;
    public static final int AttrSet31_index13 = 13;
    public static final int AttrSet31_index14 = 14;
    public static final int AttrSet31_index15 = 15;
    public static final int AttrSet31_index16 = 16;
    public static final int AttrSet31_index17 = 17;
    public static final int AttrSet31_index18 = 18;
    public static final int AttrSet31_index19 = 19;
    public static final int AttrSet31_index20 = 20;
    public static final int AttrSet31_index21 = 21;
    public static final int AttrSet31_index22 = 22;

    /**
     * Two adjacent ids, 2130969243 and 2130969244, named at 0 and 1.
     */
    public static final int[] AttrSet32 = new int[]{2130969243, 2130969244};
    public static final int AttrSet32_index0 = 0;
    public static final int AttrSet32_index1 = 1;

    /**
     * 16843173, at position 0 here, is also position 0 of AttrSet55 and position 2 of AttrSet93.
     */
    public static final int[] AttrSet33 = new int[]{16843173, 16843551, 16844359, 2130968628, 2130969228};

    public static final int[] AttrSet34 = new int[]{16843015, 2130968710, 2130968716, 2130968717};

    /**
     * A large group with no index constants. It contains a long run of mostly consecutive ids
     * starting at 2130969245 that also appears in AttrSet36, AttrSet38 and AttrSet63, though not
     * with identical contents.
     */
    public static final int[] AttrSet35 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968632, 2130968633,
            2130968669, 2130968670, 2130968671, 2130968739, 2130968864, 2130968865, 2130968970, 2130969067,
            2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075,
            2130969076, 2130969077, 2130969078, 2130969079, 2130969081, 2130969082, 2130969083, 2130969084,
            2130969085, 2130969109, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250,
            2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258,
            2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266,
            2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274,
            2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282,
            2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290,
            2130969292, 2130969293, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302,
            2130969303, 2130969306, 2130969317, 2130969451, 2130969452, 2130969507, 2130969518, 2130969524,
            2130969551, 2130969552, 2130969553, 2130969887, 2130969889, 2130969891, 2130969911};

    /**
     * Shares most of AttrSet35's long run, but its entries before that run differ, for example
     * 16842965 to 16842969. The same id therefore sits at a different position here than in
     * AttrSet35.
     */
    public static final int[] AttrSet36 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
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
            2130969300, 2130969301, 2130969302, 2130969303, 2130969306, 2130969311, 2130969317};

    public static final int[] AttrSet37 = new int[]{2130968867, 2130969523};

    /**
     * Repeats most of AttrSet35's run but leaves out 2130969263 and 2130969286. Every position
     * after each gap is shifted, so a position taken from AttrSet35 does not carry over.
     */
    public static final int[] AttrSet38 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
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
            2130969518, 2130969524, 2130969553, 2130969889, 2130969891};

    public static final int[] AttrSet39 = new int[]{2130969205, 2130969689};

    /**
     * Seven ids; the first, 16842931, is also the only entry of AttrSet2.
     */
    public static final int[] AttrSet40 = new int[]{16842931, 2130969240, 2130969241, 2130969242, 2130969291, 2130969304, 2130969305};

    /**
     * Eleven ids with no named positions; 2130968907 to 2130968912 are consecutive at positions 1
     * to 6.
     */
    public static final int[] AttrSet41 = new int[]{2130968642, 2130968907, 2130968908, 2130968909, 2130968910, 2130968911, 2130968912, 2130968914,
            2130968915, 2130968916, 2130969415};

    public static final int[] AttrSet42 = new int[]{2130968639, 2130968640, 2130968668, 2130968819, 2130968975, 2130969106, 2130969658, 2130969828};

    /**
     * The only entry is 2130968992, which also appears in ten other groups of this class at
     * varying positions.
     */
    public static final int[] AttrSet43 = new int[]{2130968992};

    public static final int[] AttrSet44 = new int[]{2130968810, 2130968992, 2130969031, 2130969119, 2130969639, 2130969645};

    /**
     * Two ids; its first, 2130968672, is also the only entry of AttrSet47. As a result,
     * AttrSet45_index0 and AttrSet47_index0 are both 0 and both select that id, each in its own
     * array.
     */
    public static final int[] AttrSet45 = new int[]{2130968672, 2130968673};
    public static final int AttrSet45_index0 = 0;
    public static final int AttrSet45_index1 = 1;

    /**
     * Seventeen ids with no named positions; 2130969625 and 2130969628 sit at positions 13 and 14.
     */
    public static final int[] AttrSet46 = new int[]{16842766, 2130968660, 2130968661, 2130968686, 2130968992, 2130969008, 2130969043, 2130969044,
            2130969119, 2130969130, 2130969389, 2130969544, 2130969573, 2130969625, 2130969628, 2130969639,
            2130969899};

    /**
     * A one-entry array, so its single constant below is the only valid position.
     */
    public static final int[] AttrSet47 = new int[]{2130968672};
    public static final int AttrSet47_index0 = 0;

    /**
     * Two ids, both named below.
     */
    public static final int[] AttrSet48 = new int[]{2130969193, 2130969322};
    public static final int AttrSet48_index0 = 0;
    public static final int AttrSet48_index1 = 1;

    /**
     * Seven consecutive ids, 2130969090 to 2130969096, so position k holds 2130969090 + k. No
     * constants are declared for it.
     */
    public static final int[] AttrSet49 = new int[]{2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096};

    /**
     * Ten ids. 2130969097 to 2130969099 continue where AttrSet49's run ends, but they are a
     * separate array with their own positions (6 to 8 here).
     */
    public static final int[] AttrSet50 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969088, 2130969097, 2130969098, 2130969099,
            2130969896};

    /**
     * Three ids, all named below; the first two are below 2130968000 and the last is above it.
     */
    public static final int[] AttrSet51 = new int[]{16843017, 16843264, 2130969101};
    public static final int AttrSet51_index0 = 0;
    public static final int AttrSet51_index1 = 1;
    public static final int AttrSet51_index2 = 2;

    /**
     * 16842961 is at position 2 here but at position 1 of AttrSet53, which lacks 16842960.
     */
    public static final int[] AttrSet52 = new int[]{16842755, 16842960, 16842961};

    public static final int[] AttrSet53 = new int[]{16842755, 16842961};

    /**
     * Twelve ids with no named positions; 16844048 to 16844051 fill positions 8 to 11.
     */
    public static final int[] AttrSet54 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051};

    public static final int[] AttrSet55 = new int[]{16843173, 16844052};

    public static final int[] AttrSet56 = new int[]{2130968630, 2130968683, 2130968704, 2130968883, 2130968904, 2130969144, 2130969145, 2130969146,
            2130969147, 2130969489, 2130969575, 2130969576, 2130969577, 2130969913};

    /**
     * Holds the same seven ids, in the same order, as positions 13 to 19 of AttrSet23, but as a
     * separate array starting at position 0. The comment on AttrSet23_index13 gives the offset.
     */
    public static final int[] AttrSet57 = new int[]{2130969344, 2130969345, 2130969346, 2130969491, 2130969493, 2130969494, 2130969497};

    /**
     * Nineteen ids; 16843552 to 16843560 fill positions 1 to 9, so there position k holds 16843551
     * + k.
     */
    public static final int[] AttrSet58 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130968906, 2130969105, 2130969451, 2130969453, 2130969887, 2130969889,
            2130969891};

    /**
     * Shares its first sixteen entries with AttrSet61, but its last five are 2130969915 to
     * 2130969919 while AttrSet61 ends with 2130969914 to 2130969918. The same id at the tail, for
     * example 2130969915, is at position 16 here and 17 there.
     */
    public static final int[] AttrSet59 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968906, 2130969105, 2130969451, 2130969453, 2130969889, 2130969891, 2130969915,
            2130969916, 2130969917, 2130969918, 2130969919};

    public static final int[] AttrSet60 = new int[]{2130968906, 2130968970, 2130969105, 2130969203, 2130969453, 2130969507, 2130969512, 2130969513,
            2130969514, 2130969515, 2130969652, 2130969889};

    /**
     * Both this array and AttrSet59 have 21 entries, and the first sixteen match. They differ only
     * in the final five, which are offset by one id.
     */
    public static final int[] AttrSet61 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968906, 2130969105, 2130969451, 2130969453, 2130969889, 2130969891, 2130969914,
            2130969915, 2130969916, 2130969917, 2130969918};

    /**
     * Thirteen ids and no index constants; 2130969453 to 2130969455 fill positions 1 to 3.
     */
    public static final int[] AttrSet62 = new int[]{2130969105, 2130969453, 2130969454, 2130969455, 2130969479, 2130969481, 2130969482, 2130969893,
            2130969894, 2130969895, 2130969908, 2130969909, 2130969910};

    /**
     * Contains much of the run shared with AttrSet35 but omits 2130969279, so entries after that
     * point sit one position earlier than a gap-free run would place them.
     */
    public static final int[] AttrSet63 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
            2130968669, 2130968670, 2130968671, 2130968739, 2130968864, 2130968865, 2130969109, 2130969245,
            2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253,
            2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261,
            2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269,
            2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277,
            2130969278, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286,
            2130969287, 2130969288, 2130969289, 2130969290, 2130969292, 2130969293, 2130969297, 2130969298,
            2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969306, 2130969317, 2130969388,
            2130969393, 2130969417, 2130969421};

    /**
     * Nine ids and no index constants; 16843046 to 16843048 are at positions 2 to 4.
     */
    public static final int[] AttrSet64 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968946, 2130968954, 2130969412, 2130969638};

    public static final int[] AttrSet65 = new int[]{16842931, 16842996, 16842997, 16843137};

    public static final int[] AttrSet66 = new int[]{2130969149, 2130969153};

    /**
     * Two adjacent ids and no constants.
     */
    public static final int[] AttrSet67 = new int[]{16843436, 16843437};

    /**
     * Four consecutive ids, 2130968653 to 2130968656, at positions 0 to 3.
     */
    public static final int[] AttrSet68 = new int[]{2130968653, 2130968654, 2130968655, 2130968656};

    /**
     * Six consecutive ids, 2130969347 to 2130969352, so position k holds 2130969347 + k.
     */
    public static final int[] AttrSet69 = new int[]{2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352};

    /**
     * Three ids, all named below.
     */
    public static final int[] AttrSet70 = new int[]{16843296, 2130969646, 2130969647};
    public static final int AttrSet70_index0 = 0;
    public static final int AttrSet70_index1 = 1;
    public static final int AttrSet70_index2 = 2;

    /**
     * 21 ids in ascending order, so valid positions run from 0 to 20.
     */
    public static final int[] AttrSet71 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968660, 2130968661, 2130968891,
            2130968992, 2130969131, 2130969133, 2130969134, 2130969135, 2130969138, 2130969139, 2130969573,
            2130969625, 2130969628, 2130969693, 2130969694};
    /**
     * The constants below run from 0 to 20 but skip 17 and 18.
     */
    public static final int AttrSet71_index0 = 0;
    public static final int AttrSet71_index1 = 1;
    public static final int AttrSet71_index2 = 2;
    public static final int AttrSet71_index3 = 3;
    public static final int AttrSet71_index4 = 4;
    public static final int AttrSet71_index5 = 5;
    public static final int AttrSet71_index6 = 6;
    public static final int AttrSet71_index7 = 7;
    public static final int AttrSet71_index8 = 8;
    public static final int AttrSet71_index9 = 9;
    public static final int AttrSet71_index10 = 10;
    public static final int AttrSet71_index11 = 11;
    public static final int AttrSet71_index12 = 12;
    public static final int AttrSet71_index13 = 13;
    public static final int AttrSet71_index14 = 14;
    public static final int AttrSet71_index15 = 15;
    public static final int AttrSet71_index16 = 16;
    /**
     * Positions 17 and 18, just before this one, hold 2130969625 and 2130969628 and have no
     * constant. They remain readable with literal indexes.
     */
    public static final int AttrSet71_index19 = 19;
    public static final int AttrSet71_index20 = 20;

    /**
     * Three ids, each named below. 2130969622 and 2130969651 also appear in AttrSet27, at
     * positions 4 and 6 there.
     */
    public static final int[] AttrSet72 = new int[]{2130968746, 2130969622, 2130969651};
    public static final int AttrSet72_index0 = 0;
    public static final int AttrSet72_index1 = 1;
    public static final int AttrSet72_index2 = 2;

    /**
     * Ten ids; the constants below cover positions 1 to 9 but skip 5.
     */
    public static final int[] AttrSet73 = new int[]{16843277, 2130968924, 2130968925, 2130968926, 2130968927, 2130969476, 2130969559, 2130969938,
            2130969939, 2130969940};
    /**
     * No constant names position 0 (16843277) or position 5 (2130969476), though both are in
     * range.
     */
    public static final int AttrSet73_index1 = 1;
    public static final int AttrSet73_index2 = 2;
    public static final int AttrSet73_index3 = 3;
    public static final int AttrSet73_index4 = 4;
    public static final int AttrSet73_index6 = 6;
    public static final int AttrSet73_index7 = 7;
    public static final int AttrSet73_index8 = 8;
    public static final int AttrSet73_index9 = 9;

    /**
     * Ten ids, all named below. Positions 0 to 3 hold the consecutive ids 16843191 to 16843194,
     * which are also positions 1 to 4 of AttrSet71.
     */
    public static final int[] AttrSet74 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969174, 2130969186, 2130969187, 2130969194,
            2130969195, 2130969199};
    public static final int AttrSet74_index0 = 0;
    public static final int AttrSet74_index1 = 1;
    public static final int AttrSet74_index2 = 2;
    public static final int AttrSet74_index3 = 3;
    public static final int AttrSet74_index4 = 4;
    public static final int AttrSet74_index5 = 5;
    public static final int AttrSet74_index6 = 6;
    public static final int AttrSet74_index7 = 7;
    public static final int AttrSet74_index8 = 8;
    public static final int AttrSet74_index9 = 9;

    /**
     * Thirteen ids, with constants for positions 0 to 7, 11 and 12.
     */
    public static final int[] AttrSet75 = new int[]{16843237, 2130968722, 2130968748, 2130968750, 2130968751, 2130968752, 2130968753, 2130969573,
            2130969625, 2130969628, 2130969686, 2130969693, 2130969694};
    public static final int AttrSet75_index0 = 0;
    public static final int AttrSet75_index1 = 1;
    public static final int AttrSet75_index2 = 2;
    public static final int AttrSet75_index3 = 3;
    public static final int AttrSet75_index4 = 4;
    public static final int AttrSet75_index5 = 5;
    public static final int AttrSet75_index6 = 6;
    public static final int AttrSet75_index7 = 7;
    /**
     * Positions 8, 9 and 10, just before this one, hold 2130969625, 2130969628 and 2130969686 and
     * have no constant.
     */
    public static final int AttrSet75_index11 = 11;
    public static final int AttrSet75_index12 = 12;

    /**
     * Three ids, all named below. The last, 2130969900, is position 2 here, position 1 of
     * AttrSet78 and the only entry of AttrSet120.
     */
    public static final int[] AttrSet76 = new int[]{2130968716, 2130968738, 2130969900};
    public static final int AttrSet76_index0 = 0;
    public static final int AttrSet76_index1 = 1;
    public static final int AttrSet76_index2 = 2;

    public static final int[] AttrSet77 = new int[]{2130968947, 2130968952, 2130968953, 2130968955, 2130969233};

    /**
     * Holds AttrSet76 without its middle entry. AttrSet78_index1 and AttrSet76_index2 therefore
     * both select 2130969900, and AttrSet76_index1 would pick nothing valid here beyond that same
     * id.
     */
    public static final int[] AttrSet78 = new int[]{2130968716, 2130969900};
    public static final int AttrSet78_index0 = 0;
    public static final int AttrSet78_index1 = 1;

    /**
     * Two ids, 2130969625 and 2130969628; this pair recurs side by side in many other groups of
     * this class.
     */
    public static final int[] AttrSet79 = new int[]{2130969625, 2130969628};
    public static final int AttrSet79_index0 = 0;
    public static final int AttrSet79_index1 = 1;

    /**
     * Three ids, named below. It differs from AttrSet81 only at position 0 (16843958 here,
     * 16842804 there), so positions 1 and 2 select the same ids in both.
     */
    public static final int[] AttrSet80 = new int[]{16843958, 16844159, 2130969321};
    public static final int AttrSet80_index0 = 0;
    public static final int AttrSet80_index1 = 1;
    public static final int AttrSet80_index2 = 2;

    public static final int[] AttrSet81 = new int[]{16842804, 16844159, 2130969321};
    public static final int AttrSet81_index0 = 0;
    public static final int AttrSet81_index1 = 1;
    public static final int AttrSet81_index2 = 2;

    public static final int[] AttrSet82 = new int[]{2130968798, 2130969204};

    /**
     * Five ids, each named below; none of them are numerically adjacent.
     */
    public static final int[] AttrSet83 = new int[]{2130969340, 2130969342, 2130969469, 2130969707, 2130969848};
    public static final int AttrSet83_index0 = 0;
    public static final int AttrSet83_index1 = 1;
    public static final int AttrSet83_index2 = 2;
    public static final int AttrSet83_index3 = 3;
    public static final int AttrSet83_index4 = 4;

    public static final int[] AttrSet84 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};

    /**
     * 23 ids with no named positions. Five of AttrSet84's six ids appear here, but at different
     * slots: 16842766 moves from position 0 to position 1.
     */
    public static final int[] AttrSet85 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968629, 2130968868,
            2130969138, 2130969139, 2130969478, 2130969633, 2130969873};

    public static final int[] AttrSet86 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969543, 2130969700};

    public static final int[] AttrSet87 = new int[]{2130969422, 2130969423, 2130969424, 2130969425, 2130969426, 2130969427};

    /**
     * Ten ids and no constants; 2130969551 to 2130969553 fill positions 6 to 8.
     */
    public static final int[] AttrSet88 = new int[]{2130968632, 2130968633, 2130968970, 2130969450, 2130969452, 2130969507, 2130969551, 2130969552,
            2130969553, 2130969889};

    public static final int[] AttrSet89 = new int[]{2130969480, 2130969483};

    public static final int[] AttrSet90 = new int[]{2130968637, 2130968905, 2130969235, 2130969428, 2130969451, 2130969640};

    public static final int[] AttrSet91 = new int[]{2130968928, 2130969236};

    public static final int[] AttrSet92 = new int[]{2130969757, 2130969758, 2130969759};

    public static final int[] AttrSet93 = new int[]{16843093, 16843097, 16843173, 2130969343, 2130969625};

    /**
     * Fourteen ids with no named positions; the last two, 2130969231 and 2130969413, also appear
     * in AttrSet17 and AttrSet96 respectively.
     */
    public static final int[] AttrSet94 = new int[]{2130968660, 2130968992, 2130969172, 2130969173, 2130969178, 2130969179, 2130969183, 2130969184,
            2130969185, 2130969197, 2130969198, 2130969199, 2130969231, 2130969413};

    public static final int[] AttrSet95 = new int[]{2130969112, 2130969181, 2130969414, 2130969491, 2130969497};

    /**
     * 35 ids and no constants. It shares several ids with AttrSet94, for example 2130969173, which
     * is position 3 there and position 12 here.
     */
    public static final int[] AttrSet96 = new int[]{16842931, 16842964, 16842973, 16843039, 2130968689, 2130968952, 2130968953, 2130968981,
            2130968992, 2130969112, 2130969173, 2130969175, 2130969177, 2130969178, 2130969179, 2130969180,
            2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192,
            2130969196, 2130969199, 2130969200, 2130969413, 2130969625, 2130969628, 2130969701, 2130969702,
            2130969703, 2130969704, 2130969874};

    public static final int[] AttrSet97 = new int[]{2130968795, 2130969756};

    public static final int[] AttrSet98 = new int[]{2130968643, 2130968967, 2130968968, 2130968969, 2130969320, 2130969384, 2130969392, 2130969456,
            2130969474, 2130969485, 2130969574, 2130969669, 2130969670, 2130969671, 2130969672, 2130969673,
            2130969875, 2130969876, 2130969877};

    public static final int[] AttrSet99 = new int[]{16843126, 16843465, 2130969488};

    public static final int[] AttrSet100 = new int[]{2130969683};

    public static final int[] AttrSet101 = new int[]{16842972, 16843551, 2130969279, 2130969451, 2130969911};

    /**
     * A one-entry array; AttrSet102_index0 selects 2130969375, which is position 1 of AttrSet30.
     */
    public static final int[] AttrSet102 = new int[]{2130969375};
    public static final int AttrSet102_index0 = 0;

    public static final int[] AttrSet103 = new int[]{2130969419, 2130969902};

    public static final int[] AttrSet104 = new int[]{2130969490, 2130969496};

    public static final int[] AttrSet105 = new int[]{16842948, 16842987, 16842993, 2130969045, 2130969046, 2130969047, 2130969048, 2130969049,
            2130969237, 2130969572, 2130969657, 2130969676};

    public static final int[] AttrSet106 = new int[]{2130969162};

    /**
     * A one-entry array whose only valid position is named below.
     */
    public static final int[] AttrSet107 = new int[]{2130968679};
    public static final int AttrSet107_index0 = 0;

    public static final int[] AttrSet108 = new int[]{16842970, 16843039, 16843296, 16843364, 2130968800, 2130968859, 2130968929, 2130969108,
            2130969140, 2130969234, 2130969554, 2130969555, 2130969606, 2130969607, 2130969705, 2130969714,
            2130969912};

    /**
     * Ten ids, each named below. 2130968891 is absent from the run, so index k holds 2130968886 +
     * k for k from 0 to 4 and 2130968887 + k for k from 5 to 9. For example, index 5 gives
     * 2130968892.
     */
    public static final int[] AttrSet109 = new int[]{2130968886, 2130968887, 2130968888, 2130968889, 2130968890, 2130968892, 2130968893, 2130968894,
            2130968895, 2130968896};
    public static final int AttrSet109_index0 = 0;
    public static final int AttrSet109_index1 = 1;
    public static final int AttrSet109_index2 = 2;
    public static final int AttrSet109_index3 = 3;
    public static final int AttrSet109_index4 = 4;
    public static final int AttrSet109_index5 = 5;
    public static final int AttrSet109_index6 = 6;
    public static final int AttrSet109_index7 = 7;
    public static final int AttrSet109_index8 = 8;
    public static final int AttrSet109_index9 = 9;

    /**
     * Eleven ids and no constants. Positions 0 to 6 hold the consecutive ids 2130968875 to
     * 2130968881, and the last four are ids that recur in AttrSet71 and AttrSet75.
     */
    public static final int[] AttrSet110 = new int[]{2130968875, 2130968876, 2130968877, 2130968878, 2130968879, 2130968880, 2130968881, 2130969625,
            2130969628, 2130969693, 2130969694};

    public static final int[] AttrSet111 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969110, 2130969111, 2130969229, 2130969230,
            2130969829, 2130969830, 2130969831, 2130969832, 2130969833, 2130969837, 2130969838, 2130969839,
            2130969843, 2130969879, 2130969880, 2130969881, 2130969883};

    public static final int[] AttrSet112 = new int[]{2130969654, 2130969655, 2130969656};

    /**
     * Eight ids, all named below. 2130968992 sits at position 6 here.
     */
    public static final int[] AttrSet113 = new int[]{16843039, 2130968612, 2130968635, 2130968657, 2130968660, 2130968661, 2130968992, 2130969385};
    public static final int AttrSet113_index0 = 0;
    public static final int AttrSet113_index1 = 1;
    public static final int AttrSet113_index2 = 2;
    public static final int AttrSet113_index3 = 3;
    public static final int AttrSet113_index4 = 4;
    public static final int AttrSet113_index5 = 5;
    public static final int AttrSet113_index6 = 6;
    public static final int AttrSet113_index7 = 7;

    public static final int[] AttrSet114 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969527};

    /**
     * 2130968866, at position 1 here, is position 0 of AttrSet131.
     */
    public static final int[] AttrSet115 = new int[]{16842960, 2130968866};

    /**
     * Holds the same contents as AttrSet8; see the comment there.
     */
    public static final int[] AttrSet116 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};

    public static final int[] AttrSet117 = new int[]{16843161};

    public static final int[] AttrSet118 = new int[]{2130968930};

    public static final int[] AttrSet119 = new int[]{16843044, 16843045, 16843074, 2130969642, 2130969668, 2130969719, 2130969720, 2130969724,
            2130969834, 2130969835, 2130969836, 2130969878, 2130969885, 2130969886};

    /**
     * A single id, 2130969900, which also closes AttrSet76 and AttrSet78.
     */
    public static final int[] AttrSet120 = new int[]{2130969900};

    public static final int[] AttrSet121 = new int[]{16842754, 16842994, 16843087};

    /**
     * 26 ids, each named below. Positions 0 to 21 hold the consecutive ids 2130969727 to
     * 2130969748, so there position k holds 2130969727 + k. After that the run breaks: position 22
     * holds 2130969750 and position 23 holds 2130969752.
     */
    public static final int[] AttrSet122 = new int[]{2130969727, 2130969728, 2130969729, 2130969730, 2130969731, 2130969732, 2130969733, 2130969734,
            2130969735, 2130969736, 2130969737, 2130969738, 2130969739, 2130969740, 2130969741, 2130969742,
            2130969743, 2130969744, 2130969745, 2130969746, 2130969747, 2130969748, 2130969750, 2130969752,
            2130969753, 2130969754};
    public static final int AttrSet122_index0 = 0;
    public static final int AttrSet122_index1 = 1;
    public static final int AttrSet122_index2 = 2;
    public static final int AttrSet122_index3 = 3;
    public static final int AttrSet122_index4 = 4;
    public static final int AttrSet122_index5 = 5;
    public static final int AttrSet122_index6 = 6;
    public static final int AttrSet122_index7 = 7;
    public static final int AttrSet122_index8 = 8;
    public static final int AttrSet122_index9 = 9;
    public static final int AttrSet122_index10 = 10;
    public static final int AttrSet122_index11 = 11;
    public static final int AttrSet122_index12 = 12;
    public static final int AttrSet122_index13 = 13;
    public static final int AttrSet122_index14 = 14;
    public static final int AttrSet122_index15 = 15;
    public static final int AttrSet122_index16 = 16;
    public static final int AttrSet122_index17 = 17;
    public static final int AttrSet122_index18 = 18;
    public static final int AttrSet122_index19 = 19;
    public static final int AttrSet122_index20 = 20;
    public static final int AttrSet122_index21 = 21;
    public static final int AttrSet122_index22 = 22;
    public static final int AttrSet122_index23 = 23;
    public static final int AttrSet122_index24 = 24;
    public static final int AttrSet122_index25 = 25;

    /**
     * Sixteen ids; the constants below name 0 to 10, 12 and 14.
     */
    public static final int[] AttrSet123 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130969089, 2130969098, 2130969761, 2130969816};
    public static final int AttrSet123_index0 = 0;
    public static final int AttrSet123_index1 = 1;
    public static final int AttrSet123_index2 = 2;
    public static final int AttrSet123_index3 = 3;
    public static final int AttrSet123_index4 = 4;
    public static final int AttrSet123_index5 = 5;
    public static final int AttrSet123_index6 = 6;
    public static final int AttrSet123_index7 = 7;
    public static final int AttrSet123_index8 = 8;
    public static final int AttrSet123_index9 = 9;
    public static final int AttrSet123_index10 = 10;
    /**
     * Positions 11, 13 and 15 (16844165, 2130969098 and 2130969816) have no constant, yet they lie
     * within the array's length of 16.
     */
    public static final int AttrSet123_index12 = 12;
    public static final int AttrSet123_index14 = 14;

    /**
     * A one-entry array whose only valid position is named below.
     */
    public static final int[] AttrSet124 = new int[]{2130969811};
    public static final int AttrSet124_index0 = 0;

    /**
     * 67 ids, the most of any group with named positions; valid positions run from 0 to 66.
     */
    public static final int[] AttrSet125 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968693, 2130968694,
            2130968695, 2130968696, 2130968697, 2130968698, 2130968699, 2130968700, 2130968701, 2130968702,
            2130968703, 2130968898, 2130968899, 2130968900, 2130968901, 2130968902, 2130968903, 2130969000,
            2130969001, 2130969002, 2130969003, 2130969004, 2130969005, 2130969011, 2130969012, 2130969013,
            2130969014, 2130969015, 2130969016, 2130969017, 2130969021, 2130969114, 2130969115, 2130969116,
            2130969117, 2130969122, 2130969123, 2130969124, 2130969125, 2130969502, 2130969503, 2130969504,
            2130969505, 2130969506, 2130969520, 2130969521, 2130969522, 2130969540, 2130969541, 2130969542,
            2130969625, 2130969628, 2130969678, 2130969679, 2130969680, 2130969681, 2130969682, 2130969711,
            2130969712, 2130969713};
    /**
     * The constants below name every position except 57 and 58.
     */
    public static final int AttrSet125_index0 = 0;
    public static final int AttrSet125_index1 = 1;
    public static final int AttrSet125_index2 = 2;
    public static final int AttrSet125_index3 = 3;
    public static final int AttrSet125_index4 = 4;
    public static final int AttrSet125_index5 = 5;
    public static final int AttrSet125_index6 = 6;
    public static final int AttrSet125_index7 = 7;
    public static final int AttrSet125_index8 = 8;
    public static final int AttrSet125_index9 = 9;
    public static final int AttrSet125_index10 = 10;
    public static final int AttrSet125_index11 = 11;
    public static final int AttrSet125_index12 = 12;
    public static final int AttrSet125_index13 = 13;
    public static final int AttrSet125_index14 = 14;
    public static final int AttrSet125_index15 = 15;
    public static final int AttrSet125_index16 = 16;
    public static final int AttrSet125_index17 = 17;
    public static final int AttrSet125_index18 = 18;
    public static final int AttrSet125_index19 = 19;
    public static final int AttrSet125_index20 = 20;
    public static final int AttrSet125_index21 = 21;
    public static final int AttrSet125_index22 = 22;
    public static final int AttrSet125_index23 = 23;
    public static final int AttrSet125_index24 = 24;
    public static final int AttrSet125_index25 = 25;
    public static final int AttrSet125_index26 = 26;
    public static final int AttrSet125_index27 = 27;
    public static final int AttrSet125_index28 = 28;
    public static final int AttrSet125_index29 = 29;
    public static final int AttrSet125_index30 = 30;
    public static final int AttrSet125_index31 = 31;
    public static final int AttrSet125_index32 = 32;
    public static final int AttrSet125_index33 = 33;
    public static final int AttrSet125_index34 = 34;
    public static final int AttrSet125_index35 = 35;
    public static final int AttrSet125_index36 = 36;
    public static final int AttrSet125_index37 = 37;
    public static final int AttrSet125_index38 = 38;
    public static final int AttrSet125_index39 = 39;
    public static final int AttrSet125_index40 = 40;
    public static final int AttrSet125_index41 = 41;
    public static final int AttrSet125_index42 = 42;
    public static final int AttrSet125_index43 = 43;
    public static final int AttrSet125_index44 = 44;
    public static final int AttrSet125_index45 = 45;
    public static final int AttrSet125_index46 = 46;
    public static final int AttrSet125_index47 = 47;
    public static final int AttrSet125_index48 = 48;
    public static final int AttrSet125_index49 = 49;
    public static final int AttrSet125_index50 = 50;
    public static final int AttrSet125_index51 = 51;
    public static final int AttrSet125_index52 = 52;
    public static final int AttrSet125_index53 = 53;
    public static final int AttrSet125_index54 = 54;
    public static final int AttrSet125_index55 = 55;
    public static final int AttrSet125_index56 = 56;
    /**
     * Positions 57 and 58, just before this one, hold 2130969625 and 2130969628 and have no
     * constant. A reader needs literal indexes to reach them.
     */
    public static final int AttrSet125_index59 = 59;
    public static final int AttrSet125_index60 = 60;
    public static final int AttrSet125_index61 = 61;
    public static final int AttrSet125_index62 = 62;
    public static final int AttrSet125_index63 = 63;
    public static final int AttrSet125_index64 = 64;
    public static final int AttrSet125_index65 = 65;
    public static final int AttrSet125_index66 = 66;

    /**
     * Three ids, all named below; 16842804 at position 0 also opens AttrSet16, AttrSet17,
     * AttrSet81 and AttrSet128.
     */
    public static final int[] AttrSet126 = new int[]{16842804, 2130969006, 2130969007};
    public static final int AttrSet126_index0 = 0;
    public static final int AttrSet126_index1 = 1;
    public static final int AttrSet126_index2 = 2;

    /**
     * Thirty ids and no constants. Positions 5 to 10 hold 2130968869 to 2130968874, the same run
     * found at positions 3 to 8 of AttrSet1, so a position there maps to position + 2 here.
     */
    public static final int[] AttrSet127 = new int[]{16842927, 16843072, 2130968711, 2130968808, 2130968809, 2130968869, 2130968870, 2130968871,
            2130968872, 2130968873, 2130968874, 2130969339, 2130969341, 2130969386, 2130969413, 2130969467,
            2130969468, 2130969527, 2130969706, 2130969708, 2130969709, 2130969847, 2130969851, 2130969852,
            2130969853, 2130969854, 2130969855, 2130969856, 2130969858, 2130969859};

    public static final int[] AttrSet128 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968660};

    /**
     * Twelve ids: 16843552 to 16843560 at positions 0 to 8, then 16843770, 16843840 and
     * 2130969887. The ids it shares with AttrSet58 sit one position earlier here, because
     * AttrSet58 starts with 16843551.
     */
    public static final int[] AttrSet129 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130969887};

    public static final int[] AttrSet130 = new int[]{16842960, 2130968650, 2130968862, 2130968863, 2130968986, 2130969236, 2130969448, 2130969507,
            2130969677, 2130969888, 2130969890};

    public static final int[] AttrSet131 = new int[]{2130968866, 2130969568, 2130969569, 2130969570, 2130969571};

    public static final int[] AttrSet132 = new int[]{16842752, 16842970, 2130969492, 2130969495, 2130969826};

    /**
     * Three ids; the last two, 2130968660 and 2130968661, also appear together in AttrSet46,
     * AttrSet71 and AttrSet113.
     */
    public static final int[] AttrSet133 = new int[]{16842964, 2130968660, 2130968661};

    public static final int[] AttrSet134 = new int[]{16842948};

    /**
     * Three ids and no constants; 16842994, at position 1, also opens AttrSet7.
     */
    public static final int[] AttrSet135 = new int[]{16842960, 16842994, 16842995};
}
