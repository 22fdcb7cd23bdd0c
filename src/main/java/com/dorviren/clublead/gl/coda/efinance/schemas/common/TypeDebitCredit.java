/*
 * Defines a two-valued schema enumeration with the literals "debit" and "credit", layered on
 * TypeBaseEnum. A nested Factory creates and parses values, and a nested Enum class holds the
 * shared instances. The Enum table is the single source of those instances: the interface
 * constants DEBIT and CREDIT are fetched from it by string, and the INT_ constants mirror the
 * integer each instance was built with, so a value can be compared by identity or switched on by
 * intValue(). The schema type handle is resolved once, at interface initialisation, and is passed
 * to every Factory call.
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

public interface TypeDebitCredit extends TypeBaseEnum {
    /**
     * Resolved by name from the type system reachable through this interface's class loader; all
     * Factory results are typed with it.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeDebitCredit.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle(
            "typedebitcredit053atype");
    /**
     * Fetched from the Enum table rather than constructed, so DEBIT is the same object the table
     * returns for "debit" and == comparisons hold.
     */
    Enum DEBIT = Enum.forString("debit");
    Enum CREDIT = Enum.forString("credit");
    /**
     * Must stay equal to the integers passed to the Enum constructors below: forInt(1) returns the
     * "debit" instance, and its intValue() is 1, matching INT_DEBIT.
     */
    int INT_DEBIT = 1;
    int INT_CREDIT = 2;

    /**
     * Typed as the base enum class; when the result is one of this type's Enum instances, its
     * intValue() can be switched on against INT_DEBIT and INT_CREDIT.
     */
    StringEnumAbstractBase enumValue();

    void set(StringEnumAbstractBase stringenumabstractbase);

    /**
     * Every method here pairs the shared type handle with either the caller's options or null for
     * defaults; newValue is the one exception, going through the type directly.
     */
    final class Factory {
        public static TypeDebitCredit newValue(Object obj) {
            return (TypeDebitCredit) TypeDebitCredit.type.newValue(obj);
        }

        public static TypeDebitCredit newInstance() {
            return (TypeDebitCredit) XmlBeans.getContextTypeLoader().newInstance(TypeDebitCredit.type, null);
        }

        public static TypeDebitCredit newInstance(XmlOptions options) {
            return (TypeDebitCredit) XmlBeans.getContextTypeLoader().newInstance(TypeDebitCredit.type, options);
        }

        /**
         * Parses XML text into this type; malformed input is reported as XmlException.
         */
        public static TypeDebitCredit parse(String xmlAsString) throws XmlException {
            return (TypeDebitCredit) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeDebitCredit.type, null);
        }

        public static TypeDebitCredit parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeDebitCredit) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeDebitCredit.type, options);
        }

        public static TypeDebitCredit parse(File file) throws XmlException, IOException {
            return (TypeDebitCredit) XmlBeans.getContextTypeLoader().parse(file, TypeDebitCredit.type, null);
        }

        public static TypeDebitCredit parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypeDebitCredit) XmlBeans.getContextTypeLoader().parse(file, TypeDebitCredit.type, options);
        }

        public static TypeDebitCredit parse(URL u) throws XmlException, IOException {
            return (TypeDebitCredit) XmlBeans.getContextTypeLoader().parse(u, TypeDebitCredit.type, null);
        }

        public static TypeDebitCredit parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TypeDebitCredit) XmlBeans.getContextTypeLoader().parse(u, TypeDebitCredit.type, options);
        }

        public static TypeDebitCredit parse(InputStream is) throws XmlException, IOException {
            return (TypeDebitCredit) XmlBeans.getContextTypeLoader().parse(is, TypeDebitCredit.type, null);
        }

        public static TypeDebitCredit parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeDebitCredit) XmlBeans.getContextTypeLoader().parse(is, TypeDebitCredit.type, options);
        }

        public static TypeDebitCredit parse(Reader r) throws XmlException, IOException {
            return (TypeDebitCredit) XmlBeans.getContextTypeLoader().parse(r, TypeDebitCredit.type, null);
        }

        public static TypeDebitCredit parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeDebitCredit) XmlBeans.getContextTypeLoader().parse(r, TypeDebitCredit.type, options);
        }

        public static TypeDebitCredit parse(XMLStreamReader sr) throws XmlException {
            return (TypeDebitCredit) XmlBeans.getContextTypeLoader().parse(sr, TypeDebitCredit.type, null);
        }

        public static TypeDebitCredit parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeDebitCredit) XmlBeans.getContextTypeLoader().parse(sr, TypeDebitCredit.type, options);
        }

        public static TypeDebitCredit parse(Node node) throws XmlException {
            return (TypeDebitCredit) XmlBeans.getContextTypeLoader().parse(node, TypeDebitCredit.type, null);
        }

        public static TypeDebitCredit parse(Node node, XmlOptions options) throws XmlException {
            return (TypeDebitCredit) XmlBeans.getContextTypeLoader().parse(node, TypeDebitCredit.type, options);
        }

        public static TypeDebitCredit parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeDebitCredit) XmlBeans.getContextTypeLoader().parse(xis, TypeDebitCredit.type, null);
        }

        public static TypeDebitCredit parse(XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException {
            return (TypeDebitCredit) XmlBeans.getContextTypeLoader().parse(xis, TypeDebitCredit.type, options);
        }

        /**
         * Returns a stream that checks events against this type while they are read, without
         * building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeDebitCredit.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeDebitCredit.type, options);
        }

        /**
         * Private so the class serves only as a holder of static methods.
         */
        private Factory() {
        }
    }

    /**
     * Fixed set of instances; the private constructor means only the table below creates them.
     */
    final class Enum extends StringEnumAbstractBase {
        static final int INT_DEBIT = 1;
        static final int INT_CREDIT = 2;
        /**
         * Indexes each instance both by its string and by its integer, so forString and forInt
         * resolve to the same two objects.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[] {
                new Enum("debit", 1), new Enum("credit", 2) });
        private static final long serialVersionUID = 1L;

        /**
         * Looks up by exact string in the table; only "debit" and "credit" map to instances.
         */
        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Deserialisation would otherwise produce a fresh copy; swapping it for the table entry
         * with the same integer keeps identity comparisons with DEBIT and CREDIT valid.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }
}
