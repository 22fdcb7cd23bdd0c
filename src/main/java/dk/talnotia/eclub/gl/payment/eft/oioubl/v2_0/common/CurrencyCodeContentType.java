/*
 * XML Type:  CurrencyCodeContentType
 * Namespace: urn:un:unece:uncefact:codelist:specification:54217:2001
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CurrencyCodeContentType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common;


/**
 * An XML CurrencyCodeContentType(@urn:un:unece:uncefact:codelist:specification:54217:2001).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CurrencyCodeContentType.
 */
public interface CurrencyCodeContentType extends org.apache.xmlbeans.XmlToken
{
    /**
     * Resolves the schema type for this currency-code token through CurrencyCodeContentType's own
     * class loader, using the same type-system name as CountryType. Factory.newValue and every
     * parse and newInstance call below depend on this value.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CurrencyCodeContentType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.oioublv20").resolveHandle("currencycodecontenttype50e3type");
    
    /**
     * Reads the token's current value as one of the Enum entries declared below. Callers then
     * compare it with the constants in this interface, or switch on its intValue() using the INT_
     * constants.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Stores an enum entry as the value. The entry's string, for example "DKK" for the DKK
     * constant, becomes the element's text.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is looked up in Enum.table by its code string rather than constructed here, so
     * AED and Enum.forString("AED") are the same object. The first reference to Enum starts Enum's
     * initialization, which builds the table before forString runs. If a code string were missing
     * from the table, its constant here would be null.
     */
    static final Enum AED = Enum.forString("AED");
    static final Enum AFN = Enum.forString("AFN");
    static final Enum ALL = Enum.forString("ALL");
    static final Enum AMD = Enum.forString("AMD");
    static final Enum ANG = Enum.forString("ANG");
    static final Enum AOA = Enum.forString("AOA");
    static final Enum ARS = Enum.forString("ARS");
    static final Enum AUD = Enum.forString("AUD");
    static final Enum AWG = Enum.forString("AWG");
    static final Enum AZM = Enum.forString("AZM");
    static final Enum BAM = Enum.forString("BAM");
    static final Enum BBD = Enum.forString("BBD");
    static final Enum BDT = Enum.forString("BDT");
    static final Enum BGN = Enum.forString("BGN");
    static final Enum BHD = Enum.forString("BHD");
    static final Enum BIF = Enum.forString("BIF");
    static final Enum BMD = Enum.forString("BMD");
    static final Enum BND = Enum.forString("BND");
    static final Enum BOB = Enum.forString("BOB");
    static final Enum BRL = Enum.forString("BRL");
    static final Enum BSD = Enum.forString("BSD");
    static final Enum BTN = Enum.forString("BTN");
    static final Enum BWP = Enum.forString("BWP");
    static final Enum BYR = Enum.forString("BYR");
    static final Enum BZD = Enum.forString("BZD");
    static final Enum CAD = Enum.forString("CAD");
    static final Enum CDF = Enum.forString("CDF");
    static final Enum CHF = Enum.forString("CHF");
    static final Enum CLP = Enum.forString("CLP");
    static final Enum CNY = Enum.forString("CNY");
    static final Enum COP = Enum.forString("COP");
    static final Enum CRC = Enum.forString("CRC");
    static final Enum CUP = Enum.forString("CUP");
    static final Enum CVE = Enum.forString("CVE");
    static final Enum CYP = Enum.forString("CYP");
    static final Enum CZK = Enum.forString("CZK");
    static final Enum DJF = Enum.forString("DJF");
    /**
     * For example, DKK resolves to the table entry built as new Enum("DKK", INT_DKK). So
     * DKK.intValue() is 38 and DKK.toString() is "DKK".
     */
    static final Enum DKK = Enum.forString("DKK");
    static final Enum DOP = Enum.forString("DOP");
    static final Enum DZD = Enum.forString("DZD");
    static final Enum EEK = Enum.forString("EEK");
    static final Enum EGP = Enum.forString("EGP");
    static final Enum ERN = Enum.forString("ERN");
    static final Enum ETB = Enum.forString("ETB");
    /**
     * EUR likewise resolves to the table entry built with INT_EUR, so EUR.intValue() is 45.
     */
    static final Enum EUR = Enum.forString("EUR");
    static final Enum FJD = Enum.forString("FJD");
    static final Enum FKP = Enum.forString("FKP");
    static final Enum GBP = Enum.forString("GBP");
    static final Enum GEL = Enum.forString("GEL");
    static final Enum GHC = Enum.forString("GHC");
    static final Enum GIP = Enum.forString("GIP");
    static final Enum GMD = Enum.forString("GMD");
    static final Enum GNF = Enum.forString("GNF");
    static final Enum GTQ = Enum.forString("GTQ");
    static final Enum GYD = Enum.forString("GYD");
    static final Enum HKD = Enum.forString("HKD");
    static final Enum HNL = Enum.forString("HNL");
    static final Enum HRK = Enum.forString("HRK");
    static final Enum HTG = Enum.forString("HTG");
    static final Enum HUF = Enum.forString("HUF");
    static final Enum IDR = Enum.forString("IDR");
    static final Enum ILS = Enum.forString("ILS");
    static final Enum INR = Enum.forString("INR");
    static final Enum IQD = Enum.forString("IQD");
    static final Enum IRR = Enum.forString("IRR");
    static final Enum ISK = Enum.forString("ISK");
    static final Enum JMD = Enum.forString("JMD");
    static final Enum JOD = Enum.forString("JOD");
    static final Enum JPY = Enum.forString("JPY");
    static final Enum KES = Enum.forString("KES");
    static final Enum KGS = Enum.forString("KGS");
    static final Enum KHR = Enum.forString("KHR");
    static final Enum KMF = Enum.forString("KMF");
    static final Enum KPW = Enum.forString("KPW");
    static final Enum KRW = Enum.forString("KRW");
    static final Enum KWD = Enum.forString("KWD");
    static final Enum KYD = Enum.forString("KYD");
    static final Enum KZT = Enum.forString("KZT");
    static final Enum LAK = Enum.forString("LAK");
    static final Enum LBP = Enum.forString("LBP");
    static final Enum LKR = Enum.forString("LKR");
    static final Enum LRD = Enum.forString("LRD");
    static final Enum LSL = Enum.forString("LSL");
    static final Enum LTL = Enum.forString("LTL");
    static final Enum LVL = Enum.forString("LVL");
    static final Enum LYD = Enum.forString("LYD");
    static final Enum MAD = Enum.forString("MAD");
    static final Enum MDL = Enum.forString("MDL");
    static final Enum MGF = Enum.forString("MGF");
    static final Enum MKD = Enum.forString("MKD");
    static final Enum MMK = Enum.forString("MMK");
    static final Enum MNT = Enum.forString("MNT");
    static final Enum MOP = Enum.forString("MOP");
    static final Enum MRO = Enum.forString("MRO");
    static final Enum MTL = Enum.forString("MTL");
    static final Enum MUR = Enum.forString("MUR");
    static final Enum MVR = Enum.forString("MVR");
    static final Enum MWK = Enum.forString("MWK");
    static final Enum MXN = Enum.forString("MXN");
    static final Enum MYR = Enum.forString("MYR");
    static final Enum MZM = Enum.forString("MZM");
    static final Enum NAD = Enum.forString("NAD");
    static final Enum NGN = Enum.forString("NGN");
    static final Enum NIO = Enum.forString("NIO");
    static final Enum NOK = Enum.forString("NOK");
    static final Enum NPR = Enum.forString("NPR");
    static final Enum NZD = Enum.forString("NZD");
    static final Enum OMR = Enum.forString("OMR");
    static final Enum PAB = Enum.forString("PAB");
    static final Enum PEN = Enum.forString("PEN");
    static final Enum PGK = Enum.forString("PGK");
    static final Enum PHP = Enum.forString("PHP");
    static final Enum PKR = Enum.forString("PKR");
    static final Enum PLN = Enum.forString("PLN");
    static final Enum PYG = Enum.forString("PYG");
    static final Enum QAR = Enum.forString("QAR");
    static final Enum ROL = Enum.forString("ROL");
    static final Enum RUB = Enum.forString("RUB");
    static final Enum RWF = Enum.forString("RWF");
    static final Enum SAR = Enum.forString("SAR");
    static final Enum SBD = Enum.forString("SBD");
    static final Enum SCR = Enum.forString("SCR");
    static final Enum SDD = Enum.forString("SDD");
    static final Enum SEK = Enum.forString("SEK");
    static final Enum SGD = Enum.forString("SGD");
    static final Enum SHP = Enum.forString("SHP");
    static final Enum SIT = Enum.forString("SIT");
    static final Enum SKK = Enum.forString("SKK");
    static final Enum SLL = Enum.forString("SLL");
    static final Enum SOS = Enum.forString("SOS");
    static final Enum SRG = Enum.forString("SRG");
    static final Enum STD = Enum.forString("STD");
    static final Enum SVC = Enum.forString("SVC");
    static final Enum SYP = Enum.forString("SYP");
    static final Enum SZL = Enum.forString("SZL");
    static final Enum THB = Enum.forString("THB");
    static final Enum TJS = Enum.forString("TJS");
    static final Enum TMM = Enum.forString("TMM");
    static final Enum TND = Enum.forString("TND");
    static final Enum TOP = Enum.forString("TOP");
    static final Enum TRL = Enum.forString("TRL");
    static final Enum TTD = Enum.forString("TTD");
    static final Enum TWD = Enum.forString("TWD");
    static final Enum TZS = Enum.forString("TZS");
    static final Enum UAH = Enum.forString("UAH");
    static final Enum UGX = Enum.forString("UGX");
    static final Enum USD = Enum.forString("USD");
    static final Enum UYU = Enum.forString("UYU");
    static final Enum UZS = Enum.forString("UZS");
    static final Enum VEB = Enum.forString("VEB");
    static final Enum VND = Enum.forString("VND");
    static final Enum VUV = Enum.forString("VUV");
    static final Enum WST = Enum.forString("WST");
    static final Enum XAF = Enum.forString("XAF");
    static final Enum XAG = Enum.forString("XAG");
    static final Enum XAU = Enum.forString("XAU");
    static final Enum XCD = Enum.forString("XCD");
    static final Enum XDR = Enum.forString("XDR");
    static final Enum XOF = Enum.forString("XOF");
    static final Enum XPD = Enum.forString("XPD");
    static final Enum XPF = Enum.forString("XPF");
    static final Enum XPT = Enum.forString("XPT");
    static final Enum YER = Enum.forString("YER");
    static final Enum YUM = Enum.forString("YUM");
    static final Enum ZAR = Enum.forString("ZAR");
    static final Enum ZMK = Enum.forString("ZMK");
    /**
     * ZWD is the last of 167 codes. The constants here, the ints from 1 to 167 in Enum, and the
     * entries in Enum.table all follow the same alphabetical order.
     */
    static final Enum ZWD = Enum.forString("ZWD");
    
