/*
 * Declares the XML binding for the verb that wraps an ordered, repeatable sequence of Response
 * elements, each typed as CheckElementResponsibilityAccountAccessResponse, extending the common
 * ResponseVerb type. Its type field resolves a handle from the same compiled type system name as
 * the response type, through this interface's class loader, so the verb and its responses come
 * from one schema system. Callers can read the responses as a List or an array, fetch or replace
 * one by index, or insert, append and remove them by position. For example, with three responses,
 * insertNewResponse(1) puts a new empty response second, the former second becomes index 2, and
 * sizeOfResponseArray then returns four. The nested Factory binds every object it creates or
 * parses to this verb type.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.w3c.dom.Node;

/**
 * A document containing one CheckElementResponsibilityAccountAccessResponse.Verb.
 *
 * This is a complex type.
 */
public interface CheckElementResponsibilityAccountAccessResponseVerb extends ResponseVerb
{
    /** The schema type, resolved from the compiled type system. */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader( CheckElementResponsibilityAccountAccessResponseVerb.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23" ).resolveHandle( "checkelementresponsibilityaccountaccessresponseverb74cbtype" );

    /**
     * Gets array of all "Response" elements
     */
    java.util.List<CheckElementResponsibilityAccountAccessResponse> getResponseList();

    /**
     * Gets array of all "Response" elements
     */
    CheckElementResponsibilityAccountAccessResponse[] getResponseArray();

    /**
     * Gets ith "Response" element
     */
    CheckElementResponsibilityAccountAccessResponse getResponseArray( int i );

    /**
     * Returns number of "Response" element
     */
    int sizeOfResponseArray();

    /**
     * Sets array of all "Response" element
     */
    void setResponseArray( CheckElementResponsibilityAccountAccessResponse[] responseArray );

    /**
     * Sets ith "Response" element
     */
    void setResponseArray( int i,
                           CheckElementResponsibilityAccountAccessResponse response );

    /**
     * Inserts and returns a new empty value (as xml) as the ith "Response" element
     */
    CheckElementResponsibilityAccountAccessResponse insertNewResponse( int i );

    /**
     * Appends and returns a new empty value (as xml) as the last "Response" element
     */
    CheckElementResponsibilityAccountAccessResponse addNewResponse();

    /**
     * Removes the ith "Response" element
     */
    void removeResponse( int i );

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates an empty verb bound to this type through the context class loader's type loader;
         * it holds whatever default content the schema type gives it, and null options keeps
         * XmlBeans defaults.
         */
        public static CheckElementResponsibilityAccountAccessResponseVerb newInstance()
        { return (CheckElementResponsibilityAccountAccessResponseVerb) XmlBeans.getContextTypeLoader().newInstance( CheckElementResponsibilityAccountAccessResponseVerb.type, null ); }

        /**
         * Same as newInstance(), but the caller's options go to the loader; null options behaves
         * exactly like the no-argument form, which passes null itself.
         */
        public static CheckElementResponsibilityAccountAccessResponseVerb newInstance( XmlOptions options )
        { return (CheckElementResponsibilityAccountAccessResponseVerb) XmlBeans.getContextTypeLoader().newInstance( CheckElementResponsibilityAccountAccessResponseVerb.type, options ); }

        /** @param xmlAsString the string value to parse */
        public static CheckElementResponsibilityAccountAccessResponseVerb parse( java.lang.String xmlAsString ) throws XmlException
        { return (CheckElementResponsibilityAccountAccessResponseVerb) XmlBeans.getContextTypeLoader().parse( xmlAsString, CheckElementResponsibilityAccountAccessResponseVerb.type, null ); }

        /**
         * Parses the whole string as this verb type with the given options; text the loader cannot
         * read raises XmlException, and the cast assumes the loader returns an object implementing
         * this interface.
         */
        public static CheckElementResponsibilityAccountAccessResponseVerb parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException
        { return (CheckElementResponsibilityAccountAccessResponseVerb) XmlBeans.getContextTypeLoader().parse( xmlAsString, CheckElementResponsibilityAccountAccessResponseVerb.type, options ); }

        /** @param file the file from which to load an xml document */
        public static CheckElementResponsibilityAccountAccessResponseVerb parse( java.io.File file ) throws XmlException, java.io.IOException
        { return (CheckElementResponsibilityAccountAccessResponseVerb) XmlBeans.getContextTypeLoader().parse( file, CheckElementResponsibilityAccountAccessResponseVerb.type, null ); }

        /**
         * Reads the file and binds it as this verb type; trouble opening or reading the file comes
         * out as IOException, and bad XML comes out as XmlException.
         */
        public static CheckElementResponsibilityAccountAccessResponseVerb parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException
        { return (CheckElementResponsibilityAccountAccessResponseVerb) XmlBeans.getContextTypeLoader().parse( file, CheckElementResponsibilityAccountAccessResponseVerb.type, options ); }

        /** @param u the URL from which to load an xml document */
        public static CheckElementResponsibilityAccountAccessResponseVerb parse( java.net.URL u ) throws XmlException, java.io.IOException
        { return (CheckElementResponsibilityAccountAccessResponseVerb) XmlBeans.getContextTypeLoader().parse( u, CheckElementResponsibilityAccountAccessResponseVerb.type, null ); }

        /**
         * Fetches the content from the URL, then parses it; connection or read failures appear as
         * IOException, and content that will not parse appears as XmlException.
         */
        public static CheckElementResponsibilityAccountAccessResponseVerb parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException
        { return (CheckElementResponsibilityAccountAccessResponseVerb) XmlBeans.getContextTypeLoader().parse( u, CheckElementResponsibilityAccountAccessResponseVerb.type, options ); }

        /** @param is the inputstream to use */
        public static CheckElementResponsibilityAccountAccessResponseVerb parse( java.io.InputStream is ) throws XmlException, java.io.IOException
        { return (CheckElementResponsibilityAccountAccessResponseVerb) XmlBeans.getContextTypeLoader().parse( is, CheckElementResponsibilityAccountAccessResponseVerb.type, null ); }

        /**
         * Takes bytes, so the parser must find the character encoding itself, which is how this
         * differs from the Reader overload; options are passed through unchanged.
         */
        public static CheckElementResponsibilityAccountAccessResponseVerb parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException
        { return (CheckElementResponsibilityAccountAccessResponseVerb) XmlBeans.getContextTypeLoader().parse( is, CheckElementResponsibilityAccountAccessResponseVerb.type, options ); }

        /** @param r the reader to use */
        public static CheckElementResponsibilityAccountAccessResponseVerb parse( java.io.Reader r ) throws XmlException, java.io.IOException
        { return (CheckElementResponsibilityAccountAccessResponseVerb) XmlBeans.getContextTypeLoader().parse( r, CheckElementResponsibilityAccountAccessResponseVerb.type, null ); }

        /**
         * Reads characters that are already decoded, so an encoding in the XML declaration does
         * not change how they are read; null options matches the single-argument overload.
         */
        public static CheckElementResponsibilityAccountAccessResponseVerb parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException
        { return (CheckElementResponsibilityAccountAccessResponseVerb) XmlBeans.getContextTypeLoader().parse( r, CheckElementResponsibilityAccountAccessResponseVerb.type, options ); }

        /** @param sr the XMLStreamReader to use */
        public static CheckElementResponsibilityAccountAccessResponseVerb parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException
        { return (CheckElementResponsibilityAccountAccessResponseVerb) XmlBeans.getContextTypeLoader().parse( sr, CheckElementResponsibilityAccountAccessResponseVerb.type, null ); }

        /**
         * Binds the events of a StAX reader as this verb type; unlike the byte and character
         * stream overloads, it declares only XmlException.
         */
        public static CheckElementResponsibilityAccountAccessResponseVerb parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException
        { return (CheckElementResponsibilityAccountAccessResponseVerb) XmlBeans.getContextTypeLoader().parse( sr, CheckElementResponsibilityAccountAccessResponseVerb.type, options ); }

        /** @param node the DOM document to use */
        public static CheckElementResponsibilityAccountAccessResponseVerb parse( Node node ) throws XmlException
        { return (CheckElementResponsibilityAccountAccessResponseVerb) XmlBeans.getContextTypeLoader().parse( node, CheckElementResponsibilityAccountAccessResponseVerb.type, null ); }

        /**
         * Binds an existing DOM node as this verb type, passing the options through; null options
         * behaves like the single-argument overload.
         */
        public static CheckElementResponsibilityAccountAccessResponseVerb parse( Node node, XmlOptions options ) throws XmlException
        { return (CheckElementResponsibilityAccountAccessResponseVerb) XmlBeans.getContextTypeLoader().parse( node, CheckElementResponsibilityAccountAccessResponseVerb.type, options ); }

        /**
         * Parses from the XmlBeans XMLInputStream API; failures in the stream itself are thrown as
         * XMLStreamException, apart from XmlException for content problems.
         */
        public static CheckElementResponsibilityAccountAccessResponseVerb parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        { return (CheckElementResponsibilityAccountAccessResponseVerb) XmlBeans.getContextTypeLoader().parse( xis, CheckElementResponsibilityAccountAccessResponseVerb.type, null ); }

        /**
         * Options variant of the XMLInputStream parse; null options reproduces the single-argument
         * overload exactly.
         */
        public static CheckElementResponsibilityAccountAccessResponseVerb parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        { return (CheckElementResponsibilityAccountAccessResponseVerb) XmlBeans.getContextTypeLoader().parse( xis, CheckElementResponsibilityAccountAccessResponseVerb.type, options ); }

        /**
         * Returns a wrapped stream instead of an object, and the wrapper checks events against
         * this verb type while they are read, so the caller must read from the returned stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CheckElementResponsibilityAccountAccessResponseVerb.type, null ); }

        /**
         * Validating wrapper with the caller's options passed to the loader; null options makes
         * this the same as the single-argument form.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CheckElementResponsibilityAccountAccessResponseVerb.type, options ); }

        /**
         * The empty private constructor keeps Factory from being instantiated; every member is
         * static and is called as Factory.newInstance or Factory.parse.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
