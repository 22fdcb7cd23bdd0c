/*
 * XML Type:  DocumentType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.bacs.xml;


/**
 * An XML DocumentType(@).
 *
 * This is a complex type.
 */
public interface DocumentType extends org.apache.xmlbeans.XmlObject
{
    /**
     * The schema type object that every Factory method below passes to the loader. It is looked up
     * once, by handle, in the type system named here, through the class loader that loaded this
     * interface. Interface fields are implicitly static and final, so the lookup runs a single
     * time, when DocumentType is first initialized. If the lookup throws, Java reports it as an
     * initialization error, and every later use of the interface fails as well. The nested
     * NewAdvices and Cancellations types name the same type system, so their handles must resolve
     * in it too.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(DocumentType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.bacsxml").resolveHandle("documenttyped7fetype");
    
    /**
     * Gets the "ServiceUserNumber" element
     */
    java.lang.String getServiceUserNumber();
    
    /**
     * Gets (as xml) the "ServiceUserNumber" element
     */
    org.apache.xmlbeans.XmlString xgetServiceUserNumber();
    
    /**
     * True if has "ServiceUserNumber" element
     */
    boolean isSetServiceUserNumber();
    
    /**
     * Sets the "ServiceUserNumber" element
     */
    void setServiceUserNumber(java.lang.String serviceUserNumber);
    
    /**
     * Sets (as xml) the "ServiceUserNumber" element
     */
    void xsetServiceUserNumber(org.apache.xmlbeans.XmlString serviceUserNumber);
    
    /**
     * Unsets the "ServiceUserNumber" element
     */
    void unsetServiceUserNumber();
    
    /**
     * Gets the "ServiceUserName" element
     */
    java.lang.String getServiceUserName();
    
    /**
     * Gets (as xml) the "ServiceUserName" element
     */
    org.apache.xmlbeans.XmlString xgetServiceUserName();
    
    /**
     * True if has "ServiceUserName" element
     */
    boolean isSetServiceUserName();
    
    /**
     * Sets the "ServiceUserName" element
     */
    void setServiceUserName(java.lang.String serviceUserName);
    
    /**
     * Sets (as xml) the "ServiceUserName" element
     */
    void xsetServiceUserName(org.apache.xmlbeans.XmlString serviceUserName);
    
    /**
     * Unsets the "ServiceUserName" element
     */
    void unsetServiceUserName();
    
    /**
     * Gets the "ReportProductionDate" element
     */
    java.lang.String getReportProductionDate();
    
    /**
     * Gets (as xml) the "ReportProductionDate" element
     */
    org.apache.xmlbeans.XmlString xgetReportProductionDate();
    
    /**
     * True if has "ReportProductionDate" element
     */
    boolean isSetReportProductionDate();
    
    /**
     * Sets the "ReportProductionDate" element
     */
    void setReportProductionDate(java.lang.String reportProductionDate);
    
    /**
     * Sets (as xml) the "ReportProductionDate" element
     */
    void xsetReportProductionDate(org.apache.xmlbeans.XmlString reportProductionDate);
    
    /**
     * Unsets the "ReportProductionDate" element
     */
    void unsetReportProductionDate();
    
    /**
     * Gets the "NewAdvices" element
     */
    dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType.NewAdvices getNewAdvices();
    
    /**
     * True if has "NewAdvices" element
     */
    boolean isSetNewAdvices();
    
    /**
     * Sets the "NewAdvices" element
     */
    void setNewAdvices(dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType.NewAdvices newAdvices);
    
    /**
     * Appends and returns a new empty "NewAdvices" element
     */
    dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType.NewAdvices addNewNewAdvices();
    
    /**
     * Unsets the "NewAdvices" element
     */
    void unsetNewAdvices();
    
    /**
     * Gets the "Cancellations" element
     */
    dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType.Cancellations getCancellations();
    
    /**
     * True if has "Cancellations" element
     */
    boolean isSetCancellations();
    
    /**
     * Sets the "Cancellations" element
     */
    void setCancellations(dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType.Cancellations cancellations);
    
    /**
     * Appends and returns a new empty "Cancellations" element
     */
    dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType.Cancellations addNewCancellations();
    
    /**
     * Unsets the "Cancellations" element
     */
    void unsetCancellations();
    
    /**
     * Gets the "type" attribute
     */
    java.lang.String getType();
    
    /**
     * Gets (as xml) the "type" attribute
     */
    org.apache.xmlbeans.XmlString xgetType();
    
    /**
     * True if has "type" attribute
     */
    boolean isSetType();
    
    /**
     * Sets the "type" attribute
     */
    void setType(java.lang.String type);
    
    /**
     * Sets (as xml) the "type" attribute
     */
    void xsetType(org.apache.xmlbeans.XmlString type);
    
