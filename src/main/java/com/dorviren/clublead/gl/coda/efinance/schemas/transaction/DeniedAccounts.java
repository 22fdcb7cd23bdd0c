/*
 * Binds one XML schema type whose only content is a single "DeniedAccounts" child element holding
 * a DestAndAccountList. The nested Factory is the only way shown to obtain an instance: it either
 * creates an empty one or parses XML from a string, file, URL, byte stream, character reader, StAX
 * reader, DOM node or XMLInputStream. Every Factory path hands the static type constant to the
 * context type loader, so the result is bound to this schema type. Once obtained, the child is
 * read with getDeniedAccounts, replaced with setDeniedAccounts, or created in place with
 * addNewDeniedAccounts.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML schema type.
 * Java type: com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DeniedAccounts
 */
public interface DeniedAccounts extends XmlObject
{
    /**
     * Resolved once, when the interface is initialised: the compiled type system is looked up by
     * name through this interface's own class loader, and the handle then selects this type within
     * it. Both strings must match the compiled schema resources on the classpath, because every
     * Factory method below depends on this constant.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(DeniedAccounts.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
        .resolveHandle("deniedaccounts0867type");
    
    /**
     * Gets the "DeniedAccounts" element
     */
    DestAndAccountList getDeniedAccounts();
    
    /**
     * Sets the "DeniedAccounts" element
     */
    void setDeniedAccounts(DestAndAccountList deniedAccounts);
    
    /**
     * Appends and returns a new empty "DeniedAccounts" element
     */
    DestAndAccountList addNewDeniedAccounts();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns a new, empty instance with no DeniedAccounts child yet, so addNewDeniedAccounts
         * or setDeniedAccounts has to run before the child can be read back.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DeniedAccounts newInstance() {
          // The thread's context class loader is used here, while the type constant was resolved
          // through the interface's own loader, so where several class loaders exist both must be
          // able to see the compiled schema; null selects default options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DeniedAccounts) XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DeniedAccounts.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DeniedAccounts newInstance(XmlOptions options) {
          // Same as the no-argument form, except the caller's options are passed to the loader
          // when the instance is created.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DeniedAccounts) XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DeniedAccounts.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DeniedAccounts parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the whole string as one XML document and binds it to this type; malformed input
          // surfaces as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DeniedAccounts) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DeniedAccounts.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DeniedAccounts parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // Options let the caller adjust how the document is loaded before it is bound to this
          // type.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DeniedAccounts) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DeniedAccounts.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DeniedAccounts parse(java.io.File file) throws XmlException, java.io.IOException {
          // The file is read from disk, so read failures come out as IOException, separately from
          // XmlException for XML that cannot be parsed.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DeniedAccounts) XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DeniedAccounts.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DeniedAccounts parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DeniedAccounts) XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DeniedAccounts.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DeniedAccounts parse(java.net.URL u) throws XmlException, java.io.IOException {
          // Opening the URL may involve network access, and any failure to connect or read is
          // reported as IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DeniedAccounts) XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DeniedAccounts.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DeniedAccounts parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          // URL variant that also takes loading options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DeniedAccounts) XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DeniedAccounts.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DeniedAccounts parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // The input is raw bytes, so the parser works out the character encoding from the
          // document itself.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DeniedAccounts) XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DeniedAccounts.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DeniedAccounts parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          // Byte-stream variant that also takes loading options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DeniedAccounts) XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DeniedAccounts.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DeniedAccounts parse(java.io.Reader r) throws XmlException, java.io.IOException {
          // A Reader already delivers characters, so decoding has happened before the parser sees
          // the text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DeniedAccounts) XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DeniedAccounts.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DeniedAccounts parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DeniedAccounts) XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DeniedAccounts.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DeniedAccounts parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Pulls events from a StAX reader instead of raw text; no IOException is declared here,
          // so problems are reported only as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DeniedAccounts) XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DeniedAccounts.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DeniedAccounts parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DeniedAccounts) XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DeniedAccounts.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DeniedAccounts parse(org.w3c.dom.Node node) throws XmlException {
          // Binds the content of an existing DOM node, so XML already held in a DOM tree can be
          // used without writing it back to text first.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DeniedAccounts) XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DeniedAccounts.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DeniedAccounts parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DeniedAccounts) XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DeniedAccounts.type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DeniedAccounts parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from XmlBeans' own XMLInputStream type, which is separate from the
          // javax.xml.stream reader above; its stream errors come out as that package's
          // XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DeniedAccounts) XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DeniedAccounts.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DeniedAccounts parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DeniedAccounts) XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DeniedAccounts.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Does not build an instance: it wraps the given stream in one that checks events
          // against this type as they are read, and returns that stream.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DeniedAccounts.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller-supplied options.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DeniedAccounts.type, options );
        }
        
        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
