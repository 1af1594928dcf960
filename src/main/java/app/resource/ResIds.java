/*
 * Holds int ids as public static final fields that other code reads by name; the class has no
 * methods, and no field can change after the class is initialised. The first part gives literal
 * numbers to names built from resIdUpper or resIdLower, a letter and an optional digit suffix, so
 * each of those fields is a compile-time constant. The second part copies each value from a field
 * of R.id, usually one with the same name, and a few of its names are aliases that read a field
 * another name here also reads. Callers only read fields, so no call order has to be kept.
 */
package app.resource;

// Resource ids, grouped by the letter of each field name.
public final class ResIds 
{
	/**
	 * A literal value makes every field in this first part a compile-time constant, so javac
	 * writes the number straight into each class that reads it; after changing one here, recompile
	 * every user, or it keeps the old number. Group A runs from 2131296497 for the bare name up to
	 * 2131298469 at suffix 5, growing with each suffix.
	 */
	public static final int	resIdUpperA = 2131296497;
	public static final int	resIdUpperA0 = 2131296811;
	public static final int	resIdUpperA1 = 2131297005;
	public static final int	resIdUpperA2 = 2131297234;
	public static final int	resIdUpperA3 = 2131297617;
	public static final int	resIdUpperA4 = 2131298033;
	/**
	 * Suffix 5 ends group A; in the upper-case half, groups A through Q each have a bare name plus
	 * suffixes 0 to 5, seven fields per letter.
	 */
	public static final int	resIdUpperA5 = 2131298469;

	/**
	 * Group B runs from 2131296499 to 2131298485; its bare value is two above resIdUpperA, so the
	 * bare names are not consecutive numbers and no field can be worked out from its neighbour by
	 * adding one.
	 */
	public static final int	resIdUpperB = 2131296499;
	public static final int	resIdUpperB0 = 2131296814;
	public static final int	resIdUpperB1 = 2131297006;
	public static final int	resIdUpperB2 = 2131297235;
	public static final int	resIdUpperB3 = 2131297618;
	public static final int	resIdUpperB4 = 2131298043;
	public static final int	resIdUpperB5 = 2131298485;

	/**
	 * Group C runs from 2131296500 to 2131298491; resIdUpperC is only one above resIdUpperB, after
	 * a gap of two between A and B, so the gaps between letters vary.
	 */
	public static final int	resIdUpperC = 2131296500;
	public static final int	resIdUpperC0 = 2131296815;
	public static final int	resIdUpperC1 = 2131297008;
	public static final int	resIdUpperC2 = 2131297237;
	public static final int	resIdUpperC3 = 2131297619;
	public static final int	resIdUpperC4 = 2131298047;
	public static final int	resIdUpperC5 = 2131298491;

	/**
	 * Group D runs from 2131296509 to 2131298498; its bare value jumps nine above resIdUpperC's
	 * 2131296500.
	 */
	public static final int	resIdUpperD = 2131296509;
	public static final int	resIdUpperD0 = 2131296816;
	public static final int	resIdUpperD1 = 2131297009;
	public static final int	resIdUpperD2 = 2131297238;
	public static final int	resIdUpperD3 = 2131297639;
	public static final int	resIdUpperD4 = 2131298058;
	public static final int	resIdUpperD5 = 2131298498;

	/**
	 * Group E runs from 2131296510 to 2131298499; resIdUpperE2 at 2131297250 is twelve above
	 * resIdUpperD2 at 2131297238, another uneven step.
	 */
	public static final int	resIdUpperE = 2131296510;
	public static final int	resIdUpperE0 = 2131296817;
	public static final int	resIdUpperE1 = 2131297010;
	public static final int	resIdUpperE2 = 2131297250;
	public static final int	resIdUpperE3 = 2131297645;
	public static final int	resIdUpperE4 = 2131298076;
	public static final int	resIdUpperE5 = 2131298499;

	/**
	 * Group F runs from 2131296511 to 2131298501, the first group whose suffix-5 value passes
	 * 2131298500.
	 */
	public static final int	resIdUpperF = 2131296511;
	public static final int	resIdUpperF0 = 2131296818;
	public static final int	resIdUpperF1 = 2131297017;
	public static final int	resIdUpperF2 = 2131297302;
	public static final int	resIdUpperF3 = 2131297684;
	public static final int	resIdUpperF4 = 2131298077;
	public static final int	resIdUpperF5 = 2131298501;

	/**
	 * Group G runs from 2131296512 to 2131298517; resIdUpperG2 at 2131297323 is 21 above
	 * resIdUpperF2.
	 */
	public static final int	resIdUpperG = 2131296512;
	public static final int	resIdUpperG0 = 2131296828;
	public static final int	resIdUpperG1 = 2131297019;
	public static final int	resIdUpperG2 = 2131297323;
	public static final int	resIdUpperG3 = 2131297700;
	public static final int	resIdUpperG4 = 2131298085;
	public static final int	resIdUpperG5 = 2131298517;

	/**
	 * Group H runs from 2131296513 to 2131298519.
	 */
	public static final int	resIdUpperH = 2131296513;
	public static final int	resIdUpperH0 = 2131296841;
	public static final int	resIdUpperH1 = 2131297027;
	public static final int	resIdUpperH2 = 2131297325;
	public static final int	resIdUpperH3 = 2131297701;
	public static final int	resIdUpperH4 = 2131298087;
	public static final int	resIdUpperH5 = 2131298519;

	public static final int	resIdUpperI = 2131296516;
	public static final int	resIdUpperI0 = 2131296843;
	public static final int	resIdUpperI1 = 2131297029;
	public static final int	resIdUpperI2 = 2131297374;
	public static final int	resIdUpperI3 = 2131297702;
	public static final int	resIdUpperI4 = 2131298088;
	public static final int	resIdUpperI5 = 2131298520;

	/**
	 * Group J runs from 2131296534 to 2131298528; the bare value jumps 18 above resIdUpperI.
	 */
	public static final int	resIdUpperJ = 2131296534;
	public static final int	resIdUpperJ0 = 2131296846;
	public static final int	resIdUpperJ1 = 2131297051;
	public static final int	resIdUpperJ2 = 2131297383;
	public static final int	resIdUpperJ3 = 2131297707;
	public static final int	resIdUpperJ4 = 2131298097;
	public static final int	resIdUpperJ5 = 2131298528;

	/**
	 * Group K runs from 2131296535 to 2131298534.
	 */
	public static final int	resIdUpperK = 2131296535;
	public static final int	resIdUpperK0 = 2131296853;
	public static final int	resIdUpperK1 = 2131297057;
	public static final int	resIdUpperK2 = 2131297384;
	public static final int	resIdUpperK3 = 2131297715;
	public static final int	resIdUpperK4 = 2131298099;
	public static final int	resIdUpperK5 = 2131298534;

	/**
	 * Group L runs from 2131296538 to 2131298535.
	 */
	public static final int	resIdUpperL = 2131296538;
	public static final int	resIdUpperL0 = 2131296855;
	public static final int	resIdUpperL1 = 2131297058;
	public static final int	resIdUpperL2 = 2131297385;
	public static final int	resIdUpperL3 = 2131297717;
	public static final int	resIdUpperL4 = 2131298100;
	public static final int	resIdUpperL5 = 2131298535;

	/**
	 * Group M runs from 2131296539 to 2131298536; its suffix-3 value, 2131297782, is 65 above
	 * resIdUpperL3, the widest step between neighbouring suffix-3 fields in the upper-case half.
	 */
	public static final int	resIdUpperM = 2131296539;
	public static final int	resIdUpperM0 = 2131296860;
	public static final int	resIdUpperM1 = 2131297059;
	public static final int	resIdUpperM2 = 2131297411;
	public static final int	resIdUpperM3 = 2131297782;
	public static final int	resIdUpperM4 = 2131298108;
	public static final int	resIdUpperM5 = 2131298536;

	/**
	 * Group N runs from 2131296543 to 2131298538.
	 */
	public static final int	resIdUpperN = 2131296543;
	public static final int	resIdUpperN0 = 2131296861;
	public static final int	resIdUpperN1 = 2131297060;
	public static final int	resIdUpperN2 = 2131297412;
	public static final int	resIdUpperN3 = 2131297790;
	public static final int	resIdUpperN4 = 2131298109;
	public static final int	resIdUpperN5 = 2131298538;

