/*
 * Holds an ordered, repeating sequence of AttachmentKey children, bound to XML through Apache
 * XMLBeans. Callers read the sequence as a List or an array and address single entries by
 * zero-based index. They grow it with addNewAttachment or insertNewAttachment, each of which
 * returns the new key for the caller to fill in, for example with setId. Instances come from the
 * nested Factory, which creates or parses them against the schema type in the type field.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.util.List;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface AttachmentKeyList extends XmlObject {
    SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(AttachmentKeyList.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("attachmentkeylistc68btype");
    /**
     * The List and array forms both give the whole sequence. Use sizeOfAttachmentArray for the
     * count, which is 0 when no keys are present.
     */
    List<AttachmentKey> getAttachmentList();

    AttachmentKey[] getAttachmentArray();

    /**
     * Indices are zero-based. With three keys, the valid indices for get, set and remove are 0, 1
     * and 2.
     */
    AttachmentKey getAttachmentArray(int index);

    int sizeOfAttachmentArray();

    /**
     * Replaces the entire sequence with the array's entries, so the resulting size equals the
     * array length.
     */
    void setAttachmentArray(AttachmentKey[] attachmentArray);

    void setAttachmentArray(int index, AttachmentKey attachment);

    /**
     * Inserts a new key at index and returns it, and the entries from that position onward shift
     * up by one. For example, inserting at 1 into [a, b, c] gives [a, new, b, c].
     */
    AttachmentKey insertNewAttachment(int index);

    /**
     * Appends a new key after the current last entry and returns it, so the size grows by one.
     */
    AttachmentKey addNewAttachment();

    /**
     * Removes the entry at index, and the later entries shift down. For example, removing 0 from
     * [a, b, c] leaves [b, c].
     */
    void removeAttachment(int index);

    /**
     * Static creation and parsing methods that delegate to the thread context type loader with
     * AttachmentKeyList.type. The one-argument forms pass null options, which means defaults.
     */
    public static final class Factory {
        public static AttachmentKeyList newInstance() {
            return (AttachmentKeyList)XmlBeans.getContextTypeLoader().newInstance(AttachmentKeyList.type, (XmlOptions)null);
        }

        public static AttachmentKeyList newInstance(XmlOptions options) {
            return (AttachmentKeyList)XmlBeans.getContextTypeLoader().newInstance(AttachmentKeyList.type, options);
        }

        /**
         * Reads a full XML document, and malformed input raises XmlException. The File, URL,
         * InputStream and Reader forms can also raise IOException.
         */
        public static AttachmentKeyList parse(String xmlAsString) throws XmlException {
            return (AttachmentKeyList)XmlBeans.getContextTypeLoader().parse(xmlAsString, AttachmentKeyList.type, (XmlOptions)null);
        }

        public static AttachmentKeyList parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (AttachmentKeyList)XmlBeans.getContextTypeLoader().parse(xmlAsString, AttachmentKeyList.type, options);
        }

        public static AttachmentKeyList parse(File file) throws XmlException, IOException {
            return (AttachmentKeyList)XmlBeans.getContextTypeLoader().parse(file, AttachmentKeyList.type, (XmlOptions)null);
        }

        public static AttachmentKeyList parse(File file, XmlOptions options) throws XmlException, IOException {
            return (AttachmentKeyList)XmlBeans.getContextTypeLoader().parse(file, AttachmentKeyList.type, options);
        }

        public static AttachmentKeyList parse(URL u) throws XmlException, IOException {
            return (AttachmentKeyList)XmlBeans.getContextTypeLoader().parse(u, AttachmentKeyList.type, (XmlOptions)null);
        }

        public static AttachmentKeyList parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (AttachmentKeyList)XmlBeans.getContextTypeLoader().parse(u, AttachmentKeyList.type, options);
        }

        public static AttachmentKeyList parse(InputStream is) throws XmlException, IOException {
            return (AttachmentKeyList)XmlBeans.getContextTypeLoader().parse(is, AttachmentKeyList.type, (XmlOptions)null);
        }

        public static AttachmentKeyList parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (AttachmentKeyList)XmlBeans.getContextTypeLoader().parse(is, AttachmentKeyList.type, options);
        }

        public static AttachmentKeyList parse(Reader r) throws XmlException, IOException {
            return (AttachmentKeyList)XmlBeans.getContextTypeLoader().parse(r, AttachmentKeyList.type, (XmlOptions)null);
        }

        public static AttachmentKeyList parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (AttachmentKeyList)XmlBeans.getContextTypeLoader().parse(r, AttachmentKeyList.type, options);
        }

        /**
         * The StAX reader and DOM node forms declare only XmlException.
         */
        public static AttachmentKeyList parse(XMLStreamReader sr) throws XmlException {
            return (AttachmentKeyList)XmlBeans.getContextTypeLoader().parse(sr, AttachmentKeyList.type, (XmlOptions)null);
        }

        public static AttachmentKeyList parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (AttachmentKeyList)XmlBeans.getContextTypeLoader().parse(sr, AttachmentKeyList.type, options);
        }

        public static AttachmentKeyList parse(Node node) throws XmlException {
            return (AttachmentKeyList)XmlBeans.getContextTypeLoader().parse(node, AttachmentKeyList.type, (XmlOptions)null);
        }

        public static AttachmentKeyList parse(Node node, XmlOptions options) throws XmlException {
            return (AttachmentKeyList)XmlBeans.getContextTypeLoader().parse(node, AttachmentKeyList.type, options);
        }

        /**
         * The forms that take XMLBeans' own XMLInputStream can also throw XMLStreamException.
         */
        public static AttachmentKeyList parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (AttachmentKeyList)XmlBeans.getContextTypeLoader().parse(xis, AttachmentKeyList.type, (XmlOptions)null);
        }

        public static AttachmentKeyList parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (AttachmentKeyList)XmlBeans.getContextTypeLoader().parse(xis, AttachmentKeyList.type, options);
        }

        /**
         * Wraps the stream so that events are validated against AttachmentKeyList.type while the
         * caller reads them.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AttachmentKeyList.type, (XmlOptions)null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AttachmentKeyList.type, options);
        }

        /**
         * Private so that Factory cannot be instantiated.
         */
        private Factory() {
        }
    }
}
