/*
 * Gives Java access, through Apache XMLBeans, to the schema type typeCtRecLineSense, whose value
 * is restricted to debit, credit or opposite. The static type handle is fetched when the interface
 * initializes and every Factory method supplies it to the library, so created, converted and
 * parsed objects all belong to this schema type. The nested Enum's table holds one singleton per
 * string, numbered 1 to 3, and the interface republishes those objects and numbers as DEBIT,
 * CREDIT, OPPOSITE and their INT_ forms. enumValue() reads the current value and set() replaces
 * it.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML typeCtRecLineSense.
 */
public interface TypeCtRecLineSense extends TypeBaseEnum
{
    /**
     * Computed once on interface initialization by resolving this type's handle inside the named
     * type system, looked up through this interface's class loader; the Factory relies on it
     * throughout.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtRecLineSense.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectreclinesense4dd6type");
    
    /**
     * Result is typed as the library base enum; check it with == against DEBIT, CREDIT or
     * OPPOSITE.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Accepts any base enum object by signature, not only the three values declared below.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Taken from forString, so the constant is the table's own debit object; initializing Enum
     * fills the table before this lookup, so it is not null.
     */
    static final Enum DEBIT = Enum.forString("debit");
    static final Enum CREDIT = Enum.forString("credit");
    static final Enum OPPOSITE = Enum.forString("opposite");
    
    /**
     * Inlined constant copies of the Enum numbers, e.g. INT_CREDIT is 2, handy for switch labels
     * on intValue().
     */
    static final int INT_DEBIT = Enum.INT_DEBIT;
    static final int INT_CREDIT = Enum.INT_CREDIT;
    static final int INT_OPPOSITE = Enum.INT_OPPOSITE;
    
    /**
     * Enumeration value class for typeCtRecLineSense.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_DEBIT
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
         * Private constructor, so only the table's three entries exist and identity comparison is
         * reliable.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * forInt maps only these: forInt(1) is DEBIT, forInt(3) is OPPOSITE, and forInt(4) returns
         * null because no entry carries 4.
         */
        static final int INT_DEBIT = 1;
        static final int INT_CREDIT = 2;
        static final int INT_OPPOSITE = 3;
        
        /**
         * Holds every allowed value; forString("credit") finds the entry built with INT_CREDIT, so
         * that entry's intValue() is 2. Numbers and strings here must stay in step with the INT_
         * constants and interface constants.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("debit", INT_DEBIT),
                new Enum("credit", INT_CREDIT),
                new Enum("opposite", INT_OPPOSITE),
            }
        );
        /**
         * Fixed value keeps serialized Enum objects compatible instead of relying on the version
         * Java would compute from the class.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Run by serialization after reading an Enum, returning the singleton for its number; a
         * stored opposite with intValue() 3 resolves to OPPOSITE, so == survives a round trip.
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
         * Converts a Java object through the schema type's newValue rather than the context
         * loader; a result not implementing TypeCtRecLineSense makes the cast throw
         * ClassCastException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineSense newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineSense) type.newValue( obj ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineSense newInstance() {
          // New empty instance from the context type loader, options left as null.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineSense) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineSense newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Variant that forwards caller-supplied options to the loader.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineSense) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineSense parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses an XML string into this type, throwing XmlException on malformed input.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineSense) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineSense parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineSense) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineSense parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File source; read errors come as IOException, parse errors as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineSense) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineSense parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineSense) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineSense parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL source; the loader retrieves the content itself.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineSense) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineSense parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineSense) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineSense parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Raw bytes in; the parser handles the character encoding.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineSense) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineSense parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineSense) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineSense parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Already-decoded characters in, through the Reader.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineSense) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineSense parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineSense) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineSense parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // StAX reader source; the signature declares XmlException alone.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineSense) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineSense parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineSense) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineSense parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // DOM node source, skipping text parsing.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineSense) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineSense parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineSense) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineSense parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Library XMLInputStream source, which can also raise XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineSense) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineSense parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineSense) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that validates against this type while being read, without producing
          // an instance.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The options form of the validating wrapper; the single-argument form passes null.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
