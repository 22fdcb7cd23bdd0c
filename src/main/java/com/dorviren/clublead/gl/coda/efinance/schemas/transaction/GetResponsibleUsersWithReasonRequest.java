/*
 * Gives a typed XML view of a request made of a company code, a DestAndAccount element, a usage
 * value, an optional users list and a reason code, plus a Factory that creates or parses such
 * requests. Each simple field has a plain getter and setter working with Java values and an
 * x-prefixed pair working with schema-typed XML objects. Only the users list has an isSet and
 * unset pair, so it is the one element a caller can test for or remove. The static type constant
 * ties the interface to its schema type, and every Factory method passes it to the context type
 * loader so new or parsed documents come back as this interface.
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

public interface GetResponsibleUsersWithReasonRequest extends Request {
   /**
    * Set once, when the interface is initialised, by loading the named type system through this
    * interface's class loader and resolving the handle in it. Every Factory method below uses it
    * as the expected type.
    */
   SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(GetResponsibleUsersWithReasonRequest.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("getresponsibleuserswithreasonrequest280btype");

   /**
    * Company code as a plain String; xgetCompanyCode returns the same field as a TypeGeneralCode
    * object, which keeps its schema type.
    */
   String getCompanyCode();

   TypeGeneralCode xgetCompanyCode();

   void setCompanyCode(String companyCode);

   /**
    * The typed setter takes a TypeGeneralCode, so a value held by another schema object can be
    * assigned without passing through String.
    */
   void xsetCompanyCode(TypeGeneralCode companyCode);

   /**
    * Account is a complex DestAndAccount element, not a simple value, so it has no x-prefixed
    * pair.
    */
   DestAndAccount getAccount();

   void setAccount(DestAndAccount account);

   /**
    * Creates an empty account element inside this request and returns it for the caller to fill.
    */
   DestAndAccount addNewAccount();

   /**
    * Usage is read as a TypeCtResponsibilityUsage.Enum constant; xgetUsage and xsetUsage work with
    * the schema-typed object instead.
    */
   TypeCtResponsibilityUsage.Enum getUsage();

   TypeCtResponsibilityUsage xgetUsage();

   void setUsage(TypeCtResponsibilityUsage.Enum usage);

   void xsetUsage(TypeCtResponsibilityUsage usage);

   /**
    * Users is the only optional element here, so check isSetUsers before relying on the value from
    * getUsers.
    */
   UserCodeList getUsers();

   boolean isSetUsers();

   void setUsers(UserCodeList users);

   /**
    * Creates an empty UserCodeList inside this request and returns it for filling.
    */
   UserCodeList addNewUsers();

   /**
    * Removes the users element entirely, after which isSetUsers reports false.
    */
   void unsetUsers();

   /**
    * Reason code uses the same String and TypeGeneralCode pairing as the company code.
    */
   String getReasonCode();

   TypeGeneralCode xgetReasonCode();

   void setReasonCode(String reasonCode);

   void xsetReasonCode(TypeGeneralCode reasonCode);

   /**
    * Static entry points only; each overload without an options argument passes null, which the
    * type loader treats as default options.
    */
   public static final class Factory {
      /**
       * Returns an empty request; fill its fields through the setters or the addNew methods.
       */
      public static GetResponsibleUsersWithReasonRequest newInstance() {
         return (GetResponsibleUsersWithReasonRequest)XmlBeans.getContextTypeLoader().newInstance(GetResponsibleUsersWithReasonRequest.type, null);
      }

      public static GetResponsibleUsersWithReasonRequest newInstance(XmlOptions options) {
         return (GetResponsibleUsersWithReasonRequest)XmlBeans.getContextTypeLoader().newInstance(GetResponsibleUsersWithReasonRequest.type, options);
      }

      /**
       * Reads the text as this request's schema type and casts the result to this interface; badly
       * formed XML surfaces as XmlException.
       */
      public static GetResponsibleUsersWithReasonRequest parse(String xmlAsString) throws XmlException {
         return (GetResponsibleUsersWithReasonRequest)XmlBeans.getContextTypeLoader().parse(xmlAsString, GetResponsibleUsersWithReasonRequest.type, null);
      }

      public static GetResponsibleUsersWithReasonRequest parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (GetResponsibleUsersWithReasonRequest)XmlBeans.getContextTypeLoader().parse(xmlAsString, GetResponsibleUsersWithReasonRequest.type, options);
      }

      /**
       * The File, URL, InputStream and Reader overloads also declare IOException, because reading
       * the source can fail before parsing starts.
       */
      public static GetResponsibleUsersWithReasonRequest parse(File file) throws XmlException, IOException {
         return (GetResponsibleUsersWithReasonRequest)XmlBeans.getContextTypeLoader().parse(file, GetResponsibleUsersWithReasonRequest.type, null);
      }

      public static GetResponsibleUsersWithReasonRequest parse(File file, XmlOptions options) throws XmlException, IOException {
         return (GetResponsibleUsersWithReasonRequest)XmlBeans.getContextTypeLoader().parse(file, GetResponsibleUsersWithReasonRequest.type, options);
      }

      public static GetResponsibleUsersWithReasonRequest parse(URL u) throws XmlException, IOException {
         return (GetResponsibleUsersWithReasonRequest)XmlBeans.getContextTypeLoader().parse(u, GetResponsibleUsersWithReasonRequest.type, null);
      }

      public static GetResponsibleUsersWithReasonRequest parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (GetResponsibleUsersWithReasonRequest)XmlBeans.getContextTypeLoader().parse(u, GetResponsibleUsersWithReasonRequest.type, options);
      }

      public static GetResponsibleUsersWithReasonRequest parse(InputStream is) throws XmlException, IOException {
         return (GetResponsibleUsersWithReasonRequest)XmlBeans.getContextTypeLoader().parse(is, GetResponsibleUsersWithReasonRequest.type, null);
      }

      public static GetResponsibleUsersWithReasonRequest parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (GetResponsibleUsersWithReasonRequest)XmlBeans.getContextTypeLoader().parse(is, GetResponsibleUsersWithReasonRequest.type, options);
      }

      public static GetResponsibleUsersWithReasonRequest parse(Reader r) throws XmlException, IOException {
         return (GetResponsibleUsersWithReasonRequest)XmlBeans.getContextTypeLoader().parse(r, GetResponsibleUsersWithReasonRequest.type, null);
      }

      public static GetResponsibleUsersWithReasonRequest parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (GetResponsibleUsersWithReasonRequest)XmlBeans.getContextTypeLoader().parse(r, GetResponsibleUsersWithReasonRequest.type, options);
      }

      /**
       * Reads from a StAX reader the caller has already opened; only XmlException is declared.
       */
      public static GetResponsibleUsersWithReasonRequest parse(XMLStreamReader sr) throws XmlException {
         return (GetResponsibleUsersWithReasonRequest)XmlBeans.getContextTypeLoader().parse(sr, GetResponsibleUsersWithReasonRequest.type, null);
      }

      public static GetResponsibleUsersWithReasonRequest parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (GetResponsibleUsersWithReasonRequest)XmlBeans.getContextTypeLoader().parse(sr, GetResponsibleUsersWithReasonRequest.type, options);
      }

      /**
       * Builds the request from an existing DOM node instead of raw text.
       */
      public static GetResponsibleUsersWithReasonRequest parse(Node node) throws XmlException {
         return (GetResponsibleUsersWithReasonRequest)XmlBeans.getContextTypeLoader().parse(node, GetResponsibleUsersWithReasonRequest.type, null);
      }

      public static GetResponsibleUsersWithReasonRequest parse(Node node, XmlOptions options) throws XmlException {
         return (GetResponsibleUsersWithReasonRequest)XmlBeans.getContextTypeLoader().parse(node, GetResponsibleUsersWithReasonRequest.type, options);
      }

      /**
       * XMLInputStream input can also raise XMLStreamException from the stream itself.
       */
      public static GetResponsibleUsersWithReasonRequest parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (GetResponsibleUsersWithReasonRequest)XmlBeans.getContextTypeLoader().parse(xis, GetResponsibleUsersWithReasonRequest.type, null);
      }

      public static GetResponsibleUsersWithReasonRequest parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (GetResponsibleUsersWithReasonRequest)XmlBeans.getContextTypeLoader().parse(xis, GetResponsibleUsersWithReasonRequest.type, options);
      }

      /**
       * Returns a wrapped stream, not a request; events pulled through it are checked against this
       * request's type.
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, GetResponsibleUsersWithReasonRequest.type, null);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, GetResponsibleUsersWithReasonRequest.type, options);
      }

      /**
       * Private constructor, so Factory is never instantiated and only holds static methods.
       */
      private Factory() {
      }
   }
}
