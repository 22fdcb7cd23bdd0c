/*
 * XML Type:  RemittanceAmount2
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceAmount2
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04;


/**
 * An XML RemittanceAmount2(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.04).
 *
 * This is a complex type.
 */
public interface RemittanceAmount2 extends org.apache.xmlbeans.XmlObject
{
    /**
     * Looks up this complex type in the camt053v00104 type system through the interface's class
     * loader, using the handle string as written. All Factory methods pass this object to the
     * loader. Single elements such as DuePyblAmt, CdtNoteAmt and RmtdAmt are optional, so code
     * should check isSet before reading them. DscntApldAmt, TaxAmt and AdjstmntAmtAndRsn repeat,
     * with sizeOf giving the count that the index-based methods refer to. If the type system
     * resource is missing from that class loader, initialising the interface fails.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(RemittanceAmount2.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.camt053v00104").resolveHandle("remittanceamount29ef4type");
    
    /**
     * Gets the "DuePyblAmt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ActiveOrHistoricCurrencyAndAmount getDuePyblAmt();
    
    /**
     * True if has "DuePyblAmt" element
     */
    boolean isSetDuePyblAmt();
    
    /**
     * Sets the "DuePyblAmt" element
     */
    void setDuePyblAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ActiveOrHistoricCurrencyAndAmount duePyblAmt);
    
    /**
     * Appends and returns a new empty "DuePyblAmt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ActiveOrHistoricCurrencyAndAmount addNewDuePyblAmt();
    
    /**
     * Unsets the "DuePyblAmt" element
     */
    void unsetDuePyblAmt();
    
    /**
     * Gets a List of "DscntApldAmt" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.DiscountAmountAndType1> getDscntApldAmtList();
    
    /**
     * Gets array of all "DscntApldAmt" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.DiscountAmountAndType1[] getDscntApldAmtArray();
    
    /**
     * Gets ith "DscntApldAmt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.DiscountAmountAndType1 getDscntApldAmtArray(int i);
    
    /**
     * Returns number of "DscntApldAmt" element
     */
    int sizeOfDscntApldAmtArray();
    
    /**
     * Sets array of all "DscntApldAmt" element
     */
    void setDscntApldAmtArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.DiscountAmountAndType1[] dscntApldAmtArray);
    
    /**
     * Sets ith "DscntApldAmt" element
     */
    void setDscntApldAmtArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.DiscountAmountAndType1 dscntApldAmt);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "DscntApldAmt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.DiscountAmountAndType1 insertNewDscntApldAmt(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "DscntApldAmt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.DiscountAmountAndType1 addNewDscntApldAmt();
    
    /**
     * Removes the ith "DscntApldAmt" element
     */
    void removeDscntApldAmt(int i);
    
    /**
     * Gets the "CdtNoteAmt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ActiveOrHistoricCurrencyAndAmount getCdtNoteAmt();
    
    /**
     * True if has "CdtNoteAmt" element
     */
    boolean isSetCdtNoteAmt();
    
    /**
     * Sets the "CdtNoteAmt" element
     */
    void setCdtNoteAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ActiveOrHistoricCurrencyAndAmount cdtNoteAmt);
    
    /**
     * Appends and returns a new empty "CdtNoteAmt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ActiveOrHistoricCurrencyAndAmount addNewCdtNoteAmt();
    
    /**
     * Unsets the "CdtNoteAmt" element
     */
    void unsetCdtNoteAmt();
    
    /**
     * Gets a List of "TaxAmt" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TaxAmountAndType1> getTaxAmtList();
    
    /**
     * Gets array of all "TaxAmt" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TaxAmountAndType1[] getTaxAmtArray();
    
    /**
     * Gets ith "TaxAmt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TaxAmountAndType1 getTaxAmtArray(int i);
    
    /**
     * Returns number of "TaxAmt" element
     */
    int sizeOfTaxAmtArray();
    
    /**
     * Sets array of all "TaxAmt" element
     */
    void setTaxAmtArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TaxAmountAndType1[] taxAmtArray);
    
    /**
     * Sets ith "TaxAmt" element
     */
    void setTaxAmtArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TaxAmountAndType1 taxAmt);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "TaxAmt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TaxAmountAndType1 insertNewTaxAmt(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "TaxAmt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TaxAmountAndType1 addNewTaxAmt();
    
    /**
     * Removes the ith "TaxAmt" element
     */
    void removeTaxAmt(int i);
    
    /**
     * Gets a List of "AdjstmntAmtAndRsn" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.DocumentAdjustment1> getAdjstmntAmtAndRsnList();
    
    /**
     * Gets array of all "AdjstmntAmtAndRsn" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.DocumentAdjustment1[] getAdjstmntAmtAndRsnArray();
    
    /**
     * Gets ith "AdjstmntAmtAndRsn" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.DocumentAdjustment1 getAdjstmntAmtAndRsnArray(int i);
    
    /**
     * Returns number of "AdjstmntAmtAndRsn" element
     */
    int sizeOfAdjstmntAmtAndRsnArray();
    
    /**
     * Sets array of all "AdjstmntAmtAndRsn" element
     */
    void setAdjstmntAmtAndRsnArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.DocumentAdjustment1[] adjstmntAmtAndRsnArray);
    
    /**
     * Sets ith "AdjstmntAmtAndRsn" element
     */
    void setAdjstmntAmtAndRsnArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.DocumentAdjustment1 adjstmntAmtAndRsn);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "AdjstmntAmtAndRsn" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.DocumentAdjustment1 insertNewAdjstmntAmtAndRsn(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "AdjstmntAmtAndRsn" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.DocumentAdjustment1 addNewAdjstmntAmtAndRsn();
    
    /**
     * Removes the ith "AdjstmntAmtAndRsn" element
     */
    void removeAdjstmntAmtAndRsn(int i);
    
    /**
     * Gets the "RmtdAmt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ActiveOrHistoricCurrencyAndAmount getRmtdAmt();
    
    /**
     * True if has "RmtdAmt" element
     */
    boolean isSetRmtdAmt();
    
    /**
     * Sets the "RmtdAmt" element
     */
    void setRmtdAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ActiveOrHistoricCurrencyAndAmount rmtdAmt);
    
    /**
     * Appends and returns a new empty "RmtdAmt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ActiveOrHistoricCurrencyAndAmount addNewRmtdAmt();
    
    /**
     * Unsets the "RmtdAmt" element
     */
    void unsetRmtdAmt();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty, unattached RemittanceAmount2. Every optional element is absent and
         * every repeated list is empty. For example, sizeOfTaxAmtArray() is 0 and isSetRmtdAmt()
         * is false. A single addNewTaxAmt() call then makes the count 1 and returns the new, empty
         * TaxAmountAndType1 for the caller to fill.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceAmount2 newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceAmount2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument factory, with options forwarded to the context loader. The plain
         * form passes null, so null here gives identical behaviour.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceAmount2 newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceAmount2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceAmount2 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a whole XML string into a RemittanceAmount2 using default options. Malformed
          // text throws XmlException. The cast assumes the loader honours the requested type,
          // which is this interface's SchemaType.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceAmount2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * String parser with explicit options. Apart from the options it takes the same path as
         * the default form above.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceAmount2 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceAmount2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceAmount2 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the XML from a file. Two kinds of failure are kept apart: IOException when the
          // file cannot be read, and XmlException when its content cannot be parsed.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceAmount2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File parser with options. Null options reproduce the one-argument form exactly.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceAmount2 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceAmount2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Retrieves the content behind the URL and parses it. Connection or read failures appear
         * as IOException, and parse failures appear as XmlException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceAmount2 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceAmount2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL parser with options, otherwise identical to the form above.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceAmount2 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceAmount2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses from raw bytes, so the loader, not the caller, determines the text encoding. Both
         * IOException and XmlException are declared.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceAmount2 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceAmount2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Byte-stream parser with options. It differs from the form above only in the options it
         * forwards.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceAmount2 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceAmount2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Parses from already-decoded characters, which suits callers that hold the text as a
         * Reader rather than as bytes.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceAmount2 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceAmount2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Reader parser with options, forwarded unchanged to the context loader.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceAmount2 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceAmount2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the object from a StAX XMLStreamReader. Only XmlException is declared, since
         * reading goes through the StAX reader.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceAmount2 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceAmount2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * StAX parser with options. Passing null behaves like the one-argument form.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceAmount2 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceAmount2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Turns an existing DOM node into a RemittanceAmount2 instead of parsing text. This is
         * useful when the camt.053 statement is already held as a DOM tree.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceAmount2 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceAmount2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM conversion with options, otherwise the same as the form above.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceAmount2 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceAmount2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceAmount2 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the XmlBeans XMLInputStream, which is marked deprecated. It declares
          // XmlException and that library's own XMLStreamException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceAmount2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceAmount2 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated stream parser with options. Apart from forwarding the options it is
          // identical to the form above.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceAmount2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Does not build a RemittanceAmount2. It returns an XMLInputStream that wraps the given
          // one, with validation against this type applied by the loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating stream wrapper with options. Null options give the same result as the
          // one-argument form.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Private constructor for a final holder class, so only its static factory methods can be
         * used.
         */
        private Factory() { } // No instance of this class allowed
    }
}
