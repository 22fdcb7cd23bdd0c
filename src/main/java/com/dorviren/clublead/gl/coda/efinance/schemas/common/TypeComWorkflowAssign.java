/*
 * Models an XML schema simple type whose value must be one of four workflow-assign string tokens,
 * each paired with an int code. The interface is bound to a SchemaType that is resolved once, when
 * the interface is initialized. The nested Factory builds, parses or validates values against that
 * type through the thread's context type loader. The nested Enum keeps one shared object per token
 * in a lookup table, and the constants on the interface are fetched from that table, so comparing
 * them by reference is reliable.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface TypeComWorkflowAssign extends TypeBaseEnum
{
    /**
     * Every Factory method passes this SchemaType to the loader. This ties each parsed or created
     * value to the same enumeration type that the named type system resolves by its handle.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeComWorkflowAssign.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typecomworkflowassign5ae4type");
    
    /**
     * Returns the current value typed as the base class. Because the table holds one object per
     * token, the result can be compared with == against the constants below, or cast to Enum.
     */
    public StringEnumAbstractBase enumValue();
    public void set(StringEnumAbstractBase e);
    
    /**
     * Each constant is looked up through Enum.forString, so it is the same object stored in
     * Enum.table rather than a new copy. Calling forString here starts Enum's static setup, which
     * builds the table first.
     */
    static final Enum COM_WORKFLOW_ASSIGN_USER = Enum.forString("com_workflow_assign_user");
    static final Enum COM_WORKFLOW_ASSIGN_POSITION = Enum.forString("com_workflow_assign_position");
    static final Enum COM_WORKFLOW_ASSIGN_VARIABLE = Enum.forString("com_workflow_assign_variable");
    static final Enum COM_WORKFLOW_ASSIGN_VARIABLE_POSITION = Enum.forString("com_workflow_assign_variable_position");
    /**
     * These int mirrors are compile-time constants, so they can be used as switch labels on
     * enumValue().intValue(). Their values run from 1 to 4, in the order the tokens are declared.
     */
    static final int INT_COM_WORKFLOW_ASSIGN_USER = Enum.INT_COM_WORKFLOW_ASSIGN_USER;
    static final int INT_COM_WORKFLOW_ASSIGN_POSITION = Enum.INT_COM_WORKFLOW_ASSIGN_POSITION;
    static final int INT_COM_WORKFLOW_ASSIGN_VARIABLE = Enum.INT_COM_WORKFLOW_ASSIGN_VARIABLE;
    static final int INT_COM_WORKFLOW_ASSIGN_VARIABLE_POSITION = Enum.INT_COM_WORKFLOW_ASSIGN_VARIABLE_POSITION;
    
    public static final class Factory
    {
        /**
         * Turns an arbitrary Java object into a value of this type by delegating to
         * SchemaType.newValue.
         */
        public static TypeComWorkflowAssign newValue(Object obj) {
          return (TypeComWorkflowAssign) type.newValue( obj ); }
        
        public static TypeComWorkflowAssign newInstance() {
          // A null XmlOptions argument makes the loader use its default options.
          return (TypeComWorkflowAssign) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static TypeComWorkflowAssign newInstance(XmlOptions options) {
          return (TypeComWorkflowAssign) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static TypeComWorkflowAssign parse(java.lang.String xmlAsString) throws XmlException {
          // Each parse overload hands its source to the context type loader together with this
          // type. The input is read as this enumeration type instead of being looked up by its
          // root element, and malformed XML raises XmlException.
          return (TypeComWorkflowAssign) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static TypeComWorkflowAssign parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (TypeComWorkflowAssign) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static TypeComWorkflowAssign parse(java.io.File file) throws XmlException, java.io.IOException {
          return (TypeComWorkflowAssign) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static TypeComWorkflowAssign parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeComWorkflowAssign) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static TypeComWorkflowAssign parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (TypeComWorkflowAssign) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static TypeComWorkflowAssign parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeComWorkflowAssign) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static TypeComWorkflowAssign parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (TypeComWorkflowAssign) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static TypeComWorkflowAssign parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeComWorkflowAssign) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static TypeComWorkflowAssign parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (TypeComWorkflowAssign) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static TypeComWorkflowAssign parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeComWorkflowAssign) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static TypeComWorkflowAssign parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (TypeComWorkflowAssign) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static TypeComWorkflowAssign parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (TypeComWorkflowAssign) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static TypeComWorkflowAssign parse(org.w3c.dom.Node node) throws XmlException {
          return (TypeComWorkflowAssign) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static TypeComWorkflowAssign parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (TypeComWorkflowAssign) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static TypeComWorkflowAssign parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (TypeComWorkflowAssign) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static TypeComWorkflowAssign parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (TypeComWorkflowAssign) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Wraps the given stream so that events read through it are checked against this type as
         * they pass.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Factory holds only static methods, so the private constructor stops anyone from creating
         * an instance.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    public static final class Enum extends StringEnumAbstractBase
    {
        /**
         * The codes are dense and start at 1, which matches the order of the entries in the table
         * below.
         */
        static final int INT_COM_WORKFLOW_ASSIGN_USER = 1;
        static final int INT_COM_WORKFLOW_ASSIGN_POSITION = 2;
        static final int INT_COM_WORKFLOW_ASSIGN_VARIABLE = 3;
        static final int INT_COM_WORKFLOW_ASSIGN_VARIABLE_POSITION = 4;
        
        /**
         * Looks up the token exactly as written. For example, "com_workflow_assign_user" returns
         * the entry whose intValue() is 1.
         */
        public static Enum forString(java.lang.String s) {
            return (Enum) table.forString( s ); }
        
        /**
         * Looks up by code. For example, forInt(2) returns the com_workflow_assign_position entry.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt( i ); }
        
        private Enum(java.lang.String s, int i) {
            super( s, i ); }
        
        /**
         * Holds the only Enum objects of this type, since the constructor is private. Both
         * forString and forInt read from this table.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[] {
            new Enum("com_workflow_assign_user", INT_COM_WORKFLOW_ASSIGN_USER),
            new Enum("com_workflow_assign_position", INT_COM_WORKFLOW_ASSIGN_POSITION),
            new Enum("com_workflow_assign_variable", INT_COM_WORKFLOW_ASSIGN_VARIABLE),
            new Enum("com_workflow_assign_variable_position", INT_COM_WORKFLOW_ASSIGN_VARIABLE_POSITION),
        });
        private static final long serialVersionUID = 1L;
        /**
         * Without readResolve, deserialization would produce a second object with the same code
         * and break == comparisons. Returning forInt(intValue()) swaps it back to the table's
         * object, so a stream carrying code 3 resolves to the com_workflow_assign_variable entry.
         */
        private java.lang.Object readResolve() {
            return forInt( intValue() ); }
    }
    
}
