/*
 * Maps a schema enumeration of four string values onto Java singletons and offers static entry
 * points that build or parse XML values of that type. The nested Enum class owns a lookup table
 * that pairs each string with a fixed int code. The interface-level constants fetch their
 * singletons from that table, so the table must be filled before any constant is read. The type
 * field binds the interface to its schema description, and every Factory method hands that same
 * type to XMLBeans so the objects it creates or parses come back as this interface. Callers read
 * or replace the held value through enumValue and set.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML TypeCtCreateChangeTempElementValues enumeration type.
 */
public interface TypeCtCreateChangeTempElementValues extends TypeBaseEnum
{
    /**
     * Resolved once, when the interface is initialised: the named type system is loaded through
     * this interface's own class loader, and the handle picks out this enumeration's schema type.
     * Every Factory method passes this field to XMLBeans, so every instance they return is bound
     * to this one schema type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtCreateChangeTempElementValues.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectcreatechangetempelementvalues3022type");
    
    /**
     * Returns the held value as a shared singleton, so callers can compare it with == against the
     * constants below or switch on its intValue().
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * The parameter is typed as StringEnumAbstractBase rather than Enum, so the signature alone
     * does not limit callers to this enumeration's four values.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is looked up in Enum.table by its exact string rather than built here, so it
     * is the same object the table returns for that string. A string with no matching table entry
     * would leave its constant null.
     */
    static final Enum NONE = Enum.forString("none");
    static final Enum CREATE_TEMP_ELEMENT = Enum.forString("create_temp_element");
    static final Enum CHANGE_TEMP_ELEMENT = Enum.forString("change_temp_element");
    static final Enum CREATE_AND_CHANGE_TEMP_ELEMENT = Enum.forString("create_and_change_temp_element");
    
    /**
     * These copy the int codes held inside Enum. Because they are compile-time constants they can
     * label switch cases; for example, a value whose intValue() is 3 matches case
     * INT_CHANGE_TEMP_ELEMENT.
     */
    static final int INT_NONE = Enum.INT_NONE;
    static final int INT_CREATE_TEMP_ELEMENT = Enum.INT_CREATE_TEMP_ELEMENT;
    static final int INT_CHANGE_TEMP_ELEMENT = Enum.INT_CHANGE_TEMP_ELEMENT;
    static final int INT_CREATE_AND_CHANGE_TEMP_ELEMENT = Enum.INT_CREATE_AND_CHANGE_TEMP_ELEMENT;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreateChangeTempElementValues.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_NONE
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
         * Private, so the only instances are the four built into table below; that is what makes
         * == comparison reliable.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes start at 1 and rise in the order the values are listed in table. For example,
         * forInt(2) gives the create_temp_element singleton, while forInt(0) or forInt(5) falls
         * outside the codes and gives null.
         */
        static final int INT_NONE = 1;
        static final int INT_CREATE_TEMP_ELEMENT = 2;
        static final int INT_CHANGE_TEMP_ELEMENT = 3;
        static final int INT_CREATE_AND_CHANGE_TEMP_ELEMENT = 4;
        
        /**
         * Built during Enum's static initialisation, this table holds the only four instances.
         * forString and forInt both search it, and the interface constants read it. Any new value
         * therefore needs an entry here with a distinct int code and a matching INT_ constant at
         * both levels.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("none", INT_NONE),
                new Enum("create_temp_element", INT_CREATE_TEMP_ELEMENT),
                new Enum("change_temp_element", INT_CHANGE_TEMP_ELEMENT),
                new Enum("create_and_change_temp_element", INT_CREATE_AND_CHANGE_TEMP_ELEMENT),
            }
        );
        /**
         * A fixed serial version, so a serialized value can be read back while the class stays
         * compatible.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization would otherwise produce a fresh object. Looking the int code back up in
         * table returns the existing singleton, so == comparisons still hold for values read from
         * a stream.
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
         * Converts an arbitrary Java object into a value of this schema type through
         * type.newValue, then casts the result to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreateChangeTempElementValues newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreateChangeTempElementValues) type.newValue( obj ); }
        
        /**
         * Creates a new instance of this type through the context type loader, passing null so
         * that default options apply.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreateChangeTempElementValues newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreateChangeTempElementValues) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as newInstance(), but forwards the caller's XmlOptions to the loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreateChangeTempElementValues newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreateChangeTempElementValues) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreateChangeTempElementValues parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as XML of this type with default options; input that cannot be
          // parsed surfaces as the declared XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreateChangeTempElementValues) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Every parse overload comes in a pair: the one-argument form passes null options and the
         * two-argument form forwards the caller's options. Both hand the loader the same type and
         * cast its result to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreateChangeTempElementValues parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreateChangeTempElementValues) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreateChangeTempElementValues parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads from a file, so failures opening or reading it arrive as IOException, separate
          // from XmlException for bad content.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreateChangeTempElementValues) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreateChangeTempElementValues parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreateChangeTempElementValues) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreateChangeTempElementValues parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the document from the URL, so fetching it can fail with IOException as well as
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreateChangeTempElementValues) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreateChangeTempElementValues parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreateChangeTempElementValues) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreateChangeTempElementValues parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream source; like the file and URL forms, it declares IOException for read
          // failures.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreateChangeTempElementValues) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreateChangeTempElementValues parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreateChangeTempElementValues) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreateChangeTempElementValues parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character-stream source, holding text that is already decoded rather than raw bytes.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreateChangeTempElementValues) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreateChangeTempElementValues parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreateChangeTempElementValues) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreateChangeTempElementValues parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // StAX reader source; it declares only XmlException, with no IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreateChangeTempElementValues) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreateChangeTempElementValues parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreateChangeTempElementValues) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreateChangeTempElementValues parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the value from an existing DOM node instead of reading text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreateChangeTempElementValues) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreateChangeTempElementValues parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreateChangeTempElementValues) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreateChangeTempElementValues parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes an XMLBeans XMLInputStream, which adds XMLStreamException to the declared
          // failures.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreateChangeTempElementValues) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreateChangeTempElementValues parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreateChangeTempElementValues) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that validates the events of the given stream against type with
          // default options, instead of building an object; the overload below forwards caller
          // options instead.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
