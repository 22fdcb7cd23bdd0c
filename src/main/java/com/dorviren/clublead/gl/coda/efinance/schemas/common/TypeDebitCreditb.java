/*
 * Defines a three-valued schema enumeration, "debit", "credit" and a literal "null", on top of
 * TypeBaseEnum. It follows the same Factory and Enum arrangement as the two-valued debit/credit
 * type: the Factory ties every created or parsed value to one resolved schema type, and the Enum
 * table owns the three shared instances. The interface constants are fetched from that table and
 * the INT_ constants repeat its integers, so DEBIT, CREDIT and NULL can be compared by identity or
 * by intValue().
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface TypeDebitCreditb extends TypeBaseEnum {
    /**
     * Resolves this type's own handle from the same named type system as the other types shown.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeDebitCreditb.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle(
            "typedebitcreditb8918type");
    Enum DEBIT = Enum.forString("debit");
    Enum CREDIT = Enum.forString("credit");
    /**
     * A real enum instance whose string is "null"; it is not a Java null reference, so a field
     * holding NULL still has a value.
     */
    Enum NULL = Enum.forString("null");
    int INT_DEBIT = 1;
    int INT_CREDIT = 2;
    /**
     * Matches the integer given to the "null" entry in the table; adding a literal means extending
     * the table, these constants and the Enum's own INT_ fields together.
     */
    int INT_NULL = 3;

    /**
     * When the result is the "credit" instance, for example, intValue() gives 2, matching
     * INT_CREDIT, because the INT_ constants repeat the table's integers.
     */
    StringEnumAbstractBase enumValue();

    /**
     * Accepts the base enum class, so any StringEnumAbstractBase can be passed; DEBIT, CREDIT and
     * NULL are the instances this type defines.
     */
    void set(StringEnumAbstractBase enumabstractbase);

    /**
     * Each overload without options passes null so defaults apply; newValue alone converts through
     * the type instead of the context loader.
     */
    final class Factory {
        public static TypeDebitCreditb newValue(Object obj) {
            return (TypeDebitCreditb) TypeDebitCreditb.type.newValue(obj);
        }

        public static TypeDebitCreditb newInstance() {
            return (TypeDebitCreditb) XmlBeans.getContextTypeLoader().newInstance(TypeDebitCreditb.type, null);
        }

        public static TypeDebitCreditb newInstance(XmlOptions options) {
            return (TypeDebitCreditb) XmlBeans.getContextTypeLoader().newInstance(TypeDebitCreditb.type, options);
        }

        /**
         * Parses XML text; malformed text is reported as XmlException.
         */
        public static TypeDebitCreditb parse(String xmlAsString) throws XmlException {
            return (TypeDebitCreditb) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeDebitCreditb.type, null);
        }

        public static TypeDebitCreditb parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeDebitCreditb) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeDebitCreditb.type, options);
        }

        public static TypeDebitCreditb parse(File file) throws XmlException, IOException {
            return (TypeDebitCreditb) XmlBeans.getContextTypeLoader().parse(file, TypeDebitCreditb.type, null);
        }

        public static TypeDebitCreditb parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypeDebitCreditb) XmlBeans.getContextTypeLoader().parse(file, TypeDebitCreditb.type, options);
        }

        public static TypeDebitCreditb parse(URL u) throws XmlException, IOException {
            return (TypeDebitCreditb) XmlBeans.getContextTypeLoader().parse(u, TypeDebitCreditb.type, null);
        }

        public static TypeDebitCreditb parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TypeDebitCreditb) XmlBeans.getContextTypeLoader().parse(u, TypeDebitCreditb.type, options);
        }

        public static TypeDebitCreditb parse(InputStream is) throws XmlException, IOException {
            return (TypeDebitCreditb) XmlBeans.getContextTypeLoader().parse(is, TypeDebitCreditb.type, null);
        }

        public static TypeDebitCreditb parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeDebitCreditb) XmlBeans.getContextTypeLoader().parse(is, TypeDebitCreditb.type, options);
        }

        public static TypeDebitCreditb parse(Reader r) throws XmlException, IOException {
            return (TypeDebitCreditb) XmlBeans.getContextTypeLoader().parse(r, TypeDebitCreditb.type, null);
        }

        public static TypeDebitCreditb parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeDebitCreditb) XmlBeans.getContextTypeLoader().parse(r, TypeDebitCreditb.type, options);
        }

        public static TypeDebitCreditb parse(XMLStreamReader sr) throws XmlException {
            return (TypeDebitCreditb) XmlBeans.getContextTypeLoader().parse(sr, TypeDebitCreditb.type, null);
        }

        public static TypeDebitCreditb parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeDebitCreditb) XmlBeans.getContextTypeLoader().parse(sr, TypeDebitCreditb.type, options);
        }

        /**
         * Parses from an existing DOM node rather than from text, still producing this type.
         */
        public static TypeDebitCreditb parse(Node node) throws XmlException {
            return (TypeDebitCreditb) XmlBeans.getContextTypeLoader().parse(node, TypeDebitCreditb.type, null);
        }

        public static TypeDebitCreditb parse(Node node, XmlOptions options) throws XmlException {
            return (TypeDebitCreditb) XmlBeans.getContextTypeLoader().parse(node, TypeDebitCreditb.type, options);
        }

        public static TypeDebitCreditb parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeDebitCreditb) XmlBeans.getContextTypeLoader().parse(xis, TypeDebitCreditb.type, null);
        }

        public static TypeDebitCreditb parse(XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException {
            return (TypeDebitCreditb) XmlBeans.getContextTypeLoader().parse(xis, TypeDebitCreditb.type, options);
        }

        /**
         * Gives a stream whose events are checked against this type as they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeDebitCreditb.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeDebitCreditb.type, options);
        }

        /**
         * Private so Factory is never instantiated.
         */
        private Factory() {
        }
    }

    /**
     * Holds exactly three instances; its private constructor leaves the table as their only
     * source.
     */
    final class Enum extends StringEnumAbstractBase {
        static final int INT_DEBIT = 1;
        static final int INT_CREDIT = 2;
        static final int INT_NULL = 3;
        /**
         * Maps "debit" to 1, "credit" to 2 and "null" to 3, both ways, so forString("null") and
         * forInt(3) return the same object.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[] {
                new Enum("debit", 1), new Enum("credit", 2), new Enum("null", 3) });
        private static final long serialVersionUID = 1L;

        /**
         * Exact string lookup; any literal besides the three listed finds no instance.
         */
        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        /**
         * Integer lookup; forInt(3) yields the NULL instance.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * On deserialisation, replaces the deserialised copy with the table entry carrying the
         * same integer, so the shared instances stay unique.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }
}
