/*
 * Declares the typed XMLBeans view of a schema type that holds an integer maxKeys value and a
 * single key child element, with a nested Factory that creates and parses instances. The static
 * type handle is the only state the Factory shares, and each method passes it to the context type
 * loader before casting the result to this interface. maxKeys comes in plain int and XmlInt forms.
 * The key child can be read, replaced, or created empty and returned by addNewKey, and the caller
 * then fills in the returned object. No indexed or array accessors are declared for key.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML reqkeys type.
 */
public interface ReqKeys extends XmlObject
{
    /**
     * Looked up when the interface is initialized, through this interface's class loader; if the
     * named type system or handle is absent from that loader, no Factory method can work.
     */
    public static final SchemaType type = (SchemaType)
      XmlBeans.typeSystemForClassLoader(ReqKeys.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("reqkeys05e1type");

    /**
     * Gets the "maxKeys" value
     */
    public int getMaxKeys();

    /**
     * Gets (as xml) the "maxKeys" value
     */
    public XmlInt xgetMaxKeys();

    /**
     * Sets the "maxKeys" value
     */
    public void setMaxKeys(int maxKeys);

    /**
     * Sets (as xml) the "maxKeys" value
     */
    public void xsetMaxKeys(XmlInt maxKeys);

    /**
     * Gets the "key" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.Key getKey();

    /**
     * Sets the "key" element
     */
    public void setKey(com.dorviren.clublead.gl.coda.efinance.schemas.common.Key key);

    /**
     * Appends and returns a new empty "key" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.Key addNewKey();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeys newInstance() {
          // Each call fetches the loader from the current thread's context class loader, so the
          // result depends on that thread's class loading setup; null options mean defaults.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeys) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeys newInstance( XmlOptions options ) {
          // Passes the caller's options instead of null, for this single creation.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeys) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeys parse( java.lang.String xmlAsString ) throws XmlException {
          // Treats the argument as XML markup, not a location; text that is not well-formed raises
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeys) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }

        /**
         * Options apply to this call only, because nothing but the type handle is kept between
         * Factory calls.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeys parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeys) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeys parse( File file ) throws XmlException, IOException {
          // Can fail while reading the file, with IOException, or while interpreting its content,
          // with XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeys) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeys parse( File file, XmlOptions options ) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeys) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }

        /**
         * The loader opens the URL itself, so retrieval problems are reported as IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeys parse( URL u ) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeys) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeys parse( URL u, XmlOptions options ) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeys) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }

        /**
         * Leaves encoding detection to the XML parser, since only bytes are supplied.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeys parse( InputStream is ) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeys) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeys parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeys) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }

        /**
         * The Reader has already decoded the input, so its charset, not the document's
         * declaration, governs how characters were read.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeys parse( Reader r ) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeys) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeys parse( Reader r, XmlOptions options ) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeys) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }

        /**
         * Builds from a StAX reader the caller already owns; only XmlException is declared.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeys parse( XMLStreamReader sr ) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeys) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeys parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeys) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }

        /**
         * Converts an existing DOM node into this typed view without any I/O.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeys parse( Node node ) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeys) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeys parse( Node node, XmlOptions options ) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeys) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }

        /**
         * Reads the XMLBeans-specific event stream, whose own XMLStreamException may be thrown
         * alongside XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeys parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeys) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeys parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeys) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }

        /**
         * Returns a validating wrapper around the given stream instead of a parsed object; checks
         * against this type happen as events are consumed.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }

        /**
         * Same wrapper, with the caller's options given to the loader.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
