/*
 * Ties one schema simple type built on xs:short to a Java interface and gives callers static ways
 * to create or parse values of it. Its SchemaType is looked up a single time when the interface
 * initializes. Each Factory method hands that shared constant to XMLBeans, so results are
 * requested as this type. Only newValue works on the SchemaType directly; the rest ask
 * XmlBeans.getContextTypeLoader(), which depends on the calling thread's context class loader.
 * Every other method exists as a pair, one passing null options and one passing the caller's
 * XmlOptions through.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML type.
 */
public interface TypeFieldWidthB extends org.apache.xmlbeans.XmlShort
{
    /**
     * As an interface field this is implicitly static and final, so the resolution happens once
     * and is shared by all callers. The type system name and the handle are both fixed strings.
     * The first is resolved against the class loader of TypeFieldWidthB and the second picks the
     * component within it, so editing either one retargets every factory method below.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeFieldWidthB.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typefieldwidthb798btype");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Turns a Java object into a value of this type through the SchemaType itself. The base
         * xs:short admits only whole numbers from -32768 to 32767, so, for example, 40000 is not a
         * valid value of this type.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFieldWidthB newValue(Object obj) {
          // The cast is needed because SchemaType.newValue returns a general simple-value type
          // rather than TypeFieldWidthB.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFieldWidthB) type.newValue( obj ); }
        
        /**
         * Produces an empty instance with null options, meaning the loader's defaults apply.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFieldWidthB newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFieldWidthB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * With options null, this issues the identical call to the no-argument version.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFieldWidthB newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFieldWidthB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFieldWidthB parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The argument is the XML text itself rather than a file name; only XmlException is
          // declared, since no I/O source is opened.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFieldWidthB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFieldWidthB parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFieldWidthB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFieldWidthB parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File input can fail on reading as well as on content, hence IOException next to
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFieldWidthB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFieldWidthB parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFieldWidthB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFieldWidthB parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens and reads the URL, so network or access problems surface as
          // IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFieldWidthB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFieldWidthB parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFieldWidthB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFieldWidthB parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Supplies undecoded bytes, so the loader rather than the caller handles the conversion
          // to characters, unlike the Reader forms.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFieldWidthB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFieldWidthB parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFieldWidthB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFieldWidthB parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader already delivers characters, so its creator chose the charset before this
          // call.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFieldWidthB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFieldWidthB parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFieldWidthB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFieldWidthB parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // The StAX overloads declare only XmlException, without the IOException of the file, URL
          // and stream forms.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFieldWidthB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFieldWidthB parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFieldWidthB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFieldWidthB parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Works from a DOM node already in memory, so nothing is read from an external source.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFieldWidthB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFieldWidthB parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFieldWidthB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Takes the XMLBeans-specific XMLInputStream and can additionally fail with that package's
         * XMLStreamException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFieldWidthB parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFieldWidthB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        /**
         * The options are forwarded unchanged, and the fixed type argument gives the same result
         * type whichever input overload is used.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFieldWidthB parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeFieldWidthB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Gives back a validating XMLInputStream wrapped around xis instead of a parsed value. The
         * short value is checked against type while the caller consumes events, so nothing needs a
         * cast.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        /**
         * Options variant of the wrapper; passing null makes it behave as the one-argument form.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * Since all members are static and draw only on their arguments and type, the class is
         * used purely through its name.
         */
        private Factory() { } // No instance of this class allowed
    }
}
