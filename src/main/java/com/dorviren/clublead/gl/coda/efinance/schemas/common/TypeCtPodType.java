/*
 * Binds a schema string enumeration with three allowed values: pod_liquidation, pod_obligation and
 * pod_requisition. The nested Enum owns a table holding one instance per value, which can be
 * looked up by string or by int code. The interface constants resolve to those same instances.
 * Factory uses the type field, resolved once from the schema type system, to create, convert or
 * parse values of this type. A bound value is read with enumValue and replaced with set.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface TypeCtPodType extends TypeBaseEnum {
    /**
     * The result is typed as the library base class; its intValue() can be matched against the
     * INT_POD_ constants below without a cast.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    /**
     * Accepts any library string enumeration, so nothing at compile time ties the argument to this
     * type's three constants.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * Computed a single time, on first use of the interface, by asking XmlBeans for the named type
     * system on this interface's class loader and resolving the handle inside it. All Factory
     * methods depend on this field.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            TypeCtPodType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectpodtype1963type");

    /**
     * Obtained through forString, so each constant is identical to the table's own instance; first
     * access initializes Enum and builds its table before the lookup.
     */
    static final Enum POD_LIQUIDATION = Enum.forString("pod_liquidation");
    static final Enum POD_OBLIGATION = Enum.forString("pod_obligation");
    static final Enum POD_REQUISITION = Enum.forString("pod_requisition");

    /**
     * These re-publish Enum's package-private codes through the public interface, so callers in
     * any package can use them as switch cases on intValue().
     */
    static final int INT_POD_LIQUIDATION = Enum.INT_POD_LIQUIDATION;
    static final int INT_POD_OBLIGATION = Enum.INT_POD_OBLIGATION;
    static final int INT_POD_REQUISITION = Enum.INT_POD_REQUISITION;

    /**
     * With a private constructor, the three instances built into the table are the only ones that
     * can exist.
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
        /**
         * Case-sensitive lookup by the exact lexical value; forString("pod_obligation") returns
         * the instance with code 2.
         */
        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        /**
         * The inverse of forString; forInt(3) returns the pod_requisition instance.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Codes 1 to 3 must remain distinct and must agree with the table below, since forInt,
         * readResolve and the interface mirrors all look values up by these numbers.
         */
        static final int INT_POD_LIQUIDATION = 1;
        static final int INT_POD_OBLIGATION = 2;
        static final int INT_POD_REQUISITION = 3;

        /**
         * Registers every allowed value with its code; a value missing from this array cannot be
         * found by either forString or forInt.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
                new Enum[] { new Enum("pod_liquidation", INT_POD_LIQUIDATION),
                        new Enum("pod_obligation", INT_POD_OBLIGATION),
                        new Enum("pod_requisition", INT_POD_REQUISITION), });
        private static final long serialVersionUID = 1L;

        /**
         * Swaps a deserialized copy for the shared table instance with the same code; a copy
         * carrying code 1 resolves to POD_LIQUIDATION, so identity comparison still works after
         * serialization.
         */
        private java.lang.Object readResolve() {
            return forInt(intValue());
        }
    }

    /**
     * Static helpers only. Every method hands the shared type to the loader, and the one-argument
     * overloads pass null options so the loader falls back to its defaults.
     */
    public static final class Factory {
        /**
         * Turns a plain Java object into a value of this schema type via SchemaType.newValue; the
         * cast relies on the returned value implementing this interface.
         */
        public static TypeCtPodType newValue(java.lang.Object obj) {
            return (TypeCtPodType) type.newValue(obj);
        }

        public static TypeCtPodType newInstance() {
            // Creates an empty value through the thread's context type loader, not through the
            // class loader that resolved the type field.
            return (TypeCtPodType) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypeCtPodType newInstance(XmlOptions options) {
            return (TypeCtPodType) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses the complete document in the string as this type; content the parser cannot read
         * is reported as XmlException.
         */
        public static TypeCtPodType parse(String xmlAsString) throws XmlException {
            return (TypeCtPodType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypeCtPodType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeCtPodType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        public static TypeCtPodType parse(java.io.File file) throws XmlException, IOException {
            return (TypeCtPodType) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeCtPodType parse(java.io.File file, XmlOptions options) throws XmlException,
                IOException {
            return (TypeCtPodType) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TypeCtPodType parse(java.net.URL u) throws XmlException, IOException {
            return (TypeCtPodType) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypeCtPodType parse(java.net.URL u, XmlOptions options) throws XmlException,
                IOException {
            return (TypeCtPodType) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static TypeCtPodType parse(java.io.InputStream is) throws XmlException, IOException {
            return (TypeCtPodType) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypeCtPodType parse(java.io.InputStream is, XmlOptions options)
                throws XmlException, IOException {
            return (TypeCtPodType) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static TypeCtPodType parse(java.io.Reader r) throws XmlException, IOException {
            return (TypeCtPodType) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypeCtPodType parse(java.io.Reader r, XmlOptions options) throws XmlException,
                IOException {
            return (TypeCtPodType) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Reads from a StAX reader that the caller owns; this overload declares only XmlException,
         * with no IOException.
         */
        public static TypeCtPodType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (TypeCtPodType) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypeCtPodType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (TypeCtPodType) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static TypeCtPodType parse(org.w3c.dom.Node node) throws XmlException {
            return (TypeCtPodType) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeCtPodType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (TypeCtPodType) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static TypeCtPodType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeCtPodType) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypeCtPodType parse(XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException {
            return (TypeCtPodType) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Returns a wrapper around the stream that validates each event against this type as it is
         * read, without building a bound object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis,
                XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Private, so Factory is never instantiated.
         */
        private Factory() {
        }
    }
}
