/*
 * Describes a typed XML view of a response built on the shared Response type, whose one child,
 * responsibleUsers, holds a UserCodeList. The type constant ties the interface to a schema type
 * looked up in a precompiled XMLBeans type system. Every Factory method passes that constant to
 * the context type loader, so new or parsed objects come back typed as this interface. Callers
 * create or parse through Factory, then check isSetResponsibleUsers before reading the list. They
 * can also set the list, add a fresh empty one, or unset it to drop the element.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.Response;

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
 * An XML GetResponsibleUsersWithReasonResponse.
 *
 * This is a complex type.
 */
public interface GetResponsibleUsersWithReasonResponse extends Response {
  /**
   * Interface fields are implicitly public static final, so this lookup runs once, when the
   * interface is first initialized. It loads the named type system through this interface's own
   * class loader and resolves the handle to the SchemaType that each Factory method passes on.
   * Every factory call therefore shares one SchemaType object rather than looking it up again.
   */
  SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
      GetResponsibleUsersWithReasonResponse.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
      .resolveHandle("getresponsibleuserswithreasonresponse4567type");

  /** Gets the responsibleUsers element */
  UserCodeList getResponsibleUsers();

  /** True if has responsibleUsers element */
  boolean isSetResponsibleUsers();

  /** Sets the responsibleUsers element */
  void setResponsibleUsers(UserCodeList responsibleUsers);

  /** Appends and returns a new empty responsibleUsers element */
  UserCodeList addNewResponsibleUsers();

