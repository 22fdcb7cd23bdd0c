/*
 * Maps an XML enumeration with three allowed strings (the hour, day and month refresh values) to
 * Java objects through XMLBeans. Each Factory method passes the static schema type `type` to an
 * XMLBeans loader, which builds or parses an instance, and then casts the result to this
 * interface. The nested Enum class holds one shared object per allowed string in a lookup table.
 * The interface constants fetch those objects by string and copy their int codes. Both `type` and
 * the Enum table are set during class initialization, so they exist before any Factory call or
 * constant read can use them.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;

/**
 * An instance carries one of the values listed in Enum. Callers read it with enumValue, replace it
 * with set, and compare it against the constants declared below.
 */
public interface TypeComCpRefresh extends TypeBaseEnum
{
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Delegates to the schema type itself rather than to the context loader, so obj is
         * converted under the rules of `type`. The cast assumes the returned value implements this
         * interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpRefresh newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpRefresh) type.newValue( obj ); }
        
        /**
         * Creates an empty instance through the type loader of the current thread's context class
         * loader. The null argument means no XmlOptions are applied.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpRefresh newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpRefresh) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Behaves like the no-argument form, except that the caller's options reach the loader
         * unchanged.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpRefresh newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpRefresh) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpRefresh parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as a document of `type`. Malformed XML surfaces as
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpRefresh) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Every overload from here down comes in a pair. The one-argument form passes null
         * options, the two-argument form forwards the caller's options, and both cast the loader's
         * result to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpRefresh parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpRefresh) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpRefresh parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reading the file can fail with IOException as well as XmlException, so the method
          // declares both.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpRefresh) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpRefresh parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpRefresh) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * The loader opens and reads the URL itself, so network or stream errors come back as
         * IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpRefresh parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpRefresh) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpRefresh parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpRefresh) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * A byte stream leaves character decoding to the XML parser, unlike the Reader overloads
         * below.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpRefresh parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpRefresh) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpRefresh parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpRefresh) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * A Reader supplies characters that are already decoded, so the caller has settled the
         * encoding before parsing.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpRefresh parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpRefresh) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpRefresh parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpRefresh) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Takes a standard StAX reader. Unlike the file, URL and stream forms, it declares no
         * IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpRefresh parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpRefresh) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpRefresh parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpRefresh) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the instance from an existing DOM node instead of from raw text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpRefresh parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpRefresh) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpRefresh parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpRefresh) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Uses XMLBeans' own XMLInputStream type, which adds XMLStreamException to the declared
         * failures.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpRefresh parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpRefresh) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpRefresh parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpRefresh) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Wraps the given stream so that its events are checked against `type` as they are read.
         * No cast is needed because the result is a stream, not an instance.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Resolved once, when the interface is initialized. The type system is looked up through this
     * interface's own class loader, and the handle selects one type within it. Every Factory
     * method depends on this field, even though Factory's parse and newInstance calls go through
     * the context class loader rather than this one.
     */
    public final static SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(
            TypeComCpRefresh.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23" ).resolveHandle(
                "typecomcprefresh6448type");
    
    /**
     * Returns the value the instance currently holds, typed as the shared enum base class. Compare
     * it with == against the constants below.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Replaces the held value. Pass one of the Enum constants declared below.
     */
    void set( org.apache.xmlbeans.StringEnumAbstractBase e );
    
    /**
     * Each constant is looked up by its exact string in Enum's table. A string that matched no
     * table entry would leave the constant null, so these strings must stay identical to the ones
     * in the table.
     */
    public final static Enum COM_CP_REFRESH_HOUR =
        Enum.forString( "com_cp_refresh_hour" );
    public final static Enum COM_CP_REFRESH_DAY =
        Enum.forString( "com_cp_refresh_day" );
    public final static Enum COM_CP_REFRESH_MONTH =
        Enum.forString( "com_cp_refresh_month" );
    
    /**
     * Interface fields are implicitly public static final. Because these copy compile-time int
     * constants, they can serve as case labels in a switch on intValue(); for example,
     * INT_COM_CP_REFRESH_DAY is 2.
     */
    public final static int INT_COM_CP_REFRESH_HOUR = Enum.INT_COM_CP_REFRESH_HOUR;
    public final static int INT_COM_CP_REFRESH_DAY = Enum.INT_COM_CP_REFRESH_DAY;
    public final static int INT_COM_CP_REFRESH_MONTH = Enum.INT_COM_CP_REFRESH_MONTH;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComCpRefresh.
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
         * Private so that only the table below creates instances. As a result each string maps to
         * exactly one object, which is what makes == comparison valid.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes run from 1 to 3 in declaration order and must stay unique, because forInt and
         * readResolve find values by them. For example, forInt(3) yields COM_CP_REFRESH_MONTH,
         * while 0 or 4 match nothing.
         */
        static final int INT_COM_CP_REFRESH_HOUR = 1;
        static final int INT_COM_CP_REFRESH_DAY = 2;
        static final int INT_COM_CP_REFRESH_MONTH = 3;
        
        /**
         * Built during Enum's class initialization, before forString or forInt can run. Each entry
         * pairs the string seen in XML with its int code, for example "com_cp_refresh_month" with
         * 3.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("com_cp_refresh_hour", INT_COM_CP_REFRESH_HOUR),
                new Enum("com_cp_refresh_day", INT_COM_CP_REFRESH_DAY),
                new Enum("com_cp_refresh_month", INT_COM_CP_REFRESH_MONTH),
            }
        );
        /**
         * Keeping this at 1L lets streams written by this class be read again. Changing it makes
         * existing serialized streams fail with InvalidClassException.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization creates a fresh object, so this method swaps it for the table's
         * singleton with the same code. A stream holding code 2 resolves to COM_CP_REFRESH_DAY,
         * which keeps == comparison working after a round trip.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
    
}
