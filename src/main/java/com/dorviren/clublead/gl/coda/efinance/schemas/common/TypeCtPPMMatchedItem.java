/*
 * Exposes an eighteen-value string enumeration, made up of purchase order, product, supplier,
 * financial document, matched amount, debit/credit and year-period names, as a typed XmlBeans
 * value. Factory methods accept text, files, URLs, streams, readers, StAX readers, DOM nodes or
 * XMLInputStreams and route each one, together with the schema type in the static type field,
 * through the context type loader before casting the result. Enum's table pairs each string with a
 * code from 1 to 18 and is the only source of Enum objects. The interface-level constants are read
 * from that table, either by string or by copying its codes. Values are read and written through
 * enumValue() and set().
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;

/**
 * Deprecation warnings are silenced for the overloads that take the XmlBeans XMLInputStream, a
 * stream API the library has deprecated.
 */
@SuppressWarnings({"deprecation", "unused"})
public interface TypeCtPPMMatchedItem extends TypeBaseEnum
{
    /**
     * A factory class to allow construction of TypeCtPPMMatchedItem objects.
     */
    public final static class Factory
    {
        /**
         * The only factory method that does not go through the context type loader: it asks the
         * schema type itself to build a value from the given object and casts the result to this
         * interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMMatchedItem newValue(Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMMatchedItem) type.newValue( obj ); }
        
        /**
         * A null options argument tells the loader to use its defaults, and this overload always
         * passes null.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMMatchedItem newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMMatchedItem) XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMMatchedItem.type, null ); }
        
        /**
         * Identical to the overload above, except that the caller supplies the options; passing
         * null here gives the same result as calling it.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMMatchedItem newInstance(XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMMatchedItem) XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMMatchedItem.type, options ); }
        
        /**
         * The string must hold the XML itself, not a path to it; parse errors are raised as
         * XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMMatchedItem parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMMatchedItem) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMMatchedItem.type, null ); }
        
        /**
         * Same as the overload above, with the caller's options passed through to the loader
         * untouched.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMMatchedItem parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMMatchedItem) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMMatchedItem.type, options ); }
        
        /**
         * Reading the file can fail with IOException before the XML parser runs, which is why this
         * overload declares both exceptions.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMMatchedItem parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMMatchedItem) XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMMatchedItem.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMMatchedItem parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMMatchedItem) XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMMatchedItem.type, options ); }
        
        /**
         * The loader opens the URL itself, so problems reaching it arrive as IOException and bad
         * content as XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMMatchedItem parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMMatchedItem) XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMMatchedItem.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMMatchedItem parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMMatchedItem) XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMMatchedItem.type, options ); }
        
        /**
         * Supplies raw bytes, leaving character-encoding detection to the XML parser.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMMatchedItem parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMMatchedItem) XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMMatchedItem.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMMatchedItem parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMMatchedItem) XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMMatchedItem.type, options ); }
        
        /**
         * Supplies characters that are already decoded, so any encoding declared in the XML cannot
         * change how the input is read.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMMatchedItem parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMMatchedItem) XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMMatchedItem.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMMatchedItem parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMMatchedItem) XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMMatchedItem.type, options ); }
        
        /**
         * Parses from a StAX reader the caller has positioned; only XmlException is declared, with
         * no IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMMatchedItem parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMMatchedItem) XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMMatchedItem.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMMatchedItem parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMMatchedItem) XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMMatchedItem.type, options ); }
        
        /**
         * Builds the value from a DOM node that already exists, instead of from serialized text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMMatchedItem parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMMatchedItem) XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMMatchedItem.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMMatchedItem parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMMatchedItem) XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMMatchedItem.type, options ); }
        
        /**
         * Takes the deprecated XmlBeans XMLInputStream and therefore declares its
         * XMLStreamException as well.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMMatchedItem parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMMatchedItem) XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMMatchedItem.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMMatchedItem parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMMatchedItem) XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMMatchedItem.type, options ); }
        
        /**
         * Wraps the given stream so that its events are checked against this schema type as they
         * are read; no instance is built.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMMatchedItem.type, null ); }
        
        /**
         * Options variant of the validating wrapper; null here matches the overload above.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMMatchedItem.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }

    // Loaded once, when the interface initializes, from the named type system through this
    // interface's class loader and then picked out by its handle. Each Factory method depends on
    // it, and textual order sets it before the Enum constants below.
    public final static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeCtPPMMatchedItem.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectppmmatcheditem7d16type");
    
    // The value it returns can be tested with == against the constants below, since the table
    // holds the only Enum objects.
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    // Passing one of the Enum constants keeps the stored value among the eighteen allowed strings.
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    // Resolved through Enum.forString, so the exact string must appear in Enum's table; otherwise
    // this constant would be null.
    public final static Enum PURCHASE_ORDER_NUMBER = Enum.forString("purchase_order_number");
    public final static Enum PURCHASE_ORDER_DOCUMENT_CODE = Enum.forString("purchase_order_document_code");
    public final static Enum PURCHASE_ORDER_REFERENCE = Enum.forString("purchase_order_reference");
    public final static Enum PURCHASE_ORDER_LINE_NUMBER = Enum.forString("purchase_order_line_number");
    public final static Enum PRODUCT_CODE = Enum.forString("product_code");
    public final static Enum PRODUCT_NAME = Enum.forString("product_name");
    public final static Enum PRODUCT_SHORT_NAME = Enum.forString("product_short_name");
    public final static Enum SUPPLIER_CODE = Enum.forString("supplier_code");
    public final static Enum PRODUCT_TYPE = Enum.forString("product_type");
    // The financial document constants follow the purchase order and product ones, matching their
    // positions in the table, codes 10 to 12.
    public final static Enum FINANCIAL_DOC_CODE = Enum.forString("financial_doc_code");
    public final static Enum FINANCIAL_DOC_NUMBER = Enum.forString("financial_doc_number");
    public final static Enum FINANCIAL_DOC_LINE_NUMBER = Enum.forString("financial_doc_line_number");
    public final static Enum DESCRIPTION = Enum.forString("description");
    // The matched quantity and matched value constants sit next to each other, with codes 14 and
    // 15.
    public final static Enum MATCHED_QUANTITY = Enum.forString("matched_quantity");
    public final static Enum MATCHED_VALUE = Enum.forString("matched_value");
    public final static Enum FINANCIAL_DOC_LINE_ACCOUNT_CODE = Enum.forString("financial_doc_line_account_code");
    public final static Enum DEBIT_CREDIT_INDICATOR = Enum.forString("debit_credit_indicator");
    // Last of the eighteen values; its code, 18, is the highest that forInt resolves.
    public final static Enum YEAR_PERIOD = Enum.forString("year_period");
    
    // These copy Enum's compile-time codes, so they work as switch case labels: a value whose
    // intValue() is 11 lands on the INT_FINANCIAL_DOC_NUMBER case.
    public final static int INT_PURCHASE_ORDER_NUMBER = Enum.INT_PURCHASE_ORDER_NUMBER;
    public final static int INT_PURCHASE_ORDER_DOCUMENT_CODE = Enum.INT_PURCHASE_ORDER_DOCUMENT_CODE;
    public final static int INT_PURCHASE_ORDER_REFERENCE = Enum.INT_PURCHASE_ORDER_REFERENCE;
    public final static int INT_PURCHASE_ORDER_LINE_NUMBER = Enum.INT_PURCHASE_ORDER_LINE_NUMBER;
    public final static int INT_PRODUCT_CODE = Enum.INT_PRODUCT_CODE;
    public final static int INT_PRODUCT_NAME = Enum.INT_PRODUCT_NAME;
    public final static int INT_PRODUCT_SHORT_NAME = Enum.INT_PRODUCT_SHORT_NAME;
    public final static int INT_SUPPLIER_CODE = Enum.INT_SUPPLIER_CODE;
    public final static int INT_PRODUCT_TYPE = Enum.INT_PRODUCT_TYPE;
    public final static int INT_FINANCIAL_DOC_CODE = Enum.INT_FINANCIAL_DOC_CODE;
    public final static int INT_FINANCIAL_DOC_NUMBER = Enum.INT_FINANCIAL_DOC_NUMBER;
    public final static int INT_FINANCIAL_DOC_LINE_NUMBER = Enum.INT_FINANCIAL_DOC_LINE_NUMBER;
    public final static int INT_DESCRIPTION = Enum.INT_DESCRIPTION;
    public final static int INT_MATCHED_QUANTITY = Enum.INT_MATCHED_QUANTITY;
    public final static int INT_MATCHED_VALUE = Enum.INT_MATCHED_VALUE;
    public final static int INT_FINANCIAL_DOC_LINE_ACCOUNT_CODE = Enum.INT_FINANCIAL_DOC_LINE_ACCOUNT_CODE;
    public final static int INT_DEBIT_CREDIT_INDICATOR = Enum.INT_DEBIT_CREDIT_INDICATOR;
    public final static int INT_YEAR_PERIOD = Enum.INT_YEAR_PERIOD;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMMatchedItem.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_PURCHASE_ORDER_NUMBER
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
         * Private, so the entries created in table are the only Enum objects, which is what lets
         * == stand in for equals.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes follow table order from 1 to 18 with no gaps or repeats; forInt(0) or forInt(19)
         * finds no entry.
         */
        static final int INT_PURCHASE_ORDER_NUMBER = 1;
        static final int INT_PURCHASE_ORDER_DOCUMENT_CODE = 2;
        static final int INT_PURCHASE_ORDER_REFERENCE = 3;
        static final int INT_PURCHASE_ORDER_LINE_NUMBER = 4;
        static final int INT_PRODUCT_CODE = 5;
        static final int INT_PRODUCT_NAME = 6;
        static final int INT_PRODUCT_SHORT_NAME = 7;
        static final int INT_SUPPLIER_CODE = 8;
        static final int INT_PRODUCT_TYPE = 9;
        static final int INT_FINANCIAL_DOC_CODE = 10;
        static final int INT_FINANCIAL_DOC_NUMBER = 11;
        static final int INT_FINANCIAL_DOC_LINE_NUMBER = 12;
        static final int INT_DESCRIPTION = 13;
        static final int INT_MATCHED_QUANTITY = 14;
        static final int INT_MATCHED_VALUE = 15;
        static final int INT_FINANCIAL_DOC_LINE_ACCOUNT_CODE = 16;
        static final int INT_DEBIT_CREDIT_INDICATOR = 17;
        static final int INT_YEAR_PERIOD = 18;
        
