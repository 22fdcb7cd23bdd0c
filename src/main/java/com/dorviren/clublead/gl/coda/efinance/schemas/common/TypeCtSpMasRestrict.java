/*
 * Defines an XmlBeans value type whose text is limited to three strings (ap_pay, ap_browse and
 * ap_matching), together with creation and parsing helpers. The interface's SchemaType is resolved
 * from a compiled type system when the interface is first initialized. The nested Enum class keeps
 * one shared object per allowed string, indexed by text and by an int code from 1 to 3. The AP_
 * constants on the interface are looked up in that index, so they can be compared with == against
 * enumValue(). Factory passes every request to the thread's context type loader along with this
 * SchemaType.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * String enumeration schema type, resolved from the compiled XmlBeans type system.
 */
public interface TypeCtSpMasRestrict extends TypeBaseEnum
{
    /**
     * Found by handle in the compiled type system through this interface's class loader, once, at
     * interface initialization. Each Factory method passes it to the loader, so it decides what
     * counts as a valid instance of this type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtSpMasRestrict.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectspmasrestrict6d62type");
    
    /**
     * Gives the current value as an enum object; since the AP_ constants are the singletons from
     * Enum.table, an == test against AP_PAY is meaningful.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Sets the value from an enum object, normally one of the AP_ constants below rather than free
     * text.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Fetched from Enum.table by text, so AP_BROWSE is the same object as Enum.forInt(2). Because
     * forString is static on Enum, the Enum class and its table are initialized before these
     * lookups run.
     */
    static final Enum AP_PAY = Enum.forString("ap_pay");
    static final Enum AP_BROWSE = Enum.forString("ap_browse");
    static final Enum AP_MATCHING = Enum.forString("ap_matching");
    
    /**
     * Mirror the Enum codes, which are constant expressions, so they stay compile-time constants
     * and can be used as switch case labels on intValue().
     */
    static final int INT_AP_PAY = Enum.INT_AP_PAY;
    static final int INT_AP_BROWSE = Enum.INT_AP_BROWSE;
    static final int INT_AP_MATCHING = Enum.INT_AP_MATCHING;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpMasRestrict.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_AP_PAY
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
         * Private, so the three entries built in the table are the only instances in existence; ==
         * identity rests on this.
         */
        private Enum(String s, int i)
            { super(s, i); }
        
        /**
         * Codes 1 to 3 follow the table order; any other int, such as 0 or 4, makes forInt return
         * null.
         */
        static final int INT_AP_PAY = 1;
        static final int INT_AP_BROWSE = 2;
        static final int INT_AP_MATCHING = 3;
        
        /**
         * Holds the three singletons and answers both forString and forInt. For example
         * forString("ap_matching") returns the last entry, whose intValue() is 3. Adding an
         * allowed value means adding an entry here, an INT_ code, and the interface constants, all
         * kept in step.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("ap_pay", INT_AP_PAY),
                new Enum("ap_browse", INT_AP_BROWSE),
                new Enum("ap_matching", INT_AP_MATCHING),
            }
        );
        /**
         * Fixed serialization version for the enum objects.
         */
        private static final long serialVersionUID = 1L;
        /**
         * After deserialization, resolves the copy back to the table's singleton with the same
         * code, so a deserialized AP_PAY (code 1) remains == to the constant.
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
         * Converts an arbitrary Java object into a value of this type via SchemaType.newValue,
         * then casts the result to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpMasRestrict newValue(Object obj) {
          return (TypeCtSpMasRestrict) type.newValue( obj ); }
        
        /**
         * Creates a new instance through the thread context type loader; null options select the
         * defaults.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpMasRestrict newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpMasRestrict) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, but with the caller's XmlOptions forwarded.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpMasRestrict newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpMasRestrict) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpMasRestrict parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as a document of this type with default options; any parse failure
          // surfaces as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpMasRestrict) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Forwards the options unchanged; null behaves exactly like the one-argument form.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpMasRestrict parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpMasRestrict) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpMasRestrict parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the file and parses it; read errors come as IOException, distinct from
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpMasRestrict) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File variant that forwards the given options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpMasRestrict parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpMasRestrict) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Retrieves the document from the URL and parses it as this type.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpMasRestrict parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpMasRestrict) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL variant that forwards the given options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpMasRestrict parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpMasRestrict) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses a document delivered as raw bytes, with default options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpMasRestrict parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpMasRestrict) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Byte-stream variant that forwards the given options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpMasRestrict parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpMasRestrict) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Parses from an already decoded character stream, with default options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpMasRestrict parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpMasRestrict) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Character-stream variant that forwards the given options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpMasRestrict parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpMasRestrict) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Parses from a StAX reader; only XmlException is declared.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpMasRestrict parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpMasRestrict) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * StAX variant that forwards the given options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpMasRestrict parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpMasRestrict) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Turns an existing DOM node into a value of this type instead of parsing text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpMasRestrict parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpMasRestrict) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM variant that forwards the given options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpMasRestrict parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpMasRestrict) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Parses from an XmlBeans XMLInputStream; errors in that stream arrive as
         * XMLStreamException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpMasRestrict parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpMasRestrict) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /**
         * XMLInputStream variant that forwards the given options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpMasRestrict parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpMasRestrict) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a wrapper stream that checks the content against this type while it is consumed,
         * without building an instance.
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
