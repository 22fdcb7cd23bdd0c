/*
 * Ties an XML Schema simple type based on xs:string to a Java interface, so that its values act as
 * XmlString objects. The interface-level type constant holds the resolved SchemaType, and every
 * method of the nested Factory hands that constant to XMLBeans to create, parse or check data of
 * this one type. Creation comes in two forms: newValue for a plain Java value and newInstance for
 * an empty instance. Parsing accepts many input sources. Every operation has a second overload
 * that takes XmlOptions, and the first overload sends null in its place.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

/**
 * An XML simple type based on xs:string.
 */
public interface TypeNtUserPassword extends XmlString
{
    /**
     * Looked up by the same type-system name as the other types in this package, and told apart
     * from them only by its handle string. The class loader of this interface is used for the
     * lookup, so the schema resources must be visible to it. The result is fixed once for the life
     * of that loader.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeNtUserPassword.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typentuserpassword3c47type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPassword newValue(Object obj) {
          // Creates a value of this simple type from a Java object, usually a String, without
          // using the thread's context loader. The generic XmlAnySimpleType returned by
          // SchemaType.newValue is then cast to this interface. For "abc", the result's
          // getStringValue() returns "abc".
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPassword) type.newValue( obj ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPassword newInstance() {
          // Creation goes through the context type loader, so it follows the calling thread's
          // context class loader. Only the SchemaType argument ties the new, empty instance to
          // this interface.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPassword) XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPassword newInstance(XmlOptions options) {
          // The options supplied here shape only this new instance, and null is treated as the
          // defaults, the same as the no-argument overload.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPassword) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPassword parse(java.lang.String xmlAsString) throws XmlException {
          // The argument is parsed as XML text, so it must contain markup, for example an element
          // holding the value. A bare value belongs in newValue instead. Malformed input leads to
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPassword) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPassword parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // The options reach the parser for this call alone, and a null value makes this
          // identical to the single-argument parse(String).
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPassword) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPassword parse(java.io.File file) throws XmlException, java.io.IOException {
          // File access errors come back as IOException, which is kept apart from XmlException for
          // XML that cannot be parsed.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPassword) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPassword parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPassword) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPassword parse(java.net.URL u) throws XmlException, java.io.IOException {
          // Opening and reading the URL happen inside the loader, so connection or protocol errors
          // arrive as IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPassword) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPassword parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPassword) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPassword parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // Bytes are handed to the parser, which determines the encoding itself. The Reader
          // overload below skips that step because its characters are already decoded.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPassword) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPassword parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPassword) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPassword parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPassword) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPassword parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPassword) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPassword parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Consumes StAX events from sr. Since no IOException is declared, errors on that reader
          // surface only as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPassword) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPassword parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPassword) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPassword parse(org.w3c.dom.Node node) throws XmlException {
          // Works on an existing DOM node, so no stream or file is read. That is why only
          // XmlException can come out.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPassword) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPassword parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPassword) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPassword parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes the XMLBeans XMLInputStream type, not a StAX reader, so failures on that stream
          // are reported as XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPassword) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPassword parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPassword) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Hands back a wrapping stream rather than an instance. Events from xis are checked
          // against type as the wrapper is read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same as the overload above, but the caller's XmlOptions go to the validating wrapper.
          // Null gives the one-argument behaviour.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
