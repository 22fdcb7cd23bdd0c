/*
 * Defines the XMLBeans binding for a complex schema type holding a Name and a Value, each read as
 * a String, plus a Factory that creates or parses instances. The get and set methods convert to
 * and from plain Strings. The xget and xset methods work on the schema-typed objects, TypeText for
 * Name and TypeTextAnyDb for Value, so the two elements can carry different schema rules even
 * though both read as String. All Factory methods pass the static type field to the context type
 * loader, so instances can only be made once that field has resolved.
 */
package com.dorviren.clublead.gl.coda.common.schemas.repository;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML metadataitem8d8ctype(@).
 *
 * This is a complex type.
 */
public interface MetadataItem extends XmlObject
{
    /**
     * Set once, at interface initialization, by loading the shared named type system through
     * MetadataItem's class loader and resolving this type's handle. An exception here prevents the
     * interface from initializing, and every Factory call then fails because it reads this field.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(MetadataItem.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("metadataitem8d8ctype");

    /**
     * Gets the "Name" element.
     */
    java.lang.String getName();

    /**
     * Gets (as xml) the "Name" element.
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeText xgetName();

    /**
     * Sets the "Name" element.
     */
    void setName(java.lang.String name);

    /**
     * Sets (as xml) the "Name" element.
     */
    void xsetName(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeText name);

    /**
     * Gets the "Value" element.
     */
    java.lang.String getValue();

    /**
     * Gets (as xml) the "Value" element.
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyDb xgetValue();

    /**
     * Sets the "Value" element.
     */
    void setValue(java.lang.String value);

    /**
     * Sets (as xml) the "Value" element.
     */
    void xsetValue(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyDb value);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory
    {
        /**
         * Creates an empty item through the current thread's context type loader with default
         * options; Name and Value are filled afterwards through the setters.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItem newInstance()
        {
            // Null options means XMLBeans defaults, and the cast assumes the loader returns the
            // type it was given.
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItem) XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItem.type, null );
        }

        /**
         * Options overload; null options give the same result as the no-argument form.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItem newInstance( XmlOptions options )
        {
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItem) XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItem.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItem parse(java.lang.String xmlAsString) throws XmlException
        {
            // Parses the string as this item type; ill-formed or non-matching XML raises
            // XmlException.
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItem) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItem.type, null );
        }

        /**
         * Passes the caller's options through; the one-argument overload is this call with null.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItem parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
        {
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItem) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItem.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItem parse(java.io.File file) throws XmlException, java.io.IOException
        {
            // Reads the file and parses it. Callers must handle IOException for reading and
            // XmlException for content.
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItem) XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItem.type, null );
        }

        /**
         * File overload with options.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItem parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItem) XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItem.type, options );
        }

        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItem parse(java.net.URL u) throws XmlException, java.io.IOException
        {
            // Parses what the URL returns, and reports access failures as IOException.
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItem) XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItem.type, null );
        }

        /**
         * URL overload with options.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItem parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItem) XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItem.type, options );
        }

        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItem parse(java.io.InputStream is) throws XmlException, java.io.IOException
        {
            // Parses from an open byte stream that this method does not close.
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItem) XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItem.type, null );
        }

        /**
         * Stream overload with options, unchanged on the way to the loader.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItem parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItem) XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItem.type, options );
        }

        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItem parse(java.io.Reader r) throws XmlException, java.io.IOException
        {
            // Parses from a Reader, so the input arrives as characters rather than bytes.
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItem) XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItem.type, null );
        }

        /**
         * Reader overload with options.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItem parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItem) XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItem.type, options );
        }

        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItem parse(javax.xml.stream.XMLStreamReader sr) throws XmlException
        {
            // Parses from a StAX reader and declares only XmlException.
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItem) XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItem.type, null );
        }

        /**
         * StAX overload with options; null gives the defaults.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItem parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException
        {
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItem) XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItem.type, options );
        }

        /** @param node the Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItem parse(org.w3c.dom.Node node) throws XmlException
        {
            // Turns a DOM Node into a MetadataItem.
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItem) XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItem.type, null );
        }

        /**
         * DOM overload with options.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItem parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException
        {
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItem) XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItem.type, options );
        }

        public static com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItem parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Parses XMLBeans' own XMLInputStream and may also throw that package's
            // XMLStreamException.
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItem) XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItem.type, null );
        }

        /**
         * XMLInputStream overload with options.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItem parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItem) XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItem.type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Returns a wrapping stream that validates events against the item type as they are
            // read, instead of returning a parsed item.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItem.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Validating wrapper with options; null matches the one-argument overload.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItem.type, options );
        }

        /**
         * The final class and the private constructor leave only the static factory methods as a
         * way in.
         */
        private Factory() { } // No instance of this class allowed
    }
}
