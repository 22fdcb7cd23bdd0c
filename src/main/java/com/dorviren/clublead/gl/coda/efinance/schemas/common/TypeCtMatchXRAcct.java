/*
 * Defines the XMLBeans binding for a string enumeration whose only values are "all" and "this",
 * extending TypeBaseEnum. The type field binds the interface to its compiled schema type, and the
 * Factory methods give that type to a loader so results come back as this interface. Inside, the
 * Enum class keeps one shared instance per value in a table indexed by string and by int code. ALL
 * and THIS are drawn from that table, and the value is read through enumValue and changed through
 * set.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML enumeration type with the values "all" and "this".
 */
public interface TypeCtMatchXRAcct extends TypeBaseEnum
{
    /**
     * Computed once at interface initialization. The named type system is loaded via this
     * interface's class loader and the handle is resolved to the schema type used by every Factory
     * method.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeCtMatchXRAcct.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectmatchxraccta3f6type");
    
    /**
     * Enumeration value (string) "all".
     */
    Enum ALL = Enum.forString( "all" );
    /**
     * Enumeration value (string) "this".
     */
    Enum THIS = Enum.forString( "this" );
    
    /**
     * Public compile-time copies of Enum's codes, usable as switch labels on intValue(). They are
     * inlined into callers, so a change in Enum needs those callers rebuilt.
     */
    int INT_ALL = Enum.INT_ALL;
    /**
     * Must equal the code of the "this" entry in Enum's table, since forInt and readResolve look
     * instances up by number.
     */
    int INT_THIS = Enum.INT_THIS;
    
    /**
     * Gets the enum value
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    
    /**
     * Sets the enum value
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase enumValue);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchXRAcct newValue(Object obj) {
          // Turns a Java value into this type through the schema type directly, for example the
          // string "all" or the ALL constant.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchXRAcct) type.newValue( obj ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchXRAcct newInstance() {
          // Makes an empty instance using the current thread's context type loader with default
          // options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchXRAcct) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchXRAcct newInstance(XmlOptions options) {
          // The given options go to the loader unchanged.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchXRAcct) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchXRAcct parse(java.lang.String xmlAsString) throws XmlException {
          // Parses XML text as this type. Malformed text raises XmlException, but an out-of-range
          // value such as "some" is only reported if validation is requested.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchXRAcct) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchXRAcct parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // Lets the caller's options, such as validation on parse, reach the loader.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchXRAcct) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchXRAcct parse(File file) throws XmlException, IOException {
          // Parses a file's content. IOException means the file could not be read, and
          // XmlException means bad XML.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchXRAcct) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchXRAcct parse(File file, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchXRAcct) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchXRAcct parse(java.net.URL u) throws XmlException, IOException {
          // The URL's content is retrieved before parsing, so access failures surface as
          // IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchXRAcct) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchXRAcct parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchXRAcct) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchXRAcct parse(java.io.InputStream is) throws XmlException, IOException {
          // Byte input, with the encoding determined from the XML content.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchXRAcct) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchXRAcct parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchXRAcct) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchXRAcct parse(java.io.Reader r) throws XmlException, IOException {
          // Character input: decoding is already done, so the declared XML encoding has no effect.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchXRAcct) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchXRAcct parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchXRAcct) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchXRAcct parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // StAX input. It declares no IOException because the reader performs its own I/O.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchXRAcct) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchXRAcct parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchXRAcct) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchXRAcct parse(Node node) throws XmlException {
          // Creates the instance from a DOM node instead of from text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchXRAcct) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchXRAcct parse(Node node, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchXRAcct) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchXRAcct parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Uses the XMLBeans XMLInputStream API, which reports its stream errors as
          // XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchXRAcct) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchXRAcct parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatchXRAcct) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Gives back a stream that validates events against this type while they are read,
          // without building an object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * The enumeration values of this type.
     */
    final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Codes start at 1. The interface constants and forInt rely on these exact values.
         */
        static final int INT_ALL = 1;
        static final int INT_THIS = 2;
        
        
        /** Gets the enum for the given string. */
        public static Enum forString(String s) { return (Enum) table.forString( s ); }
        /** Gets the enum for the given int. */
        public static Enum forInt(int i) { return (Enum) table.forInt( i ); }
        
        /**
         * Private, so the table's two entries are the only instances and callers obtain them via
         * forString or forInt.
         */
        private Enum(String s, int i) { super( s, i ); }
        
        /**
         * Created on Enum's first initialization, which the ALL and THIS assignments trigger.
         * String lookup is exact: "this" returns THIS with intValue 2, while "This" finds no
         * entry.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                new org.apache.xmlbeans.StringEnumAbstractBase.Table(
                    new Enum[]
                {

                    
                    new Enum( "all", INT_ALL ),

                    new Enum( "this", INT_THIS ),
                } );
        /**
         * Fixed, so previously serialized Enum values can still be read while the class layout is
         * unchanged.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Invoked by Java serialization after reading an Enum, whose result replaces the new copy.
         * A stored code of 2 yields the shared THIS instance, so == keeps working after a round
         * trip.
         */
        private java.lang.Object readResolve() {
          return forInt( this.intValue() );
        }
    }
}
