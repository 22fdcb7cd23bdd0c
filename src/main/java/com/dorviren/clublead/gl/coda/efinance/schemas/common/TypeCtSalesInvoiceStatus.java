/*
 * Binds one schema simple type whose value is limited to ten fixed strings, and lets Java code
 * create, parse and check XML values of that type as well as use its values as constants. The
 * schema type handle is looked up once, when the interface is first initialized, and every Factory
 * method passes it to an XMLBeans loader so that results are typed against it. The nested Enum
 * class owns the single canonical object for each string, indexed both by its text and by an int
 * from 1 to 10. The interface-level constants are read out of that table, which is fully built by
 * then because the first forString call initializes Enum, and its table with it, before the call
 * returns.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;

/**
 * A value of this interface holds one of the Enum objects declared below; enumValue returns it and
 * set replaces it, both typed as the shared base enum class.
 */
public interface TypeCtSalesInvoiceStatus extends TypeBaseEnum
{
    /**
     * Resolved from a named type system through this interface's own class loader, so the type
     * system is looked for beside these classes; the lookup runs once, during interface
     * initialization, and every Factory method below reuses the result.
     */
    public static final SchemaType type = (SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtSalesInvoiceStatus.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectsalesinvoicestatusb3bftype");

    /**
     * Gets the enum value
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    /**
     * Sets the enum value
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * Each constant is fetched by its text from Enum.table, so it is the very object that
     * forString returns for that string and can be compared with ==. If a string here did not
     * appear in the table, forString would return null and so would the constant.
     */
    static final Enum SALESINV_NOTYETINV = Enum.forString("salesinv_notyetinv");
    static final Enum SALESINV_PARTINV = Enum.forString("salesinv_partinv");
    static final Enum SALESINV_AWAITAUTH = Enum.forString("salesinv_awaitauth");
    static final Enum SALESINV_AWAITPREV = Enum.forString("salesinv_awaitprev");
    static final Enum SALESINV_FULLYINV = Enum.forString("salesinv_fullyinv");
    /**
     * The five reserved strings are ordinary entries in the table, so forString and forInt accept
     * them exactly like the first five values.
     */
    static final Enum SALESINV_RESERVED_1 = Enum.forString("salesinv_reserved1");
    static final Enum SALESINV_RESERVED_2 = Enum.forString("salesinv_reserved2");
    static final Enum SALESINV_RESERVED_3 = Enum.forString("salesinv_reserved3");
    static final Enum SALESINV_RESERVED_4 = Enum.forString("salesinv_reserved4");
    static final Enum SALESINV_RESERVED_5 = Enum.forString("salesinv_reserved5");

    /**
     * These copy compile-time int constants from Enum, so the compiler inlines them into callers
     * and they can label switch cases on intValue(). Renumbering one without recompiling a caller
     * leaves that caller using the old number.
     */
    static final int INT_SALESINV_NOTYETINV = Enum.INT_SALESINV_NOTYETINV;
    static final int INT_SALESINV_PARTINV = Enum.INT_SALESINV_PARTINV;
    static final int INT_SALESINV_AWAITAUTH = Enum.INT_SALESINV_AWAITAUTH;
    static final int INT_SALESINV_AWAITPREV = Enum.INT_SALESINV_AWAITPREV;
    static final int INT_SALESINV_FULLYINV = Enum.INT_SALESINV_FULLYINV;
    static final int INT_SALESINV_RESERVED_1 = Enum.INT_SALESINV_RESERVED_1;
    static final int INT_SALESINV_RESERVED_2 = Enum.INT_SALESINV_RESERVED_2;
    static final int INT_SALESINV_RESERVED_3 = Enum.INT_SALESINV_RESERVED_3;
    static final int INT_SALESINV_RESERVED_4 = Enum.INT_SALESINV_RESERVED_4;
    static final int INT_SALESINV_RESERVED_5 = Enum.INT_SALESINV_RESERVED_5;

    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSalesInvoiceStatus.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_SALESINV_NOTYETINV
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
         * Private, so the ten objects built for table are the only ones code can create;
         * deserialized copies are swapped out by readResolve, which is why == can stand in for
         * equals.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }

