/*
 * Configures a JFace source viewer for editing templates. It colors text with a
 * TemplateCodeScanner and offers content assist from a TemplateContentAssistProcessor bound to the
 * owning editor. Both are registered only for the default content type.
 */
package dk.talnotia.eclub.base.template;

import dk.talnotia.eclub.util.swt.colors.ColorMap;

import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.contentassist.ContentAssistant;
import org.eclipse.jface.text.contentassist.IContentAssistant;
import org.eclipse.jface.text.presentation.IPresentationReconciler;
import org.eclipse.jface.text.presentation.PresentationReconciler;
import org.eclipse.jface.text.rules.DefaultDamagerRepairer;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.jface.text.source.SourceViewerConfiguration;

public class TemplateSourceViewerConfiguration extends SourceViewerConfiguration {

	private SourceInternalEditor editor;

	protected TemplateSourceViewerConfiguration(SourceInternalEditor editor) {
		super();
		this.editor = editor;
	}

	@Override
	public IPresentationReconciler getPresentationReconciler(
			ISourceViewer sourceViewer) {
		PresentationReconciler presentationReconciler = new PresentationReconciler();
		// One damager/repairer fills both roles, so the region that is rescanned after an edit is
		// the same region that gets recolored.
		DefaultDamagerRepairer dr = new DefaultDamagerRepairer(
				new TemplateCodeScanner());
		presentationReconciler.setDamager(dr,
				IDocument.DEFAULT_CONTENT_TYPE);
		presentationReconciler.setRepairer(dr,
				IDocument.DEFAULT_CONTENT_TYPE);
		return presentationReconciler;
	}

	@Override
	public IContentAssistant getContentAssistant(ISourceViewer sourceViewer) {
		ContentAssistant assistant = new ContentAssistant();

		// The processor receives the editor, so its proposals can draw on the editor's state.
		assistant.setContentAssistProcessor(new TemplateContentAssistProcessor(
				editor), IDocument.DEFAULT_CONTENT_TYPE);

		assistant.enableAutoActivation(true);
		// Proposals pop up by themselves 500 ms after an activation trigger is typed.
		assistant.setAutoActivationDelay(500);
		assistant
				.setProposalPopupOrientation(IContentAssistant.PROPOSAL_OVERLAY);
		assistant.setContextInformationPopupBackground(ColorMap.getInstance()
				.getColor(0, 191, 255));

		// The assistant is installed on the viewer here, before it is returned.
		assistant.install(sourceViewer);
		return assistant;
	}

}
