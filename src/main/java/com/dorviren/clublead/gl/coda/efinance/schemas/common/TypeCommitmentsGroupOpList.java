/*
 * Defines a string enumeration of six operators (op_eq, op_ne, op_like, op_unlike, op_isnull,
 * op_isnotnull) for XML values bound through Apache XMLBeans. The interface fixes its schema type
 * once, when the class loads. The nested Enum holds one table that pairs each token with an int
 * code, and the interface constants are read from that table. The nested Factory creates,
 * converts, parses and validates values, and each of its methods passes that same schema type to
 * the context type loader.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.IOException;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

public interface TypeCommitmentsGroupOpList extends TypeBaseEnum {
    /**
     * Resolved once when the interface initialises: the type system is looked up through this
     * interface's own class loader, and the handle is resolved inside it, so the schema resources
     * must be reachable from that loader. Every Factory method depends on this field.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans
            .typeSystemForClassLoader(TypeCommitmentsGroupOpList.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle(
                    "typecommitmentsgroupoplist797btype");

    /**
     * Returns the held value as the base enum type; callers cast it to Enum or compare its
     * intValue with the INT_ constants.
     */
    public org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    /**
     * Replaces the held value; pass one of this interface's Enum constants, such as OP_LIKE.
     */
    public void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * Each constant is fetched from Enum.table by its token, so it is the same instance that
     * forString later returns for that token.
     */
    public static final Enum OP_EQ = Enum.forString("op_eq");
    public static final Enum OP_NE = Enum.forString("op_ne");
    public static final Enum OP_LIKE = Enum.forString("op_like");
    public static final Enum OP_UNLIKE = Enum.forString("op_unlike");
    public static final Enum OP_ISNULL = Enum.forString("op_isnull");
    public static final Enum OP_ISNOTNULL = Enum.forString("op_isnotnull");

    /**
     * Compile-time copies of the Enum codes, so callers can switch on enumValue().intValue().
     */
    public static final int INT_OP_EQ = Enum.INT_OP_EQ;
    public static final int INT_OP_NE = Enum.INT_OP_NE;
    public static final int INT_OP_LIKE = Enum.INT_OP_LIKE;
    public static final int INT_OP_UNLIKE = Enum.INT_OP_UNLIKE;
    public static final int INT_OP_ISNULL = Enum.INT_OP_ISNULL;
    public static final int INT_OP_ISNOTNULL = Enum.INT_OP_ISNOTNULL;

    /**
     * Each token gets exactly one instance, built in the table below; the private constructor
     * stops others being made, which keeps identity comparison meaningful.
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
        /**
         * Matches the exact token text, e.g. forString("op_unlike") gives the instance whose int
         * code is 4.
         */
        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        /**
         * Looks up by code, e.g. forInt(5) gives op_isnull.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Codes run 1 to 6 without gaps. Adding an operator needs a fresh code, a table entry and
         * matching interface constants. Renumbering changes what forInt and any stored codes
         * resolve to.
         */
        static final int INT_OP_EQ = 1;
        static final int INT_OP_NE = 2;
        static final int INT_OP_LIKE = 3;
        static final int INT_OP_UNLIKE = 4;
        static final int INT_OP_ISNULL = 5;
        static final int INT_OP_ISNOTNULL = 6;

        /**
         * Built during Enum class initialisation, which the OP_ constants trigger, so the table
         * exists before any of them is looked up.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
                new Enum[] { new Enum("op_eq", INT_OP_EQ), new Enum("op_ne", INT_OP_NE),
                        new Enum("op_like", INT_OP_LIKE), new Enum("op_unlike", INT_OP_UNLIKE),
                        new Enum("op_isnull", INT_OP_ISNULL), new Enum("op_isnotnull", INT_OP_ISNOTNULL), });
        private static final long serialVersionUID = 1L;

        /**
         * Serialization hook: a deserialized copy is swapped for the table instance with the same
         * code, keeping one instance per token.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }

    /**
     * Methods without an options argument pass null, so the loader uses its defaults.
     */
    public static final class Factory {
        /**
         * Converts a plain Java object, such as a token string, into a value of this type.
         */
        public static TypeCommitmentsGroupOpList newValue(Object obj) {
            return (TypeCommitmentsGroupOpList) type.newValue(obj);
        }

        public static TypeCommitmentsGroupOpList newInstance() {
            return (TypeCommitmentsGroupOpList) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypeCommitmentsGroupOpList newInstance(XmlOptions options) {
            return (TypeCommitmentsGroupOpList) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Each parse overload reads a whole XML source and casts the result; bad XML surfaces as
         * XmlException, and the File, URL, stream and Reader forms can also throw IOException.
         */
        public static TypeCommitmentsGroupOpList parse(java.lang.String xmlString) throws XmlException {
            return (TypeCommitmentsGroupOpList) XmlBeans.getContextTypeLoader().parse(xmlString, type, null);
        }

        public static TypeCommitmentsGroupOpList parse(java.lang.String xmlString, XmlOptions options)
                throws XmlException {
            return (TypeCommitmentsGroupOpList) XmlBeans.getContextTypeLoader().parse(xmlString, type, options);
        }

        public static TypeCommitmentsGroupOpList parse(java.io.File file) throws XmlException, IOException {
            return (TypeCommitmentsGroupOpList) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeCommitmentsGroupOpList parse(java.io.File file, XmlOptions options) throws XmlException,
                IOException {
            return (TypeCommitmentsGroupOpList) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TypeCommitmentsGroupOpList parse(java.net.URL u) throws XmlException, IOException {
            return (TypeCommitmentsGroupOpList) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypeCommitmentsGroupOpList parse(java.net.URL u, XmlOptions options) throws XmlException,
                IOException {
            return (TypeCommitmentsGroupOpList) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static TypeCommitmentsGroupOpList parse(java.io.InputStream is) throws XmlException, IOException {
            return (TypeCommitmentsGroupOpList) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypeCommitmentsGroupOpList parse(java.io.InputStream is, XmlOptions options) throws XmlException,
                IOException {
            return (TypeCommitmentsGroupOpList) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static TypeCommitmentsGroupOpList parse(java.io.Reader r) throws XmlException, IOException {
            return (TypeCommitmentsGroupOpList) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypeCommitmentsGroupOpList parse(java.io.Reader r, XmlOptions options) throws XmlException,
                IOException {
            return (TypeCommitmentsGroupOpList) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static TypeCommitmentsGroupOpList parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (TypeCommitmentsGroupOpList) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypeCommitmentsGroupOpList parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (TypeCommitmentsGroupOpList) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static TypeCommitmentsGroupOpList parse(org.w3c.dom.Node node) throws XmlException {
            return (TypeCommitmentsGroupOpList) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeCommitmentsGroupOpList parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (TypeCommitmentsGroupOpList) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static TypeCommitmentsGroupOpList parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TypeCommitmentsGroupOpList) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypeCommitmentsGroupOpList parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TypeCommitmentsGroupOpList) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Wraps the stream so that its events are checked against this type as they are read.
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
         * Private, so the class only holds static methods.
         */
        private Factory() {
        }
    }
}
