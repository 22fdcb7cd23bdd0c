/*
 * XML Type:  PaymentTermsDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01;


/**
 * An XML PaymentTermsDetailsType(@).
 *
 * This is a complex type.
 */
public interface PaymentTermsDetailsType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, from the same type system as the
     * other types in this package, under this type's own handle. The Factory methods below pass it
     * so that created or parsed objects come back typed as this interface, with both repeating
     * lists (PaymentTermsFreeText and CashDiscountVatDetails) and all the single optional elements
     * reachable through the accessors declared above.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PaymentTermsDetailsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicev201").resolveHandle("paymenttermsdetailstypeca12type");
    
    /**
     * Gets a List of "PaymentTermsFreeText" elements
     */
    java.util.List<java.lang.String> getPaymentTermsFreeTextList();
    
    /**
     * Gets array of all "PaymentTermsFreeText" elements
     * @deprecated
     */
    @Deprecated
    java.lang.String[] getPaymentTermsFreeTextArray();
    
    /**
     * Gets ith "PaymentTermsFreeText" element
     */
    java.lang.String getPaymentTermsFreeTextArray(int i);
    
    /**
     * Gets (as xml) a List of "PaymentTermsFreeText" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070> xgetPaymentTermsFreeTextList();
    
    /**
     * Gets (as xml) array of all "PaymentTermsFreeText" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070[] xgetPaymentTermsFreeTextArray();
    
    /**
     * Gets (as xml) ith "PaymentTermsFreeText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 xgetPaymentTermsFreeTextArray(int i);
    
    /**
     * Returns number of "PaymentTermsFreeText" element
     */
    int sizeOfPaymentTermsFreeTextArray();
    
    /**
     * Sets array of all "PaymentTermsFreeText" element
     */
    void setPaymentTermsFreeTextArray(java.lang.String[] paymentTermsFreeTextArray);
    
    /**
     * Sets ith "PaymentTermsFreeText" element
     */
    void setPaymentTermsFreeTextArray(int i, java.lang.String paymentTermsFreeText);
    
    /**
     * Sets (as xml) array of all "PaymentTermsFreeText" element
     */
    void xsetPaymentTermsFreeTextArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070[] paymentTermsFreeTextArray);
    
    /**
     * Sets (as xml) ith "PaymentTermsFreeText" element
     */
    void xsetPaymentTermsFreeTextArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 paymentTermsFreeText);
    
    /**
     * Inserts the value as the ith "PaymentTermsFreeText" element
     */
    void insertPaymentTermsFreeText(int i, java.lang.String paymentTermsFreeText);
    
    /**
     * Appends the value as the last "PaymentTermsFreeText" element
     */
    void addPaymentTermsFreeText(java.lang.String paymentTermsFreeText);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "PaymentTermsFreeText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 insertNewPaymentTermsFreeText(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "PaymentTermsFreeText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 addNewPaymentTermsFreeText();
    
    /**
     * Removes the ith "PaymentTermsFreeText" element
     */
    void removePaymentTermsFreeText(int i);
    
    /**
     * Gets the "InvoiceDueDate" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getInvoiceDueDate();
    
    /**
     * True if has "InvoiceDueDate" element
     */
    boolean isSetInvoiceDueDate();
    
    /**
     * Sets the "InvoiceDueDate" element
     */
    void setInvoiceDueDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date invoiceDueDate);
    
    /**
     * Appends and returns a new empty "InvoiceDueDate" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewInvoiceDueDate();
    
    /**
     * Unsets the "InvoiceDueDate" element
     */
    void unsetInvoiceDueDate();
    
    /**
     * Gets the "CashDiscountDate" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getCashDiscountDate();
    
    /**
     * True if has "CashDiscountDate" element
     */
    boolean isSetCashDiscountDate();
    
    /**
     * Sets the "CashDiscountDate" element
     */
    void setCashDiscountDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date cashDiscountDate);
    
    /**
     * Appends and returns a new empty "CashDiscountDate" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewCashDiscountDate();
    
    /**
     * Unsets the "CashDiscountDate" element
     */
    void unsetCashDiscountDate();
    
    /**
     * Gets the "CashDiscountBaseAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getCashDiscountBaseAmount();
    
    /**
     * True if has "CashDiscountBaseAmount" element
     */
    boolean isSetCashDiscountBaseAmount();
    
    /**
     * Sets the "CashDiscountBaseAmount" element
     */
    void setCashDiscountBaseAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount cashDiscountBaseAmount);
    
    /**
     * Appends and returns a new empty "CashDiscountBaseAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewCashDiscountBaseAmount();
    
    /**
     * Unsets the "CashDiscountBaseAmount" element
     */
    void unsetCashDiscountBaseAmount();
    
    /**
     * Gets the "CashDiscountPercent" element
     */
    java.lang.String getCashDiscountPercent();
    
    /**
     * Gets (as xml) the "CashDiscountPercent" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage xgetCashDiscountPercent();
    
    /**
     * True if has "CashDiscountPercent" element
     */
    boolean isSetCashDiscountPercent();
    
    /**
     * Sets the "CashDiscountPercent" element
     */
    void setCashDiscountPercent(java.lang.String cashDiscountPercent);
    
    /**
     * Sets (as xml) the "CashDiscountPercent" element
     */
    void xsetCashDiscountPercent(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage cashDiscountPercent);
    
    /**
     * Unsets the "CashDiscountPercent" element
     */
    void unsetCashDiscountPercent();
    
    /**
     * Gets the "CashDiscountAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getCashDiscountAmount();
    
    /**
     * True if has "CashDiscountAmount" element
     */
    boolean isSetCashDiscountAmount();
    
    /**
     * Sets the "CashDiscountAmount" element
     */
    void setCashDiscountAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount cashDiscountAmount);
    
    /**
     * Appends and returns a new empty "CashDiscountAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewCashDiscountAmount();
    
    /**
     * Unsets the "CashDiscountAmount" element
     */
    void unsetCashDiscountAmount();
    
    /**
     * Gets the "CashDiscountExcludingVatAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getCashDiscountExcludingVatAmount();
    
    /**
     * True if has "CashDiscountExcludingVatAmount" element
     */
    boolean isSetCashDiscountExcludingVatAmount();
    
    /**
     * Sets the "CashDiscountExcludingVatAmount" element
     */
    void setCashDiscountExcludingVatAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount cashDiscountExcludingVatAmount);
    
    /**
     * Appends and returns a new empty "CashDiscountExcludingVatAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewCashDiscountExcludingVatAmount();
    
    /**
     * Unsets the "CashDiscountExcludingVatAmount" element
     */
    void unsetCashDiscountExcludingVatAmount();
    
    /**
     * Gets a List of "CashDiscountVatDetails" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType.CashDiscountVatDetails> getCashDiscountVatDetailsList();
    
    /**
     * Gets array of all "CashDiscountVatDetails" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType.CashDiscountVatDetails[] getCashDiscountVatDetailsArray();
    
    /**
     * Gets ith "CashDiscountVatDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType.CashDiscountVatDetails getCashDiscountVatDetailsArray(int i);
    
    /**
     * Returns number of "CashDiscountVatDetails" element
     */
    int sizeOfCashDiscountVatDetailsArray();
    
    /**
     * Sets array of all "CashDiscountVatDetails" element
     */
    void setCashDiscountVatDetailsArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType.CashDiscountVatDetails[] cashDiscountVatDetailsArray);
    
    /**
     * Sets ith "CashDiscountVatDetails" element
     */
    void setCashDiscountVatDetailsArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType.CashDiscountVatDetails cashDiscountVatDetails);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "CashDiscountVatDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType.CashDiscountVatDetails insertNewCashDiscountVatDetails(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "CashDiscountVatDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType.CashDiscountVatDetails addNewCashDiscountVatDetails();
    
    /**
     * Removes the ith "CashDiscountVatDetails" element
     */
    void removeCashDiscountVatDetails(int i);
    
    /**
     * Gets the "ReducedInvoiceVatIncludedAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getReducedInvoiceVatIncludedAmount();
    
    /**
     * True if has "ReducedInvoiceVatIncludedAmount" element
     */
    boolean isSetReducedInvoiceVatIncludedAmount();
    
    /**
     * Sets the "ReducedInvoiceVatIncludedAmount" element
     */
    void setReducedInvoiceVatIncludedAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount reducedInvoiceVatIncludedAmount);
    
    /**
     * Appends and returns a new empty "ReducedInvoiceVatIncludedAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewReducedInvoiceVatIncludedAmount();
    
    /**
     * Unsets the "ReducedInvoiceVatIncludedAmount" element
     */
    void unsetReducedInvoiceVatIncludedAmount();
    
    /**
     * Gets the "PaymentOverDueFineDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentOverDueFineDetailsType getPaymentOverDueFineDetails();
    
    /**
     * True if has "PaymentOverDueFineDetails" element
     */
    boolean isSetPaymentOverDueFineDetails();
    
    /**
     * Sets the "PaymentOverDueFineDetails" element
     */
    void setPaymentOverDueFineDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentOverDueFineDetailsType paymentOverDueFineDetails);
    
    /**
     * Appends and returns a new empty "PaymentOverDueFineDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentOverDueFineDetailsType addNewPaymentOverDueFineDetails();
    
    /**
     * Unsets the "PaymentOverDueFineDetails" element
     */
    void unsetPaymentOverDueFineDetails();
    
    /**
     * An XML CashDiscountVatDetails(@).
     *
     * This is a complex type.
     */
    public interface CashDiscountVatDetails extends org.apache.xmlbeans.XmlObject
    {
        /**
         * The nested type's own SchemaType, looked up in the same type system under a separate
         * handle. It describes the content of each CashDiscountVatDetails entry. Inside a
         * PaymentTermsDetailsType, entries usually come from addNewCashDiscountVatDetails() or
         * insertNewCashDiscountVatDetails(i), which create them directly in the parent's list.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CashDiscountVatDetails.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicev201").resolveHandle("cashdiscountvatdetails9d0belemtype");
        
        /**
         * Gets the "CashDiscountVatPercent" element
         */
        java.lang.String getCashDiscountVatPercent();
        
        /**
         * Gets (as xml) the "CashDiscountVatPercent" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage xgetCashDiscountVatPercent();
        
        /**
         * Sets the "CashDiscountVatPercent" element
         */
        void setCashDiscountVatPercent(java.lang.String cashDiscountVatPercent);
        
        /**
         * Sets (as xml) the "CashDiscountVatPercent" element
         */
        void xsetCashDiscountVatPercent(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage cashDiscountVatPercent);
        
        /**
         * Gets the "CashDiscountVatAmount" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getCashDiscountVatAmount();
        
        /**
         * Sets the "CashDiscountVatAmount" element
         */
        void setCashDiscountVatAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount cashDiscountVatAmount);
        
        /**
         * Appends and returns a new empty "CashDiscountVatAmount" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewCashDiscountVatAmount();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a CashDiscountVatDetails that belongs to no PaymentTermsDetailsType. To
             * place it in a parent, pass it to setCashDiscountVatDetailsArray(i, ...), whose index
             * must already exist. For a new slot, call addNewCashDiscountVatDetails() on the
             * parent instead, which grows sizeOfCashDiscountVatDetailsArray() by one, for example
             * from 0 to 1.
             */
            public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType.CashDiscountVatDetails newInstance() {
              // The new object holds neither CashDiscountVatPercent nor CashDiscountVatAmount.
              // This interface offers no isSet or unset methods for them, so fill both before use.
              // The loader follows the thread's context class loader, and the null means default
              // options.
              return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType.CashDiscountVatDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Same as the no-argument form but with caller-supplied options; null matches
             * newInstance().
             */
            public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType.CashDiscountVatDetails newInstance(org.apache.xmlbeans.XmlOptions options) {
              // The cast is needed because the loader returns a plain XmlObject.
              return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType.CashDiscountVatDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * Factory here has only creation methods and no parse overloads. To read
             * CashDiscountVatDetails from XML, parse the enclosing PaymentTermsDetailsType and
             * read entries through getCashDiscountVatDetailsArray(i) or
             * getCashDiscountVatDetailsList().
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns a new, empty object. sizeOfPaymentTermsFreeTextArray() and
         * sizeOfCashDiscountVatDetailsArray() both start at 0, and every isSet method answers
         * false. As an example, after addPaymentTermsFreeText("a") and then
         * addPaymentTermsFreeText("b"), the size is 2 and getPaymentTermsFreeTextArray(0) returns
         * "a", because add appends at the end.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType newInstance() {
          // The loader here follows the current thread's context class loader, while type above
          // was resolved through this interface's class loader, so both must see the same schema
          // classes. The null means default options.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Works like the no-argument form, with options steering creation; passing null gives the
         * same result as newInstance().
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType newInstance(org.apache.xmlbeans.XmlOptions options) {
          // The cast is needed because the loader's newInstance returns a plain XmlObject.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The argument is the XML text itself, not a file name. Text that is not well-formed
          // raises XmlException. Parsing alone does not check the content against the schema.
          // Values such as CashDiscountPercent come back as plain strings from
          // getCashDiscountPercent(), so call validate() when their format matters.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * String form with options; null options behave exactly like the one-argument call.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The same type value is passed here as in every other overload, so the result is always
          // read as PaymentTermsDetailsType whatever options are given.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the whole file and parses it. A file that cannot be read raises IOException, and
          // content that is not well-formed raises XmlException. The repeating
          // PaymentTermsFreeText and CashDiscountVatDetails entries keep their document order, so
          // index 0 is the first one in the file.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File form with options; null matches parse(File).
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Fetches and parses the resource behind the URL. A failure to fetch surfaces as
         * IOException, and bad content surfaces as XmlException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL form with options; null matches parse(URL).
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses from a byte stream, and the parser works out the character encoding from the
         * bytes and the XML declaration. Both IOException and XmlException can result.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Byte-stream form with options; null matches parse(InputStream).
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * A Reader supplies characters that are already decoded, so an encoding named in the XML
         * declaration has no effect here.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Reader form with options; null matches parse(Reader).
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the object from the events of a standard StAX reader. This overload declares only
         * XmlException, with no IOException, unlike the file, URL and stream forms.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * StAX form with options; null matches parse(XMLStreamReader).
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the object from an existing DOM node, for example one produced by the JDK's DOM
         * parser.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM form with options; null matches parse(Node).
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Marked deprecated because it takes the library's own XMLInputStream. The
          // XMLStreamReader overloads above serve the same purpose with the standard StAX API.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated XMLInputStream form with options; null matches the one-argument version.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapped stream whose events are checked against this type as they are read,
          // rather than building a PaymentTermsDetailsType. Marked deprecated along with the other
          // XMLInputStream methods.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same wrapping with caller-supplied options; null matches the one-argument version.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor keeps Factory a holder for static methods only, matching the
         * nested CashDiscountVatDetails.Factory.
         */
        private Factory() { } // No instance of this class allowed
    }
}
