/*
 * Models one XML Schema string enumeration with four allowed values as an XmlBeans type. The
 * interface exposes the schema type, typed constants and a Factory, while the nested Enum class
 * holds the shared value objects. The SchemaType is resolved once when the interface is first
 * initialised, and every Factory method hands it to the context type loader, so created or parsed
 * objects come back typed as this interface. Enum values live in one lookup table keyed both by
 * exact string and by int code, and deserialization maps back onto those same table entries.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML enumeration type.
 * It extends {@link com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum}.
 **/
public interface TypeDocumentOrigin extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum
{
    /**
     * Looked up once during interface initialisation from the type system bound to this
     * interface's class loader; every Factory method passes it as the expected type, so all
     * instances made here share this one SchemaType.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeDocumentOrigin.class.getClassLoader(),
                                                              "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
                                    .resolveHandle("typedocumentorigin347ctype");
    
    /**
     * Returns the value held by an instance as an enum object; its intValue() matches one of the
     * INT_ constants below, which lets callers switch on it.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Replaces the held value; passing one of the constants below keeps the instance within the
     * four allowed strings.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    // Enumeration-related primitive values
    static final Enum DOC_ORIGIN_YEAREND = Enum.forString("doc_origin_yearend");
    static final Enum DOC_ORIGIN_ARCHIVE = Enum.forString("doc_origin_archive");
    static final Enum DOC_ORIGIN_PO = Enum.forString("doc_origin_po");
    static final Enum DOC_ORIGIN_NORMAL = Enum.forString("doc_origin_normal");
    /**
     * Int copies of Enum's codes for switch statements on intValue(); all of them are compile-time
     * constants, so their values are inlined into calling classes and changing a code means
     * recompiling those callers.
     */
    static final int INT_DOC_ORIGIN_YEAREND = Enum.INT_DOC_ORIGIN_YEAREND;
    static final int INT_DOC_ORIGIN_ARCHIVE = Enum.INT_DOC_ORIGIN_ARCHIVE;
    static final int INT_DOC_ORIGIN_PO = Enum.INT_DOC_ORIGIN_PO;
    static final int INT_DOC_ORIGIN_NORMAL = Enum.INT_DOC_ORIGIN_NORMAL;
    
    
    /**
     * Factory for instances of TypeDocumentOrigin.
     */
    public static final class Factory
    {
        /**
         * Creates a value of this type from a plain Java object through the SchemaType itself,
         * without parsing any XML text, then casts it to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOrigin newValue(Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOrigin) type.newValue( obj ); }
        
        /**
         * Creates an empty instance with default options; it carries no value until set(...) is
         * called.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOrigin newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOrigin) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOrigin newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOrigin) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOrigin parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text with this SchemaType as the expected type; null options means library
          // defaults, and content that cannot be read as this type surfaces as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOrigin) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Every source comes as a pair: the one-argument form passes null options and this form
         * forwards the caller's XmlOptions unchanged, so both must be kept in step if the expected
         * type changes.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOrigin parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOrigin) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOrigin parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File, URL, InputStream and Reader sources can also raise IOException for read
          // failures, separate from XmlException for unusable content.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOrigin) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOrigin parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOrigin) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * The URL is opened and read by the type loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOrigin parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOrigin) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOrigin parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOrigin) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOrigin parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOrigin) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOrigin parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOrigin) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOrigin parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOrigin) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOrigin parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOrigin) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * StAX and DOM sources are already opened or built by the caller, so only XmlException is
         * declared for them.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOrigin parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOrigin) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOrigin parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOrigin) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOrigin parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOrigin) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOrigin parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOrigin) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Reads from the XmlBeans XMLInputStream type, which brings its own XMLStreamException on
         * top of XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOrigin parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOrigin) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOrigin parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOrigin) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Builds no object; it wraps the given stream so that reading through the returned stream
         * validates its events against this SchemaType.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }

    /**
     * Enumeration value class that conforms to the XML Schema 
     * simpleType {@link com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOrigin TypeDocumentOrigin}.
     * These enum values can be forString'ed.
     * @see #forString(String)
     * @see #forInt(int)
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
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
         * Private so the table below holds the only instances, which is what makes == against the
         * interface constants reliable.
         */
        private Enum(java.lang.String s, int i)
          { super(s, i); }
        
        /**
         * Codes start at 1 and follow table order: forInt(3) returns the doc_origin_po entry,
         * while 0 or 5 find no entry.
         */
        static final int INT_DOC_ORIGIN_YEAREND = 1;
        static final int INT_DOC_ORIGIN_ARCHIVE = 2;
        static final int INT_DOC_ORIGIN_PO = 3;
        static final int INT_DOC_ORIGIN_NORMAL = 4;
        
        /**
         * Single source for both lookups, by exact string and by code; a new value needs an entry
         * here plus a matching INT_ code and interface constants, or forString and forInt will not
         * agree with the fields.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
          new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
        new Enum[] {
          new Enum("doc_origin_yearend", INT_DOC_ORIGIN_YEAREND),
          new Enum("doc_origin_archive", INT_DOC_ORIGIN_ARCHIVE),
          new Enum("doc_origin_po", INT_DOC_ORIGIN_PO),
          new Enum("doc_origin_normal", INT_DOC_ORIGIN_NORMAL),
        }
        );
        /**
         * Fixed serialization version, so serialized values stay readable as long as this class
         * keeps the same serial form.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Runs on deserialization and swaps the fresh copy for the table entry with the same code,
         * so identity comparison against the constants still holds after a round trip.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
}
