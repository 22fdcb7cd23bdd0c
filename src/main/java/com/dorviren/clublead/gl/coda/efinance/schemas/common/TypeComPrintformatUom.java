/*
 * Maps the two unit strings allowed by one XML schema simple type to typed constants and integer
 * codes, and builds, parses and validates XML values of that type through XMLBeans. The static
 * type field resolves the schema type once, when the interface is first initialised, and every
 * Factory method hands that same handle to the library, so they all depend on that lookup. The
 * nested Enum owns one shared table that string lookups, integer lookups and deserialization all
 * read. The interface constants are fetched from that table, which forces it to be built before
 * they are used.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

public interface TypeComPrintformatUom extends TypeBaseEnum {
	
	/**
	 * Resolved once through this interface's own class loader, so the named type system must be
	 * reachable from that loader. The handle must name an entry in that compiled type system,
	 * because every Factory method passes this value to the library as the expected type.
	 */
	org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
			.typeSystemForClassLoader(
					TypeComPrintformatUom.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("typecomprintformatuom2165type");
    
	/**
	 * Reads the held value as an enumeration constant. Each schema string has a single shared
	 * instance, so the result can be compared with the constants below by identity.
	 */
	org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    
	/**
	 * The parameter accepts any XMLBeans string enum, so callers should pass one of this type's
	 * own Enum constants.
	 */
	void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * Fetching the constant by string forces Enum to initialise and build its table first, so
     * these fields hold the very instances the table returns later.
     */
    static final Enum COM_PRINTFORMAT_UOM_CM = Enum.forString("com_printformat_uom_cm");
    static final Enum COM_PRINTFORMAT_UOM_INCH = Enum.forString("com_printformat_uom_inch");
    /**
     * These copy the Enum codes, which are compile-time constants, so they can serve as case
     * labels when switching on intValue(); cm is 1 and inch is 2.
     */
    static final int INT_COM_PRINTFORMAT_UOM_CM = Enum.INT_COM_PRINTFORMAT_UOM_CM;
    static final int INT_COM_PRINTFORMAT_UOM_INCH = Enum.INT_COM_PRINTFORMAT_UOM_INCH;

    /**
     * Each instance pairs a schema string with an int code. The constructor is private, so the
     * table entries are the only instances apart from deserialized copies, which readResolve swaps
     * back.
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
        
        /**
         * Looks up the shared table by the exact schema string; for example
         * forString("com_printformat_uom_inch") yields the instance whose code is 2.
         */
        public static Enum forString(java.lang.String s)
            { return (Enum)table.forString(s); }
        
        /**
         * Looks up by int code rather than by string, so forInt(1) gives the same instance as
         * COM_PRINTFORMAT_UOM_CM.
         */
        public static Enum forInt(int i)
            { return (Enum)table.forInt(i); }

        private Enum(java.lang.String s, int i)
            { super(s, i); }

        /**
         * Codes must stay unique, because forInt and readResolve find instances by them alone. A
         * new unit needs a new code here, a new table entry and matching interface constants.
         */
        static final int INT_COM_PRINTFORMAT_UOM_CM = 1;
        static final int INT_COM_PRINTFORMAT_UOM_INCH = 2;

        /**
         * The single registry behind forString, forInt and readResolve. It is built once, when
         * Enum initialises.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
            new Enum("com_printformat_uom_cm", INT_COM_PRINTFORMAT_UOM_CM),
            new Enum("com_printformat_uom_inch", INT_COM_PRINTFORMAT_UOM_INCH),
            }
        );
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization creates a fresh Enum object; this swaps it for the table instance with
         * the same code, so identity checks such as value == COM_PRINTFORMAT_UOM_CM keep working
         * afterwards.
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
         * Converts a plain Java object into a value of this schema type by asking the resolved
         * type itself, not the context type loader. The result is cast to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUom newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUom) type.newValue( obj ); }

        /**
         * Creates a value of this type through the thread's context type loader; null options
         * leaves the loader's defaults in force.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUom newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUom) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        /**
         * Same as newInstance(), except that the caller's XmlOptions are passed to the loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUom newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUom) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUom parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Every parse overload follows this pattern: the context type loader reads the input
          // with this schema type as the expected type, and the result is cast to this interface.
          // XmlException reports input that cannot be read that way.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUom) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * The overloads that take options pass the caller's XmlOptions through; the
         * single-argument forms pass null instead.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUom parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUom) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUom parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File, URL, stream and reader sources can also fail while being read, which is why
          // these overloads declare IOException alongside XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUom) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUom parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUom) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUom parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUom) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUom parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUom) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUom parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUom) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUom parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUom) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUom parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUom) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUom parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUom) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUom parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUom) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUom parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUom) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUom parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUom) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUom parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUom) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Takes the XMLBeans XMLInputStream type, which is distinct from the StAX reader accepted
         * by the overloads above.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUom parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUom) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUom parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatUom) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Wraps the stream so that events passing through it are checked against this schema type;
         * no value of the type is built.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
