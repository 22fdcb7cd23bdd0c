/*
 * Declares the typed XMLBeans view of a string-valued schema type that also carries an optional
 * "code" attribute, along with a nested Factory that creates and parses instances. The static type
 * handle is the one piece of state shared by every Factory method. Each method asks the context
 * type loader to build or parse an object bound to that handle and casts the result to this
 * interface. The plain accessors exchange Java strings, the x-prefixed ones exchange XmlString
 * objects, and isSetCode and unsetCode let callers test for the attribute and remove it.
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
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML reasontext type.
 */
public interface ReasonText extends XmlString
{
    /**
     * Resolved once, when the interface is initialized, by finding the named type system through
     * this interface's own class loader and then resolving the handle inside it. Both strings must
     * match the compiled schema resources that class loader can see.
     */
    public static final SchemaType type = (SchemaType)
      XmlBeans.typeSystemForClassLoader(ReasonText.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("reasontext0032type");

    /**
     * Gets the "code" attribute
     */
    public java.lang.String getCode();

    /**
     * Gets (as xml) the "code" attribute
     */
    public org.apache.xmlbeans.XmlString xgetCode();

    /**
     * True if has "code" attribute
     */
    public boolean isSetCode();

    /**
     * Sets the "code" attribute
     */
    public void setCode(java.lang.String code);

    /**
     * Sets (as xml) the "code" attribute
     */
    public void xsetCode(org.apache.xmlbeans.XmlString code);

    /**
     * Unsets the "code" attribute
     */
    public void unsetCode();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReasonText newInstance() {
          // The context type loader comes from the current thread's context class loader, so the
          // caller's thread setup decides which loader builds the empty instance.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReasonText) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        /**
         * Identical to the no-argument form except that the caller's options reach the loader; the
         * other overloads pass null, which the library treats as its default settings.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReasonText newInstance( XmlOptions options ) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReasonText) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReasonText parse( java.lang.String xmlAsString ) throws XmlException {
          // The argument is the XML text itself, not a path or URL. Text that is not well-formed
          // surfaces as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReasonText) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReasonText parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReasonText) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReasonText parse( File file ) throws XmlException, IOException {
          // Reads the whole file through the loader. Both exceptions are declared because reading
          // the file can fail as I/O and the content can fail as XML.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReasonText) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReasonText parse( File file, XmlOptions options ) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReasonText) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }

        /**
         * Only the URL is handed over, so the loader opens it itself; unreachable or unreadable
         * locations arrive as IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReasonText parse( URL u ) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReasonText) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReasonText parse( URL u, XmlOptions options ) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReasonText) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }

        /**
         * Raw bytes are passed on, so the XML parser works out the character encoding from the
         * document itself.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReasonText parse( InputStream is ) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReasonText) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReasonText parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReasonText) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }

        /**
         * A Reader supplies characters that are already decoded, so an encoding named inside the
         * XML text does not change how the input was read.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReasonText parse( Reader r ) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReasonText) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReasonText parse( Reader r, XmlOptions options ) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReasonText) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }

        /**
         * Starts from an existing StAX reader rather than raw input, so only XmlException is
         * declared.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReasonText parse( XMLStreamReader sr ) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReasonText) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReasonText parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReasonText) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }

        /**
         * Builds the object from a DOM node that is already in memory, so no I/O exception can
         * arise.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReasonText parse( Node node ) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReasonText) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReasonText parse( Node node, XmlOptions options ) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReasonText) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }

        /**
         * Takes the XMLBeans-specific event stream rather than StAX, which is why that package's
         * XMLStreamException is declared alongside XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReasonText parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReasonText) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReasonText parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReasonText) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }

        /**
         * Produces no object; it returns a wrapper stream that checks each event against this
         * schema type as the caller reads it.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }

        /**
         * Same validating wrapper, with the caller's options handed to the loader.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
