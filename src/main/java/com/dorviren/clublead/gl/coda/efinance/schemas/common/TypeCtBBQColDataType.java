/*
 * Models an XML schema simple type restricted to five strings: bbq_number, bbq_word, bbq_text,
 * bbq_year_period and bbq_code_and_sname. Creation and parsing go through Factory, which always
 * passes the shared SchemaType in type to the context type loader (or, in newValue, asks that
 * SchemaType directly) and casts the result to this interface. The nested Enum holds one object
 * per allowed string, numbered 1 to 5 in table order. The public constants at the bottom are
 * fetched from that table, so identity comparison and int switches both work on values read from
 * XML.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;

/**
 * Values are exchanged through enumValue and set as StringEnumAbstractBase, so callers pass one of
 * the five Enum constants below; other behaviour comes from TypeBaseEnum.
 */
public interface TypeCtBBQColDataType extends TypeBaseEnum
{
    /**
     * Gets the enum value
     */
    StringEnumAbstractBase enumValue();
    
    /**
     * Sets the enum value
     */
    void set( StringEnumAbstractBase blnValue );

    /**
     * A factory class with static methods for creating instances of this type.
     */

    public static final class Factory
    {
        /**
         * Converts an arbitrary object with the SchemaType's own newValue rather than the loader;
         * the cast throws ClassCastException if the result is not this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQColDataType newValue( Object obj )
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQColDataType) type.newValue( obj );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQColDataType newInstance()
        {
            // Creates an empty instance through the loader tied to the thread's context class
            // loader, with null standing for no options.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQColDataType) XmlBeans.getContextTypeLoader().newInstance( type,
                    null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQColDataType newInstance(
                XmlOptions options )
        {
            // Identical to the overload above except that the caller's XmlOptions reach the
            // loader.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQColDataType) XmlBeans.getContextTypeLoader().newInstance( type,
                    options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQColDataType parse(
                java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException
        {
            // Parses XML text against type; malformed text is reported as XmlException. The
            // remaining parse overloads repeat this call and change only the input source and
            // whether options are null.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQColDataType) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQColDataType parse(
                java.lang.String xmlAsString, XmlOptions options ) throws org.apache.xmlbeans.XmlException
        {
            // Forwards the caller's options with the text, for example to control how the document
            // is read.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQColDataType) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQColDataType parse( java.io.File file )
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // File input adds IOException from opening or reading the file, passed straight to the
            // caller.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQColDataType) XmlBeans.getContextTypeLoader().parse( file, type,
                    null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQColDataType parse( java.io.File file,
                XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQColDataType) XmlBeans.getContextTypeLoader().parse( file, type,
                    options );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQColDataType parse( java.net.URL u )
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Reads the document from the given URL, so network or stream failures appear as
            // IOException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQColDataType) XmlBeans.getContextTypeLoader().parse( u, type,
                    null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQColDataType parse( java.net.URL u,
                XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQColDataType) XmlBeans.getContextTypeLoader().parse( u, type,
                    options );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQColDataType parse(
                java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Byte-stream input, so the loader does the character decoding; the Reader overload
            // takes characters that are already decoded.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQColDataType) XmlBeans.getContextTypeLoader().parse( is, type,
                    null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQColDataType parse(
                java.io.InputStream is, XmlOptions options ) throws org.apache.xmlbeans.XmlException,
                java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQColDataType) XmlBeans.getContextTypeLoader().parse( is, type,
                    options );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQColDataType parse( java.io.Reader r )
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Character input from a Reader; the caller chose the encoding when building the
            // reader.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQColDataType) XmlBeans.getContextTypeLoader().parse( r, type,
                    null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQColDataType parse( java.io.Reader r,
                XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQColDataType) XmlBeans.getContextTypeLoader().parse( r, type,
                    options );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQColDataType parse(
                javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException
        {
            // Consumes events from a StAX XMLStreamReader, so only XmlException is declared and no
            // IOException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQColDataType) XmlBeans.getContextTypeLoader().parse( sr, type,
                    null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQColDataType parse(
                javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws org.apache.xmlbeans.XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQColDataType) XmlBeans.getContextTypeLoader().parse( sr, type,
                    options );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQColDataType parse(
                org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException
        {
            // Wraps an existing DOM node rather than reading text, so again only XmlException is
            // declared.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQColDataType) XmlBeans.getContextTypeLoader().parse( node, type,
                    null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQColDataType parse(
                org.w3c.dom.Node node, XmlOptions options ) throws org.apache.xmlbeans.XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQColDataType) XmlBeans.getContextTypeLoader().parse( node, type,
                    options );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQColDataType parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Accepts the XMLBeans XMLInputStream, whose XMLStreamException is declared alongside
            // XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQColDataType) XmlBeans.getContextTypeLoader().parse( xis, type,
                    null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQColDataType parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQColDataType) XmlBeans.getContextTypeLoader().parse( xis, type,
                    options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Returns a wrapper stream whose events are validated against type as they are read;
            // it does not build an instance of this interface.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // The options variant lets the caller tune validation through XmlOptions, otherwise
            // the same as above.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }

        /**
         * Factory holds only static methods, and the private constructor rules out instances.
         */
        private Factory() { } // No instance
    }

