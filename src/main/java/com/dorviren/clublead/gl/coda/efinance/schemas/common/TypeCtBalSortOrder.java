/*
 * Models a schema string enumeration with three allowed values, ascending, descending and
 * sort_hierarchy, as an XMLBeans typed value. The nested Enum class keeps one shared object per
 * value in a table keyed both by string and by int code. The interface constants are fetched from
 * that table, so a string, its Enum object and its int code all point at the same entry. The
 * nested Factory creates, converts, parses and validates values by handing the static schema type
 * to the XMLBeans loader. Callers then read and write the chosen value through enumValue and set.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

public interface TypeCtBalSortOrder extends TypeBaseEnum
{
    /**
     * Resolved once, when the interface is initialized, by looking up a fixed handle in the type
     * system found on this interface's class loader. Every Factory method below passes this object
     * to a loader, so it decides which schema type new, parsed or validated values belong to.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtBalSortOrder.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectbalsortorder5daftype");
    
    /**
     * Returns the stored value as the shared enumeration object, so the result can be compared
     * with the constants below using == or switched on through intValue().
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Replaces the stored value with the given enumeration object; passing DESCENDING, for
     * example, stores the string descending.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is fetched from Enum's table by its string. The call forces the nested Enum
     * class to initialize and build that table first. These are the same objects that forString
     * returns later, so == holds between them.
     */
    static final Enum ASCENDING = Enum.forString("ascending");
    static final Enum DESCENDING = Enum.forString("descending");
    static final Enum SORT_HIERARCHY = Enum.forString("sort_hierarchy");
    /**
     * Compile-time copies of the int codes, usable as case labels when switching on
     * enumValue().intValue(); a value parsed from descending yields 2 and matches INT_DESCENDING.
     */
    static final int INT_ASCENDING = Enum.INT_ASCENDING;
    static final int INT_DESCENDING = Enum.INT_DESCENDING;
    static final int INT_SORT_HIERARCHY = Enum.INT_SORT_HIERARCHY;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalSortOrder.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_ASCENDING
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constant declarations
     * within this class for all the valid values.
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
         * Private so the three entries built into table are the only instances; adding a value
         * means adding an entry to that array.
         */
        private Enum(java.lang.String s, int i)
        { super(s, i); }
        
        /**
         * Codes start at 1 and run without gaps. Each must stay unique because forInt and
         * readResolve find entries by this number alone.
         */
        static final int INT_ASCENDING = 1;
        static final int INT_DESCENDING = 2;
        static final int INT_SORT_HIERARCHY = 3;
        
        /**
         * Registers each object under both its string and its int code.
         * forString("sort_hierarchy") and forInt(3) therefore return the same object, while
         * forInt(4) finds nothing because only codes 1 to 3 are registered.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("ascending", INT_ASCENDING),
                new Enum("descending", INT_DESCENDING),
                new Enum("sort_hierarchy", INT_SORT_HIERARCHY),
            }
        );
        /**
         * Kept fixed so serialized values match this class version when read back.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Replaces a freshly deserialized copy with the registered object that has the same int
         * code, so == comparisons still work after deserialization. Because the match is by
         * number, renumbering a constant would make data serialized earlier resolve to a different
         * value or to null.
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
         * Builds a value of this schema type from a plain Java object through the schema type
         * itself rather than the context loader, then casts the result to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalSortOrder newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalSortOrder) type.newValue( obj ); }
        
        /**
         * Creates an instance with no value set, using the type loader of the current thread's
         * context class loader rather than the loader that resolved type.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalSortOrder newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalSortOrder) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form but forwards the given options; the no-argument form passes
         * null, which leaves the loader's defaults in place.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalSortOrder newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalSortOrder) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalSortOrder parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the XML text as a document of this schema type; text that cannot be parsed
          // raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalSortOrder) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalSortOrder parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalSortOrder) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalSortOrder parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File, URL, stream and reader sources follow the same pattern, and each also declares
          // IOException for failures while reading the source.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalSortOrder) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalSortOrder parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalSortOrder) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalSortOrder parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the document from the given URL before parsing it as this type.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalSortOrder) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalSortOrder parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalSortOrder) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalSortOrder parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // This method makes no close call on the stream, so it is not closed here.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalSortOrder) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalSortOrder parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalSortOrder) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalSortOrder parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character-based counterpart of the stream variant, for input that is already text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalSortOrder) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalSortOrder parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalSortOrder) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalSortOrder parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parses from a StAX XMLStreamReader; unlike the byte and character sources it declares
          // no IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalSortOrder) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalSortOrder parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalSortOrder) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalSortOrder parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds a value from an existing DOM node instead of serialized text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalSortOrder) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalSortOrder parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalSortOrder) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalSortOrder parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the XMLBeans XMLInputStream API, which can also raise XMLStreamException from the
          // stream itself.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalSortOrder) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalSortOrder parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalSortOrder) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses nothing; wraps the given stream so that events read through the returned stream
          // are validated against this schema type.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Private so Factory is only ever used through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
