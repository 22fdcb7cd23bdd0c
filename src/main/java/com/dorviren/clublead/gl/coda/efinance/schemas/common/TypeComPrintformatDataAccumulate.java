/*
 * Declares an XML value type whose content is limited to four fixed accumulate settings, each
 * paired with an int code from 1 to 4. The nested Enum class holds one shared instance per allowed
 * string in a lookup table. The constants on the interface are fetched from that table by string
 * when the interface initializes, and that first lookup loads Enum so the table already exists.
 * The static type field ties every Factory method to this schema type when creating, parsing or
 * validating instances. Reading and writing the value goes through enumValue and set, which are
 * supplied by whatever class implements this interface.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * As a TypeBaseEnum, this type can be passed wherever that base type is expected; what sets it
 * apart is only its own four strings and codes.
 */
public interface TypeComPrintformatDataAccumulate extends TypeBaseEnum
{
    /**
     * Gets the "enumValue" element
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    
    /**
     * Sets the "enumValue" element
     */
    void set( org.apache.xmlbeans.StringEnumAbstractBase enumValue );

    /**
     * Resolved a single time, when the interface is initialized, by handle from the type system
     * located through this interface's class loader. All Factory methods below share this object
     * as the expected schema type.
     */
    static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader( TypeComPrintformatDataAccumulate.class
                    .getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23" )
                            .resolveHandle( "typecomprintformatdataaccumulate124atype" );

    /**
     * Each constant is whatever table returns for its string, so these strings must exactly match
     * the table entries. An unmatched spelling leaves the constant null instead of failing at load
     * time.
     */
    static final Enum COM_PRINTFORMAT_DATA_ACCUMULATE_NONE = Enum.forString( "com_printformat_data_accumulate_none" );
    static final Enum COM_PRINTFORMAT_DATA_ACCUMULATE_DOCUMENT = Enum.forString( "com_printformat_data_accumulate_document" );
    static final Enum COM_PRINTFORMAT_DATA_ACCUMULATE_PAGE_START = Enum.forString( "com_printformat_data_accumulate_page_start" );
    static final Enum COM_PRINTFORMAT_DATA_ACCUMULATE_PAGE_END = Enum.forString( "com_printformat_data_accumulate_page_end" );

    /**
     * These copies are compile-time constants and can serve as switch case labels on intValue().
     * For example, COM_PRINTFORMAT_DATA_ACCUMULATE_PAGE_END.intValue() is 4, which matches
     * INT_COM_PRINTFORMAT_DATA_ACCUMULATE_PAGE_END.
     */
    static final int INT_COM_PRINTFORMAT_DATA_ACCUMULATE_NONE = Enum.INT_COM_PRINTFORMAT_DATA_ACCUMULATE_NONE;
    static final int INT_COM_PRINTFORMAT_DATA_ACCUMULATE_DOCUMENT = Enum.INT_COM_PRINTFORMAT_DATA_ACCUMULATE_DOCUMENT;
    static final int INT_COM_PRINTFORMAT_DATA_ACCUMULATE_PAGE_START = Enum.INT_COM_PRINTFORMAT_DATA_ACCUMULATE_PAGE_START;
    static final int INT_COM_PRINTFORMAT_DATA_ACCUMULATE_PAGE_END = Enum.INT_COM_PRINTFORMAT_DATA_ACCUMULATE_PAGE_END;

    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatDataAccumulate.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_COM_PRINTFORMAT_DATA_ACCUMULATE_NONE
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constant definitions
     * within this class for all the valid values.
     */
    static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Returns the enum value for a string, or null if none.
         */
        public static Enum forString( java.lang.String s )
            { return (Enum)table.forString( s ); }

        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt( int i )
            { return (Enum)table.forInt( i ); }

        /**
         * Private so that nothing outside Enum can add values; the string and int go to the base
         * class, which returns them from toString() and intValue().
         */
        private Enum( java.lang.String s, int i )
            { super( s, i ); }

        /**
         * Codes are 1 to 4 in table order, and each code must belong to exactly one entry so that
         * forInt can return a single instance; 0 and 5 have no entry.
         */
        static final int INT_COM_PRINTFORMAT_DATA_ACCUMULATE_NONE = 1;
        static final int INT_COM_PRINTFORMAT_DATA_ACCUMULATE_DOCUMENT = 2;
        static final int INT_COM_PRINTFORMAT_DATA_ACCUMULATE_PAGE_START = 3;
        static final int INT_COM_PRINTFORMAT_DATA_ACCUMULATE_PAGE_END = 4;

        /**
         * Created during Enum initialization and holding every instance that will ever exist. For
         * example, forString("com_printformat_data_accumulate_page_start") returns the third entry
         * with intValue() 3, and forInt(3) returns that identical object.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum( "com_printformat_data_accumulate_none", INT_COM_PRINTFORMAT_DATA_ACCUMULATE_NONE ),
                new Enum( "com_printformat_data_accumulate_document", INT_COM_PRINTFORMAT_DATA_ACCUMULATE_DOCUMENT ),
                new Enum( "com_printformat_data_accumulate_page_start", INT_COM_PRINTFORMAT_DATA_ACCUMULATE_PAGE_START ),
                new Enum( "com_printformat_data_accumulate_page_end", INT_COM_PRINTFORMAT_DATA_ACCUMULATE_PAGE_END ),
            }
        );
        /**
         * Pins the serialization version, so previously written streams keep matching this class
         * while its serial form does not change.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Reading an Enum from a stream builds a new object. This method replaces it with the
         * table instance that has the same int code, so identity checks against the constants keep
         * working after deserialization.
         */
        private java.lang.Object readResolve() { return forInt( intValue() ); } 
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Converts obj through the schema type's own newValue, not through the context type loader
         * that the other methods use.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatDataAccumulate newValue( java.lang.Object obj ) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatDataAccumulate) type.newValue( obj ); }
        
        /**
         * Creates a new empty instance through the thread's context type loader, using default
         * settings because options is null.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatDataAccumulate newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatDataAccumulate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Behaves like the no-argument version but passes the caller's options through to the
         * loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatDataAccumulate newInstance( org.apache.xmlbeans.XmlOptions options ) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatDataAccumulate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatDataAccumulate parse( java.lang.String xmlAsString )
            throws org.apache.xmlbeans.XmlException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatDataAccumulate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        /**
         * The two forms of each parse call the same loader method with type as the expected schema
         * type; the shorter form just supplies null options. Badly formed input raises
         * XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatDataAccumulate parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatDataAccumulate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
          
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatDataAccumulate parse( java.io.File file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatDataAccumulate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        /**
         * File input can also fail with IOException when the file cannot be opened or read.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatDataAccumulate parse( java.io.File file, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatDataAccumulate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
          
        /**
         * The URL's content is retrieved first, so connection and read failures come back as
         * IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatDataAccumulate parse( java.net.URL u )
            throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatDataAccumulate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatDataAccumulate parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatDataAccumulate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
          
        /**
         * Consumes bytes from the caller's stream, reporting read failures as IOException and
         * parse failures as XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatDataAccumulate parse( java.io.InputStream is )
            throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatDataAccumulate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatDataAccumulate parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatDataAccumulate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
          
        /**
         * Accepts already decoded characters, unlike the InputStream form, which reads bytes.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatDataAccumulate parse( java.io.Reader r )
            throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatDataAccumulate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatDataAccumulate parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatDataAccumulate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
          
        /**
         * Draws events from a javax.xml.stream reader instead of parsing text; XmlException is the
         * only checked exception declared.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatDataAccumulate parse( javax.xml.stream.XMLStreamReader sr )
            throws org.apache.xmlbeans.XmlException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatDataAccumulate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        /**
         * Same source as the form above, with caller options forwarded to the loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatDataAccumulate parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatDataAccumulate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
          
        /**
         * Builds the value from a DOM node that already exists, skipping text parsing.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatDataAccumulate parse( org.w3c.dom.Node node )
            throws org.apache.xmlbeans.XmlException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatDataAccumulate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatDataAccumulate parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatDataAccumulate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
          
        /**
         * Reads from the XmlBeans XMLInputStream API, whose XMLStreamException is declared
         * alongside XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatDataAccumulate parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatDataAccumulate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatDataAccumulate parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPrintformatDataAccumulate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
          
        /**
         * Returns a wrapper around xis that validates the events against type while they are read;
         * no instance is created.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        /**
         * Same as the wrapper above, with options forwarded to control how the validating stream
         * is built.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
          
        private Factory() { } // No instance
    }
    
}
