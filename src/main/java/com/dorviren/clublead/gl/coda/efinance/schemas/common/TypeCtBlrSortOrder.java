/*
 * Binds a two-value schema string enumeration of sort directions, ascending and descending, to
 * Java singleton values. The nested Enum owns a lookup table keyed by both string and int. The
 * interface exposes one Enum constant per value, fetched from that table by string, plus int
 * copies for switch statements. The Factory creates or parses instances from many XML sources,
 * handing every call the schema type resolved once into `type`.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * Holders of this type expose the chosen direction through enumValue and replace it through set.
 */
public interface TypeCtBlrSortOrder extends TypeBaseEnum
{
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrSortOrder.
     * These enumeration values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_ASCENDING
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
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrSortOrder.Enum forString(java.lang.String s)
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrSortOrder.Enum)table.forString(s); }
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrSortOrder.Enum forInt(int i)
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrSortOrder.Enum)table.forInt(i); }

        /**
         * Private, so exactly two instances exist, ASCENDING and DESCENDING, built in the table
         * below. That is why identity comparison with == is reliable.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }

        /**
         * Ints start at 1 and must be unique, since forInt resolves each one to a single Enum.
         */
        static final int INT_ASCENDING = 1;
        /**
         * Must stay equal to the public INT_DESCENDING on the interface, or switches on intValue()
         * stop matching.
         */
        static final int INT_DESCENDING = 2;

        /**
         * Shared by forString and forInt. For example, forString("descending") and forInt(2) give
         * the same instance. Any other string, such as "Ascending" in a different case, or an int
         * such as 0 or 3, returns null.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrSortOrder.Enum[]
            {
                new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrSortOrder.Enum("ascending", INT_ASCENDING),
                new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrSortOrder.Enum("descending", INT_DESCENDING),
            }
        );
        /**
         * Fixed serial version; changing it would make previously serialised values fail to
         * deserialise.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Maps a deserialised copy back to the table singleton with the same int, so that == keeps
         * working after a round trip through serialisation.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }

    /**
     * Looked up by exact string, which initialises Enum first; a string that matches no table row
     * would leave this constant null.
     */
    public static final com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrSortOrder.Enum ASCENDING = Enum.forString("ascending");
    /**
     * Must spell the same string as the second table row.
     */
    public static final com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrSortOrder.Enum DESCENDING = Enum.forString("descending");

    /**
     * Public int mirror for switch cases; case INT_ASCENDING matches a value whose intValue() is
     * 1.
     */
    public static final int INT_ASCENDING = 1;
    /**
     * Must equal the private INT_DESCENDING inside Enum, which is 2.
     */
    public static final int INT_DESCENDING = 2;

    /**
     * Gets the enumeration value
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    /**
     * Sets the enumeration value
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase enumElement);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Asks the schema type itself to turn a Java object into an instance, without going
         * through a type loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrSortOrder newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrSortOrder) type.newValue( obj ); }

        /**
         * Uses the context type loader, which XMLBeans ties to the current thread's context class
         * loader, with null options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrSortOrder newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrSortOrder) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        /**
         * Forwards the caller's options to the same loader call as the no-argument form.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrSortOrder newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrSortOrder) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrSortOrder parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as a complete XML document of this type; malformed XML raises
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrSortOrder) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        /**
         * Like each parse pair here, the single-argument form passes null options and this form
         * passes the caller's options unchanged.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrSortOrder parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrSortOrder) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrSortOrder parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File read errors surface as IOException alongside XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrSortOrder) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrSortOrder parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrSortOrder) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        /**
         * Opens and reads the URL, so access or transfer failures come back as IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrSortOrder parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrSortOrder) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrSortOrder parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrSortOrder) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        /**
         * Bytes are decoded by the XML parser, not by the caller.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrSortOrder parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrSortOrder) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrSortOrder parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrSortOrder) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        /**
         * The Reader supplies characters that are already decoded.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrSortOrder parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrSortOrder) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrSortOrder parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrSortOrder) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        /**
         * Consumes events from a StAX reader that the caller supplies; only XmlException is
         * declared.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrSortOrder parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrSortOrder) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrSortOrder parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrSortOrder) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        /**
         * Builds the instance from an existing DOM node rather than from text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrSortOrder parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrSortOrder) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrSortOrder parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrSortOrder) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        /**
         * Reads XMLBeans' own stream type, which also declares that library's XMLStreamException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrSortOrder parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrSortOrder) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrSortOrder parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrSortOrder) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        /**
         * Wraps xis so that its events are checked against this type as they are read, instead of
         * returning an instance.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        /**
         * Prevents instances; Factory exists only for its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }

    /**
     * Resolved while the interface initialises, by finding a named type system through this
     * interface's class loader and then this type's handle within it. Should that lookup throw,
     * the interface cannot initialise, and neither the Enum constants nor the Factory methods can
     * be used.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtBlrSortOrder.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectblrsortorderff34type");
}
