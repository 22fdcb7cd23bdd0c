/*
 * Opens a template editor for a single template and records whether the editor reports the
 * template as changed. Each run builds a new editor and gives it a field-info panel, a source
 * editor and a preview editor.
 */
package dk.talnotia.eclub.base.template;

import com.dorviren.clublead.client.base.action.ClubLeadAction;

import dk.talnotia.eclub.base.ReceiptPrinterLayoutFieldInfoProvider;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.templates.TemplateTO;

public class EditTemplateAction extends ClubLeadAction {
    private final TemplateTO template;
    private boolean updated;

    public EditTemplateAction(TemplateTO template) {
        super("");
        this.template = template;
    }

    @Override
    public void run() {
        final TemplateEditor editor = new TemplateEditor();

        editor.addCompositeInfoProvider(new TemplateFieldsInfoProvider(template));
        // The receipt-printer field panel is added only for templates with the RECEIPT layout.
        if (template.getLayout() == TemplateLayout.RECEIPT){
            editor.addCompositeInfoProvider(new ReceiptPrinterLayoutFieldInfoProvider());
        }

        editor.addEditorComposites(InternalEditorFactory.getSourceEditor(template));
        editor.addEditorComposites(InternalEditorFactory.getPreviewEditor(template));
        // The editor composites are added before initData hands the template to the editor.
        editor.initData(template);

        // open returns a boolean, which is stored for wasUpdated; until run has been called,
        // wasUpdated returns false.
        updated = editor.open();
    }

    public boolean wasUpdated() {
        return updated;
    }
}
