/*
 * Declares the XML binding for a response that may carry one NotResponsibleAccounts child of type
 * DeniedAccounts, on top of whatever the common Response type already defines. The static type
 * field looks up this type's handle in a compiled XmlBeans type system, found through this
 * interface's own class loader, and it is resolved once when the interface is first initialized.
 * Every method of the nested Factory passes that same type to the context type loader, so each
 * object it creates or parses is bound to this schema type. isSetNotResponsibleAccounts reports
 * whether the child is present, addNewNotResponsibleAccounts appends an empty child for the caller
 * to fill in, and unsetNotResponsibleAccounts removes it again.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.Response;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.w3c.dom.Node;

/**
 * A document containing one CheckElementResponsibilityAccountAccessResponse.
 *
 * This is a complex type.
 */
public interface CheckElementResponsibilityAccountAccessResponse extends Response
{
    /** The schema type, resolved from the compiled type system. */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader( CheckElementResponsibilityAccountAccessResponse.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23" ).resolveHandle( "checkelementresponsibilityaccountaccessresponsec8aatype" );

    /**
     * Gets the "NotResponsibleAccounts" element
     */
    DeniedAccounts getNotResponsibleAccounts();

    /**
     * True if has "NotResponsibleAccounts" element
     */
    boolean isSetNotResponsibleAccounts();

    /**
     * Sets the "NotResponsibleAccounts" element
     */
    void setNotResponsibleAccounts(DeniedAccounts notResponsibleAccounts);

    /**
     * Appends and returns a new empty "NotResponsibleAccounts" element
     */
    DeniedAccounts addNewNotResponsibleAccounts();

    /**
     * Unsets the "NotResponsibleAccounts" element
     */
    void unsetNotResponsibleAccounts();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates an empty instance bound to this type through the context class loader's type
         * loader; passing null options leaves every XmlBeans default in effect.
         */
        public static CheckElementResponsibilityAccountAccessResponse newInstance()
        { return (CheckElementResponsibilityAccountAccessResponse) XmlBeans.getContextTypeLoader().newInstance( CheckElementResponsibilityAccountAccessResponse.type, null ); }

        /**
         * Works like newInstance() but hands the caller's options to the loader; passing null here
         * does exactly what the no-argument form does.
         */
        public static CheckElementResponsibilityAccountAccessResponse newInstance( XmlOptions options )
        { return (CheckElementResponsibilityAccountAccessResponse) XmlBeans.getContextTypeLoader().newInstance( CheckElementResponsibilityAccountAccessResponse.type, options ); }

        /** @param xmlAsString the string value to parse */
        public static CheckElementResponsibilityAccountAccessResponse parse( java.lang.String xmlAsString ) throws XmlException
        { return (CheckElementResponsibilityAccountAccessResponse) XmlBeans.getContextTypeLoader().parse( xmlAsString, CheckElementResponsibilityAccountAccessResponse.type, null ); }

        /**
         * Parses the whole string as this type, applying the given options; XML the loader cannot
         * read raises XmlException, and the cast assumes the result implements this interface.
         */
        public static CheckElementResponsibilityAccountAccessResponse parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException
        { return (CheckElementResponsibilityAccountAccessResponse) XmlBeans.getContextTypeLoader().parse( xmlAsString, CheckElementResponsibilityAccountAccessResponse.type, options ); }

        /** @param file the file from which to load an xml document */
        public static CheckElementResponsibilityAccountAccessResponse parse( java.io.File file ) throws XmlException, java.io.IOException
        { return (CheckElementResponsibilityAccountAccessResponse) XmlBeans.getContextTypeLoader().parse( file, CheckElementResponsibilityAccountAccessResponse.type, null ); }

        /**
         * Reads and parses the file as this type; failures opening or reading the file come out as
         * IOException, kept apart from XmlException for bad content.
         */
        public static CheckElementResponsibilityAccountAccessResponse parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException
        { return (CheckElementResponsibilityAccountAccessResponse) XmlBeans.getContextTypeLoader().parse( file, CheckElementResponsibilityAccountAccessResponse.type, options ); }

        /** @param u the URL from which to load an xml document */
        public static CheckElementResponsibilityAccountAccessResponse parse( java.net.URL u ) throws XmlException, java.io.IOException
        { return (CheckElementResponsibilityAccountAccessResponse) XmlBeans.getContextTypeLoader().parse( u, CheckElementResponsibilityAccountAccessResponse.type, null ); }

        /**
         * Content is fetched from the URL before it is parsed, so connection or read failures
         * appear as IOException, while content problems appear as XmlException.
         */
        public static CheckElementResponsibilityAccountAccessResponse parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException
        { return (CheckElementResponsibilityAccountAccessResponse) XmlBeans.getContextTypeLoader().parse( u, CheckElementResponsibilityAccountAccessResponse.type, options ); }

        /** @param is the inputstream to use */
        public static CheckElementResponsibilityAccountAccessResponse parse( java.io.InputStream is ) throws XmlException, java.io.IOException
        { return (CheckElementResponsibilityAccountAccessResponse) XmlBeans.getContextTypeLoader().parse( is, CheckElementResponsibilityAccountAccessResponse.type, null ); }

        /**
         * Takes raw bytes, so the parser has to work out the character encoding itself, unlike the
         * Reader overload, which receives characters that are already decoded.
         */
        public static CheckElementResponsibilityAccountAccessResponse parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException
        { return (CheckElementResponsibilityAccountAccessResponse) XmlBeans.getContextTypeLoader().parse( is, CheckElementResponsibilityAccountAccessResponse.type, options ); }

        /** @param r the reader to use */
        public static CheckElementResponsibilityAccountAccessResponse parse( java.io.Reader r ) throws XmlException, java.io.IOException
        { return (CheckElementResponsibilityAccountAccessResponse) XmlBeans.getContextTypeLoader().parse( r, CheckElementResponsibilityAccountAccessResponse.type, null ); }

        /**
         * Parses characters that have already been decoded, so an encoding named in the XML
         * declaration does not change how this text is read.
         */
        public static CheckElementResponsibilityAccountAccessResponse parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException
        { return (CheckElementResponsibilityAccountAccessResponse) XmlBeans.getContextTypeLoader().parse( r, CheckElementResponsibilityAccountAccessResponse.type, options ); }

        /** @param sr the XMLStreamReader to use */
        public static CheckElementResponsibilityAccountAccessResponse parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException
        { return (CheckElementResponsibilityAccountAccessResponse) XmlBeans.getContextTypeLoader().parse( sr, CheckElementResponsibilityAccountAccessResponse.type, null ); }

        /**
         * Binds the content of a StAX reader as this type; unlike the file, URL and stream
         * overloads, it declares only XmlException.
         */
        public static CheckElementResponsibilityAccountAccessResponse parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException
        { return (CheckElementResponsibilityAccountAccessResponse) XmlBeans.getContextTypeLoader().parse( sr, CheckElementResponsibilityAccountAccessResponse.type, options ); }

        /** @param node the DOM document to use */
        public static CheckElementResponsibilityAccountAccessResponse parse( Node node ) throws XmlException
        { return (CheckElementResponsibilityAccountAccessResponse) XmlBeans.getContextTypeLoader().parse( node, CheckElementResponsibilityAccountAccessResponse.type, null ); }

        /**
         * Binds an already-built DOM node as this type instead of parsing text, with the given
         * options; null options gives the same result as the single-argument form.
         */
        public static CheckElementResponsibilityAccountAccessResponse parse( Node node, XmlOptions options ) throws XmlException
        { return (CheckElementResponsibilityAccountAccessResponse) XmlBeans.getContextTypeLoader().parse( node, CheckElementResponsibilityAccountAccessResponse.type, options ); }

        /**
         * Parses from the XmlBeans XMLInputStream API; errors raised by the stream itself surface
         * as XMLStreamException, separate from XmlException.
         */
        public static CheckElementResponsibilityAccountAccessResponse parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        { return (CheckElementResponsibilityAccountAccessResponse) XmlBeans.getContextTypeLoader().parse( xis, CheckElementResponsibilityAccountAccessResponse.type, null ); }

        /**
         * Same as the previous overload, but the given options reach the loader; null options is
         * equivalent to that overload.
         */
        public static CheckElementResponsibilityAccountAccessResponse parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        { return (CheckElementResponsibilityAccountAccessResponse) XmlBeans.getContextTypeLoader().parse( xis, CheckElementResponsibilityAccountAccessResponse.type, options ); }

        /**
         * Creates no object: it wraps the stream so that its events are checked against this type
         * as they are read, and the caller reads from the returned stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CheckElementResponsibilityAccountAccessResponse.type, null ); }

        /**
         * Validating wrapper as above, with the caller's options passed on to the loader, so null
         * options matches the single-argument form.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CheckElementResponsibilityAccountAccessResponse.type, options ); }

        /**
         * The empty private constructor stops anyone creating a Factory; every member is static
         * and is reached as Factory.parse or Factory.newInstance.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
