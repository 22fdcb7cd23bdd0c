/*
 * Defines an XMLBeans value type whose content is limited to nineteen fixed strings, each paired
 * with an int code from 1 to 19. The nested Enum class keeps one shared instance per string in a
 * lookup table. The interface's constants are fetched from that table, so using any of them first
 * initializes Enum and builds the table. Values of the type are created or parsed only through the
 * static Factory methods, which pass the schema type handle held in the type field to the context
 * type loader. Callers read or replace a value's choice through enumValue and set.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML enumeration type.
 */
public interface TypeCtAccessPost extends TypeBaseEnum
{
    /**
     * Resolved once, when the interface is initialized, from a compiled type system found through
     * this interface's class loader. Every Factory method passes this handle, so creation and
     * parsing are tied to this one schema type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtAccessPost.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectaccesspostde90type");
    
    /**
     * Returns the current choice as an enumeration object; callers can switch on its intValue()
     * against the INT_ constants below instead of comparing strings.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Replaces the value with the string of the given enumeration object; passing one of the
     * constants below keeps the value inside the allowed set.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is looked up by its exact lowercase string, so a string changed here but not
     * in the table below would find no matching instance. Reading any of these constants forces
     * Enum's static table to be built first.
     */
    static final Enum POST_ELM_1 = Enum.forString("post_elm1");
    static final Enum POST_ELM_2 = Enum.forString("post_elm2");
    static final Enum POST_ELM_3 = Enum.forString("post_elm3");
    static final Enum POST_ELM_4 = Enum.forString("post_elm4");
    static final Enum POST_ELM_5 = Enum.forString("post_elm5");
    static final Enum POST_ELM_6 = Enum.forString("post_elm6");
    static final Enum POST_ELM_7 = Enum.forString("post_elm7");
    static final Enum POST_ELM_8 = Enum.forString("post_elm8");
    static final Enum POST_GRP_1 = Enum.forString("post_grp1");
    static final Enum POST_GRP_2 = Enum.forString("post_grp2");
    static final Enum POST_GRP_3 = Enum.forString("post_grp3");
    static final Enum POST_GRP_4 = Enum.forString("post_grp4");
    static final Enum POST_GRP_5 = Enum.forString("post_grp5");
    static final Enum POST_GRP_6 = Enum.forString("post_grp6");
    static final Enum POST_GRP_7 = Enum.forString("post_grp7");
    static final Enum POST_GRP_8 = Enum.forString("post_grp8");
    static final Enum POST_DOC = Enum.forString("post_doc");
    static final Enum POST_BAL = Enum.forString("post_bal");
    static final Enum NONE = Enum.forString("none");
    
    /**
     * Copies of the Enum codes, so callers can use names on the interface when switching on
     * intValue(). As compile-time constants they are inlined into calling classes, so changing a
     * number means those callers must be recompiled.
     */
    static final int INT_POST_ELM_1 = TypeCtAccessPost.Enum.INT_POST_ELM_1;
    static final int INT_POST_ELM_2 = TypeCtAccessPost.Enum.INT_POST_ELM_2;
    static final int INT_POST_ELM_3 = TypeCtAccessPost.Enum.INT_POST_ELM_3;
    static final int INT_POST_ELM_4 = TypeCtAccessPost.Enum.INT_POST_ELM_4;
    static final int INT_POST_ELM_5 = TypeCtAccessPost.Enum.INT_POST_ELM_5;
    static final int INT_POST_ELM_6 = TypeCtAccessPost.Enum.INT_POST_ELM_6;
    static final int INT_POST_ELM_7 = TypeCtAccessPost.Enum.INT_POST_ELM_7;
    static final int INT_POST_ELM_8 = TypeCtAccessPost.Enum.INT_POST_ELM_8;
    static final int INT_POST_GRP_1 = TypeCtAccessPost.Enum.INT_POST_GRP_1;
    static final int INT_POST_GRP_2 = TypeCtAccessPost.Enum.INT_POST_GRP_2;
    static final int INT_POST_GRP_3 = TypeCtAccessPost.Enum.INT_POST_GRP_3;
    static final int INT_POST_GRP_4 = TypeCtAccessPost.Enum.INT_POST_GRP_4;
    static final int INT_POST_GRP_5 = TypeCtAccessPost.Enum.INT_POST_GRP_5;
    static final int INT_POST_GRP_6 = TypeCtAccessPost.Enum.INT_POST_GRP_6;
    static final int INT_POST_GRP_7 = TypeCtAccessPost.Enum.INT_POST_GRP_7;
    static final int INT_POST_GRP_8 = TypeCtAccessPost.Enum.INT_POST_GRP_8;
    static final int INT_POST_DOC = TypeCtAccessPost.Enum.INT_POST_DOC;
    static final int INT_POST_BAL = TypeCtAccessPost.Enum.INT_POST_BAL;
    static final int INT_NONE = TypeCtAccessPost.Enum.INT_NONE;
    
