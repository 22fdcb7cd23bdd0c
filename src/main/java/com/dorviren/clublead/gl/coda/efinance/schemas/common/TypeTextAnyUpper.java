/*
 * Maps one XML schema string type to a Java interface and collects every way of obtaining a value
 * of it in the nested Factory. The type constant is fixed when the interface is first initialized,
 * and all Factory methods share it as their only state. Parsing and instance creation delegate to
 * the XmlBeans context type loader, while newValue goes through the schema type. Every method that
 * omits options calls the same loader method with null options.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * Instances carry their text through the accessors inherited from XmlString, and the constant
 * below identifies their schema type.
 */
public interface TypeTextAnyUpper extends org.apache.xmlbeans.XmlString {
    /**
     * Implicitly public, static and final as an interface field. The type system is loaded through
     * this interface's own class loader during initialization, so a lookup failure is raised on
     * first use of the interface. The cast turns the resolved schema component into a SchemaType.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                    TypeTextAnyUpper.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typetextanyuppere07etype");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Asks the schema type to wrap the given Java object as a value of this type, bypassing
         * the context type loader. The cast relies on the result implementing this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpper newValue(
                java.lang.Object obj) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpper) type.newValue(obj);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpper newInstance() {
            // Empty instance with default options, the same call as newInstance(null).
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpper) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * Hands the options to the loader unchanged; passing null behaves like the no-argument
         * version.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpper newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpper) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type,
                    options);
        }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpper parse(
                java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            // The string must hold XML markup for a whole document, not just the text value.
            // Unparseable input throws XmlException, and this call equals parse(xmlAsString,
            // null).
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpper) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpper parse(
                java.lang.String xmlAsString,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // String form with caller options passed through to the loader.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpper) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, type, options);
        }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpper parse(
                java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Loads the file and then parses it, so I/O problems come as IOException and malformed
            // content comes as XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpper) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    file, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpper parse(
                java.io.File file,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // File form with caller options in place of null.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpper) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    file, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpper parse(
                java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Retrieves the resource at the URL first, so this can wait on I/O and fail with
            // IOException before any parsing happens.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpper) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    u, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpper parse(
                java.net.URL u,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // URL form with caller options passed through.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpper) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    u, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpper parse(
                java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Takes undecoded bytes and leaves the character decoding to the parser.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpper) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    is, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpper parse(
                java.io.InputStream is,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Byte-stream form with caller options passed through.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpper) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    is, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpper parse(
                java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Receives characters that are already decoded, so the document's own encoding
            // declaration has no effect on reading.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpper) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    r, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpper parse(
                java.io.Reader r,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Character-stream form with caller options passed through.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpper) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    r, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpper parse(
                javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            // Consumes events from an existing StAX reader. XmlException is the only checked
            // exception declared, so checked failures reach the caller only in that form.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpper) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    sr, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpper parse(
                javax.xml.stream.XMLStreamReader sr,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // StAX form with caller options passed through.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpper) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    sr, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpper parse(
                org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            // Works from a DOM node already in memory, so no I/O exception can be declared here.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpper) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    node, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpper parse(
                org.w3c.dom.Node node,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // DOM form with caller options passed through.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpper) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    node, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpper parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Reads XmlBeans' own XMLInputStream, so errors from that stream arrive as
            // XMLStreamException in addition to XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpper) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    xis, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpper parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // XMLInputStream form with caller options passed through.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpper) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    xis, type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Produces a stream, not an instance. Events read through the returned stream are
            // validated against this type as they are consumed.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type,
                    null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Validating wrapper with caller options passed through.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type,
                    options);
        }

        private Factory() {} // No instance of this class allowed
    }
}
