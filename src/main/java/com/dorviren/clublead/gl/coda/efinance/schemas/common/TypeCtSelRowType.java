/*
 * Binds a schema simple type with four allowed strings and lets Java code treat each one as a
 * constant, a string or an int. The schema type is found once, during interface initialization,
 * from a named type system on this interface's class loader, and every Factory method hands that
 * handle to the XMLBeans context type loader. The nested Enum table owns the four canonical
 * objects; the interface constants are fetched from it by text, and deserialization is mapped back
 * to it by int, so one object per value holds throughout. Renaming or renumbering a value
 * therefore touches the constants, the int fields and the table together.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;

/**
 * A value of this interface carries one Enum object, read through enumValue and replaced through
 * set, both typed as the shared base enum class.
 */
public interface TypeCtSelRowType extends TypeBaseEnum
{
    /**
     * The lookup happens once, during interface initialization, and all Factory methods reuse the
     * resolved handle.
     */
    public static final SchemaType type = (SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtSelRowType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectselrowtype27e6type");

    /**
     * Gets the enum value
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    /**
     * Sets the enum value
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * Each constant is the table entry whose text matches, so NORMAL is the same object as
     * Enum.forInt(1). Any string missing from the table would make its constant null.
     */
    static final Enum NORMAL = Enum.forString("normal");
    static final Enum HEADER = Enum.forString("header");
    static final Enum SUBTOTAL = Enum.forString("subtotal");
    static final Enum TOTAL = Enum.forString("total");

    /**
     * Copied from Enum's compile-time constants, so they are inlined into callers and are valid
     * switch case labels; changing a number requires recompiling the code that switches on it.
     */
    static final int INT_NORMAL = Enum.INT_NORMAL;
    static final int INT_HEADER = Enum.INT_HEADER;
    static final int INT_SUBTOTAL = Enum.INT_SUBTOTAL;
    static final int INT_TOTAL = Enum.INT_TOTAL;

    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSelRowType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_NORMAL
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
         * Only the four table entries are ever constructed here, which is what allows ==
         * comparison between values; readResolve handles copies created by deserialization.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }

        /**
         * Values run from 1 to 4 in table order. As a trace, forInt(4) returns TOTAL, while
         * forInt(5) finds no entry and returns null.
         */
        static final int INT_NORMAL = 1;
        static final int INT_HEADER = 2;
        static final int INT_SUBTOTAL = 3;
        static final int INT_TOTAL = 4;

        /**
         * Serves both lookups, by the string for forString and by the int for forInt. Keep the
         * strings and ints unique and keep each entry consistent with the constants above; the
         * trailing comma is legal Java and adds no element.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("normal", INT_NORMAL),
                new Enum("header", INT_HEADER),
                new Enum("subtotal", INT_SUBTOTAL),
                new Enum("total", INT_TOTAL),
            }
        );
        /**
         * A fixed serial version keeps serialized values readable after members are added to the
         * class.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Swaps a freshly deserialized object for the table entry with the same int, so a stream
         * holding int 3 yields SUBTOTAL itself and == comparisons keep working.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    static final class Factory
    {
        /**
         * Builds a value from a plain Java object through the schema type itself, not the loader,
         * and casts it to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSelRowType newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSelRowType) type.newValue( obj ); }

        /**
         * Both newInstance forms ask the context type loader for a new instance of type; passing
         * null here means default options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSelRowType newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSelRowType) XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSelRowType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSelRowType) XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSelRowType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as XML expecting type; malformed input is reported as XmlException.
          // As in every parse pair that follows, the one-argument form passes null options and the
          // second passes the caller's.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSelRowType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSelRowType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSelRowType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSelRowType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Adds IOException because opening or reading the file can fail before any parsing.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSelRowType) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSelRowType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSelRowType) XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSelRowType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The document is fetched from the URL, so network or read errors arrive as IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSelRowType) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSelRowType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSelRowType) XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSelRowType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads bytes from the caller's stream; the Reader forms below accept characters.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSelRowType) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSelRowType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSelRowType) XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSelRowType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSelRowType) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSelRowType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSelRowType) XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSelRowType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Takes an already open StAX reader and declares only XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSelRowType) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSelRowType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSelRowType) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSelRowType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Works on an in-memory DOM node, so only XmlException is declared.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSelRowType) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSelRowType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSelRowType) XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSelRowType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Accepts the XMLBeans stream type, which may also throw its own XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSelRowType) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSelRowType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSelRowType) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps xis so that its events are validated against type while they are read; no value
          // is built, and the one-argument form passes null options.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        private Factory() { } // No instance of this class allowed
    }
}
