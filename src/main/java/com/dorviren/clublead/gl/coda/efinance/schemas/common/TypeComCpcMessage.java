/*
 * Maps an XML enumeration restricted to five strings, from com_cpc_success through
 * com_cpc_finished, to Java objects through XMLBeans. The Factory methods hand the shared schema
 * type `type` to an XMLBeans loader to create, parse or validate data, then cast each result to
 * this interface. The nested Enum class owns one immutable object per allowed string, kept in a
 * table searchable by string or by int. The public constants are filled from that table when the
 * interface initializes. Code that switches on values uses the int copies, and code that compares
 * objects uses the Enum constants with ==.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;

/**
 * Holds one of the five Enum values. enumValue and set are the only accessors this interface
 * declares for it.
 */
public interface TypeComCpcMessage extends TypeBaseEnum
{
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpcMessage newValue(java.lang.Object obj) {
          // The conversion is done by the schema type, not by a loader. If the object it returns
          // did not implement this interface, the cast would throw ClassCastException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpcMessage) type.newValue( obj ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpcMessage newInstance() {
          // The type loader comes from the current thread's context class loader, and null means
          // default options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpcMessage) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpcMessage newInstance(org.apache.xmlbeans.XmlOptions options) {
          // The options are passed straight through to the loader, so any setting they carry
          // applies to the new instance.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpcMessage) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpcMessage parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Reads the string as a complete XML document of `type`. Text that does not parse raises
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpcMessage) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * From here on, each source type has two overloads. One passes null options and the other
         * forwards the caller's options; otherwise they behave the same.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpcMessage parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpcMessage) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpcMessage parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Both XmlException and IOException can arise, the latter from reading the file.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpcMessage) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpcMessage parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpcMessage) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * The loader fetches the URL contents itself, so connection or read failures arrive as
         * IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpcMessage parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpcMessage) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpcMessage parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpcMessage) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Bytes are handed to the parser, which works out the character encoding from the XML
         * itself.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpcMessage parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpcMessage) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpcMessage parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpcMessage) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Characters arrive already decoded, so the encoding has been decided by whoever built the
         * Reader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpcMessage parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpcMessage) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpcMessage parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpcMessage) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Accepts a standard StAX XMLStreamReader. Only XmlException is declared for this source.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpcMessage parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpcMessage) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpcMessage parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpcMessage) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Binds from an existing DOM node rather than from serialized text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpcMessage parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpcMessage) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpcMessage parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpcMessage) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Takes XMLBeans' own XMLInputStream, which can also raise XMLStreamException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpcMessage parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpcMessage) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpcMessage parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpcMessage) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a wrapping stream that validates events against `type` while they are read,
         * rather than a parsed instance, so no cast is applied.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Looked up once, during interface initialization, from the named type system visible to this
     * interface's own class loader. The handle then picks this enumeration's type within it. All
     * Factory methods read this field; the loader they call is the context one, which is a
     * different class loader.
     */
    public final static SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(
            TypeComCpcMessage.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23" ).resolveHandle(
                "typecomcpcmessage5967type");
    
    /**
     * Yields the current value as the shared base enum class. Because each value is a singleton,
     * == against the constants below is a valid test.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Stores a new value. Pass one of this interface's Enum constants.
     */
    void set( org.apache.xmlbeans.StringEnumAbstractBase e );
    
    /**
     * Each constant resolves its string through Enum.forString. A mismatch with the table's
     * strings would silently give null, so the two lists must be kept identical.
     */
    public final static Enum COM_CPC_SUCCESS =
        Enum.forString( "com_cpc_success" );
    public final static Enum COM_CPC_WARNING =
        Enum.forString( "com_cpc_warning" );
    public final static Enum COM_CPC_INFO =
        Enum.forString( "com_cpc_info" );
    public final static Enum COM_CPC_FAILURE =
        Enum.forString( "com_cpc_failure" );
    public final static Enum COM_CPC_FINISHED =
        Enum.forString( "com_cpc_finished" );
    
    /**
     * These copy compile-time constants, so they work as switch case labels on intValue(). For
     * example, a value whose intValue() is 4 matches INT_COM_CPC_FAILURE.
     */
    public final static int INT_COM_CPC_SUCCESS = Enum.INT_COM_CPC_SUCCESS;
    public final static int INT_COM_CPC_WARNING = Enum.INT_COM_CPC_WARNING;
    public final static int INT_COM_CPC_INFO = Enum.INT_COM_CPC_INFO;
    public final static int INT_COM_CPC_FAILURE = Enum.INT_COM_CPC_FAILURE;
    public final static int INT_COM_CPC_FINISHED = Enum.INT_COM_CPC_FINISHED;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpcMessage.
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
         * Only the table below calls this constructor, which keeps exactly one object per string
         * and makes identity comparison meaningful.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes are 1 through 5 in the order declared and must not repeat, because lookups by int
         * and readResolve depend on them. forInt(4) gives COM_CPC_FAILURE, while 0 or 6 give no
         * value.
         */
        static final int INT_COM_CPC_SUCCESS = 1;
        static final int INT_COM_CPC_WARNING = 2;
        static final int INT_COM_CPC_INFO = 3;
        static final int INT_COM_CPC_FAILURE = 4;
        static final int INT_COM_CPC_FINISHED = 5;
        
        /**
         * Created when Enum is initialized, so the table exists before any forString or forInt
         * call. Each entry joins the XML string to its code, for example "com_cpc_finished" with
         * 5.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("com_cpc_success", INT_COM_CPC_SUCCESS),
                new Enum("com_cpc_warning", INT_COM_CPC_WARNING),
                new Enum("com_cpc_info", INT_COM_CPC_INFO),
                new Enum("com_cpc_failure", INT_COM_CPC_FAILURE),
                new Enum("com_cpc_finished", INT_COM_CPC_FINISHED),
            }
        );
        /**
         * Fixing this at 1L keeps previously written serialized streams readable. Changing it
         * causes InvalidClassException when those streams are read.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Replaces each deserialized copy with the table's singleton for the same code. For
         * example, code 1 becomes COM_CPC_SUCCESS, so == still holds after serialization.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
    
}
