/*
 * XML Type:  MessageTransmissionDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01;


/**
 * An XML MessageTransmissionDetailsType(@).
 *
 * This is a complex type.
 */
public interface MessageTransmissionDetailsType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolves the schema description of this type once, when the interface is first initialized.
     * It asks XMLBeans for the type system of the given name through this class's loader, then
     * looks up the named handle. Every Factory method below passes this constant, so created and
     * parsed objects carry this type. If the compiled schema resources cannot be reached from this
     * class loader, loading the interface fails, and so does every later use of it. An object of
     * this type holds three child elements, sender, receiver and message details, and each is
     * reached through its own get, set and addNew methods.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(MessageTransmissionDetailsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicev201").resolveHandle("messagetransmissiondetailstype8cdatype");
    
    /**
     * Gets the "MessageSenderDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType.MessageSenderDetails getMessageSenderDetails();
    
    /**
     * Sets the "MessageSenderDetails" element
     */
    void setMessageSenderDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType.MessageSenderDetails messageSenderDetails);
    
    /**
     * Appends and returns a new empty "MessageSenderDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType.MessageSenderDetails addNewMessageSenderDetails();
    
    /**
     * Gets the "MessageReceiverDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType.MessageReceiverDetails getMessageReceiverDetails();
    
    /**
     * Sets the "MessageReceiverDetails" element
     */
    void setMessageReceiverDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType.MessageReceiverDetails messageReceiverDetails);
    
    /**
     * Appends and returns a new empty "MessageReceiverDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType.MessageReceiverDetails addNewMessageReceiverDetails();
    
    /**
     * Gets the "MessageDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType.MessageDetails getMessageDetails();
    
    /**
     * Sets the "MessageDetails" element
     */
    void setMessageDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType.MessageDetails messageDetails);
    
    /**
     * Appends and returns a new empty "MessageDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType.MessageDetails addNewMessageDetails();
    
    /**
     * An XML MessageSenderDetails(@).
     *
     * This is a complex type.
     */
    public interface MessageSenderDetails extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Schema type of the sender details element, resolved from the same named type system as
         * the enclosing type, so both must be packaged together. Each of its two string fields has
         * a plain accessor pair that works on java.lang.String, and an x-prefixed pair that works
         * on the wrapper XmlObject, which keeps the schema type attached to the value. There are
         * no isSet or unset methods here, so a missing element shows up only as a null from the
         * plain getter.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(MessageSenderDetails.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicev201").resolveHandle("messagesenderdetails02e8elemtype");
        
        /**
         * Gets the "FromIdentifier" element
         */
        java.lang.String getFromIdentifier();
        
        /**
         * Gets (as xml) the "FromIdentifier" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetFromIdentifier();
        
        /**
         * Sets the "FromIdentifier" element
         */
        void setFromIdentifier(java.lang.String fromIdentifier);
        
        /**
         * Sets (as xml) the "FromIdentifier" element
         */
        void xsetFromIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 fromIdentifier);
        
        /**
         * Gets the "FromIntermediator" element
         */
        java.lang.String getFromIntermediator();
        
        /**
         * Gets (as xml) the "FromIntermediator" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetFromIntermediator();
        
        /**
         * Sets the "FromIntermediator" element
         */
        void setFromIntermediator(java.lang.String fromIntermediator);
        
        /**
         * Sets (as xml) the "FromIntermediator" element
         */
        void xsetFromIntermediator(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 fromIntermediator);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Builds an empty sender details object that belongs to no
             * MessageTransmissionDetailsType. To put one in a parent, pass it to
             * setMessageSenderDetails, or call addNewMessageSenderDetails on the parent, which
             * creates the element in place.
             */
            public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType.MessageSenderDetails newInstance() {
              // Null options mean the defaults of the context type loader.
              return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType.MessageSenderDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Same as the no-argument form, except that the caller's XmlOptions go to the loader
             * when the instance is created.
             */
            public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType.MessageSenderDetails newInstance(org.apache.xmlbeans.XmlOptions options) {
              // The downcast holds because the loader builds the object from this nested
              // interface's own type constant.
              return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType.MessageSenderDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * An XML MessageReceiverDetails(@).
     *
     * This is a complex type.
     */
    public interface MessageReceiverDetails extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Receiver counterpart of MessageSenderDetails. Its type comes from the same type system,
         * and its two string fields follow the same plain and x-prefixed accessor scheme, again
         * without isSet or unset methods.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(MessageReceiverDetails.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicev201").resolveHandle("messagereceiverdetails7ce2elemtype");
        
        /**
         * Gets the "ToIdentifier" element
         */
        java.lang.String getToIdentifier();
        
        /**
         * Gets (as xml) the "ToIdentifier" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetToIdentifier();
        
        /**
         * Sets the "ToIdentifier" element
         */
        void setToIdentifier(java.lang.String toIdentifier);
        
        /**
         * Sets (as xml) the "ToIdentifier" element
         */
        void xsetToIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 toIdentifier);
        
        /**
         * Gets the "ToIntermediator" element
         */
        java.lang.String getToIntermediator();
        
        /**
         * Gets (as xml) the "ToIntermediator" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetToIntermediator();
        
        /**
         * Sets the "ToIntermediator" element
         */
        void setToIntermediator(java.lang.String toIntermediator);
        
        /**
         * Sets (as xml) the "ToIntermediator" element
         */
        void xsetToIntermediator(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 toIntermediator);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Returns a receiver details object with no parent. Calling
             * addNewMessageReceiverDetails on a MessageTransmissionDetailsType creates one that is
             * already attached.
             */
            public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType.MessageReceiverDetails newInstance() {
              // Null options select the default behaviour of the context type loader, which
              // XMLBeans takes from the current thread's context class loader.
              return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType.MessageReceiverDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Variant that hands caller-supplied XmlOptions to the loader.
             */
            public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType.MessageReceiverDetails newInstance(org.apache.xmlbeans.XmlOptions options) {
              // Uses the same creation path as the form above; only the options argument differs.
              return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType.MessageReceiverDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * An XML MessageDetails(@).
     *
     * This is a complex type.
     */
    public interface MessageDetails extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Schema type of the message details element. Unlike the sender and receiver parts, two of
         * its four fields, RefToMessageIdentifier and ImplementationCode, have isSet and unset
         * methods. isSet reports whether the element exists at all, and unset removes it. Setting
         * an empty string instead keeps an empty element in the XML. MessageIdentifier and
         * MessageTimeStamp have only get and set. Their x-getters return different wrapper types,
         * so each field is checked against its own schema type when validated.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(MessageDetails.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicev201").resolveHandle("messagedetails78d3elemtype");
        
        /**
         * Gets the "MessageIdentifier" element
         */
        java.lang.String getMessageIdentifier();
        
        /**
         * Gets (as xml) the "MessageIdentifier" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType248 xgetMessageIdentifier();
        
        /**
         * Sets the "MessageIdentifier" element
         */
        void setMessageIdentifier(java.lang.String messageIdentifier);
        
        /**
         * Sets (as xml) the "MessageIdentifier" element
         */
        void xsetMessageIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType248 messageIdentifier);
        
        /**
         * Gets the "MessageTimeStamp" element
         */
        java.lang.String getMessageTimeStamp();
        
        /**
         * Gets (as xml) the "MessageTimeStamp" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetMessageTimeStamp();
        
        /**
         * Sets the "MessageTimeStamp" element
         */
        void setMessageTimeStamp(java.lang.String messageTimeStamp);
        
        /**
         * Sets (as xml) the "MessageTimeStamp" element
         */
        void xsetMessageTimeStamp(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 messageTimeStamp);
        
        /**
         * Gets the "RefToMessageIdentifier" element
         */
        java.lang.String getRefToMessageIdentifier();
        
        /**
         * Gets (as xml) the "RefToMessageIdentifier" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType048 xgetRefToMessageIdentifier();
        
        /**
         * True if has "RefToMessageIdentifier" element
         */
        boolean isSetRefToMessageIdentifier();
        
        /**
         * Sets the "RefToMessageIdentifier" element
         */
        void setRefToMessageIdentifier(java.lang.String refToMessageIdentifier);
        
        /**
         * Sets (as xml) the "RefToMessageIdentifier" element
         */
        void xsetRefToMessageIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType048 refToMessageIdentifier);
        
        /**
         * Unsets the "RefToMessageIdentifier" element
         */
        void unsetRefToMessageIdentifier();
        
        /**
         * Gets the "ImplementationCode" element
         */
        java.lang.String getImplementationCode();
        
        /**
         * Gets (as xml) the "ImplementationCode" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType04 xgetImplementationCode();
        
        /**
         * True if has "ImplementationCode" element
         */
        boolean isSetImplementationCode();
        
        /**
         * Sets the "ImplementationCode" element
         */
        void setImplementationCode(java.lang.String implementationCode);
        
        /**
         * Sets (as xml) the "ImplementationCode" element
         */
        void xsetImplementationCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType04 implementationCode);
        
        /**
         * Unsets the "ImplementationCode" element
         */
        void unsetImplementationCode();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a standalone message details object with no child elements yet.
             * isSetRefToMessageIdentifier and isSetImplementationCode therefore return false until
             * the matching setter runs.
             */
            public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType.MessageDetails newInstance() {
              // Null options again select the context type loader's defaults.
              return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType.MessageDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Takes XmlOptions but otherwise matches newInstance().
             */
            public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType.MessageDetails newInstance(org.apache.xmlbeans.XmlOptions options) {
              // The cast holds because the loader builds the object from the MessageDetails type
              // constant.
              return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType.MessageDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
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
         * Creates an empty top-level transmission details object whose three children are all
         * absent. On a fresh instance getMessageSenderDetails and the other getters return null
         * until the children are filled, for example by calling the three addNew methods in turn.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType newInstance() {
          // The instance comes from the thread's context class loader, while the type constant
          // itself was resolved through this interface's own class loader.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as newInstance(), but with caller-supplied XmlOptions.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as XML content of this type, and malformed XML raises XmlException.
          // Parsing alone does not check every schema rule, so call validate() on the result when
          // conformance matters.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The options go to the loader's parse unchanged.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file from disk. Bad XML raises XmlException, and IOException is raised when
          // the file cannot be read.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File variant with options.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens the URL and reads from it, so network or access failures surface as IOException.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL variant with options.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The parser decodes the raw bytes itself, so the encoding named in the XML declaration
          // applies.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Stream variant with options.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A Reader already supplies characters, so the encoding in the XML declaration plays no
          // part in decoding the input.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader variant with options.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the object from the events that the StAX reader yields. Only XmlException is
          // declared here, because there is no separate I/O step to fail with IOException.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX variant with options.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the object from an existing DOM node rather than from raw text, so no character
          // decoding takes place.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM variant with options.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Overload for the deprecated XMLBeans XMLInputStream interface. It can also raise that
          // interface's own XMLStreamException.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same overload with options.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the given stream so that its events are checked against this type as they are
          // read, instead of being parsed into an object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with options passed through to the loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
