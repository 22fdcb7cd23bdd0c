/*
 * Represents an XML Schema string enumeration with three allowed values as an XmlBeans type. The
 * interface resolves its SchemaType once, exposes typed and int constants, and provides a Factory
 * that creates or parses instances through the context type loader using that SchemaType as the
 * expected type. The nested Enum class holds the only value objects in a table searched by exact
 * string or by code, and deserialization returns those same objects. The third value has its own
 * code rather than being built from the first two.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML enumeration type.
 * It extends {@link com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum}.
 **/
public interface TypeDomainImportIssue extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum
{
    /**
     * Found once at interface initialisation in the type system reached through this interface's
     * class loader; all Factory methods below reuse it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeDomainImportIssue.class.getClassLoader(),
                                                              "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
                                    .resolveHandle("typedomainimportissuef0c5type");
    
    /**
     * Returns the held value as an enum object; its intValue() is one of the three INT_ constants
     * below.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Stores the given enum object as the new value; the constants below are the three valid
     * choices.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    // Enumeration-related primitive values
    static final Enum COM_DOMAIN_IMPORT_USER_CODE = Enum.forString("com_domain_import_user_code");
    static final Enum COM_DOMAIN_IMPORT_FRAMEWORK_CODE = Enum.forString("com_domain_import_framework_code");
    /**
     * A distinct value with its own string, not a pairing of the two constants above.
     */
    static final Enum COM_DOMAIN_IMPORT_USER_AND_FRAMEWORK_CODE = Enum.forString("com_domain_import_user_and_framework_code");
    /**
     * Compile-time copies of Enum's codes for switching on intValue(); being inlined, any change
     * needs calling classes recompiled.
     */
    static final int INT_COM_DOMAIN_IMPORT_USER_CODE = Enum.INT_COM_DOMAIN_IMPORT_USER_CODE;
    static final int INT_COM_DOMAIN_IMPORT_FRAMEWORK_CODE = Enum.INT_COM_DOMAIN_IMPORT_FRAMEWORK_CODE;
    /**
     * Code 3 is looked up whole by the table, so it is its own entry rather than codes 1 and 2
     * added together, and testing single bits of it has no meaning here.
     */
    static final int INT_COM_DOMAIN_IMPORT_USER_AND_FRAMEWORK_CODE = Enum.INT_COM_DOMAIN_IMPORT_USER_AND_FRAMEWORK_CODE;
    
    
    /**
     * Factory for instances of TypeDomainImportIssue.
     */
    public static final class Factory
    {
        /**
         * Turns a plain Java object into a value of this type through the SchemaType, with no XML
         * parsing involved.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainImportIssue newValue(Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainImportIssue) type.newValue( obj ); }
        
        /**
         * Returns an empty instance built with default options; it needs set(...) before it holds
         * a value.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainImportIssue newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainImportIssue) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainImportIssue newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainImportIssue) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainImportIssue parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text with this SchemaType expected; null options means defaults, and
          // content not readable as this type raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainImportIssue) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainImportIssue parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same parse but with the caller's XmlOptions passed straight through.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainImportIssue) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainImportIssue parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File reading problems show up as IOException, kept apart from XmlException for content
          // errors.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainImportIssue) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainImportIssue parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainImportIssue) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainImportIssue parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The type loader opens and reads the URL itself.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainImportIssue) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainImportIssue parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainImportIssue) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainImportIssue parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads bytes from a stream the caller supplies and keeps ownership of.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainImportIssue) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainImportIssue parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainImportIssue) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainImportIssue parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads from a Reader, so characters arrive already decoded.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainImportIssue) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainImportIssue parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainImportIssue) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainImportIssue parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parses from the caller's current StAX position; only XmlException is declared.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainImportIssue) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainImportIssue parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainImportIssue) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainImportIssue parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Wraps an already built DOM node as this type; no I/O takes place.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainImportIssue) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainImportIssue parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainImportIssue) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainImportIssue parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Accepts the XmlBeans XMLInputStream type, which can also fail with XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainImportIssue) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainImportIssue parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainImportIssue) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Produces a stream wrapper that checks events against this SchemaType while the caller
          // reads, with no object built.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }

    /**
     * Enumeration value class that conforms to the XML Schema 
     * simpleType {@link com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainImportIssue TypeDomainImportIssue}.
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
         * Private constructor, so the table below holds the only three instances and identity
         * comparison with the constants works.
         */
        private Enum(java.lang.String s, int i)
          { super(s, i); }
        
        /**
         * Codes run 1 to 3 in table order: forInt(1) gives the user code entry, forInt(3) the
         * combined entry, and 4 or 0 find no entry.
         */
        static final int INT_COM_DOMAIN_IMPORT_USER_CODE = 1;
        static final int INT_COM_DOMAIN_IMPORT_FRAMEWORK_CODE = 2;
        static final int INT_COM_DOMAIN_IMPORT_USER_AND_FRAMEWORK_CODE = 3;
        
        /**
         * The one place both lookups read from; a new value needs an entry here plus a matching
         * INT_ code and interface constants.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
          new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
        new Enum[] {
          new Enum("com_domain_import_user_code", INT_COM_DOMAIN_IMPORT_USER_CODE),
          new Enum("com_domain_import_framework_code", INT_COM_DOMAIN_IMPORT_FRAMEWORK_CODE),
          new Enum("com_domain_import_user_and_framework_code", INT_COM_DOMAIN_IMPORT_USER_AND_FRAMEWORK_CODE),
        }
        );
        /**
         * Fixed serialization version for these value objects.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Maps each deserialized copy back to the shared table entry with the same code, so ==
         * against the constants keeps working after serialization.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
}
