/*
 * Models an XML enumeration with three legal strings, day, month and period, paired with the int
 * codes 1, 2 and 3. The nested Enum class holds these pairs in a table that both string and int
 * lookups read, and the interface constants for names and codes are drawn from it. Factory builds,
 * parses and validates values through the resolved schema type and casts each result to this
 * interface, so callers get typed access to one of these three rules.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML enumeration type for phasing rules.
 */
public interface TypeCtPhasingRule extends TypeBaseEnum
{
    /**
     * Looked up once at interface initialization from the type system reached through this
     * interface's class loader; Factory passes it to XmlBeans so created and parsed values carry
     * this enumeration type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtPhasingRule.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectphasingrule9f58type");
    
    /**
     * Each constant is fetched by its string, so it is the same object as the matching table
     * entry; first use initializes Enum and builds the table before the lookup runs.
     */
    public static final com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPhasingRule.Enum DAY = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPhasingRule.Enum.forString("day");
    public static final com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPhasingRule.Enum MONTH = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPhasingRule.Enum.forString("month");
    /**
     * A string that does not match a table entry exactly makes forString return null, which would
     * leave that constant null without any error.
     */
    public static final com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPhasingRule.Enum PERIOD = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPhasingRule.Enum.forString("period");
    
    /**
     * Compile-time constants copied from Enum, so their numbers are inlined into callers such as
     * switch case labels; callers compiled before a change keep the old numbers until rebuilt.
     */
    public static final int INT_DAY = Enum.INT_DAY;
    public static final int INT_MONTH = Enum.INT_MONTH;
    public static final int INT_PERIOD = Enum.INT_PERIOD;
    
    /**
     * Gets the enumeration value
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    
    /**
     * Sets the enumeration value
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase value);
    
    /**
     * Enumeration values of this type.
     */
    @SuppressWarnings("serial")
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Returns the enum value for a string, or null if none.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPhasingRule.Enum forString(java.lang.String s)
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPhasingRule.Enum)table.forString(s); }
        /**
         * Returns the enum value for an int, or null if none.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPhasingRule.Enum forInt(int i)
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPhasingRule.Enum)table.forInt(i); }
        
        /**
         * Private, so the three instances in table are the only ones; readResolve maps
         * deserialized copies back onto them, allowing == comparison.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes follow table order. Example: forString("month") returns the entry built with code
         * 2, so MONTH.intValue() is 2 and forInt(2) == MONTH, while forInt(4) and
         * forString("week") both return null.
         */
        static final int INT_DAY = 1;
        static final int INT_MONTH = 2;
        static final int INT_PERIOD = 3;
        
        /**
         * Built when Enum initializes; forString and forInt return the instances stored here, so
         * the casts in those methods hold. Adding a rule means a new entry here, a new code
         * constant and matching constants in the interface.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPhasingRule.Enum[]
            {
                new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPhasingRule.Enum("day", INT_DAY),
                new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPhasingRule.Enum("month", INT_MONTH),
                new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPhasingRule.Enum("period", INT_PERIOD),
            }
        );
        /**
         * Fixed at 1 so serialized values match this class; the class annotation turns off the
         * serialization warning.
         */
        private static final long serialVersionUID = 1L;
        /**
         * On deserialization, returns the table instance for the stored code instead of the new
         * copy, so period still comes back as the object in PERIOD; an unknown code yields null.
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
         * Makes a value of this type from a plain Java object through the schema type rather than
         * the context loader, then casts it.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPhasingRule newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPhasingRule) type.newValue( obj ); }
        
        /**
         * Creates an empty value with default options through the loader bound to the current
         * thread's context class loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPhasingRule newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPhasingRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Like newInstance(), with the caller's options handed to the loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPhasingRule newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPhasingRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPhasingRule parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the text as XML of this type with default options; malformed input raises
          // XmlException instead of returning null.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPhasingRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPhasingRule parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPhasingRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPhasingRule parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file, so I/O errors raise IOException alongside XmlException for bad XML.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPhasingRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPhasingRule parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPhasingRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPhasingRule parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses the content fetched from the URL, with the same two kinds of failure as the
          // file form.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPhasingRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPhasingRule parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPhasingRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPhasingRule parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a byte stream with default options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPhasingRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPhasingRule parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPhasingRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPhasingRule parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a Reader, whose characters are already decoded.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPhasingRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPhasingRule parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPhasingRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPhasingRule parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the value from StAX events, so no IOException is declared.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPhasingRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPhasingRule parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPhasingRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPhasingRule parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the value from an existing DOM node.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPhasingRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPhasingRule parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPhasingRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPhasingRule parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads the XmlBeans XMLInputStream, which can also raise XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPhasingRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPhasingRule parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPhasingRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps xis in a stream that validates against this type while it is read; no value is
          // built.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same wrapper, with the caller's options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
