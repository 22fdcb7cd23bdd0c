/*
 * Maps a fixed vocabulary of 192 lowercase strings, each starting with vocab_etm_, to numbered
 * singleton objects, and ties them to an XMLBeans schema type that is resolved from a type system
 * on the class path. The nested Enum class owns the only instances, which it builds once in its
 * table. The interface constants reach those instances through Enum.forString, so every VOCAB_ETM_
 * field is the same object the table returns. The INT_ fields expose each entry's number for
 * switch statements, and Factory creates or parses instances against the SchemaType held in type.
 * Adding a value means editing all four parallel lists in step.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Extends TypeBaseEnum, so a value of this type can be passed wherever that base is expected. All
 * fields declared here are implicitly public, static and final. Those that are not compile-time
 * constants are assigned in textual order when the interface is first initialized, with type first
 * and then each VOCAB_ETM_ constant.
 */
public interface TypeCtEtmVocabEnum extends TypeBaseEnum {
	/**
	 * Resolved once, during interface initialization, by loading the named schema type system
	 * through this interface's own class loader and then looking up the type by its handle. Both
	 * strings must match the resources on the class path exactly. If the load throws, the
	 * interface fails to initialize, and every later use of its non-constant fields fails too.
	 * Reading an INT_ field does not trigger this step, because those fields are compile-time
	 * constants. Calling Enum.forString directly does not trigger it either, since a nested class
	 * initializes separately.
	 */
	public SchemaType type = (SchemaType) XmlBeans
			.typeSystemForClassLoader(
					TypeCtEtmVocabEnum.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("typectetmvocabenumb07atype");

	/**
	 * Each constant is fetched from Enum.table rather than constructed, so it is the identical
	 * instance that forString and forInt return. For example, VOCAB_ETM_ELEMENT_NAME and
	 * Enum.forInt(1) are the same object, so == between them holds. The first such call
	 * initializes Enum, which builds the whole table before forString runs. The string here must
	 * equal the table's string character for character, or the constant will not receive the
	 * matching instance.
	 */
	public Enum VOCAB_ETM_ELEMENT_NAME = Enum
			.forString("vocab_etm_element_name");

	public Enum VOCAB_ETM_ELEMENT_SHORT_NAME = Enum
			.forString("vocab_etm_element_short_name");

	/**
	 * VOCAB_ETM_START_YEAR_PERIOD and VOCAB_ETM_END_YEAR_PERIOD take numbers 3 and 4 in the table.
	 * The order of these declarations carries no meaning by itself, since each constant is looked
	 * up by its string. Keeping the order aligned with the numbering makes the four parallel lists
	 * easy to check against one another.
	 */
	public Enum VOCAB_ETM_START_YEAR_PERIOD = Enum
			.forString("vocab_etm_start_year_period");

	public Enum VOCAB_ETM_END_YEAR_PERIOD = Enum
			.forString("vocab_etm_end_year_period");

	/**
	 * Shorter names go through the same lookup. "vocab_etm_subanalysed" is found in the table and
	 * yields the instance built with number 5, which intValue() then reports.
	 */
	public Enum VOCAB_ETM_SUBANALYSED = Enum.forString("vocab_etm_subanalysed");

	public Enum VOCAB_ETM_ELEMENT_CURRENCY = Enum
			.forString("vocab_etm_element_currency");

	public Enum VOCAB_ETM_ACCOUNT_SUMMARY = Enum
			.forString("vocab_etm_account_summary");

	public Enum VOCAB_ETM_MATCHABLE = Enum.forString("vocab_etm_matchable");

	public Enum VOCAB_ETM_SETTLEMENT_ACCOUNT = Enum
			.forString("vocab_etm_settlement_account");

	public Enum VOCAB_ETM_TAX_NUMBER = Enum.forString("vocab_etm_tax_number");

	/**
	 * The entries from VOCAB_ETM_PAYMENT_STATUS down to VOCAB_ETM_DEFAULT_MEDIA_CODE take the
	 * consecutive numbers 11 to 15. A caller that switches on enumValue().intValue() using the
	 * INT_ copies below sees exactly these numbers.
	 */
	public Enum VOCAB_ETM_PAYMENT_STATUS = Enum
			.forString("vocab_etm_payment_status");

	public Enum VOCAB_ETM_ENABLE_PAYMENTS = Enum
			.forString("vocab_etm_enable_payments");

	public Enum VOCAB_ETM_PAPER_PAYMENT = Enum
			.forString("vocab_etm_paper_payment");

	public Enum VOCAB_ETM_ELECTRONIC_PAYMENT = Enum
			.forString("vocab_etm_electronic_payment");

	public Enum VOCAB_ETM_DEFAULT_MEDIA_CODE = Enum
			.forString("vocab_etm_default_media_code");

	/**
	 * VOCAB_ETM_LONGNAME has no underscore between long and name, unlike
	 * VOCAB_ETM_ELEMENT_SHORT_NAME above. The Java name mirrors the string, so a search for either
	 * one must use the exact form shown.
	 */
	public Enum VOCAB_ETM_LONGNAME = Enum.forString("vocab_etm_longname");

	public Enum VOCAB_ETM_ADDRESS_NAME = Enum
			.forString("vocab_etm_address_name");

	/**
	 * The six address line constants map to numbers 18 through 23 in order, so line n has number
	 * 17 + n. For example, VOCAB_ETM_ADDRESS_LINE_4 gives 21. This arithmetic only holds while
	 * nothing is inserted between these entries in the table.
	 */
	public Enum VOCAB_ETM_ADDRESS_LINE_1 = Enum
			.forString("vocab_etm_address_line_1");

	public Enum VOCAB_ETM_ADDRESS_LINE_2 = Enum
			.forString("vocab_etm_address_line_2");

	public Enum VOCAB_ETM_ADDRESS_LINE_3 = Enum
			.forString("vocab_etm_address_line_3");

	public Enum VOCAB_ETM_ADDRESS_LINE_4 = Enum
			.forString("vocab_etm_address_line_4");

	public Enum VOCAB_ETM_ADDRESS_LINE_5 = Enum
			.forString("vocab_etm_address_line_5");

	public Enum VOCAB_ETM_ADDRESS_LINE_6 = Enum
			.forString("vocab_etm_address_line_6");

	/**
	 * Contact entries from post code to language code hold numbers 24 to 29. VOCAB_ETM_E_MAIL
	 * keeps the underscore inside e_mail in both its Java name and its string, and it resolves to
	 * number 27.
	 */
	public Enum VOCAB_ETM_POST_CODE = Enum.forString("vocab_etm_post_code");

	public Enum VOCAB_ETM_TELEPHONE = Enum.forString("vocab_etm_telephone");

	public Enum VOCAB_ETM_FAX = Enum.forString("vocab_etm_fax");

	public Enum VOCAB_ETM_E_MAIL = Enum.forString("vocab_etm_e_mail");

	public Enum VOCAB_ETM_COUNTRY_CODE = Enum
			.forString("vocab_etm_country_code");

	public Enum VOCAB_ETM_LANGUAGE_CODE = Enum
			.forString("vocab_etm_language_code");

	/**
	 * Account entries occupy numbers 30 to 33, from VOCAB_ETM_ACCOUNT_NUMBER to
	 * VOCAB_ETM_REFERENCE. Each lookup is independent of the others. Removing one of these lines
	 * would only drop that constant, and its table entry would stay reachable through
	 * Enum.forString or Enum.forInt.
	 */
	public Enum VOCAB_ETM_ACCOUNT_NUMBER = Enum
			.forString("vocab_etm_account_number");

	public Enum VOCAB_ETM_ACCOUNT_NAME = Enum
			.forString("vocab_etm_account_name");

	public Enum VOCAB_ETM_SORT_CODE = Enum.forString("vocab_etm_sort_code");

	public Enum VOCAB_ETM_REFERENCE = Enum.forString("vocab_etm_reference");

	public Enum VOCAB_ETM_BANK_NAME = Enum.forString("vocab_etm_bank_name");

	public Enum VOCAB_ETM_BANK_LONGNAME = Enum
			.forString("vocab_etm_bank_longname");

	/**
	 * Bank address entries run from 36 to 41, so address n has number 35 + n; for example,
	 * VOCAB_ETM_BANK_ADDRESS_6 gives 41. These strings say address, not address_line as in the
	 * earlier group. A lookup that mixes up the two forms finds no match.
	 */
	public Enum VOCAB_ETM_BANK_ADDRESS_1 = Enum
			.forString("vocab_etm_bank_address_1");

	public Enum VOCAB_ETM_BANK_ADDRESS_2 = Enum
			.forString("vocab_etm_bank_address_2");

	public Enum VOCAB_ETM_BANK_ADDRESS_3 = Enum
			.forString("vocab_etm_bank_address_3");

	public Enum VOCAB_ETM_BANK_ADDRESS_4 = Enum
			.forString("vocab_etm_bank_address_4");

	public Enum VOCAB_ETM_BANK_ADDRESS_5 = Enum
			.forString("vocab_etm_bank_address_5");

	public Enum VOCAB_ETM_BANK_ADDRESS_6 = Enum
			.forString("vocab_etm_bank_address_6");

	public Enum VOCAB_ETM_BANK_POST_CODE = Enum
			.forString("vocab_etm_bank_post_code");

	public Enum VOCAB_ETM_BANK_COUNTRY_CODE = Enum
			.forString("vocab_etm_bank_country_code");

	public Enum VOCAB_ETM_BANK_SWIFT = Enum.forString("vocab_etm_bank_swift");

	/**
	 * The intermediary bank block spans numbers 45 to 53. The name is at 45, address n is at 45 +
	 * n, the post code is at 52 and the country is at 53. The last string ends in _country, not
	 * _country_code as in VOCAB_ETM_BANK_COUNTRY_CODE, so the two are distinct entries.
	 */
	public Enum VOCAB_ETM_BANK_INTERMEDIARY_NAME = Enum
			.forString("vocab_etm_bank_intermediary_name");

	public Enum VOCAB_ETM_BANK_INTERMEDIARY_ADDRESS_1 = Enum
			.forString("vocab_etm_bank_intermediary_address_1");

	public Enum VOCAB_ETM_BANK_INTERMEDIARY_ADDRESS_2 = Enum
			.forString("vocab_etm_bank_intermediary_address_2");

	public Enum VOCAB_ETM_BANK_INTERMEDIARY_ADDRESS_3 = Enum
			.forString("vocab_etm_bank_intermediary_address_3");

	public Enum VOCAB_ETM_BANK_INTERMEDIARY_ADDRESS_4 = Enum
			.forString("vocab_etm_bank_intermediary_address_4");

	public Enum VOCAB_ETM_BANK_INTERMEDIARY_ADDRESS_5 = Enum
			.forString("vocab_etm_bank_intermediary_address_5");

	public Enum VOCAB_ETM_BANK_INTERMEDIARY_ADDRESS_6 = Enum
			.forString("vocab_etm_bank_intermediary_address_6");

	public Enum VOCAB_ETM_BANK_INTERMEDIARY_POST_CODE = Enum
			.forString("vocab_etm_bank_intermediary_post_code");

	public Enum VOCAB_ETM_BANK_INTERMEDIARY_COUNTRY = Enum
			.forString("vocab_etm_bank_intermediary_country");

	/**
	 * Mandate entries take the twenty consecutive numbers 54 to 73. Many of their strings run
	 * words together, as in "vocab_etm_mandate_creditorrefparty", and the Java names follow that
	 * joining rather than splitting the words.
	 */
	public Enum VOCAB_ETM_MANDATE_REFERENCE = Enum
			.forString("vocab_etm_mandate_reference");

	public Enum VOCAB_ETM_MANDATE_TRANSACTION_TYPE = Enum
			.forString("vocab_etm_mandate_transaction_type");

	/**
	 * Here the Java name and the string diverge. VOCAB_ETM_MANDATE_B_2_BID puts underscores around
	 * the digit, while the string is "vocab_etm_mandate_b2bid". Deriving the string by lowercasing
	 * the constant name would therefore miss this entry. The table string is what counts, both for
	 * lookup and for the number 56.
	 */
	public Enum VOCAB_ETM_MANDATE_B_2_BID = Enum
			.forString("vocab_etm_mandate_b2bid");

	public Enum VOCAB_ETM_MANDATE_CREDITBANKREF = Enum
			.forString("vocab_etm_mandate_creditbankref");

	public Enum VOCAB_ETM_MANDATE_CREDITORREF = Enum
			.forString("vocab_etm_mandate_creditorref");

	public Enum VOCAB_ETM_MANDATE_CREDITORREFPARTY = Enum
			.forString("vocab_etm_mandate_creditorrefparty");

	public Enum VOCAB_ETM_MANDATE_DEBTORREF = Enum
			.forString("vocab_etm_mandate_debtorref");

	public Enum VOCAB_ETM_MANDATE_DEBTORREFPARTY = Enum
			.forString("vocab_etm_mandate_debtorrefparty");

	public Enum VOCAB_ETM_MANDATE_DATE_SIGNED = Enum
			.forString("vocab_etm_mandate_date_signed");

	public Enum VOCAB_ETM_MANDATE_DATE_CANCELLED = Enum
			.forString("vocab_etm_mandate_date_cancelled");

	public Enum VOCAB_ETM_MANDATE_SIGNATURE = Enum
			.forString("vocab_etm_mandate_signature");

	public Enum VOCAB_ETM_MANDATE_REASONAMEND = Enum
			.forString("vocab_etm_mandate_reasonamend");

	public Enum VOCAB_ETM_MANDATE_REASONCANCELLED = Enum
			.forString("vocab_etm_mandate_reasoncancelled");

	public Enum VOCAB_ETM_MANDATE_PURPOSECOLLECT = Enum
			.forString("vocab_etm_mandate_purposecollect");

	public Enum VOCAB_ETM_MANDATE_PURPOSECATEGORY = Enum
			.forString("vocab_etm_mandate_purposecategory");

	public Enum VOCAB_ETM_MANDATE_CONTRACTID = Enum
			.forString("vocab_etm_mandate_contractid");

	public Enum VOCAB_ETM_MANDATE_ORIGCREDITOR = Enum
			.forString("vocab_etm_mandate_origcreditor");

	public Enum VOCAB_ETM_MANDATE_ORIGINAL = Enum
			.forString("vocab_etm_mandate_original");

	public Enum VOCAB_ETM_MANDATE_TYPE = Enum
			.forString("vocab_etm_mandate_type");

	public Enum VOCAB_ETM_MANDATE_REMITTANCEREF = Enum
			.forString("vocab_etm_mandate_remittanceref");

	/**
	 * From VOCAB_ETM_CUSTOMER_SUPPLIER at 74 onward, the entries cover terms and discounts.
	 * VOCAB_ETM_DISCOUNT_ALLOWED, at 76, comes just before the numbered discount codes.
	 */
	public Enum VOCAB_ETM_CUSTOMER_SUPPLIER = Enum
			.forString("vocab_etm_customer_supplier");

	public Enum VOCAB_ETM_NORMAL_TERMS = Enum
			.forString("vocab_etm_normal_terms");

	public Enum VOCAB_ETM_DISCOUNT_ALLOWED = Enum
			.forString("vocab_etm_discount_allowed");

	/**
	 * The five discount codes and five discount percents are grouped by kind, not by index: codes
	 * take 77 to 81 and percents take 82 to 86. So code n is 76 + n and percent n is 81 + n. For
	 * example, percent 2 is 83, not the number right after code 2, which is 78.
	 */
	public Enum VOCAB_ETM_DISCOUNT_CODE_1 = Enum
			.forString("vocab_etm_discount_code_1");

	public Enum VOCAB_ETM_DISCOUNT_CODE_2 = Enum
			.forString("vocab_etm_discount_code_2");

	public Enum VOCAB_ETM_DISCOUNT_CODE_3 = Enum
			.forString("vocab_etm_discount_code_3");

	public Enum VOCAB_ETM_DISCOUNT_CODE_4 = Enum
			.forString("vocab_etm_discount_code_4");

	public Enum VOCAB_ETM_DISCOUNT_CODE_5 = Enum
			.forString("vocab_etm_discount_code_5");

	public Enum VOCAB_ETM_DISCOUNT_PERCENT_1 = Enum
			.forString("vocab_etm_discount_percent_1");

	public Enum VOCAB_ETM_DISCOUNT_PERCENT_2 = Enum
			.forString("vocab_etm_discount_percent_2");

	public Enum VOCAB_ETM_DISCOUNT_PERCENT_3 = Enum
			.forString("vocab_etm_discount_percent_3");

	public Enum VOCAB_ETM_DISCOUNT_PERCENT_4 = Enum
			.forString("vocab_etm_discount_percent_4");

	public Enum VOCAB_ETM_DISCOUNT_PERCENT_5 = Enum
			.forString("vocab_etm_discount_percent_5");

	public Enum VOCAB_ETM_TAX_METHOD = Enum.forString("vocab_etm_tax_method");

	/**
	 * Two entries put a digit straight after the prefix: "vocab_etm_1099" at 88 and
	 * "vocab_etm_1099_master" at 92. The identifiers stay valid because the prefix comes first, so
	 * the Java names keep the digits unchanged.
	 */
	public Enum VOCAB_ETM_1099 = Enum.forString("vocab_etm_1099");

	public Enum VOCAB_ETM_FEDERAL_TAX_ID = Enum
			.forString("vocab_etm_federal_tax_id");

	public Enum VOCAB_ETM_SOCIAL_SECURITY_NUMBER = Enum
			.forString("vocab_etm_social_security_number");

	/**
	 * VOCAB_ETM_2_ND_TIN differs from its string "vocab_etm_2nd_tin" in the same way as the
	 * B_2_BID entry: only the Java name separates the digit from the letters. Its number is 91,
	 * between VOCAB_ETM_SOCIAL_SECURITY_NUMBER at 90 and VOCAB_ETM_1099_MASTER at 92.
	 */
	public Enum VOCAB_ETM_2_ND_TIN = Enum.forString("vocab_etm_2nd_tin");

	public Enum VOCAB_ETM_1099_MASTER = Enum
			.forString("vocab_etm_1099_master");

	/**
	 * The credit entries are not one contiguous group. Manager, rating, rating date, reference and
	 * agency take 93 to 97, and payment index and industry code follow at 98 and 99. The credit
	 * limit trio comes later, at 101 to 103, after VOCAB_ETM_INDIRECT_ELEMENT at 100. A range
	 * check such as 93 <= n <= 103 would therefore also catch unrelated entries.
	 */
	public Enum VOCAB_ETM_CREDIT_MANAGER = Enum
			.forString("vocab_etm_credit_manager");

	public Enum VOCAB_ETM_CREDIT_RATING = Enum
			.forString("vocab_etm_credit_rating");

	public Enum VOCAB_ETM_CREDIT_RATING_DATE = Enum
			.forString("vocab_etm_credit_rating_date");

	public Enum VOCAB_ETM_CREDIT_REFERENCE = Enum
			.forString("vocab_etm_credit_reference");

	public Enum VOCAB_ETM_CREDIT_AGENCY = Enum
			.forString("vocab_etm_credit_agency");

	public Enum VOCAB_ETM_PAYMENT_INDEX = Enum
			.forString("vocab_etm_payment_index");

	public Enum VOCAB_ETM_STANDARD_INDUSTRY_CODE = Enum
			.forString("vocab_etm_standard_industry_code");

	public Enum VOCAB_ETM_INDIRECT_ELEMENT = Enum
			.forString("vocab_etm_indirect_element");

	public Enum VOCAB_ETM_CREDIT_LIMIT = Enum
			.forString("vocab_etm_credit_limit");

	public Enum VOCAB_ETM_CREDIT_LIMIT_CURRENCY = Enum
			.forString("vocab_etm_credit_limit_currency");

	public Enum VOCAB_ETM_CREDIT_LIMIT_DATE = Enum
			.forString("vocab_etm_credit_limit_date");

	/**
	 * Entries 104 to 112 cover address category, extension code, account type, the two element
	 * subs settings and the extension master. VOCAB_ETM_ELEMENT_SUBS_LEVEL and
	 * VOCAB_ETM_ELEMENT_SUBS_CODE sit next to each other at 110 and 111.
	 */
	public Enum VOCAB_ETM_ADDRESS_CATEGORY = Enum
			.forString("vocab_etm_address_category");

	public Enum VOCAB_ETM_EXTENSION_CODE = Enum
			.forString("vocab_etm_extension_code");

	public Enum VOCAB_ETM_ACCOUNT_TYPE = Enum
			.forString("vocab_etm_account_type");

	public Enum VOCAB_ETM_COMPULSORY_DESCRIPTION = Enum
			.forString("vocab_etm_compulsory_description");

	public Enum VOCAB_ETM_KEEP_TURNOVERS = Enum
			.forString("vocab_etm_keep_turnovers");

	public Enum VOCAB_ETM_ASSET_RELATED_ELEMENT = Enum
			.forString("vocab_etm_asset_related_element");

	public Enum VOCAB_ETM_ELEMENT_SUBS_LEVEL = Enum
			.forString("vocab_etm_element_subs_level");

	public Enum VOCAB_ETM_ELEMENT_SUBS_CODE = Enum
			.forString("vocab_etm_element_subs_code");

	public Enum VOCAB_ETM_EXTENSION_MASTER = Enum
			.forString("vocab_etm_extension_master");

	/**
	 * Tax code, reconciliation, status and level entries run from 113 to 120, ending with
	 * VOCAB_ETM_ADJUST_TAX. VOCAB_ETM_TAX_CODE at 113 is a separate entry from
	 * VOCAB_ETM_TAX_NUMBER at 10 and VOCAB_ETM_TAX_METHOD at 87.
	 */
	public Enum VOCAB_ETM_TAX_CODE = Enum.forString("vocab_etm_tax_code");

	public Enum VOCAB_ETM_RECONCILIATION_STATUS = Enum
			.forString("vocab_etm_reconciliation_status");

	public Enum VOCAB_ETM_USER_STATUS = Enum
			.forString("vocab_etm_user_status");

	public Enum VOCAB_ETM_SUMMARY_LEVEL = Enum
			.forString("vocab_etm_summary_level");

	public Enum VOCAB_ETM_SPLIT_LEVEL = Enum
			.forString("vocab_etm_split_level");

	public Enum VOCAB_ETM_DISPERSE_OPTION = Enum
			.forString("vocab_etm_disperse_option");

	public Enum VOCAB_ETM_PERMITTED_MEDIA_LIST = Enum
			.forString("vocab_etm_permitted_media_list");

	public Enum VOCAB_ETM_ADJUST_TAX = Enum.forString("vocab_etm_adjust_tax");

	/**
	 * The list entries are scattered: permitted media list at 119, address list at 121, bank list
	 * at 122, group list at 127, and left and right list at 167 and 168. Code that needs every
	 * list must name each one, since no shared number range identifies them.
	 */
	public Enum VOCAB_ETM_ADDRESS_LIST = Enum
			.forString("vocab_etm_address_list");

	public Enum VOCAB_ETM_BANK_LIST = Enum.forString("vocab_etm_bank_list");

	public Enum VOCAB_ETM_ELEMENT_STATUS = Enum
			.forString("vocab_etm_element_status");

	/**
	 * The string is "vocab_etm_statutory_acount" with a single c, and the Java name carries the
	 * same spelling. Any reference, lookup string or table entry for number 124 must use that
	 * exact spelling, or it will not find this instance.
	 */
	public Enum VOCAB_ETM_STATUTORY_ACOUNT = Enum
			.forString("vocab_etm_statutory_acount");

	/**
	 * VOCAB_ETM_ESL and VOCAB_ETM_INTRASTAT take numbers 125 and 126. Their strings are lowercase
	 * in the table, like every other entry.
	 */
	public Enum VOCAB_ETM_ESL = Enum.forString("vocab_etm_esl");

	public Enum VOCAB_ETM_INTRASTAT = Enum.forString("vocab_etm_intrastat");

	public Enum VOCAB_ETM_GROUP_LIST = Enum.forString("vocab_etm_group_list");

	public Enum VOCAB_ETM_MNEMONICS = Enum.forString("vocab_etm_mnemonics");

	public Enum VOCAB_ETM_ELEMENT_COMMENTS = Enum
			.forString("vocab_etm_element_comments");

	public Enum VOCAB_ETM_CREDIT_LIMIT_REQUIRED = Enum
			.forString("vocab_etm_credit_limit_required");

	public Enum VOCAB_ETM_ARCHIVE_WHEN_NOT_PAID = Enum
			.forString("vocab_etm_archive_when_not_paid");

	public Enum VOCAB_ETM_ARCHIVE_WHEN_NOT_RECONCILED = Enum
			.forString("vocab_etm_archive_when_not_reconciled");

	/**
	 * The transmit flags use proc in their names and strings, at 133 to 135.
	 * VOCAB_ETM_ALLOW_PROCUREMENT_PRINTING at 136 uses procurement instead, and both forms must be
	 * copied exactly as written.
	 */
	public Enum VOCAB_ETM_ALLOW_PROC_TRANSMIT_PDF = Enum
			.forString("vocab_etm_allow_proc_transmit_pdf");

	public Enum VOCAB_ETM_ALLOW_PROC_TRANSMIT_XML = Enum
			.forString("vocab_etm_allow_proc_transmit_xml");

	/**
	 * Like the mandate b2bid entry, VOCAB_ETM_ALLOW_PROC_TRANSMIT_B_2_B separates the digit with
	 * underscores only in Java. Its string ends in "_b2b", and its number is 135.
	 */
	public Enum VOCAB_ETM_ALLOW_PROC_TRANSMIT_B_2_B = Enum
			.forString("vocab_etm_allow_proc_transmit_b2b");

	public Enum VOCAB_ETM_ALLOW_PROCUREMENT_PRINTING = Enum
			.forString("vocab_etm_allow_procurement_printing");

	public Enum VOCAB_ETM_DEFAULT_ORDERS_FORMAT = Enum
			.forString("vocab_etm_default_orders_format");

	public Enum VOCAB_ETM_DEFAULT_REQUISITIONS_FORMAT = Enum
			.forString("vocab_etm_default_requisitions_format");

	public Enum VOCAB_ETM_ALLOW_BILLING_TRANSMIT_PDF = Enum
			.forString("vocab_etm_allow_billing_transmit_pdf");

	public Enum VOCAB_ETM_ALLOW_BILLING_TRANSMIT_XML = Enum
			.forString("vocab_etm_allow_billing_transmit_xml");

	public Enum VOCAB_ETM_ALLOW_BILLING_PRINTING = Enum
			.forString("vocab_etm_allow_billing_printing");

	/**
	 * The four default format entries for invoices and credit notes run from 142 to 145, with
	 * proforma before final for each kind. creditnote is written as one word in both the names and
	 * the strings.
	 */
	public Enum VOCAB_ETM_DEFAULT_PROFORMA_INVOICES_FORMAT = Enum
			.forString("vocab_etm_default_proforma_invoices_format");

	public Enum VOCAB_ETM_DEFAULT_FINAL_INVOICES_FORMAT = Enum
			.forString("vocab_etm_default_final_invoices_format");

	public Enum VOCAB_ETM_DEFAULT_PROFORMA_CREDITNOTE_FORMAT = Enum
			.forString("vocab_etm_default_proforma_creditnote_format");

	public Enum VOCAB_ETM_DEFAULT_FINAL_CREDITNOTE_FORMAT = Enum
			.forString("vocab_etm_default_final_creditnote_format");

	public Enum VOCAB_ETM_DEFAULT_CATEGORY = Enum
			.forString("vocab_etm_default_category");

	/**
	 * The quantity settings form five groups of four: used 147 to 150, title 151 to 154, mandatory
	 * 155 to 158, balcode 159 to 162 and decimals 163 to 166. For quantity q in a group that
	 * starts at s, the number is s + q - 1. For example, the title of quantity 3 is 151 + 2 = 153.
	 * The strings write quantity1 without an underscore, while the Java names write QUANTITY_1.
	 */
	public Enum VOCAB_ETM_QUANTITY_1_USED = Enum
			.forString("vocab_etm_quantity1_used");

	public Enum VOCAB_ETM_QUANTITY_2_USED = Enum
			.forString("vocab_etm_quantity2_used");

	public Enum VOCAB_ETM_QUANTITY_3_USED = Enum
			.forString("vocab_etm_quantity3_used");

	public Enum VOCAB_ETM_QUANTITY_4_USED = Enum
			.forString("vocab_etm_quantity4_used");

	public Enum VOCAB_ETM_QUANTITY_1_TITLE = Enum
			.forString("vocab_etm_quantity1_title");

	public Enum VOCAB_ETM_QUANTITY_2_TITLE = Enum
			.forString("vocab_etm_quantity2_title");

	public Enum VOCAB_ETM_QUANTITY_3_TITLE = Enum
			.forString("vocab_etm_quantity3_title");

	public Enum VOCAB_ETM_QUANTITY_4_TITLE = Enum
			.forString("vocab_etm_quantity4_title");

	public Enum VOCAB_ETM_QUANTITY_1_MANDATORY = Enum
			.forString("vocab_etm_quantity1_mandatory");

	public Enum VOCAB_ETM_QUANTITY_2_MANDATORY = Enum
			.forString("vocab_etm_quantity2_mandatory");

	public Enum VOCAB_ETM_QUANTITY_3_MANDATORY = Enum
			.forString("vocab_etm_quantity3_mandatory");

	public Enum VOCAB_ETM_QUANTITY_4_MANDATORY = Enum
			.forString("vocab_etm_quantity4_mandatory");

	public Enum VOCAB_ETM_QUANTITY_1_BALCODE = Enum
			.forString("vocab_etm_quantity1_balcode");

	public Enum VOCAB_ETM_QUANTITY_2_BALCODE = Enum
			.forString("vocab_etm_quantity2_balcode");

	public Enum VOCAB_ETM_QUANTITY_3_BALCODE = Enum
			.forString("vocab_etm_quantity3_balcode");

	public Enum VOCAB_ETM_QUANTITY_4_BALCODE = Enum
			.forString("vocab_etm_quantity4_balcode");

	public Enum VOCAB_ETM_QUANTITY_1_DECIMALS = Enum
			.forString("vocab_etm_quantity1_decimals");

	public Enum VOCAB_ETM_QUANTITY_2_DECIMALS = Enum
			.forString("vocab_etm_quantity2_decimals");

	public Enum VOCAB_ETM_QUANTITY_3_DECIMALS = Enum
			.forString("vocab_etm_quantity3_decimals");

	public Enum VOCAB_ETM_QUANTITY_4_DECIMALS = Enum
			.forString("vocab_etm_quantity4_decimals");

	/**
	 * VOCAB_ETM_LEFT_LIST and VOCAB_ETM_RIGHT_LIST form a pair at 167 and 168.
	 * VOCAB_ETM_DATE_ACC_OPENED follows at 169 and VOCAB_ETM_BALANCING_ACCOUNT at 170.
	 */
	public Enum VOCAB_ETM_LEFT_LIST = Enum.forString("vocab_etm_left_list");

	public Enum VOCAB_ETM_RIGHT_LIST = Enum.forString("vocab_etm_right_list");

	public Enum VOCAB_ETM_DATE_ACC_OPENED = Enum
			.forString("vocab_etm_date_acc_opened");

	public Enum VOCAB_ETM_BALANCING_ACCOUNT = Enum
			.forString("vocab_etm_balancing_account");

	/**
	 * Reporting codes 1 to 3 map to 171 to 173, so code n has number 170 + n. The next entry,
	 * VOCAB_ETM_SSB_SELF_BILLABLE at 174, falls outside that pattern.
	 */
	public Enum VOCAB_ETM_REPORTING_CODE_1 = Enum
			.forString("vocab_etm_reporting_code_1");

	public Enum VOCAB_ETM_REPORTING_CODE_2 = Enum
			.forString("vocab_etm_reporting_code_2");

	public Enum VOCAB_ETM_REPORTING_CODE_3 = Enum
			.forString("vocab_etm_reporting_code_3");

	public Enum VOCAB_ETM_SSB_SELF_BILLABLE = Enum
			.forString("vocab_etm_ssb_self_billable");

	public Enum VOCAB_ETM_PURCH_INVOICE_DOC = Enum
			.forString("vocab_etm_purch_invoice_doc");

	public Enum VOCAB_ETM_GRN_SUMM_RULE = Enum
			.forString("vocab_etm_grn_summ_rule");

	public Enum VOCAB_ETM_DEF_PRINT_FORMAT = Enum
			.forString("vocab_etm_def_print_format");

	/**
	 * VOCAB_ETM_IS_CUSTOMER and VOCAB_ETM_IS_SUPPLIER, at 178 and 179, are separate entries from
	 * VOCAB_ETM_CUSTOMER_SUPPLIER at 74. A check for one of them does not match the others.
	 */
	public Enum VOCAB_ETM_IS_CUSTOMER = Enum.forString("vocab_etm_is_customer");

	public Enum VOCAB_ETM_IS_SUPPLIER = Enum.forString("vocab_etm_is_supplier");

	public Enum VOCAB_ETM_CALCULATE_DUE_DATE = Enum
			.forString("vocab_etm_calculate_due_date");

	public Enum VOCAB_ETM_AUTO_RECEIPT = Enum
			.forString("vocab_etm_auto_receipt");

	public Enum VOCAB_ETM_PROC_STATUS = Enum
			.forString("vocab_etm_proc_status");

	/**
	 * VOCAB_ETM_BANK_IBAN and VOCAB_ETM_BANK_SEPA_ID, at 183 and 184, are numbered far from the
	 * other bank entries at 34 to 53. Code that groups bank entries by number range has to add
	 * these two separately.
	 */
	public Enum VOCAB_ETM_BANK_IBAN = Enum.forString("vocab_etm_bank_iban");

	public Enum VOCAB_ETM_BANK_SEPA_ID = Enum
			.forString("vocab_etm_bank_sepa_id");

	/**
	 * The retail entries run from VOCAB_ETM_RETAIL_CODE at 185 to VOCAB_ETM_TEMPORARY_CLOSURES at
	 * 191.
	 */
	public Enum VOCAB_ETM_RETAIL_CODE = Enum
			.forString("vocab_etm_retail_code");

	public Enum VOCAB_ETM_DAYS_OPEN = Enum.forString("vocab_etm_days_open");

	public Enum VOCAB_ETM_FIRST_TRADING_DATE = Enum
			.forString("vocab_etm_first_trading_date");

	public Enum VOCAB_ETM_LAST_TRADING_DATE = Enum
			.forString("vocab_etm_last_trading_date");

	public Enum VOCAB_ETM_RETAIL_TAX_GROUP = Enum
			.forString("vocab_etm_retail_tax_group");

	public Enum VOCAB_ETM_SALES_CATEGORY = Enum
			.forString("vocab_etm_sales_category");

	public Enum VOCAB_ETM_TEMPORARY_CLOSURES = Enum
			.forString("vocab_etm_temporary_closures");

	/**
	 * This last entry, number 192, is also the highest. A new entry needs four matching additions,
	 * all spelled alike: the next free number, 193, as a constant in Enum, a table entry with that
	 * number, a forString constant here, and an INT_ copy below.
	 */
	public Enum VOCAB_ETM_USER_DEFINED_FIELDS = Enum
			.forString("vocab_etm_user_defined_fields");

	/**
	 * Each INT_ field copies a package-private number from Enum so that code outside this package
	 * can read it. Enum's numbers are literals, so these copies are compile-time constants. They
	 * can label switch cases over enumValue().intValue(). The compiler also inlines them into
	 * callers, so changing a number requires recompiling every class that uses it. Reading one of
	 * these fields does not initialize the interface.
	 */
	public int INT_VOCAB_ETM_ELEMENT_NAME = Enum.INT_VOCAB_ETM_ELEMENT_NAME;

	public int INT_VOCAB_ETM_ELEMENT_SHORT_NAME = Enum.INT_VOCAB_ETM_ELEMENT_SHORT_NAME;

	public int INT_VOCAB_ETM_START_YEAR_PERIOD = Enum.INT_VOCAB_ETM_START_YEAR_PERIOD;

	public int INT_VOCAB_ETM_END_YEAR_PERIOD = Enum.INT_VOCAB_ETM_END_YEAR_PERIOD;

	public int INT_VOCAB_ETM_SUBANALYSED = Enum.INT_VOCAB_ETM_SUBANALYSED;

	public int INT_VOCAB_ETM_ELEMENT_CURRENCY = Enum.INT_VOCAB_ETM_ELEMENT_CURRENCY;

	public int INT_VOCAB_ETM_ACCOUNT_SUMMARY = Enum.INT_VOCAB_ETM_ACCOUNT_SUMMARY;

	public int INT_VOCAB_ETM_MATCHABLE = Enum.INT_VOCAB_ETM_MATCHABLE;

	public int INT_VOCAB_ETM_SETTLEMENT_ACCOUNT = Enum.INT_VOCAB_ETM_SETTLEMENT_ACCOUNT;

	public int INT_VOCAB_ETM_TAX_NUMBER = Enum.INT_VOCAB_ETM_TAX_NUMBER;

	public int INT_VOCAB_ETM_PAYMENT_STATUS = Enum.INT_VOCAB_ETM_PAYMENT_STATUS;

	public int INT_VOCAB_ETM_ENABLE_PAYMENTS = Enum.INT_VOCAB_ETM_ENABLE_PAYMENTS;

	public int INT_VOCAB_ETM_PAPER_PAYMENT = Enum.INT_VOCAB_ETM_PAPER_PAYMENT;

	public int INT_VOCAB_ETM_ELECTRONIC_PAYMENT = Enum.INT_VOCAB_ETM_ELECTRONIC_PAYMENT;

	public int INT_VOCAB_ETM_DEFAULT_MEDIA_CODE = Enum.INT_VOCAB_ETM_DEFAULT_MEDIA_CODE;

	public int INT_VOCAB_ETM_LONGNAME = Enum.INT_VOCAB_ETM_LONGNAME;

	public int INT_VOCAB_ETM_ADDRESS_NAME = Enum.INT_VOCAB_ETM_ADDRESS_NAME;

	public int INT_VOCAB_ETM_ADDRESS_LINE_1 = Enum.INT_VOCAB_ETM_ADDRESS_LINE_1;

	public int INT_VOCAB_ETM_ADDRESS_LINE_2 = Enum.INT_VOCAB_ETM_ADDRESS_LINE_2;

	public int INT_VOCAB_ETM_ADDRESS_LINE_3 = Enum.INT_VOCAB_ETM_ADDRESS_LINE_3;

	public int INT_VOCAB_ETM_ADDRESS_LINE_4 = Enum.INT_VOCAB_ETM_ADDRESS_LINE_4;

	public int INT_VOCAB_ETM_ADDRESS_LINE_5 = Enum.INT_VOCAB_ETM_ADDRESS_LINE_5;

	public int INT_VOCAB_ETM_ADDRESS_LINE_6 = Enum.INT_VOCAB_ETM_ADDRESS_LINE_6;

	public int INT_VOCAB_ETM_POST_CODE = Enum.INT_VOCAB_ETM_POST_CODE;

	public int INT_VOCAB_ETM_TELEPHONE = Enum.INT_VOCAB_ETM_TELEPHONE;

	public int INT_VOCAB_ETM_FAX = Enum.INT_VOCAB_ETM_FAX;

	public int INT_VOCAB_ETM_E_MAIL = Enum.INT_VOCAB_ETM_E_MAIL;

	public int INT_VOCAB_ETM_COUNTRY_CODE = Enum.INT_VOCAB_ETM_COUNTRY_CODE;

	public int INT_VOCAB_ETM_LANGUAGE_CODE = Enum.INT_VOCAB_ETM_LANGUAGE_CODE;

	public int INT_VOCAB_ETM_ACCOUNT_NUMBER = Enum.INT_VOCAB_ETM_ACCOUNT_NUMBER;

	public int INT_VOCAB_ETM_ACCOUNT_NAME = Enum.INT_VOCAB_ETM_ACCOUNT_NAME;

	public int INT_VOCAB_ETM_SORT_CODE = Enum.INT_VOCAB_ETM_SORT_CODE;

	public int INT_VOCAB_ETM_REFERENCE = Enum.INT_VOCAB_ETM_REFERENCE;

	public int INT_VOCAB_ETM_BANK_NAME = Enum.INT_VOCAB_ETM_BANK_NAME;

	public int INT_VOCAB_ETM_BANK_LONGNAME = Enum.INT_VOCAB_ETM_BANK_LONGNAME;

	public int INT_VOCAB_ETM_BANK_ADDRESS_1 = Enum.INT_VOCAB_ETM_BANK_ADDRESS_1;

	public int INT_VOCAB_ETM_BANK_ADDRESS_2 = Enum.INT_VOCAB_ETM_BANK_ADDRESS_2;

	public int INT_VOCAB_ETM_BANK_ADDRESS_3 = Enum.INT_VOCAB_ETM_BANK_ADDRESS_3;

	public int INT_VOCAB_ETM_BANK_ADDRESS_4 = Enum.INT_VOCAB_ETM_BANK_ADDRESS_4;

	public int INT_VOCAB_ETM_BANK_ADDRESS_5 = Enum.INT_VOCAB_ETM_BANK_ADDRESS_5;

	public int INT_VOCAB_ETM_BANK_ADDRESS_6 = Enum.INT_VOCAB_ETM_BANK_ADDRESS_6;

	public int INT_VOCAB_ETM_BANK_POST_CODE = Enum.INT_VOCAB_ETM_BANK_POST_CODE;

	public int INT_VOCAB_ETM_BANK_COUNTRY_CODE = Enum.INT_VOCAB_ETM_BANK_COUNTRY_CODE;

	public int INT_VOCAB_ETM_BANK_SWIFT = Enum.INT_VOCAB_ETM_BANK_SWIFT;

	/**
	 * The intermediary bank copies expose numbers 45 to 53 in the same order as the forString
	 * constants above. Matching orders make it easy to spot when one list lacks an entry the
	 * others have.
	 */
	public int INT_VOCAB_ETM_BANK_INTERMEDIARY_NAME = Enum.INT_VOCAB_ETM_BANK_INTERMEDIARY_NAME;

	public int INT_VOCAB_ETM_BANK_INTERMEDIARY_ADDRESS_1 = Enum.INT_VOCAB_ETM_BANK_INTERMEDIARY_ADDRESS_1;

	public int INT_VOCAB_ETM_BANK_INTERMEDIARY_ADDRESS_2 = Enum.INT_VOCAB_ETM_BANK_INTERMEDIARY_ADDRESS_2;

	public int INT_VOCAB_ETM_BANK_INTERMEDIARY_ADDRESS_3 = Enum.INT_VOCAB_ETM_BANK_INTERMEDIARY_ADDRESS_3;

	public int INT_VOCAB_ETM_BANK_INTERMEDIARY_ADDRESS_4 = Enum.INT_VOCAB_ETM_BANK_INTERMEDIARY_ADDRESS_4;

	public int INT_VOCAB_ETM_BANK_INTERMEDIARY_ADDRESS_5 = Enum.INT_VOCAB_ETM_BANK_INTERMEDIARY_ADDRESS_5;

	public int INT_VOCAB_ETM_BANK_INTERMEDIARY_ADDRESS_6 = Enum.INT_VOCAB_ETM_BANK_INTERMEDIARY_ADDRESS_6;

	public int INT_VOCAB_ETM_BANK_INTERMEDIARY_POST_CODE = Enum.INT_VOCAB_ETM_BANK_INTERMEDIARY_POST_CODE;

	public int INT_VOCAB_ETM_BANK_INTERMEDIARY_COUNTRY = Enum.INT_VOCAB_ETM_BANK_INTERMEDIARY_COUNTRY;

	public int INT_VOCAB_ETM_MANDATE_REFERENCE = Enum.INT_VOCAB_ETM_MANDATE_REFERENCE;

	public int INT_VOCAB_ETM_MANDATE_TRANSACTION_TYPE = Enum.INT_VOCAB_ETM_MANDATE_TRANSACTION_TYPE;

	/**
	 * The copy keeps the split spelling B_2_BID. INT_VOCAB_ETM_MANDATE_B_2_BID equals 56, the
	 * number of the "vocab_etm_mandate_b2bid" entry.
	 */
	public int INT_VOCAB_ETM_MANDATE_B_2_BID = Enum.INT_VOCAB_ETM_MANDATE_B_2_BID;

	public int INT_VOCAB_ETM_MANDATE_CREDITBANKREF = Enum.INT_VOCAB_ETM_MANDATE_CREDITBANKREF;

	public int INT_VOCAB_ETM_MANDATE_CREDITORREF = Enum.INT_VOCAB_ETM_MANDATE_CREDITORREF;

	public int INT_VOCAB_ETM_MANDATE_CREDITORREFPARTY = Enum.INT_VOCAB_ETM_MANDATE_CREDITORREFPARTY;

	public int INT_VOCAB_ETM_MANDATE_DEBTORREF = Enum.INT_VOCAB_ETM_MANDATE_DEBTORREF;

	public int INT_VOCAB_ETM_MANDATE_DEBTORREFPARTY = Enum.INT_VOCAB_ETM_MANDATE_DEBTORREFPARTY;

	public int INT_VOCAB_ETM_MANDATE_DATE_SIGNED = Enum.INT_VOCAB_ETM_MANDATE_DATE_SIGNED;

	public int INT_VOCAB_ETM_MANDATE_DATE_CANCELLED = Enum.INT_VOCAB_ETM_MANDATE_DATE_CANCELLED;

	public int INT_VOCAB_ETM_MANDATE_SIGNATURE = Enum.INT_VOCAB_ETM_MANDATE_SIGNATURE;

	public int INT_VOCAB_ETM_MANDATE_REASONAMEND = Enum.INT_VOCAB_ETM_MANDATE_REASONAMEND;

	public int INT_VOCAB_ETM_MANDATE_REASONCANCELLED = Enum.INT_VOCAB_ETM_MANDATE_REASONCANCELLED;

	public int INT_VOCAB_ETM_MANDATE_PURPOSECOLLECT = Enum.INT_VOCAB_ETM_MANDATE_PURPOSECOLLECT;

	public int INT_VOCAB_ETM_MANDATE_PURPOSECATEGORY = Enum.INT_VOCAB_ETM_MANDATE_PURPOSECATEGORY;

	public int INT_VOCAB_ETM_MANDATE_CONTRACTID = Enum.INT_VOCAB_ETM_MANDATE_CONTRACTID;

	public int INT_VOCAB_ETM_MANDATE_ORIGCREDITOR = Enum.INT_VOCAB_ETM_MANDATE_ORIGCREDITOR;

	public int INT_VOCAB_ETM_MANDATE_ORIGINAL = Enum.INT_VOCAB_ETM_MANDATE_ORIGINAL;

	public int INT_VOCAB_ETM_MANDATE_TYPE = Enum.INT_VOCAB_ETM_MANDATE_TYPE;

	public int INT_VOCAB_ETM_MANDATE_REMITTANCEREF = Enum.INT_VOCAB_ETM_MANDATE_REMITTANCEREF;

	public int INT_VOCAB_ETM_CUSTOMER_SUPPLIER = Enum.INT_VOCAB_ETM_CUSTOMER_SUPPLIER;

	public int INT_VOCAB_ETM_NORMAL_TERMS = Enum.INT_VOCAB_ETM_NORMAL_TERMS;

	public int INT_VOCAB_ETM_DISCOUNT_ALLOWED = Enum.INT_VOCAB_ETM_DISCOUNT_ALLOWED;

	public int INT_VOCAB_ETM_DISCOUNT_CODE_1 = Enum.INT_VOCAB_ETM_DISCOUNT_CODE_1;

	public int INT_VOCAB_ETM_DISCOUNT_CODE_2 = Enum.INT_VOCAB_ETM_DISCOUNT_CODE_2;

	public int INT_VOCAB_ETM_DISCOUNT_CODE_3 = Enum.INT_VOCAB_ETM_DISCOUNT_CODE_3;

	public int INT_VOCAB_ETM_DISCOUNT_CODE_4 = Enum.INT_VOCAB_ETM_DISCOUNT_CODE_4;

	public int INT_VOCAB_ETM_DISCOUNT_CODE_5 = Enum.INT_VOCAB_ETM_DISCOUNT_CODE_5;

	public int INT_VOCAB_ETM_DISCOUNT_PERCENT_1 = Enum.INT_VOCAB_ETM_DISCOUNT_PERCENT_1;

	public int INT_VOCAB_ETM_DISCOUNT_PERCENT_2 = Enum.INT_VOCAB_ETM_DISCOUNT_PERCENT_2;

	public int INT_VOCAB_ETM_DISCOUNT_PERCENT_3 = Enum.INT_VOCAB_ETM_DISCOUNT_PERCENT_3;

	public int INT_VOCAB_ETM_DISCOUNT_PERCENT_4 = Enum.INT_VOCAB_ETM_DISCOUNT_PERCENT_4;

	public int INT_VOCAB_ETM_DISCOUNT_PERCENT_5 = Enum.INT_VOCAB_ETM_DISCOUNT_PERCENT_5;

	public int INT_VOCAB_ETM_TAX_METHOD = Enum.INT_VOCAB_ETM_TAX_METHOD;

	/**
	 * Names with a digit right after INT_VOCAB_ETM_, such as INT_VOCAB_ETM_1099 at 88 and
	 * INT_VOCAB_ETM_2_ND_TIN at 91, are valid identifiers because the prefix comes first.
	 */
	public int INT_VOCAB_ETM_1099 = Enum.INT_VOCAB_ETM_1099;

	public int INT_VOCAB_ETM_FEDERAL_TAX_ID = Enum.INT_VOCAB_ETM_FEDERAL_TAX_ID;

	public int INT_VOCAB_ETM_SOCIAL_SECURITY_NUMBER = Enum.INT_VOCAB_ETM_SOCIAL_SECURITY_NUMBER;

	public int INT_VOCAB_ETM_2_ND_TIN = Enum.INT_VOCAB_ETM_2_ND_TIN;

	public int INT_VOCAB_ETM_1099_MASTER = Enum.INT_VOCAB_ETM_1099_MASTER;

	public int INT_VOCAB_ETM_CREDIT_MANAGER = Enum.INT_VOCAB_ETM_CREDIT_MANAGER;

	public int INT_VOCAB_ETM_CREDIT_RATING = Enum.INT_VOCAB_ETM_CREDIT_RATING;

	public int INT_VOCAB_ETM_CREDIT_RATING_DATE = Enum.INT_VOCAB_ETM_CREDIT_RATING_DATE;

	public int INT_VOCAB_ETM_CREDIT_REFERENCE = Enum.INT_VOCAB_ETM_CREDIT_REFERENCE;

	public int INT_VOCAB_ETM_CREDIT_AGENCY = Enum.INT_VOCAB_ETM_CREDIT_AGENCY;

	public int INT_VOCAB_ETM_PAYMENT_INDEX = Enum.INT_VOCAB_ETM_PAYMENT_INDEX;

	public int INT_VOCAB_ETM_STANDARD_INDUSTRY_CODE = Enum.INT_VOCAB_ETM_STANDARD_INDUSTRY_CODE;

	public int INT_VOCAB_ETM_INDIRECT_ELEMENT = Enum.INT_VOCAB_ETM_INDIRECT_ELEMENT;

	public int INT_VOCAB_ETM_CREDIT_LIMIT = Enum.INT_VOCAB_ETM_CREDIT_LIMIT;

	public int INT_VOCAB_ETM_CREDIT_LIMIT_CURRENCY = Enum.INT_VOCAB_ETM_CREDIT_LIMIT_CURRENCY;

	public int INT_VOCAB_ETM_CREDIT_LIMIT_DATE = Enum.INT_VOCAB_ETM_CREDIT_LIMIT_DATE;

	public int INT_VOCAB_ETM_ADDRESS_CATEGORY = Enum.INT_VOCAB_ETM_ADDRESS_CATEGORY;

	public int INT_VOCAB_ETM_EXTENSION_CODE = Enum.INT_VOCAB_ETM_EXTENSION_CODE;

	public int INT_VOCAB_ETM_ACCOUNT_TYPE = Enum.INT_VOCAB_ETM_ACCOUNT_TYPE;

	public int INT_VOCAB_ETM_COMPULSORY_DESCRIPTION = Enum.INT_VOCAB_ETM_COMPULSORY_DESCRIPTION;

	public int INT_VOCAB_ETM_KEEP_TURNOVERS = Enum.INT_VOCAB_ETM_KEEP_TURNOVERS;

	public int INT_VOCAB_ETM_ASSET_RELATED_ELEMENT = Enum.INT_VOCAB_ETM_ASSET_RELATED_ELEMENT;

	public int INT_VOCAB_ETM_ELEMENT_SUBS_LEVEL = Enum.INT_VOCAB_ETM_ELEMENT_SUBS_LEVEL;

	public int INT_VOCAB_ETM_ELEMENT_SUBS_CODE = Enum.INT_VOCAB_ETM_ELEMENT_SUBS_CODE;

	public int INT_VOCAB_ETM_EXTENSION_MASTER = Enum.INT_VOCAB_ETM_EXTENSION_MASTER;

	public int INT_VOCAB_ETM_TAX_CODE = Enum.INT_VOCAB_ETM_TAX_CODE;

	public int INT_VOCAB_ETM_RECONCILIATION_STATUS = Enum.INT_VOCAB_ETM_RECONCILIATION_STATUS;

	public int INT_VOCAB_ETM_USER_STATUS = Enum.INT_VOCAB_ETM_USER_STATUS;

	public int INT_VOCAB_ETM_SUMMARY_LEVEL = Enum.INT_VOCAB_ETM_SUMMARY_LEVEL;

	public int INT_VOCAB_ETM_SPLIT_LEVEL = Enum.INT_VOCAB_ETM_SPLIT_LEVEL;

	public int INT_VOCAB_ETM_DISPERSE_OPTION = Enum.INT_VOCAB_ETM_DISPERSE_OPTION;

	public int INT_VOCAB_ETM_PERMITTED_MEDIA_LIST = Enum.INT_VOCAB_ETM_PERMITTED_MEDIA_LIST;

	public int INT_VOCAB_ETM_ADJUST_TAX = Enum.INT_VOCAB_ETM_ADJUST_TAX;

	public int INT_VOCAB_ETM_ADDRESS_LIST = Enum.INT_VOCAB_ETM_ADDRESS_LIST;

	public int INT_VOCAB_ETM_BANK_LIST = Enum.INT_VOCAB_ETM_BANK_LIST;

	public int INT_VOCAB_ETM_ELEMENT_STATUS = Enum.INT_VOCAB_ETM_ELEMENT_STATUS;

	/**
	 * The copy keeps the acount spelling, so a search for a name with a double c will not find it.
	 * Its value is 124.
	 */
	public int INT_VOCAB_ETM_STATUTORY_ACOUNT = Enum.INT_VOCAB_ETM_STATUTORY_ACOUNT;

	public int INT_VOCAB_ETM_ESL = Enum.INT_VOCAB_ETM_ESL;

	public int INT_VOCAB_ETM_INTRASTAT = Enum.INT_VOCAB_ETM_INTRASTAT;

	public int INT_VOCAB_ETM_GROUP_LIST = Enum.INT_VOCAB_ETM_GROUP_LIST;

	public int INT_VOCAB_ETM_MNEMONICS = Enum.INT_VOCAB_ETM_MNEMONICS;

	public int INT_VOCAB_ETM_ELEMENT_COMMENTS = Enum.INT_VOCAB_ETM_ELEMENT_COMMENTS;

	public int INT_VOCAB_ETM_CREDIT_LIMIT_REQUIRED = Enum.INT_VOCAB_ETM_CREDIT_LIMIT_REQUIRED;

	public int INT_VOCAB_ETM_ARCHIVE_WHEN_NOT_PAID = Enum.INT_VOCAB_ETM_ARCHIVE_WHEN_NOT_PAID;

	public int INT_VOCAB_ETM_ARCHIVE_WHEN_NOT_RECONCILED = Enum.INT_VOCAB_ETM_ARCHIVE_WHEN_NOT_RECONCILED;

	public int INT_VOCAB_ETM_ALLOW_PROC_TRANSMIT_PDF = Enum.INT_VOCAB_ETM_ALLOW_PROC_TRANSMIT_PDF;

	public int INT_VOCAB_ETM_ALLOW_PROC_TRANSMIT_XML = Enum.INT_VOCAB_ETM_ALLOW_PROC_TRANSMIT_XML;

	public int INT_VOCAB_ETM_ALLOW_PROC_TRANSMIT_B_2_B = Enum.INT_VOCAB_ETM_ALLOW_PROC_TRANSMIT_B_2_B;

	public int INT_VOCAB_ETM_ALLOW_PROCUREMENT_PRINTING = Enum.INT_VOCAB_ETM_ALLOW_PROCUREMENT_PRINTING;

	public int INT_VOCAB_ETM_DEFAULT_ORDERS_FORMAT = Enum.INT_VOCAB_ETM_DEFAULT_ORDERS_FORMAT;

	public int INT_VOCAB_ETM_DEFAULT_REQUISITIONS_FORMAT = Enum.INT_VOCAB_ETM_DEFAULT_REQUISITIONS_FORMAT;

	public int INT_VOCAB_ETM_ALLOW_BILLING_TRANSMIT_PDF = Enum.INT_VOCAB_ETM_ALLOW_BILLING_TRANSMIT_PDF;

	public int INT_VOCAB_ETM_ALLOW_BILLING_TRANSMIT_XML = Enum.INT_VOCAB_ETM_ALLOW_BILLING_TRANSMIT_XML;

	public int INT_VOCAB_ETM_ALLOW_BILLING_PRINTING = Enum.INT_VOCAB_ETM_ALLOW_BILLING_PRINTING;

	public int INT_VOCAB_ETM_DEFAULT_PROFORMA_INVOICES_FORMAT = Enum.INT_VOCAB_ETM_DEFAULT_PROFORMA_INVOICES_FORMAT;

	public int INT_VOCAB_ETM_DEFAULT_FINAL_INVOICES_FORMAT = Enum.INT_VOCAB_ETM_DEFAULT_FINAL_INVOICES_FORMAT;

	public int INT_VOCAB_ETM_DEFAULT_PROFORMA_CREDITNOTE_FORMAT = Enum.INT_VOCAB_ETM_DEFAULT_PROFORMA_CREDITNOTE_FORMAT;

	public int INT_VOCAB_ETM_DEFAULT_FINAL_CREDITNOTE_FORMAT = Enum.INT_VOCAB_ETM_DEFAULT_FINAL_CREDITNOTE_FORMAT;

	public int INT_VOCAB_ETM_DEFAULT_CATEGORY = Enum.INT_VOCAB_ETM_DEFAULT_CATEGORY;

	/**
	 * The twenty quantity copies follow the table's grouping, used, title, mandatory, balcode and
	 * decimals, each for quantities 1 to 4, covering numbers 147 to 166.
	 */
	public int INT_VOCAB_ETM_QUANTITY_1_USED = Enum.INT_VOCAB_ETM_QUANTITY_1_USED;

	public int INT_VOCAB_ETM_QUANTITY_2_USED = Enum.INT_VOCAB_ETM_QUANTITY_2_USED;

	public int INT_VOCAB_ETM_QUANTITY_3_USED = Enum.INT_VOCAB_ETM_QUANTITY_3_USED;

	public int INT_VOCAB_ETM_QUANTITY_4_USED = Enum.INT_VOCAB_ETM_QUANTITY_4_USED;

	public int INT_VOCAB_ETM_QUANTITY_1_TITLE = Enum.INT_VOCAB_ETM_QUANTITY_1_TITLE;

	public int INT_VOCAB_ETM_QUANTITY_2_TITLE = Enum.INT_VOCAB_ETM_QUANTITY_2_TITLE;

	public int INT_VOCAB_ETM_QUANTITY_3_TITLE = Enum.INT_VOCAB_ETM_QUANTITY_3_TITLE;

	public int INT_VOCAB_ETM_QUANTITY_4_TITLE = Enum.INT_VOCAB_ETM_QUANTITY_4_TITLE;

	public int INT_VOCAB_ETM_QUANTITY_1_MANDATORY = Enum.INT_VOCAB_ETM_QUANTITY_1_MANDATORY;

	public int INT_VOCAB_ETM_QUANTITY_2_MANDATORY = Enum.INT_VOCAB_ETM_QUANTITY_2_MANDATORY;

	public int INT_VOCAB_ETM_QUANTITY_3_MANDATORY = Enum.INT_VOCAB_ETM_QUANTITY_3_MANDATORY;

	public int INT_VOCAB_ETM_QUANTITY_4_MANDATORY = Enum.INT_VOCAB_ETM_QUANTITY_4_MANDATORY;

	public int INT_VOCAB_ETM_QUANTITY_1_BALCODE = Enum.INT_VOCAB_ETM_QUANTITY_1_BALCODE;

	public int INT_VOCAB_ETM_QUANTITY_2_BALCODE = Enum.INT_VOCAB_ETM_QUANTITY_2_BALCODE;

	public int INT_VOCAB_ETM_QUANTITY_3_BALCODE = Enum.INT_VOCAB_ETM_QUANTITY_3_BALCODE;

	public int INT_VOCAB_ETM_QUANTITY_4_BALCODE = Enum.INT_VOCAB_ETM_QUANTITY_4_BALCODE;

	public int INT_VOCAB_ETM_QUANTITY_1_DECIMALS = Enum.INT_VOCAB_ETM_QUANTITY_1_DECIMALS;

	public int INT_VOCAB_ETM_QUANTITY_2_DECIMALS = Enum.INT_VOCAB_ETM_QUANTITY_2_DECIMALS;

	public int INT_VOCAB_ETM_QUANTITY_3_DECIMALS = Enum.INT_VOCAB_ETM_QUANTITY_3_DECIMALS;

	public int INT_VOCAB_ETM_QUANTITY_4_DECIMALS = Enum.INT_VOCAB_ETM_QUANTITY_4_DECIMALS;

	public int INT_VOCAB_ETM_LEFT_LIST = Enum.INT_VOCAB_ETM_LEFT_LIST;

	public int INT_VOCAB_ETM_RIGHT_LIST = Enum.INT_VOCAB_ETM_RIGHT_LIST;

	public int INT_VOCAB_ETM_DATE_ACC_OPENED = Enum.INT_VOCAB_ETM_DATE_ACC_OPENED;

	public int INT_VOCAB_ETM_BALANCING_ACCOUNT = Enum.INT_VOCAB_ETM_BALANCING_ACCOUNT;

	public int INT_VOCAB_ETM_REPORTING_CODE_1 = Enum.INT_VOCAB_ETM_REPORTING_CODE_1;

	public int INT_VOCAB_ETM_REPORTING_CODE_2 = Enum.INT_VOCAB_ETM_REPORTING_CODE_2;

	public int INT_VOCAB_ETM_REPORTING_CODE_3 = Enum.INT_VOCAB_ETM_REPORTING_CODE_3;

	public int INT_VOCAB_ETM_SSB_SELF_BILLABLE = Enum.INT_VOCAB_ETM_SSB_SELF_BILLABLE;

	public int INT_VOCAB_ETM_PURCH_INVOICE_DOC = Enum.INT_VOCAB_ETM_PURCH_INVOICE_DOC;

	public int INT_VOCAB_ETM_GRN_SUMM_RULE = Enum.INT_VOCAB_ETM_GRN_SUMM_RULE;

	public int INT_VOCAB_ETM_DEF_PRINT_FORMAT = Enum.INT_VOCAB_ETM_DEF_PRINT_FORMAT;

	public int INT_VOCAB_ETM_IS_CUSTOMER = Enum.INT_VOCAB_ETM_IS_CUSTOMER;

	public int INT_VOCAB_ETM_IS_SUPPLIER = Enum.INT_VOCAB_ETM_IS_SUPPLIER;

	public int INT_VOCAB_ETM_CALCULATE_DUE_DATE = Enum.INT_VOCAB_ETM_CALCULATE_DUE_DATE;

	public int INT_VOCAB_ETM_AUTO_RECEIPT = Enum.INT_VOCAB_ETM_AUTO_RECEIPT;

	public int INT_VOCAB_ETM_PROC_STATUS = Enum.INT_VOCAB_ETM_PROC_STATUS;

	public int INT_VOCAB_ETM_BANK_IBAN = Enum.INT_VOCAB_ETM_BANK_IBAN;

	public int INT_VOCAB_ETM_BANK_SEPA_ID = Enum.INT_VOCAB_ETM_BANK_SEPA_ID;

	public int INT_VOCAB_ETM_RETAIL_CODE = Enum.INT_VOCAB_ETM_RETAIL_CODE;

	public int INT_VOCAB_ETM_DAYS_OPEN = Enum.INT_VOCAB_ETM_DAYS_OPEN;

	public int INT_VOCAB_ETM_FIRST_TRADING_DATE = Enum.INT_VOCAB_ETM_FIRST_TRADING_DATE;

	public int INT_VOCAB_ETM_LAST_TRADING_DATE = Enum.INT_VOCAB_ETM_LAST_TRADING_DATE;

	public int INT_VOCAB_ETM_RETAIL_TAX_GROUP = Enum.INT_VOCAB_ETM_RETAIL_TAX_GROUP;

	public int INT_VOCAB_ETM_SALES_CATEGORY = Enum.INT_VOCAB_ETM_SALES_CATEGORY;

	public int INT_VOCAB_ETM_TEMPORARY_CLOSURES = Enum.INT_VOCAB_ETM_TEMPORARY_CLOSURES;

	/**
	 * This copy mirrors 192 and completes one INT_ field per table entry, 192 in all. No field
	 * exists for 0, because no instance uses that number.
	 */
	public int INT_VOCAB_ETM_USER_DEFINED_FIELDS = Enum.INT_VOCAB_ETM_USER_DEFINED_FIELDS;

	/**
	 * Returns the current value as a StringEnumAbstractBase. Callers that need the number call
	 * intValue() on the result and compare it with the INT_ constants. Comparing the result with
	 * == against a VOCAB_ETM_ constant relies on it being an instance from Enum.table.
	 */
	public StringEnumAbstractBase enumValue();

	/**
	 * Takes a StringEnumAbstractBase rather than Enum, so the compiler does not limit the argument
	 * to this vocabulary. Passing a VOCAB_ETM_ constant, or the result of Enum.forString or
	 * Enum.forInt, supplies a value from this table.
	 */
	public void set(StringEnumAbstractBase e);

	/**
	 * Holds the vocabulary as numbered string constants on top of StringEnumAbstractBase, which
	 * supplies the string and intValue() accessors. The class is final and its constructor is
	 * private. The 192 objects created inside table are therefore the only instances in a running
	 * program, apart from deserialized copies, which readResolve replaces.
	 */
	public static final class Enum extends StringEnumAbstractBase {
		/**
		 * Numbering starts at 1, not 0, and rises by one per entry in table order. These literals
		 * are the single source of each number; the interface's INT_ fields copy them. Each one
		 * must agree with the second argument of the matching table entry.
		 */
		static final int INT_VOCAB_ETM_ELEMENT_NAME = 1;

		static final int INT_VOCAB_ETM_ELEMENT_SHORT_NAME = 2;

		static final int INT_VOCAB_ETM_START_YEAR_PERIOD = 3;

		static final int INT_VOCAB_ETM_END_YEAR_PERIOD = 4;

		static final int INT_VOCAB_ETM_SUBANALYSED = 5;

		static final int INT_VOCAB_ETM_ELEMENT_CURRENCY = 6;

		static final int INT_VOCAB_ETM_ACCOUNT_SUMMARY = 7;

		static final int INT_VOCAB_ETM_MATCHABLE = 8;

		static final int INT_VOCAB_ETM_SETTLEMENT_ACCOUNT = 9;

		static final int INT_VOCAB_ETM_TAX_NUMBER = 10;

		static final int INT_VOCAB_ETM_PAYMENT_STATUS = 11;

		static final int INT_VOCAB_ETM_ENABLE_PAYMENTS = 12;

		static final int INT_VOCAB_ETM_PAPER_PAYMENT = 13;

		static final int INT_VOCAB_ETM_ELECTRONIC_PAYMENT = 14;

		static final int INT_VOCAB_ETM_DEFAULT_MEDIA_CODE = 15;

		static final int INT_VOCAB_ETM_LONGNAME = 16;

		static final int INT_VOCAB_ETM_ADDRESS_NAME = 17;

		static final int INT_VOCAB_ETM_ADDRESS_LINE_1 = 18;

		static final int INT_VOCAB_ETM_ADDRESS_LINE_2 = 19;

		static final int INT_VOCAB_ETM_ADDRESS_LINE_3 = 20;

		static final int INT_VOCAB_ETM_ADDRESS_LINE_4 = 21;

		static final int INT_VOCAB_ETM_ADDRESS_LINE_5 = 22;

		static final int INT_VOCAB_ETM_ADDRESS_LINE_6 = 23;

		static final int INT_VOCAB_ETM_POST_CODE = 24;

		static final int INT_VOCAB_ETM_TELEPHONE = 25;

		static final int INT_VOCAB_ETM_FAX = 26;

		static final int INT_VOCAB_ETM_E_MAIL = 27;

		static final int INT_VOCAB_ETM_COUNTRY_CODE = 28;

		static final int INT_VOCAB_ETM_LANGUAGE_CODE = 29;

		static final int INT_VOCAB_ETM_ACCOUNT_NUMBER = 30;

		static final int INT_VOCAB_ETM_ACCOUNT_NAME = 31;

		static final int INT_VOCAB_ETM_SORT_CODE = 32;

		static final int INT_VOCAB_ETM_REFERENCE = 33;

		static final int INT_VOCAB_ETM_BANK_NAME = 34;

		static final int INT_VOCAB_ETM_BANK_LONGNAME = 35;

		static final int INT_VOCAB_ETM_BANK_ADDRESS_1 = 36;

		static final int INT_VOCAB_ETM_BANK_ADDRESS_2 = 37;

		static final int INT_VOCAB_ETM_BANK_ADDRESS_3 = 38;

		static final int INT_VOCAB_ETM_BANK_ADDRESS_4 = 39;

		static final int INT_VOCAB_ETM_BANK_ADDRESS_5 = 40;

		static final int INT_VOCAB_ETM_BANK_ADDRESS_6 = 41;

		static final int INT_VOCAB_ETM_BANK_POST_CODE = 42;

		static final int INT_VOCAB_ETM_BANK_COUNTRY_CODE = 43;

		static final int INT_VOCAB_ETM_BANK_SWIFT = 44;

		static final int INT_VOCAB_ETM_BANK_INTERMEDIARY_NAME = 45;

		/**
		 * Intermediary address n has number 45 + n, from 46 for address 1 to 51 for address 6. The
		 * intermediary name sits just before them at 45.
		 */
		static final int INT_VOCAB_ETM_BANK_INTERMEDIARY_ADDRESS_1 = 46;

		static final int INT_VOCAB_ETM_BANK_INTERMEDIARY_ADDRESS_2 = 47;

		static final int INT_VOCAB_ETM_BANK_INTERMEDIARY_ADDRESS_3 = 48;

		static final int INT_VOCAB_ETM_BANK_INTERMEDIARY_ADDRESS_4 = 49;

		static final int INT_VOCAB_ETM_BANK_INTERMEDIARY_ADDRESS_5 = 50;

		static final int INT_VOCAB_ETM_BANK_INTERMEDIARY_ADDRESS_6 = 51;

		static final int INT_VOCAB_ETM_BANK_INTERMEDIARY_POST_CODE = 52;

		static final int INT_VOCAB_ETM_BANK_INTERMEDIARY_COUNTRY = 53;

		static final int INT_VOCAB_ETM_MANDATE_REFERENCE = 54;

		static final int INT_VOCAB_ETM_MANDATE_TRANSACTION_TYPE = 55;

		static final int INT_VOCAB_ETM_MANDATE_B_2_BID = 56;

		static final int INT_VOCAB_ETM_MANDATE_CREDITBANKREF = 57;

		static final int INT_VOCAB_ETM_MANDATE_CREDITORREF = 58;

		static final int INT_VOCAB_ETM_MANDATE_CREDITORREFPARTY = 59;

		static final int INT_VOCAB_ETM_MANDATE_DEBTORREF = 60;

		static final int INT_VOCAB_ETM_MANDATE_DEBTORREFPARTY = 61;

		static final int INT_VOCAB_ETM_MANDATE_DATE_SIGNED = 62;

		static final int INT_VOCAB_ETM_MANDATE_DATE_CANCELLED = 63;

		static final int INT_VOCAB_ETM_MANDATE_SIGNATURE = 64;

		static final int INT_VOCAB_ETM_MANDATE_REASONAMEND = 65;

		static final int INT_VOCAB_ETM_MANDATE_REASONCANCELLED = 66;

		static final int INT_VOCAB_ETM_MANDATE_PURPOSECOLLECT = 67;

		static final int INT_VOCAB_ETM_MANDATE_PURPOSECATEGORY = 68;

		static final int INT_VOCAB_ETM_MANDATE_CONTRACTID = 69;

		static final int INT_VOCAB_ETM_MANDATE_ORIGCREDITOR = 70;

		static final int INT_VOCAB_ETM_MANDATE_ORIGINAL = 71;

		static final int INT_VOCAB_ETM_MANDATE_TYPE = 72;

		static final int INT_VOCAB_ETM_MANDATE_REMITTANCEREF = 73;

		static final int INT_VOCAB_ETM_CUSTOMER_SUPPLIER = 74;

		static final int INT_VOCAB_ETM_NORMAL_TERMS = 75;

		static final int INT_VOCAB_ETM_DISCOUNT_ALLOWED = 76;

		/**
		 * Discount code n has number 76 + n and discount percent n has 81 + n, giving 77 to 81 and
		 * 82 to 86.
		 */
		static final int INT_VOCAB_ETM_DISCOUNT_CODE_1 = 77;

		static final int INT_VOCAB_ETM_DISCOUNT_CODE_2 = 78;

		static final int INT_VOCAB_ETM_DISCOUNT_CODE_3 = 79;

		static final int INT_VOCAB_ETM_DISCOUNT_CODE_4 = 80;

		static final int INT_VOCAB_ETM_DISCOUNT_CODE_5 = 81;

		static final int INT_VOCAB_ETM_DISCOUNT_PERCENT_1 = 82;

		static final int INT_VOCAB_ETM_DISCOUNT_PERCENT_2 = 83;

		static final int INT_VOCAB_ETM_DISCOUNT_PERCENT_3 = 84;

		static final int INT_VOCAB_ETM_DISCOUNT_PERCENT_4 = 85;

		static final int INT_VOCAB_ETM_DISCOUNT_PERCENT_5 = 86;

		static final int INT_VOCAB_ETM_TAX_METHOD = 87;

		static final int INT_VOCAB_ETM_1099 = 88;

		static final int INT_VOCAB_ETM_FEDERAL_TAX_ID = 89;

		static final int INT_VOCAB_ETM_SOCIAL_SECURITY_NUMBER = 90;

		static final int INT_VOCAB_ETM_2_ND_TIN = 91;

		static final int INT_VOCAB_ETM_1099_MASTER = 92;

		static final int INT_VOCAB_ETM_CREDIT_MANAGER = 93;

		static final int INT_VOCAB_ETM_CREDIT_RATING = 94;

		static final int INT_VOCAB_ETM_CREDIT_RATING_DATE = 95;

		static final int INT_VOCAB_ETM_CREDIT_REFERENCE = 96;

		static final int INT_VOCAB_ETM_CREDIT_AGENCY = 97;

		static final int INT_VOCAB_ETM_PAYMENT_INDEX = 98;

		static final int INT_VOCAB_ETM_STANDARD_INDUSTRY_CODE = 99;

		static final int INT_VOCAB_ETM_INDIRECT_ELEMENT = 100;

		static final int INT_VOCAB_ETM_CREDIT_LIMIT = 101;

		static final int INT_VOCAB_ETM_CREDIT_LIMIT_CURRENCY = 102;

		static final int INT_VOCAB_ETM_CREDIT_LIMIT_DATE = 103;

		static final int INT_VOCAB_ETM_ADDRESS_CATEGORY = 104;

		static final int INT_VOCAB_ETM_EXTENSION_CODE = 105;

		static final int INT_VOCAB_ETM_ACCOUNT_TYPE = 106;

		static final int INT_VOCAB_ETM_COMPULSORY_DESCRIPTION = 107;

		static final int INT_VOCAB_ETM_KEEP_TURNOVERS = 108;

		static final int INT_VOCAB_ETM_ASSET_RELATED_ELEMENT = 109;

		static final int INT_VOCAB_ETM_ELEMENT_SUBS_LEVEL = 110;

		static final int INT_VOCAB_ETM_ELEMENT_SUBS_CODE = 111;

		static final int INT_VOCAB_ETM_EXTENSION_MASTER = 112;

		static final int INT_VOCAB_ETM_TAX_CODE = 113;

		static final int INT_VOCAB_ETM_RECONCILIATION_STATUS = 114;

		static final int INT_VOCAB_ETM_USER_STATUS = 115;

		static final int INT_VOCAB_ETM_SUMMARY_LEVEL = 116;

		static final int INT_VOCAB_ETM_SPLIT_LEVEL = 117;

		static final int INT_VOCAB_ETM_DISPERSE_OPTION = 118;

		static final int INT_VOCAB_ETM_PERMITTED_MEDIA_LIST = 119;

		static final int INT_VOCAB_ETM_ADJUST_TAX = 120;

		static final int INT_VOCAB_ETM_ADDRESS_LIST = 121;

		static final int INT_VOCAB_ETM_BANK_LIST = 122;

		static final int INT_VOCAB_ETM_ELEMENT_STATUS = 123;

		static final int INT_VOCAB_ETM_STATUTORY_ACOUNT = 124;

		static final int INT_VOCAB_ETM_ESL = 125;

		static final int INT_VOCAB_ETM_INTRASTAT = 126;

		static final int INT_VOCAB_ETM_GROUP_LIST = 127;

		static final int INT_VOCAB_ETM_MNEMONICS = 128;

		static final int INT_VOCAB_ETM_ELEMENT_COMMENTS = 129;

		static final int INT_VOCAB_ETM_CREDIT_LIMIT_REQUIRED = 130;

		static final int INT_VOCAB_ETM_ARCHIVE_WHEN_NOT_PAID = 131;

		static final int INT_VOCAB_ETM_ARCHIVE_WHEN_NOT_RECONCILED = 132;

		static final int INT_VOCAB_ETM_ALLOW_PROC_TRANSMIT_PDF = 133;

		static final int INT_VOCAB_ETM_ALLOW_PROC_TRANSMIT_XML = 134;

		static final int INT_VOCAB_ETM_ALLOW_PROC_TRANSMIT_B_2_B = 135;

		static final int INT_VOCAB_ETM_ALLOW_PROCUREMENT_PRINTING = 136;

		static final int INT_VOCAB_ETM_DEFAULT_ORDERS_FORMAT = 137;

		static final int INT_VOCAB_ETM_DEFAULT_REQUISITIONS_FORMAT = 138;

		static final int INT_VOCAB_ETM_ALLOW_BILLING_TRANSMIT_PDF = 139;

		static final int INT_VOCAB_ETM_ALLOW_BILLING_TRANSMIT_XML = 140;

		static final int INT_VOCAB_ETM_ALLOW_BILLING_PRINTING = 141;

		static final int INT_VOCAB_ETM_DEFAULT_PROFORMA_INVOICES_FORMAT = 142;

		static final int INT_VOCAB_ETM_DEFAULT_FINAL_INVOICES_FORMAT = 143;

		static final int INT_VOCAB_ETM_DEFAULT_PROFORMA_CREDITNOTE_FORMAT = 144;

		static final int INT_VOCAB_ETM_DEFAULT_FINAL_CREDITNOTE_FORMAT = 145;

		static final int INT_VOCAB_ETM_DEFAULT_CATEGORY = 146;

		/**
		 * The quantity numbers step through quantities 1 to 4 for one kind before moving to the
		 * next kind. Quantity q of used is 146 + q, and of decimals it is 162 + q; for example,
		 * the fourth decimals entry is 162 + 4 = 166.
		 */
		static final int INT_VOCAB_ETM_QUANTITY_1_USED = 147;

		static final int INT_VOCAB_ETM_QUANTITY_2_USED = 148;

		static final int INT_VOCAB_ETM_QUANTITY_3_USED = 149;

		static final int INT_VOCAB_ETM_QUANTITY_4_USED = 150;

		static final int INT_VOCAB_ETM_QUANTITY_1_TITLE = 151;

		static final int INT_VOCAB_ETM_QUANTITY_2_TITLE = 152;

		static final int INT_VOCAB_ETM_QUANTITY_3_TITLE = 153;

		static final int INT_VOCAB_ETM_QUANTITY_4_TITLE = 154;

		static final int INT_VOCAB_ETM_QUANTITY_1_MANDATORY = 155;

		static final int INT_VOCAB_ETM_QUANTITY_2_MANDATORY = 156;

		static final int INT_VOCAB_ETM_QUANTITY_3_MANDATORY = 157;

		static final int INT_VOCAB_ETM_QUANTITY_4_MANDATORY = 158;

		static final int INT_VOCAB_ETM_QUANTITY_1_BALCODE = 159;

		static final int INT_VOCAB_ETM_QUANTITY_2_BALCODE = 160;

		static final int INT_VOCAB_ETM_QUANTITY_3_BALCODE = 161;

		static final int INT_VOCAB_ETM_QUANTITY_4_BALCODE = 162;

		static final int INT_VOCAB_ETM_QUANTITY_1_DECIMALS = 163;

		static final int INT_VOCAB_ETM_QUANTITY_2_DECIMALS = 164;

		static final int INT_VOCAB_ETM_QUANTITY_3_DECIMALS = 165;

		static final int INT_VOCAB_ETM_QUANTITY_4_DECIMALS = 166;

		static final int INT_VOCAB_ETM_LEFT_LIST = 167;

		static final int INT_VOCAB_ETM_RIGHT_LIST = 168;

		static final int INT_VOCAB_ETM_DATE_ACC_OPENED = 169;

		static final int INT_VOCAB_ETM_BALANCING_ACCOUNT = 170;

		static final int INT_VOCAB_ETM_REPORTING_CODE_1 = 171;

		static final int INT_VOCAB_ETM_REPORTING_CODE_2 = 172;

		static final int INT_VOCAB_ETM_REPORTING_CODE_3 = 173;

		static final int INT_VOCAB_ETM_SSB_SELF_BILLABLE = 174;

		static final int INT_VOCAB_ETM_PURCH_INVOICE_DOC = 175;

		static final int INT_VOCAB_ETM_GRN_SUMM_RULE = 176;

		static final int INT_VOCAB_ETM_DEF_PRINT_FORMAT = 177;

		static final int INT_VOCAB_ETM_IS_CUSTOMER = 178;

		static final int INT_VOCAB_ETM_IS_SUPPLIER = 179;

		static final int INT_VOCAB_ETM_CALCULATE_DUE_DATE = 180;

		static final int INT_VOCAB_ETM_AUTO_RECEIPT = 181;

		static final int INT_VOCAB_ETM_PROC_STATUS = 182;

		static final int INT_VOCAB_ETM_BANK_IBAN = 183;

		static final int INT_VOCAB_ETM_BANK_SEPA_ID = 184;

		static final int INT_VOCAB_ETM_RETAIL_CODE = 185;

		static final int INT_VOCAB_ETM_DAYS_OPEN = 186;

		static final int INT_VOCAB_ETM_FIRST_TRADING_DATE = 187;

		static final int INT_VOCAB_ETM_LAST_TRADING_DATE = 188;

		static final int INT_VOCAB_ETM_RETAIL_TAX_GROUP = 189;

		static final int INT_VOCAB_ETM_SALES_CATEGORY = 190;

		static final int INT_VOCAB_ETM_TEMPORARY_CLOSURES = 191;

		/**
		 * This is the highest number. No instance exists for a number above 192 or below 1, so
		 * forInt cannot return one of these instances for such values.
		 */
		static final int INT_VOCAB_ETM_USER_DEFINED_FIELDS = 192;

		/**
		 * Looks the string up in table and casts the result back to Enum; the cast holds because
		 * every entry placed in table is an Enum. The interface's VOCAB_ETM_ constants are
		 * obtained this way. So forString("vocab_etm_fax") returns the same object as
		 * VOCAB_ETM_FAX, whose number is 26.
		 */
		public static Enum forString(String s) {
			return (Enum) table.forString(s);
		}

		/**
		 * Looks the number up in table; for example, forInt(183) returns the instance for
		 * "vocab_etm_bank_iban". readResolve also uses it to restore the canonical instance, so
		 * the numbers must stay stable for serialized values to map back to the same entries.
		 */
		public static Enum forInt(int i) {
			return (Enum) table.forInt(i);
		}

		/**
		 * Private, so that only the entries listed in table exist. The superclass stores the
		 * string and the number, which toString and intValue later return.
		 */
		private Enum(String s, int i) {
			super(s, i);
		}

		/**
		 * Builds every instance at once when Enum is initialized, pairing each string with its
		 * number; forString and forInt both read from it. Each string and each number must be
		 * unique, and each number must match its INT_ constant above, or lookups by string and by
		 * number would disagree. Entries are listed in ascending order from 1 to 192, which makes
		 * gaps or repeats easy to spot against the constant list.
		 */
		public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(
				new Enum[] { new Enum("vocab_etm_element_name", 1),
						new Enum("vocab_etm_element_short_name", 2),
						new Enum("vocab_etm_start_year_period", 3),
						new Enum("vocab_etm_end_year_period", 4),
						new Enum("vocab_etm_subanalysed", 5),
						new Enum("vocab_etm_element_currency", 6),
						new Enum("vocab_etm_account_summary", 7),
						new Enum("vocab_etm_matchable", 8),
						new Enum("vocab_etm_settlement_account", 9),
						new Enum("vocab_etm_tax_number", 10),
						new Enum("vocab_etm_payment_status", 11),
						new Enum("vocab_etm_enable_payments", 12),
						new Enum("vocab_etm_paper_payment", 13),
						new Enum("vocab_etm_electronic_payment", 14),
						new Enum("vocab_etm_default_media_code", 15),
						new Enum("vocab_etm_longname", 16),
						new Enum("vocab_etm_address_name", 17),
						new Enum("vocab_etm_address_line_1", 18),
						new Enum("vocab_etm_address_line_2", 19),
						new Enum("vocab_etm_address_line_3", 20),
						new Enum("vocab_etm_address_line_4", 21),
						new Enum("vocab_etm_address_line_5", 22),
						new Enum("vocab_etm_address_line_6", 23),
						new Enum("vocab_etm_post_code", 24),
						new Enum("vocab_etm_telephone", 25),
						new Enum("vocab_etm_fax", 26),
						new Enum("vocab_etm_e_mail", 27),
						new Enum("vocab_etm_country_code", 28),
						new Enum("vocab_etm_language_code", 29),
						new Enum("vocab_etm_account_number", 30),
						new Enum("vocab_etm_account_name", 31),
						new Enum("vocab_etm_sort_code", 32),
						new Enum("vocab_etm_reference", 33),
						new Enum("vocab_etm_bank_name", 34),
						new Enum("vocab_etm_bank_longname", 35),
						new Enum("vocab_etm_bank_address_1", 36),
						new Enum("vocab_etm_bank_address_2", 37),
						new Enum("vocab_etm_bank_address_3", 38),
						new Enum("vocab_etm_bank_address_4", 39),
						new Enum("vocab_etm_bank_address_5", 40),
						new Enum("vocab_etm_bank_address_6", 41),
						new Enum("vocab_etm_bank_post_code", 42),
						new Enum("vocab_etm_bank_country_code", 43),
						new Enum("vocab_etm_bank_swift", 44),
						new Enum("vocab_etm_bank_intermediary_name", 45),
						new Enum("vocab_etm_bank_intermediary_address_1", 46),
						new Enum("vocab_etm_bank_intermediary_address_2", 47),
						new Enum("vocab_etm_bank_intermediary_address_3", 48),
						new Enum("vocab_etm_bank_intermediary_address_4", 49),
						new Enum("vocab_etm_bank_intermediary_address_5", 50),
						new Enum("vocab_etm_bank_intermediary_address_6", 51),
						new Enum("vocab_etm_bank_intermediary_post_code", 52),
						new Enum("vocab_etm_bank_intermediary_country", 53),
						new Enum("vocab_etm_mandate_reference", 54),
						new Enum("vocab_etm_mandate_transaction_type", 55),
						new Enum("vocab_etm_mandate_b2bid", 56),
						new Enum("vocab_etm_mandate_creditbankref", 57),
						new Enum("vocab_etm_mandate_creditorref", 58),
						new Enum("vocab_etm_mandate_creditorrefparty", 59),
						new Enum("vocab_etm_mandate_debtorref", 60),
						new Enum("vocab_etm_mandate_debtorrefparty", 61),
						new Enum("vocab_etm_mandate_date_signed", 62),
						new Enum("vocab_etm_mandate_date_cancelled", 63),
						new Enum("vocab_etm_mandate_signature", 64),
						new Enum("vocab_etm_mandate_reasonamend", 65),
						new Enum("vocab_etm_mandate_reasoncancelled", 66),
						new Enum("vocab_etm_mandate_purposecollect", 67),
						new Enum("vocab_etm_mandate_purposecategory", 68),
						new Enum("vocab_etm_mandate_contractid", 69),
						new Enum("vocab_etm_mandate_origcreditor", 70),
						new Enum("vocab_etm_mandate_original", 71),
						new Enum("vocab_etm_mandate_type", 72),
						new Enum("vocab_etm_mandate_remittanceref", 73),
						new Enum("vocab_etm_customer_supplier", 74),
						new Enum("vocab_etm_normal_terms", 75),
						new Enum("vocab_etm_discount_allowed", 76),
						new Enum("vocab_etm_discount_code_1", 77),
						new Enum("vocab_etm_discount_code_2", 78),
						new Enum("vocab_etm_discount_code_3", 79),
						new Enum("vocab_etm_discount_code_4", 80),
						new Enum("vocab_etm_discount_code_5", 81),
						new Enum("vocab_etm_discount_percent_1", 82),
						new Enum("vocab_etm_discount_percent_2", 83),
						new Enum("vocab_etm_discount_percent_3", 84),
						new Enum("vocab_etm_discount_percent_4", 85),
						new Enum("vocab_etm_discount_percent_5", 86),
						new Enum("vocab_etm_tax_method", 87),
						new Enum("vocab_etm_1099", 88),
						new Enum("vocab_etm_federal_tax_id", 89),
						new Enum("vocab_etm_social_security_number", 90),
						new Enum("vocab_etm_2nd_tin", 91),
						new Enum("vocab_etm_1099_master", 92),
						new Enum("vocab_etm_credit_manager", 93),
						new Enum("vocab_etm_credit_rating", 94),
						new Enum("vocab_etm_credit_rating_date", 95),
						new Enum("vocab_etm_credit_reference", 96),
						new Enum("vocab_etm_credit_agency", 97),
						new Enum("vocab_etm_payment_index", 98),
						new Enum("vocab_etm_standard_industry_code", 99),
						new Enum("vocab_etm_indirect_element", 100),
						new Enum("vocab_etm_credit_limit", 101),
						new Enum("vocab_etm_credit_limit_currency", 102),
						new Enum("vocab_etm_credit_limit_date", 103),
						new Enum("vocab_etm_address_category", 104),
						new Enum("vocab_etm_extension_code", 105),
						new Enum("vocab_etm_account_type", 106),
						new Enum("vocab_etm_compulsory_description", 107),
						new Enum("vocab_etm_keep_turnovers", 108),
						new Enum("vocab_etm_asset_related_element", 109),
						new Enum("vocab_etm_element_subs_level", 110),
						new Enum("vocab_etm_element_subs_code", 111),
						new Enum("vocab_etm_extension_master", 112),
						new Enum("vocab_etm_tax_code", 113),
						new Enum("vocab_etm_reconciliation_status", 114),
						new Enum("vocab_etm_user_status", 115),
						new Enum("vocab_etm_summary_level", 116),
						new Enum("vocab_etm_split_level", 117),
						new Enum("vocab_etm_disperse_option", 118),
						new Enum("vocab_etm_permitted_media_list", 119),
						new Enum("vocab_etm_adjust_tax", 120),
						new Enum("vocab_etm_address_list", 121),
						new Enum("vocab_etm_bank_list", 122),
						new Enum("vocab_etm_element_status", 123),
						new Enum("vocab_etm_statutory_acount", 124),
						new Enum("vocab_etm_esl", 125),
						new Enum("vocab_etm_intrastat", 126),
						new Enum("vocab_etm_group_list", 127),
						new Enum("vocab_etm_mnemonics", 128),
						new Enum("vocab_etm_element_comments", 129),
						new Enum("vocab_etm_credit_limit_required", 130),
						new Enum("vocab_etm_archive_when_not_paid", 131),
						new Enum("vocab_etm_archive_when_not_reconciled", 132),
						new Enum("vocab_etm_allow_proc_transmit_pdf", 133),
						new Enum("vocab_etm_allow_proc_transmit_xml", 134),
						new Enum("vocab_etm_allow_proc_transmit_b2b", 135),
						new Enum("vocab_etm_allow_procurement_printing", 136),
						new Enum("vocab_etm_default_orders_format", 137),
						new Enum("vocab_etm_default_requisitions_format", 138),
						new Enum("vocab_etm_allow_billing_transmit_pdf", 139),
						new Enum("vocab_etm_allow_billing_transmit_xml", 140),
						new Enum("vocab_etm_allow_billing_printing", 141),
						new Enum("vocab_etm_default_proforma_invoices_format",
								142),
						new Enum("vocab_etm_default_final_invoices_format",
								143),
						new Enum("vocab_etm_default_proforma_creditnote_format",
								144),
						new Enum("vocab_etm_default_final_creditnote_format",
								145),
						new Enum("vocab_etm_default_category", 146),
						new Enum("vocab_etm_quantity1_used", 147),
						new Enum("vocab_etm_quantity2_used", 148),
						new Enum("vocab_etm_quantity3_used", 149),
						new Enum("vocab_etm_quantity4_used", 150),
						new Enum("vocab_etm_quantity1_title", 151),
						new Enum("vocab_etm_quantity2_title", 152),
						new Enum("vocab_etm_quantity3_title", 153),
						new Enum("vocab_etm_quantity4_title", 154),
						new Enum("vocab_etm_quantity1_mandatory", 155),
						new Enum("vocab_etm_quantity2_mandatory", 156),
						new Enum("vocab_etm_quantity3_mandatory", 157),
						new Enum("vocab_etm_quantity4_mandatory", 158),
						new Enum("vocab_etm_quantity1_balcode", 159),
						new Enum("vocab_etm_quantity2_balcode", 160),
						new Enum("vocab_etm_quantity3_balcode", 161),
						new Enum("vocab_etm_quantity4_balcode", 162),
						new Enum("vocab_etm_quantity1_decimals", 163),
						new Enum("vocab_etm_quantity2_decimals", 164),
						new Enum("vocab_etm_quantity3_decimals", 165),
						new Enum("vocab_etm_quantity4_decimals", 166),
						new Enum("vocab_etm_left_list", 167),
						new Enum("vocab_etm_right_list", 168),
						new Enum("vocab_etm_date_acc_opened", 169),
						new Enum("vocab_etm_balancing_account", 170),
						new Enum("vocab_etm_reporting_code_1", 171),
						new Enum("vocab_etm_reporting_code_2", 172),
						new Enum("vocab_etm_reporting_code_3", 173),
						new Enum("vocab_etm_ssb_self_billable", 174),
						new Enum("vocab_etm_purch_invoice_doc", 175),
						new Enum("vocab_etm_grn_summ_rule", 176),
						new Enum("vocab_etm_def_print_format", 177),
						new Enum("vocab_etm_is_customer", 178),
						new Enum("vocab_etm_is_supplier", 179),
						new Enum("vocab_etm_calculate_due_date", 180),
						new Enum("vocab_etm_auto_receipt", 181),
						new Enum("vocab_etm_proc_status", 182),
						new Enum("vocab_etm_bank_iban", 183),
						new Enum("vocab_etm_bank_sepa_id", 184),
						new Enum("vocab_etm_retail_code", 185),
						new Enum("vocab_etm_days_open", 186),
						new Enum("vocab_etm_first_trading_date", 187),
						new Enum("vocab_etm_last_trading_date", 188),
						new Enum("vocab_etm_retail_tax_group", 189),
						new Enum("vocab_etm_sales_category", 190),
						new Enum("vocab_etm_temporary_closures", 191),
						new Enum("vocab_etm_user_defined_fields", 192) });

		/**
		 * Fixes the version of the serialized form so that instances written by one build can be
		 * read by another. Changing it makes Java serialization reject previously written values
		 * with a version mismatch.
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * Java serialization calls this after an instance is read. It swaps the fresh copy for the
		 * table entry with the same number, so == comparisons against VOCAB_ETM_ constants still
		 * hold. For example, a stream holding number 74 comes back as VOCAB_ETM_CUSTOMER_SUPPLIER.
		 * The swap relies on the number alone, not the string.
		 */
		private Object readResolve() {
			return forInt(intValue());
		}
	}

	/**
	 * Static entry points that create or parse values of this type. Each one pins the schema type
	 * to type, so callers never pass it. Every method except newValue goes through
	 * XmlBeans.getContextTypeLoader(), which depends on the current thread's context class loader.
	 * type itself was resolved with this interface's own class loader.
	 */
	public static final class Factory {
		/**
		 * Delegates to type.newValue, which turns obj into a value of this schema type. This
		 * method casts the result to this interface with no further check.
		 */
		public static TypeCtEtmVocabEnum newValue(Object obj) {
			return (TypeCtEtmVocabEnum) TypeCtEtmVocabEnum.type
					.newValue(obj);
		}

		/**
		 * Creates an empty instance of this type, passing null for options. The overload below
		 * makes the same call with options supplied by the caller.
		 */
		public static TypeCtEtmVocabEnum newInstance() {
			return (TypeCtEtmVocabEnum) XmlBeans.getContextTypeLoader()
					.newInstance(TypeCtEtmVocabEnum.type, null);
		}

		/**
		 * Same as the no-argument newInstance, but forwards options to the type loader, so any
		 * settings they carry apply to the new instance.
		 */
		public static TypeCtEtmVocabEnum newInstance(XmlOptions options) {
			return (TypeCtEtmVocabEnum) XmlBeans.getContextTypeLoader()
					.newInstance(TypeCtEtmVocabEnum.type, options);
		}

		/**
		 * Parses XML text as a value of this type, with null for options, and casts the result to
		 * this interface. The loader reports parse failures through XmlException.
		 */
		public static TypeCtEtmVocabEnum parse(String xmlAsString)
				throws XmlException {
			return (TypeCtEtmVocabEnum) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, TypeCtEtmVocabEnum.type, null);
		}

		/**
		 * Options variant of the String parse. Every parse overload below comes in the same pair,
		 * with the shorter form passing null for options.
		 */
		public static TypeCtEtmVocabEnum parse(String xmlAsString,
				XmlOptions options) throws XmlException {
			return (TypeCtEtmVocabEnum) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, TypeCtEtmVocabEnum.type, options);
		}

