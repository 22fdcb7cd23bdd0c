/*
 * Maps vocabulary key strings to fixed int codes and exposes each pairing in three ways: as Enum
 * instances held in one lookup table, as public int constants on the interface, and as
 * package-private int constants on the nested Enum class. The nested Enum builds its table once,
 * the first time it is used. Each VOCAB_ constant of the interface is fetched from that table by
 * its string when the interface initializes, right after the schema type handle is resolved. The
 * int constants are compile-time copies of the codes the table assigns, so VOCAB_BATCH.intValue()
 * equals INT_VOCAB_BATCH, which is 2. Factory turns strings, files, streams and DOM nodes into
 * TypeCtVocabEnum values of that schema type through the XmlBeans context type loader. The
 * declared enumValue() and set() read and write the enum value an instance holds.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.StringEnumAbstractBase;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import javax.xml.stream.XMLStreamReader;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

// Vocabulary constants, each built from a vocabulary key string.
/*
 * Vocabulary string constants and the matching integer indexes used by the schema.
 */
/**
 * Defines the schema type handle and the vocabulary enum constants.
 *
 * Vocabulary keys for the ct schema, on top of those reachable through TypeBaseEnum. The string
 * passed to Enum.forString is the value that counts; the Java name is only a label, and the two
 * are spelled differently. A new constant must therefore copy the string pattern of its neighbours
 * rather than be derived from its name. Enum here is not java.lang.Enum, which has no forString;
 * the simple name resolves to another type named Enum that is visible at this point. All fields
 * are implicitly public, static and final, and every forString call runs when the interface is
 * first initialized.
 *
 * This interface contains vocabulary codes, and a
 * String representation of those vocabulary codes.
 *
 * Enumerated text type whose only member is the nested Enum class. It extends TypeBaseEnum, so a
 * TypeCtVocabEnum can be used wherever a TypeBaseEnum is expected.
 */
public interface TypeCtVocabEnum extends TypeBaseEnum
{
    /**
     * Handle of this enumeration's schema type. The type system is found by name through the class
     * loader that loaded this interface, so its resources must be visible to that same loader.
     * resolveHandle returns a SchemaComponent, hence the cast to SchemaType. Both strings are
     * lookup keys into the compiled type system, so they must stay exactly as written; changing
     * either breaks the lookup. This runs once, when the interface is first initialized, and
     * before any constant below, because interface fields are initialized in source order. If the
     * lookup throws, the JVM reports an ExceptionInInitializerError, and every later use of this
     * interface fails with NoClassDefFoundError.
     *
     * Resolved once when the interface is initialised, through this interface's own class loader
     * rather than the thread's. Every Factory method passes this handle, so all values are read
     * and built as this schema type.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeCtVocabEnum.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typectvocabenumd9d0type");

    /**
     * The first Enum.forString call initializes the nested Enum class, so its table is complete
     * before this lookup returns. The lookup matches the whole string: "vocab_doccode" finds the
     * entry created with code 1, the same instance that forInt(1) returns. A constant whose string
     * has no table entry would quietly hold null, with no error at startup. A new key therefore
     * needs a table entry with a fresh code as well as a constant here.
     */
    static final Enum VOCAB_DOCCODE                    = Enum.forString("vocab_doccode");
    /**
     * "vocab_batch" is table entry 2, so VOCAB_BATCH.intValue() is 2 and VOCAB_BATCH.toString()
     * returns exactly the string passed here.
     */
    static final Enum VOCAB_BATCH                      = Enum.forString("vocab_batch");
    static final Enum VOCAB_DOCNUM                     = Enum.forString("vocab_docnum");
    static final Enum VOCAB_DOCDATE                    = Enum.forString("vocab_docdate");
    /**
     * Year and period have codes 5 and 6. VOCAB_YEAR_PERIOD, declared further down, is a separate
     * table entry with code 34 and is not derived from these two.
     */
    static final Enum VOCAB_YEAR                       = Enum.forString("vocab_year");
    static final Enum VOCAB_PERIOD                     = Enum.forString("vocab_period");
    /**
     * "vocab_inpdate" is code 7. VOCAB_INPTIME, much further down, is an unrelated entry with code
     * 170, because the table maps whole strings only.
     */
    static final Enum VOCAB_INPDATE                    = Enum.forString("vocab_inpdate");
    static final Enum VOCAB_USRNAME                    = Enum.forString("vocab_usrname");
    static final Enum VOCAB_CURDOC                     = Enum.forString("vocab_curdoc");
    /**
     * VOCAB_XREF has code 10 and VOCAB_XREF_SNAME has code 161. A shared prefix creates no link
     * between keys, since each string is looked up as a whole.
     */
    static final Enum VOCAB_XREF                       = Enum.forString("vocab_xref");
    static final Enum VOCAB_DUEDATE                    = Enum.forString("vocab_duedate");
    static final Enum VOCAB_VALDATE                    = Enum.forString("vocab_valdate");
    /**
     * "vocab_accode" is code 13. "vocab_accode_currency" is a different key with code 208, so
     * neither can be found by searching for the other.
     */
    static final Enum VOCAB_ACCODE                     = Enum.forString("vocab_accode");
    static final Enum VOCAB_DESCR                      = Enum.forString("vocab_descr");
    /**
     * The name and the string differ here. VOCAB_REF_1 has an underscore before the digit, but its
     * string is "vocab_ref1", so forString("vocab_ref_1") would give null. Refs 1 to 3 use codes
     * 15 to 17, while refs 4 to 6 come later at 172 to 174. A code can therefore not be computed
     * from the ref number by one formula across both groups.
     */
    static final Enum VOCAB_REF_1                      = Enum.forString("vocab_ref1");
    static final Enum VOCAB_REF_2                      = Enum.forString("vocab_ref2");
    static final Enum VOCAB_REF_3                      = Enum.forString("vocab_ref3");
    /**
     * VOCAB_TAX is code 18 and VOCAB_TAXVALUE is code 19. The later keys "vocab_taxcodes" (656)
     * and "vocab_taxcode_1" to "_9" (657 to 665) are separate entries.
     */
    static final Enum VOCAB_TAX                        = Enum.forString("vocab_tax");
    static final Enum VOCAB_TAXVALUE                   = Enum.forString("vocab_taxvalue");
    /**
     * The four value keys take codes 20 to 23 in declaration order: value 20, valuedoc 21,
     * valuedual 22, valueac 23. "vocab_valuethird" is appended much later as 206.
     */
    static final Enum VOCAB_VALUE                      = Enum.forString("vocab_value");
    static final Enum VOCAB_VALUEDOC                   = Enum.forString("vocab_valuedoc");
    static final Enum VOCAB_VALUEDUAL                  = Enum.forString("vocab_valuedual");
    static final Enum VOCAB_VALUEAC                    = Enum.forString("vocab_valueac");
    /**
     * Each int variant takes the code right after its base key: statuser 24 and statuserint 25,
     * statrecon 26 and 27, statpay 28 and 29.
     */
    static final Enum VOCAB_STATUSER                   = Enum.forString("vocab_statuser");
    static final Enum VOCAB_STATUSERINT                = Enum.forString("vocab_statuserint");
    static final Enum VOCAB_STATRECON                  = Enum.forString("vocab_statrecon");
    static final Enum VOCAB_STATRECONINT               = Enum.forString("vocab_statreconint");
    static final Enum VOCAB_STATPAY                    = Enum.forString("vocab_statpay");
    static final Enum VOCAB_STATPAYINT                 = Enum.forString("vocab_statpayint");
    /**
     * discdate and discval are codes 30 and 31. The statement_discdate and statement_discval
     * series further down are distinct keys with codes from 224 and 234.
     */
    static final Enum VOCAB_DISCDATE                   = Enum.forString("vocab_discdate");
    static final Enum VOCAB_DISCVAL                    = Enum.forString("vocab_discval");
    /**
     * "vocab_linecount" is 32 and "vocab_drcrvalue" is 33. "vocab_linenumber", at 141, is another
     * key.
     */
    static final Enum VOCAB_LINECOUNT                  = Enum.forString("vocab_linecount");
    static final Enum VOCAB_DRCRVALUE                  = Enum.forString("vocab_drcrvalue");
    /**
     * Here the string keeps the same underscore as the name, "vocab_year_period", giving code 34.
     */
    static final Enum VOCAB_YEAR_PERIOD                = Enum.forString("vocab_year_period");
    /**
     * The eight el constants take consecutive codes 35 to 42, so el n has code 34 + n. For n = 5
     * that gives 39, the value of INT_VOCAB_EL_5. The name's underscore before the digit is
     * dropped in the string, as in "vocab_el1".
     */
    static final Enum VOCAB_EL_1                       = Enum.forString("vocab_el1");
    static final Enum VOCAB_EL_2                       = Enum.forString("vocab_el2");
    static final Enum VOCAB_EL_3                       = Enum.forString("vocab_el3");
    static final Enum VOCAB_EL_4                       = Enum.forString("vocab_el4");
    static final Enum VOCAB_EL_5                       = Enum.forString("vocab_el5");
    static final Enum VOCAB_EL_6                       = Enum.forString("vocab_el6");
    static final Enum VOCAB_EL_7                       = Enum.forString("vocab_el7");
    static final Enum VOCAB_EL_8                       = Enum.forString("vocab_el8");
    /**
     * The grp series follows directly with codes 43 to 50, so grp n has code 42 + n. "vocab_grp8"
     * is therefore 50.
     */
    static final Enum VOCAB_GRP_1                      = Enum.forString("vocab_grp1");
    static final Enum VOCAB_GRP_2                      = Enum.forString("vocab_grp2");
    static final Enum VOCAB_GRP_3                      = Enum.forString("vocab_grp3");
    static final Enum VOCAB_GRP_4                      = Enum.forString("vocab_grp4");
    static final Enum VOCAB_GRP_5                      = Enum.forString("vocab_grp5");
    static final Enum VOCAB_GRP_6                      = Enum.forString("vocab_grp6");
    static final Enum VOCAB_GRP_7                      = Enum.forString("vocab_grp7");
    static final Enum VOCAB_GRP_8                      = Enum.forString("vocab_grp8");
    /**
     * The strings keep the underscore before el but drop the one before the digit:
     * "vocab_curcode_el1". The codes run 51 to 58, so curcode_el n is 50 + n.
     */
    static final Enum VOCAB_CURCODE_EL_1               = Enum.forString("vocab_curcode_el1");
    static final Enum VOCAB_CURCODE_EL_2               = Enum.forString("vocab_curcode_el2");
    static final Enum VOCAB_CURCODE_EL_3               = Enum.forString("vocab_curcode_el3");
    static final Enum VOCAB_CURCODE_EL_4               = Enum.forString("vocab_curcode_el4");
    static final Enum VOCAB_CURCODE_EL_5               = Enum.forString("vocab_curcode_el5");
    static final Enum VOCAB_CURCODE_EL_6               = Enum.forString("vocab_curcode_el6");
    static final Enum VOCAB_CURCODE_EL_7               = Enum.forString("vocab_curcode_el7");
    static final Enum VOCAB_CURCODE_EL_8               = Enum.forString("vocab_curcode_el8");
    /**
     * curval_el n has code 58 + n. For example, "vocab_curval_el8" is 66, the last code before the
     * matching and balance keys.
     */
    static final Enum VOCAB_CURVAL_EL_1                = Enum.forString("vocab_curval_el1");
    static final Enum VOCAB_CURVAL_EL_2                = Enum.forString("vocab_curval_el2");
    static final Enum VOCAB_CURVAL_EL_3                = Enum.forString("vocab_curval_el3");
    static final Enum VOCAB_CURVAL_EL_4                = Enum.forString("vocab_curval_el4");
    static final Enum VOCAB_CURVAL_EL_5                = Enum.forString("vocab_curval_el5");
    static final Enum VOCAB_CURVAL_EL_6                = Enum.forString("vocab_curval_el6");
    static final Enum VOCAB_CURVAL_EL_7                = Enum.forString("vocab_curval_el7");
    static final Enum VOCAB_CURVAL_EL_8                = Enum.forString("vocab_curval_el8");
    /**
     * "vocab_matching_level" is 67. "vocab_matching_date" (90) and "vocab_matching_ref" (158)
     * share the prefix but are independent entries.
     */
    static final Enum VOCAB_MATCHING_LEVEL             = Enum.forString("vocab_matching_level");
    /**
     * The balance keys fill codes 68 to 74 in declaration order, from balcode 68 through
     * bal_repbasis 74.
     */
    static final Enum VOCAB_BALCODE                    = Enum.forString("vocab_balcode");
    static final Enum VOCAB_BALCUR                     = Enum.forString("vocab_balcur");
    static final Enum VOCAB_BALCUR_FLAG                = Enum.forString("vocab_balcur_flag");
    static final Enum VOCAB_BAL_CRED_VAL               = Enum.forString("vocab_bal_cred_val");
    static final Enum VOCAB_BAL_DEB_VAL                = Enum.forString("vocab_bal_deb_val");
    static final Enum VOCAB_BAL_FULL_VAL               = Enum.forString("vocab_bal_full_val");
    static final Enum VOCAB_BAL_REPBASIS               = Enum.forString("vocab_bal_repbasis");
    /**
     * "vocab_cmpcode" is 75. The company-prefixed keys cmpname 139, cmpsname 140, cmpgroup 171 and
     * cmplongname 686 are scattered through the table, so their codes cannot be derived from this
     * one.
     */
    static final Enum VOCAB_CMPCODE                    = Enum.forString("vocab_cmpcode");
    static final Enum VOCAB_DOCSTAT                    = Enum.forString("vocab_docstat");
    static final Enum VOCAB_LINETYPE                   = Enum.forString("vocab_linetype");
    static final Enum VOCAB_PAY_MEDIA                  = Enum.forString("vocab_pay_media");
    /**
     * "vocab_country_code" keeps its inner underscore in the string and maps to 79.
     */
    static final Enum VOCAB_COUNTRY_CODE               = Enum.forString("vocab_country_code");
    /**
     * The ic keys take codes 80 to 89. The rec triple is 83 to 85, followed by the snd triple at
     * 86 to 88, in the same cmpcode, doccode, docnum order, so snd = rec + 3 within these six.
     */
    static final Enum VOCAB_IC_DSTCODE                 = Enum.forString("vocab_ic_dstcode");
    static final Enum VOCAB_IC_DOCSTAT                 = Enum.forString("vocab_ic_docstat");
    static final Enum VOCAB_IC_RECCODE                 = Enum.forString("vocab_ic_reccode");
    static final Enum VOCAB_IC_REC_CMPCODE             = Enum.forString("vocab_ic_rec_cmpcode");
    static final Enum VOCAB_IC_REC_DOCCODE             = Enum.forString("vocab_ic_rec_doccode");
    static final Enum VOCAB_IC_REC_DOCNUM              = Enum.forString("vocab_ic_rec_docnum");
    static final Enum VOCAB_IC_SND_CMPCODE             = Enum.forString("vocab_ic_snd_cmpcode");
    static final Enum VOCAB_IC_SND_DOCCODE             = Enum.forString("vocab_ic_snd_doccode");
    static final Enum VOCAB_IC_SND_DOCNUM              = Enum.forString("vocab_ic_snd_docnum");
    static final Enum VOCAB_IC_STATUS                  = Enum.forString("vocab_ic_status");
    /**
     * "vocab_matching_date" is code 90, which also falls inside the nested Enum's own INT_ list.
     */
    static final Enum VOCAB_MATCHING_DATE              = Enum.forString("vocab_matching_date");
    /**
     * "vocab_doc_origin" is code 91, and the three let_rem keys that follow are 92 to 94.
     */
    static final Enum VOCAB_DOC_ORIGIN                 = Enum.forString("vocab_doc_origin");
    static final Enum VOCAB_LET_REM_DATE               = Enum.forString("vocab_let_rem_date");
    static final Enum VOCAB_LET_REM_SEV_ACT            = Enum.forString("vocab_let_rem_sev_act");
    static final Enum VOCAB_LET_REM_SEV_CUR            = Enum.forString("vocab_let_rem_sev_cur");
    /**
     * The pay keys here run from pay_media_code 95 through pay_elm_addr 98. "vocab_pay_media",
     * declared earlier, is a different key with code 78.
     */
    static final Enum VOCAB_PAY_MEDIA_CODE             = Enum.forString("vocab_pay_media_code");
    static final Enum VOCAB_PAY_BANK_CODE              = Enum.forString("vocab_pay_bank_code");
    static final Enum VOCAB_PAY_ELM_BANK               = Enum.forString("vocab_pay_elm_bank");
    static final Enum VOCAB_PAY_ELM_ADDR               = Enum.forString("vocab_pay_elm_addr");
    /**
     * The string drops the underscore before the digit: "vocab_pay_user_ref1". Refs 1 to 3 are
     * codes 99 to 101, and the matching url keys come at 602 to 604.
     */
    static final Enum VOCAB_PAY_USER_REF_1             = Enum.forString("vocab_pay_user_ref1");
    static final Enum VOCAB_PAY_USER_REF_2             = Enum.forString("vocab_pay_user_ref2");
    static final Enum VOCAB_PAY_USER_REF_3             = Enum.forString("vocab_pay_user_ref3");
    /**
     * The diary keys take codes 102 to 109. "vocab_diary_reason_code" (108) and
     * "vocab_diary_resn_code" (109) are distinct strings, so each lookup returns its own instance.
     */
    static final Enum VOCAB_DIARY_CREATE_DATES         = Enum.forString("vocab_diary_create_dates");
    static final Enum VOCAB_DIARY_COMPLETE_DATES       = Enum.forString("vocab_diary_complete_dates");
    static final Enum VOCAB_DIARY_ACTION_DATES         = Enum.forString("vocab_diary_action_dates");
    static final Enum VOCAB_DIARY_PRIORITY_CODE        = Enum.forString("vocab_diary_priority_code");
    static final Enum VOCAB_DIARY_RESP_USERCODE        = Enum.forString("vocab_diary_resp_usercode");
    static final Enum VOCAB_DIARY_ACTION_CODE          = Enum.forString("vocab_diary_action_code");
    static final Enum VOCAB_DIARY_REASON_CODE          = Enum.forString("vocab_diary_reason_code");
    static final Enum VOCAB_DIARY_RESN_CODE            = Enum.forString("vocab_diary_resn_code");
    /**
     * The payments keys run 110 to 116 in declaration order; "vocab_payments_settle_acct" is 116.
     */
    static final Enum VOCAB_PAYMENTS_DOC_CODE          = Enum.forString("vocab_payments_doc_code");
    static final Enum VOCAB_PAYMENTS_DOC_NUMBER        = Enum.forString("vocab_payments_doc_number");
    static final Enum VOCAB_PAYMENTS_DOC_ID            = Enum.forString("vocab_payments_doc_id");
    static final Enum VOCAB_PAYMENTS_PROP_CODE         = Enum.forString("vocab_payments_prop_code");
    static final Enum VOCAB_PAYMENTS_PAY_NUMBER        = Enum.forString("vocab_payments_pay_number");
    static final Enum VOCAB_PAYMENTS_PAY_DATE          = Enum.forString("vocab_payments_pay_date");
    static final Enum VOCAB_PAYMENTS_SETTLE_ACCT       = Enum.forString("vocab_payments_settle_acct");
    /**
     * These five ic keys continue at 117 to 121, separate from the ic block at 80 to 89.
     */
    static final Enum VOCAB_IC_XDB_STATUS              = Enum.forString("vocab_ic_xdb_status");
    static final Enum VOCAB_IC_SNDDBCODE               = Enum.forString("vocab_ic_snddbcode");
    static final Enum VOCAB_IC_RECDBCODE               = Enum.forString("vocab_ic_recdbcode");
    static final Enum VOCAB_IC_FORWARDDEST             = Enum.forString("vocab_ic_forwarddest");
    static final Enum VOCAB_IC_VALIDCOMPANY            = Enum.forString("vocab_ic_validcompany");
    /**
     * The po keys take codes 122 to 135. Code 135, "vocab_po_prodtype", is the last value that the
     * nested Enum also names with its own INT_ constant.
     */
    static final Enum VOCAB_PO_NUMBER                  = Enum.forString("vocab_po_number");
    static final Enum VOCAB_PO_DOCCODE                 = Enum.forString("vocab_po_doccode");
    static final Enum VOCAB_PO_REF                     = Enum.forString("vocab_po_ref");
    static final Enum VOCAB_PO_ORDERDATE               = Enum.forString("vocab_po_orderdate");
    static final Enum VOCAB_PO_SUPPLIERCODE            = Enum.forString("vocab_po_suppliercode");
    static final Enum VOCAB_PO_SUPPSHORTNAME           = Enum.forString("vocab_po_suppshortname");
    static final Enum VOCAB_PO_SUPPNAME                = Enum.forString("vocab_po_suppname");
    static final Enum VOCAB_PO_DELNOTENO               = Enum.forString("vocab_po_delnoteno");
    static final Enum VOCAB_PO_POLINENO                = Enum.forString("vocab_po_polineno");
    static final Enum VOCAB_PO_PRODCODE                = Enum.forString("vocab_po_prodcode");
    static final Enum VOCAB_PO_PRODNAME                = Enum.forString("vocab_po_prodname");
    static final Enum VOCAB_PO_PRODSHORTNAME           = Enum.forString("vocab_po_prodshortname");
    static final Enum VOCAB_PO_SUPPPRODCODE            = Enum.forString("vocab_po_suppprodcode");
    static final Enum VOCAB_PO_PRODTYPE                = Enum.forString("vocab_po_prodtype");
    /**
     * "vocab_ic_remote_db_code" is 136, the first code whose INT_ name appears only on the outer
     * interface.
     */
    static final Enum VOCAB_IC_REMOTE_DB_CODE          = Enum.forString("vocab_ic_remote_db_code");
    /**
     * authuser is 137 and comments is 138, each matched by the outer INT_ field of the same
     * suffix.
     */
    static final Enum VOCAB_AUTHUSER                   = Enum.forString("vocab_authuser");
    static final Enum VOCAB_COMMENTS                   = Enum.forString("vocab_comments");
    static final Enum VOCAB_CMPNAME                    = Enum.forString("vocab_cmpname");
    static final Enum VOCAB_CMPSNAME                   = Enum.forString("vocab_cmpsname");
    /**
     * "vocab_linenumber" is 141, unrelated to "vocab_linecount" at 32.
     */
    static final Enum VOCAB_LINENUMBER                 = Enum.forString("vocab_linenumber");
    /**
     * The normterms strings have no separator after the element number: "vocab_el1normterms". The
     * codes run 142 to 149, so el n normterms is 141 + n.
     */
    static final Enum VOCAB_EL_1_NORMTERMS             = Enum.forString("vocab_el1normterms");
    static final Enum VOCAB_EL_2_NORMTERMS             = Enum.forString("vocab_el2normterms");
    static final Enum VOCAB_EL_3_NORMTERMS             = Enum.forString("vocab_el3normterms");
    static final Enum VOCAB_EL_4_NORMTERMS             = Enum.forString("vocab_el4normterms");
    static final Enum VOCAB_EL_5_NORMTERMS             = Enum.forString("vocab_el5normterms");
    static final Enum VOCAB_EL_6_NORMTERMS             = Enum.forString("vocab_el6normterms");
    static final Enum VOCAB_EL_7_NORMTERMS             = Enum.forString("vocab_el7normterms");
    static final Enum VOCAB_EL_8_NORMTERMS             = Enum.forString("vocab_el8normterms");
    /**
     * el n sname is 149 + n, giving 150 to 157. The "_n" variants declared later, such as
     * "vocab_el1sname_n", are separate keys at 648 to 655.
     */
    static final Enum VOCAB_EL_1_SNAME                 = Enum.forString("vocab_el1sname");
    static final Enum VOCAB_EL_2_SNAME                 = Enum.forString("vocab_el2sname");
    static final Enum VOCAB_EL_3_SNAME                 = Enum.forString("vocab_el3sname");
    static final Enum VOCAB_EL_4_SNAME                 = Enum.forString("vocab_el4sname");
    static final Enum VOCAB_EL_5_SNAME                 = Enum.forString("vocab_el5sname");
    static final Enum VOCAB_EL_6_SNAME                 = Enum.forString("vocab_el6sname");
    static final Enum VOCAB_EL_7_SNAME                 = Enum.forString("vocab_el7sname");
    static final Enum VOCAB_EL_8_SNAME                 = Enum.forString("vocab_el8sname");
    /**
     * "vocab_matching_ref" is 158.
     */
    static final Enum VOCAB_MATCHING_REF               = Enum.forString("vocab_matching_ref");
    /**
     * The two pay_orig keys are 159 and 160. They differ from "vocab_pay_bank_code" (96) and
     * "vocab_pay_media_code" (95).
     */
    static final Enum VOCAB_PAY_ORIG_BANK_CODE         = Enum.forString("vocab_pay_orig_bank_code");
    static final Enum VOCAB_PAY_ORIG_MEDIA_CODE        = Enum.forString("vocab_pay_orig_media_code");
    static final Enum VOCAB_XREF_SNAME                 = Enum.forString("vocab_xref_sname");
    /**
     * terms_granted 162, days_overdue 163, age 164 and timestamp 165 take consecutive codes in
     * declaration order.
     */
    static final Enum VOCAB_TERMS_GRANTED              = Enum.forString("vocab_terms_granted");
    static final Enum VOCAB_DAYS_OVERDUE               = Enum.forString("vocab_days_overdue");
    static final Enum VOCAB_AGE                        = Enum.forString("vocab_age");
    static final Enum VOCAB_TIMESTAMP                  = Enum.forString("vocab_timestamp");
    /**
     * def_tax_date is 166, ledcode is 167 and brsled_orgcmpcode is 168.
     */
    static final Enum VOCAB_DEF_TAX_DATE               = Enum.forString("vocab_def_tax_date");
    static final Enum VOCAB_LEDCODE                    = Enum.forString("vocab_ledcode");
    static final Enum VOCAB_BRSLED_ORGCMPCODE          = Enum.forString("vocab_brsled_orgcmpcode");
    /**
     * mod_date is 169 and inptime is 170. "vocab_inpdate" is code 7, so the date and time keys are
     * not adjacent.
     */
    static final Enum VOCAB_MOD_DATE                   = Enum.forString("vocab_mod_date");
    static final Enum VOCAB_INPTIME                    = Enum.forString("vocab_inptime");
    static final Enum VOCAB_CMPGROUP                   = Enum.forString("vocab_cmpgroup");
    /**
     * Refs 4 to 6 use codes 172 to 174, so here ref n is 168 + n. For ref 5 that gives 173, equal
     * to INT_VOCAB_REF_5.
     */
    static final Enum VOCAB_REF_4                      = Enum.forString("vocab_ref4");
    static final Enum VOCAB_REF_5                      = Enum.forString("vocab_ref5");
    static final Enum VOCAB_REF_6                      = Enum.forString("vocab_ref6");
    /**
     * workflowhead is 175, archive_flag sits between at 176, and workflowline is 177.
     * "vocab_wholeworkflowhead" is a separate key at 417.
     */
    static final Enum VOCAB_WORKFLOWHEAD               = Enum.forString("vocab_workflowhead");
    static final Enum VOCAB_ARCHIVE_FLAG               = Enum.forString("vocab_archive_flag");
    static final Enum VOCAB_WORKFLOWLINE               = Enum.forString("vocab_workflowline");
    /**
     * dochead_flags 178 and docline_flags 179 are followed by docline_authcode 180.
     */
    static final Enum VOCAB_DOCHEAD_FLAGS              = Enum.forString("vocab_dochead_flags");
    static final Enum VOCAB_DOCLINE_FLAGS              = Enum.forString("vocab_docline_flags");
    static final Enum VOCAB_DOCLINE_AUTHCODE           = Enum.forString("vocab_docline_authcode");
    /**
     * The _tag keys are 181 and 182. They are distinct from "vocab_pay_elm_bank" (97) and
     * "vocab_pay_elm_addr" (98).
     */
    static final Enum VOCAB_PAY_ELM_BANK_TAG           = Enum.forString("vocab_pay_elm_bank_tag");
    static final Enum VOCAB_PAY_ELM_ADDR_TAG           = Enum.forString("vocab_pay_elm_addr_tag");
    /**
     * statement code, number, line and lookup take 183 to 186. The larger statement block starts
     * again at 212.
     */
    static final Enum VOCAB_STATEMENT_CODE             = Enum.forString("vocab_statement_code");
    static final Enum VOCAB_STATEMENT_NUMBER           = Enum.forString("vocab_statement_number");
    static final Enum VOCAB_STATEMENT_LINE             = Enum.forString("vocab_statement_line");
    static final Enum VOCAB_STATEMENT_LOOKUP           = Enum.forString("vocab_statement_lookup");
    /**
     * "vocab_doc_descr" is 187 and "vocab_descr" is 14, so the two descriptions are different
     * keys.
     */
    static final Enum VOCAB_DOC_DESCR                  = Enum.forString("vocab_doc_descr");
    /**
     * The orig triple is 188 to 190. The comm_orig keys at 523 and 524 and
     * "vocab_original_documents" at 609 are unrelated entries.
     */
    static final Enum VOCAB_ORIG_CMPCODE               = Enum.forString("vocab_orig_cmpcode");
    static final Enum VOCAB_ORIG_DOCCODE               = Enum.forString("vocab_orig_doccode");
    static final Enum VOCAB_ORIG_DOCNUM                = Enum.forString("vocab_orig_docnum");
    /**
     * The bua keys here take 191 to 196. bua_currency (207) and bua_location (277) appear later
     * with codes outside this run.
     */
    static final Enum VOCAB_BUA_STATUS                 = Enum.forString("vocab_bua_status");
    static final Enum VOCAB_BUA_SEQ_NUM                = Enum.forString("vocab_bua_seq_num");
    static final Enum VOCAB_BUA_GROUP_NUM              = Enum.forString("vocab_bua_group_num");
    static final Enum VOCAB_BUA_WRITEOFF               = Enum.forString("vocab_bua_writeoff");
    static final Enum VOCAB_BUA_VALUE                  = Enum.forString("vocab_bua_value");
    static final Enum VOCAB_BUA_DBCR                   = Enum.forString("vocab_bua_dbcr");
    /**
     * temporaryid is 197 and tradercode is 198.
     */
    static final Enum VOCAB_TEMPORARYID                = Enum.forString("vocab_temporaryid");
    static final Enum VOCAB_TRADERCODE                 = Enum.forString("vocab_tradercode");
    /**
     * addressname is 199 and address n is 199 + n, up to "vocab_address6" at 205. The strings drop
     * the underscore before the digit, unlike the pay_payee_address series further down.
     */
    static final Enum VOCAB_ADDRESSNAME                = Enum.forString("vocab_addressname");
    static final Enum VOCAB_ADDRESS_1                  = Enum.forString("vocab_address1");
    static final Enum VOCAB_ADDRESS_2                  = Enum.forString("vocab_address2");
    static final Enum VOCAB_ADDRESS_3                  = Enum.forString("vocab_address3");
    static final Enum VOCAB_ADDRESS_4                  = Enum.forString("vocab_address4");
    static final Enum VOCAB_ADDRESS_5                  = Enum.forString("vocab_address5");
    static final Enum VOCAB_ADDRESS_6                  = Enum.forString("vocab_address6");
    /**
     * "vocab_valuethird" is 206. It follows the other value keys by name only; its code is not
     * adjacent to theirs at 20 to 23.
     */
    static final Enum VOCAB_VALUETHIRD                 = Enum.forString("vocab_valuethird");
    static final Enum VOCAB_BUA_CURRENCY               = Enum.forString("vocab_bua_currency");
    static final Enum VOCAB_ACCODE_CURRENCY            = Enum.forString("vocab_accode_currency");
    /**
     * stmver, stmdocrate and stmdualrate are 209, 210 and 211.
     */
    static final Enum VOCAB_STMVER                     = Enum.forString("vocab_stmver");
    static final Enum VOCAB_STMDOCRATE                 = Enum.forString("vocab_stmdocrate");
    static final Enum VOCAB_STMDUALRATE                = Enum.forString("vocab_stmdualrate");
    /**
     * The statement value, srcorcontra, trancode and posted keys take 212 to 215.
     */
    static final Enum VOCAB_STATEMENT_VALUE            = Enum.forString("vocab_statement_value");
    static final Enum VOCAB_STATEMENT_SRCORCONTRA      = Enum.forString("vocab_statement_srcorcontra");
    static final Enum VOCAB_STATEMENT_TRANCODE         = Enum.forString("vocab_statement_trancode");
    static final Enum VOCAB_STATEMENT_POSTED           = Enum.forString("vocab_statement_posted");
    /**
     * elrate n is 215 + n, giving 216 to 223. The strings read "vocab_statement_elrate1" without
     * the underscore before the digit.
     */
    static final Enum VOCAB_STATEMENT_ELRATE_1         = Enum.forString("vocab_statement_elrate1");
    static final Enum VOCAB_STATEMENT_ELRATE_2         = Enum.forString("vocab_statement_elrate2");
    static final Enum VOCAB_STATEMENT_ELRATE_3         = Enum.forString("vocab_statement_elrate3");
    static final Enum VOCAB_STATEMENT_ELRATE_4         = Enum.forString("vocab_statement_elrate4");
    static final Enum VOCAB_STATEMENT_ELRATE_5         = Enum.forString("vocab_statement_elrate5");
    static final Enum VOCAB_STATEMENT_ELRATE_6         = Enum.forString("vocab_statement_elrate6");
    static final Enum VOCAB_STATEMENT_ELRATE_7         = Enum.forString("vocab_statement_elrate7");
    static final Enum VOCAB_STATEMENT_ELRATE_8         = Enum.forString("vocab_statement_elrate8");
    /**
     * discdate n is 223 + n, giving 224 to 228. Callers can get any of these codes at run time
     * through intValue(). For example, VOCAB_STATEMENT_DISCDATE_2.intValue() returns 225.
     */
    static final Enum VOCAB_STATEMENT_DISCDATE_1       = Enum.forString("vocab_statement_discdate1");
    static final Enum VOCAB_STATEMENT_DISCDATE_2       = Enum.forString("vocab_statement_discdate2");
    static final Enum VOCAB_STATEMENT_DISCDATE_3       = Enum.forString("vocab_statement_discdate3");
    static final Enum VOCAB_STATEMENT_DISCDATE_4       = Enum.forString("vocab_statement_discdate4");
    static final Enum VOCAB_STATEMENT_DISCDATE_5       = Enum.forString("vocab_statement_discdate5");
    /**
     * discrate n is 228 + n, giving 229 to 233. For example, "vocab_statement_discrate2" is 230.
     */
    static final Enum VOCAB_STATEMENT_DISCRATE_1       = Enum.forString("vocab_statement_discrate1");
    static final Enum VOCAB_STATEMENT_DISCRATE_2       = Enum.forString("vocab_statement_discrate2");


