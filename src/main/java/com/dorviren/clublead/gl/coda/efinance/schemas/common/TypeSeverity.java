/*
 * Binds an XML schema type that holds a 16-bit signed integer to Java through Apache XMLBeans. By
 * extending XmlShort, its values are read and set as Java short, in the range -32768 to 32767. The
 * static type field is resolved once from the type system name shared with TypeSepaTypeOfMandate
 * and TypeServerVersion. Each Factory method hands that field to the context type loader, so every
 * creation, parse and validating stream targets this one schema type, and results are cast to this
 * interface.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlShort;

public interface TypeSeverity extends XmlShort {

    /**
     * Resolved when the interface is first initialized, through the class loader that loaded it,
     * so that loader must reach the named type system; every Factory method depends on this field.
     */
    final static SchemaType	type = (SchemaType) XmlBeans.typeSystemForClassLoader(
											TypeSeverity.class.getClassLoader(),
											"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
											.resolveHandle("typeseverity1f98type");

    /**
     * Static helpers only; each overload without options is the same call as the one that takes
     * XmlOptions, with null passed in their place.
     */
    public final static class Factory {

        /**
         * Converts a Java object, such as a Short, into a value of this type through the schema
         * type instead of the context loader; as a short, the value must lie within -32768 to
         * 32767.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSeverity newValue(Object obj) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSeverity) type.newValue(obj);
        }

        /**
         * Creates an empty instance of this type, whose number can then be set through the setters
         * inherited from XmlShort.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSeverity newInstance() {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSeverity) XmlBeans.getContextTypeLoader().newInstance(
                type,
                null );
        }

        /**
         * Same as the no-argument form, except that the caller's options apply when the instance
         * is created.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSeverity newInstance(XmlOptions options) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSeverity) XmlBeans.getContextTypeLoader().newInstance(
                type,
                options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSeverity parse(
            java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // The argument is read as XML markup rather than as a bare number, so text such as "5"
            // without an enclosing element is not the input this overload expects.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSeverity) XmlBeans.getContextTypeLoader().parse(
                xmlAsString,
                type,
                null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSeverity parse(
            java.lang.String xmlAsString,
            XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // The caller's options reach the loader unchanged, together with the markup and this
            // type.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSeverity) XmlBeans.getContextTypeLoader().parse(
                xmlAsString,
                type,
                options );
        }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSeverity parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The loader opens the file itself; a missing or unreadable file gives IOException,
            // and content that does not parse gives XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSeverity) XmlBeans.getContextTypeLoader().parse(
                file,
                type,
                null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSeverity parse(java.io.File file,
                XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Same file reading, with the caller's options passed through.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSeverity) XmlBeans.getContextTypeLoader().parse(
                file,
                type,
                options );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSeverity parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Fetches the document from the URL's content; failures while fetching it surface as
            // IOException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSeverity) XmlBeans.getContextTypeLoader().parse(
                u,
                type,
                null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSeverity parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Same URL reading, with the caller's options applied.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSeverity) XmlBeans.getContextTypeLoader().parse(
                u,
                type,
                options );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSeverity parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Byte input, so the XML parser finds the encoding in the document rather than having
            // it supplied by the caller.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSeverity) XmlBeans.getContextTypeLoader().parse(
                is,
                type,
                null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSeverity parse(java.io.InputStream is,
                XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Same byte input, with the caller's options passed to the loader.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSeverity) XmlBeans.getContextTypeLoader().parse(
                is,
                type,
                options );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSeverity parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Character input is already decoded, so the loader reads the characters as given.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSeverity) XmlBeans.getContextTypeLoader().parse(
                r,
                type,
                null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSeverity parse(java.io.Reader r,
                XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Same character input, with the caller's options applied.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSeverity) XmlBeans.getContextTypeLoader().parse(
                r,
                type,
                options );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSeverity parse(
            javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // Reads events from a StAX reader; only XmlException is declared here, not
            // IOException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSeverity) XmlBeans.getContextTypeLoader().parse(
                sr,
                type,
                null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSeverity parse(
            javax.xml.stream.XMLStreamReader sr,
            XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // Same StAX reading, with the caller's options passed through.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSeverity) XmlBeans.getContextTypeLoader().parse(
                sr,
                type,
                options );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSeverity parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            // Builds the instance from a DOM node already in memory, so no I/O exception is
            // declared.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSeverity) XmlBeans.getContextTypeLoader().parse(
                node,
                type,
                null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSeverity parse(org.w3c.dom.Node node,
                XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // Same DOM input, with the caller's options applied.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSeverity) XmlBeans.getContextTypeLoader().parse(
                node,
                type,
                options );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSeverity parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Takes XMLBeans' own XMLInputStream type, so that package's XMLStreamException is
            // declared alongside XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSeverity) XmlBeans.getContextTypeLoader().parse(
                xis,
                type,
                null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSeverity parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis,
            XmlOptions options) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Same XMLInputStream reading, with the caller's options passed to the loader.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSeverity) XmlBeans.getContextTypeLoader().parse(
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
            // Options given here are passed to the loader along with the stream and this type.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
                xis,
                type,
                options );
        }

        private Factory() {
        } // No instance of this class allowed
    }

}
