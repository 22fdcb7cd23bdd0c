/*
 * Gives a Java type to one XML schema string type and, through its nested Factory, every supported
 * way to build, convert or parse a value of it. The single type constant is resolved at interface
 * initialization and then read by each Factory method, which is the only state they share. Parsing
 * and creation are delegated to the XmlBeans context type loader, and newValue delegates to the
 * schema type itself. Omitting the options argument is equivalent to passing null.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * Values expose their text through the accessors inherited from XmlString, and their schema type
 * is the constant that follows.
 */
public interface TypeTextAnyUpperB extends org.apache.xmlbeans.XmlString {
    /**
     * As an interface field this is implicitly public, static and final. Resolution happens when
     * the interface is initialized, so a missing type system or an unknown handle fails on first
     * use of the interface rather than in a Factory call. The cast narrows the resolved component
     * to SchemaType.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                    TypeTextAnyUpperB.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typetextanyupperbc634type");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Has the schema type convert an arbitrary Java object into a value of this type, with no
         * type loader involved. The cast assumes the value implements this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpperB newValue(
                java.lang.Object obj) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpperB) type.newValue(obj);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpperB newInstance() {
            // Creates an empty instance with default options, the same call as newInstance(null).
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpperB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpperB newInstance(org.apache.xmlbeans.XmlOptions options) {
            // Options go to the loader unchanged, and null matches the no-argument version.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpperB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type,
                    options);
        }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpperB parse(
                java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            // Parses the string as a full XML document rather than taking it as the value. Bad
            // markup throws XmlException, and this matches parse(xmlAsString, null).
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpperB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpperB parse(
                java.lang.String xmlAsString,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // String form with caller options handed on unchanged.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpperB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, type, options);
        }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpperB parse(
                java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads the file before parsing, so IOException signals read problems and XmlException
            // signals bad content.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpperB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    file, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpperB parse(
                java.io.File file,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // File form with caller options in place of null.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpperB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    file, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpperB parse(
                java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Fetches the URL's content before parsing, so the call may block on I/O and may fail
            // with IOException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpperB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    u, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpperB parse(
                java.net.URL u,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // URL form with caller options handed on unchanged.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpperB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    u, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpperB parse(
                java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Supplies raw bytes and leaves their decoding into characters to the parser.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpperB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    is, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpperB parse(
                java.io.InputStream is,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Byte-stream form with caller options handed on unchanged.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpperB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    is, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpperB parse(
                java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The characters arrive already decoded, so an encoding declared in the document does
            // not affect how they are read.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpperB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    r, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpperB parse(
                java.io.Reader r,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Character-stream form with caller options handed on unchanged.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpperB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    r, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpperB parse(
                javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            // Draws events from an existing StAX reader. Only XmlException is declared, so every
            // checked failure is reported as that exception.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpperB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    sr, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpperB parse(
                javax.xml.stream.XMLStreamReader sr,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // StAX form with caller options handed on unchanged.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpperB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    sr, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpperB parse(
                org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            // Starts from a DOM node already in memory, so no I/O exception is declared.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpperB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    node, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpperB parse(
                org.w3c.dom.Node node,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // DOM form with caller options handed on unchanged.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpperB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    node, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpperB parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Reads XmlBeans' own XMLInputStream, so stream failures appear as XMLStreamException
            // besides XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpperB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    xis, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpperB parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // XMLInputStream form with caller options handed on unchanged.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUpperB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    xis, type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Creates no instance. It returns a wrapper stream that checks events against this
            // type as the caller reads them.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type,
                    null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Validating wrapper with caller options handed on unchanged.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type,
                    options);
        }

        private Factory() {} // No instance of this class allowed
    }
}
