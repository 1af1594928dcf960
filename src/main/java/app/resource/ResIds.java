package app.resource;

// Resource ids, grouped by the letter of each field name.
public final class ResIds 
{
	/**
	 * Every field is a compile-time constant, so javac copies the value into each class that reads
	 * it. Changing a number here has no effect on those classes until they are recompiled as well.
	 */
	public static final int	resIdUpperA = 2131296497;
	public static final int	resIdUpperA0 = 2131296811;
	public static final int	resIdUpperA1 = 2131297005;
	public static final int	resIdUpperA2 = 2131297234;
	public static final int	resIdUpperA3 = 2131297617;
	public static final int	resIdUpperA4 = 2131298033;
	/**
	 * A5 is the highest suffix defined for this letter. The upper-case letters R to Z stop at
	 * suffix 4 and have no 5 field.
	 */
	public static final int	resIdUpperA5 = 2131298469;

	public static final int	resIdUpperB = 2131296499;
	public static final int	resIdUpperB0 = 2131296814;
	public static final int	resIdUpperB1 = 2131297006;
	public static final int	resIdUpperB2 = 2131297235;
	public static final int	resIdUpperB3 = 2131297618;
	public static final int	resIdUpperB4 = 2131298043;
	public static final int	resIdUpperB5 = 2131298485;

	public static final int	resIdUpperC = 2131296500;
	public static final int	resIdUpperC0 = 2131296815;
	public static final int	resIdUpperC1 = 2131297008;
	public static final int	resIdUpperC2 = 2131297237;
	public static final int	resIdUpperC3 = 2131297619;
	public static final int	resIdUpperC4 = 2131298047;
	public static final int	resIdUpperC5 = 2131298491;

	public static final int	resIdUpperD = 2131296509;
	public static final int	resIdUpperD0 = 2131296816;
	public static final int	resIdUpperD1 = 2131297009;
	public static final int	resIdUpperD2 = 2131297238;
	public static final int	resIdUpperD3 = 2131297639;
	public static final int	resIdUpperD4 = 2131298058;
	public static final int	resIdUpperD5 = 2131298498;

	public static final int	resIdUpperE = 2131296510;
	public static final int	resIdUpperE0 = 2131296817;
	public static final int	resIdUpperE1 = 2131297010;
	public static final int	resIdUpperE2 = 2131297250;
	public static final int	resIdUpperE3 = 2131297645;
	public static final int	resIdUpperE4 = 2131298076;
	public static final int	resIdUpperE5 = 2131298499;

	public static final int	resIdUpperF = 2131296511;
	public static final int	resIdUpperF0 = 2131296818;
	public static final int	resIdUpperF1 = 2131297017;
	public static final int	resIdUpperF2 = 2131297302;
	public static final int	resIdUpperF3 = 2131297684;
	public static final int	resIdUpperF4 = 2131298077;
	public static final int	resIdUpperF5 = 2131298501;

	public static final int	resIdUpperG = 2131296512;
	public static final int	resIdUpperG0 = 2131296828;
	public static final int	resIdUpperG1 = 2131297019;
	public static final int	resIdUpperG2 = 2131297323;
	public static final int	resIdUpperG3 = 2131297700;
	public static final int	resIdUpperG4 = 2131298085;
	public static final int	resIdUpperG5 = 2131298517;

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

	public static final int	resIdUpperJ = 2131296534;
	public static final int	resIdUpperJ0 = 2131296846;
	public static final int	resIdUpperJ1 = 2131297051;
	public static final int	resIdUpperJ2 = 2131297383;
	public static final int	resIdUpperJ3 = 2131297707;
	public static final int	resIdUpperJ4 = 2131298097;
	public static final int	resIdUpperJ5 = 2131298528;

	public static final int	resIdUpperK = 2131296535;
	public static final int	resIdUpperK0 = 2131296853;
	public static final int	resIdUpperK1 = 2131297057;
	public static final int	resIdUpperK2 = 2131297384;
	public static final int	resIdUpperK3 = 2131297715;
	public static final int	resIdUpperK4 = 2131298099;
	public static final int	resIdUpperK5 = 2131298534;

	public static final int	resIdUpperL = 2131296538;
	public static final int	resIdUpperL0 = 2131296855;
	public static final int	resIdUpperL1 = 2131297058;
	public static final int	resIdUpperL2 = 2131297385;
	public static final int	resIdUpperL3 = 2131297717;
	public static final int	resIdUpperL4 = 2131298100;
	public static final int	resIdUpperL5 = 2131298535;