	/**
	 * Group O runs from 2131296550 to 2131298548.
	 */
	public static final int	resIdUpperO = 2131296550;
	public static final int	resIdUpperO0 = 2131296862;
	public static final int	resIdUpperO1 = 2131297063;
	public static final int	resIdUpperO2 = 2131297413;
	public static final int	resIdUpperO3 = 2131297791;
	public static final int	resIdUpperO4 = 2131298112;
	public static final int	resIdUpperO5 = 2131298548;

	/**
	 * Group P runs from 2131296563 to 2131298568; resIdUpperP5 and resIdUpperQ below differ only
	 * in their middle digits, so a typo in either number would give the other field's neighbour
	 * rather than an obviously wrong value.
	 */
	public static final int	resIdUpperP = 2131296563;
	public static final int	resIdUpperP0 = 2131296863;
	public static final int	resIdUpperP1 = 2131297072;
	public static final int	resIdUpperP2 = 2131297414;
	public static final int	resIdUpperP3 = 2131297792;
	public static final int	resIdUpperP4 = 2131298116;
	public static final int	resIdUpperP5 = 2131298568;

	/**
	 * Group Q runs from 2131296568 to 2131298577 and is the last upper-case group that has a
	 * suffix-5 field.
	 */
	public static final int	resIdUpperQ = 2131296568;
	public static final int	resIdUpperQ0 = 2131296864;
	public static final int	resIdUpperQ1 = 2131297076;
	public static final int	resIdUpperQ2 = 2131297423;
	public static final int	resIdUpperQ3 = 2131297793;
	public static final int	resIdUpperQ4 = 2131298117;
	public static final int	resIdUpperQ5 = 2131298577;

	/**
	 * Group R runs from 2131296570 to 2131298118 at suffix 4; there is no resIdUpperR5, so any
	 * code that builds names up to suffix 5 must stop at 4 for R through Z.
	 */
	public static final int	resIdUpperR = 2131296570;
	public static final int	resIdUpperR0 = 2131296865;
	public static final int	resIdUpperR1 = 2131297082;
	public static final int	resIdUpperR2 = 2131297424;
	public static final int	resIdUpperR3 = 2131297812;
	public static final int	resIdUpperR4 = 2131298118;

	/**
	 * Group S runs from 2131296586 to 2131298125, six fields like every group from R to Z.
	 */
	public static final int	resIdUpperS = 2131296586;
	public static final int	resIdUpperS0 = 2131296867;
	public static final int	resIdUpperS1 = 2131297083;
	public static final int	resIdUpperS2 = 2131297427;
	public static final int	resIdUpperS3 = 2131297814;
	public static final int	resIdUpperS4 = 2131298125;

	/**
	 * Group T runs from 2131296587 to 2131298126.
	 */
	public static final int	resIdUpperT = 2131296587;
	public static final int	resIdUpperT0 = 2131296870;
	public static final int	resIdUpperT1 = 2131297084;
	public static final int	resIdUpperT2 = 2131297429;
	public static final int	resIdUpperT3 = 2131297820;
	public static final int	resIdUpperT4 = 2131298126;

	/**
	 * Group U runs from 2131296594 to 2131298137.
	 */
	public static final int	resIdUpperU = 2131296594;
	public static final int	resIdUpperU0 = 2131296875;
	public static final int	resIdUpperU1 = 2131297092;
	public static final int	resIdUpperU2 = 2131297432;
	public static final int	resIdUpperU3 = 2131297821;
	public static final int	resIdUpperU4 = 2131298137;

	/**
	 * Group V runs from 2131296608 to 2131298138; its bare value is 14 above resIdUpperU.
	 */
	public static final int	resIdUpperV = 2131296608;
	public static final int	resIdUpperV0 = 2131296898;
	public static final int	resIdUpperV1 = 2131297093;
	public static final int	resIdUpperV2 = 2131297453;
	public static final int	resIdUpperV3 = 2131297822;
	public static final int	resIdUpperV4 = 2131298138;

	/**
	 * Group W runs from 2131296609 to 2131298139.
	 */
	public static final int	resIdUpperW = 2131296609;
	public static final int	resIdUpperW0 = 2131296899;
	public static final int	resIdUpperW1 = 2131297099;
	public static final int	resIdUpperW2 = 2131297459;
	public static final int	resIdUpperW3 = 2131297832;
	public static final int	resIdUpperW4 = 2131298139;

	/**
	 * Group X runs from 2131296610 to 2131298148.
	 */
	public static final int	resIdUpperX = 2131296610;
	public static final int	resIdUpperX0 = 2131296900;
	public static final int	resIdUpperX1 = 2131297101;
	public static final int	resIdUpperX2 = 2131297461;
	public static final int	resIdUpperX3 = 2131297840;
	public static final int	resIdUpperX4 = 2131298148;

	/**
	 * Group Y runs from 2131296621 to 2131298154.
	 */
	public static final int	resIdUpperY = 2131296621;
	public static final int	resIdUpperY0 = 2131296903;
	public static final int	resIdUpperY1 = 2131297102;
	public static final int	resIdUpperY2 = 2131297467;
	public static final int	resIdUpperY3 = 2131297862;
	public static final int	resIdUpperY4 = 2131298154;

	/**
	 * Group Z runs from 2131296631 to 2131298175 and closes the upper-case half.
	 */
	public static final int	resIdUpperZ = 2131296631;
	public static final int	resIdUpperZ0 = 2131296910;
	public static final int	resIdUpperZ1 = 2131297114;
	public static final int	resIdUpperZ2 = 2131297474;
	public static final int	resIdUpperZ3 = 2131297870;
	public static final int	resIdUpperZ4 = 2131298175;

	/**
	 * The lower-case half uses the same letters and suffixes but holds different numbers, so the
	 * case of the letter in a name matters: resIdLowerA is 2131296315 while resIdUpperA is
	 * 2131296497. Group a runs up to 2131298178 at suffix 5.
	 */
	public static final int	resIdLowerA = 2131296315;
	public static final int	resIdLowerA0 = 2131296645;
	public static final int	resIdLowerA1 = 2131296925;
	public static final int	resIdLowerA2 = 2131297116;
	public static final int	resIdLowerA3 = 2131297480;
	public static final int	resIdLowerA4 = 2131297873;
	public static final int	resIdLowerA5 = 2131298178;

	/**
	 * Group b runs from 2131296316 to 2131298184; every lower-case letter from a to z has a
	 * suffix-5 field, unlike upper-case R through Z.
	 */
	public static final int	resIdLowerB = 2131296316;
	public static final int	resIdLowerB0 = 2131296648;
	public static final int	resIdLowerB1 = 2131296927;
	public static final int	resIdLowerB2 = 2131297124;
	public static final int	resIdLowerB3 = 2131297482;
	public static final int	resIdLowerB4 = 2131297876;
	public static final int	resIdLowerB5 = 2131298184;

	/**
	 * Group c runs from 2131296317 to 2131298199.
	 */
	public static final int	resIdLowerC = 2131296317;
	public static final int	resIdLowerC0 = 2131296655;
	public static final int	resIdLowerC1 = 2131296928;
	public static final int	resIdLowerC2 = 2131297125;
	public static final int	resIdLowerC3 = 2131297488;
	public static final int	resIdLowerC4 = 2131297901;
	public static final int	resIdLowerC5 = 2131298199;

	/**
	 * Group d runs from 2131296332 to 2131298206; its bare value jumps 15 above resIdLowerC.
	 */
	public static final int	resIdLowerD = 2131296332;
	public static final int	resIdLowerD0 = 2131296661;
	public static final int	resIdLowerD1 = 2131296929;
	public static final int	resIdLowerD2 = 2131297130;
	public static final int	resIdLowerD3 = 2131297489;
	public static final int	resIdLowerD4 = 2131297902;
	public static final int	resIdLowerD5 = 2131298206;

