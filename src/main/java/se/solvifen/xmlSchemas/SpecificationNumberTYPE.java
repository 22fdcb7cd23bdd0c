package se.solvifen.xmlSchemas;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML specificationnumbertype195ctype.
 * 
 * This is an atomic type based on org.apache.xmlbeans.XmlString.
 */
public interface SpecificationNumberTYPE extends org.apache.xmlbeans.XmlString
{
	/**
	 * Resolved once, when this interface is first initialized, from the same type system as
	 * SpecTransactionTYPE, through this interface's class loader. A failed lookup makes every
	 * later use of this interface fail. This is a simple type based on XmlString, so an instance
	 * holds one string value. Any restriction on that value lives in the schema type rather than
	 * in this interface.
	 */
	public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans
			.typeSystemForClassLoader(
					SpecificationNumberTYPE.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4")
			.resolveHandle("specificationnumbertype195ctype");
	
	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */
	
	public static final class Factory
	{
		public static se.solvifen.xmlSchemas.SpecificationNumberTYPE newValue(
				java.lang.Object obj)
		{
			// Converts a plain Java value, such as a String, into this simple type directly
			// through type rather than through the context type loader. The result is what
			// SpecTransactionTYPE.xsetSpec takes when spec should be set as XML rather than as a
			// String.
			return (se.solvifen.xmlSchemas.SpecificationNumberTYPE) type.newValue(
					obj);
		}
		
		public static se.solvifen.xmlSchemas.SpecificationNumberTYPE newInstance()
		{
			// Creates an empty value through the thread's context type loader; null options means
			// the library defaults. Set its string value before passing it to xsetSpec.
			return (se.solvifen.xmlSchemas.SpecificationNumberTYPE) XmlBeans
					.getContextTypeLoader()
					.newInstance(
							se.solvifen.xmlSchemas.SpecificationNumberTYPE.type,
							null);
		}
		
		public static se.solvifen.xmlSchemas.SpecificationNumberTYPE newInstance(
				XmlOptions options)
		{
			return (se.solvifen.xmlSchemas.SpecificationNumberTYPE) XmlBeans
					.getContextTypeLoader()
					.newInstance(
							se.solvifen.xmlSchemas.SpecificationNumberTYPE.type,
							options);
		}
		
		/** @param xmlAsString
		 *            the string value to parse */
		public static se.solvifen.xmlSchemas.SpecificationNumberTYPE parse(
				java.lang.String xmlAsString) throws XmlException
		{
			// xmlAsString must be XML markup containing the value, not the bare specification
			// text. Input that is not well-formed throws XmlException. Parsing does not enforce
			// the schema's restrictions on the value, so call validate() when they matter.
			return (se.solvifen.xmlSchemas.SpecificationNumberTYPE) XmlBeans
					.getContextTypeLoader()
					.parse(
							xmlAsString,
							se.solvifen.xmlSchemas.SpecificationNumberTYPE.type,
							null);
		}
		
		/** @param xmlAsString
		 *            the string value to parse */
		public static se.solvifen.xmlSchemas.SpecificationNumberTYPE parse(
				java.lang.String xmlAsString, XmlOptions options)
				throws XmlException
		{
			return (se.solvifen.xmlSchemas.SpecificationNumberTYPE) XmlBeans
					.getContextTypeLoader()
					.parse(
							xmlAsString,
							se.solvifen.xmlSchemas.SpecificationNumberTYPE.type,
							options);
		}
		
		/** @param file
		 *            the file from which to load an xml document */
		public static se.solvifen.xmlSchemas.SpecificationNumberTYPE parse(
				java.io.File file) throws XmlException, java.io.IOException
		{
			// The parser reads the file; read failures throw IOException and malformed content
			// throws XmlException.
			return (se.solvifen.xmlSchemas.SpecificationNumberTYPE) XmlBeans
					.getContextTypeLoader().parse(
							file,
							se.solvifen.xmlSchemas.SpecificationNumberTYPE.type,
							null);
		}
		
		/** @param file
		 *            the file from which to load an xml document */
		public static se.solvifen.xmlSchemas.SpecificationNumberTYPE parse(
				java.io.File file, XmlOptions options) throws XmlException,
				java.io.IOException
		{
			return (se.solvifen.xmlSchemas.SpecificationNumberTYPE) XmlBeans
					.getContextTypeLoader().parse(
							file,
							se.solvifen.xmlSchemas.SpecificationNumberTYPE.type,
							options);
		}
		
		/** @param u the URL from which to load an xml document */
		public static se.solvifen.xmlSchemas.SpecificationNumberTYPE parse(
				java.net.URL u) throws XmlException, java.io.IOException
		{
			// Opens and reads the URL, so connection or access failures surface as IOException.
			return (se.solvifen.xmlSchemas.SpecificationNumberTYPE) XmlBeans
					.getContextTypeLoader().parse(
							u,
							se.solvifen.xmlSchemas.SpecificationNumberTYPE.type,
							null);
		}
		
		/** @param u the URL from which to load an xml document */
		public static se.solvifen.xmlSchemas.SpecificationNumberTYPE parse(
				java.net.URL u, XmlOptions options) throws XmlException,
				java.io.IOException
		{
			return (se.solvifen.xmlSchemas.SpecificationNumberTYPE) XmlBeans
					.getContextTypeLoader().parse(
							u,
							se.solvifen.xmlSchemas.SpecificationNumberTYPE.type,
							options);
		}
		
		/** @param is the InputStream from which to load an xml document */
		public static se.solvifen.xmlSchemas.SpecificationNumberTYPE parse(
				java.io.InputStream is) throws XmlException, java.io.IOException
		{
			return (se.solvifen.xmlSchemas.SpecificationNumberTYPE) XmlBeans
					.getContextTypeLoader().parse(
							is,
							se.solvifen.xmlSchemas.SpecificationNumberTYPE.type,
							null);
		}
		
		/** @param is the InputStream from which to load an xml document */
		public static se.solvifen.xmlSchemas.SpecificationNumberTYPE parse(
				java.io.InputStream is, XmlOptions options) throws XmlException,
				java.io.IOException
		{
			return (se.solvifen.xmlSchemas.SpecificationNumberTYPE) XmlBeans
					.getContextTypeLoader().parse(
							is,
							se.solvifen.xmlSchemas.SpecificationNumberTYPE.type,
							options);
		}
		
		/** @param r the Reader from which to load an xml document */
		public static se.solvifen.xmlSchemas.SpecificationNumberTYPE parse(
				java.io.Reader r) throws XmlException, java.io.IOException
		{
			// The Reader supplies characters that are already decoded, so the encoding is fixed by
			// whoever built the Reader.
			return (se.solvifen.xmlSchemas.SpecificationNumberTYPE) XmlBeans
					.getContextTypeLoader().parse(
							r,
							se.solvifen.xmlSchemas.SpecificationNumberTYPE.type,
							null);
		}
		
		/** @param r the Reader from which to load an xml document */
		public static se.solvifen.xmlSchemas.SpecificationNumberTYPE parse(
				java.io.Reader r, XmlOptions options) throws XmlException,
				java.io.IOException
		{
			return (se.solvifen.xmlSchemas.SpecificationNumberTYPE) XmlBeans
					.getContextTypeLoader().parse(
							r,
							se.solvifen.xmlSchemas.SpecificationNumberTYPE.type,
							options);
		}
		
		/** @param sr
		 *            the XMLStreamReader from which to load an xml document */
		public static se.solvifen.xmlSchemas.SpecificationNumberTYPE parse(
				javax.xml.stream.XMLStreamReader sr) throws XmlException
		{
			return (se.solvifen.xmlSchemas.SpecificationNumberTYPE) XmlBeans
					.getContextTypeLoader().parse(
							sr,
							se.solvifen.xmlSchemas.SpecificationNumberTYPE.type,
							null);
		}
		
		/** @param sr
		 *            the XMLStreamReader from which to load an xml document */
		public static se.solvifen.xmlSchemas.SpecificationNumberTYPE parse(
				javax.xml.stream.XMLStreamReader sr, XmlOptions options)
				throws XmlException
		{
			return (se.solvifen.xmlSchemas.SpecificationNumberTYPE) XmlBeans
					.getContextTypeLoader().parse(
							sr,
							se.solvifen.xmlSchemas.SpecificationNumberTYPE.type,
							options);
		}
		
		/** @param node the Node from which to load an xml document */
		public static se.solvifen.xmlSchemas.SpecificationNumberTYPE parse(
				org.w3c.dom.Node node) throws XmlException
		{
			return (se.solvifen.xmlSchemas.SpecificationNumberTYPE) XmlBeans
					.getContextTypeLoader().parse(
							node,
							se.solvifen.xmlSchemas.SpecificationNumberTYPE.type,
							null);
		}
		
		/** @param node the Node from which to load an xml document */
		public static se.solvifen.xmlSchemas.SpecificationNumberTYPE parse(
				org.w3c.dom.Node node, XmlOptions options) throws XmlException
		{
			return (se.solvifen.xmlSchemas.SpecificationNumberTYPE) XmlBeans
					.getContextTypeLoader().parse(
							node,
							se.solvifen.xmlSchemas.SpecificationNumberTYPE.type,
							options);
		}
		
		public static se.solvifen.xmlSchemas.SpecificationNumberTYPE parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			// XMLInputStream and its XMLStreamException come from the library's own streaming
			// package, not from javax.xml.stream.
			return (se.solvifen.xmlSchemas.SpecificationNumberTYPE) XmlBeans
					.getContextTypeLoader().parse(
							xis,
							se.solvifen.xmlSchemas.SpecificationNumberTYPE.type,
							null);
		}
		
		public static se.solvifen.xmlSchemas.SpecificationNumberTYPE parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				XmlOptions options) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return (se.solvifen.xmlSchemas.SpecificationNumberTYPE) XmlBeans
					.getContextTypeLoader().parse(
							xis,
							se.solvifen.xmlSchemas.SpecificationNumberTYPE.type,
							options);
		}
		
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			// Returns a stream that checks the events of xis against this simple type as they are
			// read, instead of building an instance.
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(
							xis,
							se.solvifen.xmlSchemas.SpecificationNumberTYPE.type,
							null);
		}
		
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				XmlOptions options) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(
							xis,
							se.solvifen.xmlSchemas.SpecificationNumberTYPE.type,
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
