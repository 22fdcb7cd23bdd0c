/*
 * Models an XML element that holds an ordered, repeating sequence of AttachmentMetadatum children,
 * together with static creation and loading entry points backed by Apache XmlBeans. The type field
 * resolves this interface's SchemaType once. Each Factory method hands that SchemaType to the
 * context type loader, so every object it returns is built as this type before the cast. The list,
 * array and indexed methods all work on the same sequence and share zero-based positions, so a
 * call that inserts or removes a child shifts the indexes that every other method sees.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment;

public interface AttachmentMetadatumList extends org.apache.xmlbeans.XmlObject
{
    /**
     * The type system is located through the class loader that loaded this interface, not the
     * thread's, and the handle is then resolved within it. Both newInstance and every parse
     * overload depend on this field being set.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AttachmentMetadatumList.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("attachmentmetadatumlist4df6type");
    
    /**
     * Returns the sequence as a java.util.List in document order, indexed the same way as
     * getAttachmentMetadatumArray(int).
     */
    java.util.List<com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatum> getAttachmentMetadatumList();
    
    /**
     * Returns every child in document order; the array's length equals
     * sizeOfAttachmentMetadatumArray() at the time of the call.
     */
    com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatum[] getAttachmentMetadatumArray();
    
    /**
     * The index must be at least 0 and below sizeOfAttachmentMetadatumArray(); with one child,
     * only 0 is valid.
     */
    com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatum getAttachmentMetadatumArray(int i);
    
    /**
     * Gives the current number of children, which is the upper limit on indexes for reading,
     * overwriting and removing.
     */
    int sizeOfAttachmentMetadatumArray();
    
    /**
     * Sets the sequence to exactly the given elements in the given order, so the resulting size is
     * the array's length.
     */
    void setAttachmentMetadatumArray(com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatum[] attachmentMetadatumArray);
    
    /**
     * Overwrites an existing position and leaves the count unchanged, so it cannot be used to grow
     * the sequence.
     */
    void setAttachmentMetadatumArray(int i, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatum attachmentMetadatum);
    
    /**
     * Inserts a new empty child at i and returns it for population, and the child that was at i
     * and all after it move up one. Valid values run from 0 to the current size; with four
     * children, i = 4 adds at the end and the size becomes 5.
     */
    com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatum insertNewAttachmentMetadatum(int i);
    
    /**
     * Adds an empty child at the end and returns it; with n children before the call, it ends up
     * at index n.
     */
    com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatum addNewAttachmentMetadatum();
    
    /**
     * Removes the child at i and closes the gap, so the size drops by one and every later index
     * falls by one.
     */
    void removeAttachmentMetadatum(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an instance with no children through the current thread's context type loader,
         * asking for this exact schema type so that the cast holds.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumList newInstance() {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumList.type, null );  }
        
        /**
         * Passing null options gives the same result as the no-argument overload, which itself
         * passes null.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumList newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumList.type, options );  }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumList parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The whole string is treated as one XML document of this type; invalid XML causes an
          // XmlException, not a null result.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumList.type, null );  }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumList parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The options are passed straight to the loader, so any parse settings they carry take
          // effect there.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumList.type, options );  }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumList parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File access problems surface as IOException, and content problems as XmlException.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumList.type, null );  }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumList parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same file path as the overload above, plus caller options.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumList.type, options );  }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumList parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the content behind the URL before parsing, so I/O failures are reported apart
          // from XML errors.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumList.type, null );  }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumList parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same URL path as the overload above, plus caller options.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumList.type, options );  }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumList parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Raw bytes go to the loader, which decodes them itself, so the document's encoding
          // declaration governs how they are read.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumList.type, null );  }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumList parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same InputStream path as the overload above, plus caller options.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumList.type, options );  }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumList parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Input arrives as characters already decoded by the Reader, so the document's encoding
          // declaration does not decide how its bytes are read.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumList.type, null );  }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumList parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same Reader path as the overload above, plus caller options.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumList.type, options );  }
        
        /** @param sr an XMLStreamReader to use as the source of events for building the object */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumList parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the object from events pulled from a StAX reader; no I/O exception is declared,
          // because this method opens nothing itself.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumList.type, null );  }
        
        /** @param sr an XMLStreamReader to use as the source of events for building the object */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumList parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same StAX path as the overload above, plus caller options.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumList.type, options );  }
        
        /** @param node the Node to use as the source of events for building the object */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumList parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the object from an in-memory DOM node instead of text, so no parsing of
          // characters happens here.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumList.type, null );  }
        
        /** @param node the Node to use as the source of events for building the object */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumList parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same DOM path as the overload above, plus caller options.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumList.type, options );  }
        
        /**
         * Reads from the XmlBeans XMLInputStream type instead of the standard StAX reader; stream
         * failures come back as its XMLStreamException.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumList parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumList.type, null );  }
        
        /**
         * Same XMLInputStream path as the overload above, plus caller options.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumList parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumList.type, options );  }
        
        /**
         * Returns a stream that checks the events passing through it against this schema type; it
         * builds no object, and the caller must consume the returned stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumList.type, null );  }
        
        /**
         * Same validating wrapper as the overload above, with caller options passed on.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumList.type, options );  }
        
        private Factory() { } // No instance of this class allowed
    }
}
