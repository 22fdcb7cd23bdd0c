/*
 * Models an XML enumeration with four legal strings, doc_per_use_normal, doc_per_use_opening,
 * doc_per_use_adjust and doc_per_use_yearend, paired in order with the int codes 1 to 4. The
 * nested Enum class keeps these pairs in one lookup table; the interface constants for each string
 * and each code are read from it, so interface names, table entries and codes must stay in step.
 * Factory creates, parses and validates values through the resolved schema type and casts each
 * result to this interface.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML enumeration type for the usage of a document period.
 */
public interface TypeCtPeriodUsage extends TypeBaseEnum
{
    /**
     * Resolved once at interface initialization by asking the type system found through this
     * interface's class loader for the named handle; all Factory methods pass it on so XmlBeans
     * produces instances of this enumeration.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtPeriodUsage.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectperiodusage6324type");
    
    /**
     * Each of these four constants is looked up by its string, so it is the same object as the
     * matching table entry and can be compared with ==. Reading any of them first initializes Enum
     * and builds its table.
     */
    public static final com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPeriodUsage.Enum DOC_PER_USE_NORMAL = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPeriodUsage.Enum.forString("doc_per_use_normal");
    public static final com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPeriodUsage.Enum DOC_PER_USE_OPENING = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPeriodUsage.Enum.forString("doc_per_use_opening");
    public static final com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPeriodUsage.Enum DOC_PER_USE_ADJUST = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPeriodUsage.Enum.forString("doc_per_use_adjust");
    /**
     * The strings here must equal the table strings exactly, because forString returns null on a
     * mismatch and the constant would silently be null.
     */
    public static final com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPeriodUsage.Enum DOC_PER_USE_YEAREND = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPeriodUsage.Enum.forString("doc_per_use_yearend");
    
    /**
     * These four codes are compile-time constants copied from Enum and inlined into callers, for
     * example in switch labels; changing a number here leaves already compiled callers with the
     * old one until they are rebuilt.
     */
    public static final int INT_DOC_PER_USE_NORMAL = Enum.INT_DOC_PER_USE_NORMAL;
    public static final int INT_DOC_PER_USE_OPENING = Enum.INT_DOC_PER_USE_OPENING;
    public static final int INT_DOC_PER_USE_ADJUST = Enum.INT_DOC_PER_USE_ADJUST;
    public static final int INT_DOC_PER_USE_YEAREND = Enum.INT_DOC_PER_USE_YEAREND;
    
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
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPeriodUsage.Enum forString(java.lang.String s)
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPeriodUsage.Enum)table.forString(s); }
        /**
         * Returns the enum value for an int, or null if none.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPeriodUsage.Enum forInt(int i)
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPeriodUsage.Enum)table.forInt(i); }
        
        /**
         * Private, so only the four instances made in table exist; readResolve keeps deserialized
         * copies from adding more.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes run 1 to 4 in the order the table lists its entries. For example
         * forString("doc_per_use_adjust") returns the entry built with code 3, so its intValue()
         * equals INT_DOC_PER_USE_ADJUST, while forInt(5) finds no entry and returns null.
         */
        static final int INT_DOC_PER_USE_NORMAL = 1;
        static final int INT_DOC_PER_USE_OPENING = 2;
        static final int INT_DOC_PER_USE_ADJUST = 3;
        static final int INT_DOC_PER_USE_YEAREND = 4;
        
        /**
         * Built when Enum initializes and shared by forString and forInt; both return the stored
         * instances, so their casts to Enum succeed. A new value needs its own entry here, a new
         * code constant above and, to be reachable by name, a constant in the interface.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPeriodUsage.Enum[]
            {
                new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPeriodUsage.Enum("doc_per_use_normal", INT_DOC_PER_USE_NORMAL),
                new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPeriodUsage.Enum("doc_per_use_opening", INT_DOC_PER_USE_OPENING),
                new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPeriodUsage.Enum("doc_per_use_adjust", INT_DOC_PER_USE_ADJUST),
                new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPeriodUsage.Enum("doc_per_use_yearend", INT_DOC_PER_USE_YEAREND),
            }
        );
        /**
         * Kept at 1 so serialized values stay compatible with this class; the annotation on the
         * class suppresses the serialization warning.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Resolves a deserialized value back to the table entry with the same code, so a
         * deserialized opening value is again the object held in DOC_PER_USE_OPENING; a code
         * outside 1 to 4 resolves to null.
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
         * Turns an arbitrary Java object into a value of this type via the schema type itself,
         * casting the result to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPeriodUsage newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPeriodUsage) type.newValue( obj ); }
        
        /**
         * Creates an empty value through the loader for the current thread's context class loader,
         * with default options; the next overload differs only by passing options on.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPeriodUsage newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPeriodUsage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPeriodUsage newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPeriodUsage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPeriodUsage parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the text as XML of this type with default options; malformed XML raises
          // XmlException rather than returning null.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPeriodUsage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Same as the single-argument form, with the caller's options passed to the loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPeriodUsage parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPeriodUsage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPeriodUsage parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file before parsing, so besides XmlException it can fail with IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPeriodUsage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPeriodUsage parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPeriodUsage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPeriodUsage parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the URL content and parses it; network or read failures surface as
          // IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPeriodUsage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPeriodUsage parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPeriodUsage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPeriodUsage parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses XML from a byte stream with default options; read errors surface as
          // IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPeriodUsage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPeriodUsage parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPeriodUsage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPeriodUsage parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses XML from a character stream; the Reader supplies text that is already decoded.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPeriodUsage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPeriodUsage parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPeriodUsage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPeriodUsage parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the value from StAX reader events, so only XmlException is declared.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPeriodUsage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPeriodUsage parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPeriodUsage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPeriodUsage parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the value from an existing DOM node rather than from text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPeriodUsage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPeriodUsage parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPeriodUsage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPeriodUsage parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from the XmlBeans XMLInputStream, which adds XMLStreamException to the possible
          // failures.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPeriodUsage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPeriodUsage parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPeriodUsage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream that validates events against this type as they are read,
          // instead of building a value.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same wrapper, with the caller's options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
