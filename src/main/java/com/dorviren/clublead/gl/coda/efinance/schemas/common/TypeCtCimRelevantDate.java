/*
 * Connects a schema-defined string enumeration with three values, "date_due", "date_value" and
 * "date_document", to Java through XMLBeans. The schema type is resolved into `type` at interface
 * initialization. The nested Enum class builds exactly one object per value into a table, and the
 * interface constants DATE_DUE, DATE_VALUE and DATE_DOCUMENT are looked up from that table.
 * Factory creates instances of this interface from Java objects, from nothing, or by parsing XML
 * from strings, files, URLs, streams, readers, StAX readers, DOM nodes and XMLBeans input streams,
 * and it always supplies `type` to say which schema type to build.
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
 * Fields written here without modifiers are implicitly public, static and final, like any
 * interface field.
 */
public interface TypeCtCimRelevantDate extends TypeBaseEnum {
    /**
     * Resolved a single time while the interface initializes: the type system is located through
     * this interface's class loader and the handle selects this enumeration. Every Factory method
     * relies on it, so an exception here leaves them all unusable.
     */
    @SuppressWarnings("unused")
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            TypeCtCimRelevantDate.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typectcimrelevantdatef416type");

    /**
     * Each of these three constants is taken from Enum.table, so DATE_VALUE is the same object as
     * Enum.forString("date_value") and Enum.forInt(2).
     */
    Enum DATE_DUE = Enum.forString("date_due");
    Enum DATE_VALUE = Enum.forString("date_value");
    Enum DATE_DOCUMENT = Enum.forString("date_document");

    /**
     * The codes must match the Enum class's INT_ codes so that switch labels from either place
     * agree; DATE_DOCUMENT.intValue() is 3, for example.
     */
    int INT_DATE_DUE = 1;
    int INT_DATE_VALUE = 2;
    int INT_DATE_DOCUMENT = 3;

    /**
     * Hands back the held value as the general enum base type, to be compared by identity with the
     * three constants or switched on by intValue().
     */
    StringEnumAbstractBase enumValue();

    /**
     * Intended to receive one of the three Enum constants above, such as DATE_DUE.
     */
    void set(StringEnumAbstractBase value);
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimRelevantDate.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_DATE_DUE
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
         * Only reachable from inside this class, so the three entries in table are the whole set
         * of values.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }

        /**
         * Codes run from 1 to 3 in table order and are repeated by the interface-level INT_
         * constants.
         */
        static final int INT_DATE_DUE = 1;
        static final int INT_DATE_VALUE = 2;
        static final int INT_DATE_DOCUMENT = 3;

        /**
         * Resolves both strings and int codes to the shared objects: forString("date_document")
         * and forInt(3) return the third entry, and forInt(4) has no entry and yields null. A new
         * value needs an entry here along with matching INT_ codes and interface constants.
         */
        public static final StringEnumAbstractBase.Table table =
            new StringEnumAbstractBase.Table
        (
            new Enum[]
            {
            	new Enum("date_due", INT_DATE_DUE),
            	new Enum("date_value", INT_DATE_VALUE),
            	new Enum("date_document", INT_DATE_DOCUMENT),
            }
        );
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization yields a new object, which this swaps for the table entry with the same
         * int code so identity checks against the three constants keep working.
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
         * Converts through the schema type directly instead of a type loader, then casts the
         * result to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimRelevantDate newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimRelevantDate) type.newValue( obj ); }

        /**
         * Relies on the thread's context type loader, unlike `type`, which came from this
         * interface's class loader; null gives default options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimRelevantDate newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimRelevantDate) XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        /**
         * Same as above but with the caller's XmlOptions applied.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimRelevantDate newInstance(XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimRelevantDate) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /**
         * Parse overloads come in pairs, one with null options and one passing the caller's
         * XmlOptions. Unparseable XML raises XmlException, and the cast throws ClassCastException
         * if the result does not implement this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimRelevantDate parse(java.lang.String xmlAsString) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimRelevantDate) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimRelevantDate parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimRelevantDate) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /**
         * Problems reading the file appear as IOException, distinct from XmlException for bad XML.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimRelevantDate parse(java.io.File file) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimRelevantDate) XmlBeans.getContextTypeLoader().parse( file, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimRelevantDate parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimRelevantDate) XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        /**
         * Retrieves the URL's content first, so connection or access failures come back as
         * IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimRelevantDate parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimRelevantDate) XmlBeans.getContextTypeLoader().parse( u, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimRelevantDate parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimRelevantDate) XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        /**
         * Works from bytes and lets the XML parser determine the character encoding.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimRelevantDate parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimRelevantDate) XmlBeans.getContextTypeLoader().parse( is, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimRelevantDate parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimRelevantDate) XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        /**
         * Works from already decoded characters, so the XML's own encoding declaration does not
         * change how the text is read.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimRelevantDate parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimRelevantDate) XmlBeans.getContextTypeLoader().parse( r, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimRelevantDate parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimRelevantDate) XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        /**
         * Reads through StAX, and this signature declares only XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimRelevantDate parse(XMLStreamReader sr) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimRelevantDate) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimRelevantDate parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimRelevantDate) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        /**
         * Builds the instance from a DOM node already in memory rather than from text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimRelevantDate parse(Node node) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimRelevantDate) XmlBeans.getContextTypeLoader().parse( node, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimRelevantDate parse(Node node, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimRelevantDate) XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        /**
         * Accepts the XMLBeans input stream, whose XMLStreamException is declared next to
         * XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimRelevantDate parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimRelevantDate) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimRelevantDate parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimRelevantDate) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        /**
         * Wraps the stream so that each event is checked against `type` as it is read, without
         * building an instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        private Factory() { } // No instance of this class allowed
    }

}
