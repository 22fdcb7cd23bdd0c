/*
 * Binds a four-token XML enumeration to Java through XMLBeans: the three browse tokens plus an
 * extra "all" token that comes first. A private nested Enum class keeps one instance per token in
 * a static table, and the interface constants are drawn from that table. The Factory methods
 * build, convert or parse values, and every one of them passes the shared type handle resolved at
 * interface initialisation. The codes differ from the three-token browse enumeration: because
 * "all" takes code 1, the same token gets a different number in the two types.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

public interface TypeComBrowseWorkflowTypeAll extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum
{
    /**
     * Loaded once, when the interface initialises, from the compiled type system found through
     * this interface's class loader. The handle string selects this type within that system, so it
     * has to agree with the packaged schema resources.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader( TypeComBrowseWorkflowTypeAll.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23" ).resolveHandle("typecombrowseworkflowtypeallc6f8type");
    
    /**
     * Returns the held token as the base enum type. Cast it to this interface's Enum to reach
     * forString and forInt, or compare it with the constants here by reference.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Pass one of the constants declared here, so that the stored token is one that this type's
     * table contains.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Fetched by exact token from the table, so each constant is the very instance that forString
     * returns for that token. Touching any of these triggers Enum's static initialisation first.
     */
    static final Enum ALL = Enum.forString( "all" );
    static final Enum COM_BROWSE_WORK_LIST = Enum.forString( "com_browse_work_list" );
    static final Enum COM_BROWSE_WORKFLOW_INSTANCES = Enum.forString( "com_browse_workflow_instances" );
    static final Enum COM_BROWSE_WORK_ITEMS = Enum.forString( "com_browse_work_items" );
    /**
     * These mirror Enum's codes so that switch statements over intValue() can name them directly.
     * Being constant expressions, they are inlined wherever they are used.
     */
    static final int INT_ALL = Enum.INT_ALL;
    static final int INT_COM_BROWSE_WORK_LIST = Enum.INT_COM_BROWSE_WORK_LIST;
    static final int INT_COM_BROWSE_WORKFLOW_INSTANCES = Enum.INT_COM_BROWSE_WORKFLOW_INSTANCES;
    static final int INT_COM_BROWSE_WORK_ITEMS = Enum.INT_COM_BROWSE_WORK_ITEMS;
    
    /**
     * Each instance holds a token and its code. Because the constructor is private, the table
     * entries are the only instances this class creates.
     */
    static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Exact, case-sensitive lookup in the table. A token outside the four listed returns null.
         */
        public static Enum forString( String s ) { return (Enum) table.forString( s ); }
        /**
         * Maps a code back to its instance. The valid codes here are 1 to 4.
         */
        public static Enum forInt( int i ) { return (Enum) table.forInt( i ); }
        
		private Enum( String s, int i )
        { super( s, i ); }
        
        /**
         * Codes run from 1 in table order, with "all" first. So "com_browse_work_list" is 2 here
         * but 1 in the three-token browse enumeration, and a stored code must be read with the
         * type it came from; convert between the two types by token, never by number.
         */
        static final int INT_ALL = 1;
        static final int INT_COM_BROWSE_WORK_LIST = 2;
        static final int INT_COM_BROWSE_WORKFLOW_INSTANCES = 3;
        static final int INT_COM_BROWSE_WORK_ITEMS = 4;
        
        /**
         * Created once in the static initialiser. It indexes the four instances by token and by
         * code, so each token and each code should appear only once.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum( "all", INT_ALL ),
                new Enum( "com_browse_work_list", INT_COM_BROWSE_WORK_LIST ),
                new Enum( "com_browse_workflow_instances", INT_COM_BROWSE_WORKFLOW_INSTANCES ),
                new Enum( "com_browse_work_items", INT_COM_BROWSE_WORK_ITEMS ),
            }
        );
        
		private static final long serialVersionUID = 1L;
        /**
         * Runs after deserialisation and returns the table's instance for the same code instead of
         * the fresh copy. For example, a deserialised "all" carries code 1 and resolves to the
         * constant ALL, so reference comparisons still hold.
         */
        private java.lang.Object readResolve() { return forInt( this.intValue() );}
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflowTypeAll newValue(java.lang.Object obj) {
          // Converts the given object through the schema type's conversion and casts the outcome
          // to this interface.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflowTypeAll) type.newValue( obj ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflowTypeAll newInstance() {
          // Creates a blank instance using the type loader bound to the thread's context class
          // loader. Null options select the defaults.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflowTypeAll) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflowTypeAll newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflowTypeAll) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflowTypeAll parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the XML text expecting this schema type and casts the result. An XmlException
          // is thrown when the text cannot be parsed as this type.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflowTypeAll) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflowTypeAll parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The caller's options are passed straight to the loader for this one parse.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflowTypeAll) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflowTypeAll parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File reading can fail with IOException before any parsing starts. Parse errors arrive
          // as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflowTypeAll) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflowTypeAll parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflowTypeAll) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflowTypeAll parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The document is fetched from the URL first, so failures in fetching it show up as
          // IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflowTypeAll) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflowTypeAll parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflowTypeAll) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflowTypeAll parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Raw bytes let the parser detect the encoding from the XML declaration. The Reader
          // variants take characters that are already decoded.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflowTypeAll) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflowTypeAll parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflowTypeAll) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflowTypeAll parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflowTypeAll) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflowTypeAll parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflowTypeAll) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflowTypeAll parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Consumes events from a StAX reader and declares only XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflowTypeAll) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflowTypeAll parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflowTypeAll) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflowTypeAll parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the value from an existing DOM node rather than from serialised text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflowTypeAll) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflowTypeAll parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflowTypeAll) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflowTypeAll parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the XMLBeans event-stream interface, which can also throw XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflowTypeAll) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflowTypeAll parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComBrowseWorkflowTypeAll) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper whose events are validated against this schema type as they are
          // read. No instance is produced.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
