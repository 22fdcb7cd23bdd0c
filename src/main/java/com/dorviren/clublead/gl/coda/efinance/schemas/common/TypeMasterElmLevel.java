/*
 * Binds a string enumeration schema type to Java, with constants for its allowed values and a
 * factory for building and parsing instances. Enum holds one singleton per allowed string, each
 * paired with an int from 1 to 10, in a Table that both forString and forInt look up. The
 * interface-level Enum constants are filled by forString at initialization, and the INT_ constants
 * copy Enum's ints so that switch statements can use either name. enumValue and set move values
 * between an XML instance and these singletons. Factory routes every creation and parse call
 * through the schema type resolved in the type field.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

public interface TypeMasterElmLevel extends TypeBaseEnum
{
    /**
     * Resolved once, at interface initialization, through this interface's class loader. Every
     * Factory method below passes it to XmlBeans so that results come back as this type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeMasterElmLevel.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typemasterelmlevel5cdbtype");
    
    /**
     * Returns the base class, so callers cast the result to TypeMasterElmLevel.Enum before
     * comparing it with the constants below using ==.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Accepts any StringEnumAbstractBase. The intended argument is one of the Enum constants
     * declared here.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Reading this constant first initializes Enum, which builds its table, so the lookup finds
     * the entry. A string that does not match a table entry exactly would leave the constant null
     * without any error.
     */
    static final Enum CURR_EL_1 = Enum.forString("curr_el1");
    static final Enum CURR_EL_2 = Enum.forString("curr_el2");
    static final Enum CURR_EL_3 = Enum.forString("curr_el3");
    static final Enum CURR_EL_4 = Enum.forString("curr_el4");
    static final Enum CURR_EL_5 = Enum.forString("curr_el5");
    static final Enum CURR_EL_6 = Enum.forString("curr_el6");
    static final Enum CURR_EL_7 = Enum.forString("curr_el7");
    static final Enum CURR_EL_8 = Enum.forString("curr_el8");
    /**
     * As with the element constants, this string has to match its table entry exactly, or the
     * constant ends up null.
     */
    static final Enum CURR_ACCOUNT = Enum.forString("curr_account");
    static final Enum CURR_NONE = Enum.forString("curr_none");
    
    /**
     * Compile-time constants copied from Enum, so case labels can use them directly. Because they
     * are inlined, callers must be recompiled if the values change.
     */
    static final int INT_CURR_EL_1 = Enum.INT_CURR_EL_1;
    static final int INT_CURR_EL_2 = Enum.INT_CURR_EL_2;
    static final int INT_CURR_EL_3 = Enum.INT_CURR_EL_3;
    static final int INT_CURR_EL_4 = Enum.INT_CURR_EL_4;
    static final int INT_CURR_EL_5 = Enum.INT_CURR_EL_5;
    static final int INT_CURR_EL_6 = Enum.INT_CURR_EL_6;
    static final int INT_CURR_EL_7 = Enum.INT_CURR_EL_7;
    static final int INT_CURR_EL_8 = Enum.INT_CURR_EL_8;
    /**
     * For example, INT_CURR_ACCOUNT is 9, so a switch on intValue() takes this case for the
     * curr_account singleton.
     */
    static final int INT_CURR_ACCOUNT = Enum.INT_CURR_ACCOUNT;
    static final int INT_CURR_NONE = Enum.INT_CURR_NONE;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterElmLevel.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_CURR_EL_1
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
         * Private, so the only instances are the ten built in the table below. That is what makes
         * == comparisons between values reliable.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * The ints run from 1 to 10 in table order. For example, forInt(9) returns the
         * curr_account entry, and CURR_NONE.intValue() is 10.
         */
        static final int INT_CURR_EL_1 = 1;
        static final int INT_CURR_EL_2 = 2;
        static final int INT_CURR_EL_3 = 3;
        static final int INT_CURR_EL_4 = 4;
        static final int INT_CURR_EL_5 = 5;
        static final int INT_CURR_EL_6 = 6;
        static final int INT_CURR_EL_7 = 7;
        static final int INT_CURR_EL_8 = 8;
        static final int INT_CURR_ACCOUNT = 9;
        static final int INT_CURR_NONE = 10;
        
        /**
         * Pairs each string with its int, and both forString and forInt read from here. Adding a
         * value needs a new entry here, a new INT_ constant in Enum, and matching Enum and int
         * constants on the interface.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
            new Enum("curr_el1", INT_CURR_EL_1),
            new Enum("curr_el2", INT_CURR_EL_2),
            new Enum("curr_el3", INT_CURR_EL_3),
            new Enum("curr_el4", INT_CURR_EL_4),
            new Enum("curr_el5", INT_CURR_EL_5),
            new Enum("curr_el6", INT_CURR_EL_6),
            new Enum("curr_el7", INT_CURR_EL_7),
            new Enum("curr_el8", INT_CURR_EL_8),
            new Enum("curr_account", INT_CURR_ACCOUNT),
            new Enum("curr_none", INT_CURR_NONE),
            }
        );
        /**
         * Pinned so that serialized Enum values stay readable as long as this class stays
         * compatible.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization creates a fresh copy, and this swaps it for the canonical instance with
         * the same int so that == still works. For example, a deserialized curr_el3 gives
         * forInt(3), which is CURR_EL_3.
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
         * Converts obj using the schema type directly rather than a type loader, and casts the
         * result to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterElmLevel newValue(Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterElmLevel) type.newValue( obj ); }
        
        /**
         * Creates an empty instance through the context type loader with default options. Until a
         * value is set, enumValue has nothing to return from it.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterElmLevel newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterElmLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Passes the caller's options through unchanged, and null means the same as the
         * no-argument form.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterElmLevel newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterElmLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterElmLevel parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as XML markup. Malformed content, or content the loader cannot read
          // as this type, raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterElmLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterElmLevel parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same as above, with the caller's options applied to the parse.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterElmLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterElmLevel parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // IOException covers reading the file, and XmlException covers its content.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterElmLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterElmLevel parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterElmLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterElmLevel parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the resource first, so network or access failures arrive as IOException before
          // any parsing happens.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterElmLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterElmLevel parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterElmLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterElmLevel parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Passes raw bytes to the loader, which has to detect their encoding.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterElmLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterElmLevel parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterElmLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterElmLevel parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes already-decoded characters, so encoding detection is skipped.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterElmLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterElmLevel parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterElmLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterElmLevel parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // The StAX reader is already open, so only XmlException is declared.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterElmLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterElmLevel parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterElmLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterElmLevel parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from an existing DOM node rather than from text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterElmLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterElmLevel parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterElmLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterElmLevel parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the XmlBeans XMLInputStream API, which brings its own XMLStreamException
          // alongside XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterElmLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterElmLevel parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMasterElmLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so that events are validated against this type as they are read. No
          // instance is built, and the caller must drain the stream.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
