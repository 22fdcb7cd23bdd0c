/*
 * Lets the user pick one template from a list and shows a live preview of the highlighted one
 * beside it. The constructor builds the widgets and only then wires the listeners, because the
 * listeners attach to the buttons and list viewer that createUI creates. Callers fill the list
 * with initData and then call openForSelection. That method returns the selectedTemplate field
 * once open() returns, so OK yields the last highlighted template and Cancel yields null.
 */
package dk.talnotia.eclub.base.template;

import com.dorviren.clublead.client.base.ViewBuilder;
import com.dorviren.clublead.client.main.Main;

import dk.talnotia.eclub.templates.TemplateTO;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.general.editor.EditorException;
import dk.talnotia.eclub.util.general.editor.InternalEditor;
import dk.talnotia.eclub.util.swt.composite.UIDialog;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.ListViewer;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Dialog used to select a <code>TemplateTO</code>. Provides a list to choose
 * from all present templates and a preview.
 */
public class TemplateSelectorDialog extends UIDialog {

    private static final Logger log = LoggerFactory.getLogger(TemplateSelectorDialog.class);

    /**
     * Set from the first element of each list selection, kept by OK, and reset to null by Cancel.
     */
    private TemplateTO selectedTemplate;

    private Composite cLeft;
    private Composite cRight;

    private ListViewer lv;

    private ClubLeadButton btOk;
    private ClubLeadButton btCancel;

    /**
     * Creates dialog.
     */
    public TemplateSelectorDialog() {
        super(Main.getInstance().getMainWindow().getShell());

        createUI();
        initListeners();
    }

    protected void createUI() {
        // The dialog gets a fixed size of 800 by 600 before its content is laid out.
        shell.setSize(800, 600);

        ViewBuilder viewBuilder = new ViewBuilder(shell);
        viewBuilder.setTitle(getCustomText("lbHeader"));
        btOk = viewBuilder.getButtonComposite().addRight(ClientBundleHandleFactory.getGeneral().getText("_eClub_OK"));
        btCancel = viewBuilder.getButtonComposite().addRight(ClientBundleHandleFactory.getGeneral().getText("_eClub_CANCEL"));

        Composite main = viewBuilder.getMainComposite();

        FillLayout fillLayout = new FillLayout();
        fillLayout.marginHeight = 3;
        main.setLayout(fillLayout);
        SashForm sashForm = new SashForm(main, SWT.HORIZONTAL);

        cLeft = new Composite(sashForm, 8390656);
        cLeft.setLayout(new FillLayout());
        cRight = new Composite(sashForm, 8388608);
        cRight.setLayout(UITools.getFillLayout(0));

        // The list gets 30 percent of the width and the preview the remaining 70 percent.
        sashForm.setWeights(new int[] { 30, 70 });

        // Creates lv, which initListeners dereferences, so this must run before initListeners.
        initLeft();
    }

    private void initListeners() {

        btOk.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                // Leaves selectedTemplate as it is, so OK with nothing highlighted still returns
                // null.
                close();
            }
        });

        btCancel.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                // Cleared before closing so openForSelection reports a cancel as null even after a
                // template was highlighted.
                selectedTemplate = null;
                closeOnCancel();
            }
        });

        lv.addSelectionChangedListener(new ISelectionChangedListener() {

            @Override
            public void selectionChanged(SelectionChangedEvent event) {
                // getFirstElement gives null for an empty selection, so the preview is refreshed
                // only when a template is actually highlighted.
                selectedTemplate = (TemplateTO) ((IStructuredSelection) event.getSelection()).getFirstElement();
                if (selectedTemplate != null) {
                    preview(selectedTemplate);
                }
            }
        });

    }

    /**
     * Fills the dialog with allowed templates.
     * 
     * @param possibleTemplates List of <code>TemplateTO</code>s to show to the user.
     */
    public void initData(List<TemplateTO> possibleTemplates) {
        // With ArrayContentProvider the templates appear as list rows in the order given.
        lv.setInput(possibleTemplates);
    }

    /**
     * Opens the dialog an lets the user select a template. After the dialog has closed the user-selected template is returned.
     * 
     * @return Template selected by the user, <code>null</code> if user cancelled the dialog.
     */
    public TemplateTO openForSelection() {
        open();
        return selectedTemplate;
    }

    private void initLeft() {
        lv = new ListViewer(cLeft, 65540);
        lv.setContentProvider(new ArrayContentProvider());
        lv.setLabelProvider(new LabelProvider() {

            @Override
            public String getText(Object element) {
                TemplateTO template = (TemplateTO) element;
                String description = template.getDescription();
                // A null, empty or whitespace-only description falls back to the general text
                // keyed by the template's type.
                if (!StringUtils.isBlank(description)) {
                    return description;
                } else {
                    return getGeneralText(template.getType());
                }
            }

        });
    }

    private void preview(TemplateTO template) {
        // Disposes the previous preview's controls so that only one editor ever occupies the right
        // pane.
        for (Control control : cRight.getChildren()) {
            control.dispose();
        }
        
        InternalEditor previewEditor = InternalEditorFactory.getPreviewEditor(template);
        // The editor is drawn into the pane first and then given the document to show.
        previewEditor.draw(cRight);

        try {
            previewEditor.open(new TemplateEditorDocument(template));
        } catch (EditorException e) {
            // A failed open is only logged, and the drawn but empty editor stays in the pane.
            log.error(e.toString(), e);
        }

        // Relays out the whole shell so the newly created preview controls get sizes.
        shell.layout(true, true);
    }

}
