/*
 * Defines a string schema type on top of XmlString and supplies a nested Factory for creating and
 * parsing its instances. Each Factory method forwards to the XmlBeans context type loader with the
 * interface's shared SchemaType and narrows the result to this interface. That SchemaType is
 * fetched once from a type system named in the field initializer, using this interface's class
 * loader. TypeApplicationNameb has the same Java surface but resolves a different handle, so the
 * two are distinct schema types and their instances are not interchangeable through the casts.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * Only a schema type constant and a Factory are added here. String access comes from XmlString,
 * for example through getStringValue.
 */
public interface TypeApplicationName extends org.apache.xmlbeans.XmlString {
    /**
     * Runs once, when the interface is initialized. The type system name is the one shared across
     * this package, and the handle string picks out this type. A RuntimeException thrown here
     * surfaces wrapped in an ExceptionInInitializerError.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
            .typeSystemForClassLoader(
                    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationName.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typeapplicationnamef6b0type");
    
    /**
     * Because it is nested in an interface it is implicitly static, and its private constructor
     * leaves only its static methods usable.
     */
    public static final class Factory {
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationName newValue(
                final java.lang.Object v) {
            // Builds a value of this type straight from the SchemaType, for example from a String,
            // without parsing any XML markup.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationName) type.newValue(v);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationName newInstance() {
            // A new instance with no value set, created with default options, since null is
            // passed.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationName) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationName newInstance(
                final org.apache.xmlbeans.XmlOptions options) {
            // Forwards the caller's options. Passing null behaves like the no-argument
            // newInstance.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationName) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(type, options);
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationName parse(
                final java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // The string must contain XML markup. A bare value is given to newValue instead.
            // Malformed input raises XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationName) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, type, null);
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationName parse(
                final java.lang.String xmlAsString, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // Options variant of the String overload. Each input kind that follows has the same
            // null and options pair.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationName) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, type, options);
        }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationName parse(
                final java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // I/O problems with the file propagate as IOException, while parse errors raise
            // XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationName) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file, type, null);
        }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationName parse(
                final java.io.File file, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Options variant for files, for example with XmlOptions.setLoadLineNumbers() so that
            // line information is recorded while loading.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationName) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file, type, options);
        }
        
        /** @param u the url from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationName parse(final java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Content is fetched through the URL, so connection or read failures become
            // IOException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationName) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u, type, null);
        }
        
        /** @param u the url from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationName parse(final java.net.URL u,
                final org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Options variant of the URL overload. A null argument here matches the one-argument
            // form.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationName) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u, type, options);
        }
        
        /** @param is the inputstream to use */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationName parse(
                final java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The parser determines the encoding from the bytes, through the XML declaration or
            // byte order mark.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationName) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is, type, null);
        }
        
        /** @param is the inputstream to use */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationName parse(
                final java.io.InputStream is, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The stream goes straight to the loader. Nothing here buffers it or closes it.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationName) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is, type, options);
        }
        
        /** @param r a reader to pull the document from */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationName parse(
                final java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The Reader supplies characters that are already decoded, so the encoding named in
            // the XML declaration is not applied again.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationName) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r, type, null);
        }
        
        /** @param r a reader to pull the document from */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationName parse(
                final java.io.Reader r, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Options variant of the Reader overload, passing the same reader along with the
            // caller's options.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationName) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r, type, options);
        }
        
        /** @param sr an xmlstreamreader to pull the document from */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationName parse(
                final javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // Parses from a caller-supplied StAX reader. Only XmlException is declared.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationName) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr, type, null);
        }
        
        /** @param sr an xmlstreamreader to pull the document from */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationName parse(
                final javax.xml.stream.XMLStreamReader sr, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // Options variant of the StAX overload. Only the options argument differs from the
            // one-argument form.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationName) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr, type, options);
        }
        
        /** @param node the dom node to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationName parse(
                final org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Starts from a DOM node rather than text, so no character decoding takes place.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationName) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node, type, null);
        }
        
        /** @param node the dom node to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationName parse(
                final org.w3c.dom.Node node, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // Options variant of the DOM overload, forwarding the node and the options unchanged.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationName) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node, type, options);
        }
        
        /** @param xis the xml input stream to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationName parse(
                final org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Consumes XmlBeans XMLInputStream events. That package's XMLStreamException may be
            // thrown while they are read.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationName) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis, type, null);
        }
        
        /** @param xis the xml input stream to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationName parse(
                final org.apache.xmlbeans.xml.stream.XMLInputStream xis, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Options variant of the XMLInputStream overload, with the same checked exceptions.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationName) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis, type, options);
        }
        
        /** Wraps the stream so its content is validated against this type. */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                final org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // No instance results. The returned stream validates events against this type as the
            // caller reads them.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }
        
        /** Wraps the stream so its content is validated against this type. */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                final org.apache.xmlbeans.xml.stream.XMLInputStream xis, final org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Options variant of the validating wrapper. The options reach the loader together
            // with the source stream.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }
        
        private Factory() {
        } // No instance of this class allowed
    }
}
