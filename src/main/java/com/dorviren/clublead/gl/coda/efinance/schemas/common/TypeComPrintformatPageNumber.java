/*
 * Represents one XML Schema string enumeration with two allowed values, backed by Apache XMLBeans.
 * The interface resolves its SchemaType once from a compiled type system. The nested Factory
 * passes that type to the context type loader for every create and parse call, then casts the
 * result back to this interface. The nested Enum class keeps its two value objects in a table
 * keyed by both string and int. The interface constants at the bottom are read from that table,
 * which makes Java initialize Enum before they are assigned.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

public interface TypeComPrintformatPageNumber extends TypeBaseEnum
{
    /**
     * Resolved once when the interface is initialized: it finds the type system through this
     * interface's own class loader and looks up a handle in it. Every Factory method passes this
     * type, so the loader builds or parses values as this enumeration rather than as a generic XML
     * object.
     */
    org.apache.xmlbeans.SchemaType type =
        (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                TypeComPrintformatPageNumber.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typecomprintformatpagenumber0156type");
    
    /**
     * Returns the current value as one of the table's shared Enum objects, so callers can compare
     * it by identity with COM_PRINTFORMAT_PAGE_CURRENT or COM_PRINTFORMAT_PAGE_LAST.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Replaces the stored value; pass one of the Enum constants declared below.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * A static convenience class for obtaining an instance.
     */
    final class Factory
    {
        /**
         * Converts an arbitrary object, such as the string "com_printformat_page_last", into an
         * instance through the resolved schema type.
         */
        public static TypeComPrintformatPageNumber newValue(java.lang.Object obj)
          { return (TypeComPrintformatPageNumber) type.newValue( obj ); }
        
        /**
         * Creates an instance that has no value yet, using the loader of the current thread's
         * context.
         */
        public static TypeComPrintformatPageNumber newInstance()
          { return (TypeComPrintformatPageNumber) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, but the given options control how the instance is created.
         */
        public static TypeComPrintformatPageNumber newInstance( org.apache.xmlbeans.XmlOptions options )
          { return (TypeComPrintformatPageNumber) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static TypeComPrintformatPageNumber parse( java.lang.String xmlAsString )
          throws org.apache.xmlbeans.XmlException
          { return (TypeComPrintformatPageNumber) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Each parse overload forwards its source, this type and either null or the caller's
         * options to the loader. A malformed document, or one whose type does not fit, surfaces as
         * XmlException.
         */
        public static TypeComPrintformatPageNumber parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options )
          throws org.apache.xmlbeans.XmlException
          { return (TypeComPrintformatPageNumber) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static TypeComPrintformatPageNumber parse( java.io.File file )
          throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (TypeComPrintformatPageNumber) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static TypeComPrintformatPageNumber parse( java.io.File file, org.apache.xmlbeans.XmlOptions options )
          throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (TypeComPrintformatPageNumber) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static TypeComPrintformatPageNumber parse( java.net.URL u )
          throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (TypeComPrintformatPageNumber) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static TypeComPrintformatPageNumber parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options )
          throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (TypeComPrintformatPageNumber) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static TypeComPrintformatPageNumber parse( java.io.InputStream is )
          throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (TypeComPrintformatPageNumber) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static TypeComPrintformatPageNumber parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options )
          throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (TypeComPrintformatPageNumber) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static TypeComPrintformatPageNumber parse( java.io.Reader r )
          throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (TypeComPrintformatPageNumber) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static TypeComPrintformatPageNumber parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options )
          throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (TypeComPrintformatPageNumber) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static TypeComPrintformatPageNumber parse( javax.xml.stream.XMLStreamReader sr )
          throws org.apache.xmlbeans.XmlException
          { return (TypeComPrintformatPageNumber) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static TypeComPrintformatPageNumber parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options )
          throws org.apache.xmlbeans.XmlException
          { return (TypeComPrintformatPageNumber) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static TypeComPrintformatPageNumber parse( org.w3c.dom.Node node )
          throws org.apache.xmlbeans.XmlException
          { return (TypeComPrintformatPageNumber) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static TypeComPrintformatPageNumber parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options )
          throws org.apache.xmlbeans.XmlException
          { return (TypeComPrintformatPageNumber) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static TypeComPrintformatPageNumber parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
          throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          { return (TypeComPrintformatPageNumber) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static TypeComPrintformatPageNumber parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
          throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          { return (TypeComPrintformatPageNumber) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Wraps the given stream so its events are checked against this type as they are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
          throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
          throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * A private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Pairs each allowed string with an int code; the table maps both ways, so the two forms stay
     * interchangeable.
     */
    final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * These codes are what forInt looks up and intValue returns: forInt(2), for example, gives
         * the instance whose string is "com_printformat_page_last".
         */
        static final int INT_COM_PRINTFORMAT_PAGE_CURRENT = 1;
        static final int INT_COM_PRINTFORMAT_PAGE_LAST = 2;
        
        /**
         * Built from a fixed array, this table holds the only instances that ever exist, because
         * the constructor is private. Adding a value means adding both an int code above and an
         * entry here.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
        
        new Enum("com_printformat_page_current", INT_COM_PRINTFORMAT_PAGE_CURRENT),
        new Enum("com_printformat_page_last", INT_COM_PRINTFORMAT_PAGE_LAST),
            }
        );
        
        /**
         * Pins the serialized form so that a stored value still reads back after this class is
         * recompiled.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Looks up the shared instance whose string matches enumVal exactly.
         */
        public static Enum forString( java.lang.String enumVal )
          { return (Enum) table.forString( enumVal ); }
        /**
         * Looks up the shared instance by its int code, as readResolve does.
         */
        public static Enum forInt( int intVal )
          { return (Enum) table.forInt( intVal ); }
        
        /**
         * Private, so no instance can exist outside the table entries.
         */
        private Enum( java.lang.String enumVal, int intVal )
          { super( enumVal, intVal ); }
        
        /**
         * Deserialization would otherwise produce a second copy. This swaps that copy for the
         * table's instance with the same int, so a read-back value with code 1 becomes
         * COM_PRINTFORMAT_PAGE_CURRENT again and identity checks keep working.
         */
        private java.lang.Object readResolve() { return forInt( intValue() ); }
    }
    
    /**
     * Fetched from the table by string, so these literals must match the table's strings exactly.
     */
    Enum COM_PRINTFORMAT_PAGE_CURRENT = Enum.forString("com_printformat_page_current");
    Enum COM_PRINTFORMAT_PAGE_LAST = Enum.forString("com_printformat_page_last");
    /**
     * Int mirrors of the Enum codes, exposed on the interface so callers can use them without
     * naming the nested class.
     */
    int INT_COM_PRINTFORMAT_PAGE_CURRENT = Enum.INT_COM_PRINTFORMAT_PAGE_CURRENT;
    int INT_COM_PRINTFORMAT_PAGE_LAST = Enum.INT_COM_PRINTFORMAT_PAGE_LAST;
    
}
