/*
 * Binds an XML list made of a repeated AttachmentOwnership child element, each entry typed as the
 * AttachmentOwnershipKey record holding Id, BusinessObjectKey and Site. Entries are reached as a
 * List, as an array, or one at a time by zero-based index. All of these read and change the same
 * ordered run of child elements, so an index is valid only for the current size. New entries are
 * created in place by insertNewAttachmentOwnership or addNewAttachmentOwnership, which return the
 * new element for the caller to fill. The nested Factory creates empty or parsed lists against the
 * static type field, with an options overload and a null-options form for each source.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment;

public interface AttachmentOwnershipKeyList extends org.apache.xmlbeans.XmlObject
{
    /**
     * Looked up when the interface is initialized, using this handle in the named type system
     * loaded through this interface's class loader. A failing lookup stops the interface from
     * initializing, and every Factory method below depends on this value.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AttachmentOwnershipKeyList.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("attachmentownershipkeylistdef4type");
    
    /**
     * Returns a List view backed by the document, so adding, replacing or removing through it
     * changes the XML and the count reported by sizeOfAttachmentOwnershipArray.
     */
    java.util.List<com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKey> getAttachmentOwnershipList();
    
    /**
     * Unlike the List view, returns an array sized to the count at the time of the call; an empty
     * list gives a zero-length array.
     */
    com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKey[] getAttachmentOwnershipArray();
    
    /**
     * Returns the entry at zero-based position i; for a list of 3, valid indexes are 0 to 2, and
     * any other index raises IndexOutOfBoundsException.
     */
    com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKey getAttachmentOwnershipArray(int i);
    
    /**
     * Current number of entries, which bounds every index-taking method in this interface.
     */
    int sizeOfAttachmentOwnershipArray();
    
    /**
     * Replaces all entries with the given array, so the child count afterwards equals the array
     * length; a zero-length array leaves the list empty.
     */
    void setAttachmentOwnershipArray(com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKey[] attachmentOwnershipArray);
    
    /**
     * Overwrites the content of the entry already at position i with the given record; it does not
     * insert, so i must name an existing entry.
     */
    void setAttachmentOwnershipArray(int i, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKey attachmentOwnership);
    
    /**
     * Creates an empty entry at position i and shifts later entries up: with 3 entries,
     * insertNewAttachmentOwnership(1) makes the new one second, the old second becomes third, and
     * the size becomes 4.
     */
    com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKey insertNewAttachmentOwnership(int i);
    
    /**
     * Appends an empty entry after the last one and returns it, so on a list of 2 the new entry
     * has index 2; its Id, BusinessObjectKey and Site all start unset.
     */
    com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKey addNewAttachmentOwnership();
    
    /**
     * Deletes the entry at i and shifts later entries down: removing index 0 from 3 entries leaves
     * 2, with the old index 1 now at 0.
     */
    void removeAttachmentOwnership(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKeyList newInstance() {
          // Creates a list with no entries, so sizeOfAttachmentOwnershipArray starts at 0 until
          // entries are added.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKeyList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( AttachmentOwnershipKeyList.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKeyList newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Passes the given options to the type loader when creating the empty list; null gives
          // the same result as the no-argument form.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKeyList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( AttachmentOwnershipKeyList.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKeyList parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the entire string and binds it to this list type; malformed XML raises
          // XmlException.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKeyList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, AttachmentOwnershipKeyList.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKeyList parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKeyList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, AttachmentOwnershipKeyList.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKeyList parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file first, so a missing or unreadable file raises IOException before any
          // parsing happens.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKeyList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, AttachmentOwnershipKeyList.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKeyList parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKeyList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, AttachmentOwnershipKeyList.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKeyList parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the content at the URL; connection or access failures come back as
          // IOException.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKeyList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, AttachmentOwnershipKeyList.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKeyList parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKeyList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, AttachmentOwnershipKeyList.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKeyList parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes undecoded bytes, so the parser works out the character encoding itself.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKeyList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, AttachmentOwnershipKeyList.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKeyList parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKeyList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, AttachmentOwnershipKeyList.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKeyList parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes characters that are already decoded, so the encoding is whatever the Reader was
          // built with.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKeyList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, AttachmentOwnershipKeyList.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKeyList parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKeyList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, AttachmentOwnershipKeyList.type, options );
        }
        
        /** @param sr an XMLStreamReader to use as the source of events for the parser */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKeyList parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Binds from StAX events; only XmlException is declared, so read problems surface
          // wrapped in it.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKeyList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, AttachmentOwnershipKeyList.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKeyList parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKeyList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, AttachmentOwnershipKeyList.type, options );
        }
        
        /** @param node the Node to use as the source of events for the parser */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKeyList parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Uses an existing DOM subtree as input; no IOException is possible because nothing is
          // read from outside.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKeyList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, AttachmentOwnershipKeyList.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKeyList parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKeyList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, AttachmentOwnershipKeyList.type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKeyList parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads through XmlBeans' own XMLInputStream API, separate from javax.xml.stream, whose
          // stream errors come as its own XMLStreamException.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKeyList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, AttachmentOwnershipKeyList.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKeyList parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKeyList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, AttachmentOwnershipKeyList.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream rather than a list object; events are checked against this
          // list type as the caller pulls them.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, AttachmentOwnershipKeyList.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same validating wrapper, passing the given options to the type loader instead of null.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, AttachmentOwnershipKeyList.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