		/**
		 * Reads and parses a file. IOException is declared for failure to read it, and
		 * XmlException for failure to parse it.
		 */
		public static TypeCtEtmVocabEnum parse(File file) throws XmlException,
				IOException {
			return (TypeCtEtmVocabEnum) XmlBeans.getContextTypeLoader().parse(
					file, TypeCtEtmVocabEnum.type, null);
		}

		public static TypeCtEtmVocabEnum parse(File file, XmlOptions options)
				throws XmlException, IOException {
			return (TypeCtEtmVocabEnum) XmlBeans.getContextTypeLoader().parse(
					file, TypeCtEtmVocabEnum.type, options);
		}

		/**
		 * Same as the File form, but reads the resource named by the URL, so an error while
		 * fetching it surfaces as IOException.
		 */
		public static TypeCtEtmVocabEnum parse(URL u) throws XmlException,
				IOException {
			return (TypeCtEtmVocabEnum) XmlBeans.getContextTypeLoader().parse(u,
					TypeCtEtmVocabEnum.type, null);
		}

		public static TypeCtEtmVocabEnum parse(URL u, XmlOptions options)
				throws XmlException, IOException {
			return (TypeCtEtmVocabEnum) XmlBeans.getContextTypeLoader().parse(u,
					TypeCtEtmVocabEnum.type, options);
		}

