/*
 * XML Type:  LanguageCodeContentType
 * Namespace: urn:un:unece:uncefact:codelist:specification:5639:1988
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LanguageCodeContentType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common;


/**
 * An XML LanguageCodeContentType(@urn:un:unece:uncefact:codelist:specification:5639:1988).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LanguageCodeContentType.
 */
public interface LanguageCodeContentType extends org.apache.xmlbeans.XmlToken
{
    /**
     * Handle to this simple type in the compiled schema, resolved once when the interface
     * initializes. The type is a token restricted to a fixed list, and its 276 permitted strings
     * are those registered in Enum.table below. Because it extends XmlToken, XML Schema token
     * rules collapse whitespace in the lexical value, so element text " da " is read as "da"
     * before it is matched.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(LanguageCodeContentType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.oioublv20").resolveHandle("languagecodecontenttype8f7ftype");
    
    /**
     * Returns the stored value as one of the shared enum objects defined below. The result can be
     * compared with == against constants such as DA, or turned into a switch key with intValue().
     * Worked example: a value holding "da" yields DA_2, whose intValue() is 159. It does not yield
     * DA with 21, because the two spellings are separate entries.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Stores the string of the given enum object as this value. set(DA) writes "DA" and set(DA_2)
     * writes "da", so the case written out is exactly the case of the constant chosen.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Inside this interface the simple name Enum means the nested class below, not java.lang.Enum.
     * Each constant from AA to ZU is fetched with forString on its uppercase spelling, so it is
     * the same object built in Enum.table, not a new one. Reading AA first initializes the Enum
     * class, which fills the table before forString searches it, so these lookups return
     * registered objects rather than null. AA holds the string "AA" and the int 1.
     */
    static final Enum AA = Enum.forString("AA");
    static final Enum AB = Enum.forString("AB");
    static final Enum AF = Enum.forString("AF");
    static final Enum AM = Enum.forString("AM");
    static final Enum AR = Enum.forString("AR");
    static final Enum AS = Enum.forString("AS");
    static final Enum AY = Enum.forString("AY");
    static final Enum AZ = Enum.forString("AZ");
    static final Enum BA = Enum.forString("BA");
    static final Enum BE = Enum.forString("BE");
    static final Enum BG = Enum.forString("BG");
    static final Enum BH = Enum.forString("BH");
    static final Enum BI = Enum.forString("BI");
    static final Enum BN = Enum.forString("BN");
    static final Enum BO = Enum.forString("BO");
    static final Enum BR = Enum.forString("BR");
    static final Enum CA = Enum.forString("CA");
    static final Enum CO = Enum.forString("CO");
    static final Enum CS = Enum.forString("CS");
    static final Enum CY = Enum.forString("CY");
    /**
     * Worked lookup: DA is the table entry made as new Enum("DA", INT_DA), so DA.toString() is
     * "DA" and DA.intValue() is 21. Matching is by exact string, so Enum.forString("Da") finds
     * nothing and returns null, while forString("da") returns DA_2.
     */
    static final Enum DA = Enum.forString("DA");
    static final Enum DE = Enum.forString("DE");
    static final Enum DZ = Enum.forString("DZ");
    static final Enum EL = Enum.forString("EL");
    static final Enum EN = Enum.forString("EN");
    static final Enum EO = Enum.forString("EO");
    static final Enum ES = Enum.forString("ES");
    static final Enum ET = Enum.forString("ET");
    static final Enum EU = Enum.forString("EU");
    static final Enum FA = Enum.forString("FA");
    static final Enum FI = Enum.forString("FI");
    static final Enum FJ = Enum.forString("FJ");
    static final Enum FO = Enum.forString("FO");
    static final Enum FR = Enum.forString("FR");
    static final Enum FY = Enum.forString("FY");
    static final Enum GA = Enum.forString("GA");
    static final Enum GD = Enum.forString("GD");
    static final Enum GL = Enum.forString("GL");
    static final Enum GN = Enum.forString("GN");
    static final Enum GU = Enum.forString("GU");
    static final Enum HA = Enum.forString("HA");
    static final Enum HE = Enum.forString("HE");
    static final Enum HI = Enum.forString("HI");
    static final Enum HR = Enum.forString("HR");
    static final Enum HU = Enum.forString("HU");
    static final Enum HY = Enum.forString("HY");
    static final Enum IA = Enum.forString("IA");
    static final Enum ID = Enum.forString("ID");
    static final Enum IE = Enum.forString("IE");
    static final Enum IK = Enum.forString("IK");
    static final Enum IS = Enum.forString("IS");
    static final Enum IT = Enum.forString("IT");
    static final Enum IU = Enum.forString("IU");
    static final Enum JA = Enum.forString("JA");
    static final Enum JW = Enum.forString("JW");
    static final Enum KA = Enum.forString("KA");
    static final Enum KK = Enum.forString("KK");
    static final Enum KL = Enum.forString("KL");
    static final Enum KM = Enum.forString("KM");
    static final Enum KN = Enum.forString("KN");
    static final Enum KO = Enum.forString("KO");
    static final Enum KS = Enum.forString("KS");
    static final Enum KU = Enum.forString("KU");
    static final Enum KY = Enum.forString("KY");
    static final Enum LA = Enum.forString("LA");
    static final Enum LN = Enum.forString("LN");
    static final Enum LO = Enum.forString("LO");
    static final Enum LT = Enum.forString("LT");
    static final Enum LV = Enum.forString("LV");
    static final Enum MG = Enum.forString("MG");
    static final Enum MI = Enum.forString("MI");
    static final Enum MK = Enum.forString("MK");
    static final Enum ML = Enum.forString("ML");
    static final Enum MN = Enum.forString("MN");
    static final Enum MO = Enum.forString("MO");
    static final Enum MR = Enum.forString("MR");
    static final Enum MS = Enum.forString("MS");
    static final Enum MT = Enum.forString("MT");
    static final Enum NA = Enum.forString("NA");
    static final Enum NE = Enum.forString("NE");
    static final Enum NL = Enum.forString("NL");
    /**
     * NO is an ordinary Java identifier here. It stores the string "NO" with int 82, and the
     * interface alias INT_NO carries the same 82, so a switch on intValue() matches case INT_NO
     * for it.
     */
    static final Enum NO = Enum.forString("NO");
    static final Enum OC = Enum.forString("OC");
    static final Enum OM = Enum.forString("OM");
    static final Enum OR = Enum.forString("OR");
    static final Enum PA = Enum.forString("PA");
    static final Enum PL = Enum.forString("PL");
    static final Enum PS = Enum.forString("PS");
    static final Enum PT = Enum.forString("PT");
    static final Enum QU = Enum.forString("QU");
    static final Enum RM = Enum.forString("RM");
    static final Enum RN = Enum.forString("RN");
    static final Enum RO = Enum.forString("RO");
    static final Enum RU = Enum.forString("RU");
    static final Enum RW = Enum.forString("RW");
    static final Enum SA = Enum.forString("SA");
    static final Enum SD = Enum.forString("SD");
    static final Enum SG = Enum.forString("SG");
    static final Enum SH = Enum.forString("SH");
    static final Enum SI = Enum.forString("SI");
    static final Enum SK = Enum.forString("SK");
    static final Enum SL = Enum.forString("SL");
    static final Enum SM = Enum.forString("SM");
    static final Enum SN = Enum.forString("SN");
    static final Enum SO = Enum.forString("SO");
    static final Enum SQ = Enum.forString("SQ");
    static final Enum SR = Enum.forString("SR");
    static final Enum SS = Enum.forString("SS");
    static final Enum ST = Enum.forString("ST");
    static final Enum SU = Enum.forString("SU");
    static final Enum SV = Enum.forString("SV");
    static final Enum SW = Enum.forString("SW");
    static final Enum TA = Enum.forString("TA");
    static final Enum TE = Enum.forString("TE");
    static final Enum TG = Enum.forString("TG");
    static final Enum TH = Enum.forString("TH");
    static final Enum TI = Enum.forString("TI");
    static final Enum TK = Enum.forString("TK");
    static final Enum TL = Enum.forString("TL");
    static final Enum TN = Enum.forString("TN");
    static final Enum TO = Enum.forString("TO");
    static final Enum TR = Enum.forString("TR");
    static final Enum TS = Enum.forString("TS");
    static final Enum TT = Enum.forString("TT");
    static final Enum TW = Enum.forString("TW");
    static final Enum UG = Enum.forString("UG");
    static final Enum UK = Enum.forString("UK");
    static final Enum UR = Enum.forString("UR");
    static final Enum UZ = Enum.forString("UZ");
    static final Enum VI = Enum.forString("VI");
    static final Enum VO = Enum.forString("VO");
    static final Enum WO = Enum.forString("WO");
    static final Enum XH = Enum.forString("XH");
    static final Enum YI = Enum.forString("YI");
    static final Enum YO = Enum.forString("YO");
    static final Enum ZA = Enum.forString("ZA");
    static final Enum ZH = Enum.forString("ZH");
    /**
     * ZU ends the uppercase run with int 138. There are exactly 138 uppercase constants, numbered
     * 1 to 138 without gaps, in the same alphabetical order as their strings.
     */
    static final Enum ZU = Enum.forString("ZU");
    /**
     * From here, each constant with the _2 suffix holds the lowercase spelling of the matching
     * uppercase constant above. It is a distinct object with its own int. AA_2 holds "aa" and 139,
     * so AA != AA_2. A switch meant to accept both spellings therefore needs both case INT_AA and
     * case INT_AA_2.
     */
    static final Enum AA_2 = Enum.forString("aa");
    static final Enum AB_2 = Enum.forString("ab");
    static final Enum AF_2 = Enum.forString("af");
    static final Enum AM_2 = Enum.forString("am");
    static final Enum AR_2 = Enum.forString("ar");
    static final Enum AS_2 = Enum.forString("as");
    static final Enum AY_2 = Enum.forString("ay");
    static final Enum AZ_2 = Enum.forString("az");
    static final Enum BA_2 = Enum.forString("ba");
    static final Enum BE_2 = Enum.forString("be");
    static final Enum BG_2 = Enum.forString("bg");
    static final Enum BH_2 = Enum.forString("bh");
    static final Enum BI_2 = Enum.forString("bi");
    static final Enum BN_2 = Enum.forString("bn");
    static final Enum BO_2 = Enum.forString("bo");
    static final Enum BR_2 = Enum.forString("br");
    static final Enum CA_2 = Enum.forString("ca");
    static final Enum CO_2 = Enum.forString("co");
    static final Enum CS_2 = Enum.forString("cs");
    static final Enum CY_2 = Enum.forString("cy");
    /**
     * DA_2 holds "da" with int 159. Both runs follow the same alphabetical order, so every
     * lowercase int is its uppercase twin's int plus 138: 21 + 138 = 159 for this pair, and 1 +
     * 138 = 139 for AA_2.
     */
    static final Enum DA_2 = Enum.forString("da");
    static final Enum DE_2 = Enum.forString("de");
    static final Enum DZ_2 = Enum.forString("dz");
    static final Enum EL_2 = Enum.forString("el");
    static final Enum EN_2 = Enum.forString("en");
    static final Enum EO_2 = Enum.forString("eo");
    static final Enum ES_2 = Enum.forString("es");
    static final Enum ET_2 = Enum.forString("et");
    static final Enum EU_2 = Enum.forString("eu");
    static final Enum FA_2 = Enum.forString("fa");
    static final Enum FI_2 = Enum.forString("fi");
    static final Enum FJ_2 = Enum.forString("fj");
    static final Enum FO_2 = Enum.forString("fo");
    static final Enum FR_2 = Enum.forString("fr");
    static final Enum FY_2 = Enum.forString("fy");
    static final Enum GA_2 = Enum.forString("ga");
    static final Enum GD_2 = Enum.forString("gd");
    static final Enum GL_2 = Enum.forString("gl");
    static final Enum GN_2 = Enum.forString("gn");
    static final Enum GU_2 = Enum.forString("gu");
    static final Enum HA_2 = Enum.forString("ha");
    static final Enum HE_2 = Enum.forString("he");
    static final Enum HI_2 = Enum.forString("hi");
    static final Enum HR_2 = Enum.forString("hr");
    static final Enum HU_2 = Enum.forString("hu");
    static final Enum HY_2 = Enum.forString("hy");
    static final Enum IA_2 = Enum.forString("ia");
    static final Enum ID_2 = Enum.forString("id");
    static final Enum IE_2 = Enum.forString("ie");
    static final Enum IK_2 = Enum.forString("ik");
    static final Enum IS_2 = Enum.forString("is");
    static final Enum IT_2 = Enum.forString("it");
    static final Enum IU_2 = Enum.forString("iu");
    static final Enum JA_2 = Enum.forString("ja");
    static final Enum JW_2 = Enum.forString("jw");
    static final Enum KA_2 = Enum.forString("ka");
    static final Enum KK_2 = Enum.forString("kk");
    static final Enum KL_2 = Enum.forString("kl");
    static final Enum KM_2 = Enum.forString("km");
    static final Enum KN_2 = Enum.forString("kn");
    static final Enum KO_2 = Enum.forString("ko");
    static final Enum KS_2 = Enum.forString("ks");
    static final Enum KU_2 = Enum.forString("ku");
    static final Enum KY_2 = Enum.forString("ky");
    static final Enum LA_2 = Enum.forString("la");
    static final Enum LN_2 = Enum.forString("ln");
    static final Enum LO_2 = Enum.forString("lo");
    static final Enum LT_2 = Enum.forString("lt");
    static final Enum LV_2 = Enum.forString("lv");
    static final Enum MG_2 = Enum.forString("mg");
    static final Enum MI_2 = Enum.forString("mi");
    static final Enum MK_2 = Enum.forString("mk");
    static final Enum ML_2 = Enum.forString("ml");
    static final Enum MN_2 = Enum.forString("mn");
    static final Enum MO_2 = Enum.forString("mo");
    static final Enum MR_2 = Enum.forString("mr");
    static final Enum MS_2 = Enum.forString("ms");
    static final Enum MT_2 = Enum.forString("mt");
    static final Enum NA_2 = Enum.forString("na");
    static final Enum NE_2 = Enum.forString("ne");
    static final Enum NL_2 = Enum.forString("nl");
    static final Enum NO_2 = Enum.forString("no");
    static final Enum OC_2 = Enum.forString("oc");
    static final Enum OM_2 = Enum.forString("om");
    static final Enum OR_2 = Enum.forString("or");
    static final Enum PA_2 = Enum.forString("pa");
    static final Enum PL_2 = Enum.forString("pl");
    static final Enum PS_2 = Enum.forString("ps");
    static final Enum PT_2 = Enum.forString("pt");
    static final Enum QU_2 = Enum.forString("qu");
    static final Enum RM_2 = Enum.forString("rm");
    static final Enum RN_2 = Enum.forString("rn");
    static final Enum RO_2 = Enum.forString("ro");
    static final Enum RU_2 = Enum.forString("ru");
    static final Enum RW_2 = Enum.forString("rw");
    static final Enum SA_2 = Enum.forString("sa");
    static final Enum SD_2 = Enum.forString("sd");
    static final Enum SG_2 = Enum.forString("sg");
    static final Enum SH_2 = Enum.forString("sh");
    static final Enum SI_2 = Enum.forString("si");
    static final Enum SK_2 = Enum.forString("sk");
    static final Enum SL_2 = Enum.forString("sl");
    static final Enum SM_2 = Enum.forString("sm");
    static final Enum SN_2 = Enum.forString("sn");
    static final Enum SO_2 = Enum.forString("so");
    static final Enum SQ_2 = Enum.forString("sq");
    static final Enum SR_2 = Enum.forString("sr");
    static final Enum SS_2 = Enum.forString("ss");
    static final Enum ST_2 = Enum.forString("st");
    static final Enum SU_2 = Enum.forString("su");
    static final Enum SV_2 = Enum.forString("sv");
    static final Enum SW_2 = Enum.forString("sw");
    static final Enum TA_2 = Enum.forString("ta");
    static final Enum TE_2 = Enum.forString("te");
    static final Enum TG_2 = Enum.forString("tg");
    static final Enum TH_2 = Enum.forString("th");
    static final Enum TI_2 = Enum.forString("ti");
    static final Enum TK_2 = Enum.forString("tk");
    static final Enum TL_2 = Enum.forString("tl");
    static final Enum TN_2 = Enum.forString("tn");
    static final Enum TO_2 = Enum.forString("to");
    static final Enum TR_2 = Enum.forString("tr");
    static final Enum TS_2 = Enum.forString("ts");
    static final Enum TT_2 = Enum.forString("tt");
    static final Enum TW_2 = Enum.forString("tw");
    static final Enum UG_2 = Enum.forString("ug");
    static final Enum UK_2 = Enum.forString("uk");
    static final Enum UR_2 = Enum.forString("ur");
    static final Enum UZ_2 = Enum.forString("uz");
    static final Enum VI_2 = Enum.forString("vi");
    static final Enum VO_2 = Enum.forString("vo");
    static final Enum WO_2 = Enum.forString("wo");
    static final Enum XH_2 = Enum.forString("xh");
    static final Enum YI_2 = Enum.forString("yi");
    static final Enum YO_2 = Enum.forString("yo");
    static final Enum ZA_2 = Enum.forString("za");
    static final Enum ZH_2 = Enum.forString("zh");
    /**
     * ZU_2 holds "zu" and the highest int, 276. Since ints run from 1 to 276, forInt for any
     * number outside that range, such as 0 or 277, returns null as forInt documents.
     */
    static final Enum ZU_2 = Enum.forString("zu");
    
