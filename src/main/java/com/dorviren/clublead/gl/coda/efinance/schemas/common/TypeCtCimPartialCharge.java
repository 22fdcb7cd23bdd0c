/*
 * Binds a schema-defined string enumeration with the two values "none" and "partial" to Java
 * through XMLBeans. At initialization `type` is resolved from a compiled type system. The nested
 * Enum class keeps one object per value in a table that also supplies the interface constants NONE
 * and PARTIAL. Factory turns Java objects, empty requests or XML from strings, files, URLs, byte
 * or character streams, StAX readers, DOM nodes or XMLBeans input streams into instances of this
 * interface, handing `type` to the loader on every call.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Fields declared here without modifiers are still public, static and final, as for any interface
 * field, so they behave like the explicitly modified fields elsewhere.
 */
public interface TypeCtCimPartialCharge extends TypeBaseEnum {
    /**
     * Computed once during interface initialization, using this interface's class loader to find
     * the type system and a handle to select this enumeration; all Factory methods depend on it,
     * so an exception here makes every one of them fail.
     */
    @SuppressWarnings("unused")
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            TypeCtCimPartialCharge.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typectcimpartialcharge367atype");

    /**
     * Fetched from Enum.table rather than created, so NONE is the same object as
     * Enum.forString("none") and as Enum.forInt(1).
     */
    Enum NONE = Enum.forString("none");
    Enum PARTIAL = Enum.forString("partial");

    /**
     * Kept equal to Enum.INT_NONE and Enum.INT_PARTIAL so either set can label switch cases on
     * intValue(); PARTIAL.intValue() is 2, for example.
     */
    int INT_NONE = 1;
    int INT_PARTIAL = 2;

    /**
     * Returns the held value through the general enum base type; compare it with NONE or PARTIAL
     * by identity, or switch on intValue().
     */
    StringEnumAbstractBase enumValue();

    /**
     * Expects one of this interface's Enum constants, such as PARTIAL, as the argument.
     */
    void set(StringEnumAbstractBase value);
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimPartialCharge.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_NONE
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
         * No code outside this class can construct a value, so the two objects in table are the
         * only ones, and the interface constants refer to them.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }

        /**
         * Numbered from 1 following table order; the interface repeats these codes under the same
         * names.
         */
        static final int INT_NONE = 1;
        static final int INT_PARTIAL = 2;

        /**
         * Each entry is reachable by both its string and its int code: forString("partial") and
         * forInt(2) give the same object, while forInt(0) has no entry and gives null. Adding a
         * value means extending this array and the matching INT_ codes and interface constants
         * together.
         */
        public static final StringEnumAbstractBase.Table table =
            new StringEnumAbstractBase.Table
        (
            new Enum[]
            {
            	new Enum("none", INT_NONE),
            	new Enum("partial", INT_PARTIAL),
            }
        );
        private static final long serialVersionUID = 1L;
        /**
         * Replaces a freshly deserialized object with the table entry sharing its int code, so
         * identity comparisons with NONE and PARTIAL still hold after deserialization.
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
         * Goes through the schema type's own conversion instead of a type loader, then casts to
         * this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimPartialCharge newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimPartialCharge) type.newValue( obj ); }

        /**
         * The context type loader depends on the calling thread, whereas `type` came from this
         * interface's class loader; passing null means no options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimPartialCharge newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimPartialCharge) XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        /**
         * Identical to the no-argument form except that the caller's XmlOptions steer creation.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimPartialCharge newInstance(XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimPartialCharge) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /**
         * Every parse variant below has a form passing null options and a form forwarding
         * XmlOptions. XmlException signals XML that cannot be parsed, and the cast throws
         * ClassCastException if the loader returns an object not implementing this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimPartialCharge parse(java.lang.String xmlAsString) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimPartialCharge) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimPartialCharge parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimPartialCharge) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /**
         * Reading the file can fail with IOException independently of any XML problem.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimPartialCharge parse(java.io.File file) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimPartialCharge) XmlBeans.getContextTypeLoader().parse( file, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimPartialCharge parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimPartialCharge) XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        /**
         * Loads the URL's content before parsing, so connection or access problems come back as
         * IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimPartialCharge parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimPartialCharge) XmlBeans.getContextTypeLoader().parse( u, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimPartialCharge parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimPartialCharge) XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        /**
         * Takes raw bytes, so detecting the character encoding is left to the XML parser.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimPartialCharge parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimPartialCharge) XmlBeans.getContextTypeLoader().parse( is, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimPartialCharge parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimPartialCharge) XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        /**
         * Takes characters that are already decoded, so an encoding declaration in the XML has no
         * effect on reading.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimPartialCharge parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimPartialCharge) XmlBeans.getContextTypeLoader().parse( r, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimPartialCharge parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimPartialCharge) XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        /**
         * Reads from a StAX reader; only XmlException is declared here.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimPartialCharge parse(XMLStreamReader sr) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimPartialCharge) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimPartialCharge parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimPartialCharge) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        /**
         * Builds the instance from a DOM node that is already in memory.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimPartialCharge parse(Node node) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimPartialCharge) XmlBeans.getContextTypeLoader().parse( node, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimPartialCharge parse(Node node, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimPartialCharge) XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        /**
         * Accepts the XMLBeans input stream type, which carries its own XMLStreamException
         * alongside XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimPartialCharge parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimPartialCharge) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimPartialCharge parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimPartialCharge) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        /**
         * Returns a wrapper whose events are validated against `type` while they are read; no
         * instance is created.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        private Factory() { } // No instance of this class allowed
    }

}