	/**
	 * The explicit public final static spelling means the same as the bare static final used
	 * above, because every interface field is implicitly public, static and final.
	 * "vocab_statement_discrate3" is 231.
	 */
	public final static Enum VOCAB_STATEMENT_DISCRATE_3 = Enum.forString("vocab_statement_discrate3");
	public final static Enum VOCAB_STATEMENT_DISCRATE_4 = Enum.forString("vocab_statement_discrate4");
	public final static Enum VOCAB_STATEMENT_DISCRATE_5 = Enum.forString("vocab_statement_discrate5");

	/**
	 * discval n is 233 + n, so this group runs 234 to 238.
	 */
	public final static Enum VOCAB_STATEMENT_DISCVAL_1  = Enum.forString("vocab_statement_discval1");
	public final static Enum VOCAB_STATEMENT_DISCVAL_2  = Enum.forString("vocab_statement_discval2");
	public final static Enum VOCAB_STATEMENT_DISCVAL_3  = Enum.forString("vocab_statement_discval3");
	public final static Enum VOCAB_STATEMENT_DISCVAL_4  = Enum.forString("vocab_statement_discval4");
	public final static Enum VOCAB_STATEMENT_DISCVAL_5  = Enum.forString("vocab_statement_discval5");

	/**
	 * The string drops both the underscore after 1099 and the one before the final digit:
	 * "vocab_statement_1099taxcode1". taxcode n is 238 + n, giving 239 to 241.
	 */
	public final static Enum VOCAB_STATEMENT_1099_TAXCODE_1 = Enum.forString("vocab_statement_1099taxcode1");
	public final static Enum VOCAB_STATEMENT_1099_TAXCODE_2 = Enum.forString("vocab_statement_1099taxcode2");
	public final static Enum VOCAB_STATEMENT_1099_TAXCODE_3 = Enum.forString("vocab_statement_1099taxcode3");

	/**
	 * taxval n is 241 + n, giving 242 to 244. A lookup spelled like the field name, with
	 * underscores, would return null.
	 */
	public final static Enum VOCAB_STATEMENT_1099_TAXVAL_1  = Enum.forString("vocab_statement_1099taxval1");
	public final static Enum VOCAB_STATEMENT_1099_TAXVAL_2  = Enum.forString("vocab_statement_1099taxval2");
	public final static Enum VOCAB_STATEMENT_1099_TAXVAL_3  = Enum.forString("vocab_statement_1099taxval3");

