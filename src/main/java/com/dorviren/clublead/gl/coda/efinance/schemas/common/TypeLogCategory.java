/*
 * Defines an XML schema type whose legal values are the four strings listed in the nested Enum's
 * table, and links it to both an XMLBeans value interface and a fixed set of Java singletons. The
 * Enum pairs each string with an int code from 1 to 4. The outer LOG_ constants are fetched from
 * that table by string, and the INT_ constants copy its codes so they work as switch labels.
 * enumValue and set are declared to read and write an instance's value as one of those objects.
 * Factory hands the schema type to the XMLBeans loader to create, parse or validate instances.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

public interface TypeLogCategory extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum
{
    /**
     * Resolved once when the interface initialises, using this interface's class loader to find
     * the named type system. An exception here makes the interface, and so every constant below,
     * unusable.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeLogCategory.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typelogcategorya317type");
    
    /**
     * Declared with the library base type, so callers cast the result to Enum before comparing it
     * with the constants here or switching on its intValue.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Takes any StringEnumAbstractBase. Passing one of the constants below stores its string; for
     * example, set(LOG_ERROR) leaves the value log_error.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Calling forString during interface initialisation forces Enum to initialise first. As a
     * result, table already exists and this constant is the same object stored in it.
     */
    static final Enum LOG_INFO = Enum.forString("log_info");
    /**
     * Each spelling here must match a table entry exactly; a string that is not in the table would
     * make forString return null, leaving the constant null.
     */
    static final Enum LOG_ERROR = Enum.forString("log_error");
    static final Enum LOG_WARNING = Enum.forString("log_warning");
    /**
     * The four string constants, in the same order as the table, map to codes 1 through 4.
     */
    static final Enum LOG_SUCCESS = Enum.forString("log_success");
    
    /**
     * Enum.INT_LOG_INFO is a compile-time constant, so this copy is one too and can be a case
     * label. For example, case TypeLogCategory.INT_LOG_INFO matches LOG_INFO.intValue(), which is
     * 1.
     */
    static final int INT_LOG_INFO = Enum.INT_LOG_INFO;
    static final int INT_LOG_ERROR = Enum.INT_LOG_ERROR;
    static final int INT_LOG_WARNING = Enum.INT_LOG_WARNING;
    /**
     * Like the three copies above, this one must keep matching its Enum counterpart;
     * INT_LOG_SUCCESS is 4.
     */
    static final int INT_LOG_SUCCESS = Enum.INT_LOG_SUCCESS;
    
    /**
     * Enumeration value class for TypeLogCategory.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_LOG_INFO
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constant definitions for the
     * names of each value.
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
         * Because the constructor is private, the four objects built in table are the only
         * instances. That is why == comparison works and why readResolve can hand back a table
         * entry.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes run consecutively from 1 to 4. forInt with any other number, including 0, finds no
         * entry and returns null.
         */
        static final int INT_LOG_INFO = 1;
        static final int INT_LOG_ERROR = 2;
        static final int INT_LOG_WARNING = 3;
        /**
         * Adding a value would need a new code here, a new entry in the table array, and matching
         * LOG_ and INT_ constants in the outer interface.
         */
        static final int INT_LOG_SUCCESS = 4;
        
        /**
         * Table indexes the four instances by both their string and their int. forString and
         * forInt only cast its lookup result back to Enum. For example, forString("log_warning")
         * yields the object built with code 3, and forInt(3) returns that same object.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("log_info", INT_LOG_INFO),
                new Enum("log_error", INT_LOG_ERROR),
                new Enum("log_warning", INT_LOG_WARNING),
                new Enum("log_success", INT_LOG_SUCCESS),
            }
        );
        /**
         * A fixed value keeps the serialised form's version from being computed from the class's
         * current shape.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Deserialisation would otherwise create a fresh copy. Looking it up again by intValue
         * returns the table's singleton, so a stream holding code 2 resolves to LOG_ERROR and ==
         * checks stay true.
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
         * The SchemaType converts the Java object directly. The cast narrows the result to this
         * interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogCategory newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogCategory) type.newValue( obj ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogCategory newInstance() {
          // Creates an empty instance through the current thread's context type loader, with
          // default options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogCategory) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogCategory newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Forwards the caller's options when creating the instance.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogCategory) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogCategory parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text as this enumerated type. Text the loader cannot read as this type
          // raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogCategory) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogCategory parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Forwards options to the text parse.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogCategory) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogCategory parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file. Read failures are IOException, kept apart from content errors.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogCategory) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogCategory parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Forwards options to the file parse.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogCategory) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogCategory parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Retrieves the URL's content and then parses it.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogCategory) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogCategory parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Forwards options to the URL parse.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogCategory) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogCategory parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Passes raw bytes, so the parser decides the encoding from the XML.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogCategory) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogCategory parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Forwards options to the byte parse.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogCategory) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogCategory parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Passes decoded characters, so a declared encoding is not used to decode them.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogCategory) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogCategory parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Forwards options to the character parse.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogCategory) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogCategory parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Continues from a StAX reader; failures arrive only as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogCategory) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogCategory parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Forwards options to the StAX parse.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogCategory) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogCategory parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Converts an in-memory DOM node without parsing text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogCategory) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogCategory parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Forwards options to the DOM conversion.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogCategory) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogCategory parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads the library's XMLInputStream and may also raise XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogCategory) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogCategory parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Forwards options to the XMLInputStream parse.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogCategory) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper that checks stream events against this type as they are read. It
          // does not return a value.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Forwards options to the validating wrapper.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * A final class whose only constructor is private can be used only through its static
         * methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
