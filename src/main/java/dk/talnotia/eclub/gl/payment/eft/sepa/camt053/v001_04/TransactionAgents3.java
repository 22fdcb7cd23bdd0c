/*
 * XML Type:  TransactionAgents3
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TransactionAgents3
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04;


/**
 * An XML TransactionAgents3(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.04).
 *
 * This is a complex type.
 */
public interface TransactionAgents3 extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolves the TransactionAgents3 schema type once, on first initialization of the interface.
     * It uses a named type system found through this interface's own class loader, and the handle
     * string must match an entry in that system. The accessors expose its content model: nine
     * optional single agent elements from DbtrAgt to SttlmPlc, each of type
     * BranchAndFinancialInstitutionIdentification5 with get, set, addNew, isSet and unset. There
     * is also a repeating Prtry element of ProprietaryAgent3, reached by index or as a list.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TransactionAgents3.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.camt053v00104").resolveHandle("transactionagents38dd7type");
    
    /**
     * Gets the "DbtrAgt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.BranchAndFinancialInstitutionIdentification5 getDbtrAgt();
    
    /**
     * True if has "DbtrAgt" element
     */
    boolean isSetDbtrAgt();
    
    /**
     * Sets the "DbtrAgt" element
     */
    void setDbtrAgt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.BranchAndFinancialInstitutionIdentification5 dbtrAgt);
    
    /**
     * Appends and returns a new empty "DbtrAgt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.BranchAndFinancialInstitutionIdentification5 addNewDbtrAgt();
    
    /**
     * Unsets the "DbtrAgt" element
     */
    void unsetDbtrAgt();
    
    /**
     * Gets the "CdtrAgt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.BranchAndFinancialInstitutionIdentification5 getCdtrAgt();
    
    /**
     * True if has "CdtrAgt" element
     */
    boolean isSetCdtrAgt();
    
    /**
     * Sets the "CdtrAgt" element
     */
    void setCdtrAgt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.BranchAndFinancialInstitutionIdentification5 cdtrAgt);
    
    /**
     * Appends and returns a new empty "CdtrAgt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.BranchAndFinancialInstitutionIdentification5 addNewCdtrAgt();
    
    /**
     * Unsets the "CdtrAgt" element
     */
    void unsetCdtrAgt();
    
    /**
     * Gets the "IntrmyAgt1" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.BranchAndFinancialInstitutionIdentification5 getIntrmyAgt1();
    
    /**
     * True if has "IntrmyAgt1" element
     */
    boolean isSetIntrmyAgt1();
    
    /**
     * Sets the "IntrmyAgt1" element
     */
    void setIntrmyAgt1(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.BranchAndFinancialInstitutionIdentification5 intrmyAgt1);
    
    /**
     * Appends and returns a new empty "IntrmyAgt1" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.BranchAndFinancialInstitutionIdentification5 addNewIntrmyAgt1();
    
    /**
     * Unsets the "IntrmyAgt1" element
     */
    void unsetIntrmyAgt1();
    
    /**
     * Gets the "IntrmyAgt2" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.BranchAndFinancialInstitutionIdentification5 getIntrmyAgt2();
    
    /**
     * True if has "IntrmyAgt2" element
     */
    boolean isSetIntrmyAgt2();
    
    /**
     * Sets the "IntrmyAgt2" element
     */
    void setIntrmyAgt2(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.BranchAndFinancialInstitutionIdentification5 intrmyAgt2);
    
    /**
     * Appends and returns a new empty "IntrmyAgt2" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.BranchAndFinancialInstitutionIdentification5 addNewIntrmyAgt2();
    
    /**
     * Unsets the "IntrmyAgt2" element
     */
    void unsetIntrmyAgt2();
    
    /**
     * Gets the "IntrmyAgt3" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.BranchAndFinancialInstitutionIdentification5 getIntrmyAgt3();
    
    /**
     * True if has "IntrmyAgt3" element
     */
    boolean isSetIntrmyAgt3();
    
    /**
     * Sets the "IntrmyAgt3" element
     */
    void setIntrmyAgt3(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.BranchAndFinancialInstitutionIdentification5 intrmyAgt3);
    
    /**
     * Appends and returns a new empty "IntrmyAgt3" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.BranchAndFinancialInstitutionIdentification5 addNewIntrmyAgt3();
    
    /**
     * Unsets the "IntrmyAgt3" element
     */
    void unsetIntrmyAgt3();
    
    /**
     * Gets the "RcvgAgt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.BranchAndFinancialInstitutionIdentification5 getRcvgAgt();
    
    /**
     * True if has "RcvgAgt" element
     */
    boolean isSetRcvgAgt();
    
    /**
     * Sets the "RcvgAgt" element
     */
    void setRcvgAgt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.BranchAndFinancialInstitutionIdentification5 rcvgAgt);
    
    /**
     * Appends and returns a new empty "RcvgAgt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.BranchAndFinancialInstitutionIdentification5 addNewRcvgAgt();
    
    /**
     * Unsets the "RcvgAgt" element
     */
    void unsetRcvgAgt();
    
    /**
     * Gets the "DlvrgAgt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.BranchAndFinancialInstitutionIdentification5 getDlvrgAgt();
    
    /**
     * True if has "DlvrgAgt" element
     */
    boolean isSetDlvrgAgt();
    
    /**
     * Sets the "DlvrgAgt" element
     */
    void setDlvrgAgt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.BranchAndFinancialInstitutionIdentification5 dlvrgAgt);
    
    /**
     * Appends and returns a new empty "DlvrgAgt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.BranchAndFinancialInstitutionIdentification5 addNewDlvrgAgt();
    
    /**
     * Unsets the "DlvrgAgt" element
     */
    void unsetDlvrgAgt();
    
    /**
     * Gets the "IssgAgt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.BranchAndFinancialInstitutionIdentification5 getIssgAgt();
    
    /**
     * True if has "IssgAgt" element
     */
    boolean isSetIssgAgt();
    
    /**
     * Sets the "IssgAgt" element
     */
    void setIssgAgt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.BranchAndFinancialInstitutionIdentification5 issgAgt);
    
    /**
     * Appends and returns a new empty "IssgAgt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.BranchAndFinancialInstitutionIdentification5 addNewIssgAgt();
    
    /**
     * Unsets the "IssgAgt" element
     */
    void unsetIssgAgt();
    
    /**
     * Gets the "SttlmPlc" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.BranchAndFinancialInstitutionIdentification5 getSttlmPlc();
    
    /**
     * True if has "SttlmPlc" element
     */
    boolean isSetSttlmPlc();
    
    /**
     * Sets the "SttlmPlc" element
     */
    void setSttlmPlc(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.BranchAndFinancialInstitutionIdentification5 sttlmPlc);
    
    /**
     * Appends and returns a new empty "SttlmPlc" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.BranchAndFinancialInstitutionIdentification5 addNewSttlmPlc();
    
    /**
     * Unsets the "SttlmPlc" element
     */
    void unsetSttlmPlc();
    
    /**
     * Gets a List of "Prtry" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ProprietaryAgent3> getPrtryList();
    
    /**
     * Gets array of all "Prtry" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ProprietaryAgent3[] getPrtryArray();
    
    /**
     * Gets ith "Prtry" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ProprietaryAgent3 getPrtryArray(int i);
    
    /**
     * Returns number of "Prtry" element
     */
    int sizeOfPrtryArray();
    
    /**
     * Sets array of all "Prtry" element
     */
    void setPrtryArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ProprietaryAgent3[] prtryArray);
    
    /**
     * Sets ith "Prtry" element
     */
    void setPrtryArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ProprietaryAgent3 prtry);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Prtry" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ProprietaryAgent3 insertNewPrtry(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Prtry" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ProprietaryAgent3 addNewPrtry();
    
    /**
     * Removes the ith "Prtry" element
     */
    void removePrtry(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance with default options, so it starts with no agents and no Prtry
         * entries: every isSet method returns false and sizeOfPrtryArray returns 0. An agent is
         * then filled either with set, which takes an object the caller already has, or with
         * addNew, which creates an empty child in place and returns it for the caller to populate.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TransactionAgents3 newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TransactionAgents3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Variant taking XmlOptions; null gives the same result as the no-argument overload, which
         * passes null itself. The Prtry list still starts empty. For example, calling addNewPrtry
         * twice gives size 2; insertNewPrtry(0) then gives size 3, with the new entry at index 0
         * and the earlier two at 1 and 2.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TransactionAgents3 newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TransactionAgents3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TransactionAgents3 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a complete XML string through the context type loader, which depends on the
          // current thread's context class loader, and casts the returned XmlObject to
          // TransactionAgents3. Malformed text raises XmlException, and agent elements absent from
          // the text read back as unset.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TransactionAgents3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * String parse with caller options, otherwise identical to the overload above.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TransactionAgents3 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TransactionAgents3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TransactionAgents3 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens and parses the file; IOException reports trouble reading it and XmlException
          // reports XML that cannot be parsed.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TransactionAgents3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File parse with caller options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TransactionAgents3 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TransactionAgents3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Retrieves the document at the URL and parses it, declaring IOException for the retrieval
         * and XmlException for the content.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TransactionAgents3 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TransactionAgents3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL parse with caller options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TransactionAgents3 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TransactionAgents3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses raw bytes; character decoding is left to the XML parser, which takes the encoding
         * from the document itself.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TransactionAgents3 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TransactionAgents3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Byte-stream parse with caller options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TransactionAgents3 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TransactionAgents3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Parses characters the Reader has already decoded, so an encoding named in the XML
         * declaration does not change how the text is read.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TransactionAgents3 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TransactionAgents3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Reader parse with caller options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TransactionAgents3 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TransactionAgents3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the object from a StAX XMLStreamReader; only XmlException is declared here.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TransactionAgents3 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TransactionAgents3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * StAX parse with caller options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TransactionAgents3 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TransactionAgents3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the object from a DOM node, for callers that already hold the XML as a DOM tree;
         * only XmlException is declared.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TransactionAgents3 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TransactionAgents3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM parse with caller options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TransactionAgents3 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TransactionAgents3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TransactionAgents3 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated parse from the library's older XMLInputStream, which also declares that
          // stream's own XMLStreamException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TransactionAgents3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TransactionAgents3 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated XMLInputStream parse with caller options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TransactionAgents3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps xis in a stream that validates events against this type as they are read. The
          // result is a stream, not a TransactionAgents3, so there is no cast, and a caller that
          // wants an object must still pass the stream to parse.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor keeps Factory from being instantiated, so all creation goes
         * through the static methods, each bound to the type field resolved above.
         */
        private Factory() { } // No instance of this class allowed
    }
}
