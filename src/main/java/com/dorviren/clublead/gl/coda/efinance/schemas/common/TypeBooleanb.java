/*
 * Gives one XML Schema simple type based on xs:boolean the Java face TypeBooleanb, together with a
 * static Factory that creates, parses and stream-validates values of it. The `type` field is
 * resolved once, from a type system shared with the neighbouring boolean interfaces but under its
 * own handle. Each Factory method forwards that SchemaType to XmlBeans, so the objects it returns
 * are bound to TypeBooleanb in particular. Methods come in pairs that differ only in whether null
 * or the caller's XmlOptions is passed. Each result is cast to TypeBooleanb on the way out.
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
 * An XML boolean.
 *
 * This is a atomic type that is a restriction of XmlBoolean.
 */
public interface TypeBooleanb extends XmlBoolean
{
    /**
     * Loaded through TypeBooleanb's own class loader, whereas the Factory works through the thread
     * context loader, so both loaders must be able to see the type system. Should the resolution
     * throw, the interface fails to initialize, and every later reference to it fails as well.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeBooleanb.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typebooleanb7e55type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBooleanb newValue(java.lang.Object obj) {
          // Creates the value directly from the SchemaType, bypassing the context type loader,
          // with no options and no XML text to parse.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBooleanb) type.newValue( obj ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBooleanb newInstance() {
          // Passing null options gives the XmlBeans defaults. The loader used depends on the
          // calling thread's context class loader.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBooleanb) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBooleanb newInstance(XmlOptions options) {
          // Forwards the caller's options as given. A null argument matches the no-argument
          // overload.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBooleanb) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBooleanb parse(java.lang.String xmlAsString) throws XmlException {
          // The string must hold XML that XmlBeans can bind to `type`. Otherwise XmlException is
          // thrown, or the cast fails if an object of another type comes back.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBooleanb) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBooleanb parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBooleanb) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBooleanb parse(File file) throws XmlException, IOException {
          // Reading the file can fail with IOException before any XML is seen, and malformed
          // content then raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBooleanb) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBooleanb parse(File file, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBooleanb) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBooleanb parse(java.net.URL u) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBooleanb) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBooleanb parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          // The URL is fetched by XmlBeans using the options supplied, so connection failures show
          // up as IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBooleanb) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBooleanb parse(java.io.InputStream is) throws XmlException, IOException {
          // Raw bytes let the XML parser take the character encoding from the document, in
          // contrast to the Reader overloads, which already hold decoded characters.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBooleanb) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBooleanb parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBooleanb) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBooleanb parse(java.io.Reader r) throws XmlException, IOException {
          // Characters have already been decoded by the Reader, so an encoding declared inside the
          // XML has no effect on how they are read.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBooleanb) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBooleanb parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBooleanb) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBooleanb parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBooleanb) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBooleanb parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          // Consumes events from a StAX reader supplied by the caller. Only XmlException is
          // declared.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBooleanb) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBooleanb parse(org.w3c.dom.Node node) throws XmlException {
          // Binds content that is already in a DOM node rather than text, so no IOException
          // appears in the signature.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBooleanb) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBooleanb parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBooleanb) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBooleanb parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // The XmlBeans XMLInputStream event API brings XMLStreamException in alongside
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBooleanb) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBooleanb parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBooleanb) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Returns a wrapping stream that validates events against this type as they are read,
          // rather than building a TypeBooleanb.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Private and empty, so Factory cannot be instantiated and serves only as a holder for
         * static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
