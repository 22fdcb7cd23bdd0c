/*
 * Provides a string schema type derived from XmlString, reachable through a nested Factory that
 * creates, converts and parses instances. Each Factory method passes the interface's single
 * SchemaType to the XmlBeans context type loader, or calls the SchemaType directly in newValue,
 * and then casts the result to this interface. The SchemaType is resolved once, at interface
 * initialization, from the type system that the other types in this package use. Its handle
 * differs from TypeApplicationName's, so instances of one do not satisfy casts to the other.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * Apart from the schema type constant and Factory, its behavior comes from XmlString, such as
 * reading the text through getStringValue.
 */
public interface TypeApplicationNameb extends org.apache.xmlbeans.XmlString {
    /**
     * Evaluated once, during interface initialization. It loads the package's shared type system
     * through this interface's class loader and resolves this type's own handle. A
     * RuntimeException here becomes an ExceptionInInitializerError.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
            .typeSystemForClassLoader(
                    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationNameb.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typeapplicationnamebc662type");
    
    /**
     * Implicitly static as a member of an interface. The private constructor means only its static
     * methods are ever used.
     */
    public static final class Factory {
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationNameb newValue(
                final java.lang.Object v) {
            // Converts a Java object, for example a String, into a value of this type through the
            // SchemaType itself, without parsing XML.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationNameb) type.newValue(v);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationNameb newInstance() {
            // Creates a new instance with no value yet, under the loader's defaults.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationNameb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationNameb newInstance(
                final org.apache.xmlbeans.XmlOptions options) {
            // Sends the caller's options to the loader. With null, the result matches
            // newInstance().
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationNameb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(type, options);
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationNameb parse(
                final java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Expects XML markup in the string, not a plain value. Malformed markup raises
            // XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationNameb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, type, null);
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationNameb parse(
                final java.lang.String xmlAsString, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // Options variant of the String overload. The same pairing of null and options
            // continues for each input kind below.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationNameb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, type, options);
        }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationNameb parse(
                final java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Failures reading the file surface as IOException, while failures in the XML raise
            // XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationNameb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file, type, null);
        }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationNameb parse(
                final java.io.File file, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Options variant of the File overload. The file and the options reach the loader
            // untouched.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationNameb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file, type, options);
        }
        
        /** @param u the url from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationNameb parse(final java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Retrieves the document through the URL, so connection or read errors become
            // IOException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationNameb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u, type, null);
        }
        
        /** @param u the url from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationNameb parse(final java.net.URL u,
                final org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Options variant of the URL overload. Null options give the one-argument behavior.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationNameb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u, type, options);
        }
        
        /** @param is the inputstream to use */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationNameb parse(
                final java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Leaves encoding detection to the parser, which reads the XML declaration or byte
            // order mark from the bytes.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationNameb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is, type, null);
        }
        
        /** @param is the inputstream to use */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationNameb parse(
                final java.io.InputStream is, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Hands the stream to the loader as it is. This method adds no buffering and does not
            // close the stream.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationNameb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is, type, options);
        }
        
        /** @param r a reader to pull the document from */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationNameb parse(
                final java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Characters from a Reader are already decoded, so the declared encoding does not
            // affect how they are read.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationNameb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r, type, null);
        }
        
        /** @param r a reader to pull the document from */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationNameb parse(
                final java.io.Reader r, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Options variant of the Reader overload, with the same reader passed on.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationNameb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r, type, options);
        }
        
        /** @param sr an xmlstreamreader to pull the document from */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationNameb parse(
                final javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // Reads from a StAX reader the caller provides. XmlException is the only checked
            // exception declared.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationNameb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr, type, null);
        }
        
        /** @param sr an xmlstreamreader to pull the document from */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationNameb parse(
                final javax.xml.stream.XMLStreamReader sr, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // Options variant of the StAX overload. Only the options argument differs from the
            // one-argument form.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationNameb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr, type, options);
        }
        
        /** @param node the dom node to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationNameb parse(
                final org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Starts from an existing DOM node, so there is no text to decode.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationNameb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node, type, null);
        }
        
        /** @param node the dom node to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationNameb parse(
                final org.w3c.dom.Node node, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // Options variant of the DOM overload. Null options are passed through unchanged.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationNameb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node, type, options);
        }
        
        /** @param xis the xml input stream to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationNameb parse(
                final org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Reads XmlBeans XMLInputStream events. Besides XmlException, that package's
            // XMLStreamException can occur while the events are read.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationNameb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis, type, null);
        }
        
        /** @param xis the xml input stream to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationNameb parse(
                final org.apache.xmlbeans.xml.stream.XMLInputStream xis, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Options variant of the XMLInputStream overload, with the same pair of checked
            // exceptions.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeApplicationNameb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis, type, options);
        }
        
        /** Wraps the stream so its content is validated against this type. */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                final org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Builds nothing. It wraps the stream so that events are validated against this type
            // while the caller reads them.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }
        
        /** Wraps the stream so its content is validated against this type. */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                final org.apache.xmlbeans.xml.stream.XMLInputStream xis, final org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Options variant of the validating wrapper, passing the caller's options to the
            // loader together with this type.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }
        
        private Factory() {
        } // No instance of this class allowed
    }
}
