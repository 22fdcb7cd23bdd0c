/*
 * XML Type:  CardPaymentServiceType2Code
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardPaymentServiceType2Code
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04;


/**
 * An XML CardPaymentServiceType2Code(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.04).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardPaymentServiceType2Code.
 */
public interface CardPaymentServiceType2Code extends org.apache.xmlbeans.XmlString
{
    /**
     * Resolved once, when the interface is first initialized, by looking up a handle in the
     * compiled schema type system found through this interface's own class loader. Every Factory
     * method below passes this object to the loader, so the instances it returns carry this schema
     * type and its restriction to the listed codes, not a plain string type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CardPaymentServiceType2Code.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.camt054v00104").resolveHandle("cardpaymentservicetype2codeeca9type");
    
    /**
     * Reads the element's current text as one of the Enum instances held in Enum.table. Callers
     * cast the result to Enum and can compare it with the constants below using ==, because each
     * code has exactly one instance.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Writes the text of the given enum value into this element. Passing one of the constants
     * below keeps the content within the code list.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is fetched from Enum.table through forString rather than constructed, so it is
     * the same object the table holds. Naming Enum here runs its static initializer, which builds
     * the table before the lookup happens. A misspelled code would still compile: forString
     * returns null for an unknown string, and the constant would then be null.
     */
    static final Enum AGGR = Enum.forString("AGGR");
    static final Enum DCCV = Enum.forString("DCCV");
    static final Enum GRTT = Enum.forString("GRTT");
    static final Enum INSP = Enum.forString("INSP");
    static final Enum LOYT = Enum.forString("LOYT");
    static final Enum NRES = Enum.forString("NRES");
    static final Enum PUCO = Enum.forString("PUCO");
    static final Enum RECP = Enum.forString("RECP");
    static final Enum SOAF = Enum.forString("SOAF");
    static final Enum UNAF = Enum.forString("UNAF");
    static final Enum VCAU = Enum.forString("VCAU");
    
    /**
     * These copy the Enum int codes onto the interface, so callers can switch on intValue()
     * without naming the nested class. Because they are compile-time constants they are legal case
     * labels. For example, an element holding AGGR yields intValue() 1, which matches case
     * INT_AGGR.
     */
    static final int INT_AGGR = Enum.INT_AGGR;
    static final int INT_DCCV = Enum.INT_DCCV;
    static final int INT_GRTT = Enum.INT_GRTT;
    static final int INT_INSP = Enum.INT_INSP;
    static final int INT_LOYT = Enum.INT_LOYT;
    static final int INT_NRES = Enum.INT_NRES;
    static final int INT_PUCO = Enum.INT_PUCO;
    static final int INT_RECP = Enum.INT_RECP;
    static final int INT_SOAF = Enum.INT_SOAF;
    static final int INT_UNAF = Enum.INT_UNAF;
    static final int INT_VCAU = Enum.INT_VCAU;
    
    /**
     * Enumeration value class for dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardPaymentServiceType2Code.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_AGGR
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
         * The constructor is private, so the only instances are the eleven created inside table.
         * That one-instance-per-code rule is what makes == comparison and the readResolve lookup
         * valid.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes run from 1 to 11 in the same order as the table entries, and forInt with a value
         * outside that range, such as 0 or 12, returns null. Renumbering changes what forInt and
         * every switch on these constants map to, and readResolve relies on the numbers staying
         * the same between the writer and the reader of a serialized value.
         */
        static final int INT_AGGR = 1;
        static final int INT_DCCV = 2;
        static final int INT_GRTT = 3;
        static final int INT_INSP = 4;
        static final int INT_LOYT = 5;
        static final int INT_NRES = 6;
        static final int INT_PUCO = 7;
        static final int INT_RECP = 8;
        static final int INT_SOAF = 9;
        static final int INT_UNAF = 10;
        static final int INT_VCAU = 11;
        
