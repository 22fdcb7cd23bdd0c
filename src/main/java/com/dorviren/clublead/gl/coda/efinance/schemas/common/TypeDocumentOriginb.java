/*
 * Models an XML Schema string enumeration with five allowed values as an XmlBeans type, one of
 * them spelled as the literal word null. The interface carries the resolved SchemaType, typed
 * constants and a Factory whose methods all create or parse through the context type loader with
 * that SchemaType as the expected type. The nested Enum class owns the only value objects, kept in
 * one table searched by exact string or by int code, and restores those same objects on
 * deserialization. Callers can compare values by identity or switch on their int codes.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML enumeration type.
 * It extends {@link com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum}.
 **/
public interface TypeDocumentOriginb extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum
{
    /**
     * Resolved a single time when the interface is initialised, from the type system tied to this
     * interface's class loader; each Factory call below reuses it as the expected type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeDocumentOriginb.class.getClassLoader(),
                                                              "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
                                    .resolveHandle("typedocumentoriginb4216type");
    
    /**
     * Gives the current value as an enum object whose intValue() equals one of the INT_ constants
     * below.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Sets the held value; using one of the constants below keeps it within the five permitted
     * strings.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    // Enumeration-related primitive values
    static final Enum DOC_ORIGIN_YEAREND = Enum.forString("doc_origin_yearend");
    static final Enum DOC_ORIGIN_ARCHIVE = Enum.forString("doc_origin_archive");
    static final Enum DOC_ORIGIN_PO = Enum.forString("doc_origin_po");
    static final Enum DOC_ORIGIN_NORMAL = Enum.forString("doc_origin_normal");
    /**
     * A real enum value whose lexical form is the four-letter string null: forString("null")
     * returns this object, while a string absent from the table returns Java null, so a null check
     * does not detect this value.
     */
    static final Enum NULL = Enum.forString("null");
    /**
     * Compile-time int constants copied from Enum, inlined into callers that switch on intValue(),
     * so a changed code only takes effect in callers after they are recompiled.
     */
    static final int INT_DOC_ORIGIN_YEAREND = Enum.INT_DOC_ORIGIN_YEAREND;
    static final int INT_DOC_ORIGIN_ARCHIVE = Enum.INT_DOC_ORIGIN_ARCHIVE;
    static final int INT_DOC_ORIGIN_PO = Enum.INT_DOC_ORIGIN_PO;
    static final int INT_DOC_ORIGIN_NORMAL = Enum.INT_DOC_ORIGIN_NORMAL;
    /**
     * Code 5 stands for the string value named null, not for a missing value.
     */
    static final int INT_NULL = Enum.INT_NULL;
    
    
    /**
     * Factory for instances of TypeDocumentOriginb.
     */
    public static final class Factory
    {
        /**
         * Makes a value from a Java object via the SchemaType, without XML parsing, then casts it
         * to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOriginb newValue(Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOriginb) type.newValue( obj ); }
        
        /**
         * Starts with an empty instance and default options; set(...) must be called before it
         * holds a value.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOriginb newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOriginb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOriginb newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOriginb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOriginb parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text expecting this SchemaType; null options selects defaults, and input
          // that cannot be read as this type raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOriginb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOriginb parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The options overloads forward the caller's XmlOptions as given, while their
          // one-argument partners pass null.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOriginb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOriginb parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Besides XmlException, file-based parsing reports read failures as IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOriginb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOriginb parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOriginb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOriginb parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The type loader opens the URL and reads the XML from it.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOriginb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOriginb parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOriginb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOriginb parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The stream is read by the type loader; the caller keeps ownership of it.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOriginb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOriginb parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOriginb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOriginb parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character input skips byte decoding, since the Reader already supplies characters.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOriginb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOriginb parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOriginb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOriginb parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // The caller positions the StAX reader; parsing reads from that point and declares only
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOriginb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOriginb parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOriginb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOriginb parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds a typed view from an existing DOM node, so no I/O exception can arise.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOriginb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOriginb parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOriginb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOriginb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes the XmlBeans XMLInputStream type, which adds XMLStreamException to the declared
          // failures.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOriginb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOriginb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOriginb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper that validates events against this SchemaType while they are read,
          // instead of producing an object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }

    /**
     * Enumeration value class that conforms to the XML Schema 
     * simpleType {@link com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocumentOriginb TypeDocumentOriginb}.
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
         * Only this class can construct values, so each string and code maps to exactly one object
         * in the table.
         */
        private Enum(java.lang.String s, int i)
          { super(s, i); }
        
        /**
         * Codes run from 1 in table order: forInt(2) returns the doc_origin_archive entry.
         */
        static final int INT_DOC_ORIGIN_YEAREND = 1;
        static final int INT_DOC_ORIGIN_ARCHIVE = 2;
        static final int INT_DOC_ORIGIN_PO = 3;
        static final int INT_DOC_ORIGIN_NORMAL = 4;
        /**
         * forInt(5) returns the entry spelled null, and forInt(6) or 0 finds nothing.
         */
        static final int INT_NULL = 5;
        
        /**
         * Holds all five values and serves both forString and forInt; adding a value needs a new
         * entry here together with a matching INT_ code and interface constants.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
          new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
        new Enum[] {
          new Enum("doc_origin_yearend", INT_DOC_ORIGIN_YEAREND),
          new Enum("doc_origin_archive", INT_DOC_ORIGIN_ARCHIVE),
          new Enum("doc_origin_po", INT_DOC_ORIGIN_PO),
          new Enum("doc_origin_normal", INT_DOC_ORIGIN_NORMAL),
          new Enum("null", INT_NULL),
        }
        );
        /**
         * Fixed serialization version for these enum objects.
         */
        private static final long serialVersionUID = 1L;
        /**
         * On deserialization replaces the new copy with the table entry for the same code, keeping
         * every value a single shared instance.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
}