	/**
	 * Group e runs from 2131296334 to 2131298211; resIdLowerE3 at 2131297521 is 32 above
	 * resIdLowerD3.
	 */
	public static final int	resIdLowerE = 2131296334;
	public static final int	resIdLowerE0 = 2131296678;
	public static final int	resIdLowerE1 = 2131296930;
	public static final int	resIdLowerE2 = 2131297133;
	public static final int	resIdLowerE3 = 2131297521;
	public static final int	resIdLowerE4 = 2131297904;
	public static final int	resIdLowerE5 = 2131298211;

	/**
	 * Group f runs from 2131296350 to 2131298227.
	 */
	public static final int	resIdLowerF = 2131296350;
	public static final int	resIdLowerF0 = 2131296680;
	public static final int	resIdLowerF1 = 2131296931;
	public static final int	resIdLowerF2 = 2131297134;
	public static final int	resIdLowerF3 = 2131297526;
	public static final int	resIdLowerF4 = 2131297905;
	public static final int	resIdLowerF5 = 2131298227;

	/**
	 * Group g runs from 2131296369 to 2131298233.
	 */
	public static final int	resIdLowerG = 2131296369;
	public static final int	resIdLowerG0 = 2131296685;
	public static final int	resIdLowerG1 = 2131296932;
	public static final int	resIdLowerG2 = 2131297136;
	public static final int	resIdLowerG3 = 2131297546;
	public static final int	resIdLowerG4 = 2131297908;
	public static final int	resIdLowerG5 = 2131298233;

	/**
	 * Group h runs from 2131296394 to 2131298236.
	 */
	public static final int	resIdLowerH = 2131296394;
	public static final int	resIdLowerH0 = 2131296689;
	public static final int	resIdLowerH1 = 2131296933;
	public static final int	resIdLowerH2 = 2131297138;
	public static final int	resIdLowerH3 = 2131297555;
	public static final int	resIdLowerH4 = 2131297909;
	public static final int	resIdLowerH5 = 2131298236;

	/**
	 * Group i runs from 2131296400 to 2131298253.
	 */
	public static final int	resIdLowerI = 2131296400;
	public static final int	resIdLowerI0 = 2131296690;
	public static final int	resIdLowerI1 = 2131296936;
	public static final int	resIdLowerI2 = 2131297139;
	public static final int	resIdLowerI3 = 2131297556;
	public static final int	resIdLowerI4 = 2131297926;
	public static final int	resIdLowerI5 = 2131298253;

	/**
	 * Group j runs from 2131296401 to 2131298254; each of its fields is only one above the
	 * matching field of group i from suffix 1 to 5, except suffix 3, which is eight above.
	 */
	public static final int	resIdLowerJ = 2131296401;
	public static final int	resIdLowerJ0 = 2131296691;
	public static final int	resIdLowerJ1 = 2131296937;
	public static final int	resIdLowerJ2 = 2131297140;
	public static final int	resIdLowerJ3 = 2131297564;
	public static final int	resIdLowerJ4 = 2131297928;
	public static final int	resIdLowerJ5 = 2131298254;

	/**
	 * Group k runs from 2131296408 to 2131298272.
	 */
	public static final int	resIdLowerK = 2131296408;
	public static final int	resIdLowerK0 = 2131296698;
	public static final int	resIdLowerK1 = 2131296945;
	public static final int	resIdLowerK2 = 2131297141;
	public static final int	resIdLowerK3 = 2131297566;
	public static final int	resIdLowerK4 = 2131297930;
	public static final int	resIdLowerK5 = 2131298272;

	/**
	 * Group l runs from 2131296428 to 2131298273.
	 */
	public static final int	resIdLowerL = 2131296428;
	public static final int	resIdLowerL0 = 2131296702;
	public static final int	resIdLowerL1 = 2131296956;
	public static final int	resIdLowerL2 = 2131297149;
	public static final int	resIdLowerL3 = 2131297567;
	public static final int	resIdLowerL4 = 2131297931;
	public static final int	resIdLowerL5 = 2131298273;

	/**
	 * Group m runs from 2131296429 to 2131298282.
	 */
	public static final int	resIdLowerM = 2131296429;
	public static final int	resIdLowerM0 = 2131296715;
	public static final int	resIdLowerM1 = 2131296957;
	public static final int	resIdLowerM2 = 2131297151;
	public static final int	resIdLowerM3 = 2131297569;
	public static final int	resIdLowerM4 = 2131297942;
	public static final int	resIdLowerM5 = 2131298282;

	/**
	 * Group n runs from 2131296431 to 2131298338; its suffix-5 value is 56 above resIdLowerM5.
	 */
	public static final int	resIdLowerN = 2131296431;
	public static final int	resIdLowerN0 = 2131296716;
	public static final int	resIdLowerN1 = 2131296960;
	public static final int	resIdLowerN2 = 2131297152;
	public static final int	resIdLowerN3 = 2131297572;
	public static final int	resIdLowerN4 = 2131297956;
	public static final int	resIdLowerN5 = 2131298338;

	/**
	 * Group o runs from 2131296446 to 2131298339.
	 */
	public static final int	resIdLowerO = 2131296446;
	public static final int	resIdLowerO0 = 2131296717;
	public static final int	resIdLowerO1 = 2131296967;
	public static final int	resIdLowerO2 = 2131297157;
	public static final int	resIdLowerO3 = 2131297573;
	public static final int	resIdLowerO4 = 2131297969;
	public static final int	resIdLowerO5 = 2131298339;

	/**
	 * Group p runs from 2131296449 to 2131298346.
	 */
	public static final int	resIdLowerP = 2131296449;
	public static final int	resIdLowerP0 = 2131296718;
	public static final int	resIdLowerP1 = 2131296969;
	public static final int	resIdLowerP2 = 2131297172;
	public static final int	resIdLowerP3 = 2131297574;
	public static final int	resIdLowerP4 = 2131297971;
	public static final int	resIdLowerP5 = 2131298346;

	/**
	 * Group q runs from 2131296453 to 2131298349.
	 */
	public static final int	resIdLowerQ = 2131296453;
	public static final int	resIdLowerQ0 = 2131296719;
	public static final int	resIdLowerQ1 = 2131296970;
	public static final int	resIdLowerQ2 = 2131297174;
	public static final int	resIdLowerQ3 = 2131297575;
	public static final int	resIdLowerQ4 = 2131297974;
	public static final int	resIdLowerQ5 = 2131298349;

	/**
	 * Group r runs from 2131296456 to 2131298351 and, unlike upper-case R, includes suffix 5.
	 */
	public static final int	resIdLowerR = 2131296456;
	public static final int	resIdLowerR0 = 2131296736;
	public static final int	resIdLowerR1 = 2131296971;
	public static final int	resIdLowerR2 = 2131297178;
	public static final int	resIdLowerR3 = 2131297578;
	public static final int	resIdLowerR4 = 2131297975;
	public static final int	resIdLowerR5 = 2131298351;

	/**
	 * Group s runs from 2131296459 to 2131298354.
	 */
	public static final int	resIdLowerS = 2131296459;
	public static final int	resIdLowerS0 = 2131296738;
	public static final int	resIdLowerS1 = 2131296975;
	public static final int	resIdLowerS2 = 2131297190;
	public static final int	resIdLowerS3 = 2131297585;
	public static final int	resIdLowerS4 = 2131297996;
	public static final int	resIdLowerS5 = 2131298354;

	/**
	 * Group t runs from 2131296461 to 2131298425; its suffix-5 value is 71 above resIdLowerS5.
	 */
	public static final int	resIdLowerT = 2131296461;
	public static final int	resIdLowerT0 = 2131296752;
	public static final int	resIdLowerT1 = 2131296987;
	public static final int	resIdLowerT2 = 2131297191;
	public static final int	resIdLowerT3 = 2131297586;
	public static final int	resIdLowerT4 = 2131298005;
	public static final int	resIdLowerT5 = 2131298425;

	/**
	 * Group u runs from 2131296465 to 2131298426.
	 */
	public static final int	resIdLowerU = 2131296465;
	public static final int	resIdLowerU0 = 2131296754;
	public static final int	resIdLowerU1 = 2131296989;
	public static final int	resIdLowerU2 = 2131297192;
	public static final int	resIdLowerU3 = 2131297588;
	public static final int	resIdLowerU4 = 2131298007;
	public static final int	resIdLowerU5 = 2131298426;

