/*
 * XML Type:  UnitOfMeasure1Code
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.UnitOfMeasure1Code
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04;


/**
 * An XML UnitOfMeasure1Code(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.04).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.UnitOfMeasure1Code.
 */
public interface UnitOfMeasure1Code extends org.apache.xmlbeans.XmlString
{
    /**
     * Resolved once, when the interface is first initialized, from the compiled type system that
     * this interface's class loader finds under the given name. Every Factory method passes this
     * handle on, so all parsed or created values are bound to this one schema type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(UnitOfMeasure1Code.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.camt053v00104").resolveHandle("unitofmeasure1code5943type");
    
    /**
     * Gives the current text value as one of the shared enumeration objects in Enum.table. The
     * result can therefore be compared with the constants below using ==, or switched on through
     * intValue().
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Replaces the element's text with the string that the given enumeration value carries, for
     * example "KILO" for KILO.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is looked up through Enum.forString, not built anew, so it is the same object
     * that Enum.table holds. That is why == comparison works against values from enumValue().
     * Evaluating the first constant initializes Enum and builds its table before any lookup runs.
     */
    static final Enum PIEC = Enum.forString("PIEC");
    static final Enum TONS = Enum.forString("TONS");
    static final Enum FOOT = Enum.forString("FOOT");
    static final Enum GBGA = Enum.forString("GBGA");
    static final Enum USGA = Enum.forString("USGA");
    static final Enum GRAM = Enum.forString("GRAM");
    static final Enum INCH = Enum.forString("INCH");
    static final Enum KILO = Enum.forString("KILO");
    static final Enum PUND = Enum.forString("PUND");
    static final Enum METR = Enum.forString("METR");
    static final Enum CMET = Enum.forString("CMET");
    static final Enum MMET = Enum.forString("MMET");
    static final Enum LITR = Enum.forString("LITR");
    static final Enum CELI = Enum.forString("CELI");
    static final Enum MILI = Enum.forString("MILI");
    static final Enum GBOU = Enum.forString("GBOU");
    static final Enum USOU = Enum.forString("USOU");
    static final Enum GBQA = Enum.forString("GBQA");
    static final Enum USQA = Enum.forString("USQA");
    static final Enum GBPI = Enum.forString("GBPI");
    static final Enum USPI = Enum.forString("USPI");
    static final Enum MILE = Enum.forString("MILE");
    static final Enum KMET = Enum.forString("KMET");
    static final Enum YARD = Enum.forString("YARD");
    static final Enum SQKI = Enum.forString("SQKI");
    static final Enum HECT = Enum.forString("HECT");
    static final Enum ARES = Enum.forString("ARES");
    static final Enum SMET = Enum.forString("SMET");
    static final Enum SCMT = Enum.forString("SCMT");
    static final Enum SMIL = Enum.forString("SMIL");
    static final Enum SQMI = Enum.forString("SQMI");
    static final Enum SQYA = Enum.forString("SQYA");
    static final Enum SQFO = Enum.forString("SQFO");
    static final Enum SQIN = Enum.forString("SQIN");
    static final Enum ACRE = Enum.forString("ACRE");
    
