/*
 * Binds a three-token XML enumeration for the outcome when a budget is exceeded to Java through
 * XMLBeans; the tokens are check_tolerance, warn and error. A private Enum class pairs each token
 * with an integer code and stores the only instances in a static table that looks them up by token
 * or by code. The interface constants come from that table, and the Factory methods create,
 * convert and parse values. Every Factory method uses the one schema type handle resolved when the
 * interface initialises.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

public interface TypeComBudgetExceeded extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum
{
    /**
     * Resolved a single time at interface initialisation: the compiled type system is located
     * through this interface's class loader, then this type is picked out by its handle string.
     * All Factory methods rely on this object.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader( TypeComBudgetExceeded.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23" ).resolveHandle("typecombudgetexceededfc0etype");
    
    /**
     * Gives the current token as the base enum type. Reference comparison with CHECK_TOLERANCE,
     * WARN or ERROR works because each token has a single instance.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Taken from Enum's table by exact token, so each constant is identical to what forString
     * returns. Reading one first initialises Enum and builds its table.
     */
    static final Enum CHECK_TOLERANCE = Enum.forString( "check_tolerance" );
    static final Enum WARN = Enum.forString( "warn" );
    static final Enum ERROR = Enum.forString( "error" );
    /**
     * Copies of Enum's codes for use in switch statements on intValue(). As constant expressions
     * they are inlined into callers, so changing a code requires recompiling those callers.
     */
    static final int INT_CHECK_TOLERANCE = Enum.INT_CHECK_TOLERANCE;
    static final int INT_WARN = Enum.INT_WARN;
    static final int INT_ERROR = Enum.INT_ERROR;
    
    /**
     * Holds one token with its code. The private constructor limits instances to the three built
     * for the table.
     */
    static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Matches the token exactly and case-sensitively. A token such as "warning" is not in the
         * table and yields null.
         */
        public static Enum forString( String s ) { return (Enum) table.forString( s ); }
        /**
         * Turns a code from 1 to 3 back into its instance; readResolve relies on this.
         */
        public static Enum forInt( int i ) { return (Enum) table.forInt( i ); }
        
		private Enum( String s, int i )
        { super( s, i ); }
        
        /**
         * Codes begin at 1 and follow the table order: check_tolerance 1, warn 2, error 3. Stored
         * codes and forInt depend on this numbering, so reordering or renumbering changes what a
         * stored code means.
         */
        static final int INT_CHECK_TOLERANCE = 1;
        static final int INT_WARN = 2;
        static final int INT_ERROR = 3;
        
        /**
         * Built in Enum's static initialiser and indexed by both token and code. Each token and
         * each code should occur only once.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum( "check_tolerance", INT_CHECK_TOLERANCE ),
                new Enum( "warn", INT_WARN ),
                new Enum( "error", INT_ERROR ),
            }
        );
        
		private static final long serialVersionUID = 1L;
        /**
         * Called by serialisation after an instance is read. It returns the table entry with the
         * same code, so a deserialised "error" carries code 3 and comes back as the constant
         * ERROR, which keeps reference checks valid.
         */
        private java.lang.Object readResolve() { return forInt( this.intValue() );}
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBudgetExceeded newValue(java.lang.Object obj) {
          // Converts an arbitrary object using the schema type's own conversion, then casts it to
          // this interface.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBudgetExceeded) type.newValue( obj ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBudgetExceeded newInstance() {
          // Uses the loader tied to the current thread's context class loader. Null options mean
          // default behaviour.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBudgetExceeded) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBudgetExceeded newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBudgetExceeded) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBudgetExceeded parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the XML text expecting this schema type. XmlException reports text that cannot
          // be read as this type.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBudgetExceeded) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBudgetExceeded parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBudgetExceeded) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBudgetExceeded parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // IOException covers a file that cannot be read. XmlException covers content that does
          // not parse.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBudgetExceeded) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBudgetExceeded parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBudgetExceeded) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBudgetExceeded parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The content is fetched from the URL before parsing, so fetch errors surface as
          // IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBudgetExceeded) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBudgetExceeded parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBudgetExceeded) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBudgetExceeded parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Bytes let the parser choose the encoding from the XML declaration. The Reader form
          // works on already-decoded characters.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBudgetExceeded) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBudgetExceeded parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBudgetExceeded) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBudgetExceeded parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBudgetExceeded) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBudgetExceeded parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBudgetExceeded) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBudgetExceeded parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Pulls from a StAX reader and declares only XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBudgetExceeded) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBudgetExceeded parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBudgetExceeded) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBudgetExceeded parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the value from an existing DOM node.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBudgetExceeded) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBudgetExceeded parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBudgetExceeded) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBudgetExceeded parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads the XMLBeans event-stream interface, which may also throw XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBudgetExceeded) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBudgetExceeded parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBudgetExceeded) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the event stream so that each event read through the result is validated against
          // this schema type. Nothing is parsed into an instance.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
