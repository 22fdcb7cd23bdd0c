/*
 * Gives a Java type for a short-integer XML schema simple type, along with static ways to create
 * or read its values. The interface constant type is looked up once from a compiled XmlBeans type
 * system, and every factory method passes it on so results come back as this interface. Values are
 * made through newValue, newInstance or the parse overloads. Each input source has a pair of
 * overloads that differ only in passing null or the caller's options.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.IOException;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlShort;

/**
 * Extending XmlShort gives this type the xs:short value space, -32768 through 32767, so its value
 * can be read as a Java short through the inherited accessors.
 */
public interface TypeGrpLevel extends XmlShort {
    /**
     * Factory reads this field, which initializes the interface, so the lookup runs once before
     * the first factory call completes. The lookup goes through this interface's own class loader
     * rather than the thread's context loader.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(TypeGrpLevel.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typegrplevel033atype");

    public static final class Factory {
        public static TypeGrpLevel newValue(Object obj) {
            // Converts obj through the schema type itself, bypassing the context type loader that
            // every other method here goes through.
            return (TypeGrpLevel) type.newValue(obj);
        }

        public static TypeGrpLevel newInstance() {
            // Creates an empty instance of type through the calling thread's context type loader.
            // Null options selects the loader's defaults, and every one-argument overload below
            // relies on that.
            return (TypeGrpLevel) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypeGrpLevel newInstance(XmlOptions options) {
            return (TypeGrpLevel) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        public static TypeGrpLevel parse(String xmlAsString) throws XmlException {
            // Passing type asks the loader for this schema type. Text that cannot be parsed raises
            // XmlException, and a result of another Java type would fail the cast with
            // ClassCastException.
            return (TypeGrpLevel) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypeGrpLevel parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeGrpLevel) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        public static TypeGrpLevel parse(java.io.File file) throws XmlException, IOException {
            // The File, URL, InputStream and Reader variants also declare IOException, because
            // reading the source can fail before any XML is seen.
            return (TypeGrpLevel) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeGrpLevel parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
            return (TypeGrpLevel) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TypeGrpLevel parse(java.net.URL u) throws XmlException, IOException {
            return (TypeGrpLevel) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypeGrpLevel parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (TypeGrpLevel) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static TypeGrpLevel parse(java.io.InputStream is) throws XmlException, IOException {
            return (TypeGrpLevel) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypeGrpLevel parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeGrpLevel) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static TypeGrpLevel parse(java.io.Reader r) throws XmlException, IOException {
            return (TypeGrpLevel) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypeGrpLevel parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeGrpLevel) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static TypeGrpLevel parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            // The StAX and DOM variants declare only XmlException, since the caller supplies a
            // reader or node that is already open or built.
            return (TypeGrpLevel) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypeGrpLevel parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeGrpLevel) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static TypeGrpLevel parse(org.w3c.dom.Node node) throws XmlException {
            return (TypeGrpLevel) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeGrpLevel parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (TypeGrpLevel) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static TypeGrpLevel parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // These take XmlBeans' own XMLInputStream instead of StAX, so its XMLStreamException
            // joins the declared failures.
            return (TypeGrpLevel) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypeGrpLevel parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TypeGrpLevel) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Wraps xis in a stream that is checked against type as it is read. It returns a
            // stream rather than a typed value, so no cast is applied.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