		/**
		 * Parses from a byte stream. The stream is handed to the loader as it is, with no
		 * buffering or closing in this method.
		 */
		public static TypeCtEtmVocabEnum parse(InputStream is)
				throws XmlException, IOException {
			return (TypeCtEtmVocabEnum) XmlBeans.getContextTypeLoader().parse(
					is, TypeCtEtmVocabEnum.type, null);
		}

		public static TypeCtEtmVocabEnum parse(InputStream is,
				XmlOptions options) throws XmlException, IOException {
			return (TypeCtEtmVocabEnum) XmlBeans.getContextTypeLoader().parse(
					is, TypeCtEtmVocabEnum.type, options);
		}

		/**
		 * Parses from a character stream, for callers that already hold decoded text.
		 */
		public static TypeCtEtmVocabEnum parse(Reader r) throws XmlException,
				IOException {
			return (TypeCtEtmVocabEnum) XmlBeans.getContextTypeLoader().parse(r,
					TypeCtEtmVocabEnum.type, null);
		}

		public static TypeCtEtmVocabEnum parse(Reader r, XmlOptions options)
				throws XmlException, IOException {
			return (TypeCtEtmVocabEnum) XmlBeans.getContextTypeLoader().parse(r,
					TypeCtEtmVocabEnum.type, options);
		}