    /**
     * Unsets the "type" attribute
     */
    void unsetType();
    
    /**
     * Gets the "created" attribute
     */
    java.lang.String getCreated();
    
    /**
     * Gets (as xml) the "created" attribute
     */
    org.apache.xmlbeans.XmlString xgetCreated();
    
    /**
     * True if has "created" attribute
     */
    boolean isSetCreated();
    
    /**
     * Sets the "created" attribute
     */
    void setCreated(java.lang.String created);
    
    /**
     * Sets (as xml) the "created" attribute
     */
    void xsetCreated(org.apache.xmlbeans.XmlString created);
    
    /**
     * Unsets the "created" attribute
     */
    void unsetCreated();
    
    /**
     * Gets the "schemaVersion" attribute
     */
    java.lang.String getSchemaVersion();
    
    /**
     * Gets (as xml) the "schemaVersion" attribute
     */
    org.apache.xmlbeans.XmlString xgetSchemaVersion();
    
    /**
     * True if has "schemaVersion" attribute
     */
    boolean isSetSchemaVersion();
    
    /**
     * Sets the "schemaVersion" attribute
     */
    void setSchemaVersion(java.lang.String schemaVersion);
    
    /**
     * Sets (as xml) the "schemaVersion" attribute
     */
    void xsetSchemaVersion(org.apache.xmlbeans.XmlString schemaVersion);
    
    /**
     * Unsets the "schemaVersion" attribute
     */
    void unsetSchemaVersion();
    
    /**
     * An XML NewAdvices(@).
     *
     * This is a complex type.
     */
    public interface NewAdvices extends org.apache.xmlbeans.XmlObject
    {
        /**
         * NewAdvices declares its own type field, which hides DocumentType.type inside this
         * interface. For that reason the unqualified name type in NewAdvices.Factory means this
         * object, so NewAdvices.Factory.newInstance() builds a NewAdvices element, while
         * DocumentType.Factory.newInstance() builds a whole DocumentType. Each handle string
         * decides what its matching factory produces, and the class loader of NewAdvices is the
         * one used for the lookup.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(NewAdvices.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.bacsxml").resolveHandle("newadvicesa3b7elemtype");
        
        /**
         * Gets the "DateOfDebit" element
         */
        java.util.Calendar getDateOfDebit();
        
        /**
         * Gets (as xml) the "DateOfDebit" element
         */
        org.apache.xmlbeans.XmlDate xgetDateOfDebit();
        
        /**
         * True if has "DateOfDebit" element
         */
        boolean isSetDateOfDebit();
        
        /**
         * Sets the "DateOfDebit" element
         */
        void setDateOfDebit(java.util.Calendar dateOfDebit);
        
        /**
         * Sets (as xml) the "DateOfDebit" element
         */
        void xsetDateOfDebit(org.apache.xmlbeans.XmlDate dateOfDebit);
        
        /**
         * Unsets the "DateOfDebit" element
         */
        void unsetDateOfDebit();
        
        /**
         * Gets a List of "DDICAdvice" elements
         */
        java.util.List<dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType> getDDICAdviceList();
        
        /**
         * Gets array of all "DDICAdvice" elements
         * @deprecated
         */
        @Deprecated
        dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType[] getDDICAdviceArray();
        
        /**
         * Gets ith "DDICAdvice" element
         */
        dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType getDDICAdviceArray(int i);
        
        /**
         * Returns number of "DDICAdvice" element
         */
        int sizeOfDDICAdviceArray();
        
        /**
         * Sets array of all "DDICAdvice" element
         */
        void setDDICAdviceArray(dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType[] ddicAdviceArray);
        
        /**
         * Sets ith "DDICAdvice" element
         */
        void setDDICAdviceArray(int i, dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType ddicAdvice);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "DDICAdvice" element
         */
        dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType insertNewDDICAdvice(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "DDICAdvice" element
         */
        dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType addNewDDICAdvice();
        
        /**
         * Removes the ith "DDICAdvice" element
         */
        void removeDDICAdvice(int i);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Returns a new, empty NewAdvices that is not attached to any DocumentType. No
             * DateOfDebit is set, and sizeOfDDICAdviceArray() is zero until advices are added with
             * addNewDDICAdvice() or insertNewDDICAdvice(i). The loader comes from the current
             * thread's context, and the null argument asks for default options. To build the block
             * directly inside a document, call addNewNewAdvices() on the DocumentType instead.
             */
            public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType.NewAdvices newInstance() {
              return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType.NewAdvices) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Works like newInstance(), but hands the caller's XmlOptions to the loader. Passing
             * null gives exactly the same call as the no-argument form, because that form passes
             * null itself.
             */
            public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType.NewAdvices newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType.NewAdvices) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * Together with the final class, the private constructor means Factory can be neither
             * instantiated nor extended. Its methods are reached only statically, for example
             * NewAdvices.Factory.newInstance().
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * An XML Cancellations(@).
     *
     * This is a complex type.
     */
    public interface Cancellations extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Cancellations also hides the outer type field, so the unqualified type in
         * Cancellations.Factory refers to this object, and that factory builds Cancellations
         * elements. Its list holds the same DDICAdvicesType items as the DDICAdvice list of
         * NewAdvices, so one item type serves both lists.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Cancellations.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.bacsxml").resolveHandle("cancellationsa052elemtype");
        