	/**
	 * actdoccode, actdocnum and actdoclinenum take 245 to 247. The tab alignment has no effect on
	 * the values.
	 */
	public final static Enum VOCAB_STATEMENT_ACTDOCCODE	   		= Enum.forString("vocab_statement_actdoccode");
	public final static Enum VOCAB_STATEMENT_ACTDOCNUM	   		= Enum.forString("vocab_statement_actdocnum");
	public final static Enum VOCAB_STATEMENT_ACTDOCLINENUM 		= Enum.forString("vocab_statement_actdoclinenum");
	/**
	 * statement_cur is 248 and statement_date is 249.
	 */
	public final static Enum VOCAB_STATEMENT_CUR		  		= Enum.forString("vocab_statement_cur");
	public final static Enum VOCAB_STATEMENT_DATE		   		= Enum.forString("vocab_statement_date");
	/**
	 * "vocab_part_payment_value" is 250. "vocab_partpaidorig", with no separators, is another key
	 * at 280.
	 */
	public final static Enum VOCAB_PART_PAYMENT_VALUE   		= Enum.forString("vocab_part_payment_value");
	/**
	 * In this pair the home key comes first (251) and the doc key second (252). The later
	 * tax_value pairs put doc before home, so the order differs between the two groups.
	 */
	public final static Enum VOCAB_TAX_TURN_VALUE_HOME  		= Enum.forString("vocab_tax_turn_value_home");
	public final static Enum VOCAB_TAX_TURN_VALUE_DOC   		= Enum.forString("vocab_tax_turn_value_doc");
	/**
	 * el n status is 252 + n, giving 253 to 260. For example, "vocab_el3status" is 255.
	 */
	public final static Enum VOCAB_EL_1_STATUS		 	 	= Enum.forString("vocab_el1status");
	public final static Enum VOCAB_EL_2_STATUS		 	 	= Enum.forString("vocab_el2status");
	public final static Enum VOCAB_EL_3_STATUS		 	 	= Enum.forString("vocab_el3status");
	public final static Enum VOCAB_EL_4_STATUS		 	 	= Enum.forString("vocab_el4status");
	public final static Enum VOCAB_EL_5_STATUS		 	 	= Enum.forString("vocab_el5status");
	public final static Enum VOCAB_EL_6_STATUS		 	 	= Enum.forString("vocab_el6status");
	public final static Enum VOCAB_EL_7_STATUS		 	 	= Enum.forString("vocab_el7status");
	public final static Enum VOCAB_EL_8_STATUS		 	 	= Enum.forString("vocab_el8status");
	/**
	 * el n statutory_account is 260 + n, giving 261 to 268. The element digit is joined directly
	 * to the word, as in "vocab_el1statutory_account".
	 */
	public final static Enum VOCAB_EL_1_STATUTORY_ACCOUNT 	= Enum.forString("vocab_el1statutory_account");
	public final static Enum VOCAB_EL_2_STATUTORY_ACCOUNT 	= Enum.forString("vocab_el2statutory_account");
	public final static Enum VOCAB_EL_3_STATUTORY_ACCOUNT 	= Enum.forString("vocab_el3statutory_account");
	public final static Enum VOCAB_EL_4_STATUTORY_ACCOUNT 	= Enum.forString("vocab_el4statutory_account");
	public final static Enum VOCAB_EL_5_STATUTORY_ACCOUNT 	= Enum.forString("vocab_el5statutory_account");
	public final static Enum VOCAB_EL_6_STATUTORY_ACCOUNT 	= Enum.forString("vocab_el6statutory_account");
	public final static Enum VOCAB_EL_7_STATUTORY_ACCOUNT 	= Enum.forString("vocab_el7statutory_account");
	public final static Enum VOCAB_EL_8_STATUTORY_ACCOUNT 	= Enum.forString("vocab_el8statutory_account");
	/**
	 * el n indirect_element is 268 + n, giving 269 to 276.
	 */
	public final static Enum VOCAB_EL_1_INDIRECT_ELEMENT  	= Enum.forString("vocab_el1indirect_element");
	public final static Enum VOCAB_EL_2_INDIRECT_ELEMENT  	= Enum.forString("vocab_el2indirect_element");
	public final static Enum VOCAB_EL_3_INDIRECT_ELEMENT  	= Enum.forString("vocab_el3indirect_element");
	public final static Enum VOCAB_EL_4_INDIRECT_ELEMENT  	= Enum.forString("vocab_el4indirect_element");
	public final static Enum VOCAB_EL_5_INDIRECT_ELEMENT  	= Enum.forString("vocab_el5indirect_element");
	public final static Enum VOCAB_EL_6_INDIRECT_ELEMENT  	= Enum.forString("vocab_el6indirect_element");
	public final static Enum VOCAB_EL_7_INDIRECT_ELEMENT  	= Enum.forString("vocab_el7indirect_element");
	public final static Enum VOCAB_EL_8_INDIRECT_ELEMENT  	= Enum.forString("vocab_el8indirect_element");
	/**
	 * bua_location is 277, destcode is 278 and bal_line is 279, each a standalone code.
	 */
	public final static Enum VOCAB_BUA_LOCATION		 	 	= Enum.forString("vocab_bua_location");
	public final static Enum VOCAB_DESTCODE 				= Enum.forString("vocab_destcode");
	public final static Enum VOCAB_BAL_LINE		 	 		= Enum.forString("vocab_bal_line");
	public final static Enum VOCAB_PARTPAIDORIG		 	 	= Enum.forString("vocab_partpaidorig");
	/**
	 * el n name is 280 + n, giving 281 to 288. "vocab_el1name", "vocab_el1sname" (150),
	 * "vocab_el1name_n" (640) and "vocab_el1longname" (687) are four unrelated keys.
	 */
	public final static Enum VOCAB_EL_1_NAME	 			= Enum.forString("vocab_el1name");
	public final static Enum VOCAB_EL_2_NAME	 			= Enum.forString("vocab_el2name");
	public final static Enum VOCAB_EL_3_NAME	 			= Enum.forString("vocab_el3name");
	public final static Enum VOCAB_EL_4_NAME	 			= Enum.forString("vocab_el4name");
	public final static Enum VOCAB_EL_5_NAME	 			= Enum.forString("vocab_el5name");
	public final static Enum VOCAB_EL_6_NAME	 			= Enum.forString("vocab_el6name");
	public final static Enum VOCAB_EL_7_NAME	 			= Enum.forString("vocab_el7name");
	public final static Enum VOCAB_EL_8_NAME	 			= Enum.forString("vocab_el8name");
	/**
	 * el n crlimit is 288 + n, giving 289 to 296.
	 */
	public final static Enum VOCAB_EL_1_CRLIMIT		 		= Enum.forString("vocab_el1crlimit");
	public final static Enum VOCAB_EL_2_CRLIMIT		 		= Enum.forString("vocab_el2crlimit");
	public final static Enum VOCAB_EL_3_CRLIMIT		 		= Enum.forString("vocab_el3crlimit");
	public final static Enum VOCAB_EL_4_CRLIMIT		 		= Enum.forString("vocab_el4crlimit");
	public final static Enum VOCAB_EL_5_CRLIMIT		 		= Enum.forString("vocab_el5crlimit");
	public final static Enum VOCAB_EL_6_CRLIMIT		 		= Enum.forString("vocab_el6crlimit");
	public final static Enum VOCAB_EL_7_CRLIMIT		 		= Enum.forString("vocab_el7crlimit");
	public final static Enum VOCAB_EL_8_CRLIMIT		 		= Enum.forString("vocab_el8crlimit");
	/**
	 * el n crrate is 296 + n, giving 297 to 304.
	 */
	public final static Enum VOCAB_EL_1_CRRATE		 		= Enum.forString("vocab_el1crrate");
	public final static Enum VOCAB_EL_2_CRRATE		 		= Enum.forString("vocab_el2crrate");
	public final static Enum VOCAB_EL_3_CRRATE		 		= Enum.forString("vocab_el3crrate");
	public final static Enum VOCAB_EL_4_CRRATE		 		= Enum.forString("vocab_el4crrate");
	public final static Enum VOCAB_EL_5_CRRATE		 		= Enum.forString("vocab_el5crrate");
	public final static Enum VOCAB_EL_6_CRRATE		 		= Enum.forString("vocab_el6crrate");
	public final static Enum VOCAB_EL_7_CRRATE		 		= Enum.forString("vocab_el7crrate");
	public final static Enum VOCAB_EL_8_CRRATE		 		= Enum.forString("vocab_el8crrate");
	/**
	 * el n crman is 304 + n, giving 305 to 312.
	 */
	public final static Enum VOCAB_EL_1_CRMAN		 		= Enum.forString("vocab_el1crman");
	public final static Enum VOCAB_EL_2_CRMAN		 		= Enum.forString("vocab_el2crman");
	public final static Enum VOCAB_EL_3_CRMAN		 		= Enum.forString("vocab_el3crman");
	public final static Enum VOCAB_EL_4_CRMAN		 		= Enum.forString("vocab_el4crman");
	public final static Enum VOCAB_EL_5_CRMAN		 		= Enum.forString("vocab_el5crman");
	public final static Enum VOCAB_EL_6_CRMAN		 		= Enum.forString("vocab_el6crman");
	public final static Enum VOCAB_EL_7_CRMAN		 		= Enum.forString("vocab_el7crman");
	public final static Enum VOCAB_EL_8_CRMAN		 		= Enum.forString("vocab_el8crman");
	/**
	 * el n terms is 312 + n, giving 313 to 320. "vocab_el1normterms" (142) is a separate key.
	 */
	public final static Enum VOCAB_EL_1_TERMS		 		= Enum.forString("vocab_el1terms");
	public final static Enum VOCAB_EL_2_TERMS		 		= Enum.forString("vocab_el2terms");
	public final static Enum VOCAB_EL_3_TERMS		 		= Enum.forString("vocab_el3terms");
	public final static Enum VOCAB_EL_4_TERMS		 		= Enum.forString("vocab_el4terms");
	public final static Enum VOCAB_EL_5_TERMS		 		= Enum.forString("vocab_el5terms");
	public final static Enum VOCAB_EL_6_TERMS		 		= Enum.forString("vocab_el6terms");
	public final static Enum VOCAB_EL_7_TERMS		 		= Enum.forString("vocab_el7terms");
	public final static Enum VOCAB_EL_8_TERMS		 		= Enum.forString("vocab_el8terms");
	/**
	 * These 32 keys are ordered by element first and quantity slot second, so el e qty q val has
	 * code 316 + 4e + q. For el 3 qty 2 that is 316 + 12 + 2 = 330, which matches the table entry
	 * "vocab_el3qty2_val".
	 */
	public final static Enum VOCAB_EL_1_QTY_1_VAL 		= Enum.forString("vocab_el1qty1_val");
	public final static Enum VOCAB_EL_1_QTY_2_VAL 		= Enum.forString("vocab_el1qty2_val");
	public final static Enum VOCAB_EL_1_QTY_3_VAL 		= Enum.forString("vocab_el1qty3_val");
	public final static Enum VOCAB_EL_1_QTY_4_VAL 		= Enum.forString("vocab_el1qty4_val");
	public final static Enum VOCAB_EL_2_QTY_1_VAL 		= Enum.forString("vocab_el2qty1_val");
	public final static Enum VOCAB_EL_2_QTY_2_VAL 		= Enum.forString("vocab_el2qty2_val");
	public final static Enum VOCAB_EL_2_QTY_3_VAL 		= Enum.forString("vocab_el2qty3_val");
	public final static Enum VOCAB_EL_2_QTY_4_VAL 		= Enum.forString("vocab_el2qty4_val");
	public final static Enum VOCAB_EL_3_QTY_1_VAL 		= Enum.forString("vocab_el3qty1_val");
	public final static Enum VOCAB_EL_3_QTY_2_VAL 		= Enum.forString("vocab_el3qty2_val");
	public final static Enum VOCAB_EL_3_QTY_3_VAL 		= Enum.forString("vocab_el3qty3_val");
	public final static Enum VOCAB_EL_3_QTY_4_VAL 		= Enum.forString("vocab_el3qty4_val");
	public final static Enum VOCAB_EL_4_QTY_1_VAL 		= Enum.forString("vocab_el4qty1_val");
	public final static Enum VOCAB_EL_4_QTY_2_VAL 		= Enum.forString("vocab_el4qty2_val");
	public final static Enum VOCAB_EL_4_QTY_3_VAL 		= Enum.forString("vocab_el4qty3_val");
	public final static Enum VOCAB_EL_4_QTY_4_VAL 		= Enum.forString("vocab_el4qty4_val");
	public final static Enum VOCAB_EL_5_QTY_1_VAL 		= Enum.forString("vocab_el5qty1_val");
	public final static Enum VOCAB_EL_5_QTY_2_VAL 		= Enum.forString("vocab_el5qty2_val");
	public final static Enum VOCAB_EL_5_QTY_3_VAL 		= Enum.forString("vocab_el5qty3_val");
	public final static Enum VOCAB_EL_5_QTY_4_VAL 		= Enum.forString("vocab_el5qty4_val");
	public final static Enum VOCAB_EL_6_QTY_1_VAL 		= Enum.forString("vocab_el6qty1_val");
	public final static Enum VOCAB_EL_6_QTY_2_VAL 		= Enum.forString("vocab_el6qty2_val");
	public final static Enum VOCAB_EL_6_QTY_3_VAL 		= Enum.forString("vocab_el6qty3_val");
	public final static Enum VOCAB_EL_6_QTY_4_VAL 		= Enum.forString("vocab_el6qty4_val");
	public final static Enum VOCAB_EL_7_QTY_1_VAL 		= Enum.forString("vocab_el7qty1_val");
	public final static Enum VOCAB_EL_7_QTY_2_VAL 		= Enum.forString("vocab_el7qty2_val");
	public final static Enum VOCAB_EL_7_QTY_3_VAL 		= Enum.forString("vocab_el7qty3_val");
	public final static Enum VOCAB_EL_7_QTY_4_VAL 		= Enum.forString("vocab_el7qty4_val");
	public final static Enum VOCAB_EL_8_QTY_1_VAL 		= Enum.forString("vocab_el8qty1_val");
	public final static Enum VOCAB_EL_8_QTY_2_VAL 		= Enum.forString("vocab_el8qty2_val");
	public final static Enum VOCAB_EL_8_QTY_3_VAL 		= Enum.forString("vocab_el8qty3_val");
	public final static Enum VOCAB_EL_8_QTY_4_VAL 		= Enum.forString("vocab_el8qty4_val");
	/**
	 * The title keys use the same element-then-slot order, offset by 32: el e qty q title is 348 +
	 * 4e + q. For el 1 qty 1 that gives 353, and for el 8 qty 4 it gives 384.
	 */
	public final static Enum VOCAB_EL_1_QTY_1_TITLE		= Enum.forString("vocab_el1qty1_title");
	public final static Enum VOCAB_EL_1_QTY_2_TITLE		= Enum.forString("vocab_el1qty2_title");
	public final static Enum VOCAB_EL_1_QTY_3_TITLE		= Enum.forString("vocab_el1qty3_title");
	public final static Enum VOCAB_EL_1_QTY_4_TITLE		= Enum.forString("vocab_el1qty4_title");
	public final static Enum VOCAB_EL_2_QTY_1_TITLE		= Enum.forString("vocab_el2qty1_title");
	public final static Enum VOCAB_EL_2_QTY_2_TITLE		= Enum.forString("vocab_el2qty2_title");
	public final static Enum VOCAB_EL_2_QTY_3_TITLE		= Enum.forString("vocab_el2qty3_title");
	public final static Enum VOCAB_EL_2_QTY_4_TITLE		= Enum.forString("vocab_el2qty4_title");
	public final static Enum VOCAB_EL_3_QTY_1_TITLE		= Enum.forString("vocab_el3qty1_title");
	public final static Enum VOCAB_EL_3_QTY_2_TITLE		= Enum.forString("vocab_el3qty2_title");
	public final static Enum VOCAB_EL_3_QTY_3_TITLE		= Enum.forString("vocab_el3qty3_title");
	public final static Enum VOCAB_EL_3_QTY_4_TITLE		= Enum.forString("vocab_el3qty4_title");
	public final static Enum VOCAB_EL_4_QTY_1_TITLE		= Enum.forString("vocab_el4qty1_title");
	public final static Enum VOCAB_EL_4_QTY_2_TITLE		= Enum.forString("vocab_el4qty2_title");
	public final static Enum VOCAB_EL_4_QTY_3_TITLE		= Enum.forString("vocab_el4qty3_title");
	public final static Enum VOCAB_EL_4_QTY_4_TITLE		= Enum.forString("vocab_el4qty4_title");
	public final static Enum VOCAB_EL_5_QTY_1_TITLE		= Enum.forString("vocab_el5qty1_title");
	public final static Enum VOCAB_EL_5_QTY_2_TITLE		= Enum.forString("vocab_el5qty2_title");
	public final static Enum VOCAB_EL_5_QTY_3_TITLE		= Enum.forString("vocab_el5qty3_title");
	public final static Enum VOCAB_EL_5_QTY_4_TITLE		= Enum.forString("vocab_el5qty4_title");
	public final static Enum VOCAB_EL_6_QTY_1_TITLE		= Enum.forString("vocab_el6qty1_title");
	public final static Enum VOCAB_EL_6_QTY_2_TITLE		= Enum.forString("vocab_el6qty2_title");
	public final static Enum VOCAB_EL_6_QTY_3_TITLE		= Enum.forString("vocab_el6qty3_title");
	public final static Enum VOCAB_EL_6_QTY_4_TITLE		= Enum.forString("vocab_el6qty4_title");
	public final static Enum VOCAB_EL_7_QTY_1_TITLE		= Enum.forString("vocab_el7qty1_title");
	public final static Enum VOCAB_EL_7_QTY_2_TITLE		= Enum.forString("vocab_el7qty2_title");
	public final static Enum VOCAB_EL_7_QTY_3_TITLE		= Enum.forString("vocab_el7qty3_title");
	public final static Enum VOCAB_EL_7_QTY_4_TITLE		= Enum.forString("vocab_el7qty4_title");
	public final static Enum VOCAB_EL_8_QTY_1_TITLE		= Enum.forString("vocab_el8qty1_title");
	public final static Enum VOCAB_EL_8_QTY_2_TITLE		= Enum.forString("vocab_el8qty2_title");
	public final static Enum VOCAB_EL_8_QTY_3_TITLE		= Enum.forString("vocab_el8qty3_title");
	public final static Enum VOCAB_EL_8_QTY_4_TITLE		= Enum.forString("vocab_el8qty4_title");
	/**
	 * The balcode keys repeat the pattern again: el e qty q balcode is 380 + 4e + q. For el 5 qty
	 * 3 that gives 403, and the run ends at 416.
	 */
	public final static Enum VOCAB_EL_1_QTY_1_BALCODE 	= Enum.forString("vocab_el1qty1_balcode");
	public final static Enum VOCAB_EL_1_QTY_2_BALCODE 	= Enum.forString("vocab_el1qty2_balcode");
	public final static Enum VOCAB_EL_1_QTY_3_BALCODE 	= Enum.forString("vocab_el1qty3_balcode");
	public final static Enum VOCAB_EL_1_QTY_4_BALCODE 	= Enum.forString("vocab_el1qty4_balcode");
	public final static Enum VOCAB_EL_2_QTY_1_BALCODE 	= Enum.forString("vocab_el2qty1_balcode");
	public final static Enum VOCAB_EL_2_QTY_2_BALCODE 	= Enum.forString("vocab_el2qty2_balcode");
	public final static Enum VOCAB_EL_2_QTY_3_BALCODE 	= Enum.forString("vocab_el2qty3_balcode");
	public final static Enum VOCAB_EL_2_QTY_4_BALCODE 	= Enum.forString("vocab_el2qty4_balcode");
	public final static Enum VOCAB_EL_3_QTY_1_BALCODE 	= Enum.forString("vocab_el3qty1_balcode");
	public final static Enum VOCAB_EL_3_QTY_2_BALCODE 	= Enum.forString("vocab_el3qty2_balcode");
	public final static Enum VOCAB_EL_3_QTY_3_BALCODE 	= Enum.forString("vocab_el3qty3_balcode");
	public final static Enum VOCAB_EL_3_QTY_4_BALCODE 	= Enum.forString("vocab_el3qty4_balcode");
	public final static Enum VOCAB_EL_4_QTY_1_BALCODE 	= Enum.forString("vocab_el4qty1_balcode");
	public final static Enum VOCAB_EL_4_QTY_2_BALCODE 	= Enum.forString("vocab_el4qty2_balcode");
	public final static Enum VOCAB_EL_4_QTY_3_BALCODE 	= Enum.forString("vocab_el4qty3_balcode");
	public final static Enum VOCAB_EL_4_QTY_4_BALCODE 	= Enum.forString("vocab_el4qty4_balcode");
	public final static Enum VOCAB_EL_5_QTY_1_BALCODE 	= Enum.forString("vocab_el5qty1_balcode");
	public final static Enum VOCAB_EL_5_QTY_2_BALCODE 	= Enum.forString("vocab_el5qty2_balcode");
	public final static Enum VOCAB_EL_5_QTY_3_BALCODE 	= Enum.forString("vocab_el5qty3_balcode");
	public final static Enum VOCAB_EL_5_QTY_4_BALCODE 	= Enum.forString("vocab_el5qty4_balcode");
	public final static Enum VOCAB_EL_6_QTY_1_BALCODE 	= Enum.forString("vocab_el6qty1_balcode");
	public final static Enum VOCAB_EL_6_QTY_2_BALCODE 	= Enum.forString("vocab_el6qty2_balcode");
	public final static Enum VOCAB_EL_6_QTY_3_BALCODE 	= Enum.forString("vocab_el6qty3_balcode");
	public final static Enum VOCAB_EL_6_QTY_4_BALCODE 	= Enum.forString("vocab_el6qty4_balcode");
	public final static Enum VOCAB_EL_7_QTY_1_BALCODE 	= Enum.forString("vocab_el7qty1_balcode");
	public final static Enum VOCAB_EL_7_QTY_2_BALCODE 	= Enum.forString("vocab_el7qty2_balcode");
	public final static Enum VOCAB_EL_7_QTY_3_BALCODE 	= Enum.forString("vocab_el7qty3_balcode");
	public final static Enum VOCAB_EL_7_QTY_4_BALCODE 	= Enum.forString("vocab_el7qty4_balcode");
	public final static Enum VOCAB_EL_8_QTY_1_BALCODE 	= Enum.forString("vocab_el8qty1_balcode");
	public final static Enum VOCAB_EL_8_QTY_2_BALCODE 	= Enum.forString("vocab_el8qty2_balcode");
	public final static Enum VOCAB_EL_8_QTY_3_BALCODE 	= Enum.forString("vocab_el8qty3_balcode");
	public final static Enum VOCAB_EL_8_QTY_4_BALCODE 	= Enum.forString("vocab_el8qty4_balcode");
	/**
	 * wholeworkflowhead is 417, diary_creat_usercode is 418 and diary_element_code is 419. The
	 * string is spelled "creat", not "create" as in "vocab_diary_create_dates", and only the exact
	 * spelling is found.
	 */
	public final static Enum VOCAB_WHOLEWORKFLOWHEAD	= Enum.forString("vocab_wholeworkflowhead");
	public final static Enum VOCAB_DIARY_CREAT_USERCODE	= Enum.forString("vocab_diary_creat_usercode");
	public final static Enum VOCAB_DIARY_ELEMENT_CODE 	= Enum.forString("vocab_diary_element_code");
	/**
	 * hier_hierarchy is 420, and hier level n name is 420 + n for n = 1 to 12, ending at 432.
	 * leafname follows at 433, and hier_root is much later at 592.
	 */
	public final static Enum VOCAB_HIER_HIERARCHY 		= Enum.forString("vocab_hier_hierarchy");
	public final static Enum VOCAB_HIER_L_1_NAME  		= Enum.forString("vocab_hier_l1name");
	public final static Enum VOCAB_HIER_L_2_NAME 		= Enum.forString("vocab_hier_l2name");
	public final static Enum VOCAB_HIER_L_3_NAME 		= Enum.forString("vocab_hier_l3name");
	public final static Enum VOCAB_HIER_L_4_NAME 		= Enum.forString("vocab_hier_l4name");
	public final static Enum VOCAB_HIER_L_5_NAME 		= Enum.forString("vocab_hier_l5name");
	public final static Enum VOCAB_HIER_L_6_NAME 		= Enum.forString("vocab_hier_l6name");
	public final static Enum VOCAB_HIER_L_7_NAME 		= Enum.forString("vocab_hier_l7name");
	public final static Enum VOCAB_HIER_L_8_NAME 		= Enum.forString("vocab_hier_l8name");
	public final static Enum VOCAB_HIER_L_9_NAME 		= Enum.forString("vocab_hier_l9name");
	/**
	 * The two-digit levels keep both digits in the string, as in "vocab_hier_l10name" at 430. The
	 * whole-string match keeps "vocab_hier_l1name" (421) apart from it.
	 */
	public final static Enum VOCAB_HIER_L_10_NAME 		= Enum.forString("vocab_hier_l10name");
	public final static Enum VOCAB_HIER_L_11_NAME 		= Enum.forString("vocab_hier_l11name");
	public final static Enum VOCAB_HIER_L_12_NAME 		= Enum.forString("vocab_hier_l12name");
	public final static Enum VOCAB_HIER_LEAFNAME 		= Enum.forString("vocab_hier_leafname");
	/**
	 * comm_revdate, comm_curhome and comm_curdual take 434 to 436.
	 */
	public final static Enum VOCAB_COMM_REVDATE 		= Enum.forString("vocab_comm_revdate");
	public final static Enum VOCAB_COMM_CURHOME 		= Enum.forString("vocab_comm_curhome");
	public final static Enum VOCAB_COMM_CURDUAL 		= Enum.forString("vocab_comm_curdual");


  
  /**
   * The comm keys continue at 437 and run to comm_varline at 447. The shift to two-space
   * indentation has no effect.
   */
  public static final Enum VOCAB_COMM_DOCTYPE            = Enum.forString("vocab_comm_doctype");
  public static final Enum VOCAB_COMM_ORIGDOCLINENUM     = Enum.forString("vocab_comm_origdoclinenum");
  public static final Enum VOCAB_COMM_ELMCODE            = Enum.forString("vocab_comm_elmcode");
  public static final Enum VOCAB_COMM_ELMLEVEL           = Enum.forString("vocab_comm_elmlevel");
  public static final Enum VOCAB_COMM_IRRECVALUEDOC      = Enum.forString("vocab_comm_irrecvaluedoc");
  public static final Enum VOCAB_COMM_DOCRATE            = Enum.forString("vocab_comm_docrate");
  public static final Enum VOCAB_COMM_QTYVALUE           = Enum.forString("vocab_comm_qtyvalue");
  public static final Enum VOCAB_COMM_IRRECVALUEHOME     = Enum.forString("vocab_comm_irrecvaluehome");
  public static final Enum VOCAB_COMM_DUALRATE           = Enum.forString("vocab_comm_dualrate");
  public static final Enum VOCAB_COMM_IRRECVALUEDUAL     = Enum.forString("vocab_comm_irrecvaluedual");
  public static final Enum VOCAB_COMM_VARLINE            = Enum.forString("vocab_comm_varline");
  /**
   * "vocab_diary_element_level" is 448. It sits among the comm and ast keys, away from the other
   * diary codes at 102 to 109 and 418 to 419.
   */
  public static final Enum VOCAB_DIARY_ELEMENT_LEVEL     = Enum.forString("vocab_diary_element_level");
  /**
   * The ast keys start here at 449 and run through costcentre_level at 461.
   */
  public static final Enum VOCAB_AST_CODE                = Enum.forString("vocab_ast_code");
  public static final Enum VOCAB_AST_CATCODE             = Enum.forString("vocab_ast_catcode");
  public static final Enum VOCAB_AST_COMMENTS            = Enum.forString("vocab_ast_comments");
  public static final Enum VOCAB_AST_STATUS              = Enum.forString("vocab_ast_status");
  public static final Enum VOCAB_AST_URL                 = Enum.forString("vocab_ast_url");
  public static final Enum VOCAB_AST_OLD                 = Enum.forString("vocab_ast_old");
  public static final Enum VOCAB_AST_POSTRULE_CODE       = Enum.forString("vocab_ast_postrule_code");
  public static final Enum VOCAB_AST_PARENT              = Enum.forString("vocab_ast_parent");
  public static final Enum VOCAB_AST_ISPARENT            = Enum.forString("vocab_ast_isparent");
  public static final Enum VOCAB_AST_QUANTITY            = Enum.forString("vocab_ast_quantity");
  public static final Enum VOCAB_AST_LOCCODE             = Enum.forString("vocab_ast_loccode");
  public static final Enum VOCAB_AST_COSTCENTRE          = Enum.forString("vocab_ast_costcentre");
  /**
   * "vocab_ast_costcentre_level" is 461, one after "vocab_ast_costcentre" at 460.
   */
  public static final Enum VOCAB_AST_COSTCENTRE_LEVEL    = Enum.forString("vocab_ast_costcentre_level");
  /**
   * userstring n is 461 + n, giving 462 to 471. "vocab_ast_userstring10" is 471 and is never
   * confused with "...userstring1", because the table matches whole strings.
   */
  public static final Enum VOCAB_AST_USERSTRING_1        = Enum.forString("vocab_ast_userstring1");
  public static final Enum VOCAB_AST_USERSTRING_2        = Enum.forString("vocab_ast_userstring2");
  public static final Enum VOCAB_AST_USERSTRING_3        = Enum.forString("vocab_ast_userstring3");
  public static final Enum VOCAB_AST_USERSTRING_4        = Enum.forString("vocab_ast_userstring4");
  public static final Enum VOCAB_AST_USERSTRING_5        = Enum.forString("vocab_ast_userstring5");
  public static final Enum VOCAB_AST_USERSTRING_6        = Enum.forString("vocab_ast_userstring6");
  public static final Enum VOCAB_AST_USERSTRING_7        = Enum.forString("vocab_ast_userstring7");
  public static final Enum VOCAB_AST_USERSTRING_8        = Enum.forString("vocab_ast_userstring8");
  public static final Enum VOCAB_AST_USERSTRING_9        = Enum.forString("vocab_ast_userstring9");
  public static final Enum VOCAB_AST_USERSTRING_10       = Enum.forString("vocab_ast_userstring10");
  /**
   * uservalue n is 471 + n, giving 472 to 481.
   */
  public static final Enum VOCAB_AST_USERVALUE_1         = Enum.forString("vocab_ast_uservalue1");
  public static final Enum VOCAB_AST_USERVALUE_2         = Enum.forString("vocab_ast_uservalue2");
  public static final Enum VOCAB_AST_USERVALUE_3         = Enum.forString("vocab_ast_uservalue3");
  public static final Enum VOCAB_AST_USERVALUE_4         = Enum.forString("vocab_ast_uservalue4");
  public static final Enum VOCAB_AST_USERVALUE_5         = Enum.forString("vocab_ast_uservalue5");
  public static final Enum VOCAB_AST_USERVALUE_6         = Enum.forString("vocab_ast_uservalue6");
  public static final Enum VOCAB_AST_USERVALUE_7         = Enum.forString("vocab_ast_uservalue7");
  public static final Enum VOCAB_AST_USERVALUE_8         = Enum.forString("vocab_ast_uservalue8");
  public static final Enum VOCAB_AST_USERVALUE_9         = Enum.forString("vocab_ast_uservalue9");
  public static final Enum VOCAB_AST_USERVALUE_10        = Enum.forString("vocab_ast_uservalue10");
  /**
   * userdate n is 481 + n, giving 482 to 491.
   */
  public static final Enum VOCAB_AST_USERDATE_1          = Enum.forString("vocab_ast_userdate1");
  public static final Enum VOCAB_AST_USERDATE_2          = Enum.forString("vocab_ast_userdate2");
  public static final Enum VOCAB_AST_USERDATE_3          = Enum.forString("vocab_ast_userdate3");
  public static final Enum VOCAB_AST_USERDATE_4          = Enum.forString("vocab_ast_userdate4");
  public static final Enum VOCAB_AST_USERDATE_5          = Enum.forString("vocab_ast_userdate5");
  public static final Enum VOCAB_AST_USERDATE_6          = Enum.forString("vocab_ast_userdate6");
  public static final Enum VOCAB_AST_USERDATE_7          = Enum.forString("vocab_ast_userdate7");
  public static final Enum VOCAB_AST_USERDATE_8          = Enum.forString("vocab_ast_userdate8");
  public static final Enum VOCAB_AST_USERDATE_9          = Enum.forString("vocab_ast_userdate9");
  public static final Enum VOCAB_AST_USERDATE_10         = Enum.forString("vocab_ast_userdate10");
  /**
   * The book, depreciation, capitalisation and revalue keys run from ast_bookcode 492 to
   * ast_gen_postings 507 in declaration order.
   */
  public static final Enum VOCAB_AST_BOOKCODE            = Enum.forString("vocab_ast_bookcode");
  public static final Enum VOCAB_AST_BOOK_STATUS         = Enum.forString("vocab_ast_book_status");
  public static final Enum VOCAB_AST_LIFE                = Enum.forString("vocab_ast_life");
  public static final Enum VOCAB_AST_DEPNCODE            = Enum.forString("vocab_ast_depncode");
  public static final Enum VOCAB_AST_SPECIAL_DEPNCODE    = Enum.forString("vocab_ast_special_depncode");
  /**
   * depn_start_year is 497 and depn_start_period is 498. The three resid keys follow at 499 to
   * 501.
   */
  public static final Enum VOCAB_AST_DEPN_START_YEAR     = Enum.forString("vocab_ast_depn_start_year");
  public static final Enum VOCAB_AST_DEPN_START_PERIOD   = Enum.forString("vocab_ast_depn_start_period");
  public static final Enum VOCAB_AST_RESID_PERCENT       = Enum.forString("vocab_ast_resid_percent");
  public static final Enum VOCAB_AST_RESID_VALUE         = Enum.forString("vocab_ast_resid_value");
  public static final Enum VOCAB_AST_RESID_VALUE_PERCENT = Enum.forString("vocab_ast_resid_value_percent");
  public static final Enum VOCAB_AST_PURCH_DATE          = Enum.forString("vocab_ast_purch_date");
  public static final Enum VOCAB_AST_CAPN_DATE           = Enum.forString("vocab_ast_capn_date");
  public static final Enum VOCAB_AST_CAPN_YEAR           = Enum.forString("vocab_ast_capn_year");
  public static final Enum VOCAB_AST_CAPN_PERIOD         = Enum.forString("vocab_ast_capn_period");
  public static final Enum VOCAB_AST_REVALUE_ALLOWED     = Enum.forString("vocab_ast_revalue_allowed");
  public static final Enum VOCAB_AST_GEN_POSTINGS        = Enum.forString("vocab_ast_gen_postings");
  /**
   * The comm keys here run from comm_item 508 to comm_either_balcode 515.
   */
  public static final Enum VOCAB_COMM_ITEM               = Enum.forString("vocab_comm_item");
  public static final Enum VOCAB_COMM_ULTCMPCODE         = Enum.forString("vocab_comm_ultcmpcode");
  public static final Enum VOCAB_COMM_POSTED             = Enum.forString("vocab_comm_posted");
  public static final Enum VOCAB_COMM_REPBASIS           = Enum.forString("vocab_comm_repbasis");
  public static final Enum VOCAB_COMM_QTYREPBASIS        = Enum.forString("vocab_comm_qtyrepbasis");
  public static final Enum VOCAB_COMM_EITHER_REPBASIS    = Enum.forString("vocab_comm_either_repbasis");
  public static final Enum VOCAB_COMM_QTYBALCODE         = Enum.forString("vocab_comm_qtybalcode");
  public static final Enum VOCAB_COMM_EITHER_BALCODE     = Enum.forString("vocab_comm_either_balcode");
  /**
   * The ast valuation keys, from net_book_value to last_depn_period, take 516 to 521.
   */
  public static final Enum VOCAB_AST_NET_BOOK_VALUE      = Enum.forString("vocab_ast_net_book_value");
  public static final Enum VOCAB_AST_ACCUMULATED_DEPN    = Enum.forString("vocab_ast_accumulated_depn");
  public static final Enum VOCAB_AST_YTD_DEPN            = Enum.forString("vocab_ast_ytd_depn");
  public static final Enum VOCAB_AST_COST                = Enum.forString("vocab_ast_cost");
  public static final Enum VOCAB_AST_LAST_DEPN_YEAR      = Enum.forString("vocab_ast_last_depn_year");
  public static final Enum VOCAB_AST_LAST_DEPN_PERIOD    = Enum.forString("vocab_ast_last_depn_period");
  /**
   * comm_currcmpcode is 522. The orig pair is 523 and 524, and the order triple is 525 to 527.
   */
  public static final Enum VOCAB_COMM_CURRCMPCODE        = Enum.forString("vocab_comm_currcmpcode");
  public static final Enum VOCAB_COMM_ORIGDOCCODE        = Enum.forString("vocab_comm_origdoccode");
  public static final Enum VOCAB_COMM_ORIGDOCNUM         = Enum.forString("vocab_comm_origdocnum");
  public static final Enum VOCAB_COMM_ORDERDOC           = Enum.forString("vocab_comm_orderdoc");
  public static final Enum VOCAB_COMM_ORDERNUM           = Enum.forString("vocab_comm_ordernum");
  public static final Enum VOCAB_COMM_ORDERLINE          = Enum.forString("vocab_comm_orderline");
  /**
   * itm_code is 528 and ast_descr is 529.
   */
  public static final Enum VOCAB_ITM_CODE                = Enum.forString("vocab_itm_code");
  public static final Enum VOCAB_AST_DESCR               = Enum.forString("vocab_ast_descr");
  /**
   * The let and int groups are parallel: let_held 530 to let_value_home 533, then int_held 534 to
   * int_value_home 537. Here "int" is just part of the key string.
   */
  public static final Enum VOCAB_LET_HELD                = Enum.forString("vocab_let_held");
  public static final Enum VOCAB_LET_DETAIL_ID           = Enum.forString("vocab_let_detail_id");
  public static final Enum VOCAB_LET_VALUE               = Enum.forString("vocab_let_value");
  public static final Enum VOCAB_LET_VALUE_HOME          = Enum.forString("vocab_let_value_home");
  public static final Enum VOCAB_INT_HELD                = Enum.forString("vocab_int_held");
  public static final Enum VOCAB_INT_DETAIL_ID           = Enum.forString("vocab_int_detail_id");
  public static final Enum VOCAB_INT_VALUE               = Enum.forString("vocab_int_value");
  public static final Enum VOCAB_INT_VALUE_HOME          = Enum.forString("vocab_int_value_home");
  /**
   * del_date is 538 and task is 539. "vocab_ast_crtdate", next, is 540 and is mirrored by
   * INT_VOCAB_AST_CRTDATE.
   */
  public static final Enum VOCAB_DEL_DATE                = Enum.forString("vocab_del_date");
  public static final Enum VOCAB_TASK                    = Enum.forString("vocab_task");
  public static final Enum VOCAB_AST_CRTDATE             = Enum.forString("vocab_ast_crtdate");
  /**
   * The pay keys from deduction_value to payee_name take 541 to 579 in declaration order. The
   * order is not alphabetical: document_line_number is 578 and payee_name comes after it at 579.
   */
  public static final Enum VOCAB_PAY_DEDUCTION_VALUE                = Enum.forString("vocab_pay_deduction_value");
  public static final Enum VOCAB_PAY_DISCOUNT_ACCOUNT               = Enum.forString("vocab_pay_discount_account");
  public static final Enum VOCAB_PAY_DISCOUNT_DATE                  = Enum.forString("vocab_pay_discount_date");
  public static final Enum VOCAB_PAY_DISCOUNT_VALUE                 = Enum.forString("vocab_pay_discount_value");
  public static final Enum VOCAB_PAY_DUAL_NET_VALUE                 = Enum.forString("vocab_pay_dual_net_value");
  public static final Enum VOCAB_PAY_GROSS_VALUE                    = Enum.forString("vocab_pay_gross_value");
  public static final Enum VOCAB_PAY_MATCHABLE_ELEMENT              = Enum.forString("vocab_pay_matchable_element");
  public static final Enum VOCAB_PAY_MODIFIED                       = Enum.forString("vocab_pay_modified");
  public static final Enum VOCAB_PAY_NET_HOME_VALUE                 = Enum.forString("vocab_pay_net_home_value");
  public static final Enum VOCAB_PAY_NET_VALUE                      = Enum.forString("vocab_pay_net_value");
  public static final Enum VOCAB_PAY_NOT_SUMMARISED                 = Enum.forString("vocab_pay_not_summarised");
  public static final Enum VOCAB_PAY_NUMBER_OF_PAYMENTS             = Enum.forString("vocab_pay_number_of_payments");
  /**
   * The pay_original keys are 553 to 558, with write_off last at 558.
   */
  public static final Enum VOCAB_PAY_ORIGINAL_DISCOUNT_VALUE        = Enum.forString("vocab_pay_original_discount_value");
  public static final Enum VOCAB_PAY_ORIGINAL_GROSS_VALUE           = Enum.forString("vocab_pay_original_gross_value");
  public static final Enum VOCAB_PAY_ORIGINAL_NET_DUAL_VALUE        = Enum.forString("vocab_pay_original_net_dual_value");
  public static final Enum VOCAB_PAY_ORIGINAL_NET_HOME_VALUE        = Enum.forString("vocab_pay_original_net_home_value");
  public static final Enum VOCAB_PAY_ORIGINAL_NET_VALUE             = Enum.forString("vocab_pay_original_net_value");
  public static final Enum VOCAB_PAY_ORIGINAL_WRITE_OFF_VALUE       = Enum.forString("vocab_pay_original_write_off_value");
  /**
   * payee address n is 558 + n, giving 559 to 564. This string keeps the underscore before the
   * digit, "vocab_pay_payee_address_1", unlike "vocab_address1".
   */
  public static final Enum VOCAB_PAY_PAYEE_ADDRESS_1                = Enum.forString("vocab_pay_payee_address_1");
  public static final Enum VOCAB_PAY_PAYEE_ADDRESS_2                = Enum.forString("vocab_pay_payee_address_2");
  public static final Enum VOCAB_PAY_PAYEE_ADDRESS_3                = Enum.forString("vocab_pay_payee_address_3");
  public static final Enum VOCAB_PAY_PAYEE_ADDRESS_4                = Enum.forString("vocab_pay_payee_address_4");
  public static final Enum VOCAB_PAY_PAYEE_ADDRESS_5                = Enum.forString("vocab_pay_payee_address_5");
  public static final Enum VOCAB_PAY_PAYEE_ADDRESS_6                = Enum.forString("vocab_pay_payee_address_6");
  public static final Enum VOCAB_PAY_PAYEE_ADDRESS_NAME             = Enum.forString("vocab_pay_payee_address_name");
  /**
   * The payee bank account name and number are 566 and 567. bank_name, sort_code and swift_address
   * follow at 568 to 570.
   */
  public static final Enum VOCAB_PAY_PAYEE_BANK_ACCOUNT_NAME        = Enum.forString("vocab_pay_payee_bank_account_name");
  public static final Enum VOCAB_PAY_PAYEE_BANK_ACCOUNT_NUMBER      = Enum.forString("vocab_pay_payee_bank_account_number");
  public static final Enum VOCAB_PAY_PAYEE_BANK_NAME                = Enum.forString("vocab_pay_payee_bank_name");
  public static final Enum VOCAB_PAY_PAYEE_BANK_SORT_CODE           = Enum.forString("vocab_pay_payee_bank_sort_code");
  public static final Enum VOCAB_PAY_PAYEE_BANK_SWIFT_ADDRESS       = Enum.forString("vocab_pay_payee_bank_swift_address");
  /**
   * payment_currency_code is 571 and payment_currency_short_name is 572.
   */
  public static final Enum VOCAB_PAY_PAYMENT_CURRENCY_CODE          = Enum.forString("vocab_pay_payment_currency_code");
  public static final Enum VOCAB_PAY_PAYMENT_CURRENCY_SHORT_NAME    = Enum.forString("vocab_pay_payment_currency_short_name");
  public static final Enum VOCAB_PAY_POST_TO                        = Enum.forString("vocab_pay_post_to");
  public static final Enum VOCAB_PAY_SUBSTITUTION_ACCOUNT           = Enum.forString("vocab_pay_substitution_account");
  public static final Enum VOCAB_PAY_SUMMARY_ELEMENT                = Enum.forString("vocab_pay_summary_element");
  public static final Enum VOCAB_PAY_WRITE_OFF_ACCOUNT              = Enum.forString("vocab_pay_write_off_account");
  public static final Enum VOCAB_PAY_WRITE_OFF_VALUE                = Enum.forString("vocab_pay_write_off_value");
  public static final Enum VOCAB_PAY_DOCUMENT_LINE_NUMBER           = Enum.forString("vocab_pay_document_line_number");
  public static final Enum VOCAB_PAY_PAYEE_NAME                  = Enum.forString("vocab_pay_payee_name");
  /**
   * usrelement n is 579 + n, giving 580 to 582.
   */
  public static final Enum VOCAB_USRELEMENT_1            = Enum.forString("vocab_usrelement1");
  public static final Enum VOCAB_USRELEMENT_2            = Enum.forString("vocab_usrelement2");
  public static final Enum VOCAB_USRELEMENT_3            = Enum.forString("vocab_usrelement3");
  /**
   * "vocab_attachmentid" is 583.
   */
  public static final Enum VOCAB_ATTACHMENTID            = Enum.forString("vocab_attachmentid");  
  /**
   * "vocab_ast_statusfin" is 584, a different key from "vocab_ast_status" at 452.
   */
  public static final Enum VOCAB_AST_STATUSFIN           = Enum.forString("vocab_ast_statusfin");  
  public static final Enum VOCAB_AST_DEPLOCK             = Enum.forString("vocab_ast_deplock");
  public static final Enum VOCAB_AST_DEPRUNNUM           = Enum.forString("vocab_ast_deprunnum");
  /**
   * booktype 587, bookcurrency 588, associatedbook 589 and start_depn_date 590 take consecutive
   * codes.
   */
  public static final Enum VOCAB_AST_BOOKTYPE            = Enum.forString("vocab_ast_booktype");	    
  public static final Enum VOCAB_AST_BOOKCURRENCY        = Enum.forString("vocab_ast_bookcurrency");  	    
  public static final Enum VOCAB_AST_ASSOCIATEDBOOK     = Enum.forString("vocab_ast_associatedbook");
  public static final Enum VOCAB_AST_START_DEPN_DATE     = Enum.forString("vocab_ast_start_depn_date");
  /**
   * "vocab_dummy_list_sep" is an ordinary table entry at 591, and forString returns it like any
   * other key.
   */
  public static final Enum VOCAB_DUMMY_LIST_SEP          = Enum.forString("vocab_dummy_list_sep");
  /**
   * "vocab_hier_root" is 592, well after the other hier keys at 420 to 433.
   */
  public static final Enum VOCAB_HIER_ROOT               = Enum.forString("vocab_hier_root");
  /**
   * pim_match_ref is 593, pay_payee_bank_iban is 594 and doc_salesinv_status is 595.
   */
  public static final Enum VOCAB_PIM_MATCH_REF                 = Enum.forString("vocab_pim_match_ref");
  public static final Enum VOCAB_PAY_PAYEE_BANK_IBAN           = Enum.forString("vocab_pay_payee_bank_iban");
  public static final Enum VOCAB_DOC_SALESINV_STATUS           = Enum.forString("vocab_doc_salesinv_status");
  /**
   * ref n url is 595 + n, giving 596 to 601. The strings drop the underscore before the digit, as
   * in "vocab_ref1_url".
   */
  public static final Enum VOCAB_REF_1_URL           		     = Enum.forString("vocab_ref1_url");
  public static final Enum VOCAB_REF_2_URL           		     = Enum.forString("vocab_ref2_url");  
  public static final Enum VOCAB_REF_3_URL           		     = Enum.forString("vocab_ref3_url");  
  public static final Enum VOCAB_REF_4_URL           		     = Enum.forString("vocab_ref4_url");  
  public static final Enum VOCAB_REF_5_URL           		     = Enum.forString("vocab_ref5_url");  
  public static final Enum VOCAB_REF_6_URL           		     = Enum.forString("vocab_ref6_url");  
  /**
   * The pay user ref url keys are 602 to 604, so ref n url is 601 + n.
   */
  public static final Enum VOCAB_PAY_USER_REF_1_URL            = Enum.forString("vocab_pay_user_ref1_url");  
  public static final Enum VOCAB_PAY_USER_REF_2_URL            = Enum.forString("vocab_pay_user_ref2_url");  
  public static final Enum VOCAB_PAY_USER_REF_3_URL            = Enum.forString("vocab_pay_user_ref3_url");  
  /**
   * The four ast disp keys take 605 to 608.
   */
  public static final Enum VOCAB_AST_DISPDATE                   = Enum.forString("vocab_ast_dispdate");
  public static final Enum VOCAB_AST_DISPCOST                   = Enum.forString("vocab_ast_dispcost");
  public static final Enum VOCAB_AST_DISPDEP                    = Enum.forString("vocab_ast_dispdep");
  public static final Enum VOCAB_AST_DISPNBV                    = Enum.forString("vocab_ast_dispnbv");
  /**
   * original_documents is 609 and line_euvatcode is 610.
   */
  public static final Enum VOCAB_ORIGINAL_DOCUMENTS            = Enum.forString("vocab_original_documents");
  public static final Enum VOCAB_LINE_EUVATCODE                = Enum.forString("vocab_line_euvatcode");
  /**
   * The sepa keys take 611 to 615, starting with element_sepa_id at 611.
   */
  public static final Enum VOCAB_ELEMENT_SEPA_ID				= Enum.forString("vocab_element_sepa_id");
  public static final Enum VOCAB_SEPA_MANDATE_REF				= Enum.forString("vocab_sepa_mandate_ref");
  public static final Enum VOCAB_SEPA_PAY_CATEGORY				= Enum.forString("vocab_sepa_pay_category");
  public static final Enum VOCAB_SEPA_PAY_PURPOSE				= Enum.forString("vocab_sepa_pay_purpose");
  public static final Enum VOCAB_SEPA_TRANS_TYPE				= Enum.forString("vocab_sepa_trans_type");
  /**
   * The keys are ordered by element, then by reporting code, so el e reporting_code c is 612 + 3e
   * + c. For el 4 code 2 that gives 612 + 12 + 2 = 626, which matches "vocab_el4_reporting_code2".
   */
  public static final Enum VOCAB_EL_1_REPORTING_CODE_1          = Enum.forString("vocab_el1_reporting_code1");
  public static final Enum VOCAB_EL_1_REPORTING_CODE_2          = Enum.forString("vocab_el1_reporting_code2");
  public static final Enum VOCAB_EL_1_REPORTING_CODE_3          = Enum.forString("vocab_el1_reporting_code3");
  public static final Enum VOCAB_EL_2_REPORTING_CODE_1          = Enum.forString("vocab_el2_reporting_code1");
  public static final Enum VOCAB_EL_2_REPORTING_CODE_2          = Enum.forString("vocab_el2_reporting_code2");
  public static final Enum VOCAB_EL_2_REPORTING_CODE_3          = Enum.forString("vocab_el2_reporting_code3");
  public static final Enum VOCAB_EL_3_REPORTING_CODE_1          = Enum.forString("vocab_el3_reporting_code1");
  public static final Enum VOCAB_EL_3_REPORTING_CODE_2          = Enum.forString("vocab_el3_reporting_code2");
  public static final Enum VOCAB_EL_3_REPORTING_CODE_3          = Enum.forString("vocab_el3_reporting_code3");
  public static final Enum VOCAB_EL_4_REPORTING_CODE_1          = Enum.forString("vocab_el4_reporting_code1");
  public static final Enum VOCAB_EL_4_REPORTING_CODE_2          = Enum.forString("vocab_el4_reporting_code2");
  public static final Enum VOCAB_EL_4_REPORTING_CODE_3          = Enum.forString("vocab_el4_reporting_code3");
  public static final Enum VOCAB_EL_5_REPORTING_CODE_1          = Enum.forString("vocab_el5_reporting_code1");
  public static final Enum VOCAB_EL_5_REPORTING_CODE_2          = Enum.forString("vocab_el5_reporting_code2");
  public static final Enum VOCAB_EL_5_REPORTING_CODE_3          = Enum.forString("vocab_el5_reporting_code3");
  public static final Enum VOCAB_EL_6_REPORTING_CODE_1          = Enum.forString("vocab_el6_reporting_code1");
  public static final Enum VOCAB_EL_6_REPORTING_CODE_2          = Enum.forString("vocab_el6_reporting_code2");
  public static final Enum VOCAB_EL_6_REPORTING_CODE_3          = Enum.forString("vocab_el6_reporting_code3");
  public static final Enum VOCAB_EL_7_REPORTING_CODE_1          = Enum.forString("vocab_el7_reporting_code1");
  public static final Enum VOCAB_EL_7_REPORTING_CODE_2          = Enum.forString("vocab_el7_reporting_code2");
  public static final Enum VOCAB_EL_7_REPORTING_CODE_3          = Enum.forString("vocab_el7_reporting_code3");
  public static final Enum VOCAB_EL_8_REPORTING_CODE_1          = Enum.forString("vocab_el8_reporting_code1");
  public static final Enum VOCAB_EL_8_REPORTING_CODE_2          = Enum.forString("vocab_el8_reporting_code2");
  public static final Enum VOCAB_EL_8_REPORTING_CODE_3          = Enum.forString("vocab_el8_reporting_code3");



