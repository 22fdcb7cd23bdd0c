/*
 * Represents an XML Schema string enumeration limited to "docperitem", "docperproc" and
 * "docfrmfile", as an XMLBeans type. The static type field links the interface to its schema
 * definition. Every Factory method hands that type to the context type loader and casts the result
 * back to this interface. The nested Enum class keeps exactly one immutable instance per value in
 * a table. The interface constants are read from that table, so values can be compared with == or
 * switched on by int code.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

public interface TypeCtDocumentNumbering extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum
{
    /**
     * Resolved once, when the interface initializes: this interface's class loader locates the
     * named schema type system, and the handle chooses this enumeration within it. Every Factory
     * method depends on this field.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtDocumentNumbering.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectdocumentnumbering9de2type");

    /**
     * Gives back the current value as one of the three shared Enum instances, which makes == tests
     * against DOCPERITEM, DOCPERPROC or DOCFRMFILE reliable.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Sets a new value; pass one of the constants declared here, which are the only values the
     * schema permits.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * Calling Enum.forString here first initializes Enum, so its table exists before any of these
     * three lookups run.
     */
    static final Enum DOCPERITEM = Enum.forString("docperitem");
    /**
     * Lookup is by exact text; a typo in any of these strings would leave its constant null, with
     * nothing failing at class load.
     */
    static final Enum DOCPERPROC = Enum.forString("docperproc");
    static final Enum DOCFRMFILE = Enum.forString("docfrmfile");

    /**
     * Mirror the Enum codes so a switch on enumValue().intValue() can use case labels from the
     * interface directly.
     */
    static final int INT_DOCPERITEM = Enum.INT_DOCPERITEM;
    static final int INT_DOCPERPROC = Enum.INT_DOCPERPROC;
    static final int INT_DOCFRMFILE = Enum.INT_DOCFRMFILE;

    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentNumbering.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_DOCPERITEM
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
         * Private, so the table below is the only source of instances; that single-instance rule
         * is what makes == comparison valid.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }

        /**
         * Codes run from 1 to 3 in table order: forInt(2) gives the "docperproc" instance, and
         * forInt(0) or forInt(4) give null because no entry carries those codes.
         */
        static final int INT_DOCPERITEM = 1;
        static final int INT_DOCPERPROC = 2;
        static final int INT_DOCFRMFILE = 3;

        /**
         * Answers both lookups: forString needs the exact text, so "DocPerItem" finds nothing, and
         * forInt uses the code paired with each entry. A new value needs an entry here, a code
         * above and a matching interface constant.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
            new Enum("docperitem", INT_DOCPERITEM),
            new Enum("docperproc", INT_DOCPERPROC),
            new Enum("docfrmfile", INT_DOCFRMFILE),
            }
        );
        /**
         * Fixed so Enum objects serialized earlier remain readable by this class while the number
         * is unchanged.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization on its own would create a duplicate object with the same text and code.
         * Looking the code up through forInt(intValue()) returns the shared table instance, so ==
         * keeps working after a serialization round trip.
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
         * Builds a value of this schema type from an ordinary Java object, for example the text
         * "docfrmfile", through type.newValue, then casts it to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentNumbering newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentNumbering) type.newValue( obj ); }

        /**
         * Creates an empty instance with default options; each overload without options passes
         * null where its twin passes the caller's XmlOptions.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentNumbering newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentNumbering) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        /**
         * Same creation path, forwarding the caller's options to the loader unchanged.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentNumbering newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentNumbering) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentNumbering parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the full string as XML against this type; XmlException reports text that is
          // malformed or does not match the type.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentNumbering) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentNumbering parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentNumbering) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentNumbering parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file; IOException covers read failures, and XmlException covers
          // invalid or mismatched XML.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentNumbering) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentNumbering parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentNumbering) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        /**
         * Retrieves the content behind the URL and parses it against this type.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentNumbering parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentNumbering) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentNumbering parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentNumbering) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        /**
         * Parses from a byte stream, which the loader reads to get the document.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentNumbering parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentNumbering) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentNumbering parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentNumbering) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        /**
         * Character input: the Reader has already decoded the text, so encoding is settled before
         * parsing.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentNumbering parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentNumbering) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentNumbering parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentNumbering) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        /**
         * Parses from a StAX reader; its signature declares only XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentNumbering parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentNumbering) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentNumbering parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentNumbering) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        /**
         * Parses an existing DOM node instead of text, so IOException is not declared.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentNumbering parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentNumbering) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentNumbering parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentNumbering) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        /**
         * Parses the XMLBeans stream type; stream errors come out as XMLStreamException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentNumbering parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentNumbering) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentNumbering parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentNumbering) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        /**
         * Returns a wrapped stream that validates events against this type as they are read,
         * rather than a parsed object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        /**
         * Factory is used only through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
