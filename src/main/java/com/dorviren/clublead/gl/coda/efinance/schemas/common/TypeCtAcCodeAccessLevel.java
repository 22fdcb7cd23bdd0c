/*
 * Represents a three-valued XML schema string enumeration as Java objects. The type handle
 * identifies the schema type, and every Factory method passes it to the XMLBeans context type
 * loader to create, parse or validate instances as this enumeration. Inside, Enum holds one
 * immutable instance per value in a single table indexed by string and by codes 1 to 3. A value
 * obtained from enumValue() can be tested with == against the constants declared below or
 * dispatched with a switch on intValue() using the INT_ codes.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * An instance carries one of the three Enum values below; enumValue() returns it, set() changes
 * it, and the Factory methods produce instances.
 */
public interface TypeCtAcCodeAccessLevel extends TypeBaseEnum
{
    /**
     * Resolves the schema type for this enumeration from the named type system via this
     * interface's own class loader. Each Factory method passes this object so the loader reads and
     * validates input as this type specifically.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(TypeCtAcCodeAccessLevel.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectaccodeaccesslevel8015type");





    /**
     * Static methods only. Overloads without XmlOptions pass null, so the loader applies its
     * default options.
     */
    public final class Factory
    {
        /**
         * Builds an instance from an arbitrary Java object by calling the schema type directly,
         * without a type loader.
         */
        public static TypeCtAcCodeAccessLevel newValue(java.lang.Object obj) {
          return (TypeCtAcCodeAccessLevel) type.newValue( obj ); }

        /**
         * Makes an empty instance via the context type loader, which XMLBeans obtains from the
         * current thread's context class loader.
         */
        public static TypeCtAcCodeAccessLevel newInstance() {
          return (TypeCtAcCodeAccessLevel) XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        public static TypeCtAcCodeAccessLevel newInstance(XmlOptions options) {
          return (TypeCtAcCodeAccessLevel) XmlBeans.getContextTypeLoader().newInstance( type, options ); }



        /**
         * Parses the entire string as one document of this type; text the loader cannot accept as
         * this type produces XmlException.
         */
        public static TypeCtAcCodeAccessLevel parse(java.lang.String xmlAsString) throws XmlException {
          return (TypeCtAcCodeAccessLevel) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        public static TypeCtAcCodeAccessLevel parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (TypeCtAcCodeAccessLevel) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /**
         * The File, URL, InputStream and Reader overloads also throw IOException, as the source
         * itself may fail to open or read.
         */
        public static TypeCtAcCodeAccessLevel parse(java.io.File file) throws XmlException, IOException {
          return (TypeCtAcCodeAccessLevel) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        public static TypeCtAcCodeAccessLevel parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (TypeCtAcCodeAccessLevel) XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        public static TypeCtAcCodeAccessLevel parse(java.net.URL u) throws XmlException, IOException {
          return (TypeCtAcCodeAccessLevel) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static TypeCtAcCodeAccessLevel parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (TypeCtAcCodeAccessLevel) XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        public static TypeCtAcCodeAccessLevel parse(java.io.InputStream is) throws XmlException, IOException {
          return (TypeCtAcCodeAccessLevel) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static TypeCtAcCodeAccessLevel parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (TypeCtAcCodeAccessLevel) XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        public static TypeCtAcCodeAccessLevel parse(java.io.Reader r) throws XmlException, IOException {
          return (TypeCtAcCodeAccessLevel) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static TypeCtAcCodeAccessLevel parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (TypeCtAcCodeAccessLevel) XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        /**
         * A StAX reader or DOM node is already available to the loader, so these overloads declare
         * only XmlException.
         */
        public static TypeCtAcCodeAccessLevel parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (TypeCtAcCodeAccessLevel) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static TypeCtAcCodeAccessLevel parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (TypeCtAcCodeAccessLevel) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        public static TypeCtAcCodeAccessLevel parse(org.w3c.dom.Node node) throws XmlException {
          return (TypeCtAcCodeAccessLevel) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static TypeCtAcCodeAccessLevel parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (TypeCtAcCodeAccessLevel) XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        /**
         * Reads from the XMLBeans stream type, whose XMLStreamException may also propagate.
         */
        public static TypeCtAcCodeAccessLevel parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (TypeCtAcCodeAccessLevel) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static TypeCtAcCodeAccessLevel parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (TypeCtAcCodeAccessLevel) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        /**
         * Wraps the stream so each event is validated against this type while being read; no
         * instance is built.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        /**
         * Private, so Factory can never be instantiated.
         */
        private Factory() { } // No instance
    }

    /**
     * Returns the held value typed as the shared base; the constants below are the table's own
     * instances, so == against them is a valid test.
     */
    public StringEnumAbstractBase enumValue();
    /**
     * Sets the held value; using one of the constants below keeps it among the three values
     * defined here.
     */
    public void set(StringEnumAbstractBase e);

    /**
     * Each constant comes from the table by string lookup, so it is the same object later returned
     * by forString and forInt.
     */
    public static final Enum ACCESS_READ_ONLY = Enum.forString("access_read_only");
    public static final Enum ACCESS_READ_WRITE = Enum.forString("access_read_write");
    public static final Enum ACCESS_NONE = Enum.forString("access_none");
    /**
     * Public copies of the package-private codes in Enum, usable as case labels because they are
     * constant expressions. For example, access_none has intValue() 3 and matches case
     * INT_ACCESS_NONE.
     */
    public static final int INT_ACCESS_READ_ONLY = Enum.INT_ACCESS_READ_ONLY;
    public static final int INT_ACCESS_READ_WRITE = Enum.INT_ACCESS_READ_WRITE;
    public static final int INT_ACCESS_NONE = Enum.INT_ACCESS_NONE;

    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAcCodeAccessLevel.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_ACCESS_READ_ONLY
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
        public static Enum forString(java.lang.String s)
            { return (Enum)table.forString(s); }
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i)
            { return (Enum)table.forInt(i); }

        /**
         * Private, so the table's three instances are the only ones; the string is the XML text
         * and the int is the code.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }

        /**
         * Codes 1 to 3 follow table order, so forInt(0) or forInt(4) returns null.
         */
        static final int INT_ACCESS_READ_ONLY = 1;
        static final int INT_ACCESS_READ_WRITE = 2;
        static final int INT_ACCESS_NONE = 3;

        /**
         * Looks up both ways between strings and codes: forString("access_read_write") returns the
         * instance with intValue() 2, and forInt(2) returns the same object.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("access_read_only", INT_ACCESS_READ_ONLY),
                new Enum("access_read_write", INT_ACCESS_READ_WRITE),
                new Enum("access_none", INT_ACCESS_NONE),
            }
        );
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization creates a new object; swapping it for the table's instance with the same
         * code keeps == comparison working on values that were serialized and read back.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); }
    }
}
