/*
 * Configures the formula source viewer with two things: syntax colouring by a scanner over the
 * default content type, and a content assistant backed by one FormulaContentAssistProcessor. The
 * processor is created together with the configuration and exposed through a getter, so field
 * names can be set on it after the viewer exists.
 */
package com.dorviren.clublead.client.kpi;

import dk.talnotia.eclub.base.template.TemplateCodeScanner;
import dk.talnotia.eclub.util.swt.colors.ColorMap;

import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.contentassist.ContentAssistant;
import org.eclipse.jface.text.contentassist.IContentAssistant;
import org.eclipse.jface.text.presentation.IPresentationReconciler;
import org.eclipse.jface.text.presentation.PresentationReconciler;
import org.eclipse.jface.text.rules.DefaultDamagerRepairer;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.jface.text.source.SourceViewerConfiguration;

public class FormulaSourceViewerConfiguration extends SourceViewerConfiguration {

    /**
     * One processor per configuration, so names set through the getter are the ones consulted by
     * every assistant built here.
     */
    private final FormulaContentAssistProcessor formulaContentAssistProcessor = new FormulaContentAssistProcessor();

    public FormulaSourceViewerConfiguration() {
    }

    @Override
    public IPresentationReconciler getPresentationReconciler(ISourceViewer sourceViewer) {
        PresentationReconciler presentationReconciler = new PresentationReconciler();
        // One damager-repairer fills both roles for the default content type, the only type
        // configured, so all text is coloured by the same scanner.
        DefaultDamagerRepairer dr = new DefaultDamagerRepairer(new TemplateCodeScanner());
        presentationReconciler.setDamager(dr, IDocument.DEFAULT_CONTENT_TYPE);
        presentationReconciler.setRepairer(dr, IDocument.DEFAULT_CONTENT_TYPE);
        return presentationReconciler;
    }

    @Override
    public IContentAssistant getContentAssistant(ISourceViewer sourceViewer) {

        ContentAssistant assistant = new ContentAssistant();

        // Adding how and to what the assistant will respond
        assistant.setContentAssistProcessor(formulaContentAssistProcessor, IDocument.DEFAULT_CONTENT_TYPE);
        assistant.enableAutoActivation(true);
        // Proposals appear 500 milliseconds after an auto-activation character is typed.
        assistant.setAutoActivationDelay(500);
        assistant.setProposalPopupOrientation(IContentAssistant.PROPOSAL_OVERLAY);
        assistant.setContextInformationPopupBackground(ColorMap.getInstance().getColor(0, 191, 255));
        assistant.install(sourceViewer);

        return assistant;
    }

    public FormulaContentAssistProcessor getFormulaContentAssistProcessor() {
        return formulaContentAssistProcessor;
    }
}
