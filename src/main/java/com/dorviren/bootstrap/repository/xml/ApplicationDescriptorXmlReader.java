/*
 * Parses an application descriptor XML document into an ApplicationDescriptor. read takes the
 * application fields from the root's direct children, then reads each module under modules
 * together with its dependencies and required module names. Lookups go through getChildElement,
 * which accepts exactly one matching child. Values go through getElementText, which joins text and
 * CDATA content, trims it and rejects blank values. Parser and I/O failures are wrapped in
 * ModuleDescriptorsPersistenceException.
 */
package com.dorviren.bootstrap.repository.xml;

import com.dorviren.common.application.descriptor.ApplicationDescriptor;
import com.dorviren.common.application.descriptor.ApplicationType;
import com.dorviren.common.application.descriptor.ApplicationVersion;
import com.dorviren.common.application.descriptor.ClassName;
import com.dorviren.common.application.descriptor.DependencyDescriptor;
import com.dorviren.common.application.descriptor.DependencyName;
import com.dorviren.common.application.descriptor.DependencyType;
import com.dorviren.common.application.descriptor.DependencyURL;
import com.dorviren.common.application.descriptor.DependencyVersion;
import com.dorviren.common.application.descriptor.ModuleDescriptor;
import com.dorviren.common.application.descriptor.ModuleName;
import com.dorviren.common.application.descriptor.OperatingSystem;
import com.dorviren.common.application.descriptor.SystemArchitecture;
import com.dorviren.module.xml.ModuleDescriptorsPersistenceException;
import com.dorviren.module.xml.NoModuleDescriptorsConfiguredException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.eclipse.jdt.annotation.Nullable;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public final class ApplicationDescriptorXmlReader {

    public ApplicationDescriptorXmlReader() {
    }

    public ApplicationDescriptor read(InputStream in) throws ModuleDescriptorsPersistenceException {

        try {
            DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
            // Harden the parser against DTDs and external entities
            dbFactory.setFeature("http://javax.xml.XMLConstants/feature/secure-processing", true);
            // With DOCTYPE declarations disallowed, any document containing one fails to parse
            // with a SAXException, which is reported as ModuleDescriptorsPersistenceException.
            dbFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
            Document doc = dBuilder.parse(in);

            // The root element's own name is not checked; only its children are read.
            Element applicationElement = doc.getDocumentElement();

            final ApplicationType type;
            // valueOf needs the exact constant name. An unknown value throws
            // IllegalArgumentException, which the catch below does not wrap.
            type = ApplicationType.valueOf(getChildElementText(applicationElement, "type"));

            final ApplicationVersion applicationVersion;
            applicationVersion = new ApplicationVersion(getChildElementText(applicationElement, "version"));

            final OperatingSystem operatingSystem;
            operatingSystem = OperatingSystem.valueOf(getChildElementText(applicationElement, "os"));

            final SystemArchitecture systemArchitecture;
            systemArchitecture = SystemArchitecture.valueOf(getChildElementText(applicationElement, "architecture"));

            // This is a mandatory lookup: a missing or repeated modules element throws, so
            // modulesElement is never null below.
            @Nullable
            Element modulesElement = getChildElement(applicationElement, "modules");

            // Only used to size the list. getElementsByTagName counts module elements at any
            // depth, while the loop reads direct children only.
            final NodeList moduleElements = modulesElement.getElementsByTagName("module");

            List<ModuleDescriptor> modules = new ArrayList<>(moduleElements.getLength());
            for (Element moduleElement : getChildElements(modulesElement, "module")) {

                final String moduleName = getChildElementText(moduleElement, "name");
                final String interfaceType = getChildElementText(moduleElement, "interface-type");
                final String implClassName = getChildElementText(moduleElement, "implementation-class");

                final Set<DependencyDescriptor> dependencies = new HashSet<DependencyDescriptor>();
                // Looked up as mandatory, so a module without exactly one dependencies element
                // fails. The writer always emits one, even when it is empty.
                @Nullable
                final Element dependenciesElement = getChildElement(moduleElement, "dependencies");
                if (dependenciesElement != null) {
                    for (final Element dependencyElement : getChildElements(dependenciesElement, "dependency")) {
                        final String dependencyName = getChildElementText(dependencyElement, "name");
                        final String dependencyVersion = getChildElementText(dependencyElement, "version");
                        final String dependencyUrl = getChildElementText(dependencyElement, "url");
                        // The type element is optional: an absent element yields "" and maps to
                        // STANDARD. Otherwise the text is upper-cased before valueOf, so
                        // "standard" also gives STANDARD.
                        final String dependencyType = getChildElementText(dependencyElement, "type", true);
                        final DependencyType dependencyTypeResolved = "".equals(dependencyType)
                            ? DependencyType.STANDARD
                            : DependencyType.valueOf(dependencyType.toUpperCase());

                        dependencies
                            .add(
                                new DependencyDescriptor(
                                    new DependencyName(dependencyName),
                                    new DependencyVersion(dependencyVersion),
                                    dependencyTypeResolved,
                                    new DependencyURL(dependencyUrl)
                                )
                            );
                    }
                }

                final Set<ModuleName> requires = new HashSet<ModuleName>();
                // The requires element is optional; when it is absent or appears more than once,
                // the module requires nothing.
                @Nullable
                final Element requiresElement = getChildElement(moduleElement, "requires", true);
                if (requiresElement != null) {
                    for (final Element nameElement : getChildElements(requiresElement, "name")) {
                        // Each name element's own text is used, and a blank name throws.
                        final String name = getElementText(nameElement, "name");
                        requires.add(new ModuleName(name));
                    }
                }

                modules
                    .add(
                        new ModuleDescriptor(
                            new ModuleName(moduleName), dependencies, requires,
                            new ClassName(interfaceType), new ClassName(implClassName)
                        )
                    );
            }

            // A document whose modules element has no module children is rejected.
            if (modules.isEmpty()) {
                throw new NoModuleDescriptorsConfiguredException();
            }

            // The module list is turned into a set for the descriptor.
            return new ApplicationDescriptor(type, applicationVersion, operatingSystem, systemArchitecture, modules.stream().collect(Collectors.toSet()));

        } catch (ParserConfigurationException | SAXException | IOException e) {
            throw new ModuleDescriptorsPersistenceException(e);
        }
    }

    /**
     * Returns the direct element children with the given tag name, in document order; deeper
     * descendants and non-element nodes are ignored. The parser is not namespace-aware, so
     * getNodeName is the tag as written, including any prefix.
     */
    private List<Element> getChildElements(Element parent, String childElementName) {
        List<Element> elements = new ArrayList<Element>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if ((n.getNodeType() == Node.ELEMENT_NODE) && n.getNodeName().equals(childElementName)) {
                elements.add((Element)n);
            }
        }

        return elements;
    }

    private String getChildElementText(Element parent, String childElementName) throws ModuleDescriptorsPersistenceException {
        return getChildElementText(parent, childElementName, false);
    }

    /**
     * Optional lookups return "" when the element is absent or repeated; mandatory lookups already
     * throw inside getChildElement.
     */
    private String getChildElementText(Element parent, String childElementName, boolean optionalElement) throws ModuleDescriptorsPersistenceException {
        final Element childElement = getChildElement(parent, childElementName, optionalElement);
        if (childElement == null) {
            if (optionalElement) {
                return "";
            } else {
                throw new IllegalArgumentException("No such child element " + childElementName);
            }
        }

        return getElementText(childElement, childElementName);
    }

    /**
     * Concatenates every text and CDATA child and then trims, so " 1.0 " gives "1.0". Empty or
     * whitespace-only content throws; elementName is used only in the message.
     */
    private String getElementText(Element element, String elementName) throws ModuleDescriptorsPersistenceException {
        StringBuilder sb = new StringBuilder();

        for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
            if ((n.getNodeType() == Node.TEXT_NODE) || (n.getNodeType() == Node.CDATA_SECTION_NODE)) {
                sb.append(n.getNodeValue());
            }
        }

        final String text = sb.toString().trim();

        if (text.isEmpty()) {
            throw new ModuleDescriptorsPersistenceException(elementName + " is blank");
        }

        return text;
    }

    private @Nullable Element getChildElement(Element parent, String childElementName) throws ModuleDescriptorsPersistenceException {
        return getChildElement(parent, childElementName, false);
    }

    /**
     * A single match is returned. Zero or several matches give null when the lookup is optional
     * and throw otherwise, so two type children under the root are an error.
     */
    private @Nullable Element getChildElement(Element parent, String childElementName, boolean optional) throws ModuleDescriptorsPersistenceException {
        List<Element> childElements = getChildElements(parent, childElementName);
        if (childElements.size() == 1) {
            return childElements.get(0);
        }

        if (optional) {
            return null;
        }

        throw new ModuleDescriptorsPersistenceException("No such element: " + childElementName);
    }
}
