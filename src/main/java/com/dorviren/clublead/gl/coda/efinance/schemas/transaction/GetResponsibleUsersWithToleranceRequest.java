/*
 * Describes a typed XML view of a request, built on the shared Request type, that names a company
 * code, a DestAndAccount pair, a responsibility usage and an optional users list. The scalar
 * fields come in two forms. The plain getters and setters use a Java String or enum constant,
 * while the x-prefixed ones use the schema types TypeGeneralCode and TypeCtResponsibilityUsage, so
 * a value can be handled with its schema rules attached. Only users has isSet and unset methods,
 * so it alone can be tested for absence and removed. The type constant and Factory work as in the
 * response types, creating or parsing instances through the context type loader.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.Request;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML GetResponsibleUsersWithToleranceRequest.
 *
 * This is a complex type.
 */
public interface GetResponsibleUsersWithToleranceRequest extends Request {
  /**
   * Looked up once, when the interface is initialized, from the same type system name as the
   * response types, then reused by every Factory method below.
   */
  SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
      GetResponsibleUsersWithToleranceRequest.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
      .resolveHandle("getresponsibleuserswithtolerancerequest512atype");

  /** Company code */
  String getCompanyCode();

  /** Company code */
  TypeGeneralCode xgetCompanyCode();

  /** Company code */
  void setCompanyCode(String companyCode);

  /** Company code */
  void xsetCompanyCode(TypeGeneralCode companyCode);

  /** account and dest code */
  DestAndAccount getAccount();

  /** account and dest code */
  void setAccount(DestAndAccount account);

  /** account and dest code */
  DestAndAccount addNewAccount();

  /** The usage of users */
  TypeCtResponsibilityUsage.Enum getUsage();

  /** The usage of users */
  TypeCtResponsibilityUsage xgetUsage();

  /** The usage of users */
  void setUsage(TypeCtResponsibilityUsage.Enum usage);

  /** The usage of users */
  void xsetUsage(TypeCtResponsibilityUsage usage);

  /** Users to look for */
  UserCodeList getUsers();

  /** True if has users element */
  boolean isSetUsers();

  /** Sets the users element */
  void setUsers(UserCodeList users);

  /** Appends and returns a new empty users element */
  UserCodeList addNewUsers();

