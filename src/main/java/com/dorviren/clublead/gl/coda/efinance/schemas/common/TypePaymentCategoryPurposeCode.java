/*
 * Defines a closed set of nineteen string values, each paired with an integer code from 1 to 19,
 * as an XMLBeans enumeration type bound to one schema type. The nested Enum class owns the
 * canonical value objects inside a lookup table. The interface constants fetch those objects by
 * string, and the INT_ constants copy their integer codes for use in switch statements. Factory
 * turns objects, strings, files, streams and DOM nodes into instances of this type through the
 * context type loader, always passing the shared type handle.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface TypePaymentCategoryPurposeCode extends TypeBaseEnum {

    /**
     * Resolved once, when the interface is initialized, from the type system found through this
     * interface's own class loader; every Factory method passes this handle so that created or
     * parsed values are typed as this schema type.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypePaymentCategoryPurposeCode.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typepaymentcategorypurposecode8742type");

    /**
     * Each constant is looked up by its exact string, so these strings must match the table
     * entries character for character; touching Enum here initializes that class, which builds its
     * table before the lookup runs.
     */
    Enum NONE = Enum.forString("none");
    Enum CAT_PURP_CASH = Enum.forString("cat_purp_cash");
    Enum CAT_PURP_CORT = Enum.forString("cat_purp_cort");
    Enum CAT_PURP_DIVI = Enum.forString("cat_purp_divi");
    Enum CAT_PURP_GOVT = Enum.forString("cat_purp_govt");
    Enum CAT_PURP_HEDG = Enum.forString("cat_purp_hedg");
    Enum CAT_PURP_INTC = Enum.forString("cat_purp_intc");
    Enum CAT_PURP_INTE = Enum.forString("cat_purp_inte");
    Enum CAT_PURP_LOAN = Enum.forString("cat_purp_loan");
    Enum CAT_PURP_PENS = Enum.forString("cat_purp_pens");
    Enum CAT_PURP_SALA = Enum.forString("cat_purp_sala");
    Enum CAT_PURP_SECU = Enum.forString("cat_purp_secu");
    Enum CAT_PURP_SSBE = Enum.forString("cat_purp_ssbe");
    Enum CAT_PURP_SUPP = Enum.forString("cat_purp_supp");
    Enum CAT_PURP_TAXS = Enum.forString("cat_purp_taxs");
    Enum CAT_PURP_TRAD = Enum.forString("cat_purp_trad");
    Enum CAT_PURP_TREA = Enum.forString("cat_purp_trea");
    Enum CAT_PURP_VATX = Enum.forString("cat_purp_vatx");
    Enum CAT_PURP_WHLD = Enum.forString("cat_purp_whld");

    /**
     * Copies of the Enum codes; because the sources are compile-time constants these are too, so
     * callers can use them as case labels when switching on intValue() of an Enum.
     */
    int INT_NONE = Enum.INT_NONE;
    int INT_CAT_PURP_CASH = Enum.INT_CAT_PURP_CASH;
    int INT_CAT_PURP_CORT = Enum.INT_CAT_PURP_CORT;
    int INT_CAT_PURP_DIVI = Enum.INT_CAT_PURP_DIVI;
    int INT_CAT_PURP_GOVT = Enum.INT_CAT_PURP_GOVT;
    int INT_CAT_PURP_HEDG = Enum.INT_CAT_PURP_HEDG;
    int INT_CAT_PURP_INTC = Enum.INT_CAT_PURP_INTC;
    int INT_CAT_PURP_INTE = Enum.INT_CAT_PURP_INTE;
    int INT_CAT_PURP_LOAN = Enum.INT_CAT_PURP_LOAN;
    int INT_CAT_PURP_PENS = Enum.INT_CAT_PURP_PENS;
    int INT_CAT_PURP_SALA = Enum.INT_CAT_PURP_SALA;
    int INT_CAT_PURP_SECU = Enum.INT_CAT_PURP_SECU;
    int INT_CAT_PURP_SSBE = Enum.INT_CAT_PURP_SSBE;
    int INT_CAT_PURP_SUPP = Enum.INT_CAT_PURP_SUPP;
    int INT_CAT_PURP_TAXS = Enum.INT_CAT_PURP_TAXS;
    int INT_CAT_PURP_TRAD = Enum.INT_CAT_PURP_TRAD;
    int INT_CAT_PURP_TREA = Enum.INT_CAT_PURP_TREA;
    int INT_CAT_PURP_VATX = Enum.INT_CAT_PURP_VATX;
    int INT_CAT_PURP_WHLD = Enum.INT_CAT_PURP_WHLD;

    /**
     * Returns the current value as the enumeration object, which callers compare against the
     * constants above or read as an int code.
     */
    public StringEnumAbstractBase enumValue();

    /**
     * Replaces the current value with the given enumeration object.
     */
    public void set(StringEnumAbstractBase e);

    /**
     * Canonical value objects: each string and int pair is created only once, in the table below,
     * so callers can compare values with == as well as by code.
     */
    public static final class Enum extends StringEnumAbstractBase {

        /**
         * Codes run from 1 to 19 without gaps and must equal the second argument of the matching
         * table entry, e.g. INT_CAT_PURP_CASH = 2 pairs with new Enum("cat_purp_cash", 2).
         */
        static final int INT_NONE = 1;
        static final int INT_CAT_PURP_CASH = 2;
        static final int INT_CAT_PURP_CORT = 3;
        static final int INT_CAT_PURP_DIVI = 4;
        static final int INT_CAT_PURP_GOVT = 5;
        static final int INT_CAT_PURP_HEDG = 6;
        static final int INT_CAT_PURP_INTC = 7;
        static final int INT_CAT_PURP_INTE = 8;
        static final int INT_CAT_PURP_LOAN = 9;
        static final int INT_CAT_PURP_PENS = 10;
        static final int INT_CAT_PURP_SALA = 11;
        static final int INT_CAT_PURP_SECU = 12;
        static final int INT_CAT_PURP_SSBE = 13;
        static final int INT_CAT_PURP_SUPP = 14;
        static final int INT_CAT_PURP_TAXS = 15;
        static final int INT_CAT_PURP_TRAD = 16;
        static final int INT_CAT_PURP_TREA = 17;
        static final int INT_CAT_PURP_VATX = 18;
        static final int INT_CAT_PURP_WHLD = 19;

        /**
         * Looks the exact string up in the table and casts the stored object back to Enum.
         */
        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        /**
         * Looks the code up in the table, e.g. forInt(3) yields the object whose string is
         * "cat_purp_cort".
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        /**
         * Private so that no values exist beyond the nineteen built in the table.
         */
        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Built during Enum's static initialization from the nineteen pairs; forString and forInt
         * both read this one table, so a new value needs an entry here plus matching interface and
         * int constants.
         */
        public static final Table table = new Table(new Enum[] { new Enum("none", 1), new Enum("cat_purp_cash", 2),
                new Enum("cat_purp_cort", 3), new Enum("cat_purp_divi", 4), new Enum("cat_purp_govt", 5),
                new Enum("cat_purp_hedg", 6), new Enum("cat_purp_intc", 7), new Enum("cat_purp_inte", 8),
                new Enum("cat_purp_loan", 9), new Enum("cat_purp_pens", 10), new Enum("cat_purp_sala", 11),
                new Enum("cat_purp_secu", 12), new Enum("cat_purp_ssbe", 13), new Enum("cat_purp_supp", 14),
                new Enum("cat_purp_taxs", 15), new Enum("cat_purp_trad", 16), new Enum("cat_purp_trea", 17),
                new Enum("cat_purp_vatx", 18), new Enum("cat_purp_whld", 19), });

        /**
         * Fixed serialization version id for Enum values.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Called by Java deserialization: swaps the freshly read copy for the canonical table
         * entry with the same int code, so == comparisons with the constants still hold after a
         * round trip.
         */
        private java.lang.Object readResolve() {
            return forInt(intValue());

        }
    }

    /**
     * Static entry points for making values of this type; each overload without options passes
     * null, leaving the loader's defaults in effect.
     */
    public static final class Factory {

        /**
         * Builds a value from a plain Java object through the schema type itself rather than
         * through a loader.
         */
        public static TypePaymentCategoryPurposeCode newValue(java.lang.Object obj) {
            return (TypePaymentCategoryPurposeCode) type.newValue(obj);
        }

        /**
         * Creates an empty instance through the context type loader.
         */
        public static TypePaymentCategoryPurposeCode newInstance() {
            return (TypePaymentCategoryPurposeCode) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypePaymentCategoryPurposeCode newInstance(XmlOptions options) {
            return (TypePaymentCategoryPurposeCode) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses XML text as this type; text that is not well-formed XML fails with XmlException.
         */
        public static TypePaymentCategoryPurposeCode parse(java.lang.String xmlAsString) throws XmlException {
            return (TypePaymentCategoryPurposeCode) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypePaymentCategoryPurposeCode parse(java.lang.String xmlAsString, XmlOptions options)
                throws XmlException {
            return (TypePaymentCategoryPurposeCode) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * File, URL, InputStream and Reader sources can also fail with IOException while being
         * read.
         */
        public static TypePaymentCategoryPurposeCode parse(java.io.File file) throws XmlException, java.io.IOException {
            return (TypePaymentCategoryPurposeCode) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypePaymentCategoryPurposeCode parse(java.io.File file, XmlOptions options) throws XmlException,
                java.io.IOException {
            return (TypePaymentCategoryPurposeCode) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TypePaymentCategoryPurposeCode parse(java.net.URL u) throws XmlException, java.io.IOException {
            return (TypePaymentCategoryPurposeCode) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypePaymentCategoryPurposeCode parse(java.net.URL u, XmlOptions options) throws XmlException,
                java.io.IOException {
            return (TypePaymentCategoryPurposeCode) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static TypePaymentCategoryPurposeCode parse(java.io.InputStream is) throws XmlException,
                java.io.IOException {
            return (TypePaymentCategoryPurposeCode) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypePaymentCategoryPurposeCode parse(java.io.InputStream is, XmlOptions options)
                throws XmlException, java.io.IOException {
            return (TypePaymentCategoryPurposeCode) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static TypePaymentCategoryPurposeCode parse(java.io.Reader r) throws XmlException, java.io.IOException {
            return (TypePaymentCategoryPurposeCode) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypePaymentCategoryPurposeCode parse(java.io.Reader r, XmlOptions options) throws XmlException,
                java.io.IOException {
            return (TypePaymentCategoryPurposeCode) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * StAX and DOM sources are already open, so only XmlException is declared.
         */
        public static TypePaymentCategoryPurposeCode parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (TypePaymentCategoryPurposeCode) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypePaymentCategoryPurposeCode parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (TypePaymentCategoryPurposeCode) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static TypePaymentCategoryPurposeCode parse(org.w3c.dom.Node node) throws XmlException {
            return (TypePaymentCategoryPurposeCode) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypePaymentCategoryPurposeCode parse(org.w3c.dom.Node node, XmlOptions options)
                throws XmlException {
            return (TypePaymentCategoryPurposeCode) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * XMLBeans' own XMLInputStream can also raise XMLStreamException from the stream.
         */
        public static TypePaymentCategoryPurposeCode parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypePaymentCategoryPurposeCode) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypePaymentCategoryPurposeCode parse(XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException {
            return (TypePaymentCategoryPurposeCode) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Wraps the stream so its events are checked against this type as they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Private constructor: Factory holds only static methods.
         */
        private Factory() {
        } // No instance
    }
}
