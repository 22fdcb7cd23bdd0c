package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/*
 * Vocabulary string constants and the matching integer indexes used by the schema.
 */
public interface TypeCtVocabEnum extends TypeBaseEnum
{

  /**
   * Each literal is the exact token, and it cannot be derived from the constant name. The name
   * puts an underscore before the element digit, but the token does not: VOCAB_EL_1_NAME_N is
   * "vocab_el1name_n". Copy an existing literal when adding a sibling. Element levels run 1 to 8.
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
   * Short-name tokens follow the same no-underscore pattern, for levels 1 to 8. Nothing in this
   * file links these string constants to the integer INT_VOCAB_EL_n_SNAME values further down,
   * which are plain ints 150 to 157.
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
   * VOCAB_TAXCODES is the only unnumbered tax token. Numbered tax codes run 1 to 9, one more than
   * the element levels. These tokens keep the underscore before the digit ("vocab_taxcode_1"),
   * unlike the element tokens above.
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
   * There is one DOC and one HOME amount per tax code number, declared as adjacent pairs for
   * numbers 1 to 9, so they match the nine tax codes above.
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
   * The two totals carry no number. They are declared HOME before DOC, which is the reverse of the
   * per-code pairs above.
   */
  public static final Enum VOCAB_TAX_TOTAL_VALUE_HOME = Enum.forString("vocab_tax_total_value_home");
  public static final Enum VOCAB_TAX_TOTAL_VALUE_DOC = Enum.forString("vocab_tax_total_value_doc");

  /**
   * The company long name comes first, then element levels 1 to 8. The element tokens again drop
   * the underscore before the digit ("vocab_el1longname").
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
   * Mandate tokens are not spelled consistently. Some run words together
   * ("vocab_mand_amendreason") and others split them ("vocab_mand_cancel_reason").
   * VOCAB_MAND_B_2_B maps to "vocab_mand_b2b", with none of the name's extra underscores. Check
   * each literal rather than the name.
   */
  public static final Enum VOCAB_MAND_AMENDREASON = Enum.forString("vocab_mand_amendreason");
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
  public static final Enum VOCAB_PAY_PAYEE_BANK_LONGNAME = Enum.forString("vocab_pay_payee_bank_longname");
  public static final Enum VOCAB_CUSTOMER_SUPPLIER = Enum.forString("vocab_customer_supplier");
  public static final Enum VOCAB_LAST_PRINT_DATE = Enum.forString("vocab_last_print_date");
  public static final Enum VOCAB_PRINT_COUNT = Enum.forString("vocab_print_count");

  /**
   * The integer indexes form one dense run from 1 to 224, with no gaps and no repeated value, and
   * they start at 1, not 0. Java inlines these compile-time constants into every class that reads
   * them, so changing a value takes effect only after all users are recompiled. Appending after
   * the highest value leaves existing numbers stable. The Enum constants above come from a method
   * call, so they are not compile-time constants and are read at run time.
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
   * REF_1 to REF_3 are 15 to 17, but REF_4 to REF_6 are 172 to 174. Numbers within one family need
   * not be contiguous, so REF_n cannot be computed from REF_1.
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
   * Per-element index: INT_VOCAB_EL_n = 34 + n. For example, EL_1 = 35 and EL_8 = 42.
   */
  public static final int INT_VOCAB_EL_1 = 35;
  public static final int INT_VOCAB_EL_2 = 36;
  public static final int INT_VOCAB_EL_3 = 37;
  public static final int INT_VOCAB_EL_4 = 38;
  public static final int INT_VOCAB_EL_5 = 39;
  public static final int INT_VOCAB_EL_6 = 40;
  public static final int INT_VOCAB_EL_7 = 41;
  public static final int INT_VOCAB_EL_8 = 42;
  /**
   * Group indexes follow the element block directly: GRP_n = 42 + n, so GRP_1 = 43 and GRP_8 = 50.
   */
  public static final int INT_VOCAB_GRP_1 = 43;
  public static final int INT_VOCAB_GRP_2 = 44;
  public static final int INT_VOCAB_GRP_3 = 45;
  public static final int INT_VOCAB_GRP_4 = 46;
  public static final int INT_VOCAB_GRP_5 = 47;
  public static final int INT_VOCAB_GRP_6 = 48;
  public static final int INT_VOCAB_GRP_7 = 49;
  public static final int INT_VOCAB_GRP_8 = 50;
  /**
   * Element currency codes: CURCODE_EL_n = 50 + n, giving 51 to 58. Together with the element,
   * group and currency value blocks, this makes four blocks of eight covering 35 to 66.
   */
  public static final int INT_VOCAB_CURCODE_EL_1 = 51;
  public static final int INT_VOCAB_CURCODE_EL_2 = 52;
  public static final int INT_VOCAB_CURCODE_EL_3 = 53;
  public static final int INT_VOCAB_CURCODE_EL_4 = 54;
  public static final int INT_VOCAB_CURCODE_EL_5 = 55;
  public static final int INT_VOCAB_CURCODE_EL_6 = 56;
  public static final int INT_VOCAB_CURCODE_EL_7 = 57;
  public static final int INT_VOCAB_CURCODE_EL_8 = 58;
  /**
   * Element currency values: CURVAL_EL_n = 58 + n. For example, CURVAL_EL_3 = 61.
   */
  public static final int INT_VOCAB_CURVAL_EL_1 = 59;
  public static final int INT_VOCAB_CURVAL_EL_2 = 60;
  public static final int INT_VOCAB_CURVAL_EL_3 = 61;
  public static final int INT_VOCAB_CURVAL_EL_4 = 62;
  public static final int INT_VOCAB_CURVAL_EL_5 = 63;
  public static final int INT_VOCAB_CURVAL_EL_6 = 64;
  public static final int INT_VOCAB_CURVAL_EL_7 = 65;
  public static final int INT_VOCAB_CURVAL_EL_8 = 66;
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
  /**
   * The three pay user references are contiguous, 99 to 101, and are separate from the document
   * REF_n indexes.
   */
  public static final int INT_VOCAB_PAY_USER_REF_1 = 99;
  public static final int INT_VOCAB_PAY_USER_REF_2 = 100;
  public static final int INT_VOCAB_PAY_USER_REF_3 = 101;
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
   * Per-element normal terms: EL_n_NORMTERMS = 141 + n, giving 142 to 149.
   */
  public static final int INT_VOCAB_EL_1_NORMTERMS = 142;
  public static final int INT_VOCAB_EL_2_NORMTERMS = 143;
  public static final int INT_VOCAB_EL_3_NORMTERMS = 144;
  public static final int INT_VOCAB_EL_4_NORMTERMS = 145;
  public static final int INT_VOCAB_EL_5_NORMTERMS = 146;
  public static final int INT_VOCAB_EL_6_NORMTERMS = 147;
  public static final int INT_VOCAB_EL_7_NORMTERMS = 148;
  public static final int INT_VOCAB_EL_8_NORMTERMS = 149;
  /**
   * Per-element short names: EL_n_SNAME = 149 + n. For example, EL_1_SNAME = 150 and EL_8_SNAME =
   * 157.
   */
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
   * Statement element rates: STATEMENT_ELRATE_n = 215 + n, giving 216 to 223, one per element
   * level 1 to 8.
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
   * This is the highest index in the run and the only numbered statement discount date. Another
   * entry would take 225 to keep the run dense.
   */
  public static final int INT_VOCAB_STATEMENT_DISCDATE_1 = 224;

}
