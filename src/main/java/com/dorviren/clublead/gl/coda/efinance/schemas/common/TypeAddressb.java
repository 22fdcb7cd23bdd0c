/*
 * Declares a string-valued schema type built on XmlString, with a nested Factory as the only way
 * to create or parse instances of it. Every Factory method passes the shared SchemaType held in
 * the interface field to the XmlBeans context type loader, which does the creating, parsing or
 * validating, and then narrows the result to this interface. The field is resolved once, when the
 * interface is first initialized, so it must load before any Factory call can succeed. Each
 * overload without an XmlOptions argument passes null, which leaves the loader's defaults in
 * effect.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * Inherits the string accessors of XmlString, such as getStringValue and setStringValue, and adds
 * only the schema type constant and its Factory.
 */
public interface TypeAddressb extends org.apache.xmlbeans.XmlString {
    /**
     * Interface fields are implicitly public, static and final, so this lookup runs once, at
     * interface initialization. The named type system is loaded through this interface's own class
     * loader, and the handle string selects this type within it. A RuntimeException thrown here
     * surfaces wrapped in an ExceptionInInitializerError on first use of the interface.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
            .typeSystemForClassLoader(
                    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAddressb.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeaddressb8a09type");
    
    /**
     * Holds the static creation and parsing entry points. Being nested in an interface makes it
     * implicitly static, and its only constructor is private, so it is used only through its
     * static methods.
     */
    public static final class Factory {
        /**
         * Takes a plain Java object rather than XML text and lets the schema type convert it, for
         * example a String whose content becomes the string value.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAddressb newValue(Object obj) {
            // Unlike the other methods here, this one calls the SchemaType directly and does not
            // go through the context type loader.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAddressb) type.newValue(obj);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAddressb newInstance() {
            // Creates a new, empty instance that is not tied to any parsed input, using the
            // loader's default options.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAddressb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAddressb newInstance(org.apache.xmlbeans.XmlOptions options) {
            // Lets the caller's XmlOptions reach the loader. Passing null here gives the same
            // result as newInstance(), since that form passes null itself.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAddressb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(type, options);
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAddressb parse(java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            // Treats the argument as the XML document itself, not as a file name or URL. Malformed
            // XML is reported through XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAddressb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, type, null);
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAddressb parse(java.lang.String xmlAsString,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // Identical to the String overload except that the caller's options are used. This
            // pairing of a null-options form with an options form repeats for every input kind
            // below.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAddressb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, type, options);
        }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAddressb parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads the document from disk. Read failures propagate as IOException, while content
            // the parser rejects raises XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAddressb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file, type, null);
        }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAddressb parse(java.io.File file,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Options variant of the File overload, for example with
            // XmlOptions.setLoadLineNumbers() so that line information is recorded while loading.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAddressb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file, type, options);
        }
        
        /** @param u the url from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAddressb parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Fetches the resource the URL points at, so connection or read failures surface as
            // IOException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAddressb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u, type, null);
        }
        
        /** @param u the url from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAddressb parse(java.net.URL u,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Passing null for options gives the same result as the one-argument URL form, since
            // that form passes null itself.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAddressb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u, type, options);
        }
        
        /** @param is the inputstream to use */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAddressb parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // With a byte stream, the parser works out the character encoding from the XML itself,
            // such as its encoding declaration or byte order mark.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAddressb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is, type, null);
        }
        
        /** @param is the inputstream to use */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAddressb parse(java.io.InputStream is,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Options are forwarded unchanged. The stream is consumed by the loader, and this
            // method adds no buffering or closing of its own.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAddressb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is, type, options);
        }
        
        /** @param r a reader to pull the document from */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAddressb parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // A Reader supplies characters that are already decoded, so the text is not decoded
            // again according to the XML declaration.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAddressb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r, type, null);
        }
        
        /** @param r a reader to pull the document from */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAddressb parse(java.io.Reader r,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Options variant of the Reader overload. Like the others, it only forwards its
            // arguments, so any difference in behavior comes from the loader and the options.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAddressb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r, type, options);
        }
        
        /** @param sr an xmlstreamreader to pull the document from */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAddressb parse(
                javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // Builds the instance from a StAX reader the caller supplies. This overload declares
            // only XmlException, not IOException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAddressb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr, type, null);
        }
        
        /** @param sr an xmlstreamreader to pull the document from */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAddressb parse(
                javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // Options variant of the StAX overload, forwarding the caller's XmlOptions together
            // with the same reader.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAddressb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr, type, options);
        }
        
        /** @param node the dom node to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAddressb parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            // Loads from an existing DOM node instead of serialized text, so no character decoding
            // takes place.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAddressb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node, type, null);
        }
        
        /** @param node the dom node to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAddressb parse(org.w3c.dom.Node node,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // Options variant of the DOM overload. As with every overload here, a null options
            // argument is passed through to the loader as it is.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAddressb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node, type, options);
        }
        
        /** @param xis the xml input stream to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAddressb parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Consumes the XmlBeans XMLInputStream event stream. Besides XmlException, it can
            // raise that package's XMLStreamException while events are read.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAddressb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis, type, null);
        }
        
        /** @param xis the xml input stream to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAddressb parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Options variant of the XMLInputStream overload, with the same two checked
            // exceptions.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAddressb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis, type, options);
        }
        
        /** Wraps the stream so its content is validated against this type. */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Builds no instance. It returns a stream that checks events against this schema type
            // as they are read, for callers that process the events themselves.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }
        
        /** Wraps the stream so its content is validated against this type. */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Options variant of the validating wrapper. The options go to the loader together
            // with this type and the source stream.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }
        
        private Factory() {
        } // No instance of this class allowed
    }
}
