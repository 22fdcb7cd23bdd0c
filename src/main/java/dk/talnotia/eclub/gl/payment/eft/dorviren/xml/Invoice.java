/*
 * XML Type:  Invoice
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.dorviren.xml;


/**
 * An XML Invoice(@).
 *
 * This is a complex type.
 */
public interface Invoice extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once at interface initialization, through this interface's class loader and by the
     * handle string. The Factory methods below pass it to the loader, so a failed lookup leaves
     * none of them usable. In the accessors above, OriginalAmount and OpenAmount come back as
     * primitive double, so an absent element cannot show up as null in the getter. Check
     * isSetOriginalAmount or isSetOpenAmount before reading, and use the xget forms when the raw
     * XmlDouble is needed.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Invoice.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.dorvirenxml").resolveHandle("invoicef884type");
    
    /**
     * Gets the "Text" element
     */
    java.lang.String getText();
    
    /**
     * Gets (as xml) the "Text" element
     */
    org.apache.xmlbeans.XmlString xgetText();
    
    /**
     * True if has "Text" element
     */
    boolean isSetText();
    
    /**
     * Sets the "Text" element
     */
    void setText(java.lang.String text);
    
    /**
     * Sets (as xml) the "Text" element
     */
    void xsetText(org.apache.xmlbeans.XmlString text);
    
    /**
     * Unsets the "Text" element
     */
    void unsetText();
    
    /**
     * Gets the "PaymentRef" element
     */
    java.lang.String getPaymentRef();
    
    /**
     * Gets (as xml) the "PaymentRef" element
     */
    org.apache.xmlbeans.XmlString xgetPaymentRef();
    
    /**
     * True if has "PaymentRef" element
     */
    boolean isSetPaymentRef();
    
    /**
     * Sets the "PaymentRef" element
     */
    void setPaymentRef(java.lang.String paymentRef);
    
    /**
     * Sets (as xml) the "PaymentRef" element
     */
    void xsetPaymentRef(org.apache.xmlbeans.XmlString paymentRef);
    
    /**
     * Unsets the "PaymentRef" element
     */
    void unsetPaymentRef();
    
    /**
     * Gets the "ReqDate" element
     */
    java.util.Calendar getReqDate();
    
    /**
     * Gets (as xml) the "ReqDate" element
     */
    org.apache.xmlbeans.XmlDate xgetReqDate();
    
    /**
     * True if has "ReqDate" element
     */
    boolean isSetReqDate();
    
    /**
     * Sets the "ReqDate" element
     */
    void setReqDate(java.util.Calendar reqDate);
    
    /**
     * Sets (as xml) the "ReqDate" element
     */
    void xsetReqDate(org.apache.xmlbeans.XmlDate reqDate);
    
    /**
     * Unsets the "ReqDate" element
     */
    void unsetReqDate();
    
    /**
     * Gets the "DueDate" element
     */
    java.util.Calendar getDueDate();
    
    /**
     * Gets (as xml) the "DueDate" element
     */
    org.apache.xmlbeans.XmlDate xgetDueDate();
    
    /**
     * True if has "DueDate" element
     */
    boolean isSetDueDate();
    
    /**
     * Sets the "DueDate" element
     */
    void setDueDate(java.util.Calendar dueDate);
    
    /**
     * Sets (as xml) the "DueDate" element
     */
    void xsetDueDate(org.apache.xmlbeans.XmlDate dueDate);
    
    /**
     * Unsets the "DueDate" element
     */
    void unsetDueDate();
    
    /**
     * Gets the "OriginalAmount" element
     */
    double getOriginalAmount();
    
    /**
     * Gets (as xml) the "OriginalAmount" element
     */
    org.apache.xmlbeans.XmlDouble xgetOriginalAmount();
    
    /**
     * True if has "OriginalAmount" element
     */
    boolean isSetOriginalAmount();
    
    /**
     * Sets the "OriginalAmount" element
     */
    void setOriginalAmount(double originalAmount);
    
    /**
     * Sets (as xml) the "OriginalAmount" element
     */
    void xsetOriginalAmount(org.apache.xmlbeans.XmlDouble originalAmount);
    
    /**
     * Unsets the "OriginalAmount" element
     */
    void unsetOriginalAmount();
    
    /**
     * Gets the "InvoiceRef" element
     */
    java.lang.String getInvoiceRef();
    
    /**
     * Gets (as xml) the "InvoiceRef" element
     */
    org.apache.xmlbeans.XmlString xgetInvoiceRef();
    
    /**
     * True if has "InvoiceRef" element
     */
    boolean isSetInvoiceRef();
    
    /**
     * Sets the "InvoiceRef" element
     */
    void setInvoiceRef(java.lang.String invoiceRef);
    
    /**
     * Sets (as xml) the "InvoiceRef" element
     */
    void xsetInvoiceRef(org.apache.xmlbeans.XmlString invoiceRef);
    
    /**
     * Unsets the "InvoiceRef" element
     */
    void unsetInvoiceRef();
    
    /**
     * Gets the "OpenAmount" element
     */
    double getOpenAmount();
    
    /**
     * Gets (as xml) the "OpenAmount" element
     */
    org.apache.xmlbeans.XmlDouble xgetOpenAmount();
    
    /**
     * True if has "OpenAmount" element
     */
    boolean isSetOpenAmount();
    
    /**
     * Sets the "OpenAmount" element
     */
    void setOpenAmount(double openAmount);
    
    /**
     * Sets (as xml) the "OpenAmount" element
     */
    void xsetOpenAmount(org.apache.xmlbeans.XmlDouble openAmount);
    
    /**
     * Unsets the "OpenAmount" element
     */
    void unsetOpenAmount();
    
    /**
     * Gets the "Currency" element
     */
    java.lang.String getCurrency();
    
    /**
     * Gets (as xml) the "Currency" element
     */
    org.apache.xmlbeans.XmlString xgetCurrency();
    
    /**
     * True if has "Currency" element
     */
    boolean isSetCurrency();
    
    /**
     * Sets the "Currency" element
     */
    void setCurrency(java.lang.String currency);
    
    /**
     * Sets (as xml) the "Currency" element
     */
    void xsetCurrency(org.apache.xmlbeans.XmlString currency);
    
    /**
     * Unsets the "Currency" element
     */
    void unsetCurrency();
    
    /**
     * Gets a List of "Line" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line> getLineList();
    
    /**
     * Gets array of all "Line" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line[] getLineArray();
    
    /**
     * Gets ith "Line" element
     */
    dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line getLineArray(int i);
    
    /**
     * Returns number of "Line" element
     */
    int sizeOfLineArray();
    
    /**
     * Sets array of all "Line" element
     */
    void setLineArray(dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line[] lineArray);
    
    /**
     * Sets ith "Line" element
     */
    void setLineArray(int i, dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line line);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Line" element
     */
    dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line insertNewLine(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Line" element
     */
    dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line addNewLine();
    
    /**
     * Removes the ith "Line" element
     */
    void removeLine(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds an empty Invoice. No element is set, and sizeOfLineArray is zero until addNewLine
         * or insertNewLine adds lines. Each of Text, PaymentRef, ReqDate, DueDate, the two
         * amounts, InvoiceRef and Currency stays unset until its setter is called, so isSet
         * reports false for each of them.
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice newInstance() {
          // The instance comes through the thread context class loader, which must see the same
          // compiled schema as the class loader used for the type field. The cast narrows the
          // returned XmlObject to Invoice.
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form but forwards the caller's XmlOptions. The no-argument form
         * is this call with null, meaning library defaults.
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The argument is the XML text itself, not a path. ReqDate and DueDate are read back as
          // Calendar values and the amounts as double. Totals such as 0.10 + 0.20 evaluate to
          // 0.30000000000000004, so round before comparing amounts. Parsing alone does not check
          // every schema rule; call validate() on the result when that matters.
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * String form with options; null gives the single-argument behaviour.
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file from disk. A missing or unreadable file raises IOException, and content
          // that is not well-formed XML raises XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File form with the caller's options applied while loading.
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Fetches the resource at the URL before parsing, so connection or protocol failures
         * appear as IOException rather than XmlException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL form with options, otherwise identical.
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Reads raw bytes and takes the character encoding from the XML itself. Use the Reader
         * overload when the text is already decoded.
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Byte-stream form with options; the encoding is still determined from the input.
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Reads characters that are already decoded, so an encoding named in the XML declaration
         * does not change how the text is read.
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Reader form with options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the Invoice from the events of a StAX reader. Only XmlException is declared, so
         * read problems arrive in that form.
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * StAX form with options; null options match the overload without them.
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Loads from an existing W3C DOM node, for callers that already hold a parsed tree.
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM form with options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Serves the older XmlBeans streaming API. The XMLStreamReader overloads reach the same
          // context-loader parse.
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Older streaming form with options; it declares that library's XMLStreamException
          // alongside XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Does not build an Invoice. It returns a stream wrapped around the given one, so that
          // events read through the wrapper are checked against this type.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with options passed through to the loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Factory declares no fields, and every method forwards straight to the context loader, so
         * concurrent callers share no state held in this class.
         */
        private Factory() { } // No instance of this class allowed
    }
}
