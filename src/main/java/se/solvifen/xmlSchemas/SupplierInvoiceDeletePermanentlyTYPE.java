package se.solvifen.xmlSchemas;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML supplierinvoicedeletepermanentlytype8987type. This is a complex type.
 */
public interface SupplierInvoiceDeletePermanentlyTYPE extends XmlObject
{
	
	/**
	 * Resolved once, when this interface is first initialized, from the same type system as
	 * SpecTransactionTYPE, through this interface's class loader. If the lookup fails, every later
	 * use of this interface or its Factory fails. The only element is id, and it has no isSet or
	 * unset methods, so it can't be tested or removed through this interface. getId returns an
	 * int, which can't be null, so a missing id can't be seen through getId. Validate the instance
	 * when presence matters.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			SupplierInvoiceDeletePermanentlyTYPE.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4")
			.resolveHandle("supplierinvoicedeletepermanentlytype8987type");
	
	/**
	 * Gets the "id" element
	 */
	int getId();
	
	/**
	 * Gets (as xml) the "id" element
	 */
	se.solvifen.xmlSchemas.SupplierInvoiceIdTYPE xgetId();
	
	/**
	 * Sets the "id" element
	 */
	void setId(int id);
	
	/**
	 * Sets (as xml) the "id" element
	 */
	void xsetId(se.solvifen.xmlSchemas.SupplierInvoiceIdTYPE id);
	
	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */
	
	public static final class Factory
	{
		public static se.solvifen.xmlSchemas.SupplierInvoiceDeletePermanentlyTYPE newInstance()
		{
			// Created through the thread's context type loader with the library defaults. The new
			// instance has no id yet, so call setId or xsetId before it is serialized or
			// validated.
			return (se.solvifen.xmlSchemas.SupplierInvoiceDeletePermanentlyTYPE) XmlBeans
					.getContextTypeLoader()
					.newInstance(
							se.solvifen.xmlSchemas.SupplierInvoiceDeletePermanentlyTYPE.type,
							null);
		}
		
		public static se.solvifen.xmlSchemas.SupplierInvoiceDeletePermanentlyTYPE newInstance(
				XmlOptions options)
		{
			// Same as newInstance() with caller-supplied options; null behaves like the
			// no-argument form.
			return (se.solvifen.xmlSchemas.SupplierInvoiceDeletePermanentlyTYPE) XmlBeans
					.getContextTypeLoader()
					.newInstance(
							se.solvifen.xmlSchemas.SupplierInvoiceDeletePermanentlyTYPE.type,
							options);
		}
		
		/** @param xmlAsString
		 *            the string value to parse */
		public static se.solvifen.xmlSchemas.SupplierInvoiceDeletePermanentlyTYPE parse(
				java.lang.String xmlAsString) throws XmlException
		{
			// xmlAsString must be XML markup for the whole element, not the bare id number. Input
			// that is not well-formed throws XmlException. Parsing does not check that id is
			// present or valid, so call validate() on the result when that matters.
			return (se.solvifen.xmlSchemas.SupplierInvoiceDeletePermanentlyTYPE) XmlBeans
					.getContextTypeLoader()
					.parse(
							xmlAsString,
							se.solvifen.xmlSchemas.SupplierInvoiceDeletePermanentlyTYPE.type,
							null);
		}
		
		/** @param xmlAsString
		 *            the string value to parse */
		public static se.solvifen.xmlSchemas.SupplierInvoiceDeletePermanentlyTYPE parse(
				java.lang.String xmlAsString, XmlOptions options)
				throws XmlException
		{
			return (se.solvifen.xmlSchemas.SupplierInvoiceDeletePermanentlyTYPE) XmlBeans
					.getContextTypeLoader()
					.parse(
							xmlAsString,
							se.solvifen.xmlSchemas.SupplierInvoiceDeletePermanentlyTYPE.type,
							options);
		}
		
