/*
 * Maps a two-value schema string enumeration, "is_proposed" and "not_proposed", onto Java values
 * that can be compared by identity and switched on by int code. The schema type is fetched once,
 * when the interface is initialized, from the type system reachable through this interface's class
 * loader. Factory routes each creation, conversion, parse and validating stream through that one
 * type and the thread's context type loader. Enum holds the only two instances in its table, and
 * the interface constants IS_PROPOSED and NOT_PROPOSED, along with codes 1 and 2, are drawn from
 * there. enumValue() and set() read and write the value as the library's enum base type.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;

/**
 * An enumerated XML value.
 */
public interface TypeCtDoclineReminderStatus extends TypeBaseEnum
{
    /**
     * Resolution depends on compiled schema resources being reachable from this interface's class
     * loader under the fixed system name; the handle selects this one type within that system.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeCtDoclineReminderStatus.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectdoclinereminderstatusa314type");
    
    /**
     * Gives back the stored value as the base enum type; since only two instances exist, ==
     * against IS_PROPOSED or NOT_PROPOSED decides which one it is.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Takes the library base type rather than Enum; passing one of this interface's constants
     * stores one of the two strings defined here.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Reading these constants initializes Enum, whose table is complete before forString searches
     * it, so each constant refers to a table instance.
     */
    static final Enum IS_PROPOSED = Enum.forString("is_proposed");
    static final Enum NOT_PROPOSED = Enum.forString("not_proposed");
    
    /**
     * Copies of Enum's compile-time codes, inlined where they are used as case labels;
     * INT_IS_PROPOSED is 1.
     */
    static final int INT_IS_PROPOSED = Enum.INT_IS_PROPOSED;
    static final int INT_NOT_PROPOSED = Enum.INT_NOT_PROPOSED;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclineReminderStatus.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_IS_PROPOSED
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
         * Private so that no code outside this class can add a third value or a duplicate of an
         * existing one.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes begin at 1 and follow table order; any other int, such as 0, makes forInt return
         * null.
         */
        static final int INT_IS_PROPOSED = 1;
        static final int INT_NOT_PROPOSED = 2;
        
        /**
         * Each entry pairs a string with its code, so forString("not_proposed") and forInt(2)
         * return the same object, whose toString() is "not_proposed".
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("is_proposed", INT_IS_PROPOSED),
                new Enum("not_proposed", INT_NOT_PROPOSED),
            }
        );
        /**
         * Fixed so a serialized value written by this class can be read back by it.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Returns the table instance for the deserialized object's code; without this step a value
         * read from a stream would be a separate object and fail an == test against IS_PROPOSED or
         * NOT_PROPOSED.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Converts a plain Java object into an instance of this type by calling the schema type
         * directly, bypassing the type loader that the other methods use.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclineReminderStatus newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclineReminderStatus) type.newValue( obj ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclineReminderStatus newInstance() {
          // Creates a new, empty instance through the context type loader, with null standing for
          // default options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclineReminderStatus) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclineReminderStatus newInstance(XmlOptions options) {
          // Like the form above, but forwards the caller's XmlOptions.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclineReminderStatus) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclineReminderStatus parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text as this schema type; text that is not well formed, or content of
          // another type, raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclineReminderStatus) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclineReminderStatus parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same parse with caller options replacing the defaults.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclineReminderStatus) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclineReminderStatus parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclineReminderStatus) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclineReminderStatus parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads a file with caller options; read failures raise IOException and parse failures
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclineReminderStatus) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclineReminderStatus parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclineReminderStatus) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclineReminderStatus parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclineReminderStatus) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclineReminderStatus parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes raw bytes, leaving the parser to detect the character encoding from the XML
          // declaration.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclineReminderStatus) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclineReminderStatus parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclineReminderStatus) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclineReminderStatus parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes already decoded characters, so the stream's encoding is settled before the
          // parser sees it.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclineReminderStatus) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclineReminderStatus parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclineReminderStatus) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclineReminderStatus parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads from a StAX XMLStreamReader, starting where the reader is positioned.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclineReminderStatus) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclineReminderStatus parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclineReminderStatus) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclineReminderStatus parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Uses an existing DOM node as the source rather than serialized text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclineReminderStatus) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclineReminderStatus parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclineReminderStatus) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclineReminderStatus parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the library's own XMLInputStream event stream.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclineReminderStatus) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclineReminderStatus parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclineReminderStatus) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the event stream so it is validated against this schema type while being read,
          // with default options.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same validating wrapper, using the caller's options.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
