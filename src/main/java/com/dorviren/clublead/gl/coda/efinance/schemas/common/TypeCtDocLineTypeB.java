/*
 * Gives typed Java access to an XML schema string enumeration whose allowed tokens are summary,
 * analysis, tax and the literal word null. Tokens and their codes 1 to 4 live in one table of
 * shared Enum instances, and the interface constants are taken from that table so identity
 * comparison works. The codes 1 to 3 match those of the frmfile variant, but code 4 means "null"
 * here, so codes must only be decoded through this type's own Enum. A schema type resolved once at
 * initialisation is passed by every Factory method to bind created and parsed values to this
 * enumeration.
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

public interface TypeCtDocLineTypeB extends TypeBaseEnum {

    /**
     * Yields the current token as an enum object that can be compared by identity with SUMMARY,
     * ANALYSIS, TAX or NULL.
     */
    public StringEnumAbstractBase enumValue();

    /**
     * Overwrites the stored token; pass one of this interface's constants.
     */
    public void set(StringEnumAbstractBase e);

    static final Enum SUMMARY = Enum.forString("summary");
    static final Enum ANALYSIS = Enum.forString("analysis");
    static final Enum TAX = Enum.forString("tax");
    /**
     * NULL is an ordinary enumeration member for the four-letter token "null", not the Java null
     * reference; forString("null") returns this object.
     */
    static final Enum NULL = Enum.forString("null");

    /**
     * Constant copies of the nested codes, usable as switch labels on intValue(); NULL maps to 4.
     */
    static final int INT_SUMMARY = Enum.INT_SUMMARY;
    static final int INT_ANALYSIS = Enum.INT_ANALYSIS;
    static final int INT_TAX = Enum.INT_TAX;
    static final int INT_NULL = Enum.INT_NULL;


    /**
     * Looked up once from the compiled type system found through this interface's class loader and
     * shared by every Factory method below.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeCtDocLineTypeB.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectdoclinetypeb4fc8type");

    public final static class Enum extends StringEnumAbstractBase {

        /**
         * Code order mirrors the table entries; intValue() on an entry returns its code, so
         * forInt(4) must give back the "null" entry.
         */
        static final int INT_SUMMARY = 1;
        static final int INT_ANALYSIS = 2;
        static final int INT_TAX = 3;
        static final int INT_NULL = 4;

        /**
         * Case-sensitive lookup by token; "TAX" in capitals finds no entry and yields null, while
         * "null" finds the NULL member.
         */
        public static Enum forString(java.lang.String s) {
            return (Enum) table.forString(s);
        }

        /**
         * Resolves a numeric code to its shared instance; forInt(1) gives SUMMARY.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        /**
         * Only the table below calls this, keeping exactly one object per token.
         */
        private Enum(java.lang.String s, int i) {
            super(s, i);
        }

        /**
         * The one registry for this type's tokens; a change here must be matched by an INT_ code
         * and by interface constants.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{new Enum("summary", INT_SUMMARY), new Enum("analysis", INT_ANALYSIS), new Enum("tax", INT_TAX), new Enum("null", INT_NULL),});
        private static final long serialVersionUID = 1L;

        /**
         * Replaces a deserialised copy with the table's own instance by way of its code, so a
         * stream holding "null" with code 4 comes back as NULL and identity checks keep working.
         */
        private java.lang.Object readResolve() {
            return forInt(intValue());
        }
    } // end of Enum


    /**
     * Creation and parsing helpers bound to this schema type; the variants without options pass
     * null for defaults.
     */
    public static final class Factory {

        /**
         * Builds a value from an arbitrary Java object through the schema type rather than the
         * context loader.
         */
        public static TypeCtDocLineTypeB newValue(Object obj) {
            return (TypeCtDocLineTypeB) TypeCtDocLineTypeB.type.newValue(obj);
        }

        public static TypeCtDocLineTypeB newInstance() {
            return (TypeCtDocLineTypeB) XmlBeans.getContextTypeLoader().newInstance(TypeCtDocLineTypeB.type, null);
        }

        public static TypeCtDocLineTypeB newInstance(XmlOptions options) {
            return (TypeCtDocLineTypeB) XmlBeans.getContextTypeLoader().newInstance(TypeCtDocLineTypeB.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static TypeCtDocLineTypeB parse(java.lang.String xmlAsString) throws XmlException {
            // Parses the string as a complete document of this type; badly formed XML surfaces as
            // XmlException.
            return (TypeCtDocLineTypeB) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeCtDocLineTypeB.type, null);
        }

        public static TypeCtDocLineTypeB parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeCtDocLineTypeB) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeCtDocLineTypeB.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static TypeCtDocLineTypeB parse(java.io.File file) throws XmlException, IOException {
            // Besides XmlException, the file-based overloads can throw IOException while the file
            // is read.
            return (TypeCtDocLineTypeB) XmlBeans.getContextTypeLoader().parse(file, TypeCtDocLineTypeB.type, null);
        }

        public static TypeCtDocLineTypeB parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
            return (TypeCtDocLineTypeB) XmlBeans.getContextTypeLoader().parse(file, TypeCtDocLineTypeB.type, options);
        }

        public static TypeCtDocLineTypeB parse(java.net.URL u) throws XmlException, IOException {
            return (TypeCtDocLineTypeB) XmlBeans.getContextTypeLoader().parse(u, TypeCtDocLineTypeB.type, null);
        }

        public static TypeCtDocLineTypeB parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (TypeCtDocLineTypeB) XmlBeans.getContextTypeLoader().parse(u, TypeCtDocLineTypeB.type, options);
        }

        public static TypeCtDocLineTypeB parse(java.io.InputStream is) throws XmlException, IOException {
            return (TypeCtDocLineTypeB) XmlBeans.getContextTypeLoader().parse(is, TypeCtDocLineTypeB.type, null);
        }

        public static TypeCtDocLineTypeB parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeCtDocLineTypeB) XmlBeans.getContextTypeLoader().parse(is, TypeCtDocLineTypeB.type, options);
        }

        public static TypeCtDocLineTypeB parse(java.io.Reader r) throws XmlException, IOException {
            return (TypeCtDocLineTypeB) XmlBeans.getContextTypeLoader().parse(r, TypeCtDocLineTypeB.type, null);
        }

        public static TypeCtDocLineTypeB parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeCtDocLineTypeB) XmlBeans.getContextTypeLoader().parse(r, TypeCtDocLineTypeB.type, options);
        }

        /**
         * The StAX-reader variants declare only XmlException, unlike the stream and reader forms
         * that can also raise IOException.
         */
        public static TypeCtDocLineTypeB parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (TypeCtDocLineTypeB) XmlBeans.getContextTypeLoader().parse(sr, TypeCtDocLineTypeB.type, null);
        }

        public static TypeCtDocLineTypeB parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeCtDocLineTypeB) XmlBeans.getContextTypeLoader().parse(sr, TypeCtDocLineTypeB.type, options);
        }

        public static TypeCtDocLineTypeB parse(org.w3c.dom.Node node) throws XmlException {
            return (TypeCtDocLineTypeB) XmlBeans.getContextTypeLoader().parse(node, TypeCtDocLineTypeB.type, null);
        }

        public static TypeCtDocLineTypeB parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (TypeCtDocLineTypeB) XmlBeans.getContextTypeLoader().parse(node, TypeCtDocLineTypeB.type, options);
        }

        public static TypeCtDocLineTypeB parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeCtDocLineTypeB) XmlBeans.getContextTypeLoader().parse(xis, TypeCtDocLineTypeB.type, null);
        }

        public static TypeCtDocLineTypeB parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeCtDocLineTypeB) XmlBeans.getContextTypeLoader().parse(xis, TypeCtDocLineTypeB.type, options);
        }

        /**
         * Returns a wrapper stream that checks its events against this type as they are consumed.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeCtDocLineTypeB.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeCtDocLineTypeB.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
