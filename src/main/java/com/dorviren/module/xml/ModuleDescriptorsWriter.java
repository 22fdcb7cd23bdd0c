/*
 * Serializes a list of module descriptors into one namespaced XML document and writes it to the
 * stream given at construction. The whole DOM tree is built in memory first, then a single
 * Transformer pass turns it into indented UTF-8 text on the stream. Element names and the
 * namespace come from ModuleDescriptorsXml, and the private helpers give every element that
 * namespace. All parser, transformer and I/O failures come out as one
 * ModuleDescriptorsPersistenceException.
 */
package com.dorviren.module.xml;

import static com.dorviren.module.xml.ModuleDescriptorsXml.ARCHIVE;
import static com.dorviren.module.xml.ModuleDescriptorsXml.ARCHIVES;
import static com.dorviren.module.xml.ModuleDescriptorsXml.CLASS;
import static com.dorviren.module.xml.ModuleDescriptorsXml.DEPENDENCIES;
import static com.dorviren.module.xml.ModuleDescriptorsXml.DEPENDENCY;
import static com.dorviren.module.xml.ModuleDescriptorsXml.IMPLEMENTATION_CLASS;
import static com.dorviren.module.xml.ModuleDescriptorsXml.MODULE;
import static com.dorviren.module.xml.ModuleDescriptorsXml.MODULES;
import static com.dorviren.module.xml.ModuleDescriptorsXml.NAMESPACE;
import static com.dorviren.module.xml.ModuleDescriptorsXml.NAME;
import static com.dorviren.module.xml.ModuleDescriptorsXml.VERSION;

import com.dorviren.module.ArchiveId;
import com.dorviren.module.ModuleDescriptor;
import com.dorviren.module.ModuleId;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Writes module descriptors as the UTF-8 XML document ModuleDescriptorsReader reads. The stream is
 * flushed but not closed; the caller owns it.
 */
public final class ModuleDescriptorsWriter {

	/**
	 * Held for the writer's lifetime; write flushes it but never closes it, so the same stream can
	 * be used again after a call.
	 */
	private final OutputStream out;

	public ModuleDescriptorsWriter(final OutputStream out) {
		this.out = out;
	}

	/**
	 * Modules are written in list order. Empty dependency and archive sets are left out.
	 */
	public void write(final List<ModuleDescriptor> moduleDescriptors) throws ModuleDescriptorsPersistenceException {
		try {
			// An exception thrown while the tree is being built leaves the stream untouched,
			// because nothing is written until transform runs.
			final Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			// createElementNS is used here and in append, so the root and every child share one
			// namespace and the output declares it once as the default namespace.
			final Element root = doc.createElementNS(NAMESPACE, MODULES);
			doc.appendChild(root);

			for (final ModuleDescriptor descriptor : moduleDescriptors) {
				final Element module = append(doc, root, MODULE);
				// Child elements come out in call order (name, version, class,
				// implementation-class), which is the order shown in ModuleDescriptorsXml.
				appendText(doc, module, NAME, descriptor.getId().getName());
				appendText(doc, module, VERSION, descriptor.getId().getVersion());
				appendText(doc, module, CLASS, descriptor.getClassName());
				appendText(doc, module, IMPLEMENTATION_CLASS, descriptor.getImplClassName());

				// If the dependency set is empty, no dependencies element is written at all,
				// rather than an empty one.
				if (!descriptor.getDependencies().isEmpty()) {
					final Element dependencies = append(doc, module, DEPENDENCIES);
					for (final ModuleId dependencyId : descriptor.getDependencies()) {
						final Element dependency = append(doc, dependencies, DEPENDENCY);
						appendText(doc, dependency, NAME, dependencyId.getName());
						appendText(doc, dependency, VERSION, dependencyId.getVersion());
					}
				}

				// Archives follow the same rule: an empty set writes no archives element.
				if (!descriptor.getArchives().isEmpty()) {
					final Element archives = append(doc, module, ARCHIVES);
					for (final ArchiveId archiveId : descriptor.getArchives()) {
						final Element archive = append(doc, archives, ARCHIVE);
						appendText(doc, archive, NAME, archiveId.getName());
						appendText(doc, archive, VERSION, archiveId.getVersion());
					}
				}
			}

			final TransformerFactory transformerFactory = TransformerFactory.newInstance();
			// Secure processing is turned on for the factory before any transformer is created
			// from it.
			transformerFactory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
			final Transformer transformer = transformerFactory.newTransformer();
			transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");
			// This is the Apache output property name that the JDK's built-in transformer reads;
			// it gives two spaces per nesting level when INDENT is yes.
			transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
			transformer.transform(new DOMSource(doc), new StreamResult(out));
			// The stream is flushed so all bytes leave any buffer, and it stays open for the
			// caller.
			out.flush();
		} catch (ParserConfigurationException | TransformerException | IOException e) {
			// The three checked failure types are wrapped as the cause of one exception, so
			// callers handle a single type.
			throw new ModuleDescriptorsPersistenceException(e);
		}
	}

	/**
	 * Creates a namespaced element and attaches it as the last child of parent, so sibling order
	 * follows call order.
	 */
	private Element append(final Document doc, final Element parent, final String name) {
		final Element element = doc.createElementNS(NAMESPACE, name);
		parent.appendChild(element);
		return element;
	}

	/**
	 * Adds a child element whose only content is text.
	 */
	private void appendText(final Document doc, final Element parent, final String name, final String text) {
		append(doc, parent, name).setTextContent(text);
	}
}
