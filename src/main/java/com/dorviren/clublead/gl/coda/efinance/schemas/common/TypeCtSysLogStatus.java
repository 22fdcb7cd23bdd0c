/*
 * Binds an enumerated XML schema simple type with six allowed strings, each beginning "sys_log_",
 * to Java objects. Enum keeps one table that pairs every string with a code from 1 to 6. The
 * interface constants are taken from that table, so each allowed value is one shared object.
 * Factory creates, parses and validates instances by passing the type field to SchemaType.newValue
 * or to the thread's context type loader. readResolve sends deserialized values back to those
 * shared objects by code.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An enumerated XML schema type.
 */
public interface TypeCtSysLogStatus extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum
{
    /**
     * Resolves this schema type by handle from the type system reachable through this interface's
     * class loader, once, when the interface initializes. Each Factory method relies on this value
     * to say which type to produce.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtSysLogStatus.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectsyslogstatus49f5type");
    
    /**
     * Fetched by exact string from Enum.table. The first access runs Enum's static initializer, so
     * the table exists before this lookup. A mismatched spelling would make the field null,
     * because lookups are exact.
     */
    public static final Enum SYS_LOG_SUCCESS = Enum.forString("sys_log_success");
    public static final Enum SYS_LOG_INVALID_PASSWORD = Enum.forString("sys_log_invalid_password");
    public static final Enum SYS_LOG_INVALID_USERCODE = Enum.forString("sys_log_invalid_usercode");
    public static final Enum SYS_LOG_USER_LOCKED_OUT = Enum.forString("sys_log_user_locked_out");
    public static final Enum SYS_LOG_ALL = Enum.forString("sys_log_all");
    public static final Enum SYS_LOG_LOGOFF = Enum.forString("sys_log_logoff");
    
    /**
     * Codes from Enum. Being constant expressions, they can serve as switch case labels;
     * "sys_log_user_locked_out" yields 4 and "sys_log_logoff" yields 6.
     */
    public static final int INT_SYS_LOG_SUCCESS = Enum.INT_SYS_LOG_SUCCESS;
    public static final int INT_SYS_LOG_INVALID_PASSWORD = Enum.INT_SYS_LOG_INVALID_PASSWORD;
    public static final int INT_SYS_LOG_INVALID_USERCODE = Enum.INT_SYS_LOG_INVALID_USERCODE;
    public static final int INT_SYS_LOG_USER_LOCKED_OUT = Enum.INT_SYS_LOG_USER_LOCKED_OUT;
    public static final int INT_SYS_LOG_ALL = Enum.INT_SYS_LOG_ALL;
    public static final int INT_SYS_LOG_LOGOFF = Enum.INT_SYS_LOG_LOGOFF;
    
    /**
     * Gets the enum value
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    
    /**
     * Sets the enum value
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Enumeration of the allowed values of this type.
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Codes 1 to 6 follow the table order, and 0 names no value. Serialized instances are
         * restored by these numbers, so renumbering alters what old data turns into.
         */
        static final int INT_SYS_LOG_SUCCESS = 1;
        static final int INT_SYS_LOG_INVALID_PASSWORD = 2;
        static final int INT_SYS_LOG_INVALID_USERCODE = 3;
        static final int INT_SYS_LOG_USER_LOCKED_OUT = 4;
        static final int INT_SYS_LOG_ALL = 5;
        static final int INT_SYS_LOG_LOGOFF = 6;
        
        /**
         * Exact, case-sensitive match: forString("sys_log_all") returns SYS_LOG_ALL with code 5.
         * Unrecognised text returns null, not an exception.
         */
        public static Enum forString(java.lang.String s) {
          return (Enum) table.forString(s); }
        
        /**
         * Reverse lookup: forInt(1) returns SYS_LOG_SUCCESS and forInt(6) returns SYS_LOG_LOGOFF.
         * Only 1 to 6 are assigned.
         */
        public static Enum forInt(int i) {
          return (Enum) table.forInt(i); }
        
        /**
         * Private, so the six table entries are the only instances made through this constructor.
         * The string and code passed here are what toString and intValue report.
         */
        private Enum(java.lang.String s, int i) {
          super(s, i); }
        
        /**
         * Created during class initialization. Static code in this class that calls forString or
         * forInt must follow this field, or it will read a null table.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table(new Enum[]
        {
            new Enum("sys_log_success", INT_SYS_LOG_SUCCESS),
            new Enum("sys_log_invalid_password", INT_SYS_LOG_INVALID_PASSWORD),
            new Enum("sys_log_invalid_usercode", INT_SYS_LOG_INVALID_USERCODE),
            new Enum("sys_log_user_locked_out", INT_SYS_LOG_USER_LOCKED_OUT),
            new Enum("sys_log_all", INT_SYS_LOG_ALL),
            new Enum("sys_log_logoff", INT_SYS_LOG_LOGOFF),
        });
        private static final long serialVersionUID = 1L;
        
        /**
         * Runs during Java deserialization and replaces the copy just read with the table's
         * instance of the same code. This lets a deserialized value compare == to constants such
         * as SYS_LOG_SUCCESS.
         */
        private java.lang.Object readResolve() {
          return forInt(intValue()); }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Wraps a plain Java object as this type through SchemaType.newValue, without any XML
         * parsing.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSysLogStatus newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSysLogStatus) type.newValue( obj ); }
        
        /**
         * Creates an empty instance through the context type loader of the current thread. That
         * loader must reach the same schema type system that type came from through this
         * interface's class loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSysLogStatus newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSysLogStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Passes the given options where the no-argument form passes null.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSysLogStatus newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSysLogStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSysLogStatus parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the text as XML of this type through the context type loader. Malformed input
          // raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSysLogStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSysLogStatus parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSysLogStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSysLogStatus parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file. As in the URL, stream and reader forms, a read failure surfaces as
          // IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSysLogStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSysLogStatus parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSysLogStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSysLogStatus parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens the URL itself, so unreachable addresses surface as IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSysLogStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSysLogStatus parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSysLogStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSysLogStatus parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // For a byte stream, the parser determines the encoding from the bytes. The Reader forms
          // receive characters that are already decoded.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSysLogStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSysLogStatus parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSysLogStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSysLogStatus parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSysLogStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSysLogStatus parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSysLogStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSysLogStatus parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Consumes a StAX reader from wherever the caller left it positioned. Only XmlException
          // is declared.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSysLogStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSysLogStatus parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSysLogStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSysLogStatus parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Binds an existing DOM node rather than raw text, so no I/O exception is declared.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSysLogStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSysLogStatus parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSysLogStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSysLogStatus parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads the library's own XMLInputStream type, whose stream errors appear as
          // XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSysLogStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSysLogStatus parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSysLogStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Produces no instance. It returns a wrapper that checks each event of the stream
          // against this type as the stream is read.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
