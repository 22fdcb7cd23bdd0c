/*
 * Defines a string-enumerated XML simple type with twelve allowed values, and the XMLBeans entry
 * points for creating, parsing and validating it. The schema type handle `type` is resolved once,
 * when the interface initializes. Every Factory method passes that handle to XMLBeans and casts
 * the result back to TypeStatpayDocline. The nested Enum class keeps one table of canonical
 * instances: the interface's constants are looked up from it by string, and the INT_ constants
 * copy its integer codes so callers can switch on them. Values move between string, code and
 * instance through forString, forInt, toString and intValue.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An atomic XML enumeration type that is a restriction of TypeBaseEnum.
 */
public interface TypeStatpayDocline extends TypeBaseEnum
{
    /**
     * Resolved once, during interface initialization, by loading the schema type system visible to
     * this interface's own class loader and looking up this type's handle in it; every Factory
     * method below depends on this value.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeStatpayDocline.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typestatpaydocline6293type");
    
    /**
     * Reads the value as an enumeration object; compare its intValue() with the INT_ codes below,
     * or compare the object itself with the constants using ==.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Stores an enumeration value; pass one of the constants below, such as PAID, since Enum has
     * no public constructor and its table holds the only instances.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is fetched from Enum's table by its exact string. The call forces Enum to
     * finish initializing, and so to build its table, before the first lookup returns. A literal
     * with no matching table entry would leave its constant null with no error, so every string
     * here must match one in the table.
     */
    static final Enum AVAILABLE = Enum.forString("available");
    static final Enum HELD = Enum.forString("held");
    static final Enum NOTMATCHABLE = Enum.forString("notmatchable");
    static final Enum PAID = Enum.forString("paid");
    static final Enum PAID_BY_BILL = Enum.forString("paid_by_bill");
    static final Enum PROPOSED = Enum.forString("proposed");
    /**
     * This is the literal string value "null", a real member of the enumeration with code 7, not a
     * Java null. forString("null") returns this constant, while forString with a string absent
     * from the table returns Java null.
     */
    static final Enum NULL = Enum.forString("null");
    static final Enum DRAFT_AVAILABLE = Enum.forString("draft_available");
    static final Enum DRAFT_PAID = Enum.forString("draft_paid");
    static final Enum DRAFT_HELD = Enum.forString("draft_held");
    static final Enum SUPPRESS_POST = Enum.forString("suppress_post");
    static final Enum CANCEL_MATCHED = Enum.forString("cancel_matched");
    
    /**
     * Each INT_ constant copies the matching code from Enum. Both are compile-time constants, so
     * they can serve as switch case labels, and their values are inlined into callers when those
     * callers are compiled.
     */
    static final int INT_AVAILABLE = Enum.INT_AVAILABLE;
    static final int INT_HELD = Enum.INT_HELD;
    static final int INT_NOTMATCHABLE = Enum.INT_NOTMATCHABLE;
    static final int INT_PAID = Enum.INT_PAID;
    static final int INT_PAID_BY_BILL = Enum.INT_PAID_BY_BILL;
    static final int INT_PROPOSED = Enum.INT_PROPOSED;
    static final int INT_NULL = Enum.INT_NULL;
    static final int INT_DRAFT_AVAILABLE = Enum.INT_DRAFT_AVAILABLE;
    static final int INT_DRAFT_PAID = Enum.INT_DRAFT_PAID;
    static final int INT_DRAFT_HELD = Enum.INT_DRAFT_HELD;
    static final int INT_SUPPRESS_POST = Enum.INT_SUPPRESS_POST;
    static final int INT_CANCEL_MATCHED = Enum.INT_CANCEL_MATCHED;
    
    /**
     * Enumeration value class for TypeStatpayDocline.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_AVAILABLE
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
         * Private, so the only instances are the twelve built in the table below; this is what
         * lets callers compare values with == instead of equals.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes run from 1 to 12 with no gaps, one per string in the table, so forInt(0) or
         * forInt(13) finds no entry and returns null. Example: forString("paid") gives the
         * instance whose intValue() is 4, and forInt(4) returns that same instance.
         */
        static final int INT_AVAILABLE = 1;
        static final int INT_HELD = 2;
        static final int INT_NOTMATCHABLE = 3;
        static final int INT_PAID = 4;
        static final int INT_PAID_BY_BILL = 5;
        static final int INT_PROPOSED = 6;
        static final int INT_NULL = 7;
        static final int INT_DRAFT_AVAILABLE = 8;
        static final int INT_DRAFT_PAID = 9;
        static final int INT_DRAFT_HELD = 10;
        static final int INT_SUPPRESS_POST = 11;
        static final int INT_CANCEL_MATCHED = 12;
        
        /**
         * Holds the single canonical instance for each string and code, and backs forString,
         * forInt and readResolve. A new value needs a code above, an entry here and constants in
         * the interface, all using the same string. The trailing comma after the last entry is
         * legal Java array syntax.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("available", INT_AVAILABLE),
                new Enum("held", INT_HELD),
                new Enum("notmatchable", INT_NOTMATCHABLE),
                new Enum("paid", INT_PAID),
                new Enum("paid_by_bill", INT_PAID_BY_BILL),
                new Enum("proposed", INT_PROPOSED),
                new Enum("null", INT_NULL),
                new Enum("draft_available", INT_DRAFT_AVAILABLE),
                new Enum("draft_paid", INT_DRAFT_PAID),
                new Enum("draft_held", INT_DRAFT_HELD),
                new Enum("suppress_post", INT_SUPPRESS_POST),
                new Enum("cancel_matched", INT_CANCEL_MATCHED),
            }
        );
        /**
         * Fixed serialization version for Enum instances, which are serializable through
         * StringEnumAbstractBase.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization would otherwise produce a fresh object. Replacing it with the table
         * instance for the same code keeps == comparisons valid, and a stream carrying a code
         * outside 1 to 12 resolves to null.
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
         * Converts an ordinary Java value into an instance of this type through the schema type
         * itself rather than a type loader, then casts the result.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDocline newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDocline) type.newValue( obj ); }
        
        /**
         * Creates an empty instance through the type loader of the current thread's context class
         * loader, with default options since null is passed.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDocline newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDocline) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as newInstance(), with the given options handed to the type loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDocline newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDocline) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDocline parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as XML holding this type; malformed XML raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDocline) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDocline parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDocline) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDocline parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file; failures reading it raise IOException, failures parsing it
          // raise XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDocline) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDocline parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDocline) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDocline parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the document from the URL; as with the other sources, the loader parses against
          // type and the result is cast to this interface.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDocline) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDocline parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDocline) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDocline parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses XML read from the byte stream against type.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDocline) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDocline parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDocline) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDocline parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses XML read from the character reader against type.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDocline) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDocline parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDocline) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDocline parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parses from a StAX reader; unlike the file, URL, stream and reader forms, this one
          // declares only XmlException, not IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDocline) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDocline parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDocline) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /** @param node the Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDocline parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds an instance from an existing DOM node instead of raw text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDocline) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDocline parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDocline) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDocline parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from an XMLBeans XMLInputStream, whose own stream errors surface as
          // XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDocline) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDocline parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDocline) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that validates the events from xis against type as they are read,
          // instead of building an instance.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same as the method above, with options handed to the type loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
