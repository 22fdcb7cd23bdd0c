/*
 * Describes an XML element that holds an ordered, repeating sequence of AttachmentMetadatumKey
 * children, and provides static ways to create or load one through Apache XmlBeans. The static
 * type field ties this interface to its schema type when the interface is initialized. Every
 * Factory method passes that same SchemaType to the context type loader, so each new or parsed
 * object is built as this type and can be cast back to the interface. Once callers have an
 * instance, they read and edit the children through the indexed accessors, which all use the same
 * zero-based positions, so the current size decides which indexes are valid.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment;

public interface AttachmentMetadatumKeyList extends org.apache.xmlbeans.XmlObject
{
    /**
     * The value is computed once, during interface initialization: the named type system is loaded
     * through this interface's own class loader, then the handle is looked up in it. Every Factory
     * method reads this field, so no instance can be created or parsed until the interface has
     * initialized.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AttachmentMetadatumKeyList.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("attachmentmetadatumkeylistc7b9type");
    
    /**
     * Returns the children as a java.util.List in document order; list positions match the indexes
     * used by the methods below, so get(i) on the list and getAttachmentMetadatumArray(i) refer to
     * the same element.
     */
    java.util.List<com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKey> getAttachmentMetadatumList();
    
    /**
     * Returns all current children in document order in an array whose length equals
     * sizeOfAttachmentMetadatumArray().
     */
    com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKey[] getAttachmentMetadatumArray();
    
    /**
     * Valid indexes run from 0 to sizeOfAttachmentMetadatumArray() - 1; with two children, index 2
     * is already past the end.
     */
    com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKey getAttachmentMetadatumArray(int i);
    
    /**
     * The count of children present right now; it is the exclusive upper bound for get, set and
     * remove, and the largest index that insertNewAttachmentMetadatum accepts.
     */
    int sizeOfAttachmentMetadatumArray();
    
    /**
     * Replaces the whole sequence, so afterwards the child count equals the array's length, and an
     * empty array leaves no children.
     */
    void setAttachmentMetadatumArray(com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKey[] attachmentMetadatumArray);
    
    /**
     * Overwrites the child at an existing position without changing the count, so i must already
     * be below sizeOfAttachmentMetadatumArray().
     */
    void setAttachmentMetadatumArray(int i, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKey attachmentMetadatum);
    
    /**
     * Creates an empty child at position i and returns it for filling in, and every later child
     * moves up one place. For example, with three children, inserting at 1 puts the old entries at
     * 0, 2 and 3 for a size of 4, while inserting at 3 is the same as appending.
     */
    com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKey insertNewAttachmentMetadatum(int i);
    
    /**
     * Appends an empty child after the last one and returns it; its index equals the size before
     * the call.
     */
    com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKey addNewAttachmentMetadatum();
    
    /**
     * Deletes the child at i, and every later child moves down one place, so a loop that removes
     * while counting upward skips the element that slides into the freed slot.
     */
    void removeAttachmentMetadatum(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds an instance with no children through the current thread's context type loader,
         * which must be able to see this schema type; the cast is valid because the loader is
         * asked for exactly this type.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKeyList newInstance() {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKeyList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKeyList.type, null );  }
        
        /**
         * Calling this overload with null options is the same as calling the no-argument form,
         * because that form passes null here.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKeyList newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKeyList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKeyList.type, options );  }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKeyList parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML of this type; malformed text causes an XmlException,
          // never a null result.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKeyList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKeyList.type, null );  }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKeyList parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The options are passed to the loader unchanged, so any parsing behaviour they select
          // is applied there and not in this class.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKeyList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKeyList.type, options );  }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKeyList parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader reads the file's contents: a missing or unreadable file causes IOException,
          // and bad content causes XmlException.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKeyList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKeyList.type, null );  }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKeyList parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same file path as the overload above, with caller options passed to the loader.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKeyList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKeyList.type, options );  }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKeyList parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The content is fetched from the URL before parsing, so network or access failures
          // appear as IOException, separate from XML errors.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKeyList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKeyList.type, null );  }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKeyList parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same URL path as the overload above, with caller options passed on.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKeyList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKeyList.type, options );  }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKeyList parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader decodes the raw bytes itself; this is the overload to use when the
          // document's own encoding declaration should decide the character set.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKeyList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKeyList.type, null );  }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKeyList parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same stream path as the overload above, with caller options passed on.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKeyList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKeyList.type, options );  }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKeyList parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The characters are already decoded by the Reader, so the document's encoding
          // declaration does not decide how its bytes are read.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKeyList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKeyList.type, null );  }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKeyList parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same Reader path as the overload above, with caller options passed on.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKeyList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKeyList.type, options );  }
        
        /** @param sr an XMLStreamReader to use as the source of events for building the object */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKeyList parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the object from the StAX events that the reader supplies; only XmlException is
          // declared, because this method opens no stream of its own.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKeyList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKeyList.type, null );  }
        
        /** @param sr an XMLStreamReader to use as the source of events for building the object */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKeyList parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same StAX path as the overload above, with caller options passed on.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKeyList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKeyList.type, options );  }
        
        /** @param node the Node to use as the source of events for building the object */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKeyList parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the object from an existing DOM tree rather than from text, so no character
          // parsing or I/O takes place here.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKeyList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKeyList.type, null );  }
        
        /** @param node the Node to use as the source of events for building the object */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKeyList parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same DOM path as the overload above, with caller options passed on.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKeyList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKeyList.type, options );  }
        
        /**
         * Parses from the XmlBeans XMLInputStream type rather than a standard StAX reader; errors
         * from that stream arrive as its own XMLStreamException.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKeyList parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKeyList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKeyList.type, null );  }
        
        /**
         * Same XMLInputStream path as the overload above, with caller options passed on.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKeyList parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKeyList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKeyList.type, options );  }
        
        /**
         * Wraps the given stream so that events read through the returned stream are checked
         * against this schema type; no object is built, and the caller consumes the returned
         * stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKeyList.type, null );  }
        
        /**
         * Same wrapping as the overload above, with caller options passed to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKeyList.type, options );  }
        
        private Factory() { } // No instance of this class allowed
    }
}
