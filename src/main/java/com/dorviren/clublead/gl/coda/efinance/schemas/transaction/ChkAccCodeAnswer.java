package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.w3c.dom.Node;

/**
 * A document containing one ChkAccCodeAnswer.
 *
 * This is a complex type.
 */
public interface ChkAccCodeAnswer extends XmlObject
{
    /** The schema type, resolved from the compiled type system. */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader( ChkAccCodeAnswer.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23" ).resolveHandle( "chkacccodeanswer0d82type" );

    /**
     * Gets the "Good" value
     */
    boolean getGood();

    /**
     * Gets (as xml) the "Good" value
     */
    org.apache.xmlbeans.XmlBoolean xgetGood();

    /**
     * Sets the "Good" value
     */
    void setGood( boolean good );

    /**
     * Sets (as xml) the "Good" value
     */
    void xsetGood( org.apache.xmlbeans.XmlBoolean good );

    /**
     * Gets the "Failed" element
     */
    ChkAccCodeFailed getFailed();

    /**
     * True if has "Failed" element
     */
    boolean isSetFailed();

    /**
     * Sets the "Failed" element
     */
    void setFailed( ChkAccCodeFailed failed );

    /**
     * Appends and returns a new empty "Failed" element
     */
    ChkAccCodeFailed addNewFailed();

    /**
     * Unsets the "Failed" element
     */
    void unsetFailed();

    /**
     * Gets the "Passed" element
     */
    ChkAccCodeResult getPassed();

    /**
     * True if has "Passed" element
     */
    boolean isSetPassed();

    /**
     * Sets the "Passed" element
     */
    void setPassed( ChkAccCodeResult passed );

    /**
     * Appends and returns a new empty "Passed" element
     */
    ChkAccCodeResult addNewPassed();

    /**
     * Unsets the "Passed" element
     */
    void unsetPassed();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates an empty answer through the thread's context type loader, not the class loader
         * that resolved type. The two must reach the same type system. Both Failed and Passed
         * start unset, so isSetFailed and isSetPassed return false until a setter or addNew method
         * runs.
         */
        public static ChkAccCodeAnswer newInstance()
        { return (ChkAccCodeAnswer) XmlBeans.getContextTypeLoader().newInstance( ChkAccCodeAnswer.type, null ); }

        /**
         * Null options act like the no-argument form, which passes null itself.
         */
        public static ChkAccCodeAnswer newInstance( XmlOptions options )
        { return (ChkAccCodeAnswer) XmlBeans.getContextTypeLoader().newInstance( ChkAccCodeAnswer.type, options ); }

        /** @param xmlAsString the string value to parse */
        public static ChkAccCodeAnswer parse( java.lang.String xmlAsString ) throws XmlException
        { return (ChkAccCodeAnswer) XmlBeans.getContextTypeLoader().parse( xmlAsString, ChkAccCodeAnswer.type, null ); }

        /**
         * XmlException means the text could not be loaded as XML. The result is cast to this
         * interface for direct use of getGood, getFailed and getPassed.
         */
        public static ChkAccCodeAnswer parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException
        { return (ChkAccCodeAnswer) XmlBeans.getContextTypeLoader().parse( xmlAsString, ChkAccCodeAnswer.type, options ); }

        /** @param file the file from which to load an xml document */
        public static ChkAccCodeAnswer parse( java.io.File file ) throws XmlException, java.io.IOException
        { return (ChkAccCodeAnswer) XmlBeans.getContextTypeLoader().parse( file, ChkAccCodeAnswer.type, null ); }

        /**
         * IOException reports a file that cannot be read, and XmlException reports bad content.
         */
        public static ChkAccCodeAnswer parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException
        { return (ChkAccCodeAnswer) XmlBeans.getContextTypeLoader().parse( file, ChkAccCodeAnswer.type, options ); }

        /** @param u the URL from which to load an xml document */
        public static ChkAccCodeAnswer parse( java.net.URL u ) throws XmlException, java.io.IOException
        { return (ChkAccCodeAnswer) XmlBeans.getContextTypeLoader().parse( u, ChkAccCodeAnswer.type, null ); }

        /**
         * The URL is opened and read inside this call, so fetch failures come back as IOException.
         */
        public static ChkAccCodeAnswer parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException
        { return (ChkAccCodeAnswer) XmlBeans.getContextTypeLoader().parse( u, ChkAccCodeAnswer.type, options ); }

        /** @param is the inputstream to use */
        public static ChkAccCodeAnswer parse( java.io.InputStream is ) throws XmlException, java.io.IOException
        { return (ChkAccCodeAnswer) XmlBeans.getContextTypeLoader().parse( is, ChkAccCodeAnswer.type, null ); }

        public static ChkAccCodeAnswer parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException
        { return (ChkAccCodeAnswer) XmlBeans.getContextTypeLoader().parse( is, ChkAccCodeAnswer.type, options ); }

        /** @param r the reader to use */
        public static ChkAccCodeAnswer parse( java.io.Reader r ) throws XmlException, java.io.IOException
        { return (ChkAccCodeAnswer) XmlBeans.getContextTypeLoader().parse( r, ChkAccCodeAnswer.type, null ); }

        public static ChkAccCodeAnswer parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException
        { return (ChkAccCodeAnswer) XmlBeans.getContextTypeLoader().parse( r, ChkAccCodeAnswer.type, options ); }

        /** @param sr the XMLStreamReader to use */
        public static ChkAccCodeAnswer parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException
        { return (ChkAccCodeAnswer) XmlBeans.getContextTypeLoader().parse( sr, ChkAccCodeAnswer.type, null ); }

        public static ChkAccCodeAnswer parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException
        { return (ChkAccCodeAnswer) XmlBeans.getContextTypeLoader().parse( sr, ChkAccCodeAnswer.type, options ); }

        /** @param node the DOM document to use */
        public static ChkAccCodeAnswer parse( Node node ) throws XmlException
        { return (ChkAccCodeAnswer) XmlBeans.getContextTypeLoader().parse( node, ChkAccCodeAnswer.type, null ); }

        public static ChkAccCodeAnswer parse( Node node, XmlOptions options ) throws XmlException
        { return (ChkAccCodeAnswer) XmlBeans.getContextTypeLoader().parse( node, ChkAccCodeAnswer.type, options ); }

        /**
         * Works on the XmlBeans XMLInputStream in org.apache.xmlbeans.xml.stream rather than
         * javax.xml.stream. Its read errors are that package's XMLStreamException.
         */
        public static ChkAccCodeAnswer parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        { return (ChkAccCodeAnswer) XmlBeans.getContextTypeLoader().parse( xis, ChkAccCodeAnswer.type, null ); }

        public static ChkAccCodeAnswer parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        { return (ChkAccCodeAnswer) XmlBeans.getContextTypeLoader().parse( xis, ChkAccCodeAnswer.type, options ); }

        /**
         * Returns a wrapping stream, not an answer. Each event is checked against this type as the
         * caller reads it, so validation failures come up during reading.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ChkAccCodeAnswer.type, null ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ChkAccCodeAnswer.type, options ); }

        /**
         * Factory exists only for its static methods. Being final with a private constructor, it
         * can be neither created nor subclassed.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
