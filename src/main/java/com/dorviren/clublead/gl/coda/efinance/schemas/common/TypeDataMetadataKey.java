/*
 * Defines the XML value type for a metadata key, whose only legal values are three strings, each
 * paired with an int code from 1 to 3. The schema type resolved in the type field ties the pieces
 * together: the nested Factory passes it to every newValue, newInstance, parse and
 * validating-stream call, so results come back as this type. The interface-level constants are
 * fetched from the nested Enum's table, so loading the interface forces Enum to build that table
 * first. Callers read or replace the held value through enumValue and set, and compare constants
 * with == or switch on their int codes.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML typeDataMetadataKey.
 *
 * This is an atomic type that is a restriction of TypeBaseEnum.
 */
public interface TypeDataMetadataKey extends TypeBaseEnum
{
    /**
     * Resolved once, when the interface initializes, by looking up a handle in the type system
     * found through this interface's own class loader. Every Factory method hands this same object
     * to the loader, so all instances it makes share one schema type.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeDataMetadataKey.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typedatametadatakey68dbtype");
    
    /**
     * Each forString call here first runs Enum's static initializer, so the table exists before
     * the lookup. These three fields are therefore the same singleton objects stored in that
     * table, which is why == comparison against them works.
     */
    public final static Enum DATA_METADATA_KEY_NONE = Enum.forString("data_metadata_key_none");
    public final static Enum DATA_METADATA_KEY_PRIMARY = Enum.forString("data_metadata_key_primary");
    public final static Enum DATA_METADATA_KEY_FOREIGN = Enum.forString("data_metadata_key_foreign");
    
    /**
     * These copy compile-time constants from Enum, so they stay constant expressions and can be
     * used as case labels when switching on intValue(). For example, a primary key value gives
     * intValue() 2, which matches INT_DATA_METADATA_KEY_PRIMARY.
     */
    public final static int INT_DATA_METADATA_KEY_NONE = Enum.INT_DATA_METADATA_KEY_NONE;
    public final static int INT_DATA_METADATA_KEY_PRIMARY = Enum.INT_DATA_METADATA_KEY_PRIMARY;
    public final static int INT_DATA_METADATA_KEY_FOREIGN = Enum.INT_DATA_METADATA_KEY_FOREIGN;
    
    /**
     * Enumeration value class for TypeDataMetadataKey.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_DATA_METADATA_KEY_NONE
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constants defined within this
     * class for all the valid values.
     */
    static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Returns the enum corresponding to the given string value
         */
        public static Enum forString(java.lang.String s)
            { return (Enum)table.forString(s); }
        /**
         * Returns the enum corresponding to the given int value
         */
        public static Enum forInt(int i)
            { return (Enum)table.forInt(i); }
        
        /**
         * Private, so the three instances built in table are the only ones. The string and int are
         * handed to the base class, which backs toString() and intValue().
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes start at 1 and rise in table order. Changing one changes what forInt returns and
         * what the interface-level INT_ constants hold, so switch code keyed on them must change
         * too.
         */
        static final int INT_DATA_METADATA_KEY_NONE = 1;
        static final int INT_DATA_METADATA_KEY_PRIMARY = 2;
        static final int INT_DATA_METADATA_KEY_FOREIGN = 3;
        
        /**
         * Builds both lookups used by forString and forInt from this one array, so each string and
         * each int code maps to exactly one Enum. Adding a value means adding an entry here plus
         * matching string and int constants above.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("data_metadata_key_none", INT_DATA_METADATA_KEY_NONE),
                new Enum("data_metadata_key_primary", INT_DATA_METADATA_KEY_PRIMARY),
                new Enum("data_metadata_key_foreign", INT_DATA_METADATA_KEY_FOREIGN),
            }
        );
        /**
         * A fixed serialization id, so serialized forms are matched against this class by this
         * number rather than by a computed one.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Swaps a deserialized copy for the singleton with the same int code. This keeps ==
         * comparisons valid after serialization, where a fresh object would otherwise fail them.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
    
    /**
     * Returns the held value as the base enum type; callers cast it to Enum or compare it with the
     * constants above.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Replaces the held value; passing one of this interface's constants keeps the value within
     * the three allowed strings.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds a value of this schema type from a plain Java object, such as a string holding
         * one of the allowed values. It delegates to the type itself rather than to the context
         * loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataKey newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataKey) type.newValue( obj ); }
        
        /**
         * Creates an empty instance through the calling thread's context type loader; null options
         * means the loader's defaults apply.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataKey newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataKey) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataKey newInstance(XmlOptions options) {
          // Options given here reach the loader unchanged, in place of the defaults used by the
          // no-argument form.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataKey) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataKey parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as XML of this schema type, and malformed input raises XmlException.
          // Each parse overload below follows the same path, differing only in the source read and
          // in whether caller options replace the null defaults.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataKey) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataKey parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataKey) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataKey parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File and URL sources may also throw IOException when reading fails, on top of
          // XmlException for bad content.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataKey) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataKey parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataKey) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataKey parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataKey) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataKey parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataKey) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataKey parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataKey) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataKey parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataKey) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataKey parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataKey) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataKey parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataKey) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * StAX reader and DOM node sources are already past the byte-reading stage, so these
         * overloads declare only XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataKey parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataKey) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataKey parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataKey) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataKey parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataKey) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataKey parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataKey) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * These overloads take the XMLBeans event stream and also declare that library's
         * XMLStreamException, raised while events are read.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataKey parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataKey) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataKey parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataKey) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Wraps the given event stream so that events are checked against this type as they are
         * read, rather than building an object first. The overload below passes caller settings
         * through.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
