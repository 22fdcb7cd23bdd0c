/*
 * Models one string enumeration from the XML schema with three allowed values: available, held and
 * notmatchable. The type field binds the interface to its schema description. The nested Enum
 * class holds one shared instance per value in a lookup table, and the interface constants fetch
 * those instances from the table when the interface is initialized. Factory turns text, files,
 * URLs, streams, readers and DOM nodes into typed instances by passing each source, together with
 * type, to the thread's context type loader. Values compare by identity, and readResolve keeps
 * that true across Java serialization.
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

public interface TypeMOfNStatPayElm extends TypeBaseEnumList {
    /**
     * Loads the schema type system through this interface's own class loader and resolves this
     * enumeration's handle within it. Every Factory method passes this object along, so it decides
     * which schema rules parsing and validation apply.
     */
    SchemaType type = (SchemaType) XmlBeans
            .typeSystemForClassLoader(TypeMOfNStatPayElm.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typemofnstatpayelmef77type");
    /**
     * Each constant is the shared table instance for its exact lowercase text, so callers can test
     * a value with == instead of comparing strings.
     */
    Enum AVAILABLE = Enum.forString("available");
    Enum HELD = Enum.forString("held");
    Enum NOTMATCHABLE = Enum.forString("notmatchable");
    /**
     * These copy the Enum codes 1 to 3 as compile-time constants so they can label switch cases on
     * intValue(); for example, HELD.intValue() is 2, which matches INT_HELD.
     */
    int INT_AVAILABLE = Enum.INT_AVAILABLE;
    int INT_HELD = Enum.INT_HELD;
    int INT_NOTMATCHABLE = Enum.INT_NOTMATCHABLE;

    /**
     * Returns the current content as one of the table's shared instances, ready to compare with
     * AVAILABLE, HELD or NOTMATCHABLE.
     */
    StringEnumAbstractBase enumValue();

    /**
     * Pass one of the constants above so the stored text is one of the three strings the table
     * lists.
     */
    void set(StringEnumAbstractBase stringEnumAbstractBase);

    final class Enum extends StringEnumAbstractBase {
        static final int INT_AVAILABLE = 1;
        static final int INT_HELD = 2;
        static final int INT_NOTMATCHABLE = 3;
        /**
         * Built once during class initialization, before forString or forInt can run, and maps
         * both ways between the three strings and codes 1, 2 and 3.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{new Enum("available", 1), new Enum("held", 2), new Enum("notmatchable", 3)});
        private static final long serialVersionUID = 1L;

        /**
         * The lookup is exact and case-sensitive, so "held" gives the instance with code 2.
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
         * Java serialization keeps whatever this returns, so a freshly read copy is swapped for
         * the shared instance with the same code, and == against the constants still works after a
         * round trip.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }

    /**
     * Holds static entry points only: each method hands type plus its source to
     * XmlBeans.getContextTypeLoader() and casts the result back to this interface.
     */
    final class Factory {
        public static TypeMOfNStatPayElm newValue(Object obj) {
            return (TypeMOfNStatPayElm) TypeMOfNStatPayElm.type.newValue(obj);
        }

        public static TypeMOfNStatPayElm newInstance() {
            return (TypeMOfNStatPayElm) XmlBeans.getContextTypeLoader().newInstance(TypeMOfNStatPayElm.type, (XmlOptions) null);
        }

        public static TypeMOfNStatPayElm newInstance(XmlOptions options) {
            return (TypeMOfNStatPayElm) XmlBeans.getContextTypeLoader().newInstance(TypeMOfNStatPayElm.type, options);
        }

        public static TypeMOfNStatPayElm parse(String xmlAsString) throws XmlException {
            return (TypeMOfNStatPayElm) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeMOfNStatPayElm.type, (XmlOptions) null);
        }

        public static TypeMOfNStatPayElm parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeMOfNStatPayElm) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeMOfNStatPayElm.type, options);
        }

        public static TypeMOfNStatPayElm parse(File file) throws XmlException, IOException {
            return (TypeMOfNStatPayElm) XmlBeans.getContextTypeLoader().parse(file, TypeMOfNStatPayElm.type, (XmlOptions) null);
        }

        public static TypeMOfNStatPayElm parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypeMOfNStatPayElm) XmlBeans.getContextTypeLoader().parse(file, TypeMOfNStatPayElm.type, options);
        }

        public static TypeMOfNStatPayElm parse(URL u) throws XmlException, IOException {
            return (TypeMOfNStatPayElm) XmlBeans.getContextTypeLoader().parse(u, TypeMOfNStatPayElm.type, (XmlOptions) null);
        }

        public static TypeMOfNStatPayElm parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TypeMOfNStatPayElm) XmlBeans.getContextTypeLoader().parse(u, TypeMOfNStatPayElm.type, options);
        }

        public static TypeMOfNStatPayElm parse(InputStream is) throws XmlException, IOException {
            return (TypeMOfNStatPayElm) XmlBeans.getContextTypeLoader().parse(is, TypeMOfNStatPayElm.type, (XmlOptions) null);
        }

        public static TypeMOfNStatPayElm parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeMOfNStatPayElm) XmlBeans.getContextTypeLoader().parse(is, TypeMOfNStatPayElm.type, options);
        }

        public static TypeMOfNStatPayElm parse(Reader r) throws XmlException, IOException {
            return (TypeMOfNStatPayElm) XmlBeans.getContextTypeLoader().parse(r, TypeMOfNStatPayElm.type, (XmlOptions) null);
        }

        public static TypeMOfNStatPayElm parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeMOfNStatPayElm) XmlBeans.getContextTypeLoader().parse(r, TypeMOfNStatPayElm.type, options);
        }

        public static TypeMOfNStatPayElm parse(XMLStreamReader sr) throws XmlException {
            return (TypeMOfNStatPayElm) XmlBeans.getContextTypeLoader().parse(sr, TypeMOfNStatPayElm.type, (XmlOptions) null);
        }

        public static TypeMOfNStatPayElm parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeMOfNStatPayElm) XmlBeans.getContextTypeLoader().parse(sr, TypeMOfNStatPayElm.type, options);
        }

        public static TypeMOfNStatPayElm parse(Node node) throws XmlException {
            return (TypeMOfNStatPayElm) XmlBeans.getContextTypeLoader().parse(node, TypeMOfNStatPayElm.type, (XmlOptions) null);
        }

        public static TypeMOfNStatPayElm parse(Node node, XmlOptions options) throws XmlException {
            return (TypeMOfNStatPayElm) XmlBeans.getContextTypeLoader().parse(node, TypeMOfNStatPayElm.type, options);
        }

        public static TypeMOfNStatPayElm parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeMOfNStatPayElm) XmlBeans.getContextTypeLoader().parse(xis, TypeMOfNStatPayElm.type, (XmlOptions) null);
        }

        public static TypeMOfNStatPayElm parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeMOfNStatPayElm) XmlBeans.getContextTypeLoader().parse(xis, TypeMOfNStatPayElm.type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeMOfNStatPayElm.type, (XmlOptions) null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeMOfNStatPayElm.type, options);
        }

        /**
         * Private, so Factory is never instantiated.
         */
        private Factory() {
        }
    }
}
