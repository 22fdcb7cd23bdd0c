/*
 * Binds a string enumeration schema type with eleven allowed values to Java, along with a factory
 * for creating and parsing instances. Enum keeps one singleton per allowed string, each paired
 * with an int from 1 to 11, in a Table that serves both string and int lookups. The interface's
 * Enum constants are taken from that table by string when the interface initializes, and its INT_
 * constants copy Enum's ints for use as switch labels. enumValue and set exchange these singletons
 * with an XML instance. Every Factory method passes the schema type held in the type field to
 * XmlBeans.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

public interface TypeMasterFileData extends TypeBaseEnum
{
    /**
     * Looked up once, at interface initialization, through this interface's class loader. It is
     * the type that every Factory call below creates, converts or parses against.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeMasterFileData.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typemasterfiledataf1a3type");
    
    /**
     * Gives back the base class. Cast the result to TypeMasterFileData.Enum to compare it with the
     * constants here using ==.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Typed loosely as StringEnumAbstractBase. Pass one of this interface's Enum constants.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Initializing this constant triggers Enum's initialization, so the table exists before the
     * lookup runs. A string with no matching table entry would quietly leave the constant null.
     */
    static final Enum MASTER_CODE = Enum.forString("master_code");
    static final Enum MASTER_NAME = Enum.forString("master_name");
    static final Enum MASTER_SNAME = Enum.forString("master_sname");
    static final Enum MASTER_ELMCUR = Enum.forString("master_elmcur");
    static final Enum MASTER_CREDLIM = Enum.forString("master_credlim");
    static final Enum MASTER_NORMTERMS = Enum.forString("master_normterms");
    static final Enum MASTER_ACCOUNT = Enum.forString("master_account");
    static final Enum MASTER_COMPANY = Enum.forString("master_company");
    static final Enum MASTER_CR_MANAGER = Enum.forString("master_cr_manager");
    static final Enum MASTER_CR_RATING = Enum.forString("master_cr_rating");
    /**
     * The last of the eleven values, so its string must match the final table entry exactly, or
     * the constant is null.
     */
    static final Enum MASTER_ELMSTAT = Enum.forString("master_elmstat");
    
    /**
     * Compile-time copies of Enum's ints, usable directly in case labels. They are inlined at
     * compile time, so changing a value means recompiling every caller.
     */
    static final int INT_MASTER_CODE = Enum.INT_MASTER_CODE;
    static final int INT_MASTER_NAME = Enum.INT_MASTER_NAME;
    static final int INT_MASTER_SNAME = Enum.INT_MASTER_SNAME;
    static final int INT_MASTER_ELMCUR = Enum.INT_MASTER_ELMCUR;
    static final int INT_MASTER_CREDLIM = Enum.INT_MASTER_CREDLIM;
    static final int INT_MASTER_NORMTERMS = Enum.INT_MASTER_NORMTERMS;
    static final int INT_MASTER_ACCOUNT = Enum.INT_MASTER_ACCOUNT;
    static final int INT_MASTER_COMPANY = Enum.INT_MASTER_COMPANY;
    static final int INT_MASTER_CR_MANAGER = Enum.INT_MASTER_CR_MANAGER;
    /**
     * For example, INT_MASTER_CR_RATING is 10, so switching on the intValue() of the
     * master_cr_rating singleton reaches this case.
     */
    static final int INT_MASTER_CR_RATING = Enum.INT_MASTER_CR_RATING;
    static final int INT_MASTER_ELMSTAT = Enum.INT_MASTER_ELMSTAT;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterFileData.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_MASTER_CODE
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
         * Private, so only the eleven table entries below ever exist. Each allowed value therefore
         * has exactly one object, and == comparison is valid.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Numbered 1 to 11 in the same order as the table. For example, forInt(7) returns the
         * master_account entry, and forString("master_elmstat").intValue() gives 11.
         */
        static final int INT_MASTER_CODE = 1;
        static final int INT_MASTER_NAME = 2;
        static final int INT_MASTER_SNAME = 3;
        static final int INT_MASTER_ELMCUR = 4;
        static final int INT_MASTER_CREDLIM = 5;
        static final int INT_MASTER_NORMTERMS = 6;
        static final int INT_MASTER_ACCOUNT = 7;
        static final int INT_MASTER_COMPANY = 8;
        static final int INT_MASTER_CR_MANAGER = 9;
        static final int INT_MASTER_CR_RATING = 10;
        static final int INT_MASTER_ELMSTAT = 11;
        
        /**
         * The single source for both forString and forInt. A new value needs an entry here, a new
         * INT_ constant above, and matching constants on the interface, or lookups by the new
         * string or int will return null.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
            new Enum("master_code", INT_MASTER_CODE),
            new Enum("master_name", INT_MASTER_NAME),
            new Enum("master_sname", INT_MASTER_SNAME),
            new Enum("master_elmcur", INT_MASTER_ELMCUR),
            new Enum("master_credlim", INT_MASTER_CREDLIM),
            new Enum("master_normterms", INT_MASTER_NORMTERMS),
            new Enum("master_account", INT_MASTER_ACCOUNT),
            new Enum("master_company", INT_MASTER_COMPANY),
            new Enum("master_cr_manager", INT_MASTER_CR_MANAGER),
            new Enum("master_cr_rating", INT_MASTER_CR_RATING),
            new Enum("master_elmstat", INT_MASTER_ELMSTAT),
            }
        );
        /**
         * Fixed so that serialized Enum values keep deserializing while the class stays
         * compatible.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Replaces the copy that deserialization creates with the canonical instance for the same
         * int, so == keeps working. For example, a deserialized master_name gives forInt(2), which
         * is MASTER_NAME.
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
         * Converts obj through the schema type itself, without a type loader, then casts the
         * result to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterFileData newValue(Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterFileData) type.newValue( obj ); }
        
        /**
         * Creates an empty instance through the context type loader with default options. It holds
         * no enum value until set is called.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterFileData newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterFileData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Uses the caller's options, and null behaves like the no-argument form.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterFileData newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterFileData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterFileData parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Treats the string as XML markup to parse, not as the bare enum string. Bad input
          // raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterFileData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterFileData parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same as the overload above, with options controlling the parse.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterFileData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterFileData parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The file is read and then parsed, so I/O errors and XML errors surface as separate
          // exception types.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterFileData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterFileData parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterFileData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterFileData parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens the URL before parsing, so any failure to reach the resource shows up as
          // IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterFileData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterFileData parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterFileData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterFileData parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader receives bytes and works out their encoding itself.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterFileData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterFileData parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterFileData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterFileData parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters arrive already decoded, so no encoding detection takes place.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterFileData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterFileData parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterFileData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterFileData parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads from an open StAX reader, and only XmlException is declared.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterFileData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterFileData parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterFileData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterFileData parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from an existing DOM node instead of parsing text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterFileData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterFileData parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterFileData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterFileData parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads through the XmlBeans XMLInputStream API and may throw that API's
          // XMLStreamException as well as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterFileData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterFileData parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterFileData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream whose events are checked against this type as they are read. It
          // builds no instance, and validation happens only as the caller consumes the stream.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same as above, with the caller's options shaping validation.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
