/*
 * Maps a two-token XML Schema enumeration, "alloc_rule" and "curr_reval_rule", onto Java through
 * XmlBeans, so that documents using this simple type can be handled as typed values. The type
 * handle is resolved once from the compiled type system and passed by every Factory method, so
 * created and parsed objects carry this schema type. Enum creates both value instances inside its
 * table. ALLOC_RULE and CURR_REVAL_RULE look them up by token, so they are those same objects, and
 * the INT_ constants expose their codes for switches.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

public interface TypeCtEvalRule extends TypeBaseEnum
{
    /**
     * Resolved at interface initialization using this interface's class loader, which must be able
     * to see the compiled schema resources. The handle string names this one type within the type
     * system.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                    TypeCtEvalRule.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectevalrulee324type");
    
    /**
     * Returns the stored value as one of the two table instances, so it can be compared with
     * ALLOC_RULE or CURR_REVAL_RULE by identity.
     */
    public org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Puts the token of the given value into the element; pass ALLOC_RULE or CURR_REVAL_RULE.
     */
    public void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Looked up by exact token in Enum.table, which initializes Enum before the lookup. A token
     * that did not match its table entry would leave the constant null without any error.
     */
    static final Enum ALLOC_RULE = Enum.forString("alloc_rule");
    static final Enum CURR_REVAL_RULE = Enum.forString("curr_reval_rule");
    
    /**
     * Compile-time copies of Enum's codes, so switch statements can use them without naming Enum.
     */
    static final int INT_ALLOC_RULE = Enum.INT_ALLOC_RULE;
    static final int INT_CURR_REVAL_RULE = Enum.INT_CURR_REVAL_RULE;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEvalRule.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_ALLOC_RULE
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
         * The constructor is private, so no instances exist beyond the two created in table, and
         * identity comparison holds.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * The codes are 1 and 2. By the contract of forInt, any other int, such as 0 or 3, gives
         * null.
         */
        static final int INT_ALLOC_RULE = 1;
        static final int INT_CURR_REVAL_RULE = 2;
        
        /**
         * Built once during Enum initialization, the table indexes each instance by both token and
         * code, and forString, forInt and readResolve all use it. Extending the enumeration means
         * adding a code, an entry here and the two matching constants in the outer interface.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("alloc_rule", INT_ALLOC_RULE),
                new Enum("curr_reval_rule", INT_CURR_REVAL_RULE),
            }
        );
        /**
         * A fixed serial version keeps values serialized earlier readable by this class.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization yields a new copy; resolving its code through forInt replaces it with
         * the table instance, so, for example, a restored code 1 is the same object as ALLOC_RULE.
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
         * Creates a value from a Java object via the SchemaType's own newValue, bypassing the
         * context type loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEvalRule newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEvalRule) type.newValue( obj ); }
        
        /**
         * Creates an instance that holds no value yet. The context type loader follows the calling
         * thread's context class loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEvalRule newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEvalRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * This differs from the no-argument form only in options; that form passes null, so
         * XmlBeans defaults apply there.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEvalRule newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEvalRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEvalRule parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // All parse overloads give their source and the type handle to the context type loader,
          // so input is read as this type. The one-argument forms pass null options, and invalid
          // XML ends in XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEvalRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEvalRule parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEvalRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEvalRule parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A File source may also throw IOException while the file is read.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEvalRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEvalRule parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEvalRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEvalRule parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A URL source may also throw IOException while the resource is fetched.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEvalRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEvalRule parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEvalRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEvalRule parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // XmlBeans consumes the stream; this method does not close it.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEvalRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEvalRule parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEvalRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEvalRule parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Input from a Reader is already decoded to characters, so any encoding declared in the
          // XML text does not change how it is decoded.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEvalRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEvalRule parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEvalRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEvalRule parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // A StAX reader is supplied and positioned by the caller, and only XmlException is
          // declared here.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEvalRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEvalRule parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEvalRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEvalRule parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // A DOM node is already in memory, so reading it cannot raise IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEvalRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEvalRule parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEvalRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEvalRule parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The XmlBeans XMLInputStream form can additionally raise XMLStreamException from its
          // event source.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEvalRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEvalRule parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEvalRule) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper that validates events against this type as they are read, rather
          // than building an object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same as the overload above, but with caller-supplied options instead of null.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
