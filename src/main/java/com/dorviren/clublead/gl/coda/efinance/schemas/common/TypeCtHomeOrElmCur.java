/*
 * Holds one of two string tokens, "doc_cur" or "elm_cur", as a typed XML value, and pairs each
 * token with an int code. The nested Enum class owns one shared table of instances. The interface
 * constants are fetched from that table when the interface initializes, so Enum must finish
 * building the table first. Callers read and change the value through enumValue and set. Factory
 * builds or parses instances by passing the resolved schema type, with optional XmlOptions, to the
 * XmlBeans context type loader.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

public interface TypeCtHomeOrElmCur extends TypeBaseEnum {

    /**
     * Resolved once at interface initialization by looking up a handle in the compiled type system
     * visible to this interface's class loader; every Factory method passes this object so that
     * results are bound to this schema type.
     */
    final static SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeCtHomeOrElmCur.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typecthomeorelmcur5ae8type");

    /**
     * The intValue of the returned object can be matched against INT_DOC_CUR or INT_ELM_CUR in a
     * switch.
     */
    StringEnumAbstractBase enumValue();

    /**
     * The parameter is declared as the shared base class rather than Enum, so the compiler does
     * not limit it to this type's two values.
     */
    void set(StringEnumAbstractBase e);

    /**
     * These are looked up by token in Enum's table, so they are the very instances the table holds
     * and can be compared with ==.
     */
    public static final Enum DOC_CUR = (Enum) Enum.forString("doc_cur");
    public static final Enum ELM_CUR = (Enum) Enum.forString("elm_cur");
    /**
     * These copy compile-time constants, so they stay constant expressions that work as case
     * labels; INT_ELM_CUR is 2.
     */
    public static final int INT_DOC_CUR = Enum.INT_DOC_CUR;
    public static final int INT_ELM_CUR = Enum.INT_ELM_CUR;

    /**
     * The private constructor is called only inside the table initializer, so each token has one
     * instance, and lookups by string or int return that same object.
     */
    public static final class Enum extends StringEnumAbstractBase {
        /**
         * Each code must equal the int passed for the same token in the table: forInt(1) returns
         * the doc_cur instance and forString("elm_cur").intValue() is 2.
         */
        static final int INT_DOC_CUR = 1;
        static final int INT_ELM_CUR = 2;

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
         * Filled during Enum's class initialization, which finishes before the interface constants
         * call forString. Adding a token needs a new code here plus a matching pair of interface
         * constants.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[] {
                new Enum("doc_cur", INT_DOC_CUR),
                new Enum("elm_cur", INT_ELM_CUR),
        });

        private static final long serialVersionUID = 1L;

        /**
         * Java serialization calls this after reading an Enum; returning the table entry for the
         * same code replaces the copy just read, so == against DOC_CUR or ELM_CUR still holds.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }

    public static final class Factory {
        /**
         * Unlike the other factory methods, this one goes straight to the schema type rather than
         * through the context type loader.
         */
        public static TypeCtHomeOrElmCur newValue(Object obj) {
            return (TypeCtHomeOrElmCur) type.newValue(obj);
        }

        public static TypeCtHomeOrElmCur newInstance() {
            // Each one-argument overload passes null options and otherwise matches its XmlOptions
            // twin.
            return (TypeCtHomeOrElmCur) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypeCtHomeOrElmCur newInstance(XmlOptions options) {
            return (TypeCtHomeOrElmCur) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static TypeCtHomeOrElmCur parse(java.lang.String xmlAsString) throws XmlException {
            return (TypeCtHomeOrElmCur) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypeCtHomeOrElmCur parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeCtHomeOrElmCur) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file a file containing XML to parse
         */
        public static TypeCtHomeOrElmCur parse(java.io.File file) throws XmlException, java.io.IOException {
            return (TypeCtHomeOrElmCur) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeCtHomeOrElmCur parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
            return (TypeCtHomeOrElmCur) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * @param u a URL to parse XML from
         */
        public static TypeCtHomeOrElmCur parse(java.net.URL u) throws XmlException, java.io.IOException {
            return (TypeCtHomeOrElmCur) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypeCtHomeOrElmCur parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
            return (TypeCtHomeOrElmCur) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * @param is an InputStream for the XML data to parse
         */
        public static TypeCtHomeOrElmCur parse(java.io.InputStream is) throws XmlException, java.io.IOException {
            return (TypeCtHomeOrElmCur) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypeCtHomeOrElmCur parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
            return (TypeCtHomeOrElmCur) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * @param r a Reader for the XML data to parse
         */
        public static TypeCtHomeOrElmCur parse(java.io.Reader r) throws XmlException, java.io.IOException {
            return (TypeCtHomeOrElmCur) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypeCtHomeOrElmCur parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
            return (TypeCtHomeOrElmCur) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static TypeCtHomeOrElmCur parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (TypeCtHomeOrElmCur) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypeCtHomeOrElmCur parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeCtHomeOrElmCur) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static TypeCtHomeOrElmCur parse(org.w3c.dom.Node node) throws XmlException {
            return (TypeCtHomeOrElmCur) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeCtHomeOrElmCur parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (TypeCtHomeOrElmCur) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static TypeCtHomeOrElmCur parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TypeCtHomeOrElmCur) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypeCtHomeOrElmCur parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TypeCtHomeOrElmCur) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Wraps the stream so that its content is checked against this schema type while it is
         * read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Private so that the class serves only as a holder of static methods.
         */
        private Factory() {
        } // No instance
    }
}
