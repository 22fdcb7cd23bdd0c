/*
 * Binds a Java view to one XML schema string type and gives callers one place to create, convert
 * and parse values of it. The static type constant is resolved once, when the interface is
 * initialized, and every Factory method passes that same constant to the XmlBeans runtime.
 * Instance creation and parsing go through the type loader that XmlBeans ties to the current
 * thread's context class loader, while newValue asks the schema type directly. Each one-argument
 * parse, newInstance or stream method does the same work as its two-argument sibling called with
 * null options.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * As an XmlString subtype, an instance exposes its text through the inherited string accessors,
 * and the schema type it belongs to is the constant below.
 */
public interface TypeTextAnyUnlimitedQuotes extends org.apache.xmlbeans.XmlString {
    /**
     * Interface fields are implicitly public, static and final. The lookup runs during interface
     * initialization, so a failure to load the named type system or to resolve the handle appears
     * on first use of the interface, not inside a Factory call. The cast narrows the resolved
     * schema component to a SchemaType.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                    TypeTextAnyUnlimitedQuotes.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typetextanyunlimitedquotesd394type");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Converts a Java object into a value of this type by asking the schema type itself, with
         * no type loader involved. The cast assumes the returned value implements this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUnlimitedQuotes newValue(
                java.lang.Object obj) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUnlimitedQuotes) type.newValue(obj);
        }

        /**
         * Creates an empty instance with default options, so newInstance() and newInstance(null)
         * make the same call.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUnlimitedQuotes newInstance() {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUnlimitedQuotes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * Passes the caller's options straight to the loader; null gives the same result as the
         * no-argument form.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUnlimitedQuotes newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUnlimitedQuotes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type,
                    options);
        }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUnlimitedQuotes parse(
                java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            // Treats the argument as a complete XML document, not as the bare string value. Text
            // that cannot be parsed raises XmlException, and parse(s) makes the same call as
            // parse(s, null).
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUnlimitedQuotes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUnlimitedQuotes parse(
                java.lang.String xmlAsString,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // Forwards the options unchanged to the loader, which applies them while reading the
            // text.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUnlimitedQuotes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, type, options);
        }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUnlimitedQuotes parse(
                java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads the file and then parses it. Read failures arrive as IOException and parse
            // failures as XmlException, so callers must handle both.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUnlimitedQuotes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    file, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUnlimitedQuotes parse(
                java.io.File file,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Same as the file form above, with caller options in place of null.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUnlimitedQuotes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    file, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUnlimitedQuotes parse(
                java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Fetches the content behind the URL before parsing, so the call can block on network
            // or file I/O and can fail with IOException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUnlimitedQuotes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    u, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUnlimitedQuotes parse(
                java.net.URL u,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // URL form with caller options forwarded unchanged.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUnlimitedQuotes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    u, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUnlimitedQuotes parse(
                java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads raw bytes, so turning them into characters is left to the parser, unlike the
            // Reader forms below.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUnlimitedQuotes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    is, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUnlimitedQuotes parse(
                java.io.InputStream is,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Byte-stream form with caller options forwarded unchanged.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUnlimitedQuotes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    is, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUnlimitedQuotes parse(
                java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The Reader supplies characters that are already decoded, so an encoding declared
            // inside the document cannot change how they are read.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUnlimitedQuotes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    r, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUnlimitedQuotes parse(
                java.io.Reader r,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Character-stream form with caller options forwarded unchanged.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUnlimitedQuotes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    r, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUnlimitedQuotes parse(
                javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            // Builds the instance from the events of an existing StAX reader. Only XmlException is
            // declared, so any checked failure reaches the caller as that exception.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUnlimitedQuotes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    sr, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUnlimitedQuotes parse(
                javax.xml.stream.XMLStreamReader sr,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // StAX form with caller options forwarded unchanged.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUnlimitedQuotes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    sr, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUnlimitedQuotes parse(
                org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            // Builds the instance from an in-memory DOM node rather than from text, which is why
            // no I/O exception is declared.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUnlimitedQuotes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    node, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUnlimitedQuotes parse(
                org.w3c.dom.Node node,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // DOM form with caller options forwarded unchanged.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUnlimitedQuotes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    node, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUnlimitedQuotes parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Parses from XmlBeans' own XMLInputStream, so stream errors surface as
            // XMLStreamException alongside XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUnlimitedQuotes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    xis, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUnlimitedQuotes parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // XMLInputStream form with caller options forwarded unchanged.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUnlimitedQuotes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    xis, type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Builds no instance. It wraps the given stream so that events read through the
            // returned stream are checked against this type as they pass.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type,
                    null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Validating wrapper with caller options forwarded unchanged.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type,
                    options);
        }

        private Factory() {} // No instance of this class allowed
    }
}
