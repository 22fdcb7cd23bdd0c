/*
 * Holds an XML string value limited to five fixed tokens, and lets callers create, parse and
 * validate such values through the XMLBeans runtime. The schema type is resolved once, when the
 * interface is first initialized. Every Factory method passes that same type to a type loader, so
 * new or parsed instances are bound to it. Values are modelled by the nested Enum class, whose
 * table is the single lookup for both a token's text and its int code. The interface constants are
 * taken from that table, so the constant, string and int forms of each value all reach one shared
 * instance.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;


/**
 * An XML typeCtResponsibilityUsage(@http://www.coda.com/efinance/schemas/common).
 * This is an atomic type that is a restriction of com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum.
 * The values are those of the responsibility usage list (typeComResponsibilityUsage).
 */
public interface TypeCtResponsibilityUsage extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum
{
    /**
     * Resolved through this interface's own class loader, not the thread context loader that
     * Factory uses. The handle is looked up inside the type system named by the first string, and
     * every cast and Factory call in this file relies on the SchemaType obtained here.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtResponsibilityUsage.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectresponsibilityusage5677type");
    
    /**
     * Returns the current value typed as the library base class; callers can switch on its
     * intValue() against the INT_ constants below.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Replaces the held value; the parameter is the library base class, so a value from this
     * type's Enum is what it expects.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is found by text in Enum's table while the interface initializes, which makes
     * Enum build its table first; a text missing from the table would leave the constant null
     * instead of throwing.
     */
    static final Enum RESP_USAGE_FIN = Enum.forString("resp_usage_fin");
    static final Enum RESP_USAGE_EIM = Enum.forString("resp_usage_eim");
    static final Enum RESP_USAGE_POP_ENTRY = Enum.forString("resp_usage_pop_entry");
    static final Enum RESP_USAGE_POP_AUTH = Enum.forString("resp_usage_pop_auth");
    static final Enum RESP_USAGE_POP_REC = Enum.forString("resp_usage_pop_rec");
    
    /**
     * These mirror Enum's codes as compile-time constants, so they can be used as case labels; for
     * example RESP_USAGE_POP_AUTH.intValue() is 4, the same as INT_RESP_USAGE_POP_AUTH.
     */
    static final int INT_RESP_USAGE_FIN = Enum.INT_RESP_USAGE_FIN;
    static final int INT_RESP_USAGE_EIM = Enum.INT_RESP_USAGE_EIM;
    static final int INT_RESP_USAGE_POP_ENTRY = Enum.INT_RESP_USAGE_POP_ENTRY;
    static final int INT_RESP_USAGE_POP_AUTH = Enum.INT_RESP_USAGE_POP_AUTH;
    static final int INT_RESP_USAGE_POP_REC = Enum.INT_RESP_USAGE_POP_REC;
    
    /**
     * Enumeration value class for TypeCtResponsibilityUsage.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * </pre>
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
         * Private, so the only instances are the five built in the table below, plus deserialized
         * copies, which readResolve replaces.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes run from 1 to 5 with no gaps, each paired with exactly one token in the table;
         * forInt(0) or forInt(6) finds no entry and returns null.
         */
        static final int INT_RESP_USAGE_FIN = 1;
        static final int INT_RESP_USAGE_EIM = 2;
        static final int INT_RESP_USAGE_POP_ENTRY = 3;
        static final int INT_RESP_USAGE_POP_AUTH = 4;
        static final int INT_RESP_USAGE_POP_REC = 5;
        
        /**
         * Drives both lookups: forString("resp_usage_eim") finds the entry built with
         * INT_RESP_USAGE_EIM and returns it, and forInt(2) returns that very same object. A text
         * not listed here finds nothing.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("resp_usage_fin", INT_RESP_USAGE_FIN),
                new Enum("resp_usage_eim", INT_RESP_USAGE_EIM),
                new Enum("resp_usage_pop_entry", INT_RESP_USAGE_POP_ENTRY),
                new Enum("resp_usage_pop_auth", INT_RESP_USAGE_POP_AUTH),
                new Enum("resp_usage_pop_rec", INT_RESP_USAGE_POP_REC),
            }
        );
        /**
         * A fixed id, so recompiling this class does not by itself change the version check on its
         * serialized form.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Swaps a deserialized copy for the table's own instance with the same int code, so a
         * value read back from a stream is the same object as the matching constant; if the code
         * has no table entry, the result is null.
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
         * Delegates to the schema type's newValue, so how obj is converted and which inputs are
         * accepted are decided by the library for this type, not here.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage) type.newValue( obj ); }
        
        /**
         * Creates an empty instance through the type loader for the current thread's context class
         * loader; null options means default settings.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, but the caller's options are forwarded unchanged to the
         * loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the text as a document of this type with default options; malformed XML is
          // reported as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The options are forwarded unchanged.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file through the context type loader; I/O failures arrive as IOException and
          // parse failures as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads from the URL; as with the file form, the two kinds of failure arrive as
          // different checked exceptions.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The byte stream is read through the loader with default options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader already supplies characters, so turning bytes into text is the Reader's
          // job, not the parser's.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // For this source only XmlException is declared, unlike the byte and character forms.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /** @param node a Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // The DOM node is read as the source of the new instance.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /** @param node a Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @param xis an XMLInputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same as the other parse forms, but for the library's own stream type, whose read
          // errors arrive as its XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @param xis an XMLInputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a stream that passes on the events of xis while checking them against this type,
         * using default options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /**
         * The options are passed through to the validating stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
