/*
 * Models a schema-defined string enumeration with four allowed tokens as an XMLBeans value type
 * built on TypeBaseEnum. A static handle to the compiled schema type is shared by every Factory
 * method, which hands it to the XMLBeans loader so created or parsed objects come back typed as
 * this interface. The nested Enum class keeps one immutable singleton per token in a table that
 * can be searched by string or by int code. The interface constants come from that table, so
 * values can be compared with == or switched on by code, and enumValue and set exchange the value
 * as one of these singletons.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

public interface TypeCtBrphfVocab extends TypeBaseEnum
{
    /**
     * Resolved once, when the interface initializes: the type system is located through this
     * interface's class loader using its holder name, then the handle string resolves this
     * enumeration's schema type. Every Factory method uses it, so both strings must agree with the
     * compiled schema resources or resolution fails.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfVocab.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectbrphfvocab3ed9type");
    
    /**
     * Gets the value of this enum type
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Sets the value of this enum type
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
  
    /**
     * Each constant goes through Enum.forString, which triggers initialization of the nested Enum
     * class and its table first, so the constant is the same singleton the table stores. An exact
     * spelling match with the table token is required, otherwise the constant would be null.
     */
    static final Enum BRP_HF_USER_NAME = Enum.forString( "brp_hf_user_name" );
    static final Enum BRP_HF_USER_DESCRIPTION = Enum.forString( "brp_hf_user_description" );
    static final Enum BRP_HF_SHORT_DATE = Enum.forString( "brp_hf_short_date" );
    static final Enum BRP_HF_LONG_DATE = Enum.forString( "brp_hf_long_date" );
    /**
     * Interface-level copies of the nested codes for switches; as compile-time constants they are
     * inlined where used, so renumbering in Enum requires callers to be recompiled.
     */
    static final int INT_BRP_HF_USER_NAME = Enum.INT_BRP_HF_USER_NAME;
    static final int INT_BRP_HF_USER_DESCRIPTION = Enum.INT_BRP_HF_USER_DESCRIPTION;
    static final int INT_BRP_HF_SHORT_DATE = Enum.INT_BRP_HF_SHORT_DATE;
    static final int INT_BRP_HF_LONG_DATE = Enum.INT_BRP_HF_LONG_DATE;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfVocab.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_BRP_HF_USER_NAME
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
         * Private, so the four table entries are the only instances; the superclass keeps the
         * token and code behind toString and intValue.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes run from 1 to 4 following table order and must be distinct, because each code has
         * to map back to one singleton in forInt and readResolve. For example,
         * forString("brp_hf_short_date") returns the entry built with code 3, and forInt(3)
         * returns that same object.
         */
        static final int INT_BRP_HF_USER_NAME = 1;
        static final int INT_BRP_HF_USER_DESCRIPTION = 2;
        static final int INT_BRP_HF_SHORT_DATE = 3;
        static final int INT_BRP_HF_LONG_DATE = 4;
        
        /**
         * Constructed once during class initialization and shared by forString and forInt. Adding
         * a token means adding an entry here, a unique code above and, where callers need them,
         * interface constants.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                    new Enum( "brp_hf_user_name", INT_BRP_HF_USER_NAME ),
                    new Enum( "brp_hf_user_description", INT_BRP_HF_USER_DESCRIPTION ),
                    new Enum( "brp_hf_short_date", INT_BRP_HF_SHORT_DATE ),
                    new Enum( "brp_hf_long_date", INT_BRP_HF_LONG_DATE ),
            }
        );
        /**
         * Fixed serialization version, so stored values stay readable while the class shape is
         * unchanged.
         */
        private static final long serialVersionUID = 1L;
        /**
         * When an object is deserialized, returns the table singleton with its int code instead,
         * so identity comparisons survive; a value read back with code 4 resolves to the
         * brp_hf_long_date entry.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    static final class Factory
    {
        /**
         * Turns an arbitrary Java object into a value through the schema type itself, not the
         * context loader, then casts the result to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfVocab newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfVocab) type.newValue( obj ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfVocab newInstance() {
          // Creates an empty instance via the thread's context type loader; null options mean
          // library defaults.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfVocab newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Same as the no-argument form, but passes the caller's XmlOptions to the loader.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfVocab parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // All parse overloads forward their source, this type and the options (null here) to the
          // context type loader, then cast the resulting object to this interface. XML errors
          // surface as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfVocab parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The options are handed to the loader unchanged and apply to this parse alone.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfVocab parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader reads the file directly, so file errors surface as IOException, apart from
          // XML errors.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfVocab parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfVocab parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens the URL and reads it, so access failures surface as IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfVocab parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfVocab parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Supplies raw bytes, leaving encoding detection to the XML parser.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfVocab parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfVocab parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Supplies decoded characters, so the encoding declared in the document does not drive
          // decoding here.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfVocab parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfVocab parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the value from a StAX reader; this path declares only XmlException, with no
          // IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfVocab parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfVocab parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the value from an in-memory DOM node instead of serialized text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfVocab parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfVocab parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the library's own XMLInputStream API rather than StAX, so that API's
          // XMLStreamException is declared as well.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfVocab parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Creates no object: the returned stream validates its events against this schema type
          // as the caller reads them.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same validation wrapper, forwarding the caller's options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
