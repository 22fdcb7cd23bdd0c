/*
 * Models an XML simple value that holds one of three state codes, read_and_write, read_only or
 * read_only_wflow, as an XmlBeans typed interface extending TypeBaseEnum. A static SchemaType
 * links the interface to its schema definition, and every Factory method passes that type to
 * XmlBeans so results return cast to this interface. The nested Enum class holds one shared
 * instance per code in a table indexed by string and by int. The interface constants are fetched
 * from that table, which makes them the exact objects that lookups return. Java class
 * initialisation guarantees the table is filled before any constant is read.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * One of the various read-only or read/write state.
 *
 */
public interface TypeCtCapReadOnlyState extends TypeBaseEnum
{
    /**
     * Resolved once, at interface initialisation. The class loader of this interface loads the
     * named type system, and resolveHandle extracts this type from it. That loader must be able to
     * find that type system.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtCapReadOnlyState.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectcapreadonlystatec289type");

    /**
     * Reports the held state as the library's base enum class. Compare it with == against the
     * three constants, or use intValue() in a switch.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Sets the held state. Passing one of the three constants ensures the stored string is a code
     * this type accepts.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * Fetched with Enum.forString, which returns null for any string outside the table. Each
     * literal must therefore match a table row character for character.
     */
    static final Enum READ_AND_WRITE = Enum.forString( "read_and_write" );
    static final Enum READ_ONLY = Enum.forString( "read_only" );
    static final Enum READ_ONLY_WFLOW = Enum.forString( "read_only_wflow" );

    /**
     * Int forms for switch labels. READ_AND_WRITE.intValue() is 1, READ_ONLY.intValue() is 2, and
     * READ_ONLY_WFLOW.intValue() is 3.
     */
    static final int INT_READ_AND_WRITE = Enum.INT_READ_AND_WRITE;
    static final int INT_READ_ONLY = Enum.INT_READ_ONLY;
    static final int INT_READ_ONLY_WFLOW = Enum.INT_READ_ONLY_WFLOW;

    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapReadOnlyState.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_READ_AND_WRITE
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
         * Only reachable from inside Enum, and used solely by the table rows below. This keeps
         * each code at a single instance so == is meaningful.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }

        /**
         * Codes must remain unique and agree with the table rows. forInt and readResolve both rely
         * on them, for example 2 resolves to READ_ONLY.
         */
        static final int INT_READ_AND_WRITE = 1;
        static final int INT_READ_ONLY = 2;
        static final int INT_READ_ONLY_WFLOW = 3;

        /**
         * Filled once during class initialisation. The Table answers forString by string and
         * forInt by int, so every successful lookup returns one of these three objects. A new
         * state would need a row here plus matching int and interface constants.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
            new Enum("read_and_write", INT_READ_AND_WRITE),
            new Enum("read_only", INT_READ_ONLY),
            new Enum("read_only_wflow", INT_READ_ONLY_WFLOW),
            }
        );
        private static final long serialVersionUID = 1L;
        /**
         * Hooked by Java serialization after an Enum is read. It hands back the shared instance
         * whose int matches, so a deserialized read_only_wflow (int 3) is identical to
         * READ_ONLY_WFLOW again.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    static final class Factory
    {
        /**
         * Converts an arbitrary Java object into this type by going straight to the SchemaType.
         * The other factory methods route through the context type loader instead.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapReadOnlyState newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapReadOnlyState) type.newValue( obj ); }
        
        /**
         * Makes an empty instance via the current thread's context type loader, with null for
         * default options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapReadOnlyState newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapReadOnlyState) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Like the no-argument form, but the caller's options reach the loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapReadOnlyState newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapReadOnlyState) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /**
         * Parses XML text, with type telling the loader which schema type to produce. Errors
         * surface as XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapReadOnlyState parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapReadOnlyState) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapReadOnlyState parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapReadOnlyState) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /**
         * Reads the document from disk, so IOException is declared in addition.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapReadOnlyState parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapReadOnlyState) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapReadOnlyState parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapReadOnlyState) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Retrieves the document from the given URL, so failures while reading it surface as
         * IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapReadOnlyState parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapReadOnlyState) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapReadOnlyState parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapReadOnlyState) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Consumes a byte stream, so reading errors may arrive as IOException as well as
         * XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapReadOnlyState parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapReadOnlyState) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapReadOnlyState parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapReadOnlyState) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Consumes a character stream whose text is already decoded.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapReadOnlyState parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapReadOnlyState) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapReadOnlyState parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapReadOnlyState) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Takes events from a caller-supplied StAX reader. Only XmlException is declared here.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapReadOnlyState parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapReadOnlyState) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapReadOnlyState parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapReadOnlyState) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Wraps an existing DOM node as this type without parsing any text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapReadOnlyState parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapReadOnlyState) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapReadOnlyState parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapReadOnlyState) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Accepts the library's own XMLInputStream, adding its XMLStreamException to the declared
         * exceptions.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapReadOnlyState parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapReadOnlyState) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapReadOnlyState parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapReadOnlyState) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a wrapper that checks events against this SchemaType as they pass through. No
         * typed value is created by this call.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
