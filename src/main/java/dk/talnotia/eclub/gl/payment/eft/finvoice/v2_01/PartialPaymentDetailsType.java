/*
 * XML Type:  PartialPaymentDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01;


/**
 * An XML PartialPaymentDetailsType(@).
 *
 * This is a complex type.
 */
public interface PartialPaymentDetailsType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolves the schema type that every Factory method below passes to XmlBeans. The compiled
     * type system is looked up by the name given here through the class loader that loaded this
     * interface, and the handle string then picks out this complex type inside it. Java runs this
     * initializer once, when the interface is first initialized, which any Factory call triggers
     * by reading this field. If the type system cannot be found on that loader, initialization
     * fails and every later use of the interface fails with it. Renaming the type system resource
     * or the handle without regenerating both sides breaks this lookup.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PartialPaymentDetailsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicev201").resolveHandle("partialpaymentdetailstype4faetype");
    
    /**
     * Gets the "PaidAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getPaidAmount();
    
    /**
     * Sets the "PaidAmount" element
     */
    void setPaidAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount paidAmount);
    
    /**
     * Appends and returns a new empty "PaidAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewPaidAmount();
    
    /**
     * Gets the "PaidVatExcludedAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getPaidVatExcludedAmount();
    
    /**
     * True if has "PaidVatExcludedAmount" element
     */
    boolean isSetPaidVatExcludedAmount();
    
    /**
     * Sets the "PaidVatExcludedAmount" element
     */
    void setPaidVatExcludedAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount paidVatExcludedAmount);
    
    /**
     * Appends and returns a new empty "PaidVatExcludedAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewPaidVatExcludedAmount();
    
    /**
     * Unsets the "PaidVatExcludedAmount" element
     */
    void unsetPaidVatExcludedAmount();
    
    /**
     * Gets the "UnPaidAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getUnPaidAmount();
    
    /**
     * Sets the "UnPaidAmount" element
     */
    void setUnPaidAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount unPaidAmount);
    
    /**
     * Appends and returns a new empty "UnPaidAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewUnPaidAmount();
    
    /**
     * Gets the "UnPaidVatExcludedAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getUnPaidVatExcludedAmount();
    
    /**
     * True if has "UnPaidVatExcludedAmount" element
     */
    boolean isSetUnPaidVatExcludedAmount();
    
    /**
     * Sets the "UnPaidVatExcludedAmount" element
     */
    void setUnPaidVatExcludedAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount unPaidVatExcludedAmount);
    
    /**
     * Appends and returns a new empty "UnPaidVatExcludedAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewUnPaidVatExcludedAmount();
    
    /**
     * Unsets the "UnPaidVatExcludedAmount" element
     */
    void unsetUnPaidVatExcludedAmount();
    
    /**
     * Gets the "InterestPercent" element
     */
    java.lang.String getInterestPercent();
    
    /**
     * Gets (as xml) the "InterestPercent" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage xgetInterestPercent();
    
    /**
     * True if has "InterestPercent" element
     */
    boolean isSetInterestPercent();
    
    /**
     * Sets the "InterestPercent" element
     */
    void setInterestPercent(java.lang.String interestPercent);
    
    /**
     * Sets (as xml) the "InterestPercent" element
     */
    void xsetInterestPercent(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage interestPercent);
    
    /**
     * Unsets the "InterestPercent" element
     */
    void unsetInterestPercent();
    
    /**
     * Gets the "ProsessingCostsAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getProsessingCostsAmount();
    
    /**
     * True if has "ProsessingCostsAmount" element
     */
    boolean isSetProsessingCostsAmount();
    
    /**
     * Sets the "ProsessingCostsAmount" element
     */
    void setProsessingCostsAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount prosessingCostsAmount);
    
    /**
     * Appends and returns a new empty "ProsessingCostsAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewProsessingCostsAmount();
    
    /**
     * Unsets the "ProsessingCostsAmount" element
     */
    void unsetProsessingCostsAmount();
    
    /**
     * Gets a List of "PartialPaymentVatIncludedAmount" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount> getPartialPaymentVatIncludedAmountList();
    
    /**
     * Gets array of all "PartialPaymentVatIncludedAmount" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount[] getPartialPaymentVatIncludedAmountArray();
    
    /**
     * Gets ith "PartialPaymentVatIncludedAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getPartialPaymentVatIncludedAmountArray(int i);
    
    /**
     * Returns number of "PartialPaymentVatIncludedAmount" element
     */
    int sizeOfPartialPaymentVatIncludedAmountArray();
    
    /**
     * Sets array of all "PartialPaymentVatIncludedAmount" element
     */
    void setPartialPaymentVatIncludedAmountArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount[] partialPaymentVatIncludedAmountArray);
    
    /**
     * Sets ith "PartialPaymentVatIncludedAmount" element
     */
    void setPartialPaymentVatIncludedAmountArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount partialPaymentVatIncludedAmount);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "PartialPaymentVatIncludedAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount insertNewPartialPaymentVatIncludedAmount(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "PartialPaymentVatIncludedAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewPartialPaymentVatIncludedAmount();
    
    /**
     * Removes the ith "PartialPaymentVatIncludedAmount" element
     */
    void removePartialPaymentVatIncludedAmount(int i);
    
    /**
     * Gets a List of "PartialPaymentVatExcludedAmount" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount> getPartialPaymentVatExcludedAmountList();
    
    /**
     * Gets array of all "PartialPaymentVatExcludedAmount" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount[] getPartialPaymentVatExcludedAmountArray();
    
    /**
     * Gets ith "PartialPaymentVatExcludedAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getPartialPaymentVatExcludedAmountArray(int i);
    
    /**
     * Returns number of "PartialPaymentVatExcludedAmount" element
     */
    int sizeOfPartialPaymentVatExcludedAmountArray();
    
    /**
     * Sets array of all "PartialPaymentVatExcludedAmount" element
     */
    void setPartialPaymentVatExcludedAmountArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount[] partialPaymentVatExcludedAmountArray);
    
    /**
     * Sets ith "PartialPaymentVatExcludedAmount" element
     */
    void setPartialPaymentVatExcludedAmountArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount partialPaymentVatExcludedAmount);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "PartialPaymentVatExcludedAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount insertNewPartialPaymentVatExcludedAmount(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "PartialPaymentVatExcludedAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewPartialPaymentVatExcludedAmount();
    
    /**
     * Removes the ith "PartialPaymentVatExcludedAmount" element
     */
    void removePartialPaymentVatExcludedAmount(int i);
    
    /**
     * Gets a List of "PartialPaymentDueDate" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date> getPartialPaymentDueDateList();
    
    /**
     * Gets array of all "PartialPaymentDueDate" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date[] getPartialPaymentDueDateArray();
    
    /**
     * Gets ith "PartialPaymentDueDate" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getPartialPaymentDueDateArray(int i);
    
    /**
     * Returns number of "PartialPaymentDueDate" element
     */
    int sizeOfPartialPaymentDueDateArray();
    
    /**
     * Sets array of all "PartialPaymentDueDate" element
     */
    void setPartialPaymentDueDateArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date[] partialPaymentDueDateArray);
    
    /**
     * Sets ith "PartialPaymentDueDate" element
     */
    void setPartialPaymentDueDateArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date partialPaymentDueDate);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "PartialPaymentDueDate" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date insertNewPartialPaymentDueDate(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "PartialPaymentDueDate" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewPartialPaymentDueDate();
    
    /**
     * Removes the ith "PartialPaymentDueDate" element
     */
    void removePartialPaymentDueDate(int i);
    
    /**
     * Gets a List of "PartialPaymentReferenceIdentifier" elements
     */
    java.util.List<java.lang.String> getPartialPaymentReferenceIdentifierList();
    
    /**
     * Gets array of all "PartialPaymentReferenceIdentifier" elements
     * @deprecated
     */
    @Deprecated
    java.lang.String[] getPartialPaymentReferenceIdentifierArray();
    
    /**
     * Gets ith "PartialPaymentReferenceIdentifier" element
     */
    java.lang.String getPartialPaymentReferenceIdentifierArray(int i);
    
    /**
     * Gets (as xml) a List of "PartialPaymentReferenceIdentifier" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> xgetPartialPaymentReferenceIdentifierList();
    
    /**
     * Gets (as xml) array of all "PartialPaymentReferenceIdentifier" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] xgetPartialPaymentReferenceIdentifierArray();
    
    /**
     * Gets (as xml) ith "PartialPaymentReferenceIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetPartialPaymentReferenceIdentifierArray(int i);
    
    /**
     * Returns number of "PartialPaymentReferenceIdentifier" element
     */
    int sizeOfPartialPaymentReferenceIdentifierArray();
    
    /**
     * Sets array of all "PartialPaymentReferenceIdentifier" element
     */
    void setPartialPaymentReferenceIdentifierArray(java.lang.String[] partialPaymentReferenceIdentifierArray);
    
    /**
     * Sets ith "PartialPaymentReferenceIdentifier" element
     */
    void setPartialPaymentReferenceIdentifierArray(int i, java.lang.String partialPaymentReferenceIdentifier);
    
    /**
     * Sets (as xml) array of all "PartialPaymentReferenceIdentifier" element
     */
    void xsetPartialPaymentReferenceIdentifierArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] partialPaymentReferenceIdentifierArray);
    
    /**
     * Sets (as xml) ith "PartialPaymentReferenceIdentifier" element
     */
    void xsetPartialPaymentReferenceIdentifierArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 partialPaymentReferenceIdentifier);
    
    /**
     * Inserts the value as the ith "PartialPaymentReferenceIdentifier" element
     */
    void insertPartialPaymentReferenceIdentifier(int i, java.lang.String partialPaymentReferenceIdentifier);
    
    /**
     * Appends the value as the last "PartialPaymentReferenceIdentifier" element
     */
    void addPartialPaymentReferenceIdentifier(java.lang.String partialPaymentReferenceIdentifier);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "PartialPaymentReferenceIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 insertNewPartialPaymentReferenceIdentifier(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "PartialPaymentReferenceIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 addNewPartialPaymentReferenceIdentifier();
    
    /**
     * Removes the ith "PartialPaymentReferenceIdentifier" element
     */
    void removePartialPaymentReferenceIdentifier(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a new, empty instance of the type with default options. Unlike the parse methods
         * below, it declares no checked exception. The loader used here is the thread's context
         * type loader, which may differ from the class loader used for `type` above, so both must
         * be able to see the same compiled schema.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType newInstance() {
          // The cast to this interface is unchecked at compile time. It works only because the
          // loader builds the object for `type`. Passing null for options asks XmlBeans for its
          // default behaviour.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument version, but the caller's XmlOptions are passed through
         * unchanged. This lets a caller set features such as a document type or character handling
         * for the new object.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Creates the object from `type` with the caller's options. The options object is only
          // forwarded, and nothing here keeps or changes it.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the XML text held in memory against `type`. Malformed or non-matching input is
          // reported as an XmlException rather than as a null result, so callers need no null
          // check on success.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * String overload that takes options. Each parse source in this class has a pair like
         * this, one with null options and one with the caller's, so it is the delegation that
         * stays the same across them, not the defaults.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Only the options differ from the plain string overload. XmlBeans still decides the
          // result type from `type`, so the cast back to this interface matches.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file's contents against `type`. I/O problems such as a missing or
          // unreadable file come through as IOException, separate from XmlException for bad XML,
          // so callers can tell the two apart.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File overload with options. Opening and reading the file is left entirely to the
         * XmlBeans loader. This method adds no buffering, encoding choice or checks of its own.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Forwards the file and options as given. Any error the loader raises goes straight to
          // the caller, because nothing here catches it.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Fetches the document from the URL and parses it against `type`. Network or protocol
         * errors from the fetch appear as IOException, and bad XML as XmlException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Passes null options, so the fetch and parse use library defaults. Callers who need
          // other settings should use the overload below instead.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL overload with options. The fetch can reach over the network, so this call may block
         * for as long as the URL takes to answer.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL and options go to the loader unchanged. The result is cast to this interface
          // on the same basis as every other Factory method.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses XML read from a byte stream. The loader works out the character encoding from the
         * bytes and the XML declaration, since no Reader is supplied here. This method neither
         * opens nor closes the stream, so the caller owns it.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Delegates with null options. A read failure on the stream surfaces as IOException, and
          // a well-formedness or type problem surfaces as XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Byte-stream overload with options. Use it when the defaults do not fit, for example to
         * pass settings that change how the input is read.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Forwards the stream and options unchanged. This class adds no wrapping, buffering or
          // closing of its own.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Parses from a character Reader. Here the characters are already decoded, so the encoding
         * named in the XML declaration is not what turns bytes into text.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader overload with null options. As with the byte stream, the Reader stays open and
          // owned by the caller after this returns.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Reader overload that also takes caller options. It follows the same delegation as the
         * other option-taking overloads.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Passes the Reader and options straight to the context type loader and casts the result
          // to this interface.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the object from a StAX XMLStreamReader that the caller has already positioned. No
         * IOException is declared, because reading goes through the StAX reader and problems show
         * up as XmlException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Null options, so default settings apply. How far the reader is advanced after this
          // call depends on the loader, so callers should not assume a position.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * StAX overload with options. It is useful when this type is read as one part of a larger
         * stream the caller is walking.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Forwards the stream reader and options unchanged to the loader.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the object from an existing W3C DOM node rather than from text. No IOException is
         * declared, since the content is already in memory.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Delegates with null options. Malformed or non-matching content still comes back as
          // XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM overload with options, for callers that already hold a parsed tree and need settings
         * other than the defaults.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Passes the node and options through and casts the result to this interface.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the library's own older XMLInputStream abstraction, which is marked
          // deprecated here. This form adds XMLStreamException to the checked exceptions, for
          // errors raised by that stream.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options variant of the deprecated XMLInputStream parse. It behaves the same as the
          // plain version apart from forwarding the caller's options.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream rather than a parsed object. The loader wraps the given
          // XMLInputStream so that its events are validated against `type` as they are read, and
          // the caller consumes the returned stream instead of the original.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options variant of the validating wrapper. The options go to the loader along with
          // `type`, and the wrapped stream is returned unchanged to the caller.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor means Factory cannot be instantiated from outside. Every method
         * is static and all state comes from `type` and the arguments.
         */
        private Factory() { } // No instance of this class allowed
    }
}
