/*
 * Defines the XMLBeans binding for a complex schema type made of a repeated DataChunk element,
 * plus a Factory that creates or parses it. Callers read the DataChunk elements as a List, as an
 * array or one at a time by index, and count them with sizeOfDataChunkArray. They can replace all
 * of them or one, insert or append a new empty element, or remove one by index. insertNewDataChunk
 * and addNewDataChunk return the element they added, which the caller then fills through
 * DataChunk's own setters. Indexes are positions among the DataChunk elements, so an insert at i
 * moves the old ith element and those after it up by one.
 */
package com.dorviren.clublead.gl.coda.common.schemas.repository;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML datachunklist5b19type(@).
 *
 * This is a complex type.
 */
public interface DataChunkList extends XmlObject
{
    /**
     * Looked up when the interface is first initialized, in the same type system as DataChunk.
     * resolveHandle selects the list type from it, and a failure here stops the interface from
     * initializing, which in turn makes every Factory method fail.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(DataChunkList.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("datachunklist5b19type");

    /**
     * Gets a List of "DataChunk" elements
     */
    java.util.List<DataChunk> getDataChunkList();

    /**
     * Gets array of all "DataChunk" elements
     */
    DataChunk[] getDataChunkArray();

    /**
     * Gets ith "DataChunk" element
     */
    DataChunk getDataChunkArray(int i);

    /**
     * Returns number of "DataChunk" element
     */
    int sizeOfDataChunkArray();

    /**
     * Sets array of all "DataChunk" element
     */
    void setDataChunkArray(DataChunk[] dataChunkArray);

    /**
     * Sets ith "DataChunk" element
     */
    void setDataChunkArray(int i, DataChunk dataChunk);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "DataChunk" element
     */
    DataChunk insertNewDataChunk(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "DataChunk" element
     */
    DataChunk addNewDataChunk();

    /**
     * Removes the ith "DataChunk" element
     */
    void removeDataChunk(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory
    {
        /**
         * Creates an empty list instance through the thread's context type loader, with default
         * options. The result holds no DataChunk elements until addNewDataChunk or
         * insertNewDataChunk is called.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunkList newInstance()
        {
            // The null options value selects XMLBeans defaults; the cast depends on the loader
            // producing the requested type.
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunkList) XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunkList.type, null );
        }

        /**
         * Options overload; handing it null gives the same object as newInstance().
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunkList newInstance( XmlOptions options )
        {
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunkList) XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunkList.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunkList parse(java.lang.String xmlAsString) throws XmlException
        {
            // Parses the string as this list type; each DataChunk element in the input becomes one
            // entry reachable through getDataChunkArray.
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunkList) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunkList.type, null );
        }

        /**
         * Forwards caller options; the one-argument form is this same call with null.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunkList parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
        {
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunkList) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunkList.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunkList parse(java.io.File file) throws XmlException, java.io.IOException
        {
            // Reads the file and parses it as this type. I/O problems raise IOException and
            // content problems raise XmlException.
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunkList) XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunkList.type, null );
        }

        /**
         * File overload with options.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunkList parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunkList) XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunkList.type, options );
        }

        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunkList parse(java.net.URL u) throws XmlException, java.io.IOException
        {
            // Fetches the URL content and parses it; failures to reach or read it surface as
            // IOException.
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunkList) XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunkList.type, null );
        }

        /**
         * URL overload with options, passed through unchanged.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunkList parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunkList) XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunkList.type, options );
        }

        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunkList parse(java.io.InputStream is) throws XmlException, java.io.IOException
        {
            // Parses bytes from a stream the caller already holds; the stream is neither opened
            // nor closed here.
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunkList) XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunkList.type, null );
        }

        /**
         * Stream overload with options.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunkList parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunkList) XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunkList.type, options );
        }

        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunkList parse(java.io.Reader r) throws XmlException, java.io.IOException
        {
            // Parses from a Reader, whose input is already characters rather than bytes.
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunkList) XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunkList.type, null );
        }

        /**
         * Reader overload with options; null matches the one-argument form.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunkList parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunkList) XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunkList.type, options );
        }

        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunkList parse(javax.xml.stream.XMLStreamReader sr) throws XmlException
        {
            // StAX input; only XmlException is declared, since no java.io source is opened by this
            // method.
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunkList) XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunkList.type, null );
        }

        /**
         * StAX overload with options.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunkList parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException
        {
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunkList) XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunkList.type, options );
        }

        /** @param node the Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunkList parse(org.w3c.dom.Node node) throws XmlException
        {
            // Builds the list from a DOM Node the caller supplies.
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunkList) XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunkList.type, null );
        }

        /**
         * DOM overload with options.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunkList parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException
        {
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunkList) XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunkList.type, options );
        }

        public static com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunkList parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Reads XMLBeans' own XMLInputStream and may also throw that package's
            // XMLStreamException.
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunkList) XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunkList.type, null );
        }

        /**
         * XMLInputStream overload with options.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunkList parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunkList) XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunkList.type, options );
        }

        /**
         * Does not build a DataChunkList. It returns a stream whose events are validated against
         * the list type as the caller reads them.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunkList.type, null );
        }

        /**
         * Validating wrapper with caller options; null matches the one-argument form.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunkList.type, options );
        }

        /**
         * The private constructor and the final class leave Factory usable only through its static
         * methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
