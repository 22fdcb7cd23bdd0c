/*
 * Holds a three-valued string enumeration as an XMLBeans simple type, pairing each allowed string
 * with a fixed int code and exactly one shared object. The static type handle is resolved once,
 * and every Factory method hands it to the XMLBeans loader, so created or parsed values are typed
 * as this restriction. Enum.table is the single registry of values. The interface constants,
 * forString, forInt and deserialization all consult it, so a string or code that is not registered
 * yields null rather than a new value.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML TypeProtectIntrayDocs.
 *
 * This is an atomic type that is a restriction of com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum.
 */
public interface TypeProtectIntrayDocs extends TypeBaseEnum
{
    /**
     * Resolved once when the interface initializes and shared by every Factory call. The lookup
     * uses this interface's own class loader, which may differ from the context loader the Factory
     * methods go through.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeProtectIntrayDocs.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeprotectintraydocs835atype");
    
    /**
     * Reads the current value as an enumeration object. Identity comparison against NEVER,
     * DOC_MAS_PERMITTING or ALWAYS works because the table holds exactly one object per string.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Writes the value from an enumeration object. Use one of the constants below so the value
     * stays among the three registered strings.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is looked up by string in Enum.table, which makes Enum initialize first. A
     * misspelled string would leave the constant null with no compile error.
     */
    static final Enum NEVER = Enum.forString("never");
    static final Enum DOC_MAS_PERMITTING = Enum.forString("doc_mas_permitting");
    static final Enum ALWAYS = Enum.forString("always");
    
    /**
     * These mirror the codes in Enum. They are compile-time constants, so they are inlined and
     * usable as case labels, and callers must be recompiled if a code changes.
     */
    static final int INT_NEVER = Enum.INT_NEVER;
    static final int INT_DOC_MAS_PERMITTING = Enum.INT_DOC_MAS_PERMITTING;
    static final int INT_ALWAYS = Enum.INT_ALWAYS;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProtectIntrayDocs.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_NEVER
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
         * Private, so the table below is the only place instances are created; that keeps one
         * object per value and makes == comparison valid.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes run from 1 to 3 with no gaps. For example, forInt(2) yields the doc_mas_permitting
         * object, while forInt(0) or forInt(4) yields null.
         */
        static final int INT_NEVER = 1;
        static final int INT_DOC_MAS_PERMITTING = 2;
        static final int INT_ALWAYS = 3;
        
        /**
         * Indexes each value by both its string and its int, so forString("always") and forInt(3)
         * return the identical object. A new value needs a new string, a new code, and matching
         * interface constants.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("never", INT_NEVER),
                new Enum("doc_mas_permitting", INT_DOC_MAS_PERMITTING),
                new Enum("always", INT_ALWAYS),
            }
        );
        /**
         * Held at 1 so serialized forms stay readable. The readResolve method below restores
         * values by int code, not by field contents.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Replaces a deserialized copy with the table object that has the same code, keeping ==
         * comparisons valid. If codes were renumbered between writing and reading, another value
         * or null would result.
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
         * Turns an arbitrary Java object into a value of this type through the resolved
         * SchemaType, without a type loader or options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProtectIntrayDocs newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProtectIntrayDocs) type.newValue( obj ); }
        
        /**
         * Creates an empty instance via the thread's context type loader, passing null options for
         * default settings.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProtectIntrayDocs newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProtectIntrayDocs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, with the caller's options forwarded to the loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProtectIntrayDocs newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProtectIntrayDocs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProtectIntrayDocs parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text as this type. The cast assumes the loader returns this interface for
          // the given type, and text that cannot be parsed raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProtectIntrayDocs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Every options overload here matches its pair except that the caller's options replace
         * null.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProtectIntrayDocs parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProtectIntrayDocs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProtectIntrayDocs parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file. Access problems come out as IOException, separate from XmlException
          // for bad content.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProtectIntrayDocs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProtectIntrayDocs parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProtectIntrayDocs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Fetches the URL content, so connection or access problems appear as IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProtectIntrayDocs parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProtectIntrayDocs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProtectIntrayDocs parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProtectIntrayDocs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Takes raw bytes and leaves character decoding to the XML parser, unlike the Reader form.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProtectIntrayDocs parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProtectIntrayDocs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProtectIntrayDocs parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProtectIntrayDocs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Takes characters that are already decoded, so any encoding declared inside the XML does
         * not affect how they are read.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProtectIntrayDocs parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProtectIntrayDocs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProtectIntrayDocs parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProtectIntrayDocs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Reads events from a standard StAX reader and, unlike the file, URL and stream forms,
         * declares no IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProtectIntrayDocs parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProtectIntrayDocs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProtectIntrayDocs parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProtectIntrayDocs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the value from an existing DOM node instead of from serialized text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProtectIntrayDocs parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProtectIntrayDocs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProtectIntrayDocs parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProtectIntrayDocs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Uses the XMLBeans stream API, which may also throw that library's own
         * XMLStreamException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProtectIntrayDocs parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProtectIntrayDocs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProtectIntrayDocs parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProtectIntrayDocs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Wraps the given stream so its events are checked against this type while being read. No
         * value is built.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /**
         * Same validating wrapper, with the caller's options passed on.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
