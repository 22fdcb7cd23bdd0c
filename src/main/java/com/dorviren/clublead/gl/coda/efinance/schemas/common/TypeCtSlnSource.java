/*
 * Defines an XmlBeans value type whose text is limited to four strings (details, intray, balances
 * and booksorintray), plus ways to create and parse it. The interface resolves its SchemaType once
 * from a compiled type system. The nested Enum class holds one shared object per allowed string in
 * a table keyed both by text and by an int code from 1 to 4. The interface constants are fetched
 * from that table, so they are those same objects. Factory sends every creation and parse request
 * to the thread's context type loader together with that SchemaType, so results are built as this
 * type.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * String enumeration schema type, resolved from the compiled XmlBeans type system.
 */
public interface TypeCtSlnSource extends TypeBaseEnum
{
    /**
     * Resolved once, when the interface is first initialized, by looking up a handle in the
     * compiled type system through this interface's own class loader, which must be able to supply
     * that type system. Every Factory method hands this object to the type loader, so it fixes
     * which schema rules govern created and parsed values.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtSlnSource.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectslnsourcee374type");
    
    /**
     * Returns the current value as an enum object; comparing it with DETAILS or the other
     * constants by == works because the constants are the same singletons that Enum.table holds.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Takes an enum object rather than raw text, so callers normally pass one of the constants
     * declared below, for example BALANCES.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is fetched from Enum.table by its text, so it is the very object stored there:
     * DETAILS == Enum.forInt(1) holds. Calling the static forString initializes the Enum class
     * first, so the table is built before the lookup runs.
     */
    static final Enum DETAILS = Enum.forString("details");
    static final Enum INTRAY = Enum.forString("intray");
    static final Enum BALANCES = Enum.forString("balances");
    static final Enum BOOKSORINTRAY = Enum.forString("booksorintray");
    
    /**
     * Copied from the Enum codes, which are constant expressions, so these are compile-time
     * constants too. They can serve as case labels in a switch on enumValue().intValue(), and
     * reading one does not by itself initialize the interface.
     */
    static final int INT_DETAILS = Enum.INT_DETAILS;
    static final int INT_INTRAY = Enum.INT_INTRAY;
    static final int INT_BALANCES = Enum.INT_BALANCES;
    static final int INT_BOOKSORINTRAY = Enum.INT_BOOKSORINTRAY;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSlnSource.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_DETAILS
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
        public static Enum forString(String s)
            { return (Enum)table.forString(s); }
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i)
            { return (Enum)table.forInt(i); }
        
        /**
         * Private, so the only instances are the four built in the table array below; ==
         * comparison and the readResolve mapping depend on that.
         */
        private Enum(String s, int i)
            { super(s, i); }
        
        /**
         * Codes run from 1 to 4 in the order of the table entries; forInt(0) or forInt(5) finds
         * nothing and yields null.
         */
        static final int INT_DETAILS = 1;
        static final int INT_INTRAY = 2;
        static final int INT_BALANCES = 3;
        static final int INT_BOOKSORINTRAY = 4;
        
        /**
         * Indexes the four singletons by string and by int code, and forString and forInt read
         * only from it; for example forString("balances") returns the third entry, whose
         * intValue() is 3. A new allowed value needs an entry here, a new INT_ code, and matching
         * interface constants, all kept in step.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("details", INT_DETAILS),
                new Enum("intray", INT_INTRAY),
                new Enum("balances", INT_BALANCES),
                new Enum("booksorintray", INT_BOOKSORINTRAY),
            }
        );
        /**
         * Fixed serialization version for the enum objects.
         */
        private static final long serialVersionUID = 1L;
        /**
         * On deserialization, swaps the freshly read copy for the table's singleton with the same
         * code, so a deserialized INTRAY (code 2) is still == to the constant.
         */
        private Object readResolve() { return forInt(intValue()); } 
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds a value of this schema type from an arbitrary Java object by delegating to
         * SchemaType.newValue, then casts the result to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSlnSource newValue(Object obj) {
          return (TypeCtSlnSource) type.newValue( obj ); }
        
        /**
         * Creates a fresh instance of this type through the thread context type loader with
         * default options, passed as null.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSlnSource newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSlnSource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Works like the no-argument form but forwards the given XmlOptions to the loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSlnSource newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSlnSource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSlnSource parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as a document of this type with default options; parse
          // problems are reported as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSlnSource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Passes the options straight to the loader; passing null gives exactly the call the
         * one-argument form makes.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSlnSource parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSlnSource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSlnSource parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file; I/O failures arrive as IOException, apart from XmlException
          // for parse problems.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSlnSource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File variant that forwards the given options unchanged.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSlnSource parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSlnSource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Fetches the document from the URL and parses it as this type with default options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSlnSource parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSlnSource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL variant that forwards the given options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSlnSource parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSlnSource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses a document supplied as bytes, with default options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSlnSource parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSlnSource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Byte-stream variant that forwards the given options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSlnSource parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSlnSource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Parses from characters that are already decoded, with default options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSlnSource parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSlnSource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Character-stream variant that forwards the given options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSlnSource parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSlnSource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Parses from a StAX reader; only XmlException is declared here.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSlnSource parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSlnSource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * StAX variant that forwards the given options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSlnSource parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSlnSource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the value from an existing DOM node instead of from raw text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSlnSource parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSlnSource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM variant that forwards the given options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSlnSource parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSlnSource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Parses from the XmlBeans XMLInputStream API, whose stream errors arrive as
         * XMLStreamException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSlnSource parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSlnSource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /**
         * XMLInputStream variant that forwards the given options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSlnSource parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSlnSource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Wraps the given stream so that it is checked against this type as it is read, without
         * building an instance; default options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /**
         * Validating-stream variant that forwards the given options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
