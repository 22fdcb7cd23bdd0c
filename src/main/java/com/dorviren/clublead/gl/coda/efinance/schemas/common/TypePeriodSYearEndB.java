/*
 * Gives a second schema atomic type its Java face, with the same shape as its sibling types: a
 * SchemaType resolved once under its own handle, and a Factory whose every method forwards to
 * XmlBeans with that type. Each method pairs a defaults form, which passes null options, with a
 * form that forwards caller options untouched. Results are returned by casting the loader's
 * XmlObject to this interface, so a mismatch shows up as ClassCastException at the call site.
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
public interface TypePeriodSYearEndB extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseYearPeriod {
    /**
     * Resolved at interface initialisation via this interface's defining class loader and a handle
     * distinct from the sibling year-end type, so the two interfaces name separate schema types
     * even though both restrict the same base. If the lookup throws, every later Factory call
     * fails at the same point, because each of them reads this field.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypePeriodSYearEndB.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeperiodsyearendb1babtype");

    /**
     * A factory class with static methods for creating instances of this type.
     */
    final class Factory {
        /**
         * The only method that builds from the SchemaType itself; the others all pass through the
         * thread context type loader.
         */
        public static TypePeriodSYearEndB newValue(Object obj) {
            return (TypePeriodSYearEndB) TypePeriodSYearEndB.type.newValue(obj);
        }

        public static TypePeriodSYearEndB newInstance() {
            // With null options the loader uses defaults; this matches newInstance(null) exactly.
            return (TypePeriodSYearEndB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(TypePeriodSYearEndB.type, null);
        }

        public static TypePeriodSYearEndB newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (TypePeriodSYearEndB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(TypePeriodSYearEndB.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static TypePeriodSYearEndB parse(String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Expects a full XML fragment in the string; a failed parse raises XmlException, while
            // a parsed object of the wrong type fails the cast instead.
            return (TypePeriodSYearEndB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, TypePeriodSYearEndB.type, null);
        }

        public static TypePeriodSYearEndB parse(String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (TypePeriodSYearEndB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, TypePeriodSYearEndB.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static TypePeriodSYearEndB parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The file is opened by the loader, so missing or unreadable files surface as
            // IOException.
            return (TypePeriodSYearEndB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, TypePeriodSYearEndB.type, null);
        }

        public static TypePeriodSYearEndB parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypePeriodSYearEndB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, TypePeriodSYearEndB.type, options);
        }

        public static TypePeriodSYearEndB parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The loader fetches the URL content, so network or protocol failures also come back
            // as IOException.
            return (TypePeriodSYearEndB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, TypePeriodSYearEndB.type, null);
        }

        public static TypePeriodSYearEndB parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypePeriodSYearEndB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, TypePeriodSYearEndB.type, options);
        }

        public static TypePeriodSYearEndB parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Raw bytes let the parser pick the encoding from the XML declaration.
            return (TypePeriodSYearEndB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, TypePeriodSYearEndB.type, null);
        }

        public static TypePeriodSYearEndB parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypePeriodSYearEndB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, TypePeriodSYearEndB.type, options);
        }

        public static TypePeriodSYearEndB parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Characters arrive already decoded, so the declared encoding has no effect on
            // reading.
            return (TypePeriodSYearEndB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, TypePeriodSYearEndB.type, null);
        }

        public static TypePeriodSYearEndB parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypePeriodSYearEndB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, TypePeriodSYearEndB.type, options);
        }

        public static TypePeriodSYearEndB parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // Consumes events from a caller-supplied StAX reader; only XmlException is declared.
            return (TypePeriodSYearEndB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, TypePeriodSYearEndB.type, null);
        }

        public static TypePeriodSYearEndB parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (TypePeriodSYearEndB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, TypePeriodSYearEndB.type, options);
        }

        public static TypePeriodSYearEndB parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Reads from a DOM node already in memory, so no IOException is declared.
            return (TypePeriodSYearEndB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, TypePeriodSYearEndB.type, null);
        }

        public static TypePeriodSYearEndB parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (TypePeriodSYearEndB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, TypePeriodSYearEndB.type, options);
        }

        public static TypePeriodSYearEndB parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Accepts the XmlBeans stream type, not StAX; its failures use XmlBeans' own
            // XMLStreamException.
            return (TypePeriodSYearEndB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, TypePeriodSYearEndB.type, null);
        }

        public static TypePeriodSYearEndB parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TypePeriodSYearEndB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, TypePeriodSYearEndB.type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Yields a validating wrapper around xis rather than a TypePeriodSYearEndB object.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypePeriodSYearEndB.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypePeriodSYearEndB.type, options);
        }

        /**
         * Private so Factory is never instantiated from outside; it serves only as a namespace for
         * the static methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
