/*
 * Holds a three-valued string enumeration as an XMLBeans simple type, pairing each allowed string
 * with a fixed int code and a single shared object. The static type handle is resolved once, and
 * every Factory method passes it to the XMLBeans loader, so created or parsed values take this
 * restriction as their type. Enum.table is the sole registry of values. The interface constants,
 * forString, forInt and deserialization all read from it, so an unregistered string or code gives
 * null, never a new value.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML TypeProviderRefreshType.
 *
 * This is an atomic type that is a restriction of com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum.
 */
public interface TypeProviderRefreshType extends TypeBaseEnum
{
    /**
     * Resolved once during interface initialization and shared by all Factory calls. It is located
     * through this interface's class loader, which may not be the thread context loader the
     * Factory methods use.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeProviderRefreshType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeproviderrefreshtype2cb9type");
    
    /**
     * Reads the current value as an enumeration object. Comparing it by identity with the
     * constants below is reliable because the table keeps one object per string.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Writes the value from an enumeration object. Pass one of the three constants so the value
     * stays within the registered strings.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is resolved by string through Enum.table, which initializes Enum first. A
     * misspelled string would silently give null instead of a compile error.
     */
    static final Enum COM_CP_REFRESH_HOUR = Enum.forString("com_cp_refresh_hour");
    static final Enum COM_CP_REFRESH_DAY = Enum.forString("com_cp_refresh_day");
    static final Enum COM_CP_REFRESH_MONTH = Enum.forString("com_cp_refresh_month");
    
    /**
     * These repeat the codes from Enum as compile-time constants, so they are inlined at use sites
     * and valid as case labels. Changing a code in Enum means recompiling code that uses these
     * copies.
     */
    static final int INT_COM_CP_REFRESH_HOUR = Enum.INT_COM_CP_REFRESH_HOUR;
    static final int INT_COM_CP_REFRESH_DAY = Enum.INT_COM_CP_REFRESH_DAY;
    static final int INT_COM_CP_REFRESH_MONTH = Enum.INT_COM_CP_REFRESH_MONTH;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProviderRefreshType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_COM_CP_REFRESH_HOUR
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
         * Private, so only the table entries create instances; this guarantees one object per
         * value and makes == comparison sound.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes run from 1 to 3 with no gaps. For example, forInt(1) returns the
         * com_cp_refresh_hour object, while forInt(0) or forInt(4) returns null.
         */
        static final int INT_COM_CP_REFRESH_HOUR = 1;
        static final int INT_COM_CP_REFRESH_DAY = 2;
        static final int INT_COM_CP_REFRESH_MONTH = 3;
        
        /**
         * Maps each value both ways by string and by int, so forString("com_cp_refresh_day") and
         * forInt(2) give the same object. Adding a value needs a new string, a new code, and
         * matching interface constants.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("com_cp_refresh_hour", INT_COM_CP_REFRESH_HOUR),
                new Enum("com_cp_refresh_day", INT_COM_CP_REFRESH_DAY),
                new Enum("com_cp_refresh_month", INT_COM_CP_REFRESH_MONTH),
            }
        );
        /**
         * Kept at 1 so serialized forms remain readable. The readResolve method below rebuilds
         * values from the int code alone.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Swaps a deserialized copy for the table object with the same code, preserving ==
         * comparisons. If codes were renumbered between writing and reading, a different value or
         * null would be returned.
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
         * Converts an arbitrary Java object into a value of this type through the resolved
         * SchemaType, bypassing the type loader and options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProviderRefreshType newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProviderRefreshType) type.newValue( obj ); }
        
        /**
         * Creates an empty instance through the thread's context type loader, with null options
         * meaning default settings.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProviderRefreshType newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProviderRefreshType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, except the caller's options reach the loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProviderRefreshType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProviderRefreshType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProviderRefreshType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text as this type. The cast depends on the loader returning this interface
          // for the given type, and text that cannot be parsed raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProviderRefreshType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Each options overload in this class behaves like its pair but forwards the caller's
         * options instead of null.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProviderRefreshType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProviderRefreshType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProviderRefreshType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file. Read failures appear as IOException, distinct from XmlException for
          // bad content.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProviderRefreshType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProviderRefreshType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProviderRefreshType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Loads the content behind the URL, so connection or permission failures appear as
         * IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProviderRefreshType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProviderRefreshType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProviderRefreshType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProviderRefreshType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Receives raw bytes, so the XML parser does the character decoding, in contrast to the
         * Reader overload.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProviderRefreshType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProviderRefreshType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProviderRefreshType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProviderRefreshType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Receives characters that are already decoded, so an encoding declared in the XML does
         * not change how they are read.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProviderRefreshType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProviderRefreshType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProviderRefreshType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProviderRefreshType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Pulls events from a standard StAX reader and, unlike the file, URL and stream forms,
         * declares no IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProviderRefreshType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProviderRefreshType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProviderRefreshType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProviderRefreshType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the value from an existing DOM node rather than from serialized text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProviderRefreshType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProviderRefreshType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProviderRefreshType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProviderRefreshType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Uses the XMLBeans stream API and can additionally throw that library's own
         * XMLStreamException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProviderRefreshType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProviderRefreshType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProviderRefreshType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProviderRefreshType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a wrapper that validates the stream's events against this type as they are read,
         * without building a value.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /**
         * Same validating wrapper, with the caller's options passed to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
