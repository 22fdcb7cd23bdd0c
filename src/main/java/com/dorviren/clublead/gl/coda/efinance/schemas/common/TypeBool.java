/*
 * Binds one XML Schema simple type built on xs:boolean to the Java interface TypeBool, so that
 * values of it can be created, parsed from many kinds of input, or validated while being streamed.
 * The shared `type` field is looked up once, when the interface is first initialized. Every
 * Factory method then hands that same SchemaType to XmlBeans and casts the result back to
 * TypeBool. The methods come in pairs: one form passes null options so XmlBeans defaults apply,
 * and the other forwards the caller's options unchanged.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * An XML BOOL.
 *
 * This is a atomic type that is a restriction of XmlBoolean.
 */
public interface TypeBool extends XmlBoolean
{
    /**
     * This lookup uses the interface's own class loader, while the Factory methods use the
     * thread's context type loader, so the type system must be visible to both. If the lookup
     * throws, initialization of TypeBool fails, and any later use of the interface fails as well.
     * The sibling boolean interfaces resolve different handles from the same type system, so each
     * Factory binds its results to its own type.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeBool.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typebool3185type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds an atomic value straight from the SchemaType instead of going through a type
         * loader, so no options or document parsing are involved.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBool newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBool) type.newValue( obj ); }
        
        /**
         * The context type loader follows the current thread's context class loader. Null options
         * mean the XmlBeans defaults apply.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBool newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBool) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBool newInstance(XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBool) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBool parse(java.lang.String xmlAsString) throws XmlException {
          // Binds the parsed content to `type`. Malformed XML raises XmlException, and a result
          // that does not implement TypeBool would fail at the cast with ClassCastException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBool) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBool parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBool) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBool parse(File file) throws XmlException, IOException {
          // XmlBeans reads the whole file, so I/O problems arrive as IOException, separately from
          // the XmlException raised for bad XML.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBool) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBool parse(File file, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBool) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBool parse(java.net.URL u) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBool) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBool parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBool) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBool parse(java.io.InputStream is) throws XmlException, IOException {
          // Raw bytes leave the XML parser to work out the character encoding from the document
          // itself, unlike the Reader forms, which receive characters that are already decoded.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBool) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBool parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBool) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBool parse(java.io.Reader r) throws XmlException, IOException {
          // The characters are already decoded here, so an encoding named in the XML declaration
          // does not change how they are read.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBool) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBool parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBool) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBool parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBool) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBool parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBool) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBool parse(org.w3c.dom.Node node) throws XmlException {
          // The input is already a DOM tree rather than text, which is why no IOException is
          // declared.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBool) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBool parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBool) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBool parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Takes events from the XmlBeans XMLInputStream API rather than from StAX, hence
          // XMLStreamException alongside XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBool) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBool parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBool) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Returns a stream, not a TypeBool. Events read from it are validated against this type
          // as they pass, so the caller drives the reading.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Private, so Factory is never instantiated; all of its members are static and are reached
         * as TypeBool.Factory.
         */
        private Factory() { } // No instance of this class allowed
    }
}
