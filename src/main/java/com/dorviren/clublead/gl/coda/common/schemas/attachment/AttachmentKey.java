/*
 * Holds a single optional property, Id, with the same BigDecimal and TypeDbGuid signature that
 * Attachment exposes, and none of Attachment's content or other properties. Instances come from
 * the nested Factory, which creates or parses them against the schema type in the type field.
 * AttachmentKeyList stores a repeating sequence of this type.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDbGuid;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Extends plain XmlObject rather than XmlBase64Binary, so unlike Attachment its content is not
 * typed as base64 binary.
 */
public interface AttachmentKey extends XmlObject {
    /**
     * Resolved when the interface is initialised, through this interface's class loader, from the
     * same type system name used by Attachment and AttachmentKeyList. Each Factory cast relies on
     * the loader returning an instance of this type.
     */
    SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(AttachmentKey.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("attachmentkeyffcdtype");
    /**
     * getId returns the plain BigDecimal, and xgetId returns the TypeDbGuid schema value. Because
     * Id is optional, call isSetId before treating the result as a real key; unsetId removes the
     * property.
     */
    BigDecimal getId();

    TypeDbGuid xgetId();

    boolean isSetId();

    void setId(BigDecimal id);

    void xsetId(TypeDbGuid id);

    void unsetId();

    /**
     * Static creation and parsing methods. Each delegates to the thread context type loader with
     * AttachmentKey.type, and the one-argument forms pass null options, which means defaults.
     */
    public static final class Factory {
        public static AttachmentKey newInstance() {
            return (AttachmentKey)XmlBeans.getContextTypeLoader().newInstance(AttachmentKey.type, (XmlOptions)null);
        }

        public static AttachmentKey newInstance(XmlOptions options) {
            return (AttachmentKey)XmlBeans.getContextTypeLoader().newInstance(AttachmentKey.type, options);
        }

        /**
         * Parses a complete XML string. Malformed input is reported as XmlException.
         */
        public static AttachmentKey parse(String xmlAsString) throws XmlException {
            return (AttachmentKey)XmlBeans.getContextTypeLoader().parse(xmlAsString, AttachmentKey.type, (XmlOptions)null);
        }

        public static AttachmentKey parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (AttachmentKey)XmlBeans.getContextTypeLoader().parse(xmlAsString, AttachmentKey.type, options);
        }

        /**
         * The File, URL, InputStream and Reader overloads can also fail with IOException when the
         * source cannot be read.
         */
        public static AttachmentKey parse(File file) throws XmlException, IOException {
            return (AttachmentKey)XmlBeans.getContextTypeLoader().parse(file, AttachmentKey.type, (XmlOptions)null);
        }

        public static AttachmentKey parse(File file, XmlOptions options) throws XmlException, IOException {
            return (AttachmentKey)XmlBeans.getContextTypeLoader().parse(file, AttachmentKey.type, options);
        }

        public static AttachmentKey parse(URL u) throws XmlException, IOException {
            return (AttachmentKey)XmlBeans.getContextTypeLoader().parse(u, AttachmentKey.type, (XmlOptions)null);
        }

        public static AttachmentKey parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (AttachmentKey)XmlBeans.getContextTypeLoader().parse(u, AttachmentKey.type, options);
        }

        public static AttachmentKey parse(InputStream is) throws XmlException, IOException {
            return (AttachmentKey)XmlBeans.getContextTypeLoader().parse(is, AttachmentKey.type, (XmlOptions)null);
        }

        public static AttachmentKey parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (AttachmentKey)XmlBeans.getContextTypeLoader().parse(is, AttachmentKey.type, options);
        }

        public static AttachmentKey parse(Reader r) throws XmlException, IOException {
            return (AttachmentKey)XmlBeans.getContextTypeLoader().parse(r, AttachmentKey.type, (XmlOptions)null);
        }

        public static AttachmentKey parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (AttachmentKey)XmlBeans.getContextTypeLoader().parse(r, AttachmentKey.type, options);
        }

        /**
         * The StAX reader and DOM node overloads declare only XmlException.
         */
        public static AttachmentKey parse(XMLStreamReader sr) throws XmlException {
            return (AttachmentKey)XmlBeans.getContextTypeLoader().parse(sr, AttachmentKey.type, (XmlOptions)null);
        }

        public static AttachmentKey parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (AttachmentKey)XmlBeans.getContextTypeLoader().parse(sr, AttachmentKey.type, options);
        }

        public static AttachmentKey parse(Node node) throws XmlException {
            return (AttachmentKey)XmlBeans.getContextTypeLoader().parse(node, AttachmentKey.type, (XmlOptions)null);
        }

        public static AttachmentKey parse(Node node, XmlOptions options) throws XmlException {
            return (AttachmentKey)XmlBeans.getContextTypeLoader().parse(node, AttachmentKey.type, options);
        }

        /**
         * These take XMLBeans' own XMLInputStream and can also throw XMLStreamException from that
         * stream.
         */
        public static AttachmentKey parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (AttachmentKey)XmlBeans.getContextTypeLoader().parse(xis, AttachmentKey.type, (XmlOptions)null);
        }

        public static AttachmentKey parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (AttachmentKey)XmlBeans.getContextTypeLoader().parse(xis, AttachmentKey.type, options);
        }

        /**
         * Returns a wrapping stream that validates events against AttachmentKey.type as the caller
         * reads them, instead of building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AttachmentKey.type, (XmlOptions)null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AttachmentKey.type, options);
        }

        /**
         * Private so that Factory is used only through its static methods.
         */
        private Factory() {
        }
    }
}
