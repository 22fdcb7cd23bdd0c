/*
 * Represents an XML simple type, via Apache XMLBeans, that allows only the strings external and
 * purge, numbered 1 and 2. The schema type is resolved once into type. Enum builds one shared
 * object per string in its table, and EXTERNAL and PURGE are fetched from that table. Factory
 * hands creation, parsing and validating streams to the XMLBeans context type loader, naming type
 * as the target each time. A value obtained through enumValue is compared by == or by switching on
 * intValue.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

public interface TypeCtAhmArchType extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum
{
    /**
     * Obtained at interface initialization by loading the named type system through this
     * interface's class loader and resolving the handle in it; all values and Factory calls of
     * this type use this one SchemaType.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtAhmArchType.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectahmarchtype61batype");

    /**
     * The result has the XMLBeans base type and needs a cast to reach Enum members; == against
     * EXTERNAL or PURGE holds when it is one of the table's shared objects.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Any StringEnumAbstractBase fits the parameter, for example PURGE; the signature does not
     * narrow it to this type's values.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * Taken from Enum's table by string, which triggers Enum's initialization and so builds the
     * table before the lookup. A misspelled string would give a null constant, not an error.
     */
    static final Enum EXTERNAL = Enum.forString("external");
    static final Enum PURGE = Enum.forString("purge");

    /**
     * Compile-time copies usable as switch labels: a value holding purge gives intValue() 2, the
     * same as INT_PURGE.
     */
    static final int INT_EXTERNAL = Enum.INT_EXTERNAL;
    static final int INT_PURGE = Enum.INT_PURGE;

    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAhmArchType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_EXTERNAL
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
         * Private, so the objects built inside table are the only instances of this class, and
         * identity comparison matches string comparison.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }

        /**
         * forInt finds entries by these numbers and switch cases use their interface copies, so
         * each must stay unique; forInt(0) or forInt(3) returns null.
         */
        static final int INT_EXTERNAL = 1;
        static final int INT_PURGE = 2;

        /**
         * Filled in once while Enum initializes; forString("external") and forInt(1) both reach
         * the first entry, and any string or int not listed here returns null.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("external", INT_EXTERNAL),
                new Enum("purge", INT_PURGE),
            }
        );
        /**
         * Fixed serialization version; altering it makes earlier serialized Enum objects fail to
         * load.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Java serialization calls this after reading; mapping through forInt returns the
         * canonical table entry, so a deserialized external (int 1) is the very EXTERNAL object
         * and == keeps working.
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
         * Converts a Java object, such as the string purge, into a value of type using
         * SchemaType.newValue, then casts.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAhmArchType newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAhmArchType) type.newValue( obj ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAhmArchType newInstance() {
          // Builds an empty instance through the context type loader, which depends on the current
          // thread's context class loader rather than the loader that resolved type; null options
          // select defaults.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAhmArchType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAhmArchType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAhmArchType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAhmArchType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text into this type; text that is not well-formed raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAhmArchType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAhmArchType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same as above except the caller's options reach the loader instead of null.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAhmArchType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAhmArchType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file first; read failures come out as IOException, apart from XmlException
          // for bad content.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAhmArchType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAhmArchType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAhmArchType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAhmArchType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Retrieves the URL's content and parses it as this type.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAhmArchType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAhmArchType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAhmArchType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAhmArchType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte stream input; the Reader overloads that follow take characters instead.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAhmArchType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAhmArchType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAhmArchType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAhmArchType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAhmArchType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAhmArchType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAhmArchType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAhmArchType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // StAX reader input, declaring only XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAhmArchType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAhmArchType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAhmArchType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAhmArchType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Parses from an existing DOM node rather than from serialized text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAhmArchType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAhmArchType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAhmArchType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAhmArchType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes XMLBeans' own stream type, which may also raise that library's
          // XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAhmArchType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAhmArchType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAhmArchType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so that the events read from it are validated against type; this does
          // not produce a parsed value.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        private Factory() { } // No instance of this class allowed
    }
}
