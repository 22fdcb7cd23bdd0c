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

public interface TypeCtVocabEnum extends TypeBaseEnum
{
    /**
     * Resolved once when the interface is initialised, through this interface's own class loader
     * rather than the thread's. Every Factory method passes this handle, so all values are read
     * and built as this schema type.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(
                TypeCtVocabEnum.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23"
        ).resolveHandle("typectvocabenumd9d0type");

    static final class Enum extends StringEnumAbstractBase
    {
        private static final long serialVersionUID = 1L;

        private Object readResolve() { return forInt(intValue()); }
    }

    public static final class Factory
    {
        /**
         * Converts obj through the schema type's own value rules, then casts the result to this
         * interface.
         */
        public static TypeCtVocabEnum newValue(final Object obj) { return (TypeCtVocabEnum)type.newValue(obj); }

        /**
         * Uses the context type loader, which follows the thread's context class loader. Passing
         * null options means library defaults.
         */
        public static TypeCtVocabEnum newInstance() { return (TypeCtVocabEnum)XmlBeans.getContextTypeLoader().newInstance(type, null); }

        public static TypeCtVocabEnum newInstance(final XmlOptions options)
                { return (TypeCtVocabEnum)XmlBeans.getContextTypeLoader().newInstance(type, options); }

        /**
         * Each parse overload reads a whole document as this type and casts the result. Malformed
         * input raises XmlException; the stream, file, URL and reader forms can also raise
         * IOException. The null-option overloads behave as the matching overload with default
         * options.
         */
        public static TypeCtVocabEnum parse(final String xmlAsString) throws XmlException
                { return (TypeCtVocabEnum)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null); }

        public static TypeCtVocabEnum parse(final String xmlAsString, final XmlOptions options) throws XmlException
                { return (TypeCtVocabEnum)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options); }

        public static TypeCtVocabEnum parse(final File file) throws XmlException, IOException
                { return (TypeCtVocabEnum)XmlBeans.getContextTypeLoader().parse(file, type, null); }

        public static TypeCtVocabEnum parse(final File file, final XmlOptions options) throws XmlException, IOException
                { return (TypeCtVocabEnum)XmlBeans.getContextTypeLoader().parse(file, type, options); }

        public static TypeCtVocabEnum parse(final URL u) throws XmlException, IOException
                { return (TypeCtVocabEnum)XmlBeans.getContextTypeLoader().parse(u, type, null); }

        public static TypeCtVocabEnum parse(final URL u, final XmlOptions options) throws XmlException, IOException
                { return (TypeCtVocabEnum)XmlBeans.getContextTypeLoader().parse(u, type, options); }

        public static TypeCtVocabEnum parse(final InputStream is) throws XmlException, IOException
                { return (TypeCtVocabEnum)XmlBeans.getContextTypeLoader().parse(is, type, null); }

        public static TypeCtVocabEnum parse(final InputStream is, final XmlOptions options) throws XmlException, IOException
                { return (TypeCtVocabEnum)XmlBeans.getContextTypeLoader().parse(is, type, options); }

        public static TypeCtVocabEnum parse(final Reader r) throws XmlException, IOException
                { return (TypeCtVocabEnum)XmlBeans.getContextTypeLoader().parse(r, type, null); }

        public static TypeCtVocabEnum parse(final Reader r, final XmlOptions options) throws XmlException, IOException
                { return (TypeCtVocabEnum)XmlBeans.getContextTypeLoader().parse(r, type, options); }

        public static TypeCtVocabEnum parse(final XMLStreamReader sr) throws XmlException
                { return (TypeCtVocabEnum)XmlBeans.getContextTypeLoader().parse(sr, type, null); }

        public static TypeCtVocabEnum parse(final XMLStreamReader sr, final XmlOptions options) throws XmlException
                { return (TypeCtVocabEnum)XmlBeans.getContextTypeLoader().parse(sr, type, options); }

        public static TypeCtVocabEnum parse(final Node node) throws XmlException
                { return (TypeCtVocabEnum)XmlBeans.getContextTypeLoader().parse(node, type, null); }

        public static TypeCtVocabEnum parse(final Node node, final XmlOptions options) throws XmlException
                { return (TypeCtVocabEnum)XmlBeans.getContextTypeLoader().parse(node, type, options); }

        public static TypeCtVocabEnum parse(final XMLInputStream xis) throws XmlException, XMLStreamException
                { return (TypeCtVocabEnum)XmlBeans.getContextTypeLoader().parse(xis, type, null); }

        public static TypeCtVocabEnum parse(final XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException
                { return (TypeCtVocabEnum)XmlBeans.getContextTypeLoader().parse(xis, type, options); }

        /**
         * Wraps xis so that events are checked against this type while they are read, instead of
         * after a full parse.
         */
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis) throws XmlException, XMLStreamException
                { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null); }

        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException
                { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options); }

        /**
         * The constructor is private so Factory stays a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
