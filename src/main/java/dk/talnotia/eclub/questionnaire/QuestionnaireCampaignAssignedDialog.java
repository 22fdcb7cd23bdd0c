/*
 * Shows the people assigned to a questionnaire campaign in a table, above which a bold status line
 * reports assigned and completed counts. The constructor builds the widgets and then attaches the
 * Close listener. initData must be called afterwards to fill the table and the status text. The
 * dialog has no editing, and Close only closes it.
 */
package dk.talnotia.eclub.questionnaire;

import com.dorviren.clublead.client.base.ViewBuilder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;

import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignAssignmentsDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireFacadeInterface;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.composite.UIDialog;
import dk.talnotia.eclub.util.swt.fonts.FontFactory;
import dk.talnotia.eclub.util.swt.tables.TableComposer;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * Questionnaire campaign assign dialog
 */
public class QuestionnaireCampaignAssignedDialog extends UIDialog {

    // COMPONENTS
    private TableViewer tableViewer;
    private ClubLeadButton btClose;
    private ViewBuilder viewBuilder;

    private ClubLeadLabel lbStatusText;

    /**
     * Create the dialog
     *
     * @param parent Parent shell
     */
    public QuestionnaireCampaignAssignedDialog(Shell parent) {
        super(parent);
        // createUI must run before initListeners, because the listener is attached to btClose,
        // which createUI creates.
        createUI();
        initListeners();
    }

    protected void createUI() {
        ClubLeadLabel lbStatus;
        // Scales the base size of 750 by 572 to the display.
        shell.setSize(ScalingTools.scalePixel(750), ScalingTools.scalePixel(572));

        viewBuilder = new ViewBuilder(getShell());
        viewBuilder.setTitle(getCustomText("titleQuestionnaireCampaignAssigned"));

        Composite mainComposite = viewBuilder.getMainComposite();

        // Starts empty. initData sets the real status text.
        lbStatusText = new ClubLeadLabel(mainComposite, "");
        lbStatusText.setFont(FontFactory.changeFont(lbStatusText.getFont(), 8, SWT.BOLD));

        lbStatus = new ClubLeadLabel(mainComposite, ClientBundleHandleFactory.getGeneral()
            .getText("_eClub_STATUS"));

        TableDataDTO tableDataDTO = new TableDataDTO(QuestionnaireFacadeInterface.QUESTIONNAIRE_CAMPAIGN_PEOPLE_WHO_ANSWERED_TABLE_TYPES,
            QuestionnaireFacadeInterface.QUESTIONNAIRE_CAMPAIGN_PEOPLE_WHO_ANSWERED_TABLE_HEADER);
        TableComposer tableComposer = new TableComposer(mainComposite, 67592, tableDataDTO);
        tableViewer = tableComposer.getTableViewer();

        tableViewer.getTable()
            .setLinesVisible(true);

        // The label layouts refer to the table, and the table's layout refers to lbStatusText with
        // an offset of 20. All three widgets must therefore exist before these layout calls.
        lbStatus.setLayoutData(UITools.getFormData(new FormAttachment(0, 10), new FormAttachment(tableViewer.getTable())));
        lbStatusText.setLayoutData(UITools.getFormData(new FormAttachment(0, 50), new FormAttachment(100), new FormAttachment(0, 10), new FormAttachment(tableViewer.getTable())));
        tableViewer.getTable()
            .setLayoutData(UITools.getFormData(new FormAttachment(lbStatusText.getControl(), 20), new FormAttachment(100, -10)));

        // Buttons

        ButtonComposite buttonComposite = viewBuilder.getButtonComposite();
        btClose = buttonComposite.addRight(ClientBundleHandleFactory.getGeneral()
            .getText("_eClub_CLOSE"));

    }

    public void initListeners() {
        btClose.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                close();
            }
        });

    }

    /**
     * Uses the assignments table both as the viewer input and as the assigned count. The completed
     * count comes separately from the DTO. For example, 12 rows and 5 completed pass "12" and "5"
     * into the localized status text.
     */
    public void initData(QuestionnaireCampaignAssignmentsDTO assignments) {
        tableViewer.setInput(assignments.getAssigments());
        int assigned = assignments.getAssigments()
            .getRowCount();
        int completed = assignments.getCompleted();

        String statusText = getCustomText("lbQuestionnaireCampaignStatus", Integer.toString(assigned), Integer.toString(completed));

        lbStatusText.setText(statusText);
    }

}