	public static final int	resIdUpperM = 2131296539;
	public static final int	resIdUpperM0 = 2131296860;
	public static final int	resIdUpperM1 = 2131297059;
	public static final int	resIdUpperM2 = 2131297411;
	public static final int	resIdUpperM3 = 2131297782;
	public static final int	resIdUpperM4 = 2131298108;
	public static final int	resIdUpperM5 = 2131298536;

	public static final int	resIdUpperN = 2131296543;
	public static final int	resIdUpperN0 = 2131296861;
	public static final int	resIdUpperN1 = 2131297060;
	public static final int	resIdUpperN2 = 2131297412;
	public static final int	resIdUpperN3 = 2131297790;
	public static final int	resIdUpperN4 = 2131298109;
	public static final int	resIdUpperN5 = 2131298538;

	public static final int	resIdUpperO = 2131296550;
	public static final int	resIdUpperO0 = 2131296862;
	public static final int	resIdUpperO1 = 2131297063;
	public static final int	resIdUpperO2 = 2131297413;
	public static final int	resIdUpperO3 = 2131297791;
	public static final int	resIdUpperO4 = 2131298112;
	public static final int	resIdUpperO5 = 2131298548;

	public static final int	resIdUpperP = 2131296563;
	public static final int	resIdUpperP0 = 2131296863;
	public static final int	resIdUpperP1 = 2131297072;
	public static final int	resIdUpperP2 = 2131297414;
	public static final int	resIdUpperP3 = 2131297792;
	public static final int	resIdUpperP4 = 2131298116;
	public static final int	resIdUpperP5 = 2131298568;

	public static final int	resIdUpperQ = 2131296568;
	public static final int	resIdUpperQ0 = 2131296864;
	public static final int	resIdUpperQ1 = 2131297076;
	public static final int	resIdUpperQ2 = 2131297423;
	public static final int	resIdUpperQ3 = 2131297793;
	public static final int	resIdUpperQ4 = 2131298117;
	public static final int	resIdUpperQ5 = 2131298577;

	public static final int	resIdUpperR = 2131296570;
	public static final int	resIdUpperR0 = 2131296865;
	public static final int	resIdUpperR1 = 2131297082;
	public static final int	resIdUpperR2 = 2131297424;
	/**
	 * From R onward the upper-case letters have only suffixes up to 4. A name built as
	 * resIdUpperR5 would not compile.
	 */
	public static final int	resIdUpperR3 = 2131297812;
	/**
	 * This is the last field of the R group, because R has no suffix 5.
	 */
	public static final int	resIdUpperR4 = 2131298118;

	public static final int	resIdUpperS = 2131296586;
	public static final int	resIdUpperS0 = 2131296867;
	public static final int	resIdUpperS1 = 2131297083;
	public static final int	resIdUpperS2 = 2131297427;
	public static final int	resIdUpperS3 = 2131297814;
	/**
	 * S stops at suffix 4, like the other upper-case letters from R to Z.
	 */
	public static final int	resIdUpperS4 = 2131298125;

	public static final int	resIdUpperT = 2131296587;
	public static final int	resIdUpperT0 = 2131296870;
	public static final int	resIdUpperT1 = 2131297084;
	public static final int	resIdUpperT2 = 2131297429;
	public static final int	resIdUpperT3 = 2131297820;
	public static final int	resIdUpperT4 = 2131298126;

	public static final int	resIdUpperU = 2131296594;
	public static final int	resIdUpperU0 = 2131296875;
	public static final int	resIdUpperU1 = 2131297092;
	public static final int	resIdUpperU2 = 2131297432;
	public static final int	resIdUpperU3 = 2131297821;
	public static final int	resIdUpperU4 = 2131298137;

	public static final int	resIdUpperV = 2131296608;
	public static final int	resIdUpperV0 = 2131296898;
	public static final int	resIdUpperV1 = 2131297093;
	public static final int	resIdUpperV2 = 2131297453;
	public static final int	resIdUpperV3 = 2131297822;
	public static final int	resIdUpperV4 = 2131298138;

