/*
 * Provides an XMLBeans binding for a string enumeration built on TypeBaseEnum, with exactly three
 * allowed values: com_workflow_variable_kind_in, com_workflow_variable_kind_out and
 * com_workflow_variable_kind_instance. The static type field resolves the schema type once, and
 * every Factory method passes that same SchemaType to XMLBeans, so created or parsed objects are
 * bound to it. The nested Enum class holds a table that maps each string and each int code to one
 * shared instance. The interface constants are fetched from that table, so callers can compare
 * values with == or switch on intValue() against the INT_ codes.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * A Type for the workflow variable kind.
 */
public interface TypeComWorkflowVariableKind extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum
{
    /**
     * Resolved once, when the interface is initialized, through the class loader that loaded this
     * interface rather than the thread context loader. The type-system name and the handle must
     * both match the compiled schema resources shipped with this class, because each Factory
     * method below relies on this object.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowVariableKind.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typecomworkflowvariablekindd6e5type");
    
    /**
     * Returns the current value as one of the shared instances from Enum.table. It can therefore
     * be compared by identity with COM_WORKFLOW_VARIABLE_KIND_IN and the other constants, or
     * switched on through intValue().
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    
    /**
     * Takes one of the constants below, and that constant's string form becomes the stored value,
     * for example com_workflow_variable_kind_out for COM_WORKFLOW_VARIABLE_KIND_OUT.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is looked up by exact string in Enum.table rather than constructed, so it is
     * the very object the table returns elsewhere. Calling forString here also forces the Enum
     * class, and with it the table, to initialize before this field is assigned.
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowVariableKind.Enum COM_WORKFLOW_VARIABLE_KIND_IN =
        com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowVariableKind.Enum.forString("com_workflow_variable_kind_in");
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowVariableKind.Enum COM_WORKFLOW_VARIABLE_KIND_OUT =
        com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowVariableKind.Enum.forString("com_workflow_variable_kind_out");
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowVariableKind.Enum COM_WORKFLOW_VARIABLE_KIND_INSTANCE =
        com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowVariableKind.Enum.forString("com_workflow_variable_kind_instance");
    
    /**
     * These codes mirror the ones inside Enum, so forInt(1) yields IN, forInt(2) yields OUT and
     * forInt(3) yields INSTANCE. Both sets must change together, or a switch over these codes will
     * disagree with the table.
     */
    int INT_COM_WORKFLOW_VARIABLE_KIND_IN = 1;
    int INT_COM_WORKFLOW_VARIABLE_KIND_OUT = 2;
    int INT_COM_WORKFLOW_VARIABLE_KIND_INSTANCE = 3;
    
    /**
     * Holds a fixed set of instances, one for each allowed string. Because the constructor is
     * private, only the table below creates them.
     */
    final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * The table initializer uses these codes, and each must equal the interface code of the
         * same name, since callers compare intValue() against the interface copies.
         */
        static final int INT_COM_WORKFLOW_VARIABLE_KIND_IN = 1;
        static final int INT_COM_WORKFLOW_VARIABLE_KIND_OUT = 2;
        static final int INT_COM_WORKFLOW_VARIABLE_KIND_INSTANCE = 3;
        
        /**
         * Matches the exact text against the table, so "com_workflow_variable_kind_in" returns
         * COM_WORKFLOW_VARIABLE_KIND_IN, while a string that is not listed returns null and the
         * cast passes that null on.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowVariableKind.Enum forString(java.lang.String s)
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowVariableKind.Enum)table.forString(s); }
        
        /**
         * Works the same way as forString but looks up by int code, so forInt(3) returns
         * COM_WORKFLOW_VARIABLE_KIND_INSTANCE. No entry is defined for code 0.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowVariableKind.Enum forInt(int i)
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowVariableKind.Enum)table.forInt(i); }
        
        private Enum(java.lang.String s, int i)
        { super(s, i); }
        
        /**
         * Built during class initialization, it indexes every instance both by its string and by
         * its int code. Adding a value means adding an entry here, an int code in both places, and
         * an interface constant.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowVariableKind.Enum[]
        {
            new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowVariableKind.Enum("com_workflow_variable_kind_in", INT_COM_WORKFLOW_VARIABLE_KIND_IN),
            new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowVariableKind.Enum("com_workflow_variable_kind_out", INT_COM_WORKFLOW_VARIABLE_KIND_OUT),
            new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowVariableKind.Enum("com_workflow_variable_kind_instance", INT_COM_WORKFLOW_VARIABLE_KIND_INSTANCE),
        }
        );
        /**
         * Fixed so that previously serialized instances can still be read as long as the class
         * keeps the same shape.
         */
        private static final long serialVersionUID = 1L;
        /**
         * After deserialization, swaps the new copy for the table's shared instance with the same
         * int code. This keeps == comparisons with the constants true.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    final class Factory
    {
        /**
         * Builds a value of this type from a plain Java object, such as the string
         * com_workflow_variable_kind_out, through the SchemaType itself rather than a type loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowVariableKind newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowVariableKind) type.newValue( obj ); }
        
        /**
         * Creates an empty instance through the type loader of the current thread's context class
         * loader. Passing null options means XMLBeans uses its defaults.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowVariableKind newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowVariableKind) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowVariableKind newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowVariableKind) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowVariableKind parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Every parse overload reads its input through the context type loader, with this type
          // as the expected type. Each throws XmlException when the input cannot be read as this
          // type, and the forms without options pass null.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowVariableKind) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowVariableKind parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowVariableKind) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
            /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowVariableKind parse(java.io.File file) 
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The File and URL forms can also throw IOException while opening or reading the source.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowVariableKind) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowVariableKind parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) 
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowVariableKind) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowVariableKind parse(java.net.URL u) 
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowVariableKind) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowVariableKind parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) 
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowVariableKind) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Given raw bytes, the XML parser works out the character encoding from the document
         * itself, whereas the Reader forms below take characters that are already decoded.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowVariableKind parse(java.io.InputStream is) 
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowVariableKind) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowVariableKind parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) 
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowVariableKind) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowVariableKind parse(java.io.Reader r) 
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowVariableKind) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowVariableKind parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) 
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowVariableKind) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * The StAX and DOM forms start from XML that has already been read, so they declare no
         * IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowVariableKind parse(javax.xml.stream.XMLStreamReader sr) 
                throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowVariableKind) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowVariableKind parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) 
                throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowVariableKind) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowVariableKind parse(org.w3c.dom.Node node) 
                throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowVariableKind) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowVariableKind parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) 
                throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowVariableKind) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * These forms take XMLBeans' own streaming interface and can also throw its
         * XMLStreamException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowVariableKind parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) 
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowVariableKind) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowVariableKind parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) 
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowVariableKind) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a wrapper that validates events against this type as they are pulled, instead of
         * building an object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) 
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
