/*
 * Gives Java code a typed view of one string-based XML Schema type, with creation, parsing and
 * streaming validation. The only shared state is the static type field, resolved once at interface
 * initialisation from the same compiled type system that TypeSEPAContractId uses, under a
 * different handle. Every Factory method forwards to XmlBeans with that type and casts the result,
 * and each option-less overload simply passes null options so loader defaults apply.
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
 * Binding class for: "TypeSEPAContractIdB".
 */
public interface TypeSEPAContractIdB extends XmlString {

    /**
     * The handle picks this type out of the shared compiled type system; resolution uses this
     * interface's class loader, and a missing schema resource makes the interface fail on first
     * initialisation, taking every Factory method with it.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeSEPAContractIdB.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typesepacontractidbf0a7type");

    /**
     * <p>Factory class for managing newly instantiated objects of <code>TypeSEPAContractIdB</code></p>
     * <p>This class cannot be instantiated.</p>
     */
    public final static class Factory {
        /**
         * Wraps an ordinary Java value as an instance of this type via SchemaType.newValue,
         * without involving a type loader.
         */
        public static TypeSEPAContractIdB newValue(Object obj) {
            return (TypeSEPAContractIdB) type.newValue(obj);
        }

        /**
         * Builds an empty instance with the type loader of the current thread's context class
         * loader.
         */
        public static TypeSEPAContractIdB newInstance() {
            return (TypeSEPAContractIdB) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypeSEPAContractIdB newInstance(XmlOptions options) {
            return (TypeSEPAContractIdB) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * All parse overloads tell the loader to expect type, which is what makes the cast hold;
         * badly formed input raises XmlException. Parsing alone does not enforce the schema's
         * restrictions, so call validate() on the result when they matter.
         */
        public static TypeSEPAContractIdB parse(java.lang.String xmlAsString) throws XmlException {
            return (TypeSEPAContractIdB) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypeSEPAContractIdB parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeSEPAContractIdB) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * File, URL, InputStream and Reader overloads add IOException because reading the source
         * itself can fail.
         */
        public static TypeSEPAContractIdB parse(java.io.File file) throws XmlException, java.io.IOException {
            return (TypeSEPAContractIdB) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeSEPAContractIdB parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
            return (TypeSEPAContractIdB) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TypeSEPAContractIdB parse(java.net.URL u) throws XmlException, java.io.IOException {
            return (TypeSEPAContractIdB) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypeSEPAContractIdB parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
            return (TypeSEPAContractIdB) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static TypeSEPAContractIdB parse(java.io.InputStream is) throws XmlException, java.io.IOException {
            return (TypeSEPAContractIdB) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypeSEPAContractIdB parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
            return (TypeSEPAContractIdB) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static TypeSEPAContractIdB parse(java.io.Reader r) throws XmlException, java.io.IOException {
            return (TypeSEPAContractIdB) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypeSEPAContractIdB parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
            return (TypeSEPAContractIdB) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * StAX reader and DOM node overloads throw only XmlException, since the input is already
         * open or held in memory.
         */
        public static TypeSEPAContractIdB parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (TypeSEPAContractIdB) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypeSEPAContractIdB parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeSEPAContractIdB) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static TypeSEPAContractIdB parse(org.w3c.dom.Node node) throws XmlException {
            return (TypeSEPAContractIdB) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeSEPAContractIdB parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (TypeSEPAContractIdB) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * XMLInputStream is the older XmlBeans streaming API; these overloads also pass on
         * XMLStreamException from it.
         */
        public static TypeSEPAContractIdB parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeSEPAContractIdB) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypeSEPAContractIdB parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeSEPAContractIdB) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Wraps the stream so each event is checked against type as the caller reads it, without
         * materialising an instance.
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
