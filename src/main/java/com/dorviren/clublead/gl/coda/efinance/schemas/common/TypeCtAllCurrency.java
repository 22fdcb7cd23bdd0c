/*
 * Defines an XMLBeans string-enumeration schema type whose value must be home, dual or foreign,
 * and exposes it to Java through a typed interface. The type field finds the compiled schema type
 * once. The nested Enum class keeps a table holding one shared instance per allowed string, each
 * paired with an int code from 1 to 3, and the interface constants are fetched from that table.
 * Factory routes every creation, parse and validating-stream request through the XMLBeans context
 * type loader along with that schema type, so every one of them relies on the lookup done by the
 * type field.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An enumerated XML type.
 *
 * This is an atomic type that is a restriction of com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum.
 */
public interface TypeCtAllCurrency extends TypeBaseEnum
{
    /**
     * Looked up once, at interface initialisation, from the type system tied to this class's
     * loader; every Factory call hands this object to the loader to say which schema type to build
     * or check.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtAllCurrency.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectallcurrency1496type");
    
    /**
     * Gives the stored value as a shared Enum object; because the table holds exactly one instance
     * per string, == against HOME, DUAL or FOREIGN is a valid comparison.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Replaces the value with the given enumeration object; use one of this type's three
     * constants, since the schema admits only those strings.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Taken from Enum's table, not newly built, so it is the same object forString("home") and
     * forInt(1) return.
     */
    static final Enum HOME = Enum.forString("home");
    /**
     * forString("dual") matches the second table entry, so this constant's intValue() is 2; a
     * string that differs in any character, such as "Dual", finds no entry.
     */
    static final Enum DUAL = Enum.forString("dual");
    /**
     * The third table entry, code 3; the constant is null if this string and the table entry ever
     * stop matching.
     */
    static final Enum FOREIGN = Enum.forString("foreign");
    
    /**
     * Mirror of Enum's compile-time codes for switch statements on intValue(); they are inlined
     * into callers, so changing a code needs callers recompiled.
     */
    static final int INT_HOME = Enum.INT_HOME;
    static final int INT_DUAL = Enum.INT_DUAL;
    static final int INT_FOREIGN = Enum.INT_FOREIGN;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllCurrency.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_HOME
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
         * Private, so no instance exists beyond the three in the table; the XMLBeans base class
         * keeps the string for toString() and the code for intValue().
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes run 1 to 3 in table order: forInt(3) returns the foreign instance, while forInt(0)
         * or forInt(4) finds nothing.
         */
        static final int INT_HOME = 1;
        static final int INT_DUAL = 2;
        static final int INT_FOREIGN = 3;
        
        /**
         * Table that forString and forInt search, filled when Enum is initialised; each new
         * allowed value needs an entry here, its own INT_ code, and constants in the outer
         * interface.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
            new Enum("home", INT_HOME),
            new Enum("dual", INT_DUAL),
            new Enum("foreign", INT_FOREIGN),
            }
        );
        /**
         * Fixed so the serialized form of an Enum keeps one version number across builds of this
         * class.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization hook: the read object is swapped for the table instance with the same
         * code, so DUAL read back from a stream is still == DUAL.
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
         * Converts a plain Java object into a value of this type using the schema type's own
         * newValue rather than the context loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllCurrency newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllCurrency) type.newValue( obj ); }
        
        /**
         * Makes an empty instance via the type loader for the current thread's context class
         * loader, with null options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllCurrency newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllCurrency) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllCurrency newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllCurrency) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllCurrency parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the text as a document of this type, with default options; unparseable input
          // raises XmlException, and the result is cast to this interface.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllCurrency) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Every parse overload comes in two forms: the first sends null options, the second
         * forwards the caller's options to the same loader call unchanged.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllCurrency parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllCurrency) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllCurrency parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file; read errors come out as IOException, separate from
          // XmlException for bad XML.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllCurrency) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllCurrency parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllCurrency) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllCurrency parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllCurrency) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllCurrency parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllCurrency) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllCurrency parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllCurrency) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllCurrency parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllCurrency) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Parses from characters that are already decoded by the Reader, with no options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllCurrency parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllCurrency) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllCurrency parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllCurrency) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Parses from a StAX reader; only XmlException is declared here, with no IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllCurrency parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllCurrency) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllCurrency parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllCurrency) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Wraps an existing DOM node as this type instead of reading text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllCurrency parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllCurrency) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllCurrency parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllCurrency) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Parses from an XMLBeans XMLInputStream, which may also throw that API's
         * XMLStreamException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllCurrency parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllCurrency) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllCurrency parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllCurrency) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a stream that validates each event from the wrapped stream against this type
         * while it is read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
