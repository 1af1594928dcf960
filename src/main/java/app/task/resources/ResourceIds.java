package app.task.resources;

/**
 * Each name is ID_ followed by the value in hex, for example 2131492900 is 0x7F0C0024. A new entry
 * must keep the name and value in step.
 */
public final class ResourceIds {
    /**
     * Entries are sorted by value. Within this class every value shares the high bits 0x7F0C, and
     * only the low 16 bits vary.
     */
    public static final int ID_7F0C0024 = 2131492900;
    public static final int ID_7F0C002B = 2131492907;
    public static final int ID_7F0C002C = 2131492908;
    public static final int ID_7F0C002D = 2131492909;
    public static final int ID_7F0C0035 = 2131492917;
    public static final int ID_7F0C0036 = 2131492918;
    public static final int ID_7F0C003A = 2131492922;
    public static final int ID_7F0C004D = 2131492941;
    public static final int ID_7F0C005A = 2131492954;
    public static final int ID_7F0C005B = 2131492955;
    public static final int ID_7F0C005C = 2131492956;
    public static final int ID_7F0C005D = 2131492957;
    public static final int ID_7F0C0074 = 2131492980;
    public static final int ID_7F0C0075 = 2131492981;
    public static final int ID_7F0C007D = 2131492989;
    public static final int ID_7F0C007E = 2131492990;
    public static final int ID_7F0C0080 = 2131492992;
    public static final int ID_7F0C0081 = 2131492993;
    public static final int ID_7F0C0082 = 2131492994;
    public static final int ID_7F0C0083 = 2131492995;
    public static final int ID_7F0C0084 = 2131492996;
    public static final int ID_7F0C0085 = 2131492997;
    public static final int ID_7F0C0086 = 2131492998;
    public static final int ID_7F0C0087 = 2131492999;
    public static final int ID_7F0C0088 = 2131493000;
    public static final int ID_7F0C008A = 2131493002;
    public static final int ID_7F0C008B = 2131493003;
    public static final int ID_7F0C008E = 2131493006;
    public static final int ID_7F0C00A3 = 2131493027;
    public static final int ID_7F0C00A4 = 2131493028;
    public static final int ID_7F0C00A5 = 2131493029;
    public static final int ID_7F0C00A6 = 2131493030;
    public static final int ID_7F0C00A7 = 2131493031;
    public static final int ID_7F0C00A8 = 2131493032;
    public static final int ID_7F0C00A9 = 2131493033;
    public static final int ID_7F0C00AA = 2131493034;
    public static final int ID_7F0C00AB = 2131493035;
    public static final int ID_7F0C00AC = 2131493036;
    public static final int ID_7F0C00AF = 2131493039;
    public static final int ID_7F0C00B0 = 2131493040;
    public static final int ID_7F0C00BA = 2131493050;
    public static final int ID_7F0C00BB = 2131493051;
    public static final int ID_7F0C00BC = 2131493052;
    public static final int ID_7F0C00BD = 2131493053;
    public static final int ID_7F0C00C2 = 2131493058;
    public static final int ID_7F0C00C3 = 2131493059;
    public static final int ID_7F0C00C4 = 2131493060;
    public static final int ID_7F0C00C5 = 2131493061;
    public static final int ID_7F0C00F7 = 2131493111;
    public static final int ID_7F0C0105 = 2131493125;
    public static final int ID_7F0C0122 = 2131493154;
    public static final int ID_7F0C012A = 2131493162;
    public static final int ID_7F0C012F = 2131493167;
    public static final int ID_7F0C0132 = 2131493170;
    public static final int ID_7F0C0133 = 2131493171;
    public static final int ID_7F0C015F = 2131493215;
    public static final int ID_7F0C0160 = 2131493216;
    public static final int ID_7F0C0161 = 2131493217;
    public static final int ID_7F0C0184 = 2131493252;
    public static final int ID_7F0C0193 = 2131493267;
    public static final int ID_7F0C0194 = 2131493268;
    public static final int ID_7F0C0195 = 2131493269;
    public static final int ID_7F0C0196 = 2131493270;
    public static final int ID_7F0C0197 = 2131493271;
    public static final int ID_7F0C0198 = 2131493272;
    public static final int ID_7F0C0199 = 2131493273;
    public static final int ID_7F0C019A = 2131493274;
    public static final int ID_7F0C019B = 2131493275;
    public static final int ID_7F0C019C = 2131493276;
    public static final int ID_7F0C019D = 2131493277;
    public static final int ID_7F0C019E = 2131493278;
    public static final int ID_7F0C019F = 2131493279;
    public static final int ID_7F0C01A0 = 2131493280;
    public static final int ID_7F0C01A9 = 2131493289;
    public static final int ID_7F0C01AE = 2131493294;
    public static final int ID_7F0C01AF = 2131493295;
    public static final int ID_7F0C01DE = 2131493342;
    public static final int ID_7F0C01DF = 2131493343;
    public static final int ID_7F0C01EC = 2131493356;
    public static final int ID_7F0C01ED = 2131493357;
    public static final int ID_7F0C01EE = 2131493358;
    public static final int ID_7F0C01F6 = 2131493366;
    public static final int ID_7F0C01F7 = 2131493367;
    public static final int ID_7F0C01F8 = 2131493368;
    public static final int ID_7F0C01F9 = 2131493369;
    /**
     * The values here jump past gaps, for example from 0x7F0C0202 to 0x7F0C0204, so the next value
     * can't be derived from the one before.
     */
    public static final int ID_7F0C0202 = 2131493378;
    public static final int ID_7F0C0204 = 2131493380;
    public static final int ID_7F0C0213 = 2131493395;
    public static final int ID_7F0C0214 = 2131493396;
    public static final int ID_7F0C0215 = 2131493397;
    public static final int ID_7F0C0216 = 2131493398;
    public static final int ID_7F0C0217 = 2131493399;
    public static final int ID_7F0C021E = 2131493406;
    public static final int ID_7F0C0220 = 2131493408;
    public static final int ID_7F0C0222 = 2131493410;
    public static final int ID_7F0C0239 = 2131493433;
    public static final int ID_7F0C024B = 2131493451;
    public static final int ID_7F0C024F = 2131493455;
    public static final int ID_7F0C0253 = 2131493459;
    public static final int ID_7F0C0255 = 2131493461;
    public static final int ID_7F0C0259 = 2131493465;
    public static final int ID_7F0C025A = 2131493466;
    public static final int ID_7F0C025B = 2131493467;
    public static final int ID_7F0C0260 = 2131493472;
    public static final int ID_7F0C0262 = 2131493474;
    public static final int ID_7F0C0263 = 2131493475;
    public static final int ID_7F0C0268 = 2131493480;
    public static final int ID_7F0C0269 = 2131493481;
    public static final int ID_7F0C026A = 2131493482;
    public static final int ID_7F0C026B = 2131493483;
    public static final int ID_7F0C026C = 2131493484;
    public static final int ID_7F0C026D = 2131493485;
    public static final int ID_7F0C026E = 2131493486;
    public static final int ID_7F0C027B = 2131493499;
    public static final int ID_7F0C027D = 2131493501;
    public static final int ID_7F0C0283 = 2131493507;
    public static final int ID_7F0C028A = 2131493514;
    public static final int ID_7F0C0294 = 2131493524;
    public static final int ID_7F0C0298 = 2131493528;
    public static final int ID_7F0C02A5 = 2131493541;
    public static final int ID_7F0C02B8 = 2131493560;
    public static final int ID_7F0C02B9 = 2131493561;
    public static final int ID_7F0C02BA = 2131493562;
    public static final int ID_7F0C02BB = 2131493563;
    public static final int ID_7F0C02BC = 2131493564;
    public static final int ID_7F0C02BD = 2131493565;
    public static final int ID_7F0C02BE = 2131493566;
    public static final int ID_7F0C02BF = 2131493567;
    public static final int ID_7F0C02C0 = 2131493568;
    public static final int ID_7F0C02C3 = 2131493571;
    public static final int ID_7F0C02C5 = 2131493573;
    public static final int ID_7F0C02C6 = 2131493574;
    public static final int ID_7F0C02CE = 2131493582;
    public static final int ID_7F0C02CF = 2131493583;
    public static final int ID_7F0C02D0 = 2131493584;
    public static final int ID_7F0C02D1 = 2131493585;
    public static final int ID_7F0C02D2 = 2131493586;
    public static final int ID_7F0C02D3 = 2131493587;
    public static final int ID_7F0C02D4 = 2131493588;
    public static final int ID_7F0C02D5 = 2131493589;
    public static final int ID_7F0C02D6 = 2131493590;
    public static final int ID_7F0C02D8 = 2131493592;
    public static final int ID_7F0C02D9 = 2131493593;
    public static final int ID_7F0C02DA = 2131493594;
    public static final int ID_7F0C02DB = 2131493595;
    public static final int ID_7F0C02DC = 2131493596;
    public static final int ID_7F0C02DD = 2131493597;
    public static final int ID_7F0C02DE = 2131493598;
    public static final int ID_7F0C02DF = 2131493599;
    /**
     * After 0x7F0C02DF the values resume at 0x7F0C0375. The sequence is sparse and not contiguous.
     */
    public static final int ID_7F0C0375 = 2131493749;
    public static final int ID_7F0C0376 = 2131493750;
    public static final int ID_7F0C037D = 2131493757;
    public static final int ID_7F0C037E = 2131493758;
    public static final int ID_7F0C037F = 2131493759;
    public static final int ID_7F0C0380 = 2131493760;
    /**
     * These are compile-time constants, so Java inlines them into the classes that read them.
     * Changing a value here only takes effect after those callers are recompiled too.
     */
    public static final int ID_7F0C03CB = 2131493835;
    public static final int ID_7F0C03E1 = 2131493857;
}
