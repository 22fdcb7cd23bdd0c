/*
 * Maps two strings to int codes and lets XmlBeans create, parse and validate values of this schema
 * type. The nested Enum keeps a table of its only instances; the interface constants are looked up
 * in it by string, and deserialization looks up in it by code. The static type is resolved once
 * from the class loader's type system and handed to XmlBeans by each Factory method, whose result
 * is cast to this interface.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.w3c.dom.Node;

public interface TypeCtContraSource extends TypeBaseEnum {
    /**
     * Resolved a single time when the interface initializes, by handle from the type system
     * visible to this interface's class loader; all Factory methods share it.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
            .typeSystemForClassLoader(TypeCtContraSource.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typectcontrasourcee5c8type");
    /**
     * Pulled from the table by string so they are the very instances forString and forInt return,
     * keeping == comparisons valid.
     */
    Enum CONCALC = Enum.forString("concalc");
    Enum CONFILESRC = Enum.forString("confilesrc");
    /**
     * Because Enum's codes are constant expressions, these copies are compile-time constants that
     * callers outside the package can put in switch labels.
     */
    int INT_CONCALC = Enum.INT_CONCALC;
    int INT_CONFILESRC = Enum.INT_CONFILESRC;

    StringEnumAbstractBase enumValue();

    /**
     * Typed on the library base class, so the signature does not itself confine callers to the two
     * values declared here.
     */
    void set(StringEnumAbstractBase value);

    /**
     * Every method forwards to XmlBeans with this interface's type; variants without XmlOptions
     * pass null, keeping the library's default behaviour.
     */
    public static final class Factory {
        /**
         * Unlike the rest of Factory, this builds the value through the schema type instead of the
         * context type loader.
         */
        public static TypeCtContraSource newValue(Object obj) {
            return (TypeCtContraSource) TypeCtContraSource.type.newValue(obj);
        }

        public static TypeCtContraSource newInstance() {
            return (TypeCtContraSource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(TypeCtContraSource.type, null);
        }

        public static TypeCtContraSource newInstance(XmlOptions options) {
            return (TypeCtContraSource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(TypeCtContraSource.type, options);
        }

        /**
         * The argument is XML text to parse, not a location; files and URLs have their own
         * overloads that can also fail with IOException.
         */
        public static TypeCtContraSource parse(String s) throws org.apache.xmlbeans.XmlException {
            return (TypeCtContraSource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(s, TypeCtContraSource.type, null);
        }

        public static TypeCtContraSource parse(String s, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (TypeCtContraSource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(s, TypeCtContraSource.type, options);
        }

        public static TypeCtContraSource parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeCtContraSource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, TypeCtContraSource.type, null);
        }

        public static TypeCtContraSource parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeCtContraSource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, TypeCtContraSource.type, options);
        }

        public static TypeCtContraSource parse(URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeCtContraSource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, TypeCtContraSource.type, null);
        }

        public static TypeCtContraSource parse(URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeCtContraSource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, TypeCtContraSource.type, options);
        }

        public static TypeCtContraSource parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeCtContraSource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, TypeCtContraSource.type, null);
        }

        public static TypeCtContraSource parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeCtContraSource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, TypeCtContraSource.type, options);
        }

        public static TypeCtContraSource parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeCtContraSource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, TypeCtContraSource.type, null);
        }

        public static TypeCtContraSource parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeCtContraSource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, TypeCtContraSource.type, options);
        }

        public static TypeCtContraSource parse(XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (TypeCtContraSource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, TypeCtContraSource.type, null);
        }

        public static TypeCtContraSource parse(XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (TypeCtContraSource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, TypeCtContraSource.type, options);
        }

        public static TypeCtContraSource parse(Node node) throws org.apache.xmlbeans.XmlException {
            return (TypeCtContraSource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, TypeCtContraSource.type, null);
        }

        public static TypeCtContraSource parse(Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (TypeCtContraSource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, TypeCtContraSource.type, options);
        }

        /**
         * Uses the XmlBeans XMLInputStream type, hence the extra XmlBeans XMLStreamException that
         * the XMLStreamReader overloads above do not declare.
         */
        public static TypeCtContraSource parse(XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TypeCtContraSource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, TypeCtContraSource.type, null);
        }

        public static TypeCtContraSource parse(XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TypeCtContraSource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, TypeCtContraSource.type, options);
        }

        /**
         * Hands back a wrapping stream rather than a typed value; events are checked against type
         * as the caller reads them.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeCtContraSource.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeCtContraSource.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }

    /**
     * Instances exist only inside the table because the constructor is private. Example:
     * forString("confilesrc").intValue() is 2, and forInt(1) returns the "concalc" entry.
     */
    public static final class Enum extends StringEnumAbstractBase {
        /**
         * The codes 1 and 2 must stay distinct, like the two strings, since forInt and forString
         * look entries up by them.
         */
        static final int INT_CONCALC = 1;
        static final int INT_CONFILESRC = 2;
        /**
         * Created during Enum's class initialization, which the interface constants set off
         * through forString, so the table exists before they read from it.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(
                new Enum[]
                        {
                                new Enum("concalc", INT_CONCALC),
                                new Enum("confilesrc", INT_CONFILESRC),
                        }
        );
        /**
         * Fixed so the serialized form does not depend on a UID calculated from the class layout.
         */
        private static final long serialVersionUID = 1L;

        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Exact, case-sensitive lookup; only "concalc" and "confilesrc" are keys in the table.
         */
        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        /**
         * Java serialization calls this after reading an instance; returning the table entry for
         * the same code keeps deserialized values == to CONCALC or CONFILESRC instead of creating
         * copies.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }
}
