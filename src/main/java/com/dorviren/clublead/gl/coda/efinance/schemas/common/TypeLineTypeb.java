/*
 * Defines an XMLBeans simple type whose value is limited to four strings, summary, analysis, tax
 * and null, each paired with an int code from 1 to 4. The static type field binds the interface to
 * its schema type, and every Factory method hands that type to XMLBeans so that created or parsed
 * values come back cast to this interface. The nested Enum class keeps one shared instance per
 * allowed string in a lookup table. The interface constants point at those same instances, so
 * callers can compare values with == and switch on the int codes.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An enumerated simple type (summary, analysis, tax, null).
 */
public interface TypeLineTypeb extends TypeBaseEnum
{
    /**
     * Resolved once, when the interface is initialized, from the type system found on the class
     * loader that loaded this interface, so the schema resources must be reachable from that
     * loader; every Factory method passes this object on to choose the schema type to build, parse
     * or validate against.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeLineTypeb.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typelinetypebc3c9type");
    
    /**
     * Returns the current value as the table's shared instance, so comparing it with == against
     * SUMMARY, ANALYSIS, TAX or NULL works without a cast even though the declared return type is
     * the library base class.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Stores the value carried by the given enum instance; passing one of the constants below,
     * such as TAX, keeps the stored string among the four this type allows.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Calling Enum.forString initializes the nested Enum class first, so its table is built before
     * these constants read from it; each constant is therefore the same object the table returns
     * for its string, and a string not in the table would give null here.
     */
    public static final Enum SUMMARY = Enum.forString("summary");
    public static final Enum ANALYSIS = Enum.forString("analysis");
    public static final Enum TAX = Enum.forString("tax");
    public static final Enum NULL = Enum.forString("null");
    
    /**
     * Re-exports the nested class's codes, which carry no access modifier there, as public
     * constants, so code outside this package can switch on intValue(); for example, case INT_TAX
     * matches a value whose intValue() is 3.
     */
    public static final int INT_SUMMARY = Enum.INT_SUMMARY;
    public static final int INT_ANALYSIS = Enum.INT_ANALYSIS;
    public static final int INT_TAX = Enum.INT_TAX;
    public static final int INT_NULL = Enum.INT_NULL;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLineTypeb.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_SUMMARY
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
         * Private, so the four table entries are the only instances that can exist, which is what
         * makes == comparison between values reliable.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes run from 1 to 4 in table order; forInt with any other number, including 0, finds
         * no entry and returns null.
         */
        static final int INT_SUMMARY = 1;
        static final int INT_ANALYSIS = 2;
        static final int INT_TAX = 3;
        static final int INT_NULL = 4;
        
        /**
         * Holds the only four instances and answers both forString and forInt; lookups match the
         * exact strings, so "tax" finds TAX while "Tax" or " tax" finds nothing and returns null.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("summary", INT_SUMMARY),
                new Enum("analysis", INT_ANALYSIS),
                new Enum("tax", INT_TAX),
                new Enum("null", INT_NULL),
            }
        );
        /**
         * A fixed serial version lets serialized values be read back as long as the serial form of
         * the class stays the same.
         */
        private static final long serialVersionUID = 1L;
        /**
         * On deserialization, the new copy is replaced by the table's instance with the same int
         * code, so == still holds afterwards; a stream holding "analysis" with code 2 resolves to
         * ANALYSIS.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    final class Factory
    {
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLineTypeb newValue(java.lang.Object obj) {
          // Converts a plain Java object through the schema type itself instead of a type loader,
          // then casts the result to this interface.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLineTypeb) type.newValue( obj ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLineTypeb newInstance() {
          // Creates an empty instance through the context type loader, which follows the current
          // thread's context class loader; the generic XmlObject it returns is cast to this
          // interface.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLineTypeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLineTypeb newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Same as the no-argument form but hands the given options to the loader; that form
          // simply passes null options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLineTypeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLineTypeb parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the text as XML and asks the loader to type the content as this schema type;
          // malformed input raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLineTypeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLineTypeb parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLineTypeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLineTypeb parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reading from a file can also fail with IOException, in addition to the XmlException
          // raised for bad content.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLineTypeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLineTypeb parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLineTypeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLineTypeb parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the document from the URL before parsing, so network or access failures
          // surface as IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLineTypeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLineTypeb parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLineTypeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLineTypeb parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader reads the XML from the byte stream; read failures propagate as IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLineTypeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLineTypeb parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLineTypeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLineTypeb parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character-based counterpart of the stream form, for input that is already decoded to
          // text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLineTypeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLineTypeb parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLineTypeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLineTypeb parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads from a StAX reader that the caller has already set up; only XmlException is
          // declared here, unlike the file and stream forms.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLineTypeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLineTypeb parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLineTypeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLineTypeb parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Types an existing DOM node instead of parsing text, so no IOException is declared.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLineTypeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLineTypeb parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLineTypeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLineTypeb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from the library's own XMLInputStream, whose failures come as its
          // XMLStreamException rather than IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLineTypeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLineTypeb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLineTypeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the given stream so that events read through it are checked against this type;
          // it returns a stream, not a typed value, so no cast is applied.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same wrapping with options passed to the loader; the one-argument form passes null.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
