package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * Vocabulary keys for the ct schema, on top of those reachable through TypeBaseEnum. The string
 * passed to Enum.forString is the value that counts; the Java name is only a label, and the two
 * are spelled differently. A new constant must therefore copy the string pattern of its neighbours
 * rather than be derived from its name. Enum here is not java.lang.Enum, which has no forString;
 * the simple name resolves to another type named Enum that is visible at this point. All fields
 * are implicitly public, static and final, and every forString call runs when the interface is
 * first initialized.
 */
public interface TypeCtVocabEnum extends TypeBaseEnum
{
	/**
	 * The index digit is joined to the word in the string, so VOCAB_STATEMENT_DISCRATE_3 becomes
	 * "vocab_statement_discrate3". Rate keys in this file run from 3 to 5, and value keys from 1
	 * to 5.
	 */
	public final static Enum VOCAB_STATEMENT_DISCRATE_3 = Enum.forString("vocab_statement_discrate3");
	public final static Enum VOCAB_STATEMENT_DISCRATE_4 = Enum.forString("vocab_statement_discrate4");
	public final static Enum VOCAB_STATEMENT_DISCRATE_5 = Enum.forString("vocab_statement_discrate5");

	public final static Enum VOCAB_STATEMENT_DISCVAL_1  = Enum.forString("vocab_statement_discval1");
	public final static Enum VOCAB_STATEMENT_DISCVAL_2  = Enum.forString("vocab_statement_discval2");
	public final static Enum VOCAB_STATEMENT_DISCVAL_3  = Enum.forString("vocab_statement_discval3");
	public final static Enum VOCAB_STATEMENT_DISCVAL_4  = Enum.forString("vocab_statement_discval4");
	public final static Enum VOCAB_STATEMENT_DISCVAL_5  = Enum.forString("vocab_statement_discval5");

	/**
	 * "1099" stays in the string with no separator on either side, so
	 * VOCAB_STATEMENT_1099_TAXCODE_2 becomes "vocab_statement_1099taxcode2".
	 */
	public final static Enum VOCAB_STATEMENT_1099_TAXCODE_1 = Enum.forString("vocab_statement_1099taxcode1");
	public final static Enum VOCAB_STATEMENT_1099_TAXCODE_2 = Enum.forString("vocab_statement_1099taxcode2");
	public final static Enum VOCAB_STATEMENT_1099_TAXCODE_3 = Enum.forString("vocab_statement_1099taxcode3");

	public final static Enum VOCAB_STATEMENT_1099_TAXVAL_1  = Enum.forString("vocab_statement_1099taxval1");
	public final static Enum VOCAB_STATEMENT_1099_TAXVAL_2  = Enum.forString("vocab_statement_1099taxval2");
	public final static Enum VOCAB_STATEMENT_1099_TAXVAL_3  = Enum.forString("vocab_statement_1099taxval3");