  /**
   * el n name_n is 639 + n, giving 640 to 647.
   */
  public static final Enum VOCAB_EL_1_NAME_N = Enum.forString("vocab_el1name_n");
  public static final Enum VOCAB_EL_2_NAME_N = Enum.forString("vocab_el2name_n");
  public static final Enum VOCAB_EL_3_NAME_N = Enum.forString("vocab_el3name_n");
  public static final Enum VOCAB_EL_4_NAME_N = Enum.forString("vocab_el4name_n");
  public static final Enum VOCAB_EL_5_NAME_N = Enum.forString("vocab_el5name_n");
  public static final Enum VOCAB_EL_6_NAME_N = Enum.forString("vocab_el6name_n");
  public static final Enum VOCAB_EL_7_NAME_N = Enum.forString("vocab_el7name_n");
  public static final Enum VOCAB_EL_8_NAME_N = Enum.forString("vocab_el8name_n");

  /**
   * el n sname_n is 647 + n, giving 648 to 655.
   */
  public static final Enum VOCAB_EL_1_SNAME_N = Enum.forString("vocab_el1sname_n");
  public static final Enum VOCAB_EL_2_SNAME_N = Enum.forString("vocab_el2sname_n");
  public static final Enum VOCAB_EL_3_SNAME_N = Enum.forString("vocab_el3sname_n");
  public static final Enum VOCAB_EL_4_SNAME_N = Enum.forString("vocab_el4sname_n");
  public static final Enum VOCAB_EL_5_SNAME_N = Enum.forString("vocab_el5sname_n");
  public static final Enum VOCAB_EL_6_SNAME_N = Enum.forString("vocab_el6sname_n");
  public static final Enum VOCAB_EL_7_SNAME_N = Enum.forString("vocab_el7sname_n");
  public static final Enum VOCAB_EL_8_SNAME_N = Enum.forString("vocab_el8sname_n");

  /**
   * "vocab_taxcodes" is 656. taxcode n is 656 + n, giving 657 to 665, and the string keeps the
   * underscore: "vocab_taxcode_1".
   */
  public static final Enum VOCAB_TAXCODES = Enum.forString("vocab_taxcodes");
  public static final Enum VOCAB_TAXCODE_1 = Enum.forString("vocab_taxcode_1");
  public static final Enum VOCAB_TAXCODE_2 = Enum.forString("vocab_taxcode_2");
  public static final Enum VOCAB_TAXCODE_3 = Enum.forString("vocab_taxcode_3");
  public static final Enum VOCAB_TAXCODE_4 = Enum.forString("vocab_taxcode_4");
  public static final Enum VOCAB_TAXCODE_5 = Enum.forString("vocab_taxcode_5");
  public static final Enum VOCAB_TAXCODE_6 = Enum.forString("vocab_taxcode_6");
  public static final Enum VOCAB_TAXCODE_7 = Enum.forString("vocab_taxcode_7");
  public static final Enum VOCAB_TAXCODE_8 = Enum.forString("vocab_taxcode_8");
  public static final Enum VOCAB_TAXCODE_9 = Enum.forString("vocab_taxcode_9");

  /**
   * The doc and home keys alternate, so tax_value_doc_n is 664 + 2n and tax_value_home_n is 665 +
   * 2n. For n = 4 that gives 672 and 673.
   */
  public static final Enum VOCAB_TAX_VALUE_DOC_1 = Enum.forString("vocab_tax_value_doc_1");
  public static final Enum VOCAB_TAX_VALUE_HOME_1 = Enum.forString("vocab_tax_value_home_1");
  public static final Enum VOCAB_TAX_VALUE_DOC_2 = Enum.forString("vocab_tax_value_doc_2");
  public static final Enum VOCAB_TAX_VALUE_HOME_2 = Enum.forString("vocab_tax_value_home_2");
  public static final Enum VOCAB_TAX_VALUE_DOC_3 = Enum.forString("vocab_tax_value_doc_3");
  public static final Enum VOCAB_TAX_VALUE_HOME_3 = Enum.forString("vocab_tax_value_home_3");
  public static final Enum VOCAB_TAX_VALUE_DOC_4 = Enum.forString("vocab_tax_value_doc_4");
  public static final Enum VOCAB_TAX_VALUE_HOME_4 = Enum.forString("vocab_tax_value_home_4");
  public static final Enum VOCAB_TAX_VALUE_DOC_5 = Enum.forString("vocab_tax_value_doc_5");
  public static final Enum VOCAB_TAX_VALUE_HOME_5 = Enum.forString("vocab_tax_value_home_5");
  public static final Enum VOCAB_TAX_VALUE_DOC_6 = Enum.forString("vocab_tax_value_doc_6");
  public static final Enum VOCAB_TAX_VALUE_HOME_6 = Enum.forString("vocab_tax_value_home_6");
  public static final Enum VOCAB_TAX_VALUE_DOC_7 = Enum.forString("vocab_tax_value_doc_7");
  public static final Enum VOCAB_TAX_VALUE_HOME_7 = Enum.forString("vocab_tax_value_home_7");
  public static final Enum VOCAB_TAX_VALUE_DOC_8 = Enum.forString("vocab_tax_value_doc_8");
  public static final Enum VOCAB_TAX_VALUE_HOME_8 = Enum.forString("vocab_tax_value_home_8");
  public static final Enum VOCAB_TAX_VALUE_DOC_9 = Enum.forString("vocab_tax_value_doc_9");
  public static final Enum VOCAB_TAX_VALUE_HOME_9 = Enum.forString("vocab_tax_value_home_9");

  /**
   * total_value_home is 684 and total_value_doc is 685. Home comes before doc here, the reverse of
   * the per-code pairs above.
   */
  public static final Enum VOCAB_TAX_TOTAL_VALUE_HOME = Enum.forString("vocab_tax_total_value_home");
  public static final Enum VOCAB_TAX_TOTAL_VALUE_DOC = Enum.forString("vocab_tax_total_value_doc");

  /**
   * cmplongname is 686, and el n longname is 686 + n, giving 687 to 694.
   */
  public static final Enum VOCAB_CMPLONGNAME = Enum.forString("vocab_cmplongname");
  public static final Enum VOCAB_EL_1_LONGNAME = Enum.forString("vocab_el1longname");
  public static final Enum VOCAB_EL_2_LONGNAME = Enum.forString("vocab_el2longname");
  public static final Enum VOCAB_EL_3_LONGNAME = Enum.forString("vocab_el3longname");
  public static final Enum VOCAB_EL_4_LONGNAME = Enum.forString("vocab_el4longname");
  public static final Enum VOCAB_EL_5_LONGNAME = Enum.forString("vocab_el5longname");
  public static final Enum VOCAB_EL_6_LONGNAME = Enum.forString("vocab_el6longname");
  public static final Enum VOCAB_EL_7_LONGNAME = Enum.forString("vocab_el7longname");
  public static final Enum VOCAB_EL_8_LONGNAME = Enum.forString("vocab_el8longname");

  /**
   * The mand keys take 695 to 715 in declaration order, not by name. For example, cancel_reason is
   * 705 and cancel_date is 715.
   */
  public static final Enum VOCAB_MAND_AMENDREASON = Enum.forString("vocab_mand_amendreason");
  /**
   * The field is VOCAB_MAND_B_2_B, but the string is "vocab_mand_b2b", code 696.
   */
  public static final Enum VOCAB_MAND_B_2_B = Enum.forString("vocab_mand_b2b");
  public static final Enum VOCAB_MAND_CATPURPOSE = Enum.forString("vocab_mand_catpurpose");
  public static final Enum VOCAB_MAND_CONTRACTID = Enum.forString("vocab_mand_contractid");
  public static final Enum VOCAB_MAND_CREDITBANKREF = Enum.forString("vocab_mand_creditbankref");
  public static final Enum VOCAB_MAND_CREDITPARTY = Enum.forString("vocab_mand_creditparty");
  public static final Enum VOCAB_MAND_CREDITREF = Enum.forString("vocab_mand_creditref");
  public static final Enum VOCAB_MAND_DATESIGNED = Enum.forString("vocab_mand_datesigned");
  public static final Enum VOCAB_MAND_DEBTPARTY = Enum.forString("vocab_mand_debtparty");
  public static final Enum VOCAB_MAND_DEBTREF = Enum.forString("vocab_mand_debtref");
  public static final Enum VOCAB_MAND_CANCEL_REASON = Enum.forString("vocab_mand_cancel_reason");
  public static final Enum VOCAB_MAND_STATUS = Enum.forString("vocab_mand_status");
  public static final Enum VOCAB_MAND_COLLECT_DATE = Enum.forString("vocab_mand_collect_date");
  public static final Enum VOCAB_MAND_PAY_NUMBER = Enum.forString("vocab_mand_pay_number");
  public static final Enum VOCAB_MAND_ORIGCREDID = Enum.forString("vocab_mand_origcredid");
  public static final Enum VOCAB_MAND_ORIGCREDREF = Enum.forString("vocab_mand_origcredref");
  public static final Enum VOCAB_MAND_PURPOSE = Enum.forString("vocab_mand_purpose");
  public static final Enum VOCAB_MAND_REMITREF = Enum.forString("vocab_mand_remitref");
  public static final Enum VOCAB_MAND_SIG = Enum.forString("vocab_mand_sig");
  public static final Enum VOCAB_MAND_TYPE = Enum.forString("vocab_mand_type");
  public static final Enum VOCAB_MAND_CANCEL_DATE = Enum.forString("vocab_mand_cancel_date");
  /**
   * "vocab_pay_payee_bank_longname" is 716, a different key from "vocab_pay_payee_bank_name" at
   * 568.
   */
  public static final Enum VOCAB_PAY_PAYEE_BANK_LONGNAME = Enum.forString("vocab_pay_payee_bank_longname");
  /**
   * customer_supplier is 717 and last_print_date is 718.
   */
  public static final Enum VOCAB_CUSTOMER_SUPPLIER = Enum.forString("vocab_customer_supplier");
  public static final Enum VOCAB_LAST_PRINT_DATE = Enum.forString("vocab_last_print_date");
  /**
   * "vocab_print_count" is 719, the highest code in the table. A new key would take 720 for both
   * its table entry and its INT_ constant.
   */
  public static final Enum VOCAB_PRINT_COUNT = Enum.forString("vocab_print_count");

