package com.dorviren.clublead.gl.coda.common.schemas.attachment;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCode;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDbGuid;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeHardTime;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLong;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeText;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * An XML object(objectUsageSummary).
 *
 * This is a complex type.
 */
public interface ObjectUsageSummary extends XmlObject {
    /**
     * Resolved once from the class loader of this interface using the "objectusagesummary5de7type"
     * handle; the compiled type system must be visible there or initialization fails. Only user,
     * added, mimeType, application and sampleAttachment have isSet and unset methods, so only
     * those may be absent; id, filename, addedCount and applicationCount have no such methods and
     * are meant to be present. An absent optional element reads as null. getAddedCount and
     * getApplicationCount return an int, so a missing count element reads as 0 and cannot be told
     * apart from a real zero that way; xgetAddedCount and xgetApplicationCount return null when
     * the element is absent. The id is carried as BigDecimal on the plain getter and as TypeDbGuid
     * on the xml getter, so both views describe the same element.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(
            ObjectUsageSummary.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("objectusagesummary5de7type");

    /**
     * Gets the "id" element
     */
    java.math.BigDecimal getId();

    /**
     * Gets (as xml) the "id" element
     */
    TypeDbGuid xgetId();

    /**
     * Sets the "id" element
     */
    void setId(java.math.BigDecimal id);

    /**
     * Sets (as xml) the "id" element
     */
    void xsetId(TypeDbGuid id);

    /**
     * Gets the "filename" element
     */
    java.lang.String getFilename();

    /**
     * Gets (as xml) the "filename" element
     */
    TypeText xgetFilename();

    /**
     * Sets the "filename" element
     */
    void setFilename(java.lang.String filename);

    /**
     * Sets (as xml) the "filename" element
     */
    void xsetFilename(TypeText filename);

    /**
     * Gets the "user" element
     */
    java.lang.String getUser();

    /**
     * Gets (as xml) the "user" element
     */
    TypeCode xgetUser();

    /**
     * True if has "user" element
     */
    boolean isSetUser();

    /**
     * Sets the "user" element
     */
    void setUser(java.lang.String user);

    /**
     * Sets (as xml) the "user" element
     */
    void xsetUser(TypeCode user);

    /**
     * Unsets the "user" element
     */
    void unsetUser();

    /**
     * Gets the "added" element
     */
    java.util.Calendar getAdded();

    /**
     * Gets (as xml) the "added" element
     */
    TypeHardTime xgetAdded();

    /**
     * True if has "added" element
     */
    boolean isSetAdded();

    /**
     * Sets the "added" element
     */
    void setAdded(java.util.Calendar added);

    /**
     * Sets (as xml) the "added" element
     */
    void xsetAdded(TypeHardTime added);

    /**
     * Unsets the "added" element
     */
    void unsetAdded();

    /**
     * Gets the "addedCount" element
     */
    int getAddedCount();

    /**
     * Gets (as xml) the "addedCount" element
     */
    TypeLong xgetAddedCount();

    /**
     * Sets the "addedCount" element
     */
    void setAddedCount(int addedCount);

    /**
     * Sets (as xml) the "addedCount" element
     */
    void xsetAddedCount(TypeLong addedCount);

    /**
     * Gets the "mimeType" element
     */
    java.lang.String getMimeType();

    /**
     * Gets (as xml) the "mimeType" element
     */
    TypeText xgetMimeType();

    /**
     * True if has "mimeType" element
     */
    boolean isSetMimeType();

    /**
     * Sets the "mimeType" element
     */
    void setMimeType(java.lang.String mimeType);

    /**
     * Sets (as xml) the "mimeType" element
     */
    void xsetMimeType(TypeText mimeType);

    /**
     * Unsets the "mimeType" element
     */
    void unsetMimeType();

    /**
     * Gets the "application" element
     */
    java.lang.String getApplication();

    /**
     * Gets (as xml) the "application" element
     */
    TypeText xgetApplication();

    /**
     * True if has "application" element
     */
    boolean isSetApplication();

    /**
     * Sets the "application" element
     */
    void setApplication(java.lang.String application);

    /**
     * Sets (as xml) the "application" element
     */
    void xsetApplication(TypeText application);

    /**
     * Unsets the "application" element
     */
    void unsetApplication();

    /**
     * Gets the "applicationCount" element
     */
    int getApplicationCount();

    /**
     * Gets (as xml) the "applicationCount" element
     */
    TypeLong xgetApplicationCount();

    /**
     * Sets the "applicationCount" element
     */
    void setApplicationCount(int applicationCount);

    /**
     * Sets (as xml) the "applicationCount" element
     */
    void xsetApplicationCount(TypeLong applicationCount);

    /**
     * Gets the "sampleAttachment" element
     */
    Attachment getSampleAttachment();

    /**
     * True if has "sampleAttachment" element
     */
    boolean isSetSampleAttachment();

