/*
 * Describes a typed XML view of a response verb that holds any number of Response children, built
 * on the shared ResponseVerb type. Each child is typed as GetResponsibleUsersWithReasonResponse.
 * Like the single response, the verb binds to a schema type resolved from a precompiled type
 * system, and its Factory hands that type to the context type loader to create or parse instances.
 * The child methods give list, array and index access to one ordered sequence of children.
 * sizeOfResponseArray bounds every index, addNewResponse appends at the end, and insertNewResponse
 * and removeResponse shift the positions of later children.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb;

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
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML GetResponsibleUsersWithReasonResponseVerb.
 *
 * This is a complex type.
 */
public interface GetResponsibleUsersWithReasonResponseVerb extends ResponseVerb {
  /**
   * Resolved once, when the interface is initialized, from the same type system name that the
   * single response type uses. Both types therefore need that one type system to be visible on the
   * class loader.
   */
  SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
      GetResponsibleUsersWithReasonResponseVerb.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
      .resolveHandle("getresponsibleuserswithreasonresponseverb4b08type");

  /**
   * Returns the Response children in document order, with the same positions that
   * getResponseArray(int) uses. Valid indexes run from 0 to sizeOfResponseArray() minus one. For
   * example, with three children, insertNewResponse(1) puts a new empty child at index 1 and moves
   * the old second and third to 2 and 3. A later removeResponse(0) then moves every remaining
   * child down by one. setResponseArray with a whole array replaces the entire sequence.
   */
  List<GetResponsibleUsersWithReasonResponse> getResponseList();

  /** Gets array of all "Response" elements */
  GetResponsibleUsersWithReasonResponse[] getResponseArray();

  /** Gets ith "Response" element */
  GetResponsibleUsersWithReasonResponse getResponseArray(int i);

  /** Returns number of "Response" element */
  int sizeOfResponseArray();

  /** Sets array of all "Response" element */
  void setResponseArray(GetResponsibleUsersWithReasonResponse[] responseArray);

  /** Sets ith "Response" element */
  void setResponseArray(int i, GetResponsibleUsersWithReasonResponse response);

  /** Inserts and returns a new empty value */
  GetResponsibleUsersWithReasonResponse insertNewResponse(int i);

  /** Adds and returns a new empty value */
  GetResponsibleUsersWithReasonResponse addNewResponse();

