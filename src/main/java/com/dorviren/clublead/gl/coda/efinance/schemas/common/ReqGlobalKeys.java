/*
 * Declares the typed XMLBeans view of a schema type that holds an integer maxKeys value and a
 * single globalKey child element, with a nested Factory that creates and parses instances. Every
 * Factory method uses the shared static type handle, passing it to the context type loader and
 * casting the result to this interface. maxKeys is read and written either as a Java int or as an
 * XmlInt object. The child can be read with getGlobalKey, replaced with setGlobalKey, or created
 * empty in place with addNewGlobalKey and then filled through the returned object. Only
 * single-element accessors are declared for globalKey, with no array or indexed forms.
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
 * An XML reqglobalkeys type.
 */
public interface ReqGlobalKeys extends XmlObject
{
    /**
     * Resolved once at interface initialization through this interface's own class loader; the
     * type system and handle strings must match the compiled schema resources on that loader's
     * path.
     */
    public static final SchemaType type = (SchemaType)
      XmlBeans.typeSystemForClassLoader(ReqGlobalKeys.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("reqglobalkeys17e4type");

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
     * Gets the "globalKey" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKey getGlobalKey();

    /**
     * Sets the "globalKey" element
     */
    public void setGlobalKey(com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKey globalKey);

    /**
     * Appends and returns a new empty "globalKey" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKey addNewGlobalKey();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqGlobalKeys newInstance() {
          // Obtains the loader from the thread's context class loader on every call and builds an
          // empty instance, passing null options for library defaults.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqGlobalKeys) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqGlobalKeys newInstance( XmlOptions options ) {
          // The caller's options replace the default null for this creation only.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqGlobalKeys) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqGlobalKeys parse( java.lang.String xmlAsString ) throws XmlException {
          // The string holds XML markup to be parsed directly; text that is not well-formed raises
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqGlobalKeys) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }

        /**
         * Options affect only this parse, since the Factory holds nothing besides the shared type
         * handle.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqGlobalKeys parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqGlobalKeys) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqGlobalKeys parse( File file ) throws XmlException, IOException {
          // Declares IOException for failures reading the file and XmlException for failures in
          // its content.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqGlobalKeys) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqGlobalKeys parse( File file, XmlOptions options ) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqGlobalKeys) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }

        /**
         * The URL is opened by the loader, so network or permission failures surface as
         * IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqGlobalKeys parse( URL u ) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqGlobalKeys) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqGlobalKeys parse( URL u, XmlOptions options ) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqGlobalKeys) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }

        /**
         * Bytes go straight to the parser, which works out the encoding from the document.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqGlobalKeys parse( InputStream is ) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqGlobalKeys) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqGlobalKeys parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqGlobalKeys) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }

        /**
         * Characters arrive already decoded, so the Reader's own charset choice determines how the
         * input was read.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqGlobalKeys parse( Reader r ) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqGlobalKeys) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqGlobalKeys parse( Reader r, XmlOptions options ) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqGlobalKeys) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }

        /**
         * Picks up from an existing StAX reader, so no IOException is declared.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqGlobalKeys parse( XMLStreamReader sr ) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqGlobalKeys) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqGlobalKeys parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqGlobalKeys) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }

        /**
         * Wraps an in-memory DOM node as this typed view; parsing can still fail with
         * XmlException, but not with I/O errors.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqGlobalKeys parse( Node node ) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqGlobalKeys) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqGlobalKeys parse( Node node, XmlOptions options ) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqGlobalKeys) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }

        /**
         * Works with the XMLBeans-specific event stream, adding that package's XMLStreamException
         * to the declared failures.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqGlobalKeys parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqGlobalKeys) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqGlobalKeys parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqGlobalKeys) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }

        /**
         * Rather than building an object, returns a wrapper that checks the stream's events
         * against this schema type as they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }

        /**
         * Same wrapper, with the caller's options handed through.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
