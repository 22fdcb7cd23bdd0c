/*
 * Holds one XML value whose content must be one of six enumerated strings, each paired with a
 * fixed int code from 1 to 6. The nested Enum class keeps a single table of immutable singletons.
 * The interface constants fetch their objects from that table by string and copy its int codes, so
 * every string a constant asks for must also appear in the table. Factory builds instances from
 * objects, strings, files, URLs, streams, readers, DOM nodes and event streams by handing the
 * SchemaType in `type` to XmlBeans and casting the result back to this interface. enumValue reads
 * the current value and set replaces it.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

public interface TypeCtDocSeqRule extends TypeBaseEnum
{
    /**
     * Resolved once, when the interface is first initialized. XmlBeans loads the named type system
     * through this interface's own class loader, and the handle is then looked up inside it. Every
     * Factory method passes this one SchemaType, so parsing and creation all agree on the same
     * schema type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtDocSeqRule.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectdocseqrule2f8ftype");
    
    /**
     * Returns the current value as one of the table singletons, so it can be compared with the
     * constants below using ==.
     */
    public org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Replaces the value; pass one of the constants below or a result of Enum.forString or
     * Enum.forInt rather than building an Enum yourself.
     */
    public void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is found by its exact string in Enum.table, and this first use makes Enum
     * initialize before the lookup runs. forString returns null for a string the table lacks, so a
     * string here that differs from its table entry would leave the constant null with no error
     * when the class loads.
     */
    static final Enum AUTOMATIC = Enum.forString("automatic");
    static final Enum SEQUENTIAL = Enum.forString("sequential");
    static final Enum CONTROLLED = Enum.forString("controlled");
    static final Enum RANGED = Enum.forString("ranged");
    static final Enum UNCONTROLLED = Enum.forString("uncontrolled");
    /**
     * The underscore is part of the string; "automatic_period" finds the entry with code 6, while
     * "automatic period" finds nothing and yields null.
     */
    static final Enum AUTOMATIC_PERIOD = Enum.forString("automatic_period");
    
    /**
     * These copy Enum's codes. Because they are compile-time constants, callers build the number
     * itself into their own code, which lets them serve as switch case labels. A changed number
     * therefore only reaches a caller once that caller is recompiled.
     */
    static final int INT_AUTOMATIC = Enum.INT_AUTOMATIC;
    static final int INT_SEQUENTIAL = Enum.INT_SEQUENTIAL;
    static final int INT_CONTROLLED = Enum.INT_CONTROLLED;
    static final int INT_RANGED = Enum.INT_RANGED;
    static final int INT_UNCONTROLLED = Enum.INT_UNCONTROLLED;
    static final int INT_AUTOMATIC_PERIOD = Enum.INT_AUTOMATIC_PERIOD;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocSeqRule.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_AUTOMATIC
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constant declarations
     * within this class for all the values.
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
         * Private, so the only instances are the six built into table; that is what keeps ==
         * comparison between values reliable.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes run 1 to 6 without gaps, in the same order as the table entries; forInt gives null
         * for any other number, such as 0 or 7.
         */
        static final int INT_AUTOMATIC = 1;
        static final int INT_SEQUENTIAL = 2;
        static final int INT_CONTROLLED = 3;
        static final int INT_RANGED = 4;
        static final int INT_UNCONTROLLED = 5;
        static final int INT_AUTOMATIC_PERIOD = 6;
        
        /**
         * Single lookup source for both forString and forInt, pairing each string with its code;
         * forString("controlled") and forInt(3) return the very same object.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
            new Enum("automatic", INT_AUTOMATIC),
            new Enum("sequential", INT_SEQUENTIAL),
            new Enum("controlled", INT_CONTROLLED),
            new Enum("ranged", INT_RANGED),
            new Enum("uncontrolled", INT_UNCONTROLLED),
            new Enum("automatic_period", INT_AUTOMATIC_PERIOD),
            }
        );
        /**
         * A fixed value keeps serialized values readable after this class is recompiled, as long
         * as the fields stay compatible.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Java serialization calls this after reading a value back and uses the returned object
         * instead of the fresh copy. A stream holding code 4 therefore resolves to the RANGED
         * singleton, so == keeps working across serialization.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    static final class Factory
    {
        /**
         * Converts an arbitrary object through the SchemaType itself rather than through a type
         * loader; the cast throws ClassCastException if the result is not this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocSeqRule newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocSeqRule) type.newValue( obj ); }
        
        /**
         * Creates a value with no content through the type loader of the current thread's context
         * class loader; null options means the loader's defaults.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocSeqRule newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocSeqRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocSeqRule newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocSeqRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocSeqRule parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML for this type and throws XmlException when the text
          // cannot be parsed.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocSeqRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Each source has a pair of methods: the shorter one passes null options, and this longer
         * one lets a caller change parsing behaviour for a single call.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocSeqRule parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocSeqRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocSeqRule parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens and reads the file; IOException reports trouble reaching the bytes, while
          // XmlException reports trouble with the XML itself.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocSeqRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocSeqRule parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocSeqRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocSeqRule parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the document from the URL, with the same split between IOException and
          // XmlException as for files.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocSeqRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocSeqRule parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocSeqRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocSeqRule parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from the byte stream as it stands; nothing here opens or positions
          // it.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocSeqRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocSeqRule parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocSeqRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocSeqRule parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character sources go through a Reader, so the characters arrive already decoded.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocSeqRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocSeqRule parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocSeqRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocSeqRule parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads from a StAX reader supplied by the caller; only XmlException is declared for
          // this source.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocSeqRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocSeqRule parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocSeqRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocSeqRule parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the value from an existing DOM node instead of from text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocSeqRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocSeqRule parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocSeqRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocSeqRule parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from XmlBeans' own event stream type, which adds XMLStreamException to the
          // declared failures.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocSeqRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocSeqRule parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocSeqRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds no value; it returns a wrapper stream that checks the events against this
          // schema type while the caller reads them.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same wrapper as above, with caller-supplied options in place of null.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
