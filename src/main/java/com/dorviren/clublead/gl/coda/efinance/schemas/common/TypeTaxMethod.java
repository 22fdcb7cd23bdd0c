/*
 * Maps the schema's two-value tax method code, gross or net, to Java for XmlBeans. The schema type
 * is resolved once into type, and Factory passes it to the context type loader on every create or
 * parse call, so results come back typed and can be cast to this interface. Both Enum instances
 * are built into one table when the class is initialized. GROSS and NET are looked up from that
 * table, which keeps one object per value and lets callers compare with ==.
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

/**
 * TypeTaxMethod type codes
 */
public interface TypeTaxMethod extends TypeBaseEnum
{
    /**
     * Looks the type up by handle in the named type system through this interface's class loader;
     * the same type system name is used by the sibling task status and tax rate types.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeTaxMethod.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typetaxmethodff61type");

    /**
     * Returns the current value as an enum instance, for comparing with GROSS or NET or for
     * switching on intValue().
     */
    StringEnumAbstractBase enumValue();
    void set(StringEnumAbstractBase e);

    /**
     * forString("gross") returns the table entry built with INT_GROSS, so GROSS.intValue() is 1
     * and NET.intValue() is 2.
     */
    Enum GROSS = Enum.forString("gross");
    Enum NET = Enum.forString("net");
    /**
     * Plain int copies of the codes; they are constant expressions, so they can be used as switch
     * labels.
     */
    int INT_GROSS = Enum.INT_GROSS;
    int INT_NET = Enum.INT_NET;

    final class Enum extends StringEnumAbstractBase {
        private static final long serialVersionUID = 1L;
        /**
         * Replaces a deserialized copy with the table instance that has the same code, so GROSS
         * and NET stay the only objects of this class even after serialization.
         */
        private Object readResolve() {
            return forInt(intValue());
        }

        /**
         * Looks a value up in the table by its lowercase schema spelling; the cast is valid
         * because only Enum objects are stored there.
         */
        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        /**
         * Looks a value up by its code; for example, forInt(2) yields NET.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        /**
         * Called only while building table, which fixes the set of values at two.
         */
        private Enum(String string, int intValue) {
            super(string, intValue);
        }

        static final int INT_GROSS = 1;
        static final int INT_NET = 2;

        /**
         * Created when Enum is initialized, which the interface constants trigger through
         * forString, so the table is complete before their lookups run.
         */
        public static final StringEnumAbstractBase.Table table =
                new StringEnumAbstractBase.Table(new Enum[] {
                    new Enum("gross", INT_GROSS),
                    new Enum("net", INT_NET),
                });
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory
    {
        /**
         * Builds an instance from a Java value directly through the schema type.
         */
        public static TypeTaxMethod newValue(Object obj) {
          return (TypeTaxMethod) type.newValue( obj ); }

        public static TypeTaxMethod newInstance() {
          // Creates an empty instance from the context type loader; this shorter overload passes
          // null options, as every overload without options here does.
          return (TypeTaxMethod) XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        public static TypeTaxMethod newInstance(XmlOptions options) {
          return (TypeTaxMethod) XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static TypeTaxMethod parse(java.lang.String xmlAsString) throws XmlException {
          // The parse overloads differ only in the kind of source; each passes the source and this
          // type to the context type loader and casts the result.
          return (TypeTaxMethod) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

        public static TypeTaxMethod parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (TypeTaxMethod) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static TypeTaxMethod parse(File file) throws XmlException, IOException {
          // The File, URL, InputStream and Reader variants also declare IOException for failures
          // while reading the source.
          return (TypeTaxMethod) XmlBeans.getContextTypeLoader().parse( file, type, null ); }

        public static TypeTaxMethod parse(File file, XmlOptions options) throws XmlException, IOException {
          return (TypeTaxMethod) XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        public static TypeTaxMethod parse(URL u) throws XmlException, IOException {
          return (TypeTaxMethod) XmlBeans.getContextTypeLoader().parse( u, type, null ); }

        public static TypeTaxMethod parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (TypeTaxMethod) XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        public static TypeTaxMethod parse(InputStream is) throws XmlException, IOException {
          return (TypeTaxMethod) XmlBeans.getContextTypeLoader().parse( is, type, null ); }

        public static TypeTaxMethod parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (TypeTaxMethod) XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        public static TypeTaxMethod parse(Reader r) throws XmlException, IOException {
          return (TypeTaxMethod) XmlBeans.getContextTypeLoader().parse( r, type, null ); }

        public static TypeTaxMethod parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (TypeTaxMethod) XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        public static TypeTaxMethod parse(XMLStreamReader sr) throws XmlException {
          return (TypeTaxMethod) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

        public static TypeTaxMethod parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (TypeTaxMethod) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        public static TypeTaxMethod parse(Node node) throws XmlException {
          return (TypeTaxMethod) XmlBeans.getContextTypeLoader().parse( node, type, null ); }

        public static TypeTaxMethod parse(Node node, XmlOptions options) throws XmlException {
          return (TypeTaxMethod) XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        public static TypeTaxMethod parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (TypeTaxMethod) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }

        public static TypeTaxMethod parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (TypeTaxMethod) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        /**
         * Returns a stream that validates its events against this type as they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        private Factory() { } // No instance
    }

}
