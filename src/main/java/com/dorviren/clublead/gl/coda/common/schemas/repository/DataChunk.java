/*
 * Defines the XMLBeans binding for a complex schema type with three elements and a Factory that
 * creates or parses instances of it. The Id element is read as a BigDecimal, Sequence as an int
 * and Chunk as a String. Each element has a get/set pair that works on the converted Java value
 * and an xget/xset pair that works on the schema-typed XmlObject (TypeDbGuid, TypeLong, TypeText),
 * so callers can keep the XML form when they need its type. Every Factory method hands the static
 * type field to the context type loader, so that field must resolve before any DataChunk can be
 * built or read.
 */
package com.dorviren.clublead.gl.coda.common.schemas.repository;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML datachunkdfdbtype(@).
 *
 * This is a complex type.
 */
public interface DataChunk extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized: the class loader that loaded
     * DataChunk finds the named type system, and resolveHandle picks this type out of it. If
     * either step throws, the interface fails to initialize, and so does every Factory method,
     * since each one reads this field. DataChunkList, MetadataItem and MetadataItemKey look up the
     * same type-system name.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(DataChunk.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("datachunkdfdbtype");

    /**
     * Gets the "Id" element.
     */
    java.math.BigDecimal getId();

    /**
     * Gets (as xml) the "Id" element.
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDbGuid xgetId();

    /**
     * Sets the "Id" element.
     */
    void setId(java.math.BigDecimal id);

    /**
     * Sets (as xml) the "Id" element.
     */
    void xsetId(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDbGuid id);

    /**
     * Gets the "Sequence" element.
     */
    int getSequence();

    /**
     * Gets (as xml) the "Sequence" element.
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLong xgetSequence();

    /**
     * Sets the "Sequence" element.
     */
    void setSequence(int sequence);

    /**
     * Sets (as xml) the "Sequence" element.
     */
    void xsetSequence(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLong sequence);

    /**
     * Gets the "Chunk" element.
     */
    java.lang.String getChunk();

    /**
     * Gets (as xml) the "Chunk" element.
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeText xgetChunk();

    /**
     * Sets the "Chunk" element.
     */
    void setChunk(java.lang.String chunk);

    /**
     * Sets (as xml) the "Chunk" element.
     */
    void xsetChunk(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeText chunk);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory
    {
        /**
         * Builds an empty instance with default options. The loader here comes from the current
         * thread's context class loader, which need not be the loader used to resolve the type
         * field.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunk newInstance()
        {
            // A null options argument makes XMLBeans use its defaults, and the cast relies on the
            // loader returning an object of the type it was asked for.
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunk) XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunk.type, null );
        }

        /**
         * Same as the no-argument form, but forwards the caller's XmlOptions; passing null gives
         * the same result as newInstance().
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunk newInstance( XmlOptions options )
        {
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunk) XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunk.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunk parse(java.lang.String xmlAsString) throws XmlException
        {
            // Parses the whole string as XML of this type; malformed or unexpected content is
            // reported as XmlException.
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunk) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunk.type, null );
        }

        /**
         * The one-argument overload is exactly this call with null options, so null here behaves
         * the same way.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunk parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
        {
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunk) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunk.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunk parse(java.io.File file) throws XmlException, java.io.IOException
        {
            // Reads and parses the file. A file that cannot be read raises IOException, while bad
            // content raises XmlException, so callers must handle both.
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunk) XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunk.type, null );
        }

        /**
         * File variant that carries caller options through to the loader.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunk parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunk) XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunk.type, options );
        }

        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunk parse(java.net.URL u) throws XmlException, java.io.IOException
        {
            // Opens the URL and parses what it returns; access or transfer failures arrive as
            // IOException.
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunk) XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunk.type, null );
        }

        /**
         * URL variant with options; null options match the one-argument form.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunk parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunk) XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunk.type, options );
        }

        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunk parse(java.io.InputStream is) throws XmlException, java.io.IOException
        {
            // Parses from an already opened stream; this method neither opens nor closes it.
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunk) XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunk.type, null );
        }

        /**
         * Stream variant with options, passed through unchanged.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunk parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunk) XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunk.type, options );
        }

        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunk parse(java.io.Reader r) throws XmlException, java.io.IOException
        {
            // Parses from character input that the Reader has already decoded.
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunk) XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunk.type, null );
        }

        /**
         * Reader variant with options.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunk parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunk) XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunk.type, options );
        }

        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunk parse(javax.xml.stream.XMLStreamReader sr) throws XmlException
        {
            // Parses from a StAX XMLStreamReader. Unlike the File, URL, stream and Reader forms,
            // it declares only XmlException.
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunk) XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunk.type, null );
        }

        /**
         * StAX variant with options.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunk parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException
        {
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunk) XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunk.type, options );
        }

        /** @param node the Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunk parse(org.w3c.dom.Node node) throws XmlException
        {
            // Builds an instance from an existing DOM Node and, like the StAX form, declares only
            // XmlException.
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunk) XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunk.type, null );
        }

        /**
         * DOM variant with options; null gives the defaults.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunk parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException
        {
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunk) XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunk.type, options );
        }

        /**
         * Parses from XMLBeans' own XMLInputStream, which adds that package's XMLStreamException
         * to the declared failures.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunk parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunk) XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunk.type, null );
        }

        /**
         * XMLInputStream variant with options.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunk parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunk) XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunk.type, options );
        }

        /**
         * Returns a wrapped stream rather than a DataChunk: events read through it are checked
         * against this type as they pass.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunk.type, null );
        }

        /**
         * Validating wrapper with options; null options match the one-argument overload.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunk.type, options );
        }

        /**
         * Together with the final modifier, this keeps Factory a holder of static methods only, so
         * code elsewhere can neither instantiate nor subclass it.
         */
        private Factory() { } // No instance of this class allowed
    }
}
