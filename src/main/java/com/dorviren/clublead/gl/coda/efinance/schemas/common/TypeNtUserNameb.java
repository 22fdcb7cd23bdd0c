/*
 * Maps an XML Schema simple type built on xs:string to a Java interface, so that values of that
 * type can be handled as XmlString objects. The static type field is resolved once, when the
 * interface is first initialized, and every Factory method passes that same SchemaType to
 * XMLBeans. Factory offers three ways in: newValue wraps a plain Java object, newInstance makes an
 * empty instance, and the parse overloads read XML from a string, file, URL, byte stream, reader,
 * StAX reader, DOM node or XMLBeans input stream. Each has an overload that takes XmlOptions, and
 * the overload without it passes null.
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
public interface TypeNtUserNameb extends XmlString
{
    /**
     * The SchemaType is found through the class loader that loaded this interface, first by
     * type-system name and then by handle. Both strings must match compiled schema resources that
     * this loader can reach. Because the field is a static final on an interface, it is computed
     * once and shared by all callers and threads.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeNtUserNameb.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typentusernamebcfbbtype");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserNameb newValue(Object obj) {
          // Builds the value straight from the SchemaType, not through a type loader, so the
          // calling thread's context class loader plays no part here. SchemaType.newValue returns
          // a general XmlAnySimpleType, which is why the result is cast. Passing the String
          // "svc01" gives an object whose getStringValue() is "svc01".
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserNameb) type.newValue( obj ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserNameb newInstance() {
          // Goes through XmlBeans.getContextTypeLoader(), which depends on the calling thread's
          // context class loader, whereas type itself was resolved from this interface's own
          // loader. A null options argument selects the default settings.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserNameb) XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserNameb newInstance(XmlOptions options) {
          // Behaves like the no-argument form, except that the caller's XmlOptions go to the
          // loader. Passing null here matches newInstance().
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserNameb) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserNameb parse(java.lang.String xmlAsString) throws XmlException {
          // xmlAsString must hold XML markup, such as an element whose text is the name, not the
          // bare value itself. To wrap a plain Java string, use newValue. Text that is not
          // well-formed XML ends in XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserNameb) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserNameb parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // The options apply to this one parse call only, and null gives the same result as the
          // one-argument overload.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserNameb) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserNameb parse(java.io.File file) throws XmlException, java.io.IOException {
          // A file that cannot be opened or read raises IOException, while content the parser
          // rejects raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserNameb) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserNameb parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserNameb) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserNameb parse(java.net.URL u) throws XmlException, java.io.IOException {
          // The loader opens and reads the URL itself, so network or protocol failures reach the
          // caller as IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserNameb) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserNameb parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserNameb) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserNameb parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // The parser works out the character encoding from the raw bytes, unlike the Reader
          // overload, which receives characters that are already decoded.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserNameb) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserNameb parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserNameb) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserNameb parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserNameb) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserNameb parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserNameb) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserNameb parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Reads StAX events from sr. No IOException is declared, so read problems can only
          // appear as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserNameb) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserNameb parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserNameb) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserNameb parse(org.w3c.dom.Node node) throws XmlException {
          // Builds the result from a DOM node that already exists. No I/O is involved, which is
          // why only XmlException is declared.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserNameb) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserNameb parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserNameb) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserNameb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Accepts the XMLBeans-specific XMLInputStream rather than a StAX reader, so failures on
          // that stream surface as its own XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserNameb) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserNameb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNtUserNameb) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream, not an instance of this type. The events of xis pass through it and
          // are checked against type while it is read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same wrapping as the one-argument form, but with the caller's options. A null value
          // behaves exactly like that form.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
