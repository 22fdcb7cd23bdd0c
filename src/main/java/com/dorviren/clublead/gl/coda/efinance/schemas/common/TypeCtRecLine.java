/*
 * Maps the schema type typeCtRecLine onto Java with Apache XMLBeans, where the value is one of two
 * strings, recsource and reccontra. The type field is fixed when the interface first initializes
 * and is passed by each Factory method to the library, so parsed and new objects are tied to this
 * schema type. Enum keeps a table holding exactly two singletons, numbered 1 and 2, and the
 * interface exposes those objects and numbers as RECSOURCE, RECCONTRA and their INT_ forms. Code
 * reads the current value with enumValue() and changes it with set().
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML typeCtRecLine.
 */
public interface TypeCtRecLine extends TypeBaseEnum
{
    /**
     * Resolved once at interface initialization from the named type system, located through this
     * interface's class loader; the Factory and validating streams all build on this handle.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtRecLine.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectreclineaf68type");
    
    /**
     * Gives back the stored value typed as the library base class; test it against RECSOURCE or
     * RECCONTRA with ==.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Declared with the base enum class, so nothing in the signature stops a value from another
     * enumeration being passed.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Resolved through forString, which forces Enum to initialize and build its table first, so
     * RECSOURCE is the same object as the table's recsource entry, never a copy.
     */
    static final Enum RECSOURCE = Enum.forString("recsource");
    static final Enum RECCONTRA = Enum.forString("reccontra");
    
    /**
     * Inlined compile-time copies of the numbers in Enum, usable directly as switch case labels.
     */
    static final int INT_RECSOURCE = Enum.INT_RECSOURCE;
    static final int INT_RECCONTRA = Enum.INT_RECCONTRA;
    
    /**
     * Enumeration value class for typeCtRecLine.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_RECSOURCE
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
         * No outside code can create an Enum, so the two table entries remain the only instances.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * forInt works only for these numbers: forInt(1) gives RECSOURCE, forInt(2) gives
         * RECCONTRA, and forInt(3) or forInt(0) find nothing and return null.
         */
        static final int INT_RECSOURCE = 1;
        static final int INT_RECCONTRA = 2;
        
        /**
         * Built once when Enum initializes; the array order and the numbers passed in must agree
         * with the INT_ constants above, because both lookups read from this table alone.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("recsource", INT_RECSOURCE),
                new Enum("reccontra", INT_RECCONTRA),
            }
        );
        /**
         * Kept constant so serialized Enum objects read back across recompiles that would
         * otherwise change the computed version.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Replaces each deserialized Enum with the matching singleton by its number, e.g. a
         * read-back reccontra has intValue() 2 and becomes RECCONTRA, keeping == comparisons
         * valid.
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
         * Unlike the other factory methods this goes straight to the schema type's own newValue;
         * the cast fails with ClassCastException if the result is not a TypeCtRecLine.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLine newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLine) type.newValue( obj ); }
        
        /**
         * Makes a blank instance via the context type loader with default options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLine newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLine) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLine newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Passes the caller's options straight to the loader.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLine) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLine parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a string holding XML; bad XML raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLine) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLine parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The options variant; the plain form equals this call with null.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLine) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLine parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File input; the loader reads the file, so both IOException and XmlException can
          // escape.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLine) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLine parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLine) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLine parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL input, where network or I/O trouble comes back as IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLine) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLine parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLine) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLine parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream input; character decoding is left to the parser.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLine) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLine parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLine) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLine parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character input, with decoding already done by the Reader.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLine) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLine parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLine) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLine parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // StAX input; only XmlException is declared.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLine) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLine parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLine) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLine parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the object from an existing DOM node rather than from text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLine) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLine parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLine) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLine parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Input from the library's own XMLInputStream, which may also throw XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLine) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLine parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLine) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps a stream so reading through it validates against this type instead of building
          // an object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same wrapper with options; the short form passes null.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