        /**
         * Holds each string-and-code pair once, so lookups work in both directions:
         * forString("matched_value") and forInt(15) give back the same object. A new value needs
         * an entry here, a new INT_ code above, and matching constants on the interface.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
            new Enum("purchase_order_number", INT_PURCHASE_ORDER_NUMBER),
            new Enum("purchase_order_document_code", INT_PURCHASE_ORDER_DOCUMENT_CODE),
            new Enum("purchase_order_reference", INT_PURCHASE_ORDER_REFERENCE),
            new Enum("purchase_order_line_number", INT_PURCHASE_ORDER_LINE_NUMBER),
            new Enum("product_code", INT_PRODUCT_CODE),
            new Enum("product_name", INT_PRODUCT_NAME),
            new Enum("product_short_name", INT_PRODUCT_SHORT_NAME),
            new Enum("supplier_code", INT_SUPPLIER_CODE),
            new Enum("product_type", INT_PRODUCT_TYPE),
            new Enum("financial_doc_code", INT_FINANCIAL_DOC_CODE),
            new Enum("financial_doc_number", INT_FINANCIAL_DOC_NUMBER),
            new Enum("financial_doc_line_number", INT_FINANCIAL_DOC_LINE_NUMBER),
            new Enum("description", INT_DESCRIPTION),
            new Enum("matched_quantity", INT_MATCHED_QUANTITY),
            new Enum("matched_value", INT_MATCHED_VALUE),
            new Enum("financial_doc_line_account_code", INT_FINANCIAL_DOC_LINE_ACCOUNT_CODE),
            new Enum("debit_credit_indicator", INT_DEBIT_CREDIT_INDICATOR),
            new Enum("year_period", INT_YEAR_PERIOD),
            }
        );
        /**
         * Pinned so that the serialized form does not depend on a class hash computed from the
         * class's members.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Replaces a freshly deserialized copy with the table's singleton for the same code, so a
         * stream holding code 17 yields DEBIT_CREDIT_INDICATOR and == comparisons still hold.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
}