  /**
   * These int fields are compile-time constants. The compiler copies their values into calling
   * classes, so changing one requires recompiling every caller. Reading one does not initialize
   * the interface and so does not trigger the type-system lookup. Each equals intValue() of the
   * VOCAB_ constant with the same suffix; here VOCAB_DOCCODE gives 1.
   */
  public static final int INT_VOCAB_DOCCODE = 1;
  public static final int INT_VOCAB_BATCH = 2;
  public static final int INT_VOCAB_DOCNUM = 3;
  public static final int INT_VOCAB_DOCDATE = 4;
  public static final int INT_VOCAB_YEAR = 5;
  public static final int INT_VOCAB_PERIOD = 6;
  public static final int INT_VOCAB_INPDATE = 7;
  public static final int INT_VOCAB_USRNAME = 8;
  public static final int INT_VOCAB_CURDOC = 9;
  public static final int INT_VOCAB_XREF = 10;
  public static final int INT_VOCAB_DUEDATE = 11;
  public static final int INT_VOCAB_VALDATE = 12;
  public static final int INT_VOCAB_ACCODE = 13;
  public static final int INT_VOCAB_DESCR = 14;
  /**
   * Being constants, these values can serve as case labels, for example switch (v.intValue()) {
   * case TypeCtVocabEnum.INT_VOCAB_REF_1: ... }, where the label is 15.
   */
  public static final int INT_VOCAB_REF_1 = 15;
  public static final int INT_VOCAB_REF_2 = 16;
  public static final int INT_VOCAB_REF_3 = 17;
  public static final int INT_VOCAB_TAX = 18;
  public static final int INT_VOCAB_TAXVALUE = 19;
  public static final int INT_VOCAB_VALUE = 20;
  public static final int INT_VOCAB_VALUEDOC = 21;
  public static final int INT_VOCAB_VALUEDUAL = 22;
  public static final int INT_VOCAB_VALUEAC = 23;
  public static final int INT_VOCAB_STATUSER = 24;
  public static final int INT_VOCAB_STATUSERINT = 25;
  public static final int INT_VOCAB_STATRECON = 26;
  public static final int INT_VOCAB_STATRECONINT = 27;
  public static final int INT_VOCAB_STATPAY = 28;
  public static final int INT_VOCAB_STATPAYINT = 29;
  public static final int INT_VOCAB_DISCDATE = 30;
  public static final int INT_VOCAB_DISCVAL = 31;
  public static final int INT_VOCAB_LINECOUNT = 32;
  public static final int INT_VOCAB_DRCRVALUE = 33;
  public static final int INT_VOCAB_YEAR_PERIOD = 34;
  /**
   * INT_VOCAB_EL_n is 34 + n, the same arithmetic as the table entries "vocab_el1" to "vocab_el8".
   */
  public static final int INT_VOCAB_EL_1 = 35;
  public static final int INT_VOCAB_EL_2 = 36;
  public static final int INT_VOCAB_EL_3 = 37;
  public static final int INT_VOCAB_EL_4 = 38;
  public static final int INT_VOCAB_EL_5 = 39;
  public static final int INT_VOCAB_EL_6 = 40;
  public static final int INT_VOCAB_EL_7 = 41;
  public static final int INT_VOCAB_EL_8 = 42;
  public static final int INT_VOCAB_GRP_1 = 43;
  public static final int INT_VOCAB_GRP_2 = 44;
  public static final int INT_VOCAB_GRP_3 = 45;
  public static final int INT_VOCAB_GRP_4 = 46;
  public static final int INT_VOCAB_GRP_5 = 47;
  public static final int INT_VOCAB_GRP_6 = 48;
  public static final int INT_VOCAB_GRP_7 = 49;
  public static final int INT_VOCAB_GRP_8 = 50;
  /**
   * INT_VOCAB_CURCODE_EL_n is 50 + n and INT_VOCAB_CURVAL_EL_n is 58 + n, both matching the table.
   */
  public static final int INT_VOCAB_CURCODE_EL_1 = 51;
  public static final int INT_VOCAB_CURCODE_EL_2 = 52;
  public static final int INT_VOCAB_CURCODE_EL_3 = 53;
  public static final int INT_VOCAB_CURCODE_EL_4 = 54;
  public static final int INT_VOCAB_CURCODE_EL_5 = 55;
  public static final int INT_VOCAB_CURCODE_EL_6 = 56;
  public static final int INT_VOCAB_CURCODE_EL_7 = 57;
  public static final int INT_VOCAB_CURCODE_EL_8 = 58;
  public static final int INT_VOCAB_CURVAL_EL_1 = 59;
  public static final int INT_VOCAB_CURVAL_EL_2 = 60;
  public static final int INT_VOCAB_CURVAL_EL_3 = 61;
  public static final int INT_VOCAB_CURVAL_EL_4 = 62;
  public static final int INT_VOCAB_CURVAL_EL_5 = 63;
  public static final int INT_VOCAB_CURVAL_EL_6 = 64;
  public static final int INT_VOCAB_CURVAL_EL_7 = 65;
  public static final int INT_VOCAB_CURVAL_EL_8 = 66;
  /**
   * 67 is the code of "vocab_matching_level" in the table, so Enum.forInt(67) returns
   * VOCAB_MATCHING_LEVEL.
   */
  public static final int INT_VOCAB_MATCHING_LEVEL = 67;
  public static final int INT_VOCAB_BALCODE = 68;
  public static final int INT_VOCAB_BALCUR = 69;
  public static final int INT_VOCAB_BALCUR_FLAG = 70;
  public static final int INT_VOCAB_BAL_CRED_VAL = 71;
  public static final int INT_VOCAB_BAL_DEB_VAL = 72;
  public static final int INT_VOCAB_BAL_FULL_VAL = 73;
  public static final int INT_VOCAB_BAL_REPBASIS = 74;
  public static final int INT_VOCAB_CMPCODE = 75;
  public static final int INT_VOCAB_DOCSTAT = 76;
  public static final int INT_VOCAB_LINETYPE = 77;
  public static final int INT_VOCAB_PAY_MEDIA = 78;
  public static final int INT_VOCAB_COUNTRY_CODE = 79;
  public static final int INT_VOCAB_IC_DSTCODE = 80;
  public static final int INT_VOCAB_IC_DOCSTAT = 81;
  public static final int INT_VOCAB_IC_RECCODE = 82;
  public static final int INT_VOCAB_IC_REC_CMPCODE = 83;
  public static final int INT_VOCAB_IC_REC_DOCCODE = 84;
  public static final int INT_VOCAB_IC_REC_DOCNUM = 85;
  public static final int INT_VOCAB_IC_SND_CMPCODE = 86;
  public static final int INT_VOCAB_IC_SND_DOCCODE = 87;
  public static final int INT_VOCAB_IC_SND_DOCNUM = 88;
  public static final int INT_VOCAB_IC_STATUS = 89;
  public static final int INT_VOCAB_MATCHING_DATE = 90;
  public static final int INT_VOCAB_DOC_ORIGIN = 91;
  public static final int INT_VOCAB_LET_REM_DATE = 92;
  public static final int INT_VOCAB_LET_REM_SEV_ACT = 93;
  public static final int INT_VOCAB_LET_REM_SEV_CUR = 94;
  public static final int INT_VOCAB_PAY_MEDIA_CODE = 95;
  public static final int INT_VOCAB_PAY_BANK_CODE = 96;
  public static final int INT_VOCAB_PAY_ELM_BANK = 97;
  public static final int INT_VOCAB_PAY_ELM_ADDR = 98;
  public static final int INT_VOCAB_PAY_USER_REF_1 = 99;
  public static final int INT_VOCAB_PAY_USER_REF_2 = 100;
  public static final int INT_VOCAB_PAY_USER_REF_3 = 101;
  /**
   * The diary codes 102 to 109 repeat the table order. Two of them, INT_VOCAB_DIARY_REASON_CODE
   * (108) and INT_VOCAB_DIARY_RESN_CODE (109), are kept apart by one code.
   */
  public static final int INT_VOCAB_DIARY_CREATE_DATES = 102;
  public static final int INT_VOCAB_DIARY_COMPLETE_DATES = 103;
  public static final int INT_VOCAB_DIARY_ACTION_DATES = 104;
  public static final int INT_VOCAB_DIARY_PRIORITY_CODE = 105;
  public static final int INT_VOCAB_DIARY_RESP_USERCODE = 106;
  public static final int INT_VOCAB_DIARY_ACTION_CODE = 107;
  public static final int INT_VOCAB_DIARY_REASON_CODE = 108;
  public static final int INT_VOCAB_DIARY_RESN_CODE = 109;
  public static final int INT_VOCAB_PAYMENTS_DOC_CODE = 110;
  public static final int INT_VOCAB_PAYMENTS_DOC_NUMBER = 111;
  public static final int INT_VOCAB_PAYMENTS_DOC_ID = 112;
  public static final int INT_VOCAB_PAYMENTS_PROP_CODE = 113;
  public static final int INT_VOCAB_PAYMENTS_PAY_NUMBER = 114;
  public static final int INT_VOCAB_PAYMENTS_PAY_DATE = 115;
  public static final int INT_VOCAB_PAYMENTS_SETTLE_ACCT = 116;
  public static final int INT_VOCAB_IC_XDB_STATUS = 117;
  public static final int INT_VOCAB_IC_SNDDBCODE = 118;
  public static final int INT_VOCAB_IC_RECDBCODE = 119;
  public static final int INT_VOCAB_IC_FORWARDDEST = 120;
  public static final int INT_VOCAB_IC_VALIDCOMPANY = 121;
  public static final int INT_VOCAB_PO_NUMBER = 122;
  public static final int INT_VOCAB_PO_DOCCODE = 123;
  public static final int INT_VOCAB_PO_REF = 124;
  public static final int INT_VOCAB_PO_ORDERDATE = 125;
  public static final int INT_VOCAB_PO_SUPPLIERCODE = 126;
  public static final int INT_VOCAB_PO_SUPPSHORTNAME = 127;
  public static final int INT_VOCAB_PO_SUPPNAME = 128;
  public static final int INT_VOCAB_PO_DELNOTENO = 129;
  public static final int INT_VOCAB_PO_POLINENO = 130;
  public static final int INT_VOCAB_PO_PRODCODE = 131;
  public static final int INT_VOCAB_PO_PRODNAME = 132;
  public static final int INT_VOCAB_PO_PRODSHORTNAME = 133;
  public static final int INT_VOCAB_PO_SUPPPRODCODE = 134;
  public static final int INT_VOCAB_PO_PRODTYPE = 135;
  public static final int INT_VOCAB_IC_REMOTE_DB_CODE = 136;
  public static final int INT_VOCAB_AUTHUSER = 137;
  public static final int INT_VOCAB_COMMENTS = 138;
  public static final int INT_VOCAB_CMPNAME = 139;
  public static final int INT_VOCAB_CMPSNAME = 140;
  public static final int INT_VOCAB_LINENUMBER = 141;
  /**
   * INT_VOCAB_EL_n_NORMTERMS is 141 + n. It pairs with the strings "vocab_el1normterms" to
   * "vocab_el8normterms".
   */
  public static final int INT_VOCAB_EL_1_NORMTERMS = 142;
  public static final int INT_VOCAB_EL_2_NORMTERMS = 143;
  public static final int INT_VOCAB_EL_3_NORMTERMS = 144;
  public static final int INT_VOCAB_EL_4_NORMTERMS = 145;
  public static final int INT_VOCAB_EL_5_NORMTERMS = 146;
  public static final int INT_VOCAB_EL_6_NORMTERMS = 147;
  public static final int INT_VOCAB_EL_7_NORMTERMS = 148;
  public static final int INT_VOCAB_EL_8_NORMTERMS = 149;
  public static final int INT_VOCAB_EL_1_SNAME = 150;
  public static final int INT_VOCAB_EL_2_SNAME = 151;
  public static final int INT_VOCAB_EL_3_SNAME = 152;
  public static final int INT_VOCAB_EL_4_SNAME = 153;
  public static final int INT_VOCAB_EL_5_SNAME = 154;
  public static final int INT_VOCAB_EL_6_SNAME = 155;
  public static final int INT_VOCAB_EL_7_SNAME = 156;
  public static final int INT_VOCAB_EL_8_SNAME = 157;
  public static final int INT_VOCAB_MATCHING_REF = 158;
  public static final int INT_VOCAB_PAY_ORIG_BANK_CODE = 159;
  public static final int INT_VOCAB_PAY_ORIG_MEDIA_CODE = 160;
  public static final int INT_VOCAB_XREF_SNAME = 161;
  public static final int INT_VOCAB_TERMS_GRANTED = 162;
  public static final int INT_VOCAB_DAYS_OVERDUE = 163;
  public static final int INT_VOCAB_AGE = 164;
  public static final int INT_VOCAB_TIMESTAMP = 165;
  public static final int INT_VOCAB_DEF_TAX_DATE = 166;
  public static final int INT_VOCAB_LEDCODE = 167;
  public static final int INT_VOCAB_BRSLED_ORGCMPCODE = 168;
  public static final int INT_VOCAB_MOD_DATE = 169;
  public static final int INT_VOCAB_INPTIME = 170;
  public static final int INT_VOCAB_CMPGROUP = 171;
  /**
   * Refs 4 to 6 are 172 to 174 and refs 1 to 3 are 15 to 17, so code arithmetic must stay within
   * each group.
   */
  public static final int INT_VOCAB_REF_4 = 172;
  public static final int INT_VOCAB_REF_5 = 173;
  public static final int INT_VOCAB_REF_6 = 174;
  public static final int INT_VOCAB_WORKFLOWHEAD = 175;
  public static final int INT_VOCAB_ARCHIVE_FLAG = 176;
  public static final int INT_VOCAB_WORKFLOWLINE = 177;
  public static final int INT_VOCAB_DOCHEAD_FLAGS = 178;
  public static final int INT_VOCAB_DOCLINE_FLAGS = 179;
  public static final int INT_VOCAB_DOCLINE_AUTHCODE = 180;
  public static final int INT_VOCAB_PAY_ELM_BANK_TAG = 181;
  public static final int INT_VOCAB_PAY_ELM_ADDR_TAG = 182;
  public static final int INT_VOCAB_STATEMENT_CODE = 183;
  public static final int INT_VOCAB_STATEMENT_NUMBER = 184;
  public static final int INT_VOCAB_STATEMENT_LINE = 185;
  public static final int INT_VOCAB_STATEMENT_LOOKUP = 186;
  public static final int INT_VOCAB_DOC_DESCR = 187;
  public static final int INT_VOCAB_ORIG_CMPCODE = 188;
  public static final int INT_VOCAB_ORIG_DOCCODE = 189;
  public static final int INT_VOCAB_ORIG_DOCNUM = 190;
  public static final int INT_VOCAB_BUA_STATUS = 191;
  public static final int INT_VOCAB_BUA_SEQ_NUM = 192;
  public static final int INT_VOCAB_BUA_GROUP_NUM = 193;
  public static final int INT_VOCAB_BUA_WRITEOFF = 194;
  public static final int INT_VOCAB_BUA_VALUE = 195;
  public static final int INT_VOCAB_BUA_DBCR = 196;
  public static final int INT_VOCAB_TEMPORARYID = 197;
  public static final int INT_VOCAB_TRADERCODE = 198;
  public static final int INT_VOCAB_ADDRESSNAME = 199;
  public static final int INT_VOCAB_ADDRESS_1 = 200;
  public static final int INT_VOCAB_ADDRESS_2 = 201;
  public static final int INT_VOCAB_ADDRESS_3 = 202;
  public static final int INT_VOCAB_ADDRESS_4 = 203;
  public static final int INT_VOCAB_ADDRESS_5 = 204;
  public static final int INT_VOCAB_ADDRESS_6 = 205;
  public static final int INT_VOCAB_VALUETHIRD = 206;
  public static final int INT_VOCAB_BUA_CURRENCY = 207;
  public static final int INT_VOCAB_ACCODE_CURRENCY = 208;
  public static final int INT_VOCAB_STMVER = 209;
  public static final int INT_VOCAB_STMDOCRATE = 210;
  public static final int INT_VOCAB_STMDUALRATE = 211;
  public static final int INT_VOCAB_STATEMENT_VALUE = 212;
  public static final int INT_VOCAB_STATEMENT_SRCORCONTRA = 213;
  public static final int INT_VOCAB_STATEMENT_TRANCODE = 214;
  public static final int INT_VOCAB_STATEMENT_POSTED = 215;
  /**
   * INT_VOCAB_STATEMENT_ELRATE_n is 215 + n, mirroring "vocab_statement_elrate1" to
   * "vocab_statement_elrate8".
   */
  public static final int INT_VOCAB_STATEMENT_ELRATE_1 = 216;
  public static final int INT_VOCAB_STATEMENT_ELRATE_2 = 217;
  public static final int INT_VOCAB_STATEMENT_ELRATE_3 = 218;
  public static final int INT_VOCAB_STATEMENT_ELRATE_4 = 219;
  public static final int INT_VOCAB_STATEMENT_ELRATE_5 = 220;
  public static final int INT_VOCAB_STATEMENT_ELRATE_6 = 221;
  public static final int INT_VOCAB_STATEMENT_ELRATE_7 = 222;
  public static final int INT_VOCAB_STATEMENT_ELRATE_8 = 223;
  /**
   * 224 belongs to "vocab_statement_discdate1". For codes between this one and 540, the value is
   * available at run time from the constant itself, as in VOCAB_STATEMENT_DISCDATE_2.intValue(),
   * which is 225.
   */
  public static final int INT_VOCAB_STATEMENT_DISCDATE_1 = 224;


    
    
    /**
     * The public final static spelling and the deeper indentation change nothing. The value 540
     * equals the code the table gives "vocab_ast_crtdate".
     */
    public final static int INT_VOCAB_AST_CRTDATE = 540;

    public final static int INT_VOCAB_PAY_DEDUCTION_VALUE = 541;

    public final static int INT_VOCAB_PAY_DISCOUNT_ACCOUNT = 542;

    public final static int INT_VOCAB_PAY_DISCOUNT_DATE = 543;

    public final static int INT_VOCAB_PAY_DISCOUNT_VALUE = 544;

    public final static int INT_VOCAB_PAY_DUAL_NET_VALUE = 545;

    public final static int INT_VOCAB_PAY_GROSS_VALUE = 546;

    public final static int INT_VOCAB_PAY_MATCHABLE_ELEMENT = 547;

    public final static int INT_VOCAB_PAY_MODIFIED = 548;

    public final static int INT_VOCAB_PAY_NET_HOME_VALUE = 549;

    public final static int INT_VOCAB_PAY_NET_VALUE = 550;

    public final static int INT_VOCAB_PAY_NOT_SUMMARISED = 551;

    public final static int INT_VOCAB_PAY_NUMBER_OF_PAYMENTS = 552;

    public final static int INT_VOCAB_PAY_ORIGINAL_DISCOUNT_VALUE = 553;

    public final static int INT_VOCAB_PAY_ORIGINAL_GROSS_VALUE = 554;

    public final static int INT_VOCAB_PAY_ORIGINAL_NET_DUAL_VALUE = 555;

    public final static int INT_VOCAB_PAY_ORIGINAL_NET_HOME_VALUE = 556;

    public final static int INT_VOCAB_PAY_ORIGINAL_NET_VALUE = 557;

    public final static int INT_VOCAB_PAY_ORIGINAL_WRITE_OFF_VALUE = 558;

    /**
     * INT_VOCAB_PAY_PAYEE_ADDRESS_n is 558 + n, from 559 to 564.
     */
    public final static int INT_VOCAB_PAY_PAYEE_ADDRESS_1 = 559;

    public final static int INT_VOCAB_PAY_PAYEE_ADDRESS_2 = 560;

    public final static int INT_VOCAB_PAY_PAYEE_ADDRESS_3 = 561;

    public final static int INT_VOCAB_PAY_PAYEE_ADDRESS_4 = 562;

    public final static int INT_VOCAB_PAY_PAYEE_ADDRESS_5 = 563;

    public final static int INT_VOCAB_PAY_PAYEE_ADDRESS_6 = 564;

    public final static int INT_VOCAB_PAY_PAYEE_ADDRESS_NAME = 565;

    public final static int INT_VOCAB_PAY_PAYEE_BANK_ACCOUNT_NAME = 566;

    public final static int INT_VOCAB_PAY_PAYEE_BANK_ACCOUNT_NUMBER = 567;

    public final static int INT_VOCAB_PAY_PAYEE_BANK_NAME = 568;

    public final static int INT_VOCAB_PAY_PAYEE_BANK_SORT_CODE = 569;

    public final static int INT_VOCAB_PAY_PAYEE_BANK_SWIFT_ADDRESS = 570;

    public final static int INT_VOCAB_PAY_PAYMENT_CURRENCY_CODE = 571;

    public final static int INT_VOCAB_PAY_PAYMENT_CURRENCY_SHORT_NAME = 572;

    public final static int INT_VOCAB_PAY_POST_TO = 573;

    public final static int INT_VOCAB_PAY_SUBSTITUTION_ACCOUNT = 574;

    public final static int INT_VOCAB_PAY_SUMMARY_ELEMENT = 575;

    public final static int INT_VOCAB_PAY_WRITE_OFF_ACCOUNT = 576;

    public final static int INT_VOCAB_PAY_WRITE_OFF_VALUE = 577;

    public final static int INT_VOCAB_PAY_DOCUMENT_LINE_NUMBER = 578;

    public final static int INT_VOCAB_PAY_PAYEE_NAME = 579;

    /**
     * INT_VOCAB_USRELEMENT_n is 579 + n, from 580 to 582.
     */
    public final static int INT_VOCAB_USRELEMENT_1 = 580;

    public final static int INT_VOCAB_USRELEMENT_2 = 581;

    public final static int INT_VOCAB_USRELEMENT_3 = 582;

    public final static int INT_VOCAB_ATTACHMENTID = 583;

    public final static int INT_VOCAB_AST_STATUSFIN = 584;

    public final static int INT_VOCAB_AST_DEPLOCK = 585;

    public final static int INT_VOCAB_AST_DEPRUNNUM = 586;

    public final static int INT_VOCAB_AST_BOOKTYPE = 587;

    public final static int INT_VOCAB_AST_BOOKCURRENCY = 588;

    public final static int INT_VOCAB_AST_ASSOCIATEDBOOK = 589;

    public final static int INT_VOCAB_AST_START_DEPN_DATE = 590;

    public final static int INT_VOCAB_DUMMY_LIST_SEP = 591;

    public final static int INT_VOCAB_HIER_ROOT = 592;

    public final static int INT_VOCAB_PIM_MATCH_REF = 593;

    public final static int INT_VOCAB_PAY_PAYEE_BANK_IBAN = 594;

    public final static int INT_VOCAB_DOC_SALESINV_STATUS = 595;

    /**
     * INT_VOCAB_REF_n_URL is 595 + n, from 596 to 601.
     */
    public final static int INT_VOCAB_REF_1_URL = 596;

    public final static int INT_VOCAB_REF_2_URL = 597;

    public final static int INT_VOCAB_REF_3_URL = 598;

    public final static int INT_VOCAB_REF_4_URL = 599;

    public final static int INT_VOCAB_REF_5_URL = 600;

    public final static int INT_VOCAB_REF_6_URL = 601;

    public final static int INT_VOCAB_PAY_USER_REF_1_URL = 602;

    public final static int INT_VOCAB_PAY_USER_REF_2_URL = 603;

    public final static int INT_VOCAB_PAY_USER_REF_3_URL = 604;

    public final static int INT_VOCAB_AST_DISPDATE = 605;

    public final static int INT_VOCAB_AST_DISPCOST = 606;

    public final static int INT_VOCAB_AST_DISPDEP = 607;

    public final static int INT_VOCAB_AST_DISPNBV = 608;

    public final static int INT_VOCAB_ORIGINAL_DOCUMENTS = 609;

    public final static int INT_VOCAB_LINE_EUVATCODE = 610;

    public final static int INT_VOCAB_ELEMENT_SEPA_ID = 611;

    public final static int INT_VOCAB_SEPA_MANDATE_REF = 612;

    public final static int INT_VOCAB_SEPA_PAY_CATEGORY = 613;

    public final static int INT_VOCAB_SEPA_PAY_PURPOSE = 614;

    public final static int INT_VOCAB_SEPA_TRANS_TYPE = 615;

    /**
     * INT_VOCAB_EL_e_REPORTING_CODE_c is 612 + 3e + c. For example, el 8 code 3 gives 639, the
     * last of the block.
     */
    public final static int INT_VOCAB_EL_1_REPORTING_CODE_1 = 616;

    public final static int INT_VOCAB_EL_1_REPORTING_CODE_2 = 617;

    public final static int INT_VOCAB_EL_1_REPORTING_CODE_3 = 618;

    public final static int INT_VOCAB_EL_2_REPORTING_CODE_1 = 619;

    public final static int INT_VOCAB_EL_2_REPORTING_CODE_2 = 620;

    public final static int INT_VOCAB_EL_2_REPORTING_CODE_3 = 621;

    public final static int INT_VOCAB_EL_3_REPORTING_CODE_1 = 622;

    public final static int INT_VOCAB_EL_3_REPORTING_CODE_2 = 623;

    public final static int INT_VOCAB_EL_3_REPORTING_CODE_3 = 624;

    public final static int INT_VOCAB_EL_4_REPORTING_CODE_1 = 625;

    public final static int INT_VOCAB_EL_4_REPORTING_CODE_2 = 626;

    public final static int INT_VOCAB_EL_4_REPORTING_CODE_3 = 627;

    public final static int INT_VOCAB_EL_5_REPORTING_CODE_1 = 628;

    public final static int INT_VOCAB_EL_5_REPORTING_CODE_2 = 629;

    public final static int INT_VOCAB_EL_5_REPORTING_CODE_3 = 630;

    public final static int INT_VOCAB_EL_6_REPORTING_CODE_1 = 631;

    public final static int INT_VOCAB_EL_6_REPORTING_CODE_2 = 632;

    public final static int INT_VOCAB_EL_6_REPORTING_CODE_3 = 633;

    public final static int INT_VOCAB_EL_7_REPORTING_CODE_1 = 634;

    public final static int INT_VOCAB_EL_7_REPORTING_CODE_2 = 635;

    public final static int INT_VOCAB_EL_7_REPORTING_CODE_3 = 636;

    public final static int INT_VOCAB_EL_8_REPORTING_CODE_1 = 637;

    public final static int INT_VOCAB_EL_8_REPORTING_CODE_2 = 638;

    public final static int INT_VOCAB_EL_8_REPORTING_CODE_3 = 639;

    /**
     * INT_VOCAB_EL_n_NAME_N is 639 + n, and the SNAME_N constants below are 647 + n.
     */
    public final static int INT_VOCAB_EL_1_NAME_N = 640;

    public final static int INT_VOCAB_EL_2_NAME_N = 641;

    public final static int INT_VOCAB_EL_3_NAME_N = 642;

    public final static int INT_VOCAB_EL_4_NAME_N = 643;

    public final static int INT_VOCAB_EL_5_NAME_N = 644;

    public final static int INT_VOCAB_EL_6_NAME_N = 645;

    public final static int INT_VOCAB_EL_7_NAME_N = 646;

    public final static int INT_VOCAB_EL_8_NAME_N = 647;

    public final static int INT_VOCAB_EL_1_SNAME_N = 648;

    public final static int INT_VOCAB_EL_2_SNAME_N = 649;

    public final static int INT_VOCAB_EL_3_SNAME_N = 650;

    public final static int INT_VOCAB_EL_4_SNAME_N = 651;

    public final static int INT_VOCAB_EL_5_SNAME_N = 652;

    public final static int INT_VOCAB_EL_6_SNAME_N = 653;

    public final static int INT_VOCAB_EL_7_SNAME_N = 654;

    public final static int INT_VOCAB_EL_8_SNAME_N = 655;

    /**
     * 656 is the plural "vocab_taxcodes". The singular codes 657 to 665 follow as
     * INT_VOCAB_TAXCODE_1 to _9.
     */
    public final static int INT_VOCAB_TAXCODES = 656;

    public final static int INT_VOCAB_TAXCODE_1 = 657;

    public final static int INT_VOCAB_TAXCODE_2 = 658;

    public final static int INT_VOCAB_TAXCODE_3 = 659;

    public final static int INT_VOCAB_TAXCODE_4 = 660;

    public final static int INT_VOCAB_TAXCODE_5 = 661;

    public final static int INT_VOCAB_TAXCODE_6 = 662;

    public final static int INT_VOCAB_TAXCODE_7 = 663;

    public final static int INT_VOCAB_TAXCODE_8 = 664;

    public final static int INT_VOCAB_TAXCODE_9 = 665;

    /**
     * DOC and HOME alternate as in the table: DOC_n is 664 + 2n and HOME_n is 665 + 2n, so DOC_9
     * is 682 and HOME_9 is 683.
     */
    public final static int INT_VOCAB_TAX_VALUE_DOC_1 = 666;

    public final static int INT_VOCAB_TAX_VALUE_HOME_1 = 667;

    public final static int INT_VOCAB_TAX_VALUE_DOC_2 = 668;

    public final static int INT_VOCAB_TAX_VALUE_HOME_2 = 669;

    public final static int INT_VOCAB_TAX_VALUE_DOC_3 = 670;

    public final static int INT_VOCAB_TAX_VALUE_HOME_3 = 671;

    public final static int INT_VOCAB_TAX_VALUE_DOC_4 = 672;

    public final static int INT_VOCAB_TAX_VALUE_HOME_4 = 673;

    public final static int INT_VOCAB_TAX_VALUE_DOC_5 = 674;

    public final static int INT_VOCAB_TAX_VALUE_HOME_5 = 675;

    public final static int INT_VOCAB_TAX_VALUE_DOC_6 = 676;

    public final static int INT_VOCAB_TAX_VALUE_HOME_6 = 677;

    public final static int INT_VOCAB_TAX_VALUE_DOC_7 = 678;

    public final static int INT_VOCAB_TAX_VALUE_HOME_7 = 679;

    public final static int INT_VOCAB_TAX_VALUE_DOC_8 = 680;

    public final static int INT_VOCAB_TAX_VALUE_HOME_8 = 681;

    public final static int INT_VOCAB_TAX_VALUE_DOC_9 = 682;

    public final static int INT_VOCAB_TAX_VALUE_HOME_9 = 683;

    /**
     * HOME is 684 and DOC is 685 for the totals, the reverse of the per-code DOC/HOME order above.
     */
    public final static int INT_VOCAB_TAX_TOTAL_VALUE_HOME = 684;

    public final static int INT_VOCAB_TAX_TOTAL_VALUE_DOC = 685;

    public final static int INT_VOCAB_CMPLONGNAME = 686;

    public final static int INT_VOCAB_EL_1_LONGNAME = 687;

    public final static int INT_VOCAB_EL_2_LONGNAME = 688;

    public final static int INT_VOCAB_EL_3_LONGNAME = 689;

    public final static int INT_VOCAB_EL_4_LONGNAME = 690;

    public final static int INT_VOCAB_EL_5_LONGNAME = 691;

    public final static int INT_VOCAB_EL_6_LONGNAME = 692;

    public final static int INT_VOCAB_EL_7_LONGNAME = 693;

    public final static int INT_VOCAB_EL_8_LONGNAME = 694;

