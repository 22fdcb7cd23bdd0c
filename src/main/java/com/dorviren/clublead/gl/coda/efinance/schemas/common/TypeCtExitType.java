/*
 * Maps the three schema strings "exit_ok", "exit_cancel" and "exit_abort" to singleton Enum
 * objects numbered 1 to 3, and exposes the XMLBeans schema type for this enumeration. The shared
 * SchemaType in type is resolved once, when the interface is initialized, and every Factory method
 * passes it to XMLBeans so that created, converted or parsed values are typed as this enumeration.
 * Enum owns the single lookup table that forString, forInt, the interface constants and
 * deserialization all read, so each value exists as exactly one instance and can be compared with
 * ==. Factory holds no state; each method forwards to the context type loader or to type and casts
 * the result.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;

/**
 * Java type: com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExitType
 *
 * Automatically generated - do not modify.
 */
public interface TypeCtExitType extends TypeBaseEnum
{
    /**
     * Loads the compiled schema type system through this interface's own class loader and resolves
     * this enumeration's handle in it; every Factory method passes this field along, so it has to
     * resolve before any of them is used.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeCtExitType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typectexittype32e4type");

    /**
     * Gets the underlying value of this enum type
    */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    /**
     * Sets the underlying value of this enum type
    */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);


    /**
     * Looking the constant up through Enum.forString forces Enum's static table to be built first,
     * so the constant is the very instance stored in that table; for example EXIT_OK ==
     * Enum.forInt(1) holds.
     */
    static final Enum EXIT_OK = Enum.forString("exit_ok");
    /**
     * forString is an exact lookup, so "exit_cancel" finds this entry, while any other spelling
     * finds none and would leave the constant null.
     */
    static final Enum EXIT_CANCEL = Enum.forString("exit_cancel");
    /**
     * These three constants must stay in step with the three entries built in Enum.table; a string
     * added here but not there yields a null constant.
     */
    static final Enum EXIT_ABORT = Enum.forString("exit_abort");

    /**
     * Enum.INT_EXIT_OK is a constant expression, so this copy is a compile-time constant that
     * works as a switch case label, and reading it does not initialize Enum.
     */
    static final int INT_EXIT_OK = Enum.INT_EXIT_OK;
    /**
     * Interface fields are implicitly public, so these lines expose Enum's package-private numbers
     * to callers outside the package.
     */
    static final int INT_EXIT_CANCEL = Enum.INT_EXIT_CANCEL;
    /**
     * The numbers run from 1 to 3 with no gap; forInt with 0, 4 or any other value finds no entry.
     */
    static final int INT_EXIT_ABORT = Enum.INT_EXIT_ABORT;

    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExitType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_EXIT_OK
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
         * The constructor is private, so the only instances are the three built in table below;
         * super keeps the string that toString returns and the number that intValue returns.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }

        /**
         * These numbers are the keys that forInt searches and the values that intValue returns;
         * readResolve also looks instances up by them, so changing one changes which object a
         * serialized value comes back as.
         */
        static final int INT_EXIT_OK = 1;
        static final int INT_EXIT_CANCEL = 2;
        static final int INT_EXIT_ABORT = 3;

        /**
         * Built once when Enum is initialized, the table indexes the array both by string and by
         * number, so forString("exit_abort") and forInt(3) return the same object.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("exit_ok", INT_EXIT_OK),
                new Enum("exit_cancel", INT_EXIT_CANCEL),
                new Enum("exit_abort", INT_EXIT_ABORT),
            }
        );
        /**
         * A fixed serialization id, so streams written with id 1 keep matching this class across
         * recompiles.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Java serialization calls this after it reads an Enum; it swaps the fresh copy for the
         * table's instance with the same number, which keeps one instance per value and keeps ==
         * comparisons valid after a round trip.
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
         * Converts a plain Java object into a value of this type by handing it to the resolved
         * SchemaType, then casts the result to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExitType newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExitType) type.newValue( obj ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExitType newInstance() {
          // The context type loader is XMLBeans' loader for the current thread's context class
          // loader; null options means default settings.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExitType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExitType newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Same as the no-argument form, except that the given options control how the instance
          // is created.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExitType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExitType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Passing type tells the loader which schema type the document is expected to hold;
          // malformed XML raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExitType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExitType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExitType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExitType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the whole file; IOException covers read failures and XmlException
          // covers bad XML.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExitType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExitType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExitType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExitType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the content at the URL and parses it, with the same two failure kinds as the
          // file form.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExitType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExitType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExitType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExitType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExitType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExitType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExitType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExitType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExitType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExitType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExitType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExitType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Takes a StAX reader; this form declares only XmlException, unlike the file, URL,
          // stream and reader forms, which also declare IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExitType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExitType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExitType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExitType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the value from an existing DOM node rather than from text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExitType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExitType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExitType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExitType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes XMLBeans' own XMLInputStream, whose read errors surface as XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExitType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExitType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtExitType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapped stream whose events are checked against this type as they are read,
          // rather than a parsed value.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        private Factory() { } // No instance of this class allowed
    }
}
