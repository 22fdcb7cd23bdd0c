/*
 * Models one XML complex value that carries three code elements: CmpCode, DocCode and AccountCode.
 * Each element can be read and written in two ways: as a plain Java string through get/set, or as
 * a schema-typed XML object through xget/xset, using TypeGeneralCode, TypeGeneralCodeB and
 * TypeAcCode in that order. The static `type` field binds the interface to its schema type. The
 * nested Factory hands that field to the XMLBeans context type loader to create empty instances or
 * to parse existing XML into this shape. No isSet or unset accessors are declared, so this
 * interface can replace the three elements but never remove them.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML accesslevelparams type.
 *
 * This is a complex type.
 */
public interface AccessLevelParams extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialised: the type system named by the string
     * is loaded through this interface's own class loader, and the handle is looked up in it.
     * Every Factory method passes this SchemaType to the loader, so this value decides what an
     * instance is and what content parsing and validation accept. A failure to load the type
     * system shows up at that first use, not at a later getter or setter call.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(AccessLevelParams.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("accesslevelparams9174type");
    
    /**
     * Gets the "CmpCode" element
     */
    java.lang.String getCmpCode();
    
    /**
     * Gets (as xml) the "CmpCode" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode xgetCmpCode();
    
    /**
     * Sets the "CmpCode" element
     */
    void setCmpCode(java.lang.String cmpCode);
    
    /**
     * Sets (as xml) the "CmpCode" element
     */
    void xsetCmpCode(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode cmpCode);
    
    /**
     * Gets the "DocCode" element
     */
    java.lang.String getDocCode();
    
    /**
     * Gets (as xml) the "DocCode" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB xgetDocCode();
    
    /**
     * Sets the "DocCode" element
     */
    void setDocCode(java.lang.String docCode);
    
    /**
     * Sets (as xml) the "DocCode" element
     */
    void xsetDocCode(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB docCode);
    
    /**
     * Gets the "AccountCode" element
     */
    java.lang.String getAccountCode();
    
    /**
     * Gets (as xml) the "AccountCode" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCode xgetAccountCode();
    
    /**
     * Sets the "AccountCode" element
     */
    void setAccountCode(java.lang.String accountCode);
    
    /**
     * Sets (as xml) the "AccountCode" element
     */
    void xsetAccountCode(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCode accountCode);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns an instance in which none of the three code elements has been written yet;
         * callers fill it through the string setters or the typed xset methods.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccessLevelParams newInstance() {
          // The SchemaType object itself is handed over, so the type built does not hang on a name
          // lookup through the thread's context class loader; null selects the default options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccessLevelParams) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccessLevelParams newInstance(XmlOptions options) {
          // Same as the no-argument form, except that the caller's options reach the loader
          // unchanged instead of null.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccessLevelParams) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccessLevelParams parse(java.lang.String xmlAsString) throws XmlException {
          // Reads the whole string as XML and returns it typed as this interface; text that is not
          // well-formed or not acceptable for `type` raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccessLevelParams) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccessLevelParams parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // Each two-argument parse differs from its one-argument twin only in passing the
          // caller's options instead of null.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccessLevelParams) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccessLevelParams parse(java.io.File file) throws XmlException, java.io.IOException {
          // Reads from the file system, so besides XmlException for bad content an IOException
          // reports a missing or unreadable file.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccessLevelParams) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccessLevelParams parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccessLevelParams) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccessLevelParams parse(java.net.URL u) throws XmlException, java.io.IOException {
          // Fetches the content behind the URL; failures to open or read it come back as
          // IOException, parse failures as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccessLevelParams) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccessLevelParams parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccessLevelParams) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccessLevelParams parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // Reads from the stream's current position; I/O errors raised while reading arrive as
          // IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccessLevelParams) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccessLevelParams parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccessLevelParams) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccessLevelParams parse(java.io.Reader r) throws XmlException, java.io.IOException {
          // Character-based twin of the stream variant, with the same split between IOException
          // for reading and XmlException for content.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccessLevelParams) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccessLevelParams parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccessLevelParams) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccessLevelParams parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Builds the object from the events of a StAX reader; only XmlException is declared
          // here, unlike the stream and Reader forms.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccessLevelParams) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccessLevelParams parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccessLevelParams) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccessLevelParams parse(org.w3c.dom.Node node) throws XmlException {
          // Takes a DOM node instead of text, so no I/O is involved and only XmlException is
          // declared.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccessLevelParams) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccessLevelParams parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccessLevelParams) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccessLevelParams parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Works like the other parse forms on an XMLBeans XMLInputStream, and also declares
          // XMLStreamException for errors raised by that stream.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccessLevelParams) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccessLevelParams parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccessLevelParams) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds no object: it wraps the given stream in one that checks the events it yields
          // against `type`, so content that does not fit is reported while the caller reads.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * The private constructor stops Factory from being instantiated; it only groups the static
         * creation methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
