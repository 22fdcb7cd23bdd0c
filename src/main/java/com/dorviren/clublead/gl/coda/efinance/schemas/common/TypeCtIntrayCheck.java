/*
 * Binds an XML schema enumeration of the three strings "books", "intray" and "booksandintray" to
 * Java, and gives each one an int code from 1 to 3. The nested Enum holds a lookup table with one
 * instance per value. The interface-level constants reuse those instances, so identity comparison
 * and int switches both work. A static handle to the schema type is shared by the Factory methods,
 * which pass it to XMLBeans to create, convert, parse or validate values of this type.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * Enumeration type with the values "books", "intray" and "booksandintray".
 */
public interface TypeCtIntrayCheck extends TypeBaseEnum
{
    /**
     * Looked up once, when the interface is initialized, by loading the named schema type system
     * through this interface's class loader and resolving this type's handle. Each Factory call
     * depends on it to tell XMLBeans which type it is working with.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtIntrayCheck.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectintraycheck7b31type");

    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIntrayCheck.
     * These enum values can be used as follows:
     * <pre>enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_BOOKS</pre>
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
         * Private, so the table initializer below is the only code that creates instances. This is
         * what keeps one object per value.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }

        /**
         * Codes run 1 to 3, so forInt(0) or forInt(4) returns null. Because these are compile-time
         * constants, they work as case labels.
         */
        static final int INT_BOOKS = 1;
        static final int INT_INTRAY = 2;
        /**
         * The combined value has its own code rather than being derived from the other two. Code
         * that handles books or intray alone must also handle this value.
         */
        static final int INT_BOOKSANDINTRAY = 3;

        /**
         * Filled once during Enum's class initialization and shared by forString and forInt. For
         * example, forString("intray") and forInt(2) yield the same instance. A new value needs
         * both a code constant and an entry here.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
            new Enum("books", INT_BOOKS),
            new Enum("intray", INT_INTRAY),
            new Enum("booksandintray", INT_BOOKSANDINTRAY),
            }
        );
        /**
         * Fixed version id for Java serialization of these instances.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Replaces a freshly deserialized object with the table's instance for the same code.
         * Without it, == comparisons against BOOKS, INTRAY or BOOKSANDINTRAY would fail after a
         * round trip through serialization.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }

    /**
     * Obtained through forString so the constant is the table's own instance. Touching it
     * initializes Enum, which builds the table before the lookup runs.
     */
    static final Enum BOOKS = Enum.forString("books");
    static final Enum INTRAY = Enum.forString("intray");
    static final Enum BOOKSANDINTRAY = Enum.forString("booksandintray");

    /**
     * Interface-level copies of the Enum codes, usable as case labels when switching on
     * enumValue().intValue().
     */
    static final int INT_BOOKS = Enum.INT_BOOKS;
    static final int INT_INTRAY = Enum.INT_INTRAY;
    static final int INT_BOOKSANDINTRAY = Enum.INT_BOOKSANDINTRAY;

    /**
     * Gets the enumeration value
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    /**
     * Sets the enumeration value
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase enumValue);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Converts a plain Java object into a value of this schema type using the type directly,
         * then casts the result to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIntrayCheck newValue(Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIntrayCheck) type.newValue( obj ); }

        /**
         * Creates an empty instance via the type loader of the current thread's context class
         * loader, with default options because null is passed.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIntrayCheck newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIntrayCheck) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        /**
         * Like the no-argument form, but passes the caller's XmlOptions to the loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIntrayCheck newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIntrayCheck) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /**
         * The parse overloads come in pairs per input kind: one passes null options, the other
         * forwards the caller's. Each passes this schema type as the expected document type.
         * XmlException signals XML that cannot be parsed.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIntrayCheck parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIntrayCheck) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIntrayCheck parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIntrayCheck) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
          
        /**
         * Inputs read from disk, network, streams or readers can also fail on I/O, so these forms
         * add IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIntrayCheck parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIntrayCheck) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIntrayCheck parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIntrayCheck) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
          
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIntrayCheck parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIntrayCheck) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIntrayCheck parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIntrayCheck) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
          
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIntrayCheck parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIntrayCheck) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIntrayCheck parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIntrayCheck) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
          
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIntrayCheck parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIntrayCheck) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIntrayCheck parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIntrayCheck) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
          
        /**
         * XMLStreamReader and DOM node inputs come already opened or built, so only XmlException
         * is declared.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIntrayCheck parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIntrayCheck) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIntrayCheck parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIntrayCheck) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
          
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIntrayCheck parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIntrayCheck) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIntrayCheck parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIntrayCheck) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
          
        /**
         * Works on the XMLBeans event stream, which may also raise XMLStreamException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIntrayCheck parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIntrayCheck) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIntrayCheck parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtIntrayCheck) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
          
        /**
         * Produces a stream that validates events against this schema type while they are
         * consumed, rather than returning a parsed instance.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Holds only static methods, so the private constructor blocks instantiation.
         */
        private Factory() { } // No instance of this class allowed
    }
}
