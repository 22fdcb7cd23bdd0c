/*
 * Exposes an XML Schema simple type built on xs:string as a Java interface, so that its values
 * behave as XmlString objects. A single static SchemaType, resolved when the interface is first
 * initialized, links the interface to the compiled schema. The nested Factory uses that type in
 * every call: newValue turns a Java object into a value, newInstance creates an empty one, and the
 * parse overloads turn XML from many kinds of source into an instance cast to this interface. Each
 * operation also comes in an overload that takes XmlOptions, while the shorter form passes null.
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
public interface TypeNtUserPasswordb extends XmlString
{
    /**
     * Resolved against this interface's class loader, first by the shared type-system name and
     * then by this type's own handle string. The schema resources therefore have to be reachable
     * from that loader. As an interface constant, it is computed once and then shared.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeNtUserPasswordb.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typentuserpasswordb33abtype");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPasswordb newValue(Object obj) {
          // Works from the SchemaType alone, so the result does not depend on which context class
          // loader the calling thread has. SchemaType.newValue returns XmlAnySimpleType, which is
          // why the cast is needed. Given the String "abc", getStringValue() on the result returns
          // "abc".
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPasswordb) type.newValue( obj ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPasswordb newInstance() {
          // Creation runs through XmlBeans.getContextTypeLoader(), which follows the current
          // thread's context class loader. Passing the type field keeps the new, empty instance
          // bound to this schema type.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPasswordb) XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPasswordb newInstance(XmlOptions options) {
          // Passes the caller's options to the loader, and null gives the same outcome as
          // newInstance().
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPasswordb) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPasswordb parse(java.lang.String xmlAsString) throws XmlException {
          // The string is read as an XML document or fragment, not as the plain value, so it needs
          // markup such as an enclosing element. For a bare Java string, use newValue. Text that
          // cannot be parsed ends in XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPasswordb) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPasswordb parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // These options affect only this parse. Supplying null reproduces the single-argument
          // overload.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPasswordb) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPasswordb parse(java.io.File file) throws XmlException, java.io.IOException {
          // Two exception kinds are kept apart: IOException when the file cannot be read, and
          // XmlException when its content cannot be parsed.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPasswordb) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPasswordb parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPasswordb) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPasswordb parse(java.net.URL u) throws XmlException, java.io.IOException {
          // The loader opens the URL itself, so a connection or protocol problem shows up as
          // IOException rather than as a parse error.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPasswordb) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPasswordb parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPasswordb) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPasswordb parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // The parser receives raw bytes and detects their encoding. That step does not apply to
          // the Reader overload, which gets decoded characters.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPasswordb) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPasswordb parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPasswordb) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPasswordb parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPasswordb) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPasswordb parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPasswordb) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPasswordb parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Pulls StAX events from sr. Errors can only come out as XmlException, because no
          // IOException is declared.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPasswordb) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPasswordb parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPasswordb) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPasswordb parse(org.w3c.dom.Node node) throws XmlException {
          // Converts an in-memory DOM node, so no input is opened, and only XmlException is
          // declared.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPasswordb) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPasswordb parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPasswordb) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPasswordb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // For the XMLBeans XMLInputStream rather than StAX. Failures on the stream itself are
          // raised as XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPasswordb) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPasswordb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserPasswordb) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The result is a stream, not a value of this type. It relays the events of xis and
          // checks them against type as they are read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Like the previous method, but the caller's XmlOptions apply to the checking wrapper,
          // and null makes the two identical.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
