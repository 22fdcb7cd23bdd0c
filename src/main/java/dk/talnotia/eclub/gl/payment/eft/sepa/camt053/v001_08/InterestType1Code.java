/*
 * XML Type:  InterestType1Code
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.08
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestType1Code
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08;


/**
 * An XML InterestType1Code(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.08).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestType1Code.
 */
public interface InterestType1Code extends org.apache.xmlbeans.XmlString
{
    /**
     * Uses the same kind of lookup as the other types in this package, through this interface's
     * class loader at initialization. newValue and every parse and newInstance method below depend
     * on this SchemaType.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(InterestType1Code.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.camt053v00108").resolveHandle("interesttype1code81datype");
    
    /**
     * Returns the current text as one of the Enum singletons declared below. Callers can therefore
     * compare the result with == or switch on its intValue() instead of comparing strings.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Stores the string of the given enum as this value's text; passing INDY writes the text
     * "INDY".
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Taken from the Enum table rather than constructed here, so it is the same object that
     * forString("INDY") and forInt(1) return, and == comparisons against it hold.
     */
    static final Enum INDY = Enum.forString("INDY");
    /**
     * Taken from the same table, so it is the object that forString("OVRN") and forInt(2) return.
     */
    static final Enum OVRN = Enum.forString("OVRN");
    
    /**
     * Interface-level copy of the nested code. Because it is a compile-time constant, it can serve
     * as a case label in a switch on enumValue().intValue().
     */
    static final int INT_INDY = Enum.INT_INDY;
    /**
     * Refers to the nested constant, so the number stays in step with Enum. Code compiled against
     * an earlier value keeps the inlined old number until it is recompiled.
     */
    static final int INT_OVRN = Enum.INT_OVRN;
    
    /**
     * Enumeration value class for dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestType1Code.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_INDY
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
         * Private, and called only from the table below, so exactly two instances are created
         * here. That is what makes == a valid way to compare these values.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * The integer codes start at 1 and are registered together with their strings in the
         * table. forInt looks values up by these numbers, so an unlisted number such as 0 or 3
         * gives null.
         */
        static final int INT_INDY = 1;
        /**
         * Code 2 belongs to OVRN. A new code added here must also be added to the table, or forInt
         * will not find it.
         */
        static final int INT_OVRN = 2;
        
        /**
         * Holds the two singletons and serves both forString and forInt. String lookup is exact,
         * so "indy" in lower case, or an empty or unknown string, finds nothing and returns null.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("INDY", INT_INDY),
                new Enum("OVRN", INT_OVRN),
            }
        );
        /**
         * A fixed version id, so a serialized Enum can still be read back after the class is
         * rebuilt, as long as its serialized form is unchanged.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization alone would produce a new object distinct from INDY or OVRN. Mapping
         * through forInt(intValue()) swaps it for the matching singleton, so a stream holding code
         * 2 resolves to OVRN and == checks stay true.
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
         * Builds a value of this type from a plain Java object, such as the string "OVRN" or one
         * of the Enum constants. The schema type does the conversion, so no XML text is parsed.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestType1Code newValue(java.lang.Object obj) {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestType1Code) type.newValue( obj ); }
        
        /**
         * Creates an empty instance with no text. Give it a code through set before reading
         * enumValue back.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestType1Code newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestType1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * The empty-instance form with caller-supplied options. Null behaves like the overload
         * above.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestType1Code newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestType1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestType1Code parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML whose content carries the code text. Malformed input raises XmlException. A
          // code other than INDY or OVRN is not rejected during parsing; it is reported only when
          // validate() runs on the result.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestType1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestType1Code parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The string parse with caller-supplied options. Null matches the single-argument form.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestType1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestType1Code parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file. Read failures surface as IOException, separate from XmlException for
          // text that is not well-formed.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestType1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestType1Code parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The file parse with caller-supplied options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestType1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestType1Code parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the URL content first, so failures while fetching it are reported as
          // IOException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestType1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestType1Code parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestType1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestType1Code parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads raw bytes and leaves encoding detection to the XML parser.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestType1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestType1Code parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestType1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestType1Code parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader supplies characters that are already decoded, so the declared encoding does
          // not affect decoding.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestType1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestType1Code parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestType1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestType1Code parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the value from the StAX reader's events, starting where the caller has left the
          // reader.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestType1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestType1Code parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestType1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestType1Code parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Loads from a DOM node, so no I/O happens and only XmlException is possible.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestType1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestType1Code parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestType1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestType1Code parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Accepts the library's older streaming input type and follows the same typed parse
          // path.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestType1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestType1Code parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestType1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so that events are checked against this enumeration type as they are
          // read, instead of returning a parsed value.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor leaves the static methods as the only entry point to this final
         * class.
         */
        private Factory() { } // No instance of this class allowed
    }
}
