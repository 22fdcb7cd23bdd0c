/*
 * XML Type:  DocumentType5Code
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DocumentType5Code
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04;


/**
 * An XML DocumentType5Code(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.04).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DocumentType5Code.
 */
public interface DocumentType5Code extends org.apache.xmlbeans.XmlString
{
    /**
     * Same lookup pattern as the other code types: the compiled type system is found by name
     * through this interface's class loader, and the handle picks out DocumentType5Code. All
     * Factory methods depend on it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(DocumentType5Code.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.camt054v00104").resolveHandle("documenttype5codebb22type");
    
    /**
     * Returns the current code as an instance from Enum.table, typed as the base class; cast it to
     * DocumentType5Code.Enum to compare against MSIN through TSUT, or use intValue() directly.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Accepts any string-enum instance because the parameter is the base class, so an instance of
     * DocumentType3Code.Enum also compiles here; choosing this type's constants is the caller's
     * job.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Looking up MSIN forces Enum to initialize, building its table before forString runs. Every
     * constant here is thus the table's own instance and can be compared with ==.
     */
    static final Enum MSIN = Enum.forString("MSIN");
    static final Enum CNFA = Enum.forString("CNFA");
    static final Enum DNFA = Enum.forString("DNFA");
    static final Enum CINV = Enum.forString("CINV");
    static final Enum CREN = Enum.forString("CREN");
    static final Enum DEBN = Enum.forString("DEBN");
    static final Enum HIRI = Enum.forString("HIRI");
    static final Enum SBIN = Enum.forString("SBIN");
    static final Enum CMCN = Enum.forString("CMCN");
    static final Enum SOAC = Enum.forString("SOAC");
    /**
     * DISP is also a DocumentType3Code constant; the two are different objects of unrelated
     * classes, so they never compare equal with ==.
     */
    static final Enum DISP = Enum.forString("DISP");
    static final Enum BOLD = Enum.forString("BOLD");
    static final Enum VCHR = Enum.forString("VCHR");
    static final Enum AROI = Enum.forString("AROI");
    static final Enum TSUT = Enum.forString("TSUT");
    
    /**
     * Each INT_ copy is a constant expression, since it reads a static final field with a literal
     * initializer, so it can appear as a case label. The values run from 1 for MSIN to 15 for
     * TSUT.
     */
    static final int INT_MSIN = Enum.INT_MSIN;
    static final int INT_CNFA = Enum.INT_CNFA;
    static final int INT_DNFA = Enum.INT_DNFA;
    static final int INT_CINV = Enum.INT_CINV;
    static final int INT_CREN = Enum.INT_CREN;
    static final int INT_DEBN = Enum.INT_DEBN;
    static final int INT_HIRI = Enum.INT_HIRI;
    static final int INT_SBIN = Enum.INT_SBIN;
    static final int INT_CMCN = Enum.INT_CMCN;
    static final int INT_SOAC = Enum.INT_SOAC;
    static final int INT_DISP = Enum.INT_DISP;
    static final int INT_BOLD = Enum.INT_BOLD;
    static final int INT_VCHR = Enum.INT_VCHR;
    static final int INT_AROI = Enum.INT_AROI;
    static final int INT_TSUT = Enum.INT_TSUT;
    
    /**
     * Enumeration value class for dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DocumentType5Code.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_MSIN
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
         * Only the table entries are created through this private constructor, which keeps one
         * instance per code; deserialized copies are swapped back by readResolve.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * The ints follow table order from 1 to 15 with no gaps, for example SOAC is 10. forInt(0)
         * or forInt(16) returns null because no entry has that number.
         */
        static final int INT_MSIN = 1;
        static final int INT_CNFA = 2;
        static final int INT_DNFA = 3;
        static final int INT_CINV = 4;
        static final int INT_CREN = 5;
        static final int INT_DEBN = 6;
        static final int INT_HIRI = 7;
        static final int INT_SBIN = 8;
        static final int INT_CMCN = 9;
        static final int INT_SOAC = 10;
        /**
         * Same code text DISP as in DocumentType3Code, but numbered 11 here. An int taken from one
         * type must not be passed to the other type's forInt: DocumentType3Code has no entry for
         * 11, and 4 here would be CINV.
         */
        static final int INT_DISP = 11;
        static final int INT_BOLD = 12;
        static final int INT_VCHR = 13;
        static final int INT_AROI = 14;
        static final int INT_TSUT = 15;
        
