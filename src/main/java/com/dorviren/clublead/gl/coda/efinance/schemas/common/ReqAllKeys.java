/*
 * Declares the typed XMLBeans view of a schema type whose only declared property is an integer
 * maxKeys, together with a nested Factory for creating and parsing instances. The static type
 * handle is shared by every Factory method, and each method passes it to the context type loader
 * before casting the result to this interface. getMaxKeys and setMaxKeys work with Java ints,
 * while xgetMaxKeys and xsetMaxKeys exchange XmlInt objects. No isSet or unset pair is declared,
 * so callers cannot test for maxKeys or remove it through this interface.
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
 * An XML reqallkeys type.
 */
public interface ReqAllKeys extends XmlObject
{
    /**
     * Resolved when the interface is first initialized, from the type system found through this
     * interface's class loader; every Factory call depends on this handle being valid.
     */
    public static final SchemaType type = (SchemaType)
      XmlBeans.typeSystemForClassLoader(ReqAllKeys.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("reqallkeysca58type");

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
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqAllKeys newInstance() {
          // The loader is looked up afresh on each call from the thread's context class loader,
          // and a null options argument gives the library defaults.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqAllKeys) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqAllKeys newInstance( XmlOptions options ) {
          // Passes the caller's options through unchanged in place of null.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqAllKeys) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqAllKeys parse( java.lang.String xmlAsString ) throws XmlException {
          // Parses XML text held in memory; malformed text is reported as XmlException and nothing
          // is returned.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqAllKeys) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }

        /**
         * The caller's options apply to this one parse only, because the Factory keeps no state of
         * its own apart from the shared type handle.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqAllKeys parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqAllKeys) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqAllKeys parse( File file ) throws XmlException, IOException {
          // Reading the file can fail with IOException before any XML is seen, and bad content
          // fails with XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqAllKeys) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqAllKeys parse( File file, XmlOptions options ) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqAllKeys) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }

        /**
         * The loader fetches the document from the URL itself, so connection and access problems
         * come back as IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqAllKeys parse( URL u ) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqAllKeys) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqAllKeys parse( URL u, XmlOptions options ) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqAllKeys) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }

        /**
         * The parser reads the bytes and determines the character encoding from the document.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqAllKeys parse( InputStream is ) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqAllKeys) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqAllKeys parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqAllKeys) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }

        /**
         * Input arrives as decoded characters, so encoding handling is left to whoever built the
         * Reader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqAllKeys parse( Reader r ) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqAllKeys) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqAllKeys parse( Reader r, XmlOptions options ) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqAllKeys) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }

        /**
         * Continues from a StAX reader the caller already holds; no IOException is declared on
         * this path.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqAllKeys parse( XMLStreamReader sr ) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqAllKeys) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqAllKeys parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqAllKeys) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }

        /**
         * Converts an in-memory DOM node into this typed view.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqAllKeys parse( Node node ) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqAllKeys) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqAllKeys parse( Node node, XmlOptions options ) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqAllKeys) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }

        /**
         * Accepts the XMLBeans-specific event stream and may fail with that package's
         * XMLStreamException as well as XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqAllKeys parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqAllKeys) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqAllKeys parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqAllKeys) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }

        /**
         * Returns a stream wrapper that validates against this type while it is consumed; no typed
         * object is created.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }

        /**
         * Same wrapper, with the caller's options reaching the loader.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
