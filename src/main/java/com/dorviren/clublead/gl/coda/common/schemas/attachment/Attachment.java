/*
 * Describes an attachment record bound to XML through Apache XMLBeans. The element's own content
 * is base64 binary, inherited from XmlBase64Binary, and a set of descriptive properties sits
 * alongside it. Each optional property has six methods: a plain Java getter and setter, an
 * xget/xset pair that works on the schema value type, and isSet/unset to test for the property and
 * to remove it. The nested Factory creates empty instances or parses XML from many kinds of
 * source, always against the schema type held in the shared type field.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBoolean;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDbGuid;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeHardTime;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameTextValues;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePosixTime;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeText;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyDbQuotes;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUnlimited;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.util.Calendar;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBase64Binary;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlShort;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface Attachment extends XmlBase64Binary {
    /**
     * Resolved once, when the interface is initialised, from the named type system through this
     * interface's class loader. Every Factory method passes it to the type loader, and the cast to
     * Attachment in each one depends on the loader producing an instance of this type.
     */
    SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(Attachment.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("attachment1e26type");
    /**
     * Id is a BigDecimal in Java, and xgetId exposes its schema value as TypeDbGuid. Because Id is
     * optional, check isSetId to learn whether it is present before relying on getId.
     */
    BigDecimal getId();

    TypeDbGuid xgetId();

    boolean isSetId();

    void setId(BigDecimal id);

    void xsetId(TypeDbGuid id);

    void unsetId();

    /**
     * Repositoryobjectid uses the same BigDecimal and TypeDbGuid pair as Id.
     */
    BigDecimal getRepositoryobjectid();

    TypeDbGuid xgetRepositoryobjectid();

    boolean isSetRepositoryobjectid();

    void setRepositoryobjectid(BigDecimal repositoryobjectid);

    void xsetRepositoryobjectid(TypeDbGuid repositoryobjectid);

    void unsetRepositoryobjectid();

    /**
     * Ref, Path, Filename, Mimetype and Product all map to TypeText. Externalreference, User and
     * Thumbnail map to TypeTextAnyDbQuotes or TypeTextAnyUnlimited, so the two groups follow
     * different schema types.
     */
    String getRef();

    TypeText xgetRef();

    boolean isSetRef();

    void setRef(String ref);

    void xsetRef(TypeText ref);

    void unsetRef();

    String getPath();

    TypeText xgetPath();

    boolean isSetPath();

    void setPath(String path);

    void xsetPath(TypeText path);

    void unsetPath();

    String getExternalreference();

    TypeTextAnyDbQuotes xgetExternalreference();

    boolean isSetExternalreference();

    void setExternalreference(String externalreference);

    void xsetExternalreference(TypeTextAnyDbQuotes externalreference);

    void unsetExternalreference();

    /**
     * Filelastmodified and Added are both Calendar in Java but map to TypePosixTime and
     * TypeHardTime. As a result, one property's xget result cannot be passed to the other's xset,
     * because the parameter types differ.
     */
    Calendar getFilelastmodified();

    TypePosixTime xgetFilelastmodified();

    boolean isSetFilelastmodified();

    void setFilelastmodified(Calendar filelastmodified);

    void xsetFilelastmodified(TypePosixTime filelastmodified);

    void unsetFilelastmodified();

    String getFilename();

    TypeText xgetFilename();

    boolean isSetFilename();

    void setFilename(String filename);

    void xsetFilename(TypeText filename);

    void unsetFilename();

    String getUser();

    TypeTextAnyUnlimited xgetUser();

    boolean isSetUser();

    void setUser(String user);

    void xsetUser(TypeTextAnyUnlimited user);

    void unsetUser();

    Calendar getAdded();

    TypeHardTime xgetAdded();

    boolean isSetAdded();

    void setAdded(Calendar added);

    void xsetAdded(TypeHardTime added);

    void unsetAdded();

    String getMimetype();

    TypeText xgetMimetype();

    boolean isSetMimetype();

    void setMimetype(String mimetype);

    void xsetMimetype(TypeText mimetype);

    void unsetMimetype();

    String getProduct();

    TypeText xgetProduct();

    boolean isSetProduct();

    void setProduct(String product);

    void xsetProduct(TypeText product);

    void unsetProduct();

    String getThumbnail();

    TypeTextAnyUnlimited xgetThumbnail();

    boolean isSetThumbnail();

    void setThumbnail(String thumbnail);

    void xsetThumbnail(TypeTextAnyUnlimited thumbnail);

    void unsetThumbnail();

    /**
     * Codametadata is a single String through get and set, while xgetCodametadata returns it as
     * the TypeNameTextValues schema type.
     */
    String getCodametadata();

    TypeNameTextValues xgetCodametadata();

    boolean isSetCodametadata();

    void setCodametadata(String codametadata);

    void xsetCodametadata(TypeNameTextValues codametadata);

    void unsetCodametadata();

    /**
     * Missing is a primitive boolean, so getMissing cannot return null to signal absence.
     * isSetMissing is the way to tell an unset property from one that is set to false.
     */
    boolean getMissing();

    TypeBoolean xgetMissing();

    boolean isSetMissing();

    void setMissing(boolean missing);

    void xsetMissing(TypeBoolean missing);

    void unsetMissing();

    /**
     * Timestamp is a short, range -32768 to 32767. It has no isSet or unset method, so this
     * interface can only read or overwrite it, never remove it.
     */
    short getTimestamp();

    XmlShort xgetTimestamp();

    void setTimestamp(short timestamp);

    void xsetTimestamp(XmlShort timestamp);

    /**
     * Holds the static entry points for getting instances. Each method delegates to
     * XmlBeans.getContextTypeLoader, so the schema types must be reachable from the current
     * thread's context class loader.
     */
    public static final class Factory {
        /**
         * Passing null options means the loader's defaults are used. The same holds for every
         * one-argument overload below.
         */
        public static Attachment newInstance() {
            return (Attachment)XmlBeans.getContextTypeLoader().newInstance(Attachment.type, (XmlOptions)null);
        }

        public static Attachment newInstance(XmlOptions options) {
            return (Attachment)XmlBeans.getContextTypeLoader().newInstance(Attachment.type, options);
        }

        /**
         * Each parse pair reads a whole document from one kind of source: the one-argument form
         * passes null options, and the two-argument form forwards the caller's options. Malformed
         * XML is reported as XmlException.
         */
        public static Attachment parse(String xmlAsString) throws XmlException {
            return (Attachment)XmlBeans.getContextTypeLoader().parse(xmlAsString, Attachment.type, (XmlOptions)null);
        }

        public static Attachment parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (Attachment)XmlBeans.getContextTypeLoader().parse(xmlAsString, Attachment.type, options);
        }

        /**
         * The File, URL, InputStream and Reader forms also declare IOException for when the source
         * cannot be read.
         */
        public static Attachment parse(File file) throws XmlException, IOException {
            return (Attachment)XmlBeans.getContextTypeLoader().parse(file, Attachment.type, (XmlOptions)null);
        }

        public static Attachment parse(File file, XmlOptions options) throws XmlException, IOException {
            return (Attachment)XmlBeans.getContextTypeLoader().parse(file, Attachment.type, options);
        }

        public static Attachment parse(URL u) throws XmlException, IOException {
            return (Attachment)XmlBeans.getContextTypeLoader().parse(u, Attachment.type, (XmlOptions)null);
        }

        public static Attachment parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (Attachment)XmlBeans.getContextTypeLoader().parse(u, Attachment.type, options);
        }

        public static Attachment parse(InputStream is) throws XmlException, IOException {
            return (Attachment)XmlBeans.getContextTypeLoader().parse(is, Attachment.type, (XmlOptions)null);
        }

        public static Attachment parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (Attachment)XmlBeans.getContextTypeLoader().parse(is, Attachment.type, options);
        }

        public static Attachment parse(Reader r) throws XmlException, IOException {
            return (Attachment)XmlBeans.getContextTypeLoader().parse(r, Attachment.type, (XmlOptions)null);
        }

        public static Attachment parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (Attachment)XmlBeans.getContextTypeLoader().parse(r, Attachment.type, options);
        }

        /**
         * The StAX XMLStreamReader and DOM Node forms declare only XmlException.
         */
        public static Attachment parse(XMLStreamReader sr) throws XmlException {
            return (Attachment)XmlBeans.getContextTypeLoader().parse(sr, Attachment.type, (XmlOptions)null);
        }

        public static Attachment parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (Attachment)XmlBeans.getContextTypeLoader().parse(sr, Attachment.type, options);
        }

        public static Attachment parse(Node node) throws XmlException {
            return (Attachment)XmlBeans.getContextTypeLoader().parse(node, Attachment.type, (XmlOptions)null);
        }

        public static Attachment parse(Node node, XmlOptions options) throws XmlException {
            return (Attachment)XmlBeans.getContextTypeLoader().parse(node, Attachment.type, options);
        }

        /**
         * These take XMLBeans' own XMLInputStream rather than StAX, and they can also throw
         * XMLStreamException.
         */
        public static Attachment parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (Attachment)XmlBeans.getContextTypeLoader().parse(xis, Attachment.type, (XmlOptions)null);
        }

        public static Attachment parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (Attachment)XmlBeans.getContextTypeLoader().parse(xis, Attachment.type, options);
        }

        /**
         * Does not build an object. It wraps the given stream so that events read through the
         * result are validated against Attachment.type.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, Attachment.type, (XmlOptions)null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, Attachment.type, options);
        }

        /**
         * Factory is only a holder of static methods, so its constructor is private and it cannot
         * be instantiated.
         */
        private Factory() {
        }
    }
}