	/**
	 * Group v runs from 2131296466 to 2131298429.
	 */
	public static final int	resIdLowerV = 2131296466;
	public static final int	resIdLowerV0 = 2131296762;
	public static final int	resIdLowerV1 = 2131296991;
	public static final int	resIdLowerV2 = 2131297210;
	public static final int	resIdLowerV3 = 2131297595;
	public static final int	resIdLowerV4 = 2131298015;
	public static final int	resIdLowerV5 = 2131298429;

	/**
	 * Group w runs from 2131296472 to 2131298431.
	 */
	public static final int	resIdLowerW = 2131296472;
	public static final int	resIdLowerW0 = 2131296796;
	public static final int	resIdLowerW1 = 2131296993;
	public static final int	resIdLowerW2 = 2131297219;
	public static final int	resIdLowerW3 = 2131297596;
	public static final int	resIdLowerW4 = 2131298016;
	public static final int	resIdLowerW5 = 2131298431;

	/**
	 * Group x runs from 2131296476 to 2131298439.
	 */
	public static final int	resIdLowerX = 2131296476;
	public static final int	resIdLowerX0 = 2131296807;
	public static final int	resIdLowerX1 = 2131296994;
	public static final int	resIdLowerX2 = 2131297221;
	public static final int	resIdLowerX3 = 2131297607;
	public static final int	resIdLowerX4 = 2131298018;
	public static final int	resIdLowerX5 = 2131298439;

	/**
	 * Group y runs from 2131296480 to 2131298467.
	 */
	public static final int	resIdLowerY = 2131296480;
	public static final int	resIdLowerY0 = 2131296808;
	public static final int	resIdLowerY1 = 2131296998;
	public static final int	resIdLowerY2 = 2131297232;
	public static final int	resIdLowerY3 = 2131297612;
	public static final int	resIdLowerY4 = 2131298031;
	public static final int	resIdLowerY5 = 2131298467;

	/**
	 * Group z, the last of the literal fields, runs from 2131296482 to 2131298468; resIdLowerZ5 is
	 * one below resIdUpperA5 at 2131298469, so the two halves lie side by side in number but must
	 * not be mixed up.
	 */
	public static final int	resIdLowerZ = 2131296482;
	public static final int	resIdLowerZ0 = 2131296809;
	public static final int	resIdLowerZ1 = 2131297002;
	public static final int	resIdLowerZ2 = 2131297233;
	public static final int	resIdLowerZ3 = 2131297616;
	public static final int	resIdLowerZ4 = 2131298032;
	public static final int	resIdLowerZ5 = 2131298468;

