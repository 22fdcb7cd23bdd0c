/*
 * Defines the XMLBeans binding for a complex schema type with two optional elements, an Id read as
 * BigDecimal and a Name read as String, plus a Factory that creates or parses instances. Each
 * element has get/set for the Java value, xget/xset for its schema-typed form (TypeDbGuid for Id,
 * TypeText for Name), isSet to test whether it is present and unset to remove it. Because either
 * element can be absent, callers should use isSetId or isSetName to tell a missing element from a
 * present one rather than relying on the getter alone. Every Factory method hands the static type
 * field to the context type loader, so it must resolve first.
 */
package com.dorviren.clublead.gl.coda.common.schemas.repository;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML metadataitemkey1855type(@).
 *
 * This is a complex type.
 */
public interface MetadataItemKey extends XmlObject
{
    /**
     * Resolved when the interface is first initialized, in the same named type system as the other
     * types here, via this interface's class loader. If loading or resolving throws,
     * MetadataItemKey cannot initialize, and each Factory method, which reads this field, fails
     * too.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(MetadataItemKey.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("metadataitemkey1855type");

    /**
     * Gets the "Id" element.
     */
    java.math.BigDecimal getId();

    /**
     * Gets (as xml) the "Id" element.
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDbGuid xgetId();

    /**
     * True if has "Id" element.
     */
    boolean isSetId();

    /**
     * Sets the "Id" element.
     */
    void setId(java.math.BigDecimal id);

    /**
     * Sets (as xml) the "Id" element.
     */
    void xsetId(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDbGuid id);

    /**
     * Unsets the "Id" element.
     */
    void unsetId();

    /**
     * Gets the "Name" element.
     */
    java.lang.String getName();

    /**
     * Gets (as xml) the "Name" element.
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeText xgetName();

    /**
     * True if has "Name" element.
     */
    boolean isSetName();

    /**
     * Sets the "Name" element.
     */
    void setName(java.lang.String name);

    /**
     * Sets (as xml) the "Name" element.
     */
    void xsetName(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeText name);

    /**
     * Unsets the "Name" element.
     */
    void unsetName();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory
    {
        /**
         * Creates an empty key with default options through the thread's context type loader.
         * Neither Id nor Name is present until it is set, so isSetId and isSetName start out false
         * on a fresh instance.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItemKey newInstance()
        {
            // A null options value selects the defaults, and the cast relies on the loader
            // returning the requested type.
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItemKey) XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItemKey.type, null );
        }

        /**
         * Options overload; null options give the same result as newInstance().
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItemKey newInstance( XmlOptions options )
        {
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItemKey) XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItemKey.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItemKey parse(java.lang.String xmlAsString) throws XmlException
        {
            // Parses the string as this key type. Either element may be missing from the input,
            // and that alone is still a valid key.
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItemKey) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItemKey.type, null );
        }

        /**
         * Forwards caller options; the one-argument form is this call with null.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItemKey parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
        {
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItemKey) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItemKey.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItemKey parse(java.io.File file) throws XmlException, java.io.IOException
        {
            // Reads and parses the file, raising IOException for read failures and XmlException
            // for bad content.
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItemKey) XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItemKey.type, null );
        }

        /**
         * File overload with options.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItemKey parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItemKey) XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItemKey.type, options );
        }

        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItemKey parse(java.net.URL u) throws XmlException, java.io.IOException
        {
            // Parses the content the URL returns; failures to reach or read it come back as
            // IOException.
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItemKey) XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItemKey.type, null );
        }

        /**
         * URL overload with options.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItemKey parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItemKey) XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItemKey.type, options );
        }

        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItemKey parse(java.io.InputStream is) throws XmlException, java.io.IOException
        {
            // Parses from an already open byte stream; this method leaves opening and closing it
            // to others.
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItemKey) XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItemKey.type, null );
        }

        /**
         * Stream overload with options.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItemKey parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItemKey) XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItemKey.type, options );
        }

        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItemKey parse(java.io.Reader r) throws XmlException, java.io.IOException
        {
            // Parses from a Reader, so the input arrives as decoded characters.
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItemKey) XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItemKey.type, null );
        }

        /**
         * Reader overload with options; null behaves like the one-argument form.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItemKey parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItemKey) XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItemKey.type, options );
        }

        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItemKey parse(javax.xml.stream.XMLStreamReader sr) throws XmlException
        {
            // Parses from a StAX XMLStreamReader and declares only XmlException.
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItemKey) XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItemKey.type, null );
        }

        /**
         * StAX overload with options.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItemKey parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException
        {
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItemKey) XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItemKey.type, options );
        }

        /** @param node the Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItemKey parse(org.w3c.dom.Node node) throws XmlException
        {
            // Builds a key from a DOM Node the caller already has.
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItemKey) XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItemKey.type, null );
        }

        /**
         * DOM overload with options.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItemKey parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException
        {
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItemKey) XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItemKey.type, options );
        }

        public static com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItemKey parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Parses XMLBeans' own XMLInputStream, adding that package's XMLStreamException to the
            // declared exceptions.
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItemKey) XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItemKey.type, null );
        }

        /**
         * XMLInputStream overload with options.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItemKey parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItemKey) XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItemKey.type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Returns a stream, not a key: events read through it are validated against this type
            // as they pass.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItemKey.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Validating wrapper with caller options; null matches the one-argument overload.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItemKey.type, options );
        }

        /**
         * With the class declared final, the private constructor leaves Factory as a set of static
         * entry points that cannot be instantiated or extended.
         */
        private Factory() { } // No instance of this class allowed
    }
}
