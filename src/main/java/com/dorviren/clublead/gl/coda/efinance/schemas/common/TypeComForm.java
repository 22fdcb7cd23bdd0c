/*
 * Models a closed set of string values for one XML schema simple type and converts between that
 * type's XML form, its string names and its int codes. The interface resolves the schema type once
 * into `type`, and every `Factory` method passes it to the XMLBeans context type loader to create,
 * convert or parse instances. The nested `Enum` class holds a lookup table of 15 instances keyed
 * by both string and int. The interface's own constants are fetched from that table, so each value
 * has one shared instance. Loading a constant initializes `Enum` first, so its table is built
 * before any lookup runs.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * Enumeration of the commercial form types.
 */
public interface TypeComForm extends TypeBaseEnum
{
    /**
     * Resolved by handle from the type system tied to this interface's own class loader, so
     * instances match the schema type that was loaded alongside this class. Every `Factory` method
     * passes this object on, so parsing and creating instances all target the same schema type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeComForm.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typecomformfa9atype");
    
    /**
     * Each constant is looked up by its string in `Enum.table` rather than built here, so it is
     * the same object that `Enum.forString` and `Enum.forInt` return. Values can therefore be
     * compared with `==`. A string here with no matching table entry would leave the constant
     * null.
     */
    public static final Enum COM_FORM_TYPE_CHEQUE = Enum.forString("com_form_type_cheque");
    public static final Enum COM_FORM_TYPE_CHEQUE_AND_REMITTANCE = Enum.forString("com_form_type_cheque_and_remittance");
    public static final Enum COM_FORM_TYPE_CREDIT_NOTE = Enum.forString("com_form_type_credit_note");
    public static final Enum COM_FORM_TYPE_DEBIT_NOTE = Enum.forString("com_form_type_debit_note");
    public static final Enum COM_FORM_TYPE_GOODS_RECEIVED_NOTE = Enum.forString("com_form_type_goods_received_note");
    public static final Enum COM_FORM_TYPE_PURCHASE_INVOICE = Enum.forString("com_form_type_purchase_invoice");
    public static final Enum COM_FORM_TYPE_PURCHASE_ORDER = Enum.forString("com_form_type_purchase_order");
    public static final Enum COM_FORM_TYPE_REMITTANCE = Enum.forString("com_form_type_remittance");
    public static final Enum COM_FORM_TYPE_REQUEST_CREDIT = Enum.forString("com_form_type_request_credit");
    public static final Enum COM_FORM_TYPE_REQUEST_QUOTATION = Enum.forString("com_form_type_request_quotation");
    public static final Enum COM_FORM_TYPE_REQUISITION = Enum.forString("com_form_type_requisition");
    public static final Enum COM_FORM_TYPE_RETURNS_NOTE = Enum.forString("com_form_type_returns_note");
    public static final Enum COM_FORM_TYPE_SALES_INVOICE = Enum.forString("com_form_type_sales_invoice");
    public static final Enum COM_FORM_TYPE_CUSTOMER_STATEMENT = Enum.forString("com_form_type_customer_statement");
    public static final Enum COM_FORM_TYPE_USER_DEFINED = Enum.forString("com_form_type_user_defined");
    
