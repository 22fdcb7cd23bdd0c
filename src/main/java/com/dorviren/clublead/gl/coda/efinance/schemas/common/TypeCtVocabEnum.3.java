package com.dorviren.clublead.gl.coda.efinance.schemas.common;

// Vocabulary constants, each built from a vocabulary key string.
public interface TypeCtVocabEnum extends TypeBaseEnum {
  
  /**
   * Enum.forString is a method call, so none of these fields is a compile-time constant. Callers
   * read each value at run time instead of copying it into their own code, so a changed key string
   * takes effect without recompiling them. The first read of any field initializes the whole
   * interface and runs every forString call in declaration order. If one call throws, later reads
   * of this interface fail for the rest of the run. Every key string in this file appears only
   * once.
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
  public static final Enum VOCAB_DIARY_ELEMENT_LEVEL     = Enum.forString("vocab_diary_element_level");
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
  public static final Enum VOCAB_AST_COSTCENTRE_LEVEL    = Enum.forString("vocab_ast_costcentre_level");
  /**
   * The key drops the underscore that the constant name puts before the digit:
   * VOCAB_AST_USERSTRING_1 maps to "vocab_ast_userstring1", not "vocab_ast_userstring_1". Copy the
   * literal rather than deriving a key from the constant name.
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
   * There are ten entries, 1 to 10, with no underscore before the digit in the key, as in the
   * user-string run.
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
   * There are ten entries, 1 to 10, and the keys follow the same no-underscore pattern as the user
   * strings and user values.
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
  public static final Enum VOCAB_AST_BOOKCODE            = Enum.forString("vocab_ast_bookcode");
  public static final Enum VOCAB_AST_BOOK_STATUS         = Enum.forString("vocab_ast_book_status");
  public static final Enum VOCAB_AST_LIFE                = Enum.forString("vocab_ast_life");
  public static final Enum VOCAB_AST_DEPNCODE            = Enum.forString("vocab_ast_depncode");
  public static final Enum VOCAB_AST_SPECIAL_DEPNCODE    = Enum.forString("vocab_ast_special_depncode");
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
  public static final Enum VOCAB_COMM_ITEM               = Enum.forString("vocab_comm_item");
  public static final Enum VOCAB_COMM_ULTCMPCODE         = Enum.forString("vocab_comm_ultcmpcode");
  public static final Enum VOCAB_COMM_POSTED             = Enum.forString("vocab_comm_posted");
  public static final Enum VOCAB_COMM_REPBASIS           = Enum.forString("vocab_comm_repbasis");
  public static final Enum VOCAB_COMM_QTYREPBASIS        = Enum.forString("vocab_comm_qtyrepbasis");
  public static final Enum VOCAB_COMM_EITHER_REPBASIS    = Enum.forString("vocab_comm_either_repbasis");
  public static final Enum VOCAB_COMM_QTYBALCODE         = Enum.forString("vocab_comm_qtybalcode");
  public static final Enum VOCAB_COMM_EITHER_BALCODE     = Enum.forString("vocab_comm_either_balcode");
  public static final Enum VOCAB_AST_NET_BOOK_VALUE      = Enum.forString("vocab_ast_net_book_value");
  public static final Enum VOCAB_AST_ACCUMULATED_DEPN    = Enum.forString("vocab_ast_accumulated_depn");
  public static final Enum VOCAB_AST_YTD_DEPN            = Enum.forString("vocab_ast_ytd_depn");
  public static final Enum VOCAB_AST_COST                = Enum.forString("vocab_ast_cost");
  public static final Enum VOCAB_AST_LAST_DEPN_YEAR      = Enum.forString("vocab_ast_last_depn_year");
  public static final Enum VOCAB_AST_LAST_DEPN_PERIOD    = Enum.forString("vocab_ast_last_depn_period");
  public static final Enum VOCAB_COMM_CURRCMPCODE        = Enum.forString("vocab_comm_currcmpcode");
  public static final Enum VOCAB_COMM_ORIGDOCCODE        = Enum.forString("vocab_comm_origdoccode");
  public static final Enum VOCAB_COMM_ORIGDOCNUM         = Enum.forString("vocab_comm_origdocnum");
  public static final Enum VOCAB_COMM_ORDERDOC           = Enum.forString("vocab_comm_orderdoc");
  public static final Enum VOCAB_COMM_ORDERNUM           = Enum.forString("vocab_comm_ordernum");
  public static final Enum VOCAB_COMM_ORDERLINE          = Enum.forString("vocab_comm_orderline");
  public static final Enum VOCAB_ITM_CODE                = Enum.forString("vocab_itm_code");
  public static final Enum VOCAB_AST_DESCR               = Enum.forString("vocab_ast_descr");
  public static final Enum VOCAB_LET_HELD                = Enum.forString("vocab_let_held");
  public static final Enum VOCAB_LET_DETAIL_ID           = Enum.forString("vocab_let_detail_id");
  public static final Enum VOCAB_LET_VALUE               = Enum.forString("vocab_let_value");
  public static final Enum VOCAB_LET_VALUE_HOME          = Enum.forString("vocab_let_value_home");
  public static final Enum VOCAB_INT_HELD                = Enum.forString("vocab_int_held");
  public static final Enum VOCAB_INT_DETAIL_ID           = Enum.forString("vocab_int_detail_id");
  public static final Enum VOCAB_INT_VALUE               = Enum.forString("vocab_int_value");
  public static final Enum VOCAB_INT_VALUE_HOME          = Enum.forString("vocab_int_value_home");
  public static final Enum VOCAB_DEL_DATE                = Enum.forString("vocab_del_date");
  public static final Enum VOCAB_TASK                    = Enum.forString("vocab_task");
  public static final Enum VOCAB_AST_CRTDATE             = Enum.forString("vocab_ast_crtdate");
  /**
   * Within the pay block the key is the constant name in lower case with every underscore kept,
   * for example VOCAB_PAY_NUMBER_OF_PAYMENTS maps to "vocab_pay_number_of_payments".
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
  public static final Enum VOCAB_PAY_ORIGINAL_DISCOUNT_VALUE        = Enum.forString("vocab_pay_original_discount_value");
  public static final Enum VOCAB_PAY_ORIGINAL_GROSS_VALUE           = Enum.forString("vocab_pay_original_gross_value");
  public static final Enum VOCAB_PAY_ORIGINAL_NET_DUAL_VALUE        = Enum.forString("vocab_pay_original_net_dual_value");
  public static final Enum VOCAB_PAY_ORIGINAL_NET_HOME_VALUE        = Enum.forString("vocab_pay_original_net_home_value");
  public static final Enum VOCAB_PAY_ORIGINAL_NET_VALUE             = Enum.forString("vocab_pay_original_net_value");
  public static final Enum VOCAB_PAY_ORIGINAL_WRITE_OFF_VALUE       = Enum.forString("vocab_pay_original_write_off_value");
  /**
   * This run keeps the underscore before the digit, unlike the user-string, user-value and
   * user-date runs: VOCAB_PAY_PAYEE_ADDRESS_1 maps to "vocab_pay_payee_address_1". Check which
   * pattern a run uses before extending it.
   */
  public static final Enum VOCAB_PAY_PAYEE_ADDRESS_1                = Enum.forString("vocab_pay_payee_address_1");
  public static final Enum VOCAB_PAY_PAYEE_ADDRESS_2                = Enum.forString("vocab_pay_payee_address_2");
  public static final Enum VOCAB_PAY_PAYEE_ADDRESS_3                = Enum.forString("vocab_pay_payee_address_3");
  public static final Enum VOCAB_PAY_PAYEE_ADDRESS_4                = Enum.forString("vocab_pay_payee_address_4");
  public static final Enum VOCAB_PAY_PAYEE_ADDRESS_5                = Enum.forString("vocab_pay_payee_address_5");
  public static final Enum VOCAB_PAY_PAYEE_ADDRESS_6                = Enum.forString("vocab_pay_payee_address_6");
  public static final Enum VOCAB_PAY_PAYEE_ADDRESS_NAME             = Enum.forString("vocab_pay_payee_address_name");
  public static final Enum VOCAB_PAY_PAYEE_BANK_ACCOUNT_NAME        = Enum.forString("vocab_pay_payee_bank_account_name");
  public static final Enum VOCAB_PAY_PAYEE_BANK_ACCOUNT_NUMBER      = Enum.forString("vocab_pay_payee_bank_account_number");
  public static final Enum VOCAB_PAY_PAYEE_BANK_NAME                = Enum.forString("vocab_pay_payee_bank_name");
  public static final Enum VOCAB_PAY_PAYEE_BANK_SORT_CODE           = Enum.forString("vocab_pay_payee_bank_sort_code");
  public static final Enum VOCAB_PAY_PAYEE_BANK_SWIFT_ADDRESS       = Enum.forString("vocab_pay_payee_bank_swift_address");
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
   * The key has no underscore before the digit, so VOCAB_USRELEMENT_1 maps to "vocab_usrelement1".
   * There are three entries.
   */
  public static final Enum VOCAB_USRELEMENT_1            = Enum.forString("vocab_usrelement1");
  public static final Enum VOCAB_USRELEMENT_2            = Enum.forString("vocab_usrelement2");
  public static final Enum VOCAB_USRELEMENT_3            = Enum.forString("vocab_usrelement3");
  public static final Enum VOCAB_ATTACHMENTID            = Enum.forString("vocab_attachmentid");  
  public static final Enum VOCAB_AST_STATUSFIN           = Enum.forString("vocab_ast_statusfin");  
  public static final Enum VOCAB_AST_DEPLOCK             = Enum.forString("vocab_ast_deplock");
  public static final Enum VOCAB_AST_DEPRUNNUM           = Enum.forString("vocab_ast_deprunnum");
  public static final Enum VOCAB_AST_BOOKTYPE            = Enum.forString("vocab_ast_booktype");	    
  public static final Enum VOCAB_AST_BOOKCURRENCY        = Enum.forString("vocab_ast_bookcurrency");  	    
  public static final Enum VOCAB_AST_ASSOCIATEDBOOK     = Enum.forString("vocab_ast_associatedbook");
  public static final Enum VOCAB_AST_START_DEPN_DATE     = Enum.forString("vocab_ast_start_depn_date");
  public static final Enum VOCAB_DUMMY_LIST_SEP          = Enum.forString("vocab_dummy_list_sep");
  public static final Enum VOCAB_HIER_ROOT               = Enum.forString("vocab_hier_root");
  public static final Enum VOCAB_PIM_MATCH_REF                 = Enum.forString("vocab_pim_match_ref");
  public static final Enum VOCAB_PAY_PAYEE_BANK_IBAN           = Enum.forString("vocab_pay_payee_bank_iban");
  public static final Enum VOCAB_DOC_SALESINV_STATUS           = Enum.forString("vocab_doc_salesinv_status");
  /**
   * The underscore before the digit is dropped here: VOCAB_REF_1_URL maps to "vocab_ref1_url". The
   * run has six entries, 1 to 6.
   */
  public static final Enum VOCAB_REF_1_URL           		     = Enum.forString("vocab_ref1_url");
  public static final Enum VOCAB_REF_2_URL           		     = Enum.forString("vocab_ref2_url");  
  public static final Enum VOCAB_REF_3_URL           		     = Enum.forString("vocab_ref3_url");  
  public static final Enum VOCAB_REF_4_URL           		     = Enum.forString("vocab_ref4_url");  
  public static final Enum VOCAB_REF_5_URL           		     = Enum.forString("vocab_ref5_url");  
  public static final Enum VOCAB_REF_6_URL           		     = Enum.forString("vocab_ref6_url");  
  /**
   * This run drops the digit's underscore in the same way as the ref URL run, so
   * VOCAB_PAY_USER_REF_1_URL maps to "vocab_pay_user_ref1_url". It has three entries.
   */
  public static final Enum VOCAB_PAY_USER_REF_1_URL            = Enum.forString("vocab_pay_user_ref1_url");  
  public static final Enum VOCAB_PAY_USER_REF_2_URL            = Enum.forString("vocab_pay_user_ref2_url");  
  public static final Enum VOCAB_PAY_USER_REF_3_URL            = Enum.forString("vocab_pay_user_ref3_url");  
  public static final Enum VOCAB_AST_DISPDATE                   = Enum.forString("vocab_ast_dispdate");
  public static final Enum VOCAB_AST_DISPCOST                   = Enum.forString("vocab_ast_dispcost");
  public static final Enum VOCAB_AST_DISPDEP                    = Enum.forString("vocab_ast_dispdep");
  public static final Enum VOCAB_AST_DISPNBV                    = Enum.forString("vocab_ast_dispnbv");
  public static final Enum VOCAB_ORIGINAL_DOCUMENTS            = Enum.forString("vocab_original_documents");
  public static final Enum VOCAB_LINE_EUVATCODE                = Enum.forString("vocab_line_euvatcode");
  public static final Enum VOCAB_ELEMENT_SEPA_ID				= Enum.forString("vocab_element_sepa_id");
  public static final Enum VOCAB_SEPA_MANDATE_REF				= Enum.forString("vocab_sepa_mandate_ref");
  public static final Enum VOCAB_SEPA_PAY_CATEGORY				= Enum.forString("vocab_sepa_pay_category");
  public static final Enum VOCAB_SEPA_PAY_PURPOSE				= Enum.forString("vocab_sepa_pay_purpose");
  public static final Enum VOCAB_SEPA_TRANS_TYPE				= Enum.forString("vocab_sepa_trans_type");
  /**
   * Eight elements times three codes gives 24 constants. Both digits lose their underscore in the
   * key: VOCAB_EL_1_REPORTING_CODE_1 maps to "vocab_el1_reporting_code1". A ninth element would
   * need three more lines, "vocab_el9_reporting_code1" to "vocab_el9_reporting_code3".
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
  
  
}