	public static final int	resIdUpperW = 2131296609;
	public static final int	resIdUpperW0 = 2131296899;
	public static final int	resIdUpperW1 = 2131297099;
	public static final int	resIdUpperW2 = 2131297459;
	public static final int	resIdUpperW3 = 2131297832;
	public static final int	resIdUpperW4 = 2131298139;

	public static final int	resIdUpperX = 2131296610;
	public static final int	resIdUpperX0 = 2131296900;
	public static final int	resIdUpperX1 = 2131297101;
	public static final int	resIdUpperX2 = 2131297461;
	public static final int	resIdUpperX3 = 2131297840;
	public static final int	resIdUpperX4 = 2131298148;

	public static final int	resIdUpperY = 2131296621;
	public static final int	resIdUpperY0 = 2131296903;
	public static final int	resIdUpperY1 = 2131297102;
	public static final int	resIdUpperY2 = 2131297467;
	public static final int	resIdUpperY3 = 2131297862;
	public static final int	resIdUpperY4 = 2131298154;

	public static final int	resIdUpperZ = 2131296631;
	public static final int	resIdUpperZ0 = 2131296910;
	public static final int	resIdUpperZ1 = 2131297114;
	public static final int	resIdUpperZ2 = 2131297474;
	public static final int	resIdUpperZ3 = 2131297870;
	/**
	 * resIdUpperZ4 ends the upper-case fields. The lower-case group that follows goes back to
	 * suffixes 0 through 5 for every letter.
	 */
	public static final int	resIdUpperZ4 = 2131298175;

	/**
	 * The bare lower-case values start below every upper-case value. resIdLowerA is 2131296315,
	 * and resIdLowerZ is 2131296482, which is still under resIdUpperA at 2131296497. Sorting by
	 * value therefore does not follow the order of the fields in this file.
	 */
	public static final int	resIdLowerA = 2131296315;
	/**
	 * The lower-case suffix-0 values come after all the bare upper-case values. resIdLowerA0 is
	 * 2131296645, which is above resIdUpperZ at 2131296631.
	 */
	public static final int	resIdLowerA0 = 2131296645;
	public static final int	resIdLowerA1 = 2131296925;
	public static final int	resIdLowerA2 = 2131297116;
	public static final int	resIdLowerA3 = 2131297480;
	public static final int	resIdLowerA4 = 2131297873;
	/**
	 * The lower-case suffix-5 values, from 2131298178 to 2131298468, fall between the upper-case
	 * suffix-4 and suffix-5 values. These are not a single block at the end.
	 */
	public static final int	resIdLowerA5 = 2131298178;

	public static final int	resIdLowerB = 2131296316;
	public static final int	resIdLowerB0 = 2131296648;
	public static final int	resIdLowerB1 = 2131296927;
	public static final int	resIdLowerB2 = 2131297124;
	public static final int	resIdLowerB3 = 2131297482;
	public static final int	resIdLowerB4 = 2131297876;
	public static final int	resIdLowerB5 = 2131298184;

	public static final int	resIdLowerC = 2131296317;
	public static final int	resIdLowerC0 = 2131296655;
	public static final int	resIdLowerC1 = 2131296928;
	public static final int	resIdLowerC2 = 2131297125;
	public static final int	resIdLowerC3 = 2131297488;
	public static final int	resIdLowerC4 = 2131297901;
	public static final int	resIdLowerC5 = 2131298199;

	public static final int	resIdLowerD = 2131296332;
	public static final int	resIdLowerD0 = 2131296661;
	public static final int	resIdLowerD1 = 2131296929;
	public static final int	resIdLowerD2 = 2131297130;
	public static final int	resIdLowerD3 = 2131297489;
	public static final int	resIdLowerD4 = 2131297902;
	public static final int	resIdLowerD5 = 2131298206;

	public static final int	resIdLowerE = 2131296334;
	public static final int	resIdLowerE0 = 2131296678;
	public static final int	resIdLowerE1 = 2131296930;
	public static final int	resIdLowerE2 = 2131297133;
	public static final int	resIdLowerE3 = 2131297521;
	public static final int	resIdLowerE4 = 2131297904;
	public static final int	resIdLowerE5 = 2131298211;

	public static final int	resIdLowerF = 2131296350;
	public static final int	resIdLowerF0 = 2131296680;
	public static final int	resIdLowerF1 = 2131296931;
	public static final int	resIdLowerF2 = 2131297134;
	public static final int	resIdLowerF3 = 2131297526;
	public static final int	resIdLowerF4 = 2131297905;
	public static final int	resIdLowerF5 = 2131298227;