    /**
     * The enumeration values of this type; the underlying string value can be
     * obtained through the enumValue() method.
     */
    static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Private, so the only instances are the nineteen built in the table; this is what lets
         * forString, forInt and readResolve hand back shared objects.
         */
        private Enum(java.lang.String s, int i) { super(s, i); }
        
        /**
         * Codes run from 1 to 19 in the same order as the table entries. Each string must keep its
         * own distinct code, because forInt finds an instance by this number.
         */
        static final int INT_POST_ELM_1 = 1;
        static final int INT_POST_ELM_2 = 2;
        static final int INT_POST_ELM_3 = 3;
        static final int INT_POST_ELM_4 = 4;
        static final int INT_POST_ELM_5 = 5;
        static final int INT_POST_ELM_6 = 6;
        static final int INT_POST_ELM_7 = 7;
        static final int INT_POST_ELM_8 = 8;
        static final int INT_POST_GRP_1 = 9;
        static final int INT_POST_GRP_2 = 10;
        static final int INT_POST_GRP_3 = 11;
        static final int INT_POST_GRP_4 = 12;
        static final int INT_POST_GRP_5 = 13;
        static final int INT_POST_GRP_6 = 14;
        static final int INT_POST_GRP_7 = 15;
        static final int INT_POST_GRP_8 = 16;
        static final int INT_POST_DOC = 17;
        static final int INT_POST_BAL = 18;
        static final int INT_NONE = 19;
        
        /**
         * Pairs each allowed string with its code, and both forString and forInt search this
         * table. A new allowed value needs an entry here plus matching constants above. For
         * example, post_doc maps to 17, and forInt(17) returns that same instance.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(new Enum[]
        {
            new Enum("post_elm1", INT_POST_ELM_1),
            new Enum("post_elm2", INT_POST_ELM_2),
            new Enum("post_elm3", INT_POST_ELM_3),
            new Enum("post_elm4", INT_POST_ELM_4),
            new Enum("post_elm5", INT_POST_ELM_5),
            new Enum("post_elm6", INT_POST_ELM_6),
            new Enum("post_elm7", INT_POST_ELM_7),
            new Enum("post_elm8", INT_POST_ELM_8),
            new Enum("post_grp1", INT_POST_GRP_1),
            new Enum("post_grp2", INT_POST_GRP_2),
            new Enum("post_grp3", INT_POST_GRP_3),
            new Enum("post_grp4", INT_POST_GRP_4),
            new Enum("post_grp5", INT_POST_GRP_5),
            new Enum("post_grp6", INT_POST_GRP_6),
            new Enum("post_grp7", INT_POST_GRP_7),
            new Enum("post_grp8", INT_POST_GRP_8),
            new Enum("post_doc", INT_POST_DOC),
            new Enum("post_bal", INT_POST_BAL),
            new Enum("none", INT_NONE),
        });
        /**
         * Fixed version number for Java serialization of the enumeration instances.
         */
        private static final long serialVersionUID = 1L;
        /**
         * After deserialization, swaps the fresh copy for the table's instance with the same code.
         * For example, a read-back post_bal with code 18 becomes the POST_BAL constant, so
         * identity comparisons keep working.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
        /**
         * Matches the schema string exactly, as stored in the table; a difference in case or
         * spacing does not match.
         */
        public static Enum forString(java.lang.String s)
            { return (Enum)table.forString(s); }
        /**
         * The reverse of intValue(): finds the instance by its numeric code.
         */
        public static Enum forInt(int i)
            { return (Enum)table.forInt(i); }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    static final class Factory
    {
        /**
         * Converts a plain Java object into a value of this type through the schema type itself,
         * not through the context loader used by the other methods.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessPost newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessPost) type.newValue( obj ); }
        
        /**
         * Creates an empty value through the thread's context type loader, with default options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessPost newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessPost) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as newInstance() but hands the caller's options to the loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessPost newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessPost) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessPost parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the text as XML for this schema type; text that cannot be parsed raises
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessPost) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessPost parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessPost) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessPost parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the whole document from the file; read failures surface as IOException and XML
          // problems as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessPost) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessPost parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessPost) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Fetches the document from the URL before parsing it as this type.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessPost parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessPost) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessPost parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessPost) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Takes raw bytes and leaves character decoding to the parser, unlike the Reader
         * overloads, which take characters that are already decoded.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessPost parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessPost) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessPost parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessPost) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Takes characters that are already decoded, so any byte encoding has been handled by
         * whoever built the Reader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessPost parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessPost) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessPost parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessPost) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the value from the events of a standard StAX reader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessPost parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessPost) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessPost parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessPost) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the value from an existing DOM node rather than from text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessPost parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessPost) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessPost parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessPost) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Same parse, fed by the XMLBeans-specific XMLInputStream.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessPost parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessPost) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessPost parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessPost) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Wraps the stream so that its events are checked against this type as they are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Factory only groups static methods, so it has no instances.
         */
        private Factory() { } // No instance of this class allowed
    }
}
