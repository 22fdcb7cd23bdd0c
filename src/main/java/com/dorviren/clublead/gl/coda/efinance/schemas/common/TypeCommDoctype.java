/*
 * Provides an XMLBeans binding for a string enumeration built on TypeBaseEnum, with exactly three
 * allowed values: comm_doctype_obligation, comm_doctype_liquidation and comm_doctype_encumbrance.
 * The static type field resolves the schema type once, and every Factory method passes it to
 * XMLBeans when creating or parsing objects. The nested Enum class keeps a table that maps each
 * string and int code to one shared instance. The interface constants come from that table, so
 * values can be compared with == or switched on by int code.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * A Type for the document type.
 */
public interface TypeCommDoctype extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum
{
    /**
     * Resolved once, when the interface is initialized, through the class loader that loaded this
     * interface. The type-system name and the handle must match the compiled schema resources that
     * ship with it, since each Factory method depends on this object.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctype.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typecommdoctypeb87btype");
    
    /**
     * Returns the current value as a shared instance from Enum.table, so it can be compared by
     * identity with COMM_DOCTYPE_OBLIGATION and the other constants, or switched on via
     * intValue().
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    
    /**
     * Takes one of the constants below, and its string becomes the stored value, for example
     * comm_doctype_liquidation for COMM_DOCTYPE_LIQUIDATION.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is fetched from Enum.table by exact string, so it is the same object the table
     * hands out elsewhere. This call is also what triggers initialization of the Enum class and
     * its table.
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctype.Enum COMM_DOCTYPE_OBLIGATION =
        com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctype.Enum.forString("comm_doctype_obligation");
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctype.Enum COMM_DOCTYPE_LIQUIDATION =
        com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctype.Enum.forString("comm_doctype_liquidation");
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctype.Enum COMM_DOCTYPE_ENCUMBRANCE =
        com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctype.Enum.forString("comm_doctype_encumbrance");
    
    /**
     * These codes mirror those inside Enum, so forInt(1) yields OBLIGATION, forInt(2) yields
     * LIQUIDATION and forInt(3) yields ENCUMBRANCE. Keep both sets equal, or a switch on
     * intValue() will pick the wrong branch.
     */
    int INT_COMM_DOCTYPE_OBLIGATION = 1;
    int INT_COMM_DOCTYPE_LIQUIDATION = 2;
    int INT_COMM_DOCTYPE_ENCUMBRANCE = 3;
    
    /**
     * Holds exactly one instance per allowed string. Because the constructor is private, only the
     * table below creates them.
     */
    final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * The table initializer uses these codes, and each must equal the interface code of the
         * same name, because callers compare intValue() against the interface copies.
         */
        static final int INT_COMM_DOCTYPE_OBLIGATION = 1;
        static final int INT_COMM_DOCTYPE_LIQUIDATION = 2;
        static final int INT_COMM_DOCTYPE_ENCUMBRANCE = 3;
        
        /**
         * Matches the exact text against the table, so "comm_doctype_encumbrance" returns
         * COMM_DOCTYPE_ENCUMBRANCE, while an unlisted string returns null and the cast passes that
         * null along.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctype.Enum forString(java.lang.String s)
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctype.Enum)table.forString(s); }
        
        /**
         * Looks up by int code in the same way forString looks up by string, so forInt(2) returns
         * COMM_DOCTYPE_LIQUIDATION. Code 0 has no entry.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctype.Enum forInt(int i)
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctype.Enum)table.forInt(i); }
        
        private Enum(java.lang.String s, int i)
        { super(s, i); }
        
        /**
         * Filled during class initialization, it indexes every instance by both its string and its
         * int code. A new document type needs an entry here, an int code in both places, and an
         * interface constant.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctype.Enum[]
        {
            new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctype.Enum("comm_doctype_obligation", INT_COMM_DOCTYPE_OBLIGATION),
            new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctype.Enum("comm_doctype_liquidation", INT_COMM_DOCTYPE_LIQUIDATION),
            new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctype.Enum("comm_doctype_encumbrance", INT_COMM_DOCTYPE_ENCUMBRANCE),
        }
        );
        /**
         * Fixed so that serialized instances can still be read while the class keeps the same
         * shape.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Replaces a freshly deserialized copy with the table's shared instance for the same int
         * code, so identity comparisons with the constants keep working.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    final class Factory
    {
        /**
         * Builds a value of this type from a plain Java object, such as the string
         * comm_doctype_obligation, by calling the SchemaType directly rather than going through a
         * type loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctype newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctype) type.newValue( obj ); }
        
        /**
         * Creates an empty instance through the type loader of the current thread's context class
         * loader. Passing null options means XMLBeans defaults apply.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctype newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctype newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctype parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Every parse overload reads its input with this type as the expected type and throws
          // XmlException when the input cannot be read as this type. The forms without options
          // pass null.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctype parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
            /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctype parse(java.io.File file) 
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The File and URL forms can also throw IOException while opening or reading the source.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctype parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) 
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctype parse(java.net.URL u) 
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctype parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) 
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctype parse(java.io.InputStream is) 
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // From raw bytes the XML parser determines the encoding from the document, whereas the
          // Reader forms take characters that are already decoded.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctype parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) 
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctype parse(java.io.Reader r) 
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctype parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) 
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctype parse(javax.xml.stream.XMLStreamReader sr) 
                throws org.apache.xmlbeans.XmlException {
          // The StAX and DOM forms begin from XML that has already been read, so they declare no
          // IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctype parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) 
                throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctype parse(org.w3c.dom.Node node) 
                throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctype parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) 
                throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctype parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) 
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // These take XMLBeans' own streaming interface and can also throw its
          // XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctype parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) 
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper that validates each event against this type as it is pulled, instead
          // of building a bound object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) 
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
