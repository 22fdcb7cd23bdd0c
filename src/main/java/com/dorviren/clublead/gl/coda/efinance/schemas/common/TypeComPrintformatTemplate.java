/*
 * Represents an XML schema simple type that is limited to three string values and is also
 * reachable through int codes. The type handle is looked up when the interface is first
 * initialized. The Factory overloads all hand that handle to XmlBeans, which ties created and
 * parsed objects to it. Enum owns the only instances, and they are registered in a table keyed by
 * string and by code. The public constants reuse those table instances, so == and switch on
 * intValue() both work.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface TypeComPrintformatTemplate extends TypeBaseEnum
{
    /**
     * Looked up via this interface's own class loader, so the compiled type system must load from
     * there; the handle selects this type within it.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(TypeComPrintformatTemplate.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typecomprintformattemplate4998type");
    
    /**
     * Gives the current value as an enum instance; compare its intValue() with the INT_ codes
     * below.
     */
    public abstract StringEnumAbstractBase enumValue();
    /**
     * Replaces the value with the given enum instance, normally one of the constants below.
     */
    public abstract void set(StringEnumAbstractBase e);
    
    /**
     * The first of these lookups triggers Enum's static initialization, so the table already
     * exists when forString runs, and each constant is the table's own instance.
     */
    public static final Enum COM_PRINTFORMAT_TEMPLATE_NO = Enum.forString("com_printformat_template_no");
    public static final Enum COM_PRINTFORMAT_TEMPLATE_YES = Enum.forString("com_printformat_template_yes");
    public static final Enum COM_PRINTFORMAT_TEMPLATE_PROTECTED = Enum.forString("com_printformat_template_protected");
    
    /**
     * Public, constant-valued copies of the package-private codes in Enum, suitable for case
     * labels; "com_printformat_template_protected" corresponds to 3.
     */
    public static final int INT_COM_PRINTFORMAT_TEMPLATE_NO = Enum.INT_COM_PRINTFORMAT_TEMPLATE_NO;
    public static final int INT_COM_PRINTFORMAT_TEMPLATE_YES = Enum.INT_COM_PRINTFORMAT_TEMPLATE_YES;
    public static final int INT_COM_PRINTFORMAT_TEMPLATE_PROTECTED = Enum.INT_COM_PRINTFORMAT_TEMPLATE_PROTECTED;
    
    /**
     * Static creation and parsing helpers. Each overload delegates to the context type loader
     * along with the schema type, and the forms without options pass null so the loader applies
     * its defaults.
     */
    public static final class Factory
    {
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatTemplate newValue(Object obj) {
          // Converts a plain Java value using the schema type directly rather than the context
          // loader.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatTemplate) type.newValue( obj ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatTemplate newInstance() {
          // Produces an empty value of this type that belongs to no document.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatTemplate) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatTemplate newInstance(XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatTemplate) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatTemplate parse(java.lang.String xmlAsString) throws XmlException {
          // The text must be XML whose content matches this type; parse errors arrive as
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatTemplate) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatTemplate parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatTemplate) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatTemplate parse(java.io.File file) throws XmlException, IOException {
          // The reads from File, URL, InputStream and Reader can also fail with IOException, which
          // these overloads declare.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatTemplate) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatTemplate parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatTemplate) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatTemplate parse(java.net.URL u) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatTemplate) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatTemplate parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatTemplate) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatTemplate parse(java.io.InputStream is) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatTemplate) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatTemplate parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatTemplate) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatTemplate parse(java.io.Reader r) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatTemplate) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatTemplate parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatTemplate) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatTemplate parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // The XMLStreamReader and DOM Node forms consume XML that is already open or already
          // built, so they declare only XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatTemplate) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatTemplate parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatTemplate) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatTemplate parse(Node node) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatTemplate) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatTemplate parse(Node node, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatTemplate) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatTemplate parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // The XMLInputStream forms additionally declare XMLStreamException from that stream
          // interface.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatTemplate) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatTemplate parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatTemplate) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Returns a stream wrapper that checks the passing events against this type.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * String-backed enumeration whose instances exist only in the table below, giving one instance
     * per string.
     */
    public static final class Enum extends StringEnumAbstractBase
    {
        /**
         * The codes are numbered 1 to 3 and serve as forInt keys. A new value needs the next code,
         * a table entry and matching interface constants.
         */
        static final int INT_COM_PRINTFORMAT_TEMPLATE_NO = 1;
        static final int INT_COM_PRINTFORMAT_TEMPLATE_YES = 2;
        static final int INT_COM_PRINTFORMAT_TEMPLATE_PROTECTED = 3;
        
        /**
         * Finds the instance for that exact string; for example, "com_printformat_template_yes"
         * yields the one with intValue() 2.
         */
        public static Enum forString(java.lang.String s) { return (Enum)table.forString( s ); }
        /**
         * Looks an instance up by code; for example, forInt(1) is the same object as
         * COM_PRINTFORMAT_TEMPLATE_NO.
         */
        public static Enum forInt(int i) { return (Enum)table.forInt( i ); }
        
        /**
         * Private, so nothing outside the table can make further instances.
         */
        private Enum(String s, int i)
            { super( s, i ); }
        
        /**
         * Populated while Enum initializes; the trailing comma after the last entry is valid Java
         * and adds nothing.
         */
        public static final StringEnumAbstractBase.Table table = 
        new StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("com_printformat_template_no", INT_COM_PRINTFORMAT_TEMPLATE_NO),
                new Enum("com_printformat_template_yes", INT_COM_PRINTFORMAT_TEMPLATE_YES),
                new Enum("com_printformat_template_protected", INT_COM_PRINTFORMAT_TEMPLATE_PROTECTED),
            }
        );
        /**
         * Pins the serialization version instead of relying on a computed one.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Swaps any deserialized copy for the table's instance with the same code, so identity
         * comparisons with the constants remain valid.
         */
        private java.lang.Object readResolve() { return forInt( intValue() ); } 
    }
    
}
