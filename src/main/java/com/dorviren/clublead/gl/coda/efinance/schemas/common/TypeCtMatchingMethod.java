/*
 * Models an XML schema enumeration limited to "standard" and "deferred" as an XmlBeans interface.
 * The type field binds it to a compiled schema, and Factory creates and parses instances of that
 * type. Each instance exposes its value through enumValue() as one of the two singletons held by
 * the nested Enum. The Enum's table is the single source both lookups read: forString maps text to
 * an object, and forInt maps a number to one. Constants fill in during class initialization, so
 * callers need no setup step.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

public interface TypeCtMatchingMethod extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum
{
    /**
     * Looked up once at interface initialization, by handle, in the type system reached through
     * this interface's class loader. Every creation and parse in Factory names this type, so
     * results all follow one schema definition.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtMatchingMethod.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectmatchingmethod3caatype");
    
    /**
     * Gives back STANDARD or DEFERRED as the same shared objects declared below. An identity check
     * such as value == STANDARD is therefore enough, with no equals() needed.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Because the argument type is the common base class, the compiler accepts an Enum from any
     * generated enumeration here; only STANDARD and DEFERRED belong to this type.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Initializing this constant pulls in Enum's static initialization, which builds the table
     * before forString runs. If the quoted text ever differs from the table entry, the lookup
     * finds nothing and STANDARD becomes null without any error.
     */
    static final Enum STANDARD = Enum.forString("standard");
    /**
     * The same lookup applies here: "deferred" must be spelled exactly as in the table, or
     * DEFERRED ends up null.
     */
    static final Enum DEFERRED = Enum.forString("deferred");
    
    /**
     * Re-exported compile-time constants for use as switch labels. The compiler copies their
     * values into every class that uses them, so renumbering requires those classes to be
     * recompiled.
     */
    static final int INT_STANDARD = Enum.INT_STANDARD;
    static final int INT_DEFERRED = Enum.INT_DEFERRED;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchingMethod.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_XXXX: ...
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
         * Only the table below calls this, so each value has exactly one object. This
         * single-object rule is what makes == and switch on intValue() dependable.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * The numbers are the keys for forInt and the results of intValue(). For example,
         * intValue() on DEFERRED is 2, and forInt(2) returns that same object. Two entries must
         * never share a number.
         */
        static final int INT_STANDARD = 1;
        static final int INT_DEFERRED = 2;
        
        /**
         * Assembled during the Enum's static initialization with exactly two entries, each tying a
         * schema string to its number.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("standard", INT_STANDARD),
                new Enum("deferred", INT_DEFERRED),
            }
        );
        /**
         * Fixed serialization version; altering it makes streams written under the old value fail
         * to deserialize.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Replaces each deserialized copy with the canonical object for its number, so STANDARD
         * read back from a stream is still == STANDARD.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchingMethod newValue(java.lang.Object obj) {
          // Goes through the schema type directly to wrap a Java object as a value of this type,
          // with no type loader involved.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchingMethod) type.newValue( obj ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchingMethod newInstance() {
          // Asks the thread's context type loader for a new, empty instance of 'type' with default
          // options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchingMethod) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchingMethod newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Identical to the no-argument form except that the given XmlOptions reach the loader.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchingMethod) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchingMethod parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The string is treated as an XML document of this type and the result is cast to this
          // interface. Text that cannot be parsed raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchingMethod) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchingMethod parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // In this overload and every later one taking options, the caller's XmlOptions replace
          // the null that the shorter overload passes.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchingMethod) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchingMethod parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens and reads the named file; I/O problems come back as IOException rather than
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchingMethod) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchingMethod parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchingMethod) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchingMethod parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the content the URL points to, so access failures appear as IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchingMethod) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchingMethod parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchingMethod) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchingMethod parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Hands raw bytes to the parser, which then has to determine the text encoding on its
          // own.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchingMethod) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchingMethod parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchingMethod) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchingMethod parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Supplies characters that are already decoded, so the stream's bytes are never examined
          // for an encoding.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchingMethod) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchingMethod parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchingMethod) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchingMethod parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Consumes a StAX reader; unlike the stream and file forms, only XmlException is
          // declared.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchingMethod) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchingMethod parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchingMethod) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchingMethod parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Parses from an existing DOM node instead of serialized text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchingMethod) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchingMethod parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchingMethod) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchingMethod parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads XmlBeans' own XMLInputStream events and may also throw its XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchingMethod) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchingMethod parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchingMethod) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Produces a stream that validates events against 'type' as they are pulled, instead of
          // building an instance.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Factory is a static-only holder, and every method in it depends on the outer 'type'
         * handle.
         */
        private Factory() { } // No instance of this class allowed
    }
}
