/*
 * Describes an XML simple type whose value is one of three access strings, "com_access_none",
 * "com_access_read" and "com_access_full", and links each string to a stable int code (1, 2, 3).
 * The schema type handle `type` is resolved once from this interface's class loader, and every
 * Factory method passes it to XMLBeans so that new or parsed values are bound to this type. The
 * nested Enum holds one shared instance per string in a lookup table. The interface constants are
 * read from that table, so the Enum class must finish building its table before they are set; Java
 * class initialization ensures this.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML enumeration type for data access levels.
 */
public interface TypeDataAccess extends TypeBaseEnum
{
    /**
     * The type system is looked up through this interface's own class loader, so the compiled
     * schema resources must be visible to that loader; the handle is then resolved to this one
     * type, and the result is shared by all Factory calls.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeDataAccess.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typedataaccesscc09type");

    /**
     * Returns the current value as one of the shared Enum instances, so callers can compare it
     * with == against the constants below or switch on its intValue().
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    /**
     * Stores the given enum value as this type's content; passing one of the constants below keeps
     * the value within the three allowed strings.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * Each constant comes from Enum.forString, so it is the same object that is held in the table
     * and the same one later lookups return; a misspelled string here would leave the constant
     * null.
     */
    public static final Enum COM_ACCESS_NONE = Enum.forString("com_access_none");
    public static final Enum COM_ACCESS_READ = Enum.forString("com_access_read");
    public static final Enum COM_ACCESS_FULL = Enum.forString("com_access_full");

    /**
     * These are copied up from Enum, where the fields are package-private, so code in other
     * packages can use them as switch case labels, for example case
     * TypeDataAccess.INT_COM_ACCESS_READ for the value 2.
     */
    int INT_COM_ACCESS_NONE = Enum.INT_COM_ACCESS_NONE;
    int INT_COM_ACCESS_READ = Enum.INT_COM_ACCESS_READ;
    int INT_COM_ACCESS_FULL = Enum.INT_COM_ACCESS_FULL;

    /**
     * Enumeration value class for TypeDataAccess.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_COM_ACCESS_NONE
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constants defined within this
     * class for all the valid values.
     */
    final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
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
         * With a private constructor, the only instances are the three built for the table below;
         * that is why comparing values with == works.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }

        /**
         * The codes start at 1, so forInt(0) or forInt(4) finds no entry and returns null instead
         * of a value.
         */
        static final int INT_COM_ACCESS_NONE = 1;
        static final int INT_COM_ACCESS_READ = 2;
        static final int INT_COM_ACCESS_FULL = 3;

        /**
         * Each entry pairs a string with its code, and the table answers both forString and forInt
         * from these pairs. Any static field in this class that calls forString or forInt must be
         * declared after this one, or it would run while the table is still null.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("com_access_none", INT_COM_ACCESS_NONE),
                new Enum("com_access_read", INT_COM_ACCESS_READ),
                new Enum("com_access_full", INT_COM_ACCESS_FULL),
            }
        );
        private static final long serialVersionUID = 1L;
        /**
         * When a value is deserialized, this swaps the new copy for the table's shared instance
         * with the same code. For example, a stream holding code 2 resolves to COM_ACCESS_READ, so
         * == comparisons still hold.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    final class Factory
    {
        /**
         * Builds a value of this type from a plain Java object through the schema type; the object
         * has to convert to one of the three allowed strings.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataAccess newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataAccess) type.newValue( obj ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataAccess newInstance() {
          // Makes an empty instance with default options by using the context type loader, which
          // is based on the current thread's context class loader and not on the loader used for
          // `type`.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataAccess) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, but the given XmlOptions control how the instance is
         * created; null means defaults, as in the overload above.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataAccess newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataAccess) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataAccess parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Each parse overload asks the context type loader to read the input as this type and
          // then casts the result. Malformed XML raises XmlException, and overloads without
          // options pass null for default settings.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataAccess) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataAccess parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataAccess) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataAccess parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from a file; I/O failures come out as IOException, apart from
          // XmlException for bad content.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataAccess) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataAccess parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataAccess) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataAccess parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens and reads the resource at the URL, so network or access errors come out as
          // IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataAccess) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataAccess parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataAccess) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataAccess parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads bytes from the stream and lets the parser choose the character encoding.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataAccess) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataAccess parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataAccess) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataAccess parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads characters that are already decoded, so any encoding declared in the XML does
          // not change how the text is read.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataAccess) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataAccess parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataAccess) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataAccess parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Continues from the reader's current position in a StAX event stream and binds the
          // content to this type.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataAccess) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataAccess parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataAccess) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataAccess parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Binds an existing DOM node to this type, so the text does not have to be parsed again.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataAccess) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataAccess parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataAccess) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataAccess parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Accepts the XMLBeans stream interface; stream failures come out as XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataAccess) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataAccess parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataAccess) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper around the stream that checks its content against this type as
          // events are read, so errors show up during reading and not after a full parse.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Every member is static, so nothing is ever meant to create a Factory object.
         */
        private Factory() { } // No instance of this class allowed
    }
}