  /** Unsets the users element */
  void unsetUsers();

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  final class Factory {
    /**
     * A new request starts empty, so the company code, account and usage have to be set before it
     * is complete. None of those three offers an isSet or unset method here. The users element can
     * be left out.
     */
    public static GetResponsibleUsersWithToleranceRequest newInstance() {
      return (GetResponsibleUsersWithToleranceRequest) XmlBeans.getContextTypeLoader()
          .newInstance(GetResponsibleUsersWithToleranceRequest.type, null);
    }

    /**
     * Passes the caller's options to the loader, and otherwise behaves like the default overload.
     */
    public static GetResponsibleUsersWithToleranceRequest newInstance(
        final XmlOptions options) {
      return (GetResponsibleUsersWithToleranceRequest) XmlBeans.getContextTypeLoader()
          .newInstance(GetResponsibleUsersWithToleranceRequest.type, options);
    }

    /**
     * Parses the string as this request type. The usage text must match a value of
     * TypeCtResponsibilityUsage for getUsage to yield an enum constant.
     */
    public static GetResponsibleUsersWithToleranceRequest parse(final String xmlAsString)
        throws XmlException {
      return (GetResponsibleUsersWithToleranceRequest) XmlBeans.getContextTypeLoader()
          .parse(xmlAsString, GetResponsibleUsersWithToleranceRequest.type, null);
    }

    public static GetResponsibleUsersWithToleranceRequest parse(final String xmlAsString,
        final XmlOptions options) throws XmlException {
      return (GetResponsibleUsersWithToleranceRequest) XmlBeans.getContextTypeLoader()
          .parse(xmlAsString, GetResponsibleUsersWithToleranceRequest.type, options);
    }

    /**
     * File input adds IOException for read failures to the XmlException for content that does not
     * fit.
     */
    public static GetResponsibleUsersWithToleranceRequest parse(final File file)
        throws XmlException, IOException {
      return (GetResponsibleUsersWithToleranceRequest) XmlBeans.getContextTypeLoader()
          .parse(file, GetResponsibleUsersWithToleranceRequest.type, null);
    }

    public static GetResponsibleUsersWithToleranceRequest parse(final File file,
        final XmlOptions options) throws XmlException, IOException {
      return (GetResponsibleUsersWithToleranceRequest) XmlBeans.getContextTypeLoader()
          .parse(file, GetResponsibleUsersWithToleranceRequest.type, options);
    }

    /**
     * The URL is fetched by the loader before parsing, so it can fail in either step.
     */
    public static GetResponsibleUsersWithToleranceRequest parse(final URL u)
        throws XmlException, IOException {
      return (GetResponsibleUsersWithToleranceRequest) XmlBeans.getContextTypeLoader()
          .parse(u, GetResponsibleUsersWithToleranceRequest.type, null);
    }

    public static GetResponsibleUsersWithToleranceRequest parse(final URL u,
        final XmlOptions options) throws XmlException, IOException {
      return (GetResponsibleUsersWithToleranceRequest) XmlBeans.getContextTypeLoader()
          .parse(u, GetResponsibleUsersWithToleranceRequest.type, options);
    }

    /**
     * Byte input lets the parser decode characters according to the document's own encoding
     * declaration.
     */
    public static GetResponsibleUsersWithToleranceRequest parse(final InputStream is)
        throws XmlException, IOException {
      return (GetResponsibleUsersWithToleranceRequest) XmlBeans.getContextTypeLoader()
          .parse(is, GetResponsibleUsersWithToleranceRequest.type, null);
    }

    public static GetResponsibleUsersWithToleranceRequest parse(final InputStream is,
        final XmlOptions options) throws XmlException, IOException {
      return (GetResponsibleUsersWithToleranceRequest) XmlBeans.getContextTypeLoader()
          .parse(is, GetResponsibleUsersWithToleranceRequest.type, options);
    }

    /**
     * Character input is already decoded, and parsing starts from the Reader's current position.
     */
    public static GetResponsibleUsersWithToleranceRequest parse(final Reader r)
        throws XmlException, IOException {
      return (GetResponsibleUsersWithToleranceRequest) XmlBeans.getContextTypeLoader()
          .parse(r, GetResponsibleUsersWithToleranceRequest.type, null);
    }

    public static GetResponsibleUsersWithToleranceRequest parse(final Reader r,
        final XmlOptions options) throws XmlException, IOException {
      return (GetResponsibleUsersWithToleranceRequest) XmlBeans.getContextTypeLoader()
          .parse(r, GetResponsibleUsersWithToleranceRequest.type, options);
    }

    /**
     * StAX input supplies events from a reader the caller set up. Only XmlException is declared.
     */
    public static GetResponsibleUsersWithToleranceRequest parse(final XMLStreamReader sr)
        throws XmlException {
      return (GetResponsibleUsersWithToleranceRequest) XmlBeans.getContextTypeLoader()
          .parse(sr, GetResponsibleUsersWithToleranceRequest.type, null);
    }

    public static GetResponsibleUsersWithToleranceRequest parse(final XMLStreamReader sr,
        final XmlOptions options) throws XmlException {
      return (GetResponsibleUsersWithToleranceRequest) XmlBeans.getContextTypeLoader()
          .parse(sr, GetResponsibleUsersWithToleranceRequest.type, options);
    }

    /**
     * Views an existing DOM node as this request type without serializing it to text first.
     */
    public static GetResponsibleUsersWithToleranceRequest parse(final Node node)
        throws XmlException {
      return (GetResponsibleUsersWithToleranceRequest) XmlBeans.getContextTypeLoader()
          .parse(node, GetResponsibleUsersWithToleranceRequest.type, null);
    }

    public static GetResponsibleUsersWithToleranceRequest parse(final Node node,
        final XmlOptions options) throws XmlException {
      return (GetResponsibleUsersWithToleranceRequest) XmlBeans.getContextTypeLoader()
          .parse(node, GetResponsibleUsersWithToleranceRequest.type, options);
    }

    /**
     * Reads from the XMLBeans stream API, which adds XMLStreamException to the declared
     * exceptions.
     */
    public static GetResponsibleUsersWithToleranceRequest parse(
        final XMLInputStream xis) throws XmlException, XMLStreamException {
      return (GetResponsibleUsersWithToleranceRequest) XmlBeans.getContextTypeLoader()
          .parse(xis, GetResponsibleUsersWithToleranceRequest.type, null);
    }

    public static GetResponsibleUsersWithToleranceRequest parse(
        final XMLInputStream xis, final XmlOptions options) throws XmlException,
        XMLStreamException {
      return (GetResponsibleUsersWithToleranceRequest) XmlBeans.getContextTypeLoader()
          .parse(xis, GetResponsibleUsersWithToleranceRequest.type, options);
    }

    /**
     * Instead of parsing, wraps the stream so that each event is checked against the request type
     * as it is read. Errors therefore appear only as the caller consumes the returned stream.
     */
    public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis)
        throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader()
          .newValidatingXMLInputStream(xis, GetResponsibleUsersWithToleranceRequest.type,
              null);
    }

    /**
     * Same as the overload above, but the options are passed through to the validating stream.
     */
    public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis,
        final XmlOptions options) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader()
          .newValidatingXMLInputStream(xis, GetResponsibleUsersWithToleranceRequest.type,
              options);
    }

    /**
     * A private constructor keeps Factory limited to its static methods.
     */
    private Factory() {} // No instance of this class allowed
  }
}
