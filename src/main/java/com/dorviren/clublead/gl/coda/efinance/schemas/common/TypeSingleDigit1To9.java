/*
 * Gives Java access to another short-valued schema simple type, resolved from the same type system
 * resource as its siblings under its own handle. Each Factory method takes the one SchemaType held
 * in the type field and passes it either to the type's own newValue or to the thread's context
 * type loader. The creation and parse methods cast what comes back to this interface, while the
 * two validating-stream methods return a checked wrapper around the caller's event stream. Beyond
 * that single field there is no shared state and no required call order.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.IOException;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlShort;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * Values are held as a Java short through XmlShort, and the range that is actually allowed comes
 * from the resolved schema type, not from anything in this interface.
 */
public interface TypeSingleDigit1To9 extends XmlShort {
    /**
     * Implicitly public, static and final because it is declared in an interface, and assigned
     * once when the interface initialises. The lookup goes through this interface's class loader
     * to find the type system, then resolves the handle within it. If either step throws,
     * initialisation fails, and every Factory method fails too, since each reads this field.
     */
    org.apache.xmlbeans.SchemaType type =
        (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(
                TypeSingleDigit1To9.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
                .resolveHandle("typesingledigit1to92aa7type");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    @SuppressWarnings("javadoc")
    public static final class Factory {
        /**
         * Creates the value from a Java object through the SchemaType rather than the context
         * loader, and the cast assumes that the returned object implements this interface.
         */
        public static TypeSingleDigit1To9 newValue(Object obj) {
            return (TypeSingleDigit1To9) type.newValue(obj);
        }

        /**
         * Relies on the thread's context type loader; passing null keeps its default options.
         */
        public static TypeSingleDigit1To9 newInstance() {
            return (TypeSingleDigit1To9) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypeSingleDigit1To9 newInstance(XmlOptions options) {
            return (TypeSingleDigit1To9) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static TypeSingleDigit1To9 parse(java.lang.String xmlAsString) throws XmlException {
            // Expects XML markup containing the number rather than the bare digit, and invalid
            // markup is reported as XmlException.
            return (TypeSingleDigit1To9) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypeSingleDigit1To9 parse(java.lang.String xmlAsString, XmlOptions options)
            throws XmlException {
            return (TypeSingleDigit1To9) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /** @param file the file from which to load an xml document */
        public static TypeSingleDigit1To9 parse(java.io.File file) throws XmlException, IOException {
            // Problems reading the file show up as IOException, which is separate from content
            // errors.
            return (TypeSingleDigit1To9) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeSingleDigit1To9 parse(java.io.File file, XmlOptions options)
            throws XmlException, IOException {
            return (TypeSingleDigit1To9) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TypeSingleDigit1To9 parse(java.net.URL u) throws XmlException, IOException {
            return (TypeSingleDigit1To9) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypeSingleDigit1To9 parse(java.net.URL u, XmlOptions options)
            throws XmlException, IOException {
            return (TypeSingleDigit1To9) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * Like the other one-argument forms, this simply forwards null options where its paired
         * overload forwards the caller's.
         */
        public static TypeSingleDigit1To9 parse(java.io.InputStream is) throws XmlException, IOException {
            return (TypeSingleDigit1To9) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypeSingleDigit1To9 parse(java.io.InputStream is, XmlOptions options)
            throws XmlException, IOException {
            return (TypeSingleDigit1To9) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static TypeSingleDigit1To9 parse(java.io.Reader r) throws XmlException, IOException {
            return (TypeSingleDigit1To9) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypeSingleDigit1To9 parse(java.io.Reader r, XmlOptions options)
            throws XmlException, IOException {
            return (TypeSingleDigit1To9) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Because the events come from an already open StAX reader, the only error declared is
         * XmlException.
         */
        public static TypeSingleDigit1To9 parse(javax.xml.stream.XMLStreamReader sr)
            throws XmlException {
            return (TypeSingleDigit1To9) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypeSingleDigit1To9 parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
            throws XmlException {
            return (TypeSingleDigit1To9) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static TypeSingleDigit1To9 parse(org.w3c.dom.Node node) throws XmlException {
            return (TypeSingleDigit1To9) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeSingleDigit1To9 parse(org.w3c.dom.Node node, XmlOptions options)
            throws XmlException {
            return (TypeSingleDigit1To9) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Reads XmlBeans' own event stream, so XMLStreamException is declared alongside
         * XmlException.
         */
        public static TypeSingleDigit1To9 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws XmlException, XMLStreamException {
            return (TypeSingleDigit1To9) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypeSingleDigit1To9 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
            XmlOptions options)
                throws XmlException, XMLStreamException {
            return (TypeSingleDigit1To9) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Wraps the stream rather than parsing it, so events are validated against this type as
         * they are pulled, and errors appear during reading instead of at this call.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {} // No instance of this class allowed
    }
}
