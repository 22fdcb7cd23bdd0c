/*
 * Represents a schema-bound XML value holding an ordered, repeatable sequence of GlobalKey
 * children, which callers read and edit by position, as an array or as a list. The static type
 * field fixes the schema type. Every Factory method passes that type to the context type loader,
 * so new, parsed and stream-validated instances are all bound to it. Callers first obtain an
 * instance from Factory and then work on the children by position. Positions refer to the current
 * sequence, so inserts and removals shift the entries after them.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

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
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface GlobalKeyData extends XmlObject {

	/**
	 * Interface fields are implicitly public static final, so this lookup runs once, when the
	 * interface is initialized, through this interface's class loader. The Factory below reaches
	 * types through the context type loader instead, so both loaders need to see the same type
	 * system.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			GlobalKeyData.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("globalkeydata8075type");

	List<GlobalKey> getGlobalKeyList();

	GlobalKey[] getGlobalKeyArray();

	/**
	 * Positions count from 0, so valid values of i run from 0 to sizeOfGlobalKeyArray() minus 1.
	 */
	GlobalKey getGlobalKeyArray(int i);

	int sizeOfGlobalKeyArray();

	/**
	 * Replaces the whole sequence with the array's entries, in array order; passing an empty array
	 * leaves no GlobalKey children.
	 */
	void setGlobalKeyArray(GlobalKey[] globalKeyArray);

	void setGlobalKeyArray(int i, GlobalKey globalKey);

	/**
	 * Creates an empty GlobalKey at position i and returns it for the caller to fill in; with
	 * three children, insertNewGlobalKey(1) leaves four, and the former second entry becomes the
	 * third.
	 */
	GlobalKey insertNewGlobalKey(int i);

	GlobalKey addNewGlobalKey();

	/**
	 * Later entries move down one place, so when removing several entries by index, go from the
	 * highest index down or the loop will skip entries.
	 */
	void removeGlobalKey(int i);

	/**
	 * Each overload pairs its source with GlobalKeyData.type; overloads without options pass null,
	 * which XmlBeans takes to mean default options.
	 */
	public static final class Factory {
		public static GlobalKeyData newInstance() {
			return (GlobalKeyData) XmlBeans.getContextTypeLoader().newInstance(
					GlobalKeyData.type, null);
		}

		public static GlobalKeyData newInstance(XmlOptions xmlOptions) {
			return (GlobalKeyData) XmlBeans.getContextTypeLoader().newInstance(
					GlobalKeyData.type, xmlOptions);
		}

		/**
		 * The loader returns an XmlObject that is cast to this interface; text that cannot be
		 * parsed surfaces as XmlException.
		 */
		public static GlobalKeyData parse(String xmlAsString)
				throws XmlException {
			return (GlobalKeyData) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, GlobalKeyData.type, null);
		}

		public static GlobalKeyData parse(String xmlAsString,
				XmlOptions xmlOptions) throws XmlException {
			return (GlobalKeyData) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, GlobalKeyData.type, xmlOptions);
		}

		/**
		 * Overloads that read from a file, URL, stream or reader also declare IOException, for
		 * failures while reading the source.
		 */
		public static GlobalKeyData parse(File file) throws XmlException,
				IOException {
			return (GlobalKeyData) XmlBeans.getContextTypeLoader().parse(file,
					GlobalKeyData.type, null);
		}

		public static GlobalKeyData parse(File file, XmlOptions xmlOptions)
				throws XmlException, IOException {
			return (GlobalKeyData) XmlBeans.getContextTypeLoader().parse(file,
					GlobalKeyData.type, xmlOptions);
		}

		public static GlobalKeyData parse(URL u) throws XmlException,
				IOException {
			return (GlobalKeyData) XmlBeans.getContextTypeLoader().parse(u,
					GlobalKeyData.type, null);
		}

		public static GlobalKeyData parse(URL u, XmlOptions xmlOptions)
				throws XmlException, IOException {
			return (GlobalKeyData) XmlBeans.getContextTypeLoader().parse(u,
					GlobalKeyData.type, xmlOptions);
		}

		public static GlobalKeyData parse(InputStream is) throws XmlException,
				IOException {
			return (GlobalKeyData) XmlBeans.getContextTypeLoader().parse(is,
					GlobalKeyData.type, null);
		}

		public static GlobalKeyData parse(InputStream is, XmlOptions xmlOptions)
				throws XmlException, IOException {
			return (GlobalKeyData) XmlBeans.getContextTypeLoader().parse(is,
					GlobalKeyData.type, xmlOptions);
		}

		public static GlobalKeyData parse(Reader r) throws XmlException,
				IOException {
			return (GlobalKeyData) XmlBeans.getContextTypeLoader().parse(r,
					GlobalKeyData.type, null);
		}

		public static GlobalKeyData parse(Reader r, XmlOptions xmlOptions)
				throws XmlException, IOException {
			return (GlobalKeyData) XmlBeans.getContextTypeLoader().parse(r,
					GlobalKeyData.type, xmlOptions);
		}

		public static GlobalKeyData parse(XMLStreamReader sr)
				throws XmlException {
			return (GlobalKeyData) XmlBeans.getContextTypeLoader().parse(sr,
					GlobalKeyData.type, null);
		}

		public static GlobalKeyData parse(XMLStreamReader sr,
				XmlOptions xmlOptions) throws XmlException {
			return (GlobalKeyData) XmlBeans.getContextTypeLoader().parse(sr,
					GlobalKeyData.type, xmlOptions);
		}

		/**
		 * Builds an instance from an existing DOM node rather than from serialized text, so only
		 * XmlException is declared.
		 */
		public static GlobalKeyData parse(Node node) throws XmlException {
			return (GlobalKeyData) XmlBeans.getContextTypeLoader().parse(node,
					GlobalKeyData.type, null);
		}

		public static GlobalKeyData parse(Node node, XmlOptions xmlOptions)
				throws XmlException {
			return (GlobalKeyData) XmlBeans.getContextTypeLoader().parse(node,
					GlobalKeyData.type, xmlOptions);
		}

		public static GlobalKeyData parse(XMLInputStream xis)
				throws XmlException, XMLStreamException {
			return (GlobalKeyData) XmlBeans.getContextTypeLoader().parse(xis,
					GlobalKeyData.type, null);
		}

		public static GlobalKeyData parse(XMLInputStream xis,
				XmlOptions xmlOptions) throws XmlException, XMLStreamException {
			return (GlobalKeyData) XmlBeans.getContextTypeLoader().parse(xis,
					GlobalKeyData.type, xmlOptions);
		}

		/**
		 * Instead of building an object, returns a stream that checks events against
		 * GlobalKeyData.type as the caller reads them, reporting problems through the declared
		 * exceptions.
		 */
		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, GlobalKeyData.type,
							null);
		}

		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis, XmlOptions xmlOptions) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, GlobalKeyData.type,
							xmlOptions);
		}

		/**
		 * The private constructor keeps Factory a holder of static methods that is never
		 * instantiated.
		 */
		private Factory() {

		}
	}
}
