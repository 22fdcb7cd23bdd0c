/*
 * Binds a string-valued XML schema type to Java through Apache XMLBeans; by extending XmlString,
 * its values are read and written as text. The static type field is resolved once from the same
 * type system name that TypeSepaTypeOfMandate and TypeSeverity use. Each Factory method passes
 * that field to the context type loader, with null options unless the caller supplies some.
 * Creating, parsing and validating a stream therefore all target this one schema type, and their
 * results are cast to this interface.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

public interface TypeServerVersion
            extends XmlString {

    /**
     * Resolved through the class loader that loaded this interface, so the named type system must
     * be reachable from that loader; all Factory methods below share this single SchemaType.
     */
    final static SchemaType	type = (SchemaType) XmlBeans.typeSystemForClassLoader(
											TypeServerVersion.class.getClassLoader(),
											"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
											.resolveHandle("typeserverversione30atype");

    /**
     * Holds only static helpers; each overload without options makes the same call as its
     * XmlOptions twin, with options set to null.
     */
    public final static class Factory {

        /**
         * Converts a Java object, such as a String, into a value of this type through the schema
         * type rather than through the context loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeServerVersion newValue(Object obj) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeServerVersion) type.newValue(obj);
        }

        /**
         * Creates an empty instance of this type; its text can then be set through the setters
         * inherited from XmlString.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeServerVersion newInstance() {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeServerVersion) XmlBeans.getContextTypeLoader().newInstance(
                type,
                null );
        }

        /**
         * Same as the no-argument form, except that the caller's options apply when the instance
         * is created.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeServerVersion newInstance(XmlOptions options) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeServerVersion) XmlBeans.getContextTypeLoader().newInstance(
                type,
                options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeServerVersion parse(
            java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // The argument is read as XML markup, not as the string value itself, so plain text
            // that is not well-formed XML raises XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeServerVersion) XmlBeans.getContextTypeLoader().parse(
                xmlAsString,
                type,
                null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeServerVersion parse(
            java.lang.String xmlAsString,
            XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // Any options given here reach the loader unchanged; the markup must still parse as
            // XML.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeServerVersion) XmlBeans.getContextTypeLoader().parse(
                xmlAsString,
                type,
                options );
        }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeServerVersion parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The loader opens the file by itself; a missing or unreadable file gives IOException,
            // and content that does not parse gives XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeServerVersion) XmlBeans.getContextTypeLoader().parse(
                file,
                type,
                null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeServerVersion parse(java.io.File file,
                XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Same file reading as above, with the caller's options passed to the loader.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeServerVersion) XmlBeans.getContextTypeLoader().parse(
                file,
                type,
                options );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeServerVersion parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Fetches the document from the URL's content; failures while fetching it surface as
            // IOException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeServerVersion) XmlBeans.getContextTypeLoader().parse(
                u,
                type,
                null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeServerVersion parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Same URL reading, with the caller's options passed through.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeServerVersion) XmlBeans.getContextTypeLoader().parse(
                u,
                type,
                options );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeServerVersion parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Byte input, so the XML parser takes the encoding from the document itself rather
            // than from the caller.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeServerVersion) XmlBeans.getContextTypeLoader().parse(
                is,
                type,
                null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeServerVersion parse(java.io.InputStream is,
                XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Same byte input, with the caller's options applied.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeServerVersion) XmlBeans.getContextTypeLoader().parse(
                is,
                type,
                options );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeServerVersion parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Character input is already decoded, so the loader reads the characters as given.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeServerVersion) XmlBeans.getContextTypeLoader().parse(
                r,
                type,
                null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeServerVersion parse(java.io.Reader r,
                XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Same character input, with the caller's options passed to the loader.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeServerVersion) XmlBeans.getContextTypeLoader().parse(
                r,
                type,
                options );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeServerVersion parse(
            javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // Reads events from a StAX reader; only XmlException is declared, with no IOException
            // as in the byte and character overloads.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeServerVersion) XmlBeans.getContextTypeLoader().parse(
                sr,
                type,
                null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeServerVersion parse(
            javax.xml.stream.XMLStreamReader sr,
            XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // Same StAX reading, with the caller's options applied.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeServerVersion) XmlBeans.getContextTypeLoader().parse(
                sr,
                type,
                options );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeServerVersion parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            // Builds the instance from a DOM node already held in memory, so no I/O exception is
            // declared.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeServerVersion) XmlBeans.getContextTypeLoader().parse(
                node,
                type,
                null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeServerVersion parse(org.w3c.dom.Node node,
                XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // Same DOM input, with the caller's options passed through.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeServerVersion) XmlBeans.getContextTypeLoader().parse(
                node,
                type,
                options );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeServerVersion parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Takes XMLBeans' own XMLInputStream type, which is why that package's
            // XMLStreamException is declared alongside XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeServerVersion) XmlBeans.getContextTypeLoader().parse(
                xis,
                type,
                null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeServerVersion parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis,
            XmlOptions options) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Same XMLInputStream reading, with the caller's options applied.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeServerVersion) XmlBeans.getContextTypeLoader().parse(
                xis,
                type,
                options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a stream that checks the events passing through it against this schema type.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
                xis,
                type,
                null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis,
            XmlOptions options) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Options given here are passed to the loader together with the stream and this type.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
                xis,
                type,
                options );
        }

        private Factory() {
        } // No instance of this class allowed
    }

}
