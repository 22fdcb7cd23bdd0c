/*
 * Binds a service-response schema type to Java through Apache XMLBeans. It exposes a Reason child
 * and version, bulkload, log title and attachments values through typed accessors. The static type
 * field resolves the schema type once. Each nested Factory method hands that type to a type
 * loader, either to create an empty instance or to parse XML from a string, file, URL, stream,
 * reader or DOM node into a ServiceResponse. Callers then read or change values through the
 * accessors on the returned object.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Extends XmlObject, so each instance also carries the generic XMLBeans operations, such as save,
 * validate and copy, beside the accessors declared here.
 */
public interface ServiceResponse extends XmlObject {
  /**
   * Loads the named schema type system through this interface's own class loader and resolves the
   * handle to the SchemaType for this binding. As a static final interface field, it is set once,
   * when the interface is first initialized, and every Factory method below depends on it.
   */
  public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
      ServiceResponse.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
                                                             .resolveHandle("serviceresponse1745type");

  /**
   * Reason is handled as a whole object: setReason takes one built elsewhere, addNewReason takes
   * no argument and returns a fresh Reason to fill in, and isSetReason/unsetReason test for and
   * remove it.
   */
  Reason getReason();

  boolean isSetReason();

  void setReason(Reason reason);

  Reason addNewReason();

  void unsetReason();

  /**
   * Each of the next four values forms one group. get returns the plain Java value, and xget
   * returns the schema-typed object (TypeVersion, XmlBoolean, TypeLogTitle or TypeAttachments),
   * which can be validated against its own type. set and xset write either form, and isSet/unset
   * test for and remove the value.
   */
  String getVersion();

  TypeVersion xgetVersion();

  boolean isSetVersion();

  void setVersion(String version);

  void xsetVersion(TypeVersion version);

  void unsetVersion();

  /**
   * getBulkload returns a primitive boolean, which cannot express absence, so isSetBulkload is how
   * a missing value is told apart from an explicit false.
   */
  boolean getBulkload();

  XmlBoolean xgetBulkload();

  boolean isSetBulkload();

  void setBulkload(boolean bulkload);

  void xsetBulkload(XmlBoolean bulkload);

  void unsetBulkload();

  String getLogtitle();

  TypeLogTitle xgetLogtitle();

  boolean isSetLogtitle();

  void setLogtitle(String logtitle);

  void xsetLogtitle(TypeLogTitle logtitle);

  void unsetLogtitle();

  /**
   * The plain getter returns TypeAttachments.Enum rather than a String, so callers work with the
   * constants that enum declares; xgetAttachments gives the schema-typed form.
   */
  TypeAttachments.Enum getAttachments();

  TypeAttachments xgetAttachments();

  boolean isSetAttachments();

  void setAttachments(TypeAttachments.Enum attachments);

  void xsetAttachments(TypeAttachments attachments);

  void unsetAttachments();

  /**
   * Each method passes ServiceResponse.type to the type loader of the current thread's context
   * class loader and casts the result. That loader is not necessarily the class loader that
   * resolved type.
   */
  @SuppressWarnings("rawtypes")
  public static final class Factory {
    /**
     * Creates an instance with no content; the overload below passes the caller's XmlOptions
     * instead of null, where null means the library defaults.
     */
    public static ServiceResponse newInstance() {
      return (ServiceResponse) XmlBeans.getContextTypeLoader()
                                       .newInstance(ServiceResponse.type, null);
    }

    public static ServiceResponse newInstance(XmlOptions options) {
      return (ServiceResponse) XmlBeans.getContextTypeLoader()
                                       .newInstance(ServiceResponse.type, options);
    }

    /**
     * Each parse pair follows one pattern: the one-argument form passes null options, and the
     * two-argument form passes the caller's XmlOptions. XmlException is thrown when the input is
     * not well-formed XML or cannot be loaded as this type.
     */
    public static ServiceResponse parse(String xmlAsString) throws XmlException {
      return (ServiceResponse) XmlBeans.getContextTypeLoader()
                                       .parse(xmlAsString, ServiceResponse.type, null);
    }

