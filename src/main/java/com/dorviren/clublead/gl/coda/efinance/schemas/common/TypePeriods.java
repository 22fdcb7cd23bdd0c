/*
 * Presents a schema atomic type restricted from short as an XmlShort-based Java interface, so its
 * instances carry a short value in the range -32768 to 32767. The SchemaType is found once and
 * shared by the nested Factory, whose methods create, parse or validate by passing that type to
 * XmlBeans. Every method has a defaults variant that passes null options and a variant that
 * forwards the caller's XmlOptions as given.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML schema simpleType.
 * <p/>
 * This is a atomic type that is a restriction of short.
 * <p/>
 * This interface is never meant to be implemented by clients.
 * A factory for this type is available in the Factory inner class.
 */
public interface TypePeriods extends org.apache.xmlbeans.XmlShort {
    /**
     * Initialised with the interface through its own class loader; all Factory methods depend on
     * it, so a failed lookup breaks each of them at first use rather than at a later parse.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypePeriods.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeperiodsf407type");

    /**
     * A factory class with static methods for creating instances of this type.
     */
    final class Factory {
        /**
         * Converts a Java value straight through the SchemaType instead of the context type
         * loader; a numeric value must fit the short range, so 40000, for instance, cannot be a
         * value of this type.
         */
        public static TypePeriods newValue(Object obj) {
            return (TypePeriods) TypePeriods.type.newValue(obj);
        }

        public static TypePeriods newInstance() {
            // Null options mean defaults, making this identical to newInstance(null).
            return (TypePeriods) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(TypePeriods.type, null);
        }

        public static TypePeriods newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (TypePeriods) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(TypePeriods.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static TypePeriods parse(String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Takes XML text rather than a bare number; the result is cast to TypePeriods, so a
            // differently typed object fails with ClassCastException.
            return (TypePeriods) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, TypePeriods.type, null);
        }

        public static TypePeriods parse(String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (TypePeriods) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, TypePeriods.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static TypePeriods parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // File reading is done by the loader; I/O errors surface as IOException and malformed
            // XML as XmlException.
            return (TypePeriods) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, TypePeriods.type, null);
        }

        public static TypePeriods parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypePeriods) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, TypePeriods.type, options);
        }

        public static TypePeriods parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // As with the file form, but the loader opens the URL.
            return (TypePeriods) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, TypePeriods.type, null);
        }

        public static TypePeriods parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypePeriods) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, TypePeriods.type, options);
        }

        public static TypePeriods parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Bytes let the parser choose the decoding named in the XML declaration.
            return (TypePeriods) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, TypePeriods.type, null);
        }

        public static TypePeriods parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypePeriods) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, TypePeriods.type, options);
        }

        public static TypePeriods parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Pre-decoded characters bypass any declared encoding.
            return (TypePeriods) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, TypePeriods.type, null);
        }

        public static TypePeriods parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypePeriods) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, TypePeriods.type, options);
        }

        public static TypePeriods parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // Reads from a StAX reader supplied by the caller; no IOException is declared.
            return (TypePeriods) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, TypePeriods.type, null);
        }

        public static TypePeriods parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (TypePeriods) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, TypePeriods.type, options);
        }

        public static TypePeriods parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Builds from a DOM node in memory, with no I/O and no IOException declared.
            return (TypePeriods) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, TypePeriods.type, null);
        }

        public static TypePeriods parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (TypePeriods) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, TypePeriods.type, options);
        }

        public static TypePeriods parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Uses the XmlBeans stream type, whose errors are that package's XMLStreamException.
            return (TypePeriods) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, TypePeriods.type, null);
        }

        public static TypePeriods parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TypePeriods) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, TypePeriods.type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns the wrapped stream with validation against this type, not a TypePeriods
            // object.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypePeriods.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypePeriods.type, options);
        }

        /**
         * Private, so nothing outside Factory can instantiate it; only its static methods are
         * used.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
