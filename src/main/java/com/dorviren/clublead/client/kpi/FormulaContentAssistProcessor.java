/*
 * Supplies completion proposals for formula text from a list of field names. For each request, a
 * WordPartDetector reads the partial word that ends at the cursor. Every field name that starts
 * with that word is proposed, and only its missing remainder is inserted at the cursor. The
 * operator characters that trigger auto-activation also end a word.
 */
package com.dorviren.clublead.client.kpi;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.contentassist.CompletionProposal;
import org.eclipse.jface.text.contentassist.ICompletionProposal;
import org.eclipse.jface.text.contentassist.IContentAssistProcessor;
import org.eclipse.jface.text.contentassist.IContextInformation;
import org.eclipse.jface.text.contentassist.IContextInformationValidator;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FormulaContentAssistProcessor implements IContentAssistProcessor {
    private Collection<String> fieldNames;

    private static final Logger log = LoggerFactory.getLogger(FormulaContentAssistProcessor.class);

    public void setFieldNames(Collection<String> fieldNames) {
        this.fieldNames = fieldNames;
    }

    @Override
    public ICompletionProposal[] computeCompletionProposals(ITextViewer viewer, int offset) {
        List<CompletionProposal> proposals = new ArrayList<CompletionProposal>();

        // Until setFieldNames is called with a collection, no proposals are offered.
        if (fieldNames != null) {
            final WordPartDetector detector = new WordPartDetector(viewer, offset);

            for (String fieldName : fieldNames) {
                if (detector.match(fieldName)) {
                    String insertThis = detector.getRemaining(fieldName);
                    // A replacement length of 0 means nothing is overwritten: the remainder is
                    // inserted at the offset and the cursor moves to its end, while the popup
                    // shows the full name. For example, typed 'Mem' and field 'Members' inserts
                    // 'bers'.
                    proposals.add(new CompletionProposal(insertThis, offset, 0, insertThis.length(), null, fieldName, null, null));
                }
            }
        }
        return proposals.toArray(new ICompletionProposal[] {});
    }

    private class WordPartDetector {
        private ITextViewer viewer;
        private int offset;
        /**
         * Computed on the first match call, so the text is scanned once per request rather than
         * once per field name.
         */
        String lastWord = null;

        protected WordPartDetector(ITextViewer viewer, int offset) {
            super();
            this.viewer = viewer;
            this.offset = offset;
        }

        public boolean match(String s) {
            if (lastWord == null) {
                lastWord = getLastWord();
                log.info("last word is:" + lastWord + ":");
            }
            // An empty partial word matches every name, since startsWith("") is true.
            return s.length() == 0 || s.startsWith(lastWord);
        }

        public String getRemaining(String s) {
            // Removes the first occurrence of the partial word, which for a matched name is its
            // prefix.
            return StringUtils.replaceOnce(s, lastWord, "");
        }

        private String getLastWord() {
            if (offset <= 0)
                return "";
            // if last char was an operator, then return ""
            char lastCharacter = viewer.getTextWidget().getText().charAt(offset - 1);
            for (char c : getCompletionProposalAutoActivationCharacters()) {
                if (c == lastCharacter) {
                    return "";
                }
            }
            // get text from the start of the text up to offset
            String string = viewer.getTextWidget().getText(0, offset - 1);
            // find the position of the last word-divider
            int lastSpace = string.lastIndexOf(" ");
            int lastLineBreak = string.lastIndexOf("\n");
            int last = (lastSpace > lastLineBreak ? lastSpace : lastLineBreak);

            if (last >= 0 && last + 1 <= offset)
                return string.substring(last + 1, offset);
            else
                return string.substring(0, offset);
        }
    }

    @Override
    public IContextInformation[] computeContextInformation(ITextViewer viewer, int offset) {
        return null;
    }

    @Override
    public char[] getCompletionProposalAutoActivationCharacters() {
        // Typing any of these opens the popup after the configured delay, and also empties the
        // partial word.
        return new char[] { '(', '*', '-', '+', '/' };
    }

    @Override
    public char[] getContextInformationAutoActivationCharacters() {
        return new char[] {};
    }

    @Override
    public String getErrorMessage() {
        return null;
    }

    @Override
    public IContextInformationValidator getContextInformationValidator() {
        return null;
    }

}