    /**
     * These copy Enum's codes and are initialized from constant expressions, so they are
     * compile-time constants. They can be used directly as case labels, for example case
     * UnitOfMeasure1Code.INT_KILO, without going through Enum.
     */
    static final int INT_PIEC = Enum.INT_PIEC;
    static final int INT_TONS = Enum.INT_TONS;
    static final int INT_FOOT = Enum.INT_FOOT;
    static final int INT_GBGA = Enum.INT_GBGA;
    static final int INT_USGA = Enum.INT_USGA;
    static final int INT_GRAM = Enum.INT_GRAM;
    static final int INT_INCH = Enum.INT_INCH;
    static final int INT_KILO = Enum.INT_KILO;
    static final int INT_PUND = Enum.INT_PUND;
    static final int INT_METR = Enum.INT_METR;
    static final int INT_CMET = Enum.INT_CMET;
    static final int INT_MMET = Enum.INT_MMET;
    static final int INT_LITR = Enum.INT_LITR;
    static final int INT_CELI = Enum.INT_CELI;
    static final int INT_MILI = Enum.INT_MILI;
    static final int INT_GBOU = Enum.INT_GBOU;
    static final int INT_USOU = Enum.INT_USOU;
    static final int INT_GBQA = Enum.INT_GBQA;
    static final int INT_USQA = Enum.INT_USQA;
    static final int INT_GBPI = Enum.INT_GBPI;
    static final int INT_USPI = Enum.INT_USPI;
    static final int INT_MILE = Enum.INT_MILE;
    static final int INT_KMET = Enum.INT_KMET;
    static final int INT_YARD = Enum.INT_YARD;
    static final int INT_SQKI = Enum.INT_SQKI;
    static final int INT_HECT = Enum.INT_HECT;
    static final int INT_ARES = Enum.INT_ARES;
    static final int INT_SMET = Enum.INT_SMET;
    static final int INT_SCMT = Enum.INT_SCMT;
    static final int INT_SMIL = Enum.INT_SMIL;
    static final int INT_SQMI = Enum.INT_SQMI;
    static final int INT_SQYA = Enum.INT_SQYA;
    static final int INT_SQFO = Enum.INT_SQFO;
    static final int INT_SQIN = Enum.INT_SQIN;
    static final int INT_ACRE = Enum.INT_ACRE;
    
    /**
     * Enumeration value class for dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.UnitOfMeasure1Code.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_PIEC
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
         * Private, so the only instances are the 35 created for the table. This keeps each code a
         * singleton and object equality meaningful.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes run from 1 to 35 in the same order as the table entries. Each must be unique and
         * paired with exactly one string. forInt with a value outside this range, such as 0 or 36,
         * finds no entry and returns null.
         */
        static final int INT_PIEC = 1;
        static final int INT_TONS = 2;
        static final int INT_FOOT = 3;
        static final int INT_GBGA = 4;
        static final int INT_USGA = 5;
        static final int INT_GRAM = 6;
        static final int INT_INCH = 7;
        static final int INT_KILO = 8;
        static final int INT_PUND = 9;
        static final int INT_METR = 10;
        static final int INT_CMET = 11;
        static final int INT_MMET = 12;
        static final int INT_LITR = 13;
        static final int INT_CELI = 14;
        static final int INT_MILI = 15;
        static final int INT_GBOU = 16;
        static final int INT_USOU = 17;
        static final int INT_GBQA = 18;
        static final int INT_USQA = 19;
        static final int INT_GBPI = 20;
        static final int INT_USPI = 21;
        static final int INT_MILE = 22;
        static final int INT_KMET = 23;
        static final int INT_YARD = 24;
        static final int INT_SQKI = 25;
        static final int INT_HECT = 26;
        static final int INT_ARES = 27;
        static final int INT_SMET = 28;
        static final int INT_SCMT = 29;
        static final int INT_SMIL = 30;
        static final int INT_SQMI = 31;
        static final int INT_SQYA = 32;
        static final int INT_SQFO = 33;
        static final int INT_SQIN = 34;
        static final int INT_ACRE = 35;
        
