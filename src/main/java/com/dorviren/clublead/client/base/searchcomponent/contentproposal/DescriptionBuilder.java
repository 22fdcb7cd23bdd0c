/*
 * Collects labelled lines in insertion order and joins them into one text, where every entry,
 * including the last, ends with a newline. An entry with a label is written as "label: value". A
 * null label writes the value alone, and a null entry from addEmptyLine becomes a blank line.
 */
package com.dorviren.clublead.client.base.searchcomponent.contentproposal;

import java.util.ArrayList;
import java.util.List;

public class DescriptionBuilder {

    private final List<DescriptionEntry> entries = new ArrayList<DescriptionEntry>();

    public void add(String label, String value) {
        entries.add(new DescriptionEntry(label, value));
    }

    public void addEmptyLine() {
        entries.add(null);
    }

    public String getDescription() {
        StringBuilder buffer = new StringBuilder();
        for (DescriptionEntry entry : entries) {
            if (entry != null) {
                // For example, add("Type", "Bank"), then addEmptyLine(), then add(null, "x") gives
                // "Type: Bank\n\nx\n".
                if (entry.label != null) {
                    buffer.append(entry.label);
                    buffer.append(": "); //$NON-NLS-1$
                }
                buffer.append(entry.value);
            }
            buffer.append("\n"); //$NON-NLS-1$
        }
        return buffer.toString();
    }

    private static final class DescriptionEntry {
        private final String label;
        private final String value;

        public DescriptionEntry(String label, String value) {
            this.label = label;
            this.value = value;
        }
    }
}
