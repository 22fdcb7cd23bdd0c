/*
 * Binds an XML list made of a repeated AttachmentOwnership child element whose entries are typed
 * as the AttachmentOwnership binding. AttachmentOwnershipKeyList uses the same element name but
 * AttachmentOwnershipKey entries instead. Entries can be read and changed through a List, an
 * array, or zero-based single-entry methods, all working on one ordered run of child elements, so
 * indexes depend on the current count. insertNewAttachmentOwnership and addNewAttachmentOwnership
 * create an entry inside the document and hand it back to be filled. The nested Factory makes
 * empty or parsed lists against the static type field, offering each input source with and without
 * XmlOptions.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment;

public interface AttachmentOwnershipList extends org.apache.xmlbeans.XmlObject
{
    /**
     * Set once, at interface initialization, by resolving this handle in the named type system
     * through this interface's class loader. If resolution throws, the interface cannot initialize
     * and none of the Factory methods, all of which use this value, can run.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AttachmentOwnershipList.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("attachmentownershiplistf89btype");
    
    /**
     * The returned List is backed by the document, so changes made through it appear in the XML
     * and in sizeOfAttachmentOwnershipArray.
     */
    java.util.List<com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership> getAttachmentOwnershipList();
    
    /**
     * Returns an array holding the entries present at the time of the call; with no entries it has
     * length zero.
     */
    com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership[] getAttachmentOwnershipArray();
    
    /**
     * Fetches the entry at zero-based index i; when i is negative or not less than
     * sizeOfAttachmentOwnershipArray, IndexOutOfBoundsException is raised.
     */
    com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership getAttachmentOwnershipArray(int i);
    
    /**
     * Number of entries now present; valid indexes run from 0 to this value minus 1.
     */
    int sizeOfAttachmentOwnershipArray();
    
    /**
     * Replaces every entry with those in the array, leaving exactly as many entries as the array
     * has elements.
     */
    void setAttachmentOwnershipArray(com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership[] attachmentOwnershipArray);
    
    /**
     * Writes the given record's content over the existing entry at i; the entry count does not
     * change.
     */
    void setAttachmentOwnershipArray(int i, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership attachmentOwnership);
    
    /**
     * Inserts a new empty entry before the one now at i: with 4 entries, inserting at 4 places it
     * last and inserting at 0 places it first, and the size becomes 5 either way.
     */
    com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership insertNewAttachmentOwnership(int i);
    
    /**
     * Adds a new empty entry at the end and returns it; on an empty list it becomes index 0.
     */
    com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership addNewAttachmentOwnership();
    
    /**
     * Removes the entry at i, and every later entry moves down one place, so an index held from
     * before the removal can point to a different entry.
     */
    void removeAttachmentOwnership(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipList newInstance() {
          // Produces an empty list of this type with default options, holding zero entries.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( AttachmentOwnershipList.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipList newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Creates the empty list using the supplied options; the no-argument form passes null
          // here.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( AttachmentOwnershipList.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipList parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as a whole and binds the result to this list type; malformed XML
          // raises XmlException.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, AttachmentOwnershipList.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipList parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, AttachmentOwnershipList.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipList parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the named file and parses it, so file access problems raise IOException and bad
          // content raises XmlException.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, AttachmentOwnershipList.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipList parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, AttachmentOwnershipList.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipList parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the content from the URL before binding, so retrieval failures arrive as
          // IOException.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, AttachmentOwnershipList.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipList parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, AttachmentOwnershipList.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipList parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses bytes from the stream, leaving the parser to determine the character encoding.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, AttachmentOwnershipList.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipList parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, AttachmentOwnershipList.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipList parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses characters from the Reader, which have already been decoded by whoever created
          // it.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, AttachmentOwnershipList.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipList parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, AttachmentOwnershipList.type, options );
        }
        
        /** @param sr an XMLStreamReader to use as the source of events for the parser */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipList parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Binds from the StAX reader's events; errors raise XmlException, since no IOException
          // is declared.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, AttachmentOwnershipList.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipList parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, AttachmentOwnershipList.type, options );
        }
        
        /** @param node the Node to use as the source of events for the parser */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipList parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Takes a DOM node as input; only XmlException can arise because no external resource is
          // read.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, AttachmentOwnershipList.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipList parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, AttachmentOwnershipList.type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipList parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from XmlBeans' own XMLInputStream, distinct from javax.xml.stream; its failures
          // come as that API's XMLStreamException.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, AttachmentOwnershipList.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipList parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, AttachmentOwnershipList.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Gives back a stream wrapper that validates events against this list type as they are
          // read, instead of building an object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, AttachmentOwnershipList.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same validating wrapper, with caller options in place of the default null.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, AttachmentOwnershipList.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
