/*
 * Defines a string enumeration of eleven operators, from op_eq through op_isnotnull, for XML
 * values bound through Apache XMLBeans. It has the same structure as the group operator list in
 * this package. A schema type is resolved once from the same type system. A nested Enum holds a
 * single table that pairs each token with an int code, and the interface constants are drawn from
 * it. A Factory binds each of its results to this type. The two lists share tokens such as op_eq
 * and op_isnull but not all int codes, so codes from one must not be read with the other.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.IOException;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

public interface TypeCommitmentsNumberOpList extends TypeBaseEnum {
    /**
     * Looked up through this interface's class loader when the interface initialises. It uses the
     * same type-system name as the group list but a different handle, so the two enumerations are
     * distinct schema types. Every Factory method passes this field on.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans
            .typeSystemForClassLoader(TypeCommitmentsNumberOpList.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle(
                    "typecommitmentsnumberoplistaf1btype");

    /**
     * Returns the held value in its base form; cast it to Enum, or switch on intValue using the
     * INT_ constants.
     */
    public org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    /**
     * Stores a new operator value; pass a constant such as OP_RANGE rather than a new Enum, since
     * the constructor is private.
     */
    public void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * Obtained by token through forString, so each field is the table's own instance for that
     * token.
     */
    public static final Enum OP_EQ = Enum.forString("op_eq");
    public static final Enum OP_NE = Enum.forString("op_ne");
    public static final Enum OP_GT = Enum.forString("op_gt");
    public static final Enum OP_GTE = Enum.forString("op_gte");
    public static final Enum OP_LT = Enum.forString("op_lt");
    public static final Enum OP_LTE = Enum.forString("op_lte");
    public static final Enum OP_RANGE = Enum.forString("op_range");
    public static final Enum OP_NRANGE = Enum.forString("op_nrange");
    public static final Enum OP_ISBLANK = Enum.forString("op_isblank");
    public static final Enum OP_ISNULL = Enum.forString("op_isnull");
    public static final Enum OP_ISNOTNULL = Enum.forString("op_isnotnull");

    /**
     * Compile-time mirrors of the Enum codes. For example, INT_OP_GT is 3 here, while 3 means
     * op_like in the group list.
     */
    public static final int INT_OP_EQ = Enum.INT_OP_EQ;
    public static final int INT_OP_NE = Enum.INT_OP_NE;
    public static final int INT_OP_GT = Enum.INT_OP_GT;
    public static final int INT_OP_GTE = Enum.INT_OP_GTE;
    public static final int INT_OP_LT = Enum.INT_OP_LT;
    public static final int INT_OP_LTE = Enum.INT_OP_LTE;
    public static final int INT_OP_RANGE = Enum.INT_OP_RANGE;
    public static final int INT_OP_NRANGE = Enum.INT_OP_NRANGE;
    public static final int INT_OP_ISBLANK = Enum.INT_OP_ISBLANK;
    public static final int INT_OP_ISNULL = Enum.INT_OP_ISNULL;
    public static final int INT_OP_ISNOTNULL = Enum.INT_OP_ISNOTNULL;

    /**
     * One instance exists per token, all created in the table below.
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
        /**
         * Matches the token exactly, e.g. forString("op_nrange") gives the instance with code 8.
         */
        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        /**
         * Looks up by code, e.g. forInt(9) gives op_isblank and forInt(11) gives op_isnotnull.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        /**
         * Private, so the eleven table entries are the only instances.
         */
        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Codes run 1 to 11 without gaps. op_eq and op_ne keep the same codes as in the group
         * list, but op_isnull and op_isnotnull move to 10 and 11 instead of 5 and 6. Any stored
         * codes therefore depend on which list wrote them.
         */
        static final int INT_OP_EQ = 1;
        static final int INT_OP_NE = 2;
        static final int INT_OP_GT = 3;
        static final int INT_OP_GTE = 4;
        static final int INT_OP_LT = 5;
        static final int INT_OP_LTE = 6;
        static final int INT_OP_RANGE = 7;
        static final int INT_OP_NRANGE = 8;
        static final int INT_OP_ISBLANK = 9;
        static final int INT_OP_ISNULL = 10;
        static final int INT_OP_ISNOTNULL = 11;

        /**
         * Created when Enum initialises, which happens when the first OP_ constant is read, so
         * lookups by token or code always see a filled table.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
                new Enum[] { new Enum("op_eq", INT_OP_EQ), new Enum("op_ne", INT_OP_NE),
                        new Enum("op_gt", INT_OP_GT), new Enum("op_gte", INT_OP_GTE), new Enum("op_lt", INT_OP_LT),
                        new Enum("op_lte", INT_OP_LTE), new Enum("op_range", INT_OP_RANGE),
                        new Enum("op_nrange", INT_OP_NRANGE), new Enum("op_isblank", INT_OP_ISBLANK),
                        new Enum("op_isnull", INT_OP_ISNULL), new Enum("op_isnotnull", INT_OP_ISNOTNULL), });
        private static final long serialVersionUID = 1L;

        /**
         * Called by Java serialization: it replaces the deserialized object with the table
         * instance that has the same code, so == comparisons still hold afterwards.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }

    /**
     * Each creation or parse call goes through the context type loader with this interface's
     * schema type, then casts the result.
     */
    public static final class Factory {
        /**
         * Builds a value of this type from a Java object, for example the string "op_gte".
         */
        public static TypeCommitmentsNumberOpList newValue(Object obj) {
            return (TypeCommitmentsNumberOpList) type.newValue(obj);
        }

        /**
         * Creates an empty value; the overload that takes options forwards them, and this one
         * passes null.
         */
        public static TypeCommitmentsNumberOpList newInstance() {
            return (TypeCommitmentsNumberOpList) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypeCommitmentsNumberOpList newInstance(XmlOptions options) {
            return (TypeCommitmentsNumberOpList) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses a complete XML string; malformed text raises XmlException. The File, URL,
         * InputStream and Reader overloads below may also throw IOException while reading.
         */
        public static TypeCommitmentsNumberOpList parse(java.lang.String xmlString) throws XmlException {
            return (TypeCommitmentsNumberOpList) XmlBeans.getContextTypeLoader().parse(xmlString, type, null);
        }

        public static TypeCommitmentsNumberOpList parse(java.lang.String xmlString, XmlOptions options)
                throws XmlException {
            return (TypeCommitmentsNumberOpList) XmlBeans.getContextTypeLoader().parse(xmlString, type, options);
        }

        public static TypeCommitmentsNumberOpList parse(java.io.File file) throws XmlException, IOException {
            return (TypeCommitmentsNumberOpList) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeCommitmentsNumberOpList parse(java.io.File file, XmlOptions options) throws XmlException,
                IOException {
            return (TypeCommitmentsNumberOpList) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TypeCommitmentsNumberOpList parse(java.net.URL u) throws XmlException, IOException {
            return (TypeCommitmentsNumberOpList) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypeCommitmentsNumberOpList parse(java.net.URL u, XmlOptions options) throws XmlException,
                IOException {
            return (TypeCommitmentsNumberOpList) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static TypeCommitmentsNumberOpList parse(java.io.InputStream is) throws XmlException, IOException {
            return (TypeCommitmentsNumberOpList) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypeCommitmentsNumberOpList parse(java.io.InputStream is, XmlOptions options)
                throws XmlException, java.io.IOException {
            return (TypeCommitmentsNumberOpList) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static TypeCommitmentsNumberOpList parse(java.io.Reader r) throws XmlException, IOException {
            return (TypeCommitmentsNumberOpList) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypeCommitmentsNumberOpList parse(java.io.Reader r, XmlOptions options) throws XmlException,
                java.io.IOException {
            return (TypeCommitmentsNumberOpList) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Stream-reader and DOM-node forms read from already-open XML sources, so only
         * XmlException is declared.
         */
        public static TypeCommitmentsNumberOpList parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (TypeCommitmentsNumberOpList) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypeCommitmentsNumberOpList parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (TypeCommitmentsNumberOpList) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static TypeCommitmentsNumberOpList parse(org.w3c.dom.Node node) throws XmlException {
            return (TypeCommitmentsNumberOpList) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeCommitmentsNumberOpList parse(org.w3c.dom.Node node, XmlOptions options)
                throws XmlException {
            return (TypeCommitmentsNumberOpList) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * The XMLBeans XMLInputStream forms may also raise that stream's own XMLStreamException.
         */
        public static TypeCommitmentsNumberOpList parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TypeCommitmentsNumberOpList) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypeCommitmentsNumberOpList parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TypeCommitmentsNumberOpList) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Returns a wrapper that validates events against this type as they pass through.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Private constructor; Factory is used only through its static methods.
         */
        private Factory() {
        }
    }
}
