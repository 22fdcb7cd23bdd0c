/*
 * Binds an XML record with three optional child values, Id, BusinessObjectKey and Site. Each value
 * can be read or written as a plain Java value through get and set, or as its schema-typed
 * XmlObject through xget and xset. Every accessor works on the same underlying XmlBeans store, so
 * a value written one way reads back the other way, and isSet and unset report or clear whether
 * the element exists rather than its value. Standalone instances are built or parsed by the nested
 * Factory, whose every method resolves against the static type field through the thread's context
 * type loader; each input source has one overload taking XmlOptions and one passing null for
 * defaults.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment;

public interface AttachmentOwnershipKey extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is initialized, by looking up this handle in the named
     * type system through this interface's own class loader. If that lookup throws, the interface
     * fails to initialize and no Factory method can run, since each one hands this value to the
     * type loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AttachmentOwnershipKey.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("attachmentownershipkeyb4b6type");
    
    /**
     * Returns the Id element's value converted to BigDecimal, or null when the element is absent,
     * so test isSetId first where a missing Id must be told apart from a present one.
     */
    java.math.BigDecimal getId();
    
    /**
     * Returns the same Id element as its schema-typed TypeDbGuid object instead of a converted
     * number; it is null when the element is absent.
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDbGuid xgetId();
    
    /**
     * True only while the Id element exists: setId or xsetId makes it true, and unsetId makes it
     * false.
     */
    boolean isSetId();
    
    /**
     * Creates the Id element if it is absent and then stores the number; xsetId below writes the
     * same element from a typed TypeDbGuid instead.
     */
    void setId(java.math.BigDecimal id);
    
    void xsetId(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDbGuid id);
    
    /**
     * Removes the Id element entirely, after which getId and xgetId return null and isSetId
     * returns false.
     */
    void unsetId();
    
    /**
     * BusinessObjectKey follows the same pattern as Id: this String and the TypeBusinessObjectKey
     * from xgetBusinessObjectKey view one element, and both are null when it is missing.
     */
    java.lang.String getBusinessObjectKey();
    
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBusinessObjectKey xgetBusinessObjectKey();
    
    boolean isSetBusinessObjectKey();
    
    /**
     * Setting either form creates the element when it is absent; unsetBusinessObjectKey deletes it
     * again, so isSetBusinessObjectKey goes back to false.
     */
    void setBusinessObjectKey(java.lang.String businessObjectKey);
    
    void xsetBusinessObjectKey(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBusinessObjectKey businessObjectKey);
    
    void unsetBusinessObjectKey();
    
    /**
     * Site is the third optional value, read here as a String or through xgetSite as a TypeName,
     * with the same null-when-absent rule as the other two.
     */
    java.lang.String getSite();
    
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeName xgetSite();
    
    boolean isSetSite();
    
    /**
     * setSite and xsetSite write the same element, so the last call of either one wins; unsetSite
     * removes it.
     */
    void setSite(java.lang.String site);
    
    void xsetSite(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeName site);
    
    void unsetSite();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKey newInstance() {
          // Builds an empty instance of this type with default options; no child is present yet,
          // so all three isSet methods start out false.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKey) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( AttachmentOwnershipKey.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKey newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Same as the no-argument form, but the given options go to the type loader, which also
          // accepts null as the defaults.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKey) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( AttachmentOwnershipKey.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKey parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string and binds the result to this type; badly formed XML raises
          // XmlException.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKey) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, AttachmentOwnershipKey.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKey parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKey) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, AttachmentOwnershipKey.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKey parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file; read failures surface as IOException and parse failures as
          // XmlException.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKey) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, AttachmentOwnershipKey.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKey parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKey) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, AttachmentOwnershipKey.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKey parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the content from the URL before parsing, so access or network errors arrive as
          // IOException.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKey) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, AttachmentOwnershipKey.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKey parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKey) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, AttachmentOwnershipKey.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKey parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads raw bytes and leaves character decoding to the parser, unlike the Reader
          // overload, which takes characters that are already decoded.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKey) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, AttachmentOwnershipKey.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKey parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKey) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, AttachmentOwnershipKey.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKey parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader supplies decoded characters, so any encoding declared in the XML text does
          // not change how they are read.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKey) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, AttachmentOwnershipKey.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKey parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKey) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, AttachmentOwnershipKey.type, options );
        }
        
        /** @param sr an XMLStreamReader to use as the source of events for the parser */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKey parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the object from the events the StAX reader delivers; no IOException is
          // declared, and reading errors surface as XmlException.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKey) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, AttachmentOwnershipKey.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKey parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKey) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, AttachmentOwnershipKey.type, options );
        }
        
        /** @param node the Node to use as the source of events for the parser */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKey parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Problems mapping the DOM content onto this type raise XmlException; nothing is read
          // from outside, so no IOException is declared.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKey) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, AttachmentOwnershipKey.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKey parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKey) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, AttachmentOwnershipKey.type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKey parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses XmlBeans' own XMLInputStream event API from its xml.stream package, which is
          // separate from javax.xml.stream; stream errors come as that package's
          // XMLStreamException.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKey) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, AttachmentOwnershipKey.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKey parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKey) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, AttachmentOwnershipKey.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Does not build an object: it returns a wrapping stream that checks the events passing
          // through it against this type, so validation errors appear while the caller reads.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, AttachmentOwnershipKey.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same validating wrapper, with the given options passed to the type loader; the
          // one-argument form passes null.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, AttachmentOwnershipKey.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