    /**
     * Looked up once, at interface initialisation, from the compiled type system named here, which
     * is the same name the neighbouring BBQ types use. That system is loaded through this
     * interface's own class loader, so it must be reachable from there.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            TypeCtBBQColDataType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23" ).resolveHandle( "typectbbqcoldatatype349ftype" );
    
    /**
     * The private constructor means the five entries in table are the only instances, which makes
     * == a valid comparison between values.
     */
    final class Enum extends StringEnumAbstractBase
    {
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQColDataType.Enum forString(
                java.lang.String s )
        {
            // Maps a schema string to its shared instance; for example,
            // forString("bbq_year_period") returns the entry created with code 4, the same object
            // as BBQ_YEAR_PERIOD.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQColDataType.Enum) table.forString( s );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQColDataType.Enum forInt( int i )
        {
            // Maps a code back to its entry: forInt(5) yields bbq_code_and_sname, because table
            // pairs each string with the INT_ constant beside it.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQColDataType.Enum) table.forInt( i );
        }

        /**
         * Only the table initialiser calls this, pairing each string with its code.
         */
        private Enum( java.lang.String s, int i )
        {
            super( s, i );
        }

        /**
         * Codes run from 1 to 5 in the same order as the table entries; being compile-time
         * constants, they can be case labels.
         */
        static final int INT_BBQ_NUMBER = 1;

        static final int INT_BBQ_WORD = 2;

        static final int INT_BBQ_TEXT = 3;

        static final int INT_BBQ_YEAR_PERIOD = 4;

        static final int INT_BBQ_CODE_AND_SNAME = 5;

        /**
         * Built during Enum's class initialisation, which completes before any forString call
         * runs, so the constants below always resolve to these entries.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
                new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQColDataType.Enum[] {
                        new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQColDataType.Enum( "bbq_number", INT_BBQ_NUMBER ),
                        new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQColDataType.Enum( "bbq_word", INT_BBQ_WORD ),
                        new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQColDataType.Enum( "bbq_text", INT_BBQ_TEXT ),
                        new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQColDataType.Enum( "bbq_year_period", INT_BBQ_YEAR_PERIOD ),
                        new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBBQColDataType.Enum( "bbq_code_and_sname",
                                INT_BBQ_CODE_AND_SNAME ), } );

        private static final long serialVersionUID = 1L;

        /**
         * A deserialised Enum would otherwise be a new object; returning the table entry with the
         * same code keeps identity comparisons such as value == BBQ_TEXT true after a round trip.
         */
        private java.lang.Object readResolve()
        {
            return forInt( intValue() );
        }
    }

    /**
     * Fetched from table rather than constructed, so BBQ_NUMBER is the same object that
     * forString("bbq_number") and forInt(1) return.
     */
    public static final Enum BBQ_NUMBER = Enum.forString( "bbq_number" );

    public static final Enum BBQ_WORD = Enum.forString( "bbq_word" );

    public static final Enum BBQ_TEXT = Enum.forString( "bbq_text" );

    public static final Enum BBQ_YEAR_PERIOD = Enum.forString( "bbq_year_period" );

    public static final Enum BBQ_CODE_AND_SNAME = Enum.forString( "bbq_code_and_sname" );

    /**
     * Public copies of the package-private codes in Enum. A switch on enumValue().intValue() hits
     * case INT_BBQ_WORD for bbq_word, since both equal 2.
     */
    public static final int INT_BBQ_NUMBER = Enum.INT_BBQ_NUMBER;

    public static final int INT_BBQ_WORD = Enum.INT_BBQ_WORD;

    public static final int INT_BBQ_TEXT = Enum.INT_BBQ_TEXT;

    public static final int INT_BBQ_YEAR_PERIOD = Enum.INT_BBQ_YEAR_PERIOD;

    public static final int INT_BBQ_CODE_AND_SNAME = Enum.INT_BBQ_CODE_AND_SNAME;

}