        /**
         * Lookup table behind forString and forInt, built once when Enum is initialized. A new
         * code needs an entry here, an INT_ constant above, and matching constants in the outer
         * interface. Otherwise forString returns null for the new string.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("PIEC", INT_PIEC),
                new Enum("TONS", INT_TONS),
                new Enum("FOOT", INT_FOOT),
                new Enum("GBGA", INT_GBGA),
                new Enum("USGA", INT_USGA),
                new Enum("GRAM", INT_GRAM),
                new Enum("INCH", INT_INCH),
                new Enum("KILO", INT_KILO),
                new Enum("PUND", INT_PUND),
                new Enum("METR", INT_METR),
                new Enum("CMET", INT_CMET),
                new Enum("MMET", INT_MMET),
                new Enum("LITR", INT_LITR),
                new Enum("CELI", INT_CELI),
                new Enum("MILI", INT_MILI),
                new Enum("GBOU", INT_GBOU),
                new Enum("USOU", INT_USOU),
                new Enum("GBQA", INT_GBQA),
                new Enum("USQA", INT_USQA),
                new Enum("GBPI", INT_GBPI),
                new Enum("USPI", INT_USPI),
                new Enum("MILE", INT_MILE),
                new Enum("KMET", INT_KMET),
                new Enum("YARD", INT_YARD),
                new Enum("SQKI", INT_SQKI),
                new Enum("HECT", INT_HECT),
                new Enum("ARES", INT_ARES),
                new Enum("SMET", INT_SMET),
                new Enum("SCMT", INT_SCMT),
                new Enum("SMIL", INT_SMIL),
                new Enum("SQMI", INT_SQMI),
                new Enum("SQYA", INT_SQYA),
                new Enum("SQFO", INT_SQFO),
                new Enum("SQIN", INT_SQIN),
                new Enum("ACRE", INT_ACRE),
            }
        );
        /**
         * Fixed so that serialized values stay readable as long as the class shape is unchanged.
         */
        private static final long serialVersionUID = 1L;
        /**
         * After deserialization, swaps the freshly read copy for the table's singleton with the
         * same code. For example, a read-back KILO carries 8, and forInt(8) returns the shared
         * KILO object, so == comparisons still hold.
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
         * Turns a plain Java object, such as a String or an Enum, into an instance of this type by
         * delegating to the schema type's own conversion.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.UnitOfMeasure1Code newValue(java.lang.Object obj) {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.UnitOfMeasure1Code) type.newValue( obj ); }
        
        /**
         * Creates an empty instance of this type through the context type loader, using default
         * options because null is passed.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.UnitOfMeasure1Code newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.UnitOfMeasure1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, but the caller's options control how the instance is
         * created.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.UnitOfMeasure1Code newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.UnitOfMeasure1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.UnitOfMeasure1Code parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the XML text as this type. An XmlException signals text that cannot be parsed
          // into it. The cast is safe only because type is passed as the expected type.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.UnitOfMeasure1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.UnitOfMeasure1Code parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Like the single-argument form, but with caller options in place of the null defaults.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.UnitOfMeasure1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.UnitOfMeasure1Code parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the whole file as this type. I/O failures surface as IOException, and
          // XML problems as XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.UnitOfMeasure1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.UnitOfMeasure1Code parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File variant that takes caller options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.UnitOfMeasure1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.UnitOfMeasure1Code parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the content from the URL and parses it. Both network or read errors and parse
          // errors are reported to the caller.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.UnitOfMeasure1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.UnitOfMeasure1Code parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL variant that takes caller options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.UnitOfMeasure1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.UnitOfMeasure1Code parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a byte stream, leaving character decoding to the loader.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.UnitOfMeasure1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.UnitOfMeasure1Code parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream variant that takes caller options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.UnitOfMeasure1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.UnitOfMeasure1Code parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a character stream, so decoding has already happened before this call.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.UnitOfMeasure1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.UnitOfMeasure1Code parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character-stream variant that takes caller options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.UnitOfMeasure1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.UnitOfMeasure1Code parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parses from a StAX reader. No IOException is declared here, so read problems reach the
          // caller as XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.UnitOfMeasure1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.UnitOfMeasure1Code parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX variant that takes caller options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.UnitOfMeasure1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.UnitOfMeasure1Code parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds an instance from an existing DOM node instead of raw text.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.UnitOfMeasure1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.UnitOfMeasure1Code parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM variant that takes caller options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.UnitOfMeasure1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.UnitOfMeasure1Code parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Kept for the older XmlBeans stream API. It also declares that API's
          // XMLStreamException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.UnitOfMeasure1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.UnitOfMeasure1Code parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Older-stream variant that takes caller options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.UnitOfMeasure1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the given stream so that events are checked against type as they are read,
          // rather than parsed into an instance.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper that takes caller options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Factory holds only static methods, and this private constructor keeps it from being
         * instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