		/** @param file the file from which to load an xml document */
		public static se.solvifen.xmlSchemas.SupplierInvoiceDeletePermanentlyTYPE parse(
				java.io.File file) throws XmlException, java.io.IOException
		{
			// The parser reads the file; read failures throw IOException and malformed content
			// throws XmlException.
			return (se.solvifen.xmlSchemas.SupplierInvoiceDeletePermanentlyTYPE) XmlBeans
					.getContextTypeLoader()
					.parse(
							file,
							se.solvifen.xmlSchemas.SupplierInvoiceDeletePermanentlyTYPE.type,
							null);
		}
		
		/** @param file the file from which to load an xml document */
		public static se.solvifen.xmlSchemas.SupplierInvoiceDeletePermanentlyTYPE parse(
				java.io.File file, XmlOptions options) throws XmlException,
				java.io.IOException
		{
			return (se.solvifen.xmlSchemas.SupplierInvoiceDeletePermanentlyTYPE) XmlBeans
					.getContextTypeLoader()
					.parse(
							file,
							se.solvifen.xmlSchemas.SupplierInvoiceDeletePermanentlyTYPE.type,
							options);
		}
		
		/** @param u the URL from which to load an xml document */
		public static se.solvifen.xmlSchemas.SupplierInvoiceDeletePermanentlyTYPE parse(
				java.net.URL u) throws XmlException, java.io.IOException
		{
			// Opens and reads the URL, so connection or access failures surface as IOException.
			return (se.solvifen.xmlSchemas.SupplierInvoiceDeletePermanentlyTYPE) XmlBeans
					.getContextTypeLoader()
					.parse(
							u,
							se.solvifen.xmlSchemas.SupplierInvoiceDeletePermanentlyTYPE.type,
							null);
		}
		
		/** @param u the URL from which to load an xml document */
		public static se.solvifen.xmlSchemas.SupplierInvoiceDeletePermanentlyTYPE parse(
				java.net.URL u, XmlOptions options) throws XmlException,
				java.io.IOException
		{
			return (se.solvifen.xmlSchemas.SupplierInvoiceDeletePermanentlyTYPE) XmlBeans
					.getContextTypeLoader()
					.parse(
							u,
							se.solvifen.xmlSchemas.SupplierInvoiceDeletePermanentlyTYPE.type,
							options);
		}
		
		/** @param is the InputStream from which to load an xml document */
		public static se.solvifen.xmlSchemas.SupplierInvoiceDeletePermanentlyTYPE parse(
				java.io.InputStream is) throws XmlException, java.io.IOException
		{
			// The parser decodes the bytes, so the encoding is taken from the document itself.
			return (se.solvifen.xmlSchemas.SupplierInvoiceDeletePermanentlyTYPE) XmlBeans
					.getContextTypeLoader()
					.parse(
							is,
							se.solvifen.xmlSchemas.SupplierInvoiceDeletePermanentlyTYPE.type,
							null);
		}
		
		/** @param is the InputStream from which to load an xml document */
		public static se.solvifen.xmlSchemas.SupplierInvoiceDeletePermanentlyTYPE parse(
				java.io.InputStream is, XmlOptions options) throws XmlException,
				java.io.IOException
		{
			return (se.solvifen.xmlSchemas.SupplierInvoiceDeletePermanentlyTYPE) XmlBeans
					.getContextTypeLoader()
					.parse(
							is,
							se.solvifen.xmlSchemas.SupplierInvoiceDeletePermanentlyTYPE.type,
							options);
		}
		
		/** @param r the Reader from which to load an xml document */
		public static se.solvifen.xmlSchemas.SupplierInvoiceDeletePermanentlyTYPE parse(
				java.io.Reader r) throws XmlException, java.io.IOException
		{
			return (se.solvifen.xmlSchemas.SupplierInvoiceDeletePermanentlyTYPE) XmlBeans
					.getContextTypeLoader()
					.parse(
							r,
							se.solvifen.xmlSchemas.SupplierInvoiceDeletePermanentlyTYPE.type,
							null);
		}
		
		/** @param r the Reader from which to load an xml document */
		public static se.solvifen.xmlSchemas.SupplierInvoiceDeletePermanentlyTYPE parse(
				java.io.Reader r, XmlOptions options) throws XmlException,
				java.io.IOException
		{
			return (se.solvifen.xmlSchemas.SupplierInvoiceDeletePermanentlyTYPE) XmlBeans
					.getContextTypeLoader()
					.parse(
							r,
							se.solvifen.xmlSchemas.SupplierInvoiceDeletePermanentlyTYPE.type,
							options);
		}
		