    /**
     * The mand constants 695 to 715 follow the table order exactly. INT_VOCAB_MAND_B_2_B is 696,
     * paired with the string "vocab_mand_b2b".
     */
    public final static int INT_VOCAB_MAND_AMENDREASON = 695;

    public final static int INT_VOCAB_MAND_B_2_B = 696;

    public final static int INT_VOCAB_MAND_CATPURPOSE = 697;

    public final static int INT_VOCAB_MAND_CONTRACTID = 698;

    public final static int INT_VOCAB_MAND_CREDITBANKREF = 699;

    public final static int INT_VOCAB_MAND_CREDITPARTY = 700;

    public final static int INT_VOCAB_MAND_CREDITREF = 701;

    public final static int INT_VOCAB_MAND_DATESIGNED = 702;

    public final static int INT_VOCAB_MAND_DEBTPARTY = 703;

    public final static int INT_VOCAB_MAND_DEBTREF = 704;

    public final static int INT_VOCAB_MAND_CANCEL_REASON = 705;

    public final static int INT_VOCAB_MAND_STATUS = 706;

    public final static int INT_VOCAB_MAND_COLLECT_DATE = 707;

    public final static int INT_VOCAB_MAND_PAY_NUMBER = 708;

    public final static int INT_VOCAB_MAND_ORIGCREDID = 709;

    public final static int INT_VOCAB_MAND_ORIGCREDREF = 710;

    public final static int INT_VOCAB_MAND_PURPOSE = 711;

    public final static int INT_VOCAB_MAND_REMITREF = 712;

    public final static int INT_VOCAB_MAND_SIG = 713;

    public final static int INT_VOCAB_MAND_TYPE = 714;

    public final static int INT_VOCAB_MAND_CANCEL_DATE = 715;

    public final static int INT_VOCAB_PAY_PAYEE_BANK_LONGNAME = 716;

    public final static int INT_VOCAB_CUSTOMER_SUPPLIER = 717;

    public final static int INT_VOCAB_LAST_PRINT_DATE = 718;

    /**
     * 719 is the highest code in the table, so forInt(719) returns VOCAB_PRINT_COUNT.
     */
    public final static int INT_VOCAB_PRINT_COUNT = 719;
    
    


    /**
     * The enum value (TypeCtVocabEnum.Enum) of this vocabulary value.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    /**
     * The parameter is typed as the library base class, so any StringEnumAbstractBase compiles
     * here. The VOCAB_ constants above are Enum instances of that class and fit directly.
     */
    void set( org.apache.xmlbeans.StringEnumAbstractBase e );
    

    /**
     * Holds a second code list, numbered 1 to 135 without gaps. Its constants have package-private
     * visibility, so only classes in this package can name them directly. The constants of the
     * outer interface are public whether or not they are declared so, and any package can reach
     * them.
     *
	 * Each instance pairs one fixed text value with one int code, both set at construction.
	 * StringEnumAbstractBase exposes them through toString() and intValue(). The class is final,
	 * so no subclass can add further values. In this class, instances are only created in the
	 * table below, so each text and code appears exactly once here.
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
                
        /**
         * Within Enum, the simple name INT_VOCAB_DOCCODE means this field rather than the
         * interface field of the same name; both hold 1. Names this class does not declare, such
         * as INT_VOCAB_AUTHUSER, fall through to the interface's fields by normal scoping.
         */
        static final int INT_VOCAB_DOCCODE = 1;

        static final int INT_VOCAB_BATCH = 2;

        static final int INT_VOCAB_DOCNUM = 3;

        static final int INT_VOCAB_DOCDATE = 4;

        static final int INT_VOCAB_YEAR = 5;

        static final int INT_VOCAB_PERIOD = 6;

        static final int INT_VOCAB_INPDATE = 7;

        static final int INT_VOCAB_USRNAME = 8;

        static final int INT_VOCAB_CURDOC = 9;

        static final int INT_VOCAB_XREF = 10;

        static final int INT_VOCAB_DUEDATE = 11;

        static final int INT_VOCAB_VALDATE = 12;

        static final int INT_VOCAB_ACCODE = 13;

        static final int INT_VOCAB_DESCR = 14;

        /**
         * Enum.INT_VOCAB_REF_1 is 15, the same as the interface constant. Because the field is
         * package-private, code outside this package must use TypeCtVocabEnum.INT_VOCAB_REF_1.
         */
        static final int INT_VOCAB_REF_1 = 15;

        static final int INT_VOCAB_REF_2 = 16;

        static final int INT_VOCAB_REF_3 = 17;

        static final int INT_VOCAB_TAX = 18;

        static final int INT_VOCAB_TAXVALUE = 19;

        static final int INT_VOCAB_VALUE = 20;

        static final int INT_VOCAB_VALUEDOC = 21;

        static final int INT_VOCAB_VALUEDUAL = 22;

        static final int INT_VOCAB_VALUEAC = 23;

        static final int INT_VOCAB_STATUSER = 24;

        static final int INT_VOCAB_STATUSERINT = 25;

        static final int INT_VOCAB_STATRECON = 26;

        static final int INT_VOCAB_STATRECONINT = 27;

        static final int INT_VOCAB_STATPAY = 28;

        static final int INT_VOCAB_STATPAYINT = 29;

        static final int INT_VOCAB_DISCDATE = 30;

        static final int INT_VOCAB_DISCVAL = 31;

        static final int INT_VOCAB_LINECOUNT = 32;

        static final int INT_VOCAB_DRCRVALUE = 33;

        static final int INT_VOCAB_YEAR_PERIOD = 34;

        /**
         * The el codes 35 to 42 here match both the table and the outer INT_VOCAB_EL_ fields.
         */
        static final int INT_VOCAB_EL_1 = 35;

        static final int INT_VOCAB_EL_2 = 36;

        static final int INT_VOCAB_EL_3 = 37;

        static final int INT_VOCAB_EL_4 = 38;

        static final int INT_VOCAB_EL_5 = 39;

        static final int INT_VOCAB_EL_6 = 40;

        static final int INT_VOCAB_EL_7 = 41;

        static final int INT_VOCAB_EL_8 = 42;

        static final int INT_VOCAB_GRP_1 = 43;

        static final int INT_VOCAB_GRP_2 = 44;

        static final int INT_VOCAB_GRP_3 = 45;

        static final int INT_VOCAB_GRP_4 = 46;

        static final int INT_VOCAB_GRP_5 = 47;

        static final int INT_VOCAB_GRP_6 = 48;

        static final int INT_VOCAB_GRP_7 = 49;

        static final int INT_VOCAB_GRP_8 = 50;

        static final int INT_VOCAB_CURCODE_EL_1 = 51;

        static final int INT_VOCAB_CURCODE_EL_2 = 52;

        static final int INT_VOCAB_CURCODE_EL_3 = 53;

        static final int INT_VOCAB_CURCODE_EL_4 = 54;

        static final int INT_VOCAB_CURCODE_EL_5 = 55;

        static final int INT_VOCAB_CURCODE_EL_6 = 56;

        static final int INT_VOCAB_CURCODE_EL_7 = 57;

        static final int INT_VOCAB_CURCODE_EL_8 = 58;

        static final int INT_VOCAB_CURVAL_EL_1 = 59;

        static final int INT_VOCAB_CURVAL_EL_2 = 60;

        static final int INT_VOCAB_CURVAL_EL_3 = 61;

        static final int INT_VOCAB_CURVAL_EL_4 = 62;

        static final int INT_VOCAB_CURVAL_EL_5 = 63;

        static final int INT_VOCAB_CURVAL_EL_6 = 64;

        static final int INT_VOCAB_CURVAL_EL_7 = 65;

        static final int INT_VOCAB_CURVAL_EL_8 = 66;

        /**
         * 67 to 74 cover matching_level and the seven balance keys, in the same order as the
         * table.
         */
        static final int INT_VOCAB_MATCHING_LEVEL = 67;

        static final int INT_VOCAB_BALCODE = 68;

        static final int INT_VOCAB_BALCUR = 69;

        static final int INT_VOCAB_BALCUR_FLAG = 70;

        static final int INT_VOCAB_BAL_CRED_VAL = 71;

        static final int INT_VOCAB_BAL_DEB_VAL = 72;

        static final int INT_VOCAB_BAL_FULL_VAL = 73;

        static final int INT_VOCAB_BAL_REPBASIS = 74;

        static final int INT_VOCAB_CMPCODE = 75;

        static final int INT_VOCAB_DOCSTAT = 76;

        static final int INT_VOCAB_LINETYPE = 77;

        static final int INT_VOCAB_PAY_MEDIA = 78;

        static final int INT_VOCAB_COUNTRY_CODE = 79;

        static final int INT_VOCAB_IC_DSTCODE = 80;

        static final int INT_VOCAB_IC_DOCSTAT = 81;

        static final int INT_VOCAB_IC_RECCODE = 82;

        static final int INT_VOCAB_IC_REC_CMPCODE = 83;

        static final int INT_VOCAB_IC_REC_DOCCODE = 84;

        static final int INT_VOCAB_IC_REC_DOCNUM = 85;

        static final int INT_VOCAB_IC_SND_CMPCODE = 86;

        static final int INT_VOCAB_IC_SND_DOCCODE = 87;

        static final int INT_VOCAB_IC_SND_DOCNUM = 88;

        static final int INT_VOCAB_IC_STATUS = 89;

        static final int INT_VOCAB_MATCHING_DATE = 90;

        static final int INT_VOCAB_DOC_ORIGIN = 91;

        static final int INT_VOCAB_LET_REM_DATE = 92;

        static final int INT_VOCAB_LET_REM_SEV_ACT = 93;

        static final int INT_VOCAB_LET_REM_SEV_CUR = 94;

        static final int INT_VOCAB_PAY_MEDIA_CODE = 95;

        static final int INT_VOCAB_PAY_BANK_CODE = 96;

        static final int INT_VOCAB_PAY_ELM_BANK = 97;

        static final int INT_VOCAB_PAY_ELM_ADDR = 98;

        static final int INT_VOCAB_PAY_USER_REF_1 = 99;

        /**
         * 100 is "vocab_pay_user_ref2", the first three-digit code.
         */
        static final int INT_VOCAB_PAY_USER_REF_2 = 100;

        static final int INT_VOCAB_PAY_USER_REF_3 = 101;

        static final int INT_VOCAB_DIARY_CREATE_DATES = 102;

        static final int INT_VOCAB_DIARY_COMPLETE_DATES = 103;

        static final int INT_VOCAB_DIARY_ACTION_DATES = 104;

        static final int INT_VOCAB_DIARY_PRIORITY_CODE = 105;

        static final int INT_VOCAB_DIARY_RESP_USERCODE = 106;

        static final int INT_VOCAB_DIARY_ACTION_CODE = 107;

        static final int INT_VOCAB_DIARY_REASON_CODE = 108;

        static final int INT_VOCAB_DIARY_RESN_CODE = 109;

        static final int INT_VOCAB_PAYMENTS_DOC_CODE = 110;

        static final int INT_VOCAB_PAYMENTS_DOC_NUMBER = 111;

        static final int INT_VOCAB_PAYMENTS_DOC_ID = 112;

        static final int INT_VOCAB_PAYMENTS_PROP_CODE = 113;

        static final int INT_VOCAB_PAYMENTS_PAY_NUMBER = 114;

        static final int INT_VOCAB_PAYMENTS_PAY_DATE = 115;

        static final int INT_VOCAB_PAYMENTS_SETTLE_ACCT = 116;

        static final int INT_VOCAB_IC_XDB_STATUS = 117;

        static final int INT_VOCAB_IC_SNDDBCODE = 118;

        static final int INT_VOCAB_IC_RECDBCODE = 119;

        static final int INT_VOCAB_IC_FORWARDDEST = 120;

        static final int INT_VOCAB_IC_VALIDCOMPANY = 121;

        /**
         * The po codes 122 to 135 end this list.
         */
        static final int INT_VOCAB_PO_NUMBER = 122;

        static final int INT_VOCAB_PO_DOCCODE = 123;

        static final int INT_VOCAB_PO_REF = 124;

        static final int INT_VOCAB_PO_ORDERDATE = 125;

        static final int INT_VOCAB_PO_SUPPLIERCODE = 126;

        static final int INT_VOCAB_PO_SUPPSHORTNAME = 127;

        static final int INT_VOCAB_PO_SUPPNAME = 128;

        static final int INT_VOCAB_PO_DELNOTENO = 129;

        static final int INT_VOCAB_PO_POLINENO = 130;

        static final int INT_VOCAB_PO_PRODCODE = 131;

        static final int INT_VOCAB_PO_PRODNAME = 132;

        static final int INT_VOCAB_PO_PRODSHORTNAME = 133;

        static final int INT_VOCAB_PO_SUPPPRODCODE = 134;

        /**
         * 135 is the last INT_ value declared in this class. Later codes such as 136 have names
         * only on the outer interface, which this class can still use by simple name.
         */
        static final int INT_VOCAB_PO_PRODTYPE = 135;


        /**
         * Looks the string up in the table. A string that no entry holds gives null.
         */
        public static Enum forString(String s) {
            // Table.forString returns the library base type, hence the cast. Every table entry is
            // an Enum, so a hit always casts cleanly, and a miss casts null. The match is exact
            // and case-sensitive: "vocab_po_ref" gives the code-124 instance, but "VOCAB_PO_REF"
            // gives nothing.
            return (Enum) table.forString(s);
        }

        /**
         * Looks the int code up in the table. A code that no entry holds gives null.
         */
        public static Enum forInt(int i) {
            // The code is the inverse key to forString. forInt(124) and forString("vocab_po_ref")
            // return the same instance, and readResolve below depends on this.
            return (Enum) table.forInt(i);
        }

        /**
         * Only the table below creates instances, so each value exists once and == compares them.
         */
        private Enum(String s, int i) {
            // super(s, i) stores the pair that toString() and intValue() return. The entry
            // ("vocab_task", 539), for example, answers "vocab_task" and 539.
            super(s, i);
        }

