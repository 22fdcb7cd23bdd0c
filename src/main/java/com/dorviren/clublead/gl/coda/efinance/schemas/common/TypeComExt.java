/*
 * Defines an XML simple value restricted to two string tokens, each paired with an int code. The
 * static type handle is resolved from the XmlBeans type system reached through this interface's
 * class loader. Every Factory method passes that handle to the library, so values it creates or
 * parses are bound to this schema type. Enum keeps the shared token instances in one lookup table,
 * and the interface constants fetch theirs from that table, so callers can compare values by
 * identity or switch on the int codes.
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

public interface TypeComExt extends TypeBaseEnum
{
    /**
     * Resolved once, when the interface is first initialized; the Factory methods and the
     * library's checks for this value all go through this single handle.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeComExt.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typecomext2dbbtype");
    
    /**
     * Returns the current content as its shared enum instance; its intValue() equals one of the
     * INT_ codes below.
     */
    StringEnumAbstractBase enumValue();
    /**
     * Stores the given enum instance as the value of this simple type.
     */
    void set(StringEnumAbstractBase e);
    
    /**
     * These are fetched by token rather than built here, so they are the very objects held in
     * Enum.table. Reading them first initializes Enum, which fills the table before forString
     * runs.
     */
    static final Enum COM_EXT_TYPE_CLASS = Enum.forString("com_ext_type_class");
    static final Enum COM_EXT_TYPE_JAVASCRIPT = Enum.forString("com_ext_type_javascript");
    
    /**
     * Both sides are compile-time constants, so these work as case labels when switching on
     * enumValue().intValue(); for example, case 2 matches the javascript token.
     */
    static final int INT_COM_EXT_TYPE_CLASS = Enum.INT_COM_EXT_TYPE_CLASS;
    static final int INT_COM_EXT_TYPE_JAVASCRIPT = Enum.INT_COM_EXT_TYPE_JAVASCRIPT;
    
    /**
     * Offers static entry points only; the private constructor at the end keeps it from being
     * instantiated.
     */
    public static final class Factory {
        /**
         * Converts an arbitrary Java object into a value of this type through the type handle
         * itself, not through the context loader.
         */
        public static TypeComExt newValue(Object obj) {
            return (TypeComExt) type.newValue(obj);
        }
        
        /**
         * Builds an empty value with the thread's context type loader; null options means library
         * defaults.
         */
        public static TypeComExt newInstance() {
            return (TypeComExt) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }
        
        public static TypeComExt newInstance(final XmlOptions options) {
            return (TypeComExt) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }
        
        /**
         * Each parse overload reads one source and binds the result to this type. The one-argument
         * forms are the same calls with null options. Failures surface as XmlException, plus
         * IOException for file, URL, stream and reader sources.
         */
        public static TypeComExt parse(final String xmlAsString, final XmlOptions options) throws XmlException {
            return (TypeComExt) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }
        
        public static TypeComExt parse(final String xmlAsString) throws XmlException {
            return (TypeComExt) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }
        
        public static TypeComExt parse(final File file, final XmlOptions options) throws XmlException, IOException {
            return (TypeComExt) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }
        
        public static TypeComExt parse(final File file) throws XmlException, IOException {
            return (TypeComExt) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }
        
        public static TypeComExt parse(final URL u, final XmlOptions options) throws XmlException, IOException {
            return (TypeComExt) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }
        
        public static TypeComExt parse(final URL u) throws XmlException, IOException {
            return (TypeComExt) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }
        
        public static TypeComExt parse(final InputStream is, final XmlOptions options) throws XmlException, IOException {
            return (TypeComExt) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }
        
        public static TypeComExt parse(final InputStream is) throws XmlException, IOException {
            return (TypeComExt) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }
        
        public static TypeComExt parse(final Reader r, final XmlOptions options) throws XmlException, IOException {
            return (TypeComExt) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }
        
        public static TypeComExt parse(final Reader r) throws XmlException, IOException {
            return (TypeComExt) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }
        
        public static TypeComExt parse(final XMLStreamReader sr, final XmlOptions options) throws XmlException {
            return (TypeComExt) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }
        
        public static TypeComExt parse(final XMLStreamReader sr) throws XmlException {
            return (TypeComExt) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }
        
        public static TypeComExt parse(final Node node, final XmlOptions options) throws XmlException {
            return (TypeComExt) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }
        
        public static TypeComExt parse(final Node node) throws XmlException {
            return (TypeComExt) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }
        
        /**
         * The XMLInputStream overloads can also throw XMLStreamException from the underlying
         * stream.
         */
        public static TypeComExt parse(final XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeComExt) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }
        
        public static TypeComExt parse(final XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeComExt) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }
        
        /**
         * Wraps a stream so that its events are checked against this type as they are read.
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
     * Its constructor is private, so the only instances are the two created for table.
     */
    static final class Enum extends StringEnumAbstractBase
    {
        /**
         * Finds the shared instance for a token by exact string match in table.
         */
        public static Enum forString(final String s) {
            return (Enum) TypeComExt.Enum.table.forString(s);
        }
        
        /**
         * Maps an int code back to its shared instance; for example, 1 gives the class token.
         */
        public static Enum forInt(final int i) {
            return (Enum) TypeComExt.Enum.table.forInt(i);
        }
        
        private Enum(final String s, final int i) {
            super(s, i);
        }
        
        static final int INT_COM_EXT_TYPE_CLASS = 1;
        static final int INT_COM_EXT_TYPE_JAVASCRIPT = 2;
        /**
         * Pairs each token with its code, counting from 1 in declaration order. A new token needs
         * an entry here, an INT_ code above and matching interface constants.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[] { new Enum("com_ext_type_class", 1), new Enum("com_ext_type_javascript", 2) });
        private static final long serialVersionUID = 1L;
        
        /**
         * After deserialization, swaps the freshly read copy for the table instance with the same
         * code, so == checks against the constants still hold. A copy whose intValue is 2 resolves
         * to the javascript instance.
         */
        private Object readResolve() {
            return TypeComExt.Enum.forInt(this.intValue());
        }
    }
}
