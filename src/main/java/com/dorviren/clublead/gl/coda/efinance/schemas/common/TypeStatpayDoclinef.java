/*
 * Defines a string-enumerated XML simple type with eleven allowed values, and the XMLBeans entry
 * points for creating, parsing and validating it. Its value list matches TypeStatpayDocline's
 * except that it has no "null" entry, so each value from draft_available onward has a code one
 * lower. The schema type handle `type` is resolved when the interface initializes, and each
 * Factory method passes it to XMLBeans. The nested Enum holds the canonical instances in one
 * table. The interface's constants are fetched from that table by string, and the INT_ constants
 * copy its codes for use in switch statements.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An atomic XML enumeration type that is a restriction of TypeBaseEnum.
 */
public interface TypeStatpayDoclinef extends TypeBaseEnum
{
    /**
     * Looked up once from the same schema type system as TypeStatpayDocline but under a different
     * handle; it is passed to every Factory method below.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeStatpayDoclinef.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typestatpaydoclinefe0e3type");
    
    /**
     * Reads the value as an enumeration object whose intValue() should be checked against this
     * interface's INT_ codes, not those of TypeStatpayDocline.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Sets the value from an enumeration object; the constants below are the instances this type's
     * table defines.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Fetched by exact string from Enum's table, which is built while Enum initializes, before the
     * first lookup returns. A literal with no table entry would silently leave its constant null.
     */
    static final Enum AVAILABLE = Enum.forString("available");
    static final Enum HELD = Enum.forString("held");
    static final Enum NOTMATCHABLE = Enum.forString("notmatchable");
    static final Enum PAID = Enum.forString("paid");
    static final Enum PAID_BY_BILL = Enum.forString("paid_by_bill");
    static final Enum PROPOSED = Enum.forString("proposed");
    /**
     * Here draft_available follows proposed directly because this enumeration has no "null" value,
     * so forString("null") returns Java null for this type.
     */
    static final Enum DRAFT_AVAILABLE = Enum.forString("draft_available");
    static final Enum DRAFT_PAID = Enum.forString("draft_paid");
    static final Enum DRAFT_HELD = Enum.forString("draft_held");
    static final Enum SUPPRESS_POST = Enum.forString("suppress_post");
    static final Enum CANCEL_MATCHED = Enum.forString("cancel_matched");
    
    /**
     * Copies of the Enum codes as compile-time constants, usable as switch labels; their values
     * are inlined into callers when those callers are compiled.
     */
    static final int INT_AVAILABLE = Enum.INT_AVAILABLE;
    static final int INT_HELD = Enum.INT_HELD;
    static final int INT_NOTMATCHABLE = Enum.INT_NOTMATCHABLE;
    static final int INT_PAID = Enum.INT_PAID;
    static final int INT_PAID_BY_BILL = Enum.INT_PAID_BY_BILL;
    static final int INT_PROPOSED = Enum.INT_PROPOSED;
    static final int INT_DRAFT_AVAILABLE = Enum.INT_DRAFT_AVAILABLE;
    static final int INT_DRAFT_PAID = Enum.INT_DRAFT_PAID;
    static final int INT_DRAFT_HELD = Enum.INT_DRAFT_HELD;
    static final int INT_SUPPRESS_POST = Enum.INT_SUPPRESS_POST;
    static final int INT_CANCEL_MATCHED = Enum.INT_CANCEL_MATCHED;
    
    /**
     * Enumeration value class for TypeStatpayDoclinef.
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
         * Private, so only the eleven table entries exist, which keeps == comparison between
         * values valid.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes run from 1 to 11 without gaps. Example: INT_DRAFT_PAID is 8 here but 9 in
         * TypeStatpayDocline, so a code taken from one type must not be passed to the other's
         * forInt. Here forInt(8) returns draft_paid and forInt(12) returns null.
         */
        static final int INT_AVAILABLE = 1;
        static final int INT_HELD = 2;
        static final int INT_NOTMATCHABLE = 3;
        static final int INT_PAID = 4;
        static final int INT_PAID_BY_BILL = 5;
        static final int INT_PROPOSED = 6;
        /**
         * From here on the codes differ from TypeStatpayDocline's, where 7 belongs to "null" and
         * draft_available is 8.
         */
        static final int INT_DRAFT_AVAILABLE = 7;
        static final int INT_DRAFT_PAID = 8;
        static final int INT_DRAFT_HELD = 9;
        static final int INT_SUPPRESS_POST = 10;
        static final int INT_CANCEL_MATCHED = 11;
        
        /**
         * Single source of the canonical instances, used by forString, forInt and readResolve. A
         * new value needs a matching code above, an entry here and constants in the interface, all
         * with the same string; the trailing comma is legal array syntax.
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
                new Enum("draft_available", INT_DRAFT_AVAILABLE),
                new Enum("draft_paid", INT_DRAFT_PAID),
                new Enum("draft_held", INT_DRAFT_HELD),
                new Enum("suppress_post", INT_SUPPRESS_POST),
                new Enum("cancel_matched", INT_CANCEL_MATCHED),
            }
        );
        /**
         * Fixed serialization version for the serializable Enum instances.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Swaps each deserialized object for the table instance with the same code, so == still
         * holds after deserialization; a code outside 1 to 11 yields null.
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
         * Turns a plain Java value into an instance through the schema type and casts it to this
         * interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDoclinef newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDoclinef) type.newValue( obj ); }
        
        /**
         * Creates an empty instance through the current thread's context type loader, with no
         * options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDoclinef newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDoclinef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as newInstance(), passing the given options to the loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDoclinef newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDoclinef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDoclinef parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text against type; parse failures raise XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDoclinef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDoclinef parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDoclinef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDoclinef parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and parses it; read failures raise IOException, parse failures raise
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDoclinef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDoclinef parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDoclinef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDoclinef parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads and parses the document at the URL, casting the result to this interface.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDoclinef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDoclinef parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDoclinef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDoclinef parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses XML from the byte stream against type.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDoclinef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDoclinef parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDoclinef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDoclinef parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses XML from the character reader against type.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDoclinef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDoclinef parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDoclinef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDoclinef parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parses from a StAX reader; this form declares only XmlException, not IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDoclinef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDoclinef parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDoclinef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /** @param node the Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDoclinef parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Loads an instance from an existing DOM node.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDoclinef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDoclinef parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDoclinef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDoclinef parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from an XMLBeans XMLInputStream; errors from the stream itself arrive as
          // XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDoclinef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDoclinef parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatpayDoclinef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps xis so that its events are validated against type while being read; no instance
          // is built.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same as the method above, with options passed to the type loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
