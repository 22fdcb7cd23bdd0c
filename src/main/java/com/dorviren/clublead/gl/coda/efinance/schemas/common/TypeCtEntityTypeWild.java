/*
 * Binds an XML Schema string enumeration of ten fixed tokens to Java, so that XmlBeans documents
 * using this simple type can be read and written as typed values. The interface-level type handle
 * is resolved once from the named compiled type system. Every Factory method hands that handle to
 * XmlBeans, so each created or parsed object carries this schema type. The nested Enum class
 * builds all ten value instances in its table. The interface constants fetch those same objects by
 * token, and the INT_ constants mirror their int codes for switch statements.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

public interface TypeCtEntityTypeWild extends TypeBaseEnum
{
    /**
     * Resolved while the interface initializes, through this interface's own class loader, so the
     * compiled schema resources must be reachable from that loader. The handle string picks out
     * this one type inside the type system, and the cast narrows the result for the Factory calls
     * below.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                    TypeCtEntityTypeWild.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectentitytypewild4713type");
    
    /**
     * Gives back the current value as one of the table's instances, so it can be compared against
     * the constants below with == or switched on via intValue.
     */
    public org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Stores the token of the given value as the element's content; pass one of the constants
     * declared below.
     */
    public void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is looked up in Enum.table by its exact token, which forces Enum to initialize
     * before the lookup. A token here that differed from its table entry would leave the constant
     * null instead of raising an error, so the strings must match the table character for
     * character.
     */
    static final Enum ENTITY_ALL = Enum.forString("entity_all");
    static final Enum ADDRESS_CAT = Enum.forString("address_cat");
    static final Enum ELM_STATUS_CAT = Enum.forString("elm_status_cat");
    static final Enum REASON_CODE_CAT = Enum.forString("reason_code_cat");
    static final Enum DIARY_ACTION_CODE = Enum.forString("diary_action_code");
    static final Enum RESOLUTION_CODE = Enum.forString("resolution_code");
    static final Enum REPORTING_CODE = Enum.forString("reporting_code");
    static final Enum STORE_CAT = Enum.forString("store_cat");
    static final Enum SEPA_REASON_AMEND = Enum.forString("sepa_reason_amend");
    static final Enum SEPA_REASON_CANCEL = Enum.forString("sepa_reason_cancel");
    
    /**
     * These copy Enum's compile-time codes, so they can be used as case labels without naming
     * Enum; they run from 1 to 10 in the same order as the table.
     */
    static final int INT_ENTITY_ALL = Enum.INT_ENTITY_ALL;
    static final int INT_ADDRESS_CAT = Enum.INT_ADDRESS_CAT;
    static final int INT_ELM_STATUS_CAT = Enum.INT_ELM_STATUS_CAT;
    static final int INT_REASON_CODE_CAT = Enum.INT_REASON_CODE_CAT;
    static final int INT_DIARY_ACTION_CODE = Enum.INT_DIARY_ACTION_CODE;
    static final int INT_RESOLUTION_CODE = Enum.INT_RESOLUTION_CODE;
    static final int INT_REPORTING_CODE = Enum.INT_REPORTING_CODE;
    static final int INT_STORE_CAT = Enum.INT_STORE_CAT;
    static final int INT_SEPA_REASON_AMEND = Enum.INT_SEPA_REASON_AMEND;
    static final int INT_SEPA_REASON_CANCEL = Enum.INT_SEPA_REASON_CANCEL;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityTypeWild.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_ENTITY_ALL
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
         * The constructor is private, so the ten instances built in table are the only ones;
         * identity comparison with the constants depends on this.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * The codes are consecutive from 1 to 10. By the contract of forInt, any other int, such
         * as 0 or 11, yields null.
         */
        static final int INT_ENTITY_ALL = 1;
        static final int INT_ADDRESS_CAT = 2;
        static final int INT_ELM_STATUS_CAT = 3;
        static final int INT_REASON_CODE_CAT = 4;
        static final int INT_DIARY_ACTION_CODE = 5;
        static final int INT_RESOLUTION_CODE = 6;
        static final int INT_REPORTING_CODE = 7;
        static final int INT_STORE_CAT = 8;
        static final int INT_SEPA_REASON_AMEND = 9;
        static final int INT_SEPA_REASON_CANCEL = 10;
        
        /**
         * Built once when Enum initializes, the table indexes each instance both by its token and
         * by its int code, and forString, forInt and readResolve all read from it. Adding a value
         * means adding a new code above, a matching entry here, and matching Enum and INT_
         * constants in the outer interface.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("entity_all", INT_ENTITY_ALL),
                new Enum("address_cat", INT_ADDRESS_CAT),
                new Enum("elm_status_cat", INT_ELM_STATUS_CAT),
                new Enum("reason_code_cat", INT_REASON_CODE_CAT),
                new Enum("diary_action_code", INT_DIARY_ACTION_CODE),
                new Enum("resolution_code", INT_RESOLUTION_CODE),
                new Enum("reporting_code", INT_REPORTING_CODE),
                new Enum("store_cat", INT_STORE_CAT),
                new Enum("sepa_reason_amend", INT_SEPA_REASON_AMEND),
                new Enum("sepa_reason_cancel", INT_SEPA_REASON_CANCEL),
            }
        );
        /**
         * A fixed serial version keeps already serialized values readable by this class.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Java deserialization would otherwise produce a fresh copy. Passing its int code back
         * through forInt returns the table's own instance, so == against the constants still holds
         * after a round trip; for example, code 8 resolves to STORE_CAT.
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
         * Converts a plain Java object through the SchemaType's own newValue, without consulting
         * the context type loader that the other methods use.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityTypeWild newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityTypeWild) type.newValue( obj ); }
        
        /**
         * Creates an instance with no value set yet. XmlBeans.getContextTypeLoader() resolves
         * through the current thread's context class loader, so the result depends on the loader
         * set on the calling thread.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityTypeWild newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityTypeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * The no-argument form differs only in passing null options, which leaves XmlBeans
         * defaults in effect.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityTypeWild newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityTypeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityTypeWild parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Every parse overload hands its source and the type handle to the context type loader,
          // so the document is read as this schema type. The one-argument forms pass null options,
          // and malformed input surfaces as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityTypeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityTypeWild parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityTypeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityTypeWild parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File sources can also fail with IOException while the file is read.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityTypeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityTypeWild parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityTypeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityTypeWild parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL sources can also fail with IOException while the resource is fetched.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityTypeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityTypeWild parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityTypeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityTypeWild parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The stream is read by XmlBeans; this method does not close it.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityTypeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityTypeWild parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityTypeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityTypeWild parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A Reader takes already decoded characters, so any encoding declared in the XML text
          // does not change how it is decoded.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityTypeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityTypeWild parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityTypeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityTypeWild parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // StAX readers are positioned and owned by the caller, so only XmlException is declared
          // here.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityTypeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityTypeWild parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityTypeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityTypeWild parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // DOM nodes are already in memory, so no IOException can arise and only XmlException is
          // declared.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityTypeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityTypeWild parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityTypeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityTypeWild parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XmlBeans' own XMLInputStream API adds XMLStreamException for failures in the
          // underlying event stream.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityTypeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityTypeWild parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityTypeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream that checks events against this type as they pass through,
          // instead of building an object from them.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Like the overload above, but with caller-supplied options in place of null.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
