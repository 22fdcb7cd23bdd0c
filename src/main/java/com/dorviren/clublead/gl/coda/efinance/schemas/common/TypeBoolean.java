/*
 * Maps one XML Schema simple type derived from xs:boolean onto the Java interface TypeBoolean,
 * with a nested Factory for creating instances, parsing them and validating streams of them. The
 * static `type` field is resolved when the interface is initialized, and every Factory method
 * passes it to XmlBeans, so that each result is bound to this type rather than to a bare
 * XmlBoolean. Each operation has a null-options form, which uses the XmlBeans defaults, and a form
 * that passes the caller's XmlOptions through untouched. Every parse or creation result is cast to
 * TypeBoolean before it is returned.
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
 * An XML Boolean.
 *
 * This is a atomic type that is a restriction of XmlBoolean.
 */
public interface TypeBoolean extends XmlBoolean
{
    /**
     * Resolved once, through the class loader that loaded TypeBoolean, from the type system also
     * named by the sibling boolean interfaces but with a handle of its own. An exception here
     * makes initialization of the interface fail, and every later access fails too, including any
     * Factory call.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeBoolean.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typebooleanf45dtype");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBoolean newValue(java.lang.Object obj) {
          // Skips the context type loader and asks the SchemaType itself for a value built from
          // the given Java object. The cast assumes that the value implements TypeBoolean.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBoolean) type.newValue( obj ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBoolean newInstance() {
          // Creates an empty instance of this type through the loader tied to the current thread's
          // context class loader, using default options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBoolean) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBoolean newInstance(XmlOptions options) {
          // The options are handed to XmlBeans unchanged, so null behaves like the no-argument
          // form.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBoolean) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBoolean parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the whole string as XML bound to `type`. Bad XML raises XmlException, and an
          // object of another type would fail at the cast.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBoolean) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBoolean parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBoolean) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBoolean parse(File file) throws XmlException, IOException {
          // The file is opened and read by XmlBeans, so failures to read it surface as
          // IOException, apart from XML errors.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBoolean) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBoolean parse(File file, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBoolean) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBoolean parse(java.net.URL u) throws XmlException, IOException {
          // XmlBeans opens the URL itself, so network or access failures reach the caller as
          // IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBoolean) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBoolean parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBoolean) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBoolean parse(java.io.InputStream is) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBoolean) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBoolean parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          // As with every options overload, this one differs from its pair only in forwarding the
          // caller's XmlOptions instead of null.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBoolean) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBoolean parse(java.io.Reader r) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBoolean) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBoolean parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBoolean) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBoolean parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Reads from a caller-supplied StAX reader and declares only XmlException, without the
          // IOException of the file and stream forms.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBoolean) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBoolean parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBoolean) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBoolean parse(org.w3c.dom.Node node) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBoolean) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBoolean parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          // Binds an existing DOM node. There is no text to read, so only XmlException is
          // declared.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBoolean) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBoolean parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBoolean) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBoolean parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          // Uses the XmlBeans XMLInputStream event API, which adds XMLStreamException to the
          // declared exceptions.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBoolean) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          // Wraps the given stream so that its events are validated against TypeBoolean while the
          // caller reads them. No TypeBoolean object is produced.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor keeps Factory purely static, reached only as
         * TypeBoolean.Factory.
         */
        private Factory() { } // No instance of this class allowed
    }
}
