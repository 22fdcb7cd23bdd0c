/*
 * Parses the whole stream into a DOM on each read call, checks the root element, then walks each
 * module element in order. Each module becomes a ModuleDescriptor built from four required text
 * values and two optional sets of ids. All lookups go through children, which scans only direct
 * child elements, so misplaced or unknown elements are skipped without error. Any structural
 * problem surfaces as ModuleDescriptorsPersistenceException, and text refuses missing and blank
 * values, so ModuleId and ArchiveId never receive null.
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
import static com.dorviren.module.xml.ModuleDescriptorsXml.NAME;
import static com.dorviren.module.xml.ModuleDescriptorsXml.VERSION;

import com.dorviren.module.ArchiveId;
import com.dorviren.module.ModuleDescriptor;
import com.dorviren.module.ModuleId;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Reads the module descriptors document that ModuleDescriptorsWriter produces. Elements are matched
 * by local name, so the namespace is not checked. The stream is not closed; the caller owns it.
 */
public final class ModuleDescriptorsReader {

	/**
	 * Held as given and parsed on each read call.
	 */
	private final InputStream in;

	public ModuleDescriptorsReader(final InputStream in) {
		this.in = in;
	}

	/**
	 * Returns the modules in document order. Each module needs exactly one name, version, class and
	 * implementation-class; dependencies and archives are optional. A document without modules
	 * throws NoModuleDescriptorsConfiguredException.
	 */
	public List<ModuleDescriptor> read() throws ModuleDescriptorsPersistenceException {
		final Document doc;
		try {
			final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// Namespace awareness gives elements a local name, which localName prefers over the
			// prefixed node name.
			factory.setNamespaceAware(true);
			// Turns on the JAXP secure-processing feature, so the parser applies its processing
			// limits.
			factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
			// Any DOCTYPE declaration makes parsing fail with a SAXException, which is wrapped
			// below.
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			final DocumentBuilder builder = factory.newDocumentBuilder();
			doc = builder.parse(in);
		} catch (ParserConfigurationException | SAXException | IOException e) {
			// All three parser failures are wrapped the same way, so the caller sees one exception
			// type.
			throw new ModuleDescriptorsPersistenceException(e);
		}

		final Element root = doc.getDocumentElement();
		// Example: a root named module, singular, is refused, and its name appears in the message.
		if (!MODULES.equals(localName(root))) {
			throw new ModuleDescriptorsPersistenceException("Root element is not " + MODULES + ": " + localName(root));
		}

		final List<ModuleDescriptor> modules = new ArrayList<>();
		// Only direct module children of the root are read; module elements deeper in the tree are
		// ignored.
		for (final Element module : children(root, MODULE)) {
			// name and version must each appear exactly once and be non-blank, or the whole read
			// fails.
			final ModuleId id = new ModuleId(text(module, NAME), text(module, VERSION));
			final String className = text(module, CLASS);
			final String implClassName = text(module, IMPLEMENTATION_CLASS);

			// The HashSet silently collapses duplicate dependencies and keeps no document order.
			final Set<ModuleId> dependencies = new HashSet<>();
			for (final Element dependency : grandChildren(module, DEPENDENCIES, DEPENDENCY)) {
				dependencies.add(new ModuleId(text(dependency, NAME), text(dependency, VERSION)));
			}

			// Archives with the same name and version collapse; the same name with different
			// versions is kept twice.
			final Set<ArchiveId> archives = new HashSet<>();
			for (final Element archive : grandChildren(module, ARCHIVES, ARCHIVE)) {
				archives.add(new ArchiveId(text(archive, NAME), text(archive, VERSION)));
			}

			modules.add(new ModuleDescriptor(id, className, implClassName, dependencies, archives));
		}

		// Checked after the loop, so a root with no module children gives this exception rather
		// than an empty list.
		if (modules.isEmpty()) {
			throw new NoModuleDescriptorsConfiguredException();
		}
		return modules;
	}

	/**
	 * The children of the optional single container element, e.g. the dependency elements of
	 * dependencies. A missing container gives an empty list; two containers are an error.
	 */
	private List<Element> grandChildren(final Element parent, final String containerName, final String childName)
			throws ModuleDescriptorsPersistenceException {
		final List<Element> containers = children(parent, containerName);
		if (containers.isEmpty()) {
			// Returns the empty list itself, so a module without the container has no dependencies
			// or archives.
			return containers;
		}
		if (containers.size() > 1) {
			throw new ModuleDescriptorsPersistenceException("More than one element: " + containerName);
		}
		// Example: a dependencies element holding two dependency elements and a comment gives the
		// two elements.
		return children(containers.get(0), childName);
	}

	/**
	 * Trimmed text of the only child element with the given name; a missing, repeated or blank
	 * element is an error.
	 */
	private String text(final Element parent, final String childName) throws ModuleDescriptorsPersistenceException {
		final List<Element> elements = children(parent, childName);
		if (elements.size() != 1) {
			throw new ModuleDescriptorsPersistenceException("Expected one element " + childName + " in " + localName(parent)
					+ " but found " + elements.size());
		}
		// getTextContent joins the text of all descendants, so child elements inside a name add
		// their text too; trim removes the surrounding whitespace and line breaks.
		final String text = elements.get(0).getTextContent().trim();
		// Whitespace-only text counts as blank; for example, a version of three spaces fails here.
		if (text.isEmpty()) {
			throw new ModuleDescriptorsPersistenceException(childName + " is blank");
		}
		return text;
	}

	private List<Element> children(final Element parent, final String name) {
		final List<Element> elements = new ArrayList<>();
		// Walks siblings directly rather than using getElementsByTagName, which would also match
		// deeper descendants.
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			// Text, comment and other non-element nodes are skipped.
			if (n.getNodeType() == Node.ELEMENT_NODE && name.equals(localName(n))) {
				elements.add((Element) n);
			}
		}
		return elements;
	}

	private static String localName(final Node node) {
		// Falls back to the node name when the DOM gives no local name, as for nodes built without
		// namespace support.
		return node.getLocalName() != null ? node.getLocalName() : node.getNodeName();
	}
}
