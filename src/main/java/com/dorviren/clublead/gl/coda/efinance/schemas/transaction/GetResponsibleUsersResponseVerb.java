/*
 * Gives a typed XML view of a response verb that holds an ordered, repeatable sequence of
 * GetResponsibleUsersResponse entries, and a Factory that builds that view from strings, files,
 * URLs, streams, readers, StAX readers, DOM nodes or XMLInputStreams. The static type constant
 * links the interface to one schema type, and every Factory method hands that constant to the
 * context type loader so each result comes back as this interface. Callers get a verb from
 * newInstance or a parse overload, then read or edit its response entries by index through the
 * accessor methods.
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

public interface GetResponsibleUsersResponseVerb extends ResponseVerb {
   /**
    * Interface fields are implicitly public, static and final, so this is set once, when the
    * interface is initialised. It loads the named type system through this interface's own class
    * loader and resolves the handle in it. Every Factory method passes it as the expected type.
    */
   SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(GetResponsibleUsersResponseVerb.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("getresponsibleusersresponseverbdad2type");

   /**
    * Gives the repeated response element as a List; the array getter below gives the same entries
    * as an array, in document order.
    */
   List<GetResponsibleUsersResponse> getResponseList();

   GetResponsibleUsersResponse[] getResponseArray();

   /**
    * Zero-based index into the response entries; the count from sizeOfResponseArray bounds every
    * indexed accessor.
    */
   GetResponsibleUsersResponse getResponseArray(int index);

   /**
    * Valid indexes for the indexed get, set, insert and remove run from zero to one less than this
    * count, so an empty verb has none.
    */
   int sizeOfResponseArray();

   /**
    * Replaces the whole sequence with the array's entries, so afterwards the count equals the
    * array length.
    */
   void setResponseArray(GetResponsibleUsersResponse[] responseArray);

   /**
    * Overwrites the single entry at the index and leaves the count unchanged.
    */
   void setResponseArray(int index, GetResponsibleUsersResponse response);

   /**
    * Creates an empty entry at the index, moving later entries up one, and returns it for the
    * caller to fill; addNewResponse does the same at the end of the sequence.
    */
   GetResponsibleUsersResponse insertNewResponse(int index);

   GetResponsibleUsersResponse addNewResponse();

   /**
    * Later entries move down one and the count drops by one.
    */
   void removeResponse(int index);

   /**
    * Static entry points only; each overload without an options argument passes null, which the
    * type loader treats as default options.
    */
   public static final class Factory {
      /**
       * Returns a verb with no response entries, ready for addNewResponse.
       */
      public static GetResponsibleUsersResponseVerb newInstance() {
         return (GetResponsibleUsersResponseVerb)XmlBeans.getContextTypeLoader().newInstance(GetResponsibleUsersResponseVerb.type, null);
      }

      public static GetResponsibleUsersResponseVerb newInstance(XmlOptions options) {
         return (GetResponsibleUsersResponseVerb)XmlBeans.getContextTypeLoader().newInstance(GetResponsibleUsersResponseVerb.type, options);
      }

      /**
       * Reads the text as this verb's schema type and casts the result to this interface; badly
       * formed XML surfaces as XmlException.
       */
      public static GetResponsibleUsersResponseVerb parse(String xmlAsString) throws XmlException {
         return (GetResponsibleUsersResponseVerb)XmlBeans.getContextTypeLoader().parse(xmlAsString, GetResponsibleUsersResponseVerb.type, null);
      }

      public static GetResponsibleUsersResponseVerb parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (GetResponsibleUsersResponseVerb)XmlBeans.getContextTypeLoader().parse(xmlAsString, GetResponsibleUsersResponseVerb.type, options);
      }

      /**
       * The File, URL, InputStream and Reader overloads also declare IOException, because reading
       * the source can fail before any XML is parsed.
       */
      public static GetResponsibleUsersResponseVerb parse(File file) throws XmlException, IOException {
         return (GetResponsibleUsersResponseVerb)XmlBeans.getContextTypeLoader().parse(file, GetResponsibleUsersResponseVerb.type, null);
      }

      public static GetResponsibleUsersResponseVerb parse(File file, XmlOptions options) throws XmlException, IOException {
         return (GetResponsibleUsersResponseVerb)XmlBeans.getContextTypeLoader().parse(file, GetResponsibleUsersResponseVerb.type, options);
      }

      public static GetResponsibleUsersResponseVerb parse(URL u) throws XmlException, IOException {
         return (GetResponsibleUsersResponseVerb)XmlBeans.getContextTypeLoader().parse(u, GetResponsibleUsersResponseVerb.type, null);
      }

      public static GetResponsibleUsersResponseVerb parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (GetResponsibleUsersResponseVerb)XmlBeans.getContextTypeLoader().parse(u, GetResponsibleUsersResponseVerb.type, options);
      }

      public static GetResponsibleUsersResponseVerb parse(InputStream is) throws XmlException, IOException {
         return (GetResponsibleUsersResponseVerb)XmlBeans.getContextTypeLoader().parse(is, GetResponsibleUsersResponseVerb.type, null);
      }

      public static GetResponsibleUsersResponseVerb parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (GetResponsibleUsersResponseVerb)XmlBeans.getContextTypeLoader().parse(is, GetResponsibleUsersResponseVerb.type, options);
      }

      public static GetResponsibleUsersResponseVerb parse(Reader r) throws XmlException, IOException {
         return (GetResponsibleUsersResponseVerb)XmlBeans.getContextTypeLoader().parse(r, GetResponsibleUsersResponseVerb.type, null);
      }

      public static GetResponsibleUsersResponseVerb parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (GetResponsibleUsersResponseVerb)XmlBeans.getContextTypeLoader().parse(r, GetResponsibleUsersResponseVerb.type, options);
      }

      /**
       * StAX and DOM overloads take an already open reader or an existing node, so they declare
       * only XmlException.
       */
      public static GetResponsibleUsersResponseVerb parse(XMLStreamReader sr) throws XmlException {
         return (GetResponsibleUsersResponseVerb)XmlBeans.getContextTypeLoader().parse(sr, GetResponsibleUsersResponseVerb.type, null);
      }

      public static GetResponsibleUsersResponseVerb parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (GetResponsibleUsersResponseVerb)XmlBeans.getContextTypeLoader().parse(sr, GetResponsibleUsersResponseVerb.type, options);
      }

      public static GetResponsibleUsersResponseVerb parse(Node node) throws XmlException {
         return (GetResponsibleUsersResponseVerb)XmlBeans.getContextTypeLoader().parse(node, GetResponsibleUsersResponseVerb.type, null);
      }

      public static GetResponsibleUsersResponseVerb parse(Node node, XmlOptions options) throws XmlException {
         return (GetResponsibleUsersResponseVerb)XmlBeans.getContextTypeLoader().parse(node, GetResponsibleUsersResponseVerb.type, options);
      }

      /**
       * XMLInputStream overloads can also throw XMLStreamException from the stream itself.
       */
      public static GetResponsibleUsersResponseVerb parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (GetResponsibleUsersResponseVerb)XmlBeans.getContextTypeLoader().parse(xis, GetResponsibleUsersResponseVerb.type, null);
      }

      public static GetResponsibleUsersResponseVerb parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (GetResponsibleUsersResponseVerb)XmlBeans.getContextTypeLoader().parse(xis, GetResponsibleUsersResponseVerb.type, options);
      }

      /**
       * Returns a wrapped stream rather than a parsed object; events pulled through it are checked
       * against this verb's type.
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, GetResponsibleUsersResponseVerb.type, null);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, GetResponsibleUsersResponseVerb.type, options);
      }

      /**
       * Private constructor, so Factory is never instantiated and serves only as a holder of
       * static methods.
       */
      private Factory() {
      }
   }
}
