/*
 * Models an XML simple value limited to three string codes (linetype_summary, linetype_analysis,
 * linetype_tax) and lets callers create or parse it through XMLBeans. The nested Enum keeps one
 * instance per code in a table that can be searched by string or by int, and the interface
 * constants are taken from that table rather than built separately. Factory turns strings, files,
 * URLs, streams, readers and DOM nodes into instances, and each call passes the schema type held
 * in type so the result has this type.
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

public interface TypeCtRecLineType extends TypeBaseEnum
{
    /**
     * Resolved once, when the interface is initialized, by loading the named type system through
     * this interface's class loader and looking up the handle; every Factory method hands this
     * object to the loader so it knows what to build.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeCtRecLineType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectreclinetype8bc2type");

    public StringEnumAbstractBase enumValue();
    public void set(StringEnumAbstractBase e);

    /**
     * Looked up in Enum's table rather than constructed here, so each constant is the very object
     * that forString and forInt return; forString("linetype_tax") gives back LINETYPE_TAX itself,
     * and == comparisons work.
     */
    public static final Enum LINETYPE_SUMMARY = Enum.forString("linetype_summary");
    public static final Enum LINETYPE_ANALYSIS = Enum.forString("linetype_analysis");
    public static final Enum LINETYPE_TAX = Enum.forString("linetype_tax");

    /**
     * Public copies of Enum's package-private codes, so code outside this package can switch on
     * intValue(); LINETYPE_ANALYSIS.intValue() is 2, equal to INT_LINETYPE_ANALYSIS.
     */
    public static final int INT_LINETYPE_SUMMARY = Enum.INT_LINETYPE_SUMMARY;
    public static final int INT_LINETYPE_ANALYSIS = Enum.INT_LINETYPE_ANALYSIS;
    public static final int INT_LINETYPE_TAX = Enum.INT_LINETYPE_TAX;

    /**
     * A closed set of values: the constructor is private, so the three table entries are the only
     * instances that can exist.
     */
    public static final class Enum extends StringEnumAbstractBase
    {
        /**
         * The codes must stay distinct because the table looks instances up by them, and the
         * public INT_ constants above copy these values.
         */
        static final int INT_LINETYPE_SUMMARY = 1;
        static final int INT_LINETYPE_ANALYSIS = 2;
        static final int INT_LINETYPE_TAX = 3;

        /**
         * Both lookups only read the table below and never create an instance, so an unknown
         * string or code cannot add a fourth value.
         */
        public static Enum forString(String s) { return (Enum) table.forString(s); }
        public static Enum forInt(int i) { return (Enum) table.forInt(i); }

        private Enum(String s, int i) { super(s, i); }

        /**
         * Filled during Enum's static initialization, which the interface constants trigger
         * through their first forString call; the int codes are compile-time constants, so they
         * already hold their values when this array is built.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]
        {
            new Enum("linetype_summary", INT_LINETYPE_SUMMARY),
            new Enum("linetype_analysis", INT_LINETYPE_ANALYSIS),
            new Enum("linetype_tax", INT_LINETYPE_TAX),
        });
        private static final long serialVersionUID = 1L;

        /**
         * Java deserialization would otherwise make a fresh copy; swapping it for
         * forInt(intValue()) means a deserialized value with code 3 becomes the LINETYPE_TAX
         * instance, and identity checks keep working.
         */
        private Object readResolve() { return forInt(intValue()); } 
    }

    /**
     * Only static creation and parsing methods; each goes through XmlBeans' context type loader,
     * which is based on the current thread's context class loader.
     */
    public static final class Factory
    {
        /**
         * Converts a plain Java object through the schema type's own conversion, without parsing
         * any XML.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineType newValue(Object obj) { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineType) type.newValue(obj); }

        /**
         * The one-argument and no-argument forms throughout pass null options, which means library
         * defaults; the overloads that take options forward them unchanged.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineType newInstance() { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineType) XmlBeans.getContextTypeLoader().newInstance(type, null); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineType newInstance(XmlOptions options) { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineType) XmlBeans.getContextTypeLoader().newInstance(type, options); }
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineType parse(String xmlAsString) throws XmlException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null); }
        /**
         * Malformed XML in the string surfaces as XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineType parse(String xmlAsString, XmlOptions options) throws XmlException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options); }
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineType parse(File file) throws XmlException, IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineType) XmlBeans.getContextTypeLoader().parse(file, type, null); }
        /**
         * Sources that are read from outside memory (file, URL, stream, reader) can also fail
         * while reading, hence the added IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineType parse(File file, XmlOptions options) throws XmlException, IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineType) XmlBeans.getContextTypeLoader().parse(file, type, options); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineType parse(URL u) throws XmlException, IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineType) XmlBeans.getContextTypeLoader().parse(u, type, null); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineType parse(URL u, XmlOptions options) throws XmlException, IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineType) XmlBeans.getContextTypeLoader().parse(u, type, options); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineType parse(InputStream is) throws XmlException, IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineType) XmlBeans.getContextTypeLoader().parse(is, type, null); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineType parse(InputStream is, XmlOptions options) throws XmlException, IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineType) XmlBeans.getContextTypeLoader().parse(is, type, options); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineType parse(Reader r) throws XmlException, IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineType) XmlBeans.getContextTypeLoader().parse(r, type, null); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineType parse(Reader r, XmlOptions options) throws XmlException, IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineType) XmlBeans.getContextTypeLoader().parse(r, type, options); }
        /**
         * StAX and DOM sources are already open or built, so these overloads declare only
         * XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineType parse(XMLStreamReader sr) throws XmlException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineType) XmlBeans.getContextTypeLoader().parse(sr, type, null); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineType parse(XMLStreamReader sr, XmlOptions options) throws XmlException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineType) XmlBeans.getContextTypeLoader().parse(sr, type, options); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineType parse(Node node) throws XmlException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineType) XmlBeans.getContextTypeLoader().parse(node, type, null); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineType parse(Node node, XmlOptions options) throws XmlException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineType) XmlBeans.getContextTypeLoader().parse(node, type, options); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineType parse(XMLInputStream xis) throws XmlException, XMLStreamException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineType) XmlBeans.getContextTypeLoader().parse(xis, type, null); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRecLineType) XmlBeans.getContextTypeLoader().parse(xis, type, options); }

        /**
         * Wraps a pull stream so the events read through it are validated against this type as the
         * caller consumes them.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null); }
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options); }

        private Factory() { } // No instance of this class allowed
    }
}
