/*
 * Maps a fixed set of string codes, from "none" through "pay_purp_wter", to singleton objects with
 * int codes 1 to 96, and gives typed access to XML values restricted to those codes. The nested
 * Enum class owns the canonical instances in its table. The outer constants fetch those instances
 * by string when the interface is first initialized, and the outer INT_ copies let callers switch
 * on intValue(). Factory methods create or parse values by passing the shared schema type held in
 * the type field to the XMLBeans context type loader. Code that reads a value calls enumValue()
 * and compares the result with the constants using ==, because each code has exactly one instance.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;

/**
 * Interface fields are implicitly public, static and final, so every constant below can be reached
 * as TypePaymentPurposeCode.X and is also visible in any class that implements this interface.
 */
public interface TypePaymentPurposeCode extends TypeBaseEnum
{
  /**
   * Resolved once, while the interface is initialized, by loading a named type system through this
   * interface's own class loader and then looking the type up by its handle string. Because it is
   * a static field, the first call to any Factory method initializes the interface and runs this
   * lookup before doing anything else. Every Factory method, including both validating streams,
   * depends on this value.
   */
  public static final SchemaType type = (SchemaType)
      XmlBeans.typeSystemForClassLoader(TypePaymentPurposeCode.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typepaymentpurposecode9f20type");
  
  /**
   * Returns the current text as its canonical Enum singleton, typed as the base class, so callers
   * cast it to Enum or compare it directly with the constants below using ==.
   */
  public org.apache.xmlbeans.StringEnumAbstractBase enumValue();
  /**
   * Replaces the value with the given enumeration entry; passing one of this interface's Enum
   * constants keeps the value within the listed codes, e.g. set(PAY_PURP_CASH) gives the text
   * pay_purp_cash.
   */
  public void set(org.apache.xmlbeans.StringEnumAbstractBase e);
  
  /**
   * Each constant is fetched by string from Enum.table rather than built, so it is the same object
   * as the table entry and == holds; a literal missing from the table makes forString return null,
   * leaving the constant null without any error.
   */
  static final Enum NONE = Enum.forString("none");
  /**
   * Referring to Enum here initializes the nested class, which builds table with all its int codes
   * before forString runs, so each lookup sees a complete table whatever order the constants are
   * read in.
   */
  static final Enum PAY_PURP_ADVA = Enum.forString("pay_purp_adva");
  /**
   * Lookups match the exact lowercase text: forString("pay_purp_agrt") finds the entry, but the
   * constant's own name, "PAY_PURP_AGRT", finds nothing and returns null.
   */
  static final Enum PAY_PURP_AGRT = Enum.forString("pay_purp_agrt");
  static final Enum PAY_PURP_AIRB = Enum.forString("pay_purp_airb");
  static final Enum PAY_PURP_ALMY = Enum.forString("pay_purp_almy");
  static final Enum PAY_PURP_ANTS = Enum.forString("pay_purp_ants");
  static final Enum PAY_PURP_BECH = Enum.forString("pay_purp_bech");
  static final Enum PAY_PURP_BENE = Enum.forString("pay_purp_bene");
  static final Enum PAY_PURP_BEXP = Enum.forString("pay_purp_bexp");
  static final Enum PAY_PURP_BONU = Enum.forString("pay_purp_bonu");
  static final Enum PAY_PURP_BUSB = Enum.forString("pay_purp_busb");
  static final Enum PAY_PURP_CARD = Enum.forString("pay_purp_card");
  static final Enum PAY_PURP_CASH = Enum.forString("pay_purp_cash");
  static final Enum PAY_PURP_CBFF = Enum.forString("pay_purp_cbff");
  static final Enum PAY_PURP_CBTV = Enum.forString("pay_purp_cbtv");
  static final Enum PAY_PURP_CDBL = Enum.forString("pay_purp_cdbl");
  static final Enum PAY_PURP_CFEE = Enum.forString("pay_purp_cfee");
  static final Enum PAY_PURP_CHAR = Enum.forString("pay_purp_char");
  static final Enum PAY_PURP_CLPR = Enum.forString("pay_purp_clpr");
  static final Enum PAY_PURP_CMDT = Enum.forString("pay_purp_cmdt");
  static final Enum PAY_PURP_COLL = Enum.forString("pay_purp_coll");
  static final Enum PAY_PURP_COMC = Enum.forString("pay_purp_comc");
  static final Enum PAY_PURP_COMM = Enum.forString("pay_purp_comm");
  static final Enum PAY_PURP_COMT = Enum.forString("pay_purp_comt");
  static final Enum PAY_PURP_COST = Enum.forString("pay_purp_cost");
  static final Enum PAY_PURP_CPYR = Enum.forString("pay_purp_cpyr");
  static final Enum PAY_PURP_CSLP = Enum.forString("pay_purp_cslp");
  static final Enum PAY_PURP_CVCF = Enum.forString("pay_purp_cvcf");
  static final Enum PAY_PURP_DBTC = Enum.forString("pay_purp_dbtc");
  static final Enum PAY_PURP_DIVI = Enum.forString("pay_purp_divi");
  static final Enum PAY_PURP_DMEQ = Enum.forString("pay_purp_dmeq");
  static final Enum PAY_PURP_DNTS = Enum.forString("pay_purp_dnts");
  static final Enum PAY_PURP_ELEC = Enum.forString("pay_purp_elec");
  static final Enum PAY_PURP_ESTX = Enum.forString("pay_purp_estx");
  static final Enum PAY_PURP_FERB = Enum.forString("pay_purp_ferb");
  static final Enum PAY_PURP_FREX = Enum.forString("pay_purp_frex");
  static final Enum PAY_PURP_GASB = Enum.forString("pay_purp_gasb");
  static final Enum PAY_PURP_GDDS = Enum.forString("pay_purp_gdds");
  static final Enum PAY_PURP_GOVI = Enum.forString("pay_purp_govi");
  static final Enum PAY_PURP_GOVT = Enum.forString("pay_purp_govt");
  static final Enum PAY_PURP_HEDG = Enum.forString("pay_purp_hedg");
  static final Enum PAY_PURP_HLRP = Enum.forString("pay_purp_hlrp");
  static final Enum PAY_PURP_HLTC = Enum.forString("pay_purp_hltc");
  static final Enum PAY_PURP_HLTI = Enum.forString("pay_purp_hlti");
  static final Enum PAY_PURP_HSPC = Enum.forString("pay_purp_hspc");
  static final Enum PAY_PURP_HSTX = Enum.forString("pay_purp_hstx");
  static final Enum PAY_PURP_ICRF = Enum.forString("pay_purp_icrf");
  static final Enum PAY_PURP_IHRP = Enum.forString("pay_purp_ihrp");
  static final Enum PAY_PURP_INPC = Enum.forString("pay_purp_inpc");
  static final Enum PAY_PURP_INSM = Enum.forString("pay_purp_insm");
  static final Enum PAY_PURP_INSU = Enum.forString("pay_purp_insu");
  static final Enum PAY_PURP_INTC = Enum.forString("pay_purp_intc");
  static final Enum PAY_PURP_INTE = Enum.forString("pay_purp_inte");
  static final Enum PAY_PURP_INTX = Enum.forString("pay_purp_intx");
  static final Enum PAY_PURP_LBRI = Enum.forString("pay_purp_lbri");
  static final Enum PAY_PURP_LICF = Enum.forString("pay_purp_licf");
  static final Enum PAY_PURP_LIFI = Enum.forString("pay_purp_lifi");
  static final Enum PAY_PURP_LOAN = Enum.forString("pay_purp_loan");
  static final Enum PAY_PURP_LOAR = Enum.forString("pay_purp_loar");
  static final Enum PAY_PURP_LTCF = Enum.forString("pay_purp_ltcf");
  static final Enum PAY_PURP_MDCS = Enum.forString("pay_purp_mdcs");
  static final Enum PAY_PURP_MSVC = Enum.forString("pay_purp_msvc");
  static final Enum PAY_PURP_NETT = Enum.forString("pay_purp_nett");
  static final Enum PAY_PURP_NITX = Enum.forString("pay_purp_nitx");
  static final Enum PAY_PURP_NOWS = Enum.forString("pay_purp_nows");
  static final Enum PAY_PURP_NWCH = Enum.forString("pay_purp_nwch");
  static final Enum PAY_PURP_NWCM = Enum.forString("pay_purp_nwcm");
  static final Enum PAY_PURP_OFEE = Enum.forString("pay_purp_ofee");
  static final Enum PAY_PURP_OTHR = Enum.forString("pay_purp_othr");
  static final Enum PAY_PURP_OTLC = Enum.forString("pay_purp_otlc");
  static final Enum PAY_PURP_PAYR = Enum.forString("pay_purp_payr");
  static final Enum PAY_PURP_PENS = Enum.forString("pay_purp_pens");
  static final Enum PAY_PURP_PHON = Enum.forString("pay_purp_phon");
  static final Enum PAY_PURP_PPTI = Enum.forString("pay_purp_ppti");
  static final Enum PAY_PURP_PRCP = Enum.forString("pay_purp_prcp");
  static final Enum PAY_PURP_PTSP = Enum.forString("pay_purp_ptsp");
  static final Enum PAY_PURP_RCPT = Enum.forString("pay_purp_rcpt");
  static final Enum PAY_PURP_REFU = Enum.forString("pay_purp_refu");
  static final Enum PAY_PURP_RENT = Enum.forString("pay_purp_rent");
  static final Enum PAY_PURP_RINP = Enum.forString("pay_purp_rinp");
  static final Enum PAY_PURP_RLWY = Enum.forString("pay_purp_rlwy");
  static final Enum PAY_PURP_ROYA = Enum.forString("pay_purp_roya");
  static final Enum PAY_PURP_SALA = Enum.forString("pay_purp_sala");
  static final Enum PAY_PURP_SCVE = Enum.forString("pay_purp_scve");
  static final Enum PAY_PURP_SECU = Enum.forString("pay_purp_secu");
  static final Enum PAY_PURP_SSBE = Enum.forString("pay_purp_ssbe");
  static final Enum PAY_PURP_STDY = Enum.forString("pay_purp_stdy");
  static final Enum PAY_PURP_SUBS = Enum.forString("pay_purp_subs");
  static final Enum PAY_PURP_SUPP = Enum.forString("pay_purp_supp");
  static final Enum PAY_PURP_TAXS = Enum.forString("pay_purp_taxs");
  static final Enum PAY_PURP_TREA = Enum.forString("pay_purp_trea");
  static final Enum PAY_PURP_TRFD = Enum.forString("pay_purp_trfd");
  static final Enum PAY_PURP_VATX = Enum.forString("pay_purp_vatx");
  static final Enum PAY_PURP_VIEW = Enum.forString("pay_purp_view");
  static final Enum PAY_PURP_WHLD = Enum.forString("pay_purp_whld");
  /**
   * Last of the 96 lookups; the alphabetic order of these lines does not decide the int codes,
   * which come only from the pairs listed in Enum.table.
   */
  static final Enum PAY_PURP_WTER = Enum.forString("pay_purp_wter");
  
  /**
   * Copies of the nested int codes placed on the interface. Each is initialized from a constant
   * expression, so each is a compile-time constant and can serve as a case label; e.g. case
   * INT_PAY_PURP_CASH matches an intValue() of 13.
   */
  static final int INT_NONE = Enum.INT_NONE;
  /**
   * The outer INT_ names mirror the nested ones one to one, so code outside the interface can
   * switch without qualifying each label with Enum.
   */
  static final int INT_PAY_PURP_ADVA = Enum.INT_PAY_PURP_ADVA;
  static final int INT_PAY_PURP_AGRT = Enum.INT_PAY_PURP_AGRT;
  static final int INT_PAY_PURP_AIRB = Enum.INT_PAY_PURP_AIRB;
  static final int INT_PAY_PURP_ALMY = Enum.INT_PAY_PURP_ALMY;
  static final int INT_PAY_PURP_ANTS = Enum.INT_PAY_PURP_ANTS;
  static final int INT_PAY_PURP_BECH = Enum.INT_PAY_PURP_BECH;
  static final int INT_PAY_PURP_BENE = Enum.INT_PAY_PURP_BENE;
  static final int INT_PAY_PURP_BEXP = Enum.INT_PAY_PURP_BEXP;
  static final int INT_PAY_PURP_BONU = Enum.INT_PAY_PURP_BONU;
  static final int INT_PAY_PURP_BUSB = Enum.INT_PAY_PURP_BUSB;
  static final int INT_PAY_PURP_CARD = Enum.INT_PAY_PURP_CARD;
  static final int INT_PAY_PURP_CASH = Enum.INT_PAY_PURP_CASH;
  static final int INT_PAY_PURP_CBFF = Enum.INT_PAY_PURP_CBFF;
  static final int INT_PAY_PURP_CBTV = Enum.INT_PAY_PURP_CBTV;
  static final int INT_PAY_PURP_CDBL = Enum.INT_PAY_PURP_CDBL;
  static final int INT_PAY_PURP_CFEE = Enum.INT_PAY_PURP_CFEE;
  static final int INT_PAY_PURP_CHAR = Enum.INT_PAY_PURP_CHAR;
  static final int INT_PAY_PURP_CLPR = Enum.INT_PAY_PURP_CLPR;
  static final int INT_PAY_PURP_CMDT = Enum.INT_PAY_PURP_CMDT;
  static final int INT_PAY_PURP_COLL = Enum.INT_PAY_PURP_COLL;
  static final int INT_PAY_PURP_COMC = Enum.INT_PAY_PURP_COMC;
  static final int INT_PAY_PURP_COMM = Enum.INT_PAY_PURP_COMM;
  static final int INT_PAY_PURP_COMT = Enum.INT_PAY_PURP_COMT;
  static final int INT_PAY_PURP_COST = Enum.INT_PAY_PURP_COST;
  static final int INT_PAY_PURP_CPYR = Enum.INT_PAY_PURP_CPYR;
  static final int INT_PAY_PURP_CSLP = Enum.INT_PAY_PURP_CSLP;
  static final int INT_PAY_PURP_CVCF = Enum.INT_PAY_PURP_CVCF;
  static final int INT_PAY_PURP_DBTC = Enum.INT_PAY_PURP_DBTC;
  static final int INT_PAY_PURP_DIVI = Enum.INT_PAY_PURP_DIVI;
  static final int INT_PAY_PURP_DMEQ = Enum.INT_PAY_PURP_DMEQ;
  static final int INT_PAY_PURP_DNTS = Enum.INT_PAY_PURP_DNTS;
  static final int INT_PAY_PURP_ELEC = Enum.INT_PAY_PURP_ELEC;
  static final int INT_PAY_PURP_ESTX = Enum.INT_PAY_PURP_ESTX;
  static final int INT_PAY_PURP_FERB = Enum.INT_PAY_PURP_FERB;
  static final int INT_PAY_PURP_FREX = Enum.INT_PAY_PURP_FREX;
  static final int INT_PAY_PURP_GASB = Enum.INT_PAY_PURP_GASB;
  static final int INT_PAY_PURP_GDDS = Enum.INT_PAY_PURP_GDDS;
  static final int INT_PAY_PURP_GOVI = Enum.INT_PAY_PURP_GOVI;
  static final int INT_PAY_PURP_GOVT = Enum.INT_PAY_PURP_GOVT;
  static final int INT_PAY_PURP_HEDG = Enum.INT_PAY_PURP_HEDG;
  static final int INT_PAY_PURP_HLRP = Enum.INT_PAY_PURP_HLRP;
  static final int INT_PAY_PURP_HLTC = Enum.INT_PAY_PURP_HLTC;
  static final int INT_PAY_PURP_HLTI = Enum.INT_PAY_PURP_HLTI;
  static final int INT_PAY_PURP_HSPC = Enum.INT_PAY_PURP_HSPC;
  static final int INT_PAY_PURP_HSTX = Enum.INT_PAY_PURP_HSTX;
  static final int INT_PAY_PURP_ICRF = Enum.INT_PAY_PURP_ICRF;
  static final int INT_PAY_PURP_IHRP = Enum.INT_PAY_PURP_IHRP;
  static final int INT_PAY_PURP_INPC = Enum.INT_PAY_PURP_INPC;
  static final int INT_PAY_PURP_INSM = Enum.INT_PAY_PURP_INSM;
  static final int INT_PAY_PURP_INSU = Enum.INT_PAY_PURP_INSU;
  static final int INT_PAY_PURP_INTC = Enum.INT_PAY_PURP_INTC;
  static final int INT_PAY_PURP_INTE = Enum.INT_PAY_PURP_INTE;
  static final int INT_PAY_PURP_INTX = Enum.INT_PAY_PURP_INTX;
  static final int INT_PAY_PURP_LBRI = Enum.INT_PAY_PURP_LBRI;
  static final int INT_PAY_PURP_LICF = Enum.INT_PAY_PURP_LICF;
  static final int INT_PAY_PURP_LIFI = Enum.INT_PAY_PURP_LIFI;
  static final int INT_PAY_PURP_LOAN = Enum.INT_PAY_PURP_LOAN;
  static final int INT_PAY_PURP_LOAR = Enum.INT_PAY_PURP_LOAR;
  static final int INT_PAY_PURP_LTCF = Enum.INT_PAY_PURP_LTCF;
  static final int INT_PAY_PURP_MDCS = Enum.INT_PAY_PURP_MDCS;
  static final int INT_PAY_PURP_MSVC = Enum.INT_PAY_PURP_MSVC;
  static final int INT_PAY_PURP_NETT = Enum.INT_PAY_PURP_NETT;
  static final int INT_PAY_PURP_NITX = Enum.INT_PAY_PURP_NITX;
  static final int INT_PAY_PURP_NOWS = Enum.INT_PAY_PURP_NOWS;
  static final int INT_PAY_PURP_NWCH = Enum.INT_PAY_PURP_NWCH;
  static final int INT_PAY_PURP_NWCM = Enum.INT_PAY_PURP_NWCM;
  static final int INT_PAY_PURP_OFEE = Enum.INT_PAY_PURP_OFEE;
  static final int INT_PAY_PURP_OTHR = Enum.INT_PAY_PURP_OTHR;
  static final int INT_PAY_PURP_OTLC = Enum.INT_PAY_PURP_OTLC;
  static final int INT_PAY_PURP_PAYR = Enum.INT_PAY_PURP_PAYR;
  static final int INT_PAY_PURP_PENS = Enum.INT_PAY_PURP_PENS;
  static final int INT_PAY_PURP_PHON = Enum.INT_PAY_PURP_PHON;
  static final int INT_PAY_PURP_PPTI = Enum.INT_PAY_PURP_PPTI;
  static final int INT_PAY_PURP_PRCP = Enum.INT_PAY_PURP_PRCP;
  static final int INT_PAY_PURP_PTSP = Enum.INT_PAY_PURP_PTSP;
  static final int INT_PAY_PURP_RCPT = Enum.INT_PAY_PURP_RCPT;
  static final int INT_PAY_PURP_REFU = Enum.INT_PAY_PURP_REFU;
  static final int INT_PAY_PURP_RENT = Enum.INT_PAY_PURP_RENT;
  static final int INT_PAY_PURP_RINP = Enum.INT_PAY_PURP_RINP;
  static final int INT_PAY_PURP_RLWY = Enum.INT_PAY_PURP_RLWY;
  static final int INT_PAY_PURP_ROYA = Enum.INT_PAY_PURP_ROYA;
  static final int INT_PAY_PURP_SALA = Enum.INT_PAY_PURP_SALA;
  static final int INT_PAY_PURP_SCVE = Enum.INT_PAY_PURP_SCVE;
  static final int INT_PAY_PURP_SECU = Enum.INT_PAY_PURP_SECU;
  static final int INT_PAY_PURP_SSBE = Enum.INT_PAY_PURP_SSBE;
  static final int INT_PAY_PURP_STDY = Enum.INT_PAY_PURP_STDY;
  static final int INT_PAY_PURP_SUBS = Enum.INT_PAY_PURP_SUBS;
  static final int INT_PAY_PURP_SUPP = Enum.INT_PAY_PURP_SUPP;
  static final int INT_PAY_PURP_TAXS = Enum.INT_PAY_PURP_TAXS;
  static final int INT_PAY_PURP_TREA = Enum.INT_PAY_PURP_TREA;
  static final int INT_PAY_PURP_TRFD = Enum.INT_PAY_PURP_TRFD;
  static final int INT_PAY_PURP_VATX = Enum.INT_PAY_PURP_VATX;
  static final int INT_PAY_PURP_VIEW = Enum.INT_PAY_PURP_VIEW;
  static final int INT_PAY_PURP_WHLD = Enum.INT_PAY_PURP_WHLD;
  /**
   * Each copy refers to its nested counterpart instead of repeating the number, so renumbering a
   * nested constant updates this copy on the next build; classes compiled against the old number
   * keep it inlined until they are rebuilt too.
   */
  static final int INT_PAY_PURP_WTER = Enum.INT_PAY_PURP_WTER;
  
  /**
   * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePaymentPurposeCode.
   * These enum values can be used as follows:
   * <pre>
   * enum.toString(); // returns the string value of the enum
   * enum.intValue(); // returns an int value, useful for switches
   * // e.g., case Enum.INT_NONE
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
     * Private, so the only instances that exist are the entries created in table below; this is
     * what lets identity comparison, forString and forInt all agree on a single object per code.
     */
    private Enum(java.lang.String s, int i)
      { super(s, i); }
    
    /**
     * Codes run contiguously from 1 for none to 96 for pay_purp_wter, in the alphabetic order of
     * the strings; 0 is not used, so forInt(0) yields null.
     */
    static final int INT_NONE = 1;
    /**
     * Each code has to be unique across the class; if two entries shared one int, forInt and
     * readResolve could return only one of them for that number.
     */
    static final int INT_PAY_PURP_ADVA = 2;
    /**
     * Adding a code between existing ones, e.g. between ADVA (2) and AGRT (3), needs either a
     * number above 96 or renumbering every later code; renumbering changes intValue() for those
     * entries and for any ints already stored or serialized.
     */
    static final int INT_PAY_PURP_AGRT = 3;
    static final int INT_PAY_PURP_AIRB = 4;
    static final int INT_PAY_PURP_ALMY = 5;
    static final int INT_PAY_PURP_ANTS = 6;
    static final int INT_PAY_PURP_BECH = 7;
    static final int INT_PAY_PURP_BENE = 8;
    static final int INT_PAY_PURP_BEXP = 9;
    static final int INT_PAY_PURP_BONU = 10;
    static final int INT_PAY_PURP_BUSB = 11;
    static final int INT_PAY_PURP_CARD = 12;
    static final int INT_PAY_PURP_CASH = 13;
    static final int INT_PAY_PURP_CBFF = 14;
    static final int INT_PAY_PURP_CBTV = 15;
    static final int INT_PAY_PURP_CDBL = 16;
    static final int INT_PAY_PURP_CFEE = 17;
    static final int INT_PAY_PURP_CHAR = 18;
    static final int INT_PAY_PURP_CLPR = 19;
    static final int INT_PAY_PURP_CMDT = 20;
    static final int INT_PAY_PURP_COLL = 21;
    static final int INT_PAY_PURP_COMC = 22;
    static final int INT_PAY_PURP_COMM = 23;
    static final int INT_PAY_PURP_COMT = 24;
    static final int INT_PAY_PURP_COST = 25;
    static final int INT_PAY_PURP_CPYR = 26;
    static final int INT_PAY_PURP_CSLP = 27;
    static final int INT_PAY_PURP_CVCF = 28;
    static final int INT_PAY_PURP_DBTC = 29;
    static final int INT_PAY_PURP_DIVI = 30;
    static final int INT_PAY_PURP_DMEQ = 31;
    static final int INT_PAY_PURP_DNTS = 32;
    static final int INT_PAY_PURP_ELEC = 33;
    static final int INT_PAY_PURP_ESTX = 34;
    static final int INT_PAY_PURP_FERB = 35;
    static final int INT_PAY_PURP_FREX = 36;
    static final int INT_PAY_PURP_GASB = 37;
    static final int INT_PAY_PURP_GDDS = 38;
    static final int INT_PAY_PURP_GOVI = 39;
    static final int INT_PAY_PURP_GOVT = 40;
    static final int INT_PAY_PURP_HEDG = 41;
    static final int INT_PAY_PURP_HLRP = 42;
    static final int INT_PAY_PURP_HLTC = 43;
    static final int INT_PAY_PURP_HLTI = 44;
    static final int INT_PAY_PURP_HSPC = 45;
    static final int INT_PAY_PURP_HSTX = 46;
    static final int INT_PAY_PURP_ICRF = 47;
    static final int INT_PAY_PURP_IHRP = 48;
    static final int INT_PAY_PURP_INPC = 49;
    static final int INT_PAY_PURP_INSM = 50;
    static final int INT_PAY_PURP_INSU = 51;
    static final int INT_PAY_PURP_INTC = 52;
    static final int INT_PAY_PURP_INTE = 53;
    static final int INT_PAY_PURP_INTX = 54;
    static final int INT_PAY_PURP_LBRI = 55;
    static final int INT_PAY_PURP_LICF = 56;
    static final int INT_PAY_PURP_LIFI = 57;
    static final int INT_PAY_PURP_LOAN = 58;
    static final int INT_PAY_PURP_LOAR = 59;
    static final int INT_PAY_PURP_LTCF = 60;
    static final int INT_PAY_PURP_MDCS = 61;
    static final int INT_PAY_PURP_MSVC = 62;
    static final int INT_PAY_PURP_NETT = 63;
    static final int INT_PAY_PURP_NITX = 64;
    static final int INT_PAY_PURP_NOWS = 65;
    static final int INT_PAY_PURP_NWCH = 66;
    static final int INT_PAY_PURP_NWCM = 67;
    static final int INT_PAY_PURP_OFEE = 68;
    static final int INT_PAY_PURP_OTHR = 69;
    static final int INT_PAY_PURP_OTLC = 70;
    static final int INT_PAY_PURP_PAYR = 71;
    static final int INT_PAY_PURP_PENS = 72;
    static final int INT_PAY_PURP_PHON = 73;
    static final int INT_PAY_PURP_PPTI = 74;
    static final int INT_PAY_PURP_PRCP = 75;
    static final int INT_PAY_PURP_PTSP = 76;
    static final int INT_PAY_PURP_RCPT = 77;
    static final int INT_PAY_PURP_REFU = 78;
    static final int INT_PAY_PURP_RENT = 79;
    static final int INT_PAY_PURP_RINP = 80;
    static final int INT_PAY_PURP_RLWY = 81;
    static final int INT_PAY_PURP_ROYA = 82;
    static final int INT_PAY_PURP_SALA = 83;
    static final int INT_PAY_PURP_SCVE = 84;
    static final int INT_PAY_PURP_SECU = 85;
    static final int INT_PAY_PURP_SSBE = 86;
    static final int INT_PAY_PURP_STDY = 87;
    static final int INT_PAY_PURP_SUBS = 88;
    static final int INT_PAY_PURP_SUPP = 89;
    static final int INT_PAY_PURP_TAXS = 90;
    static final int INT_PAY_PURP_TREA = 91;
    static final int INT_PAY_PURP_TRFD = 92;
    static final int INT_PAY_PURP_VATX = 93;
    static final int INT_PAY_PURP_VIEW = 94;
    static final int INT_PAY_PURP_WHLD = 95;
    /**
     * Highest code in use; any int above 96 has no entry, so forInt returns null for it.
     */
    static final int INT_PAY_PURP_WTER = 96;
    
    /**
     * Built once when Enum is initialized, and shared by forString, forInt and the outer
     * constants. Each entry pairs a string with its int code; e.g. pay_purp_adva is paired with 2,
     * so forString("pay_purp_adva").intValue() returns 2, and forInt(2) returns that same object.
     * A new code needs an entry here, a nested INT_ constant, and matching outer Enum and INT_
     * constants, or the lookups and switches fall out of step.
     */
    public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
      new org.apache.xmlbeans.StringEnumAbstractBase.Table
    (
      new Enum[]
      {
        new Enum("none", INT_NONE),
        new Enum("pay_purp_adva", INT_PAY_PURP_ADVA),
        new Enum("pay_purp_agrt", INT_PAY_PURP_AGRT),
        new Enum("pay_purp_airb", INT_PAY_PURP_AIRB),
        new Enum("pay_purp_almy", INT_PAY_PURP_ALMY),
        new Enum("pay_purp_ants", INT_PAY_PURP_ANTS),
        new Enum("pay_purp_bech", INT_PAY_PURP_BECH),
        new Enum("pay_purp_bene", INT_PAY_PURP_BENE),
        new Enum("pay_purp_bexp", INT_PAY_PURP_BEXP),
        new Enum("pay_purp_bonu", INT_PAY_PURP_BONU),
        new Enum("pay_purp_busb", INT_PAY_PURP_BUSB),
        new Enum("pay_purp_card", INT_PAY_PURP_CARD),
        new Enum("pay_purp_cash", INT_PAY_PURP_CASH),
        new Enum("pay_purp_cbff", INT_PAY_PURP_CBFF),
        new Enum("pay_purp_cbtv", INT_PAY_PURP_CBTV),
        new Enum("pay_purp_cdbl", INT_PAY_PURP_CDBL),
        new Enum("pay_purp_cfee", INT_PAY_PURP_CFEE),
        new Enum("pay_purp_char", INT_PAY_PURP_CHAR),
        new Enum("pay_purp_clpr", INT_PAY_PURP_CLPR),
        new Enum("pay_purp_cmdt", INT_PAY_PURP_CMDT),
        new Enum("pay_purp_coll", INT_PAY_PURP_COLL),
        new Enum("pay_purp_comc", INT_PAY_PURP_COMC),
        new Enum("pay_purp_comm", INT_PAY_PURP_COMM),
        new Enum("pay_purp_comt", INT_PAY_PURP_COMT),
        new Enum("pay_purp_cost", INT_PAY_PURP_COST),
        new Enum("pay_purp_cpyr", INT_PAY_PURP_CPYR),
        new Enum("pay_purp_cslp", INT_PAY_PURP_CSLP),
        new Enum("pay_purp_cvcf", INT_PAY_PURP_CVCF),
        new Enum("pay_purp_dbtc", INT_PAY_PURP_DBTC),
        new Enum("pay_purp_divi", INT_PAY_PURP_DIVI),
        new Enum("pay_purp_dmeq", INT_PAY_PURP_DMEQ),
        new Enum("pay_purp_dnts", INT_PAY_PURP_DNTS),
        new Enum("pay_purp_elec", INT_PAY_PURP_ELEC),
        new Enum("pay_purp_estx", INT_PAY_PURP_ESTX),
        new Enum("pay_purp_ferb", INT_PAY_PURP_FERB),
        new Enum("pay_purp_frex", INT_PAY_PURP_FREX),
        new Enum("pay_purp_gasb", INT_PAY_PURP_GASB),
        new Enum("pay_purp_gdds", INT_PAY_PURP_GDDS),
        new Enum("pay_purp_govi", INT_PAY_PURP_GOVI),
        new Enum("pay_purp_govt", INT_PAY_PURP_GOVT),
        new Enum("pay_purp_hedg", INT_PAY_PURP_HEDG),
        new Enum("pay_purp_hlrp", INT_PAY_PURP_HLRP),
        new Enum("pay_purp_hltc", INT_PAY_PURP_HLTC),
        new Enum("pay_purp_hlti", INT_PAY_PURP_HLTI),
        new Enum("pay_purp_hspc", INT_PAY_PURP_HSPC),
        new Enum("pay_purp_hstx", INT_PAY_PURP_HSTX),
        new Enum("pay_purp_icrf", INT_PAY_PURP_ICRF),
        new Enum("pay_purp_ihrp", INT_PAY_PURP_IHRP),
        new Enum("pay_purp_inpc", INT_PAY_PURP_INPC),
        new Enum("pay_purp_insm", INT_PAY_PURP_INSM),
        new Enum("pay_purp_insu", INT_PAY_PURP_INSU),
        new Enum("pay_purp_intc", INT_PAY_PURP_INTC),
        new Enum("pay_purp_inte", INT_PAY_PURP_INTE),
        new Enum("pay_purp_intx", INT_PAY_PURP_INTX),
        new Enum("pay_purp_lbri", INT_PAY_PURP_LBRI),
        new Enum("pay_purp_licf", INT_PAY_PURP_LICF),
        new Enum("pay_purp_lifi", INT_PAY_PURP_LIFI),
        new Enum("pay_purp_loan", INT_PAY_PURP_LOAN),
        new Enum("pay_purp_loar", INT_PAY_PURP_LOAR),
        new Enum("pay_purp_ltcf", INT_PAY_PURP_LTCF),
        new Enum("pay_purp_mdcs", INT_PAY_PURP_MDCS),
        new Enum("pay_purp_msvc", INT_PAY_PURP_MSVC),
        new Enum("pay_purp_nett", INT_PAY_PURP_NETT),
        new Enum("pay_purp_nitx", INT_PAY_PURP_NITX),
        new Enum("pay_purp_nows", INT_PAY_PURP_NOWS),
        new Enum("pay_purp_nwch", INT_PAY_PURP_NWCH),
        new Enum("pay_purp_nwcm", INT_PAY_PURP_NWCM),
        new Enum("pay_purp_ofee", INT_PAY_PURP_OFEE),
        new Enum("pay_purp_othr", INT_PAY_PURP_OTHR),
        new Enum("pay_purp_otlc", INT_PAY_PURP_OTLC),
        new Enum("pay_purp_payr", INT_PAY_PURP_PAYR),
        new Enum("pay_purp_pens", INT_PAY_PURP_PENS),
        new Enum("pay_purp_phon", INT_PAY_PURP_PHON),
        new Enum("pay_purp_ppti", INT_PAY_PURP_PPTI),
        new Enum("pay_purp_prcp", INT_PAY_PURP_PRCP),
        new Enum("pay_purp_ptsp", INT_PAY_PURP_PTSP),
        new Enum("pay_purp_rcpt", INT_PAY_PURP_RCPT),
        new Enum("pay_purp_refu", INT_PAY_PURP_REFU),
        new Enum("pay_purp_rent", INT_PAY_PURP_RENT),
        new Enum("pay_purp_rinp", INT_PAY_PURP_RINP),
        new Enum("pay_purp_rlwy", INT_PAY_PURP_RLWY),
        new Enum("pay_purp_roya", INT_PAY_PURP_ROYA),
        new Enum("pay_purp_sala", INT_PAY_PURP_SALA),
        new Enum("pay_purp_scve", INT_PAY_PURP_SCVE),
        new Enum("pay_purp_secu", INT_PAY_PURP_SECU),
        new Enum("pay_purp_ssbe", INT_PAY_PURP_SSBE),
        new Enum("pay_purp_stdy", INT_PAY_PURP_STDY),
        new Enum("pay_purp_subs", INT_PAY_PURP_SUBS),
        new Enum("pay_purp_supp", INT_PAY_PURP_SUPP),
        new Enum("pay_purp_taxs", INT_PAY_PURP_TAXS),
        new Enum("pay_purp_trea", INT_PAY_PURP_TREA),
        new Enum("pay_purp_trfd", INT_PAY_PURP_TRFD),
        new Enum("pay_purp_vatx", INT_PAY_PURP_VATX),
        new Enum("pay_purp_view", INT_PAY_PURP_VIEW),
        new Enum("pay_purp_whld", INT_PAY_PURP_WHLD),
        new Enum("pay_purp_wter", INT_PAY_PURP_WTER),
      }
    );
    /**
     * Fixed version marker for Java serialization of these singletons; changing it makes values
     * serialized under the current number unreadable by this class.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Deserialization creates a fresh object, so this method swaps it for the table entry that has
     * the same int code, which keeps == comparisons valid after a round trip; e.g. a deserialized
     * copy of PAY_PURP_RENT, code 79, resolves back to the singleton returned by forInt(79).
     */
    private java.lang.Object readResolve() { return forInt(intValue()); } 
  }
  
  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  
  static final class Factory
  {
    /**
     * Converts a plain Java object into a value of this type by delegating to the schema type held
     * in type; no text parsing and no context loader take part in this path.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePaymentPurposeCode newValue(java.lang.Object obj) {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePaymentPurposeCode) type.newValue( obj ); }
    
    /**
     * Creates an empty value through the thread's context type loader, which is not necessarily
     * the class loader used to resolve type; the null argument leaves every option at the library
     * default.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePaymentPurposeCode newInstance() {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePaymentPurposeCode) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
    
    /**
     * Same creation path as the method above, but the caller's options are passed through
     * unchanged.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePaymentPurposeCode newInstance(org.apache.xmlbeans.XmlOptions options) {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePaymentPurposeCode) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
    
    /** @param xmlAsString the string value to parse */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePaymentPurposeCode parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
      // Every parse overload follows this same pattern: hand the source and the expected type to
      // the context type loader, then cast the result to this interface. Overloads without an
      // options argument pass null. XmlException reports input that the loader cannot parse as
      // this type.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePaymentPurposeCode) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
    
