/*
 * Gives a typed XML view of a request verb that carries an ordered, repeatable sequence of
 * GetResponsibleUsersWithReasonRequest entries, and a Factory that creates or parses such verbs.
 * The static type constant binds the interface to its schema type, and each Factory method passes
 * it to the context type loader, so results from strings, files, URLs, streams, readers, StAX
 * readers, DOM nodes or XMLInputStreams come back as this interface. A caller usually gets an
 * empty verb from newInstance, appends requests with addNewRequest and fills each one, or parses
 * an existing document and walks its entries by index.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb;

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

public interface GetResponsibleUsersWithReasonRequestVerb extends RequestVerb {
   /**
    * Set once, when the interface is initialised, by loading the named type system through this
    * interface's own class loader and resolving the handle in it. It is the expected type for
    * every Factory call.
    */
   SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(GetResponsibleUsersWithReasonRequestVerb.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("getresponsibleuserswithreasonrequestverb3bactype");

   /**
    * The repeated request element as a List; the array getter below returns the same entries as an
    * array, in document order.
    */
   List<GetResponsibleUsersWithReasonRequest> getRequestList();

   GetResponsibleUsersWithReasonRequest[] getRequestArray();

   /**
    * Zero-based position among the request entries; it must stay below the count from
    * sizeOfRequestArray.
    */
   GetResponsibleUsersWithReasonRequest getRequestArray(int index);

   /**
    * With no requests the count is zero and no index is valid for the indexed accessors.
    */
   int sizeOfRequestArray();

   /**
    * Replaces every existing entry with the array's contents, so the new count is the array
    * length.
    */
   void setRequestArray(GetResponsibleUsersWithReasonRequest[] requestArray);

   /**
    * Overwrites one entry in place; the count and the other entries' positions stay the same.
    */
   void setRequestArray(int index, GetResponsibleUsersWithReasonRequest request);

   /**
    * Creates an empty request at the index, moving later entries up one, and returns it for
    * filling; addNewRequest does the same at the end of the sequence.
    */
   GetResponsibleUsersWithReasonRequest insertNewRequest(int index);

   GetResponsibleUsersWithReasonRequest addNewRequest();

   /**
    * Entries after the index move down one and the count falls by one.
    */
   void removeRequest(int index);

   /**
    * Static entry points only; each overload without an options argument passes null, which the
    * type loader treats as default options.
    */
   public static final class Factory {
      /**
       * Returns a verb with no request entries.
       */
      public static GetResponsibleUsersWithReasonRequestVerb newInstance() {
         return (GetResponsibleUsersWithReasonRequestVerb)XmlBeans.getContextTypeLoader().newInstance(GetResponsibleUsersWithReasonRequestVerb.type, null);
      }

      public static GetResponsibleUsersWithReasonRequestVerb newInstance(XmlOptions options) {
         return (GetResponsibleUsersWithReasonRequestVerb)XmlBeans.getContextTypeLoader().newInstance(GetResponsibleUsersWithReasonRequestVerb.type, options);
      }

      /**
       * Reads the text as this verb's schema type and casts the result to this interface; badly
       * formed XML surfaces as XmlException.
       */
      public static GetResponsibleUsersWithReasonRequestVerb parse(String xmlAsString) throws XmlException {
         return (GetResponsibleUsersWithReasonRequestVerb)XmlBeans.getContextTypeLoader().parse(xmlAsString, GetResponsibleUsersWithReasonRequestVerb.type, null);
      }

      public static GetResponsibleUsersWithReasonRequestVerb parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (GetResponsibleUsersWithReasonRequestVerb)XmlBeans.getContextTypeLoader().parse(xmlAsString, GetResponsibleUsersWithReasonRequestVerb.type, options);
      }

      /**
       * The File, URL, InputStream and Reader overloads also declare IOException, because reading
       * the source can fail before parsing begins.
       */
      public static GetResponsibleUsersWithReasonRequestVerb parse(File file) throws XmlException, IOException {
         return (GetResponsibleUsersWithReasonRequestVerb)XmlBeans.getContextTypeLoader().parse(file, GetResponsibleUsersWithReasonRequestVerb.type, null);
      }

      public static GetResponsibleUsersWithReasonRequestVerb parse(File file, XmlOptions options) throws XmlException, IOException {
         return (GetResponsibleUsersWithReasonRequestVerb)XmlBeans.getContextTypeLoader().parse(file, GetResponsibleUsersWithReasonRequestVerb.type, options);
      }

      public static GetResponsibleUsersWithReasonRequestVerb parse(URL u) throws XmlException, IOException {
         return (GetResponsibleUsersWithReasonRequestVerb)XmlBeans.getContextTypeLoader().parse(u, GetResponsibleUsersWithReasonRequestVerb.type, null);
      }

      public static GetResponsibleUsersWithReasonRequestVerb parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (GetResponsibleUsersWithReasonRequestVerb)XmlBeans.getContextTypeLoader().parse(u, GetResponsibleUsersWithReasonRequestVerb.type, options);
      }

      public static GetResponsibleUsersWithReasonRequestVerb parse(InputStream is) throws XmlException, IOException {
         return (GetResponsibleUsersWithReasonRequestVerb)XmlBeans.getContextTypeLoader().parse(is, GetResponsibleUsersWithReasonRequestVerb.type, null);
      }

      public static GetResponsibleUsersWithReasonRequestVerb parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (GetResponsibleUsersWithReasonRequestVerb)XmlBeans.getContextTypeLoader().parse(is, GetResponsibleUsersWithReasonRequestVerb.type, options);
      }

      public static GetResponsibleUsersWithReasonRequestVerb parse(Reader r) throws XmlException, IOException {
         return (GetResponsibleUsersWithReasonRequestVerb)XmlBeans.getContextTypeLoader().parse(r, GetResponsibleUsersWithReasonRequestVerb.type, null);
      }

      public static GetResponsibleUsersWithReasonRequestVerb parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (GetResponsibleUsersWithReasonRequestVerb)XmlBeans.getContextTypeLoader().parse(r, GetResponsibleUsersWithReasonRequestVerb.type, options);
      }

      /**
       * StAX and DOM overloads take an open reader or an existing node, so only XmlException is
       * declared.
       */
      public static GetResponsibleUsersWithReasonRequestVerb parse(XMLStreamReader sr) throws XmlException {
         return (GetResponsibleUsersWithReasonRequestVerb)XmlBeans.getContextTypeLoader().parse(sr, GetResponsibleUsersWithReasonRequestVerb.type, null);
      }

      public static GetResponsibleUsersWithReasonRequestVerb parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (GetResponsibleUsersWithReasonRequestVerb)XmlBeans.getContextTypeLoader().parse(sr, GetResponsibleUsersWithReasonRequestVerb.type, options);
      }

      public static GetResponsibleUsersWithReasonRequestVerb parse(Node node) throws XmlException {
         return (GetResponsibleUsersWithReasonRequestVerb)XmlBeans.getContextTypeLoader().parse(node, GetResponsibleUsersWithReasonRequestVerb.type, null);
      }

      public static GetResponsibleUsersWithReasonRequestVerb parse(Node node, XmlOptions options) throws XmlException {
         return (GetResponsibleUsersWithReasonRequestVerb)XmlBeans.getContextTypeLoader().parse(node, GetResponsibleUsersWithReasonRequestVerb.type, options);
      }

      /**
       * XMLInputStream overloads can also throw XMLStreamException from the stream itself.
       */
      public static GetResponsibleUsersWithReasonRequestVerb parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (GetResponsibleUsersWithReasonRequestVerb)XmlBeans.getContextTypeLoader().parse(xis, GetResponsibleUsersWithReasonRequestVerb.type, null);
      }

      public static GetResponsibleUsersWithReasonRequestVerb parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (GetResponsibleUsersWithReasonRequestVerb)XmlBeans.getContextTypeLoader().parse(xis, GetResponsibleUsersWithReasonRequestVerb.type, options);
      }

      /**
       * Returns a wrapped stream rather than a parsed verb; events pulled through it are checked
       * against this verb's type.
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, GetResponsibleUsersWithReasonRequestVerb.type, null);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, GetResponsibleUsersWithReasonRequestVerb.type, options);
      }

      /**
       * Private constructor, so Factory is never instantiated and only serves as a holder of
       * static methods.
       */
      private Factory() {
      }
   }
}
