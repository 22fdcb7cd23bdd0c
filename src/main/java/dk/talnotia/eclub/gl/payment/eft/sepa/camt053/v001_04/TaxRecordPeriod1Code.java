/*
 * XML Type:  TaxRecordPeriod1Code
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TaxRecordPeriod1Code
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04;


/**
 * An XML TaxRecordPeriod1Code(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.04).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TaxRecordPeriod1Code.
 */
public interface TaxRecordPeriod1Code extends org.apache.xmlbeans.XmlString
{
    /**
     * Resolves the SchemaType for this string restriction from the type system
     * "schemaorg_apache_xmlbeans.system.camt053v00104", through this interface's class loader.
     * Factory.newValue and every parse method depend on it to produce TaxRecordPeriod1Code values.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TaxRecordPeriod1Code.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.camt053v00104").resolveHandle("taxrecordperiod1codef4ddtype");
    
    /**
     * Returns the stored code as one of the Enum singletons below. Cast the result to Enum to call
     * intValue and switch over the INT_ constants.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Stores the code carried by the given enum value. Passing QTR_2, for example, writes the text
     * "QTR2".
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is fetched from the Enum table with forString, so MM_01 is the very entry
     * built from ("MM01", 1) and can be compared with ==. Calling Enum.forString first initializes
     * the nested Enum class, so the table is already filled when the lookup runs.
     */
    static final Enum MM_01 = Enum.forString("MM01");
    static final Enum MM_02 = Enum.forString("MM02");
    static final Enum MM_03 = Enum.forString("MM03");
    static final Enum MM_04 = Enum.forString("MM04");
    static final Enum MM_05 = Enum.forString("MM05");
    static final Enum MM_06 = Enum.forString("MM06");
    static final Enum MM_07 = Enum.forString("MM07");
    static final Enum MM_08 = Enum.forString("MM08");
    static final Enum MM_09 = Enum.forString("MM09");
    static final Enum MM_10 = Enum.forString("MM10");
    static final Enum MM_11 = Enum.forString("MM11");
    /**
     * The twelve MM codes map to the ints 1 to 12 in order, so MM_12.intValue() is 12.
     */
    static final Enum MM_12 = Enum.forString("MM12");
    /**
     * The quarter codes follow the months. forString("QTR1") finds the entry numbered 13, and
     * QTR_4 ends at 16.
     */
    static final Enum QTR_1 = Enum.forString("QTR1");
    static final Enum QTR_2 = Enum.forString("QTR2");
    static final Enum QTR_3 = Enum.forString("QTR3");
    static final Enum QTR_4 = Enum.forString("QTR4");
    /**
     * The half-year codes come last, with HLF_1 at 17 and HLF_2 at 18. A string outside the
     * eighteen listed makes forString return null, so a new code needs a table entry before a
     * constant here can use it.
     */
    static final Enum HLF_1 = Enum.forString("HLF1");
    static final Enum HLF_2 = Enum.forString("HLF2");
    
    /**
     * These copy Enum's int codes onto the outer interface so a switch can use INT_MM_01 directly.
     * They are compile-time constants, so their values are built into any switch that uses them
     * when that code is compiled.
     */
    static final int INT_MM_01 = Enum.INT_MM_01;
    static final int INT_MM_02 = Enum.INT_MM_02;
    static final int INT_MM_03 = Enum.INT_MM_03;
    static final int INT_MM_04 = Enum.INT_MM_04;
    static final int INT_MM_05 = Enum.INT_MM_05;
    static final int INT_MM_06 = Enum.INT_MM_06;
    static final int INT_MM_07 = Enum.INT_MM_07;
    static final int INT_MM_08 = Enum.INT_MM_08;
    static final int INT_MM_09 = Enum.INT_MM_09;
    static final int INT_MM_10 = Enum.INT_MM_10;
    static final int INT_MM_11 = Enum.INT_MM_11;
    static final int INT_MM_12 = Enum.INT_MM_12;
    /**
     * The quarter ints 13 to 16 come after the months, so a month code and a quarter code never
     * share a number.
     */
    static final int INT_QTR_1 = Enum.INT_QTR_1;
    static final int INT_QTR_2 = Enum.INT_QTR_2;
    static final int INT_QTR_3 = Enum.INT_QTR_3;
    static final int INT_QTR_4 = Enum.INT_QTR_4;
    /**
     * The half-year ints 17 and 18 close the set, so the codes run from 1 to 18 with no gaps.
     */
    static final int INT_HLF_1 = Enum.INT_HLF_1;
    static final int INT_HLF_2 = Enum.INT_HLF_2;
    
