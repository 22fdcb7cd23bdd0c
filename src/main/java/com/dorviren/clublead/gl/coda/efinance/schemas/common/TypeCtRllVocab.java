/*
 * Models a string-valued XML schema simple type whose values are limited to seventeen tokens:
 * "none", eight "vocab_el" entries and eight "vocab_grp" entries. Each token has a shared typed
 * object and an int code. The `type` field ties the interface to a schema type resolved from an
 * XMLBeans type system when the interface is initialised. Every Factory method hands that same
 * `type` to XMLBeans, so created and parsed values are read as this type. The nested Enum builds
 * its lookup table during its own class initialisation. The interface constants then fetch their
 * objects from that table through forString, and Java's initialisation order ensures the table
 * exists first.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * Besides what TypeBaseEnum supplies, instances expose their content as one of the Enum objects
 * below through enumValue and set.
 */
public interface TypeCtRllVocab extends TypeBaseEnum
{
    /**
     * Resolved once when the interface is initialised: the class loader that loaded this interface
     * locates the type system by name, and resolveHandle selects this type from it. The
     * type-system resources must therefore be reachable from that loader, or `type` and every
     * Factory method that uses it cannot work.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                TypeCtRllVocab.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectrllvocabc005type");
    
    /**
     * The return type is the library base class, so a cast to TypeCtRllVocab.Enum is needed to use
     * the nested type; intValue() on the result can still drive a switch over the INT_ codes.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Takes the library base type, so pass one of the constants below, such as VOCAB_EL_3, to
     * store its token.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is looked up in Enum.table by its token, so it is the very object the table
     * holds and that later forString calls return; a token here that is absent from the table
     * would leave the constant null.
     */
    static final Enum NONE = Enum.forString("none");
    static final Enum VOCAB_EL_1 = Enum.forString("vocab_el1");
    static final Enum VOCAB_EL_2 = Enum.forString("vocab_el2");
    static final Enum VOCAB_EL_3 = Enum.forString("vocab_el3");
    static final Enum VOCAB_EL_4 = Enum.forString("vocab_el4");
    static final Enum VOCAB_EL_5 = Enum.forString("vocab_el5");
    static final Enum VOCAB_EL_6 = Enum.forString("vocab_el6");
    static final Enum VOCAB_EL_7 = Enum.forString("vocab_el7");
    static final Enum VOCAB_EL_8 = Enum.forString("vocab_el8");
    /**
     * The group constants come after the element constants and map, in order, to the int codes 10
     * to 17.
     */
    static final Enum VOCAB_GRP_1 = Enum.forString("vocab_grp1");
    static final Enum VOCAB_GRP_2 = Enum.forString("vocab_grp2");
    static final Enum VOCAB_GRP_3 = Enum.forString("vocab_grp3");
    static final Enum VOCAB_GRP_4 = Enum.forString("vocab_grp4");
    static final Enum VOCAB_GRP_5 = Enum.forString("vocab_grp5");
    static final Enum VOCAB_GRP_6 = Enum.forString("vocab_grp6");
    static final Enum VOCAB_GRP_7 = Enum.forString("vocab_grp7");
    static final Enum VOCAB_GRP_8 = Enum.forString("vocab_grp8");
    
