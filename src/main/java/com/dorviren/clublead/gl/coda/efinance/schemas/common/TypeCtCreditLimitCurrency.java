/*
 * Maps a schema enumeration of three string values onto Java singletons and provides static entry
 * points that create or parse XML values of that type. The nested Enum class keeps a table pairing
 * each string with an int code from 1 to 3, and the interface constants are taken from that table.
 * The type field ties the interface to its schema description, and each Factory method hands that
 * field to XMLBeans, casting whatever comes back to this interface. The current value is read
 * through enumValue and replaced through set.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML TypeCtCreditLimitCurrency enumeration type.
 */
public interface TypeCtCreditLimitCurrency extends TypeBaseEnum
{
    /**
     * Resolved during interface initialisation by loading the named type system through this
     * interface's class loader and resolving this enumeration's handle within it. All Factory
     * methods pass this one field, so the objects they produce share this schema type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtCreditLimitCurrency.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectcreditlimitcurrencyb4b7type");
    
    /**
     * Returns the held value as one of the shared singletons, so == against CREDIT_LIM_HOME and
     * the other constants, or a switch on its intValue(), identifies it.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * The argument is typed as StringEnumAbstractBase, not Enum, so the compiler does not confine
     * it to the three values listed here.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant comes from Enum.table by exact string match, making it the same object the
     * table returns; a misspelt string here would leave its constant null rather than fail at
     * once.
     */
    static final Enum CREDIT_LIM_ELEMENT = Enum.forString("credit_lim_element");
    static final Enum CREDIT_LIM_HOME = Enum.forString("credit_lim_home");
    static final Enum CREDIT_LIM_DUAL = Enum.forString("credit_lim_dual");
    
    /**
     * These mirror Enum's int codes and are compile-time constants, so they work as switch labels;
     * for example, a value with intValue() 2 matches INT_CREDIT_LIM_HOME.
     */
    static final int INT_CREDIT_LIM_ELEMENT = Enum.INT_CREDIT_LIM_ELEMENT;
    static final int INT_CREDIT_LIM_HOME = Enum.INT_CREDIT_LIM_HOME;
    static final int INT_CREDIT_LIM_DUAL = Enum.INT_CREDIT_LIM_DUAL;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreditLimitCurrency.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_CREDIT_LIM_ELEMENT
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
         * Private, so no instances exist beyond the three in table; this is what allows identity
         * comparison.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Numbered from 1 in table order: forInt(3) returns the credit_lim_dual singleton, and
         * forInt(4) returns null because no entry carries that code.
         */
        static final int INT_CREDIT_LIM_ELEMENT = 1;
        static final int INT_CREDIT_LIM_HOME = 2;
        static final int INT_CREDIT_LIM_DUAL = 3;
        
        /**
         * Created during Enum's static initialisation, this table holds the only three instances.
         * It backs forString, forInt and the interface constants alike, so a new value needs an
         * entry here, a unique code and matching INT_ constants in Enum and in the interface.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("credit_lim_element", INT_CREDIT_LIM_ELEMENT),
                new Enum("credit_lim_home", INT_CREDIT_LIM_HOME),
                new Enum("credit_lim_dual", INT_CREDIT_LIM_DUAL),
            }
        );
        /**
         * A fixed serial version, so stored values can be read back while the class stays
         * compatible.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Maps a deserialized copy back to the table's singleton via its int code, so == keeps
         * working after a round trip through serialization.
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
         * Turns an arbitrary Java object into a value of this schema type via type.newValue, then
         * casts the result to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreditLimitCurrency newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreditLimitCurrency) type.newValue( obj ); }
        
        /**
         * Creates a fresh instance of this type through the context type loader, with null options
         * so defaults apply.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreditLimitCurrency newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreditLimitCurrency) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as newInstance(), but forwards the caller's XmlOptions.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreditLimitCurrency newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreditLimitCurrency) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreditLimitCurrency parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as XML of this type with default options; input that cannot be
          // parsed raises the declared XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreditLimitCurrency) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Every parse overload comes in a pair: the short form passes null options and the long
         * form forwards the caller's options, both with the same type and the same cast.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreditLimitCurrency parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreditLimitCurrency) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreditLimitCurrency parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File source; IOException reports trouble opening or reading the file, while
          // XmlException reports bad content.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreditLimitCurrency) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreditLimitCurrency parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreditLimitCurrency) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreditLimitCurrency parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the document from the URL, so it can fail with IOException as well as
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreditLimitCurrency) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreditLimitCurrency parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreditLimitCurrency) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreditLimitCurrency parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream source; like the file and URL forms, it declares IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreditLimitCurrency) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreditLimitCurrency parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreditLimitCurrency) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreditLimitCurrency parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character-stream source, holding already-decoded text rather than bytes.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreditLimitCurrency) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreditLimitCurrency parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreditLimitCurrency) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreditLimitCurrency parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // StAX reader source; only XmlException is declared.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreditLimitCurrency) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreditLimitCurrency parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreditLimitCurrency) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreditLimitCurrency parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Takes an existing DOM node rather than text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreditLimitCurrency) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreditLimitCurrency parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreditLimitCurrency) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreditLimitCurrency parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes an XMLBeans XMLInputStream, so XMLStreamException joins the declared failures.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreditLimitCurrency) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreditLimitCurrency parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCreditLimitCurrency) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the given stream in one that validates it against type with default options; the
          // overload below forwards caller options instead.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