        /**
         * Two-way index over the fifteen instances, used by forString, forInt and readResolve.
         * Trace: forString("HIRI") finds the entry built with INT_HIRI, so intValue() on the
         * result is 7, and forInt(7) returns that same object; a string with no entry, such as
         * "ABCD", gives null. A new code needs its own string and int here, plus constants in Enum
         * and the interface.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("MSIN", INT_MSIN),
                new Enum("CNFA", INT_CNFA),
                new Enum("DNFA", INT_DNFA),
                new Enum("CINV", INT_CINV),
                new Enum("CREN", INT_CREN),
                new Enum("DEBN", INT_DEBN),
                new Enum("HIRI", INT_HIRI),
                new Enum("SBIN", INT_SBIN),
                new Enum("CMCN", INT_CMCN),
                new Enum("SOAC", INT_SOAC),
                new Enum("DISP", INT_DISP),
                new Enum("BOLD", INT_BOLD),
                new Enum("VCHR", INT_VCHR),
                new Enum("AROI", INT_AROI),
                new Enum("TSUT", INT_TSUT),
            }
        );
        /**
         * Fixed version number: serialized values stay loadable after rebuilds as long as the int
         * numbering is kept, because readResolve looks them up by int.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Replaces each deserialized object with the table instance of equal int, so ==
         * comparisons still hold. An int missing from the table makes forInt return null, and the
         * deserialized result is then null.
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
         * Creates a value from a plain Java object, such as the string "CINV", by delegating to
         * the schema type's newValue; the cast expects the result to implement this interface.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DocumentType5Code newValue(java.lang.Object obj) {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DocumentType5Code) type.newValue( obj ); }
        
        /**
         * Creates an empty value with default options; it holds no code until set is called with
         * one of the constants.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DocumentType5Code newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DocumentType5Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Options go to the loader for this call only; null matches the no-argument form.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DocumentType5Code newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DocumentType5Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DocumentType5Code parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text holding a DocumentType5Code value; malformed XML raises XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DocumentType5Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DocumentType5Code parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DocumentType5Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DocumentType5Code parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads from the file; I/O failures and malformed content are reported separately, as
          // IOException and XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DocumentType5Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DocumentType5Code parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DocumentType5Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DocumentType5Code parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL is opened by the loader, so failures to reach it also arrive as IOException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DocumentType5Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DocumentType5Code parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DocumentType5Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DocumentType5Code parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Bytes are decoded by the parser, which takes the encoding from the content itself.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DocumentType5Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DocumentType5Code parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DocumentType5Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DocumentType5Code parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader supplies decoded characters, so the parser does no decoding of its own.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DocumentType5Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DocumentType5Code parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DocumentType5Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DocumentType5Code parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads StAX events instead of text; no IOException is declared for this form.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DocumentType5Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DocumentType5Code parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DocumentType5Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DocumentType5Code parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds from an existing DOM node; like the StAX form, only XmlException is declared.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DocumentType5Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DocumentType5Code parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DocumentType5Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DocumentType5Code parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated input type; the XMLStreamReader overloads cover the same event-based input.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DocumentType5Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DocumentType5Code parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated parse with options; XMLStreamException reports failures of the older stream
          // itself.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DocumentType5Code) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Produces a stream that validates passing events against DocumentType5Code, rather than
          // a parsed value.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper, with the options passed through to the loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Static methods only, sharing nothing but the type field.
         */
        private Factory() { } // No instance of this class allowed
    }
}
