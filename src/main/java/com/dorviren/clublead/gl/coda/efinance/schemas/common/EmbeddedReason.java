/*
 * Wraps a single reason child element of type Reason. getReason reads it and setReason assigns a
 * whole Reason value. addNewReason creates an empty Reason inside this element and returns it, so
 * its fields can be filled in directly without building a separate Reason first. There is no isSet
 * or unset method for the element. Each Factory method passes EmbeddedReason.type to the context
 * type loader to create, parse or validate instances.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

/**
 * An XML EmbeddedReason.
 *
 * This is a complex type.
 */
public interface EmbeddedReason extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized: the type system is located by name
     * through EmbeddedReason's own class loader, and the handle picks out this type. All Factory
     * methods rely on the value, so a failed lookup blocks both creating and parsing.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(EmbeddedReason.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("embeddedreasondc0ftype");
    
    /**
     * Gets the "reason" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.Reason getReason();
    
    /**
     * Sets the "reason" element
     */
    void setReason(com.dorviren.clublead.gl.coda.efinance.schemas.common.Reason reason);
    
    /**
     * Appends and returns a new empty "reason" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.Reason addNewReason();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an EmbeddedReason with no reason element yet. Calling addNewReason or setReason
         * is what puts one in place.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.EmbeddedReason newInstance() {
          // Uses the loader tied to the current thread's context class loader. Null options means
          // defaults, and the cast holds because the loader builds the type passed to it.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.EmbeddedReason) XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.common.EmbeddedReason.type, null );
        }
        
        /**
         * Forwards the caller's options; otherwise identical to the plain form.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.EmbeddedReason newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.EmbeddedReason) XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.common.EmbeddedReason.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.EmbeddedReason parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as a single XML document and returns its content typed as
          // EmbeddedReason. Malformed text ends in XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.EmbeddedReason) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.common.EmbeddedReason.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.EmbeddedReason parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The options influence this parse only.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.EmbeddedReason) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.common.EmbeddedReason.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.EmbeddedReason parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File reading errors show up as IOException, and XML errors as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.EmbeddedReason) XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.common.EmbeddedReason.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.EmbeddedReason parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.EmbeddedReason) XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.common.EmbeddedReason.type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.EmbeddedReason parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader fetches the URL content itself, so network or access failures become
          // IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.EmbeddedReason) XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.common.EmbeddedReason.type, null  );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.EmbeddedReason parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.EmbeddedReason) XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.common.EmbeddedReason.type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.EmbeddedReason parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Raw bytes let the parser pick the decoding, which can follow the document's encoding
          // declaration.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.EmbeddedReason) XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.common.EmbeddedReason.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.EmbeddedReason parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.EmbeddedReason) XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.common.EmbeddedReason.type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.EmbeddedReason parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters from a Reader are already decoded, so the declared encoding is not used to
          // decode them.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.EmbeddedReason) XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.common.EmbeddedReason.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.EmbeddedReason parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.EmbeddedReason) XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.common.EmbeddedReason.type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.EmbeddedReason parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Pulls events from a StAX reader. Since the loader opens no source of its own,
          // IOException is not declared.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.EmbeddedReason) XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.common.EmbeddedReason.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.EmbeddedReason parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.EmbeddedReason) XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.common.EmbeddedReason.type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.EmbeddedReason parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from an existing DOM node instead of from serialized text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.EmbeddedReason) XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.common.EmbeddedReason.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.EmbeddedReason parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.EmbeddedReason) XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.common.EmbeddedReason.type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.EmbeddedReason parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The library's own event stream may add XMLStreamException to the XmlException any
          // parse can raise.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.EmbeddedReason) XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.EmbeddedReason.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.EmbeddedReason parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.EmbeddedReason) XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.EmbeddedReason.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Produces a stream that checks events against EmbeddedReason.type while they are read,
          // rather than building an instance. The caller must read from the returned stream for
          // the checks to take effect.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.EmbeddedReason.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same validating wrapper, passing the caller's options instead of null.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.EmbeddedReason.type, options );
        }
        
        /**
         * Factory serves only as a holder for static methods, and this constructor prevents any
         * instance of it.
         */
        private Factory() { } // No instance of this class allowed
    }
}
