/*
 * Maps a fixed set of four status strings to int codes and gives XmlBeans a way to create, parse
 * and stream values of this schema type. The nested Enum holds a table pairing each string with
 * its code, and the interface constants are looked up from that table, so each constant is the
 * same instance the table returns later. The static type field is resolved once and passed by
 * every Factory method to the XmlBeans context type loader. Deserialized Enum instances are routed
 * back through the same table, so there is one instance per code.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface TypeCtCommitStat extends TypeBaseEnum {
    /**
     * Resolved once, when the interface is first initialized, by looking up a handle in the
     * compiled type system visible to this interface's class loader; every Factory method below
     * reuses this object.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
            .typeSystemForClassLoader(TypeCtCommitStat.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typectcommitstatf017type");
    /**
     * Taken from the table instead of built with the private constructor, so a value later
     * returned by forString or forInt is this same object and == comparison works.
     */
    Enum PASSED = Enum.forString("passed");
    Enum FAILED = Enum.forString("failed");
    Enum WARNING = Enum.forString("warning");
    Enum REQUIRES_DISPERSE = Enum.forString("requires_disperse");
    /**
     * Copies of Enum's codes; since those are constant expressions, these are compile-time
     * constants too, usable as switch case labels outside the package where Enum's package-private
     * fields cannot be seen.
     */
    int INT_PASSED = Enum.INT_PASSED;
    int INT_FAILED = Enum.INT_FAILED;
    int INT_WARNING = Enum.INT_WARNING;
    int INT_REQUIRES_DISPERSE = Enum.INT_REQUIRES_DISPERSE;

    StringEnumAbstractBase enumValue();

    /**
     * Accepts the library base type rather than Enum, so the signature alone does not restrict
     * callers to the four values declared here.
     */
    void set(StringEnumAbstractBase value);

    /**
     * Static helpers that hand this interface's type to XmlBeans and cast the result back; each
     * pair differs only in passing null, meaning library defaults, or caller-supplied XmlOptions.
     */
    public static final class Factory {
        /**
         * Builds the value through the schema type itself, not through the context type loader
         * used by every other method here.
         */
        public static TypeCtCommitStat newValue(Object obj) {
            return (TypeCtCommitStat) TypeCtCommitStat.type.newValue(obj);
        }

        public static TypeCtCommitStat newInstance() {
            return (TypeCtCommitStat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(TypeCtCommitStat.type, null);
        }

        public static TypeCtCommitStat newInstance(XmlOptions options) {
            return (TypeCtCommitStat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(TypeCtCommitStat.type, options);
        }

        /**
         * Takes the XML text itself, not a file name; file, URL, stream and reader input go
         * through the overloads below, which can also throw IOException.
         */
        public static TypeCtCommitStat parse(String s) throws org.apache.xmlbeans.XmlException {
            return (TypeCtCommitStat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(s, TypeCtCommitStat.type, null);
        }

        public static TypeCtCommitStat parse(String s, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (TypeCtCommitStat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(s, TypeCtCommitStat.type, options);
        }

        public static TypeCtCommitStat parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeCtCommitStat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, TypeCtCommitStat.type, null);
        }

        public static TypeCtCommitStat parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeCtCommitStat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, TypeCtCommitStat.type, options);
        }

        public static TypeCtCommitStat parse(URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeCtCommitStat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, TypeCtCommitStat.type, null);
        }

        public static TypeCtCommitStat parse(URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeCtCommitStat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, TypeCtCommitStat.type, options);
        }

        public static TypeCtCommitStat parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeCtCommitStat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, TypeCtCommitStat.type, null);
        }

        public static TypeCtCommitStat parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeCtCommitStat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, TypeCtCommitStat.type, options);
        }

        public static TypeCtCommitStat parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeCtCommitStat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, TypeCtCommitStat.type, null);
        }

        public static TypeCtCommitStat parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeCtCommitStat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, TypeCtCommitStat.type, options);
        }

        public static TypeCtCommitStat parse(XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (TypeCtCommitStat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, TypeCtCommitStat.type, null);
        }

        public static TypeCtCommitStat parse(XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (TypeCtCommitStat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, TypeCtCommitStat.type, options);
        }

        public static TypeCtCommitStat parse(Node node) throws org.apache.xmlbeans.XmlException {
            return (TypeCtCommitStat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, TypeCtCommitStat.type, null);
        }

        public static TypeCtCommitStat parse(Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (TypeCtCommitStat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, TypeCtCommitStat.type, options);
        }

        /**
         * These take the XmlBeans XMLInputStream type and therefore declare its
         * XMLStreamException, unlike the javax XMLStreamReader overloads above, which throw only
         * XmlException.
         */
        public static TypeCtCommitStat parse(XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TypeCtCommitStat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, TypeCtCommitStat.type, null);
        }

        public static TypeCtCommitStat parse(XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TypeCtCommitStat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, TypeCtCommitStat.type, options);
        }

        /**
         * Returns a wrapping stream rather than a typed object; checking against type happens as
         * the caller reads events from it.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws org.apache.xmlbeans.XmlException, XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeCtCommitStat.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeCtCommitStat.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }

    /**
     * Each instance pairs one string with one int code, and the private constructor means only the
     * table below creates them. Example: forString("requires_disperse").intValue() gives 4, and
     * forInt(3) gives the "warning" entry.
     */
    public static final class Enum extends StringEnumAbstractBase {
        /**
         * Codes run 1 to 4 and must stay distinct, as must the strings, because forInt and
         * forString look entries up by them.
         */
        static final int INT_PASSED = 1;
        static final int INT_FAILED = 2;
        static final int INT_WARNING = 3;
        static final int INT_REQUIRES_DISPERSE = 4;
        /**
         * Built during Enum's class initialization, which the interface constants trigger by
         * calling forString, so the table already exists when those constants are looked up.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(
                new Enum[]
                        {
                                new Enum("passed", INT_PASSED),
                                new Enum("failed", INT_FAILED),
                                new Enum("warning", INT_WARNING),
                                new Enum("requires_disperse", INT_REQUIRES_DISPERSE),
                        }
        );
        /**
         * Pinned so the serialized form does not depend on a UID computed from the class
         * structure.
         */
        private static final long serialVersionUID = 1L;

        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Exact match against the table's strings, so "Passed" or "PASSED" is not the same key as
         * "passed".
         */
        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        /**
         * Invoked by Java serialization after an instance is read; returning the table entry for
         * the same code makes the result == to the matching constant rather than a separate copy.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }
}
