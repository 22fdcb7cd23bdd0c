/*
 * Binds a schema string enumeration whose allowed values are p_and_l, bal_sheet, look_left,
 * acc_profit and null. The nested Enum keeps exactly one shared instance per value in a table that
 * can be searched by string or by int code. The interface constants below point at those shared
 * instances. Factory builds or parses values of the schema type that is resolved once into the
 * type field. Callers read or change a bound value through enumValue and set, and compare what
 * they get with the constants either by identity or by intValue.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface TypeCtPlBal extends TypeBaseEnum {
    /**
     * Returns the held value typed as the library base class; comparing its intValue() with the
     * INT_ constants below avoids casting to the nested Enum.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    /**
     * The parameter is the library base class, so the compiler does not limit it to this type's
     * Enum; pass one of the constants declared below.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * Resolved once, when the interface is first initialized: the named schema type system is
     * loaded through this interface's class loader and the handle is looked up in it. Every
     * Factory method passes this field to the loader, so everything they create or parse is of
     * this type.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            TypeCtPlBal.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typectplbaleab5type");

    /**
     * Each constant is fetched from Enum's table rather than built here, so it is the very
     * instance the table returns for that string. Reading any of them first initializes Enum, and
     * Enum builds its table before forString runs.
     */
    static final Enum P_AND_L = Enum.forString("p_and_l");
    static final Enum BAL_SHEET = Enum.forString("bal_sheet");
    static final Enum LOOK_LEFT = Enum.forString("look_left");
    static final Enum ACC_PROFIT = Enum.forString("acc_profit");
    /**
     * Stands for the literal string "null" in the document, not for a Java null reference.
     */
    static final Enum NULL = Enum.forString("null");

    /**
     * Enum's codes are package-private; these interface fields are implicitly public and re-export
     * them, so code in other packages can switch on intValue().
     */
    static final int INT_P_AND_L = Enum.INT_P_AND_L;
    static final int INT_BAL_SHEET = Enum.INT_BAL_SHEET;
    static final int INT_LOOK_LEFT = Enum.INT_LOOK_LEFT;
    static final int INT_ACC_PROFIT = Enum.INT_ACC_PROFIT;
    static final int INT_NULL = Enum.INT_NULL;

    /**
     * The constructor is private, so the five objects in the table are the only Enum values of
     * this type.
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
        /**
         * Exact, case-sensitive lookup of the lexical value; for example, forString("bal_sheet")
         * yields the instance whose intValue() is 2.
         */
        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        /**
         * Reverse lookup by code; for example, forInt(4) gives the acc_profit instance.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Codes run from 1 to 5. They must stay unique and must match the table entries below,
         * because forInt, readResolve and the public mirrors on the interface all depend on them.
         */
        static final int INT_P_AND_L = 1;
        static final int INT_BAL_SHEET = 2;
        static final int INT_LOOK_LEFT = 3;
        static final int INT_ACC_PROFIT = 4;
        static final int INT_NULL = 5;

        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
                new Enum[] { new Enum("p_and_l", INT_P_AND_L), new Enum("bal_sheet", INT_BAL_SHEET),
                        new Enum("look_left", INT_LOOK_LEFT), new Enum("acc_profit", INT_ACC_PROFIT),
                        new Enum("null", INT_NULL), });
        private static final long serialVersionUID = 1L;

        /**
         * Deserialization would otherwise produce a fresh copy. Mapping it back through
         * forInt(intValue()) returns the table's shared instance, so an incoming bal_sheet with
         * code 2 becomes BAL_SHEET again and == comparisons keep working.
         */
        private java.lang.Object readResolve() {
            return forInt(intValue());
        }
    }

    /**
     * Holds static entry points only; the private constructor at the end stops anyone from
     * instantiating it. Overloads without options pass null, which leaves the loader's defaults in
     * place.
     */
    public static final class Factory {
        /**
         * Converts a Java object into a value of this schema type through the resolved SchemaType;
         * the cast assumes the result implements this interface.
         */
        public static TypeCtPlBal newValue(java.lang.Object obj) {
            return (TypeCtPlBal) type.newValue(obj);
        }

        public static TypeCtPlBal newInstance() {
            // Goes through the context type loader, which finds types via the current thread's
            // context class loader, whereas the type field was resolved via this interface's own
            // loader.
            return (TypeCtPlBal) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypeCtPlBal newInstance(XmlOptions options) {
            return (TypeCtPlBal) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Each parse overload reads a whole document from its source and asks the loader to treat
         * it as this type. Malformed input comes back as XmlException, and sources that read bytes
         * or characters may also throw IOException.
         */
        public static TypeCtPlBal parse(String xmlAsString) throws XmlException {
            return (TypeCtPlBal) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypeCtPlBal parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeCtPlBal) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        public static TypeCtPlBal parse(java.io.File file) throws XmlException, IOException {
            return (TypeCtPlBal) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeCtPlBal parse(java.io.File file, XmlOptions options) throws XmlException,
                IOException {
            return (TypeCtPlBal) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TypeCtPlBal parse(java.net.URL u) throws XmlException, IOException {
            return (TypeCtPlBal) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypeCtPlBal parse(java.net.URL u, XmlOptions options) throws XmlException,
                IOException {
            return (TypeCtPlBal) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static TypeCtPlBal parse(java.io.InputStream is) throws XmlException, IOException {
            return (TypeCtPlBal) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypeCtPlBal parse(java.io.InputStream is, XmlOptions options)
                throws XmlException, IOException {
            return (TypeCtPlBal) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static TypeCtPlBal parse(java.io.Reader r) throws XmlException, IOException {
            return (TypeCtPlBal) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypeCtPlBal parse(java.io.Reader r, XmlOptions options) throws XmlException,
                IOException {
            return (TypeCtPlBal) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static TypeCtPlBal parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (TypeCtPlBal) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypeCtPlBal parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (TypeCtPlBal) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static TypeCtPlBal parse(org.w3c.dom.Node node) throws XmlException {
            return (TypeCtPlBal) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeCtPlBal parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (TypeCtPlBal) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static TypeCtPlBal parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeCtPlBal) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypeCtPlBal parse(XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException {
            return (TypeCtPlBal) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Wraps the given stream so that the events passing through it are checked against this
         * type instead of being turned into an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis,
                XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {
        }
    }
}
