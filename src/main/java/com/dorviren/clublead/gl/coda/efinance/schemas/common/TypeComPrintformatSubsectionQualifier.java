/*
 * Represents an XML schema simple type whose value is one of three fixed strings, offered both as
 * enum instances and as int codes. The schema type handle is resolved once, when the interface
 * initializes. Every Factory method passes that handle to XmlBeans, so the objects it creates or
 * parses are typed to it. The nested Enum holds a table pairing each string with one instance and
 * one int. The interface constants are fetched from that table, so callers can compare values by
 * identity or switch on the int codes.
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

public interface TypeComPrintformatSubsectionQualifier extends TypeBaseEnum
{
    /**
     * Resolved through the class loader that loaded this interface, not through the thread context
     * loader, so the compiled type system must be reachable from that loader; the handle names
     * this type inside that system.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(TypeComPrintformatSubsectionQualifier.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typecomprintformatsubsectionqualifier86d7type");
    
    /**
     * Reads the current value as an enum instance whose intValue() can be tested against the INT_
     * codes below.
     */
    public abstract StringEnumAbstractBase enumValue();
    /**
     * Writes the value from an enum instance; pass one of the constants declared below.
     */
    public abstract void set(StringEnumAbstractBase e);
    
    /**
     * Calling Enum.forString here forces Enum's class initialization, which builds its table
     * before the lookup runs, so these fields hold the same instances that the table hands out
     * later.
     */
    public static final Enum COM_PRINTFORMAT_SUBSECTION_NONE = Enum.forString("com_printformat_subsection_none");
    public static final Enum COM_PRINTFORMAT_SUBSECTION_ALWAYS = Enum.forString("com_printformat_subsection_always");
    public static final Enum COM_PRINTFORMAT_SUBSECTION_IF_PRESENT = Enum.forString("com_printformat_subsection_if_present");
    
    /**
     * Public copies of Enum's package-private codes. They are compile-time constants, so they work
     * as case labels when switching on enumValue().intValue(); for example, a value of
     * "com_printformat_subsection_if_present" yields 3.
     */
    public static final int INT_COM_PRINTFORMAT_SUBSECTION_NONE = Enum.INT_COM_PRINTFORMAT_SUBSECTION_NONE;
    public static final int INT_COM_PRINTFORMAT_SUBSECTION_ALWAYS = Enum.INT_COM_PRINTFORMAT_SUBSECTION_ALWAYS;
    public static final int INT_COM_PRINTFORMAT_SUBSECTION_IF_PRESENT = Enum.INT_COM_PRINTFORMAT_SUBSECTION_IF_PRESENT;
    
    /**
     * Static helpers that build or parse values of this type. Each overload forwards to the
     * context type loader with the schema type and an options object; the overloads without
     * options pass null, which means the loader's defaults.
     */
    public static final class Factory
    {
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatSubsectionQualifier newValue(Object obj) {
          // Converts an arbitrary Java value through the schema type itself rather than through
          // the context loader.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatSubsectionQualifier) type.newValue( obj ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatSubsectionQualifier newInstance() {
          // Creates an empty value of this type that is not attached to any document.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatSubsectionQualifier) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatSubsectionQualifier newInstance(XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatSubsectionQualifier) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatSubsectionQualifier parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the text as XML with this type expected; malformed input surfaces as
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatSubsectionQualifier) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatSubsectionQualifier parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatSubsectionQualifier) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatSubsectionQualifier parse(java.io.File file) throws XmlException, IOException {
          // The File, URL, InputStream and Reader overloads also declare IOException for failures
          // in reading the source.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatSubsectionQualifier) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatSubsectionQualifier parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatSubsectionQualifier) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatSubsectionQualifier parse(java.net.URL u) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatSubsectionQualifier) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatSubsectionQualifier parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatSubsectionQualifier) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatSubsectionQualifier parse(java.io.InputStream is) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatSubsectionQualifier) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatSubsectionQualifier parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatSubsectionQualifier) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatSubsectionQualifier parse(java.io.Reader r) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatSubsectionQualifier) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatSubsectionQualifier parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatSubsectionQualifier) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatSubsectionQualifier parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // The StAX and DOM overloads take XML that is already open or already parsed, and
          // declare only XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatSubsectionQualifier) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatSubsectionQualifier parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatSubsectionQualifier) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatSubsectionQualifier parse(Node node) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatSubsectionQualifier) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatSubsectionQualifier parse(Node node, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatSubsectionQualifier) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatSubsectionQualifier parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // The XMLInputStream overloads also declare XMLStreamException from that stream API.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatSubsectionQualifier) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatSubsectionQualifier parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatSubsectionQualifier) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Wraps the stream so the events passing through it are checked against this type.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * String-backed enumeration whose instances are created only inside the table below, so each
     * string maps to exactly one instance.
     */
    public static final class Enum extends StringEnumAbstractBase
    {
        /**
         * The codes run 1, 2, 3 and are what forInt looks up. Adding a value needs a new code, a
         * new table entry and matching interface constants.
         */
        static final int INT_COM_PRINTFORMAT_SUBSECTION_NONE = 1;
        static final int INT_COM_PRINTFORMAT_SUBSECTION_ALWAYS = 2;
        static final int INT_COM_PRINTFORMAT_SUBSECTION_IF_PRESENT = 3;
        
        /**
         * Returns the instance registered for that exact string; for example,
         * "com_printformat_subsection_always" gives the instance whose intValue() is 2.
         */
        public static Enum forString(java.lang.String s) { return (Enum)table.forString( s ); }
        /**
         * Reverse lookup by code; for example, forInt(3) returns the same instance as
         * COM_PRINTFORMAT_SUBSECTION_IF_PRESENT.
         */
        public static Enum forInt(int i) { return (Enum)table.forInt( i ); }
        
        /**
         * Private, so the only instances are the three built in the table.
         */
        private Enum(String s, int i)
            { super( s, i ); }
        
        /**
         * Built during Enum's class initialization; the trailing comma in the array literal is
         * legal Java and adds no element.
         */
        public static final StringEnumAbstractBase.Table table = 
        new StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("com_printformat_subsection_none", INT_COM_PRINTFORMAT_SUBSECTION_NONE),
                new Enum("com_printformat_subsection_always", INT_COM_PRINTFORMAT_SUBSECTION_ALWAYS),
                new Enum("com_printformat_subsection_if_present", INT_COM_PRINTFORMAT_SUBSECTION_IF_PRESENT),
            }
        );
        /**
         * Fixes the serialization version of Enum instances instead of leaving it to be computed.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization would otherwise produce a new copy; mapping the code back through forInt
         * returns the shared instance, so identity checks against the constants still hold.
         */
        private java.lang.Object readResolve() { return forInt( intValue() ); } 
    }
    
}
