/*
 * Models a schema-defined string enumeration with three allowed tokens as an XMLBeans value type
 * built on TypeBaseEnum. The static type handle links the interface to its compiled schema type,
 * and every Factory method gives that handle to the XMLBeans loader so results come back typed as
 * this interface. The nested Enum class holds one immutable singleton per token, reachable by
 * string or int code through a shared table. The interface constants are taken from that table,
 * which lets callers compare with == or switch on the codes, while enumValue and set work in terms
 * of these singletons.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

public interface TypeCtBrphfOccurrence extends TypeBaseEnum
{
    /**
     * Resolved when the interface is first initialized: the type system is found through this
     * interface's class loader by its holder name, and the handle string then selects this
     * enumeration's schema type. All Factory methods rely on it, so both strings must match the
     * compiled schema resources or resolution fails.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfOccurrence.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectbrphfoccurrence75d3type");
    
    /**
     * Gets the value of this enum type
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Sets the value of this enum type
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
  
    /**
     * Fetched through Enum.forString, which initializes the nested Enum class and its table before
     * returning, so each constant is the table's own singleton. A token that did not match its
     * table entry exactly would leave the constant null.
     */
    static final Enum BRP_HF_NONE = Enum.forString( "brp_hf_none" );
    static final Enum BRP_HF_EVERY_PAGE = Enum.forString( "brp_hf_every_page" );
    static final Enum BRP_HF_START_AND_END = Enum.forString( "brp_hf_start_and_end" );
    /**
     * Copies of the nested codes for switch statements against the interface; as compile-time
     * constants they are inlined at use sites, so changing a code in Enum requires callers to be
     * recompiled.
     */
    static final int INT_BRP_HF_NONE = Enum.INT_BRP_HF_NONE;
    static final int INT_BRP_HF_EVERY_PAGE = Enum.INT_BRP_HF_EVERY_PAGE;
    static final int INT_BRP_HF_START_AND_END = Enum.INT_BRP_HF_START_AND_END;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfOccurrence.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_BRP_HF_NONE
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
         * Private, so the three entries created in the table are the only instances; the
         * superclass stores the token and code returned by toString and intValue.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes run from 1 to 3 in table order and must stay unique, since forInt and readResolve
         * rely on one singleton per code. For example, forString("brp_hf_start_and_end") gives the
         * entry built with code 3, and forInt(3) returns that identical object.
         */
        static final int INT_BRP_HF_NONE = 1;
        static final int INT_BRP_HF_EVERY_PAGE = 2;
        static final int INT_BRP_HF_START_AND_END = 3;
        
        /**
         * Created once during class initialization and used by both lookup methods. A new token
         * needs an entry here, a code above and, if callers need it, matching interface constants.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                    new Enum( "brp_hf_none", INT_BRP_HF_NONE ),
                    new Enum( "brp_hf_every_page", INT_BRP_HF_EVERY_PAGE ),
                    new Enum( "brp_hf_start_and_end", INT_BRP_HF_START_AND_END ),
            }
        );
        /**
         * Fixed serialization version, so stored values stay readable while the class shape is
         * unchanged.
         */
        private static final long serialVersionUID = 1L;
        /**
         * After deserialization, trades the newly read object for the table singleton with the
         * same code, keeping == comparisons valid; a value read back with code 1 becomes the
         * brp_hf_none entry.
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
         * Converts a Java object through the schema type directly instead of the context loader,
         * then casts the result to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfOccurrence newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfOccurrence) type.newValue( obj ); }
        
        /**
         * Creates an empty instance using the thread's context type loader; null options leave the
         * library defaults in force.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfOccurrence newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfOccurrence) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, but forwards the caller's XmlOptions.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfOccurrence newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfOccurrence) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfOccurrence parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Every parse overload passes its source, this type and the options (null here) to the
          // context type loader and casts the returned object to this interface. XML problems
          // surface as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfOccurrence) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfOccurrence parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options reach the loader unchanged and affect this parse only.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfOccurrence) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfOccurrence parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens and reads the file, so read failures surface as IOException, apart
          // from XML errors.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfOccurrence) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfOccurrence parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfOccurrence) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfOccurrence parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL is opened and read by the loader, so access failures surface as IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfOccurrence) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfOccurrence parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfOccurrence) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfOccurrence parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes raw bytes, so the XML parser determines the character encoding from the
          // document.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfOccurrence) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfOccurrence parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfOccurrence) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfOccurrence parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes decoded characters, so the encoding declaration in the document does not drive
          // decoding here.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfOccurrence) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfOccurrence parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfOccurrence) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfOccurrence parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads from a StAX reader; this path declares only XmlException, with no IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfOccurrence) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfOccurrence parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfOccurrence) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfOccurrence parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the value from a DOM node that is already in memory rather than from serialized
          // text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfOccurrence) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfOccurrence parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfOccurrence) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfOccurrence parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the library's own XMLInputStream API, distinct from StAX, and so also declares
          // its XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfOccurrence) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfOccurrence parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrphfOccurrence) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapped stream whose events are validated against this schema type as the
          // caller reads them; no object is built.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same validation wrapper, with the caller's options forwarded.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
