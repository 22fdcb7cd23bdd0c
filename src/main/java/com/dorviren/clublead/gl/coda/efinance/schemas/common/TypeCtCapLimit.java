/*
 * Models an XML simple value limited to three string codes, cap_exchange, cap_discount and
 * cap_tax, as an XmlBeans typed interface extending TypeBaseEnum. The static SchemaType ties the
 * interface to its schema definition, and the Factory methods use it to create, convert, parse or
 * validate values of this type. The nested Enum class owns a table with exactly one shared
 * instance per code, searchable by string or by int. The three interface constants are read from
 * that table, so they are the same objects that forString and forInt return. Java class
 * initialisation builds the Enum table before those constants are read.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML enumeration type TypeCtCapLimit.
 *
 * This is an enumeration type, and contains the following values:
 * <ul>
 * <li> cap_exchange</li>
 * <li> cap_discount</li>
 * <li> cap_tax</li>
 * </ul>
 *
 */
public interface TypeCtCapLimit extends TypeBaseEnum
{
    /**
     * Looked up once, when the interface initialises. The named type system is loaded through this
     * interface's own class loader, and resolveHandle selects this type from it. That type system
     * must therefore be available on that loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtCapLimit.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectcaplimitcef5type");

    /**
     * Gives the held value as the library's base enum class. Callers can compare it with ==
     * against CAP_EXCHANGE, CAP_DISCOUNT or CAP_TAX, or switch on its intValue().
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Stores a new value. Passing one of the three constants keeps the content inside the codes
     * this type permits.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * Each constant comes from Enum.forString. That method yields null for a string not in the
     * table, so the spelling must match the table entry exactly.
     */
    static final Enum CAP_EXCHANGE = Enum.forString( "cap_exchange" );
    static final Enum CAP_DISCOUNT = Enum.forString( "cap_discount" );
    static final Enum CAP_TAX = Enum.forString( "cap_tax" );

    /**
     * Int mirrors for switch statements. CAP_EXCHANGE.intValue() is 1, CAP_DISCOUNT.intValue() is
     * 2, and CAP_TAX.intValue() is 3.
     */
    static final int INT_CAP_EXCHANGE = Enum.INT_CAP_EXCHANGE;
    static final int INT_CAP_DISCOUNT = Enum.INT_CAP_DISCOUNT;
    static final int INT_CAP_TAX = Enum.INT_CAP_TAX;

    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapLimit.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_CAP_EXCHANGE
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
         * Private, so the three table entries below are the only instances that exist. Identity
         * comparison between values of this type relies on this.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }

        /**
         * Codes must stay distinct and match the table rows. forInt and readResolve both map a
         * number back to the shared instance, for example 3 back to CAP_TAX.
         */
        static final int INT_CAP_EXCHANGE = 1;
        static final int INT_CAP_DISCOUNT = 2;
        static final int INT_CAP_TAX = 3;

        /**
         * Created once as the class initialises. The Table indexes these three objects by their
         * string for forString and by their int for forInt. Adding a code requires a new row here
         * plus matching int and interface constants.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
            new Enum("cap_exchange", INT_CAP_EXCHANGE),
            new Enum("cap_discount", INT_CAP_DISCOUNT),
            new Enum("cap_tax", INT_CAP_TAX),
            }
        );
        private static final long serialVersionUID = 1L;
        /**
         * Called by Java serialization after an Enum is read back. It returns the shared instance
         * with the same int in place of the fresh copy, so a deserialized cap_discount (int 2) is
         * again identical to CAP_DISCOUNT.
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
         * Turns a Java object into a value of this type through the SchemaType itself. The other
         * factory methods here use the context type loader instead.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapLimit newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapLimit) type.newValue( obj ); }
        
        /**
         * Builds an empty instance via the current thread's context type loader, with null meaning
         * default options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapLimit newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapLimit) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * As the no-argument form, but forwards the caller's options to the loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapLimit newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapLimit) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /**
         * Parses XML held in a string. The type argument names the schema type expected, and
         * failures are thrown as XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapLimit parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapLimit) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapLimit parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapLimit) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /**
         * Reads the document from a file, so I/O failures are declared too.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapLimit parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapLimit) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapLimit parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapLimit) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Loads the document the URL refers to, so failures while reading it surface as
         * IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapLimit parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapLimit) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapLimit parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapLimit) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Reads raw bytes from the stream, so both IOException and XmlException can be thrown.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapLimit parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapLimit) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapLimit parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapLimit) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Reads characters that are already decoded from the Reader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapLimit parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapLimit) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapLimit parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapLimit) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Consumes events from a StAX reader supplied by the caller. Only XmlException is
         * declared.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapLimit parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapLimit) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapLimit parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapLimit) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the value from a DOM node already in memory, without parsing text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapLimit parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapLimit) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapLimit parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapLimit) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Accepts the library's own XMLInputStream, which adds its XMLStreamException to the
         * declared exceptions.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapLimit parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapLimit) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapLimit parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCapLimit) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a wrapper whose events are validated against this SchemaType as they are read.
         * The wrapper does not build a typed value.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