  /** Unsets the responsibleUsers element */
  void unsetResponsibleUsers();

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  final class Factory {
    /**
     * Creates an empty instance with no responsibleUsers element, so isSetResponsibleUsers starts
     * out false. Passing null options means the loader's defaults apply.
     */
    public static GetResponsibleUsersWithReasonResponse newInstance() {
      // The cast relies on the loader building an object of the given schema type, whose
      // implementation class implements this interface.
      return (GetResponsibleUsersWithReasonResponse) XmlBeans.getContextTypeLoader()
          .newInstance(GetResponsibleUsersWithReasonResponse.type, null);
    }

    public static GetResponsibleUsersWithReasonResponse newInstance(
        final XmlOptions options) {
      return (GetResponsibleUsersWithReasonResponse) XmlBeans.getContextTypeLoader()
          .newInstance(GetResponsibleUsersWithReasonResponse.type, options);
    }

    /**
     * Parses the whole string as XML content of this type. Bad or mismatched XML surfaces as
     * XmlException, the only checked exception here because a string needs no I/O.
     */
    public static GetResponsibleUsersWithReasonResponse parse(final String xmlAsString)
        throws XmlException {
      return (GetResponsibleUsersWithReasonResponse) XmlBeans.getContextTypeLoader()
          .parse(xmlAsString, GetResponsibleUsersWithReasonResponse.type, null);
    }

    public static GetResponsibleUsersWithReasonResponse parse(final String xmlAsString,
        final XmlOptions options) throws XmlException {
      return (GetResponsibleUsersWithReasonResponse) XmlBeans.getContextTypeLoader()
          .parse(xmlAsString, GetResponsibleUsersWithReasonResponse.type, options);
    }

    /**
     * File, URL, InputStream and Reader sources declare IOException for read failures on top of
     * XmlException for bad XML.
     */
    public static GetResponsibleUsersWithReasonResponse parse(final File file)
        throws XmlException, IOException {
      return (GetResponsibleUsersWithReasonResponse) XmlBeans.getContextTypeLoader()
          .parse(file, GetResponsibleUsersWithReasonResponse.type, null);
    }

    public static GetResponsibleUsersWithReasonResponse parse(final File file,
        final XmlOptions options) throws XmlException, IOException {
      return (GetResponsibleUsersWithReasonResponse) XmlBeans.getContextTypeLoader()
          .parse(file, GetResponsibleUsersWithReasonResponse.type, options);
    }

    /**
     * The loader opens and reads the URL itself, so network or file errors arrive as IOException.
     */
    public static GetResponsibleUsersWithReasonResponse parse(final URL u)
        throws XmlException, IOException {
      return (GetResponsibleUsersWithReasonResponse) XmlBeans.getContextTypeLoader()
          .parse(u, GetResponsibleUsersWithReasonResponse.type, null);
    }

    public static GetResponsibleUsersWithReasonResponse parse(final URL u,
        final XmlOptions options) throws XmlException, IOException {
      return (GetResponsibleUsersWithReasonResponse) XmlBeans.getContextTypeLoader()
          .parse(u, GetResponsibleUsersWithReasonResponse.type, options);
    }

    /**
     * A byte stream leaves character decoding to the XML parser, which follows the document's
     * encoding declaration. A Reader below already supplies characters.
     */
    public static GetResponsibleUsersWithReasonResponse parse(final InputStream is)
        throws XmlException, IOException {
      return (GetResponsibleUsersWithReasonResponse) XmlBeans.getContextTypeLoader()
          .parse(is, GetResponsibleUsersWithReasonResponse.type, null);
    }

    public static GetResponsibleUsersWithReasonResponse parse(final InputStream is,
        final XmlOptions options) throws XmlException, IOException {
      return (GetResponsibleUsersWithReasonResponse) XmlBeans.getContextTypeLoader()
          .parse(is, GetResponsibleUsersWithReasonResponse.type, options);
    }

    public static GetResponsibleUsersWithReasonResponse parse(final Reader r)
        throws XmlException, IOException {
      return (GetResponsibleUsersWithReasonResponse) XmlBeans.getContextTypeLoader()
          .parse(r, GetResponsibleUsersWithReasonResponse.type, null);
    }

    public static GetResponsibleUsersWithReasonResponse parse(final Reader r,
        final XmlOptions options) throws XmlException, IOException {
      return (GetResponsibleUsersWithReasonResponse) XmlBeans.getContextTypeLoader()
          .parse(r, GetResponsibleUsersWithReasonResponse.type, options);
    }

    /**
     * The StAX and DOM sources declare only XmlException, because the caller's own reader or tree
     * supplies the content.
     */
    public static GetResponsibleUsersWithReasonResponse parse(final XMLStreamReader sr)
        throws XmlException {
      return (GetResponsibleUsersWithReasonResponse) XmlBeans.getContextTypeLoader()
          .parse(sr, GetResponsibleUsersWithReasonResponse.type, null);
    }

    public static GetResponsibleUsersWithReasonResponse parse(final XMLStreamReader sr,
        final XmlOptions options) throws XmlException {
      return (GetResponsibleUsersWithReasonResponse) XmlBeans.getContextTypeLoader()
          .parse(sr, GetResponsibleUsersWithReasonResponse.type, options);
    }

    /**
     * Builds the typed view from an existing DOM node instead of from text.
     */
    public static GetResponsibleUsersWithReasonResponse parse(final Node node)
        throws XmlException {
      return (GetResponsibleUsersWithReasonResponse) XmlBeans.getContextTypeLoader()
          .parse(node, GetResponsibleUsersWithReasonResponse.type, null);
    }

    public static GetResponsibleUsersWithReasonResponse parse(final Node node,
        final XmlOptions options) throws XmlException {
      return (GetResponsibleUsersWithReasonResponse) XmlBeans.getContextTypeLoader()
          .parse(node, GetResponsibleUsersWithReasonResponse.type, options);
    }

    /**
     * XMLInputStream is the XMLBeans stream API, and it adds its own XMLStreamException to the
     * declared exceptions.
     */
    public static GetResponsibleUsersWithReasonResponse parse(
        final XMLInputStream xis) throws XmlException, XMLStreamException {
      return (GetResponsibleUsersWithReasonResponse) XmlBeans.getContextTypeLoader()
          .parse(xis, GetResponsibleUsersWithReasonResponse.type, null);
    }

    public static GetResponsibleUsersWithReasonResponse parse(
        final XMLInputStream xis, final XmlOptions options) throws XmlException,
        XMLStreamException {
      return (GetResponsibleUsersWithReasonResponse) XmlBeans.getContextTypeLoader()
          .parse(xis, GetResponsibleUsersWithReasonResponse.type, options);
    }

    /**
     * Instead of building an object, returns a stream that wraps the given one and checks its
     * events against this type as they are read. Validation problems therefore show up while the
     * stream is consumed, not when this method returns.
     */
    public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis)
        throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader()
          .newValidatingXMLInputStream(xis, GetResponsibleUsersWithReasonResponse.type,
              null);
    }

    public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis,
        final XmlOptions options) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader()
          .newValidatingXMLInputStream(xis, GetResponsibleUsersWithReasonResponse.type,
              options);
    }

    /**
     * The private constructor keeps Factory a holder of static methods only.
     */
    private Factory() {} // No instance of this class allowed
  }
}
