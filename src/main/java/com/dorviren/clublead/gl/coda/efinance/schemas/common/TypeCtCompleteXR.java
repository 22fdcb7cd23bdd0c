/*
 * Maps three strings to int codes and exposes XmlBeans creation, parsing and validating streams
 * for this schema type. The nested Enum owns a table of its instances, the interface constants are
 * fetched from it by string, and deserialization resolves back to it by code, so each code has a
 * single live instance. The static type is resolved once from the class loader's type system, and
 * each Factory method passes it, with optional XmlOptions, to the XmlBeans context type loader and
 * casts the result.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.w3c.dom.Node;

public interface TypeCtCompleteXR extends TypeBaseEnum {
    /**
     * Looked up once, at interface initialization, by handle in the type system visible to this
     * interface's class loader, then shared by all Factory methods.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
            .typeSystemForClassLoader(TypeCtCompleteXR.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typectcompletexr05dftype");
    /**
     * Obtained through forString so these are the same objects the table returns, which makes == a
     * valid comparison for values taken from the table.
     */
    Enum COMPULSORY = Enum.forString("compulsory");
    Enum OPTIONAL = Enum.forString("optional");
    Enum NOT = Enum.forString("not");
    /**
     * Constant expressions copied from Enum's package-private fields, so code outside the package
     * can use them as switch labels.
     */
    int INT_COMPULSORY = Enum.INT_COMPULSORY;
    int INT_OPTIONAL = Enum.INT_OPTIONAL;
    int INT_NOT = Enum.INT_NOT;

    StringEnumAbstractBase enumValue();

    /**
     * The parameter type is the library base class, so the signature itself does not limit callers
     * to the three values declared here.
     */
    void set(StringEnumAbstractBase value);

    /**
     * Thin static wrappers around the XmlBeans context type loader; overloads without XmlOptions
     * pass null, which leaves library defaults in force.
     */
    public static final class Factory {
        /**
         * Goes through the schema type directly rather than the context type loader used by the
         * other methods.
         */
        public static TypeCtCompleteXR newValue(Object obj) {
            return (TypeCtCompleteXR) TypeCtCompleteXR.type.newValue(obj);
        }

        public static TypeCtCompleteXR newInstance() {
            return (TypeCtCompleteXR) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(TypeCtCompleteXR.type, null);
        }

        public static TypeCtCompleteXR newInstance(XmlOptions options) {
            return (TypeCtCompleteXR) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(TypeCtCompleteXR.type, options);
        }

        /**
         * The string is parsed as XML content; it is not treated as a path or URL, for which the
         * File and URL overloads exist.
         */
        public static TypeCtCompleteXR parse(String s) throws org.apache.xmlbeans.XmlException {
            return (TypeCtCompleteXR) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(s, TypeCtCompleteXR.type, null);
        }

        public static TypeCtCompleteXR parse(String s, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (TypeCtCompleteXR) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(s, TypeCtCompleteXR.type, options);
        }

        public static TypeCtCompleteXR parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeCtCompleteXR) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, TypeCtCompleteXR.type, null);
        }

        public static TypeCtCompleteXR parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeCtCompleteXR) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, TypeCtCompleteXR.type, options);
        }

        public static TypeCtCompleteXR parse(URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeCtCompleteXR) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, TypeCtCompleteXR.type, null);
        }

        public static TypeCtCompleteXR parse(URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeCtCompleteXR) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, TypeCtCompleteXR.type, options);
        }

        public static TypeCtCompleteXR parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeCtCompleteXR) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, TypeCtCompleteXR.type, null);
        }

        public static TypeCtCompleteXR parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeCtCompleteXR) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, TypeCtCompleteXR.type, options);
        }

        public static TypeCtCompleteXR parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeCtCompleteXR) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, TypeCtCompleteXR.type, null);
        }

        public static TypeCtCompleteXR parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeCtCompleteXR) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, TypeCtCompleteXR.type, options);
        }

        /**
         * The javax XMLStreamReader overloads declare only XmlException, while the XMLInputStream
         * ones below also declare the XmlBeans stream exception.
         */
        public static TypeCtCompleteXR parse(XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (TypeCtCompleteXR) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, TypeCtCompleteXR.type, null);
        }

        public static TypeCtCompleteXR parse(XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (TypeCtCompleteXR) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, TypeCtCompleteXR.type, options);
        }

        public static TypeCtCompleteXR parse(Node node) throws org.apache.xmlbeans.XmlException {
            return (TypeCtCompleteXR) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, TypeCtCompleteXR.type, null);
        }

        public static TypeCtCompleteXR parse(Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (TypeCtCompleteXR) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, TypeCtCompleteXR.type, options);
        }

        public static TypeCtCompleteXR parse(XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TypeCtCompleteXR) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, TypeCtCompleteXR.type, null);
        }

        public static TypeCtCompleteXR parse(XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TypeCtCompleteXR) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, TypeCtCompleteXR.type, options);
        }

        /**
         * Wraps the given stream instead of building an object; validation against type takes
         * place as the caller pulls events.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeCtCompleteXR.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeCtCompleteXR.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }

    /**
     * The table is the only creator of instances, since the constructor is private. Example:
     * forString("optional").intValue() is 2, and forInt(1) returns the "compulsory" entry.
     */
    public static final class Enum extends StringEnumAbstractBase {
        /**
         * Codes are 1 to 3 and, like the strings, must stay distinct, because lookups by either
         * key depend on them.
         */
        static final int INT_COMPULSORY = 1;
        static final int INT_OPTIONAL = 2;
        static final int INT_NOT = 3;
        /**
         * Filled during Enum's class initialization; the interface constants' forString calls
         * trigger that initialization first, so the table is ready for them.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(
                new Enum[]
                        {
                                new Enum("compulsory", INT_COMPULSORY),
                                new Enum("optional", INT_OPTIONAL),
                                new Enum("not", INT_NOT),
                        }
        );
        /**
         * Fixed so the serialized form does not rely on a UID derived from the class layout.
         */
        private static final long serialVersionUID = 1L;

        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Case-sensitive lookup: only the exact strings "compulsory", "optional" and "not" are
         * table keys.
         */
        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        /**
         * Called by Java serialization after reading an instance; it swaps in the table entry with
         * the same code, so deserialized values stay == to the interface constants.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }
}
