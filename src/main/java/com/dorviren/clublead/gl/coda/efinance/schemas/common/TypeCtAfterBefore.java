/*
 * Represents an XML simple type on Apache XMLBeans with exactly two legal strings, after and
 * before, numbered 1 and 2. type holds the schema type, resolved once from this interface's class
 * loader. The nested Enum class keeps one shared object per string in its table, and AFTER and
 * BEFORE are read out of that table. Factory creates, parses and validates values through the
 * XMLBeans context type loader with type as the target. Callers tell values apart with == or with
 * a switch on intValue.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

public interface TypeCtAfterBefore extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum
{
    /**
     * Looked up once when the interface initializes, through this interface's own class loader and
     * the named type system; every Factory method below passes this same SchemaType as its target.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtAfterBefore.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectafterbeforebabftype");


    /**
     * Returns the stored value typed as the XMLBeans base class, so reaching Enum members needs a
     * cast; comparing it with AFTER or BEFORE by == depends on it being a table entry.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    /**
     * Replaces the value; the parameter accepts any XMLBeans string enum, so nothing in the
     * signature restricts it to AFTER or BEFORE.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * Fetched from Enum's table by string; calling forString first initializes Enum, so the table
     * exists before the lookup runs. A string with no entry would silently yield null here.
     */
    static final Enum AFTER = Enum.forString("after");
    static final Enum BEFORE = Enum.forString("before");

    /**
     * Compile-time copies of the Enum ints, usable as case labels: a value holding before gives
     * intValue() 2 and matches INT_BEFORE.
     */
    static final int INT_AFTER = Enum.INT_AFTER;
    static final int INT_BEFORE = Enum.INT_BEFORE;
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAfterBefore.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_AFTER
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
         * The only constructor is private, so the two objects created in table are the only ones,
         * and identity comparison between values is reliable.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }

        /**
         * forInt looks values up by these ints and the interface copies them for switches, so they
         * must stay distinct; forInt(3) finds nothing and returns null.
         */
        static final int INT_AFTER = 1;
        static final int INT_BEFORE = 2;

        /**
         * Created during Enum initialization, its two entries are the whole mapping:
         * forString("after") and forInt(1) return the same first entry, and any other string or
         * int returns null.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("after", INT_AFTER),
                new Enum("before", INT_BEFORE),
            }
        );
        /**
         * Fixed version number for serialized Enum objects; a different value would reject streams
         * written with this one.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Called by Java serialization after an object is read; it returns the table entry with
         * the same int, so a deserialized before (int 2) is the identical BEFORE object rather
         * than a copy.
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
         * Turns a Java object, such as the string after, into a value of type via
         * SchemaType.newValue, then casts it.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAfterBefore newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAfterBefore) type.newValue( obj ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAfterBefore newInstance() {
          // New empty instance from the context type loader, which is bound to the current
          // thread's context class loader, while type itself was resolved through this interface's
          // loader; null options mean defaults.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAfterBefore) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAfterBefore newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAfterBefore) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAfterBefore parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text into this type; malformed text raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAfterBefore) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAfterBefore parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Identical to the previous overload but forwards the given options to the loader
          // instead of null.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAfterBefore) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAfterBefore parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File source; read problems are reported as IOException, distinct from XmlException for
          // invalid XML.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAfterBefore) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAfterBefore parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAfterBefore) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAfterBefore parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the content behind the URL, then parses it.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAfterBefore) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAfterBefore parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAfterBefore) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAfterBefore parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte input; the Reader variants below take decoded characters instead.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAfterBefore) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAfterBefore parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAfterBefore) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAfterBefore parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAfterBefore) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAfterBefore parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAfterBefore) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAfterBefore parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // StAX reader source, which declares only XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAfterBefore) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAfterBefore parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAfterBefore) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAfterBefore parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Uses an existing DOM node as input instead of raw text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAfterBefore) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAfterBefore parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAfterBefore) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAfterBefore parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Input is XMLBeans' own stream type, which adds that library's XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAfterBefore) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAfterBefore parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAfterBefore) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Gives back a stream that checks each event read from it against type; no value is
          // produced.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        private Factory() { } // No instance of this class allowed
    }

}