    /**
     * These copy the codes from `Enum` so callers can write `switch (v.intValue())` with plain
     * constant names. Because the `Enum` fields are compile-time constants, these are constants
     * too and are valid case labels. Each must stay equal to its `Enum` counterpart.
     */
    public static final int INT_COM_FORM_TYPE_CHEQUE = Enum.INT_COM_FORM_TYPE_CHEQUE;
    public static final int INT_COM_FORM_TYPE_CHEQUE_AND_REMITTANCE = Enum.INT_COM_FORM_TYPE_CHEQUE_AND_REMITTANCE;
    public static final int INT_COM_FORM_TYPE_CREDIT_NOTE = Enum.INT_COM_FORM_TYPE_CREDIT_NOTE;
    public static final int INT_COM_FORM_TYPE_DEBIT_NOTE = Enum.INT_COM_FORM_TYPE_DEBIT_NOTE;
    public static final int INT_COM_FORM_TYPE_GOODS_RECEIVED_NOTE = Enum.INT_COM_FORM_TYPE_GOODS_RECEIVED_NOTE;
    public static final int INT_COM_FORM_TYPE_PURCHASE_INVOICE = Enum.INT_COM_FORM_TYPE_PURCHASE_INVOICE;
    public static final int INT_COM_FORM_TYPE_PURCHASE_ORDER = Enum.INT_COM_FORM_TYPE_PURCHASE_ORDER;
    public static final int INT_COM_FORM_TYPE_REMITTANCE = Enum.INT_COM_FORM_TYPE_REMITTANCE;
    public static final int INT_COM_FORM_TYPE_REQUEST_CREDIT = Enum.INT_COM_FORM_TYPE_REQUEST_CREDIT;
    public static final int INT_COM_FORM_TYPE_REQUEST_QUOTATION = Enum.INT_COM_FORM_TYPE_REQUEST_QUOTATION;
    public static final int INT_COM_FORM_TYPE_REQUISITION = Enum.INT_COM_FORM_TYPE_REQUISITION;
    public static final int INT_COM_FORM_TYPE_RETURNS_NOTE = Enum.INT_COM_FORM_TYPE_RETURNS_NOTE;
    public static final int INT_COM_FORM_TYPE_SALES_INVOICE = Enum.INT_COM_FORM_TYPE_SALES_INVOICE;
    public static final int INT_COM_FORM_TYPE_CUSTOMER_STATEMENT = Enum.INT_COM_FORM_TYPE_CUSTOMER_STATEMENT;
    public static final int INT_COM_FORM_TYPE_USER_DEFINED = Enum.INT_COM_FORM_TYPE_USER_DEFINED;
    
    /**
     * Gets the enum value
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    
    /**
     * Sets the enum value
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase enumValue);
    
    /**
     * The enumerated values of this type.
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Codes run from 1 to 15 with no gaps or repeats, and the table stores one entry per code.
         * For example, `forInt(13)` gives the same instance as `COM_FORM_TYPE_SALES_INVOICE`. No
         * value uses 0, so `forInt(0)` finds nothing. A new value needs a new unused code here, an
         * entry in `table` and matching interface constants.
         */
        static final int INT_COM_FORM_TYPE_CHEQUE = 1;
        static final int INT_COM_FORM_TYPE_CHEQUE_AND_REMITTANCE = 2;
        static final int INT_COM_FORM_TYPE_CREDIT_NOTE = 3;
        static final int INT_COM_FORM_TYPE_DEBIT_NOTE = 4;
        static final int INT_COM_FORM_TYPE_GOODS_RECEIVED_NOTE = 5;
        static final int INT_COM_FORM_TYPE_PURCHASE_INVOICE = 6;
        static final int INT_COM_FORM_TYPE_PURCHASE_ORDER = 7;
        static final int INT_COM_FORM_TYPE_REMITTANCE = 8;
        static final int INT_COM_FORM_TYPE_REQUEST_CREDIT = 9;
        static final int INT_COM_FORM_TYPE_REQUEST_QUOTATION = 10;
        static final int INT_COM_FORM_TYPE_REQUISITION = 11;
        static final int INT_COM_FORM_TYPE_RETURNS_NOTE = 12;
        static final int INT_COM_FORM_TYPE_SALES_INVOICE = 13;
        static final int INT_COM_FORM_TYPE_CUSTOMER_STATEMENT = 14;
        static final int INT_COM_FORM_TYPE_USER_DEFINED = 15;
        
        /**
         * Both lookups go through the shared `table` and cast its result back to `Enum`. A string
         * that is in the table returns its single shared instance. A string with no entry, such as
         * a different spelling or case, returns null rather than throwing, so callers must check
         * the result.
         */
        public static Enum forString(java.lang.String s) { return (Enum)table.forString(s); }
        /**
         * Looks the instance up by code, so `forInt(x.intValue())` returns `x` itself for any
         * table value.
         */
        public static Enum forInt(int i) { return (Enum)table.forInt(i); }
        
        /**
         * The constructor is private, so the only instances are the ones created in the `table`
         * array below. This keeps the set closed and makes `==` comparison valid for values made
         * inside this program.
         */
        private Enum(java.lang.String s, int i) { super(s, i); }
        
