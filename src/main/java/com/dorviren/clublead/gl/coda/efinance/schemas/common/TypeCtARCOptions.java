/*
 * Maps an XML schema string enumeration with three allowed values onto Java objects. The shared
 * type handle ties everything here to one schema type, and each Factory method passes it to the
 * XMLBeans context type loader to create, parse or validate instances. The nested Enum class holds
 * one immutable instance per allowed value, and a single table indexes them by string and by int
 * code. A value read through enumValue() can be compared with == against the constants below or
 * switched on through intValue() and the INT_ codes.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * An instance holds one of the Enum values below, which enumValue() reads and set() replaces;
 * instances come from the Factory methods.
 */
public interface TypeCtARCOptions extends TypeBaseEnum
{
    /**
     * Resolves the schema type by its handle within the named type system, which is located
     * through this interface's own class loader. Every Factory method passes this object so the
     * loader reads and checks input as this enumeration rather than as untyped XML.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(TypeCtARCOptions.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectarcoptions2a58type");





    /**
     * Holds only static entry points. Each pair of overloads differs only in taking XmlOptions,
     * and the one-argument form passes null so the loader uses its defaults.
     */
    public final class Factory
    {
        /**
         * Converts an arbitrary Java object into an instance by calling the schema type directly,
         * with no type loader involved.
         */
        public static TypeCtARCOptions newValue(java.lang.Object obj) {
          return (TypeCtARCOptions) type.newValue( obj ); }

        /**
         * Creates an empty instance through the context type loader, which XMLBeans takes from the
         * current thread's context class loader.
         */
        public static TypeCtARCOptions newInstance() {
          return (TypeCtARCOptions) XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        public static TypeCtARCOptions newInstance(XmlOptions options) {
          return (TypeCtARCOptions) XmlBeans.getContextTypeLoader().newInstance( type, options ); }



        /**
         * Parses the whole string as a document of this type; input the loader cannot read that
         * way is reported as XmlException.
         */
        public static TypeCtARCOptions parse(java.lang.String xmlAsString) throws XmlException {
          return (TypeCtARCOptions) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        public static TypeCtARCOptions parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (TypeCtARCOptions) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /**
         * The File, URL, InputStream and Reader forms also declare IOException, because reading
         * the source itself can fail.
         */
        public static TypeCtARCOptions parse(java.io.File file) throws XmlException, IOException {
          return (TypeCtARCOptions) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        public static TypeCtARCOptions parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (TypeCtARCOptions) XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        public static TypeCtARCOptions parse(java.net.URL u) throws XmlException, IOException {
          return (TypeCtARCOptions) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static TypeCtARCOptions parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (TypeCtARCOptions) XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        public static TypeCtARCOptions parse(java.io.InputStream is) throws XmlException, IOException {
          return (TypeCtARCOptions) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static TypeCtARCOptions parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (TypeCtARCOptions) XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        public static TypeCtARCOptions parse(java.io.Reader r) throws XmlException, IOException {
          return (TypeCtARCOptions) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static TypeCtARCOptions parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (TypeCtARCOptions) XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        /**
         * The StAX reader and DOM node forms declare only XmlException, since no source is opened
         * here.
         */
        public static TypeCtARCOptions parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (TypeCtARCOptions) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static TypeCtARCOptions parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (TypeCtARCOptions) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        public static TypeCtARCOptions parse(org.w3c.dom.Node node) throws XmlException {
          return (TypeCtARCOptions) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static TypeCtARCOptions parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (TypeCtARCOptions) XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        /**
         * Takes the XMLBeans stream interface, so failures in that stream surface as its
         * XMLStreamException.
         */
        public static TypeCtARCOptions parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (TypeCtARCOptions) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static TypeCtARCOptions parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (TypeCtARCOptions) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        /**
         * Wraps the stream in one that checks its events against this type as they pass, instead
         * of building an instance.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        /**
         * Private, so the class serves only as a holder for the static methods.
         */
        private Factory() { } // No instance
    }

    /**
     * Returns the current value as the shared base type; compare it with == against the constants
     * below, which are the table's own instances.
     */
    public StringEnumAbstractBase enumValue();
    /**
     * Replaces the current value; passing one of the constants below keeps it among the three
     * values defined here.
     */
    public void set(StringEnumAbstractBase e);

    /**
     * Each constant is fetched from the table by its string, so it is the same object that
     * forString and forInt return later.
     */
    public static final Enum ARC_NO_ALLOW_OVERRIDE = Enum.forString("arc_no_allow_override");
    public static final Enum YES = Enum.forString("yes");
    public static final Enum NO = Enum.forString("no");
    /**
     * These are public copies of the package-private codes inside Enum. As compile-time constants
     * they can serve as case labels, e.g. case INT_YES matches a value whose string is yes and
     * whose intValue() is 2.
     */
    public static final int INT_ARC_NO_ALLOW_OVERRIDE = Enum.INT_ARC_NO_ALLOW_OVERRIDE;
    public static final int INT_YES = Enum.INT_YES;
    public static final int INT_NO = Enum.INT_NO;

    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtARCOptions.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_ARC_NO_ALLOW_OVERRIDE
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
         * Private, so the three instances in the table are the only ones; the string is the XML
         * text and the int is what intValue() returns.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }

        /**
         * Codes run from 1 to 3 in table order, so forInt(0) or forInt(4) finds nothing and
         * returns null.
         */
        static final int INT_ARC_NO_ALLOW_OVERRIDE = 1;
        static final int INT_YES = 2;
        static final int INT_NO = 3;

        /**
         * Maps both ways between strings and codes: forString("no") returns the instance with
         * intValue() 3, and forInt(3) returns that same instance.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("arc_no_allow_override", INT_ARC_NO_ALLOW_OVERRIDE),
                new Enum("yes", INT_YES),
                new Enum("no", INT_NO),
            }
        );
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization would otherwise produce a second object. Looking the value up again by
         * its code returns the table's instance, so == still holds after a serialized value is
         * read back.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); }
    }
}