    /**
     * These copies let callers write case INT_AED without naming the nested Enum class. Each
     * right-hand side is a compile-time constant, so these fields are constants too and are legal
     * as switch labels. Their values are inlined into calling classes when those classes are
     * compiled, so changing a number only takes effect in callers after they are recompiled.
     */
    static final int INT_AED = Enum.INT_AED;
    static final int INT_AFN = Enum.INT_AFN;
    static final int INT_ALL = Enum.INT_ALL;
    static final int INT_AMD = Enum.INT_AMD;
    static final int INT_ANG = Enum.INT_ANG;
    static final int INT_AOA = Enum.INT_AOA;
    static final int INT_ARS = Enum.INT_ARS;
    static final int INT_AUD = Enum.INT_AUD;
    static final int INT_AWG = Enum.INT_AWG;
    static final int INT_AZM = Enum.INT_AZM;
    static final int INT_BAM = Enum.INT_BAM;
    static final int INT_BBD = Enum.INT_BBD;
    static final int INT_BDT = Enum.INT_BDT;
    static final int INT_BGN = Enum.INT_BGN;
    static final int INT_BHD = Enum.INT_BHD;
    static final int INT_BIF = Enum.INT_BIF;
    static final int INT_BMD = Enum.INT_BMD;
    static final int INT_BND = Enum.INT_BND;
    static final int INT_BOB = Enum.INT_BOB;
    static final int INT_BRL = Enum.INT_BRL;
    static final int INT_BSD = Enum.INT_BSD;
    static final int INT_BTN = Enum.INT_BTN;
    static final int INT_BWP = Enum.INT_BWP;
    static final int INT_BYR = Enum.INT_BYR;
    static final int INT_BZD = Enum.INT_BZD;
    static final int INT_CAD = Enum.INT_CAD;
    static final int INT_CDF = Enum.INT_CDF;
    static final int INT_CHF = Enum.INT_CHF;
    static final int INT_CLP = Enum.INT_CLP;
    static final int INT_CNY = Enum.INT_CNY;
    static final int INT_COP = Enum.INT_COP;
    static final int INT_CRC = Enum.INT_CRC;
    static final int INT_CUP = Enum.INT_CUP;
    static final int INT_CVE = Enum.INT_CVE;
    static final int INT_CYP = Enum.INT_CYP;
    static final int INT_CZK = Enum.INT_CZK;
    static final int INT_DJF = Enum.INT_DJF;
    /**
     * INT_DKK equals Enum.INT_DKK, which is 38. A switch on enumValue().intValue() that reaches
     * case INT_DKK is therefore handling exactly the DKK entry.
     */
    static final int INT_DKK = Enum.INT_DKK;
    static final int INT_DOP = Enum.INT_DOP;
    static final int INT_DZD = Enum.INT_DZD;
    static final int INT_EEK = Enum.INT_EEK;
    static final int INT_EGP = Enum.INT_EGP;
    static final int INT_ERN = Enum.INT_ERN;
    static final int INT_ETB = Enum.INT_ETB;
    static final int INT_EUR = Enum.INT_EUR;
    static final int INT_FJD = Enum.INT_FJD;
    static final int INT_FKP = Enum.INT_FKP;
    static final int INT_GBP = Enum.INT_GBP;
    static final int INT_GEL = Enum.INT_GEL;
    static final int INT_GHC = Enum.INT_GHC;
    static final int INT_GIP = Enum.INT_GIP;
    static final int INT_GMD = Enum.INT_GMD;
    static final int INT_GNF = Enum.INT_GNF;
    static final int INT_GTQ = Enum.INT_GTQ;
    static final int INT_GYD = Enum.INT_GYD;
    static final int INT_HKD = Enum.INT_HKD;
    static final int INT_HNL = Enum.INT_HNL;
    static final int INT_HRK = Enum.INT_HRK;
    static final int INT_HTG = Enum.INT_HTG;
    static final int INT_HUF = Enum.INT_HUF;
    static final int INT_IDR = Enum.INT_IDR;
    static final int INT_ILS = Enum.INT_ILS;
    static final int INT_INR = Enum.INT_INR;
    static final int INT_IQD = Enum.INT_IQD;
    static final int INT_IRR = Enum.INT_IRR;
    static final int INT_ISK = Enum.INT_ISK;
    static final int INT_JMD = Enum.INT_JMD;
    static final int INT_JOD = Enum.INT_JOD;
    static final int INT_JPY = Enum.INT_JPY;
    static final int INT_KES = Enum.INT_KES;
    static final int INT_KGS = Enum.INT_KGS;
    static final int INT_KHR = Enum.INT_KHR;
    static final int INT_KMF = Enum.INT_KMF;
    static final int INT_KPW = Enum.INT_KPW;
    static final int INT_KRW = Enum.INT_KRW;
    static final int INT_KWD = Enum.INT_KWD;
    static final int INT_KYD = Enum.INT_KYD;
    static final int INT_KZT = Enum.INT_KZT;
    static final int INT_LAK = Enum.INT_LAK;
    static final int INT_LBP = Enum.INT_LBP;
    static final int INT_LKR = Enum.INT_LKR;
    static final int INT_LRD = Enum.INT_LRD;
    static final int INT_LSL = Enum.INT_LSL;
    static final int INT_LTL = Enum.INT_LTL;
    static final int INT_LVL = Enum.INT_LVL;
    static final int INT_LYD = Enum.INT_LYD;
    static final int INT_MAD = Enum.INT_MAD;
    static final int INT_MDL = Enum.INT_MDL;
    static final int INT_MGF = Enum.INT_MGF;
    static final int INT_MKD = Enum.INT_MKD;
    static final int INT_MMK = Enum.INT_MMK;
    static final int INT_MNT = Enum.INT_MNT;
    static final int INT_MOP = Enum.INT_MOP;
    static final int INT_MRO = Enum.INT_MRO;
    static final int INT_MTL = Enum.INT_MTL;
    static final int INT_MUR = Enum.INT_MUR;
    static final int INT_MVR = Enum.INT_MVR;
    static final int INT_MWK = Enum.INT_MWK;
    static final int INT_MXN = Enum.INT_MXN;
    static final int INT_MYR = Enum.INT_MYR;
    static final int INT_MZM = Enum.INT_MZM;
    static final int INT_NAD = Enum.INT_NAD;
    static final int INT_NGN = Enum.INT_NGN;
    static final int INT_NIO = Enum.INT_NIO;
    static final int INT_NOK = Enum.INT_NOK;
    static final int INT_NPR = Enum.INT_NPR;
    static final int INT_NZD = Enum.INT_NZD;
    static final int INT_OMR = Enum.INT_OMR;
    static final int INT_PAB = Enum.INT_PAB;
    static final int INT_PEN = Enum.INT_PEN;
    static final int INT_PGK = Enum.INT_PGK;
    static final int INT_PHP = Enum.INT_PHP;
    static final int INT_PKR = Enum.INT_PKR;
    static final int INT_PLN = Enum.INT_PLN;
    static final int INT_PYG = Enum.INT_PYG;
    static final int INT_QAR = Enum.INT_QAR;
    static final int INT_ROL = Enum.INT_ROL;
    static final int INT_RUB = Enum.INT_RUB;
    static final int INT_RWF = Enum.INT_RWF;
    static final int INT_SAR = Enum.INT_SAR;
    static final int INT_SBD = Enum.INT_SBD;
    static final int INT_SCR = Enum.INT_SCR;
    static final int INT_SDD = Enum.INT_SDD;
    static final int INT_SEK = Enum.INT_SEK;
    static final int INT_SGD = Enum.INT_SGD;
    static final int INT_SHP = Enum.INT_SHP;
    static final int INT_SIT = Enum.INT_SIT;
    static final int INT_SKK = Enum.INT_SKK;
    static final int INT_SLL = Enum.INT_SLL;
    static final int INT_SOS = Enum.INT_SOS;
    static final int INT_SRG = Enum.INT_SRG;
    static final int INT_STD = Enum.INT_STD;
    static final int INT_SVC = Enum.INT_SVC;
    static final int INT_SYP = Enum.INT_SYP;
    static final int INT_SZL = Enum.INT_SZL;
    static final int INT_THB = Enum.INT_THB;
    static final int INT_TJS = Enum.INT_TJS;
    static final int INT_TMM = Enum.INT_TMM;
    static final int INT_TND = Enum.INT_TND;
    static final int INT_TOP = Enum.INT_TOP;
    static final int INT_TRL = Enum.INT_TRL;
    static final int INT_TTD = Enum.INT_TTD;
    static final int INT_TWD = Enum.INT_TWD;
    static final int INT_TZS = Enum.INT_TZS;
    static final int INT_UAH = Enum.INT_UAH;
    static final int INT_UGX = Enum.INT_UGX;
    static final int INT_USD = Enum.INT_USD;
    static final int INT_UYU = Enum.INT_UYU;
    static final int INT_UZS = Enum.INT_UZS;
    static final int INT_VEB = Enum.INT_VEB;
    static final int INT_VND = Enum.INT_VND;
    static final int INT_VUV = Enum.INT_VUV;
    static final int INT_WST = Enum.INT_WST;
    static final int INT_XAF = Enum.INT_XAF;
    static final int INT_XAG = Enum.INT_XAG;
    static final int INT_XAU = Enum.INT_XAU;
    static final int INT_XCD = Enum.INT_XCD;
    static final int INT_XDR = Enum.INT_XDR;
    static final int INT_XOF = Enum.INT_XOF;
    static final int INT_XPD = Enum.INT_XPD;
    static final int INT_XPF = Enum.INT_XPF;
    static final int INT_XPT = Enum.INT_XPT;
    static final int INT_YER = Enum.INT_YER;
    static final int INT_YUM = Enum.INT_YUM;
    static final int INT_ZAR = Enum.INT_ZAR;
    static final int INT_ZMK = Enum.INT_ZMK;
    /**
     * Each interface-level INT_ value must mirror its Enum counterpart. Adding a code takes four
     * matching lines: a constant above, a copy here, an int in Enum and an entry in Enum.table.
     */
    static final int INT_ZWD = Enum.INT_ZWD;
    
