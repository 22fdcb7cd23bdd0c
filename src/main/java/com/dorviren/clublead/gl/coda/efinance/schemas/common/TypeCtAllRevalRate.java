/*
 * Defines an XMLBeans string-enumeration schema type whose value must be current_rate, dated_rate
 * or specified_rate, and exposes it to Java through a typed interface. The type field resolves the
 * compiled schema type once, when the interface is loaded. The nested Enum class owns a table with
 * one shared instance per allowed string and an int code for each, from 1 to 3; the interface's
 * Enum and int constants both come from that class. Factory forwards every creation, parse and
 * validating-stream request to the XMLBeans context type loader, always passing that schema type
 * so the loader knows what to build or check.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An enumerated XML type.
 *
 * This is an atomic type that is a restriction of com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum.
 */
public interface TypeCtAllRevalRate extends TypeBaseEnum
{
    /**
     * Resolved a single time from the type system found for this class's loader; all Factory
     * methods depend on this lookup having succeeded.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtAllRevalRate.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectallrevalrate4d59type");
    
    /**
     * Yields the stored value as one of the three shared Enum objects, so it can be tested with ==
     * against CURRENT_RATE, DATED_RATE or SPECIFIED_RATE.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Sets the value from an enumeration object; pass one of this type's constants, since the
     * schema permits only their three strings.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Read from Enum's table, so it is the identical object that forString("current_rate") and
     * forInt(1) give back.
     */
    static final Enum CURRENT_RATE = Enum.forString("current_rate");
    /**
     * forString("dated_rate") lands on the second table entry, giving the instance whose
     * intValue() is 2.
     */
    static final Enum DATED_RATE = Enum.forString("dated_rate");
    /**
     * Third table entry with code 3; if this string stopped matching the table entry, forString
     * would return null and so would this constant.
     */
    static final Enum SPECIFIED_RATE = Enum.forString("specified_rate");
    
    /**
     * Re-exported compile-time codes so a switch can write case INT_CURRENT_RATE; they are copied
     * into calling classes at compile time, so those must be rebuilt if a code changes.
     */
    static final int INT_CURRENT_RATE = Enum.INT_CURRENT_RATE;
    static final int INT_DATED_RATE = Enum.INT_DATED_RATE;
    static final int INT_SPECIFIED_RATE = Enum.INT_SPECIFIED_RATE;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllRevalRate.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_CURRENT_RATE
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
         * Private, so the table below holds the only three instances; the base class stores the
         * string for toString() and the code for intValue().
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes start at 1 and rise in table order: forInt(2) returns the dated_rate instance, and
         * forInt(0) or forInt(4) finds no entry.
         */
        static final int INT_CURRENT_RATE = 1;
        static final int INT_DATED_RATE = 2;
        static final int INT_SPECIFIED_RATE = 3;
        
        /**
         * Source of truth for forString and forInt, built when Enum is initialised; a new allowed
         * value needs an entry here, an INT_ code, and the outer constants.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
            new Enum("current_rate", INT_CURRENT_RATE),
            new Enum("dated_rate", INT_DATED_RATE),
            new Enum("specified_rate", INT_SPECIFIED_RATE),
            }
        );
        /**
         * Pins the serial version so every build of this class writes the same number into a
         * serialized Enum.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization replaces the read object with the table instance for its code, which
         * keeps == comparisons with the constants working for values read from a stream.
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
         * Turns a plain Java object into a value of this type through the schema type itself,
         * bypassing the context loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllRevalRate newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllRevalRate) type.newValue( obj ); }
        
        /**
         * Creates an empty instance via the type loader of the calling thread's context class
         * loader, with null options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllRevalRate newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllRevalRate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllRevalRate newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllRevalRate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllRevalRate parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as an XML document of this type using default options; unparseable
          // text raises XmlException, and the result is cast to this interface.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllRevalRate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Pattern shared by each overload pair below: the single-argument form sends null options,
         * the two-argument form passes the caller's options through unchanged.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllRevalRate parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllRevalRate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllRevalRate parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and parses it; file read problems raise IOException, while invalid XML
          // raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllRevalRate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllRevalRate parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllRevalRate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Fetches the document from the URL and parses it as this type, with no options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllRevalRate parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllRevalRate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllRevalRate parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllRevalRate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllRevalRate parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllRevalRate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllRevalRate parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllRevalRate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllRevalRate parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllRevalRate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllRevalRate parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllRevalRate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Parses from a StAX reader; this form declares XmlException only, unlike the file, URL
         * and stream forms.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllRevalRate parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllRevalRate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllRevalRate parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllRevalRate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Parses an existing DOM node as this type rather than reading text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllRevalRate parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllRevalRate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllRevalRate parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllRevalRate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Parses from the XMLBeans XMLInputStream API, which can also throw that API's own
         * XMLStreamException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllRevalRate parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllRevalRate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllRevalRate parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAllRevalRate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Wraps the stream so that each event is checked against this schema type as it is read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /**
         * Same validating wrapper, with the caller's options passed to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