		/**
		 * The table is built when Enum is first initialized, which happens on the first forString
		 * or forInt call, including those made by the interface's constants. The array lists codes
		 * 1 to 719 in order, and each string appears once. Lookups work by string or by code, not
		 * by array position. A new key adds one entry here with the next code, 720, and matching
		 * constants above.
		 */
		public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(
				new TypeCtVocabEnum.Enum[] {
						new TypeCtVocabEnum.Enum("vocab_doccode", 1),
						new TypeCtVocabEnum.Enum("vocab_batch", 2),
						new TypeCtVocabEnum.Enum("vocab_docnum", 3),
						new TypeCtVocabEnum.Enum("vocab_docdate", 4),
						new TypeCtVocabEnum.Enum("vocab_year", 5),
						new TypeCtVocabEnum.Enum("vocab_period", 6),
						new TypeCtVocabEnum.Enum("vocab_inpdate", 7),
						new TypeCtVocabEnum.Enum("vocab_usrname", 8),
						new TypeCtVocabEnum.Enum("vocab_curdoc", 9),
						new TypeCtVocabEnum.Enum("vocab_xref", 10),
						new TypeCtVocabEnum.Enum("vocab_duedate", 11),
						new TypeCtVocabEnum.Enum("vocab_valdate", 12),
						new TypeCtVocabEnum.Enum("vocab_accode", 13),
						new TypeCtVocabEnum.Enum("vocab_descr", 14),
						new TypeCtVocabEnum.Enum("vocab_ref1", 15),
						new TypeCtVocabEnum.Enum("vocab_ref2", 16),
						new TypeCtVocabEnum.Enum("vocab_ref3", 17),
						new TypeCtVocabEnum.Enum("vocab_tax", 18),
						new TypeCtVocabEnum.Enum("vocab_taxvalue", 19),
						new TypeCtVocabEnum.Enum("vocab_value", 20),
						new TypeCtVocabEnum.Enum("vocab_valuedoc", 21),
						new TypeCtVocabEnum.Enum("vocab_valuedual", 22),
						new TypeCtVocabEnum.Enum("vocab_valueac", 23),
						new TypeCtVocabEnum.Enum("vocab_statuser", 24),
						new TypeCtVocabEnum.Enum("vocab_statuserint", 25),
						new TypeCtVocabEnum.Enum("vocab_statrecon", 26),
						new TypeCtVocabEnum.Enum("vocab_statreconint", 27),
						new TypeCtVocabEnum.Enum("vocab_statpay", 28),
						new TypeCtVocabEnum.Enum("vocab_statpayint", 29),
						new TypeCtVocabEnum.Enum("vocab_discdate", 30),
						new TypeCtVocabEnum.Enum("vocab_discval", 31),
						new TypeCtVocabEnum.Enum("vocab_linecount", 32),
						new TypeCtVocabEnum.Enum("vocab_drcrvalue", 33),
						new TypeCtVocabEnum.Enum("vocab_year_period", 34),
						new TypeCtVocabEnum.Enum("vocab_el1", 35),
						new TypeCtVocabEnum.Enum("vocab_el2", 36),
						new TypeCtVocabEnum.Enum("vocab_el3", 37),
						new TypeCtVocabEnum.Enum("vocab_el4", 38),
						new TypeCtVocabEnum.Enum("vocab_el5", 39),
						new TypeCtVocabEnum.Enum("vocab_el6", 40),
						new TypeCtVocabEnum.Enum("vocab_el7", 41),
						new TypeCtVocabEnum.Enum("vocab_el8", 42),
						new TypeCtVocabEnum.Enum("vocab_grp1", 43),
						new TypeCtVocabEnum.Enum("vocab_grp2", 44),
						new TypeCtVocabEnum.Enum("vocab_grp3", 45),
						new TypeCtVocabEnum.Enum("vocab_grp4", 46),
						new TypeCtVocabEnum.Enum("vocab_grp5", 47),
						new TypeCtVocabEnum.Enum("vocab_grp6", 48),
						new TypeCtVocabEnum.Enum("vocab_grp7", 49),
						new TypeCtVocabEnum.Enum("vocab_grp8", 50),
						new TypeCtVocabEnum.Enum("vocab_curcode_el1", 51),
						new TypeCtVocabEnum.Enum("vocab_curcode_el2", 52),
						new TypeCtVocabEnum.Enum("vocab_curcode_el3", 53),
						new TypeCtVocabEnum.Enum("vocab_curcode_el4", 54),
						new TypeCtVocabEnum.Enum("vocab_curcode_el5", 55),
						new TypeCtVocabEnum.Enum("vocab_curcode_el6", 56),
						new TypeCtVocabEnum.Enum("vocab_curcode_el7", 57),
						new TypeCtVocabEnum.Enum("vocab_curcode_el8", 58),
						new TypeCtVocabEnum.Enum("vocab_curval_el1", 59),
						new TypeCtVocabEnum.Enum("vocab_curval_el2", 60),
						new TypeCtVocabEnum.Enum("vocab_curval_el3", 61),
						new TypeCtVocabEnum.Enum("vocab_curval_el4", 62),
						new TypeCtVocabEnum.Enum("vocab_curval_el5", 63),
						new TypeCtVocabEnum.Enum("vocab_curval_el6", 64),
						new TypeCtVocabEnum.Enum("vocab_curval_el7", 65),
						new TypeCtVocabEnum.Enum("vocab_curval_el8", 66),
						new TypeCtVocabEnum.Enum("vocab_matching_level", 67),
						new TypeCtVocabEnum.Enum("vocab_balcode", 68),
						new TypeCtVocabEnum.Enum("vocab_balcur", 69),
						new TypeCtVocabEnum.Enum("vocab_balcur_flag", 70),
						new TypeCtVocabEnum.Enum("vocab_bal_cred_val", 71),
						new TypeCtVocabEnum.Enum("vocab_bal_deb_val", 72),
						new TypeCtVocabEnum.Enum("vocab_bal_full_val", 73),
						new TypeCtVocabEnum.Enum("vocab_bal_repbasis", 74),
						new TypeCtVocabEnum.Enum("vocab_cmpcode", 75),
						new TypeCtVocabEnum.Enum("vocab_docstat", 76),
						new TypeCtVocabEnum.Enum("vocab_linetype", 77),
						new TypeCtVocabEnum.Enum("vocab_pay_media", 78),
						new TypeCtVocabEnum.Enum("vocab_country_code", 79),
						new TypeCtVocabEnum.Enum("vocab_ic_dstcode", 80),
						new TypeCtVocabEnum.Enum("vocab_ic_docstat", 81),
						new TypeCtVocabEnum.Enum("vocab_ic_reccode", 82),
						new TypeCtVocabEnum.Enum("vocab_ic_rec_cmpcode", 83),
						new TypeCtVocabEnum.Enum("vocab_ic_rec_doccode", 84),
						new TypeCtVocabEnum.Enum("vocab_ic_rec_docnum", 85),
						new TypeCtVocabEnum.Enum("vocab_ic_snd_cmpcode", 86),
						new TypeCtVocabEnum.Enum("vocab_ic_snd_doccode", 87),
						new TypeCtVocabEnum.Enum("vocab_ic_snd_docnum", 88),
						new TypeCtVocabEnum.Enum("vocab_ic_status", 89),
						new TypeCtVocabEnum.Enum("vocab_matching_date", 90),
						new TypeCtVocabEnum.Enum("vocab_doc_origin", 91),
						new TypeCtVocabEnum.Enum("vocab_let_rem_date", 92),
						new TypeCtVocabEnum.Enum("vocab_let_rem_sev_act", 93),
						new TypeCtVocabEnum.Enum("vocab_let_rem_sev_cur", 94),
						new TypeCtVocabEnum.Enum("vocab_pay_media_code", 95),
						new TypeCtVocabEnum.Enum("vocab_pay_bank_code", 96),
						new TypeCtVocabEnum.Enum("vocab_pay_elm_bank", 97),
						new TypeCtVocabEnum.Enum("vocab_pay_elm_addr", 98),
						new TypeCtVocabEnum.Enum("vocab_pay_user_ref1", 99),
						new TypeCtVocabEnum.Enum("vocab_pay_user_ref2", 100),
						new TypeCtVocabEnum.Enum("vocab_pay_user_ref3", 101),
						new TypeCtVocabEnum.Enum("vocab_diary_create_dates",
								102),
						new TypeCtVocabEnum.Enum("vocab_diary_complete_dates",
								103),
						new TypeCtVocabEnum.Enum("vocab_diary_action_dates",
								104),
						new TypeCtVocabEnum.Enum("vocab_diary_priority_code",
								105),
						new TypeCtVocabEnum.Enum("vocab_diary_resp_usercode",
								106),
						new TypeCtVocabEnum.Enum("vocab_diary_action_code", 107),
						new TypeCtVocabEnum.Enum("vocab_diary_reason_code", 108),
						new TypeCtVocabEnum.Enum("vocab_diary_resn_code", 109),
						new TypeCtVocabEnum.Enum("vocab_payments_doc_code", 110),
						new TypeCtVocabEnum.Enum("vocab_payments_doc_number",
								111),
						new TypeCtVocabEnum.Enum("vocab_payments_doc_id", 112),
						new TypeCtVocabEnum.Enum("vocab_payments_prop_code",
								113),
						new TypeCtVocabEnum.Enum("vocab_payments_pay_number",
								114),
						new TypeCtVocabEnum.Enum("vocab_payments_pay_date", 115),
						new TypeCtVocabEnum.Enum("vocab_payments_settle_acct",
								116),
						new TypeCtVocabEnum.Enum("vocab_ic_xdb_status", 117),
						new TypeCtVocabEnum.Enum("vocab_ic_snddbcode", 118),
						new TypeCtVocabEnum.Enum("vocab_ic_recdbcode", 119),
						new TypeCtVocabEnum.Enum("vocab_ic_forwarddest", 120),
						new TypeCtVocabEnum.Enum("vocab_ic_validcompany", 121),
						new TypeCtVocabEnum.Enum("vocab_po_number", 122),
						new TypeCtVocabEnum.Enum("vocab_po_doccode", 123),
						new TypeCtVocabEnum.Enum("vocab_po_ref", 124),
						new TypeCtVocabEnum.Enum("vocab_po_orderdate", 125),
						new TypeCtVocabEnum.Enum("vocab_po_suppliercode", 126),
						new TypeCtVocabEnum.Enum("vocab_po_suppshortname", 127),
						new TypeCtVocabEnum.Enum("vocab_po_suppname", 128),
						new TypeCtVocabEnum.Enum("vocab_po_delnoteno", 129),
						new TypeCtVocabEnum.Enum("vocab_po_polineno", 130),
						new TypeCtVocabEnum.Enum("vocab_po_prodcode", 131),
						new TypeCtVocabEnum.Enum("vocab_po_prodname", 132),
						new TypeCtVocabEnum.Enum("vocab_po_prodshortname", 133),
						new TypeCtVocabEnum.Enum("vocab_po_suppprodcode", 134),
						new TypeCtVocabEnum.Enum("vocab_po_prodtype", 135),
						new TypeCtVocabEnum.Enum("vocab_ic_remote_db_code", 136),
						new TypeCtVocabEnum.Enum("vocab_authuser", 137),
						new TypeCtVocabEnum.Enum("vocab_comments", 138),
						new TypeCtVocabEnum.Enum("vocab_cmpname", 139),
						new TypeCtVocabEnum.Enum("vocab_cmpsname", 140),
						new TypeCtVocabEnum.Enum("vocab_linenumber", 141),
						new TypeCtVocabEnum.Enum("vocab_el1normterms", 142),
						new TypeCtVocabEnum.Enum("vocab_el2normterms", 143),
						new TypeCtVocabEnum.Enum("vocab_el3normterms", 144),
						new TypeCtVocabEnum.Enum("vocab_el4normterms", 145),
						new TypeCtVocabEnum.Enum("vocab_el5normterms", 146),
						new TypeCtVocabEnum.Enum("vocab_el6normterms", 147),
						new TypeCtVocabEnum.Enum("vocab_el7normterms", 148),
						new TypeCtVocabEnum.Enum("vocab_el8normterms", 149),
						new TypeCtVocabEnum.Enum("vocab_el1sname", 150),
						new TypeCtVocabEnum.Enum("vocab_el2sname", 151),
						new TypeCtVocabEnum.Enum("vocab_el3sname", 152),
						new TypeCtVocabEnum.Enum("vocab_el4sname", 153),
						new TypeCtVocabEnum.Enum("vocab_el5sname", 154),
						new TypeCtVocabEnum.Enum("vocab_el6sname", 155),
						new TypeCtVocabEnum.Enum("vocab_el7sname", 156),
						new TypeCtVocabEnum.Enum("vocab_el8sname", 157),
						new TypeCtVocabEnum.Enum("vocab_matching_ref", 158),
						new TypeCtVocabEnum.Enum("vocab_pay_orig_bank_code",
								159),
						new TypeCtVocabEnum.Enum("vocab_pay_orig_media_code",
								160),
						new TypeCtVocabEnum.Enum("vocab_xref_sname", 161),
						new TypeCtVocabEnum.Enum("vocab_terms_granted", 162),
						new TypeCtVocabEnum.Enum("vocab_days_overdue", 163),
						new TypeCtVocabEnum.Enum("vocab_age", 164),
						new TypeCtVocabEnum.Enum("vocab_timestamp", 165),
						new TypeCtVocabEnum.Enum("vocab_def_tax_date", 166),
						new TypeCtVocabEnum.Enum("vocab_ledcode", 167),
						new TypeCtVocabEnum.Enum("vocab_brsled_orgcmpcode", 168),
						new TypeCtVocabEnum.Enum("vocab_mod_date", 169),
						new TypeCtVocabEnum.Enum("vocab_inptime", 170),
						new TypeCtVocabEnum.Enum("vocab_cmpgroup", 171),
						new TypeCtVocabEnum.Enum("vocab_ref4", 172),
						new TypeCtVocabEnum.Enum("vocab_ref5", 173),
						new TypeCtVocabEnum.Enum("vocab_ref6", 174),
						new TypeCtVocabEnum.Enum("vocab_workflowhead", 175),
						new TypeCtVocabEnum.Enum("vocab_archive_flag", 176),
						new TypeCtVocabEnum.Enum("vocab_workflowline", 177),
						new TypeCtVocabEnum.Enum("vocab_dochead_flags", 178),
						new TypeCtVocabEnum.Enum("vocab_docline_flags", 179),
						new TypeCtVocabEnum.Enum("vocab_docline_authcode", 180),
						new TypeCtVocabEnum.Enum("vocab_pay_elm_bank_tag", 181),
						new TypeCtVocabEnum.Enum("vocab_pay_elm_addr_tag", 182),
						new TypeCtVocabEnum.Enum("vocab_statement_code", 183),
						new TypeCtVocabEnum.Enum("vocab_statement_number", 184),
						new TypeCtVocabEnum.Enum("vocab_statement_line", 185),
						new TypeCtVocabEnum.Enum("vocab_statement_lookup", 186),
						new TypeCtVocabEnum.Enum("vocab_doc_descr", 187),
						new TypeCtVocabEnum.Enum("vocab_orig_cmpcode", 188),
						new TypeCtVocabEnum.Enum("vocab_orig_doccode", 189),
						new TypeCtVocabEnum.Enum("vocab_orig_docnum", 190),
						new TypeCtVocabEnum.Enum("vocab_bua_status", 191),
						new TypeCtVocabEnum.Enum("vocab_bua_seq_num", 192),
						new TypeCtVocabEnum.Enum("vocab_bua_group_num", 193),
						new TypeCtVocabEnum.Enum("vocab_bua_writeoff", 194),
						new TypeCtVocabEnum.Enum("vocab_bua_value", 195),
						new TypeCtVocabEnum.Enum("vocab_bua_dbcr", 196),
						new TypeCtVocabEnum.Enum("vocab_temporaryid", 197),
						new TypeCtVocabEnum.Enum("vocab_tradercode", 198),
						new TypeCtVocabEnum.Enum("vocab_addressname", 199),
						new TypeCtVocabEnum.Enum("vocab_address1", 200),
						new TypeCtVocabEnum.Enum("vocab_address2", 201),
						new TypeCtVocabEnum.Enum("vocab_address3", 202),
						new TypeCtVocabEnum.Enum("vocab_address4", 203),
						new TypeCtVocabEnum.Enum("vocab_address5", 204),
						new TypeCtVocabEnum.Enum("vocab_address6", 205),
						new TypeCtVocabEnum.Enum("vocab_valuethird", 206),
						new TypeCtVocabEnum.Enum("vocab_bua_currency", 207),
						new TypeCtVocabEnum.Enum("vocab_accode_currency", 208),
						new TypeCtVocabEnum.Enum("vocab_stmver", 209),
						new TypeCtVocabEnum.Enum("vocab_stmdocrate", 210),
						new TypeCtVocabEnum.Enum("vocab_stmdualrate", 211),
						new TypeCtVocabEnum.Enum("vocab_statement_value", 212),
						new TypeCtVocabEnum.Enum("vocab_statement_srcorcontra",
								213),
						new TypeCtVocabEnum.Enum("vocab_statement_trancode",
								214),
						new TypeCtVocabEnum.Enum("vocab_statement_posted", 215),
						new TypeCtVocabEnum.Enum("vocab_statement_elrate1", 216),
						new TypeCtVocabEnum.Enum("vocab_statement_elrate2", 217),
						new TypeCtVocabEnum.Enum("vocab_statement_elrate3", 218),
						new TypeCtVocabEnum.Enum("vocab_statement_elrate4", 219),
						new TypeCtVocabEnum.Enum("vocab_statement_elrate5", 220),
						new TypeCtVocabEnum.Enum("vocab_statement_elrate6", 221),
						new TypeCtVocabEnum.Enum("vocab_statement_elrate7", 222),
						new TypeCtVocabEnum.Enum("vocab_statement_elrate8", 223),
						new TypeCtVocabEnum.Enum("vocab_statement_discdate1",
								224),
						new TypeCtVocabEnum.Enum("vocab_statement_discdate2",
								225),
						new TypeCtVocabEnum.Enum("vocab_statement_discdate3",
								226),
						new TypeCtVocabEnum.Enum("vocab_statement_discdate4",
								227),
						new TypeCtVocabEnum.Enum("vocab_statement_discdate5",
								228),
						new TypeCtVocabEnum.Enum("vocab_statement_discrate1",
								229),
						new TypeCtVocabEnum.Enum("vocab_statement_discrate2",
								230),
						new TypeCtVocabEnum.Enum("vocab_statement_discrate3",
								231),
						new TypeCtVocabEnum.Enum("vocab_statement_discrate4",
								232),
						new TypeCtVocabEnum.Enum("vocab_statement_discrate5",
								233),
						new TypeCtVocabEnum.Enum("vocab_statement_discval1", 234),
						new TypeCtVocabEnum.Enum("vocab_statement_discval2", 235),
						new TypeCtVocabEnum.Enum("vocab_statement_discval3", 236),
						new TypeCtVocabEnum.Enum("vocab_statement_discval4", 237),
						new TypeCtVocabEnum.Enum("vocab_statement_discval5", 238),
						new TypeCtVocabEnum.Enum(
								"vocab_statement_1099taxcode1", 239),
						new TypeCtVocabEnum.Enum(
								"vocab_statement_1099taxcode2", 240),
						new TypeCtVocabEnum.Enum(
								"vocab_statement_1099taxcode3", 241),
						new TypeCtVocabEnum.Enum(
								"vocab_statement_1099taxval1", 242),
						new TypeCtVocabEnum.Enum(
								"vocab_statement_1099taxval2", 243),
						new TypeCtVocabEnum.Enum(
								"vocab_statement_1099taxval3", 244),
						new TypeCtVocabEnum.Enum(
								"vocab_statement_actdoccode", 245),
						new TypeCtVocabEnum.Enum(
								"vocab_statement_actdocnum", 246),
						new TypeCtVocabEnum.Enum(
								"vocab_statement_actdoclinenum", 247),
						new TypeCtVocabEnum.Enum("vocab_statement_cur", 248),
						new TypeCtVocabEnum.Enum("vocab_statement_date", 249),
						new TypeCtVocabEnum.Enum(
								"vocab_part_payment_value", 250),
						new TypeCtVocabEnum.Enum(
								"vocab_tax_turn_value_home", 251),
						new TypeCtVocabEnum.Enum(
								"vocab_tax_turn_value_doc", 252),
						new TypeCtVocabEnum.Enum("vocab_el1status", 253),
						new TypeCtVocabEnum.Enum("vocab_el2status", 254),
						new TypeCtVocabEnum.Enum("vocab_el3status", 255),
						new TypeCtVocabEnum.Enum("vocab_el4status", 256),
						new TypeCtVocabEnum.Enum("vocab_el5status", 257),
						new TypeCtVocabEnum.Enum("vocab_el6status", 258),
						new TypeCtVocabEnum.Enum("vocab_el7status", 259),
						new TypeCtVocabEnum.Enum("vocab_el8status", 260),
						new TypeCtVocabEnum.Enum(
								"vocab_el1statutory_account", 261),
						new TypeCtVocabEnum.Enum(
								"vocab_el2statutory_account", 262),
						new TypeCtVocabEnum.Enum(
								"vocab_el3statutory_account", 263),
						new TypeCtVocabEnum.Enum(
								"vocab_el4statutory_account", 264),
						new TypeCtVocabEnum.Enum(
								"vocab_el5statutory_account", 265),
						new TypeCtVocabEnum.Enum(
								"vocab_el6statutory_account", 266),
						new TypeCtVocabEnum.Enum(
								"vocab_el7statutory_account", 267),
						new TypeCtVocabEnum.Enum(
								"vocab_el8statutory_account", 268),
						new TypeCtVocabEnum.Enum(
								"vocab_el1indirect_element", 269),
						new TypeCtVocabEnum.Enum(
								"vocab_el2indirect_element", 270),
						new TypeCtVocabEnum.Enum(
								"vocab_el3indirect_element", 271),
						new TypeCtVocabEnum.Enum(
								"vocab_el4indirect_element", 272),
						new TypeCtVocabEnum.Enum(
								"vocab_el5indirect_element", 273),
						new TypeCtVocabEnum.Enum(
								"vocab_el6indirect_element", 274),
						new TypeCtVocabEnum.Enum(
								"vocab_el7indirect_element", 275),
						new TypeCtVocabEnum.Enum(
								"vocab_el8indirect_element", 276),
						new TypeCtVocabEnum.Enum("vocab_bua_location", 277),
						new TypeCtVocabEnum.Enum("vocab_destcode", 278),
						new TypeCtVocabEnum.Enum("vocab_bal_line", 279),
						new TypeCtVocabEnum.Enum("vocab_partpaidorig", 280),
						new TypeCtVocabEnum.Enum("vocab_el1name", 281),
						new TypeCtVocabEnum.Enum("vocab_el2name", 282),
						new TypeCtVocabEnum.Enum("vocab_el3name", 283),
						new TypeCtVocabEnum.Enum("vocab_el4name", 284),
						new TypeCtVocabEnum.Enum("vocab_el5name", 285),
						new TypeCtVocabEnum.Enum("vocab_el6name", 286),
						new TypeCtVocabEnum.Enum("vocab_el7name", 287),
						new TypeCtVocabEnum.Enum("vocab_el8name", 288),
						new TypeCtVocabEnum.Enum("vocab_el1crlimit", 289),
						new TypeCtVocabEnum.Enum("vocab_el2crlimit", 290),
						new TypeCtVocabEnum.Enum("vocab_el3crlimit", 291),
						new TypeCtVocabEnum.Enum("vocab_el4crlimit", 292),
						new TypeCtVocabEnum.Enum("vocab_el5crlimit", 293),
						new TypeCtVocabEnum.Enum("vocab_el6crlimit", 294),
						new TypeCtVocabEnum.Enum("vocab_el7crlimit", 295),
						new TypeCtVocabEnum.Enum("vocab_el8crlimit", 296),
						new TypeCtVocabEnum.Enum("vocab_el1crrate", 297),
						new TypeCtVocabEnum.Enum("vocab_el2crrate", 298),
						new TypeCtVocabEnum.Enum("vocab_el3crrate", 299),
						new TypeCtVocabEnum.Enum("vocab_el4crrate", 300),
						new TypeCtVocabEnum.Enum("vocab_el5crrate", 301),
						new TypeCtVocabEnum.Enum("vocab_el6crrate", 302),
						new TypeCtVocabEnum.Enum("vocab_el7crrate", 303),
						new TypeCtVocabEnum.Enum("vocab_el8crrate", 304),
						new TypeCtVocabEnum.Enum("vocab_el1crman", 305),
						new TypeCtVocabEnum.Enum("vocab_el2crman", 306),
						new TypeCtVocabEnum.Enum("vocab_el3crman", 307),
						new TypeCtVocabEnum.Enum("vocab_el4crman", 308),
						new TypeCtVocabEnum.Enum("vocab_el5crman", 309),
						new TypeCtVocabEnum.Enum("vocab_el6crman", 310),
						new TypeCtVocabEnum.Enum("vocab_el7crman", 311),
						new TypeCtVocabEnum.Enum("vocab_el8crman", 312),
						new TypeCtVocabEnum.Enum("vocab_el1terms", 313),
						new TypeCtVocabEnum.Enum("vocab_el2terms", 314),
						new TypeCtVocabEnum.Enum("vocab_el3terms", 315),
						new TypeCtVocabEnum.Enum("vocab_el4terms", 316),
						new TypeCtVocabEnum.Enum("vocab_el5terms", 317),
						new TypeCtVocabEnum.Enum("vocab_el6terms", 318),
						new TypeCtVocabEnum.Enum("vocab_el7terms", 319),
						new TypeCtVocabEnum.Enum("vocab_el8terms", 320),
						new TypeCtVocabEnum.Enum("vocab_el1qty1_val", 321),
						new TypeCtVocabEnum.Enum("vocab_el1qty2_val", 322),
						new TypeCtVocabEnum.Enum("vocab_el1qty3_val", 323),
						new TypeCtVocabEnum.Enum("vocab_el1qty4_val", 324),
						new TypeCtVocabEnum.Enum("vocab_el2qty1_val", 325),
						new TypeCtVocabEnum.Enum("vocab_el2qty2_val", 326),
						new TypeCtVocabEnum.Enum("vocab_el2qty3_val", 327),
						new TypeCtVocabEnum.Enum("vocab_el2qty4_val", 328),
						new TypeCtVocabEnum.Enum("vocab_el3qty1_val", 329),
						new TypeCtVocabEnum.Enum("vocab_el3qty2_val", 330),
						new TypeCtVocabEnum.Enum("vocab_el3qty3_val", 331),
						new TypeCtVocabEnum.Enum("vocab_el3qty4_val", 332),
						new TypeCtVocabEnum.Enum("vocab_el4qty1_val", 333),
						new TypeCtVocabEnum.Enum("vocab_el4qty2_val", 334),
						new TypeCtVocabEnum.Enum("vocab_el4qty3_val", 335),
						new TypeCtVocabEnum.Enum("vocab_el4qty4_val", 336),
						new TypeCtVocabEnum.Enum("vocab_el5qty1_val", 337),
						new TypeCtVocabEnum.Enum("vocab_el5qty2_val", 338),
						new TypeCtVocabEnum.Enum("vocab_el5qty3_val", 339),
						new TypeCtVocabEnum.Enum("vocab_el5qty4_val", 340),
						new TypeCtVocabEnum.Enum("vocab_el6qty1_val", 341),
						new TypeCtVocabEnum.Enum("vocab_el6qty2_val", 342),
						new TypeCtVocabEnum.Enum("vocab_el6qty3_val", 343),
						new TypeCtVocabEnum.Enum("vocab_el6qty4_val", 344),
						new TypeCtVocabEnum.Enum("vocab_el7qty1_val", 345),
						new TypeCtVocabEnum.Enum("vocab_el7qty2_val", 346),
						new TypeCtVocabEnum.Enum("vocab_el7qty3_val", 347),
						new TypeCtVocabEnum.Enum("vocab_el7qty4_val", 348),
						new TypeCtVocabEnum.Enum("vocab_el8qty1_val", 349),
						new TypeCtVocabEnum.Enum("vocab_el8qty2_val", 350),
						new TypeCtVocabEnum.Enum("vocab_el8qty3_val", 351),
						new TypeCtVocabEnum.Enum("vocab_el8qty4_val", 352),
						new TypeCtVocabEnum.Enum("vocab_el1qty1_title", 353),
						new TypeCtVocabEnum.Enum("vocab_el1qty2_title", 354),
						new TypeCtVocabEnum.Enum("vocab_el1qty3_title", 355),
						new TypeCtVocabEnum.Enum("vocab_el1qty4_title", 356),
						new TypeCtVocabEnum.Enum("vocab_el2qty1_title", 357),
						new TypeCtVocabEnum.Enum("vocab_el2qty2_title", 358),
						new TypeCtVocabEnum.Enum("vocab_el2qty3_title", 359),
						new TypeCtVocabEnum.Enum("vocab_el2qty4_title", 360),
						new TypeCtVocabEnum.Enum("vocab_el3qty1_title", 361),
						new TypeCtVocabEnum.Enum("vocab_el3qty2_title", 362),
						new TypeCtVocabEnum.Enum("vocab_el3qty3_title", 363),
						new TypeCtVocabEnum.Enum("vocab_el3qty4_title", 364),
						new TypeCtVocabEnum.Enum("vocab_el4qty1_title", 365),
						new TypeCtVocabEnum.Enum("vocab_el4qty2_title", 366),
						new TypeCtVocabEnum.Enum("vocab_el4qty3_title", 367),
						new TypeCtVocabEnum.Enum("vocab_el4qty4_title", 368),
						new TypeCtVocabEnum.Enum("vocab_el5qty1_title", 369),
						new TypeCtVocabEnum.Enum("vocab_el5qty2_title", 370),
						new TypeCtVocabEnum.Enum("vocab_el5qty3_title", 371),
						new TypeCtVocabEnum.Enum("vocab_el5qty4_title", 372),
						new TypeCtVocabEnum.Enum("vocab_el6qty1_title", 373),
						new TypeCtVocabEnum.Enum("vocab_el6qty2_title", 374),
						new TypeCtVocabEnum.Enum("vocab_el6qty3_title", 375),
						new TypeCtVocabEnum.Enum("vocab_el6qty4_title", 376),
						new TypeCtVocabEnum.Enum("vocab_el7qty1_title", 377),
						new TypeCtVocabEnum.Enum("vocab_el7qty2_title", 378),
						new TypeCtVocabEnum.Enum("vocab_el7qty3_title", 379),
						new TypeCtVocabEnum.Enum("vocab_el7qty4_title", 380),
						new TypeCtVocabEnum.Enum("vocab_el8qty1_title", 381),
						new TypeCtVocabEnum.Enum("vocab_el8qty2_title", 382),
						new TypeCtVocabEnum.Enum("vocab_el8qty3_title", 383),
						new TypeCtVocabEnum.Enum("vocab_el8qty4_title", 384),
						new TypeCtVocabEnum.Enum("vocab_el1qty1_balcode", 385),
						new TypeCtVocabEnum.Enum("vocab_el1qty2_balcode", 386),
						new TypeCtVocabEnum.Enum("vocab_el1qty3_balcode", 387),
						new TypeCtVocabEnum.Enum("vocab_el1qty4_balcode", 388),
						new TypeCtVocabEnum.Enum("vocab_el2qty1_balcode", 389),
						new TypeCtVocabEnum.Enum("vocab_el2qty2_balcode", 390),
						new TypeCtVocabEnum.Enum("vocab_el2qty3_balcode", 391),
						new TypeCtVocabEnum.Enum("vocab_el2qty4_balcode", 392),
						new TypeCtVocabEnum.Enum("vocab_el3qty1_balcode", 393),
						new TypeCtVocabEnum.Enum("vocab_el3qty2_balcode", 394),
						new TypeCtVocabEnum.Enum("vocab_el3qty3_balcode", 395),
						new TypeCtVocabEnum.Enum("vocab_el3qty4_balcode", 396),
						new TypeCtVocabEnum.Enum("vocab_el4qty1_balcode", 397),
						new TypeCtVocabEnum.Enum("vocab_el4qty2_balcode", 398),
						new TypeCtVocabEnum.Enum("vocab_el4qty3_balcode", 399),
						new TypeCtVocabEnum.Enum("vocab_el4qty4_balcode", 400),
						new TypeCtVocabEnum.Enum("vocab_el5qty1_balcode", 401),
						new TypeCtVocabEnum.Enum("vocab_el5qty2_balcode", 402),
						new TypeCtVocabEnum.Enum("vocab_el5qty3_balcode", 403),
						new TypeCtVocabEnum.Enum("vocab_el5qty4_balcode", 404),
						new TypeCtVocabEnum.Enum("vocab_el6qty1_balcode", 405),
						new TypeCtVocabEnum.Enum("vocab_el6qty2_balcode", 406),
						new TypeCtVocabEnum.Enum("vocab_el6qty3_balcode", 407),
						new TypeCtVocabEnum.Enum("vocab_el6qty4_balcode", 408),
						new TypeCtVocabEnum.Enum("vocab_el7qty1_balcode", 409),
						new TypeCtVocabEnum.Enum("vocab_el7qty2_balcode", 410),
						new TypeCtVocabEnum.Enum("vocab_el7qty3_balcode", 411),
						new TypeCtVocabEnum.Enum("vocab_el7qty4_balcode", 412),
						new TypeCtVocabEnum.Enum("vocab_el8qty1_balcode", 413),
						new TypeCtVocabEnum.Enum("vocab_el8qty2_balcode", 414),
						new TypeCtVocabEnum.Enum("vocab_el8qty3_balcode", 415),
						new TypeCtVocabEnum.Enum("vocab_el8qty4_balcode", 416),
						new TypeCtVocabEnum.Enum(
								"vocab_wholeworkflowhead", 417),
						new TypeCtVocabEnum.Enum(
								"vocab_diary_creat_usercode", 418),
						new TypeCtVocabEnum.Enum(
								"vocab_diary_element_code", 419),
						new TypeCtVocabEnum.Enum("vocab_hier_hierarchy", 420),
						new TypeCtVocabEnum.Enum("vocab_hier_l1name", 421),
						new TypeCtVocabEnum.Enum("vocab_hier_l2name", 422),
						new TypeCtVocabEnum.Enum("vocab_hier_l3name", 423),
						new TypeCtVocabEnum.Enum("vocab_hier_l4name", 424),
						new TypeCtVocabEnum.Enum("vocab_hier_l5name", 425),
						new TypeCtVocabEnum.Enum("vocab_hier_l6name", 426),
						new TypeCtVocabEnum.Enum("vocab_hier_l7name", 427),
						new TypeCtVocabEnum.Enum("vocab_hier_l8name", 428),
						new TypeCtVocabEnum.Enum("vocab_hier_l9name", 429),
						new TypeCtVocabEnum.Enum("vocab_hier_l10name", 430),
						new TypeCtVocabEnum.Enum("vocab_hier_l11name", 431),
						new TypeCtVocabEnum.Enum("vocab_hier_l12name", 432),
						new TypeCtVocabEnum.Enum("vocab_hier_leafname", 433),
						new TypeCtVocabEnum.Enum("vocab_comm_revdate", 434),
						new TypeCtVocabEnum.Enum("vocab_comm_curhome", 435),
						new TypeCtVocabEnum.Enum("vocab_comm_curdual", 436),
						new TypeCtVocabEnum.Enum("vocab_comm_doctype", 437),
						new TypeCtVocabEnum.Enum(
								"vocab_comm_origdoclinenum", 438),
						new TypeCtVocabEnum.Enum("vocab_comm_elmcode", 439),
						new TypeCtVocabEnum.Enum("vocab_comm_elmlevel", 440),
						new TypeCtVocabEnum.Enum(
								"vocab_comm_irrecvaluedoc", 441),
						new TypeCtVocabEnum.Enum("vocab_comm_docrate", 442),
						new TypeCtVocabEnum.Enum("vocab_comm_qtyvalue", 443),
						new TypeCtVocabEnum.Enum(
								"vocab_comm_irrecvaluehome", 444),
						new TypeCtVocabEnum.Enum("vocab_comm_dualrate", 445),
						new TypeCtVocabEnum.Enum(
								"vocab_comm_irrecvaluedual", 446),
						new TypeCtVocabEnum.Enum("vocab_comm_varline", 447),
						new TypeCtVocabEnum.Enum(
								"vocab_diary_element_level", 448),
						new TypeCtVocabEnum.Enum("vocab_ast_code", 449),
						new TypeCtVocabEnum.Enum("vocab_ast_catcode", 450),
						new TypeCtVocabEnum.Enum("vocab_ast_comments", 451),
						new TypeCtVocabEnum.Enum("vocab_ast_status", 452),
						new TypeCtVocabEnum.Enum("vocab_ast_url", 453),
						new TypeCtVocabEnum.Enum("vocab_ast_old", 454),
						new TypeCtVocabEnum.Enum(
								"vocab_ast_postrule_code", 455),
						new TypeCtVocabEnum.Enum("vocab_ast_parent", 456),
						new TypeCtVocabEnum.Enum("vocab_ast_isparent", 457),
						new TypeCtVocabEnum.Enum("vocab_ast_quantity", 458),
						new TypeCtVocabEnum.Enum("vocab_ast_loccode", 459),
						new TypeCtVocabEnum.Enum("vocab_ast_costcentre", 460),
						new TypeCtVocabEnum.Enum(
								"vocab_ast_costcentre_level", 461),
						new TypeCtVocabEnum.Enum("vocab_ast_userstring1", 462),
						new TypeCtVocabEnum.Enum("vocab_ast_userstring2", 463),
						new TypeCtVocabEnum.Enum("vocab_ast_userstring3", 464),
						new TypeCtVocabEnum.Enum("vocab_ast_userstring4", 465),
						new TypeCtVocabEnum.Enum("vocab_ast_userstring5", 466),
						new TypeCtVocabEnum.Enum("vocab_ast_userstring6", 467),
						new TypeCtVocabEnum.Enum("vocab_ast_userstring7", 468),
						new TypeCtVocabEnum.Enum("vocab_ast_userstring8", 469),
						new TypeCtVocabEnum.Enum("vocab_ast_userstring9", 470),
						new TypeCtVocabEnum.Enum("vocab_ast_userstring10", 471),
						new TypeCtVocabEnum.Enum("vocab_ast_uservalue1", 472),
						new TypeCtVocabEnum.Enum("vocab_ast_uservalue2", 473),
						new TypeCtVocabEnum.Enum("vocab_ast_uservalue3", 474),
						new TypeCtVocabEnum.Enum("vocab_ast_uservalue4", 475),
						new TypeCtVocabEnum.Enum("vocab_ast_uservalue5", 476),
						new TypeCtVocabEnum.Enum("vocab_ast_uservalue6", 477),
						new TypeCtVocabEnum.Enum("vocab_ast_uservalue7", 478),
						new TypeCtVocabEnum.Enum("vocab_ast_uservalue8", 479),
						new TypeCtVocabEnum.Enum("vocab_ast_uservalue9", 480),
						new TypeCtVocabEnum.Enum("vocab_ast_uservalue10", 481),
						new TypeCtVocabEnum.Enum("vocab_ast_userdate1", 482),
						new TypeCtVocabEnum.Enum("vocab_ast_userdate2", 483),
						new TypeCtVocabEnum.Enum("vocab_ast_userdate3", 484),
						new TypeCtVocabEnum.Enum("vocab_ast_userdate4", 485),
						new TypeCtVocabEnum.Enum("vocab_ast_userdate5", 486),
						new TypeCtVocabEnum.Enum("vocab_ast_userdate6", 487),
						new TypeCtVocabEnum.Enum("vocab_ast_userdate7", 488),
						new TypeCtVocabEnum.Enum("vocab_ast_userdate8", 489),
						new TypeCtVocabEnum.Enum("vocab_ast_userdate9", 490),
						new TypeCtVocabEnum.Enum("vocab_ast_userdate10", 491),
						new TypeCtVocabEnum.Enum("vocab_ast_bookcode", 492),
						new TypeCtVocabEnum.Enum("vocab_ast_book_status", 493),
						new TypeCtVocabEnum.Enum("vocab_ast_life", 494),
						new TypeCtVocabEnum.Enum("vocab_ast_depncode", 495),
						new TypeCtVocabEnum.Enum(
								"vocab_ast_special_depncode", 496),
						new TypeCtVocabEnum.Enum(
								"vocab_ast_depn_start_year", 497),
						new TypeCtVocabEnum.Enum(
								"vocab_ast_depn_start_period", 498),
						new TypeCtVocabEnum.Enum("vocab_ast_resid_percent", 499),
						new TypeCtVocabEnum.Enum("vocab_ast_resid_value", 500),
						new TypeCtVocabEnum.Enum(
								"vocab_ast_resid_value_percent", 501),
						new TypeCtVocabEnum.Enum("vocab_ast_purch_date", 502),
						new TypeCtVocabEnum.Enum("vocab_ast_capn_date", 503),
						new TypeCtVocabEnum.Enum("vocab_ast_capn_year", 504),
						new TypeCtVocabEnum.Enum("vocab_ast_capn_period", 505),
						new TypeCtVocabEnum.Enum(
								"vocab_ast_revalue_allowed", 506),
						new TypeCtVocabEnum.Enum("vocab_ast_gen_postings", 507),
						new TypeCtVocabEnum.Enum("vocab_comm_item", 508),
						new TypeCtVocabEnum.Enum("vocab_comm_ultcmpcode", 509),
						new TypeCtVocabEnum.Enum("vocab_comm_posted", 510),
						new TypeCtVocabEnum.Enum("vocab_comm_repbasis", 511),
						new TypeCtVocabEnum.Enum("vocab_comm_qtyrepbasis", 512),
						new TypeCtVocabEnum.Enum(
								"vocab_comm_either_repbasis", 513),
						new TypeCtVocabEnum.Enum("vocab_comm_qtybalcode", 514),
						new TypeCtVocabEnum.Enum(
								"vocab_comm_either_balcode", 515),
						new TypeCtVocabEnum.Enum(
								"vocab_ast_net_book_value", 516),
						new TypeCtVocabEnum.Enum(
								"vocab_ast_accumulated_depn", 517),
						new TypeCtVocabEnum.Enum("vocab_ast_ytd_depn", 518),
						new TypeCtVocabEnum.Enum("vocab_ast_cost", 519),
						new TypeCtVocabEnum.Enum(
								"vocab_ast_last_depn_year", 520),
						new TypeCtVocabEnum.Enum(
								"vocab_ast_last_depn_period", 521),
						new TypeCtVocabEnum.Enum(
								"vocab_comm_currcmpcode", 522),
						new TypeCtVocabEnum.Enum(
								"vocab_comm_origdoccode", 523),
						new TypeCtVocabEnum.Enum("vocab_comm_origdocnum", 524),
						new TypeCtVocabEnum.Enum("vocab_comm_orderdoc", 525),
						new TypeCtVocabEnum.Enum("vocab_comm_ordernum", 526),
						new TypeCtVocabEnum.Enum("vocab_comm_orderline", 527),
						new TypeCtVocabEnum.Enum("vocab_itm_code", 528),
						new TypeCtVocabEnum.Enum("vocab_ast_descr", 529),
						new TypeCtVocabEnum.Enum("vocab_let_held", 530),
						new TypeCtVocabEnum.Enum("vocab_let_detail_id", 531),
						new TypeCtVocabEnum.Enum("vocab_let_value", 532),
						new TypeCtVocabEnum.Enum("vocab_let_value_home", 533),
						new TypeCtVocabEnum.Enum("vocab_int_held", 534),
						new TypeCtVocabEnum.Enum("vocab_int_detail_id", 535),
						new TypeCtVocabEnum.Enum("vocab_int_value", 536),
						new TypeCtVocabEnum.Enum("vocab_int_value_home", 537),
						new TypeCtVocabEnum.Enum("vocab_del_date", 538),
						new TypeCtVocabEnum.Enum("vocab_task", 539),
						new TypeCtVocabEnum.Enum("vocab_ast_crtdate", 540),
						new TypeCtVocabEnum.Enum(
								"vocab_pay_deduction_value", 541),
						new TypeCtVocabEnum.Enum(
								"vocab_pay_discount_account", 542),
						new TypeCtVocabEnum.Enum("vocab_pay_discount_date", 543),
						new TypeCtVocabEnum.Enum(
								"vocab_pay_discount_value", 544),
						new TypeCtVocabEnum.Enum(
								"vocab_pay_dual_net_value", 545),
						new TypeCtVocabEnum.Enum("vocab_pay_gross_value", 546),
						new TypeCtVocabEnum.Enum(
								"vocab_pay_matchable_element", 547),
						new TypeCtVocabEnum.Enum("vocab_pay_modified", 548),
						new TypeCtVocabEnum.Enum(
								"vocab_pay_net_home_value", 549),
						new TypeCtVocabEnum.Enum("vocab_pay_net_value", 550),
						new TypeCtVocabEnum.Enum(
								"vocab_pay_not_summarised", 551),
						new TypeCtVocabEnum.Enum(
								"vocab_pay_number_of_payments", 552),
						new TypeCtVocabEnum.Enum(
								"vocab_pay_original_discount_value", 553),
						new TypeCtVocabEnum.Enum(
								"vocab_pay_original_gross_value", 554),
						new TypeCtVocabEnum.Enum(
								"vocab_pay_original_net_dual_value", 555),
						new TypeCtVocabEnum.Enum(
								"vocab_pay_original_net_home_value", 556),
						new TypeCtVocabEnum.Enum(
								"vocab_pay_original_net_value", 557),
						new TypeCtVocabEnum.Enum(
								"vocab_pay_original_write_off_value", 558),
						new TypeCtVocabEnum.Enum(
								"vocab_pay_payee_address_1", 559),
						new TypeCtVocabEnum.Enum(
								"vocab_pay_payee_address_2", 560),
						new TypeCtVocabEnum.Enum(
								"vocab_pay_payee_address_3", 561),
						new TypeCtVocabEnum.Enum(
								"vocab_pay_payee_address_4", 562),
						new TypeCtVocabEnum.Enum(
								"vocab_pay_payee_address_5", 563),
						new TypeCtVocabEnum.Enum(
								"vocab_pay_payee_address_6", 564),
						new TypeCtVocabEnum.Enum(
								"vocab_pay_payee_address_name", 565),
						new TypeCtVocabEnum.Enum(
								"vocab_pay_payee_bank_account_name", 566),
						new TypeCtVocabEnum.Enum(
								"vocab_pay_payee_bank_account_number", 567),
						new TypeCtVocabEnum.Enum(
								"vocab_pay_payee_bank_name", 568),
						new TypeCtVocabEnum.Enum(
								"vocab_pay_payee_bank_sort_code", 569),
						new TypeCtVocabEnum.Enum(
								"vocab_pay_payee_bank_swift_address", 570),
						new TypeCtVocabEnum.Enum(
								"vocab_pay_payment_currency_code", 571),
						new TypeCtVocabEnum.Enum(
								"vocab_pay_payment_currency_short_name", 572),
						new TypeCtVocabEnum.Enum("vocab_pay_post_to", 573),
						new TypeCtVocabEnum.Enum(
								"vocab_pay_substitution_account", 574),
						new TypeCtVocabEnum.Enum(
								"vocab_pay_summary_element", 575),
						new TypeCtVocabEnum.Enum(
								"vocab_pay_write_off_account", 576),
						new TypeCtVocabEnum.Enum(
								"vocab_pay_write_off_value", 577),
						new TypeCtVocabEnum.Enum(
								"vocab_pay_document_line_number", 578),
						new TypeCtVocabEnum.Enum("vocab_pay_payee_name", 579),
						new TypeCtVocabEnum.Enum("vocab_usrelement1", 580),
						new TypeCtVocabEnum.Enum("vocab_usrelement2", 581),
						new TypeCtVocabEnum.Enum("vocab_usrelement3", 582),
						new TypeCtVocabEnum.Enum("vocab_attachmentid", 583),
						new TypeCtVocabEnum.Enum("vocab_ast_statusfin", 584),
						new TypeCtVocabEnum.Enum("vocab_ast_deplock", 585),
						new TypeCtVocabEnum.Enum("vocab_ast_deprunnum", 586),
						new TypeCtVocabEnum.Enum("vocab_ast_booktype", 587),
						new TypeCtVocabEnum.Enum(
								"vocab_ast_bookcurrency", 588),
						new TypeCtVocabEnum.Enum(
								"vocab_ast_associatedbook", 589),
						new TypeCtVocabEnum.Enum(
								"vocab_ast_start_depn_date", 590),
						new TypeCtVocabEnum.Enum(
								"vocab_dummy_list_sep", 591),
						new TypeCtVocabEnum.Enum("vocab_hier_root", 592),
						new TypeCtVocabEnum.Enum(
								"vocab_pim_match_ref", 593),
						new TypeCtVocabEnum.Enum(
								"vocab_pay_payee_bank_iban", 594),
						new TypeCtVocabEnum.Enum(
								"vocab_doc_salesinv_status", 595),
						new TypeCtVocabEnum.Enum("vocab_ref1_url", 596),
						new TypeCtVocabEnum.Enum("vocab_ref2_url", 597),
						new TypeCtVocabEnum.Enum("vocab_ref3_url", 598),
						new TypeCtVocabEnum.Enum("vocab_ref4_url", 599),
						new TypeCtVocabEnum.Enum("vocab_ref5_url", 600),
						new TypeCtVocabEnum.Enum("vocab_ref6_url", 601),
						new TypeCtVocabEnum.Enum(
								"vocab_pay_user_ref1_url", 602),
						new TypeCtVocabEnum.Enum(
								"vocab_pay_user_ref2_url", 603),
						new TypeCtVocabEnum.Enum(
								"vocab_pay_user_ref3_url", 604),
						new TypeCtVocabEnum.Enum(
								"vocab_ast_dispdate", 605),
						new TypeCtVocabEnum.Enum(
								"vocab_ast_dispcost", 606),
						new TypeCtVocabEnum.Enum(
								"vocab_ast_dispdep", 607),
						new TypeCtVocabEnum.Enum(
								"vocab_ast_dispnbv", 608),
						new TypeCtVocabEnum.Enum(
								"vocab_original_documents", 609),
						new TypeCtVocabEnum.Enum(
								"vocab_line_euvatcode", 610),
						new TypeCtVocabEnum.Enum(
								"vocab_element_sepa_id", 611),
						new TypeCtVocabEnum.Enum("vocab_sepa_mandate_ref", 612),
						new TypeCtVocabEnum.Enum("vocab_sepa_pay_category", 613),
						new TypeCtVocabEnum.Enum("vocab_sepa_pay_purpose", 614),
						new TypeCtVocabEnum.Enum("vocab_sepa_trans_type", 615),
						new TypeCtVocabEnum.Enum("vocab_el1_reporting_code1", 616),
						new TypeCtVocabEnum.Enum("vocab_el1_reporting_code2", 617),
						new TypeCtVocabEnum.Enum("vocab_el1_reporting_code3", 618),
						new TypeCtVocabEnum.Enum("vocab_el2_reporting_code1", 619),
						new TypeCtVocabEnum.Enum("vocab_el2_reporting_code2", 620),
						new TypeCtVocabEnum.Enum("vocab_el2_reporting_code3", 621),
						new TypeCtVocabEnum.Enum("vocab_el3_reporting_code1", 622),
						new TypeCtVocabEnum.Enum("vocab_el3_reporting_code2", 623),
						new TypeCtVocabEnum.Enum("vocab_el3_reporting_code3", 624),
						new TypeCtVocabEnum.Enum("vocab_el4_reporting_code1", 625),
						new TypeCtVocabEnum.Enum("vocab_el4_reporting_code2", 626),
						new TypeCtVocabEnum.Enum("vocab_el4_reporting_code3", 627),
						new TypeCtVocabEnum.Enum("vocab_el5_reporting_code1", 628),
						new TypeCtVocabEnum.Enum("vocab_el5_reporting_code2", 629),
						new TypeCtVocabEnum.Enum("vocab_el5_reporting_code3", 630),
						new TypeCtVocabEnum.Enum("vocab_el6_reporting_code1", 631),
						new TypeCtVocabEnum.Enum("vocab_el6_reporting_code2", 632),
						new TypeCtVocabEnum.Enum("vocab_el6_reporting_code3", 633),
						new TypeCtVocabEnum.Enum("vocab_el7_reporting_code1", 634),
						new TypeCtVocabEnum.Enum("vocab_el7_reporting_code2", 635),
						new TypeCtVocabEnum.Enum("vocab_el7_reporting_code3", 636),
						new TypeCtVocabEnum.Enum("vocab_el8_reporting_code1", 637),
						new TypeCtVocabEnum.Enum("vocab_el8_reporting_code2", 638),
						new TypeCtVocabEnum.Enum("vocab_el8_reporting_code3", 639),
						new TypeCtVocabEnum.Enum("vocab_el1name_n", 640),
						new TypeCtVocabEnum.Enum("vocab_el2name_n", 641),
						new TypeCtVocabEnum.Enum("vocab_el3name_n", 642),
						new TypeCtVocabEnum.Enum("vocab_el4name_n", 643),
						new TypeCtVocabEnum.Enum("vocab_el5name_n", 644),
						new TypeCtVocabEnum.Enum("vocab_el6name_n", 645),
						new TypeCtVocabEnum.Enum("vocab_el7name_n", 646),
						new TypeCtVocabEnum.Enum("vocab_el8name_n", 647),
						new TypeCtVocabEnum.Enum("vocab_el1sname_n", 648),
						new TypeCtVocabEnum.Enum("vocab_el2sname_n", 649),
						new TypeCtVocabEnum.Enum("vocab_el3sname_n", 650),
						new TypeCtVocabEnum.Enum("vocab_el4sname_n", 651),
						new TypeCtVocabEnum.Enum("vocab_el5sname_n", 652),
						new TypeCtVocabEnum.Enum("vocab_el6sname_n", 653),
						new TypeCtVocabEnum.Enum("vocab_el7sname_n", 654),
						new TypeCtVocabEnum.Enum("vocab_el8sname_n", 655),
						new TypeCtVocabEnum.Enum("vocab_taxcodes", 656),
						new TypeCtVocabEnum.Enum("vocab_taxcode_1", 657),
						new TypeCtVocabEnum.Enum("vocab_taxcode_2", 658),
						new TypeCtVocabEnum.Enum("vocab_taxcode_3", 659),
						new TypeCtVocabEnum.Enum("vocab_taxcode_4", 660),
						new TypeCtVocabEnum.Enum("vocab_taxcode_5", 661),
						new TypeCtVocabEnum.Enum("vocab_taxcode_6", 662),
						new TypeCtVocabEnum.Enum("vocab_taxcode_7", 663),
						new TypeCtVocabEnum.Enum("vocab_taxcode_8", 664),
						new TypeCtVocabEnum.Enum("vocab_taxcode_9", 665),
						new TypeCtVocabEnum.Enum("vocab_tax_value_doc_1", 666),
						new TypeCtVocabEnum.Enum("vocab_tax_value_home_1", 667),
						new TypeCtVocabEnum.Enum("vocab_tax_value_doc_2", 668),
						new TypeCtVocabEnum.Enum("vocab_tax_value_home_2", 669),
						new TypeCtVocabEnum.Enum("vocab_tax_value_doc_3", 670),
						new TypeCtVocabEnum.Enum("vocab_tax_value_home_3", 671),
						new TypeCtVocabEnum.Enum("vocab_tax_value_doc_4", 672),
						new TypeCtVocabEnum.Enum("vocab_tax_value_home_4", 673),
						new TypeCtVocabEnum.Enum("vocab_tax_value_doc_5", 674),
						new TypeCtVocabEnum.Enum("vocab_tax_value_home_5", 675),
						new TypeCtVocabEnum.Enum("vocab_tax_value_doc_6", 676),
						new TypeCtVocabEnum.Enum("vocab_tax_value_home_6", 677),
						new TypeCtVocabEnum.Enum("vocab_tax_value_doc_7", 678),
						new TypeCtVocabEnum.Enum("vocab_tax_value_home_7", 679),
						new TypeCtVocabEnum.Enum("vocab_tax_value_doc_8", 680),
						new TypeCtVocabEnum.Enum("vocab_tax_value_home_8", 681),
						new TypeCtVocabEnum.Enum("vocab_tax_value_doc_9", 682),
						new TypeCtVocabEnum.Enum("vocab_tax_value_home_9", 683),
						new TypeCtVocabEnum.Enum("vocab_tax_total_value_home", 684),
						new TypeCtVocabEnum.Enum("vocab_tax_total_value_doc", 685),
						new TypeCtVocabEnum.Enum("vocab_cmplongname", 686),
						new TypeCtVocabEnum.Enum("vocab_el1longname", 687),
						new TypeCtVocabEnum.Enum("vocab_el2longname", 688),
						new TypeCtVocabEnum.Enum("vocab_el3longname", 689),
						new TypeCtVocabEnum.Enum("vocab_el4longname", 690),
						new TypeCtVocabEnum.Enum("vocab_el5longname", 691),
						new TypeCtVocabEnum.Enum("vocab_el6longname", 692),
						new TypeCtVocabEnum.Enum("vocab_el7longname", 693),
						new TypeCtVocabEnum.Enum("vocab_el8longname", 694),
						new TypeCtVocabEnum.Enum("vocab_mand_amendreason", 695),
						new TypeCtVocabEnum.Enum("vocab_mand_b2b", 696),
						new TypeCtVocabEnum.Enum("vocab_mand_catpurpose", 697),
						new TypeCtVocabEnum.Enum("vocab_mand_contractid", 698),
						new TypeCtVocabEnum.Enum("vocab_mand_creditbankref", 699),
						new TypeCtVocabEnum.Enum("vocab_mand_creditparty", 700),
						new TypeCtVocabEnum.Enum("vocab_mand_creditref", 701),
						new TypeCtVocabEnum.Enum("vocab_mand_datesigned", 702),
						new TypeCtVocabEnum.Enum("vocab_mand_debtparty", 703),
						new TypeCtVocabEnum.Enum("vocab_mand_debtref", 704),
						new TypeCtVocabEnum.Enum("vocab_mand_cancel_reason", 705),
						new TypeCtVocabEnum.Enum("vocab_mand_status", 706),
						new TypeCtVocabEnum.Enum("vocab_mand_collect_date", 707),
						new TypeCtVocabEnum.Enum("vocab_mand_pay_number", 708),
						new TypeCtVocabEnum.Enum("vocab_mand_origcredid", 709),
						new TypeCtVocabEnum.Enum("vocab_mand_origcredref", 710),
						new TypeCtVocabEnum.Enum("vocab_mand_purpose", 711),
						new TypeCtVocabEnum.Enum("vocab_mand_remitref", 712),
						new TypeCtVocabEnum.Enum("vocab_mand_sig", 713),
						new TypeCtVocabEnum.Enum("vocab_mand_type", 714),
						new TypeCtVocabEnum.Enum("vocab_mand_cancel_date", 715),
						new TypeCtVocabEnum.Enum("vocab_pay_payee_bank_longname", 716),
						new TypeCtVocabEnum.Enum("vocab_customer_supplier", 717),
						new TypeCtVocabEnum.Enum("vocab_last_print_date", 718),
						new TypeCtVocabEnum.Enum("vocab_print_count", 719)
						});

