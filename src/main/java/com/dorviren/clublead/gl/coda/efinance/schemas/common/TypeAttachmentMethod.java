/*
 * Defines an XML simple type whose value is one of two fixed strings, file or href, naming how an
 * attachment is supplied, using XMLBeans. The type field resolves the schema type once from the
 * named type system. The nested Enum keeps a table of the two shared instances with int codes 1
 * and 2, and the interface constants expose both. Factory creates or parses values by passing the
 * schema type to the context type loader, and values are read and written as Enum instances
 * through enumValue and set.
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

public interface TypeAttachmentMethod extends TypeBaseEnum
{
    /**
     * Resolved by handle through this interface's own class loader when the interface is
     * initialized; Factory passes it on every call.
     */
    SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(TypeAttachmentMethod.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeattachmentmethod8afftype");
    
    /**
     * Initializing these constants calls Enum.forString, which first initializes Enum and so
     * builds its table. These strings must match the table entries exactly.
     */
    Enum COM_ATTACHMENT_FILE = Enum.forString("com_attachment_file");
    Enum COM_ATTACHMENT_HREF = Enum.forString("com_attachment_href");
    
    /**
     * These mirror the Enum codes for switch statements; for example, a file attachment reports 1
     * from intValue.
     */
    int INT_COM_ATTACHMENT_FILE = Enum.INT_COM_ATTACHMENT_FILE;
    int INT_COM_ATTACHMENT_HREF = Enum.INT_COM_ATTACHMENT_HREF;
    
    /**
     * These work with the shared Enum instances instead of raw strings; set expects one of the two
     * constants.
     */
    StringEnumAbstractBase enumValue();
    void set(StringEnumAbstractBase e);
    
    /**
     * The constructor is private, so only the two table entries ever exist, and readResolve keeps
     * it that way across serialization.
     */
    final class Enum extends StringEnumAbstractBase
    {
        /**
         * Looks up by exact string; for example, com_attachment_href returns the instance with
         * code 2.
         */
        public static Enum forString(String s)
        {
            return (Enum)table.forString(s);
        }
        
        /**
         * Looks up by code; the valid codes are 1 and 2.
         */
        public static Enum forInt(int i)
        {
            return (Enum)table.forInt(i);
        }
        
        private Enum(String s, int i)
        {
            super(s, i);
        }

        /**
         * Codes must stay distinct, because readResolve and forInt find an instance by its code.
         */
        static final int INT_COM_ATTACHMENT_FILE = 1;
        static final int INT_COM_ATTACHMENT_HREF = 2;
        
        /**
         * Adding a value means adding an entry here, a code above and a matching interface
         * constant with the same string.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(
                new Enum[]
                {
                    new Enum("com_attachment_file", INT_COM_ATTACHMENT_FILE),
                    new Enum("com_attachment_href", INT_COM_ATTACHMENT_HREF),
                }
                );
        
        private static final long serialVersionUID = 1L;
        /**
         * Replaces a deserialized copy with the table instance of the same code, so == against
         * COM_ATTACHMENT_FILE or COM_ATTACHMENT_HREF stays correct.
         */
        private Object readResolve()
        {
            return forInt(intValue());
        } 
    }
    
    /**
     * Static helpers only; the private constructor at the end stops instances.
     */
    final class Factory
    {
        /**
         * Builds an instance from a Java value via type.newValue.
         */
        public static TypeAttachmentMethod newValue(Object obj)
        {
            return (TypeAttachmentMethod)type.newValue(obj);
        }
        
        public static TypeAttachmentMethod newInstance()
        {
            return (TypeAttachmentMethod)XmlBeans.getContextTypeLoader().newInstance(type, null);
        }
        
        public static TypeAttachmentMethod newInstance(XmlOptions options)
        {
            return (TypeAttachmentMethod)XmlBeans.getContextTypeLoader().newInstance(type, options);
        }
        
        /**
         * Every parse overload passes its source and this type to the context type loader and
         * casts the result. The one-argument forms use null options, and the two-argument forms
         * forward the caller's options. File, URL, stream and reader sources may also throw
         * IOException.
         */
        public static TypeAttachmentMethod parse(String xmlAsString) throws XmlException
        {
            return (TypeAttachmentMethod)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }
        
        public static TypeAttachmentMethod parse(String xmlAsString, XmlOptions options) throws XmlException
        {
            return (TypeAttachmentMethod)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }
        
        public static TypeAttachmentMethod parse(File file) throws XmlException, IOException
        {
            return (TypeAttachmentMethod)XmlBeans.getContextTypeLoader().parse(file, type, null);
        }
        
        public static TypeAttachmentMethod parse(File file, XmlOptions options) throws XmlException, IOException
        {
            return (TypeAttachmentMethod)XmlBeans.getContextTypeLoader().parse(file, type, options);
        }
        
        public static TypeAttachmentMethod parse(URL u) throws XmlException, IOException
        {
            return (TypeAttachmentMethod)XmlBeans.getContextTypeLoader().parse(u, type, null);
        }
        
        public static TypeAttachmentMethod parse(URL u, XmlOptions options) throws XmlException, IOException
        {
            return (TypeAttachmentMethod)XmlBeans.getContextTypeLoader().parse(u, type, options);
        }
        
        public static TypeAttachmentMethod parse(InputStream is) throws XmlException, IOException
        {
            return (TypeAttachmentMethod)XmlBeans.getContextTypeLoader().parse(is, type, null);
        }
        
        public static TypeAttachmentMethod parse(InputStream is, XmlOptions options) throws XmlException, IOException
        {
            return (TypeAttachmentMethod)XmlBeans.getContextTypeLoader().parse(is, type, options);
        }
        
        public static TypeAttachmentMethod parse(Reader r) throws XmlException, IOException
        {
            return (TypeAttachmentMethod)XmlBeans.getContextTypeLoader().parse(r, type, null);
        }
        
        public static TypeAttachmentMethod parse(Reader r, XmlOptions options) throws XmlException, IOException
        {
            return (TypeAttachmentMethod)XmlBeans.getContextTypeLoader().parse(r, type, options);
        }
        
        public static TypeAttachmentMethod parse(XMLStreamReader sr) throws XmlException
        {
            return (TypeAttachmentMethod)XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }
        
        public static TypeAttachmentMethod parse(XMLStreamReader sr, XmlOptions options) throws XmlException
        {
            return (TypeAttachmentMethod)XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }
        
        public static TypeAttachmentMethod parse(Node node) throws XmlException
        {
            return (TypeAttachmentMethod)XmlBeans.getContextTypeLoader().parse(node, type, null);
        }
        
        public static TypeAttachmentMethod parse(Node node, XmlOptions options) throws XmlException
        {
            return (TypeAttachmentMethod)XmlBeans.getContextTypeLoader().parse(node, type, options);
        }
        
        public static TypeAttachmentMethod parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            return (TypeAttachmentMethod)XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }
        
        public static TypeAttachmentMethod parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            return (TypeAttachmentMethod)XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }
        
        /**
         * Wraps an XMLBeans stream so that its events are validated against this type as they are
         * read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }
        
        private Factory() { }
    }
}