  // generated by build/tools/resgen.py {
  public static final int FORM_ERROR_VIEW = com.belberio.cpms.R.id.errorText; // the select card's error row (CardSelectBinding.errorText)
  /**
   * From here on, each value is read from a field of R.id rather than written as a literal, so it
   * always matches whatever R.id holds; the name here usually repeats the R.id field's name, but a
   * few aliases below read a field with another name.
   */
  public static final int RES_ID_INDICATOR = com.belberio.cpms.R.id.RES_ID_INDICATOR;
  public static final int RES_ID_LINEAR_LAYOUT = com.belberio.cpms.R.id.RES_ID_LINEAR_LAYOUT;
  /**
   * RES_ID_TV_TITLE and tvTitle further down both read R.id.tvTitle, so they always hold the same
   * value and a view looked up by either id is the same one.
   */
  public static final int RES_ID_TV_TITLE = com.belberio.cpms.R.id.tvTitle; // the tab cards' title (SegmentCardItem(New)Binding.tvTitle)
  /**
   * action1, action2 and action3 read three separate R.id fields; the digit is part of each field
   * name, not an index that code can compute.
   */
  public static final int action1 = com.belberio.cpms.R.id.action1;
  public static final int action2 = com.belberio.cpms.R.id.action2;
  public static final int action3 = com.belberio.cpms.R.id.action3;
  public static final int actionContainer = com.belberio.cpms.R.id.actionContainer;
  public static final int all = com.belberio.cpms.R.id.all;
  public static final int alphaBar = com.belberio.cpms.R.id.alphaBar;
  public static final int alphaContainer = com.belberio.cpms.R.id.alphaContainer;
  public static final int alphaIndicatorText = com.belberio.cpms.R.id.alphaIndicatorText;
  public static final int arrow = com.belberio.cpms.R.id.arrow;
  public static final int attachmentOther = com.belberio.cpms.R.id.attachmentOther;
  public static final int attachments = com.belberio.cpms.R.id.attachments;
  public static final int bottomButton = com.belberio.cpms.R.id.bottomButton;
  public static final int bottomContainer = com.belberio.cpms.R.id.bottomContainer;
  public static final int bottomLayout = com.belberio.cpms.R.id.bottomLayout;
  /**
   * bottomLayout and bottom_layout read two different R.id fields; the spelling chosen decides
   * which field is read, and the same holds for the other camelCase and snake_case pairs in this
   * list.
   */
  public static final int bottom_layout = com.belberio.cpms.R.id.bottom_layout;
  public static final int btn = com.belberio.cpms.R.id.btn;
  public static final int btnCancel = com.belberio.cpms.R.id.btnCancel;
  public static final int btnClassifySwitch = com.belberio.cpms.R.id.btnClassifySwitch;
  public static final int btnClose = com.belberio.cpms.R.id.btnClose;
  public static final int btnConfirm = com.belberio.cpms.R.id.btnConfirm;
  public static final int btnContainer = com.belberio.cpms.R.id.btnContainer;
  public static final int btnGroup = com.belberio.cpms.R.id.btnGroup;
  public static final int btnNegative = com.belberio.cpms.R.id.btnNegative;
  public static final int btnPositive = com.belberio.cpms.R.id.btnPositive;
  public static final int btnUpgrade = com.belberio.cpms.R.id.btnUpgrade;
  public static final int btn_commit = com.belberio.cpms.R.id.btn_commit;
  /**
   * btnConfirm, btn_confirm, confirm, tvConfirm and tv_confirm each read their own R.id field, so
   * these names are not interchangeable.
   */
  public static final int btn_confirm = com.belberio.cpms.R.id.btn_confirm;
  public static final int btn_reset = com.belberio.cpms.R.id.btn_reset;
  public static final int button = com.belberio.cpms.R.id.button;
  public static final int button_close = com.belberio.cpms.R.id.button_close;
  public static final int button_right = com.belberio.cpms.R.id.button_right;
  public static final int cameraContainer = com.belberio.cpms.R.id.cameraContainer;
  public static final int card = com.belberio.cpms.R.id.card;
  /**
   * card1 to card4 read four separate R.id fields, one per name.
   */
  public static final int card1 = com.belberio.cpms.R.id.card1;
  public static final int card2 = com.belberio.cpms.R.id.card2;
  public static final int card3 = com.belberio.cpms.R.id.card3;
  public static final int card4 = com.belberio.cpms.R.id.card4;
  public static final int cardRecycler = com.belberio.cpms.R.id.cardRecycler;
  public static final int cardView = com.belberio.cpms.R.id.cardView;
  public static final int checkGroup = com.belberio.cpms.R.id.checkGroup;
  public static final int check_status_name = com.belberio.cpms.R.id.check_status_name;
  public static final int check_status_show = com.belberio.cpms.R.id.check_status_show;
  public static final int checkbox = com.belberio.cpms.R.id.checkbox;
  public static final int checkedTextView = com.belberio.cpms.R.id.checkedTextView;
  public static final int childHoldersTag = com.belberio.cpms.R.id.childHoldersTag;
  public static final int choiceCheckType = com.belberio.cpms.R.id.choiceCheckType;
  public static final int clBg = com.belberio.cpms.R.id.clBg;
  public static final int clFirstDot = com.belberio.cpms.R.id.clFirstDot;
  public static final int clFourthDot = com.belberio.cpms.R.id.clFourthDot;
  public static final int clLastDot = com.belberio.cpms.R.id.clLastDot;
  public static final int clRankBar = com.belberio.cpms.R.id.clRankBar;
  public static final int clRankDot = com.belberio.cpms.R.id.clRankDot;
  public static final int clRankText = com.belberio.cpms.R.id.clRankText;
  public static final int clSecDot = com.belberio.cpms.R.id.clSecDot;
  public static final int clThirdDot = com.belberio.cpms.R.id.clThirdDot;
  public static final int cl_all_type = com.belberio.cpms.R.id.cl_all_type;
  public static final int cl_bottom = com.belberio.cpms.R.id.cl_bottom;
  public static final int classifyContent = com.belberio.cpms.R.id.classifyContent;
  public static final int classifyTitle = com.belberio.cpms.R.id.classifyTitle;
  public static final int close = com.belberio.cpms.R.id.close;
  public static final int closeButton = com.belberio.cpms.R.id.closeButton;
  /**
   * collapsingToolbar and collapsing_toolbar read two different R.id fields.
   */
  public static final int collapsingToolbar = com.belberio.cpms.R.id.collapsingToolbar;
  public static final int collapsing_toolbar = com.belberio.cpms.R.id.collapsing_toolbar;
  public static final int complete = com.belberio.cpms.R.id.complete;
  public static final int confirm = com.belberio.cpms.R.id.confirm;
  public static final int contactDialog = com.belberio.cpms.R.id.contactDialog;
  public static final int contactSidebar = com.belberio.cpms.R.id.contactSidebar;
  public static final int contactSidebarIndicator = com.belberio.cpms.R.id.contactSidebarIndicator;
  public static final int container = com.belberio.cpms.R.id.container;
  public static final int content = com.belberio.cpms.R.id.content;
  public static final int contentView = com.belberio.cpms.R.id.contentView;
  public static final int content_container = com.belberio.cpms.R.id.content_container;
  public static final int content_view = com.belberio.cpms.R.id.content_view;
  /**
   * ctvFirst, ctvSec, ctvThird, ctvFourth and ctvLast are separate fields; note that the second is
   * spelled Sec here and in clSecDot, while dotSecond, rbSecond and tvSecond spell it out.
   */
  public static final int ctvFirst = com.belberio.cpms.R.id.ctvFirst;
  public static final int ctvFourth = com.belberio.cpms.R.id.ctvFourth;
  public static final int ctvLast = com.belberio.cpms.R.id.ctvLast;
  public static final int ctvSec = com.belberio.cpms.R.id.ctvSec;
  public static final int ctvThird = com.belberio.cpms.R.id.ctvThird;
  public static final int dateHeader = com.belberio.cpms.R.id.dateHeader;
  public static final int dateList = com.belberio.cpms.R.id.dateList;
  public static final int day = com.belberio.cpms.R.id.day;
  public static final int debugText = com.belberio.cpms.R.id.debugText;
  public static final int deleteIcon = com.belberio.cpms.R.id.deleteIcon;
  public static final int desc = com.belberio.cpms.R.id.desc;
  public static final int divider = com.belberio.cpms.R.id.divider;
  public static final int dividerH = com.belberio.cpms.R.id.dividerH;
  public static final int dividerV = com.belberio.cpms.R.id.dividerV;
  public static final int divider_line = com.belberio.cpms.R.id.divider_line;
  public static final int divider_line2 = com.belberio.cpms.R.id.divider_line2;
  /**
   * dotFirst to dotLast read five separate R.id fields; dotSecond uses the full word, unlike
   * ctvSec and ivSec.
   */
  public static final int dotFirst = com.belberio.cpms.R.id.dotFirst;
  public static final int dotFourth = com.belberio.cpms.R.id.dotFourth;
  public static final int dotLast = com.belberio.cpms.R.id.dotLast;
  public static final int dotSecond = com.belberio.cpms.R.id.dotSecond;
  public static final int dotThird = com.belberio.cpms.R.id.dotThird;
  public static final int draftEntry = com.belberio.cpms.R.id.draftEntry;
  public static final int drag_content = com.belberio.cpms.R.id.drag_content;
  public static final int editInput = com.belberio.cpms.R.id.editInput;
  public static final int editText = com.belberio.cpms.R.id.editText;
  public static final int editTextCount = com.belberio.cpms.R.id.editTextCount;
  public static final int emptyView = com.belberio.cpms.R.id.emptyView;
  public static final int end = com.belberio.cpms.R.id.end;
  /**
   * errorText shares its source with FORM_ERROR_VIEW and formTextError, which both read
   * R.id.errorText, so all three names hold one value and code comparing an id with them cannot
   * tell which name was meant.
   */
  public static final int errorText = com.belberio.cpms.R.id.errorText;
  public static final int errorTextView = com.belberio.cpms.R.id.errorTextView;
  public static final int errorView = com.belberio.cpms.R.id.errorView;
  public static final int error_container = com.belberio.cpms.R.id.error_container;
  public static final int error_divider_normal = com.belberio.cpms.R.id.error_divider_normal;
  public static final int error_divider_waring = com.belberio.cpms.R.id.error_divider_waring;
  /**
   * error_text, errorTextView and errorView each read a field of their own and are different from
   * errorText.
   */
  public static final int error_text = com.belberio.cpms.R.id.error_text;
  public static final int etInput = com.belberio.cpms.R.id.etInput;
  public static final int etSearch = com.belberio.cpms.R.id.etSearch;
  public static final int et_input = com.belberio.cpms.R.id.et_input;
  public static final int extraView = com.belberio.cpms.R.id.extraView;
  public static final int filterBar = com.belberio.cpms.R.id.filterBar;
  public static final int filterImageView = com.belberio.cpms.R.id.filterImageView;
  public static final int filterView = com.belberio.cpms.R.id.filterView;
  public static final int firstColunmLine = com.belberio.cpms.R.id.firstColunmLine;
  public static final int fiv = com.belberio.cpms.R.id.fiv;
  /**
   * iv_choice further down also reads R.id.formCheck, so it always equals this field.
   */
  public static final int formCheck = com.belberio.cpms.R.id.formCheck;
  public static final int formChoiceView = com.belberio.cpms.R.id.formChoiceView;
  /**
   * formErrorView reads R.id.formErrorView, which is a different field from the R.id.errorText
   * that FORM_ERROR_VIEW reads, despite the similar names.
   */
  public static final int formErrorView = com.belberio.cpms.R.id.formErrorView;
  public static final int formHelp = com.belberio.cpms.R.id.formHelp;
  /**
   * tv_choice further down also reads R.id.formName, so it always equals this field.
   */
  public static final int formName = com.belberio.cpms.R.id.formName;
  public static final int formOptional = com.belberio.cpms.R.id.formOptional;
  public static final int formSelectButton = com.belberio.cpms.R.id.formSelectButton;
  public static final int formSubText = com.belberio.cpms.R.id.formSubText;
  public static final int formSubtitleText = com.belberio.cpms.R.id.formSubtitleText;
  /**
   * Holds the same value as errorText and FORM_ERROR_VIEW; it is not formTextErrorView on the next
   * line, which reads a field of its own.
   */
  public static final int formTextError = com.belberio.cpms.R.id.errorText; // the attachment card's error row (CardAttachmentV3Binding.errorText)
  public static final int formTextErrorView = com.belberio.cpms.R.id.formTextErrorView;
  public static final int formTitle = com.belberio.cpms.R.id.formTitle;
  public static final int frame = com.belberio.cpms.R.id.frame;
  public static final int global_tips = com.belberio.cpms.R.id.global_tips;
  public static final int groupFourth = com.belberio.cpms.R.id.groupFourth;
  public static final int groupLast = com.belberio.cpms.R.id.groupLast;
  public static final int groupThird = com.belberio.cpms.R.id.groupThird;
  public static final int headBottomLine = com.belberio.cpms.R.id.headBottomLine;
  public static final int headTopLine = com.belberio.cpms.R.id.headTopLine;
  public static final int headView = com.belberio.cpms.R.id.headView;
  public static final int header = com.belberio.cpms.R.id.header;
  public static final int headerExtraImage = com.belberio.cpms.R.id.headerExtraImage;
  public static final int headerImage = com.belberio.cpms.R.id.headerImage;
  public static final int headerWeek = com.belberio.cpms.R.id.headerWeek;
  public static final int hour = com.belberio.cpms.R.id.hour;
  public static final int icTip = com.belberio.cpms.R.id.icTip;
  public static final int ic_play = com.belberio.cpms.R.id.ic_play;
  public static final int icon = com.belberio.cpms.R.id.icon;
  public static final int iconWarning = com.belberio.cpms.R.id.iconWarning;
  public static final int image = com.belberio.cpms.R.id.image;
  public static final int imagePicker = com.belberio.cpms.R.id.imagePicker;
  public static final int imageView = com.belberio.cpms.R.id.imageView;
  public static final int images_grid = com.belberio.cpms.R.id.images_grid;
  public static final int img = com.belberio.cpms.R.id.img;
  public static final int indicator = com.belberio.cpms.R.id.indicator;
  public static final int indicatorPlaceHolder = com.belberio.cpms.R.id.indicatorPlaceHolder;
  public static final int inputEdit = com.belberio.cpms.R.id.inputEdit;
  public static final int inputReasonTitle = com.belberio.cpms.R.id.inputReasonTitle;
  public static final int inputTextEdit = com.belberio.cpms.R.id.inputTextEdit;
  public static final int iv1 = com.belberio.cpms.R.id.iv1;
  public static final int iv2 = com.belberio.cpms.R.id.iv2;
  public static final int iv3 = com.belberio.cpms.R.id.iv3;
  public static final int iv4 = com.belberio.cpms.R.id.iv4;
  public static final int ivAdd = com.belberio.cpms.R.id.ivAdd;
  public static final int ivClearFaultType = com.belberio.cpms.R.id.ivClearFaultType;
  public static final int ivClose = com.belberio.cpms.R.id.ivClose;
  public static final int ivDel = com.belberio.cpms.R.id.ivDel;
  public static final int ivDelete = com.belberio.cpms.R.id.ivDelete;
  public static final int ivFailed = com.belberio.cpms.R.id.ivFailed;
  public static final int ivFirst = com.belberio.cpms.R.id.ivFirst;
  public static final int ivFormHelp = com.belberio.cpms.R.id.ivFormHelp;
  public static final int ivHelp = com.belberio.cpms.R.id.ivHelp;
  public static final int ivIcon = com.belberio.cpms.R.id.ivIcon;
  public static final int ivNike = com.belberio.cpms.R.id.ivNike;
  public static final int ivOk = com.belberio.cpms.R.id.ivOk;
  public static final int ivPicture = com.belberio.cpms.R.id.ivPicture;
  public static final int ivReminder = com.belberio.cpms.R.id.ivReminder;
  public static final int ivRetry = com.belberio.cpms.R.id.ivRetry;
  public static final int ivRight = com.belberio.cpms.R.id.ivRight;
  public static final int ivScanAnim = com.belberio.cpms.R.id.ivScanAnim;
  public static final int ivSearch = com.belberio.cpms.R.id.ivSearch;
  public static final int ivSec = com.belberio.cpms.R.id.ivSec;
  public static final int ivThird = com.belberio.cpms.R.id.ivThird;
  public static final int ivTipsClose = com.belberio.cpms.R.id.ivTipsClose;
  public static final int ivTitle = com.belberio.cpms.R.id.ivTitle;
  public static final int iv_attachment = com.belberio.cpms.R.id.iv_attachment;
  public static final int iv_cancel = com.belberio.cpms.R.id.iv_cancel;
  /**
   * Equals formCheck, so a view found by iv_choice is the one found by formCheck.
   */
  public static final int iv_choice = com.belberio.cpms.R.id.formCheck; // the single choice row's icon (LayoutItemFormChoiceSingleBinding.formCheck)
  public static final int iv_close = com.belberio.cpms.R.id.iv_close;
  public static final int iv_delete = com.belberio.cpms.R.id.iv_delete;
  public static final int iv_empty = com.belberio.cpms.R.id.iv_empty;
  public static final int iv_ok = com.belberio.cpms.R.id.iv_ok;
  public static final int iv_picture = com.belberio.cpms.R.id.iv_picture;
  public static final int iv_play = com.belberio.cpms.R.id.iv_play;
  public static final int iv_rotation = com.belberio.cpms.R.id.iv_rotation;
  public static final int iv_selected = com.belberio.cpms.R.id.iv_selected;
  public static final int iv_warning = com.belberio.cpms.R.id.iv_warning;
  public static final int layoutContentLeft = com.belberio.cpms.R.id.layoutContentLeft;
  /**
   * This is the only field in the second part read from R.layout rather than R.id, so it belongs
   * to another group of R's fields than its neighbours, and code using it should keep that apart
   * from the id fields.
   */
  public static final int layoutHolderTag = com.belberio.cpms.R.layout.layout_holder_tag;
  public static final int layoutPic = com.belberio.cpms.R.id.layoutPic;
  public static final int layout_dialog_top_bar = com.belberio.cpms.R.id.layout_dialog_top_bar;
  public static final int line = com.belberio.cpms.R.id.line;
  public static final int line1 = com.belberio.cpms.R.id.line1;
  public static final int line2 = com.belberio.cpms.R.id.line2;
  public static final int list = com.belberio.cpms.R.id.list;
  public static final int listRecyclerView = com.belberio.cpms.R.id.listRecyclerView;
  public static final int llBottom = com.belberio.cpms.R.id.llBottom;
  public static final int llContainer = com.belberio.cpms.R.id.llContainer;
  public static final int loadMoreLoadCompleteView = com.belberio.cpms.R.id.loadMoreLoadCompleteView;
  public static final int loadMoreLoadEndView = com.belberio.cpms.R.id.loadMoreLoadEndView;
  public static final int loadMoreLoadFailView = com.belberio.cpms.R.id.loadMoreLoadFailView;
  public static final int loadMoreLoadingView = com.belberio.cpms.R.id.loadMoreLoadingView;
  public static final int loadingProgress = com.belberio.cpms.R.id.loadingProgress;
  public static final int loadingProgressBar = com.belberio.cpms.R.id.loadingProgressBar;
  public static final int loadingText = com.belberio.cpms.R.id.loadingText;
  public static final int mainButton = com.belberio.cpms.R.id.mainButton;
  public static final int mediaImagePicker = com.belberio.cpms.R.id.mediaImagePicker;
  public static final int menuBar = com.belberio.cpms.R.id.menuBar;
  public static final int menuContainer = com.belberio.cpms.R.id.menuContainer;
  public static final int menuLayout = com.belberio.cpms.R.id.menuLayout;
  public static final int menu_child_holders = com.belberio.cpms.R.id.menu_child_holders;
  public static final int min = com.belberio.cpms.R.id.min;
  public static final int month = com.belberio.cpms.R.id.month;
  public static final int negative = com.belberio.cpms.R.id.negative;
  /**
   * Equals nodeLayout on the next line, as both read R.id.nodeLayout; there is no R.id field named
   * nodeContainer read here.
   */
  public static final int nodeContainer = com.belberio.cpms.R.id.nodeLayout; // the node popups' frame (NodeBottom/TopPopupWindowLayoutBinding.nodeLayout)
  public static final int nodeLayout = com.belberio.cpms.R.id.nodeLayout;
  public static final int node_frame = com.belberio.cpms.R.id.node_frame;
  public static final int node_list = com.belberio.cpms.R.id.node_list;
  public static final int optionContainer = com.belberio.cpms.R.id.optionContainer;
  public static final int optionText = com.belberio.cpms.R.id.optionText;
  public static final int optionView = com.belberio.cpms.R.id.optionView;
  public static final int options1 = com.belberio.cpms.R.id.options1;
  public static final int options2 = com.belberio.cpms.R.id.options2;
  public static final int options3 = com.belberio.cpms.R.id.options3;
  public static final int optionspicker = com.belberio.cpms.R.id.optionspicker;
  /**
   * Equals viewPlaceholder, as both read R.id.viewPlaceholder.
   */
  public static final int outsideArea = com.belberio.cpms.R.id.viewPlaceholder; // and their outside area (viewPlaceholder)
  public static final int page = com.belberio.cpms.R.id.page;
  public static final int pageContainer = com.belberio.cpms.R.id.pageContainer;
  public static final int pageList = com.belberio.cpms.R.id.pageList;
  public static final int pageListView = com.belberio.cpms.R.id.pageListView;
  public static final int pageView = com.belberio.cpms.R.id.pageView;
  public static final int page_list = com.belberio.cpms.R.id.page_list;
  public static final int pickerTopBar = com.belberio.cpms.R.id.pickerTopBar;
  public static final int picker_top_bar = com.belberio.cpms.R.id.picker_top_bar;
  /**
   * placeHolder and placeholder differ only in the case of one letter and read two different R.id
   * fields, so the exact case decides which one is used.
   */
  public static final int placeHolder = com.belberio.cpms.R.id.placeHolder;
  public static final int placeholder = com.belberio.cpms.R.id.placeholder;
  public static final int popupButton = com.belberio.cpms.R.id.popupButton;
  public static final int popupView = com.belberio.cpms.R.id.popupView;
  public static final int positive = com.belberio.cpms.R.id.positive;
  public static final int preview = com.belberio.cpms.R.id.preview;
  public static final int progressBar = com.belberio.cpms.R.id.progressBar;
  /**
   * progressBar and progress_bar read two different R.id fields, as do recycleView and
   * recycle_view below.
   */
  public static final int progress_bar = com.belberio.cpms.R.id.progress_bar;
  public static final int prompt = com.belberio.cpms.R.id.prompt;
  public static final int promptDetail = com.belberio.cpms.R.id.promptDetail;
  public static final int pvCamera = com.belberio.cpms.R.id.pvCamera;
  public static final int rankBar = com.belberio.cpms.R.id.rankBar;
  public static final int rbFirst = com.belberio.cpms.R.id.rbFirst;
  public static final int rbSecond = com.belberio.cpms.R.id.rbSecond;
  public static final int rbThird = com.belberio.cpms.R.id.rbThird;
  public static final int recording_button = com.belberio.cpms.R.id.recording_button;
  public static final int recycleView = com.belberio.cpms.R.id.recycleView;
  public static final int recycle_view = com.belberio.cpms.R.id.recycle_view;
  public static final int recyclerContent = com.belberio.cpms.R.id.recyclerContent;
  /**
   * recyclerView, recycleView and recycle_view are three separate fields despite their
   * near-identical names.
   */
  public static final int recyclerView = com.belberio.cpms.R.id.recyclerView;
  public static final int recyclerViewOne = com.belberio.cpms.R.id.recyclerViewOne;
  public static final int recycler_view_catalog = com.belberio.cpms.R.id.recycler_view_catalog;
  public static final int recycler_view_list = com.belberio.cpms.R.id.recycler_view_list;
  public static final int reset = com.belberio.cpms.R.id.reset;
  public static final int retry = com.belberio.cpms.R.id.retry;
  public static final int rgChoice = com.belberio.cpms.R.id.rgChoice;
  public static final int rgHost = com.belberio.cpms.R.id.rgHost;
  public static final int rgScheme = com.belberio.cpms.R.id.rgScheme;
  public static final int rlAttachmentList = com.belberio.cpms.R.id.rlAttachmentList;
  public static final int rlIndicators = com.belberio.cpms.R.id.rlIndicators;
  public static final int rlTagList = com.belberio.cpms.R.id.rlTagList;
  public static final int rlTips = com.belberio.cpms.R.id.rlTips;
  public static final int rlTitleBar = com.belberio.cpms.R.id.rlTitleBar;
  public static final int rlViewAll = com.belberio.cpms.R.id.rlViewAll;
  /**
   * rlTitleBar and rl_title_bar, like rlViewAll and rl_view_all on the following lines, are pairs
   * that read different R.id fields.
   */
  public static final int rl_title_bar = com.belberio.cpms.R.id.rl_title_bar;
  public static final int rl_view_all = com.belberio.cpms.R.id.rl_view_all;
  public static final int rvHeadRight = com.belberio.cpms.R.id.rvHeadRight;
  public static final int rvRight = com.belberio.cpms.R.id.rvRight;
  public static final int rv_shop_status = com.belberio.cpms.R.id.rv_shop_status;
  public static final int search = com.belberio.cpms.R.id.search;
  public static final int searchWidget = com.belberio.cpms.R.id.searchWidget;
  public static final int second = com.belberio.cpms.R.id.second;
  public static final int secondaryButton = com.belberio.cpms.R.id.secondaryButton;
  public static final int segmentPicker = com.belberio.cpms.R.id.segmentPicker;
  public static final int selectCount = com.belberio.cpms.R.id.selectCount;
  public static final int selectImageTitle = com.belberio.cpms.R.id.selectImageTitle;
  public static final int selectView = com.belberio.cpms.R.id.selectView;
  public static final int shopName = com.belberio.cpms.R.id.shopName;
  public static final int start = com.belberio.cpms.R.id.start;
  public static final int statusDesc = com.belberio.cpms.R.id.statusDesc;
  public static final int statusLayoutStub = com.belberio.cpms.R.id.statusLayoutStub;
  public static final int statusView = com.belberio.cpms.R.id.statusView;
  public static final int subLayout = com.belberio.cpms.R.id.subLayout;
  /**
   * subTitle, sub_title and subtitle read three separate R.id fields.
   */
  public static final int subTitle = com.belberio.cpms.R.id.subTitle;
  public static final int sub_title = com.belberio.cpms.R.id.sub_title;
  public static final int subtitle = com.belberio.cpms.R.id.subtitle;
  public static final int swipeRefreshLayout = com.belberio.cpms.R.id.swipeRefreshLayout;
  public static final int tabLayout = com.belberio.cpms.R.id.tabLayout;
  public static final int tabRecyclerView = com.belberio.cpms.R.id.tabRecyclerView;
  public static final int tag = com.belberio.cpms.R.id.tag;
  public static final int tagRecyclerView = com.belberio.cpms.R.id.tagRecyclerView;
  public static final int tagSelectedMark = com.belberio.cpms.R.id.tagSelectedMark;
  public static final int tagText = com.belberio.cpms.R.id.tagText;
  public static final int tag_enabled_observer = com.belberio.cpms.R.id.tag_enabled_observer;
  public static final int tag_error_text_observer = com.belberio.cpms.R.id.tag_error_text_observer;
  public static final int text = com.belberio.cpms.R.id.text;
  public static final int textContent = com.belberio.cpms.R.id.textContent;
  public static final int textCount = com.belberio.cpms.R.id.textCount;
  public static final int textDetails = com.belberio.cpms.R.id.textDetails;
  public static final int textTips = com.belberio.cpms.R.id.textTips;
  /**
   * textTitle, text_title, titleText, tvTitle and tv_title each read a field of their own.
   */
  public static final int textTitle = com.belberio.cpms.R.id.textTitle;
  public static final int textVersion = com.belberio.cpms.R.id.textVersion;
  public static final int textView = com.belberio.cpms.R.id.textView;
  public static final int textView4 = com.belberio.cpms.R.id.textView4;
  public static final int textView7 = com.belberio.cpms.R.id.textView7;
  public static final int text_title = com.belberio.cpms.R.id.text_title;
  public static final int time_tab = com.belberio.cpms.R.id.time_tab;
  public static final int timepicker = com.belberio.cpms.R.id.timepicker;
  public static final int title = com.belberio.cpms.R.id.title;
  public static final int titleContainer = com.belberio.cpms.R.id.titleContainer;
  public static final int titleText = com.belberio.cpms.R.id.titleText;
  public static final int toastText = com.belberio.cpms.R.id.toastText;
  public static final int toolbar = com.belberio.cpms.R.id.toolbar;
  public static final int top_tag_list = com.belberio.cpms.R.id.top_tag_list;
  public static final int tvApplyTitle = com.belberio.cpms.R.id.tvApplyTitle;
  public static final int tvCamera = com.belberio.cpms.R.id.tvCamera;
  public static final int tvCancel = com.belberio.cpms.R.id.tvCancel;
  public static final int tvCheck = com.belberio.cpms.R.id.tvCheck;
  public static final int tvClose = com.belberio.cpms.R.id.tvClose;
  public static final int tvConfirm = com.belberio.cpms.R.id.tvConfirm;
  public static final int tvContent = com.belberio.cpms.R.id.tvContent;
  public static final int tvCount = com.belberio.cpms.R.id.tvCount;
  public static final int tvDate = com.belberio.cpms.R.id.tvDate;
  public static final int tvDesc = com.belberio.cpms.R.id.tvDesc;
  public static final int tvDeviceName = com.belberio.cpms.R.id.tvDeviceName;
  public static final int tvDeviceNumber = com.belberio.cpms.R.id.tvDeviceNumber;
  public static final int tvDeviceStatus = com.belberio.cpms.R.id.tvDeviceStatus;
  public static final int tvDuration = com.belberio.cpms.R.id.tvDuration;
  public static final int tvEnd = com.belberio.cpms.R.id.tvEnd;
  public static final int tvFinish = com.belberio.cpms.R.id.tvFinish;
  public static final int tvFirst = com.belberio.cpms.R.id.tvFirst;
  public static final int tvFormHelp = com.belberio.cpms.R.id.tvFormHelp;
  public static final int tvFourth = com.belberio.cpms.R.id.tvFourth;
  public static final int tvGallery = com.belberio.cpms.R.id.tvGallery;
  public static final int tvHeadTitle = com.belberio.cpms.R.id.tvHeadTitle;
  public static final int tvHint = com.belberio.cpms.R.id.tvHint;
  public static final int tvItemOne = com.belberio.cpms.R.id.tvItemOne;
  public static final int tvItemThree = com.belberio.cpms.R.id.tvItemThree;
  public static final int tvItemTwo = com.belberio.cpms.R.id.tvItemTwo;
  public static final int tvLabel = com.belberio.cpms.R.id.tvLabel;
  public static final int tvLast = com.belberio.cpms.R.id.tvLast;
  public static final int tvLoadEnd = com.belberio.cpms.R.id.tvLoadEnd;
  public static final int tvLocationName = com.belberio.cpms.R.id.tvLocationName;
  public static final int tvName = com.belberio.cpms.R.id.tvName;
  public static final int tvOk = com.belberio.cpms.R.id.tvOk;
  public static final int tvOption = com.belberio.cpms.R.id.tvOption;
  public static final int tvPic = com.belberio.cpms.R.id.tvPic;
  public static final int tvPickerTitle = com.belberio.cpms.R.id.tvPickerTitle;
  public static final int tvProgress = com.belberio.cpms.R.id.tvProgress;
  public static final int tvRequired = com.belberio.cpms.R.id.tvRequired;
  public static final int tvRightLabel = com.belberio.cpms.R.id.tvRightLabel;
  public static final int tvRouter = com.belberio.cpms.R.id.tvRouter;
  public static final int tvSecond = com.belberio.cpms.R.id.tvSecond;
  public static final int tvSelect = com.belberio.cpms.R.id.tvSelect;
  public static final int tvSourceLink = com.belberio.cpms.R.id.tvSourceLink;
  public static final int tvStart = com.belberio.cpms.R.id.tvStart;
  public static final int tvTabSubTitle = com.belberio.cpms.R.id.tvTabSubTitle;
  public static final int tvTabTitle = com.belberio.cpms.R.id.tvTabTitle;
  public static final int tvThird = com.belberio.cpms.R.id.tvThird;
  public static final int tvTimeSubTitle = com.belberio.cpms.R.id.tvTimeSubTitle;
  public static final int tvTimeTitle = com.belberio.cpms.R.id.tvTimeTitle;
  public static final int tvTips = com.belberio.cpms.R.id.tvTips;
  /**
   * RES_ID_TV_TITLE holds this same value.
   */
  public static final int tvTitle = com.belberio.cpms.R.id.tvTitle;
  public static final int tvUpgradeType = com.belberio.cpms.R.id.tvUpgradeType;
  public static final int tvVersion = com.belberio.cpms.R.id.tvVersion;
  public static final int tvVideo = com.belberio.cpms.R.id.tvVideo;
  public static final int tvViewAll = com.belberio.cpms.R.id.tvViewAll;
  public static final int tvWarning = com.belberio.cpms.R.id.tvWarning;
  public static final int tvWeek = com.belberio.cpms.R.id.tvWeek;
  public static final int tv_attachment_size = com.belberio.cpms.R.id.tv_attachment_size;
  public static final int tv_attachment_tittle = com.belberio.cpms.R.id.tv_attachment_tittle;
  public static final int tv_card_content = com.belberio.cpms.R.id.tv_card_content;
  /**
   * Equals formName, so a view found by tv_choice is the one found by formName.
   */
  public static final int tv_choice = com.belberio.cpms.R.id.formName; // the single choice row's name (LayoutItemFormChoiceSingleBinding.formName)
  public static final int tv_classify = com.belberio.cpms.R.id.tv_classify;
  public static final int tv_classify_count = com.belberio.cpms.R.id.tv_classify_count;
  public static final int tv_confirm = com.belberio.cpms.R.id.tv_confirm;
  public static final int tv_delete = com.belberio.cpms.R.id.tv_delete;
  public static final int tv_desc = com.belberio.cpms.R.id.tv_desc;
  public static final int tv_empty = com.belberio.cpms.R.id.tv_empty;
  public static final int tv_flashlight = com.belberio.cpms.R.id.tv_flashlight;
  public static final int tv_head_title = com.belberio.cpms.R.id.tv_head_title;
  public static final int tv_message = com.belberio.cpms.R.id.tv_message;
  public static final int tv_preview = com.belberio.cpms.R.id.tv_preview;
  public static final int tv_tag = com.belberio.cpms.R.id.tv_tag;
  public static final int tv_time = com.belberio.cpms.R.id.tv_time;
  public static final int tv_tip = com.belberio.cpms.R.id.tv_tip;
  public static final int tv_tips = com.belberio.cpms.R.id.tv_tips;
  /**
   * tv_title is separate from tvTitle, which RES_ID_TV_TITLE aliases.
   */
  public static final int tv_title = com.belberio.cpms.R.id.tv_title;
  public static final int tv_view_all = com.belberio.cpms.R.id.tv_view_all;
  public static final int typeLabel = com.belberio.cpms.R.id.typeLabel;
  public static final int typeSwitch = com.belberio.cpms.R.id.typeSwitch;
  public static final int vBg = com.belberio.cpms.R.id.vBg;
  public static final int vDelete = com.belberio.cpms.R.id.vDelete;
  public static final int v_dot = com.belberio.cpms.R.id.v_dot;
  public static final int view = com.belberio.cpms.R.id.view;
  public static final int view6 = com.belberio.cpms.R.id.view6;
  public static final int viewButtons = com.belberio.cpms.R.id.viewButtons;
  public static final int viewCenter = com.belberio.cpms.R.id.viewCenter;
  public static final int viewDivider = com.belberio.cpms.R.id.viewDivider;
  public static final int viewPager = com.belberio.cpms.R.id.viewPager;
  /**
   * outsideArea holds this same value, as it also reads R.id.viewPlaceholder.
   */
  public static final int viewPlaceholder = com.belberio.cpms.R.id.viewPlaceholder;
  public static final int viewStroke = com.belberio.cpms.R.id.viewStroke;
  public static final int view_switch = com.belberio.cpms.R.id.view_switch;
  public static final int viewpagerContent = com.belberio.cpms.R.id.viewpagerContent;
  public static final int vpContent = com.belberio.cpms.R.id.vpContent;
  public static final int warningIcon = com.belberio.cpms.R.id.warningIcon;
  public static final int warningLayout = com.belberio.cpms.R.id.warningLayout;
  public static final int webView = com.belberio.cpms.R.id.webView;
  public static final int workOrderImagesSubtitle = com.belberio.cpms.R.id.workOrderImagesSubtitle;
  public static final int work_order_night_notice = com.belberio.cpms.R.id.work_order_night_notice;
  /**
   * The last field read from R.id; day, hour, min, month, second and year each read their own
   * field.
   */
  public static final int year = com.belberio.cpms.R.id.year;
  // } generated by build/tools/resgen.py
}