    /**
     * Options are forwarded exactly as given, so their effect is limited to this single parse.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePaymentPurposeCode parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePaymentPurposeCode) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
    
    /** @param file the file from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePaymentPurposeCode parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Reads the document from the file; IOException covers failures to open or read it, kept
      // separate from XmlException for problems with the content.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePaymentPurposeCode) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
    
    /**
     * File variant with caller options; the failure cases match the overload above.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePaymentPurposeCode parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePaymentPurposeCode) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
    
    /**
     * Fetches the document from the URL, so connection or access failures surface as IOException
     * before any XML is checked.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePaymentPurposeCode parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePaymentPurposeCode) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
    
    /**
     * URL variant with caller options forwarded unchanged.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePaymentPurposeCode parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePaymentPurposeCode) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
    
    /**
     * Reads raw bytes, so the character encoding is worked out while parsing rather than chosen by
     * the caller.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePaymentPurposeCode parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePaymentPurposeCode) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
    
    /**
     * Byte stream variant with caller options.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePaymentPurposeCode parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePaymentPurposeCode) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
    
    /**
     * Reads characters, so decoding has already been done by whoever built the Reader, and any
     * encoding declared inside the XML text does not change it.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePaymentPurposeCode parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePaymentPurposeCode) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
    
    /**
     * Character reader variant with caller options.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePaymentPurposeCode parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePaymentPurposeCode) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
    
    /**
     * Takes input from a StAX pull reader positioned by the caller; unlike the file, URL, byte and
     * character sources, it declares no IOException.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePaymentPurposeCode parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePaymentPurposeCode) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
    
    /**
     * StAX variant with caller options.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePaymentPurposeCode parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePaymentPurposeCode) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
    
    /**
     * Builds the value from an existing DOM node instead of text, still with type as the expected
     * schema type.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePaymentPurposeCode parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePaymentPurposeCode) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
    
    /**
     * DOM variant with caller options.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePaymentPurposeCode parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePaymentPurposeCode) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
    
    /**
     * Uses the library's own XMLInputStream, so its XMLStreamException is declared in addition to
     * XmlException.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePaymentPurposeCode parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePaymentPurposeCode) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
    
    /**
     * XMLInputStream variant with caller options.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePaymentPurposeCode parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePaymentPurposeCode) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
    
    /**
     * Wraps an XMLInputStream so that events read through the returned stream are validated
     * against type as the caller pulls them.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
    
    /**
     * Same wrapping, with the caller's options forwarded to the loader.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
    
    /**
     * Factory holds no state; each of its methods reads only the shared type field and the current
     * context type loader.
     */
    private Factory() { } // No instance
  }
}
