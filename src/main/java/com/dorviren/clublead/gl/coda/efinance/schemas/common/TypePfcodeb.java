/*
 * Exposes a schema atomic type restricted from string as an XmlString-based Java interface whose
 * instances hold text. A single SchemaType, resolved on first use of the interface, is handed by
 * each nested Factory method to XmlBeans for creation, parsing or stream validation. Each method
 * has a null-options form that uses library defaults and a form that forwards the caller's
 * XmlOptions unchanged, and casting the loader's result is the only type check made here.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML schema simpleType.
 * <p/>
 * This is a atomic type that is a restriction of string.
 * <p/>
 * This interface is never meant to be implemented by clients.
 * A factory for this type is available in the Factory inner class.
 */
public interface TypePfcodeb extends org.apache.xmlbeans.XmlString {
    /**
     * Resolved once via the class loader that defined this interface, not the context loader the
     * Factory uses; each Factory method reads it, so a lookup failure shows up on the first call.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypePfcodeb.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typepfcodeb5d94type");

    /**
     * A factory class with static methods for creating instances of this type.
     */
    final class Factory {
        /**
         * Creates the value from a Java object through the SchemaType directly, so the context
         * type loader is not involved.
         */
        public static TypePfcodeb newValue(Object obj) {
            return (TypePfcodeb) TypePfcodeb.type.newValue(obj);
        }

        public static TypePfcodeb newInstance() {
            // Defaults apply because options are null; the call equals newInstance(null).
            return (TypePfcodeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(TypePfcodeb.type, null);
        }

        public static TypePfcodeb newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (TypePfcodeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(TypePfcodeb.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static TypePfcodeb parse(String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // The argument is XML text, not the bare string content; a parsed object of another
            // type fails the cast with ClassCastException.
            return (TypePfcodeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, TypePfcodeb.type, null);
        }

        public static TypePfcodeb parse(String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (TypePfcodeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, TypePfcodeb.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static TypePfcodeb parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The loader reads the file, reporting I/O errors as IOException and malformed XML as
            // XmlException.
            return (TypePfcodeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, TypePfcodeb.type, null);
        }

        public static TypePfcodeb parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypePfcodeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, TypePfcodeb.type, options);
        }

        public static TypePfcodeb parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Same contract as the file form; the URL is opened by the loader.
            return (TypePfcodeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, TypePfcodeb.type, null);
        }

        public static TypePfcodeb parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypePfcodeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, TypePfcodeb.type, options);
        }

        public static TypePfcodeb parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Byte input lets the parser follow the XML declaration's encoding.
            return (TypePfcodeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, TypePfcodeb.type, null);
        }

        public static TypePfcodeb parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypePfcodeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, TypePfcodeb.type, options);
        }

        public static TypePfcodeb parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Characters are already decoded, so a declared encoding is ignored for reading.
            return (TypePfcodeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, TypePfcodeb.type, null);
        }

        public static TypePfcodeb parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypePfcodeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, TypePfcodeb.type, options);
        }

        public static TypePfcodeb parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // Pulls events from a StAX reader that the caller created; only XmlException is
            // declared.
            return (TypePfcodeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, TypePfcodeb.type, null);
        }

        public static TypePfcodeb parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (TypePfcodeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, TypePfcodeb.type, options);
        }

        public static TypePfcodeb parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Works from an in-memory DOM node, so no IOException is declared.
            return (TypePfcodeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, TypePfcodeb.type, null);
        }

        public static TypePfcodeb parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (TypePfcodeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, TypePfcodeb.type, options);
        }

        public static TypePfcodeb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Takes the XmlBeans stream type rather than StAX; its errors are XmlBeans'
            // XMLStreamException.
            return (TypePfcodeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, TypePfcodeb.type, null);
        }

        public static TypePfcodeb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TypePfcodeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, TypePfcodeb.type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns xis wrapped for validation against this type; no TypePfcodeb is created.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypePfcodeb.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypePfcodeb.type, options);
        }

        /**
         * The private constructor means Factory is never instantiated from outside and serves only
         * as a group of static methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
