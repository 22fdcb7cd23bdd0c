/*
 * Binds a Java interface to one XML schema decimal type: it extends XmlDecimal, so its instances
 * hold decimal values, and the static type field picks the schema type by handle from a named type
 * system. The nested Factory is the only way shown to get instances, and every one of its methods
 * hands that same type field to XmlBeans. They either build a value from a Java object, make an
 * empty instance, parse XML from one of several sources, or wrap a stream so it is validated. The
 * type field is resolved once, when the interface is first initialised, and all factory calls
 * share it.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.XmlBeans;

public interface TypeMoney extends org.apache.xmlbeans.XmlDecimal {

    /**
     * Resolved through the class loader that loaded this interface, not the thread's context
     * loader. Every Factory method below reads this field, so changing the type system name or the
     * handle changes what all of them build and accept.
     */
    final static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)XmlBeans.typeSystemForClassLoader(TypeMoney.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typemoneyf835type");

    /**
     * Has only static methods and a private constructor. Each one-argument form passes null where
     * its two-argument twin passes the caller's XmlOptions, so the loader falls back to its
     * default options.
     */
    public static final class Factory {

        /**
         * Asks the schema type itself to wrap a Java object, so no XML text is read and the
         * context loader is not involved. The result is cast to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoney newValue(java.lang.Object obj) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoney) type.newValue(obj) ;
        }

        /**
         * Goes through XmlBeans' context type loader, which follows the current thread's context
         * class loader, so it can differ from the loader that resolved type.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoney newInstance() {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoney) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoney newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoney) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoney parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // The string is read as XML text and parsed as type, not taken as a bare number; to
            // build from a plain value use newValue. XmlException is thrown when parsing fails.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoney) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoney parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoney) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoney parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Failures reading the file come back as IOException, and problems in its XML content
            // as XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoney) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoney parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoney) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * The document is fetched from the URL, so fetch errors reach the caller as IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoney parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoney) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoney parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoney) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * Byte input, so the parser decides the character encoding. The Reader form below leaves
         * that decoding to the caller.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoney parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoney) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoney parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoney) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoney parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoney) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoney parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoney) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Consumes events from a StAX reader that the caller has already positioned. This form
         * declares only XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoney parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoney) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoney parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoney) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Builds the instance from an existing DOM node rather than raw text, still as type.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoney parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoney) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoney parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoney) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Uses the XmlBeans XMLInputStream, so stream errors come as XMLStreamException alongside
         * XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoney parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoney) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoney parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoney) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Returns a wrapped stream instead of an instance: events read through it are validated
         * against type as the caller consumes them.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * No instance state exists; each method's result depends only on type and its arguments.
         */
        private Factory() { } // No instance of this class allowed

    }

}
