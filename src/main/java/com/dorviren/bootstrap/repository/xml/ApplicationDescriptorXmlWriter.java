/*
 * Serialises an ApplicationDescriptor as indented UTF-8 XML under an application root, using the
 * element layout that ApplicationDescriptorXmlReader parses. write drives small helpers that each
 * emit one line. The helpers share two fields, the character writer and the indent depth, so every
 * write call starts a fresh document and concurrent calls on one instance would interleave. Text
 * values are escaped only when they contain an XML special character.
 */
package com.dorviren.bootstrap.repository.xml;

import com.dorviren.common.application.descriptor.ApplicationDescriptor;
import com.dorviren.common.application.descriptor.DependencyDescriptor;
import com.dorviren.common.application.descriptor.ModuleDescriptor;
import com.dorviren.common.application.descriptor.ModuleName;
import com.dorviren.module.xml.ModuleDescriptorsPersistenceException;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.Set;

public final class ApplicationDescriptorXmlWriter {

    /**
     * Set by startDocument on each write. It wraps the caller's stream, which is flushed here but
     * never closed.
     */
    private OutputStreamWriter writer;
    /**
     * Current nesting depth. startDocument raises it to 1 and endDocument lowers it again; each
     * start/end element pair in between balances out.
     */
    private int indentLevel = 0;

    public void write(ApplicationDescriptor applicationDescriptor, OutputStream out) throws ModuleDescriptorsPersistenceException {
        try {
            final Set<ModuleDescriptor> moduleDescriptors = applicationDescriptor.getModules();

            startDocument(out);

            // Enum values are written with name(), which the reader converts back with valueOf.
            textElement("type", applicationDescriptor.getType().name());
            textElement("os", applicationDescriptor.getOperatingSystem().name());
            textElement("architecture", applicationDescriptor.getSystemArchitecture().name());
            textElement("version", applicationDescriptor.getVersion().toString());

            startElement("modules");

            for (ModuleDescriptor moduleDescriptor : moduleDescriptors) {

                startElement("module");

                textElement("name", moduleDescriptor.getName().toString());
                textElement("interface-type", moduleDescriptor.getInterfaceType().toString());
                textElement("implementation-class", moduleDescriptor.getImplementationType().toString());

                // Always written, even when there are no dependencies, because the reader requires
                // exactly one dependencies element per module.
                startElement("dependencies");

                for (DependencyDescriptor dependency : moduleDescriptor.getDependencies()) {
                    startElement("dependency");

                    textElement("name", dependency.getName().toString());
                    textElement("version", dependency.getVersion().toString());
                    // Written as the enum name; the reader upper-cases it before valueOf, so both
                    // sides agree.
                    textElement("type", dependency.getType().name());
                    textElement("url", dependency.getURL().toString());

                    endElement("dependency");
                }
                endElement("dependencies");

                // Omitted when empty; the reader treats a missing requires element as no
                // requirements.
                if (!moduleDescriptor.getRequires().isEmpty()) {
                    startElement("requires");
                    for (ModuleName name : moduleDescriptor.getRequires()) {
                        textElement("name", name.toString());
                    }

                    endElement("requires");
                }

                endElement("module");
            }
            endElement("modules");

            endDocument();

        } catch (IOException e) {
            throw new ModuleDescriptorsPersistenceException(e);
        }
    }

    private void startDocument(OutputStream out) throws IOException {
        // Each write replaces the previous writer, so one instance can serialise several
        // descriptors one after another.
        writer = new OutputStreamWriter(out, "UTF-8");
        line("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        line("<application xmlns=\"http://www.dorviren.com/application_1.0\">");
        increaseIndent();

    }

    private void startElement(String name) throws IOException {
        line("<" + name + ">");
        increaseIndent();
    }

    private void endElement(String name) throws IOException {
        // The indent drops before the closing tag is written, so the tag lines up with its opening
        // tag.
        decreaseIndent();
        line("</" + name + ">");

    }

    private void textElement(String name, String text) throws IOException {
        line("<" + name + ">" + entityEncodeIfNeccesary(text) + "</" + name + ">");
    }

    /**
     * Returns the input unchanged when nothing needs escaping, e.g. "1.0". "a&b" becomes
     * "a&amp;b".
     */
    private String entityEncodeIfNeccesary(String text) {

        if (needsEntityEncoding(text)) {
            return entityEncode(text);
        } else {
            return text;
        }
    }

    private String entityEncode(String text) {

        StringBuilder encoded = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            final char c = text.charAt(i);
            switch (c) {
            case '&':
                encoded.append("&amp;");
                break;
            case '<':
                encoded.append("&lt;");
                break;
            case '>':
                encoded.append("&gt;");
                break;
            case '\'':
                encoded.append("&apos;");
                break;
            case '"':
                encoded.append("&quot;");
                break;
            default:
                encoded.append(c);
                break;
            }
        }

        return encoded.toString();
    }

    /**
     * Only the five characters that entityEncode replaces trigger encoding; any other text is
     * returned as the same instance.
     */
    private boolean needsEntityEncoding(String text) {
        for (int i = 0; i < text.length(); i++) {
            final char c = text.charAt(i);
            switch (c) {
            case '&':
            case '<':
            case '>':
            case '\'':
            case '"':
                return true;
            default:
                continue;
            }
        }

        return false;
    }

    private void endDocument() throws IOException {
        decreaseIndent();
        line("</application>");

        // The flush pushes the buffered characters through to out; without it, output could stay
        // in the encoder.
        writer.flush();
    }

    private void increaseIndent() {
        ++indentLevel;
    }

    private void decreaseIndent() {
        --indentLevel;
    }

    /**
     * Two spaces per level, so at depth 2 a line starts with four spaces. Every line ends with a
     * single newline.
     */
    private void line(String content) throws IOException {
        for (int i = 0; i < indentLevel; ++i) {
            writer.write("  ");
        }

        writer.write(content);
        writer.write('\n');
    }
}
