/*
 * Maps an XML enumeration that allows exactly one string value, the device format, onto Java
 * through Apache XmlBeans. Its structure matches the other enumerations in this package. The type
 * handle is resolved when the interface loads. A one-entry Enum table supplies the shared object
 * behind the single constant. Each Factory method passes the handle to XmlBeans to create, parse
 * or validate instances of this type. Values are read and written through enumValue and set, and
 * are compared by identity or by int code.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

public interface TypeComDeviceFormatPrinter
    extends TypeBaseEnum
{
    /**
     * Looked up once, during interface initialization, from the same compiled type system as its
     * sibling enumerations but under its own handle. Every Factory call below depends on it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeComDeviceFormatPrinter.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typecomdeviceformatprinter7f07type");
    
    /**
     * Returns the table's shared object for the current text, so a match is the very object
     * COM_FORMAT_DEVICE.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Because the parameter has the base class type, constants from sibling enumerations also
     * compile here, although this table knows only the device string.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Taken from the table rather than built anew, which is what makes == against enumValue()
     * meaningful.
     */
    static final Enum COM_FORMAT_DEVICE = Enum.forString("com_format_device");
    
    /**
     * The code is 1 here but 4 for the same string in TypeComDeviceFormat. Ints from different
     * enumeration types are not interchangeable, so convert through toString() and forString.
     */
    static final int INT_COM_FORMAT_DEVICE = Enum.INT_COM_FORMAT_DEVICE;
    
    /**
     * With a private constructor and a final class, the one table entry is the only instance that
     * can exist.
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Numbering restarts at 1 in each table, which explains the mismatch with the four-value
         * type.
         */
        static final int INT_COM_FORMAT_DEVICE = 1;
        
        /**
         * Matches the one stored string exactly, with case sensitive. So
         * forString("com_format_device") returns COM_FORMAT_DEVICE.
         */
        public static Enum forString(String s)
            { return (Enum)table.forString(s); }
        /**
         * Accepts this type's own codes, so forInt(1) is the device value.
         */
        public static Enum forInt(int i)
            { return (Enum)table.forInt(i); }
        
        private Enum(String s, int i)
            { super(s, i); }
        
        /**
         * The single string/int pair here drives both lookups. Any added value needs a new
         * distinct code, a table entry and an interface constant.
         */
        public static final Table table = new Table
        (
            new Enum[]
            {
              new Enum("com_format_device", INT_COM_FORMAT_DEVICE),
            }
        );
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization creates a fresh object, and this hook returns the table entry with the
         * same code, keeping identity with COM_FORMAT_DEVICE intact.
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
         * Wraps a plain Java value in an instance of this schema type without going through XML
         * text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatPrinter newValue(Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatPrinter) type.newValue( obj ); }
        /**
         * Uses the thread's context type loader, with null options so that defaults apply.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatPrinter newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatPrinter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatPrinter newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatPrinter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatPrinter parse(java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatPrinter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        /**
         * The parse overloads differ only in their input source. Each reads against this type with
         * the given options, or none, and casts the result, reporting malformed XML as
         * XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatPrinter parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatPrinter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatPrinter parse(java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatPrinter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        /**
         * Reading a file or URL may raise IOException in addition to parse errors.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatPrinter parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatPrinter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatPrinter parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatPrinter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatPrinter parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatPrinter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatPrinter parse(java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatPrinter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatPrinter parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatPrinter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatPrinter parse(java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatPrinter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatPrinter parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatPrinter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * The StAX reader is consumed from its current position.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatPrinter parse(javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatPrinter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatPrinter parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatPrinter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatPrinter parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatPrinter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatPrinter parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatPrinter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatPrinter parse(org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatPrinter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatPrinter parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatPrinter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Gives back a wrapping stream that validates events against this type while they are
         * read, rather than producing an object.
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
