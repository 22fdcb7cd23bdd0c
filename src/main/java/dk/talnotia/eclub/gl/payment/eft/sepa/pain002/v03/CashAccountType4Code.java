/*
 * XML Type:  CashAccountType4Code
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.002.001.03
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccountType4Code
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03;


/**
 * An XML CashAccountType4Code(@urn:iso:std:iso:20022:tech:xsd:pain.002.001.03).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccountType4Code.
 */
public interface CashAccountType4Code extends org.apache.xmlbeans.XmlString
{
    /**
     * Resolves the simple type for these codes once, when the interface is first initialized, from
     * the named type system visible to this interface's class loader. newValue below calls this
     * type object directly. The other factory methods pass it to the context loader as the
     * expected type. If the type system cannot be found, initialization fails before any constant
     * or factory can be used.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CashAccountType4Code.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.pain002v03").resolveHandle("cashaccounttype4codebebbtype");
    
    /**
     * Returns the current value as the shared enumeration object. The result can be cast to
     * CashAccountType4Code.Enum and compared with == against the constants below.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Stores the code held by the given enumeration object. For example, set(CACC) makes the
     * value's text CACC, and a later enumValue returns the CACC singleton.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is fetched by its string from Enum's table during interface initialization.
     * This works because calling Enum.forString first initializes Enum, and that builds the table
     * before the lookup runs. A string here that matches no table entry would leave its constant
     * null, because forString returns null on a miss.
     */
    static final Enum CASH = Enum.forString("CASH");
    static final Enum CHAR = Enum.forString("CHAR");
    static final Enum COMM = Enum.forString("COMM");
    static final Enum TAXE = Enum.forString("TAXE");
    static final Enum CISH = Enum.forString("CISH");
    static final Enum TRAS = Enum.forString("TRAS");
    static final Enum SACC = Enum.forString("SACC");
    static final Enum CACC = Enum.forString("CACC");
    static final Enum SVGS = Enum.forString("SVGS");
    static final Enum ONDP = Enum.forString("ONDP");
    static final Enum MGLD = Enum.forString("MGLD");
    static final Enum NREX = Enum.forString("NREX");
    static final Enum MOMA = Enum.forString("MOMA");
    static final Enum LOAN = Enum.forString("LOAN");
    static final Enum SLRY = Enum.forString("SLRY");
    /**
     * Last of the sixteen constants. Together they cover exactly the strings in the table, spelled
     * identically, so each one resolves to a non-null singleton.
     */
    static final Enum ODFT = Enum.forString("ODFT");
    
    /**
     * These aliases copy Enum's compile-time int constants, so they can serve as case labels. A
     * switch on enumValue().intValue() can then write case INT_SACC through the outer interface
     * without naming the nested class.
     */
    static final int INT_CASH = Enum.INT_CASH;
    static final int INT_CHAR = Enum.INT_CHAR;
    static final int INT_COMM = Enum.INT_COMM;
    static final int INT_TAXE = Enum.INT_TAXE;
    static final int INT_CISH = Enum.INT_CISH;
    static final int INT_TRAS = Enum.INT_TRAS;
    static final int INT_SACC = Enum.INT_SACC;
    static final int INT_CACC = Enum.INT_CACC;
    static final int INT_SVGS = Enum.INT_SVGS;
    static final int INT_ONDP = Enum.INT_ONDP;
    static final int INT_MGLD = Enum.INT_MGLD;
    static final int INT_NREX = Enum.INT_NREX;
    static final int INT_MOMA = Enum.INT_MOMA;
    static final int INT_LOAN = Enum.INT_LOAN;
    static final int INT_SLRY = Enum.INT_SLRY;
    /**
     * The alias list mirrors the sixteen codes, so any code added to Enum also needs an alias here
     * to be reachable through the outer interface.
     */
    static final int INT_ODFT = Enum.INT_ODFT;
    