    /**
     * Enumeration value class for dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CurrencyCodeContentType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_AED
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
         * The constructor is private, so entries exist only as the objects built in table. Each
         * code string and each int therefore maps to exactly one instance.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes are numbered from 1 in alphabetical order, with no gaps. So forInt returns null
         * for 0, for negative numbers and for anything above 167.
         */
        static final int INT_AED = 1;
        static final int INT_AFN = 2;
        static final int INT_ALL = 3;
        static final int INT_AMD = 4;
        static final int INT_ANG = 5;
        static final int INT_AOA = 6;
        static final int INT_ARS = 7;
        static final int INT_AUD = 8;
        static final int INT_AWG = 9;
        static final int INT_AZM = 10;
        static final int INT_BAM = 11;
        static final int INT_BBD = 12;
        static final int INT_BDT = 13;
        static final int INT_BGN = 14;
        static final int INT_BHD = 15;
        static final int INT_BIF = 16;
        static final int INT_BMD = 17;
        static final int INT_BND = 18;
        static final int INT_BOB = 19;
        static final int INT_BRL = 20;
        static final int INT_BSD = 21;
        static final int INT_BTN = 22;
        static final int INT_BWP = 23;
        static final int INT_BYR = 24;
        static final int INT_BZD = 25;
        static final int INT_CAD = 26;
        static final int INT_CDF = 27;
        static final int INT_CHF = 28;
        static final int INT_CLP = 29;
        static final int INT_CNY = 30;
        static final int INT_COP = 31;
        static final int INT_CRC = 32;
        static final int INT_CUP = 33;
        static final int INT_CVE = 34;
        static final int INT_CYP = 35;
        static final int INT_CZK = 36;
        static final int INT_DJF = 37;
        /**
         * DKK is the 38th code in the alphabetical list, so INT_DKK is 38. Both forInt(38) and
         * forString("DKK") return the same entry.
         */
        static final int INT_DKK = 38;
        static final int INT_DOP = 39;
        static final int INT_DZD = 40;
        static final int INT_EEK = 41;
        static final int INT_EGP = 42;
        static final int INT_ERN = 43;
        static final int INT_ETB = 44;
        static final int INT_EUR = 45;
        static final int INT_FJD = 46;
        static final int INT_FKP = 47;
        static final int INT_GBP = 48;
        static final int INT_GEL = 49;
        static final int INT_GHC = 50;
        static final int INT_GIP = 51;
        static final int INT_GMD = 52;
        static final int INT_GNF = 53;
        static final int INT_GTQ = 54;
        static final int INT_GYD = 55;
        static final int INT_HKD = 56;
        static final int INT_HNL = 57;
        static final int INT_HRK = 58;
        static final int INT_HTG = 59;
        static final int INT_HUF = 60;
        static final int INT_IDR = 61;
        static final int INT_ILS = 62;
        static final int INT_INR = 63;
        static final int INT_IQD = 64;
        static final int INT_IRR = 65;
        static final int INT_ISK = 66;
        static final int INT_JMD = 67;
        static final int INT_JOD = 68;
        static final int INT_JPY = 69;
        static final int INT_KES = 70;
        static final int INT_KGS = 71;
        static final int INT_KHR = 72;
        static final int INT_KMF = 73;
        static final int INT_KPW = 74;
        static final int INT_KRW = 75;
        static final int INT_KWD = 76;
        static final int INT_KYD = 77;
        static final int INT_KZT = 78;
        static final int INT_LAK = 79;
        static final int INT_LBP = 80;
        static final int INT_LKR = 81;
        static final int INT_LRD = 82;
        static final int INT_LSL = 83;
        static final int INT_LTL = 84;
        static final int INT_LVL = 85;
        static final int INT_LYD = 86;
        static final int INT_MAD = 87;
        static final int INT_MDL = 88;
        static final int INT_MGF = 89;
        static final int INT_MKD = 90;
        static final int INT_MMK = 91;
        static final int INT_MNT = 92;
        static final int INT_MOP = 93;
        static final int INT_MRO = 94;
        static final int INT_MTL = 95;
        static final int INT_MUR = 96;
        static final int INT_MVR = 97;
        static final int INT_MWK = 98;
        static final int INT_MXN = 99;
        static final int INT_MYR = 100;
        static final int INT_MZM = 101;
        static final int INT_NAD = 102;
        static final int INT_NGN = 103;
        static final int INT_NIO = 104;
        static final int INT_NOK = 105;
        static final int INT_NPR = 106;
        static final int INT_NZD = 107;
        static final int INT_OMR = 108;
        static final int INT_PAB = 109;
        static final int INT_PEN = 110;
        static final int INT_PGK = 111;
        static final int INT_PHP = 112;
        static final int INT_PKR = 113;
        static final int INT_PLN = 114;
        static final int INT_PYG = 115;
        static final int INT_QAR = 116;
        static final int INT_ROL = 117;
        static final int INT_RUB = 118;
        static final int INT_RWF = 119;
        static final int INT_SAR = 120;
        static final int INT_SBD = 121;
        static final int INT_SCR = 122;
        static final int INT_SDD = 123;
        static final int INT_SEK = 124;
        static final int INT_SGD = 125;
        static final int INT_SHP = 126;
        static final int INT_SIT = 127;
        static final int INT_SKK = 128;
        static final int INT_SLL = 129;
        static final int INT_SOS = 130;
        static final int INT_SRG = 131;
        static final int INT_STD = 132;
        static final int INT_SVC = 133;
        static final int INT_SYP = 134;
        static final int INT_SZL = 135;
        static final int INT_THB = 136;
        static final int INT_TJS = 137;
        static final int INT_TMM = 138;
        static final int INT_TND = 139;
        static final int INT_TOP = 140;
        static final int INT_TRL = 141;
        static final int INT_TTD = 142;
        static final int INT_TWD = 143;
        static final int INT_TZS = 144;
        static final int INT_UAH = 145;
        static final int INT_UGX = 146;
        static final int INT_USD = 147;
        static final int INT_UYU = 148;
        static final int INT_UZS = 149;
        static final int INT_VEB = 150;
        static final int INT_VND = 151;
        static final int INT_VUV = 152;
        static final int INT_WST = 153;
        static final int INT_XAF = 154;
        static final int INT_XAG = 155;
        static final int INT_XAU = 156;
        static final int INT_XCD = 157;
        static final int INT_XDR = 158;
        static final int INT_XOF = 159;
        static final int INT_XPD = 160;
        static final int INT_XPF = 161;
        static final int INT_XPT = 162;
        static final int INT_YER = 163;
        static final int INT_YUM = 164;
        static final int INT_ZAR = 165;
        static final int INT_ZMK = 166;
        /**
         * 167 is the highest int. The number of codes, this last int and the number of table
         * entries must all agree, or forInt and forString will disagree about which codes exist.
         */
        static final int INT_ZWD = 167;
        
