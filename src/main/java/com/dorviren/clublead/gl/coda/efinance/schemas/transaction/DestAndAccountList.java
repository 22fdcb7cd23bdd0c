/*
 * Binds an XML type whose content is a repeated "account" element of type DestAndAccount, and
 * offers static ways to create an empty instance or read one from text, files, URLs, streams,
 * readers, StAX readers, DOM nodes or XMLBeans input streams. The static type field is resolved
 * once and handed to every Factory method, so each result is bound to this schema type. Callers
 * get an instance from Factory and then work on the children by position through the list, array,
 * size, set, insert, add and remove methods. Indexed reads and removals take positions from zero
 * up to one less than sizeOfAccountArray().
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

/**
 * XML Type:  destandaccountlist
 */
public interface DestAndAccountList extends org.apache.xmlbeans.XmlObject
{
    /**
     * Runs once, when the interface is first initialised: the named type system is loaded through
     * this interface's own class loader and the handle is looked up in it. If that lookup throws,
     * initialisation fails and every later use of this interface or its Factory fails as well, so
     * the type system must be reachable from the same class loader as this interface.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(DestAndAccountList.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("destandaccountlist80d2type");
    
    /**
     * Gets a List of "account" elements
     */
    java.util.List<DestAndAccount> getAccountList();
    
    /**
     * Gets array of all "account" elements
     */
    DestAndAccount[] getAccountArray();
    
    /**
     * Gets ith "account" element
     */
    DestAndAccount getAccountArray(int i);
    
    /**
     * Returns number of "account" element
     */
    int sizeOfAccountArray();
    
    /**
     * Sets array of all "account" element
     */
    void setAccountArray(DestAndAccount[] accountArray);
    
    /**
     * Sets ith "account" element
     */
    void setAccountArray(int i, DestAndAccount account);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "account" element
     */
    DestAndAccount insertNewAccount(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "account" element
     */
    DestAndAccount addNewAccount();
    
    /**
     * Removes the ith "account" element
     */
    void removeAccount(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    final class Factory
    {
        /**
         * Returns a fresh, empty list with no account children; the loader here comes from the
         * current thread's context class loader, which can differ from the class loader that
         * resolved the type field.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Passes the caller's options straight to the loader; the no-argument form is this same
         * call with null, which leaves every option at its library default.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the entire string as this type; text that is not well-formed or cannot be bound
          // raises XmlException, and the cast only narrows the loader's XmlObject result to this
          // interface.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /**
         * Options counterpart of the string parse; null options makes it behave exactly like the
         * one-argument form.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file itself, so a failure to open or read it surfaces as IOException, while
          // faulty XML content surfaces as XmlException; callers must handle both.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        /**
         * Same file parse, with the caller's options forwarded unchanged to the loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the document from the URL before binding it, so a failure to open or read the
          // URL arrives as IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        /**
         * URL parse with options; passing null gives the behaviour of the single-argument form.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses the bytes read from the stream; read errors surface as IOException and content
          // that cannot be bound as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        /**
         * Byte-stream parse with the caller's options forwarded as given.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /** @param r a Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses characters the Reader has already decoded, so the encoding the Reader was built
          // with decides how the source bytes became text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        /**
         * Reader parse with options; null options matches the one-argument overload exactly.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the object from events pulled from the StAX reader; this form declares only
          // XmlException, so no IOException reaches the caller here.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        /**
         * StAX parse with the caller's options forwarded unchanged.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /** @param node a Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Binds an existing DOM node as this type; like the StAX form it declares no
          // IOException, since no file or stream is opened.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        /**
         * DOM parse with caller options; null keeps the defaults.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from an XMLBeans XMLInputStream, whose stream errors are declared as that
          // package's XMLStreamException rather than IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream parse with options forwarded as given.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds no object: returns a stream that wraps the given one and checks its content
          // against this schema type as it is read.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller options; the overload above is this call with null.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * Together with final on the class, the private constructor rules out both instances and
         * subclasses, leaving only the static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
