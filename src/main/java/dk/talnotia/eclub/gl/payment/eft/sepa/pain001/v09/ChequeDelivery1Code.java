/*
 * XML Type:  ChequeDelivery1Code
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.001.001.09
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChequeDelivery1Code
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09;


/**
 * An XML ChequeDelivery1Code(@urn:iso:std:iso:20022:tech:xsd:pain.001.001.09).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChequeDelivery1Code.
 */
public interface ChequeDelivery1Code extends org.apache.xmlbeans.XmlString
{
    /**
     * Resolved once, when the interface is initialized, from the compiled type system named by the
     * string, using this interface's own class loader. Every Factory method below passes this
     * handle to the loader, so created or parsed values come back typed as this string restriction
     * rather than as a plain XmlString.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ChequeDelivery1Code.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.pain001v09").resolveHandle("chequedelivery1codedf18type");
    
    /**
     * Reads the current text and returns the matching constant from Enum.table. A caller can then
     * compare the result with == against MLDB and the other constants, or switch on its
     * intValue().
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Writes the text of the given constant as this value, so passing CRCD stores the string
     * "CRCD".
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is fetched from Enum.table by its text rather than built here, so
     * ChequeDelivery1Code.MLDB and Enum.forString("MLDB") are the same object. The strings must
     * match the table entries exactly, because forString returns null for any other text and the
     * constant would then be null.
     */
    static final Enum MLDB = Enum.forString("MLDB");
    static final Enum MLCD = Enum.forString("MLCD");
    static final Enum MLFA = Enum.forString("MLFA");
    static final Enum CRDB = Enum.forString("CRDB");
    static final Enum CRCD = Enum.forString("CRCD");
    static final Enum CRFA = Enum.forString("CRFA");
    static final Enum PUDB = Enum.forString("PUDB");
    static final Enum PUCD = Enum.forString("PUCD");
    static final Enum PUFA = Enum.forString("PUFA");
    static final Enum RGDB = Enum.forString("RGDB");
    static final Enum RGCD = Enum.forString("RGCD");
    static final Enum RGFA = Enum.forString("RGFA");
    
    /**
     * Copies of the nested class's int codes, so switch statements on enumValue().intValue() can
     * write ChequeDelivery1Code.INT_MLDB without naming Enum. Being compile-time constants, they
     * are inlined into the code that uses them.
     */
    static final int INT_MLDB = Enum.INT_MLDB;
    static final int INT_MLCD = Enum.INT_MLCD;
    static final int INT_MLFA = Enum.INT_MLFA;
    static final int INT_CRDB = Enum.INT_CRDB;
    static final int INT_CRCD = Enum.INT_CRCD;
    static final int INT_CRFA = Enum.INT_CRFA;
    static final int INT_PUDB = Enum.INT_PUDB;
    static final int INT_PUCD = Enum.INT_PUCD;
    static final int INT_PUFA = Enum.INT_PUFA;
    static final int INT_RGDB = Enum.INT_RGDB;
    static final int INT_RGCD = Enum.INT_RGCD;
    static final int INT_RGFA = Enum.INT_RGFA;
    
    /**
     * Enumeration value class for dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChequeDelivery1Code.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_MLDB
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
         * Only this class can create instances, and it creates exactly the twelve held in table.
         * That closed set is what makes == a reliable way to compare two values.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * The int codes run from 1 to 12 in the same order as the strings are listed. Each must be
         * distinct, because forInt maps an int back to a single instance: forInt(4) gives the CRDB
         * entry, while forInt(0) or forInt(13) gives null.
         */
        static final int INT_MLDB = 1;
        static final int INT_MLCD = 2;
        static final int INT_MLFA = 3;
        static final int INT_CRDB = 4;
        static final int INT_CRCD = 5;
        static final int INT_CRFA = 6;
        static final int INT_PUDB = 7;
        static final int INT_PUCD = 8;
        static final int INT_PUFA = 9;
        static final int INT_RGDB = 10;
        static final int INT_RGCD = 11;
        static final int INT_RGFA = 12;
        
        /**
         * The shared lookup behind both forString and forInt, built once when Enum is initialized;
         * it owns the only instances of the class. Adding a code takes three matching edits: an
         * int constant, an entry in this array, and the pair of constants in the outer interface.
         * The trailing comma after the last entry is legal Java.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("MLDB", INT_MLDB),
                new Enum("MLCD", INT_MLCD),
                new Enum("MLFA", INT_MLFA),
                new Enum("CRDB", INT_CRDB),
                new Enum("CRCD", INT_CRCD),
                new Enum("CRFA", INT_CRFA),
                new Enum("PUDB", INT_PUDB),
                new Enum("PUCD", INT_PUCD),
                new Enum("PUFA", INT_PUFA),
                new Enum("RGDB", INT_RGDB),
                new Enum("RGCD", INT_RGCD),
                new Enum("RGFA", INT_RGFA),
            }
        );
        /**
         * A fixed serial version, so values written by serialization keep reading back as long as
         * the class stays compatible.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization would otherwise produce a fresh object. This method swaps it for the
         * table instance with the same int code, so a value read back with intValue() 12 becomes
         * the RGFA singleton and == comparisons keep working.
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
         * Converts a plain Java value into an instance of this type through the schema type's own
         * newValue, then casts the result. Which kinds of object are accepted is decided inside
         * XMLBeans, not here.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChequeDelivery1Code newValue(java.lang.Object obj) {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChequeDelivery1Code) type.newValue( obj ); }
        
        /**
         * Creates an instance that holds no text yet, with default options. It goes through the
         * type loader tied to the current thread's context class loader.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChequeDelivery1Code newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChequeDelivery1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChequeDelivery1Code newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Same as the no-argument form, but the given options steer how the instance is created.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChequeDelivery1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChequeDelivery1Code parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a complete XML text as this type; the null argument selects default options.
          // Malformed input is reported as an XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChequeDelivery1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChequeDelivery1Code parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Passing options instead of null lets the caller adjust parsing, for example by
          // collecting errors through an error listener.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChequeDelivery1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChequeDelivery1Code parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from a file. I/O failures surface as IOException, and parse
          // failures as XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChequeDelivery1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChequeDelivery1Code parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChequeDelivery1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChequeDelivery1Code parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes a URL, so the loader opens and reads the resource itself.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChequeDelivery1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChequeDelivery1Code parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChequeDelivery1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChequeDelivery1Code parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads from a byte stream, leaving the character decoding to the XML parser.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChequeDelivery1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChequeDelivery1Code parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChequeDelivery1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChequeDelivery1Code parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads from a character stream, where the Reader has already done the decoding.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChequeDelivery1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChequeDelivery1Code parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChequeDelivery1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChequeDelivery1Code parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the value from a StAX reader, so input that is already being streamed can be
          // handed over without turning it back into text.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChequeDelivery1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChequeDelivery1Code parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChequeDelivery1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChequeDelivery1Code parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the value from an existing DOM node rather than from XML text.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChequeDelivery1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChequeDelivery1Code parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChequeDelivery1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChequeDelivery1Code parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes the XMLBeans XMLInputStream API, which is marked deprecated; new callers can use
          // the XMLStreamReader form above instead.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChequeDelivery1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChequeDelivery1Code parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChequeDelivery1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps an XMLInputStream so that events are checked against this type as they are read.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor keeps Factory a holder for static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