        /**
         * The int given to each entry, not its position in the array, sets the code, so reordering
         * the array changes no codes. Every string here must match the interface constants
         * character for character. Otherwise those constants and any parsed text would find no
         * entry.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
            (
                new Enum[]
                {
                    new Enum("com_form_type_cheque", INT_COM_FORM_TYPE_CHEQUE),
                    new Enum("com_form_type_cheque_and_remittance", INT_COM_FORM_TYPE_CHEQUE_AND_REMITTANCE),
                    new Enum("com_form_type_credit_note", INT_COM_FORM_TYPE_CREDIT_NOTE),
                    new Enum("com_form_type_debit_note", INT_COM_FORM_TYPE_DEBIT_NOTE),
                    new Enum("com_form_type_goods_received_note", INT_COM_FORM_TYPE_GOODS_RECEIVED_NOTE),
                    new Enum("com_form_type_purchase_invoice", INT_COM_FORM_TYPE_PURCHASE_INVOICE),
                    new Enum("com_form_type_purchase_order", INT_COM_FORM_TYPE_PURCHASE_ORDER),
                    new Enum("com_form_type_remittance", INT_COM_FORM_TYPE_REMITTANCE),
                    new Enum("com_form_type_request_credit", INT_COM_FORM_TYPE_REQUEST_CREDIT),
                    new Enum("com_form_type_request_quotation", INT_COM_FORM_TYPE_REQUEST_QUOTATION),
                    new Enum("com_form_type_requisition", INT_COM_FORM_TYPE_REQUISITION),
                    new Enum("com_form_type_returns_note", INT_COM_FORM_TYPE_RETURNS_NOTE),
                    new Enum("com_form_type_sales_invoice", INT_COM_FORM_TYPE_SALES_INVOICE),
                    new Enum("com_form_type_customer_statement", INT_COM_FORM_TYPE_CUSTOMER_STATEMENT),
                    new Enum("com_form_type_user_defined", INT_COM_FORM_TYPE_USER_DEFINED),
                }
            );
        /**
         * Pairs with `readResolve` so that serialized values can be read back.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization creates a new object, and this replaces it with the table instance for
         * the same code. For example, a deserialized cheque value has code 1 and becomes the
         * shared `COM_FORM_TYPE_CHEQUE` instance, so `==` checks still hold after a round trip.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Converts an arbitrary object into an instance of this schema type through
         * `type.newValue`. The result is cast to this interface, which assumes the type system
         * produces an implementation of it for this type.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComForm newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComForm) type.newValue( obj ); }
        
        /**
         * Creates an empty instance through the context type loader with default options (null).
         * The loader comes from the thread's context class loader, so the classes found depend on
         * the thread that calls it.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComForm newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComForm) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument version, but the given options control how the new instance is
         * built.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComForm newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComForm) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComForm parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Every `parse` overload passes `type`, so the loader reads the input as this schema
          // type. Malformed XML or a parsing failure is reported as `XmlException`. The
          // one-argument forms pass null, so default parse options apply.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComForm) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComForm parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same as the string version, with the caller's options applied to parsing.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComForm) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComForm parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File-based overloads can also fail with `IOException` while reading, separately from
          // `XmlException` for content errors.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComForm) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComForm parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same as the file version, with the caller's options applied to parsing.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComForm) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComForm parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads from the URL, so network or access errors surface as `IOException` before any
          // content is parsed.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComForm) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComForm parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same as the URL version, with the caller's options applied to parsing.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComForm) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComForm parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the stream but leaves closing it to the caller, because this method keeps no
          // reference to it.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComForm) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComForm parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same as the stream version, with the caller's options applied to parsing.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComForm) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComForm parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes characters instead of bytes, so the reader's own decoding applies, not any
          // encoding declared in the XML.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComForm) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComForm parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same as the `Reader` version, with the caller's options applied to parsing.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComForm) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComForm parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // The StAX reader is already producing events, so only `XmlException` is declared here
          // and no `IOException`.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComForm) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComForm parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same as the StAX version, with the caller's options applied to parsing.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComForm) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /** @param node the Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComForm parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from an existing DOM node rather than from raw text, so only
          // `XmlException` is declared.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComForm) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /** @param node the Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComForm parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same as the DOM version, with the caller's options applied to parsing.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComForm) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComForm parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the stream API that ships with XMLBeans itself. Errors from that stream surface
          // as its own `XMLStreamException` alongside `XmlException`.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComForm) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComForm parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same as the XMLBeans stream version, with the caller's options applied to parsing.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComForm) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Instead of building an instance, returns a wrapper stream that checks events against
          // `type` as they are read. The caller must consume the returned stream for any checking
          // to happen.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same wrapper, with the caller's options passed to the validating stream.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The constructor is private, so `Factory` is only used through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
