/*
 * Defines a closed set of 55 string codes as an XMLBeans string-enumeration schema type, along
 * with the means to create, parse and compare values of it. Each code exists once as an immutable
 * Enum object held in a shared lookup table, and that table maps both the code's string and its
 * int (1 to 55) to the object. The interface constants fetch those objects and copy their ints.
 * The schema type handle is resolved once from the XMLBeans type system and passed into every
 * Factory call, so every created or parsed value is bound to this type. Callers compare codes with
 * == or switch on the INT_ constants, and serialization keeps that identity through readResolve.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.w3c.dom.Node;

/**
 * An XML type_ct_asm_elm_field.
 *
 * This is a string enumeration type.
 */
public interface TypeCtAsmElmField extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum {
    /**
     * Resolved once, when the interface is first initialized: this interface's class loader
     * locates the XMLBeans type system by its resource name, and the handle picks this type out of
     * it. Every Factory method passes this object on, so creating, parsing and validating all
     * refer to one schema type, and both names must stay in step with the schema resources on the
     * class path.
     */
    SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(TypeCtAsmElmField.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle(
                            "typectasmelmfielde3d3type");

    /**
     * Returns the current value as the table's object for its code, so the result can be compared
     * with == against the constants below or switched on through its intValue().
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Sets the value from an enumeration object such as one of the constants below; its string
     * form becomes the stored text.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * Each constant fetches its object from Enum's table by string, so it is the very object that
     * forString and forInt return. Reading it triggers Enum's static initialization first, which
     * builds the table before forString runs. The string here must match a table entry exactly,
     * including case, because forString yields null for any other text and the constant would then
     * be null.
     */
    Enum ELM_CODE = Enum.forString("elm_code");
    Enum VOCAB_ETM_ELEMENT_NAME = Enum.forString("vocab_etm_element_name");
    Enum VOCAB_ETM_ELEMENT_SHORT_NAME = Enum.forString("vocab_etm_element_short_name");
    Enum ELM_LEVEL = Enum.forString("elm_level");
    Enum VOCAB_ETM_CREDIT_LIMIT = Enum.forString("vocab_etm_credit_limit");
    Enum VOCAB_ETM_ELEMENT_CURRENCY = Enum.forString("vocab_etm_element_currency");
    Enum VOCAB_ETM_CREDIT_LIMIT_DATE = Enum.forString("vocab_etm_credit_limit_date");
    Enum VOCAB_ETM_CREDIT_LIMIT_CURRENCY = Enum.forString("vocab_etm_credit_limit_currency");
    Enum NEXT_PAY_NUMBER = Enum.forString("next_pay_number");
    Enum VOCAB_ETM_PAYMENT_STATUS = Enum.forString("vocab_etm_payment_status");
    Enum MASTER_ELMSTAT = Enum.forString("master_elmstat");
    Enum VOCAB_ETM_NORMAL_TERMS = Enum.forString("vocab_etm_normal_terms");
    Enum VOCAB_ETM_DISCOUNT_CODE_1 = Enum.forString("vocab_etm_discount_code_1");
    Enum VOCAB_ETM_DISCOUNT_CODE_2 = Enum.forString("vocab_etm_discount_code_2");
    Enum VOCAB_ETM_DISCOUNT_CODE_3 = Enum.forString("vocab_etm_discount_code_3");
    Enum VOCAB_ETM_DISCOUNT_CODE_4 = Enum.forString("vocab_etm_discount_code_4");
    Enum VOCAB_ETM_DISCOUNT_CODE_5 = Enum.forString("vocab_etm_discount_code_5");
    Enum VOCAB_ETM_DISCOUNT_PERCENT_1 = Enum.forString("vocab_etm_discount_percent_1");
    Enum VOCAB_ETM_DISCOUNT_PERCENT_2 = Enum.forString("vocab_etm_discount_percent_2");
    Enum VOCAB_ETM_DISCOUNT_PERCENT_3 = Enum.forString("vocab_etm_discount_percent_3");
    Enum VOCAB_ETM_DISCOUNT_PERCENT_4 = Enum.forString("vocab_etm_discount_percent_4");
    Enum VOCAB_ETM_DISCOUNT_PERCENT_5 = Enum.forString("vocab_etm_discount_percent_5");
    Enum VOCAB_ETM_STANDARD_INDUSTRY_CODE = Enum.forString("vocab_etm_standard_industry_code");
    Enum VOCAB_ETM_CREDIT_MANAGER = Enum.forString("vocab_etm_credit_manager");
    Enum VOCAB_ETM_CREDIT_RATING = Enum.forString("vocab_etm_credit_rating");
    Enum VOCAB_ETM_CREDIT_RATING_DATE = Enum.forString("vocab_etm_credit_rating_date");
    Enum VOCAB_ETM_CREDIT_REFERENCE = Enum.forString("vocab_etm_credit_reference");
    Enum VOCAB_ETM_CREDIT_AGENCY = Enum.forString("vocab_etm_credit_agency");
    Enum DATE_ACCOUNT_OPENED = Enum.forString("date_account_opened");
    Enum VOCAB_ETM_PAYMENT_INDEX = Enum.forString("vocab_etm_payment_index");
    /**
     * The last_invoice_ and last_payment_ groups use the same six suffixes in the same order,
     * which keeps their ints six apart: last_invoice_code is 31 and last_payment_code is 37.
     */
    Enum LAST_INVOICE_CODE = Enum.forString("last_invoice_code");
    Enum LAST_INVOICE_NUMBER = Enum.forString("last_invoice_number");
    Enum LAST_INVOICE_DATE = Enum.forString("last_invoice_date");
    Enum LAST_INVOICE_PAY_STATUS = Enum.forString("last_invoice_pay_status");
    Enum LAST_INVOICE_CURRENCY = Enum.forString("last_invoice_currency");
    Enum LAST_INVOICE_VALUE = Enum.forString("last_invoice_value");
    Enum LAST_PAYMENT_CODE = Enum.forString("last_payment_code");
    Enum LAST_PAYMENT_NUMBER = Enum.forString("last_payment_number");
    Enum LAST_PAYMENT_DATE = Enum.forString("last_payment_date");
    Enum LAST_PAYMENT_PAY_STATUS = Enum.forString("last_payment_pay_status");
    Enum LAST_PAYMENT_CURRENCY = Enum.forString("last_payment_currency");
    Enum LAST_PAYMENT_VALUE = Enum.forString("last_payment_value");
    Enum VOCAB_ETM_ADDRESS_NAME = Enum.forString("vocab_etm_address_name");
    Enum VOCAB_ETM_ADDRESS_LINE_1 = Enum.forString("vocab_etm_address_line_1");
    Enum VOCAB_ETM_ADDRESS_LINE_2 = Enum.forString("vocab_etm_address_line_2");
    Enum VOCAB_ETM_ADDRESS_LINE_3 = Enum.forString("vocab_etm_address_line_3");
    Enum VOCAB_ETM_ADDRESS_LINE_4 = Enum.forString("vocab_etm_address_line_4");
    Enum VOCAB_ETM_ADDRESS_LINE_5 = Enum.forString("vocab_etm_address_line_5");
    Enum VOCAB_ETM_ADDRESS_LINE_6 = Enum.forString("vocab_etm_address_line_6");
    Enum VOCAB_ETM_POST_CODE = Enum.forString("vocab_etm_post_code");
    Enum VOCAB_ETM_TELEPHONE = Enum.forString("vocab_etm_telephone");
    Enum VOCAB_ETM_FAX = Enum.forString("vocab_etm_fax");
    Enum VOCAB_ETM_COUNTRY_CODE = Enum.forString("vocab_etm_country_code");
    Enum VOCAB_ETM_LANGUAGE_CODE = Enum.forString("vocab_etm_language_code");
    /**
     * Last of the 55 codes; a new code needs a constant here, an INT_ copy below, an int in Enum
     * and an entry in its table, all with the same string and number.
     */
    Enum VOCAB_ETM_E_MAIL = Enum.forString("vocab_etm_e_mail");

    /**
     * Enum keeps its ints at package access, so these public copies are the ones callers elsewhere
     * use. Each copies a compile-time constant and is therefore a constant expression itself,
     * usable as a case label: switch (v.intValue()) { case INT_ELM_LEVEL: ... } matches a value
     * whose string is elm_level and whose int is 4.
     */
    int INT_ELM_CODE = Enum.INT_ELM_CODE;
    int INT_VOCAB_ETM_ELEMENT_NAME = Enum.INT_VOCAB_ETM_ELEMENT_NAME;
    int INT_VOCAB_ETM_ELEMENT_SHORT_NAME = Enum.INT_VOCAB_ETM_ELEMENT_SHORT_NAME;
    int INT_ELM_LEVEL = Enum.INT_ELM_LEVEL;
    int INT_VOCAB_ETM_CREDIT_LIMIT = Enum.INT_VOCAB_ETM_CREDIT_LIMIT;
    int INT_VOCAB_ETM_ELEMENT_CURRENCY = Enum.INT_VOCAB_ETM_ELEMENT_CURRENCY;
    int INT_VOCAB_ETM_CREDIT_LIMIT_DATE = Enum.INT_VOCAB_ETM_CREDIT_LIMIT_DATE;
    int INT_VOCAB_ETM_CREDIT_LIMIT_CURRENCY = Enum.INT_VOCAB_ETM_CREDIT_LIMIT_CURRENCY;
    int INT_NEXT_PAY_NUMBER = Enum.INT_NEXT_PAY_NUMBER;
    int INT_VOCAB_ETM_PAYMENT_STATUS = Enum.INT_VOCAB_ETM_PAYMENT_STATUS;
    int INT_MASTER_ELMSTAT = Enum.INT_MASTER_ELMSTAT;
    int INT_VOCAB_ETM_NORMAL_TERMS = Enum.INT_VOCAB_ETM_NORMAL_TERMS;
    int INT_VOCAB_ETM_DISCOUNT_CODE_1 = Enum.INT_VOCAB_ETM_DISCOUNT_CODE_1;
    int INT_VOCAB_ETM_DISCOUNT_CODE_2 = Enum.INT_VOCAB_ETM_DISCOUNT_CODE_2;
    int INT_VOCAB_ETM_DISCOUNT_CODE_3 = Enum.INT_VOCAB_ETM_DISCOUNT_CODE_3;
    int INT_VOCAB_ETM_DISCOUNT_CODE_4 = Enum.INT_VOCAB_ETM_DISCOUNT_CODE_4;
    int INT_VOCAB_ETM_DISCOUNT_CODE_5 = Enum.INT_VOCAB_ETM_DISCOUNT_CODE_5;
    int INT_VOCAB_ETM_DISCOUNT_PERCENT_1 = Enum.INT_VOCAB_ETM_DISCOUNT_PERCENT_1;
    int INT_VOCAB_ETM_DISCOUNT_PERCENT_2 = Enum.INT_VOCAB_ETM_DISCOUNT_PERCENT_2;
    int INT_VOCAB_ETM_DISCOUNT_PERCENT_3 = Enum.INT_VOCAB_ETM_DISCOUNT_PERCENT_3;
    int INT_VOCAB_ETM_DISCOUNT_PERCENT_4 = Enum.INT_VOCAB_ETM_DISCOUNT_PERCENT_4;
    int INT_VOCAB_ETM_DISCOUNT_PERCENT_5 = Enum.INT_VOCAB_ETM_DISCOUNT_PERCENT_5;
    int INT_VOCAB_ETM_STANDARD_INDUSTRY_CODE = Enum.INT_VOCAB_ETM_STANDARD_INDUSTRY_CODE;
    int INT_VOCAB_ETM_CREDIT_MANAGER = Enum.INT_VOCAB_ETM_CREDIT_MANAGER;
    int INT_VOCAB_ETM_CREDIT_RATING = Enum.INT_VOCAB_ETM_CREDIT_RATING;
    int INT_VOCAB_ETM_CREDIT_RATING_DATE = Enum.INT_VOCAB_ETM_CREDIT_RATING_DATE;
    int INT_VOCAB_ETM_CREDIT_REFERENCE = Enum.INT_VOCAB_ETM_CREDIT_REFERENCE;
    int INT_VOCAB_ETM_CREDIT_AGENCY = Enum.INT_VOCAB_ETM_CREDIT_AGENCY;
    int INT_DATE_ACCOUNT_OPENED = Enum.INT_DATE_ACCOUNT_OPENED;
    int INT_VOCAB_ETM_PAYMENT_INDEX = Enum.INT_VOCAB_ETM_PAYMENT_INDEX;
    int INT_LAST_INVOICE_CODE = Enum.INT_LAST_INVOICE_CODE;
    int INT_LAST_INVOICE_NUMBER = Enum.INT_LAST_INVOICE_NUMBER;
    int INT_LAST_INVOICE_DATE = Enum.INT_LAST_INVOICE_DATE;
    int INT_LAST_INVOICE_PAY_STATUS = Enum.INT_LAST_INVOICE_PAY_STATUS;
    int INT_LAST_INVOICE_CURRENCY = Enum.INT_LAST_INVOICE_CURRENCY;
    int INT_LAST_INVOICE_VALUE = Enum.INT_LAST_INVOICE_VALUE;
    int INT_LAST_PAYMENT_CODE = Enum.INT_LAST_PAYMENT_CODE;
    int INT_LAST_PAYMENT_NUMBER = Enum.INT_LAST_PAYMENT_NUMBER;
    int INT_LAST_PAYMENT_DATE = Enum.INT_LAST_PAYMENT_DATE;
    int INT_LAST_PAYMENT_PAY_STATUS = Enum.INT_LAST_PAYMENT_PAY_STATUS;
    int INT_LAST_PAYMENT_CURRENCY = Enum.INT_LAST_PAYMENT_CURRENCY;
    int INT_LAST_PAYMENT_VALUE = Enum.INT_LAST_PAYMENT_VALUE;
    int INT_VOCAB_ETM_ADDRESS_NAME = Enum.INT_VOCAB_ETM_ADDRESS_NAME;
    int INT_VOCAB_ETM_ADDRESS_LINE_1 = Enum.INT_VOCAB_ETM_ADDRESS_LINE_1;
    int INT_VOCAB_ETM_ADDRESS_LINE_2 = Enum.INT_VOCAB_ETM_ADDRESS_LINE_2;
    int INT_VOCAB_ETM_ADDRESS_LINE_3 = Enum.INT_VOCAB_ETM_ADDRESS_LINE_3;
    int INT_VOCAB_ETM_ADDRESS_LINE_4 = Enum.INT_VOCAB_ETM_ADDRESS_LINE_4;
    int INT_VOCAB_ETM_ADDRESS_LINE_5 = Enum.INT_VOCAB_ETM_ADDRESS_LINE_5;
    int INT_VOCAB_ETM_ADDRESS_LINE_6 = Enum.INT_VOCAB_ETM_ADDRESS_LINE_6;
    int INT_VOCAB_ETM_POST_CODE = Enum.INT_VOCAB_ETM_POST_CODE;
    int INT_VOCAB_ETM_TELEPHONE = Enum.INT_VOCAB_ETM_TELEPHONE;
    int INT_VOCAB_ETM_FAX = Enum.INT_VOCAB_ETM_FAX;
    int INT_VOCAB_ETM_COUNTRY_CODE = Enum.INT_VOCAB_ETM_COUNTRY_CODE;
    int INT_VOCAB_ETM_LANGUAGE_CODE = Enum.INT_VOCAB_ETM_LANGUAGE_CODE;
    /**
     * Last INT_ copy; with the one above it, the ints run 1 through 55 without gaps, one for each
     * string constant.
     */
    int INT_VOCAB_ETM_E_MAIL = Enum.INT_VOCAB_ETM_E_MAIL;

    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.type_ct_asm_elm_field.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_ELM_CODE
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constants defined within this
     * class for all the valid values.
     */
    final class Enum extends StringEnumAbstractBase {
/**
     * Returns the enum value for a string, or null if none.
     */
        public static Enum forString(String s) {
            // Looks the text up in the shared table by exact, case-sensitive match:
            // forString("elm_level") gives ELM_LEVEL with int 4, while "ELM_LEVEL" or " elm_level"
            // give null. The cast holds because the table is built only from Enum objects.
            return (Enum) table.forString(s);
        }

        /**
     * Returns the enum value corresponding to an int, or null if none.
     */
        public static Enum forInt(int i) {
            // Looks the number up in the same table, so forInt(4) returns the same object as
            // forString("elm_level"); forInt(0) gives null because no entry uses 0, numbering
            // starting at 1.
            return (Enum) table.forInt(i);
        }

        /**
         * Private, so the table below is the only place that builds these objects, which is what
         * lets callers compare them with ==; the base class keeps the string and int that toString
         * and intValue return.
         */
        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Numbers run 1 to 55 in declaration order, and each must differ from every other entry's.
         * Because the interface's INT_ copies are compile-time constants, other classes inline
         * these numbers when compiled, so changing one means recompiling every class that switches
         * on it. It also changes what readResolve maps a serialized value to.
         */
        static final int INT_ELM_CODE = 1;
        static final int INT_VOCAB_ETM_ELEMENT_NAME = 2;
        static final int INT_VOCAB_ETM_ELEMENT_SHORT_NAME = 3;
        static final int INT_ELM_LEVEL = 4;
        static final int INT_VOCAB_ETM_CREDIT_LIMIT = 5;
        static final int INT_VOCAB_ETM_ELEMENT_CURRENCY = 6;
        static final int INT_VOCAB_ETM_CREDIT_LIMIT_DATE = 7;
        static final int INT_VOCAB_ETM_CREDIT_LIMIT_CURRENCY = 8;
        static final int INT_NEXT_PAY_NUMBER = 9;
        static final int INT_VOCAB_ETM_PAYMENT_STATUS = 10;
        static final int INT_MASTER_ELMSTAT = 11;
        static final int INT_VOCAB_ETM_NORMAL_TERMS = 12;
        static final int INT_VOCAB_ETM_DISCOUNT_CODE_1 = 13;
        static final int INT_VOCAB_ETM_DISCOUNT_CODE_2 = 14;
        static final int INT_VOCAB_ETM_DISCOUNT_CODE_3 = 15;
        static final int INT_VOCAB_ETM_DISCOUNT_CODE_4 = 16;
        static final int INT_VOCAB_ETM_DISCOUNT_CODE_5 = 17;
        static final int INT_VOCAB_ETM_DISCOUNT_PERCENT_1 = 18;
        static final int INT_VOCAB_ETM_DISCOUNT_PERCENT_2 = 19;
        static final int INT_VOCAB_ETM_DISCOUNT_PERCENT_3 = 20;
        static final int INT_VOCAB_ETM_DISCOUNT_PERCENT_4 = 21;
        static final int INT_VOCAB_ETM_DISCOUNT_PERCENT_5 = 22;
        static final int INT_VOCAB_ETM_STANDARD_INDUSTRY_CODE = 23;
        static final int INT_VOCAB_ETM_CREDIT_MANAGER = 24;
        static final int INT_VOCAB_ETM_CREDIT_RATING = 25;
        static final int INT_VOCAB_ETM_CREDIT_RATING_DATE = 26;
        static final int INT_VOCAB_ETM_CREDIT_REFERENCE = 27;
        static final int INT_VOCAB_ETM_CREDIT_AGENCY = 28;
        static final int INT_DATE_ACCOUNT_OPENED = 29;
        static final int INT_VOCAB_ETM_PAYMENT_INDEX = 30;
        static final int INT_LAST_INVOICE_CODE = 31;
        static final int INT_LAST_INVOICE_NUMBER = 32;
        static final int INT_LAST_INVOICE_DATE = 33;
        static final int INT_LAST_INVOICE_PAY_STATUS = 34;
        static final int INT_LAST_INVOICE_CURRENCY = 35;
        static final int INT_LAST_INVOICE_VALUE = 36;
        static final int INT_LAST_PAYMENT_CODE = 37;
        static final int INT_LAST_PAYMENT_NUMBER = 38;
        static final int INT_LAST_PAYMENT_DATE = 39;
        static final int INT_LAST_PAYMENT_PAY_STATUS = 40;
        static final int INT_LAST_PAYMENT_CURRENCY = 41;
        static final int INT_LAST_PAYMENT_VALUE = 42;
        static final int INT_VOCAB_ETM_ADDRESS_NAME = 43;
        static final int INT_VOCAB_ETM_ADDRESS_LINE_1 = 44;
        static final int INT_VOCAB_ETM_ADDRESS_LINE_2 = 45;
        static final int INT_VOCAB_ETM_ADDRESS_LINE_3 = 46;
        static final int INT_VOCAB_ETM_ADDRESS_LINE_4 = 47;
        static final int INT_VOCAB_ETM_ADDRESS_LINE_5 = 48;
        static final int INT_VOCAB_ETM_ADDRESS_LINE_6 = 49;
        static final int INT_VOCAB_ETM_POST_CODE = 50;
        static final int INT_VOCAB_ETM_TELEPHONE = 51;
        static final int INT_VOCAB_ETM_FAX = 52;
        static final int INT_VOCAB_ETM_COUNTRY_CODE = 53;
        static final int INT_VOCAB_ETM_LANGUAGE_CODE = 54;
        static final int INT_VOCAB_ETM_E_MAIL = 55;

        /**
         * Built during Enum's static initialization, before any interface constant can be read,
         * and shared by forString, forInt and readResolve. Each object is indexed by both its
         * string and its int, so the array order does not affect lookup; what matters is that
         * every string and every int appears only once.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                new org.apache.xmlbeans.StringEnumAbstractBase.Table
                        (
                                new Enum[] {
                                        new Enum("elm_code", INT_ELM_CODE),
                                        new Enum("vocab_etm_element_name", INT_VOCAB_ETM_ELEMENT_NAME),
                                        new Enum("vocab_etm_element_short_name", INT_VOCAB_ETM_ELEMENT_SHORT_NAME),
                                        new Enum("elm_level", INT_ELM_LEVEL),
                                        new Enum("vocab_etm_credit_limit", INT_VOCAB_ETM_CREDIT_LIMIT),
                                        new Enum("vocab_etm_element_currency", INT_VOCAB_ETM_ELEMENT_CURRENCY),
                                        new Enum("vocab_etm_credit_limit_date", INT_VOCAB_ETM_CREDIT_LIMIT_DATE),
                                        new Enum("vocab_etm_credit_limit_currency", INT_VOCAB_ETM_CREDIT_LIMIT_CURRENCY),
                                        new Enum("next_pay_number", INT_NEXT_PAY_NUMBER),
                                        new Enum("vocab_etm_payment_status", INT_VOCAB_ETM_PAYMENT_STATUS),
                                        new Enum("master_elmstat", INT_MASTER_ELMSTAT),
                                        new Enum("vocab_etm_normal_terms", INT_VOCAB_ETM_NORMAL_TERMS),
                                        new Enum("vocab_etm_discount_code_1", INT_VOCAB_ETM_DISCOUNT_CODE_1),
                                        new Enum("vocab_etm_discount_code_2", INT_VOCAB_ETM_DISCOUNT_CODE_2),
                                        new Enum("vocab_etm_discount_code_3", INT_VOCAB_ETM_DISCOUNT_CODE_3),
                                        new Enum("vocab_etm_discount_code_4", INT_VOCAB_ETM_DISCOUNT_CODE_4),
                                        new Enum("vocab_etm_discount_code_5", INT_VOCAB_ETM_DISCOUNT_CODE_5),
                                        new Enum("vocab_etm_discount_percent_1", INT_VOCAB_ETM_DISCOUNT_PERCENT_1),
                                        new Enum("vocab_etm_discount_percent_2", INT_VOCAB_ETM_DISCOUNT_PERCENT_2),
                                        new Enum("vocab_etm_discount_percent_3", INT_VOCAB_ETM_DISCOUNT_PERCENT_3),
                                        new Enum("vocab_etm_discount_percent_4", INT_VOCAB_ETM_DISCOUNT_PERCENT_4),
                                        new Enum("vocab_etm_discount_percent_5", INT_VOCAB_ETM_DISCOUNT_PERCENT_5),
                                        new Enum("vocab_etm_standard_industry_code", INT_VOCAB_ETM_STANDARD_INDUSTRY_CODE),
                                        new Enum("vocab_etm_credit_manager", INT_VOCAB_ETM_CREDIT_MANAGER),
                                        new Enum("vocab_etm_credit_rating", INT_VOCAB_ETM_CREDIT_RATING),
                                        new Enum("vocab_etm_credit_rating_date", INT_VOCAB_ETM_CREDIT_RATING_DATE),
                                        new Enum("vocab_etm_credit_reference", INT_VOCAB_ETM_CREDIT_REFERENCE),
                                        new Enum("vocab_etm_credit_agency", INT_VOCAB_ETM_CREDIT_AGENCY),
                                        new Enum("date_account_opened", INT_DATE_ACCOUNT_OPENED),
                                        new Enum("vocab_etm_payment_index", INT_VOCAB_ETM_PAYMENT_INDEX),
                                        new Enum("last_invoice_code", INT_LAST_INVOICE_CODE),
                                        new Enum("last_invoice_number", INT_LAST_INVOICE_NUMBER),
                                        new Enum("last_invoice_date", INT_LAST_INVOICE_DATE),
                                        new Enum("last_invoice_pay_status", INT_LAST_INVOICE_PAY_STATUS),
                                        new Enum("last_invoice_currency", INT_LAST_INVOICE_CURRENCY),
                                        new Enum("last_invoice_value", INT_LAST_INVOICE_VALUE),
                                        new Enum("last_payment_code", INT_LAST_PAYMENT_CODE),
                                        new Enum("last_payment_number", INT_LAST_PAYMENT_NUMBER),
                                        new Enum("last_payment_date", INT_LAST_PAYMENT_DATE),
                                        new Enum("last_payment_pay_status", INT_LAST_PAYMENT_PAY_STATUS),
                                        new Enum("last_payment_currency", INT_LAST_PAYMENT_CURRENCY),
                                        new Enum("last_payment_value", INT_LAST_PAYMENT_VALUE),
                                        new Enum("vocab_etm_address_name", INT_VOCAB_ETM_ADDRESS_NAME),
                                        new Enum("vocab_etm_address_line_1", INT_VOCAB_ETM_ADDRESS_LINE_1),
                                        new Enum("vocab_etm_address_line_2", INT_VOCAB_ETM_ADDRESS_LINE_2),
                                        new Enum("vocab_etm_address_line_3", INT_VOCAB_ETM_ADDRESS_LINE_3),
                                        new Enum("vocab_etm_address_line_4", INT_VOCAB_ETM_ADDRESS_LINE_4),
                                        new Enum("vocab_etm_address_line_5", INT_VOCAB_ETM_ADDRESS_LINE_5),
                                        new Enum("vocab_etm_address_line_6", INT_VOCAB_ETM_ADDRESS_LINE_6),
                                        new Enum("vocab_etm_post_code", INT_VOCAB_ETM_POST_CODE),
                                        new Enum("vocab_etm_telephone", INT_VOCAB_ETM_TELEPHONE),
                                        new Enum("vocab_etm_fax", INT_VOCAB_ETM_FAX),
                                        new Enum("vocab_etm_country_code", INT_VOCAB_ETM_COUNTRY_CODE),
                                        new Enum("vocab_etm_language_code", INT_VOCAB_ETM_LANGUAGE_CODE),
                                        new Enum("vocab_etm_e_mail", INT_VOCAB_ETM_E_MAIL),
                                }
                        );
        /**
         * Fixes the serialized-class version, so Enum values written and read by builds that keep
         * this at 1 stay compatible.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Java serialization calls this after reading an Enum and uses the returned object
         * instead, so a deserialized ELM_LEVEL becomes the table's own object for int 4 and ==
         * comparisons keep working. The lookup is by int alone, so each number must stand for the
         * same code where the value was written and where it is read.
         */
        private java.lang.Object readResolve() {
            return forInt(intValue());
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory {
        /**
         * Builds a value of this type from a plain Java object, such as the string "elm_code",
         * through the schema type itself rather than through a type loader, then casts the result
         * to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmElmField newValue(Object obj) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmElmField) type.newValue( obj ); }

        /**
         * Creates an empty instance through the type loader tied to the current thread's context,
         * with default options because null is passed.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmElmField newInstance() {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmElmField) XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        /**
         * Same as the form above, but the caller's options go to the loader unchanged.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmElmField newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmElmField) XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmElmField parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses the whole string as XML of this type with default options. Every parse
            // overload below follows the same pattern: the context type loader reads the source
            // against type and the result is cast to this interface, and the second method of each
            // pair only adds caller options.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmElmField) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        /**
         * The options replace the null of the form above and reach the loader's parse unchanged.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmElmField parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmElmField) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmElmField parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads and parses the file's contents; besides XmlException for XML that cannot be
            // parsed as this type, an IOException reports a file that cannot be read.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmElmField) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmElmField parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmElmField) XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        /**
         * Fetches the document from the URL and parses it, so failures while fetching surface as
         * IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmElmField parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmElmField) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmElmField parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmElmField) XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        /**
         * Parses raw bytes, so the parser works out the character encoding from the XML itself.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmElmField parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmElmField) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmElmField parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmElmField) XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        /**
         * Parses characters that are already decoded, so the Reader's own decoding decides how the
         * text is read.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmElmField parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmElmField) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmElmField parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmElmField) XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        /**
         * Parses from a StAX reader supplied by the caller; only XmlException is declared, with no
         * IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmElmField parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmElmField) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmElmField parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmElmField) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        /**
         * Parses an existing DOM node, taking the XML from a tree already in memory rather than
         * from text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmElmField parse(Node node) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmElmField) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmElmField parse(Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmElmField) XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        /**
         * Parses from XMLBeans' own stream type, whose read errors arrive as its
         * XMLStreamException rather than IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmElmField parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmElmField) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmElmField parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmElmField) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        /**
         * Unlike the parse methods, returns a stream rather than an object: it wraps the given
         * stream so that its events are checked against type as they are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        /**
         * Same wrapping, with the caller's options passed to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        private Factory() { } // No instance of this class allowed
    }
}