        /**
         * The numbers run from 1 to 10 in table order. A number with no entry, such as 0 or 11,
         * makes forInt return null.
         */
        static final int INT_SALESINV_NOTYETINV = 1;
        static final int INT_SALESINV_PARTINV = 2;
        static final int INT_SALESINV_AWAITAUTH = 3;
        static final int INT_SALESINV_AWAITPREV = 4;
        static final int INT_SALESINV_FULLYINV = 5;
        static final int INT_SALESINV_RESERVED_1 = 6;
        static final int INT_SALESINV_RESERVED_2 = 7;
        static final int INT_SALESINV_RESERVED_3 = 8;
        static final int INT_SALESINV_RESERVED_4 = 9;
        static final int INT_SALESINV_RESERVED_5 = 10;

        /**
         * One array feeds both lookups: forString matches the first field and forInt the second.
         * Adding a value means adding an entry here and a matching constant above, with a string
         * and an int that no other entry uses, so that each lookup has one answer. The comma after
         * the last entry is legal Java and adds no element.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("salesinv_notyetinv", INT_SALESINV_NOTYETINV),
                new Enum("salesinv_partinv", INT_SALESINV_PARTINV),
                new Enum("salesinv_awaitauth", INT_SALESINV_AWAITAUTH),
                new Enum("salesinv_awaitprev", INT_SALESINV_AWAITPREV),
                new Enum("salesinv_fullyinv", INT_SALESINV_FULLYINV),
                new Enum("salesinv_reserved1", INT_SALESINV_RESERVED_1),
                new Enum("salesinv_reserved2", INT_SALESINV_RESERVED_2),
                new Enum("salesinv_reserved3", INT_SALESINV_RESERVED_3),
                new Enum("salesinv_reserved4", INT_SALESINV_RESERVED_4),
                new Enum("salesinv_reserved5", INT_SALESINV_RESERVED_5),
            }
        );
        /**
         * A fixed serial version keeps the serialized form of this class from changing when
         * members are added.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization builds a new object. Replacing it with the table entry that has the same
         * int keeps one object per value, so == still works on values read back from a stream; a
         * stream holding int 5 resolves to SALESINV_FULLYINV.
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
         * Converts a plain Java object by asking the schema type itself, not a loader, and casts
         * the result to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSalesInvoiceStatus newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSalesInvoiceStatus) type.newValue( obj ); }

        /**
         * Both newInstance forms ask the context type loader for a new instance of type; this form
         * passes null, which leaves every option at its default.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSalesInvoiceStatus newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSalesInvoiceStatus) XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSalesInvoiceStatus newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSalesInvoiceStatus) XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSalesInvoiceStatus parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Every parse overload follows this pattern: the source goes to the context type loader
          // with type as the expected type, and the one-argument form passes null options. Input
          // that cannot be parsed is reported as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSalesInvoiceStatus) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSalesInvoiceStatus parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSalesInvoiceStatus) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSalesInvoiceStatus parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File input also declares IOException, because opening or reading the file can fail
          // before any XML is seen.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSalesInvoiceStatus) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSalesInvoiceStatus parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSalesInvoiceStatus) XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        /**
         * The URL forms read the document from the given address, so they too declare IOException
         * as well as XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSalesInvoiceStatus parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSalesInvoiceStatus) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSalesInvoiceStatus parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSalesInvoiceStatus) XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        /**
         * The stream forms read raw bytes, and the Reader forms below read characters; both
         * declare IOException for read failures.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSalesInvoiceStatus parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSalesInvoiceStatus) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSalesInvoiceStatus parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSalesInvoiceStatus) XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSalesInvoiceStatus parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSalesInvoiceStatus) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSalesInvoiceStatus parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSalesInvoiceStatus) XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        /**
         * The StAX reader is already open and positioned by the caller, and these forms declare
         * only XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSalesInvoiceStatus parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSalesInvoiceStatus) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSalesInvoiceStatus parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSalesInvoiceStatus) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        /**
         * Parses an existing DOM node instead of text, so no IOException is declared.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSalesInvoiceStatus parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSalesInvoiceStatus) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSalesInvoiceStatus parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSalesInvoiceStatus) XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        /**
         * These take the XMLBeans stream type and may also throw its own XMLStreamException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSalesInvoiceStatus parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSalesInvoiceStatus) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSalesInvoiceStatus parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSalesInvoiceStatus) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        /**
         * Wraps xis in a stream that checks its events against type as they pass through, instead
         * of building an object; the one-argument form passes null options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        private Factory() { } // No instance of this class allowed
    }
}