		/** @param sr
		 *            the XMLStreamReader from which to load an xml document */
		public static se.solvifen.xmlSchemas.SupplierInvoiceDeletePermanentlyTYPE parse(
				javax.xml.stream.XMLStreamReader sr) throws XmlException
		{
			// Consumes events from sr; unlike the stream, file and URL overloads it declares only
			// XmlException.
			return (se.solvifen.xmlSchemas.SupplierInvoiceDeletePermanentlyTYPE) XmlBeans
					.getContextTypeLoader()
					.parse(
							sr,
							se.solvifen.xmlSchemas.SupplierInvoiceDeletePermanentlyTYPE.type,
							null);
		}
		
		/** @param sr
		 *            the XMLStreamReader from which to load an xml document */
		public static se.solvifen.xmlSchemas.SupplierInvoiceDeletePermanentlyTYPE parse(
				javax.xml.stream.XMLStreamReader sr, XmlOptions options)
				throws XmlException
		{
			return (se.solvifen.xmlSchemas.SupplierInvoiceDeletePermanentlyTYPE) XmlBeans
					.getContextTypeLoader()
					.parse(
							sr,
							se.solvifen.xmlSchemas.SupplierInvoiceDeletePermanentlyTYPE.type,
							options);
		}
		
		/** @param node the Node from which to load an xml document */
		public static se.solvifen.xmlSchemas.SupplierInvoiceDeletePermanentlyTYPE parse(
				org.w3c.dom.Node node) throws XmlException
		{
			return (se.solvifen.xmlSchemas.SupplierInvoiceDeletePermanentlyTYPE) XmlBeans
					.getContextTypeLoader()
					.parse(
							node,
							se.solvifen.xmlSchemas.SupplierInvoiceDeletePermanentlyTYPE.type,
							null);
		}
		
		/** @param node the Node from which to load an xml document */
		public static se.solvifen.xmlSchemas.SupplierInvoiceDeletePermanentlyTYPE parse(
				org.w3c.dom.Node node, XmlOptions options) throws XmlException
		{
			return (se.solvifen.xmlSchemas.SupplierInvoiceDeletePermanentlyTYPE) XmlBeans
					.getContextTypeLoader()
					.parse(
							node,
							se.solvifen.xmlSchemas.SupplierInvoiceDeletePermanentlyTYPE.type,
							options);
		}
		
		public static se.solvifen.xmlSchemas.SupplierInvoiceDeletePermanentlyTYPE parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			// XMLInputStream and its XMLStreamException come from the library's own streaming
			// package, not from javax.xml.stream.
			return (se.solvifen.xmlSchemas.SupplierInvoiceDeletePermanentlyTYPE) XmlBeans
					.getContextTypeLoader()
					.parse(
							xis,
							se.solvifen.xmlSchemas.SupplierInvoiceDeletePermanentlyTYPE.type,
							null);
		}
		
		public static se.solvifen.xmlSchemas.SupplierInvoiceDeletePermanentlyTYPE parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				XmlOptions options) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return (se.solvifen.xmlSchemas.SupplierInvoiceDeletePermanentlyTYPE) XmlBeans
					.getContextTypeLoader()
					.parse(
							xis,
							se.solvifen.xmlSchemas.SupplierInvoiceDeletePermanentlyTYPE.type,
							options);
		}
		
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			// Returns a stream that checks the events of xis against this type as they are read,
			// instead of building an instance.
			return XmlBeans
					.getContextTypeLoader()
					.newValidatingXMLInputStream(
							xis,
							se.solvifen.xmlSchemas.SupplierInvoiceDeletePermanentlyTYPE.type,
							null);
		}
		
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				XmlOptions options) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return XmlBeans
					.getContextTypeLoader()
					.newValidatingXMLInputStream(
							xis,
							se.solvifen.xmlSchemas.SupplierInvoiceDeletePermanentlyTYPE.type,
							options);
		}
		
		/**
		 * Private constructor keeps Factory a holder of static methods only.
		 */
		private Factory()
		{
		} // No instance of this class allowed
	}
}