    public static ServiceResponse parse(String xmlAsString, XmlOptions options) throws XmlException {
      return (ServiceResponse) XmlBeans.getContextTypeLoader()
                                       .parse(xmlAsString, ServiceResponse.type, options);
    }

    /**
     * File, URL, InputStream and Reader sources can also fail while being read, hence the added
     * IOException.
     */
    public static ServiceResponse parse(File file) throws XmlException, IOException {
      return (ServiceResponse) XmlBeans.getContextTypeLoader()
                                       .parse(file, ServiceResponse.type, null);
    }

    public static ServiceResponse parse(File file, XmlOptions options) throws XmlException, IOException {
      return (ServiceResponse) XmlBeans.getContextTypeLoader()
                                       .parse(file, ServiceResponse.type, options);
    }

    public static ServiceResponse parse(URL u) throws XmlException, IOException {
      return (ServiceResponse) XmlBeans.getContextTypeLoader()
                                       .parse(u, ServiceResponse.type, null);
    }

    public static ServiceResponse parse(URL u, XmlOptions options) throws XmlException, IOException {
      return (ServiceResponse) XmlBeans.getContextTypeLoader()
                                       .parse(u, ServiceResponse.type, options);
    }

    public static ServiceResponse parse(InputStream is) throws XmlException, IOException {
      return (ServiceResponse) XmlBeans.getContextTypeLoader()
                                       .parse(is, ServiceResponse.type, null);
    }

    public static ServiceResponse parse(InputStream is, XmlOptions options) throws XmlException, IOException {
      return (ServiceResponse) XmlBeans.getContextTypeLoader()
                                       .parse(is, ServiceResponse.type, options);
    }

    public static ServiceResponse parse(Reader r) throws XmlException, IOException {
      return (ServiceResponse) XmlBeans.getContextTypeLoader()
                                       .parse(r, ServiceResponse.type, null);
    }

    public static ServiceResponse parse(Reader r, XmlOptions options) throws XmlException, IOException {
      return (ServiceResponse) XmlBeans.getContextTypeLoader()
                                       .parse(r, ServiceResponse.type, options);
    }

    /**
     * The XMLStreamReader and DOM Node overloads start from a source already in memory or already
     * being parsed, so they declare no IOException.
     */
    public static ServiceResponse parse(XMLStreamReader sr) throws XmlException {
      return (ServiceResponse) XmlBeans.getContextTypeLoader()
                                       .parse(sr, ServiceResponse.type, null);
    }

    public static ServiceResponse parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (ServiceResponse) XmlBeans.getContextTypeLoader()
                                       .parse(sr, ServiceResponse.type, options);
    }

    public static ServiceResponse parse(Node node) throws XmlException {
      return (ServiceResponse) XmlBeans.getContextTypeLoader()
                                       .parse(node, ServiceResponse.type, null);
    }

    public static ServiceResponse parse(Node node, XmlOptions options) throws XmlException {
      return (ServiceResponse) XmlBeans.getContextTypeLoader()
                                       .parse(node, ServiceResponse.type, options);
    }

    /**
     * These overloads take the XMLBeans-specific XMLInputStream and can also throw that API's
     * XMLStreamException.
     */
    public static ServiceResponse parse(XMLInputStream xis) throws XmlException, XMLStreamException {
      return (ServiceResponse) XmlBeans.getContextTypeLoader()
                                       .parse(xis, ServiceResponse.type, null);
    }

    public static ServiceResponse parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return (ServiceResponse) XmlBeans.getContextTypeLoader()
                                       .parse(xis, ServiceResponse.type, options);
    }

    /**
     * Returns a stream that wraps the given one and checks its content against
     * ServiceResponse.type; the overload below also accepts XmlOptions.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
        throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader()
                     .newValidatingXMLInputStream(xis, ServiceResponse.type, null);
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
        XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader()
                     .newValidatingXMLInputStream(xis, ServiceResponse.type, options);
    }

    private Factory() {
    } // No instance of this class allowed
  }
}
