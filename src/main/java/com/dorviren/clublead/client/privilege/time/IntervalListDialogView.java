/*
 * Table dialog that shows the model's intervals and binds table selection to selectedInterval.
 * Add, Edit and Remove sit in a button row under the table; OK and Cancel sit in the dialog's
 * button bar. Each action delegates to the matching controller method. Edit and Remove are enabled
 * only while a row is selected, and double-clicking a row runs the Edit action.
 */
package com.dorviren.clublead.client.privilege.time;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;

import dk.talnotia.eclub.time.SimpleTimeInterval;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class IntervalListDialogView extends BaseDialogView<IntervalListModel, IntervalListController> {

    /**
     * One condition instance gates both Edit and Remove on a non-null selectedInterval.
     */
    private final ICondition condIntervalSelected = new FieldNotNullCondition(
            getModel().selectedInterval, getCustomText("condNoIntervalSelected"));

    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            getController().cancel();
        }
    };

    /**
     * OK goes through the controller's actionOk, which closes the dialog and keeps the edited
     * collection.
     */
    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        @Override
        public void run() {
            getController().actionOk();
        }
    };

    private final ClubLeadAction actionEdit = new ClubLeadAction(getGeneralText("_eClub_EDIT"),
            ShockIconsImageDescriptor.GEAR_16) {
        @Override
        public void run() {
            getController().actionEdit();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(new ICondition[]{condIntervalSelected});
        }
    };

    private final ClubLeadAction actionAdd = new ClubLeadAction(getGeneralText("_eClub_ADD"),
            ShockIconsImageDescriptor.ADD_16) {
        @Override
        public void run() {
            getController().actionAdd();
        }
    };

    private final ClubLeadAction actionRemove = new ClubLeadAction(getGeneralText("_eClub_REMOVE"),
            ShockIconsImageDescriptor.TRASH_CAN_16) {
        @Override
        public void run() {
            getController().actionRemove();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(new ICondition[]{condIntervalSelected});
        }
    };

    private TableComposite tcIntervals;

    public IntervalListDialogView(Shell parent, IntervalListController controller) {
        super(parent, controller);
    }

    protected void fillMainComposite(Composite mainComposite) {
        mainComposite.setLayout(GridLayoutFactory.swtDefaults().create());

        tcIntervals = new TableComposite(mainComposite);
        tcIntervals.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
        // One raw column whose text is the formatted from time and to time joined with " - ".
        TableViewerColumnFactory.addRawColumn(tcIntervals.getTableViewer(), getCustomText("thInterval"),
                SimpleTimeInterval.class, new AbstractColumnFormatter<SimpleTimeInterval>() {
                    @Override
                    public String getText(SimpleTimeInterval object) {
                        return DateTools.timeToString(object.getFrom()) + " - " + DateTools.timeToString(object.getTo());
                    }
                });

        // Secondary button row inside the main area, separate from the OK/Cancel bar filled by
        // fillButtonComposite.
        ButtonComposite buttonComposite = new ButtonComposite(mainComposite);
        buttonComposite.addLeft(actionAdd);
        buttonComposite.addLeft(actionEdit);
        buttonComposite.addLeft(actionRemove);
    }

    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addRightAsDefault(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // Ties the table input to intervals and its single selection to selectedInterval, the
        // field that condIntervalSelected watches.
        binder.bindInputAndSingleSelection(tcIntervals.getTableViewer(), getModel().intervals, getModel().selectedInterval);
    }

    @Override
    protected void initListeners() {
        // Double-click reuses actionEdit, so it runs the same controller path as the Edit button.
        tcIntervals.getTableViewer().addDoubleClickListener(new ActionDoubleClickAdapter(actionEdit));
    }
}
