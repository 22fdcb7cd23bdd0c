/*
 * Binds the schema's string type modeOfPaymentTYPE, which accepts only the values bankgiro,
 * postalgiro and manual, to Java. The nested Enum holds one object for each allowed value and
 * pairs each string with a number from 1 to 3. Its shared table maps in both directions: forString
 * looks up by string, forInt by number. The interface constants BANKGIRO, POSTALGIRO and MANUAL
 * are fetched from that table when the interface loads, and the INT_ constants copy the Enum
 * numbers. Factory turns Java objects or XML from various sources into instances, passing the
 * constant type to the library each time.
 */
package se.solvifen.xmlSchemas;

/**
 * An XML modeOfPaymentTYPE.
 *
 * This is an atomic string type restricted to the enumeration values below.
 */
public interface ModeOfPaymentTYPE extends org.apache.xmlbeans.XmlString
{
    /**
     * Set once, when the interface is initialised, from the schema type system found through this
     * interface's class loader. Every Factory method hands this object to the library, so creation
     * and parsing are checked against this one type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ModeOfPaymentTYPE.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("modeofpaymenttypec87ctype");
    
    /**
     * Gives the value as one of the shared Enum objects, which callers can compare with == or
     * switch on by intValue().
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Stores a value by passing one of the Enum objects rather than a raw string.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is looked up from the table by its exact string. A string missing from the
     * table, such as "cash", would make forString return null and leave the constant null.
     */
    static final Enum BANKGIRO = Enum.forString("bankgiro");
    static final Enum POSTALGIRO = Enum.forString("postalgiro");
    static final Enum MANUAL = Enum.forString("manual");
    /**
     * Copies of the Enum numbers at interface level. They are compile-time constants, so they can
     * be used directly as case labels: for example, case INT_MANUAL matches a value whose
     * intValue() is 3.
     */
    static final int INT_BANKGIRO = Enum.INT_BANKGIRO;
    static final int INT_POSTALGIRO = Enum.INT_POSTALGIRO;
    static final int INT_MANUAL = Enum.INT_MANUAL;
    
    /**
     * Enumeration value class for se.solvifen.xmlSchemas.ModeOfPaymentTYPE.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_BANKGIRO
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
         * Private, so the three objects in table are the only Enum instances that exist. This is
         * what makes == comparison between them reliable.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Each number must differ from the others, because forInt finds the entry by number.
         * Reusing 2 for two values would break the lookup for one of them.
         */
        static final int INT_BANKGIRO = 1;
        static final int INT_POSTALGIRO = 2;
        static final int INT_MANUAL = 3;
        
        /**
         * Built when the Enum class is first used, before forString or forInt can return anything.
         * Each entry pairs a string with its number, so forString("postalgiro") and forInt(2)
         * return the same object.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
            new Enum("bankgiro", INT_BANKGIRO),
            new Enum("postalgiro", INT_POSTALGIRO),
            new Enum("manual", INT_MANUAL),
            }
        );
        /**
         * Fixed so that serialized Enum objects stay readable as long as this class does not
         * change.
         */
        private static final long serialVersionUID = 1L;
        /**
         * After deserialization, replaces the new copy with the table's object for the same
         * number. Without this, a copy read back from a stream would not be == to the constant it
         * came from.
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
         * Builds a value directly from a Java object, such as the string "manual", by asking the
         * schema type rather than the context type loader.
         */
        public static se.solvifen.xmlSchemas.ModeOfPaymentTYPE newValue(java.lang.Object obj) {
          return (se.solvifen.xmlSchemas.ModeOfPaymentTYPE) type.newValue( obj ); }
        
        /**
         * Creates a fresh instance with default options, since null is passed in place of options.
         */
        public static se.solvifen.xmlSchemas.ModeOfPaymentTYPE newInstance() {
          return (se.solvifen.xmlSchemas.ModeOfPaymentTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static se.solvifen.xmlSchemas.ModeOfPaymentTYPE newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (se.solvifen.xmlSchemas.ModeOfPaymentTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static se.solvifen.xmlSchemas.ModeOfPaymentTYPE parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text into this type. Malformed input is reported as an XmlException rather
          // than as a null result.
          return (se.solvifen.xmlSchemas.ModeOfPaymentTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static se.solvifen.xmlSchemas.ModeOfPaymentTYPE parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (se.solvifen.xmlSchemas.ModeOfPaymentTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static se.solvifen.xmlSchemas.ModeOfPaymentTYPE parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the whole file. Failures to open or read it come as IOException, and
          // bad XML content as XmlException.
          return (se.solvifen.xmlSchemas.ModeOfPaymentTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static se.solvifen.xmlSchemas.ModeOfPaymentTYPE parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.ModeOfPaymentTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static se.solvifen.xmlSchemas.ModeOfPaymentTYPE parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the content at the URL before parsing, so network or access failures arrive as
          // IOException.
          return (se.solvifen.xmlSchemas.ModeOfPaymentTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static se.solvifen.xmlSchemas.ModeOfPaymentTYPE parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.ModeOfPaymentTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static se.solvifen.xmlSchemas.ModeOfPaymentTYPE parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a byte stream that the caller supplies and is responsible for.
          return (se.solvifen.xmlSchemas.ModeOfPaymentTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static se.solvifen.xmlSchemas.ModeOfPaymentTYPE parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.ModeOfPaymentTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static se.solvifen.xmlSchemas.ModeOfPaymentTYPE parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character-stream variant: the text is already decoded, so no byte encoding is detected
          // from the input.
          return (se.solvifen.xmlSchemas.ModeOfPaymentTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static se.solvifen.xmlSchemas.ModeOfPaymentTYPE parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.ModeOfPaymentTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static se.solvifen.xmlSchemas.ModeOfPaymentTYPE parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parses from a StAX reader positioned by the caller. Unlike the file and stream forms,
          // it declares no IOException.
          return (se.solvifen.xmlSchemas.ModeOfPaymentTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static se.solvifen.xmlSchemas.ModeOfPaymentTYPE parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (se.solvifen.xmlSchemas.ModeOfPaymentTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static se.solvifen.xmlSchemas.ModeOfPaymentTYPE parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the value from an existing DOM node instead of raw text.
          return (se.solvifen.xmlSchemas.ModeOfPaymentTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static se.solvifen.xmlSchemas.ModeOfPaymentTYPE parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (se.solvifen.xmlSchemas.ModeOfPaymentTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static se.solvifen.xmlSchemas.ModeOfPaymentTYPE parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the library's own XMLInputStream. Stream errors arrive as
          // XMLStreamException alongside XmlException.
          return (se.solvifen.xmlSchemas.ModeOfPaymentTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static se.solvifen.xmlSchemas.ModeOfPaymentTYPE parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (se.solvifen.xmlSchemas.ModeOfPaymentTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the given stream so that its events are validated against this type as they are
          // read, rather than building an instance.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
