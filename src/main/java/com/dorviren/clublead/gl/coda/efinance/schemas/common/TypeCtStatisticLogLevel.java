/*
 * Represents a schema-defined string enumeration with three allowed values and gives typed access
 * to it through the XmlBeans binding. The interface's type handle ties every factory call to one
 * schema type, while the nested Enum class holds one canonical object per allowed value in a
 * lookup table keyed by both string and int. Callers obtain instances through Factory, read the
 * current value with enumValue(), and compare it against the interface constants with == or switch
 * on intValue() using the INT_ constants. The string constants resolve through Enum.forString, so
 * Enum's table is built before any of them is read.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

public interface TypeCtStatisticLogLevel extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum {
   
    /**
     * Looked up once, when the interface is initialized, from the named type system through this
     * interface's own class loader; every Factory method passes this handle so the loader builds
     * or parses values of exactly this schema type.
     */
    static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticLogLevel.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectstatisticloglevel11d4type");
    
    /**
     * Returns the held value as the shared base type; cast it to Enum, or compare it with ==
     * against STAT_NO_LOG and its siblings, since each allowed value has a single instance.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Replaces the held value; pass one of this interface's Enum constants so the stored string is
     * one the schema allows.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is fetched from Enum's table rather than built here, so it is the same object
     * the table returns for "stat_no_log", which keeps == comparisons valid; the first such call
     * initializes Enum and fills the table.
     */
    static final Enum STAT_NO_LOG = Enum.forString("stat_no_log");
    static final Enum STAT_NORM_LOG = Enum.forString("stat_norm_log");
    static final Enum STAT_FULL_LOG = Enum.forString("stat_full_log");

    /**
     * These copy Enum's int codes, which are compile-time constants, so they can be used as switch
     * case labels alongside intValue().
     */
    static final int INT_STAT_NO_LOG = Enum.INT_STAT_NO_LOG;
    static final int INT_STAT_NORM_LOG = Enum.INT_STAT_NORM_LOG;
    static final int INT_STAT_FULL_LOG = Enum.INT_STAT_FULL_LOG;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticLogLevel.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_STAT_NO_LOG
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
         * Only the table entries below call this, so those three objects are the sole instances
         * that lookups and deserialization can ever return.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes start at 1 and are unique; forInt(0) or any code above 3 finds no entry and
         * returns null, while forInt(2) returns the "stat_norm_log" value.
         */
        static final int INT_STAT_NO_LOG = 1;
        static final int INT_STAT_NORM_LOG = 2;
        static final int INT_STAT_FULL_LOG = 3;
        
        /**
         * Built during Enum's static initialization, before forString or forInt can run; adding a
         * value means adding an int code above and an entry here with a matching string.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("stat_no_log", INT_STAT_NO_LOG),
                new Enum("stat_norm_log", INT_STAT_NORM_LOG),
                new Enum("stat_full_log", INT_STAT_FULL_LOG),
            }
        );
        /**
         * Fixed so the serialized form of these values stays readable across builds of this class.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization creates a fresh object; swapping it for the table entry with the same
         * int code, for example 3 for "stat_full_log", keeps == comparisons working on values read
         * back from a stream.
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
         * Converts a plain Java object into a value of this schema type using the type's own
         * conversion rules, rather than parsing XML.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticLogLevel newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticLogLevel) type.newValue( obj ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticLogLevel newInstance() {
          // Creates an empty instance through the type loader of the current thread's context
          // class loader; with null options the loader's defaults apply.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticLogLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticLogLevel newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Same as the no-argument form, with caller-supplied options controlling how the
          // instance is created.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticLogLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticLogLevel parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as XML against this schema type and casts the result; parse failures
          // surface as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticLogLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticLogLevel parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticLogLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticLogLevel parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the whole file; I/O problems throw IOException, separate from
          // XmlException for XML errors.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticLogLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticLogLevel parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticLogLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticLogLevel parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the document from the URL before parsing it against this type, so failures to
          // fetch it appear as IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticLogLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticLogLevel parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticLogLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticLogLevel parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads XML bytes from the stream and parses them against this type; the options variant
          // below lets the caller adjust parsing.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticLogLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticLogLevel parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticLogLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticLogLevel parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character-based variant of the stream parse, for text already decoded from bytes.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticLogLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticLogLevel parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticLogLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticLogLevel parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the value from events pulled from the StAX reader instead of from raw text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticLogLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticLogLevel parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticLogLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticLogLevel parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the value from an existing DOM node rather than from raw XML text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticLogLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticLogLevel parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticLogLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticLogLevel parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same binding from the library's own XMLInputStream event stream, which can also throw
          // XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticLogLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticLogLevel parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticLogLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that yields the events of the one given while validating them against
          // this schema type as they are read; the next method takes options for that validation.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
