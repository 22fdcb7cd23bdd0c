/*
 * Maps one string-based schema simple type onto a Java interface and collects static factory
 * methods for building or reading values of it. The SchemaType constant is resolved once at
 * interface initialization, and the Factory passes it to every XMLBeans call, so each result is
 * requested as this type. newValue asks that SchemaType directly. All other methods use
 * XmlBeans.getContextTypeLoader(), whose view of compiled schemas follows the current thread's
 * context class loader. Except for newValue, methods come in pairs that differ only in passing
 * null or the caller's XmlOptions.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML type.
 */
public interface TypeFormulaText extends org.apache.xmlbeans.XmlString
{
    /**
     * Being an interface field, it is implicitly public, static and final, so the two-step lookup
     * runs once and its result is shared. The first step finds a type system by name through the
     * class loader of TypeFormulaText; the second resolves a handle inside it, and the cast
     * narrows that result to SchemaType. Every Factory method depends on this one value, so
     * changing either string changes all of them.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeFormulaText.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeformulatext54e8type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Wraps a Java object as a value of this string type via the SchemaType, independently of
         * the thread's context type loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFormulaText newValue(Object obj) {
          // The cast is required because SchemaType.newValue is declared to return a broader
          // simple-value type.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFormulaText) type.newValue( obj ); }
        
        /**
         * Builds an empty instance with no options; null tells the loader to use its defaults.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFormulaText newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFormulaText) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Identical to the call above whenever options is null.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFormulaText newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFormulaText) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFormulaText parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Expects XML text inside the string, not a location; because nothing external is
          // opened, only XmlException is declared.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFormulaText) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFormulaText parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFormulaText) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFormulaText parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Disk reads may fail independently of the content, which is why IOException is declared
          // alongside XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFormulaText) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFormulaText parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFormulaText) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFormulaText parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Retrieval of the URL happens inside the type loader, so access errors appear as
          // IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFormulaText) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFormulaText parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFormulaText) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFormulaText parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Bytes go to the loader undecoded, while the Reader overloads below hand over
          // characters that were decoded before the call.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFormulaText) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFormulaText parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFormulaText) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFormulaText parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The charset for a Reader was settled when it was built, outside this method.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFormulaText) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFormulaText parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFormulaText) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFormulaText parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads through StAX and declares only XmlException, with no IOException as in the
          // stream and file forms.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFormulaText) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFormulaText parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFormulaText) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFormulaText parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds from a DOM node already in memory, so no text source is read.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFormulaText) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFormulaText parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFormulaText) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Accepts XMLBeans' own XMLInputStream, and that package's XMLStreamException may be
         * thrown as well.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFormulaText parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFormulaText) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        /**
         * Forwards options unchanged and uses the shared type, so the result type is the same as
         * for every other input overload.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFormulaText parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFormulaText) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Returns a validating XMLInputStream wrapped around xis rather than a parsed value, so no
         * cast is needed. Events are checked against type as the caller reads them.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        /**
         * With null options this matches the single-argument wrapper exactly.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * All members are static and rely only on their arguments and type, so the class is
         * reached only through its name.
         */
        private Factory() { } // No instance of this class allowed
    }
}