		/**
		 * Parses from a StAX reader. Only XmlException is declared for this form, unlike the
		 * stream, file and URL forms, which also declare IOException.
		 */
		public static TypeCtEtmVocabEnum parse(XMLStreamReader sr)
				throws XmlException {
			return (TypeCtEtmVocabEnum) XmlBeans.getContextTypeLoader().parse(
					sr, TypeCtEtmVocabEnum.type, null);
		}

		public static TypeCtEtmVocabEnum parse(XMLStreamReader sr,
				XmlOptions options) throws XmlException {
			return (TypeCtEtmVocabEnum) XmlBeans.getContextTypeLoader().parse(
					sr, TypeCtEtmVocabEnum.type, options);
		}

		/**
		 * Parses an existing DOM node as this type instead of reading text. As with the StAX
		 * reader form, only XmlException is declared.
		 */
		public static TypeCtEtmVocabEnum parse(Node node) throws XmlException {
			return (TypeCtEtmVocabEnum) XmlBeans.getContextTypeLoader().parse(
					node, TypeCtEtmVocabEnum.type, null);
		}

		public static TypeCtEtmVocabEnum parse(Node node, XmlOptions options)
				throws XmlException {
			return (TypeCtEtmVocabEnum) XmlBeans.getContextTypeLoader().parse(
					node, TypeCtEtmVocabEnum.type, options);
		}

		/**
		 * Parses from an XMLBeans XMLInputStream. This form declares that package's
		 * XMLStreamException alongside XmlException.
		 */
		public static TypeCtEtmVocabEnum parse(XMLInputStream xis)
				throws XmlException, XMLStreamException {
			return (TypeCtEtmVocabEnum) XmlBeans.getContextTypeLoader().parse(
					xis, TypeCtEtmVocabEnum.type, null);
		}

		public static TypeCtEtmVocabEnum parse(XMLInputStream xis,
				XmlOptions options) throws XmlException, XMLStreamException {
			return (TypeCtEtmVocabEnum) XmlBeans.getContextTypeLoader().parse(
					xis, TypeCtEtmVocabEnum.type, options);
		}

		/**
		 * Wraps xis in a stream that validates its events against type as they pass, with null for
		 * options. Unlike parse, it returns a stream rather than a value of this interface.
		 */
		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, TypeCtEtmVocabEnum.type,
							null);
		}

		/**
		 * Options variant of the validating stream wrapper; the options go to the context type
		 * loader along with type.
		 */
		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, TypeCtEtmVocabEnum.type,
							options);
		}

		/**
		 * Private, so Factory cannot be instantiated; all its members are static.
		 */
		private Factory() {
		}
	}
}
