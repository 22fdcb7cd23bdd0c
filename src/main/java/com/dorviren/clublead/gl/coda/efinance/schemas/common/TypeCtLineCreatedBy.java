/*
 * Represents a schema string enumeration with five legal values, "by_non_pay", "first", "middle",
 * "final" and "single", as an Apache XMLBeans value type. Interface initialization resolves the
 * shared type handle from a compiled schema type system, and each Factory method hands that handle
 * to the context type loader so results are typed as this enumeration. The nested Enum class owns
 * one immutable object per value in a table that looks values up by spelling or by int code. The
 * interface constants are read from that table, and instances expose their value through
 * enumValue() and set().
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML schemaorg.apache.xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23.typectlinecreatedbycb0ftype.
 */
public interface TypeCtLineCreatedBy extends TypeBaseEnum
{
    /**
     * Fetched once: the type system registered under this name is located with the interface's
     * class loader, and the entry for this handle is taken from it. newValue, newInstance, parse
     * and newValidatingXMLInputStream all pass this handle to the library.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtLineCreatedBy.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectlinecreatedbycb0ftype");
    
    /**
     * Gives the current value as the library base class; callers compare it with the five
     * constants or switch on intValue().
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Stores the given enumeration object as the new value, so a later enumValue() returns it.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Enum.forString runs Enum's static initializer first, which fills table, so these constants
     * are the same objects the table returns and each is non-null for its listed spelling.
     */
    static final Enum BY_NON_PAY = Enum.forString("by_non_pay");
    static final Enum FIRST = Enum.forString("first");
    static final Enum MIDDLE = Enum.forString("middle");
    static final Enum FINAL = Enum.forString("final");
    static final Enum SINGLE = Enum.forString("single");
    
    /**
     * These copy compile-time constants, so they are inlined where used and do not trigger Enum
     * initialization; they match intValue() and suit switch case labels.
     */
    static final int INT_BY_NON_PAY = Enum.INT_BY_NON_PAY;
    static final int INT_FIRST = Enum.INT_FIRST;
    static final int INT_MIDDLE = Enum.INT_MIDDLE;
    static final int INT_FINAL = Enum.INT_FINAL;
    static final int INT_SINGLE = Enum.INT_SINGLE;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLineCreatedBy.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_BY_NON_PAY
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
         * Being private, this constructor confines instances to the five built in table, which
         * keeps == comparison reliable; super records the spelling and code returned by toString()
         * and intValue().
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes are 1 to 5 in declaration order: forInt(4) gives FINAL, and forInt(0) or forInt(6)
         * gives null.
         */
        static final int INT_BY_NON_PAY = 1;
        static final int INT_FIRST = 2;
        static final int INT_MIDDLE = 3;
        static final int INT_FINAL = 4;
        static final int INT_SINGLE = 5;
        
        /**
         * Created once, mapping each spelling and each code to one shared object:
         * forString("middle") and forInt(3) yield the entry built with INT_MIDDLE. Adding a value
         * means an entry here, a fresh INT_ code in Enum, and the two matching constants in the
         * interface.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
            new Enum("by_non_pay", INT_BY_NON_PAY),
            new Enum("first", INT_FIRST),
            new Enum("middle", INT_MIDDLE),
            new Enum("final", INT_FINAL),
            new Enum("single", INT_SINGLE),
        }
        );
        /**
         * Fixes the serialization version rather than letting it be computed from the class shape.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Without this method, deserializing would produce a separate object that fails == against
         * the constants. It returns the table singleton with the same code instead, so a stream
         * carrying code 5 resolves to SINGLE.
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
         * Converts obj with the schema type's newValue and casts the result to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLineCreatedBy newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLineCreatedBy) type.newValue( obj ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLineCreatedBy newInstance() {
          // Creates an empty instance through the context type loader and the shared handle, with
          // null options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLineCreatedBy) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLineCreatedBy newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Works like newInstance(), but the given options are forwarded to the loader.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLineCreatedBy) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLineCreatedBy parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML of this type with default options; malformed text
          // raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLineCreatedBy) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLineCreatedBy parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The options object goes straight to the loader, as in every paired overload that
          // follows.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLineCreatedBy) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLineCreatedBy parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file before parsing; file problems surface as IOException and XML problems
          // as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLineCreatedBy) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLineCreatedBy parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLineCreatedBy) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLineCreatedBy parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the URL's contents and then parses them; failures to read surface as
          // IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLineCreatedBy) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLineCreatedBy parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLineCreatedBy) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLineCreatedBy parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses bytes, so the character encoding comes from the document itself.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLineCreatedBy) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLineCreatedBy parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLineCreatedBy) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLineCreatedBy parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses already-decoded characters from the reader.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLineCreatedBy) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLineCreatedBy parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLineCreatedBy) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLineCreatedBy parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parses from a StAX XMLStreamReader and declares only XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLineCreatedBy) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLineCreatedBy parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLineCreatedBy) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLineCreatedBy parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the value from a DOM node instead of from text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLineCreatedBy) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLineCreatedBy parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLineCreatedBy) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLineCreatedBy parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from the XMLBeans XMLInputStream API, which adds that package's
          // XMLStreamException to the declared failures.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLineCreatedBy) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLineCreatedBy parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLineCreatedBy) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream that checks events against this type as they are read, not a
          // parsed value.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same wrapping stream as above, with options forwarded to the loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
