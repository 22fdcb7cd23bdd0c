/*
 * Maps an XML enumeration of four strings (the printer, email, file and ftp device values) to Java
 * objects through XMLBeans. Factory turns strings, files, URLs, streams, readers, StAX readers and
 * DOM nodes into instances by handing them, with the static schema type `type`, to an XMLBeans
 * loader and casting the result. The nested Enum class keeps a single object per allowed string in
 * a table that the interface constants read at initialization. The int copies of the codes allow
 * switch statements, and the Enum objects allow == comparison.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;

/**
 * Each instance holds one Enum value, reached through enumValue and set.
 */
public interface TypeComDevice extends TypeBaseEnum
{
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDevice newValue(java.lang.Object obj) {
          // Hands obj to the schema type for conversion instead of going through a loader. The
          // cast then requires the returned object to implement this interface.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDevice) type.newValue( obj ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDevice newInstance() {
          // Uses the current thread's context class loader to find a type loader. The null
          // argument applies no options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDevice) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDevice newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Forwards the caller's options to the loader unchanged.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDevice) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDevice parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Treats the string as a full XML document of `type`. Parse errors raise XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDevice) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Each remaining source type has a null-options overload and an overload that forwards
         * options, and both cast the loader's result.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDevice parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDevice) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDevice parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reading the file may raise IOException in addition to XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDevice) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDevice parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDevice) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * The loader opens the URL and reads it, so transfer failures show up as IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDevice parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDevice) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDevice parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDevice) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * The XML parser decodes these bytes itself, using whatever encoding the document
         * indicates.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDevice parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDevice) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDevice parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDevice) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * The Reader delivers decoded characters, so the encoding was fixed when the Reader was
         * created.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDevice parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDevice) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDevice parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDevice) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Reads from a StAX XMLStreamReader and declares only XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDevice parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDevice) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDevice parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDevice) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the instance from a DOM node that is already in memory.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDevice parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDevice) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDevice parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDevice) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * The XMLBeans XMLInputStream source adds XMLStreamException to the possible failures.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDevice parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDevice) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDevice parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDevice) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Produces a stream that checks its events against `type` as they pass through. Because it
         * returns a stream, not an instance, nothing is cast.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Initialized once with the interface. The type system is found through this interface's own
     * class loader, and the handle resolves this type inside it. The Factory methods rely on it
     * while parsing through the context class loader, which can be a different loader.
     */
    public final static SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(
            TypeComDevice.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23" ).resolveHandle(
                "typecomdevice11actype");
    
    /**
     * Gives the held value as the common enum base class. Since values are singletons, compare
     * them with == to the constants below.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Sets the held value, which should be one of the Enum constants declared here.
     */
    void set( org.apache.xmlbeans.StringEnumAbstractBase e );
    
    /**
     * Each constant finds its object by exact string in Enum's table. If a string here differed
     * from the table's, the constant would be null, so the strings must match.
     */
    public final static Enum COM_DEVICE_PRINTER =
        Enum.forString( "com_device_printer" );
    public final static Enum COM_DEVICE_EMAIL =
        Enum.forString( "com_device_email" );
    public final static Enum COM_DEVICE_FILE =
        Enum.forString( "com_device_file" );
    public final static Enum COM_DEVICE_FTP =
        Enum.forString( "com_device_ftp" );
    
    /**
     * These are compile-time constants and so are usable as switch case labels; a value with
     * intValue() 2 matches INT_COM_DEVICE_EMAIL.
     */
    public final static int INT_COM_DEVICE_PRINTER = Enum.INT_COM_DEVICE_PRINTER;
    public final static int INT_COM_DEVICE_EMAIL = Enum.INT_COM_DEVICE_EMAIL;
    public final static int INT_COM_DEVICE_FILE = Enum.INT_COM_DEVICE_FILE;
    public final static int INT_COM_DEVICE_FTP = Enum.INT_COM_DEVICE_FTP;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComDevice.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_VALUE1:
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constant declarations
     * within this class for all the values.
     */
    static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Returns the enum value for a string, or null if none.
         */
        public static Enum forString(java.lang.String s)
            { return (Enum)table.forString(s); }
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i)
            { return (Enum)table.forInt(i); }
        
        /**
         * Private, so only the table creates instances. That guarantees one object per string and
         * makes == comparisons reliable.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * The codes are 1 to 4 in declared order and must stay distinct, because forInt and
         * readResolve look values up by them. forInt(3) returns COM_DEVICE_FILE, while 0 or 5 find
         * nothing.
         */
        static final int INT_COM_DEVICE_PRINTER = 1;
        static final int INT_COM_DEVICE_EMAIL = 2;
        static final int INT_COM_DEVICE_FILE = 3;
        static final int INT_COM_DEVICE_FTP = 4;
        
        /**
         * Built when Enum initializes, before any lookup can run. Each entry links an XML string
         * to its code, for example "com_device_ftp" with 4.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("com_device_printer", INT_COM_DEVICE_PRINTER),
                new Enum("com_device_email", INT_COM_DEVICE_EMAIL),
                new Enum("com_device_file", INT_COM_DEVICE_FILE),
                new Enum("com_device_ftp", INT_COM_DEVICE_FTP),
            }
        );
        /**
         * Holding this at 1L keeps already serialized values readable. A different value would
         * make reading them fail with InvalidClassException.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization yields a new object, so this method maps it back to the table's
         * singleton by code. Code 4 becomes COM_DEVICE_FTP, so == comparisons survive
         * serialization.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
    
}