        /**
         * This is the shared lookup structure behind forString and forInt, keyed by both the code
         * string and its int. Adding a code means adding an INT_ constant here, an entry in this
         * array, and the matching Enum and int constants on the outer interface. If the array
         * entry is left out, forString returns null for that code. The trailing comma after the
         * last entry is legal Java.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("AGGR", INT_AGGR),
                new Enum("DCCV", INT_DCCV),
                new Enum("GRTT", INT_GRTT),
                new Enum("INSP", INT_INSP),
                new Enum("LOYT", INT_LOYT),
                new Enum("NRES", INT_NRES),
                new Enum("PUCO", INT_PUCO),
                new Enum("RECP", INT_RECP),
                new Enum("SOAF", INT_SOAF),
                new Enum("UNAF", INT_UNAF),
                new Enum("VCAU", INT_VCAU),
            }
        );
        /**
         * The value is fixed so the serialized form does not depend on a computed class
         * fingerprint. The readResolve method below then swaps each deserialized copy for the
         * canonical instance.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization builds a fresh Enum object, and returning the table entry with the same
         * int keeps one instance per code. For example, a stream holding DCCV yields a copy with
         * intValue() 2; forInt(2) returns the table's DCCV, and that object replaces the copy, so
         * a == DCCV still holds.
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
         * Converts an arbitrary Java value into an instance of this type through the SchemaType
         * itself, rather than through the context type loader that the other factory methods use.
         * The result is cast to this interface.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardPaymentServiceType2Code newValue(java.lang.Object obj) {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardPaymentServiceType2Code) type.newValue( obj ); }
        
        /**
         * Creates an empty, unattached instance that has no code yet, and null options means the
         * loader's defaults apply. Call set before relying on enumValue.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardPaymentServiceType2Code newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardPaymentServiceType2Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, but the caller's XmlOptions govern how the instance is
         * created.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardPaymentServiceType2Code newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardPaymentServiceType2Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardPaymentServiceType2Code parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as an XML document for this type with default options.
          // Malformed input is reported as XmlException, and the returned object is cast to this
          // interface.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardPaymentServiceType2Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Every parse overload comes in a pair: one form passes null options, and the other
         * forwards the caller's XmlOptions to the loader unchanged.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardPaymentServiceType2Code parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardPaymentServiceType2Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardPaymentServiceType2Code parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File input can throw IOException for read failures as well as XmlException for content
          // that does not parse.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardPaymentServiceType2Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardPaymentServiceType2Code parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardPaymentServiceType2Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * URL input reads the resource before parsing, so access failures surface as IOException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardPaymentServiceType2Code parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardPaymentServiceType2Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardPaymentServiceType2Code parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardPaymentServiceType2Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Byte-stream input; like the File and URL forms, it can throw both parse failures and I/O
         * failures.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardPaymentServiceType2Code parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardPaymentServiceType2Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardPaymentServiceType2Code parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardPaymentServiceType2Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Character-stream input, for XML that has already been decoded to text.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardPaymentServiceType2Code parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardPaymentServiceType2Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardPaymentServiceType2Code parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardPaymentServiceType2Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * StAX input: the reader already supplies XML events, so only XmlException is declared.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardPaymentServiceType2Code parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardPaymentServiceType2Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardPaymentServiceType2Code parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardPaymentServiceType2Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the instance from an existing DOM node instead of from text, so no IOException
         * can arise.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardPaymentServiceType2Code parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardPaymentServiceType2Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardPaymentServiceType2Code parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardPaymentServiceType2Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardPaymentServiceType2Code parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // These XMLInputStream overloads are marked deprecated. They follow the same
          // null-versus-caller-options pattern as the other parse methods.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardPaymentServiceType2Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardPaymentServiceType2Code parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardPaymentServiceType2Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the given stream so that the events read through it are checked against this
          // type as they are consumed, instead of being parsed into an object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The constructor is private, so Factory serves only as a holder for the static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
