/*
 * Models, as an Apache XmlBeans typed view extending Request, a request carrying a CompanyCode and
 * a User (each a TypeGeneralCode), an Accounts element of type DestAndAccountList and a Usage
 * value from TypeCtResponsibilityUsage. Plain get and set methods exchange Java values such as
 * String or the enum constant, while the xget and xset pairs exchange the schema-typed XML objects
 * themselves. Among the members declared here, only Accounts has isSet and unset methods, so its
 * presence is tested and cleared explicitly, and addNewAccounts attaches an empty
 * DestAndAccountList for the caller to fill. Instances come from the static Factory, which passes
 * `type` to the thread's context type loader and casts the result. `type` itself is resolved
 * through the interface's own class loader, so both loaders must reach the same compiled type
 * system.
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
 * An XML CheckElementResponsibilityAccountAccessRequest.
 *
 * This is a complex type.
 */
public interface CheckElementResponsibilityAccountAccessRequest extends Request
{
	/* (non-Javadoc)
	 * @see org.apache.xmlbeans.XmlObject#schemaType()
	 */
	public static final SchemaType type =
		(SchemaType)XmlBeans.typeSystemForClassLoader(CheckElementResponsibilityAccountAccessRequest.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("checkelementresponsibilityaccountaccessrequestb068type");

	/**
	 * Gets the "CompanyCode" element
	 */
	String getCompanyCode();
	
	/**
	 * Gets (as xml) the "CompanyCode" element
	 */
	TypeGeneralCode xgetCompanyCode();
	
	/**
	 * Sets the "CompanyCode" element
	 */
	void setCompanyCode(String companyCode);
	
	/**
	 * Sets (as xml) the "CompanyCode" element
	 */
	void xsetCompanyCode(TypeGeneralCode companyCode);
	
	/**
	 * Gets the "Accounts" element
	 */
	DestAndAccountList getAccounts();
	
	/**
	 * True if has "Accounts" element
	 */
	boolean isSetAccounts();
	
	/**
	 * Sets the "Accounts" element
	 */
	void setAccounts(DestAndAccountList accounts);
	
	/**
	 * Appends and returns a new empty "Accounts" element
	 */
	DestAndAccountList addNewAccounts();
	
	/**
	 * Unsets the "Accounts" element
	 */
	void unsetAccounts();
	
	/**
	 * Gets the "Usage" element
	 */
	TypeCtResponsibilityUsage.Enum getUsage();
	
	/**
	 * Gets (as xml) the "Usage" element
	 */
	TypeCtResponsibilityUsage xgetUsage();
	
	/**
	 * Sets the "Usage" element
	 */
	void setUsage(TypeCtResponsibilityUsage.Enum usage);
	
	/**
	 * Sets (as xml) the "Usage" element
	 */
	void xsetUsage(TypeCtResponsibilityUsage usage);
	
	/**
	 * Gets the "User" element
	 */
	String getUser();
	
	/**
	 * Gets (as xml) the "User" element
	 */
	TypeGeneralCode xgetUser();
	
	/**
	 * Sets the "User" element
	 */
	void setUser(String user);
	
	/**
	 * Sets (as xml) the "User" element
	 */
	void xsetUser(TypeGeneralCode user);
	
	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */
	
    public static final class Factory
    {
		/**
		 * Creates an empty request with default options; CompanyCode, User, Usage and Accounts all
		 * start unset and are filled through the setters or addNewAccounts.
		 */
		public static CheckElementResponsibilityAccountAccessRequest newInstance() {
		  return (CheckElementResponsibilityAccountAccessRequest) XmlBeans.getContextTypeLoader().newInstance( CheckElementResponsibilityAccountAccessRequest.type, null );
		}
		
		/**
		 * Forwards the caller's XmlOptions to the loader untouched; a null argument behaves
		 * exactly like the no-argument overload, which passes null itself.
		 */
		public static CheckElementResponsibilityAccountAccessRequest newInstance(XmlOptions options) {
		  return (CheckElementResponsibilityAccountAccessRequest) XmlBeans.getContextTypeLoader().newInstance( CheckElementResponsibilityAccountAccessRequest.type, options );
		}
		
		/** @param xmlAsString the string value to parse */
		public static CheckElementResponsibilityAccountAccessRequest parse(String xmlAsString) throws XmlException {
		  // Parses XML text against `type` and casts the loader's result to this interface;
		  // malformed text is reported as XmlException.
		  return (CheckElementResponsibilityAccountAccessRequest)XmlBeans.getContextTypeLoader().parse( xmlAsString, CheckElementResponsibilityAccountAccessRequest.type, null );
		}
		
		/**
		 * Same text parse with caller-supplied options, which are handed on as given.
		 */
		public static CheckElementResponsibilityAccountAccessRequest parse(String xmlAsString, XmlOptions options) throws XmlException {
		  return (CheckElementResponsibilityAccountAccessRequest)XmlBeans.getContextTypeLoader().parse( xmlAsString, CheckElementResponsibilityAccountAccessRequest.type, options );
		}
		
		/** @param file the file from which to load an xml document */
		public static CheckElementResponsibilityAccountAccessRequest parse(File file) throws XmlException, IOException {
		  // Loads from a file; reading problems raise IOException while content problems raise
		  // XmlException, so callers can tell the two apart.
		  return (CheckElementResponsibilityAccountAccessRequest)XmlBeans.getContextTypeLoader().parse( file, CheckElementResponsibilityAccountAccessRequest.type, null );
		}

		/**
		 * File overload with options; a null options argument matches the single-argument form.
		 */
		public static CheckElementResponsibilityAccountAccessRequest parse(File file, XmlOptions options) throws XmlException, IOException {
		  return (CheckElementResponsibilityAccountAccessRequest)XmlBeans.getContextTypeLoader().parse( file, CheckElementResponsibilityAccountAccessRequest.type, options );
		}

		/**
		 * Fetches the document from a URL, with the same IOException and XmlException split as the
		 * file overload.
		 */
		public static CheckElementResponsibilityAccountAccessRequest parse(URL u) throws XmlException, IOException {
		  return (CheckElementResponsibilityAccountAccessRequest)XmlBeans.getContextTypeLoader().parse( u, CheckElementResponsibilityAccountAccessRequest.type, null );
		}

		public static CheckElementResponsibilityAccountAccessRequest parse(URL u, XmlOptions options) throws XmlException, IOException {
		  return (CheckElementResponsibilityAccountAccessRequest)XmlBeans.getContextTypeLoader().parse( u, CheckElementResponsibilityAccountAccessRequest.type, options );
		}

		/**
		 * Accepts raw bytes and leaves the XML parser to determine the encoding, unlike the Reader
		 * overload, whose characters are already decoded.
		 */
		public static CheckElementResponsibilityAccountAccessRequest parse(InputStream is) throws XmlException, IOException {
		  return (CheckElementResponsibilityAccountAccessRequest)XmlBeans.getContextTypeLoader().parse( is, CheckElementResponsibilityAccountAccessRequest.type, null );
		}

		public static CheckElementResponsibilityAccountAccessRequest parse(InputStream is, XmlOptions options) throws XmlException, IOException {
		  return (CheckElementResponsibilityAccountAccessRequest)XmlBeans.getContextTypeLoader().parse( is, CheckElementResponsibilityAccountAccessRequest.type, options );
		}

		/**
		 * Parses characters from a Reader, suited to XML already held as text.
		 */
		public static CheckElementResponsibilityAccountAccessRequest parse(Reader r) throws XmlException, IOException {
		  return (CheckElementResponsibilityAccountAccessRequest)XmlBeans.getContextTypeLoader().parse( r, CheckElementResponsibilityAccountAccessRequest.type, null );
		}

		public static CheckElementResponsibilityAccountAccessRequest parse(Reader r, XmlOptions options) throws XmlException, IOException {
		  return (CheckElementResponsibilityAccountAccessRequest)XmlBeans.getContextTypeLoader().parse( r, CheckElementResponsibilityAccountAccessRequest.type, options );
		}

		/**
		 * Parses from a javax StAX reader and declares only XmlException, unlike the overloads
		 * that read files, URLs or streams.
		 */
		public static CheckElementResponsibilityAccountAccessRequest parse(XMLStreamReader sr) throws XmlException {
		  return (CheckElementResponsibilityAccountAccessRequest)XmlBeans.getContextTypeLoader().parse( sr, CheckElementResponsibilityAccountAccessRequest.type, null );
		}

		public static CheckElementResponsibilityAccountAccessRequest parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
		  return (CheckElementResponsibilityAccountAccessRequest)XmlBeans.getContextTypeLoader().parse( sr, CheckElementResponsibilityAccountAccessRequest.type, options );
		}

		/**
		 * Views an existing W3C DOM node through this interface by parsing it against `type`.
		 */
		public static CheckElementResponsibilityAccountAccessRequest parse(Node node) throws XmlException {
		  return (CheckElementResponsibilityAccountAccessRequest)XmlBeans.getContextTypeLoader().parse( node, CheckElementResponsibilityAccountAccessRequest.type, null );
		}

		public static CheckElementResponsibilityAccountAccessRequest parse(Node node, XmlOptions options) throws XmlException {
		  return (CheckElementResponsibilityAccountAccessRequest)XmlBeans.getContextTypeLoader().parse( node, CheckElementResponsibilityAccountAccessRequest.type, options );
		}

		/**
		 * Consumes the XmlBeans streaming interface; its XMLStreamException is the
		 * org.apache.xmlbeans.xml.stream class imported above, not the javax.xml.stream one.
		 */
		public static CheckElementResponsibilityAccountAccessRequest parse(XMLInputStream xis) throws XmlException, XMLStreamException {
		  return (CheckElementResponsibilityAccountAccessRequest)XmlBeans.getContextTypeLoader().parse( xis, CheckElementResponsibilityAccountAccessRequest.type, null );
		}

		public static CheckElementResponsibilityAccountAccessRequest parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
		  return (CheckElementResponsibilityAccountAccessRequest)XmlBeans.getContextTypeLoader().parse( xis, CheckElementResponsibilityAccountAccessRequest.type, options );
		}

		/**
		 * Wraps the stream so its events are checked against `type` as they are read, and returns
		 * that stream rather than a built request.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
		  return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CheckElementResponsibilityAccountAccessRequest.type, null );
		}

		/**
		 * Options variant of the validating wrapper; the options reach the loader unchanged.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
		  return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CheckElementResponsibilityAccountAccessRequest.type, options );
		}
		
		private Factory() { } // No instance of this class allowed
    }
}
