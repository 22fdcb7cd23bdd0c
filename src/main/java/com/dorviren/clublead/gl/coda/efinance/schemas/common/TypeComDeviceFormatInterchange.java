/*
 * Maps an XML enumeration that allows exactly one string value onto Java through Apache XmlBeans.
 * It follows the same pattern as the four-value enumeration in this package, but its table holds
 * only the pdf value. The schema type handle is resolved when the interface loads, and each
 * Factory method passes it to XmlBeans so that created or parsed objects carry this narrower type.
 * The single interface constant is fetched from the Enum table, so using it first initializes that
 * class. Callers read and write the value through enumValue and set.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

public interface TypeComDeviceFormatInterchange
    extends TypeBaseEnum
{
    /**
     * Resolved once, when the interface is initialized, through this interface's class loader from
     * the same compiled type system as the other enumerations here, using a different handle.
     * Anything built or parsed by Factory is typed by this object.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeComDeviceFormatInterchange.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typecomdeviceformatinterchange64f9type");
    
    /**
     * Returns the shared Enum object for the current text. Because the table has one entry, a
     * value that matches returns the same object as COM_FORMAT_PDF.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * The parameter has the base class type, so the compiler also accepts constants from the
     * four-value enumeration, even though this table lists only the pdf string.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * This constant is the object held in the table, not a copy, so compare enumValue() with it
     * using ==.
     */
    static final Enum COM_FORMAT_PDF = Enum.forString("com_format_pdf");
    
    /**
     * The code is 1 here, while the same string has code 3 in TypeComDeviceFormat. So an int read
     * from one type must not be fed into the other type's forInt. Convert through the string
     * instead.
     */
    static final int INT_COM_FORMAT_PDF = Enum.INT_COM_FORMAT_PDF;
    
    /**
     * With a private constructor and a final class, the single table entry is the only instance
     * that can exist.
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Codes start at 1 in every table of this pattern, which is why the pdf code differs
         * between the two types.
         */
        static final int INT_COM_FORMAT_PDF = 1;
        
        /**
         * Uses an exact, case-sensitive match against the one stored string. For example,
         * TypeComDeviceFormatInterchange.Enum.forString(TypeComDeviceFormat.COM_FORMAT_PDF.toString())
         * gives COM_FORMAT_PDF of this type.
         */
        public static Enum forString(String s)
            { return (Enum)table.forString(s); }
        /**
         * Use the local code: forInt(1) is the pdf value here.
         */
        public static Enum forInt(int i)
            { return (Enum)table.forInt(i); }
        
        private Enum(String s, int i)
            { super(s, i); }
        
        /**
         * Holds the only string/int pair. Widening this type means adding an entry here, a new
         * distinct INT_ code, and a matching interface constant.
         */
        public static final Table table = new Table
        (
            new Enum[]
            {
              new Enum("com_format_pdf", INT_COM_FORMAT_PDF),
            }
        );
        private static final long serialVersionUID = 1L;
        /**
         * On deserialization, swaps the freshly read object for the table entry with the same
         * code, so identity checks against COM_FORMAT_PDF still hold.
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
         * Builds an instance from a Java value through this schema type, with no XML parsing
         * involved.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatInterchange newValue(Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatInterchange) type.newValue( obj ); }
        /**
         * Creates an empty instance through the thread's context type loader, using default
         * options because null is passed.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatInterchange newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatInterchange) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatInterchange newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatInterchange) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatInterchange parse(java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatInterchange) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        /**
         * All parse overloads follow this form: the context loader reads the source against this
         * type, applies the given options (or none), and casts the result. Syntax errors come back
         * as XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatInterchange parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatInterchange) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatInterchange parse(java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatInterchange) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        /**
         * Reading a file or URL can also fail with IOException before any XML is seen.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatInterchange parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatInterchange) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatInterchange parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatInterchange) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatInterchange parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatInterchange) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatInterchange parse(java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatInterchange) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatInterchange parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatInterchange) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatInterchange parse(java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatInterchange) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatInterchange parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatInterchange) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Parsing starts wherever the StAX reader currently stands.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatInterchange parse(javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatInterchange) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatInterchange parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatInterchange) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatInterchange parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatInterchange) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatInterchange parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatInterchange) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatInterchange parse(org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatInterchange) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatInterchange parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDeviceFormatInterchange) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Wraps the stream so that its events are checked against this narrower type while they
         * are consumed.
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