    /**
     * Enumeration value class for dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccountType4Code.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_CASH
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
         * The constructor is private, so the only instances are the ones created in the table
         * below. The superclass keeps the string and the int that toString and intValue return.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * The int codes run from 1 to 16 in declaration order with no gaps. Traced through forInt,
         * forInt(1) gives CASH and forInt(16) gives ODFT, while 0 or 17 has no entry and yields
         * null.
         */
        static final int INT_CASH = 1;
        static final int INT_CHAR = 2;
        static final int INT_COMM = 3;
        static final int INT_TAXE = 4;
        static final int INT_CISH = 5;
        static final int INT_TRAS = 6;
        static final int INT_SACC = 7;
        static final int INT_CACC = 8;
        static final int INT_SVGS = 9;
        static final int INT_ONDP = 10;
        static final int INT_MGLD = 11;
        static final int INT_NREX = 12;
        static final int INT_MOMA = 13;
        static final int INT_LOAN = 14;
        static final int INT_SLRY = 15;
        /**
         * Each int must stay unique and match its table entry, because forInt and switch
         * statements rely on it to tell the codes apart.
         */
        static final int INT_ODFT = 16;
        
        /**
         * Built once during Enum's class initialization, using INT values that are already fixed
         * at compile time. The table holds every instance and answers both forString and forInt,
         * so the objects created here are the singletons that the outer constants end up referring
         * to. For example, forString("SACC") and forInt(7) return the same object.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("CASH", INT_CASH),
                new Enum("CHAR", INT_CHAR),
                new Enum("COMM", INT_COMM),
                new Enum("TAXE", INT_TAXE),
                new Enum("CISH", INT_CISH),
                new Enum("TRAS", INT_TRAS),
                new Enum("SACC", INT_SACC),
                new Enum("CACC", INT_CACC),
                new Enum("SVGS", INT_SVGS),
                new Enum("ONDP", INT_ONDP),
                new Enum("MGLD", INT_MGLD),
                new Enum("NREX", INT_NREX),
                new Enum("MOMA", INT_MOMA),
                new Enum("LOAN", INT_LOAN),
                new Enum("SLRY", INT_SLRY),
                new Enum("ODFT", INT_ODFT),
            }
        );
        /**
         * Fixed serial version for Enum's serialized form. Changing it makes previously written
         * Enum objects fail to deserialize.
         */
        private static final long serialVersionUID = 1L;
        /**
         * During deserialization, the object just read is replaced by the table's instance for the
         * same int, so == comparisons against the constants still hold. A serialized SACC comes
         * back as forInt(7), the SACC singleton itself.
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
         * Builds a value of this simple type from a plain Java object, such as a String holding
         * one of the sixteen codes. It asks the schema type directly rather than going through the
         * context loader.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccountType4Code newValue(java.lang.Object obj) {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccountType4Code) type.newValue( obj ); }
        
        /**
         * Creates an empty value through the context loader with default options. It holds no code
         * until set or a setter supplies one of the constants.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccountType4Code newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccountType4Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Empty-value creation with caller options passed to the loader.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccountType4Code newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccountType4Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccountType4Code parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text whose content is expected to be a value of this code type, then casts
          // the result. Text that cannot be parsed ends in XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccountType4Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccountType4Code parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String parse with caller options. A null options argument matches the one-argument
          // form.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccountType4Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccountType4Code parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and parses it as this type. Access problems throw IOException and bad
          // content throws XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccountType4Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccountType4Code parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with caller options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccountType4Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccountType4Code parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the URL's content and parses it, reporting transport or access failures as
          // IOException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccountType4Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccountType4Code parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with caller options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccountType4Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccountType4Code parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a byte stream with default options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccountType4Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccountType4Code parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream parse with caller options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccountType4Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccountType4Code parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a Reader, which supplies already-decoded characters.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccountType4Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccountType4Code parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse with caller options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccountType4Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccountType4Code parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the value from StAX events. Only XmlException is declared, so read failures
          // surface as that exception.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccountType4Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccountType4Code parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX parse with caller options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccountType4Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccountType4Code parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Converts a DOM node to this type instead of parsing serialized text.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccountType4Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccountType4Code parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM conversion with caller options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccountType4Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccountType4Code parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses through the deprecated XmlBeans XMLInputStream, while the XMLStreamReader
          // overloads use the standard StAX interface.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccountType4Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccountType4Code parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated stream parse with caller options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccountType4Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapped stream whose events are checked against this code type, rather than
          // a parsed value.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor prevents instances, because Factory only carries static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
