/*
 * Binds one schema atomic type to a Java interface whose values are XmlBeans objects. The type
 * field resolves the matching SchemaType once, and every method of the nested Factory passes that
 * same SchemaType to XmlBeans, so creating, parsing and stream validation all target one type.
 * Methods come in pairs: the short form passes null options, which gives the library defaults, and
 * the long form forwards the caller's XmlOptions unchanged. Each creating or parsing call casts
 * the returned XmlObject to this interface; nothing else is shared between calls.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML schema simpleType.
 * <p/>
 * This is a atomic type that is a restriction of com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseYearPeriod.
 * <p/>
 * This interface is never meant to be implemented by clients.
 * A factory for this type is available in the Factory inner class.
 */
public interface TypePeriodSYearEnd extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseYearPeriod {
    /**
     * Looked up once, when the interface is initialised, through the class loader that defined
     * this interface rather than the thread context loader the Factory calls use, so the named
     * type system must be visible from this interface's own loader. Every Factory method reads
     * this field, so an exception thrown by the lookup surfaces on first use of the interface or
     * its Factory, wrapped as an initialisation error.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypePeriodSYearEnd.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeperiodsyearend8027type");

    /**
     * A factory class with static methods for creating instances of this type.
     */
    final class Factory {
        /**
         * Converts a plain Java value into this type directly from the SchemaType, bypassing the
         * context type loader that the other methods go through.
         */
        public static TypePeriodSYearEnd newValue(Object obj) {
            return (TypePeriodSYearEnd) TypePeriodSYearEnd.type.newValue(obj);
        }

        public static TypePeriodSYearEnd newInstance() {
            // Null options select the defaults, so newInstance() and newInstance(null) end in the
            // same loader call.
            return (TypePeriodSYearEnd) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(TypePeriodSYearEnd.type, null);
        }

        public static TypePeriodSYearEnd newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (TypePeriodSYearEnd) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(TypePeriodSYearEnd.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static TypePeriodSYearEnd parse(String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // xmlAsString holds XML document text, not a bare lexical value; the parsed XmlObject
            // is cast here, so an object of another type would fail with ClassCastException rather
            // than XmlException.
            return (TypePeriodSYearEnd) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, TypePeriodSYearEnd.type, null);
        }

        public static TypePeriodSYearEnd parse(String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (TypePeriodSYearEnd) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, TypePeriodSYearEnd.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static TypePeriodSYearEnd parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The loader opens and reads the file itself; I/O failures come back as IOException
            // and malformed XML as XmlException.
            return (TypePeriodSYearEnd) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, TypePeriodSYearEnd.type, null);
        }

        public static TypePeriodSYearEnd parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypePeriodSYearEnd) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, TypePeriodSYearEnd.type, options);
        }

        /**
         * Same contract as the file form, with the loader opening the URL.
         */
        public static TypePeriodSYearEnd parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypePeriodSYearEnd) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, TypePeriodSYearEnd.type, null);
        }

        public static TypePeriodSYearEnd parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypePeriodSYearEnd) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, TypePeriodSYearEnd.type, options);
        }

        /**
         * Byte input leaves character decoding to the XML parser, which can honour the encoding
         * named in the XML declaration.
         */
        public static TypePeriodSYearEnd parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypePeriodSYearEnd) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, TypePeriodSYearEnd.type, null);
        }

        public static TypePeriodSYearEnd parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypePeriodSYearEnd) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, TypePeriodSYearEnd.type, options);
        }

        /**
         * A Reader supplies characters that are already decoded, so an encoding in the XML
         * declaration cannot change how the text is read.
         */
        public static TypePeriodSYearEnd parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypePeriodSYearEnd) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, TypePeriodSYearEnd.type, null);
        }

        public static TypePeriodSYearEnd parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypePeriodSYearEnd) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, TypePeriodSYearEnd.type, options);
        }

        /**
         * Draws events from a StAX reader that the caller has already created and positioned; no
         * IOException is declared here.
         */
        public static TypePeriodSYearEnd parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (TypePeriodSYearEnd) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, TypePeriodSYearEnd.type, null);
        }

        public static TypePeriodSYearEnd parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (TypePeriodSYearEnd) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, TypePeriodSYearEnd.type, options);
        }

        /**
         * Works from an in-memory DOM node, so no decoding or I/O happens and no IOException is
         * declared.
         */
        public static TypePeriodSYearEnd parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (TypePeriodSYearEnd) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, TypePeriodSYearEnd.type, null);
        }

        public static TypePeriodSYearEnd parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (TypePeriodSYearEnd) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, TypePeriodSYearEnd.type, options);
        }

        /**
         * Takes the XmlBeans XMLInputStream rather than StAX, so stream errors arrive as that
         * package's XMLStreamException.
         */
        public static TypePeriodSYearEnd parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TypePeriodSYearEnd) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, TypePeriodSYearEnd.type, null);
        }

        public static TypePeriodSYearEnd parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TypePeriodSYearEnd) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, TypePeriodSYearEnd.type, options);
        }

        /**
         * Builds no TypePeriodSYearEnd; it wraps xis so that the events it delivers are validated
         * against this type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypePeriodSYearEnd.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypePeriodSYearEnd.type, options);
        }

        /**
         * The private constructor keeps Factory a holder of static methods that code outside it
         * cannot instantiate.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