	public final static Enum VOCAB_STATEMENT_ACTDOCCODE	   		= Enum.forString("vocab_statement_actdoccode");
	public final static Enum VOCAB_STATEMENT_ACTDOCNUM	   		= Enum.forString("vocab_statement_actdocnum");
	public final static Enum VOCAB_STATEMENT_ACTDOCLINENUM 		= Enum.forString("vocab_statement_actdoclinenum");
	public final static Enum VOCAB_STATEMENT_CUR		  		= Enum.forString("vocab_statement_cur");
	public final static Enum VOCAB_STATEMENT_DATE		   		= Enum.forString("vocab_statement_date");
	/**
	 * These keys keep every underscore from the constant name. VOCAB_PARTPAIDORIG below is written
	 * as one run-together word in both forms.
	 */
	public final static Enum VOCAB_PART_PAYMENT_VALUE   		= Enum.forString("vocab_part_payment_value");
	public final static Enum VOCAB_TAX_TURN_VALUE_HOME  		= Enum.forString("vocab_tax_turn_value_home");
	public final static Enum VOCAB_TAX_TURN_VALUE_DOC   		= Enum.forString("vocab_tax_turn_value_doc");
	/**
	 * The element number sits between "el" and the field name with no underscore on either side,
	 * so VOCAB_EL_4_STATUS becomes "vocab_el4status". The element families from here through the
	 * quantity blocks each run from 1 to 8.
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
	 * Underscores inside the field name stay in the string; only the ones around the element
	 * number drop out. VOCAB_EL_3_STATUTORY_ACCOUNT becomes "vocab_el3statutory_account".
	 */
	public final static Enum VOCAB_EL_1_STATUTORY_ACCOUNT 	= Enum.forString("vocab_el1statutory_account");
	public final static Enum VOCAB_EL_2_STATUTORY_ACCOUNT 	= Enum.forString("vocab_el2statutory_account");
	public final static Enum VOCAB_EL_3_STATUTORY_ACCOUNT 	= Enum.forString("vocab_el3statutory_account");
	public final static Enum VOCAB_EL_4_STATUTORY_ACCOUNT 	= Enum.forString("vocab_el4statutory_account");
	public final static Enum VOCAB_EL_5_STATUTORY_ACCOUNT 	= Enum.forString("vocab_el5statutory_account");
	public final static Enum VOCAB_EL_6_STATUTORY_ACCOUNT 	= Enum.forString("vocab_el6statutory_account");
	public final static Enum VOCAB_EL_7_STATUTORY_ACCOUNT 	= Enum.forString("vocab_el7statutory_account");
	public final static Enum VOCAB_EL_8_STATUTORY_ACCOUNT 	= Enum.forString("vocab_el8statutory_account");
	public final static Enum VOCAB_EL_1_INDIRECT_ELEMENT  	= Enum.forString("vocab_el1indirect_element");
	public final static Enum VOCAB_EL_2_INDIRECT_ELEMENT  	= Enum.forString("vocab_el2indirect_element");
	public final static Enum VOCAB_EL_3_INDIRECT_ELEMENT  	= Enum.forString("vocab_el3indirect_element");
	public final static Enum VOCAB_EL_4_INDIRECT_ELEMENT  	= Enum.forString("vocab_el4indirect_element");
	public final static Enum VOCAB_EL_5_INDIRECT_ELEMENT  	= Enum.forString("vocab_el5indirect_element");
	public final static Enum VOCAB_EL_6_INDIRECT_ELEMENT  	= Enum.forString("vocab_el6indirect_element");
	public final static Enum VOCAB_EL_7_INDIRECT_ELEMENT  	= Enum.forString("vocab_el7indirect_element");
	public final static Enum VOCAB_EL_8_INDIRECT_ELEMENT  	= Enum.forString("vocab_el8indirect_element");
	public final static Enum VOCAB_BUA_LOCATION		 	 	= Enum.forString("vocab_bua_location");
	public final static Enum VOCAB_DESTCODE 				= Enum.forString("vocab_destcode");
	public final static Enum VOCAB_BAL_LINE		 	 		= Enum.forString("vocab_bal_line");
	public final static Enum VOCAB_PARTPAIDORIG		 	 	= Enum.forString("vocab_partpaidorig");
	public final static Enum VOCAB_EL_1_NAME	 			= Enum.forString("vocab_el1name");
	public final static Enum VOCAB_EL_2_NAME	 			= Enum.forString("vocab_el2name");
	public final static Enum VOCAB_EL_3_NAME	 			= Enum.forString("vocab_el3name");
	public final static Enum VOCAB_EL_4_NAME	 			= Enum.forString("vocab_el4name");
	public final static Enum VOCAB_EL_5_NAME	 			= Enum.forString("vocab_el5name");
	public final static Enum VOCAB_EL_6_NAME	 			= Enum.forString("vocab_el6name");
	public final static Enum VOCAB_EL_7_NAME	 			= Enum.forString("vocab_el7name");
	public final static Enum VOCAB_EL_8_NAME	 			= Enum.forString("vocab_el8name");
	public final static Enum VOCAB_EL_1_CRLIMIT		 		= Enum.forString("vocab_el1crlimit");
	public final static Enum VOCAB_EL_2_CRLIMIT		 		= Enum.forString("vocab_el2crlimit");
	public final static Enum VOCAB_EL_3_CRLIMIT		 		= Enum.forString("vocab_el3crlimit");
	public final static Enum VOCAB_EL_4_CRLIMIT		 		= Enum.forString("vocab_el4crlimit");
	public final static Enum VOCAB_EL_5_CRLIMIT		 		= Enum.forString("vocab_el5crlimit");
	public final static Enum VOCAB_EL_6_CRLIMIT		 		= Enum.forString("vocab_el6crlimit");
	public final static Enum VOCAB_EL_7_CRLIMIT		 		= Enum.forString("vocab_el7crlimit");
	public final static Enum VOCAB_EL_8_CRLIMIT		 		= Enum.forString("vocab_el8crlimit");
	public final static Enum VOCAB_EL_1_CRRATE		 		= Enum.forString("vocab_el1crrate");
	public final static Enum VOCAB_EL_2_CRRATE		 		= Enum.forString("vocab_el2crrate");
	public final static Enum VOCAB_EL_3_CRRATE		 		= Enum.forString("vocab_el3crrate");
	public final static Enum VOCAB_EL_4_CRRATE		 		= Enum.forString("vocab_el4crrate");
	public final static Enum VOCAB_EL_5_CRRATE		 		= Enum.forString("vocab_el5crrate");
	public final static Enum VOCAB_EL_6_CRRATE		 		= Enum.forString("vocab_el6crrate");
	public final static Enum VOCAB_EL_7_CRRATE		 		= Enum.forString("vocab_el7crrate");
	public final static Enum VOCAB_EL_8_CRRATE		 		= Enum.forString("vocab_el8crrate");
	public final static Enum VOCAB_EL_1_CRMAN		 		= Enum.forString("vocab_el1crman");
	public final static Enum VOCAB_EL_2_CRMAN		 		= Enum.forString("vocab_el2crman");
	public final static Enum VOCAB_EL_3_CRMAN		 		= Enum.forString("vocab_el3crman");
	public final static Enum VOCAB_EL_4_CRMAN		 		= Enum.forString("vocab_el4crman");
	public final static Enum VOCAB_EL_5_CRMAN		 		= Enum.forString("vocab_el5crman");
	public final static Enum VOCAB_EL_6_CRMAN		 		= Enum.forString("vocab_el6crman");
	public final static Enum VOCAB_EL_7_CRMAN		 		= Enum.forString("vocab_el7crman");
	public final static Enum VOCAB_EL_8_CRMAN		 		= Enum.forString("vocab_el8crman");
	public final static Enum VOCAB_EL_1_TERMS		 		= Enum.forString("vocab_el1terms");
	public final static Enum VOCAB_EL_2_TERMS		 		= Enum.forString("vocab_el2terms");
	public final static Enum VOCAB_EL_3_TERMS		 		= Enum.forString("vocab_el3terms");
	public final static Enum VOCAB_EL_4_TERMS		 		= Enum.forString("vocab_el4terms");
	public final static Enum VOCAB_EL_5_TERMS		 		= Enum.forString("vocab_el5terms");
	public final static Enum VOCAB_EL_6_TERMS		 		= Enum.forString("vocab_el6terms");
	public final static Enum VOCAB_EL_7_TERMS		 		= Enum.forString("vocab_el7terms");
	public final static Enum VOCAB_EL_8_TERMS		 		= Enum.forString("vocab_el8terms");
	/**
	 * This block is indexed twice: element 1 to 8 on the outside and quantity 1 to 4 on the
	 * inside, giving 8 × 4 = 32 keys. The title and balcode blocks below use the same order and
	 * count. In the string, both digits are joined to their words, and only the field suffix keeps
	 * an underscore: VOCAB_EL_2_QTY_3_VAL becomes "vocab_el2qty3_val".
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
	public final static Enum VOCAB_WHOLEWORKFLOWHEAD	= Enum.forString("vocab_wholeworkflowhead");
	/**
	 * The string spells "creat" exactly as the constant name does, and lookups must match that
	 * spelling.
	 */
	public final static Enum VOCAB_DIARY_CREAT_USERCODE	= Enum.forString("vocab_diary_creat_usercode");
	public final static Enum VOCAB_DIARY_ELEMENT_CODE 	= Enum.forString("vocab_diary_element_code");
	public final static Enum VOCAB_HIER_HIERARCHY 		= Enum.forString("vocab_hier_hierarchy");
	/**
	 * Hierarchy level names run from 1 to 12, with the leaf kept as a separate key. Two-digit
	 * levels follow the same joined form, so VOCAB_HIER_L_10_NAME becomes "vocab_hier_l10name".
	 */
	public final static Enum VOCAB_HIER_L_1_NAME  		= Enum.forString("vocab_hier_l1name");
	public final static Enum VOCAB_HIER_L_2_NAME 		= Enum.forString("vocab_hier_l2name");
	public final static Enum VOCAB_HIER_L_3_NAME 		= Enum.forString("vocab_hier_l3name");
	public final static Enum VOCAB_HIER_L_4_NAME 		= Enum.forString("vocab_hier_l4name");
	public final static Enum VOCAB_HIER_L_5_NAME 		= Enum.forString("vocab_hier_l5name");
	public final static Enum VOCAB_HIER_L_6_NAME 		= Enum.forString("vocab_hier_l6name");
	public final static Enum VOCAB_HIER_L_7_NAME 		= Enum.forString("vocab_hier_l7name");
	public final static Enum VOCAB_HIER_L_8_NAME 		= Enum.forString("vocab_hier_l8name");
	public final static Enum VOCAB_HIER_L_9_NAME 		= Enum.forString("vocab_hier_l9name");
	public final static Enum VOCAB_HIER_L_10_NAME 		= Enum.forString("vocab_hier_l10name");
	public final static Enum VOCAB_HIER_L_11_NAME 		= Enum.forString("vocab_hier_l11name");
	public final static Enum VOCAB_HIER_L_12_NAME 		= Enum.forString("vocab_hier_l12name");
	public final static Enum VOCAB_HIER_LEAFNAME 		= Enum.forString("vocab_hier_leafname");
	public final static Enum VOCAB_COMM_REVDATE 		= Enum.forString("vocab_comm_revdate");
	public final static Enum VOCAB_COMM_CURHOME 		= Enum.forString("vocab_comm_curhome");
	public final static Enum VOCAB_COMM_CURDUAL 		= Enum.forString("vocab_comm_curdual");

}