    /**
     * The INT_ fields declared inside Enum carry no access modifier, so they are visible only
     * within this package. These interface copies are implicitly public, static and final, which
     * lets code elsewhere write case INT_AA. Each copies a compile-time constant, so its value is
     * inlined where used, and reading INT_AA neither initializes Enum nor builds its table. INT_AA
     * is 1.
     */
    static final int INT_AA = Enum.INT_AA;
    static final int INT_AB = Enum.INT_AB;
    static final int INT_AF = Enum.INT_AF;
    static final int INT_AM = Enum.INT_AM;
    static final int INT_AR = Enum.INT_AR;
    static final int INT_AS = Enum.INT_AS;
    static final int INT_AY = Enum.INT_AY;
    static final int INT_AZ = Enum.INT_AZ;
    static final int INT_BA = Enum.INT_BA;
    static final int INT_BE = Enum.INT_BE;
    static final int INT_BG = Enum.INT_BG;
    static final int INT_BH = Enum.INT_BH;
    static final int INT_BI = Enum.INT_BI;
    static final int INT_BN = Enum.INT_BN;
    static final int INT_BO = Enum.INT_BO;
    static final int INT_BR = Enum.INT_BR;
    static final int INT_CA = Enum.INT_CA;
    static final int INT_CO = Enum.INT_CO;
    static final int INT_CS = Enum.INT_CS;
    static final int INT_CY = Enum.INT_CY;
    /**
     * INT_DA is 21. DA.intValue() returns the same 21 because the table row for "DA" was built
     * with Enum.INT_DA, so DA.intValue() == INT_DA is true. The constant, its alias, the Enum
     * field and the table row must agree for such comparisons to hold.
     */
    static final int INT_DA = Enum.INT_DA;
    static final int INT_DE = Enum.INT_DE;
    static final int INT_DZ = Enum.INT_DZ;
    static final int INT_EL = Enum.INT_EL;
    /**
     * Switch example: a stored "EN" gives intValue() 25 and matches case INT_EN. A stored "en"
     * gives 163 and matches only INT_EN_2, so case labels that list only uppercase names miss
     * lowercase input.
     */
    static final int INT_EN = Enum.INT_EN;
    static final int INT_EO = Enum.INT_EO;
    static final int INT_ES = Enum.INT_ES;
    static final int INT_ET = Enum.INT_ET;
    static final int INT_EU = Enum.INT_EU;
    static final int INT_FA = Enum.INT_FA;
    static final int INT_FI = Enum.INT_FI;
    static final int INT_FJ = Enum.INT_FJ;
    static final int INT_FO = Enum.INT_FO;
    static final int INT_FR = Enum.INT_FR;
    static final int INT_FY = Enum.INT_FY;
    static final int INT_GA = Enum.INT_GA;
    static final int INT_GD = Enum.INT_GD;
    static final int INT_GL = Enum.INT_GL;
    static final int INT_GN = Enum.INT_GN;
    static final int INT_GU = Enum.INT_GU;
    static final int INT_HA = Enum.INT_HA;
    static final int INT_HE = Enum.INT_HE;
    static final int INT_HI = Enum.INT_HI;
    static final int INT_HR = Enum.INT_HR;
    static final int INT_HU = Enum.INT_HU;
    static final int INT_HY = Enum.INT_HY;
    static final int INT_IA = Enum.INT_IA;
    static final int INT_ID = Enum.INT_ID;
    static final int INT_IE = Enum.INT_IE;
    static final int INT_IK = Enum.INT_IK;
    static final int INT_IS = Enum.INT_IS;
    static final int INT_IT = Enum.INT_IT;
    static final int INT_IU = Enum.INT_IU;
    static final int INT_JA = Enum.INT_JA;
    static final int INT_JW = Enum.INT_JW;
    static final int INT_KA = Enum.INT_KA;
    static final int INT_KK = Enum.INT_KK;
    static final int INT_KL = Enum.INT_KL;
    static final int INT_KM = Enum.INT_KM;
    static final int INT_KN = Enum.INT_KN;
    static final int INT_KO = Enum.INT_KO;
    static final int INT_KS = Enum.INT_KS;
    static final int INT_KU = Enum.INT_KU;
    static final int INT_KY = Enum.INT_KY;
    static final int INT_LA = Enum.INT_LA;
    static final int INT_LN = Enum.INT_LN;
    static final int INT_LO = Enum.INT_LO;
    static final int INT_LT = Enum.INT_LT;
    static final int INT_LV = Enum.INT_LV;
    static final int INT_MG = Enum.INT_MG;
    static final int INT_MI = Enum.INT_MI;
    static final int INT_MK = Enum.INT_MK;
    static final int INT_ML = Enum.INT_ML;
    static final int INT_MN = Enum.INT_MN;
    static final int INT_MO = Enum.INT_MO;
    static final int INT_MR = Enum.INT_MR;
    static final int INT_MS = Enum.INT_MS;
    static final int INT_MT = Enum.INT_MT;
    static final int INT_NA = Enum.INT_NA;
    static final int INT_NE = Enum.INT_NE;
    static final int INT_NL = Enum.INT_NL;
    static final int INT_NO = Enum.INT_NO;
    static final int INT_OC = Enum.INT_OC;
    static final int INT_OM = Enum.INT_OM;
    static final int INT_OR = Enum.INT_OR;
    static final int INT_PA = Enum.INT_PA;
    static final int INT_PL = Enum.INT_PL;
    static final int INT_PS = Enum.INT_PS;
    static final int INT_PT = Enum.INT_PT;
    static final int INT_QU = Enum.INT_QU;
    static final int INT_RM = Enum.INT_RM;
    static final int INT_RN = Enum.INT_RN;
    static final int INT_RO = Enum.INT_RO;
    static final int INT_RU = Enum.INT_RU;
    static final int INT_RW = Enum.INT_RW;
    static final int INT_SA = Enum.INT_SA;
    static final int INT_SD = Enum.INT_SD;
    static final int INT_SG = Enum.INT_SG;
    static final int INT_SH = Enum.INT_SH;
    static final int INT_SI = Enum.INT_SI;
    static final int INT_SK = Enum.INT_SK;
    static final int INT_SL = Enum.INT_SL;
    static final int INT_SM = Enum.INT_SM;
    static final int INT_SN = Enum.INT_SN;
    static final int INT_SO = Enum.INT_SO;
    static final int INT_SQ = Enum.INT_SQ;
    static final int INT_SR = Enum.INT_SR;
    static final int INT_SS = Enum.INT_SS;
    static final int INT_ST = Enum.INT_ST;
    static final int INT_SU = Enum.INT_SU;
    static final int INT_SV = Enum.INT_SV;
    static final int INT_SW = Enum.INT_SW;
    static final int INT_TA = Enum.INT_TA;
    static final int INT_TE = Enum.INT_TE;
    static final int INT_TG = Enum.INT_TG;
    static final int INT_TH = Enum.INT_TH;
    static final int INT_TI = Enum.INT_TI;
    static final int INT_TK = Enum.INT_TK;
    static final int INT_TL = Enum.INT_TL;
    static final int INT_TN = Enum.INT_TN;
    static final int INT_TO = Enum.INT_TO;
    static final int INT_TR = Enum.INT_TR;
    static final int INT_TS = Enum.INT_TS;
    static final int INT_TT = Enum.INT_TT;
    static final int INT_TW = Enum.INT_TW;
    static final int INT_UG = Enum.INT_UG;
    static final int INT_UK = Enum.INT_UK;
    static final int INT_UR = Enum.INT_UR;
    static final int INT_UZ = Enum.INT_UZ;
    static final int INT_VI = Enum.INT_VI;
    static final int INT_VO = Enum.INT_VO;
    static final int INT_WO = Enum.INT_WO;
    static final int INT_XH = Enum.INT_XH;
    static final int INT_YI = Enum.INT_YI;
    static final int INT_YO = Enum.INT_YO;
    static final int INT_ZA = Enum.INT_ZA;
    static final int INT_ZH = Enum.INT_ZH;
    static final int INT_ZU = Enum.INT_ZU;
    /**
     * The lowercase aliases start here at 139 and keep the uppercase order, so INT_AA_2 is INT_AA
     * plus 138, and the same offset holds down to INT_ZU_2.
     */
    static final int INT_AA_2 = Enum.INT_AA_2;
    static final int INT_AB_2 = Enum.INT_AB_2;
    static final int INT_AF_2 = Enum.INT_AF_2;
    static final int INT_AM_2 = Enum.INT_AM_2;
    static final int INT_AR_2 = Enum.INT_AR_2;
    static final int INT_AS_2 = Enum.INT_AS_2;
    static final int INT_AY_2 = Enum.INT_AY_2;
    static final int INT_AZ_2 = Enum.INT_AZ_2;
    static final int INT_BA_2 = Enum.INT_BA_2;
    static final int INT_BE_2 = Enum.INT_BE_2;
    static final int INT_BG_2 = Enum.INT_BG_2;
    static final int INT_BH_2 = Enum.INT_BH_2;
    static final int INT_BI_2 = Enum.INT_BI_2;
    static final int INT_BN_2 = Enum.INT_BN_2;
    static final int INT_BO_2 = Enum.INT_BO_2;
    static final int INT_BR_2 = Enum.INT_BR_2;
    static final int INT_CA_2 = Enum.INT_CA_2;
    static final int INT_CO_2 = Enum.INT_CO_2;
    static final int INT_CS_2 = Enum.INT_CS_2;
    static final int INT_CY_2 = Enum.INT_CY_2;
    static final int INT_DA_2 = Enum.INT_DA_2;
    static final int INT_DE_2 = Enum.INT_DE_2;
    static final int INT_DZ_2 = Enum.INT_DZ_2;
    static final int INT_EL_2 = Enum.INT_EL_2;
    static final int INT_EN_2 = Enum.INT_EN_2;
    static final int INT_EO_2 = Enum.INT_EO_2;
    static final int INT_ES_2 = Enum.INT_ES_2;
    static final int INT_ET_2 = Enum.INT_ET_2;
    static final int INT_EU_2 = Enum.INT_EU_2;
    static final int INT_FA_2 = Enum.INT_FA_2;
    static final int INT_FI_2 = Enum.INT_FI_2;
    static final int INT_FJ_2 = Enum.INT_FJ_2;
    static final int INT_FO_2 = Enum.INT_FO_2;
    static final int INT_FR_2 = Enum.INT_FR_2;
    static final int INT_FY_2 = Enum.INT_FY_2;
    static final int INT_GA_2 = Enum.INT_GA_2;
    static final int INT_GD_2 = Enum.INT_GD_2;
    static final int INT_GL_2 = Enum.INT_GL_2;
    static final int INT_GN_2 = Enum.INT_GN_2;
    static final int INT_GU_2 = Enum.INT_GU_2;
    static final int INT_HA_2 = Enum.INT_HA_2;
    static final int INT_HE_2 = Enum.INT_HE_2;
    static final int INT_HI_2 = Enum.INT_HI_2;
    static final int INT_HR_2 = Enum.INT_HR_2;
    static final int INT_HU_2 = Enum.INT_HU_2;
    static final int INT_HY_2 = Enum.INT_HY_2;
    static final int INT_IA_2 = Enum.INT_IA_2;
    static final int INT_ID_2 = Enum.INT_ID_2;
    static final int INT_IE_2 = Enum.INT_IE_2;
    static final int INT_IK_2 = Enum.INT_IK_2;
    static final int INT_IS_2 = Enum.INT_IS_2;
    static final int INT_IT_2 = Enum.INT_IT_2;
    static final int INT_IU_2 = Enum.INT_IU_2;
    static final int INT_JA_2 = Enum.INT_JA_2;
    static final int INT_JW_2 = Enum.INT_JW_2;
    static final int INT_KA_2 = Enum.INT_KA_2;
    static final int INT_KK_2 = Enum.INT_KK_2;
    static final int INT_KL_2 = Enum.INT_KL_2;
    static final int INT_KM_2 = Enum.INT_KM_2;
    static final int INT_KN_2 = Enum.INT_KN_2;
    static final int INT_KO_2 = Enum.INT_KO_2;
    static final int INT_KS_2 = Enum.INT_KS_2;
    static final int INT_KU_2 = Enum.INT_KU_2;
    static final int INT_KY_2 = Enum.INT_KY_2;
    static final int INT_LA_2 = Enum.INT_LA_2;
    static final int INT_LN_2 = Enum.INT_LN_2;
    static final int INT_LO_2 = Enum.INT_LO_2;
    static final int INT_LT_2 = Enum.INT_LT_2;
    static final int INT_LV_2 = Enum.INT_LV_2;
    static final int INT_MG_2 = Enum.INT_MG_2;
    static final int INT_MI_2 = Enum.INT_MI_2;
    static final int INT_MK_2 = Enum.INT_MK_2;
    static final int INT_ML_2 = Enum.INT_ML_2;
    static final int INT_MN_2 = Enum.INT_MN_2;
    static final int INT_MO_2 = Enum.INT_MO_2;
    static final int INT_MR_2 = Enum.INT_MR_2;
    static final int INT_MS_2 = Enum.INT_MS_2;
    static final int INT_MT_2 = Enum.INT_MT_2;
    static final int INT_NA_2 = Enum.INT_NA_2;
    static final int INT_NE_2 = Enum.INT_NE_2;
    static final int INT_NL_2 = Enum.INT_NL_2;
    static final int INT_NO_2 = Enum.INT_NO_2;
    static final int INT_OC_2 = Enum.INT_OC_2;
    static final int INT_OM_2 = Enum.INT_OM_2;
    static final int INT_OR_2 = Enum.INT_OR_2;
    static final int INT_PA_2 = Enum.INT_PA_2;
    static final int INT_PL_2 = Enum.INT_PL_2;
    static final int INT_PS_2 = Enum.INT_PS_2;
    static final int INT_PT_2 = Enum.INT_PT_2;
    static final int INT_QU_2 = Enum.INT_QU_2;
    static final int INT_RM_2 = Enum.INT_RM_2;
    static final int INT_RN_2 = Enum.INT_RN_2;
    static final int INT_RO_2 = Enum.INT_RO_2;
    static final int INT_RU_2 = Enum.INT_RU_2;
    static final int INT_RW_2 = Enum.INT_RW_2;
    static final int INT_SA_2 = Enum.INT_SA_2;
    static final int INT_SD_2 = Enum.INT_SD_2;
    static final int INT_SG_2 = Enum.INT_SG_2;
    static final int INT_SH_2 = Enum.INT_SH_2;
    static final int INT_SI_2 = Enum.INT_SI_2;
    static final int INT_SK_2 = Enum.INT_SK_2;
    static final int INT_SL_2 = Enum.INT_SL_2;
    static final int INT_SM_2 = Enum.INT_SM_2;
    static final int INT_SN_2 = Enum.INT_SN_2;
    static final int INT_SO_2 = Enum.INT_SO_2;
    static final int INT_SQ_2 = Enum.INT_SQ_2;
    static final int INT_SR_2 = Enum.INT_SR_2;
    static final int INT_SS_2 = Enum.INT_SS_2;
    static final int INT_ST_2 = Enum.INT_ST_2;
    static final int INT_SU_2 = Enum.INT_SU_2;
    static final int INT_SV_2 = Enum.INT_SV_2;
    static final int INT_SW_2 = Enum.INT_SW_2;
    static final int INT_TA_2 = Enum.INT_TA_2;
    static final int INT_TE_2 = Enum.INT_TE_2;
    static final int INT_TG_2 = Enum.INT_TG_2;
    static final int INT_TH_2 = Enum.INT_TH_2;
    static final int INT_TI_2 = Enum.INT_TI_2;
    static final int INT_TK_2 = Enum.INT_TK_2;
    static final int INT_TL_2 = Enum.INT_TL_2;
    static final int INT_TN_2 = Enum.INT_TN_2;
    static final int INT_TO_2 = Enum.INT_TO_2;
    static final int INT_TR_2 = Enum.INT_TR_2;
    static final int INT_TS_2 = Enum.INT_TS_2;
    static final int INT_TT_2 = Enum.INT_TT_2;
    static final int INT_TW_2 = Enum.INT_TW_2;
    static final int INT_UG_2 = Enum.INT_UG_2;
    static final int INT_UK_2 = Enum.INT_UK_2;
    static final int INT_UR_2 = Enum.INT_UR_2;
    static final int INT_UZ_2 = Enum.INT_UZ_2;
    static final int INT_VI_2 = Enum.INT_VI_2;
    static final int INT_VO_2 = Enum.INT_VO_2;
    static final int INT_WO_2 = Enum.INT_WO_2;
    static final int INT_XH_2 = Enum.INT_XH_2;
    static final int INT_YI_2 = Enum.INT_YI_2;
    static final int INT_YO_2 = Enum.INT_YO_2;
    static final int INT_ZA_2 = Enum.INT_ZA_2;
    static final int INT_ZH_2 = Enum.INT_ZH_2;
    /**
     * The last alias is 276. Each of the 276 ints in Enum has exactly one public alias here, in
     * the same order as the constants above.
     */
    static final int INT_ZU_2 = Enum.INT_ZU_2;
    