	public static final int	resIdLowerG = 2131296369;
	public static final int	resIdLowerG0 = 2131296685;
	public static final int	resIdLowerG1 = 2131296932;
	public static final int	resIdLowerG2 = 2131297136;
	public static final int	resIdLowerG3 = 2131297546;
	public static final int	resIdLowerG4 = 2131297908;
	public static final int	resIdLowerG5 = 2131298233;

	public static final int	resIdLowerH = 2131296394;
	public static final int	resIdLowerH0 = 2131296689;
	public static final int	resIdLowerH1 = 2131296933;
	public static final int	resIdLowerH2 = 2131297138;
	public static final int	resIdLowerH3 = 2131297555;
	public static final int	resIdLowerH4 = 2131297909;
	public static final int	resIdLowerH5 = 2131298236;

	public static final int	resIdLowerI = 2131296400;
	public static final int	resIdLowerI0 = 2131296690;
	public static final int	resIdLowerI1 = 2131296936;
	public static final int	resIdLowerI2 = 2131297139;
	public static final int	resIdLowerI3 = 2131297556;
	public static final int	resIdLowerI4 = 2131297926;
	public static final int	resIdLowerI5 = 2131298253;

	public static final int	resIdLowerJ = 2131296401;
	public static final int	resIdLowerJ0 = 2131296691;
	public static final int	resIdLowerJ1 = 2131296937;
	public static final int	resIdLowerJ2 = 2131297140;
	public static final int	resIdLowerJ3 = 2131297564;
	public static final int	resIdLowerJ4 = 2131297928;
	public static final int	resIdLowerJ5 = 2131298254;

	public static final int	resIdLowerK = 2131296408;
	public static final int	resIdLowerK0 = 2131296698;
	public static final int	resIdLowerK1 = 2131296945;
	public static final int	resIdLowerK2 = 2131297141;
	public static final int	resIdLowerK3 = 2131297566;
	public static final int	resIdLowerK4 = 2131297930;
	public static final int	resIdLowerK5 = 2131298272;

	public static final int	resIdLowerL = 2131296428;
	public static final int	resIdLowerL0 = 2131296702;
	public static final int	resIdLowerL1 = 2131296956;
	public static final int	resIdLowerL2 = 2131297149;
	public static final int	resIdLowerL3 = 2131297567;
	public static final int	resIdLowerL4 = 2131297931;
	public static final int	resIdLowerL5 = 2131298273;

	public static final int	resIdLowerM = 2131296429;
	public static final int	resIdLowerM0 = 2131296715;
	public static final int	resIdLowerM1 = 2131296957;
	public static final int	resIdLowerM2 = 2131297151;
	public static final int	resIdLowerM3 = 2131297569;
	public static final int	resIdLowerM4 = 2131297942;
	public static final int	resIdLowerM5 = 2131298282;

	public static final int	resIdLowerN = 2131296431;
	public static final int	resIdLowerN0 = 2131296716;
	public static final int	resIdLowerN1 = 2131296960;
	public static final int	resIdLowerN2 = 2131297152;
	public static final int	resIdLowerN3 = 2131297572;
	public static final int	resIdLowerN4 = 2131297956;
	/**
	 * resIdLowerN5 jumps from resIdLowerM5 by 56, from 2131298282 to 2131298338. The gaps between
	 * letters are uneven throughout, so no value can be computed from its neighbours.
	 */
	public static final int	resIdLowerN5 = 2131298338;

	public static final int	resIdLowerO = 2131296446;
	public static final int	resIdLowerO0 = 2131296717;
	public static final int	resIdLowerO1 = 2131296967;
	public static final int	resIdLowerO2 = 2131297157;
	public static final int	resIdLowerO3 = 2131297573;
	public static final int	resIdLowerO4 = 2131297969;
	public static final int	resIdLowerO5 = 2131298339;

	public static final int	resIdLowerP = 2131296449;
	public static final int	resIdLowerP0 = 2131296718;
	public static final int	resIdLowerP1 = 2131296969;
	public static final int	resIdLowerP2 = 2131297172;
	public static final int	resIdLowerP3 = 2131297574;
	public static final int	resIdLowerP4 = 2131297971;
	public static final int	resIdLowerP5 = 2131298346;

