package device.network;

/**
 * Every field is a compile-time constant, so javac copies the value into each caller and accepts
 * it as a switch case label. Changing a value here has no effect on classes that were not
 * recompiled. All values in this class are distinct. Two equal values used as labels in one switch
 * would not compile.
 */
public final class ViewIds {
    public static final int resIdA = 2131296699;

    public static final int resIdB = 2131296773;

    public static final int resIdC = 2131296774;

    public static final int resIdD = 2131296775;

    public static final int resIdE = 2131296796;

    public static final int resIdF = 2131296875;

    public static final int resIdG = 2131296971;

    public static final int resIdH = 2131296991;

    public static final int resIdI = 2131297006;

    public static final int resIdJ = 2131297008;

    public static final int resIdK = 2131297034;

    public static final int resIdL = 2131297057;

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

    public static final int resIdZ = 2131297198;

    /**
     * Declaration order is not value order. Each lowercase group holds lower values than the
     * uppercase group with the same suffix. For example, resIdLowerZ is 2131296669, below resIdA
     * at 2131296699. Read as lowercase, uppercase, lowercase0, uppercase0, lowercase1, uppercase1,
     * lowercase2, uppercase2, the groups' ranges ascend without overlapping.
     */
    public static final int resIdLowerA = 2131296363;

    /**
     * Gaps between neighbours are uneven: resIdLowerA is 2131296363 and resIdLowerB is 2131296366.
     * No field can be derived from another by a fixed offset, so each value must be kept as
     * written.
     */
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
     * This group starts above the highest lowercase0 value, 2131297804 against 2131297687. The
     * ascending group order therefore still holds.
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

    public static final int resIdQ0 = 2131298044;

    public static final int resIdR0 = 2131298045;

    public static final int resIdS0 = 2131298046;

    public static final int resIdT0 = 2131298072;

    public static final int resIdU0 = 2131298076;

    public static final int resIdV0 = 2131298083;

    public static final int resIdW0 = 2131298085;

    public static final int resIdX0 = 2131298088;

    public static final int resIdY0 = 2131298114;

    public static final int resIdZ0 = 2131298119;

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

    public static final int resIdLowerU0 = 2131297634;

    public static final int resIdLowerV0 = 2131297635;

    public static final int resIdLowerW0 = 2131297636;

    public static final int resIdLowerX0 = 2131297637;

    public static final int resIdLowerY0 = 2131297647;

    public static final int resIdLowerZ0 = 2131297687;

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

    public static final int resIdZ1 = 2131298386;

    public static final int resIdLowerA1 = 2131298122;

    public static final int resIdLowerB1 = 2131298123;

    public static final int resIdLowerC1 = 2131298135;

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
     * This group has only A2 through G2, unlike the full A to Z groups.
     */
    public static final int resIdA2 = 2131298493;

    public static final int resIdB2 = 2131298507;

    public static final int resIdC2 = 2131298508;

    public static final int resIdD2 = 2131298532;

    public static final int resIdE2 = 2131298548;

    public static final int resIdF2 = 2131298549;

    public static final int resIdG2 = 2131298553;

    /**
     * Declared after the A2 to G2 group but holding lower values: resIdLowerA2 is 2131298387
     * against resIdA2 at 2131298493.
     */
    public static final int resIdLowerA2 = 2131298387;

    public static final int resIdLowerB2 = 2131298390;

    public static final int resIdLowerC2 = 2131298391;

    public static final int resIdLowerD2 = 2131298392;

    public static final int resIdLowerE2 = 2131298394;

    public static final int resIdLowerF2 = 2131298395;

    public static final int resIdLowerG2 = 2131298397;

    public static final int resIdLowerH2 = 2131298398;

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

    public static final int resIdLowerZ2 = 2131298485;
}
