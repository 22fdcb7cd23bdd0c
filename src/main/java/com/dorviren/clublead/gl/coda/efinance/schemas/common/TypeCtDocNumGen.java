/*
 * Gives typed Java access to a two-token XML schema string enumeration, on_header and on_posting,
 * with codes 1 and 2. Both tokens are stored as shared Enum instances in a single table that
 * serves lookup by string and by code, so the interface constants and every later lookup return
 * the same objects. The schema type is resolved once from the compiled type system on this
 * interface's class loader, and the Factory passes it on each create, parse and validation call.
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

public interface TypeCtDocNumGen extends TypeBaseEnum {

    /**
     * Returns the stored token as an enum object; identity comparison with ON_HEADER or ON_POSTING
     * holds because each token has one instance.
     */
    public StringEnumAbstractBase enumValue();

    /**
     * Stores the given token; ON_HEADER and ON_POSTING are the intended arguments.
     */
    public void set(StringEnumAbstractBase e);

    /**
     * Taken from the table, so these are the same objects forString and forInt return; reading one
     * triggers Enum initialisation and the building of its table.
     */
    static final Enum ON_HEADER = Enum.forString("on_header");
    static final Enum ON_POSTING = Enum.forString("on_posting");

    /**
     * Compile-time constant copies of the codes, so a switch on intValue() can use them as labels:
     * 1 for on_header, 2 for on_posting.
     */
    static final int INT_ON_HEADER = Enum.INT_ON_HEADER;
    static final int INT_ON_POSTING = Enum.INT_ON_POSTING;


    /**
     * Resolved once at interface initialisation and reused by every Factory method to tie results
     * to this enumeration.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeCtDocNumGen.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectdocnumgend806type");

    public final static class Enum extends StringEnumAbstractBase {

        /**
         * Codes follow the table order starting at 1; intValue() of each entry returns its code.
         */
        static final int INT_ON_HEADER = 1;
        static final int INT_ON_POSTING = 2;

        /**
         * Matches the token exactly and case-sensitively, so "ON_HEADER" or "on-header" finds no
         * entry and yields null.
         */
        public static Enum forString(java.lang.String s) {
            return (Enum) table.forString(s);
        }

        /**
         * Maps a code back to its shared instance; forInt(2) gives ON_POSTING.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        /**
         * Private, so the two table entries are the only instances in existence.
         */
        private Enum(java.lang.String s, int i) {
            super(s, i);
        }

        /**
         * The registry both lookups and readResolve read; a third token would need a code here and
         * matching interface constants.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{new Enum("on_header", INT_ON_HEADER), new Enum("on_posting", INT_ON_POSTING),});
        private static final long serialVersionUID = 1L;

        /**
         * Swaps a deserialised copy for the table's instance via its code, so "on_posting" with
         * code 2 comes back as ON_POSTING and == keeps working.
         */
        private java.lang.Object readResolve() {
            return forInt(intValue());
        }
    } // end of Enum


    /**
     * Static helpers that create, parse or validate values of this type through the context type
     * loader; overloads without options pass null for defaults.
     */
    public static final class Factory {

        /**
         * Converts a plain Java object into a value via the schema type itself.
         */
        public static TypeCtDocNumGen newValue(Object obj) {
            return (TypeCtDocNumGen) TypeCtDocNumGen.type.newValue(obj);
        }

        public static TypeCtDocNumGen newInstance() {
            return (TypeCtDocNumGen) XmlBeans.getContextTypeLoader().newInstance(TypeCtDocNumGen.type, null);
        }

        public static TypeCtDocNumGen newInstance(XmlOptions options) {
            return (TypeCtDocNumGen) XmlBeans.getContextTypeLoader().newInstance(TypeCtDocNumGen.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static TypeCtDocNumGen parse(java.lang.String xmlAsString) throws XmlException {
            // Treats the string as a full document of this type; malformed input is reported as
            // XmlException.
            return (TypeCtDocNumGen) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeCtDocNumGen.type, null);
        }

        public static TypeCtDocNumGen parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeCtDocNumGen) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeCtDocNumGen.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static TypeCtDocNumGen parse(java.io.File file) throws XmlException, IOException {
            // The file, URL, stream and reader forms may also throw IOException during reading.
            return (TypeCtDocNumGen) XmlBeans.getContextTypeLoader().parse(file, TypeCtDocNumGen.type, null);
        }

        public static TypeCtDocNumGen parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
            return (TypeCtDocNumGen) XmlBeans.getContextTypeLoader().parse(file, TypeCtDocNumGen.type, options);
        }

        public static TypeCtDocNumGen parse(java.net.URL u) throws XmlException, IOException {
            return (TypeCtDocNumGen) XmlBeans.getContextTypeLoader().parse(u, TypeCtDocNumGen.type, null);
        }

        public static TypeCtDocNumGen parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (TypeCtDocNumGen) XmlBeans.getContextTypeLoader().parse(u, TypeCtDocNumGen.type, options);
        }

        public static TypeCtDocNumGen parse(java.io.InputStream is) throws XmlException, IOException {
            return (TypeCtDocNumGen) XmlBeans.getContextTypeLoader().parse(is, TypeCtDocNumGen.type, null);
        }

        public static TypeCtDocNumGen parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeCtDocNumGen) XmlBeans.getContextTypeLoader().parse(is, TypeCtDocNumGen.type, options);
        }

        public static TypeCtDocNumGen parse(java.io.Reader r) throws XmlException, IOException {
            return (TypeCtDocNumGen) XmlBeans.getContextTypeLoader().parse(r, TypeCtDocNumGen.type, null);
        }

        public static TypeCtDocNumGen parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeCtDocNumGen) XmlBeans.getContextTypeLoader().parse(r, TypeCtDocNumGen.type, options);
        }

        public static TypeCtDocNumGen parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (TypeCtDocNumGen) XmlBeans.getContextTypeLoader().parse(sr, TypeCtDocNumGen.type, null);
        }

        public static TypeCtDocNumGen parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeCtDocNumGen) XmlBeans.getContextTypeLoader().parse(sr, TypeCtDocNumGen.type, options);
        }

        public static TypeCtDocNumGen parse(org.w3c.dom.Node node) throws XmlException {
            return (TypeCtDocNumGen) XmlBeans.getContextTypeLoader().parse(node, TypeCtDocNumGen.type, null);
        }

        public static TypeCtDocNumGen parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (TypeCtDocNumGen) XmlBeans.getContextTypeLoader().parse(node, TypeCtDocNumGen.type, options);
        }

        public static TypeCtDocNumGen parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeCtDocNumGen) XmlBeans.getContextTypeLoader().parse(xis, TypeCtDocNumGen.type, null);
        }

        public static TypeCtDocNumGen parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeCtDocNumGen) XmlBeans.getContextTypeLoader().parse(xis, TypeCtDocNumGen.type, options);
        }

        /**
         * Wraps the given stream so each event is validated against this type as it is read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeCtDocNumGen.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeCtDocNumGen.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
