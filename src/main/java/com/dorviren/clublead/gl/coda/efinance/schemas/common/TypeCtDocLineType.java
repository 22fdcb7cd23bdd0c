/*
 * Gives typed Java access to an XML schema string enumeration with four allowed tokens: summary,
 * analysis, tax and frmfile. Each token maps to one shared Enum instance and an int code from 1 to
 * 4, both held in a single lookup table, so values can be compared with == or switched on by code.
 * The schema type is resolved once from the XmlBeans type system found through this interface's
 * class loader. Every Factory method passes that type, so created or parsed objects are bound to
 * this enumeration.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface TypeCtDocLineType extends TypeBaseEnum {

    /**
     * Returns the current token as an enum object; comparing it by identity with the constants
     * below works because the table holds one shared instance per token.
     */
    public StringEnumAbstractBase enumValue();

    /**
     * Replaces the stored value with the given token; the constants declared below are the
     * intended arguments.
     */
    public void set(StringEnumAbstractBase e);

    /**
     * Each constant is fetched from the table, so it is the very object later lookups return;
     * touching any of them first initialises Enum and builds its table.
     */
    static final Enum SUMMARY = Enum.forString("summary");
    static final Enum ANALYSIS = Enum.forString("analysis");
    static final Enum TAX = Enum.forString("tax");
    static final Enum FRMFILE = Enum.forString("frmfile");

    /**
     * Copies of the nested codes that are still compile-time constants, so they can serve as case
     * labels when switching on intValue(); for example, TAX gives 3.
     */
    static final int INT_SUMMARY = Enum.INT_SUMMARY;
    static final int INT_ANALYSIS = Enum.INT_ANALYSIS;
    static final int INT_TAX = Enum.INT_TAX;
    static final int INT_FRMFILE = Enum.INT_FRMFILE;


    /**
     * Resolved once, when the interface is initialised, from the compiled schema type system
     * reachable through this interface's class loader; every Factory method hands this object to
     * XmlBeans so results are typed as this enumeration.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeCtDocLineType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectdoclinetyped46atype");

    public final static class Enum extends StringEnumAbstractBase {

        /**
         * Codes start at 1 and follow the table order below; intValue() of each table entry
         * returns its code, which forInt and readResolve rely on.
         */
        static final int INT_SUMMARY = 1;
        static final int INT_ANALYSIS = 2;
        static final int INT_TAX = 3;
        static final int INT_FRMFILE = 4;

        /**
         * Uses an exact, case-sensitive match against the table tokens, so "Summary" with a
         * capital letter finds no entry and yields null rather than an exception.
         */
        public static Enum forString(java.lang.String s) {
            return (Enum) table.forString(s);
        }

        /**
         * Looks the code up in the same table; forInt(3) returns the TAX instance.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        /**
         * Private, so the four table entries are the only instances, which is what keeps identity
         * comparison valid.
         */
        private Enum(java.lang.String s, int i) {
            super(s, i);
        }

        /**
         * Single registry for the four tokens, read by both lookup methods and by readResolve;
         * adding a token needs a new INT_ code, an entry here and matching constants in the
         * interface.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{new Enum("summary", INT_SUMMARY), new Enum("analysis", INT_ANALYSIS), new Enum("tax", INT_TAX), new Enum("frmfile", INT_FRMFILE),});
        private static final long serialVersionUID = 1L;

        /**
         * Deserialisation would otherwise produce a fresh copy; mapping its code back through
         * forInt returns the shared instance, so a deserialised "analysis" with code 2 becomes
         * ANALYSIS again and == still holds.
         */
        private java.lang.Object readResolve() {
            return forInt(intValue());
        }
    } // end of Enum


    /**
     * Static entry points that create or parse values of this type through the context type
     * loader; each overload without options passes null, meaning default options.
     */
    public static final class Factory {

        /**
         * Converts a plain Java object into a value through the schema type itself, not through
         * the type loader.
         */
        public static TypeCtDocLineType newValue(Object obj) {
            return (TypeCtDocLineType) TypeCtDocLineType.type.newValue(obj);
        }

        public static TypeCtDocLineType newInstance() {
            return (TypeCtDocLineType) XmlBeans.getContextTypeLoader().newInstance(TypeCtDocLineType.type, null);
        }

        public static TypeCtDocLineType newInstance(XmlOptions options) {
            return (TypeCtDocLineType) XmlBeans.getContextTypeLoader().newInstance(TypeCtDocLineType.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static TypeCtDocLineType parse(java.lang.String xmlAsString) throws XmlException {
            // Parses the whole string as a document of this type; malformed XML is reported as
            // XmlException.
            return (TypeCtDocLineType) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeCtDocLineType.type, null);
        }

        public static TypeCtDocLineType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeCtDocLineType) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeCtDocLineType.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static TypeCtDocLineType parse(java.io.File file) throws XmlException, IOException {
            // File, URL, stream and reader overloads can also fail with IOException while reading,
            // separate from XmlException for the content.
            return (TypeCtDocLineType) XmlBeans.getContextTypeLoader().parse(file, TypeCtDocLineType.type, null);
        }

        public static TypeCtDocLineType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
            return (TypeCtDocLineType) XmlBeans.getContextTypeLoader().parse(file, TypeCtDocLineType.type, options);
        }

        public static TypeCtDocLineType parse(java.net.URL u) throws XmlException, IOException {
            return (TypeCtDocLineType) XmlBeans.getContextTypeLoader().parse(u, TypeCtDocLineType.type, null);
        }

        public static TypeCtDocLineType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (TypeCtDocLineType) XmlBeans.getContextTypeLoader().parse(u, TypeCtDocLineType.type, options);
        }

        public static TypeCtDocLineType parse(java.io.InputStream is) throws XmlException, IOException {
            return (TypeCtDocLineType) XmlBeans.getContextTypeLoader().parse(is, TypeCtDocLineType.type, null);
        }

        public static TypeCtDocLineType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeCtDocLineType) XmlBeans.getContextTypeLoader().parse(is, TypeCtDocLineType.type, options);
        }

        public static TypeCtDocLineType parse(java.io.Reader r) throws XmlException, IOException {
            return (TypeCtDocLineType) XmlBeans.getContextTypeLoader().parse(r, TypeCtDocLineType.type, null);
        }

        public static TypeCtDocLineType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeCtDocLineType) XmlBeans.getContextTypeLoader().parse(r, TypeCtDocLineType.type, options);
        }

        public static TypeCtDocLineType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (TypeCtDocLineType) XmlBeans.getContextTypeLoader().parse(sr, TypeCtDocLineType.type, null);
        }

        public static TypeCtDocLineType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeCtDocLineType) XmlBeans.getContextTypeLoader().parse(sr, TypeCtDocLineType.type, options);
        }

        public static TypeCtDocLineType parse(org.w3c.dom.Node node) throws XmlException {
            return (TypeCtDocLineType) XmlBeans.getContextTypeLoader().parse(node, TypeCtDocLineType.type, null);
        }

        public static TypeCtDocLineType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (TypeCtDocLineType) XmlBeans.getContextTypeLoader().parse(node, TypeCtDocLineType.type, options);
        }

        public static TypeCtDocLineType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeCtDocLineType) XmlBeans.getContextTypeLoader().parse(xis, TypeCtDocLineType.type, null);
        }

        public static TypeCtDocLineType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeCtDocLineType) XmlBeans.getContextTypeLoader().parse(xis, TypeCtDocLineType.type, options);
        }

        /**
         * Wraps the stream so that events read through it are validated against this type as they
         * pass.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeCtDocLineType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeCtDocLineType.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
