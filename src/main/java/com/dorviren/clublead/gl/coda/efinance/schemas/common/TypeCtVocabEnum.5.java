package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * This interface contains vocabulary codes, and a
 * String representation of those vocabulary codes.
 */
public interface TypeCtVocabEnum extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum
{
    
    
    /**
     * Codes run without gaps from 540 here to 719 at the end of this list, 180 values in all, so
     * each number names exactly one entry and a new entry needs a number not yet used. These are
     * compile-time constants, so their values are copied into every class that reads them. A
     * changed number therefore takes effect only after those classes are recompiled.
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
     * Reference URL n maps to 595 + n. The payment user reference URLs below map to 601 + n, and
     * the matching payment user reference codes in Enum (99 to 101) are 98 + n.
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
     * Reporting codes are laid out element by element, three per element. The code for element e
     * and reporting slot r is 616 + 3*(e-1) + (r-1), so element 3, slot 2 gives 616 + 6 + 1 = 623.
     * Inserting an entry here would shift every later code and break that formula.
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
     * Name codes for elements 1 to 8 are 639 + e, so element 5 is 644. The short-name codes below
     * follow as 647 + e, and the long-name codes further down as 686 + e.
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

    public final static int INT_VOCAB_TAXCODES = 656;

    /**
     * Tax code slot n maps to 656 + n, so slot 9 is 665. The number 656 itself belongs to
     * TAXCODES, not to a numbered slot.
     */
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
     * Document and home tax values alternate by tax slot. The document value for slot n is 664 +
     * 2n and the home value is one higher, so slot 4 gives 672 and 673.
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
     * Unlike the per-slot pairs above, the home total comes before the document total here: 684,
     * then 685.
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

    public final static int INT_VOCAB_PRINT_COUNT = 719;
    
    


    /**
     * The enum value (TypeCtVocabEnum.Enum) of this vocabulary value.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    /**
     * Counterpart of enumValue(); it takes the same StringEnumAbstractBase type that enumValue()
     * returns.
     */
    void set( org.apache.xmlbeans.StringEnumAbstractBase e );
    

    /**
     * Holds a second code list, numbered 1 to 135 without gaps. Its constants have package-private
     * visibility, so only classes in this package can name them directly. The constants of the
     * outer interface are public whether or not they are declared so, and any package can reach
     * them.
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
                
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
         * Element n maps to 34 + n here. The group, currency code and currency value entries for
         * the same element follow at 42 + n, 50 + n and 58 + n, so element 8 has group 50,
         * currency code 58 and currency value 66.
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

        static final int INT_VOCAB_PO_PRODTYPE = 135;
    }
}
