/*
 * Declares the typed view of an input request: a ServiceRequest that may carry three optional verb
 * children, Post, PostToBooks and PostToIntray. Each verb has a getter, a presence test, a setter,
 * an addNew creator and an unset. The nested Factory is the entry point for creating or parsing
 * instances. Each of its methods hands the shared schema type held in type to the XMLBeans context
 * type loader and casts the result back to InputRequest. The type handle is looked up once, when
 * the interface is initialised, so every creation, parse and validation depends on that lookup
 * having succeeded.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.input;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.ServiceRequest;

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

public interface InputRequest extends ServiceRequest {
	/**
	 * Post is optional: isSetPost tests for it, unsetPost removes it, and addNewPost creates an
	 * empty one for the caller to fill in.
	 */
	PostRequestVerb getPost();

	boolean isSetPost();

	void setPost(PostRequestVerb post);

	PostRequestVerb addNewPost();

	void unsetPost();

	/**
	 * PostToBooks and PostToIntray share the PostToXRequestVerb type and differ only in which
	 * child element they address.
	 */
	PostToXRequestVerb getPostToBooks();

	boolean isSetPostToBooks();

	void setPostToBooks(PostToXRequestVerb postToBooks);

	PostToXRequestVerb addNewPostToBooks();

	void unsetPostToBooks();

	PostToXRequestVerb getPostToIntray();

	boolean isSetPostToIntray();

	void setPostToIntray(PostToXRequestVerb postToIntray);

	PostToXRequestVerb addNewPostToIntray();

	void unsetPostToIntray();

	/**
	 * Holder of static creation and parse methods; the private constructor keeps the holder itself
	 * from being instantiated.
	 */
	public static final class Factory {
		public static InputRequest newInstance() {
			// Creates a new empty instance of the schema type; null options select the loader's
			// defaults, as in every option-less overload below.
			return (InputRequest) XmlBeans.getContextTypeLoader().newInstance(type, null);
		}

		public static InputRequest newInstance(XmlOptions options) {
			return (InputRequest) XmlBeans.getContextTypeLoader().newInstance(type, options);
		}

		/**
		 * Each parse overload reads a whole XML source and returns it typed as InputRequest;
		 * content that fails to parse surfaces as XmlException.
		 */
		public static InputRequest parse(String xmlAsString) throws XmlException {
			return (InputRequest) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		public static InputRequest parse(String xmlAsString, XmlOptions options) throws XmlException {
			return (InputRequest) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
		}

		/**
		 * The File, URL, InputStream and Reader forms can also fail with IOException while the
		 * source is being read.
		 */
		public static InputRequest parse(File file) throws XmlException, IOException {
			return (InputRequest) XmlBeans.getContextTypeLoader().parse(file, type, null);
		}

		public static InputRequest parse(File file, XmlOptions options) throws XmlException, IOException {
			return (InputRequest) XmlBeans.getContextTypeLoader().parse(file, type, options);
		}

		public static InputRequest parse(URL u) throws XmlException, IOException {
			return (InputRequest) XmlBeans.getContextTypeLoader().parse(u, type, null);
		}

		public static InputRequest parse(URL u, XmlOptions options) throws XmlException, IOException {
			return (InputRequest) XmlBeans.getContextTypeLoader().parse(u, type, options);
		}

		public static InputRequest parse(InputStream is) throws XmlException, IOException {
			return (InputRequest) XmlBeans.getContextTypeLoader().parse(is, type, null);
		}

		public static InputRequest parse(InputStream is, XmlOptions options) throws XmlException, IOException {
			return (InputRequest) XmlBeans.getContextTypeLoader().parse(is, type, options);
		}

		public static InputRequest parse(Reader r) throws XmlException, IOException {
			return (InputRequest) XmlBeans.getContextTypeLoader().parse(r, type, null);
		}

		public static InputRequest parse(Reader r, XmlOptions options) throws XmlException, IOException {
			return (InputRequest) XmlBeans.getContextTypeLoader().parse(r, type, options);
		}

		/**
		 * XMLStreamReader and DOM Node sources arrive as already-open XML, so only XmlException is
		 * declared.
		 */
		public static InputRequest parse(XMLStreamReader sr) throws XmlException {
			return (InputRequest) XmlBeans.getContextTypeLoader().parse(sr, type, null);
		}

		public static InputRequest parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (InputRequest) XmlBeans.getContextTypeLoader().parse(sr, type, options);
		}

		public static InputRequest parse(Node node) throws XmlException {
			return (InputRequest) XmlBeans.getContextTypeLoader().parse(node, type, null);
		}

		public static InputRequest parse(Node node, XmlOptions options) throws XmlException {
			return (InputRequest) XmlBeans.getContextTypeLoader().parse(node, type, options);
		}

		/**
		 * The XMLInputStream overloads use the XMLBeans stream type and declare its own
		 * XMLStreamException, not the javax.xml.stream one.
		 */
		public static InputRequest parse(XMLInputStream xis) throws XmlException, XMLStreamException {
			return (InputRequest) XmlBeans.getContextTypeLoader().parse(xis, type, null);
		}

		public static InputRequest parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
			return (InputRequest) XmlBeans.getContextTypeLoader().parse(xis, type, options);
		}

		/**
		 * Wraps the given stream so that events read through it are checked against this schema
		 * type.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
		}

		private Factory() {
		}
	}
	
	/**
	 * Interface fields are implicitly public static final, so this lookup runs once when the
	 * interface is initialised, and every Factory method depends on it having resolved from the
	 * interface's class loader.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(InputRequest.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("inputrequesta48ftype");

}
