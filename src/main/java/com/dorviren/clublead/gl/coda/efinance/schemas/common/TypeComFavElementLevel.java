/*
 * Models an XML simple value limited to eight level tokens, level 1 through level 8, each carrying
 * the int code that matches its digit. A schema type handle is looked up once through this
 * interface's class loader and reused by every Factory call, so created, parsed or
 * stream-validated values carry this type. Enum builds the one table of shared token instances.
 * The interface's Enum constants are read from that table, and its int constants copy Enum's
 * codes, so the tokens, instances and codes always line up.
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

public interface TypeComFavElementLevel extends TypeBaseEnum
{
    /**
     * This is looked up by handle in the type system loaded with this interface's own class
     * loader. Factory and validation all depend on this one value.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeComFavElementLevel.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typecomfavelementlevelee3dtype");
    
    /**
     * Gives the current level as a shared enum instance; comparing it with the COM_FAV_ELM_LEVEL_
     * constants by identity is enough, since no other instances exist.
     */
    StringEnumAbstractBase enumValue();
    /**
     * Sets the level from an enum instance, typically one of the constants below.
     */
    void set(StringEnumAbstractBase e);
    
    /**
     * Each constant is a table lookup, not a new object, so it is identical to what forString or
     * forInt return for the same level. Touching the first one initializes Enum and its table.
     */
    static final Enum COM_FAV_ELM_LEVEL_1 = Enum.forString("com_fav_elm_level_1");
    static final Enum COM_FAV_ELM_LEVEL_2 = Enum.forString("com_fav_elm_level_2");
    static final Enum COM_FAV_ELM_LEVEL_3 = Enum.forString("com_fav_elm_level_3");
    static final Enum COM_FAV_ELM_LEVEL_4 = Enum.forString("com_fav_elm_level_4");
    static final Enum COM_FAV_ELM_LEVEL_5 = Enum.forString("com_fav_elm_level_5");
    static final Enum COM_FAV_ELM_LEVEL_6 = Enum.forString("com_fav_elm_level_6");
    static final Enum COM_FAV_ELM_LEVEL_7 = Enum.forString("com_fav_elm_level_7");
    /**
     * Level 8 is the last token; no token in this set has code 0 or anything above 8.
     */
    static final Enum COM_FAV_ELM_LEVEL_8 = Enum.forString("com_fav_elm_level_8");
    
    /**
     * These mirror Enum's codes and stay compile-time constants, so they are usable in switch
     * cases on enumValue().intValue(). For example, a level_3 value has intValue 3 and reaches
     * case INT_COM_FAV_ELM_LEVEL_3.
     */
    static final int INT_COM_FAV_ELM_LEVEL_1 = Enum.INT_COM_FAV_ELM_LEVEL_1;
    static final int INT_COM_FAV_ELM_LEVEL_2 = Enum.INT_COM_FAV_ELM_LEVEL_2;
    static final int INT_COM_FAV_ELM_LEVEL_3 = Enum.INT_COM_FAV_ELM_LEVEL_3;
    static final int INT_COM_FAV_ELM_LEVEL_4 = Enum.INT_COM_FAV_ELM_LEVEL_4;
    static final int INT_COM_FAV_ELM_LEVEL_5 = Enum.INT_COM_FAV_ELM_LEVEL_5;
    static final int INT_COM_FAV_ELM_LEVEL_6 = Enum.INT_COM_FAV_ELM_LEVEL_6;
    static final int INT_COM_FAV_ELM_LEVEL_7 = Enum.INT_COM_FAV_ELM_LEVEL_7;
    static final int INT_COM_FAV_ELM_LEVEL_8 = Enum.INT_COM_FAV_ELM_LEVEL_8;
    
    /**
     * This is a holder of static creation and parsing helpers only; the private constructor below
     * prevents instances.
     */
    public static final class Factory {
        /**
         * Turns a plain Java object into a value of this type by asking the type handle directly.
         */
        public static TypeComFavElementLevel newValue(Object obj) {
            return (TypeComFavElementLevel) type.newValue(obj);
        }
        
        /**
         * Creates an empty value through the context type loader; the options-free form just
         * passes null.
         */
        public static TypeComFavElementLevel newInstance() {
            return (TypeComFavElementLevel) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }
        
        /**
         * Uses the caller's XmlOptions when creating the value.
         */
        public static TypeComFavElementLevel newInstance(final XmlOptions options) {
            return (TypeComFavElementLevel) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }
        
        /**
         * The parse overloads differ only in the input source. Each binds the parsed content to
         * this type, and each single-argument form equals its two-argument form with null options.
         */
        public static TypeComFavElementLevel parse(final String xmlAsString, final XmlOptions options) throws XmlException {
            return (TypeComFavElementLevel) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }
        
        public static TypeComFavElementLevel parse(final String xmlAsString) throws XmlException {
            return (TypeComFavElementLevel) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }
        
        /**
         * File, URL, InputStream and Reader sources may also throw IOException while reading.
         */
        public static TypeComFavElementLevel parse(final File file, final XmlOptions options) throws XmlException, IOException {
            return (TypeComFavElementLevel) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }
        
        public static TypeComFavElementLevel parse(final File file) throws XmlException, IOException {
            return (TypeComFavElementLevel) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }
        
        public static TypeComFavElementLevel parse(final URL u, final XmlOptions options) throws XmlException, IOException {
            return (TypeComFavElementLevel) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }
        
        public static TypeComFavElementLevel parse(final URL u) throws XmlException, IOException {
            return (TypeComFavElementLevel) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }
        
        public static TypeComFavElementLevel parse(final InputStream is, final XmlOptions options) throws XmlException, IOException {
            return (TypeComFavElementLevel) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }
        
        public static TypeComFavElementLevel parse(final InputStream is) throws XmlException, IOException {
            return (TypeComFavElementLevel) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }
        
        public static TypeComFavElementLevel parse(final Reader r, final XmlOptions options) throws XmlException, IOException {
            return (TypeComFavElementLevel) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }
        
        public static TypeComFavElementLevel parse(final Reader r) throws XmlException, IOException {
            return (TypeComFavElementLevel) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }
        
        /**
         * Reads from a StAX reader supplied by the caller. It declares only XmlException, since no
         * separate I/O exception is part of the signature.
         */
        public static TypeComFavElementLevel parse(final XMLStreamReader sr, final XmlOptions options) throws XmlException {
            return (TypeComFavElementLevel) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }
        
        public static TypeComFavElementLevel parse(final XMLStreamReader sr) throws XmlException {
            return (TypeComFavElementLevel) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }
        
        /**
         * Parses an existing DOM node instead of raw text.
         */
        public static TypeComFavElementLevel parse(final Node node, final XmlOptions options) throws XmlException {
            return (TypeComFavElementLevel) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }
        
        public static TypeComFavElementLevel parse(final Node node) throws XmlException {
            return (TypeComFavElementLevel) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }
        
        /**
         * The XMLInputStream forms add XMLStreamException to the exceptions they declare.
         */
        public static TypeComFavElementLevel parse(final XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeComFavElementLevel) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }
        
        public static TypeComFavElementLevel parse(final XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeComFavElementLevel) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }
        
        /**
         * Returns a stream that checks its events against this type while they are being read,
         * rather than parsing into a value.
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
     * Because the constructor is private, the eight entries in table are the complete set of
     * instances.
     */
    static final class Enum extends StringEnumAbstractBase
    {
        /**
         * Resolves a token string to its shared instance by exact match, so case and spelling must
         * equal a table entry.
         */
        public static Enum forString(final String s) {
            return (Enum) TypeComFavElementLevel.Enum.table.forString(s);
        }
        
        /**
         * Resolves a code to its instance; for example, 5 yields the level_5 token.
         */
        public static Enum forInt(final int i) {
            return (Enum) TypeComFavElementLevel.Enum.table.forInt(i);
        }
        
        private Enum(final String s, final int i) {
            super(s, i);
        }
        
        /**
         * Each code equals the digit in its token name and the position of its entry in table,
         * counting from 1.
         */
        static final int INT_COM_FAV_ELM_LEVEL_1 = 1;
        static final int INT_COM_FAV_ELM_LEVEL_2 = 2;
        static final int INT_COM_FAV_ELM_LEVEL_3 = 3;
        static final int INT_COM_FAV_ELM_LEVEL_4 = 4;
        static final int INT_COM_FAV_ELM_LEVEL_5 = 5;
        static final int INT_COM_FAV_ELM_LEVEL_6 = 6;
        static final int INT_COM_FAV_ELM_LEVEL_7 = 7;
        static final int INT_COM_FAV_ELM_LEVEL_8 = 8;
        /**
         * Adding a level requires a new entry here, a matching INT_ code above, and new constants
         * on the interface. Otherwise forString and forInt cannot return it.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[] { new Enum("com_fav_elm_level_1", 1), new Enum("com_fav_elm_level_2", 2), new Enum("com_fav_elm_level_3", 3), new Enum("com_fav_elm_level_4", 4), new Enum("com_fav_elm_level_5", 5), new Enum("com_fav_elm_level_6", 6), new Enum("com_fav_elm_level_7", 7), new Enum("com_fav_elm_level_8", 8) });
        private static final long serialVersionUID = 1L;
        
        /**
         * Serialization would otherwise yield a second object for the same level. This maps the
         * copy back through its int code, so a copy with intValue 7 becomes the shared level_7
         * instance and == comparisons keep working.
         */
        private Object readResolve() {
            return TypeComFavElementLevel.Enum.forInt(this.intValue());
        }
    }
}