    /**
     * Enumeration value class for dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LanguageCodeContentType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_AA
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constants defined within this
     * class for all the valid values.
     */
    static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Returns the enum value for a string, or null if none.
         */
        public static Enum forString(java.lang.String s)
            { return (Enum)table.forString(s); }
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i)
            { return (Enum)table.forInt(i); }
        
        /**
         * The constructor is private, so the only instances are the 276 built inside table. That
         * is why equal values are the same object and == works, and why forString and forInt hand
         * out shared objects. The superclass constructor keeps the string and int that toString()
         * and intValue() later return.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Numbering starts at 1 rather than 0, so no value has int 0 and forInt(0) returns null.
         * Code that uses 0 as a marker for no value therefore never collides with a real entry.
         */
        static final int INT_AA = 1;
        static final int INT_AB = 2;
        static final int INT_AF = 3;
        static final int INT_AM = 4;
        static final int INT_AR = 5;
        static final int INT_AS = 6;
        static final int INT_AY = 7;
        static final int INT_AZ = 8;
        static final int INT_BA = 9;
        static final int INT_BE = 10;
        static final int INT_BG = 11;
        static final int INT_BH = 12;
        static final int INT_BI = 13;
        static final int INT_BN = 14;
        static final int INT_BO = 15;
        static final int INT_BR = 16;
        static final int INT_CA = 17;
        static final int INT_CO = 18;
        static final int INT_CS = 19;
        static final int INT_CY = 20;
        static final int INT_DA = 21;
        static final int INT_DE = 22;
        static final int INT_DZ = 23;
        static final int INT_EL = 24;
        static final int INT_EN = 25;
        static final int INT_EO = 26;
        static final int INT_ES = 27;
        static final int INT_ET = 28;
        static final int INT_EU = 29;
        static final int INT_FA = 30;
        static final int INT_FI = 31;
        static final int INT_FJ = 32;
        static final int INT_FO = 33;
        static final int INT_FR = 34;
        static final int INT_FY = 35;
        static final int INT_GA = 36;
        static final int INT_GD = 37;
        static final int INT_GL = 38;
        static final int INT_GN = 39;
        static final int INT_GU = 40;
        static final int INT_HA = 41;
        static final int INT_HE = 42;
        static final int INT_HI = 43;
        static final int INT_HR = 44;
        static final int INT_HU = 45;
        static final int INT_HY = 46;
        static final int INT_IA = 47;
        static final int INT_ID = 48;
        static final int INT_IE = 49;
        static final int INT_IK = 50;
        static final int INT_IS = 51;
        static final int INT_IT = 52;
        static final int INT_IU = 53;
        static final int INT_JA = 54;
        static final int INT_JW = 55;
        static final int INT_KA = 56;
        static final int INT_KK = 57;
        static final int INT_KL = 58;
        static final int INT_KM = 59;
        static final int INT_KN = 60;
        static final int INT_KO = 61;
        static final int INT_KS = 62;
        static final int INT_KU = 63;
        static final int INT_KY = 64;
        static final int INT_LA = 65;
        static final int INT_LN = 66;
        static final int INT_LO = 67;
        static final int INT_LT = 68;
        static final int INT_LV = 69;
        static final int INT_MG = 70;
        static final int INT_MI = 71;
        static final int INT_MK = 72;
        static final int INT_ML = 73;
        static final int INT_MN = 74;
        static final int INT_MO = 75;
        static final int INT_MR = 76;
        static final int INT_MS = 77;
        static final int INT_MT = 78;
        static final int INT_NA = 79;
        static final int INT_NE = 80;
        static final int INT_NL = 81;
        static final int INT_NO = 82;
        static final int INT_OC = 83;
        static final int INT_OM = 84;
        static final int INT_OR = 85;
        static final int INT_PA = 86;
        static final int INT_PL = 87;
        static final int INT_PS = 88;
        static final int INT_PT = 89;
        static final int INT_QU = 90;
        static final int INT_RM = 91;
        static final int INT_RN = 92;
        static final int INT_RO = 93;
        static final int INT_RU = 94;
        static final int INT_RW = 95;
        static final int INT_SA = 96;
        static final int INT_SD = 97;
        static final int INT_SG = 98;
        static final int INT_SH = 99;
        /**
         * INT_SI is 100. Each uppercase int is the entry's position in alphabetical order of the
         * uppercase strings, so SI is the hundredth uppercase entry and SK follows with 101.
         */
        static final int INT_SI = 100;
        static final int INT_SK = 101;
        static final int INT_SL = 102;
        static final int INT_SM = 103;
        static final int INT_SN = 104;
        static final int INT_SO = 105;
        static final int INT_SQ = 106;
        static final int INT_SR = 107;
        static final int INT_SS = 108;
        static final int INT_ST = 109;
        static final int INT_SU = 110;
        static final int INT_SV = 111;
        static final int INT_SW = 112;
        static final int INT_TA = 113;
        static final int INT_TE = 114;
        static final int INT_TG = 115;
        static final int INT_TH = 116;
        static final int INT_TI = 117;
        static final int INT_TK = 118;
        static final int INT_TL = 119;
        static final int INT_TN = 120;
        static final int INT_TO = 121;
        static final int INT_TR = 122;
        static final int INT_TS = 123;
        static final int INT_TT = 124;
        static final int INT_TW = 125;
        static final int INT_UG = 126;
        static final int INT_UK = 127;
        static final int INT_UR = 128;
        static final int INT_UZ = 129;
        static final int INT_VI = 130;
        static final int INT_VO = 131;
        static final int INT_WO = 132;
        static final int INT_XH = 133;
        static final int INT_YI = 134;
        static final int INT_YO = 135;
        static final int INT_ZA = 136;
        static final int INT_ZH = 137;
        /**
         * 138 is the count of uppercase entries, and also the offset between each uppercase int
         * and its lowercase twin.
         */
        static final int INT_ZU = 138;
        /**
         * Lowercase ints continue straight on from 138, so INT_AA_2 is 139. In general each _2 int
         * equals the uppercase int plus 138: for example INT_MT is 78 and INT_MT_2 is 216.
         */
        static final int INT_AA_2 = 139;
        static final int INT_AB_2 = 140;
        static final int INT_AF_2 = 141;
        static final int INT_AM_2 = 142;
        static final int INT_AR_2 = 143;
        static final int INT_AS_2 = 144;
        static final int INT_AY_2 = 145;
        static final int INT_AZ_2 = 146;
        static final int INT_BA_2 = 147;
        static final int INT_BE_2 = 148;
        static final int INT_BG_2 = 149;
        static final int INT_BH_2 = 150;
        static final int INT_BI_2 = 151;
        static final int INT_BN_2 = 152;
        static final int INT_BO_2 = 153;
        static final int INT_BR_2 = 154;
        static final int INT_CA_2 = 155;
        static final int INT_CO_2 = 156;
        static final int INT_CS_2 = 157;
        static final int INT_CY_2 = 158;
        static final int INT_DA_2 = 159;
        static final int INT_DE_2 = 160;
        static final int INT_DZ_2 = 161;
        static final int INT_EL_2 = 162;
        static final int INT_EN_2 = 163;
        static final int INT_EO_2 = 164;
        static final int INT_ES_2 = 165;
        static final int INT_ET_2 = 166;
        static final int INT_EU_2 = 167;
        static final int INT_FA_2 = 168;
        static final int INT_FI_2 = 169;
        static final int INT_FJ_2 = 170;
        static final int INT_FO_2 = 171;
        static final int INT_FR_2 = 172;
        static final int INT_FY_2 = 173;
        static final int INT_GA_2 = 174;
        static final int INT_GD_2 = 175;
        static final int INT_GL_2 = 176;
        static final int INT_GN_2 = 177;
        static final int INT_GU_2 = 178;
        static final int INT_HA_2 = 179;
        static final int INT_HE_2 = 180;
        static final int INT_HI_2 = 181;
        static final int INT_HR_2 = 182;
        static final int INT_HU_2 = 183;
        static final int INT_HY_2 = 184;
        static final int INT_IA_2 = 185;
        static final int INT_ID_2 = 186;
        static final int INT_IE_2 = 187;
        static final int INT_IK_2 = 188;
        static final int INT_IS_2 = 189;
        static final int INT_IT_2 = 190;
        static final int INT_IU_2 = 191;
        static final int INT_JA_2 = 192;
        static final int INT_JW_2 = 193;
        static final int INT_KA_2 = 194;
        static final int INT_KK_2 = 195;
        static final int INT_KL_2 = 196;
        static final int INT_KM_2 = 197;
        static final int INT_KN_2 = 198;
        static final int INT_KO_2 = 199;
        static final int INT_KS_2 = 200;
        static final int INT_KU_2 = 201;
        static final int INT_KY_2 = 202;
        static final int INT_LA_2 = 203;
        static final int INT_LN_2 = 204;
        static final int INT_LO_2 = 205;
        static final int INT_LT_2 = 206;
        static final int INT_LV_2 = 207;
        static final int INT_MG_2 = 208;
        static final int INT_MI_2 = 209;
        static final int INT_MK_2 = 210;
        static final int INT_ML_2 = 211;
        static final int INT_MN_2 = 212;
        static final int INT_MO_2 = 213;
        static final int INT_MR_2 = 214;
        static final int INT_MS_2 = 215;
        static final int INT_MT_2 = 216;
        static final int INT_NA_2 = 217;
        static final int INT_NE_2 = 218;
        static final int INT_NL_2 = 219;
        static final int INT_NO_2 = 220;
        static final int INT_OC_2 = 221;
        static final int INT_OM_2 = 222;
        static final int INT_OR_2 = 223;
        static final int INT_PA_2 = 224;
        static final int INT_PL_2 = 225;
        static final int INT_PS_2 = 226;
        static final int INT_PT_2 = 227;
        static final int INT_QU_2 = 228;
        static final int INT_RM_2 = 229;
        static final int INT_RN_2 = 230;
        static final int INT_RO_2 = 231;
        static final int INT_RU_2 = 232;
        static final int INT_RW_2 = 233;
        static final int INT_SA_2 = 234;
        static final int INT_SD_2 = 235;
        static final int INT_SG_2 = 236;
        static final int INT_SH_2 = 237;
        static final int INT_SI_2 = 238;
        static final int INT_SK_2 = 239;
        static final int INT_SL_2 = 240;
        static final int INT_SM_2 = 241;
        static final int INT_SN_2 = 242;
        static final int INT_SO_2 = 243;
        static final int INT_SQ_2 = 244;
        static final int INT_SR_2 = 245;
        static final int INT_SS_2 = 246;
        static final int INT_ST_2 = 247;
        static final int INT_SU_2 = 248;
        static final int INT_SV_2 = 249;
        static final int INT_SW_2 = 250;
        static final int INT_TA_2 = 251;
        static final int INT_TE_2 = 252;
        static final int INT_TG_2 = 253;
        static final int INT_TH_2 = 254;
        static final int INT_TI_2 = 255;
        /**
         * From INT_TK_2 onward the values pass 255, so these ints do not fit in an unsigned byte;
         * intValue() returns an int, and any stored copy needs at least a short.
         */
        static final int INT_TK_2 = 256;
        static final int INT_TL_2 = 257;
        static final int INT_TN_2 = 258;
        static final int INT_TO_2 = 259;
        static final int INT_TR_2 = 260;
        static final int INT_TS_2 = 261;
        static final int INT_TT_2 = 262;
        static final int INT_TW_2 = 263;
        static final int INT_UG_2 = 264;
        static final int INT_UK_2 = 265;
        static final int INT_UR_2 = 266;
        static final int INT_UZ_2 = 267;
        static final int INT_VI_2 = 268;
        static final int INT_VO_2 = 269;
        static final int INT_WO_2 = 270;
        static final int INT_XH_2 = 271;
        static final int INT_YI_2 = 272;
        static final int INT_YO_2 = 273;
        static final int INT_ZA_2 = 274;
        static final int INT_ZH_2 = 275;
        /**
         * 276 is the largest int and twice 138, since the uppercase and lowercase runs have the
         * same length and every value has a number.
         */
        static final int INT_ZU_2 = 276;
        
        /**
         * This table is the sole registry behind forString and forInt, built once when Enum
         * initializes. Each row pairs a string with the INT_ constant of the same name, and all
         * 276 strings and ints are distinct, so each lookup has one answer. Any string not listed,
         * such as "xx" or "Dan", yields null from forString. A new value needs a row here plus
         * matching INT_ and interface constants, or both lookups stay unaware of it. The trailing
         * comma after the last row is legal in a Java array initializer.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("AA", INT_AA),
                new Enum("AB", INT_AB),
                new Enum("AF", INT_AF),
                new Enum("AM", INT_AM),
                new Enum("AR", INT_AR),
                new Enum("AS", INT_AS),
                new Enum("AY", INT_AY),
                new Enum("AZ", INT_AZ),
                new Enum("BA", INT_BA),
                new Enum("BE", INT_BE),
                new Enum("BG", INT_BG),
                new Enum("BH", INT_BH),
                new Enum("BI", INT_BI),
                new Enum("BN", INT_BN),
                new Enum("BO", INT_BO),
                new Enum("BR", INT_BR),
                new Enum("CA", INT_CA),
                new Enum("CO", INT_CO),
                new Enum("CS", INT_CS),
                new Enum("CY", INT_CY),
                new Enum("DA", INT_DA),
                new Enum("DE", INT_DE),
                new Enum("DZ", INT_DZ),
                new Enum("EL", INT_EL),
                new Enum("EN", INT_EN),
                new Enum("EO", INT_EO),
                new Enum("ES", INT_ES),
                new Enum("ET", INT_ET),
                new Enum("EU", INT_EU),
                new Enum("FA", INT_FA),
                new Enum("FI", INT_FI),
                new Enum("FJ", INT_FJ),
                new Enum("FO", INT_FO),
                new Enum("FR", INT_FR),
                new Enum("FY", INT_FY),
                new Enum("GA", INT_GA),
                new Enum("GD", INT_GD),
                new Enum("GL", INT_GL),
                new Enum("GN", INT_GN),
                new Enum("GU", INT_GU),
                new Enum("HA", INT_HA),
                new Enum("HE", INT_HE),
                new Enum("HI", INT_HI),
                new Enum("HR", INT_HR),
                new Enum("HU", INT_HU),
                new Enum("HY", INT_HY),
                new Enum("IA", INT_IA),
                new Enum("ID", INT_ID),
                new Enum("IE", INT_IE),
                new Enum("IK", INT_IK),
                new Enum("IS", INT_IS),
                new Enum("IT", INT_IT),
                new Enum("IU", INT_IU),
                new Enum("JA", INT_JA),
                new Enum("JW", INT_JW),
                new Enum("KA", INT_KA),
                new Enum("KK", INT_KK),
                new Enum("KL", INT_KL),
                new Enum("KM", INT_KM),
                new Enum("KN", INT_KN),
                new Enum("KO", INT_KO),
                new Enum("KS", INT_KS),
                new Enum("KU", INT_KU),
                new Enum("KY", INT_KY),
                new Enum("LA", INT_LA),
                new Enum("LN", INT_LN),
                new Enum("LO", INT_LO),
                new Enum("LT", INT_LT),
                new Enum("LV", INT_LV),
                new Enum("MG", INT_MG),
                new Enum("MI", INT_MI),
                new Enum("MK", INT_MK),
                new Enum("ML", INT_ML),
                new Enum("MN", INT_MN),
                new Enum("MO", INT_MO),
                new Enum("MR", INT_MR),
                new Enum("MS", INT_MS),
                new Enum("MT", INT_MT),
                new Enum("NA", INT_NA),
                new Enum("NE", INT_NE),
                new Enum("NL", INT_NL),
                new Enum("NO", INT_NO),
                new Enum("OC", INT_OC),
                new Enum("OM", INT_OM),
                new Enum("OR", INT_OR),
                new Enum("PA", INT_PA),
                new Enum("PL", INT_PL),
                new Enum("PS", INT_PS),
                new Enum("PT", INT_PT),
                new Enum("QU", INT_QU),
                new Enum("RM", INT_RM),
                new Enum("RN", INT_RN),
                new Enum("RO", INT_RO),
                new Enum("RU", INT_RU),
                new Enum("RW", INT_RW),
                new Enum("SA", INT_SA),
                new Enum("SD", INT_SD),
                new Enum("SG", INT_SG),
                new Enum("SH", INT_SH),
                new Enum("SI", INT_SI),
                new Enum("SK", INT_SK),
                new Enum("SL", INT_SL),
                new Enum("SM", INT_SM),
                new Enum("SN", INT_SN),
                new Enum("SO", INT_SO),
                new Enum("SQ", INT_SQ),
                new Enum("SR", INT_SR),
                new Enum("SS", INT_SS),
                new Enum("ST", INT_ST),
                new Enum("SU", INT_SU),
                new Enum("SV", INT_SV),
                new Enum("SW", INT_SW),
                new Enum("TA", INT_TA),
                new Enum("TE", INT_TE),
                new Enum("TG", INT_TG),
                new Enum("TH", INT_TH),
                new Enum("TI", INT_TI),
                new Enum("TK", INT_TK),
                new Enum("TL", INT_TL),
                new Enum("TN", INT_TN),
                new Enum("TO", INT_TO),
                new Enum("TR", INT_TR),
                new Enum("TS", INT_TS),
                new Enum("TT", INT_TT),
                new Enum("TW", INT_TW),
                new Enum("UG", INT_UG),
                new Enum("UK", INT_UK),
                new Enum("UR", INT_UR),
                new Enum("UZ", INT_UZ),
                new Enum("VI", INT_VI),
                new Enum("VO", INT_VO),
                new Enum("WO", INT_WO),
                new Enum("XH", INT_XH),
                new Enum("YI", INT_YI),
                new Enum("YO", INT_YO),
                new Enum("ZA", INT_ZA),
                new Enum("ZH", INT_ZH),
                new Enum("ZU", INT_ZU),
                new Enum("aa", INT_AA_2),
                new Enum("ab", INT_AB_2),
                new Enum("af", INT_AF_2),
                new Enum("am", INT_AM_2),
                new Enum("ar", INT_AR_2),
                new Enum("as", INT_AS_2),
                new Enum("ay", INT_AY_2),
                new Enum("az", INT_AZ_2),
                new Enum("ba", INT_BA_2),
                new Enum("be", INT_BE_2),
                new Enum("bg", INT_BG_2),
                new Enum("bh", INT_BH_2),
                new Enum("bi", INT_BI_2),
                new Enum("bn", INT_BN_2),
                new Enum("bo", INT_BO_2),
                new Enum("br", INT_BR_2),
                new Enum("ca", INT_CA_2),
                new Enum("co", INT_CO_2),
                new Enum("cs", INT_CS_2),
                new Enum("cy", INT_CY_2),
                new Enum("da", INT_DA_2),
                new Enum("de", INT_DE_2),
                new Enum("dz", INT_DZ_2),
                new Enum("el", INT_EL_2),
                new Enum("en", INT_EN_2),
                new Enum("eo", INT_EO_2),
                new Enum("es", INT_ES_2),
                new Enum("et", INT_ET_2),
                new Enum("eu", INT_EU_2),
                new Enum("fa", INT_FA_2),
                new Enum("fi", INT_FI_2),
                new Enum("fj", INT_FJ_2),
                new Enum("fo", INT_FO_2),
                new Enum("fr", INT_FR_2),
                new Enum("fy", INT_FY_2),
                new Enum("ga", INT_GA_2),
                new Enum("gd", INT_GD_2),
                new Enum("gl", INT_GL_2),
                new Enum("gn", INT_GN_2),
                new Enum("gu", INT_GU_2),
                new Enum("ha", INT_HA_2),
                new Enum("he", INT_HE_2),
                new Enum("hi", INT_HI_2),
                new Enum("hr", INT_HR_2),
                new Enum("hu", INT_HU_2),
                new Enum("hy", INT_HY_2),
                new Enum("ia", INT_IA_2),
                new Enum("id", INT_ID_2),
                new Enum("ie", INT_IE_2),
                new Enum("ik", INT_IK_2),
                new Enum("is", INT_IS_2),
                new Enum("it", INT_IT_2),
                new Enum("iu", INT_IU_2),
                new Enum("ja", INT_JA_2),
                new Enum("jw", INT_JW_2),
                new Enum("ka", INT_KA_2),
                new Enum("kk", INT_KK_2),
                new Enum("kl", INT_KL_2),
                new Enum("km", INT_KM_2),
                new Enum("kn", INT_KN_2),
                new Enum("ko", INT_KO_2),
                new Enum("ks", INT_KS_2),
                new Enum("ku", INT_KU_2),
                new Enum("ky", INT_KY_2),
                new Enum("la", INT_LA_2),
                new Enum("ln", INT_LN_2),
                new Enum("lo", INT_LO_2),
                new Enum("lt", INT_LT_2),
                new Enum("lv", INT_LV_2),
                new Enum("mg", INT_MG_2),
                new Enum("mi", INT_MI_2),
                new Enum("mk", INT_MK_2),
                new Enum("ml", INT_ML_2),
                new Enum("mn", INT_MN_2),
                new Enum("mo", INT_MO_2),
                new Enum("mr", INT_MR_2),
                new Enum("ms", INT_MS_2),
                new Enum("mt", INT_MT_2),
                new Enum("na", INT_NA_2),
                new Enum("ne", INT_NE_2),
                new Enum("nl", INT_NL_2),
                new Enum("no", INT_NO_2),
                new Enum("oc", INT_OC_2),
                new Enum("om", INT_OM_2),
                new Enum("or", INT_OR_2),
                new Enum("pa", INT_PA_2),
                new Enum("pl", INT_PL_2),
                new Enum("ps", INT_PS_2),
                new Enum("pt", INT_PT_2),
                new Enum("qu", INT_QU_2),
                new Enum("rm", INT_RM_2),
                new Enum("rn", INT_RN_2),
                new Enum("ro", INT_RO_2),
                new Enum("ru", INT_RU_2),
                new Enum("rw", INT_RW_2),
                new Enum("sa", INT_SA_2),
                new Enum("sd", INT_SD_2),
                new Enum("sg", INT_SG_2),
                new Enum("sh", INT_SH_2),
                new Enum("si", INT_SI_2),
                new Enum("sk", INT_SK_2),
                new Enum("sl", INT_SL_2),
                new Enum("sm", INT_SM_2),
                new Enum("sn", INT_SN_2),
                new Enum("so", INT_SO_2),
                new Enum("sq", INT_SQ_2),
                new Enum("sr", INT_SR_2),
                new Enum("ss", INT_SS_2),
                new Enum("st", INT_ST_2),
                new Enum("su", INT_SU_2),
                new Enum("sv", INT_SV_2),
                new Enum("sw", INT_SW_2),
                new Enum("ta", INT_TA_2),
                new Enum("te", INT_TE_2),
                new Enum("tg", INT_TG_2),
                new Enum("th", INT_TH_2),
                new Enum("ti", INT_TI_2),
                new Enum("tk", INT_TK_2),
                new Enum("tl", INT_TL_2),
                new Enum("tn", INT_TN_2),
                new Enum("to", INT_TO_2),
                new Enum("tr", INT_TR_2),
                new Enum("ts", INT_TS_2),
                new Enum("tt", INT_TT_2),
                new Enum("tw", INT_TW_2),
                new Enum("ug", INT_UG_2),
                new Enum("uk", INT_UK_2),
                new Enum("ur", INT_UR_2),
                new Enum("uz", INT_UZ_2),
                new Enum("vi", INT_VI_2),
                new Enum("vo", INT_VO_2),
                new Enum("wo", INT_WO_2),
                new Enum("xh", INT_XH_2),
                new Enum("yi", INT_YI_2),
                new Enum("yo", INT_YO_2),
                new Enum("za", INT_ZA_2),
                new Enum("zh", INT_ZH_2),
                new Enum("zu", INT_ZU_2),
            }
        );
        /**
         * A fixed serialization version, so serialized enum values stay readable by this class as
         * long as the number remains 1. Changing it makes values serialized earlier fail to
         * deserialize.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization produces a fresh object, which would break == comparison with the
         * constants, so this hook swaps it for the registered object with the same int. Worked
         * example: a serialized DA_2 arrives with intValue() 159, forInt(159) returns the table's
         * DA_2, and that shared object is what the caller receives.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds a value through the schema type itself rather than the loader, starting from a
         * plain Java object. For example, newValue("da") gives an instance whose enumValue() is
         * DA_2. The cast holds because the type creates values of this interface.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LanguageCodeContentType newValue(java.lang.Object obj) {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LanguageCodeContentType) type.newValue( obj ); }
        
        /**
         * Returns a new instance with no value assigned yet; set() then picks one of the 276
         * entries. Null options means the defaults of the loader taken from the context class
         * loader.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LanguageCodeContentType newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LanguageCodeContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * As above, but the caller's XmlOptions are forwarded to the loader; null behaves like the
         * no-argument form.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LanguageCodeContentType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LanguageCodeContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LanguageCodeContentType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a whole XML document string into this simple type. Text that is not well-formed
          // ends in an XmlException rather than a returned value.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LanguageCodeContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LanguageCodeContentType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LanguageCodeContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LanguageCodeContentType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File form: I/O trouble is reported as IOException, separately from XmlException for
          // bad content.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LanguageCodeContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LanguageCodeContentType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LanguageCodeContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LanguageCodeContentType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL form: the content is fetched and then parsed, and failures in retrieving it
          // surface as IOException.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LanguageCodeContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LanguageCodeContentType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LanguageCodeContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LanguageCodeContentType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream form, in which the parser works out the character encoding from the XML
          // itself.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LanguageCodeContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LanguageCodeContentType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LanguageCodeContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LanguageCodeContentType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader form: the characters arrive already decoded, so no byte decoding happens here.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LanguageCodeContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LanguageCodeContentType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LanguageCodeContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LanguageCodeContentType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // StAX form, which reads events from an existing XMLStreamReader and declares only
          // XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LanguageCodeContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LanguageCodeContentType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LanguageCodeContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LanguageCodeContentType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the value from a DOM node the caller already holds, with no text parsing.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LanguageCodeContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LanguageCodeContentType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LanguageCodeContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LanguageCodeContentType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads the library's older XMLInputStream event type, which is marked deprecated; it
          // can also throw that package's XMLStreamException.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LanguageCodeContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LanguageCodeContentType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LanguageCodeContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping event stream rather than a value. Events read through it are
          // checked against this restricted token type as they pass.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