        /**
         * Gets a List of "DDICCancellation" elements
         */
        java.util.List<dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType> getDDICCancellationList();
        
        /**
         * Gets array of all "DDICCancellation" elements
         * @deprecated
         */
        @Deprecated
        dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType[] getDDICCancellationArray();
        
        /**
         * Gets ith "DDICCancellation" element
         */
        dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType getDDICCancellationArray(int i);
        
        /**
         * Returns number of "DDICCancellation" element
         */
        int sizeOfDDICCancellationArray();
        
        /**
         * Sets array of all "DDICCancellation" element
         */
        void setDDICCancellationArray(dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType[] ddicCancellationArray);
        
        /**
         * Sets ith "DDICCancellation" element
         */
        void setDDICCancellationArray(int i, dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType ddicCancellation);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "DDICCancellation" element
         */
        dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType insertNewDDICCancellation(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "DDICCancellation" element
         */
        dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType addNewDDICCancellation();
        
        /**
         * Removes the ith "DDICCancellation" element
         */
        void removeDDICCancellation(int i);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Returns a new, empty Cancellations that is detached from any document, with
             * sizeOfDDICCancellationArray() at zero. The null argument selects default options.
             * DocumentType.addNewCancellations() creates the block inside an existing document
             * instead.
             */
            public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType.Cancellations newInstance() {
              return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType.Cancellations) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Passes the caller's options through to the loader. newInstance(null) behaves exactly
             * as newInstance(), since that form passes null.
             */
            public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType.Cancellations newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType.Cancellations) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * Follows the same non-instantiable pattern as NewAdvices.Factory, so only the static
             * methods of Cancellations.Factory are usable.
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
         * Builds a DocumentType from scratch. The result has no children or attributes, so
         * isSetNewAdvices(), isSetCancellations(), isSetType() and the other isSet methods report
         * false until a value is set. Header strings such as ServiceUserNumber and the type,
         * created and schemaVersion attributes are filled in with their set methods. The two child
         * blocks are created with addNewNewAdvices() and addNewCancellations(), each of which
         * returns the new element for the caller to fill in.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as newInstance(), but forwards caller-supplied XmlOptions to the thread's context
         * type loader. With null it is identical to the no-argument form.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML and returns the result typed as DocumentType, using the
          // type field above so the loader knows which schema type to build. Since the input is
          // already in memory, only XmlException is declared, and it is raised when the text
          // cannot be parsed.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Lets the caller pass parsing options. A null options argument makes this identical to
         * parse(String), which passes null itself.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the given file. IOException reports trouble reading the file, and
          // XmlException reports trouble with its content, so a caller can tell an unreadable file
          // from bad XML.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File form with caller options. Passing null is the same as parse(File).
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Loads the document from the URL. Failures while fetching come back as IOException, and
         * content that cannot be parsed comes back as XmlException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL form with caller options. Passing null is equivalent to parse(URL).
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses from a byte stream, leaving it to the XML parser to decode the bytes into
         * characters. Read errors surface as IOException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Stream form with caller options. Passing null matches parse(InputStream).
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Parses from a Reader, whose characters are already decoded, so the parser reads them as
         * given rather than decoding bytes itself.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Reader form with caller options. Passing null matches parse(Reader).
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the object from a StAX XMLStreamReader. Only XmlException is declared here, so
         * callers need no IOException handler for this form.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * StAX form with caller options. Passing null matches parse(XMLStreamReader).
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the object from a DOM node already held in memory, such as a Document or Element.
         * Like the string and StAX forms, it declares only XmlException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM form with caller options. Passing null matches parse(Node).
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from the XmlBeans XMLInputStream, which is marked deprecated. Errors from that
          // stream surface as XMLStreamException, and content problems as XmlException. The
          // XMLStreamReader overload covers the same need without the deprecated type.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options form of the deprecated stream parse. Passing null matches the single-argument
          // form.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Unlike parse, this returns a stream rather than an object. It wraps the given
          // XMLInputStream so that its events are validated against DocumentType as they are read.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same wrapping as the single-argument form, with caller options. Passing null matches
          // that form.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Keeps DocumentType.Factory purely static, like the nested factories, so the only way in
         * is through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
