/*
 * Represents an XML schema string value that can only take one of three fixed tokens, and binds it
 * to Apache XmlBeans. The static type field resolves the schema type once, through this
 * interface's own class loader. The Enum class pairs each token with a fixed int through one
 * shared table, and the interface constants are read from that table. Factory builds or parses
 * instances by handing its input, together with that type, to the XmlBeans context type loader, so
 * every result is bound to the same schema type.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

public interface TypeComGenericbrowseHfLoc extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum
{
    /**
     * This runs once, when the interface is first initialised. The handle is looked up in the type
     * system that this interface's class loader can load, so the schema resources must be
     * reachable from that loader. Every Factory method passes this object on, so all of them
     * depend on it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeComGenericbrowseHfLoc.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typecomgenericbrowsehfloc7097type");
    
    /**
     * This returns the current value as the library base class. Cast it to Enum, or compare it
     * with == against the constants below, to tell the three tokens apart.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * The parameter has the library base type, so callers normally pass one of the three Enum
     * constants declared below.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each forString call forces Enum to be initialised first, which builds its table before the
     * lookup runs. forString returns null for a string that is not in the table, so if one of
     * these literals stopped matching its table entry, that constant would silently become null.
     */
    static final Enum COM_GENERICBROWSE_HF_NEVER = Enum.forString("com_genericbrowse_hf_never");
    static final Enum COM_GENERICBROWSE_HF_PAGE = Enum.forString("com_genericbrowse_hf_page");
    static final Enum COM_GENERICBROWSE_HF_REPORT = Enum.forString("com_genericbrowse_hf_report");
    
    /**
     * These are compile-time copies of the Enum ints, so a switch on enumValue().intValue() can
     * use them as case labels through the interface itself.
     */
    static final int INT_COM_GENERICBROWSE_HF_NEVER = Enum.INT_COM_GENERICBROWSE_HF_NEVER;
    static final int INT_COM_GENERICBROWSE_HF_PAGE = Enum.INT_COM_GENERICBROWSE_HF_PAGE;
    static final int INT_COM_GENERICBROWSE_HF_REPORT = Enum.INT_COM_GENERICBROWSE_HF_REPORT;
    
    /**
     * Enumeration value class for TypeComGenericbrowseHfLoc.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_COM_GENERICBROWSE_HF_NEVER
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
         * The constructor is private and is called only inside table. The three objects built
         * there are therefore the only instances, which is what makes comparing with == valid.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * The numbering starts at 1 and runs without gaps, so forInt accepts only 1, 2 and 3. For
         * example, forInt(0) or forInt(4) returns null.
         */
        static final int INT_COM_GENERICBROWSE_HF_NEVER = 1;
        static final int INT_COM_GENERICBROWSE_HF_PAGE = 2;
        static final int INT_COM_GENERICBROWSE_HF_REPORT = 3;
        
        /**
         * forString and forInt both look up values here, and they return the same object. For
         * example, forString("com_genericbrowse_hf_page") and forInt(2) give the identical
         * instance. The trailing comma after the last element is legal Java.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("com_genericbrowse_hf_never", INT_COM_GENERICBROWSE_HF_NEVER),
                new Enum("com_genericbrowse_hf_page", INT_COM_GENERICBROWSE_HF_PAGE),
                new Enum("com_genericbrowse_hf_report", INT_COM_GENERICBROWSE_HF_REPORT),
            }
        );
        /**
         * This fixed version number keeps serialized values readable after the class is
         * recompiled, as long as the fields stay compatible.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization creates a fresh object. This method swaps it for the table singleton
         * with the same int, so == still holds. For example, a stream holding int 3 resolves to
         * COM_GENERICBROWSE_HF_REPORT.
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
         * This builds a value of this type from a plain Java object through the schema type, and
         * casts the result to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHfLoc newValue(java.lang.Object obj) {
          return (TypeComGenericbrowseHfLoc) type.newValue( obj ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHfLoc newInstance() {
          // The instance is created by the context type loader, which depends on the current
          // thread rather than on the loader used for type. Null options mean the library
          // defaults.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHfLoc) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHfLoc newInstance(org.apache.xmlbeans.XmlOptions options) {
          // This is the same as the no-argument form, but the caller's options control how the
          // instance is created.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHfLoc) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHfLoc parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The input is parsed as an XML document of this type. XmlException signals input that
          // the parser rejects.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHfLoc) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHfLoc parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Caller options, for example validation or error-listener settings, are passed straight
          // to the loader.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHfLoc) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHfLoc parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The file is read and parsed by the loader. Read failures surface as IOException, and
          // parse failures as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHfLoc) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHfLoc parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // This is the same as the file form, but with caller options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHfLoc) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHfLoc parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader fetches and parses the content found at the URL.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHfLoc) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHfLoc parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // This is the URL form with caller options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHfLoc) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHfLoc parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader reads and parses the bytes from the stream.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHfLoc) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHfLoc parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // This is the stream form with caller options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHfLoc) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHfLoc parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader reads and parses the characters from the reader.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHfLoc) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHfLoc parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHfLoc) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHfLoc parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // The parse works from a StAX reader that the caller supplies.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHfLoc) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHfLoc parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHfLoc) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHfLoc parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // The parse works from an existing DOM node rather than from raw text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHfLoc) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHfLoc parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHfLoc) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHfLoc parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // This variant takes the XMLBeans stream API and may also throw that API's
          // XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHfLoc) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHfLoc parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHfLoc) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The caller's stream is wrapped so that the events read through the returned stream are
          // checked against this type, with default options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // This is the same wrapping, but with caller options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor stops anyone creating a Factory, because all of its members are
         * static.
         */
        private Factory() { } // No instance of this class allowed
    }
}
