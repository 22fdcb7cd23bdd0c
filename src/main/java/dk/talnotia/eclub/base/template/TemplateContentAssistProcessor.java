/*
 * Supplies completion proposals for the template source editor from a table of field names taken
 * from the editor's open document. A WordPartDetector finds the word left of the cursor; each
 * table entry whose first column starts with that word becomes a proposal, and only the missing
 * remainder is inserted. Typing '@' triggers proposals automatically; no context information is
 * offered.
 */
package dk.talnotia.eclub.base.template;

import dk.talnotia.eclub.util.general.editor.EditorDocument;

import java.util.ArrayList;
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

/**
 * Used with the SourceViewerConfiguration to give user a way to select tags like @@...@@
 * in the template documents
 */
public class TemplateContentAssistProcessor implements IContentAssistProcessor {
	private static final Logger log = LoggerFactory.getLogger(TemplateTool.class);

	private SourceInternalEditor editor;
	/**
	 * Read once in the constructor; null when the editor's document at that moment is not a
	 * ContentAssistEditorDocument, and in that case no proposals are made.
	 */
	private String[][] testdata;

	public TemplateContentAssistProcessor(SourceInternalEditor editor) {
		this.editor = editor;
		testdata = getContent();
	}

	public String[][] getContent() {
		EditorDocument currentDocument = editor.getCurrentDocument();
		if (currentDocument instanceof ContentAssistEditorDocument) {
			return ((ContentAssistEditorDocument) currentDocument).getContentAssist();
		} else {
			return (String[][]) null;
		}
	}

	@Override
	public ICompletionProposal[] computeCompletionProposals(ITextViewer viewer, int offset) {
		List<CompletionProposal> proposals = new ArrayList<CompletionProposal>();
		WordPartDetector detector = new WordPartDetector(viewer, offset);
		for (int i = 0; testdata != null && i < testdata.length; i++) {
			if (detector.match(testdata[i][0])) {
				String insertThis = detector.getRemaining(testdata[i][0]);
				// A replacement length of 0 inserts the remainder at the cursor without removing
				// the typed text and moves the cursor to its end; the full field name is the
				// display string.
				proposals.add(new CompletionProposal(insertThis, offset, 0, insertThis.length(), null, testdata[i][0], null, null));
			}
		}
		return proposals.toArray(new ICompletionProposal[0]);
	}

	@Override
	public IContextInformation[] computeContextInformation(ITextViewer viewer, int offset) {
		return null;
	}

	@Override
	public char[] getCompletionProposalAutoActivationCharacters() {
		return new char[] { '@' };
	}

	@Override
	public char[] getContextInformationAutoActivationCharacters() {
		return new char[] { ',' };
	}

	@Override
	public String getErrorMessage() {
		return null;
	}

	@Override
	public IContextInformationValidator getContextInformationValidator() {
		return null;
	}

	/**
	 * Detects whether or not we have identified a word that we are looking for in our vocabulary
	 */
	protected class WordPartDetector {
		private ITextViewer viewer;
		private int offset;
		/**
		 * Computed lazily on the first match and reused for every entry within the same request.
		 */
		String lastWord = null;

		protected WordPartDetector(ITextViewer viewer, int offset) {
			this.viewer = viewer;
			this.offset = offset;
		}

		public boolean match(String s) {
			if (lastWord == null) {
				lastWord = getLastWord();
				log.info("last word is:" + lastWord + ":");
			}
			// A prefix test: an empty last word matches every entry.
			return s.startsWith(lastWord);
		}

		public String getRemaining(String s) {
			// Removes the first occurrence of lastWord, which for a matching prefix is at the
			// start; e.g. "@@na" against "@@name@@" leaves "me@@".
			return StringUtils.replaceOnce(s, lastWord, "");
		}

		private String getLastWord() {
			if (offset <= 0) {
				return "";
			} else {
				// StyledText.getText treats the end as inclusive, so this returns the first offset
				// characters.
				String string = viewer.getTextWidget().getText(0, offset - 1);
				int lastSpace = string.lastIndexOf(" ");
				int lastLineBreak = string.lastIndexOf("\n");
				int last = lastSpace > lastLineBreak ? lastSpace : lastLineBreak;
				if (last < 0 || last + 1 > offset) {
					return string.substring(0, offset);
				} else {
					// Example: text "foo @@na" with offset 8 gives lastSpace 3 and no line break,
					// so the word is substring(4, 8) = "@@na".
					return string.substring(last + 1, offset);
				}
			}
		}

	}

}
