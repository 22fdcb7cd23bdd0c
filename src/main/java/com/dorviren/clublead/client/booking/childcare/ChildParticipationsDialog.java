/*
 * Shows a dialog with a table of child participations, giving each one's name and time interval.
 * Beneath the table are Edit and Cancel buttons, and a Close button sits in the button bar. The
 * table takes its rows from the model's childParticipations list and writes its single selection
 * into selectedChild. That field drives condChildSelected, which both Edit and Cancel return as
 * their enablement condition. Each action only forwards to the controller, which does the server
 * work and refreshes the list.
 */
package com.dorviren.clublead.client.booking.childcare;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.client.base.table.formatters.PersonNameColumnFormatter;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.booking.participation.ChildCareParticipationDTO;

import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import java.util.Arrays;
import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class ChildParticipationsDialog extends BaseDialogView<ChildParticipationsModel, ChildParticipationsController> {

    /**
     * Holds while selectedChild is non-null and carries the custom text stored under the key
     * condChildSelected.
     */
    private ICondition condChildSelected =
            new FieldNotNullCondition(getModel().selectedChild, getCustomText("condChildSelected"));

    /**
     * Close overrides no enablement conditions, unlike Edit and Cancel.
     */
    private final ClubLeadAction actionClose = new ClubLeadAction(getGeneralText("_eClub_CLOSE")) {
        @Override
        public void run() {
            getController().close();
        }
    };
    /**
     * Labelled with the general edit text; it opens the change-time dialog through the
     * controller's editBooking.
     */
    private final ClubLeadAction actionMove = new ClubLeadAction(getGeneralText("_eClub_EDIT")) {
        @Override
        public void run() {
            getController().editBooking();
        }

        @Override
        public List<ICondition> getEnablementConditions() {
            return Arrays.asList(condChildSelected);
        }
    };
    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            getController().cancelParticipation();
        }

        @Override
        public List<ICondition> getEnablementConditions() {
            return Arrays.asList(condChildSelected);
        }
    };

    private TableComposite<ChildCareParticipationDTO> tcParticipants;

    ChildParticipationsDialog(Shell parent, ChildParticipationsController controller) {
        super(parent, controller);
    }

    @Override
    protected void fillMainComposite(Composite mainComposite) {
        // Two columns: the table spans both, and the Edit and Cancel buttons then take one cell
        // each on the row below.
        Layouts.applyGridLayout(mainComposite).numColumns(2);

        tcParticipants = new TableComposite<ChildCareParticipationDTO>(mainComposite);
        // The strings personName and timeInterval name properties of ChildCareParticipationDTO
        // that the column factory reads, so renaming those properties must be matched here.
        TableViewerColumnFactory.addFieldColumn(tcParticipants.getTableViewer(),
                getGeneralText("_eClub_NAME"), "personName", new PersonNameColumnFormatter());
        TableViewerColumnFactory.addFieldColumn(tcParticipants.getTableViewer(),
                getGeneralText("_eClub_TIME_INTERVAL"), "timeInterval",
                new AbstractColumnFormatter<TimeInterval>() {
                    @Override
                    public String getText(TimeInterval interval) {
                        return DateTools.intervalTimeToString(interval);
                    }
                });
        Layouts.applyGridData(tcParticipants).horizontalSpan(2);

        new ClubLeadButton(mainComposite, actionMove);
        new ClubLeadButton(mainComposite, actionCancel);
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addRightAsDefault(actionClose);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        super.bindModel(binder);

        // tcParticipants is assigned in fillMainComposite, so this binding relies on that method
        // having run before it.
        binder.bindInputAndSingleSelection(tcParticipants.getTableViewer(), getModel().childParticipations,
                getModel().selectedChild);
    }
}