	public static final int	resIdLowerQ = 2131296453;
	public static final int	resIdLowerQ0 = 2131296719;
	public static final int	resIdLowerQ1 = 2131296970;
	public static final int	resIdLowerQ2 = 2131297174;
	public static final int	resIdLowerQ3 = 2131297575;
	public static final int	resIdLowerQ4 = 2131297974;
	public static final int	resIdLowerQ5 = 2131298349;

	public static final int	resIdLowerR = 2131296456;
	public static final int	resIdLowerR0 = 2131296736;
	public static final int	resIdLowerR1 = 2131296971;
	public static final int	resIdLowerR2 = 2131297178;
	public static final int	resIdLowerR3 = 2131297578;
	public static final int	resIdLowerR4 = 2131297975;
	public static final int	resIdLowerR5 = 2131298351;

	public static final int	resIdLowerS = 2131296459;
	public static final int	resIdLowerS0 = 2131296738;
	public static final int	resIdLowerS1 = 2131296975;
	public static final int	resIdLowerS2 = 2131297190;
	public static final int	resIdLowerS3 = 2131297585;
	public static final int	resIdLowerS4 = 2131297996;
	public static final int	resIdLowerS5 = 2131298354;

	public static final int	resIdLowerT = 2131296461;
	public static final int	resIdLowerT0 = 2131296752;
	public static final int	resIdLowerT1 = 2131296987;
	public static final int	resIdLowerT2 = 2131297191;
	public static final int	resIdLowerT3 = 2131297586;
	public static final int	resIdLowerT4 = 2131298005;
	public static final int	resIdLowerT5 = 2131298425;

	public static final int	resIdLowerU = 2131296465;
	public static final int	resIdLowerU0 = 2131296754;
	public static final int	resIdLowerU1 = 2131296989;
	public static final int	resIdLowerU2 = 2131297192;
	public static final int	resIdLowerU3 = 2131297588;
	public static final int	resIdLowerU4 = 2131298007;
	public static final int	resIdLowerU5 = 2131298426;

	public static final int	resIdLowerV = 2131296466;
	public static final int	resIdLowerV0 = 2131296762;
	public static final int	resIdLowerV1 = 2131296991;
	public static final int	resIdLowerV2 = 2131297210;
	public static final int	resIdLowerV3 = 2131297595;
	public static final int	resIdLowerV4 = 2131298015;
	public static final int	resIdLowerV5 = 2131298429;

	public static final int	resIdLowerW = 2131296472;
	public static final int	resIdLowerW0 = 2131296796;
	public static final int	resIdLowerW1 = 2131296993;
	public static final int	resIdLowerW2 = 2131297219;
	public static final int	resIdLowerW3 = 2131297596;
	public static final int	resIdLowerW4 = 2131298016;
	public static final int	resIdLowerW5 = 2131298431;

	public static final int	resIdLowerX = 2131296476;
	public static final int	resIdLowerX0 = 2131296807;
	public static final int	resIdLowerX1 = 2131296994;
	public static final int	resIdLowerX2 = 2131297221;
	public static final int	resIdLowerX3 = 2131297607;
	public static final int	resIdLowerX4 = 2131298018;
	public static final int	resIdLowerX5 = 2131298439;

	public static final int	resIdLowerY = 2131296480;
	public static final int	resIdLowerY0 = 2131296808;
	public static final int	resIdLowerY1 = 2131296998;
	public static final int	resIdLowerY2 = 2131297232;
	public static final int	resIdLowerY3 = 2131297612;
	public static final int	resIdLowerY4 = 2131298031;
	public static final int	resIdLowerY5 = 2131298467;

	public static final int	resIdLowerZ = 2131296482;
	public static final int	resIdLowerZ0 = 2131296809;
	public static final int	resIdLowerZ1 = 2131297002;
	public static final int	resIdLowerZ2 = 2131297233;
	public static final int	resIdLowerZ3 = 2131297616;
	public static final int	resIdLowerZ4 = 2131298032;
	/**
	 * resIdLowerZ5 is 2131298468, one below resIdUpperA5 at 2131298469. Any range check that
	 * separates the lower-case and upper-case suffix-5 values has no slack at this boundary.
	 */
	public static final int	resIdLowerZ5 = 2131298468;

}
