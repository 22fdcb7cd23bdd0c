/*
 * Restricts an XML value to one of three fixed tokens, each paired with an integer code, and binds
 * it to a Java type through XMLBeans. The nested Enum class holds one canonical instance per token
 * in a static table that answers lookups by token or by code. The interface constants are taken
 * from that table. Factory creates, converts and parses instances. Every Factory call passes the
 * one schema type handle, which is resolved when the interface initialises, and the overloads
 * without options pass null so the loader's defaults apply.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

public interface TypeComBrowseWorkflow extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum
{
    /**
     * Resolved once during interface initialisation: the named compiled type system is loaded
     * through this interface's own class loader, then this type is looked up by its handle. Both
     * strings must match the compiled schema resources packaged with this class, because every
     * Factory method depends on the result.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader( TypeComBrowseWorkflow.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23" ).resolveHandle("typecombrowseworkflow3d3ftype");
    
    /**
     * Returns the current token as the shared base type. It can be compared by reference with the
     * constants below because the table keeps exactly one instance per token.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is fetched from Enum's table by its exact token, so it is the same object that
     * forString and forInt return. Reading any of these first initialises Enum, which builds the
     * table.
     */
    static final Enum COM_BROWSE_WORK_LIST = Enum.forString( "com_browse_work_list" );
    static final Enum COM_BROWSE_WORKFLOW_INSTANCES = Enum.forString( "com_browse_workflow_instances" );
    static final Enum COM_BROWSE_WORK_ITEMS = Enum.forString( "com_browse_work_items" );
    /**
     * These codes are copied from Enum so that callers can switch on enumValue().intValue()
     * without naming the nested class. They are compile-time constants and get inlined into
     * calling code, so if a code changes, those callers must be recompiled.
     */
    static final int INT_COM_BROWSE_WORK_LIST = Enum.INT_COM_BROWSE_WORK_LIST;
    static final int INT_COM_BROWSE_WORKFLOW_INSTANCES = Enum.INT_COM_BROWSE_WORKFLOW_INSTANCES;
    static final int INT_COM_BROWSE_WORK_ITEMS = Enum.INT_COM_BROWSE_WORK_ITEMS;
    
    /**
     * Pairs a token with its integer code. The constructor is private, so the entries in the table
     * are the only instances this class creates.
     */
    static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Looks the token up by exact, case-sensitive match. A token not listed, such as one
         * written in upper case, finds no entry and yields null.
         */
        public static Enum forString( String s ) { return (Enum) table.forString( s ); }
        public static Enum forInt( int i ) { return (Enum) table.forInt( i ); }
        
		private Enum( String s, int i )
        { super( s, i ); }
        
        /**
         * Codes start at 1 and follow the order of the table entries. forInt and readResolve both
         * map codes back to instances, so renumbering changes which instance a stored code stands
         * for.
         */
        static final int INT_COM_BROWSE_WORK_LIST = 1;
        static final int INT_COM_BROWSE_WORKFLOW_INSTANCES = 2;
        static final int INT_COM_BROWSE_WORK_ITEMS = 3;
        
        /**
         * Built once in Enum's static initialiser. It indexes every instance both by token and by
         * code, so each token and each code should appear only once.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum( "com_browse_work_list", INT_COM_BROWSE_WORK_LIST ),
                new Enum( "com_browse_workflow_instances", INT_COM_BROWSE_WORKFLOW_INSTANCES ),
                new Enum( "com_browse_work_items", INT_COM_BROWSE_WORK_ITEMS ),
            }
        );
        
		private static final long serialVersionUID = 1L;
        /**
         * Serialisation calls this after reading an instance. It swaps the fresh copy for the
         * table entry with the same code, so reference comparison keeps working. For example, a
         * deserialised com_browse_workflow_instances carries code 2, and forInt(2) returns the
         * constant COM_BROWSE_WORKFLOW_INSTANCES.
         */
        private java.lang.Object readResolve() { return forInt( this.intValue() );}
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflow newValue(java.lang.Object obj) {
          // Converts an arbitrary Java value through the schema type's own conversion, then casts
          // the result to this interface.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflow) type.newValue( obj ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflow newInstance() {
          // The context type loader resolves types through the current thread's context class
          // loader. Null options mean that defaults apply.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflow) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflow newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflow) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflow parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the text with this schema type as the expected type and casts what the loader
          // returns. XmlException signals text that cannot be read as this type.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflow) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflow parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflow) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflow parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // An IOException here means the file could not be read. Parse failures still surface as
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflow) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflow parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflow) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflow parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflow) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflow parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflow) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflow parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A byte stream lets the parser take the character encoding from the XML declaration.
          // The Reader overloads receive characters that are already decoded.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflow) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflow parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflow) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflow parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflow) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflow parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflow) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflow parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads from a StAX reader and declares only XmlException, unlike the stream, file and
          // URL overloads.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflow) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflow parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflow) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflow parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflow) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflow parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflow) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflow parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the XMLBeans event-stream interface, which adds XMLStreamException to the
          // failures that can surface.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflow) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflow parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflow) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the event stream so that events read from the returned stream are checked
          // against this schema type. No instance is built here.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
