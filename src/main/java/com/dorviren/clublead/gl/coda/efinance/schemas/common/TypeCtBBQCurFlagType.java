/*
 * Binds a schema-defined string enumeration with four allowed values, "home", "dual", "foreign"
 * and "other", to Java objects for the XmlBeans runtime. The static type field locates the
 * compiled schema type through this interface's class loader. Every Factory method hands that
 * field to the XmlBeans context type loader to create, parse or stream-validate instances. The
 * nested Enum class keeps one shared instance per allowed value in a table that can be searched by
 * string or by int. The interface constants are fetched from that table, so a value read from XML
 * and a constant can be compared with ==.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;

public interface TypeCtBBQCurFlagType extends TypeBaseEnum
{
    /**
     * Resolved once, when the interface is initialized: the named type system is loaded from
     * resources visible to this interface's class loader, and the handle selects this type within
     * it. Both strings must match the compiled schema resources on the classpath, and every
     * Factory method below relies on this field.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeCtBBQCurFlagType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectbbqcurflagtype1921type");
    
    /**
     * Returns the current value as one of the Enum singletons declared below, so callers can
     * switch on its intValue() or compare it with == against HOME, DUAL, FOREIGN or OTHER.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Replaces the value with the given enumeration instance, for example
     * set(TypeCtBBQCurFlagType.DUAL).
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is fetched from Enum.table by its string, which initializes Enum first. HOME
     * is therefore the very same object that Enum.forString("home") and Enum.forInt(1) return.
     */
    static final Enum HOME = Enum.forString("home");
    static final Enum DUAL = Enum.forString("dual");
    static final Enum FOREIGN = Enum.forString("foreign");
    static final Enum OTHER = Enum.forString("other");
    
    /**
     * Copies of Enum's int codes. Because they are compile-time constants, callers that switch on
     * them have the numbers inlined, so changing a code in Enum requires recompiling those
     * callers.
     */
    static final int INT_HOME = Enum.INT_HOME;
    static final int INT_DUAL = Enum.INT_DUAL;
    static final int INT_FOREIGN = Enum.INT_FOREIGN;
    static final int INT_OTHER = Enum.INT_OTHER;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQCurFlagType.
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
         * Private, so the only instances are the four built into table below; this is what makes
         * == a valid comparison between values.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes run from 1 to 4 in declaration order and must stay distinct so that forInt maps
         * back to exactly one instance. For example, forInt(3) yields the instance whose
         * toString() is "foreign".
         */
        static final int INT_HOME = 1;
        static final int INT_DUAL = 2;
        static final int INT_FOREIGN = 3;
        static final int INT_OTHER = 4;
        
        /**
         * The lookup table behind forString and forInt, built from the only Enum instances that
         * exist. Adding a value means adding an entry here plus matching constants both in Enum
         * and in the enclosing interface.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("home", INT_HOME),
                new Enum("dual", INT_DUAL),
                new Enum("foreign", INT_FOREIGN),
                new Enum("other", INT_OTHER),
            }
        );
        /**
         * Held fixed so that serialized Enum values stay readable after recompilation.
         */
        private static final long serialVersionUID = 1L;
        /**
         * During deserialization, swaps the freshly read object for the table's shared instance
         * with the same int code. For example, a stream holding code 2 resolves to DUAL, so ==
         * comparisons still hold afterwards.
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
         * Builds a value of this schema type from a plain Java object by going through the
         * SchemaType itself rather than through a type loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQCurFlagType newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQCurFlagType) type.newValue( obj ); }
        
        /**
         * Creates a new instance with default options, using the type loader tied to the current
         * thread's context class loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQCurFlagType newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQCurFlagType) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as newInstance(), but passes the caller's XmlOptions through unchanged.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQCurFlagType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQCurFlagType) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQCurFlagType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses complete XML text as this type. Each overload without options passes null, so
          // the loader's defaults apply, and each overload with options hands them on as given.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQCurFlagType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQCurFlagType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQCurFlagType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQCurFlagType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the whole file. I/O failures surface as IOException and malformed XML
          // as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQCurFlagType) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQCurFlagType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQCurFlagType) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Same as the File variant, but the document is opened from the URL.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQCurFlagType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQCurFlagType) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQCurFlagType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQCurFlagType) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Consumes the stream to build the instance.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQCurFlagType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQCurFlagType) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQCurFlagType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQCurFlagType) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Character-based input, so the text encoding is already decided by the Reader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQCurFlagType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQCurFlagType) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQCurFlagType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQCurFlagType) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Pulls events from a StAX reader, which is why no IOException is declared.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQCurFlagType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQCurFlagType) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQCurFlagType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQCurFlagType) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Parses from an existing DOM node instead of from text, so again no I/O exception is
         * declared.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQCurFlagType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQCurFlagType) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQCurFlagType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQCurFlagType) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Reads from XmlBeans' own XMLInputStream, whose stream errors arrive as
         * XMLStreamException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQCurFlagType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQCurFlagType) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQCurFlagType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQCurFlagType) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Wraps the stream so that its events are checked against this type as they are read,
         * instead of building an instance.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same as the previous wrapper, but applies the caller's options to the validation.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
