/*
 * Models a schema enumeration with three string values, "incoming", "current" and "null", each
 * paired with a fixed int code. The type field binds the interface to its compiled schema type.
 * The nested Enum class keeps one shared instance per value in a lookup table. Factory creates or
 * parses instances of this type, with its newInstance and parse methods going through the XmlBeans
 * context type loader. Callers read or replace the chosen value through enumValue and set, and can
 * switch on intValue() against the INT_ codes.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML enumeration type.
 * Java type: com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichPeriod
 */
public interface TypeCtWhichPeriod extends TypeBaseEnum
{
    /**
     * Resolved once, when the interface is initialised, by loading the schema type system bundled
     * with this class loader and looking up this enumeration's handle in it. Every Factory method
     * passes this object on, so a wrong handle would make all of them build or parse the wrong
     * type.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeCtWhichPeriod.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typectwhichperiod6802type");

    /**
     * Gets the value of the enum.
     */
    StringEnumAbstractBase enumValue();

    /**
     * Sets the value of the enum.
     */
    void set(StringEnumAbstractBase e);

    /**
     * Each constant is fetched from Enum.table rather than constructed here, so INCOMING is the
     * same instance that parsing and forString return and can be compared with ==. Touching Enum
     * here initialises that class, and its table, first.
     */
    static final Enum INCOMING = Enum.forString("incoming");
    static final Enum CURRENT = Enum.forString("current");
    /**
     * NULL stands for the literal schema text "null"; it is a real Enum instance, not a Java null
     * reference.
     */
    static final Enum NULL = Enum.forString("null");

    /**
     * These codes repeat the numbers in Enum.table, where "current" is 2, so a switch on
     * enumValue().intValue() can use them. Changing one here without changing the table sends that
     * switch down the wrong branch.
     */
    static final int INT_INCOMING = 1;
    static final int INT_CURRENT = 2;
    static final int INT_NULL = 3;

    /**
     * Enumeration value class for this type.
     */
    final class Enum extends StringEnumAbstractBase
    {
        /**
         * Same codes as the interface-level constants, kept inside Enum so code that holds only
         * the Enum class can switch on them too.
         */
        static final int INT_INCOMING = 1;
        static final int INT_CURRENT = 2;
        static final int INT_NULL = 3;

        /**
         * Looks the text up in the table by exact spelling, so "current" yields CURRENT while
         * "Current" matches no entry.
         */
        public static Enum forString(java.lang.String s)
        { return (Enum) table.forString(s); }

        /**
         * Maps a code back to its shared instance, for example forInt(1) gives INCOMING;
         * readResolve depends on this mapping.
         */
        public static Enum forInt(int i)
        { return (Enum) table.forInt(i); }

        /**
         * Private so the three instances built in table stay the only ones, which is what lets
         * identity comparison work.
         */
        private Enum(java.lang.String s, int i)
        { super(s, i); }

        /**
         * Fixes the string-to-code pairing used by every lookup. Codes run 1 to 3 in declaration
         * order and must stay equal to the INT_ constants above.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]
        {
            new Enum("incoming", 1),
            new Enum("current", 2),
            new Enum("null", 3),
        });
        private static final long serialVersionUID = 1L;

        /**
         * Deserialisation would otherwise produce a fresh copy. Swapping it for the table instance
         * with the same code keeps == comparisons against INCOMING, CURRENT and NULL true after a
         * round trip.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichPeriod newValue(Object obj)
        {
          // Builds a value of this schema type from a plain Java object, such as the String
          // "current"; the conversion is left entirely to the schema type.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichPeriod) type.newValue( obj ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichPeriod newInstance() {
          // Creates an empty instance through the type loader of the current context; passing null
          // options means default settings.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichPeriod) XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichPeriod newInstance(XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichPeriod) XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichPeriod parse(java.lang.String xmlAsString) throws XmlException {
          // Every parse overload follows this pattern: it hands the source, this type and the
          // options (null when none are given) to the context type loader and casts the result.
          // Malformed XML surfaces as XmlException, and the file, URL, stream and reader forms can
          // also throw IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichPeriod) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichPeriod parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichPeriod) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichPeriod parse(java.io.File file) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichPeriod) XmlBeans.getContextTypeLoader().parse( file, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichPeriod parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichPeriod) XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichPeriod parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichPeriod) XmlBeans.getContextTypeLoader().parse( u, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichPeriod parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichPeriod) XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichPeriod parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichPeriod) XmlBeans.getContextTypeLoader().parse( is, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichPeriod parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichPeriod) XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichPeriod parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichPeriod) XmlBeans.getContextTypeLoader().parse( r, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichPeriod parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichPeriod) XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichPeriod parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichPeriod) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichPeriod parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichPeriod) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichPeriod parse(org.w3c.dom.Node node) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichPeriod) XmlBeans.getContextTypeLoader().parse( node, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichPeriod parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichPeriod) XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichPeriod parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichPeriod) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichPeriod parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichPeriod) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so its events are checked against this type as they are read, rather
          // than being turned into an instance.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        /**
         * Private so Factory holds only static helpers and is never instantiated.
         */
        private Factory() { } // No instance
    }

}
