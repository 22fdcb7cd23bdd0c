/*
 * Keeps a status as a typed XML value restricted to four tokens: "ic_status_none",
 * "ic_status_sending", "ic_status_receiving" and "ic_status_both". Each token carries an int code
 * from 1 to 4. Enum holds the shared instance table that the interface constants are looked up
 * from, and that table must exist before the interface constants initialize. Factory wraps the
 * XmlBeans context type loader, always passing the same resolved schema type, to create values,
 * parse them from many input kinds, or wrap a validating stream.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

public interface TypeCtICStatus extends TypeBaseEnum {

    /**
     * Resolved when the interface first initializes by handle lookup in the type system loaded
     * through this interface's class loader; every Factory method binds its result to this object.
     */
    final static SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeCtICStatus.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typecticstatus0cf8type");

    /**
     * Gives the current value as the base class; its intValue maps onto one of the four
     * INT_IC_STATUS_ codes.
     */
    StringEnumAbstractBase enumValue();

    /**
     * Typed as the base class, so the signature alone does not keep out values from other
     * enumerations.
     */
    void set(StringEnumAbstractBase e);

    /**
     * Obtained from Enum's table by token, so these are the shared instances, and an
     * IC_STATUS_BOTH read back from forInt(4) is the same object.
     */
    public static final Enum IC_STATUS_NONE = (Enum) Enum.forString("ic_status_none");
    public static final Enum IC_STATUS_SENDING = (Enum) Enum.forString("ic_status_sending");
    public static final Enum IC_STATUS_RECEIVING = (Enum) Enum.forString("ic_status_receiving");
    public static final Enum IC_STATUS_BOTH = (Enum) Enum.forString("ic_status_both");
    /**
     * Compile-time constant copies of Enum's codes, so they can label switch cases;
     * INT_IC_STATUS_RECEIVING is 3.
     */
    public static final int INT_IC_STATUS_NONE = Enum.INT_IC_STATUS_NONE;
    public static final int INT_IC_STATUS_SENDING = Enum.INT_IC_STATUS_SENDING;
    public static final int INT_IC_STATUS_RECEIVING = Enum.INT_IC_STATUS_RECEIVING;
    public static final int INT_IC_STATUS_BOTH = Enum.INT_IC_STATUS_BOTH;

    /**
     * New instances come only from the table initializer through the private constructor, giving
     * one object per token.
     */
    public static final class Enum extends StringEnumAbstractBase {
        /**
         * Codes 1 to 4 follow the table order; forInt(2) returns the ic_status_sending instance
         * and forInt(1) the ic_status_none one.
         */
        static final int INT_IC_STATUS_NONE = 1;
        static final int INT_IC_STATUS_SENDING = 2;
        static final int INT_IC_STATUS_RECEIVING = 3;
        static final int INT_IC_STATUS_BOTH = 4;

        /**
         * Returns the shared instance for a token; forString("ic_status_both").intValue() is 4.
         */
        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        /**
         * Looks up the same table by code, the reverse of forString.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Filled during Enum's class initialization, which runs to completion before the interface
         * constants call forString. Adding a status needs a new code, an entry here and both
         * interface constants.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[] {
                new Enum("ic_status_none", INT_IC_STATUS_NONE),
                new Enum("ic_status_sending", INT_IC_STATUS_SENDING),
                new Enum("ic_status_receiving", INT_IC_STATUS_RECEIVING),
                new Enum("ic_status_both", INT_IC_STATUS_BOTH),
        });

        private static final long serialVersionUID = 1L;

        /**
         * Invoked by Java serialization once an Enum has been read, so the table instance with the
         * same code takes the place of the deserialized copy and identity with the IC_STATUS_
         * constants is kept.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }

    public static final class Factory {
        /**
         * Builds the value directly from the schema type, bypassing the context type loader the
         * other methods go through.
         */
        public static TypeCtICStatus newValue(Object obj) {
            return (TypeCtICStatus) type.newValue(obj);
        }

        public static TypeCtICStatus newInstance() {
            // The overloads without XmlOptions pass null, which is their only difference from the
            // versions that take options.
            return (TypeCtICStatus) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypeCtICStatus newInstance(XmlOptions options) {
            return (TypeCtICStatus) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static TypeCtICStatus parse(java.lang.String xmlAsString) throws XmlException {
            return (TypeCtICStatus) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypeCtICStatus parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeCtICStatus) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file a file containing XML to parse
         */
        public static TypeCtICStatus parse(java.io.File file) throws XmlException, java.io.IOException {
            return (TypeCtICStatus) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeCtICStatus parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
            return (TypeCtICStatus) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * @param u a URL to parse XML from
         */
        public static TypeCtICStatus parse(java.net.URL u) throws XmlException, java.io.IOException {
            return (TypeCtICStatus) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypeCtICStatus parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
            return (TypeCtICStatus) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * @param is an InputStream for the XML data to parse
         */
        public static TypeCtICStatus parse(java.io.InputStream is) throws XmlException, java.io.IOException {
            return (TypeCtICStatus) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypeCtICStatus parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
            return (TypeCtICStatus) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * @param r a Reader for the XML data to parse
         */
        public static TypeCtICStatus parse(java.io.Reader r) throws XmlException, java.io.IOException {
            return (TypeCtICStatus) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypeCtICStatus parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
            return (TypeCtICStatus) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static TypeCtICStatus parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (TypeCtICStatus) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypeCtICStatus parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeCtICStatus) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static TypeCtICStatus parse(org.w3c.dom.Node node) throws XmlException {
            return (TypeCtICStatus) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeCtICStatus parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (TypeCtICStatus) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static TypeCtICStatus parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TypeCtICStatus) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypeCtICStatus parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TypeCtICStatus) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Wraps the incoming stream so that its content is validated against this schema type
         * while it is consumed.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Private, so Factory only groups static methods and cannot be instantiated.
         */
        private Factory() {
        } // No instance
    }
}