    /**
     * Sets the "sampleAttachment" element
     */
    void setSampleAttachment(Attachment sampleAttachment);

    /**
     * Appends and returns a new empty "sampleAttachment" element
     */
    Attachment addNewSampleAttachment();

    /**
     * Unsets the "sampleAttachment" element
     */
    void unsetSampleAttachment();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Returns a summary with no elements at all, including the ones without isSet methods. Set
         * id, filename, addedCount and applicationCount before validating or sending it, or the
         * document will not match its type.
         */
        public static ObjectUsageSummary newInstance() {
            return (ObjectUsageSummary) XmlBeans.getContextTypeLoader().newInstance(ObjectUsageSummary.type, null);
        }

        /**
         * Null options mean default behaviour; options passed here apply only to this instance.
         */
        public static ObjectUsageSummary newInstance(XmlOptions options) {
            return (ObjectUsageSummary) XmlBeans.getContextTypeLoader().newInstance(ObjectUsageSummary.type, options);
        }

        /**
         * Parses the XML text given as a string.
         */
        public static ObjectUsageSummary parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Malformed XML raises XmlException; none of these parse methods returns null for bad
            // input. After parsing, check the optional elements with their isSet methods before
            // relying on a null or zero reading.
            return (ObjectUsageSummary) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, ObjectUsageSummary.type, null);
        }

        public static ObjectUsageSummary parse(java.lang.String xmlAsString, XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (ObjectUsageSummary) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, ObjectUsageSummary.type, options);
        }

        /**
         * Parses the XML text contained in the given file.
         */
        public static ObjectUsageSummary parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // File, URL, stream and reader variants can also throw IOException when the source
            // cannot be read.
            return (ObjectUsageSummary) XmlBeans.getContextTypeLoader().parse(file, ObjectUsageSummary.type, null);
        }

        public static ObjectUsageSummary parse(java.io.File file, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ObjectUsageSummary) XmlBeans.getContextTypeLoader().parse(file, ObjectUsageSummary.type, options);
        }

        /**
         * Parses the XML text contained in the given URL.
         */
        public static ObjectUsageSummary parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ObjectUsageSummary) XmlBeans.getContextTypeLoader().parse(u, ObjectUsageSummary.type, null);
        }

        public static ObjectUsageSummary parse(java.net.URL u, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ObjectUsageSummary) XmlBeans.getContextTypeLoader().parse(u, ObjectUsageSummary.type, options);
        }

        /**
         * Parses the XML text read from the given input stream.
         */
        public static ObjectUsageSummary parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ObjectUsageSummary) XmlBeans.getContextTypeLoader().parse(is, ObjectUsageSummary.type, null);
        }

        public static ObjectUsageSummary parse(java.io.InputStream is, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ObjectUsageSummary) XmlBeans.getContextTypeLoader().parse(is, ObjectUsageSummary.type, options);
        }

        /**
         * Parses the XML text read from the given reader.
         */
        public static ObjectUsageSummary parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ObjectUsageSummary) XmlBeans.getContextTypeLoader().parse(r, ObjectUsageSummary.type, null);
        }

        public static ObjectUsageSummary parse(java.io.Reader r, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ObjectUsageSummary) XmlBeans.getContextTypeLoader().parse(r, ObjectUsageSummary.type, options);
        }

        /**
         * Parses the XML text read from the given XML stream reader.
         */
        public static ObjectUsageSummary parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            return (ObjectUsageSummary) XmlBeans.getContextTypeLoader().parse(sr, ObjectUsageSummary.type, null);
        }

        public static ObjectUsageSummary parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (ObjectUsageSummary) XmlBeans.getContextTypeLoader().parse(sr, ObjectUsageSummary.type, options);
        }

        /**
         * Parses the XML text read from the given DOM node.
         */
        public static ObjectUsageSummary parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (ObjectUsageSummary) XmlBeans.getContextTypeLoader().parse(node, ObjectUsageSummary.type, null);
        }

        public static ObjectUsageSummary parse(org.w3c.dom.Node node, XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (ObjectUsageSummary) XmlBeans.getContextTypeLoader().parse(node, ObjectUsageSummary.type, options);
        }

        /**
         * Parses the XML text read from the given XMLInputStream.
         */
        public static ObjectUsageSummary parse(XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, XMLStreamException {
            return (ObjectUsageSummary) XmlBeans.getContextTypeLoader().parse(xis, ObjectUsageSummary.type, null);
        }

        public static ObjectUsageSummary parse(XMLInputStream xis, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, XMLStreamException {
            return (ObjectUsageSummary) XmlBeans.getContextTypeLoader().parse(xis, ObjectUsageSummary.type, options);
        }

        /**
         * Events read from the returned stream are checked against objectUsageSummary while they
         * pass, so a missing id or filename is found during reading rather than after building the
         * whole object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ObjectUsageSummary.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ObjectUsageSummary.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
