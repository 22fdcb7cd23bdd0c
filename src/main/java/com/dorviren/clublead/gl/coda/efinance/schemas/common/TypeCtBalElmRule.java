/*
 * Binds a schema-defined string enumeration with exactly two allowed values, "error" and
 * "generate", to Java objects for the XmlBeans runtime. The type field is resolved from the same
 * compiled type system as its sibling enumeration types. Every Factory method passes that field to
 * the context type loader to create, parse or validate instances. The nested Enum class holds the
 * only two value objects in a table searchable by string or by int. The constants declared here
 * come from that table, so values obtained from XML and constants compare equal with ==.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;

public interface TypeCtBalElmRule extends TypeBaseEnum
{
    /**
     * Resolved once, when the interface is initialized, through this interface's class loader. The
     * handle picks this enumeration out of the loaded type system, and every Factory method
     * depends on the result.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeCtBalElmRule.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectbalelmrule6ce1type");
    
    /**
     * Returns the current value as ERROR or GENERATE, so its intValue() can drive a switch on
     * INT_ERROR and INT_GENERATE.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Replaces the value with the given enumeration instance, for example
     * set(TypeCtBalElmRule.GENERATE).
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Looked up by string in Enum.table, which forces Enum to initialize first. ERROR is thus the
     * same object that Enum.forString("error") and Enum.forInt(1) return.
     */
    static final Enum ERROR = Enum.forString("error");
    static final Enum GENERATE = Enum.forString("generate");
    
    /**
     * Compile-time constants copied from Enum and inlined into any caller that uses them, so a
     * changed code only reaches callers that are recompiled.
     */
    static final int INT_ERROR = Enum.INT_ERROR;
    static final int INT_GENERATE = Enum.INT_GENERATE;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalElmRule.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_ERROR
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
         * Private, so table below holds the only two instances; identity comparison of values
         * relies on that.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes 1 and 2 follow declaration order and must stay distinct so that forInt resolves to
         * exactly one instance. For example, forInt(2) gives the instance whose toString() is
         * "generate".
         */
        static final int INT_ERROR = 1;
        static final int INT_GENERATE = 2;
        
        /**
         * Backs both forString and forInt. A new allowed value needs an entry here and matching
         * INT_ and value constants in Enum and in the enclosing interface.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("error", INT_ERROR),
                new Enum("generate", INT_GENERATE),
            }
        );
        /**
         * Fixed so that serialized values remain compatible across rebuilds.
         */
        private static final long serialVersionUID = 1L;
        /**
         * After deserialization, returns the shared table instance for the stored code in place of
         * the new copy. For example, code 1 becomes ERROR, which keeps == comparisons valid.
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
         * Creates a value of this type from a Java object by asking the SchemaType directly, with
         * no type loader involved.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalElmRule newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalElmRule) type.newValue( obj ); }
        
        /**
         * Creates a new instance through the current thread's context type loader, with default
         * options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalElmRule newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalElmRule) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalElmRule newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Identical to the no-argument form, except that the caller's options reach the loader.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalElmRule) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalElmRule parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses complete XML text as this type. Here and in every overload below, the variant
          // without options passes null, so loader defaults apply.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalElmRule) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalElmRule parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalElmRule) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalElmRule parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the whole file. An I/O problem raises IOException, and a parse problem raises
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalElmRule) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalElmRule parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalElmRule) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalElmRule parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Like the File variant, but fetches the document from the URL.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalElmRule) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalElmRule parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalElmRule) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalElmRule parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Consumes the byte stream to build the instance.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalElmRule) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalElmRule parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalElmRule) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalElmRule parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads characters, so decoding has already been done by the Reader.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalElmRule) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalElmRule parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalElmRule) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalElmRule parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Draws events from a StAX reader, so only XmlException is declared.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalElmRule) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalElmRule parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalElmRule) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalElmRule parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from an existing DOM node rather than from text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalElmRule) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalElmRule parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalElmRule) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalElmRule parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses XmlBeans' own event stream; stream errors are reported as XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalElmRule) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalElmRule parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBalElmRule) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper that checks the stream's events against this type as they are
          // consumed, rather than creating an instance.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same wrapper as above, but with the caller's options applied to the validation.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
