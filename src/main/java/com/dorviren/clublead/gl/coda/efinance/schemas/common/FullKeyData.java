/*
 * Represents an XML complex type that holds a repeated "FullKey" child element, each a
 * FullKeyDataElement, and exposes it both as a List and as an indexed array. Indexes run from 0 to
 * sizeOfFullKeyArray() minus one. For example, with three FullKey elements the size is 3 and valid
 * indexes are 0 to 2, and addNewFullKey then appends a fourth at index 3. insertNewFullKey(i)
 * places a new empty element at position i, and removeFullKey(i) drops the one there.
 * setFullKeyArray with an array replaces the whole sequence. The nested Factory creates or parses
 * FullKeyData objects by passing the shared static type to the context type loader.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML FullKeyData(@).
 *
 * This is a complex type.
 */
public interface FullKeyData extends XmlObject
{
    /**
     * Looked up once at interface initialization through FullKeyData's own class loader, using the
     * same type system name as the sibling types in this package. The handle picks out this
     * container type, which the Factory methods below pass on every call.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(FullKeyData.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("fullkeydata6bc9type");

    /**
     * Gets a List of "FullKey" elements
     */
    java.util.List<FullKeyDataElement> getFullKeyList();

    /**
     * Gets array of all "FullKey" elements
     */
    FullKeyDataElement[] getFullKeyArray();

    /**
     * Gets ith "FullKey" element
     */
    FullKeyDataElement getFullKeyArray(int i);

    /**
     * Returns number of "FullKey" element
     */
    int sizeOfFullKeyArray();

    /**
     * Sets array of all "FullKey" element
     */
    void setFullKeyArray(FullKeyDataElement[] fullKeyArray);

    /**
     * Sets ith "FullKey" element
     */
    void setFullKeyArray(int i, FullKeyDataElement fullKey);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "FullKey" element
     */
    FullKeyDataElement insertNewFullKey(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "FullKey" element
     */
    FullKeyDataElement addNewFullKey();

    /**
     * Removes the ith "FullKey" element
     */
    void removeFullKey(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Returns a new FullKeyData with no FullKey children yet, so sizeOfFullKeyArray starts at
         * 0 and the first addNewFullKey lands at index 0. Null options mean loader defaults.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyData newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyData) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        /**
         * Forwards caller options instead of null. The result is otherwise the same empty
         * container.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyData newInstance(XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyData) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyData parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the complete string as this container type, with each FullKey child read as a
          // FullKeyDataElement. Malformed XML raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyData) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyData parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String parse with caller options passed straight to the loader.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyData) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyData parse(File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads from the file, so I/O problems surface as IOException, separately from
          // XmlException for content.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyData) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyData parse(File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyData) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyData parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the resource at the URL. Fetch failures raise IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyData) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyData parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyData) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyData parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses bytes from the stream, with the encoding taken from the XML itself.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyData) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyData parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyData) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyData parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses characters already decoded by the Reader.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyData) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyData parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyData) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyData parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads from a caller-supplied StAX reader. Only XmlException is declared.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyData) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyData parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyData) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyData parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the container from an existing DOM node, with no text parsing or IOException
          // involved.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyData) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyData parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyData) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyData parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Consumes an XmlBeans XMLInputStream, so XMLStreamException can also propagate.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyData) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyData parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyData) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that validates xis's events against the FullKeyData type while they
          // are read, instead of returning a parsed object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating variant that hands the caller's options to the loader.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
