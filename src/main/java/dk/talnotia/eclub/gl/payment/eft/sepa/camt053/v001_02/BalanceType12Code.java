/*
 * XML Type:  BalanceType12Code
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BalanceType12Code
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02;


/**
 * An XML BalanceType12Code(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.02).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BalanceType12Code.
 */
public interface BalanceType12Code extends org.apache.xmlbeans.XmlString
{
    /**
     * The handle for this restricted string type, resolved once through this interface's class
     * loader. Every Factory method passes it on, so parsed or created values carry this type and
     * its fixed set of ten codes.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(BalanceType12Code.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.camt053v00102").resolveHandle("balancetype12code9beatype");
    
    /**
     * Returns the current string value as one of the shared Enum instances, so it can be compared
     * with == against constants such as CLBD.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Sets the value from an enum instance, which avoids spelling the code as a raw string.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is fetched from the table by its text, not constructed, so it is the same
     * instance that forString returns. Reading this field first initializes Enum, which builds the
     * table before forString runs, so the constant is never null.
     */
    static final Enum XPCD = Enum.forString("XPCD");
    /**
     * Like every constant in this group, this is the table's shared instance for its code.
     */
    static final Enum OPAV = Enum.forString("OPAV");
    static final Enum ITAV = Enum.forString("ITAV");
    static final Enum CLAV = Enum.forString("CLAV");
    static final Enum FWAV = Enum.forString("FWAV");
    static final Enum CLBD = Enum.forString("CLBD");
    static final Enum ITBD = Enum.forString("ITBD");
    static final Enum OPBD = Enum.forString("OPBD");
    static final Enum PRCD = Enum.forString("PRCD");
    /**
     * When a code is added, it needs a table entry, an int in Enum, and a matching pair of
     * constants here. Otherwise forString returns null for it.
     */
    static final Enum INFO = Enum.forString("INFO");
    
    /**
     * These are copies of the Enum ints and count as compile-time constants, so they can serve as
     * switch case labels on intValue(). Callers compile these numbers into their own code, so
     * renumbering requires recompiling them.
     */
    static final int INT_XPCD = Enum.INT_XPCD;
    static final int INT_OPAV = Enum.INT_OPAV;
    static final int INT_ITAV = Enum.INT_ITAV;
    static final int INT_CLAV = Enum.INT_CLAV;
    static final int INT_FWAV = Enum.INT_FWAV;
    static final int INT_CLBD = Enum.INT_CLBD;
    static final int INT_ITBD = Enum.INT_ITBD;
    static final int INT_OPBD = Enum.INT_OPBD;
    static final int INT_PRCD = Enum.INT_PRCD;
    /**
     * The ints here run from 1 to 10 with no gaps or repeats, matching the numbers given in Enum.
     */
    static final int INT_INFO = Enum.INT_INFO;
    
    /**
     * Enumeration value class for dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BalanceType12Code.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_XPCD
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
         * The constructor is private, so the table built below holds the only instances. That is
         * what lets == comparison work.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Each code gets a distinct int, starting at 1. For example, forInt(6) returns the
         * instance whose toString() is "CLBD", and forInt(11) returns null because no entry has
         * that number.
         */
        static final int INT_XPCD = 1;
        static final int INT_OPAV = 2;
        static final int INT_ITAV = 3;
        static final int INT_CLAV = 4;
        static final int INT_FWAV = 5;
        static final int INT_CLBD = 6;
        static final int INT_ITBD = 7;
        static final int INT_OPBD = 8;
        static final int INT_PRCD = 9;
        /**
         * INFO takes the highest number, 10. A new code would take 11, and its number must not
         * collide with an existing one.
         */
        static final int INT_INFO = 10;
        
        /**
         * This is the single lookup table behind forString and forInt. Each entry pairs a code's
         * text with its int, so forString("OPBD") and forInt(8) both return the same instance, and
         * any text not exactly among the ten returns null.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("XPCD", INT_XPCD),
                new Enum("OPAV", INT_OPAV),
                new Enum("ITAV", INT_ITAV),
                new Enum("CLAV", INT_CLAV),
                new Enum("FWAV", INT_FWAV),
                new Enum("CLBD", INT_CLBD),
                new Enum("ITBD", INT_ITBD),
                new Enum("OPBD", INT_OPBD),
                new Enum("PRCD", INT_PRCD),
                new Enum("INFO", INT_INFO),
            }
        );
        /**
         * A fixed serial version keeps the serialized form readable even if the class is
         * recompiled.
         */
        private static final long serialVersionUID = 1L;
        /**
         * On deserialization, replaces the new copy with the table's instance for the same int.
         * Without this, a deserialized CLBD would not be == to BalanceType12Code.CLBD.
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
         * Builds a value of this type from a plain Java object through the type field, not through
         * the context loader as the other Factory methods do. For example, the string "OPBD" gives
         * a BalanceType12Code holding that code.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BalanceType12Code newValue(java.lang.Object obj) {
          // The cast relies on the type field creating an instance of this interface.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BalanceType12Code) type.newValue( obj ); }
        
        /**
         * Creates an empty instance that holds no code yet, using default options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BalanceType12Code newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BalanceType12Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Creates an empty instance, as the form above does, with the caller's options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BalanceType12Code newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BalanceType12Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BalanceType12Code parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text that holds a single code value. Badly formed markup is reported as
          // XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BalanceType12Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BalanceType12Code parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Parses the text, as the form above does, with the given options forwarded.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BalanceType12Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BalanceType12Code parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses a file. A read failure gives IOException, and bad XML gives
          // XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BalanceType12Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BalanceType12Code parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses the file, as the form above does, with the caller's options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BalanceType12Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BalanceType12Code parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the URL's content before parsing. Fetch failures are reported as IOException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BalanceType12Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BalanceType12Code parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from the URL, as the form above does, with options passed through.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BalanceType12Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BalanceType12Code parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses raw bytes, and the XML parser works out their encoding.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BalanceType12Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BalanceType12Code parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses the byte stream, as the form above does, with the caller's options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BalanceType12Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BalanceType12Code parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses characters the Reader has already decoded, so the declared encoding of the XML
          // is not used to read them.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BalanceType12Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BalanceType12Code parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from the Reader, as the form above does, with the caller's options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BalanceType12Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BalanceType12Code parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the value from a StAX reader's events, and only XmlException is declared.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BalanceType12Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BalanceType12Code parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Parses from the StAX reader, as the form above does, with the caller's options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BalanceType12Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BalanceType12Code parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Converts a DOM node that is already in memory, with no I/O exception declared.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BalanceType12Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BalanceType12Code parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Converts the DOM node, as the form above does, with the caller's options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BalanceType12Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BalanceType12Code parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the legacy XmlBeans stream, which reports its own errors as
          // XMLStreamException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BalanceType12Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BalanceType12Code parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses the legacy stream, as the form above does, with the caller's options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BalanceType12Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the legacy stream so its content is checked against this code type. No object is
          // returned.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a validating wrapper, as the form above does, with the caller's options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor keeps Factory static-only, so it is never instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
