/*
 * Binds a schema string enumeration with nine allowed values, from dataclass_all through
 * dataclass_trace. The nested Enum builds a table that holds one instance per value, each paired
 * with a code from 1 to 9. Both the interface constants and every forString or forInt call hand
 * back those same instances. Factory creates, converts and parses values of the schema type held
 * in the type field, which is resolved once and shared by all of its methods. A bound value is
 * read through enumValue and replaced through set.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface TypeCtPreDataclass extends TypeBaseEnum {
    /**
     * Returns the current value typed as the library base class; test intValue() against the
     * INT_DATACLASS_ constants, or compare the object itself with the constants above.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    /**
     * The argument type is the library base class, so the signature alone does not stop a value
     * from another enumeration being passed; use the constants declared here.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * Evaluated once, when the interface is first initialized. The type system of the given name
     * is loaded through this interface's class loader, and the handle is resolved within it.
     * Everything Factory produces is of this resolved type.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            TypeCtPreDataclass.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectpredataclass7397type");

    /**
     * Each constant is looked up in Enum's table, so it is the same object the table returns for
     * its string. Reading one forces Enum to initialize, and its table is filled before forString
     * executes.
     */
    static final Enum DATACLASS_ALL = Enum.forString("dataclass_all");
    static final Enum DATACLASS_ASSETS = Enum.forString("dataclass_assets");
    static final Enum DATACLASS_COMMITMENTS = Enum.forString("dataclass_commitments");
    static final Enum DATACLASS_DETAILS = Enum.forString("dataclass_details");
    static final Enum DATACLASS_STATEMENT = Enum.forString("dataclass_statement");
    static final Enum DATACLASS_PAY = Enum.forString("dataclass_pay");
    static final Enum DATACLASS_BALANCE = Enum.forString("dataclass_balance");
    static final Enum DATACLASS_DIARY = Enum.forString("dataclass_diary");
    static final Enum DATACLASS_TRACE = Enum.forString("dataclass_trace");

    /**
     * Enum declares these codes without an access modifier, making them package-private; the
     * interface fields are implicitly public, so code outside this package can switch on
     * intValue() with them.
     */
    static final int INT_DATACLASS_ALL = Enum.INT_DATACLASS_ALL;
    static final int INT_DATACLASS_ASSETS = Enum.INT_DATACLASS_ASSETS;
    static final int INT_DATACLASS_COMMITMENTS = Enum.INT_DATACLASS_COMMITMENTS;
    static final int INT_DATACLASS_DETAILS = Enum.INT_DATACLASS_DETAILS;
    static final int INT_DATACLASS_STATEMENT = Enum.INT_DATACLASS_STATEMENT;
    static final int INT_DATACLASS_PAY = Enum.INT_DATACLASS_PAY;
    static final int INT_DATACLASS_BALANCE = Enum.INT_DATACLASS_BALANCE;
    static final int INT_DATACLASS_DIARY = Enum.INT_DATACLASS_DIARY;
    static final int INT_DATACLASS_TRACE = Enum.INT_DATACLASS_TRACE;

    /**
     * The constructor is private, so the nine instances created in the table below are the only
     * values of this Enum.
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
        /**
         * Matches the exact, case-sensitive lexical value; forString("dataclass_pay") returns the
         * instance whose code is 6.
         */
        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        /**
         * Finds the instance by code; forInt(8) returns dataclass_diary and forInt(1) returns
         * dataclass_all.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Codes 1 to 9 must stay unique and must agree with the entries in the table, because
         * forInt, readResolve and the public interface mirrors all resolve values through them.
         * Renumbering one changes what every one of those returns.
         */
        static final int INT_DATACLASS_ALL = 1;
        static final int INT_DATACLASS_ASSETS = 2;
        static final int INT_DATACLASS_COMMITMENTS = 3;
        static final int INT_DATACLASS_DETAILS = 4;
        static final int INT_DATACLASS_STATEMENT = 5;
        static final int INT_DATACLASS_PAY = 6;
        static final int INT_DATACLASS_BALANCE = 7;
        static final int INT_DATACLASS_DIARY = 8;
        static final int INT_DATACLASS_TRACE = 9;

        /**
         * Pairs each lexical value with its code; a string that is left out of this array is
         * unknown to both lookups.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
                new Enum[] { new Enum("dataclass_all", INT_DATACLASS_ALL),
                        new Enum("dataclass_assets", INT_DATACLASS_ASSETS),
                        new Enum("dataclass_commitments", INT_DATACLASS_COMMITMENTS),
                        new Enum("dataclass_details", INT_DATACLASS_DETAILS),
                        new Enum("dataclass_statement", INT_DATACLASS_STATEMENT),
                        new Enum("dataclass_pay", INT_DATACLASS_PAY),
                        new Enum("dataclass_balance", INT_DATACLASS_BALANCE),
                        new Enum("dataclass_diary", INT_DATACLASS_DIARY),
                        new Enum("dataclass_trace", INT_DATACLASS_TRACE), });
        private static final long serialVersionUID = 1L;

        /**
         * Deserialization would create a new object. Resolving it through forInt(intValue()) swaps
         * in the table's instance, so a copy with code 7 becomes DATACLASS_BALANCE again and
         * comparisons with == continue to hold.
         */
        private java.lang.Object readResolve() {
            return forInt(intValue());
        }
    }

    /**
     * Offers only static methods. Each method pairs its input with the shared type field, and
     * overloads without an options argument pass null so the loader uses its default options.
     */
    public static final class Factory {
        /**
         * Converts an arbitrary Java object into a value of this schema type through
         * SchemaType.newValue; the downcast assumes the returned object implements this interface.
         */
        public static TypeCtPreDataclass newValue(java.lang.Object obj) {
            return (TypeCtPreDataclass) type.newValue(obj);
        }

        /**
         * Obtains a new, empty value from the context type loader, which looks types up through
         * the current thread's context class loader.
         */
        public static TypeCtPreDataclass newInstance() {
            return (TypeCtPreDataclass) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypeCtPreDataclass newInstance(XmlOptions options) {
            return (TypeCtPreDataclass) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses the whole string as a document of this type; unreadable content is reported as
         * XmlException. The file, URL, stream and reader overloads below behave the same way but
         * may also throw IOException.
         */
        public static TypeCtPreDataclass parse(String xmlAsString) throws XmlException {
            return (TypeCtPreDataclass) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypeCtPreDataclass parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeCtPreDataclass) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        public static TypeCtPreDataclass parse(java.io.File file) throws XmlException, IOException {
            return (TypeCtPreDataclass) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeCtPreDataclass parse(java.io.File file, XmlOptions options) throws XmlException,
                IOException {
            return (TypeCtPreDataclass) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TypeCtPreDataclass parse(java.net.URL u) throws XmlException, IOException {
            return (TypeCtPreDataclass) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypeCtPreDataclass parse(java.net.URL u, XmlOptions options) throws XmlException,
                IOException {
            return (TypeCtPreDataclass) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static TypeCtPreDataclass parse(java.io.InputStream is) throws XmlException, IOException {
            return (TypeCtPreDataclass) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypeCtPreDataclass parse(java.io.InputStream is, XmlOptions options)
                throws XmlException, IOException {
            return (TypeCtPreDataclass) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static TypeCtPreDataclass parse(java.io.Reader r) throws XmlException, IOException {
            return (TypeCtPreDataclass) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypeCtPreDataclass parse(java.io.Reader r, XmlOptions options) throws XmlException,
                IOException {
            return (TypeCtPreDataclass) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static TypeCtPreDataclass parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (TypeCtPreDataclass) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypeCtPreDataclass parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (TypeCtPreDataclass) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Builds the value from an existing DOM node instead of reading text, so there is no I/O
         * and only XmlException is declared.
         */
        public static TypeCtPreDataclass parse(org.w3c.dom.Node node) throws XmlException {
            return (TypeCtPreDataclass) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeCtPreDataclass parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (TypeCtPreDataclass) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Reads from an XMLBeans XMLInputStream, so stream failures show up as XMLStreamException
         * alongside XmlException.
         */
        public static TypeCtPreDataclass parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeCtPreDataclass) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypeCtPreDataclass parse(XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException {
            return (TypeCtPreDataclass) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Returns a wrapping stream that validates each event against this type as it flows
         * through, without building a bound object.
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
         * Kept private so that Factory is used only through its static methods.
         */
        private Factory() {
        }
    }
}
