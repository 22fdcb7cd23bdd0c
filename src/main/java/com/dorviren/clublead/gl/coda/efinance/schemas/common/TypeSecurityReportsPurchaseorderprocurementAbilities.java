/*
 * Defines an XML simple type whose value must be one of 22 fixed strings, each paired with a
 * number from 1 to 22. The SchemaType is resolved once from a compiled type system on this
 * interface's class loader. The nested Enum table holds a single object for each string and
 * number, and the interface constants below point at those objects. Factory creates, parses or
 * validates values by passing that same type to the context type loader. Values are read and
 * written through enumValue and set using the Enum objects.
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
 * Instances are XML values limited to the strings in Enum.table. The constants below let callers
 * name each allowed value without spelling out its string.
 */
public interface TypeSecurityReportsPurchaseorderprocurementAbilities extends TypeBaseEnum {
    /**
     * Resolved when the interface is first initialized, by looking up a handle in the named
     * compiled type system on this interface's own class loader. Every Factory method and newValue
     * works through this type, so that type system must be reachable from the same class loader as
     * this interface.
     */
    public final static SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(
                    TypeSecurityReportsPurchaseorderprocurementAbilities.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").
                    resolveHandle("typesecurityreportspurchaseorderprocurementabilitiesd661type");


    /**
     * Each constant is fetched with Enum.forString, so it is the object stored in Enum.table. For
     * example, SEC_REPORTS_PROC_MODIFY_TAX is the table entry with intValue 2, and Enum.forInt(2)
     * returns that same object. Because forString returns null when no entry matches, a string
     * here that differs from the table gives a null constant rather than an error.
     */
    public final static Enum SEC_REPORTS_PROC_PRINT_UNAUTH_DOCS =
            Enum.forString("sec_reports_proc_print_unauth_docs");
    public final static Enum SEC_REPORTS_PROC_MODIFY_TAX =
            Enum.forString("sec_reports_proc_modify_tax");
    public final static Enum SEC_REPORTS_PROC_OVERRIDE_SUMM_AC_RULES =
            Enum.forString("sec_reports_proc_override_summ_ac_rules");
    public final static Enum SEC_REPORTS_PROC_OVERRIDE_LINE_AC_RULES =
            Enum.forString("sec_reports_proc_override_line_ac_rules");
    public final static Enum SEC_REPORTS_PROC_MODIFY_CURR =
            Enum.forString("sec_reports_proc_modify_curr");
    public final static Enum SEC_REPORTS_PROC_MODIFY_DELIV_DATES =
            Enum.forString("sec_reports_proc_modify_deliv_dates");
    public final static Enum SEC_REPORTS_PROC_MODIFY_REQ_PRICE =
            Enum.forString("sec_reports_proc_modify_req_price");
    public final static Enum SEC_REPORTS_PROC_OVERRIDE_TRANS_LIMIT =
            Enum.forString("sec_reports_proc_override_trans_limit");
    public final static Enum SEC_REPORTS_PROC_ALLOW_PARTIAL_COMPLETION =
            Enum.forString("sec_reports_proc_allow_partial_completion");
    public final static Enum SEC_REPORTS_PROC_MODIFY_DELIV_DATES_POST_ISSUE =
            Enum.forString("sec_reports_proc_modify_deliv_dates_post_issue");
    public final static Enum SEC_REPORTS_PROC_MODIFY_SUPP_NAME =
            Enum.forString("sec_reports_proc_modify_supp_name");
    public final static Enum SEC_REPORTS_PROC_SELECT_COMPANY_ADDR =
            Enum.forString("sec_reports_proc_select_company_addr");
    public final static Enum SEC_REPORTS_PROC_MODIFY_DELIV_ADDR_TOP_LINE =
            Enum.forString("sec_reports_proc_modify_deliv_addr_top_line");
    public final static Enum SEC_REPORTS_PROC_MODIFY_DELIV_ADDR_ALL_LINES =
            Enum.forString("sec_reports_proc_modify_deliv_addr_all_lines");
    public final static Enum SEC_REPORTS_PROC_BUDGET_VARIANCE =
            Enum.forString("sec_reports_proc_budget_variance");
    public final static Enum SEC_REPORTS_ABLE_TO_RECEIVE_ALL_LINES =
            Enum.forString("sec_reports_able_to_receive_all_lines");
    public final static Enum SEC_REPORTS_CAN_EDIT_AC_SPLIT_VALS_QTYS =
            Enum.forString("sec_reports_can_edit_ac_split_vals_qtys");
    public final static Enum SEC_REPORTS_PROC_GRN_VALUE_VAR_UNDER =
            Enum.forString("sec_reports_proc_grn_value_var_under");
    public final static Enum SEC_REPORTS_PROC_GRN_QTY_VAR_UNDER =
            Enum.forString("sec_reports_proc_grn_qty_var_under");
    public final static Enum SEC_REPORTS_PROC_GRN_VALUE_VAR_OVER =
            Enum.forString("sec_reports_proc_grn_value_var_over");
    public final static Enum SEC_REPORTS_PROC_GRN_QTY_VAR_OVER =
            Enum.forString("sec_reports_proc_grn_qty_var_over");
    public final static Enum SEC_REPORTS_PROC_PRODUCT_GROUPS =
            Enum.forString("sec_reports_proc_product_groups");

    /**
     * These copy compile-time constants from Enum, so they are inlined and can serve as switch
     * case labels against intValue(). They run from 1 to 22 in the same order as the string
     * constants above.
     */
    public final static int INT_SEC_REPORTS_PROC_PRINT_UNAUTH_DOCS = Enum.INT_SEC_REPORTS_PROC_PRINT_UNAUTH_DOCS;
    public final static int INT_SEC_REPORTS_PROC_MODIFY_TAX = Enum.INT_SEC_REPORTS_PROC_MODIFY_TAX;
    public final static int INT_SEC_REPORTS_PROC_OVERRIDE_SUMM_AC_RULES = Enum.INT_SEC_REPORTS_PROC_OVERRIDE_SUMM_AC_RULES;
    public final static int INT_SEC_REPORTS_PROC_OVERRIDE_LINE_AC_RULES = Enum.INT_SEC_REPORTS_PROC_OVERRIDE_LINE_AC_RULES;
    public final static int INT_SEC_REPORTS_PROC_MODIFY_CURR = Enum.INT_SEC_REPORTS_PROC_MODIFY_CURR;
    public final static int INT_SEC_REPORTS_PROC_MODIFY_DELIV_DATES = Enum.INT_SEC_REPORTS_PROC_MODIFY_DELIV_DATES;
    public final static int INT_SEC_REPORTS_PROC_MODIFY_REQ_PRICE = Enum.INT_SEC_REPORTS_PROC_MODIFY_REQ_PRICE;
    public final static int INT_SEC_REPORTS_PROC_OVERRIDE_TRANS_LIMIT = Enum.INT_SEC_REPORTS_PROC_OVERRIDE_TRANS_LIMIT;
    public final static int INT_SEC_REPORTS_PROC_ALLOW_PARTIAL_COMPLETION = Enum.INT_SEC_REPORTS_PROC_ALLOW_PARTIAL_COMPLETION;
    public final static int INT_SEC_REPORTS_PROC_MODIFY_DELIV_DATES_POST_ISSUE = Enum.INT_SEC_REPORTS_PROC_MODIFY_DELIV_DATES_POST_ISSUE;
    public final static int INT_SEC_REPORTS_PROC_MODIFY_SUPP_NAME = Enum.INT_SEC_REPORTS_PROC_MODIFY_SUPP_NAME;
    public final static int INT_SEC_REPORTS_PROC_SELECT_COMPANY_ADDR = Enum.INT_SEC_REPORTS_PROC_SELECT_COMPANY_ADDR;
    public final static int INT_SEC_REPORTS_PROC_MODIFY_DELIV_ADDR_TOP_LINE = Enum.INT_SEC_REPORTS_PROC_MODIFY_DELIV_ADDR_TOP_LINE;
    public final static int INT_SEC_REPORTS_PROC_MODIFY_DELIV_ADDR_ALL_LINES = Enum.INT_SEC_REPORTS_PROC_MODIFY_DELIV_ADDR_ALL_LINES;
    public final static int INT_SEC_REPORTS_PROC_BUDGET_VARIANCE = Enum.INT_SEC_REPORTS_PROC_BUDGET_VARIANCE;
    public final static int INT_SEC_REPORTS_ABLE_TO_RECEIVE_ALL_LINES = Enum.INT_SEC_REPORTS_ABLE_TO_RECEIVE_ALL_LINES;
    public final static int INT_SEC_REPORTS_CAN_EDIT_AC_SPLIT_VALS_QTYS = Enum.INT_SEC_REPORTS_CAN_EDIT_AC_SPLIT_VALS_QTYS;
    public final static int INT_SEC_REPORTS_PROC_GRN_VALUE_VAR_UNDER = Enum.INT_SEC_REPORTS_PROC_GRN_VALUE_VAR_UNDER;
    public final static int INT_SEC_REPORTS_PROC_GRN_QTY_VAR_UNDER = Enum.INT_SEC_REPORTS_PROC_GRN_QTY_VAR_UNDER;
    public final static int INT_SEC_REPORTS_PROC_GRN_VALUE_VAR_OVER = Enum.INT_SEC_REPORTS_PROC_GRN_VALUE_VAR_OVER;
    public final static int INT_SEC_REPORTS_PROC_GRN_QTY_VAR_OVER = Enum.INT_SEC_REPORTS_PROC_GRN_QTY_VAR_OVER;
    public final static int INT_SEC_REPORTS_PROC_PRODUCT_GROUPS = Enum.INT_SEC_REPORTS_PROC_PRODUCT_GROUPS;

    /**
     * Cast the result to Enum to compare it with the constants above, or switch on its intValue()
     * using the INT_ constants.
     */
    StringEnumAbstractBase enumValue();

    /**
     * Pass one of the Enum constants above. The parameter is the shared base class, so the
     * compiler does not limit it to this type's Enum.
     */
    void set(StringEnumAbstractBase value);

    /**
     * Enumeration value class for this type.
     */
    public static final class Enum extends StringEnumAbstractBase {

        /**
         * Returns the enumeration value for the string, or null if not found.
         */
        public static Enum forString(String s) {
            // Looks up the exact string in table. Any string that is not one of the 22 entries
            // yields null, so callers must check the result before using it.
            return (Enum) table.forString(s);
        }


        /**
         * Returns the enumeration value for the int, or null if not found.
         */
        public static Enum forInt(int i) {
            // Maps a number back to its entry. Only 1 through 22 are assigned, so forInt(0) and
            // forInt(23) return null, while forInt(7) returns the entry for
            // sec_reports_proc_modify_req_price.
            return (Enum) table.forInt(i);
        }


        /**
         * Private, so the only instances are the 22 built into table, and each string and number
         * corresponds to exactly one object.
         */
        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Each number is paired with one string in table below, and the interface copies these
         * numbers into its INT_ constants. readResolve also maps a deserialized value back through
         * its number, so renumbering changes what existing numbers mean everywhere.
         */
        static final int INT_SEC_REPORTS_PROC_PRINT_UNAUTH_DOCS = 1;
        static final int INT_SEC_REPORTS_PROC_MODIFY_TAX = 2;
        static final int INT_SEC_REPORTS_PROC_OVERRIDE_SUMM_AC_RULES = 3;
        static final int INT_SEC_REPORTS_PROC_OVERRIDE_LINE_AC_RULES = 4;
        static final int INT_SEC_REPORTS_PROC_MODIFY_CURR = 5;
        static final int INT_SEC_REPORTS_PROC_MODIFY_DELIV_DATES = 6;
        static final int INT_SEC_REPORTS_PROC_MODIFY_REQ_PRICE = 7;
        static final int INT_SEC_REPORTS_PROC_OVERRIDE_TRANS_LIMIT = 8;
        static final int INT_SEC_REPORTS_PROC_ALLOW_PARTIAL_COMPLETION = 9;
        static final int INT_SEC_REPORTS_PROC_MODIFY_DELIV_DATES_POST_ISSUE = 10;
        static final int INT_SEC_REPORTS_PROC_MODIFY_SUPP_NAME = 11;
        static final int INT_SEC_REPORTS_PROC_SELECT_COMPANY_ADDR = 12;
        static final int INT_SEC_REPORTS_PROC_MODIFY_DELIV_ADDR_TOP_LINE = 13;
        static final int INT_SEC_REPORTS_PROC_MODIFY_DELIV_ADDR_ALL_LINES = 14;
        static final int INT_SEC_REPORTS_PROC_BUDGET_VARIANCE = 15;
        static final int INT_SEC_REPORTS_ABLE_TO_RECEIVE_ALL_LINES = 16;
        static final int INT_SEC_REPORTS_CAN_EDIT_AC_SPLIT_VALS_QTYS = 17;
        static final int INT_SEC_REPORTS_PROC_GRN_VALUE_VAR_UNDER = 18;
        static final int INT_SEC_REPORTS_PROC_GRN_QTY_VAR_UNDER = 19;
        static final int INT_SEC_REPORTS_PROC_GRN_VALUE_VAR_OVER = 20;
        static final int INT_SEC_REPORTS_PROC_GRN_QTY_VAR_OVER = 21;
        static final int INT_SEC_REPORTS_PROC_PRODUCT_GROUPS = 22;

        /**
         * Built when Enum is first initialized, which happens when the interface constants call
         * forString. The INT_ fields it reads are compile-time constants, so they are already set
         * at that point. Adding a value needs its INT_ field here, its entry in this array, and
         * matching string and int constants in the interface.
         */
        public static final StringEnumAbstractBase.Table table =
                new StringEnumAbstractBase.Table(new Enum[]{
                        new Enum("sec_reports_proc_print_unauth_docs", INT_SEC_REPORTS_PROC_PRINT_UNAUTH_DOCS),
                        new Enum("sec_reports_proc_modify_tax", INT_SEC_REPORTS_PROC_MODIFY_TAX),
                        new Enum("sec_reports_proc_override_summ_ac_rules", INT_SEC_REPORTS_PROC_OVERRIDE_SUMM_AC_RULES),
                        new Enum("sec_reports_proc_override_line_ac_rules", INT_SEC_REPORTS_PROC_OVERRIDE_LINE_AC_RULES),
                        new Enum("sec_reports_proc_modify_curr", INT_SEC_REPORTS_PROC_MODIFY_CURR),
                        new Enum("sec_reports_proc_modify_deliv_dates", INT_SEC_REPORTS_PROC_MODIFY_DELIV_DATES),
                        new Enum("sec_reports_proc_modify_req_price", INT_SEC_REPORTS_PROC_MODIFY_REQ_PRICE),
                        new Enum("sec_reports_proc_override_trans_limit", INT_SEC_REPORTS_PROC_OVERRIDE_TRANS_LIMIT),
                        new Enum("sec_reports_proc_allow_partial_completion", INT_SEC_REPORTS_PROC_ALLOW_PARTIAL_COMPLETION),
                        new Enum("sec_reports_proc_modify_deliv_dates_post_issue", INT_SEC_REPORTS_PROC_MODIFY_DELIV_DATES_POST_ISSUE),
                        new Enum("sec_reports_proc_modify_supp_name", INT_SEC_REPORTS_PROC_MODIFY_SUPP_NAME),
                        new Enum("sec_reports_proc_select_company_addr", INT_SEC_REPORTS_PROC_SELECT_COMPANY_ADDR),
                        new Enum("sec_reports_proc_modify_deliv_addr_top_line", INT_SEC_REPORTS_PROC_MODIFY_DELIV_ADDR_TOP_LINE),
                        new Enum("sec_reports_proc_modify_deliv_addr_all_lines", INT_SEC_REPORTS_PROC_MODIFY_DELIV_ADDR_ALL_LINES),
                        new Enum("sec_reports_proc_budget_variance", INT_SEC_REPORTS_PROC_BUDGET_VARIANCE),
                        new Enum("sec_reports_able_to_receive_all_lines", INT_SEC_REPORTS_ABLE_TO_RECEIVE_ALL_LINES),
                        new Enum("sec_reports_can_edit_ac_split_vals_qtys", INT_SEC_REPORTS_CAN_EDIT_AC_SPLIT_VALS_QTYS),
                        new Enum("sec_reports_proc_grn_value_var_under", INT_SEC_REPORTS_PROC_GRN_VALUE_VAR_UNDER),
                        new Enum("sec_reports_proc_grn_qty_var_under", INT_SEC_REPORTS_PROC_GRN_QTY_VAR_UNDER),
                        new Enum("sec_reports_proc_grn_value_var_over", INT_SEC_REPORTS_PROC_GRN_VALUE_VAR_OVER),
                        new Enum("sec_reports_proc_grn_qty_var_over", INT_SEC_REPORTS_PROC_GRN_QTY_VAR_OVER),
                        new Enum("sec_reports_proc_product_groups", INT_SEC_REPORTS_PROC_PRODUCT_GROUPS),
                });
        /**
         * Keeps the serialized form of these values stable; readResolve depends on the restored
         * intValue.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Swaps a deserialized copy for the shared table entry with the same number, so identity
         * comparisons with the constants still hold after a round trip. A number outside 1 to 22
         * would resolve to null.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Turns obj into a value of this type through the resolved SchemaType. The cast expects
         * the type system to bind that type to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsPurchaseorderprocurementAbilities newValue(Object obj) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsPurchaseorderprocurementAbilities) type.newValue(obj);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsPurchaseorderprocurementAbilities newInstance() {
            // Creates an empty instance through the type loader for the current thread's context
            // class loader. Passing null for options means the loader's defaults apply.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsPurchaseorderprocurementAbilities) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsPurchaseorderprocurementAbilities newInstance(XmlOptions options) {
            // Same as the no-argument form, except that the caller's options are passed to the
            // loader.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsPurchaseorderprocurementAbilities) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsPurchaseorderprocurementAbilities parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses the text with this schema type as the expected type. Malformed XML, or
            // content that cannot be bound, raises XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsPurchaseorderprocurementAbilities) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsPurchaseorderprocurementAbilities parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // Same as the form above, with the caller's options passed through to the parser.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsPurchaseorderprocurementAbilities) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsPurchaseorderprocurementAbilities parse(File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads the file and parses it as this type. Read failures surface as IOException and
            // XML problems as XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsPurchaseorderprocurementAbilities) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsPurchaseorderprocurementAbilities parse(File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Same as the form above, with options passed through.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsPurchaseorderprocurementAbilities) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * @param u the URL from which to load an xml document
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsPurchaseorderprocurementAbilities parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads the content behind the URL and parses it like the File form, so it can throw
            // both IOException and XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsPurchaseorderprocurementAbilities) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsPurchaseorderprocurementAbilities parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Same as the form above, with options passed through.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsPurchaseorderprocurementAbilities) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * @param is the InputStream from which to load an xml document
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsPurchaseorderprocurementAbilities parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Parses bytes from the stream as this type, handing the stream to the context loader
            // with no options.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsPurchaseorderprocurementAbilities) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsPurchaseorderprocurementAbilities parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Same as the form above, with options passed through.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsPurchaseorderprocurementAbilities) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * @param r the Reader from which to load an xml document
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsPurchaseorderprocurementAbilities parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Parses character data, so the text has already been decoded into characters by the
            // Reader.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsPurchaseorderprocurementAbilities) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsPurchaseorderprocurementAbilities parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Same as the form above, with options passed through.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsPurchaseorderprocurementAbilities) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsPurchaseorderprocurementAbilities parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // Builds the value from the events of a StAX reader. Only XmlException is declared,
            // unlike the byte and character forms, which also declare IOException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsPurchaseorderprocurementAbilities) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsPurchaseorderprocurementAbilities parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // Same as the form above, with options passed through.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsPurchaseorderprocurementAbilities) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsPurchaseorderprocurementAbilities parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Binds an existing DOM node as this type instead of reading text.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsPurchaseorderprocurementAbilities) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsPurchaseorderprocurementAbilities parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // Same as the form above, with options passed through.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsPurchaseorderprocurementAbilities) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsPurchaseorderprocurementAbilities parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Parses from an XmlBeans XMLInputStream, whose reading can also throw
            // XMLStreamException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsPurchaseorderprocurementAbilities) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsPurchaseorderprocurementAbilities parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Same as the form above, with options passed through.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsPurchaseorderprocurementAbilities) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a stream that checks the events of xis against this type as they are read,
            // rather than building a value from them.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Same as the form above, with options handed to the validating stream.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
