/*
 * Wraps an XML complex type that carries a single string "code" attribute, typed in the schema as
 * TypeGeneralCodeB rather than the TypeGeneralCode used by ExtensionRef. The plain accessors take
 * and return Java strings, and the x-prefixed pair works on the schema-typed object. The interface
 * declares no isSet or unset method for this attribute. Its Factory builds or parses GlobalKey
 * instances by passing the static type to the context type loader.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML GlobalKey(@).
 *
 * This is a complex type.
 */
public interface GlobalKey extends XmlObject
{
    /**
     * Initialized once, when GlobalKey is first used, by looking up the named type system through
     * GlobalKey's class loader and then resolving this type's handle within it. Each Factory
     * method below depends on this value.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(GlobalKey.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("globalkeyc52btype");

    /**
     * Gets the "code" attribute
     */
    java.lang.String getCode();

    /**
     * Gets (as xml) the "code" attribute
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB xgetCode();

    /**
     * Sets the "code" attribute
     */
    void setCode(java.lang.String code);

    /**
     * Sets (as xml) the "code" attribute
     */
    void xsetCode(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB code);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Returns a new, empty GlobalKey, so its code must be set before it holds a value. Null
         * options select loader defaults.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKey newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKey) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        /**
         * Creation with caller-chosen options instead of defaults.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKey newInstance(XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKey) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKey parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as a GlobalKey. Malformed XML raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKey) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKey parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKey) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKey parse(File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file, so IOException separates I/O failures from XmlException for content.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKey) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKey parse(File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKey) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKey parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the URL's content. Fetch errors surface as IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKey) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKey parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKey) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKey parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses a byte stream, with the encoding decided while parsing.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKey) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKey parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKey) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKey parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses already-decoded characters from the Reader.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKey) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKey parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKey) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKey parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads from the caller's StAX reader. Only XmlException is declared.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKey) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKey parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKey) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKey parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the key from an existing DOM node instead of text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKey) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKey parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKey) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKey parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads an XmlBeans XMLInputStream, so XMLStreamException can also propagate.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKey) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKey parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKey) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that validates xis's events against GlobalKey's type, rather than a
          // parsed object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating form that passes the caller's options through to the loader.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
