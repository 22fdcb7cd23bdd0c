/*
 * Binds a two-valued XML schema string enumeration to Java. The shared type handle names the
 * schema type that every Factory method hands to the XMLBeans context type loader for creating,
 * parsing or validating instances. The nested Enum class keeps exactly two immutable instances in
 * one table, indexed by their strings and by codes 1 and 2. Callers read an instance's value with
 * enumValue() and test it either with == against the constants below or by switching on intValue()
 * with the INT_ codes.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * An instance holds one of the two Enum values below; enumValue() reads it, set() replaces it, and
 * the Factory methods create or parse instances.
 */
public interface TypeCtARCRecoveryNeeded extends TypeBaseEnum
{
    /**
     * Resolves this enumeration's schema type from the named type system, found through this
     * interface's own class loader. The result is the object every Factory method passes, so input
     * is read and checked as this type.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(TypeCtARCRecoveryNeeded.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectarcrecoveryneededaa60type");





    /**
     * Only static methods. Each overload without XmlOptions passes null, leaving the loader's
     * defaults in effect.
     */
    public final class Factory
    {
        /**
         * Turns a plain Java object into an instance by asking the schema type itself, bypassing
         * the type loader.
         */
        public static TypeCtARCRecoveryNeeded newValue(java.lang.Object obj) {
          return (TypeCtARCRecoveryNeeded) type.newValue( obj ); }

        /**
         * Builds an empty instance through the context type loader, taken from the current
         * thread's context class loader.
         */
        public static TypeCtARCRecoveryNeeded newInstance() {
          return (TypeCtARCRecoveryNeeded) XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        public static TypeCtARCRecoveryNeeded newInstance(XmlOptions options) {
          return (TypeCtARCRecoveryNeeded) XmlBeans.getContextTypeLoader().newInstance( type, options ); }



        /**
         * Reads the string as a complete document of this type; anything the loader cannot accept
         * as this type raises XmlException.
         */
        public static TypeCtARCRecoveryNeeded parse(java.lang.String xmlAsString) throws XmlException {
          return (TypeCtARCRecoveryNeeded) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        public static TypeCtARCRecoveryNeeded parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (TypeCtARCRecoveryNeeded) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /**
         * The File, URL, InputStream and Reader variants add IOException, because opening or
         * reading the source may fail.
         */
        public static TypeCtARCRecoveryNeeded parse(java.io.File file) throws XmlException, IOException {
          return (TypeCtARCRecoveryNeeded) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        public static TypeCtARCRecoveryNeeded parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (TypeCtARCRecoveryNeeded) XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        public static TypeCtARCRecoveryNeeded parse(java.net.URL u) throws XmlException, IOException {
          return (TypeCtARCRecoveryNeeded) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static TypeCtARCRecoveryNeeded parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (TypeCtARCRecoveryNeeded) XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        public static TypeCtARCRecoveryNeeded parse(java.io.InputStream is) throws XmlException, IOException {
          return (TypeCtARCRecoveryNeeded) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static TypeCtARCRecoveryNeeded parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (TypeCtARCRecoveryNeeded) XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        public static TypeCtARCRecoveryNeeded parse(java.io.Reader r) throws XmlException, IOException {
          return (TypeCtARCRecoveryNeeded) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static TypeCtARCRecoveryNeeded parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (TypeCtARCRecoveryNeeded) XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        /**
         * StAX reader and DOM node input is supplied already opened, so only XmlException is
         * declared.
         */
        public static TypeCtARCRecoveryNeeded parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (TypeCtARCRecoveryNeeded) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static TypeCtARCRecoveryNeeded parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (TypeCtARCRecoveryNeeded) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        public static TypeCtARCRecoveryNeeded parse(org.w3c.dom.Node node) throws XmlException {
          return (TypeCtARCRecoveryNeeded) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static TypeCtARCRecoveryNeeded parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (TypeCtARCRecoveryNeeded) XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        /**
         * Accepts the XMLBeans stream type, whose own XMLStreamException can also escape.
         */
        public static TypeCtARCRecoveryNeeded parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (TypeCtARCRecoveryNeeded) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static TypeCtARCRecoveryNeeded parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (TypeCtARCRecoveryNeeded) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        /**
         * Returns a stream that validates events against this type while they are read, without
         * building an instance.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        /**
         * Private, so Factory is never instantiated.
         */
        private Factory() { } // No instance
    }

    /**
     * Gives the stored value as the common base type; the constants below are the only instances
     * to compare it with using ==.
     */
    public StringEnumAbstractBase enumValue();
    /**
     * Overwrites the stored value; supplying one of the constants below keeps it within the two
     * defined values.
     */
    public void set(StringEnumAbstractBase e);

    /**
     * Both constants are looked up from the table by string, so they are identical to what
     * forString and forInt return later.
     */
    public static final Enum ARC_RECOVERY_NEEDED = Enum.forString("arc_recovery_needed");
    public static final Enum ARC_RECOVERY_MAYBE_NEEDED = Enum.forString("arc_recovery_maybe_needed");
    /**
     * Public mirrors of the package-private codes in Enum. Because they are constant expressions
     * they work as switch labels, e.g. a value whose string is arc_recovery_maybe_needed has
     * intValue() 2 and matches case INT_ARC_RECOVERY_MAYBE_NEEDED.
     */
    public static final int INT_ARC_RECOVERY_NEEDED = Enum.INT_ARC_RECOVERY_NEEDED;
    public static final int INT_ARC_RECOVERY_MAYBE_NEEDED = Enum.INT_ARC_RECOVERY_MAYBE_NEEDED;

    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtARCRecoveryNeeded.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_ARC_RECOVERY_NEEDED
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
         * Private, so the two instances created for the table are the only ones; the string is the
         * XML form and the int is the code.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }

        /**
         * Codes are 1 and 2 in table order; forInt with any other number, such as 0 or 3, returns
         * null.
         */
        static final int INT_ARC_RECOVERY_NEEDED = 1;
        static final int INT_ARC_RECOVERY_MAYBE_NEEDED = 2;

        /**
         * Indexes both instances by string and by code: forString("arc_recovery_needed") gives the
         * instance whose intValue() is 1, and forInt(1) gives that same object.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("arc_recovery_needed", INT_ARC_RECOVERY_NEEDED),
                new Enum("arc_recovery_maybe_needed", INT_ARC_RECOVERY_MAYBE_NEEDED),
            }
        );
        private static final long serialVersionUID = 1L;
        /**
         * Java serialization would build a fresh object on reading. Replacing it with the table's
         * instance for the same code keeps == comparison valid for values that were serialized and
         * read back.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); }
    }
}
