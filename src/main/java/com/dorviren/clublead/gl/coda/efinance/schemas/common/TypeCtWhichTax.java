/*
 * Defines a schema enumeration with the values "item_line", "header_line" and "table", numbered 1
 * to 3. The type field resolves the matching compiled schema type. The nested Enum class holds a
 * single shared instance for each value in a string-and-code table, and the interface constants
 * are taken from that table. Factory wraps the XmlBeans loaders to create, convert or parse values
 * of this type from strings, files, URLs, streams, readers and DOM nodes. The current value is
 * read with enumValue and changed with set.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML enumeration type.
 * Java type: com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichTax
 */
public interface TypeCtWhichTax extends TypeBaseEnum
{
    /**
     * Loaded when the interface is first initialised: the schema type system for this class loader
     * is found and this enumeration's handle is resolved in it. All Factory methods rely on this
     * field to know which type to produce.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeCtWhichTax.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typectwhichtax38batype");

    /**
     * Gets the value of the enum.
     */
    StringEnumAbstractBase enumValue();

    /**
     * Sets the value of the enum.
     */
    void set(StringEnumAbstractBase e);

    /**
     * Obtained from Enum.table, so parsed values and these constants are the same objects and ==
     * comparison holds.
     */
    static final Enum ITEM_LINE = Enum.forString("item_line");
    static final Enum HEADER_LINE = Enum.forString("header_line");
    /**
     * TABLE is the enum value for the text "table"; it is unrelated to Enum.table, which is the
     * lookup structure holding all three values.
     */
    static final Enum TABLE = Enum.forString("table");

    /**
     * Must match the codes given in Enum.table, for example "header_line" maps to 2, so that a
     * switch on enumValue().intValue() using these names picks the right case.
     */
    static final int INT_ITEM_LINE = 1;
    static final int INT_HEADER_LINE = 2;
    static final int INT_TABLE = 3;

    /**
     * Enumeration value class for this type.
     */
    final class Enum extends StringEnumAbstractBase
    {
        /**
         * A copy of the codes above, reachable through the Enum class itself; both sets have to
         * change together with the table.
         */
        static final int INT_ITEM_LINE = 1;
        static final int INT_HEADER_LINE = 2;
        static final int INT_TABLE = 3;

        /**
         * Exact-text lookup: "item_line" gives ITEM_LINE, while a differently spelled form such as
         * "ITEM_LINE" is not one of the table's strings.
         */
        public static Enum forString(java.lang.String s)
        { return (Enum) table.forString(s); }

        /**
         * Reverse lookup from code to instance, so forInt(3) returns TABLE; readResolve uses it to
         * restore the canonical object.
         */
        public static Enum forInt(int i)
        { return (Enum) table.forInt(i); }

        /**
         * Private so no instances exist beyond the three in table, which keeps identity comparison
         * reliable.
         */
        private Enum(java.lang.String s, int i)
        { super(s, i); }

        /**
         * The single source of the string-to-code pairs. Lookups by string and by int both read
         * from it, and it must be initialised before forString or forInt is used.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]
        {
            new Enum("item_line", 1),
            new Enum("header_line", 2),
            new Enum("table", 3),
        });
        private static final long serialVersionUID = 1L;

        /**
         * Replaces a deserialised copy with the table instance that has the same int code, so
         * ITEM_LINE, HEADER_LINE and TABLE still compare equal with == afterwards.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichTax newValue(Object obj)
        {
          // Converts an arbitrary Java object into this schema type through the type itself, not
          // through a loader; which objects are accepted depends on that type.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichTax) type.newValue( obj ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichTax newInstance() {
          // Returns a new empty instance from the context type loader with default options,
          // because none are passed.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichTax) XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichTax newInstance(XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichTax) XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichTax parse(java.lang.String xmlAsString) throws XmlException {
          // Each parse overload sends its source, this type and the options (null when absent) to
          // the context type loader and casts what comes back. A source that is not well-formed
          // XML raises XmlException, and the I/O-based sources can raise IOException too.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichTax) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichTax parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichTax) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichTax parse(java.io.File file) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichTax) XmlBeans.getContextTypeLoader().parse( file, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichTax parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichTax) XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichTax parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichTax) XmlBeans.getContextTypeLoader().parse( u, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichTax parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichTax) XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichTax parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichTax) XmlBeans.getContextTypeLoader().parse( is, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichTax parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichTax) XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichTax parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichTax) XmlBeans.getContextTypeLoader().parse( r, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichTax parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichTax) XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichTax parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichTax) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichTax parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichTax) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichTax parse(org.w3c.dom.Node node) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichTax) XmlBeans.getContextTypeLoader().parse( node, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichTax parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichTax) XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichTax parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichTax) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichTax parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichTax) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that validates events against this type while they are consumed,
          // instead of building an object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        /**
         * Keeps Factory a holder of static methods that cannot be instantiated.
         */
        private Factory() { } // No instance
    }

}