        /**
         * Builds the lookup that forString and forInt both consult, indexing every entry by its
         * string and by its int. It is declared after the INT_ fields, and those are compile-time
         * constants, so each new Enum(...) call receives its final number. Every entry pairs a
         * code string with the int of the same name; mismatching the two would make forInt and
         * forString return different objects for one code.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("AED", INT_AED),
                new Enum("AFN", INT_AFN),
                new Enum("ALL", INT_ALL),
                new Enum("AMD", INT_AMD),
                new Enum("ANG", INT_ANG),
                new Enum("AOA", INT_AOA),
                new Enum("ARS", INT_ARS),
                new Enum("AUD", INT_AUD),
                new Enum("AWG", INT_AWG),
                new Enum("AZM", INT_AZM),
                new Enum("BAM", INT_BAM),
                new Enum("BBD", INT_BBD),
                new Enum("BDT", INT_BDT),
                new Enum("BGN", INT_BGN),
                new Enum("BHD", INT_BHD),
                new Enum("BIF", INT_BIF),
                new Enum("BMD", INT_BMD),
                new Enum("BND", INT_BND),
                new Enum("BOB", INT_BOB),
                new Enum("BRL", INT_BRL),
                new Enum("BSD", INT_BSD),
                new Enum("BTN", INT_BTN),
                new Enum("BWP", INT_BWP),
                new Enum("BYR", INT_BYR),
                new Enum("BZD", INT_BZD),
                new Enum("CAD", INT_CAD),
                new Enum("CDF", INT_CDF),
                new Enum("CHF", INT_CHF),
                new Enum("CLP", INT_CLP),
                new Enum("CNY", INT_CNY),
                new Enum("COP", INT_COP),
                new Enum("CRC", INT_CRC),
                new Enum("CUP", INT_CUP),
                new Enum("CVE", INT_CVE),
                new Enum("CYP", INT_CYP),
                new Enum("CZK", INT_CZK),
                new Enum("DJF", INT_DJF),
                new Enum("DKK", INT_DKK),
                new Enum("DOP", INT_DOP),
                new Enum("DZD", INT_DZD),
                new Enum("EEK", INT_EEK),
                new Enum("EGP", INT_EGP),
                new Enum("ERN", INT_ERN),
                new Enum("ETB", INT_ETB),
                new Enum("EUR", INT_EUR),
                new Enum("FJD", INT_FJD),
                new Enum("FKP", INT_FKP),
                new Enum("GBP", INT_GBP),
                new Enum("GEL", INT_GEL),
                new Enum("GHC", INT_GHC),
                new Enum("GIP", INT_GIP),
                new Enum("GMD", INT_GMD),
                new Enum("GNF", INT_GNF),
                new Enum("GTQ", INT_GTQ),
                new Enum("GYD", INT_GYD),
                new Enum("HKD", INT_HKD),
                new Enum("HNL", INT_HNL),
                new Enum("HRK", INT_HRK),
                new Enum("HTG", INT_HTG),
                new Enum("HUF", INT_HUF),
                new Enum("IDR", INT_IDR),
                new Enum("ILS", INT_ILS),
                new Enum("INR", INT_INR),
                new Enum("IQD", INT_IQD),
                new Enum("IRR", INT_IRR),
                new Enum("ISK", INT_ISK),
                new Enum("JMD", INT_JMD),
                new Enum("JOD", INT_JOD),
                new Enum("JPY", INT_JPY),
                new Enum("KES", INT_KES),
                new Enum("KGS", INT_KGS),
                new Enum("KHR", INT_KHR),
                new Enum("KMF", INT_KMF),
                new Enum("KPW", INT_KPW),
                new Enum("KRW", INT_KRW),
                new Enum("KWD", INT_KWD),
                new Enum("KYD", INT_KYD),
                new Enum("KZT", INT_KZT),
                new Enum("LAK", INT_LAK),
                new Enum("LBP", INT_LBP),
                new Enum("LKR", INT_LKR),
                new Enum("LRD", INT_LRD),
                new Enum("LSL", INT_LSL),
                new Enum("LTL", INT_LTL),
                new Enum("LVL", INT_LVL),
                new Enum("LYD", INT_LYD),
                new Enum("MAD", INT_MAD),
                new Enum("MDL", INT_MDL),
                new Enum("MGF", INT_MGF),
                new Enum("MKD", INT_MKD),
                new Enum("MMK", INT_MMK),
                new Enum("MNT", INT_MNT),
                new Enum("MOP", INT_MOP),
                new Enum("MRO", INT_MRO),
                new Enum("MTL", INT_MTL),
                new Enum("MUR", INT_MUR),
                new Enum("MVR", INT_MVR),
                new Enum("MWK", INT_MWK),
                new Enum("MXN", INT_MXN),
                new Enum("MYR", INT_MYR),
                new Enum("MZM", INT_MZM),
                new Enum("NAD", INT_NAD),
                new Enum("NGN", INT_NGN),
                new Enum("NIO", INT_NIO),
                new Enum("NOK", INT_NOK),
                new Enum("NPR", INT_NPR),
                new Enum("NZD", INT_NZD),
                new Enum("OMR", INT_OMR),
                new Enum("PAB", INT_PAB),
                new Enum("PEN", INT_PEN),
                new Enum("PGK", INT_PGK),
                new Enum("PHP", INT_PHP),
                new Enum("PKR", INT_PKR),
                new Enum("PLN", INT_PLN),
                new Enum("PYG", INT_PYG),
                new Enum("QAR", INT_QAR),
                new Enum("ROL", INT_ROL),
                new Enum("RUB", INT_RUB),
                new Enum("RWF", INT_RWF),
                new Enum("SAR", INT_SAR),
                new Enum("SBD", INT_SBD),
                new Enum("SCR", INT_SCR),
                new Enum("SDD", INT_SDD),
                new Enum("SEK", INT_SEK),
                new Enum("SGD", INT_SGD),
                new Enum("SHP", INT_SHP),
                new Enum("SIT", INT_SIT),
                new Enum("SKK", INT_SKK),
                new Enum("SLL", INT_SLL),
                new Enum("SOS", INT_SOS),
                new Enum("SRG", INT_SRG),
                new Enum("STD", INT_STD),
                new Enum("SVC", INT_SVC),
                new Enum("SYP", INT_SYP),
                new Enum("SZL", INT_SZL),
                new Enum("THB", INT_THB),
                new Enum("TJS", INT_TJS),
                new Enum("TMM", INT_TMM),
                new Enum("TND", INT_TND),
                new Enum("TOP", INT_TOP),
                new Enum("TRL", INT_TRL),
                new Enum("TTD", INT_TTD),
                new Enum("TWD", INT_TWD),
                new Enum("TZS", INT_TZS),
                new Enum("UAH", INT_UAH),
                new Enum("UGX", INT_UGX),
                new Enum("USD", INT_USD),
                new Enum("UYU", INT_UYU),
                new Enum("UZS", INT_UZS),
                new Enum("VEB", INT_VEB),
                new Enum("VND", INT_VND),
                new Enum("VUV", INT_VUV),
                new Enum("WST", INT_WST),
                new Enum("XAF", INT_XAF),
                new Enum("XAG", INT_XAG),
                new Enum("XAU", INT_XAU),
                new Enum("XCD", INT_XCD),
                new Enum("XDR", INT_XDR),
                new Enum("XOF", INT_XOF),
                new Enum("XPD", INT_XPD),
                new Enum("XPF", INT_XPF),
                new Enum("XPT", INT_XPT),
                new Enum("YER", INT_YER),
                new Enum("YUM", INT_YUM),
                new Enum("ZAR", INT_ZAR),
                new Enum("ZMK", INT_ZMK),
                new Enum("ZWD", INT_ZWD),
            }
        );
        /**
         * Fixes the serialization version for Enum entries. It pairs with readResolve below, which
         * is what keeps deserialized entries usable.
         */
        private static final long serialVersionUID = 1L;
        /**
         * When an entry is deserialized, Java calls readResolve and uses its result in place of
         * the copy it just read. Looking the int up again through forInt swaps that copy for the
         * canonical table entry, so == comparisons against the constants still hold. An int that
         * is not in the table would resolve to null.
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
         * Unlike the other Factory methods, this goes through type.newValue rather than the
         * context type loader. The instance is therefore created straight from the given Java
         * value instead of from XML text.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CurrencyCodeContentType newValue(java.lang.Object obj) {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CurrencyCodeContentType) type.newValue( obj ); }
        
        /**
         * Creates an instance that has no value yet. It gets one through set(...) or the string
         * setters it inherits as an XmlToken.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CurrencyCodeContentType newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CurrencyCodeContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Works like the no-argument form, with the caller's options passed to the loader instead
         * of null.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CurrencyCodeContentType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CurrencyCodeContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CurrencyCodeContentType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The string is XML text holding the token, not the bare code. Malformed XML is reported
          // as XmlException. The cast relies on the loader returning an object bound to this
          // interface for the given type.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CurrencyCodeContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CurrencyCodeContentType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The options-taking variant of the string parse; it has the same input format and the
          // same exceptions.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CurrencyCodeContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CurrencyCodeContentType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from a file. Read failures arrive as IOException, separately from
          // XmlException, which reports bad content.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CurrencyCodeContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CurrencyCodeContentType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The options-taking variant of the file parse; the caller's options reach the loader
          // unchanged.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CurrencyCodeContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CurrencyCodeContentType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens and reads the URL itself, so a connection or access failure shows up
          // as IOException.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CurrencyCodeContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CurrencyCodeContentType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The options-taking variant of the URL parse.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CurrencyCodeContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CurrencyCodeContentType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes raw bytes, so the XML parser works out the character encoding from the document.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CurrencyCodeContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CurrencyCodeContentType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The options-taking variant of the byte-stream parse.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CurrencyCodeContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CurrencyCodeContentType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes characters that the caller's Reader has already decoded, so the caller's choice
          // of decoding is the one that applies.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CurrencyCodeContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CurrencyCodeContentType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The options-taking variant of the Reader parse.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CurrencyCodeContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CurrencyCodeContentType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parses from a standard StAX reader that the caller has positioned. Only XmlException
          // is declared, because the caller already owns the input.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CurrencyCodeContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CurrencyCodeContentType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The options-taking variant of the StAX parse.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CurrencyCodeContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CurrencyCodeContentType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Binds an existing DOM node instead of reading text, so no I/O exception can occur and
          // none is declared.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CurrencyCodeContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CurrencyCodeContentType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The options-taking variant of the DOM parse.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CurrencyCodeContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CurrencyCodeContentType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // This overload and the one after it take the library's own XMLInputStream. They use the
          // same loader-and-cast pattern, and the stream's XMLStreamException can also escape.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CurrencyCodeContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CurrencyCodeContentType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The options-taking variant of the XMLInputStream parse.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CurrencyCodeContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapped stream, not a CurrencyCodeContentType. The content is checked
          // against this schema type as the caller reads through the wrapper.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The options-taking variant of the validating wrapper.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Private constructor: Factory holds only static methods and is never instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
