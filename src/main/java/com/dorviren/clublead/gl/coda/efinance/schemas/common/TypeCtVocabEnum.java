package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;

/**
 * Defines the schema type handle and the vocabulary enum constants.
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
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeCtVocabEnum.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typectvocabenumd9d0type");

    /**
     * Each constant is resolved from its string value when the interface is initialized, not at
     * compile time, because Enum.forString is an ordinary method call. A misspelled literal
     * therefore still compiles and only shows up when the lookup runs. Only the literal is passed,
     * so the Java name plays no part in which value a constant gets. The static and final
     * modifiers restate what every interface field already is: public, static and final.
     */
    static final Enum VOCAB_DOCCODE                    = Enum.forString("vocab_doccode");
    static final Enum VOCAB_BATCH                      = Enum.forString("vocab_batch");
    static final Enum VOCAB_DOCNUM                     = Enum.forString("vocab_docnum");
    static final Enum VOCAB_DOCDATE                    = Enum.forString("vocab_docdate");
    static final Enum VOCAB_YEAR                       = Enum.forString("vocab_year");
    static final Enum VOCAB_PERIOD                     = Enum.forString("vocab_period");
    static final Enum VOCAB_INPDATE                    = Enum.forString("vocab_inpdate");
    static final Enum VOCAB_USRNAME                    = Enum.forString("vocab_usrname");
    static final Enum VOCAB_CURDOC                     = Enum.forString("vocab_curdoc");
    static final Enum VOCAB_XREF                       = Enum.forString("vocab_xref");
    static final Enum VOCAB_DUEDATE                    = Enum.forString("vocab_duedate");
    static final Enum VOCAB_VALDATE                    = Enum.forString("vocab_valdate");
    static final Enum VOCAB_ACCODE                     = Enum.forString("vocab_accode");
    static final Enum VOCAB_DESCR                      = Enum.forString("vocab_descr");
    /**
     * The naming rule used throughout is that a digit suffix gets its own underscore in the
     * constant name but not in the literal, so VOCAB_REF_1 carries "vocab_ref1". Searching the
     * source for "vocab_ref_1" finds nothing.
     */
    static final Enum VOCAB_REF_1                      = Enum.forString("vocab_ref1");
    static final Enum VOCAB_REF_2                      = Enum.forString("vocab_ref2");
    static final Enum VOCAB_REF_3                      = Enum.forString("vocab_ref3");
    static final Enum VOCAB_TAX                        = Enum.forString("vocab_tax");
    static final Enum VOCAB_TAXVALUE                   = Enum.forString("vocab_taxvalue");
    static final Enum VOCAB_VALUE                      = Enum.forString("vocab_value");
    static final Enum VOCAB_VALUEDOC                   = Enum.forString("vocab_valuedoc");
    static final Enum VOCAB_VALUEDUAL                  = Enum.forString("vocab_valuedual");
    static final Enum VOCAB_VALUEAC                    = Enum.forString("vocab_valueac");
    static final Enum VOCAB_STATUSER                   = Enum.forString("vocab_statuser");
    static final Enum VOCAB_STATUSERINT                = Enum.forString("vocab_statuserint");
    static final Enum VOCAB_STATRECON                  = Enum.forString("vocab_statrecon");
    static final Enum VOCAB_STATRECONINT               = Enum.forString("vocab_statreconint");
    static final Enum VOCAB_STATPAY                    = Enum.forString("vocab_statpay");
    static final Enum VOCAB_STATPAYINT                 = Enum.forString("vocab_statpayint");
    static final Enum VOCAB_DISCDATE                   = Enum.forString("vocab_discdate");
    static final Enum VOCAB_DISCVAL                    = Enum.forString("vocab_discval");
    static final Enum VOCAB_LINECOUNT                  = Enum.forString("vocab_linecount");
    static final Enum VOCAB_DRCRVALUE                  = Enum.forString("vocab_drcrvalue");
    /**
     * Here the underscore belongs to the literal itself ("vocab_year_period"), unlike the digit
     * suffixes. Keep the two forms as they are rather than making one match the other.
     */
    static final Enum VOCAB_YEAR_PERIOD                = Enum.forString("vocab_year_period");
    /**
     * EL_1 to EL_8 is a numbered series of eight. GRP, CURCODE_EL, CURVAL_EL, the NORMTERMS and
     * SNAME variants, and STATEMENT_ELRATE below use the same 1 to 8 numbering and also stop at 8.
     */
    static final Enum VOCAB_EL_1                       = Enum.forString("vocab_el1");
    static final Enum VOCAB_EL_2                       = Enum.forString("vocab_el2");
    static final Enum VOCAB_EL_3                       = Enum.forString("vocab_el3");
    static final Enum VOCAB_EL_4                       = Enum.forString("vocab_el4");
    static final Enum VOCAB_EL_5                       = Enum.forString("vocab_el5");
    static final Enum VOCAB_EL_6                       = Enum.forString("vocab_el6");
    static final Enum VOCAB_EL_7                       = Enum.forString("vocab_el7");
    static final Enum VOCAB_EL_8                       = Enum.forString("vocab_el8");
    static final Enum VOCAB_GRP_1                      = Enum.forString("vocab_grp1");
    static final Enum VOCAB_GRP_2                      = Enum.forString("vocab_grp2");
    static final Enum VOCAB_GRP_3                      = Enum.forString("vocab_grp3");
    static final Enum VOCAB_GRP_4                      = Enum.forString("vocab_grp4");
    static final Enum VOCAB_GRP_5                      = Enum.forString("vocab_grp5");
    static final Enum VOCAB_GRP_6                      = Enum.forString("vocab_grp6");
    static final Enum VOCAB_GRP_7                      = Enum.forString("vocab_grp7");
    static final Enum VOCAB_GRP_8                      = Enum.forString("vocab_grp8");
    /**
     * The inner digit follows the same rule, so VOCAB_CURCODE_EL_3 carries "vocab_curcode_el3".
     */
    static final Enum VOCAB_CURCODE_EL_1               = Enum.forString("vocab_curcode_el1");
    static final Enum VOCAB_CURCODE_EL_2               = Enum.forString("vocab_curcode_el2");
    static final Enum VOCAB_CURCODE_EL_3               = Enum.forString("vocab_curcode_el3");
    static final Enum VOCAB_CURCODE_EL_4               = Enum.forString("vocab_curcode_el4");
    static final Enum VOCAB_CURCODE_EL_5               = Enum.forString("vocab_curcode_el5");
    static final Enum VOCAB_CURCODE_EL_6               = Enum.forString("vocab_curcode_el6");
    static final Enum VOCAB_CURCODE_EL_7               = Enum.forString("vocab_curcode_el7");
    static final Enum VOCAB_CURCODE_EL_8               = Enum.forString("vocab_curcode_el8");
    static final Enum VOCAB_CURVAL_EL_1                = Enum.forString("vocab_curval_el1");
    static final Enum VOCAB_CURVAL_EL_2                = Enum.forString("vocab_curval_el2");
    static final Enum VOCAB_CURVAL_EL_3                = Enum.forString("vocab_curval_el3");
    static final Enum VOCAB_CURVAL_EL_4                = Enum.forString("vocab_curval_el4");
    static final Enum VOCAB_CURVAL_EL_5                = Enum.forString("vocab_curval_el5");
    static final Enum VOCAB_CURVAL_EL_6                = Enum.forString("vocab_curval_el6");
    static final Enum VOCAB_CURVAL_EL_7                = Enum.forString("vocab_curval_el7");
    static final Enum VOCAB_CURVAL_EL_8                = Enum.forString("vocab_curval_el8");
    static final Enum VOCAB_MATCHING_LEVEL             = Enum.forString("vocab_matching_level");
    static final Enum VOCAB_BALCODE                    = Enum.forString("vocab_balcode");
    static final Enum VOCAB_BALCUR                     = Enum.forString("vocab_balcur");
    static final Enum VOCAB_BALCUR_FLAG                = Enum.forString("vocab_balcur_flag");
    static final Enum VOCAB_BAL_CRED_VAL               = Enum.forString("vocab_bal_cred_val");
    static final Enum VOCAB_BAL_DEB_VAL                = Enum.forString("vocab_bal_deb_val");
    static final Enum VOCAB_BAL_FULL_VAL               = Enum.forString("vocab_bal_full_val");
    static final Enum VOCAB_BAL_REPBASIS               = Enum.forString("vocab_bal_repbasis");
    static final Enum VOCAB_CMPCODE                    = Enum.forString("vocab_cmpcode");
    static final Enum VOCAB_DOCSTAT                    = Enum.forString("vocab_docstat");
    static final Enum VOCAB_LINETYPE                   = Enum.forString("vocab_linetype");
    static final Enum VOCAB_PAY_MEDIA                  = Enum.forString("vocab_pay_media");
    static final Enum VOCAB_COUNTRY_CODE               = Enum.forString("vocab_country_code");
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
    static final Enum VOCAB_MATCHING_DATE              = Enum.forString("vocab_matching_date");
    static final Enum VOCAB_DOC_ORIGIN                 = Enum.forString("vocab_doc_origin");
    static final Enum VOCAB_LET_REM_DATE               = Enum.forString("vocab_let_rem_date");
    static final Enum VOCAB_LET_REM_SEV_ACT            = Enum.forString("vocab_let_rem_sev_act");
    static final Enum VOCAB_LET_REM_SEV_CUR            = Enum.forString("vocab_let_rem_sev_cur");
    static final Enum VOCAB_PAY_MEDIA_CODE             = Enum.forString("vocab_pay_media_code");
    static final Enum VOCAB_PAY_BANK_CODE              = Enum.forString("vocab_pay_bank_code");
    static final Enum VOCAB_PAY_ELM_BANK               = Enum.forString("vocab_pay_elm_bank");
    static final Enum VOCAB_PAY_ELM_ADDR               = Enum.forString("vocab_pay_elm_addr");
    static final Enum VOCAB_PAY_USER_REF_1             = Enum.forString("vocab_pay_user_ref1");
    static final Enum VOCAB_PAY_USER_REF_2             = Enum.forString("vocab_pay_user_ref2");
    static final Enum VOCAB_PAY_USER_REF_3             = Enum.forString("vocab_pay_user_ref3");
    static final Enum VOCAB_DIARY_CREATE_DATES         = Enum.forString("vocab_diary_create_dates");
    static final Enum VOCAB_DIARY_COMPLETE_DATES       = Enum.forString("vocab_diary_complete_dates");
    static final Enum VOCAB_DIARY_ACTION_DATES         = Enum.forString("vocab_diary_action_dates");
    static final Enum VOCAB_DIARY_PRIORITY_CODE        = Enum.forString("vocab_diary_priority_code");
    static final Enum VOCAB_DIARY_RESP_USERCODE        = Enum.forString("vocab_diary_resp_usercode");
    static final Enum VOCAB_DIARY_ACTION_CODE          = Enum.forString("vocab_diary_action_code");
    /**
     * VOCAB_DIARY_REASON_CODE and VOCAB_DIARY_RESN_CODE wrap two different literals. They are
     * distinct values, not a duplicate pair, and removing either one loses access to its value
     * through this interface.
     */
    static final Enum VOCAB_DIARY_REASON_CODE          = Enum.forString("vocab_diary_reason_code");
    static final Enum VOCAB_DIARY_RESN_CODE            = Enum.forString("vocab_diary_resn_code");
    static final Enum VOCAB_PAYMENTS_DOC_CODE          = Enum.forString("vocab_payments_doc_code");
    static final Enum VOCAB_PAYMENTS_DOC_NUMBER        = Enum.forString("vocab_payments_doc_number");
    static final Enum VOCAB_PAYMENTS_DOC_ID            = Enum.forString("vocab_payments_doc_id");
    static final Enum VOCAB_PAYMENTS_PROP_CODE         = Enum.forString("vocab_payments_prop_code");
    static final Enum VOCAB_PAYMENTS_PAY_NUMBER        = Enum.forString("vocab_payments_pay_number");
    static final Enum VOCAB_PAYMENTS_PAY_DATE          = Enum.forString("vocab_payments_pay_date");
    static final Enum VOCAB_PAYMENTS_SETTLE_ACCT       = Enum.forString("vocab_payments_settle_acct");
    static final Enum VOCAB_IC_XDB_STATUS              = Enum.forString("vocab_ic_xdb_status");
    static final Enum VOCAB_IC_SNDDBCODE               = Enum.forString("vocab_ic_snddbcode");
    static final Enum VOCAB_IC_RECDBCODE               = Enum.forString("vocab_ic_recdbcode");
    static final Enum VOCAB_IC_FORWARDDEST             = Enum.forString("vocab_ic_forwarddest");
    static final Enum VOCAB_IC_VALIDCOMPANY            = Enum.forString("vocab_ic_validcompany");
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
    static final Enum VOCAB_IC_REMOTE_DB_CODE          = Enum.forString("vocab_ic_remote_db_code");
    static final Enum VOCAB_AUTHUSER                   = Enum.forString("vocab_authuser");
    static final Enum VOCAB_COMMENTS                   = Enum.forString("vocab_comments");
    static final Enum VOCAB_CMPNAME                    = Enum.forString("vocab_cmpname");
    static final Enum VOCAB_CMPSNAME                   = Enum.forString("vocab_cmpsname");
    static final Enum VOCAB_LINENUMBER                 = Enum.forString("vocab_linenumber");
    /**
     * The literal has no separator between the digit and the suffix: VOCAB_EL_1_NORMTERMS carries
     * "vocab_el1normterms", not "vocab_el1_normterms". The SNAME group below follows the same
     * pattern.
     */
    static final Enum VOCAB_EL_1_NORMTERMS             = Enum.forString("vocab_el1normterms");
    static final Enum VOCAB_EL_2_NORMTERMS             = Enum.forString("vocab_el2normterms");
    static final Enum VOCAB_EL_3_NORMTERMS             = Enum.forString("vocab_el3normterms");
    static final Enum VOCAB_EL_4_NORMTERMS             = Enum.forString("vocab_el4normterms");
    static final Enum VOCAB_EL_5_NORMTERMS             = Enum.forString("vocab_el5normterms");
    static final Enum VOCAB_EL_6_NORMTERMS             = Enum.forString("vocab_el6normterms");
    static final Enum VOCAB_EL_7_NORMTERMS             = Enum.forString("vocab_el7normterms");
    static final Enum VOCAB_EL_8_NORMTERMS             = Enum.forString("vocab_el8normterms");
    static final Enum VOCAB_EL_1_SNAME                 = Enum.forString("vocab_el1sname");
    static final Enum VOCAB_EL_2_SNAME                 = Enum.forString("vocab_el2sname");
    static final Enum VOCAB_EL_3_SNAME                 = Enum.forString("vocab_el3sname");
    static final Enum VOCAB_EL_4_SNAME                 = Enum.forString("vocab_el4sname");
    static final Enum VOCAB_EL_5_SNAME                 = Enum.forString("vocab_el5sname");
    static final Enum VOCAB_EL_6_SNAME                 = Enum.forString("vocab_el6sname");
    static final Enum VOCAB_EL_7_SNAME                 = Enum.forString("vocab_el7sname");
    static final Enum VOCAB_EL_8_SNAME                 = Enum.forString("vocab_el8sname");
    static final Enum VOCAB_MATCHING_REF               = Enum.forString("vocab_matching_ref");
    static final Enum VOCAB_PAY_ORIG_BANK_CODE         = Enum.forString("vocab_pay_orig_bank_code");
    static final Enum VOCAB_PAY_ORIG_MEDIA_CODE        = Enum.forString("vocab_pay_orig_media_code");
    static final Enum VOCAB_XREF_SNAME                 = Enum.forString("vocab_xref_sname");
    static final Enum VOCAB_TERMS_GRANTED              = Enum.forString("vocab_terms_granted");
    static final Enum VOCAB_DAYS_OVERDUE               = Enum.forString("vocab_days_overdue");
    static final Enum VOCAB_AGE                        = Enum.forString("vocab_age");
    static final Enum VOCAB_TIMESTAMP                  = Enum.forString("vocab_timestamp");
    static final Enum VOCAB_DEF_TAX_DATE               = Enum.forString("vocab_def_tax_date");
    static final Enum VOCAB_LEDCODE                    = Enum.forString("vocab_ledcode");
    static final Enum VOCAB_BRSLED_ORGCMPCODE          = Enum.forString("vocab_brsled_orgcmpcode");
    static final Enum VOCAB_MOD_DATE                   = Enum.forString("vocab_mod_date");
    static final Enum VOCAB_INPTIME                    = Enum.forString("vocab_inptime");
    static final Enum VOCAB_CMPGROUP                   = Enum.forString("vocab_cmpgroup");
    /**
     * REF_4 to REF_6 continue the REF_1 to REF_3 set declared near the top. Each constant is
     * resolved on its own, so the split placement has no effect on any value.
     */
    static final Enum VOCAB_REF_4                      = Enum.forString("vocab_ref4");
    static final Enum VOCAB_REF_5                      = Enum.forString("vocab_ref5");
    static final Enum VOCAB_REF_6                      = Enum.forString("vocab_ref6");
    static final Enum VOCAB_WORKFLOWHEAD               = Enum.forString("vocab_workflowhead");
    static final Enum VOCAB_ARCHIVE_FLAG               = Enum.forString("vocab_archive_flag");
    static final Enum VOCAB_WORKFLOWLINE               = Enum.forString("vocab_workflowline");
    static final Enum VOCAB_DOCHEAD_FLAGS              = Enum.forString("vocab_dochead_flags");
    static final Enum VOCAB_DOCLINE_FLAGS              = Enum.forString("vocab_docline_flags");
    static final Enum VOCAB_DOCLINE_AUTHCODE           = Enum.forString("vocab_docline_authcode");
    /**
     * The _TAG constants carry literals separate from VOCAB_PAY_ELM_BANK and VOCAB_PAY_ELM_ADDR
     * above, so they are distinct values and not aliases of those two.
     */
    static final Enum VOCAB_PAY_ELM_BANK_TAG           = Enum.forString("vocab_pay_elm_bank_tag");
    static final Enum VOCAB_PAY_ELM_ADDR_TAG           = Enum.forString("vocab_pay_elm_addr_tag");
    static final Enum VOCAB_STATEMENT_CODE             = Enum.forString("vocab_statement_code");
    static final Enum VOCAB_STATEMENT_NUMBER           = Enum.forString("vocab_statement_number");
    static final Enum VOCAB_STATEMENT_LINE             = Enum.forString("vocab_statement_line");
    static final Enum VOCAB_STATEMENT_LOOKUP           = Enum.forString("vocab_statement_lookup");
    static final Enum VOCAB_DOC_DESCR                  = Enum.forString("vocab_doc_descr");
    static final Enum VOCAB_ORIG_CMPCODE               = Enum.forString("vocab_orig_cmpcode");
    static final Enum VOCAB_ORIG_DOCCODE               = Enum.forString("vocab_orig_doccode");
    static final Enum VOCAB_ORIG_DOCNUM                = Enum.forString("vocab_orig_docnum");
    static final Enum VOCAB_BUA_STATUS                 = Enum.forString("vocab_bua_status");
    static final Enum VOCAB_BUA_SEQ_NUM                = Enum.forString("vocab_bua_seq_num");
    static final Enum VOCAB_BUA_GROUP_NUM              = Enum.forString("vocab_bua_group_num");
    static final Enum VOCAB_BUA_WRITEOFF               = Enum.forString("vocab_bua_writeoff");
    static final Enum VOCAB_BUA_VALUE                  = Enum.forString("vocab_bua_value");
    static final Enum VOCAB_BUA_DBCR                   = Enum.forString("vocab_bua_dbcr");
    static final Enum VOCAB_TEMPORARYID                = Enum.forString("vocab_temporaryid");
    static final Enum VOCAB_TRADERCODE                 = Enum.forString("vocab_tradercode");
    static final Enum VOCAB_ADDRESSNAME                = Enum.forString("vocab_addressname");
    /**
     * Address lines are numbered 1 to 6 under the same digit rule, so VOCAB_ADDRESS_6 carries
     * "vocab_address6".
     */
    static final Enum VOCAB_ADDRESS_1                  = Enum.forString("vocab_address1");
    static final Enum VOCAB_ADDRESS_2                  = Enum.forString("vocab_address2");
    static final Enum VOCAB_ADDRESS_3                  = Enum.forString("vocab_address3");
    static final Enum VOCAB_ADDRESS_4                  = Enum.forString("vocab_address4");
    static final Enum VOCAB_ADDRESS_5                  = Enum.forString("vocab_address5");
    static final Enum VOCAB_ADDRESS_6                  = Enum.forString("vocab_address6");
    static final Enum VOCAB_VALUETHIRD                 = Enum.forString("vocab_valuethird");
    static final Enum VOCAB_BUA_CURRENCY               = Enum.forString("vocab_bua_currency");
    static final Enum VOCAB_ACCODE_CURRENCY            = Enum.forString("vocab_accode_currency");
    static final Enum VOCAB_STMVER                     = Enum.forString("vocab_stmver");
    static final Enum VOCAB_STMDOCRATE                 = Enum.forString("vocab_stmdocrate");
    static final Enum VOCAB_STMDUALRATE                = Enum.forString("vocab_stmdualrate");
    static final Enum VOCAB_STATEMENT_VALUE            = Enum.forString("vocab_statement_value");
    static final Enum VOCAB_STATEMENT_SRCORCONTRA      = Enum.forString("vocab_statement_srcorcontra");
    static final Enum VOCAB_STATEMENT_TRANCODE         = Enum.forString("vocab_statement_trancode");
    static final Enum VOCAB_STATEMENT_POSTED           = Enum.forString("vocab_statement_posted");
    static final Enum VOCAB_STATEMENT_ELRATE_1         = Enum.forString("vocab_statement_elrate1");
    static final Enum VOCAB_STATEMENT_ELRATE_2         = Enum.forString("vocab_statement_elrate2");
    static final Enum VOCAB_STATEMENT_ELRATE_3         = Enum.forString("vocab_statement_elrate3");
    static final Enum VOCAB_STATEMENT_ELRATE_4         = Enum.forString("vocab_statement_elrate4");
    static final Enum VOCAB_STATEMENT_ELRATE_5         = Enum.forString("vocab_statement_elrate5");
    static final Enum VOCAB_STATEMENT_ELRATE_6         = Enum.forString("vocab_statement_elrate6");
    static final Enum VOCAB_STATEMENT_ELRATE_7         = Enum.forString("vocab_statement_elrate7");
    static final Enum VOCAB_STATEMENT_ELRATE_8         = Enum.forString("vocab_statement_elrate8");
    /**
     * STATEMENT_DISCDATE runs from 1 to 5 rather than the 1 to 8 of the element series, so its
     * indices do not line up with those of STATEMENT_ELRATE.
     */
    static final Enum VOCAB_STATEMENT_DISCDATE_1       = Enum.forString("vocab_statement_discdate1");
    static final Enum VOCAB_STATEMENT_DISCDATE_2       = Enum.forString("vocab_statement_discdate2");
    static final Enum VOCAB_STATEMENT_DISCDATE_3       = Enum.forString("vocab_statement_discdate3");
    static final Enum VOCAB_STATEMENT_DISCDATE_4       = Enum.forString("vocab_statement_discdate4");
    static final Enum VOCAB_STATEMENT_DISCDATE_5       = Enum.forString("vocab_statement_discdate5");
    static final Enum VOCAB_STATEMENT_DISCRATE_1       = Enum.forString("vocab_statement_discrate1");
    static final Enum VOCAB_STATEMENT_DISCRATE_2       = Enum.forString("vocab_statement_discrate2");
}
