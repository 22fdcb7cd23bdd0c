/*
 * Maps an XML schema enumerated simple type with three allowed strings, "value", "percent" and
 * "none", onto Java through Apache XmlBeans. A static handle to the compiled schema type is
 * resolved when the interface initialises. The nested Enum keeps one singleton per allowed string
 * in a table that translates between strings and int codes. Factory builds or parses instances by
 * passing the handle to the XmlBeans context type loader and casting the result. Instance values
 * are read through enumValue and replaced through set.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * Static fields initialise in textual order: the type handle, then VALUE, PERCENT and NONE, whose
 * forString calls force Enum to build its table first.
 */
public interface TypeCtValPercNo extends TypeBaseEnum {

    /**
     * An atomic simple type.
     */
    public final static SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeCtValPercNo.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectvalpercnofb8ctype");

    /**
     * Gets the underlying enum value of this object
     */
    public StringEnumAbstractBase enumValue();

    /**
     * Sets the value based on an enum value
     */
    public void set(StringEnumAbstractBase e);

    /**
     * Fetched from the table, so each constant is the exact singleton that forString and forInt
     * return and can be compared with ==; a string missing from the table would leave its constant
     * null.
     */
    public final static Enum VALUE = Enum.forString("value");
    public final static Enum PERCENT = Enum.forString("percent");
    /**
     * "none" is a real allowed value, so forString("none") returns this non-null NONE constant;
     * null from forString means the string is not one of the three values.
     */
    public final static Enum NONE = Enum.forString("none");
    
    /**
     * Compile-time constants usable as switch labels: VALUE, PERCENT and NONE report intValue() 1,
     * 2 and 3.
     */
    public final static int INT_VALUE = Enum.INT_VALUE;
    public final static int INT_PERCENT = Enum.INT_PERCENT;
    public final static int INT_NONE = Enum.INT_NONE;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtValPercNo.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_VALUE
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constants defined within this
     * class for all the valid values.
     */
    public static final class Enum extends StringEnumAbstractBase
    {
        /**
         * Returns the enum value for a string, or null if none.
         */
        public static Enum forString(String s)
            { return (Enum)table.forString(s); }
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i)
            { return (Enum)table.forInt(i); }

        /**
         * Private, so the three table entries are the only instances; callers get them through the
         * constants or the two lookups.
         */
        private Enum(String s, int i)
            { super(s, i); }

        /**
         * Codes run from 1 to 3 in declaration order, so forInt(0) or forInt(4) has no entry and
         * returns null.
         */
        static final int INT_VALUE = 1;
        static final int INT_PERCENT = 2;
        static final int INT_NONE = 3;

        /**
         * The single source for both lookups: a new allowed value needs an entry here with an
         * unused code and matching constants in the interface, or forString and forInt will not
         * see it.
         */
        public static final StringEnumAbstractBase.Table table =
            new StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("value", INT_VALUE),
                new Enum("percent", INT_PERCENT),
                new Enum("none", INT_NONE),
            }
        );
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization would otherwise create a second copy; returning the table entry for the
         * same code keeps == valid, e.g. a deserialized "percent" with code 2 becomes PERCENT
         * again.
         */
        private Object readResolve() { return forInt(intValue()); } 
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Wraps an existing Java object as a value of this type via the schema type handle, with
         * no XML parsing, and casts the result to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtValPercNo newValue(Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtValPercNo) type.newValue( obj ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtValPercNo newInstance() {
          // Uses the thread's context type loader, not the class loader that resolved the handle;
          // null options leave XmlBeans defaults in force.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtValPercNo) XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtValPercNo newInstance(XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtValPercNo) XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtValPercNo parse(java.lang.String xmlAsString) throws XmlException {
          // Each parse overload passes its source, the type handle and the options (null in the
          // one-argument forms) to the context type loader and casts; XmlException reports content
          // that cannot be parsed as this type.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtValPercNo) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtValPercNo parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtValPercNo) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtValPercNo parse(java.io.File file) throws XmlException, IOException {
          // Sources read from outside memory, such as files, URLs, streams and readers, may also
          // fail with IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtValPercNo) XmlBeans.getContextTypeLoader().parse( file, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtValPercNo parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtValPercNo) XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtValPercNo parse(java.net.URL u) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtValPercNo) XmlBeans.getContextTypeLoader().parse( u, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtValPercNo parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtValPercNo) XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtValPercNo parse(java.io.InputStream is) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtValPercNo) XmlBeans.getContextTypeLoader().parse( is, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtValPercNo parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtValPercNo) XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtValPercNo parse(java.io.Reader r) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtValPercNo) XmlBeans.getContextTypeLoader().parse( r, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtValPercNo parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtValPercNo) XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtValPercNo parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // StAX readers and DOM nodes are already open or built, so only XmlException can arise
          // here.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtValPercNo) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtValPercNo parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtValPercNo) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtValPercNo parse(org.w3c.dom.Node node) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtValPercNo) XmlBeans.getContextTypeLoader().parse( node, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtValPercNo parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtValPercNo) XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtValPercNo parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Consumes the XmlBeans XMLInputStream API, where read failures surface as
          // XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtValPercNo) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtValPercNo parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtValPercNo) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Returns a stream that validates against this type while the caller pulls events,
          // instead of producing an instance.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        /**
         * Factory holds only static methods and is never instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }

}
