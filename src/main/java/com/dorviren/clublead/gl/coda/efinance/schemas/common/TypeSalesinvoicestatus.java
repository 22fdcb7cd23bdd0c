/*
 * Binds an enumerated schema type to a Java interface: ten fixed status strings, each paired with
 * an int code from 1 to 10, held as Enum objects in one lookup table. The table inside Enum
 * supplies these objects; the outer constants fetch entries from it by string, and the outer int
 * constants copy its codes so callers can switch on intValue(). Values are read and written
 * through enumValue and set. As with the plain string types, a Factory creates or parses instances
 * against a type field resolved through this interface's class loader.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * Extends TypeBaseEnum, so instances also carry whatever that interface declares, on top of the
 * enumeration members here.
 */
public interface TypeSalesinvoicestatus extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum
{
    /**
     * Resolved once, at interface initialization, from the same named type system that the other
     * interfaces in this package use; every Factory method passes it along.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeSalesinvoicestatus.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typesalesinvoicestatus93aetype");
    
    /**
     * Compare the result with the constants below using ==, or switch on its intValue() with the
     * INT_ codes.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Pass one of the constants below; for example, SALESINV_PARTINV stores the string
     * salesinv_partinv.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is fetched from Enum's table by its string. Calling Enum.forString first
     * initializes Enum, which builds the table, so the lookup sees all ten entries. Every string
     * here matches a table entry exactly; because forString returns null on a miss, a misspelling
     * would leave its constant null rather than failing at startup.
     */
    static final Enum SALESINV_NOTYETINV = Enum.forString("salesinv_notyetinv");
    static final Enum SALESINV_PARTINV = Enum.forString("salesinv_partinv");
    static final Enum SALESINV_FULLYINV = Enum.forString("salesinv_fullyinv");
    static final Enum SALESINV_AWAITAUTH = Enum.forString("salesinv_awaitauth");
    static final Enum SALESINV_AWAITPREV = Enum.forString("salesinv_awaitprev");
    /**
     * The five reserved entries are ordinary values with codes 6 to 10, and the table treats them
     * like the others.
     */
    static final Enum SALESINV_RESERVED_1 = Enum.forString("salesinv_reserved1");
    static final Enum SALESINV_RESERVED_2 = Enum.forString("salesinv_reserved2");
    static final Enum SALESINV_RESERVED_3 = Enum.forString("salesinv_reserved3");
    static final Enum SALESINV_RESERVED_4 = Enum.forString("salesinv_reserved4");
    static final Enum SALESINV_RESERVED_5 = Enum.forString("salesinv_reserved5");
    
    /**
     * The nested fields are initialized with int literals, so these copies are compile-time
     * constants too and can serve as case labels; case INT_SALESINV_FULLYINV matches intValue() 3.
     */
    static final int INT_SALESINV_NOTYETINV = Enum.INT_SALESINV_NOTYETINV;
    static final int INT_SALESINV_PARTINV = Enum.INT_SALESINV_PARTINV;
    static final int INT_SALESINV_FULLYINV = Enum.INT_SALESINV_FULLYINV;
    static final int INT_SALESINV_AWAITAUTH = Enum.INT_SALESINV_AWAITAUTH;
    static final int INT_SALESINV_AWAITPREV = Enum.INT_SALESINV_AWAITPREV;
    static final int INT_SALESINV_RESERVED_1 = Enum.INT_SALESINV_RESERVED_1;
    static final int INT_SALESINV_RESERVED_2 = Enum.INT_SALESINV_RESERVED_2;
    static final int INT_SALESINV_RESERVED_3 = Enum.INT_SALESINV_RESERVED_3;
    static final int INT_SALESINV_RESERVED_4 = Enum.INT_SALESINV_RESERVED_4;
    static final int INT_SALESINV_RESERVED_5 = Enum.INT_SALESINV_RESERVED_5;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatus.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_VALUE:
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
         * Private, so that only the table below creates Enum objects; the string and int go to the
         * base class, which answers toString() and intValue().
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * The codes run 1 to 10 in declaration order and must stay distinct, because forInt looks
         * entries up by them; forInt(0) and forInt(11) find nothing.
         */
        static final int INT_SALESINV_NOTYETINV = 1;
        static final int INT_SALESINV_PARTINV = 2;
        static final int INT_SALESINV_FULLYINV = 3;
        static final int INT_SALESINV_AWAITAUTH = 4;
        static final int INT_SALESINV_AWAITPREV = 5;
        static final int INT_SALESINV_RESERVED_1 = 6;
        static final int INT_SALESINV_RESERVED_2 = 7;
        static final int INT_SALESINV_RESERVED_3 = 8;
        static final int INT_SALESINV_RESERVED_4 = 9;
        static final int INT_SALESINV_RESERVED_5 = 10;
        
        /**
         * Indexes the same Enum objects both by string and by int, so
         * forString("salesinv_awaitauth") and forInt(4) return the same object. A new status needs
         * an entry here, a new INT_ code above, and matching constants in the outer interface.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
            new Enum("salesinv_notyetinv", INT_SALESINV_NOTYETINV),
            new Enum("salesinv_partinv", INT_SALESINV_PARTINV),
            new Enum("salesinv_fullyinv", INT_SALESINV_FULLYINV),
            new Enum("salesinv_awaitauth", INT_SALESINV_AWAITAUTH),
            new Enum("salesinv_awaitprev", INT_SALESINV_AWAITPREV),
            new Enum("salesinv_reserved1", INT_SALESINV_RESERVED_1),
            new Enum("salesinv_reserved2", INT_SALESINV_RESERVED_2),
            new Enum("salesinv_reserved3", INT_SALESINV_RESERVED_3),
            new Enum("salesinv_reserved4", INT_SALESINV_RESERVED_4),
            new Enum("salesinv_reserved5", INT_SALESINV_RESERVED_5),
            }
        );
        /**
         * Serialized values stay readable only while this number is unchanged; changing it makes
         * earlier streams fail to deserialize.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization builds a fresh Enum object; this replaces it with the table entry that
         * has the same code. For example, a stream holding code 4 resolves to SALESINV_AWAITAUTH,
         * so == comparisons still hold after a round trip.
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
         * Builds an instance straight from a Java value through the schema type, without the
         * context type loader the other methods use.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatus newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatus) type.newValue( obj ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatus newInstance() {
          // Creates an empty instance with default options; set can then give it one of the status
          // constants.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatus newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatus parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Expects XML text, not a bare status word such as salesinv_partinv; text that is not
          // well formed throws XmlException before the cast.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatus parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatus parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Both file overloads read from disk, so a file that cannot be opened or read raises
          // IOException, separate from parse errors.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatus parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatus parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL is fetched before parsing, so fetch failures also arrive as IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatus parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatus parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte input lets the XML parser take the character encoding from the document itself.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatus parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatus parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character input has already been decoded by the Reader, so its charset decides how the
          // bytes became text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatus parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatus parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads from a StAX cursor; only XmlException is declared, since no raw input is opened
          // here.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatus parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatus parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Takes an existing DOM node as the source, which avoids serializing it to text first.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatus parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatus parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the XMLBeans XMLInputStream interface; failures from that stream surface as
          // XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatus parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so that its events are checked against this enumerated type as they
          // are read, without building an instance.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Every Factory member is static and works only from the type field, so Factory objects
         * would carry no state.
         */
        private Factory() { } // No instance of this class allowed
    }
}