    /**
     * Enumeration value class for dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TaxRecordPeriod1Code.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_MM_01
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
         * The constructor is private, so only the eighteen entries built in the table exist, and
         * values can be compared with == instead of equals. super keeps the string and int that
         * toString and intValue return.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * forInt looks up this int code, and readResolve uses it to restore the singleton, so each
         * code must be unique. Changing one also breaks switch statements already compiled with
         * the old number.
         */
        static final int INT_MM_01 = 1;
        static final int INT_MM_02 = 2;
        static final int INT_MM_03 = 3;
        static final int INT_MM_04 = 4;
        static final int INT_MM_05 = 5;
        static final int INT_MM_06 = 6;
        static final int INT_MM_07 = 7;
        static final int INT_MM_08 = 8;
        static final int INT_MM_09 = 9;
        static final int INT_MM_10 = 10;
        static final int INT_MM_11 = 11;
        static final int INT_MM_12 = 12;
        static final int INT_QTR_1 = 13;
        static final int INT_QTR_2 = 14;
        static final int INT_QTR_3 = 15;
        static final int INT_QTR_4 = 16;
        static final int INT_HLF_1 = 17;
        static final int INT_HLF_2 = 18;
        
        /**
         * The table is built once when Enum is initialized and is shared by every lookup:
         * forString matches the code text and forInt matches the number. For example, forInt(15)
         * returns the entry made from ("QTR3", 15), and forString("QTR3") returns the same object.
         * The trailing comma after the last entry is allowed in a Java array initializer.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("MM01", INT_MM_01),
                new Enum("MM02", INT_MM_02),
                new Enum("MM03", INT_MM_03),
                new Enum("MM04", INT_MM_04),
                new Enum("MM05", INT_MM_05),
                new Enum("MM06", INT_MM_06),
                new Enum("MM07", INT_MM_07),
                new Enum("MM08", INT_MM_08),
                new Enum("MM09", INT_MM_09),
                new Enum("MM10", INT_MM_10),
                new Enum("MM11", INT_MM_11),
                new Enum("MM12", INT_MM_12),
                new Enum("QTR1", INT_QTR_1),
                new Enum("QTR2", INT_QTR_2),
                new Enum("QTR3", INT_QTR_3),
                new Enum("QTR4", INT_QTR_4),
                new Enum("HLF1", INT_HLF_1),
                new Enum("HLF2", INT_HLF_2),
            }
        );
        /**
         * The serialVersionUID is fixed, so serialized values are matched against this number
         * rather than against one computed from the class's shape.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Java deserialization creates a fresh Enum object. This replaces it with the table entry
         * that has the same int, so a deserialized MM_05 is again == to MM_05.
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
         * Builds a value from a plain Java object, such as the code text, through the schema type
         * itself rather than through the context type loader used by the other factory methods.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TaxRecordPeriod1Code newValue(java.lang.Object obj) {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TaxRecordPeriod1Code) type.newValue( obj ); }
        
        /**
         * Creates a value with default options that holds no code until set is called.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TaxRecordPeriod1Code newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TaxRecordPeriod1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TaxRecordPeriod1Code newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TaxRecordPeriod1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TaxRecordPeriod1Code parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Reads XML text whose content is the code, such as an element holding MM03. Malformed
          // XML raises XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TaxRecordPeriod1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TaxRecordPeriod1Code parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The options go unchanged to the loader, so their load settings apply to this parse
          // only.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TaxRecordPeriod1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TaxRecordPeriod1Code parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A failure to read the file raises IOException, while bad XML raises XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TaxRecordPeriod1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TaxRecordPeriod1Code parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TaxRecordPeriod1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Opens and reads the resource named by the URL, with the same two kinds of failure as the
         * File form.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TaxRecordPeriod1Code parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TaxRecordPeriod1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TaxRecordPeriod1Code parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TaxRecordPeriod1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Takes raw bytes, so the parser works out the encoding from the content.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TaxRecordPeriod1Code parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TaxRecordPeriod1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TaxRecordPeriod1Code parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TaxRecordPeriod1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Takes characters that are already decoded, so an encoding named in the XML declaration
         * does not change how they are read.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TaxRecordPeriod1Code parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TaxRecordPeriod1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TaxRecordPeriod1Code parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TaxRecordPeriod1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Consumes StAX events, starting at the reader's current position.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TaxRecordPeriod1Code parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TaxRecordPeriod1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TaxRecordPeriod1Code parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TaxRecordPeriod1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the value from an existing DOM node instead of from text.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TaxRecordPeriod1Code parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TaxRecordPeriod1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TaxRecordPeriod1Code parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TaxRecordPeriod1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TaxRecordPeriod1Code parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from the XmlBeans-specific XMLInputStream, which is marked deprecated here.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TaxRecordPeriod1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TaxRecordPeriod1Code parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TaxRecordPeriod1Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream, not a value: events from xis are passed through while being checked
          // against this type.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The constructor is private, so Factory is only a holder for static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
