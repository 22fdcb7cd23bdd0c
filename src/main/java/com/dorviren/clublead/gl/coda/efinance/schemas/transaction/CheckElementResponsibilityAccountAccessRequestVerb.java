/*
 * Models, as an Apache XmlBeans typed view extending RequestVerb, a verb that wraps a repeating
 * "Request" element whose items are CheckElementResponsibilityAccountAccessRequest objects. An
 * empty verb from Factory.newInstance is filled with addNewRequest, which appends, or
 * insertNewRequest, which places a new item at a given index. Each returned item is then populated
 * through its own setters. The sequence can be read as a List, as an array, or one item by index,
 * and sizeOfRequestArray gives its length for index-based loops. Each Factory method passes the
 * same `type`, resolved through this interface's own class loader, to the thread's context type
 * loader and casts the result back, so both loaders must see the same compiled type system.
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

/**
 * An XML CheckElementResponsibilityAccountAccessRequestVerb.
 *
 * This is a complex type.
 */
public interface CheckElementResponsibilityAccountAccessRequestVerb extends RequestVerb
{
	/* (non-Javadoc)
	 * @see org.apache.xmlbeans.XmlObject#schemaType()
	 */
	public static final SchemaType type =
		(SchemaType)XmlBeans.typeSystemForClassLoader(CheckElementResponsibilityAccountAccessRequestVerb.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("checkelementresponsibilityaccountaccessrequestverb4d89type");

	/**
	 * Gets array of all "Request" elements
	 */
	List<CheckElementResponsibilityAccountAccessRequest> getRequestList();
	
	/**
	 * Gets array of all "Request" elements
	 */
	CheckElementResponsibilityAccountAccessRequest[] getRequestArray();
	
	/**
	 * Gets ith "Request" element
	 */
	CheckElementResponsibilityAccountAccessRequest getRequestArray(int i);
	
	/**
	 * Returns number of "Request" element
	 */
	int sizeOfRequestArray();
	
	/**
	 * Sets array of all "Request" element
	 */
	void setRequestArray(CheckElementResponsibilityAccountAccessRequest[] requestArray);
	
	/**
	 * Sets ith "Request" element
	 */
	void setRequestArray(int i, CheckElementResponsibilityAccountAccessRequest requestItem);
	
	/**
	 * Inserts and returns a new empty value (as xml) as the ith "Request" element
	 */
	CheckElementResponsibilityAccountAccessRequest insertNewRequest(int i);
	
	/**
	 * Appends and returns a new empty value (as xml) as the last "Request" element
	 */
	CheckElementResponsibilityAccountAccessRequest addNewRequest();
	
	/**
	 * Removes the ith "Request" element
	 */
	void removeRequest(int i);
	
	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */
	
    public static final class Factory
    {
		/**
		 * Creates an empty verb with default options; it holds no Request items until
		 * addNewRequest or insertNewRequest is called.
		 */
		public static CheckElementResponsibilityAccountAccessRequestVerb newInstance() {
		  return (CheckElementResponsibilityAccountAccessRequestVerb) XmlBeans.getContextTypeLoader().newInstance( CheckElementResponsibilityAccountAccessRequestVerb.type, null );
		}
		
		/**
		 * Passes the caller's XmlOptions straight to the loader, so null here yields the same
		 * result as the no-argument overload.
		 */
		public static CheckElementResponsibilityAccountAccessRequestVerb newInstance(XmlOptions options) {
		  return (CheckElementResponsibilityAccountAccessRequestVerb) XmlBeans.getContextTypeLoader().newInstance( CheckElementResponsibilityAccountAccessRequestVerb.type, options );
		}
		
		/** @param xmlAsString the string value to parse */
		public static CheckElementResponsibilityAccountAccessRequestVerb parse(String xmlAsString) throws XmlException {
		  // Parses XML text against `type` and casts the result; malformed input raises
		  // XmlException, the only checked exception here.
		  return (CheckElementResponsibilityAccountAccessRequestVerb)XmlBeans.getContextTypeLoader().parse( xmlAsString, CheckElementResponsibilityAccountAccessRequestVerb.type, null );
		}
		
		/**
		 * Options form of the text parse; the options are forwarded as given.
		 */
		public static CheckElementResponsibilityAccountAccessRequestVerb parse(String xmlAsString, XmlOptions options) throws XmlException {
		  return (CheckElementResponsibilityAccountAccessRequestVerb)XmlBeans.getContextTypeLoader().parse( xmlAsString, CheckElementResponsibilityAccountAccessRequestVerb.type, options );
		}
		
		/** @param file the file from which to load an xml document */
		public static CheckElementResponsibilityAccountAccessRequestVerb parse(File file) throws XmlException, IOException {
		  // Reads from a file, reporting read failures as IOException and bad XML as XmlException.
		  return (CheckElementResponsibilityAccountAccessRequestVerb)XmlBeans.getContextTypeLoader().parse( file, CheckElementResponsibilityAccountAccessRequestVerb.type, null );
		}

		/**
		 * File parse with caller options; null options make it behave like the single-argument
		 * form.
		 */
		public static CheckElementResponsibilityAccountAccessRequestVerb parse(File file, XmlOptions options) throws XmlException, IOException {
		  return (CheckElementResponsibilityAccountAccessRequestVerb)XmlBeans.getContextTypeLoader().parse( file, CheckElementResponsibilityAccountAccessRequestVerb.type, options );
		}

		/**
		 * Parses the document found at a URL, with the same split between IOException for reading
		 * and XmlException for content.
		 */
		public static CheckElementResponsibilityAccountAccessRequestVerb parse(URL u) throws XmlException, IOException {
		  return (CheckElementResponsibilityAccountAccessRequestVerb)XmlBeans.getContextTypeLoader().parse( u, CheckElementResponsibilityAccountAccessRequestVerb.type, null );
		}

		public static CheckElementResponsibilityAccountAccessRequestVerb parse(URL u, XmlOptions options) throws XmlException, IOException {
		  return (CheckElementResponsibilityAccountAccessRequestVerb)XmlBeans.getContextTypeLoader().parse( u, CheckElementResponsibilityAccountAccessRequestVerb.type, options );
		}

		/**
		 * Takes bytes, so the XML parser determines the encoding; the Reader overload instead gets
		 * characters already decoded.
		 */
		public static CheckElementResponsibilityAccountAccessRequestVerb parse(InputStream is) throws XmlException, IOException {
		  return (CheckElementResponsibilityAccountAccessRequestVerb)XmlBeans.getContextTypeLoader().parse( is, CheckElementResponsibilityAccountAccessRequestVerb.type, null );
		}

		public static CheckElementResponsibilityAccountAccessRequestVerb parse(InputStream is, XmlOptions options) throws XmlException, IOException {
		  return (CheckElementResponsibilityAccountAccessRequestVerb)XmlBeans.getContextTypeLoader().parse( is, CheckElementResponsibilityAccountAccessRequestVerb.type, options );
		}

		/**
		 * Parses from a character Reader, for XML already held as text.
		 */
		public static CheckElementResponsibilityAccountAccessRequestVerb parse(Reader r) throws XmlException, IOException {
		  return (CheckElementResponsibilityAccountAccessRequestVerb)XmlBeans.getContextTypeLoader().parse( r, CheckElementResponsibilityAccountAccessRequestVerb.type, null );
		}

		public static CheckElementResponsibilityAccountAccessRequestVerb parse(Reader r, XmlOptions options) throws XmlException, IOException {
		  return (CheckElementResponsibilityAccountAccessRequestVerb)XmlBeans.getContextTypeLoader().parse( r, CheckElementResponsibilityAccountAccessRequestVerb.type, options );
		}

		/**
		 * Parses from a javax StAX reader; it declares only XmlException, unlike the file, URL and
		 * stream overloads.
		 */
		public static CheckElementResponsibilityAccountAccessRequestVerb parse(XMLStreamReader sr) throws XmlException {
		  return (CheckElementResponsibilityAccountAccessRequestVerb)XmlBeans.getContextTypeLoader().parse( sr, CheckElementResponsibilityAccountAccessRequestVerb.type, null );
		}

		public static CheckElementResponsibilityAccountAccessRequestVerb parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
		  return (CheckElementResponsibilityAccountAccessRequestVerb)XmlBeans.getContextTypeLoader().parse( sr, CheckElementResponsibilityAccountAccessRequestVerb.type, options );
		}

		/**
		 * Parses an existing W3C DOM node, so a DOM-built request verb can be read and edited
		 * through this interface.
		 */
		public static CheckElementResponsibilityAccountAccessRequestVerb parse(Node node) throws XmlException {
		  return (CheckElementResponsibilityAccountAccessRequestVerb)XmlBeans.getContextTypeLoader().parse( node, CheckElementResponsibilityAccountAccessRequestVerb.type, null );
		}

		public static CheckElementResponsibilityAccountAccessRequestVerb parse(Node node, XmlOptions options) throws XmlException {
		  return (CheckElementResponsibilityAccountAccessRequestVerb)XmlBeans.getContextTypeLoader().parse( node, CheckElementResponsibilityAccountAccessRequestVerb.type, options );
		}

		/**
		 * Reads the XmlBeans streaming interface; the XMLStreamException here is the
		 * org.apache.xmlbeans.xml.stream class, as imported above, not the javax one.
		 */
		public static CheckElementResponsibilityAccountAccessRequestVerb parse(XMLInputStream xis) throws XmlException, XMLStreamException {
		  return (CheckElementResponsibilityAccountAccessRequestVerb)XmlBeans.getContextTypeLoader().parse( xis, CheckElementResponsibilityAccountAccessRequestVerb.type, null );
		}

		public static CheckElementResponsibilityAccountAccessRequestVerb parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
		  return (CheckElementResponsibilityAccountAccessRequestVerb)XmlBeans.getContextTypeLoader().parse( xis, CheckElementResponsibilityAccountAccessRequestVerb.type, options );
		}

		/**
		 * Returns a wrapped stream whose events are checked against `type` as they are read,
		 * instead of a built verb object.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
		  return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CheckElementResponsibilityAccountAccessRequestVerb.type, null );
		}

		/**
		 * Validating wrapper with caller options, forwarded to the loader unchanged.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
		  return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CheckElementResponsibilityAccountAccessRequestVerb.type, options );
		}
		
		private Factory() { } // No instance of this class allowed
    }
}
