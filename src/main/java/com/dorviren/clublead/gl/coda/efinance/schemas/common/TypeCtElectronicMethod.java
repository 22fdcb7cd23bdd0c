/*
 * Represents one XML schema enumeration type as an XMLBeans typed value, limited to the three
 * strings "elec_dd", "elec_ct" and "none". A type handle, resolved once through this interface's
 * class loader, is shared by every Factory method, so values created, converted or parsed there
 * are tied to this schema type. The nested Enum owns the single instance for each allowed string
 * and its int code, and the interface constants point at those instances. Code that reads a value
 * can therefore compare with == or switch on intValue() using the INT_ constants.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

public interface TypeCtElectronicMethod extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum
{
    /**
     * Resolved when the interface is initialized. The type-system name and the handle must match
     * the compiled schema resources on this class loader's path, or nothing in the Factory can
     * work.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtElectronicMethod.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectelectronicmethodf069type");
    
    /**
     * Referencing Enum.forString initializes the nested Enum class before this field. Its table is
     * therefore complete, and ELEC_DD is the very object held there rather than a separate copy.
     */
    public static final Enum ELEC_DD = Enum.forString("elec_dd");
    public static final Enum ELEC_CT = Enum.forString("elec_ct");
    /**
     * Matching is exact and case-sensitive, so only the lowercase "none" finds this entry.
     */
    public static final Enum NONE = Enum.forString("none");
    
    /**
     * Each code must equal the matching code inside Enum, because the table stores Enum's codes
     * while callers switch on these. For example, forString("elec_ct").intValue() is 2, which
     * equals INT_ELEC_CT.
     */
    public static final int INT_ELEC_DD = 1;
    public static final int INT_ELEC_CT = 2;
    public static final int INT_NONE = 3;
    
    /**
     * Gets the enum value
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    
    /**
     * Sets the enum value
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds a value of this type from a plain Java object by calling the type handle itself,
         * not a type loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElectronicMethod newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElectronicMethod) type.newValue( obj ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElectronicMethod newInstance() {
          // Creates a fresh instance of this type through the thread's context type loader,
          // passing null options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElectronicMethod) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElectronicMethod newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElectronicMethod) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElectronicMethod parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as XML for this type and casts the result. Content that does not fit
          // the type makes XMLBeans throw XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElectronicMethod) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElectronicMethod parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Identical to the overload above apart from forwarding the caller's options to the
          // loader instead of null.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElectronicMethod) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElectronicMethod parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A file that cannot be read raises IOException, which is kept apart from XmlException
          // for content that does not match this type.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElectronicMethod) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElectronicMethod parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElectronicMethod) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElectronicMethod parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The document is fetched from the URL first, so errors while fetching it come back as
          // IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElectronicMethod) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElectronicMethod parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElectronicMethod) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElectronicMethod parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The stream is read as raw bytes, so the XML parser works out the character encoding
          // from the content itself.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElectronicMethod) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElectronicMethod parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElectronicMethod) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElectronicMethod parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The characters arrive already decoded, so the Reader's decoding takes the place of any
          // encoding the document declares.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElectronicMethod) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElectronicMethod parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElectronicMethod) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElectronicMethod parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reading begins at the StAX reader's current position, and only XmlException is
          // declared.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElectronicMethod) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElectronicMethod parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElectronicMethod) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /** @param node the Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElectronicMethod parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Takes its content from an existing DOM node instead of serialized text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElectronicMethod) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElectronicMethod parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElectronicMethod) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElectronicMethod parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The overloads that take XMLBeans' own XMLInputStream may also throw that package's
          // XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElectronicMethod) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElectronicMethod parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElectronicMethod) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the given stream so that events are checked against this type while they are
          // read; no parsed value is returned.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
    /**
     * The private constructor leaves the three table entries as the only instances, and
     * readResolve keeps that true after deserialization.
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Compile-time constants, so they are already available when the table initializer below
         * runs.
         */
        static final int INT_ELEC_DD = 1;
        static final int INT_ELEC_CT = 2;
        static final int INT_NONE = 3;
        
        /**
         * Returns the shared instance for an exact match. A string outside the three allowed ones
         * gives null, because Table resolves strings through a map.
         */
        public static Enum forString(java.lang.String s)
            { return (Enum)table.forString(s); }
        /**
         * Maps a code back to its instance; for example, 1 yields ELEC_DD.
         */
        public static Enum forInt(int i)
            { return (Enum)table.forInt(i); }
        
        /**
         * The string and code given to super become the results of toString() and intValue().
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Entries are indexed by their own int codes, not by their position in this array. A new
         * value needs a string here, matching INT_ constants in both places, and a schema type
         * that allows it.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("elec_dd", INT_ELEC_DD),
                new Enum("elec_ct", INT_ELEC_CT),
                new Enum("none", INT_NONE),
            }
        );
        /**
         * Held at 1 so that serialized instances remain readable while this class keeps the same
         * shape.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Without this method, deserializing would produce a new object for an existing value.
         * Looking it up again by its code returns the shared instance, so == and switch checks
         * still hold.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); }
        
    }
}
