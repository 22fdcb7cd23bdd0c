/*
 * Models a three-value string enumeration from the XML schema: available, reconciled and null. The
 * shape matches its sibling enumeration types. The type field ties the interface to its schema
 * entry, and Enum keeps one canonical object per value in a two-way table of strings and integer
 * codes. The interface constants are resolved from that table. Factory reads or creates instances
 * by delegating to the context type loader with type.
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

public interface TypeMOfNStatRec extends TypeBaseEnumList {
    /**
     * Uses the same schema type system name as the other types in this package but resolves a
     * different handle, so parsing through Factory checks against this enumeration's rules.
     */
    SchemaType type = (SchemaType) XmlBeans
            .typeSystemForClassLoader(TypeMOfNStatRec.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typemofnstatrec0747type");
    Enum AVAILABLE = Enum.forString("available");
    Enum RECONCILED = Enum.forString("reconciled");
    /**
     * "null" is an ordinary allowed string with code 3, not Java null; NULL is a real Enum object,
     * and a value holding it is set, not absent.
     */
    Enum NULL = Enum.forString("null");
    int INT_AVAILABLE = Enum.INT_AVAILABLE;
    int INT_RECONCILED = Enum.INT_RECONCILED;
    /**
     * Compile-time copies of the codes, usable as switch labels when branching on intValue() of a
     * value, for example case INT_RECONCILED for code 2.
     */
    int INT_NULL = Enum.INT_NULL;

    /**
     * Returns the stored content as a shared table instance, comparable by identity with
     * AVAILABLE, RECONCILED or NULL.
     */
    StringEnumAbstractBase enumValue();

    /**
     * Expects an entry from this type's table, such as one of the three constants.
     */
    void set(StringEnumAbstractBase stringEnumAbstractBase);

    final class Enum extends StringEnumAbstractBase {
        static final int INT_AVAILABLE = 1;
        static final int INT_RECONCILED = 2;
        static final int INT_NULL = 3;
        /**
         * The array fixes which strings exist and pairs each with its code; adding a value means
         * extending this array, the int constants and the interface constants together.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(
                new Enum[] {new Enum("available", 1), new Enum("reconciled", 2), new Enum("null", 3)});
        /**
         * A fixed version number, so deserialization checks against this value instead of one
         * computed from the class shape.
         */
        private static final long serialVersionUID = 1L;

        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        /**
         * Looks up by code, so forInt(2) returns the reconciled instance; readResolve relies on
         * this to restore the canonical object.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Called by Java serialization after an object is read; returning the table instance for
         * the same code stops deserialization from creating a second "reconciled" that == would
         * not match.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }

    final class Factory {
        /**
         * Builds an instance from a plain Java object through the schema type itself rather than
         * through the context loader.
         */
        public static TypeMOfNStatRec newValue(Object obj) {
            return (TypeMOfNStatRec) TypeMOfNStatRec.type.newValue(obj);
        }

        /**
         * A null options argument means default options; the other no-options overloads below pass
         * null in the same way.
         */
        public static TypeMOfNStatRec newInstance() {
            return (TypeMOfNStatRec) XmlBeans.getContextTypeLoader().newInstance(TypeMOfNStatRec.type, (XmlOptions) null);
        }

        public static TypeMOfNStatRec newInstance(XmlOptions options) {
            return (TypeMOfNStatRec) XmlBeans.getContextTypeLoader().newInstance(TypeMOfNStatRec.type, options);
        }

        public static TypeMOfNStatRec parse(String xmlAsString) throws XmlException {
            return (TypeMOfNStatRec) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeMOfNStatRec.type, (XmlOptions) null);
        }

        public static TypeMOfNStatRec parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeMOfNStatRec) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeMOfNStatRec.type, options);
        }

        public static TypeMOfNStatRec parse(File file) throws XmlException, IOException {
            return (TypeMOfNStatRec) XmlBeans.getContextTypeLoader().parse(file, TypeMOfNStatRec.type, (XmlOptions) null);
        }

        public static TypeMOfNStatRec parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypeMOfNStatRec) XmlBeans.getContextTypeLoader().parse(file, TypeMOfNStatRec.type, options);
        }

        public static TypeMOfNStatRec parse(URL u) throws XmlException, IOException {
            return (TypeMOfNStatRec) XmlBeans.getContextTypeLoader().parse(u, TypeMOfNStatRec.type, (XmlOptions) null);
        }

        public static TypeMOfNStatRec parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TypeMOfNStatRec) XmlBeans.getContextTypeLoader().parse(u, TypeMOfNStatRec.type, options);
        }

        public static TypeMOfNStatRec parse(InputStream is) throws XmlException, IOException {
            return (TypeMOfNStatRec) XmlBeans.getContextTypeLoader().parse(is, TypeMOfNStatRec.type, (XmlOptions) null);
        }

        public static TypeMOfNStatRec parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeMOfNStatRec) XmlBeans.getContextTypeLoader().parse(is, TypeMOfNStatRec.type, options);
        }

        public static TypeMOfNStatRec parse(Reader r) throws XmlException, IOException {
            return (TypeMOfNStatRec) XmlBeans.getContextTypeLoader().parse(r, TypeMOfNStatRec.type, (XmlOptions) null);
        }

        public static TypeMOfNStatRec parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeMOfNStatRec) XmlBeans.getContextTypeLoader().parse(r, TypeMOfNStatRec.type, options);
        }

        public static TypeMOfNStatRec parse(XMLStreamReader sr) throws XmlException {
            return (TypeMOfNStatRec) XmlBeans.getContextTypeLoader().parse(sr, TypeMOfNStatRec.type, (XmlOptions) null);
        }

        public static TypeMOfNStatRec parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeMOfNStatRec) XmlBeans.getContextTypeLoader().parse(sr, TypeMOfNStatRec.type, options);
        }

        public static TypeMOfNStatRec parse(Node node) throws XmlException {
            return (TypeMOfNStatRec) XmlBeans.getContextTypeLoader().parse(node, TypeMOfNStatRec.type, (XmlOptions) null);
        }

        public static TypeMOfNStatRec parse(Node node, XmlOptions options) throws XmlException {
            return (TypeMOfNStatRec) XmlBeans.getContextTypeLoader().parse(node, TypeMOfNStatRec.type, options);
        }

        public static TypeMOfNStatRec parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeMOfNStatRec) XmlBeans.getContextTypeLoader().parse(xis, TypeMOfNStatRec.type, (XmlOptions) null);
        }

        public static TypeMOfNStatRec parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeMOfNStatRec) XmlBeans.getContextTypeLoader().parse(xis, TypeMOfNStatRec.type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeMOfNStatRec.type, (XmlOptions) null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeMOfNStatRec.type, options);
        }

        private Factory() {
        }
    }
}
