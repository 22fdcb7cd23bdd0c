/*
 * Maps an XML enumeration with four string values onto Java through Apache XmlBeans. The schema
 * type handle is resolved when the interface loads. The nested Enum class holds one shared object
 * per value, each paired with an int code, and the interface constants are fetched from that
 * Enum's table, so using any constant first initializes Enum. Every Factory method passes the same
 * type handle to XmlBeans to create, parse or stream-validate an instance. Callers read and write
 * the value through enumValue and set, and compare results with the constants by identity or by
 * switching on intValue against the INT_ codes.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

public interface TypeComDeviceFormat
    extends TypeBaseEnum
{
    /**
     * Resolved once, when the interface is initialized, by looking up a fixed handle in the named
     * compiled type system through this interface's own class loader. Every Factory method hands
     * this object to XmlBeans, which is how a parsed or created instance comes out typed as this
     * enumeration rather than as a plain string.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeComDeviceFormat.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typecomdeviceformata043type");
    
    /**
     * Returns the element's current text as one of the shared Enum objects, so the result can be
     * compared with the constants below using ==.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * The parameter has the base class type, so the compiler also accepts constants from the
     * sibling enumeration types in this package. Passing one of this interface's own constants
     * keeps the stored text within the four listed values.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is the object already stored in Enum.table and is not a new copy, which is why
     * identity comparison against enumValue() works.
     */
    static final Enum COM_FORMAT_PCL = Enum.forString("com_format_pcl");
    static final Enum COM_FORMAT_POSTSCRIPT = Enum.forString("com_format_postscript");
    static final Enum COM_FORMAT_PDF = Enum.forString("com_format_pdf");
    static final Enum COM_FORMAT_DEVICE = Enum.forString("com_format_device");
    
    /**
     * These copy Enum's compile-time constants, so they can be used as switch case labels on
     * enumValue().intValue(). The codes run 1 to 4 in declaration order and belong to this type
     * only: the same text "com_format_pdf" is 3 here but 1 in TypeComDeviceFormatInterchange.
     */
    static final int INT_COM_FORMAT_PCL = Enum.INT_COM_FORMAT_PCL;
    static final int INT_COM_FORMAT_POSTSCRIPT = Enum.INT_COM_FORMAT_POSTSCRIPT;
    static final int INT_COM_FORMAT_PDF = Enum.INT_COM_FORMAT_PDF;
    static final int INT_COM_FORMAT_DEVICE = Enum.INT_COM_FORMAT_DEVICE;
    
    /**
     * Because the constructor is private and the class is final, the four objects in table are the
     * only instances that can exist.
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        static final int INT_COM_FORMAT_PCL = 1;
        static final int INT_COM_FORMAT_POSTSCRIPT = 2;
        static final int INT_COM_FORMAT_PDF = 3;
        static final int INT_COM_FORMAT_DEVICE = 4;
        
        /**
         * Looks up the table by exact, case-sensitive string match. For example, "com_format_pdf"
         * returns the same object as COM_FORMAT_PDF. To move a value to another enumeration type,
         * pass toString() of it here.
         */
        public static Enum forString(String s)
            { return (Enum)table.forString(s); }
        /**
         * Looks up by the int code, so forInt(2) gives the postscript value. Use only the INT_
         * codes of this type.
         */
        public static Enum forInt(int i)
            { return (Enum)table.forInt(i); }
        
        private Enum(String s, int i)
            { super(s, i); }
        
        /**
         * The string/int pairs defined here are the single source for both lookups. Adding a value
         * means adding an INT_ code, a table entry and an interface constant together, and keeping
         * the int codes distinct.
         */
        public static final Table table = new Table
        (
            new Enum[]
            {
              new Enum("com_format_pcl", INT_COM_FORMAT_PCL),
              new Enum("com_format_postscript", INT_COM_FORMAT_POSTSCRIPT),
              new Enum("com_format_pdf", INT_COM_FORMAT_PDF),
              new Enum("com_format_device", INT_COM_FORMAT_DEVICE),
            }
        );
        private static final long serialVersionUID = 1L;
        /**
         * Serialization would otherwise produce a new Enum object on read. Swapping it for the
         * table entry with the same int code keeps == comparisons with the constants working after
         * a round trip.
         */
        private Object readResolve() { return forInt(intValue()); } 
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds an instance directly from a Java value through the schema type rather than by
         * parsing XML text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormat newValue(Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormat) type.newValue( obj ); }
        /**
         * Creates an empty instance using the type loader tied to the current thread's context.
         * Passing null options means the XmlBeans defaults apply.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormat newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormat newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormat parse(java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        /**
         * Every parse overload has the same form: the loader reads the source against this schema
         * type, the options (or null for defaults) control how parsing runs, and the result is
         * cast to this interface. Malformed input is reported as an XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormat parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormat parse(java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        /**
         * The File and URL overloads also throw IOException when the source cannot be read.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormat parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormat parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormat parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormat parse(java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormat parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormat parse(java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormat parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * These StAX overloads read from the reader's current position, so the caller must
         * position it before the call.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormat parse(javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormat parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormat parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormat parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormat parse(org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormat parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Returns a stream that wraps the given one and checks its events against this schema type
         * as they are read, instead of building an object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
