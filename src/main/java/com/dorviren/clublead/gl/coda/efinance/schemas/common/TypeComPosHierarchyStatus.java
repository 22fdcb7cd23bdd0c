/*
 * Declares an XML value type whose content is limited to four fixed status strings, each paired
 * with an int code from 1 to 4. The nested Enum class keeps one shared instance per string in its
 * lookup table. The interface constants are fetched from that table by string, and Java class
 * initialization builds the table first because the first forString call loads Enum. The static
 * type field is what every Factory method hands to XmlBeans to create, parse or validate
 * instances. Callers read and write the value through enumValue and set, which are supplied by
 * whatever class implements this interface.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * Extends TypeBaseEnum, so code written against that base type also accepts this status; only the
 * string-to-int mapping below is specific to it.
 */
public interface TypeComPosHierarchyStatus extends TypeBaseEnum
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
     * Resolved once, when the interface is initialized, by looking up a handle in the type system
     * found through this interface's own class loader. Every Factory method passes this same
     * object, so created or parsed instances are typed as this status.
     */
    static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader( TypeComPosHierarchyStatus.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23" ) .resolveHandle(
                            "typecomposhierarchystatus6469type" );

    /**
     * Each constant is the shared table instance for its exact string. The text must match a table
     * entry character for character, because forString gives null rather than an error for an
     * unknown string.
     */
    static final Enum COM_POS_HIERARCHY_STATUS_UNUSED = Enum.forString( "com_pos_hierarchy_status_unused" );
    static final Enum COM_POS_HIERARCHY_STATUS_CURRENT = Enum.forString( "com_pos_hierarchy_status_current" );
    static final Enum COM_POS_HIERARCHY_STATUS_OBSOLETE = Enum.forString( "com_pos_hierarchy_status_obsolete" );
    static final Enum COM_POS_HIERARCHY_STATUS_DELETED = Enum.forString( "com_pos_hierarchy_status_deleted" );

    /**
     * These copies are compile-time constants (1 to 4), so they can be used as case labels in a
     * switch on intValue(). For example, COM_POS_HIERARCHY_STATUS_CURRENT.intValue() is 2 and
     * matches INT_COM_POS_HIERARCHY_STATUS_CURRENT.
     */
    static final int INT_COM_POS_HIERARCHY_STATUS_UNUSED = Enum.INT_COM_POS_HIERARCHY_STATUS_UNUSED;
    static final int INT_COM_POS_HIERARCHY_STATUS_CURRENT = Enum.INT_COM_POS_HIERARCHY_STATUS_CURRENT;
    static final int INT_COM_POS_HIERARCHY_STATUS_OBSOLETE = Enum.INT_COM_POS_HIERARCHY_STATUS_OBSOLETE;
    static final int INT_COM_POS_HIERARCHY_STATUS_DELETED = Enum.INT_COM_POS_HIERARCHY_STATUS_DELETED;

    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPosHierarchyStatus.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_COM_POS_HIERARCHY_STATUS_UNUSED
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
         * Private so that the four entries built in table are the only instances. The base class
         * keeps the string for toString() and the int for intValue().
         */
        private Enum( java.lang.String s, int i )
            { super( s, i ); }

        /**
         * Codes run 1 through 4 with no gaps, and each must name a single entry because forInt
         * maps it back to one instance; forInt(0) or forInt(5) finds nothing.
         */
        static final int INT_COM_POS_HIERARCHY_STATUS_UNUSED = 1;
        static final int INT_COM_POS_HIERARCHY_STATUS_CURRENT = 2;
        static final int INT_COM_POS_HIERARCHY_STATUS_OBSOLETE = 3;
        static final int INT_COM_POS_HIERARCHY_STATUS_DELETED = 4;

        /**
         * Built when Enum is initialized and holds the only instances. For example,
         * forString("com_pos_hierarchy_status_obsolete") returns the third entry, whose intValue()
         * is 3, and forInt(3) returns that same object.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum( "com_pos_hierarchy_status_unused", INT_COM_POS_HIERARCHY_STATUS_UNUSED ),
                new Enum( "com_pos_hierarchy_status_current", INT_COM_POS_HIERARCHY_STATUS_CURRENT ),
                new Enum( "com_pos_hierarchy_status_obsolete", INT_COM_POS_HIERARCHY_STATUS_OBSOLETE ),
                new Enum( "com_pos_hierarchy_status_deleted", INT_COM_POS_HIERARCHY_STATUS_DELETED ),
            }
        );
        /**
         * Fixes the serialization version, so streams written earlier still match this class as
         * long as its serial form is unchanged.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization creates a fresh object. Swapping it for forInt(intValue()) returns the
         * table's shared instance, so == comparisons with the constants above still hold after a
         * serialize and read-back round trip.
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
         * Converts obj through the schema type itself, unlike the other Factory methods, which go
         * through the context type loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPosHierarchyStatus newValue( java.lang.Object obj ) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPosHierarchyStatus) type.newValue( obj ); }
        
        /**
         * Creates an empty instance of this type through the thread's context type loader; passing
         * null options means default settings.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPosHierarchyStatus newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPosHierarchyStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, except that the caller's options are passed on to the
         * loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPosHierarchyStatus newInstance( org.apache.xmlbeans.XmlOptions options ) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPosHierarchyStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPosHierarchyStatus parse( java.lang.String xmlAsString )
            throws org.apache.xmlbeans.XmlException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPosHierarchyStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        /**
         * Each parse pair differs only in its options: the one-argument form passes null. Both
         * forms make the same loader call with type as the expected schema type, and malformed XML
         * raises XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPosHierarchyStatus parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPosHierarchyStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
          
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPosHierarchyStatus parse( java.io.File file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPosHierarchyStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        /**
         * Reading from a file adds IOException for failures to open or read it, on top of
         * XmlException for parse errors.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPosHierarchyStatus parse( java.io.File file, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPosHierarchyStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
          
        /**
         * The content is fetched from the URL before parsing, so a failure to connect or read
         * appears as IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPosHierarchyStatus parse( java.net.URL u )
            throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPosHierarchyStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPosHierarchyStatus parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPosHierarchyStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
          
        /**
         * Reads raw bytes from the caller's stream; read errors appear as IOException and parse
         * errors as XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPosHierarchyStatus parse( java.io.InputStream is )
            throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPosHierarchyStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPosHierarchyStatus parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPosHierarchyStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
          
        /**
         * Takes characters the caller has already decoded, rather than raw bytes as in the stream
         * form.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPosHierarchyStatus parse( java.io.Reader r )
            throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPosHierarchyStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPosHierarchyStatus parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPosHierarchyStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
          
        /**
         * Pulls events from a javax.xml.stream reader instead of text; only XmlException is
         * declared here.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPosHierarchyStatus parse( javax.xml.stream.XMLStreamReader sr )
            throws org.apache.xmlbeans.XmlException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPosHierarchyStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPosHierarchyStatus parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPosHierarchyStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
          
        /**
         * Builds the instance from an existing DOM node rather than from serialized text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPosHierarchyStatus parse( org.w3c.dom.Node node )
            throws org.apache.xmlbeans.XmlException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPosHierarchyStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPosHierarchyStatus parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPosHierarchyStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
          
        /**
         * Uses the XmlBeans XMLInputStream API, which can also throw its own XMLStreamException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPosHierarchyStatus parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPosHierarchyStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPosHierarchyStatus parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComPosHierarchyStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
          
        /**
         * Wraps xis in a stream that checks the XML against type as it is read, instead of
         * building an instance.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
          
        private Factory() { } // No instance
    }
    
}
