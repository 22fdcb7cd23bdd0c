package dk.talnotia.eclub.base.template;

import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.templates.TemplateTO;
import dk.talnotia.eclub.util.general.editor.InternalEditor;
import dk.talnotia.eclub.util.general.editor.PreviewEditorFactory;

/**
 * Provides the preview and source editors for a template.
 * The preview editor is chosen by the output MIMEType, except for receipts.
 * 
 */
public final class InternalEditorFactory {
	private InternalEditorFactory() {
	}

	public static InternalEditor getPreviewEditor(TemplateTO template) {
		// Receipts always get the receipt preview, whatever their output MIME type. All other
		// layouts are previewed by MIME type.
		if (template.getLayout() == TemplateLayout.RECEIPT) {
			return new ReceiptPreviewInternalEditor();
		} else {
			return PreviewEditorFactory.get(template.getOutputMimeType());
		}
	}

	public static InternalEditor getSourceEditor(TemplateTO template) {
		// The template is not used; every template gets the same source editor.
		return new SourceInternalEditor();
	}
}
