/*
 * Maps a three-valued schema enumeration onto Java. The nested Enum class holds a table of exactly
 * three singleton values, each pairing a string with an int code. The interface republishes these
 * values as constants, so callers can switch on the int codes or compare values with ==. The type
 * field resolves the schema type once, and the Factory uses it to build, create, parse or validate
 * values of this type through XmlBeans. Deserialized Enum objects are swapped back to the table's
 * singletons, so identity comparisons stay valid.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML TypeLogicalOperator.
 *
 * This is an enumerated type.
 */
public interface TypeLogicalOperator extends TypeBaseEnum
{
    /**
     * Resolved at interface initialization through this interface's own class loader, while the
     * Factory methods use the context type loader. An exception during the lookup becomes an
     * initialization error on first use of the interface or its Factory.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeLogicalOperator.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typelogicaloperator4782type");
    
    /**
     * Typed as the library base class that Enum extends. The result can still be compared with the
     * constants below by == or switched on through intValue().
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * The parameter is the base type, so the compiler does not limit arguments to the three Enum
     * values declared here.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is fetched through forString rather than constructed, so it is the very object
     * stored in the table. Calling forString initializes Enum first, which builds the table before
     * the lookup runs. The string must match a table entry exactly; otherwise the constant would
     * be null.
     */
    static final Enum NONE = Enum.forString("none");
    static final Enum LOGICAL_AND = Enum.forString("logical_and");
    static final Enum LOGICAL_OR = Enum.forString("logical_or");
    
    /**
     * These mirror Enum's codes so switch labels can use either name. As compile-time constants,
     * their numbers 1, 2 and 3 are copied into any switch that uses them, so changing a code
     * requires recompiling those callers.
     */
    static final int INT_NONE = Enum.INT_NONE;
    static final int INT_LOGICAL_AND = Enum.INT_LOGICAL_AND;
    static final int INT_LOGICAL_OR = Enum.INT_LOGICAL_OR;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogicalOperator.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_XXXX:
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constant declarations
     * within this class for their values.
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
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
         * Private, so the three table entries are the only instances. The superclass keeps the
         * string and int that toString and intValue later return.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes start at 1 and follow table order; forInt with any other number, such as 0 or 4,
         * returns null.
         */
        static final int INT_NONE = 1;
        static final int INT_LOGICAL_AND = 2;
        static final int INT_LOGICAL_OR = 3;
        
        /**
         * Indexes the three values by both string and int. For example, forString("logical_or")
         * and forInt(3) return the same object. Strings here must match the forString arguments
         * used for the interface constants above.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("none", INT_NONE),
                new Enum("logical_and", INT_LOGICAL_AND),
                new Enum("logical_or", INT_LOGICAL_OR),
            }
        );
        /**
         * Java's serialization checks this ID on deserialization and rejects a stream written with
         * a different one.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization would otherwise yield a new object that fails == checks. Looking up the
         * int code restores the singleton: a deserialized "logical_and" has intValue 2, and
         * forInt(2) returns the LOGICAL_AND entry.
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
         * Builds the value from the SchemaType itself rather than through a loader, so there is no
         * options form.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogicalOperator newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogicalOperator) type.newValue( obj ); }
        
        /**
         * Creates a new instance through the context type loader with null options, so library
         * defaults apply.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogicalOperator newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogicalOperator) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Identical to the no-argument form when options is null.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogicalOperator newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogicalOperator) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogicalOperator parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text as this type; a document that cannot be parsed raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogicalOperator) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogicalOperator parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String parse with caller options; null matches the form above.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogicalOperator) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogicalOperator parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader reads the file, so I/O errors surface as IOException and parse errors as
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogicalOperator) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogicalOperator parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with caller options; null matches the form above.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogicalOperator) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogicalOperator parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Content is fetched from the URL by the loader, and fetch errors surface as
          // IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogicalOperator) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogicalOperator parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with caller options; null matches the form above.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogicalOperator) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogicalOperator parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader decodes the raw bytes, unlike the Reader forms, which receive decoded
          // characters.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogicalOperator) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogicalOperator parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream parse with caller options; null matches the form above.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogicalOperator) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogicalOperator parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader supplies already decoded characters for the loader to parse.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogicalOperator) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogicalOperator parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse with caller options; null matches the form above.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogicalOperator) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogicalOperator parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // A StAX source; only XmlException is declared here, with no IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogicalOperator) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogicalOperator parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX parse with caller options; null matches the form above.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogicalOperator) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogicalOperator parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds an instance from an existing DOM node rather than from serialized text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogicalOperator) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogicalOperator parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse with caller options; null matches the form above.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogicalOperator) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogicalOperator parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the XmlBeans XMLInputStream API, which can also throw XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogicalOperator) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogicalOperator parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream parse with caller options; null matches the form above.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogicalOperator) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream rather than an instance, so no cast is made. Each event is
          // checked against this type as it is read.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller options; null behaves like the one-argument form.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * A private constructor in a final class leaves Factory usable only through its static
         * methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