        /**
         * A fixed serialVersionUID keeps the serialized form compatible across edits to this
         * class, as long as the field stays 1L.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Java serialization calls readResolve after reading an instance. It swaps the fresh copy
         * for the table instance with the same code, so a deserialized VOCAB_TASK becomes
         * forInt(539), the very object VOCAB_TASK refers to, and == comparisons keep working.
         */
        private Object readResolve() { return forInt(intValue()); }
    }


    /**
     * Every helper passes the interface's type handle, so XmlBeans parses, creates and validates
     * against this enumeration. All of them except newValue use XmlBeans.getContextTypeLoader(),
     * the loader for the current thread's context class loader, while the handle itself was
     * resolved through this interface's own loader.
     */
    public static final class Factory
    {
        /**
         * The value is made by the schema type itself through SchemaType.newValue, not by the
         * context type loader. The result is cast to this interface.
         */
        public static TypeCtVocabEnum newValue(final Object obj) { return (TypeCtVocabEnum)type.newValue(obj); }

        /**
         * Passing null for the options means XmlBeans applies its default options when creating
         * the empty instance.
         */
        public static TypeCtVocabEnum newInstance() { return (TypeCtVocabEnum)XmlBeans.getContextTypeLoader().newInstance(type, null); }

        /**
         * Same as the no-argument form, except that the caller's options control how the instance
         * is created.
         */
        public static TypeCtVocabEnum newInstance(final XmlOptions options)
                { return (TypeCtVocabEnum)XmlBeans.getContextTypeLoader().newInstance(type, options); }

        /**
         * The whole XML text is parsed as this type, and XmlException reports text that cannot be
         * parsed.
         */
        public static TypeCtVocabEnum parse(final String xmlAsString) throws XmlException
                { return (TypeCtVocabEnum)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null); }

        /**
         * The options let the caller adjust parsing; null behaves like the overload without
         * options.
         */
        public static TypeCtVocabEnum parse(final String xmlAsString, final XmlOptions options) throws XmlException
                { return (TypeCtVocabEnum)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options); }

        /**
         * Reads the file from disk; failures to read it surface as IOException, separate from
         * XmlException for bad XML.
         */
        public static TypeCtVocabEnum parse(final File file) throws XmlException, IOException
                { return (TypeCtVocabEnum)XmlBeans.getContextTypeLoader().parse(file, type, null); }

        /**
         * The options version of the file parse; IOException and XmlException keep the same
         * meanings as above.
         */
        public static TypeCtVocabEnum parse(final File file, final XmlOptions options) throws XmlException, IOException
                { return (TypeCtVocabEnum)XmlBeans.getContextTypeLoader().parse(file, type, options); }

        /**
         * The URL is opened and read by XmlBeans, so network or access errors arrive as
         * IOException.
         */
        public static TypeCtVocabEnum parse(final URL u) throws XmlException, IOException
                { return (TypeCtVocabEnum)XmlBeans.getContextTypeLoader().parse(u, type, null); }

        public static TypeCtVocabEnum parse(final URL u, final XmlOptions options) throws XmlException, IOException
                { return (TypeCtVocabEnum)XmlBeans.getContextTypeLoader().parse(u, type, options); }

        /**
         * The stream supplies bytes, so the parser decodes them itself. This differs from the
         * Reader overload, which receives characters that are already decoded.
         */
        public static TypeCtVocabEnum parse(final InputStream is) throws XmlException, IOException
                { return (TypeCtVocabEnum)XmlBeans.getContextTypeLoader().parse(is, type, null); }

        public static TypeCtVocabEnum parse(final InputStream is, final XmlOptions options) throws XmlException, IOException
                { return (TypeCtVocabEnum)XmlBeans.getContextTypeLoader().parse(is, type, options); }

        /**
         * The Reader supplies characters, so any encoding named inside the XML does not change how
         * they are read.
         */
        public static TypeCtVocabEnum parse(final Reader r) throws XmlException, IOException
                { return (TypeCtVocabEnum)XmlBeans.getContextTypeLoader().parse(r, type, null); }

        public static TypeCtVocabEnum parse(final Reader r, final XmlOptions options) throws XmlException, IOException
                { return (TypeCtVocabEnum)XmlBeans.getContextTypeLoader().parse(r, type, options); }

        /**
         * The signature declares only XmlException, so a problem reading the StAX stream reaches
         * the caller as XmlException rather than IOException.
         */
        public static TypeCtVocabEnum parse(final XMLStreamReader sr) throws XmlException
                { return (TypeCtVocabEnum)XmlBeans.getContextTypeLoader().parse(sr, type, null); }

        public static TypeCtVocabEnum parse(final XMLStreamReader sr, final XmlOptions options) throws XmlException
                { return (TypeCtVocabEnum)XmlBeans.getContextTypeLoader().parse(sr, type, options); }

        /**
         * Parses from an existing DOM node instead of raw text. The signature declares only
         * XmlException.
         */
        public static TypeCtVocabEnum parse(final Node node) throws XmlException
                { return (TypeCtVocabEnum)XmlBeans.getContextTypeLoader().parse(node, type, null); }

        public static TypeCtVocabEnum parse(final Node node, final XmlOptions options) throws XmlException
                { return (TypeCtVocabEnum)XmlBeans.getContextTypeLoader().parse(node, type, options); }

        /**
         * XMLInputStream and this XMLStreamException come from the org.apache.xmlbeans.xml.stream
         * package, not from javax.xml.stream, which supplies the XMLStreamReader used above.
         */
        public static TypeCtVocabEnum parse(final XMLInputStream xis) throws XmlException, XMLStreamException
                { return (TypeCtVocabEnum)XmlBeans.getContextTypeLoader().parse(xis, type, null); }

        public static TypeCtVocabEnum parse(final XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException
                { return (TypeCtVocabEnum)XmlBeans.getContextTypeLoader().parse(xis, type, options); }

        /**
         * Wraps xis in a stream that checks the content against this type as it is read, with
         * default options.
         */
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis) throws XmlException, XMLStreamException
                { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null); }

        /**
         * The same wrapping as above, with the caller's options passed through to XmlBeans.
         */
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException
                { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options); }

        /**
         * The private constructor keeps Factory a holder of static helpers only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
