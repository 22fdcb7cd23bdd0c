/*
 * Binds a three-value XML schema string enumeration, none plus logical and and logical or, to Java
 * through Apache XmlBeans. The interface field type is looked up once in a compiled type system
 * found via this interface's class loader. Every Factory method creates, parses or validates
 * against that type through the context type loader. Enum holds one shared object per allowed
 * string in a Table keyed by string and by an int code from 1 to 3. The interface constants are
 * those same table entries, so values read through enumValue can be compared with ==.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * As a TypeBaseEnum subtype, an instance can be used wherever that parent interface is accepted.
 */
public interface TypeCtRllLogical extends TypeBaseEnum
{
    /**
     * Initialized once, when the interface is first touched, by resolving a handle inside the
     * named type system loaded through this interface's class loader.
     */
    org.apache.xmlbeans.SchemaType type =
        (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtRllLogical.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectrlllogical3423type");
    
    /**
     * The result comes back as the base enum class and must be cast to Enum before comparing with
     * NONE, LOGICAL_AND or LOGICAL_OR, or before calling intValue() for a switch.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Accepts any base enum object; the constants below are the values that belong to this
     * vocabulary.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Reading any of these first runs Enum's static initializer, which fills table, so forString
     * finds each string and returns the shared instance rather than a new one.
     */
    static final Enum NONE = Enum.forString("none");
    static final Enum LOGICAL_AND = Enum.forString("logical_and");
    static final Enum LOGICAL_OR = Enum.forString("logical_or");
    
    /**
     * These are compile-time constants inlined by the compiler, so using them in a case label does
     * not force Enum to initialize.
     */
    static final int INT_NONE = Enum.INT_NONE;
    static final int INT_LOGICAL_AND = Enum.INT_LOGICAL_AND;
    static final int INT_LOGICAL_OR = Enum.INT_LOGICAL_OR;
    
    /**
     * Enumeration value class for {@link com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllLogical}.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_VALUE1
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
         * Private, so no instances exist beyond the three in table. The string and code given to
         * super are what toString() and intValue() return.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }

        /**
         * Here none is code 1, while the right-bracket vocabulary gives none code 6, so an int
         * read from one type must not be decoded with another.
         */
        static final int INT_NONE = 1;
        static final int INT_LOGICAL_AND = 2;
        static final int INT_LOGICAL_OR = 3;

        /**
         * Filled in declaration order during Enum's static initialization. For example,
         * forString("logical_or") and forInt(3) yield the same object, while forInt(4) matches no
         * entry. Any new value needs a code constant, an entry here and interface constants to
         * match.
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
        private static final long serialVersionUID = 1L;
        /**
         * Serialization would otherwise create a second object for the same value. Returning the
         * table entry with the same code keeps == comparisons valid after deserialization.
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
         * Converts a plain Java object into a value of this schema type through type.newValue,
         * then casts it, which holds because type describes this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllLogical newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllLogical) type.newValue( obj ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllLogical newInstance() {
          // The context type loader follows the current thread's context class loader, so the
          // compiled type system must be reachable from that loader for this to work.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllLogical) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllLogical newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllLogical) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllLogical parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Treats the string as an XML document and expects its content to be of this type;
          // XmlException reports malformed input.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllLogical) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
          
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllLogical parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The options-taking overloads differ from their partners only in passing the caller's
          // XmlOptions instead of null.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllLogical) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllLogical parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The file is opened and read here, so missing or unreadable files surface as
          // IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllLogical) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
          
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllLogical parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllLogical) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllLogical parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL is fetched before parsing, so connection or access failures arrive as
          // IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllLogical) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
          
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllLogical parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllLogical) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllLogical parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Raw bytes go to the XML parser, which handles character decoding itself.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllLogical) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
          
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllLogical parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllLogical) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllLogical parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader already yields decoded characters, so the caller controls the decoding.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllLogical) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
          
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllLogical parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllLogical) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllLogical parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads from a caller-supplied StAX reader and declares only XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllLogical) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
          
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllLogical parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllLogical) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllLogical parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from an existing DOM node instead of from serialized text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllLogical) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
          
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllLogical parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllLogical) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllLogical parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllLogical) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
          
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllLogical parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllLogical) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the given stream so the events passing through are validated against type,
          // rather than returning a parsed instance.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
          
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
