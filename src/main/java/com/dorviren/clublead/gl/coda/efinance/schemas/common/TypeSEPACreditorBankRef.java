/*
 * Maps a string-based XML Schema type onto a Java interface so values of it can be made, parsed
 * from many sources, or validated as a stream. Its static type field is resolved once, when the
 * interface initialises, from the same compiled type system that TypeSEPAContractId and
 * TypeSEPAContractIdB use; every Factory method relies on that field and casts what XmlBeans
 * returns. Overloads come in pairs, the shorter one passing null options so the loader keeps its
 * defaults.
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
 * Binding class for: "TypeSEPACreditorBankRef".
 */
public interface TypeSEPACreditorBankRef extends XmlString {

    /**
     * Resolution goes through this interface's own class loader and the generated handle; if the
     * compiled schema cannot be loaded, the error appears at first initialisation and the Factory
     * methods below become unusable.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeSEPACreditorBankRef.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typesepacreditorbankref790dtype");

    /**
     * <p>Factory class for managing newly instantiated objects of <code>TypeSEPACreditorBankRef</code></p>
     * <p>This class cannot be instantiated.</p>
     */
    public final static class Factory {
        /**
         * Produces an instance of this type from a plain Java value, such as a String, through
         * SchemaType.newValue instead of a type loader.
         */
        public static TypeSEPACreditorBankRef newValue(Object obj) {
            return (TypeSEPACreditorBankRef) type.newValue(obj);
        }

        /**
         * Creates an empty instance with the type loader tied to the current thread's context
         * class loader.
         */
        public static TypeSEPACreditorBankRef newInstance() {
            return (TypeSEPACreditorBankRef) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypeSEPACreditorBankRef newInstance(XmlOptions options) {
            return (TypeSEPACreditorBankRef) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Each parse overload passes type as the expected document type, so the loader returns an
         * instance of it and the cast is sound; malformed XML raises XmlException. Schema
         * restrictions are not enforced by parsing alone, so call validate() on the result when
         * they must hold.
         */
        public static TypeSEPACreditorBankRef parse(java.lang.String xmlAsString) throws XmlException {
            return (TypeSEPACreditorBankRef) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypeSEPACreditorBankRef parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeSEPACreditorBankRef) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * Reading from a File, URL, InputStream or Reader may also fail with IOException, which
         * these overloads declare.
         */
        public static TypeSEPACreditorBankRef parse(java.io.File file) throws XmlException, java.io.IOException {
            return (TypeSEPACreditorBankRef) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeSEPACreditorBankRef parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
            return (TypeSEPACreditorBankRef) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TypeSEPACreditorBankRef parse(java.net.URL u) throws XmlException, java.io.IOException {
            return (TypeSEPACreditorBankRef) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypeSEPACreditorBankRef parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
            return (TypeSEPACreditorBankRef) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static TypeSEPACreditorBankRef parse(java.io.InputStream is) throws XmlException, java.io.IOException {
            return (TypeSEPACreditorBankRef) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypeSEPACreditorBankRef parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
            return (TypeSEPACreditorBankRef) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static TypeSEPACreditorBankRef parse(java.io.Reader r) throws XmlException, java.io.IOException {
            return (TypeSEPACreditorBankRef) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypeSEPACreditorBankRef parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
            return (TypeSEPACreditorBankRef) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * StAX reader and DOM node sources declare only XmlException, because nothing is opened or
         * read from storage here.
         */
        public static TypeSEPACreditorBankRef parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (TypeSEPACreditorBankRef) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypeSEPACreditorBankRef parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeSEPACreditorBankRef) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static TypeSEPACreditorBankRef parse(org.w3c.dom.Node node) throws XmlException {
            return (TypeSEPACreditorBankRef) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeSEPACreditorBankRef parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (TypeSEPACreditorBankRef) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * These overloads accept the older XmlBeans XMLInputStream and let its XMLStreamException
         * through.
         */
        public static TypeSEPACreditorBankRef parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeSEPACreditorBankRef) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypeSEPACreditorBankRef parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeSEPACreditorBankRef) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Returns a stream that validates each event against type as it is read, rather than
         * parsing into an instance first.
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