  /** Removes ith "Response" element */
  void removeResponse(int i);

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  final class Factory {
    /**
     * A new verb has no Response children, so sizeOfResponseArray starts at zero and
     * addNewResponse creates the first one.
     */
    public static GetResponsibleUsersWithReasonResponseVerb newInstance() {
      return (GetResponsibleUsersWithReasonResponseVerb) XmlBeans.getContextTypeLoader()
          .newInstance(GetResponsibleUsersWithReasonResponseVerb.type, null);
    }

    /**
     * Options are handed to the loader unchanged. Null options here behave like the no-argument
     * overload above.
     */
    public static GetResponsibleUsersWithReasonResponseVerb newInstance(
        final XmlOptions options) {
      return (GetResponsibleUsersWithReasonResponseVerb) XmlBeans.getContextTypeLoader()
          .newInstance(GetResponsibleUsersWithReasonResponseVerb.type, options);
    }

    /**
     * Parses text whose content must fit this verb type. Each Response child then becomes a typed
     * GetResponsibleUsersWithReasonResponse, reachable through the list and array methods.
     */
    public static GetResponsibleUsersWithReasonResponseVerb parse(final String xmlAsString)
        throws XmlException {
      return (GetResponsibleUsersWithReasonResponseVerb) XmlBeans.getContextTypeLoader()
          .parse(xmlAsString, GetResponsibleUsersWithReasonResponseVerb.type, null);
    }

    public static GetResponsibleUsersWithReasonResponseVerb parse(final String xmlAsString,
        final XmlOptions options) throws XmlException {
      return (GetResponsibleUsersWithReasonResponseVerb) XmlBeans.getContextTypeLoader()
          .parse(xmlAsString, GetResponsibleUsersWithReasonResponseVerb.type, options);
    }

    /**
     * Reads the file from disk. A file that cannot be read raises IOException, and content that
     * does not fit the type raises XmlException.
     */
    public static GetResponsibleUsersWithReasonResponseVerb parse(final File file)
        throws XmlException, IOException {
      return (GetResponsibleUsersWithReasonResponseVerb) XmlBeans.getContextTypeLoader()
          .parse(file, GetResponsibleUsersWithReasonResponseVerb.type, null);
    }

    public static GetResponsibleUsersWithReasonResponseVerb parse(final File file,
        final XmlOptions options) throws XmlException, IOException {
      return (GetResponsibleUsersWithReasonResponseVerb) XmlBeans.getContextTypeLoader()
          .parse(file, GetResponsibleUsersWithReasonResponseVerb.type, options);
    }

    /**
     * The loader opens and reads the URL, so both fetch errors and parse errors can occur.
     */
    public static GetResponsibleUsersWithReasonResponseVerb parse(final URL u)
        throws XmlException, IOException {
      return (GetResponsibleUsersWithReasonResponseVerb) XmlBeans.getContextTypeLoader()
          .parse(u, GetResponsibleUsersWithReasonResponseVerb.type, null);
    }

    public static GetResponsibleUsersWithReasonResponseVerb parse(final URL u,
        final XmlOptions options) throws XmlException, IOException {
      return (GetResponsibleUsersWithReasonResponseVerb) XmlBeans.getContextTypeLoader()
          .parse(u, GetResponsibleUsersWithReasonResponseVerb.type, options);
    }

    /**
     * Reads raw bytes and lets the XML parser choose the character decoding from the document
     * itself.
     */
    public static GetResponsibleUsersWithReasonResponseVerb parse(final InputStream is)
        throws XmlException, IOException {
      return (GetResponsibleUsersWithReasonResponseVerb) XmlBeans.getContextTypeLoader()
          .parse(is, GetResponsibleUsersWithReasonResponseVerb.type, null);
    }

    public static GetResponsibleUsersWithReasonResponseVerb parse(final InputStream is,
        final XmlOptions options) throws XmlException, IOException {
      return (GetResponsibleUsersWithReasonResponseVerb) XmlBeans.getContextTypeLoader()
          .parse(is, GetResponsibleUsersWithReasonResponseVerb.type, options);
    }

    /**
     * Reads characters that are already decoded, so any encoding named in the XML declaration does
     * not change how the text is read.
     */
    public static GetResponsibleUsersWithReasonResponseVerb parse(final Reader r)
        throws XmlException, IOException {
      return (GetResponsibleUsersWithReasonResponseVerb) XmlBeans.getContextTypeLoader()
          .parse(r, GetResponsibleUsersWithReasonResponseVerb.type, null);
    }

    public static GetResponsibleUsersWithReasonResponseVerb parse(final Reader r,
        final XmlOptions options) throws XmlException, IOException {
      return (GetResponsibleUsersWithReasonResponseVerb) XmlBeans.getContextTypeLoader()
          .parse(r, GetResponsibleUsersWithReasonResponseVerb.type, options);
    }

    /**
     * Takes XML events from a StAX reader the caller has already set up. Only XmlException is
     * declared.
     */
    public static GetResponsibleUsersWithReasonResponseVerb parse(final XMLStreamReader sr)
        throws XmlException {
      return (GetResponsibleUsersWithReasonResponseVerb) XmlBeans.getContextTypeLoader()
          .parse(sr, GetResponsibleUsersWithReasonResponseVerb.type, null);
    }

    public static GetResponsibleUsersWithReasonResponseVerb parse(final XMLStreamReader sr,
        final XmlOptions options) throws XmlException {
      return (GetResponsibleUsersWithReasonResponseVerb) XmlBeans.getContextTypeLoader()
          .parse(sr, GetResponsibleUsersWithReasonResponseVerb.type, options);
    }

    /**
     * Wraps an existing DOM node as this verb type without going back through text.
     */
    public static GetResponsibleUsersWithReasonResponseVerb parse(final Node node)
        throws XmlException {
      return (GetResponsibleUsersWithReasonResponseVerb) XmlBeans.getContextTypeLoader()
          .parse(node, GetResponsibleUsersWithReasonResponseVerb.type, null);
    }

    public static GetResponsibleUsersWithReasonResponseVerb parse(final Node node,
        final XmlOptions options) throws XmlException {
      return (GetResponsibleUsersWithReasonResponseVerb) XmlBeans.getContextTypeLoader()
          .parse(node, GetResponsibleUsersWithReasonResponseVerb.type, options);
    }

    /**
     * Reads from the XMLBeans stream API, so stream faults come back as XMLStreamException
     * alongside XmlException.
     */
    public static GetResponsibleUsersWithReasonResponseVerb parse(
        final XMLInputStream xis) throws XmlException, XMLStreamException {
      return (GetResponsibleUsersWithReasonResponseVerb) XmlBeans.getContextTypeLoader()
          .parse(xis, GetResponsibleUsersWithReasonResponseVerb.type, null);
    }

    public static GetResponsibleUsersWithReasonResponseVerb parse(
        final XMLInputStream xis, final XmlOptions options) throws XmlException,
        XMLStreamException {
      return (GetResponsibleUsersWithReasonResponseVerb) XmlBeans.getContextTypeLoader()
          .parse(xis, GetResponsibleUsersWithReasonResponseVerb.type, options);
    }

    /**
     * Returns a wrapper stream that checks events against the verb type as they are read. No
     * object tree is built, so the caller must read the stream to the end to see every problem.
     */
    public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis)
        throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader()
          .newValidatingXMLInputStream(xis, GetResponsibleUsersWithReasonResponseVerb.type,
              null);
    }

    public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis,
        final XmlOptions options) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader()
          .newValidatingXMLInputStream(xis, GetResponsibleUsersWithReasonResponseVerb.type,
              options);
    }

    /**
     * Factory only offers static methods, so its constructor is private.
     */
    private Factory() {} // No instance of this class allowed
  }
}
