/*
 * Maps a schema-defined string enumeration with the two values "daily" and "yearly" onto Java
 * through XMLBeans. The compiled schema type is looked up once into `type`. The nested Enum class
 * holds one shared object per allowed value in a lookup table, and the interface-level constants
 * are fetched from that table. Factory builds instances of this interface from Java objects, from
 * nothing, or from XML in strings, files, URLs, streams, readers, DOM nodes or XMLBeans input
 * streams, passing `type` each time so the loader knows which schema type to produce.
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
 * The interface-level Enum constants and int codes repeat those of the nested Enum class, so
 * callers may use either set.
 */
public interface TypeCtCimInterestFrequency extends TypeBaseEnum {
	
    /**
     * Resolved once, when the interface is initialized: the type system is found through this
     * interface's own class loader, and the handle picks this enumeration out of it. An exception
     * here fails the interface's initialization, and every Factory call with it.
     */
    @SuppressWarnings("unused")
	public static final SchemaType type =
        (SchemaType)
            XmlBeans.typeSystemForClassLoader(
                TypeCtCimInterestFrequency.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
                .resolveHandle("typectciminterestfrequencyfa37type");        

    /**
     * Looked up by string rather than constructed, so this is the very object stored in Enum.table
     * and is == to any result of Enum.forString("daily") or Enum.forInt(1).
     */
    public static final Enum DAILY = Enum.forString("daily");
    public static final Enum YEARLY = Enum.forString("yearly");

    /**
     * These must stay equal to Enum.INT_DAILY and Enum.INT_YEARLY, because a switch on intValue()
     * may use either set; for example YEARLY.intValue() is 2 and matches case INT_YEARLY.
     */
    public static final int INT_DAILY = 1;
    public static final int INT_YEARLY = 2;

    /**
     * Returns the current value as the general enum base type; callers compare it with DAILY or
     * YEARLY by identity or switch on its intValue().
     */
    StringEnumAbstractBase enumValue();

    /**
     * Callers pass one of this interface's Enum constants, such as DAILY.
     */
    void set(StringEnumAbstractBase value);

    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimInterestFrequency.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_DAILY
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
         * Private, so the only instances are the two built into table below, which lets forString,
         * forInt and the interface constants all hand out shared objects.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }

        /**
         * Codes are numbered from 1 in table order, and the interface-level INT_ constants repeat
         * these values.
         */
        static final int INT_DAILY = 1;
        static final int INT_YEARLY = 2;

        /**
         * Maps each string and each int code to its single Enum object: forString("yearly") and
         * forInt(2) both return the second entry, while forInt(3) finds no entry and gives null. A
         * new value needs an entry here together with matching INT_ codes and interface constants.
         */
        public static final StringEnumAbstractBase.Table table =
            new StringEnumAbstractBase.Table
        (
            new Enum[]
            {
            	new Enum("daily", INT_DAILY),
            	new Enum("yearly", INT_YEARLY),
            }
        );
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization would otherwise produce a fresh object; swapping in the table entry with
         * the same int code keeps identity checks against DAILY and YEARLY working.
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
         * Converts a Java object through the schema type itself rather than through a type loader,
         * then casts the result to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimInterestFrequency newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimInterestFrequency) type.newValue( obj ); }

        /**
         * Uses the thread's context type loader, unlike `type`, which was resolved through this
         * interface's own class loader; null selects default options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimInterestFrequency newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimInterestFrequency) XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimInterestFrequency newInstance(XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimInterestFrequency) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /**
         * Each parse overload comes in a pair: the one-argument form passes null for options and
         * the two-argument form forwards the caller's XmlOptions. Malformed XML raises
         * XmlException, and a result that does not implement this interface fails the cast with
         * ClassCastException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimInterestFrequency parse(java.lang.String xmlAsString) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimInterestFrequency) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimInterestFrequency parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimInterestFrequency) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /**
         * Reads the whole file; a failure to read it surfaces as IOException, kept separate from
         * XmlException for bad content.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimInterestFrequency parse(java.io.File file) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimInterestFrequency) XmlBeans.getContextTypeLoader().parse( file, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimInterestFrequency parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimInterestFrequency) XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        /**
         * Fetches and parses the resource at the URL, so network or access failures appear as
         * IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimInterestFrequency parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimInterestFrequency) XmlBeans.getContextTypeLoader().parse( u, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimInterestFrequency parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimInterestFrequency) XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        /**
         * Parses from a byte stream, leaving character decoding to the XML parser.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimInterestFrequency parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimInterestFrequency) XmlBeans.getContextTypeLoader().parse( is, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimInterestFrequency parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimInterestFrequency) XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        /**
         * Parses from already decoded characters, so any encoding declared inside the XML does not
         * change how the text is read.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimInterestFrequency parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimInterestFrequency) XmlBeans.getContextTypeLoader().parse( r, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimInterestFrequency parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimInterestFrequency) XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        /**
         * Works on a StAX reader and declares only XmlException, since no IOException is part of
         * this signature.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimInterestFrequency parse(XMLStreamReader sr) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimInterestFrequency) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimInterestFrequency parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimInterestFrequency) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        /**
         * Parses from an existing DOM node instead of raw text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimInterestFrequency parse(Node node) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimInterestFrequency) XmlBeans.getContextTypeLoader().parse( node, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimInterestFrequency parse(Node node, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimInterestFrequency) XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        /**
         * Uses the XMLBeans stream type, whose XMLStreamException is declared separately from
         * XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimInterestFrequency parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimInterestFrequency) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimInterestFrequency parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCimInterestFrequency) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        /**
         * Wraps the given stream so that its events are checked against `type` as they are read,
         * instead of building an instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        private Factory() { } // No instance of this class allowed
    }

}
