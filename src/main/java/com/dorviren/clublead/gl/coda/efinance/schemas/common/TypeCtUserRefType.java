/*
 * Maps an XML schema enumerated simple type with two allowed strings, "text" and "vocab", onto
 * Java through Apache XmlBeans. The static type handle is resolved once from the compiled schema
 * type system. The Enum class keeps singleton values in a table that maps each string to an int
 * code and back. Factory creates or parses instances by handing that handle to the XmlBeans
 * context type loader and casting the result to this interface. Instance values are read through
 * enumValue and replaced through set.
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
 * Fields here are initialised in textual order when the interface is first used: the type handle
 * first, then TEXT and VOCAB, whose forString calls make Enum build its table before any lookup
 * runs.
 */
public interface TypeCtUserRefType extends TypeBaseEnum {

    /**
     * An atomic simple type.
     */
    public final static SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeCtUserRefType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectuserreftypedbe6type");

    /**
     * Gets the underlying enum value of this object
     */
    public StringEnumAbstractBase enumValue();

    /**
     * Sets the value based on an enum value
     */
    public void set(StringEnumAbstractBase e);

    /**
     * Taken from the table rather than constructed, so TEXT is the same object that
     * forString("text") and forInt(1) return and can be compared with ==; a string missing from
     * the table would leave the constant null.
     */
    public final static Enum TEXT = Enum.forString("text");
    public final static Enum VOCAB = Enum.forString("vocab");
    
    /**
     * Compile-time constant copies of the Enum codes, so they work as switch case labels:
     * TEXT.intValue() is 1 and VOCAB.intValue() is 2.
     */
    public final static int INT_TEXT = Enum.INT_TEXT;
    public final static int INT_VOCAB = Enum.INT_VOCAB;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUserRefType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_TEXT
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
         * Private, so the two instances created in the table are the only ones that exist; callers
         * reach them through the constants, forString or forInt.
         */
        private Enum(String s, int i)
            { super(s, i); }

        /**
         * Codes start at 1, so forInt of any other int, such as 0 or 3, finds no entry and returns
         * null.
         */
        static final int INT_TEXT = 1;
        static final int INT_VOCAB = 2;

        /**
         * Both lookups read this table, so a new allowed value needs an entry here with an unused
         * code, plus matching constants in the interface, or forString and forInt will not find
         * it.
         */
        public static final StringEnumAbstractBase.Table table =
            new StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("text", INT_TEXT),
                new Enum("vocab", INT_VOCAB),
            }
        );
        private static final long serialVersionUID = 1L;
        /**
         * Java deserialization would otherwise yield a fresh copy; swapping it for the table entry
         * with the same code keeps == valid, e.g. a deserialized "vocab" with code 2 resolves back
         * to VOCAB.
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
         * Converts an existing Java object into a value of this type through the schema type
         * handle, without parsing any XML, then casts the result to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUserRefType newValue(Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUserRefType) type.newValue( obj ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUserRefType newInstance() {
          // Goes through the thread's context type loader rather than the class loader that
          // resolved the handle; null options leave XmlBeans defaults in force.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUserRefType) XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUserRefType newInstance(XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUserRefType) XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUserRefType parse(java.lang.String xmlAsString) throws XmlException {
          // Every parse overload has this shape: pass the source, the type handle and the options
          // (null in the one-argument forms) to the context type loader, then cast; XmlException
          // reports content that cannot be parsed as this type.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUserRefType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUserRefType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUserRefType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUserRefType parse(java.io.File file) throws XmlException, IOException {
          // File, URL, stream and reader sources can also fail while being read, which surfaces as
          // IOException alongside XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUserRefType) XmlBeans.getContextTypeLoader().parse( file, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUserRefType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUserRefType) XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUserRefType parse(java.net.URL u) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUserRefType) XmlBeans.getContextTypeLoader().parse( u, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUserRefType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUserRefType) XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUserRefType parse(java.io.InputStream is) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUserRefType) XmlBeans.getContextTypeLoader().parse( is, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUserRefType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUserRefType) XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUserRefType parse(java.io.Reader r) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUserRefType) XmlBeans.getContextTypeLoader().parse( r, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUserRefType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUserRefType) XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUserRefType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // StAX reader and DOM node forms work on a source that is already open, so only
          // XmlException is declared.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUserRefType) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUserRefType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUserRefType) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUserRefType parse(org.w3c.dom.Node node) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUserRefType) XmlBeans.getContextTypeLoader().parse( node, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUserRefType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUserRefType) XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUserRefType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Reads events from the XmlBeans XMLInputStream API, whose read failures arrive as
          // XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUserRefType) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUserRefType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUserRefType) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Builds no instance; returns a wrapping stream that checks events against this type as
          // the caller reads them.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        /**
         * Factory only groups static methods, so it is never instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }

}
