/*
 * Represents an XML Schema string enumeration that allows exactly three values, "archive", "books"
 * and "intray", as an XMLBeans type. The static type field binds the interface to its schema
 * definition, and every Factory method passes it to the context type loader so results come back
 * cast to this interface. The nested Enum class holds one immutable instance per value in a lookup
 * table. The interface constants are fetched from that table, so values can be compared with == or
 * switched on by their int codes.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

public interface TypeCtDocumentLocation extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum
{
    /**
     * Resolved once, during interface initialization: the class loader of this interface finds the
     * named schema type system and the handle selects this enumeration inside it. All Factory
     * methods rely on this field.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtDocumentLocation.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectdocumentlocation975ctype");

    /**
     * Returns the current value as one of the three shared Enum instances, so it can be tested
     * with == against ARCHIVE, BOOKS or INTRAY.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Stores a new value; use one of this interface's constants, which are the only values the
     * schema accepts.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * Each of these three initializers calls Enum.forString, which first initializes Enum and
     * builds its table, so the lookup never runs against an empty table.
     */
    static final Enum ARCHIVE = Enum.forString("archive");
    /**
     * The text must match the table entry exactly; a wrong spelling would leave this constant
     * null, with no error at class load.
     */
    static final Enum BOOKS = Enum.forString("books");
    static final Enum INTRAY = Enum.forString("intray");

    /**
     * Mirror the Enum codes so switch statements on enumValue().intValue() can take case labels
     * from the interface itself.
     */
    static final int INT_ARCHIVE = Enum.INT_ARCHIVE;
    static final int INT_BOOKS = Enum.INT_BOOKS;
    static final int INT_INTRAY = Enum.INT_INTRAY;

    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentLocation.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_ARCHIVE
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
         * Private, so only the table below creates instances; that keeps one object per value and
         * makes == comparison valid.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }

        /**
         * Codes run from 1 to 3 in table order: forInt(3) gives the "intray" instance, while
         * forInt(0) and forInt(4) give null because no entry carries those codes.
         */
        static final int INT_ARCHIVE = 1;
        static final int INT_BOOKS = 2;
        static final int INT_INTRAY = 3;

        /**
         * Backs both lookups: forString matches the exact text, so "Books" finds nothing, and
         * forInt matches each entry's code. A new value needs an entry here, a new code above and
         * a matching constant on the interface.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
            new Enum("archive", INT_ARCHIVE),
            new Enum("books", INT_BOOKS),
            new Enum("intray", INT_INTRAY),
            }
        );
        /**
         * Fixed so serialized Enum objects remain readable by this class while the number stays
         * the same.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Without this, deserialization would yield a second object with the same text and code.
         * Resolving through forInt(intValue()) swaps in the shared table instance, so ==
         * comparisons still work afterwards.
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
         * Turns an ordinary Java object, for example the text "books", into a value of this schema
         * type via type.newValue, then casts it to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentLocation newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentLocation) type.newValue( obj ); }

        /**
         * Creates an empty instance with default options; the overloads without options all pass
         * null where their siblings pass the caller's XmlOptions.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentLocation newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentLocation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        /**
         * Same creation path, with the caller's options handed to the loader unchanged.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentLocation newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentLocation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentLocation parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the full string as XML against this type; XmlException reports malformed XML or
          // content that does not match the type.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentLocation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentLocation parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentLocation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentLocation parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and parses it; IOException reports read failures, and XmlException
          // reports invalid or mismatched XML.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentLocation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentLocation parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentLocation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        /**
         * Fetches the content at the URL and parses it against this type.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentLocation parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentLocation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentLocation parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentLocation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        /**
         * Parses the byte stream; the loader reads it to find the document.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentLocation parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentLocation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentLocation parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentLocation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        /**
         * Character input: decoding is already done by the Reader before parsing begins.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentLocation parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentLocation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentLocation parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentLocation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        /**
         * Parses from a StAX reader; only XmlException is declared here.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentLocation parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentLocation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentLocation parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentLocation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        /**
         * Parses an existing DOM node, so no IOException is declared.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentLocation parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentLocation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentLocation parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentLocation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        /**
         * Parses the XMLBeans stream type; stream failures surface as XMLStreamException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentLocation parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentLocation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentLocation parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentLocation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        /**
         * Wraps the stream so its events are validated against this type while they are read,
         * rather than returning a parsed object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        /**
         * Factory offers static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
