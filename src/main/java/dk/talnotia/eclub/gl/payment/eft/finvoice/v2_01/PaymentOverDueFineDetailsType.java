/*
 * XML Type:  PaymentOverDueFineDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentOverDueFineDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01;


/**
 * An XML PaymentOverDueFineDetailsType(@).
 *
 * This is a complex type.
 */
public interface PaymentOverDueFineDetailsType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Handle for this complex type, resolved by name from the same type system and through the
     * same class-loader lookup as the other types in this package. The free-text list, percent and
     * fixed-amount accessors work on objects of this type. Each Factory method below passes this
     * handle in, so their results are instances of it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PaymentOverDueFineDetailsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicev201").resolveHandle("paymentoverduefinedetailstypeb59ftype");
    
    /**
     * Gets a List of "PaymentOverDueFineFreeText" elements
     */
    java.util.List<java.lang.String> getPaymentOverDueFineFreeTextList();
    
    /**
     * Gets array of all "PaymentOverDueFineFreeText" elements
     * @deprecated
     */
    @Deprecated
    java.lang.String[] getPaymentOverDueFineFreeTextArray();
    
    /**
     * Gets ith "PaymentOverDueFineFreeText" element
     */
    java.lang.String getPaymentOverDueFineFreeTextArray(int i);
    
    /**
     * Gets (as xml) a List of "PaymentOverDueFineFreeText" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070> xgetPaymentOverDueFineFreeTextList();
    
    /**
     * Gets (as xml) array of all "PaymentOverDueFineFreeText" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070[] xgetPaymentOverDueFineFreeTextArray();
    
    /**
     * Gets (as xml) ith "PaymentOverDueFineFreeText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 xgetPaymentOverDueFineFreeTextArray(int i);
    
    /**
     * Returns number of "PaymentOverDueFineFreeText" element
     */
    int sizeOfPaymentOverDueFineFreeTextArray();
    
    /**
     * Sets array of all "PaymentOverDueFineFreeText" element
     */
    void setPaymentOverDueFineFreeTextArray(java.lang.String[] paymentOverDueFineFreeTextArray);
    
    /**
     * Sets ith "PaymentOverDueFineFreeText" element
     */
    void setPaymentOverDueFineFreeTextArray(int i, java.lang.String paymentOverDueFineFreeText);
    
    /**
     * Sets (as xml) array of all "PaymentOverDueFineFreeText" element
     */
    void xsetPaymentOverDueFineFreeTextArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070[] paymentOverDueFineFreeTextArray);
    
    /**
     * Sets (as xml) ith "PaymentOverDueFineFreeText" element
     */
    void xsetPaymentOverDueFineFreeTextArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 paymentOverDueFineFreeText);
    
    /**
     * Inserts the value as the ith "PaymentOverDueFineFreeText" element
     */
    void insertPaymentOverDueFineFreeText(int i, java.lang.String paymentOverDueFineFreeText);
    
    /**
     * Appends the value as the last "PaymentOverDueFineFreeText" element
     */
    void addPaymentOverDueFineFreeText(java.lang.String paymentOverDueFineFreeText);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "PaymentOverDueFineFreeText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 insertNewPaymentOverDueFineFreeText(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "PaymentOverDueFineFreeText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 addNewPaymentOverDueFineFreeText();
    
    /**
     * Removes the ith "PaymentOverDueFineFreeText" element
     */
    void removePaymentOverDueFineFreeText(int i);
    
    /**
     * Gets the "PaymentOverDueFinePercent" element
     */
    java.lang.String getPaymentOverDueFinePercent();
    
    /**
     * Gets (as xml) the "PaymentOverDueFinePercent" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage xgetPaymentOverDueFinePercent();
    
    /**
     * True if has "PaymentOverDueFinePercent" element
     */
    boolean isSetPaymentOverDueFinePercent();
    
    /**
     * Sets the "PaymentOverDueFinePercent" element
     */
    void setPaymentOverDueFinePercent(java.lang.String paymentOverDueFinePercent);
    
    /**
     * Sets (as xml) the "PaymentOverDueFinePercent" element
     */
    void xsetPaymentOverDueFinePercent(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage paymentOverDueFinePercent);
    
    /**
     * Unsets the "PaymentOverDueFinePercent" element
     */
    void unsetPaymentOverDueFinePercent();
    
    /**
     * Gets the "PaymentOverDueFixedAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getPaymentOverDueFixedAmount();
    
    /**
     * True if has "PaymentOverDueFixedAmount" element
     */
    boolean isSetPaymentOverDueFixedAmount();
    
    /**
     * Sets the "PaymentOverDueFixedAmount" element
     */
    void setPaymentOverDueFixedAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount paymentOverDueFixedAmount);
    
    /**
     * Appends and returns a new empty "PaymentOverDueFixedAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewPaymentOverDueFixedAmount();
    
    /**
     * Unsets the "PaymentOverDueFixedAmount" element
     */
    void unsetPaymentOverDueFixedAmount();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty object with no child elements, not attached to any document.
         * sizeOfPaymentOverDueFineFreeTextArray() returns 0, and both isSet methods return false,
         * until values are added. For example, one addPaymentOverDueFineFreeText call raises the
         * size to 1, and a following insertPaymentOverDueFineFreeText(0, s) puts s in front,
         * giving a size of 2.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentOverDueFineDetailsType newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentOverDueFineDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as newInstance(), but with caller-supplied XmlOptions; the no-argument form is this
         * call with null.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentOverDueFineDetailsType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentOverDueFineDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentOverDueFineDetailsType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML markup that holds the child elements. Each PaymentOverDueFineFreeText
          // element read becomes one list entry, in document order. So with three such elements,
          // sizeOfPaymentOverDueFineFreeTextArray() is 3, and
          // getPaymentOverDueFineFreeTextArray(0) is the first of them.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentOverDueFineDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentOverDueFineDetailsType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options variant of the string parse; the one-argument form is this call with null
          // options.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentOverDueFineDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentOverDueFineDetailsType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and parses its content as this type. Read failures throw IOException,
          // and content that cannot be parsed throws XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentOverDueFineDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentOverDueFineDetailsType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options variant of the File parse.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentOverDueFineDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentOverDueFineDetailsType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens and reads the resource the URL names before parsing, so network or resource
          // errors surface as IOException, separate from XmlException for content that cannot be
          // parsed.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentOverDueFineDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentOverDueFineDetailsType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options variant of the URL parse.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentOverDueFineDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentOverDueFineDetailsType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes raw bytes, so the character encoding is worked out from the XML itself rather
          // than supplied by the caller.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentOverDueFineDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentOverDueFineDetailsType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options variant of the byte-stream parse.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentOverDueFineDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentOverDueFineDetailsType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes characters that are already decoded, so an encoding declaration in the text does
          // not change how they are read.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentOverDueFineDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentOverDueFineDetailsType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options variant of the Reader parse.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentOverDueFineDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentOverDueFineDetailsType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the object from the StAX events that sr delivers. Only XmlException is
          // declared, because reading goes through the StAX reader rather than through java.io.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentOverDueFineDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentOverDueFineDetailsType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options variant of the StAX parse.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentOverDueFineDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentOverDueFineDetailsType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the object from an in-memory DOM node. No I/O takes place, so only XmlException
          // is declared. Optional elements missing from the node leave
          // isSetPaymentOverDueFinePercent() and isSetPaymentOverDueFixedAmount() false.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentOverDueFineDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentOverDueFineDetailsType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options variant of the DOM parse.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentOverDueFineDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentOverDueFineDetailsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The same parse, taking the older XMLInputStream API; the XMLStreamReader overloads
          // above fill the same role with standard StAX.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentOverDueFineDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentOverDueFineDetailsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options variant of the deprecated stream parse.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentOverDueFineDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream over xis that validates its events against type. It does not build a
          // PaymentOverDueFineDetailsType object, so reading the accessors still requires one of
          // the parse methods.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options variant; null options give the same result as the one-argument form.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Every member is static, so this class serves only as a namespace for its creation
         * methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
