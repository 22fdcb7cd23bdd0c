/*
 * Binds an XML schema enumeration of three string tokens to Apache XmlBeans. The interface field
 * type resolves the compiled schema type once, through this interface's class loader. The nested
 * Enum keeps exactly three immutable instances in a table that maps tokens to ints and back. The
 * interface constants read those same objects. Factory turns Java objects, strings, files, URLs,
 * byte and character streams, StAX readers, DOM nodes and XMLBeans input streams into instances.
 * It does this by passing the input and type to the thread's context type loader.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

public interface TypeComGenericbrowseVocab extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum
{
    /**
     * Class initialisation resolves this handle in the type system visible to this interface's
     * class loader. Every Factory call uses the result, so the schema resources must be loadable
     * from there.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeComGenericbrowseVocab.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typecomgenericbrowsevocab7c20type");
    
    /**
     * This reads the stored value as the base enum class. Comparing it with == against
     * COM_GENERICBROWSE_VOCAB_CODE, NAME or SNAME works because each token has a single instance.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * This accepts the base enum type. Passing one of the three Enum constants below sets the
     * value to that token.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each lookup triggers Enum's initialisation, so its table exists before forString runs. A
     * string missing from the table would make the constant null instead of throwing.
     */
    static final Enum COM_GENERICBROWSE_VOCAB_CODE = Enum.forString("com_genericbrowse_vocab_code");
    static final Enum COM_GENERICBROWSE_VOCAB_NAME = Enum.forString("com_genericbrowse_vocab_name");
    static final Enum COM_GENERICBROWSE_VOCAB_SNAME = Enum.forString("com_genericbrowse_vocab_sname");
    
    /**
     * These are compile-time int copies taken from Enum, so they can serve as switch labels when
     * code branches on intValue().
     */
    static final int INT_COM_GENERICBROWSE_VOCAB_CODE = Enum.INT_COM_GENERICBROWSE_VOCAB_CODE;
    static final int INT_COM_GENERICBROWSE_VOCAB_NAME = Enum.INT_COM_GENERICBROWSE_VOCAB_NAME;
    static final int INT_COM_GENERICBROWSE_VOCAB_SNAME = Enum.INT_COM_GENERICBROWSE_VOCAB_SNAME;
    
    /**
     * Enumeration value class for TypeComGenericbrowseVocab.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_COM_GENERICBROWSE_VOCAB_CODE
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
         * Only the table initialiser calls this private constructor. That caps the set of
         * instances at three and makes identity comparison reliable.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * The ints run 1, 2, 3, so forInt(0) and forInt(4) both return null. For example,
         * forInt(1) yields the instance for "com_genericbrowse_vocab_code".
         */
        static final int INT_COM_GENERICBROWSE_VOCAB_CODE = 1;
        static final int INT_COM_GENERICBROWSE_VOCAB_NAME = 2;
        static final int INT_COM_GENERICBROWSE_VOCAB_SNAME = 3;
        
        /**
         * Both lookup methods read this single table. For example,
         * forString("com_genericbrowse_vocab_sname") and forInt(3) return the same object, and an
         * unknown string such as "code" returns null.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("com_genericbrowse_vocab_code", INT_COM_GENERICBROWSE_VOCAB_CODE),
                new Enum("com_genericbrowse_vocab_name", INT_COM_GENERICBROWSE_VOCAB_NAME),
                new Enum("com_genericbrowse_vocab_sname", INT_COM_GENERICBROWSE_VOCAB_SNAME),
            }
        );
        /**
         * The fixed serial version lets values that were written earlier still deserialize after a
         * recompile with compatible fields.
         */
        private static final long serialVersionUID = 1L;
        /**
         * This replaces each deserialized copy with the table entry for its int, keeping values
         * unique per token. For example, int 2 resolves to COM_GENERICBROWSE_VOCAB_NAME.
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
         * The schema type converts the supplied Java object into a value of this type, and the
         * result is cast to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseVocab newValue(java.lang.Object obj) {
          return (TypeComGenericbrowseVocab) type.newValue( obj ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseVocab newInstance() {
          // The instance comes from the context type loader of the current thread, not from this
          // interface's class loader. Null options select defaults.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseVocab newInstance(org.apache.xmlbeans.XmlOptions options) {
          // The caller's options go to the loader when it creates the instance.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseVocab parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The string must hold an XML document of this type. Parse failures are thrown as
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseVocab parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // This matches the string form, but forwards caller options such as validation settings.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseVocab parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens and parses the file. I/O problems raise IOException, and malformed
          // content raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseVocab parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // This is the file form with options forwarded.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseVocab parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The content is retrieved from the URL and then parsed by the loader.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseVocab parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // This is the URL form with options forwarded.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseVocab parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader parses XML read as bytes from the stream.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseVocab parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // This is the byte stream form with caller options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseVocab parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader parses XML read as characters from the reader.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseVocab parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // This is the reader form with caller options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseVocab parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // The input comes from a StAX reader positioned by the caller.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseVocab parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // This is the StAX form with caller options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseVocab parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // The value is built from a DOM node that is already in memory.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseVocab parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // This is the DOM form with caller options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseVocab parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // This takes the XMLBeans stream API, which adds its own XMLStreamException to the
          // throws list.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseVocab parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // This is the XMLBeans stream form with caller options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The result wraps the given stream, and its events are validated against this type as
          // they are read, using default options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // This is the validating wrapper, with caller options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor leaves Factory as a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
