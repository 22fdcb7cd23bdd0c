/*
 * Describes the complex type of a single FullKey entry. It extends KeyDataElement and adds a
 * string "name" attribute, with plain accessors for Java strings and x-prefixed accessors for the
 * schema type TypeName. FullKeyData holds a sequence of these, so objects built here can be placed
 * into such a container through its set methods. The nested Factory creates or parses standalone
 * instances by handing the static type to the thread's context type loader. Nothing here checks
 * for the presence of "name" or removes it.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML FullKeyDataElement(@).
 *
 * This is a complex type.
 */
public interface FullKeyDataElement extends KeyDataElement
{
    /**
     * Resolved once on first use of the interface, through FullKeyDataElement's class loader and
     * the same named type system as its container. The handle selects the element type, which
     * every Factory call passes on.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(FullKeyDataElement.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("fullkeydataelementdca3type");

    /**
     * Gets the "name" attribute
     */
    java.lang.String getName();

    /**
     * Gets (as xml) the "name" attribute
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeName xgetName();

    /**
     * Sets the "name" attribute
     */
    void setName(java.lang.String name);

    /**
     * Sets (as xml) the "name" attribute
     */
    void xsetName(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeName name);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates an empty standalone element with default options, since null means no caller
         * settings.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyDataElement newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyDataElement) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        /**
         * Same creation, but with the caller's options forwarded.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyDataElement newInstance(XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyDataElement) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyDataElement parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as one FullKeyDataElement. Both its own "name" attribute and
          // whatever KeyDataElement contributes come from that text, and malformed XML raises
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyDataElement) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyDataElement parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyDataElement) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyDataElement parse(File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file, so IOException covers disk failures and XmlException covers bad
          // content.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyDataElement) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyDataElement parse(File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyDataElement) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyDataElement parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads whatever the URL returns. Network or access failures surface as IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyDataElement) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyDataElement parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyDataElement) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyDataElement parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses raw bytes, so the encoding is resolved during parsing.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyDataElement) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyDataElement parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyDataElement) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyDataElement parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses characters that the Reader has already decoded.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyDataElement) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyDataElement parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyDataElement) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyDataElement parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Uses a caller-owned StAX reader as the source.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyDataElement) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyDataElement parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyDataElement) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyDataElement parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the element from a DOM node, so no text parsing or IOException is involved.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyDataElement) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyDataElement parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyDataElement) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyDataElement parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads an XmlBeans XMLInputStream, which adds XMLStreamException to the declared
          // failures.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyDataElement) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyDataElement parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyDataElement) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Does not build an element. It returns a stream that validates xis's events against
          // this element type as they are read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating variant that forwards caller options.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
