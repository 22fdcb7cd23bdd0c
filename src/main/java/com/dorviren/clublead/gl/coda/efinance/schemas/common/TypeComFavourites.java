/*
 * Represents an XML simple value with exactly two allowed tokens, static and dynamic, coded 1 and
 * 2. A schema type handle resolved at interface initialization backs every Factory method, which
 * creates values, parses them from many sources, or wraps streams to validate them. Enum owns the
 * table that maps each token to one shared instance and code. The interface constants are taken
 * from that table, so values from parsing, forString, forInt or deserialization can be compared by
 * identity.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface TypeComFavourites extends TypeBaseEnum
{
    /**
     * Located by its handle in the type system found through this interface's class loader, then
     * shared by all Factory calls.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeComFavourites.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typecomfavouritesab40type");
    
    /**
     * Reads the value as one of the shared enum instances; callers can test it against the
     * constants below with ==.
     */
    StringEnumAbstractBase enumValue();
    /**
     * Writes the value from an enum instance such as COM_FAVOURITES_TYPE_DYNAMIC.
     */
    void set(StringEnumAbstractBase e);
    
    /**
     * Looking these up by token ties them to the table entries. Reading the first one forces
     * Enum's static setup, so the table exists before forString is called.
     */
    static final Enum COM_FAVOURITES_TYPE_STATIC = Enum.forString("com_favourites_type_static");
    static final Enum COM_FAVOURITES_TYPE_DYNAMIC = Enum.forString("com_favourites_type_dynamic");
    
    /**
     * These repeat Enum's literal codes as compile-time constants, so a switch on
     * enumValue().intValue() can use them: a dynamic value gives 2 and lands on
     * INT_COM_FAVOURITES_TYPE_DYNAMIC.
     */
    static final int INT_COM_FAVOURITES_TYPE_STATIC = Enum.INT_COM_FAVOURITES_TYPE_STATIC;
    static final int INT_COM_FAVOURITES_TYPE_DYNAMIC = Enum.INT_COM_FAVOURITES_TYPE_DYNAMIC;
    
    /**
     * It only groups static helpers; instantiation is blocked by the private constructor.
     */
    public static final class Factory {
        /**
         * Converts a Java object into a value of this type by calling the type handle directly.
         */
        public static TypeComFavourites newValue(Object obj) {
            return (TypeComFavourites) type.newValue(obj);
        }
        
        /**
         * Creates a new empty value with the context type loader and default options.
         */
        public static TypeComFavourites newInstance() {
            return (TypeComFavourites) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }
        
        public static TypeComFavourites newInstance(final XmlOptions options) {
            return (TypeComFavourites) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }
        
        /**
         * Every parse overload binds its input to this type. Forms without options forward null,
         * and failures are reported as XmlException.
         */
        public static TypeComFavourites parse(final String xmlAsString, final XmlOptions options) throws XmlException {
            return (TypeComFavourites) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }
        
        public static TypeComFavourites parse(final String xmlAsString) throws XmlException {
            return (TypeComFavourites) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }
        
        /**
         * Reading from files, URLs, byte streams or readers may additionally throw IOException.
         */
        public static TypeComFavourites parse(final File file, final XmlOptions options) throws XmlException, IOException {
            return (TypeComFavourites) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }
        
        public static TypeComFavourites parse(final File file) throws XmlException, IOException {
            return (TypeComFavourites) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }
        
        public static TypeComFavourites parse(final URL u, final XmlOptions options) throws XmlException, IOException {
            return (TypeComFavourites) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }
        
        public static TypeComFavourites parse(final URL u) throws XmlException, IOException {
            return (TypeComFavourites) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }
        
        public static TypeComFavourites parse(final InputStream is, final XmlOptions options) throws XmlException, IOException {
            return (TypeComFavourites) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }
        
        public static TypeComFavourites parse(final InputStream is) throws XmlException, IOException {
            return (TypeComFavourites) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }
        
        public static TypeComFavourites parse(final Reader r, final XmlOptions options) throws XmlException, IOException {
            return (TypeComFavourites) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }
        
        public static TypeComFavourites parse(final Reader r) throws XmlException, IOException {
            return (TypeComFavourites) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }
        
        /**
         * Consumes events from a caller-owned StAX reader.
         */
        public static TypeComFavourites parse(final XMLStreamReader sr, final XmlOptions options) throws XmlException {
            return (TypeComFavourites) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }
        
        public static TypeComFavourites parse(final XMLStreamReader sr) throws XmlException {
            return (TypeComFavourites) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }
        
        /**
         * Parses from an already built DOM node.
         */
        public static TypeComFavourites parse(final Node node, final XmlOptions options) throws XmlException {
            return (TypeComFavourites) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }
        
        public static TypeComFavourites parse(final Node node) throws XmlException {
            return (TypeComFavourites) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }
        
        /**
         * These overloads also propagate XMLStreamException from the stream being read.
         */
        public static TypeComFavourites parse(final XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeComFavourites) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }
        
        public static TypeComFavourites parse(final XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeComFavourites) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }
        
        /**
         * Produces a stream whose events are validated against this type during reading.
         */
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }
        
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }
        
        private Factory() {
        }
    }
    
    /**
     * With a private constructor, the two instances in table are the only ones that exist.
     */
    static final class Enum extends StringEnumAbstractBase
    {
        /**
         * Returns the shared instance whose token equals the given string exactly.
         */
        public static Enum forString(final String s) {
            return (Enum) TypeComFavourites.Enum.table.forString(s);
        }
        
        /**
         * Returns the shared instance for a code; for example, 1 gives the static token.
         */
        public static Enum forInt(final int i) {
            return (Enum) TypeComFavourites.Enum.table.forInt(i);
        }
        
        private Enum(final String s, final int i) {
            super(s, i);
        }
        
        /**
         * Codes start at 1 and follow declaration order in table, so static is 1 and dynamic is 2.
         */
        static final int INT_COM_FAVOURITES_TYPE_STATIC = 1;
        static final int INT_COM_FAVOURITES_TYPE_DYNAMIC = 2;
        /**
         * Each entry ties a token to its code. A new token needs an entry here plus a matching
         * INT_ code and interface constants.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[] { new Enum("com_favourites_type_static", 1), new Enum("com_favourites_type_dynamic", 2) });
        private static final long serialVersionUID = 1L;
        
        /**
         * Replaces a deserialized copy with the table instance that has the same int code. Without
         * this, a copy with intValue 1 would fail == against COM_FAVOURITES_TYPE_STATIC.
         */
        private Object readResolve() {
            return TypeComFavourites.Enum.forInt(this.intValue());
        }
    }
}
