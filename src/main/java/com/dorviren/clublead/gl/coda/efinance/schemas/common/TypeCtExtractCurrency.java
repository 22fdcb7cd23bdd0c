/*
 * Maps the two schema strings "elm_cur" and "doc_cur" to singleton Enum objects numbered 1 and 2,
 * and exposes the XMLBeans schema type for this enumeration. The static type field is resolved
 * once, when the interface is initialized; Factory reads it on every call to make new, converted
 * or parsed values carry this type. Enum keeps the one table through which the interface
 * constants, forString, forInt and deserialization obtain instances, so identity comparison with
 * == is reliable. Factory keeps no state and only delegates to XMLBeans, casting each result.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;

/**
 * Java type: com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExtractCurrency
 *
 * Automatically generated - do not modify.
 */
public interface TypeCtExtractCurrency extends TypeBaseEnum
{
    /**
     * Resolves this enumeration's handle in the type system found through this interface's class
     * loader; each Factory call below depends on this field having resolved.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeCtExtractCurrency.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typectextractcurrencyb176type");

    /**
     * Gets the underlying value of this enum type
    */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    /**
     * Sets the underlying value of this enum type
    */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);


    /**
     * Reading the constant through Enum.forString initializes Enum, and with it its table, before
     * the lookup; the constant therefore is the table's own instance, so ELM_CUR ==
     * Enum.forInt(1).
     */
    static final Enum ELM_CUR = Enum.forString("elm_cur");
    /**
     * An exact string lookup: "doc_cur" matches this entry, while a string absent from the table
     * would make this constant null.
     */
    static final Enum DOC_CUR = Enum.forString("doc_cur");

    /**
     * Enum.INT_ELM_CUR is a constant expression, so this field is a compile-time constant that can
     * serve as a case label without forcing Enum to initialize.
     */
    static final int INT_ELM_CUR = Enum.INT_ELM_CUR;
    /**
     * Implicitly public like every interface field, it republishes a number that is only
     * package-private inside Enum.
     */
    static final int INT_DOC_CUR = Enum.INT_DOC_CUR;

    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExtractCurrency.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_ELM_CUR
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constants defined within this
     * class for all the valid values.
     */
    static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Returns the enum value for a string, or null if none.
         */
        public static Enum forString(java.lang.String s)
            { return (Enum)table.forString(s); }
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i)
            { return (Enum)table.forInt(i); }

        /**
         * The private constructor keeps the instance count at the two entries of table; super
         * stores the string for toString and the number for intValue.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }

        /**
         * These numbers are the keys that forInt searches; forInt(2) yields DOC_CUR, while
         * forInt(3) or forInt(0) finds nothing.
         */
        static final int INT_ELM_CUR = 1;
        /**
         * readResolve also looks values up by these numbers, so renumbering one alters what a
         * previously serialized value turns back into.
         */
        static final int INT_DOC_CUR = 2;

        /**
         * Created once during Enum's initialization, this table indexes both entries by string and
         * by number; forString("doc_cur") and forInt(2) return one and the same object.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("elm_cur", INT_ELM_CUR),
                new Enum("doc_cur", INT_DOC_CUR),
            }
        );
        /**
         * A fixed serialization id keeps streams written with id 1 compatible with this class.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Runs after deserialization and replaces the newly read copy with the table instance that
         * has the same number, so the single-instance rule and == comparisons survive
         * serialization.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Asks the resolved SchemaType to turn the given object into a value of this type, then
         * casts it to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExtractCurrency newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExtractCurrency) type.newValue( obj ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExtractCurrency newInstance() {
          // Creates an empty instance through the loader tied to the thread's context class
          // loader, with default options since null is passed.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExtractCurrency) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExtractCurrency newInstance(org.apache.xmlbeans.XmlOptions options) {
          // The options are passed through to the loader to adjust how the instance is built.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExtractCurrency) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExtractCurrency parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The loader receives type as the expected document type; XmlException is thrown when
          // the text is not well-formed XML.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExtractCurrency) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExtractCurrency parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExtractCurrency) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExtractCurrency parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the full file before parsing; a read failure surfaces as IOException and bad
          // content as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExtractCurrency) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExtractCurrency parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExtractCurrency) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExtractCurrency parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Retrieves the content behind the URL and parses it, failing in the same two ways as
          // the file form.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExtractCurrency) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExtractCurrency parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExtractCurrency) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExtractCurrency parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses the bytes read from the stream; I/O trouble surfaces as IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExtractCurrency) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExtractCurrency parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExtractCurrency) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExtractCurrency parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character-based input; the same two exceptions apply as for the byte stream.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExtractCurrency) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExtractCurrency parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExtractCurrency) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExtractCurrency parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // A StAX reader source declares only XmlException, with no IOException in its signature.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExtractCurrency) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExtractCurrency parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExtractCurrency) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExtractCurrency parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Turns an existing DOM node into a value of this type without reparsing text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExtractCurrency) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExtractCurrency parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExtractCurrency) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExtractCurrency parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes XMLBeans' own event stream, whose read errors surface as XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExtractCurrency) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExtractCurrency parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExtractCurrency) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Produces a wrapped event stream that validates against this type as it is read; no
          // parsed value is returned.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same wrapping, with options handed to the loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        private Factory() { } // No instance of this class allowed
    }
}
