/*
 * Binds a schema string enumeration of fourteen currency-view codes to Java, so XML text can
 * become fixed singleton values and back again. Each code exists in three forms: a string row in
 * the nested Enum's lookup table, a singleton Enum constant fetched from that table by its string,
 * and a plain int that mirrors the Enum's int for use in switch statements. The Factory builds or
 * parses instances of this type from strings, files, URLs, byte streams, readers, StAX readers,
 * DOM nodes and XMLBeans streams. Every one of those calls passes the schema type held in `type`
 * to XMLBeans, and `type` is resolved once when the interface is initialised.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * Instances carry one of the Enum values below, read through enumValue and written through set;
 * the members inherited from TypeBaseEnum are not declared here.
 */
public interface TypeCtBlrCurrView extends TypeBaseEnum
{
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView.
     * These enumeration values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_CURR_USE_CURRENT_CURRENCY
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
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView.Enum forString(java.lang.String s)
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView.Enum)table.forString(s); }
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView.Enum forInt(int i)
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView.Enum)table.forInt(i); }

        /**
         * Private, so the only instances are the fourteen built inside the table initialiser. The
         * superclass keeps the string and int that toString and intValue return, and because no
         * other instances can exist, == is a valid way to compare two values.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }

        /**
         * Ints run from 1 to 14 with no gaps, in the same order as the table rows. Each must be
         * unique, because forInt maps an int back to exactly one Enum. They must also stay
         * identical to the public INT_ constants on the interface, since callers switch on those
         * against intValue().
         */
        static final int INT_CURR_USE_CURRENT_CURRENCY = 1;
        static final int INT_CURR_EL_1 = 2;
        static final int INT_CURR_EL_2 = 3;
        static final int INT_CURR_EL_3 = 4;
        static final int INT_CURR_EL_4 = 5;
        static final int INT_CURR_EL_5 = 6;
        static final int INT_CURR_EL_6 = 7;
        static final int INT_CURR_EL_7 = 8;
        static final int INT_CURR_EL_8 = 9;
        static final int INT_CURR_HOME = 10;
        static final int INT_CURR_DUAL = 11;
        static final int INT_CURR_ITEMCOUNT = 12;
        static final int INT_CURR_RULING = 13;
        static final int INT_CURR_ACCOUNT = 14;

        /**
         * Lookup table shared by forString and forInt. For example, forString("curr_home") and
         * forInt(10) return the same instance. An unknown string such as "curr_el9", or an int
         * such as 0 or 15, yields null. Adding a code means adding a row here, a private int
         * above, and a matching Enum constant and public int on the interface.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView.Enum[]
            {
                new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView.Enum("curr_use_current_currency", INT_CURR_USE_CURRENT_CURRENCY),
                new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView.Enum("curr_el1", INT_CURR_EL_1),
                new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView.Enum("curr_el2", INT_CURR_EL_2),
                new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView.Enum("curr_el3", INT_CURR_EL_3),
                new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView.Enum("curr_el4", INT_CURR_EL_4),
                new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView.Enum("curr_el5", INT_CURR_EL_5),
                new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView.Enum("curr_el6", INT_CURR_EL_6),
                new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView.Enum("curr_el7", INT_CURR_EL_7),
                new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView.Enum("curr_el8", INT_CURR_EL_8),
                new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView.Enum("curr_home", INT_CURR_HOME),
                new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView.Enum("curr_dual", INT_CURR_DUAL),
                new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView.Enum("curr_itemcount", INT_CURR_ITEMCOUNT),
                new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView.Enum("curr_ruling", INT_CURR_RULING),
                new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView.Enum("curr_account", INT_CURR_ACCOUNT),
            }
        );
        /**
         * Fixed serial version; changing it would make values serialised under the old number fail
         * to deserialise.
         */
        private static final long serialVersionUID = 1L;
        /**
         * On deserialisation, replaces the freshly read copy with the table's singleton that has
         * the same int, so == still holds for values read back from a stream.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }

    /**
     * Each constant is looked up by its exact string, which first initialises Enum and its table.
     * Lookup returns null for an unmatched string, so each string here must equal its table row
     * character for character, or the constant is silently null.
     */
    public static final com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView.Enum CURR_USE_CURRENT_CURRENCY = Enum.forString("curr_use_current_currency");
    public static final com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView.Enum CURR_EL_1 = Enum.forString("curr_el1");
    public static final com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView.Enum CURR_EL_2 = Enum.forString("curr_el2");
    public static final com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView.Enum CURR_EL_3 = Enum.forString("curr_el3");
    public static final com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView.Enum CURR_EL_4 = Enum.forString("curr_el4");
    public static final com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView.Enum CURR_EL_5 = Enum.forString("curr_el5");
    public static final com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView.Enum CURR_EL_6 = Enum.forString("curr_el6");
    public static final com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView.Enum CURR_EL_7 = Enum.forString("curr_el7");
    public static final com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView.Enum CURR_EL_8 = Enum.forString("curr_el8");
    public static final com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView.Enum CURR_HOME = Enum.forString("curr_home");
    public static final com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView.Enum CURR_DUAL = Enum.forString("curr_dual");
    public static final com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView.Enum CURR_ITEMCOUNT = Enum.forString("curr_itemcount");
    public static final com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView.Enum CURR_RULING = Enum.forString("curr_ruling");
    public static final com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView.Enum CURR_ACCOUNT = Enum.forString("curr_account");

    /**
     * Public copies of Enum's ints for switch cases; for example, case INT_CURR_HOME matches a
     * value whose intValue() is 10. They must match the private ints inside Enum one for one.
     */
    public static final int INT_CURR_USE_CURRENT_CURRENCY = 1;
    public static final int INT_CURR_EL_1 = 2;
    public static final int INT_CURR_EL_2 = 3;
    public static final int INT_CURR_EL_3 = 4;
    public static final int INT_CURR_EL_4 = 5;
    public static final int INT_CURR_EL_5 = 6;
    public static final int INT_CURR_EL_6 = 7;
    public static final int INT_CURR_EL_7 = 8;
    public static final int INT_CURR_EL_8 = 9;
    public static final int INT_CURR_HOME = 10;
    public static final int INT_CURR_DUAL = 11;
    public static final int INT_CURR_ITEMCOUNT = 12;
    public static final int INT_CURR_RULING = 13;
    public static final int INT_CURR_ACCOUNT = 14;

    /**
     * Gets the enumeration value
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    /**
     * Sets the enumeration value
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase enumElement);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Converts a plain Java object into an instance using the schema type itself rather than a
         * type loader; XMLBeans decides which objects it accepts, and it does so for this type
         * only.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView) type.newValue( obj ); }

        /**
         * Creates an instance with no options through the context type loader, which XMLBeans
         * binds to the calling thread's context class loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        /**
         * The same as the no-argument form, but it forwards the caller's options; the no-argument
         * form is this call with null options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as an XML document of this type; malformed XML raises
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        /**
         * Every parse pair below follows this pattern: the one-argument form passes null options,
         * and the two-argument form passes the caller's options through unchanged.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from the file, so read failures surface as IOException as well as
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        /**
         * Fetches the document from the URL, so failures in opening or reading it surface as
         * IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        /**
         * Takes raw bytes, leaving character decoding to the XML parser rather than the caller.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        /**
         * Takes characters that the Reader has already decoded.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        /**
         * Reads from a StAX reader that the caller supplies and positions; only XmlException is
         * declared here.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        /**
         * Builds the instance from an existing DOM node instead of parsing text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        /**
         * Accepts XMLBeans' own XMLInputStream type, which adds that library's XMLStreamException
         * to the declared failures.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBlrCurrView) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        /**
         * Returns no instance. Instead it wraps xis so that the events it yields are checked
         * against this type as the caller reads them.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        /**
         * Keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }

    /**
     * Resolved during interface initialisation: it finds a named type system through this
     * interface's class loader, then resolves this type's handle within it. Every Factory method
     * passes this value on. If the lookup throws, the interface fails to initialise, and neither
     * the Enum constants nor the Factory methods can be used.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtBlrCurrView.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectblrcurrviewedc3type");
}
