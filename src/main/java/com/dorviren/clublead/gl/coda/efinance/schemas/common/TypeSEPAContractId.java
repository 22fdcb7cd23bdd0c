/*
 * Binds one string-based XML Schema type to Java so its values can be created, parsed and
 * validated as typed XmlBeans objects. The static type field resolves the compiled schema type
 * once, when the interface is initialised, and every Factory method passes that same SchemaType to
 * an XmlBeans call, which is why each result can be cast to this interface. Each Factory method
 * with an XmlOptions parameter has a twin without one that passes null, leaving the loader on its
 * default settings.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * <p>XmlBeans type definition.</p>
 * <p>Based on an XML Schema.</p>
 *
 * Binding class for: "TypeSEPAContractId".
 */
public interface TypeSEPAContractId extends XmlString {

    /**
     * Looked up by a generated handle in the type system reached through this interface's own
     * class loader, so resolution does not depend on the calling thread; if the schema resources
     * cannot be found, the failure surfaces when the interface is first initialised and no Factory
     * method can run.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeSEPAContractId.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typesepacontractid1babtype");

    /**
     * <p>Factory class for managing newly instantiated objects of <code>TypeSEPAContractId</code></p>
     * <p>This class cannot be instantiated.</p>
     */
    public final static class Factory {
        /**
         * Turns a plain Java value, such as a String, into an instance of this type through
         * SchemaType.newValue rather than through a type loader.
         */
        public static TypeSEPAContractId newValue(Object obj) {
            return (TypeSEPAContractId) type.newValue(obj);
        }

        public static TypeSEPAContractId newInstance() {
            // Creates an empty instance through the type loader for the current thread's context
            // class loader.
            return (TypeSEPAContractId) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypeSEPAContractId newInstance(XmlOptions options) {
            return (TypeSEPAContractId) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Every parse overload names type as the expected document type so the loader builds an
         * instance of it, and malformed input raises XmlException. Parsing does not run full
         * schema validation, so call validate() on the result when the type's restrictions must be
         * checked.
         */
        public static TypeSEPAContractId parse(java.lang.String xmlAsString) throws XmlException {
            return (TypeSEPAContractId) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypeSEPAContractId parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeSEPAContractId) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * File, URL, InputStream and Reader sources also declare IOException for failures while
         * reading the source.
         */
        public static TypeSEPAContractId parse(java.io.File file) throws XmlException, java.io.IOException {
            return (TypeSEPAContractId) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeSEPAContractId parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
            return (TypeSEPAContractId) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TypeSEPAContractId parse(java.net.URL u) throws XmlException, java.io.IOException {
            return (TypeSEPAContractId) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypeSEPAContractId parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
            return (TypeSEPAContractId) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static TypeSEPAContractId parse(java.io.InputStream is) throws XmlException, java.io.IOException {
            return (TypeSEPAContractId) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypeSEPAContractId parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
            return (TypeSEPAContractId) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static TypeSEPAContractId parse(java.io.Reader r) throws XmlException, java.io.IOException {
            return (TypeSEPAContractId) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypeSEPAContractId parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
            return (TypeSEPAContractId) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Stream-reader and DOM sources declare only XmlException, as their input is already open
         * or in memory.
         */
        public static TypeSEPAContractId parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (TypeSEPAContractId) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypeSEPAContractId parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeSEPAContractId) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static TypeSEPAContractId parse(org.w3c.dom.Node node) throws XmlException {
            return (TypeSEPAContractId) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeSEPAContractId parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (TypeSEPAContractId) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * These overloads read the older XmlBeans XMLInputStream API and add XMLStreamException
         * for errors raised by that stream.
         */
        public static TypeSEPAContractId parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeSEPAContractId) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypeSEPAContractId parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeSEPAContractId) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Returns a wrapper over the given stream that checks events against type as they are
         * pulled through, instead of building an instance first.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {} // No instance of this class allowed
    }
}
