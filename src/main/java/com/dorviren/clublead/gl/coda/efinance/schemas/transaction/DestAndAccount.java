/*
 * Binds one XML schema type pairing a destination code with an account code. Each code has plain
 * String accessors plus xget/xset forms that work on the schema-typed value, TypeGeneralCode for
 * the destination and TypeAcCode for the account. Only the destination code has isSet and unset
 * methods, so it is the one element a caller can test for or remove. The nested Factory creates
 * empty instances or parses XML from the usual sources, always resolving against the static type
 * constant through the context type loader.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML schema type.
 * Java type: com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount
 */
public interface DestAndAccount extends XmlObject
{
    /**
     * Looked up once, when the interface is initialised, from the compiled type system named here
     * via this interface's class loader; the handle picks this type out of that system. If either
     * string stops matching the compiled schema resources, no Factory method has a type to bind
     * to.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(DestAndAccount.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
        .resolveHandle("destandaccount5150type");
    
    /**
     * Gets the "DestinationCode" element
     */
    java.lang.String getDestinationCode();
    
    /**
     * Gets (as xml) the "DestinationCode" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode xgetDestinationCode();
    
    /**
     * True if has "DestinationCode" element
     */
    boolean isSetDestinationCode();
    
    /**
     * Sets the "DestinationCode" element
     */
    void setDestinationCode(java.lang.String destinationCode);
    
    /**
     * Sets (as xml) the "DestinationCode" element
     */
    void xsetDestinationCode(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode destinationCode);
    
    /**
     * Unsets the "DestinationCode" element
     */
    void unsetDestinationCode();
    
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
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount newInstance() {
          // Starts with neither element present. isSetDestinationCode reports whether the
          // destination code is present, and there is no such check for the account code, so
          // callers must set it themselves before the instance is used as a complete pair.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount) XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount newInstance(XmlOptions options) {
          // Same as the no-argument form, except the caller's options reach the loader when the
          // instance is created.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount) XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount parse(java.lang.String xmlAsString) throws XmlException {
          // The text is parsed as a complete XML document and bound to this type through the
          // context type loader; anything that fails to parse is reported as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // Variant that passes caller-chosen loading options along with the string.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount parse(java.io.File file) throws XmlException, java.io.IOException {
          // Reads the named file; disk problems come back as IOException and parse problems as
          // XmlException, so callers can tell the two apart.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount) XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          // File variant that also takes loading options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount) XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount parse(java.net.URL u) throws XmlException, java.io.IOException {
          // Opens and reads the URL, which may mean network access; connection or read failures
          // are reported as IOException before any binding happens.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount) XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          // URL variant that also takes loading options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount) XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // Bytes are handed to the parser undecoded, leaving it to determine the character
          // encoding from the document.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount) XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          // Byte-stream variant that also takes loading options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount) XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount parse(java.io.Reader r) throws XmlException, java.io.IOException {
          // The Reader supplies already-decoded characters, so any encoding named in the XML
          // declaration does not change how the text is read.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount) XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          // Character-reader variant that also takes loading options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount) XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Consumes events from a StAX reader rather than raw text; only XmlException is
          // declared, so read and parse problems share that single exception type.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount) XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          // StAX variant that also takes loading options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount) XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount parse(org.w3c.dom.Node node) throws XmlException {
          // Takes XML that already lives in a DOM tree and binds the node's content to this type
          // without serialising it to text first.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount) XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          // DOM variant that also takes loading options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount) XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount.type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Accepts XmlBeans' own XMLInputStream rather than a javax.xml.stream reader, so errors
          // from that stream arrive as the XmlBeans XMLStreamException instead of IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount) XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream variant that also takes loading options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount) XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapped stream instead of a bound object; the wrapper checks events against
          // this type while they are read, so nothing is validated until the caller consumes it.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper that also takes caller-supplied options.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount.type, options );
        }
        
        /**
         * Making the constructor private means Factory is used only through its static methods and
         * is never instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
