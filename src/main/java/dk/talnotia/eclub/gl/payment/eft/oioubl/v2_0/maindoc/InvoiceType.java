/*
 * XML Type:  InvoiceType
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:Invoice-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.maindoc.InvoiceType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.maindoc;


/**
 * An XML InvoiceType(@urn:oasis:names:specification:ubl:schema:xsd:Invoice-2).
 *
 * This is a complex type.
 */
public interface InvoiceType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once at interface initialization from the same compiled type system as
     * InvoiceDocument, but by a different handle, so it names the content model of an invoice
     * rather than a document wrapping it. The accessors come in fixed patterns. Elements with
     * isSet and unset methods are optional. ID, IssueDate, AccountingSupplierParty,
     * AccountingCustomerParty and LegalMonetaryTotal have only get, set and addNew, so the schema
     * expects them to be present. Delivery, PaymentMeans, TaxTotal and InvoiceLine repeat and are
     * reached by zero-based index, count, insert and remove.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(InvoiceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.oioublv20").resolveHandle("invoicetype24a6type");
    
    /**
     * Gets the "UBLVersionID" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLVersionIDType getUBLVersionID();
    
    /**
     * True if has "UBLVersionID" element
     */
    boolean isSetUBLVersionID();
    
    /**
     * Sets the "UBLVersionID" element
     */
    void setUBLVersionID(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLVersionIDType ublVersionID);
    
    /**
     * Appends and returns a new empty "UBLVersionID" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLVersionIDType addNewUBLVersionID();
    
    /**
     * Unsets the "UBLVersionID" element
     */
    void unsetUBLVersionID();
    
    /**
     * Gets the "CustomizationID" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CustomizationIDType getCustomizationID();
    
    /**
     * True if has "CustomizationID" element
     */
    boolean isSetCustomizationID();
    
    /**
     * Sets the "CustomizationID" element
     */
    void setCustomizationID(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CustomizationIDType customizationID);
    
    /**
     * Appends and returns a new empty "CustomizationID" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CustomizationIDType addNewCustomizationID();
    
    /**
     * Unsets the "CustomizationID" element
     */
    void unsetCustomizationID();
    
    /**
     * Gets the "ProfileID" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ProfileIDType getProfileID();
    
    /**
     * True if has "ProfileID" element
     */
    boolean isSetProfileID();
    
    /**
     * Sets the "ProfileID" element
     */
    void setProfileID(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ProfileIDType profileID);
    
    /**
     * Appends and returns a new empty "ProfileID" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ProfileIDType addNewProfileID();
    
    /**
     * Unsets the "ProfileID" element
     */
    void unsetProfileID();
    
    /**
     * Gets the "ID" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IDType getID();
    
    /**
     * Sets the "ID" element
     */
    void setID(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IDType id);
    
    /**
     * Appends and returns a new empty "ID" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IDType addNewID();
    
    /**
     * Gets the "CopyIndicator" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CopyIndicatorType getCopyIndicator();
    
    /**
     * True if has "CopyIndicator" element
     */
    boolean isSetCopyIndicator();
    
    /**
     * Sets the "CopyIndicator" element
     */
    void setCopyIndicator(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CopyIndicatorType copyIndicator);
    
    /**
     * Appends and returns a new empty "CopyIndicator" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CopyIndicatorType addNewCopyIndicator();
    
    /**
     * Unsets the "CopyIndicator" element
     */
    void unsetCopyIndicator();
    
    /**
     * Gets the "UUID" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UUIDType getUUID();
    
    /**
     * True if has "UUID" element
     */
    boolean isSetUUID();
    
    /**
     * Sets the "UUID" element
     */
    void setUUID(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UUIDType uuid);
    
    /**
     * Appends and returns a new empty "UUID" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UUIDType addNewUUID();
    
    /**
     * Unsets the "UUID" element
     */
    void unsetUUID();
    
    /**
     * Gets the "IssueDate" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IssueDateType getIssueDate();
    
    /**
     * Sets the "IssueDate" element
     */
    void setIssueDate(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IssueDateType issueDate);
    
    /**
     * Appends and returns a new empty "IssueDate" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IssueDateType addNewIssueDate();
    
    /**
     * Gets the "InvoiceTypeCode" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceTypeCodeType getInvoiceTypeCode();
    
    /**
     * True if has "InvoiceTypeCode" element
     */
    boolean isSetInvoiceTypeCode();
    
    /**
     * Sets the "InvoiceTypeCode" element
     */
    void setInvoiceTypeCode(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceTypeCodeType invoiceTypeCode);
    
    /**
     * Appends and returns a new empty "InvoiceTypeCode" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceTypeCodeType addNewInvoiceTypeCode();
    
    /**
     * Unsets the "InvoiceTypeCode" element
     */
    void unsetInvoiceTypeCode();
    
    /**
     * Gets the "DocumentCurrencyCode" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DocumentCurrencyCodeType getDocumentCurrencyCode();
    
    /**
     * True if has "DocumentCurrencyCode" element
     */
    boolean isSetDocumentCurrencyCode();
    
    /**
     * Sets the "DocumentCurrencyCode" element
     */
    void setDocumentCurrencyCode(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DocumentCurrencyCodeType documentCurrencyCode);
    
    /**
     * Appends and returns a new empty "DocumentCurrencyCode" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DocumentCurrencyCodeType addNewDocumentCurrencyCode();
    
    /**
     * Unsets the "DocumentCurrencyCode" element
     */
    void unsetDocumentCurrencyCode();
    
    /**
     * Gets the "AccountingSupplierParty" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.SupplierPartyType getAccountingSupplierParty();
    
    /**
     * Sets the "AccountingSupplierParty" element
     */
    void setAccountingSupplierParty(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.SupplierPartyType accountingSupplierParty);
    
    /**
     * Appends and returns a new empty "AccountingSupplierParty" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.SupplierPartyType addNewAccountingSupplierParty();
    
    /**
     * Gets the "AccountingCustomerParty" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CustomerPartyType getAccountingCustomerParty();
    
    /**
     * Sets the "AccountingCustomerParty" element
     */
    void setAccountingCustomerParty(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CustomerPartyType accountingCustomerParty);
    
    /**
     * Appends and returns a new empty "AccountingCustomerParty" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CustomerPartyType addNewAccountingCustomerParty();
    
    /**
     * Gets a List of "Delivery" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType> getDeliveryList();
    
    /**
     * Gets array of all "Delivery" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType[] getDeliveryArray();
    
    /**
     * Gets ith "Delivery" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType getDeliveryArray(int i);
    
    /**
     * Returns number of "Delivery" element
     */
    int sizeOfDeliveryArray();
    
    /**
     * Sets array of all "Delivery" element
     */
    void setDeliveryArray(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType[] deliveryArray);
    
    /**
     * Sets ith "Delivery" element
     */
    void setDeliveryArray(int i, dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType delivery);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Delivery" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType insertNewDelivery(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Delivery" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType addNewDelivery();
    
    /**
     * Removes the ith "Delivery" element
     */
    void removeDelivery(int i);
    
    /**
     * Gets a List of "PaymentMeans" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentMeansType> getPaymentMeansList();
    
    /**
     * Gets array of all "PaymentMeans" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentMeansType[] getPaymentMeansArray();
    
    /**
     * Gets ith "PaymentMeans" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentMeansType getPaymentMeansArray(int i);
    
    /**
     * Returns number of "PaymentMeans" element
     */
    int sizeOfPaymentMeansArray();
    
    /**
     * Sets array of all "PaymentMeans" element
     */
    void setPaymentMeansArray(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentMeansType[] paymentMeansArray);
    
    /**
     * Sets ith "PaymentMeans" element
     */
    void setPaymentMeansArray(int i, dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentMeansType paymentMeans);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "PaymentMeans" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentMeansType insertNewPaymentMeans(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "PaymentMeans" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentMeansType addNewPaymentMeans();
    
    /**
     * Removes the ith "PaymentMeans" element
     */
    void removePaymentMeans(int i);
    
    /**
     * Gets a List of "TaxTotal" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType> getTaxTotalList();
    
    /**
     * Gets array of all "TaxTotal" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType[] getTaxTotalArray();
    
    /**
     * Gets ith "TaxTotal" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType getTaxTotalArray(int i);
    
    /**
     * Returns number of "TaxTotal" element
     */
    int sizeOfTaxTotalArray();
    
    /**
     * Sets array of all "TaxTotal" element
     */
    void setTaxTotalArray(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType[] taxTotalArray);
    
    /**
     * Sets ith "TaxTotal" element
     */
    void setTaxTotalArray(int i, dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType taxTotal);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "TaxTotal" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType insertNewTaxTotal(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "TaxTotal" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType addNewTaxTotal();
    
    /**
     * Removes the ith "TaxTotal" element
     */
    void removeTaxTotal(int i);
    
    /**
     * Gets the "LegalMonetaryTotal" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.MonetaryTotalType getLegalMonetaryTotal();
    
    /**
     * Sets the "LegalMonetaryTotal" element
     */
    void setLegalMonetaryTotal(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.MonetaryTotalType legalMonetaryTotal);
    
    /**
     * Appends and returns a new empty "LegalMonetaryTotal" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.MonetaryTotalType addNewLegalMonetaryTotal();
    
    /**
     * Gets a List of "InvoiceLine" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType> getInvoiceLineList();
    
    /**
     * Gets array of all "InvoiceLine" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType[] getInvoiceLineArray();
    
    /**
     * Gets ith "InvoiceLine" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType getInvoiceLineArray(int i);
    
    /**
     * Returns number of "InvoiceLine" element
     */
    int sizeOfInvoiceLineArray();
    
    /**
     * Sets array of all "InvoiceLine" element
     */
    void setInvoiceLineArray(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType[] invoiceLineArray);
    
    /**
     * Sets ith "InvoiceLine" element
     */
    void setInvoiceLineArray(int i, dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType invoiceLine);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "InvoiceLine" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType insertNewInvoiceLine(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "InvoiceLine" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType addNewInvoiceLine();
    
    /**
     * Removes the ith "InvoiceLine" element
     */
    void removeInvoiceLine(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a bare InvoiceType that is not wrapped in an Invoice element and has none of the
         * required children yet. For a full document, use
         * InvoiceDocument.Factory.newInstance().addNewInvoice() instead.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.maindoc.InvoiceType newInstance() {
          // Null options mean loader defaults. The cast is sound because the instance is made for
          // exactly this schema type.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.maindoc.InvoiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, but the caller's options steer how the empty value is
         * created.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.maindoc.InvoiceType newInstance(org.apache.xmlbeans.XmlOptions options) {
          // The options reach only this one creation call; nothing is kept for later calls.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.maindoc.InvoiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.maindoc.InvoiceType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text as invoice content of this type, unlike InvoiceDocument.Factory.parse,
          // which treats the text as a document whose root is the Invoice element. Malformed text
          // raises XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.maindoc.InvoiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * String parse with caller options, for example settings that change how the text is read.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.maindoc.InvoiceType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Goes through the same context type loader as every other method here; the only
          // difference from the one-argument form is the options passed through.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.maindoc.InvoiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.maindoc.InvoiceType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the content from a file. I/O failures surface as IOException, and XML syntax
          // problems surface as XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.maindoc.InvoiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File parse with caller options handed unchanged to the loader.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.maindoc.InvoiceType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reading and type binding happen in one step, so a failure leaves the caller with no
          // partly built InvoiceType.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.maindoc.InvoiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Loads the content from the resource the URL points to. Failures while fetching or
         * reading it are reported as IOException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.maindoc.InvoiceType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.maindoc.InvoiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL parse with caller options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.maindoc.InvoiceType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Only the options argument differs from the one-argument URL form.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.maindoc.InvoiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Reads the content from a byte stream that the caller supplies and remains responsible
         * for.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.maindoc.InvoiceType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.maindoc.InvoiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Byte-stream parse with caller options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.maindoc.InvoiceType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The stream, this type and the options go to the loader unchanged; the result is cast
          // to InvoiceType.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.maindoc.InvoiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Reads from a character stream, so the Reader has already turned bytes into characters
         * before parsing begins.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.maindoc.InvoiceType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.maindoc.InvoiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Reader parse with caller options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.maindoc.InvoiceType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Matches the one-argument Reader form apart from the options handed to the loader.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.maindoc.InvoiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the content from a StAX reader positioned by the caller. Only XmlException is
         * declared, since the caller's reader does the reading.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.maindoc.InvoiceType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.maindoc.InvoiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * StAX parse with caller options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.maindoc.InvoiceType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The reader, this type and the options go straight to the loader; nothing is buffered
          // here.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.maindoc.InvoiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the content from an existing DOM node rather than from serialized text.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.maindoc.InvoiceType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.maindoc.InvoiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM parse with caller options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.maindoc.InvoiceType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Identical to the one-argument DOM form apart from the options passed through.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.maindoc.InvoiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.maindoc.InvoiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Kept for the deprecated XmlBeans event-stream API. It binds the events of an
          // XMLInputStream to this type.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.maindoc.InvoiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.maindoc.InvoiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated event-stream parse with caller options.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.maindoc.InvoiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapped event stream that checks events against InvoiceType as they are
          // consumed, instead of building an object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating-stream wrapper with caller options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor keeps Factory a holder of static methods only; it can never be
         * instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