    /**
     * These copy the Enum int codes to interface level so switch statements can use them without
     * naming Enum. They are compile-time constants, so any class that switched on them must be
     * recompiled if a code inside Enum changes.
     */
    static final int INT_NONE = Enum.INT_NONE;
    static final int INT_VOCAB_EL_1 = Enum.INT_VOCAB_EL_1;
    static final int INT_VOCAB_EL_2 = Enum.INT_VOCAB_EL_2;
    static final int INT_VOCAB_EL_3 = Enum.INT_VOCAB_EL_3;
    static final int INT_VOCAB_EL_4 = Enum.INT_VOCAB_EL_4;
    static final int INT_VOCAB_EL_5 = Enum.INT_VOCAB_EL_5;
    static final int INT_VOCAB_EL_6 = Enum.INT_VOCAB_EL_6;
    static final int INT_VOCAB_EL_7 = Enum.INT_VOCAB_EL_7;
    static final int INT_VOCAB_EL_8 = Enum.INT_VOCAB_EL_8;
    static final int INT_VOCAB_GRP_1 = Enum.INT_VOCAB_GRP_1;
    static final int INT_VOCAB_GRP_2 = Enum.INT_VOCAB_GRP_2;
    static final int INT_VOCAB_GRP_3 = Enum.INT_VOCAB_GRP_3;
    static final int INT_VOCAB_GRP_4 = Enum.INT_VOCAB_GRP_4;
    static final int INT_VOCAB_GRP_5 = Enum.INT_VOCAB_GRP_5;
    static final int INT_VOCAB_GRP_6 = Enum.INT_VOCAB_GRP_6;
    static final int INT_VOCAB_GRP_7 = Enum.INT_VOCAB_GRP_7;
    static final int INT_VOCAB_GRP_8 = Enum.INT_VOCAB_GRP_8;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllVocab.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_XXXX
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
         * Private, so the only instances are the seventeen built into table, which is what makes
         * == comparison between values reliable.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes run from 1 for "none" through 17 for "vocab_grp8" with no gaps, in the same order
         * as the entries in table; for example forString("vocab_el4").intValue() gives 5, and
         * forInt(5) returns that same object.
         */
        static final int INT_NONE = 1;
        static final int INT_VOCAB_EL_1 = 2;
        static final int INT_VOCAB_EL_2 = 3;
        static final int INT_VOCAB_EL_3 = 4;
        static final int INT_VOCAB_EL_4 = 5;
        static final int INT_VOCAB_EL_5 = 6;
        static final int INT_VOCAB_EL_6 = 7;
        static final int INT_VOCAB_EL_7 = 8;
        static final int INT_VOCAB_EL_8 = 9;
        /**
         * Group codes continue straight after the eight element codes, so vocab_grp1 is 10 rather
         * than starting a new range.
         */
        static final int INT_VOCAB_GRP_1 = 10;
        static final int INT_VOCAB_GRP_2 = 11;
        static final int INT_VOCAB_GRP_3 = 12;
        static final int INT_VOCAB_GRP_4 = 13;
        static final int INT_VOCAB_GRP_5 = 14;
        static final int INT_VOCAB_GRP_6 = 15;
        static final int INT_VOCAB_GRP_7 = 16;
        static final int INT_VOCAB_GRP_8 = 17;
        
        /**
         * Holds every allowed token paired with its int code and serves both forString and forInt.
         * Adding a value means adding an entry here, an INT_ code above and the matching pair of
         * constants in the outer interface, with tokens and codes kept unique.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
            new Enum("none", INT_NONE),
            new Enum("vocab_el1", INT_VOCAB_EL_1),
            new Enum("vocab_el2", INT_VOCAB_EL_2),
            new Enum("vocab_el3", INT_VOCAB_EL_3),
            new Enum("vocab_el4", INT_VOCAB_EL_4),
            new Enum("vocab_el5", INT_VOCAB_EL_5),
            new Enum("vocab_el6", INT_VOCAB_EL_6),
            new Enum("vocab_el7", INT_VOCAB_EL_7),
            new Enum("vocab_el8", INT_VOCAB_EL_8),
            new Enum("vocab_grp1", INT_VOCAB_GRP_1),
            new Enum("vocab_grp2", INT_VOCAB_GRP_2),
            new Enum("vocab_grp3", INT_VOCAB_GRP_3),
            new Enum("vocab_grp4", INT_VOCAB_GRP_4),
            new Enum("vocab_grp5", INT_VOCAB_GRP_5),
            new Enum("vocab_grp6", INT_VOCAB_GRP_6),
            new Enum("vocab_grp7", INT_VOCAB_GRP_7),
            new Enum("vocab_grp8", INT_VOCAB_GRP_8),
            }
        );
        /**
         * A fixed serial version, so serialized Enum values stay readable as long as this number
         * is kept.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Replaces a deserialized copy with the existing object that has the same int code, so ==
         * comparisons still hold after serialization; a code the table lacks makes forInt, and so
         * the deserialized value, null.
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
         * Builds a value from a plain Java object through the schema type's own newValue, unlike
         * the other methods here, which go through the context type loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllVocab newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllVocab) type.newValue( obj ); }
        
        /**
         * Creates an empty value of this type through the context type loader with default
         * options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllVocab newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as newInstance() but forwards the caller's XmlOptions to the loader instead of
         * null.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllVocab newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllVocab parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text against `type`; content that cannot be read as this type raises
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        /**
         * The parse methods come in pairs: the one-argument form passes null options, and the
         * two-argument form forwards the caller's XmlOptions unchanged.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllVocab parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllVocab parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads from a file, so I/O failures surface as IOException, next to XmlException for
          // bad content.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllVocab parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Loads the document from a URL; failures in opening or reading it surface as IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllVocab parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllVocab parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllVocab parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllVocab parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Reads from a character stream; as with the file and URL methods, read failures surface
         * as IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllVocab parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllVocab parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Takes a StAX reader and declares only XmlException, with no separate IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllVocab parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllVocab parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Reads the value from an existing DOM node instead of from text or a stream.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllVocab parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllVocab parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Reads from the library's own XMLInputStream, whose stream errors surface as its
         * XMLStreamException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllVocab parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllVocab parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Wraps an input stream so that events read from it are validated against `type`; no value
         * is built here, and the caller consumes the returned stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Factory only groups static methods, so the private constructor keeps it from being
         * instantiated.
         */
        private Factory() { } // No instance
    }
    
}
