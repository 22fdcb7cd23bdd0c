/*
 * Shows the staff groups in a table with three columns: the scope id, the group key and the name.
 * bindModel ties the table's rows to the model's availableStaffGroups and its single selection to
 * selectedStaffGroup, so a picked row goes straight into the model the controller reads. OK calls
 * the controller's ok, which closes the dialog, and Cancel calls the controller's cancel. The
 * layout and the size limit keep the dialog at most 400 pixels wide.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.DialogSizeLimit;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.IntegerColumnFormatter;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;
import com.dorviren.clublead.server.booking.group.StaffGroupDTO;

import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class AssignedStaffGroupSelectionDialog
        extends BaseDialogView<AssignedStaffGroupSelectionModel, AssignedStaffGroupSelectionController>
{

    /**
     * Added as the default button in fillButtonComposite. It passes control to the controller
     * rather than closing the view itself.
     */
    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        @Override
        public void run()
        {
            getController().ok();
        }
    };

    /**
     * Cancel also goes through the controller, so closing and any discarding are handled there.
     */
    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run()
        {
            getController().cancel();
        }
    };
    private TableComposite tcStaffGroupList;

    public AssignedStaffGroupSelectionDialog(Shell parent, AssignedStaffGroupSelectionController controller)
    {
        super(parent, controller);
    }


    @Override
    protected void fillMainComposite(Composite mainComposite) {
        // A single grid column stacks the bold label above the table.
        GridLayoutFactory.swtDefaults().numColumns(1).applyTo(mainComposite);

        ClubLeadLabel lb = new ClubLeadLabel(mainComposite, SWT.BOLD);
        lb.setText(getCustomText("lbSelectStaffGroup"));

        tcStaffGroupList = new TableComposite<StaffGroupDTO>(mainComposite, SWT.MULTI | SWT.BORDER | SWT.FULL_SELECTION);
        // A width hint of 400 matches the maximum dialog width in getDialogSizeLimit.
        GridDataFactory.fillDefaults().grab(true, true).hint(400, SWT.DEFAULT).applyTo(tcStaffGroupList);

        // Each addColumn call pairs a header text with a content provider that pulls one value out
        // of each StaffGroupDTO row.
        TableViewerColumnFactory.addColumn(tcStaffGroupList.getTableViewer(), getCustomText("lbScopeId"),
                new SimpleColumnContentProvider<StaffGroupDTO, Integer>(Integer.class)
                {
                    @Override
                    public Integer getContent(StaffGroupDTO element)
                    {
                        // Reads the scope id through the row's nested scope object.
                        return element.getScope().getScopeId();
                    }
                });

        TableViewerColumnFactory.addColumn(tcStaffGroupList.getTableViewer(), getCustomText("lbStaffGroupId"),
                new SimpleColumnContentProvider<StaffGroupDTO, Integer>(Integer.class)
                {
                    @Override
                    public Integer getContent(StaffGroupDTO element)
                    {
                        return element.getKey();
                    }
                }, new IntegerColumnFormatter() {
                    @Override
                    public int getAlignment()
                    {
                        return SWT.LEFT;
                    }
                });

        TableViewerColumnFactory.addColumn(tcStaffGroupList.getTableViewer(), getCustomText("lbStaffGroupName"),
                new SimpleColumnContentProvider<StaffGroupDTO, String>(String.class)
                {
                    @Override
                    public String getContent(StaffGroupDTO element)
                    {
                        return element.getName();
                    }
                });
    }

    @Override
    protected void bindModel(ModelBinder binder)
    {
        // Binding the input to the list field fills the table from availableStaffGroups, which the
        // controller loads before the dialog is shown.
        binder.bindInput(tcStaffGroupList.getTableViewer(), getModel().availableStaffGroups);
        // A single-selection binding writes the chosen row into selectedStaffGroup, so
        // getSelectedStaffGroup sees the user's choice.
        binder.bindSingleSelection(tcStaffGroupList.getTableViewer(), getModel().selectedStaffGroup);
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addRightAsDefault(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    public DialogSizeLimit getDialogSizeLimit()
    {
        // Caps the dialog at 400 pixels wide, the same value as the table's width hint.
        return DialogSizeLimit.withMaxWidth(400);
    }

}
