/*
 * Shows the subscription's members in a three-column table bound to the model's members list and
 * opens a member on double-click. Columns read bean property paths from each Member row, so the
 * column paths must match Member's getters and those of SimplePersonDTO. The framework calls
 * create, then bindModel and initListeners, and all of them use the table built in create.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.common.client.swt.Layouts;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public final class SubscriptionMembersView extends BaseView<SubscriptionMembersModel, SubscriptionMembersController> {
    private TableComposite<SubscriptionMembersModel.Member> tcMembers;
    /**
     * The action is built with no label text and is only fired by double-click, so it never needs
     * a caption.
     */
    private ClubLeadAction actionOpenMember = new ClubLeadAction((String) null) {
        @Override
        public Collection<ICondition> getEnablementConditions() {
            // An empty condition list means nothing disables the action.
            return Arrays.asList();
        }


        @Override
        public void run() {
            // Reads the key from the selected row's person and passes it to the controller.
            getController().actionOpenMember(tcMembers.getSelectedRow().getPerson().getKey());
        }
    };


    public SubscriptionMembersView(Composite parent, SubscriptionMembersController controller, int style) {
        super(parent, controller, style);
    }


    @Override
    protected void create() {
        tcMembers = new TableComposite<>(getParent(), SWT.FULL_SELECTION | SWT.BORDER);

        // The column headed person ID shows the person's login name through the nested path
        // person.loginName.
        TableViewerColumn colPersonKey = TableViewerColumnFactory.addPropertyColumn(tcMembers.getTableViewer(),
                getGeneralText("_eClub_PERSON_ID"), "person.loginName");
        TableViewerColumn colPersonName = TableViewerColumnFactory.addPropertyColumn(tcMembers.getTableViewer(),
                getGeneralText("_eClub_NAME"), "person.name");
        TableViewerColumn colMembershipType = TableViewerColumnFactory.addPropertyColumn(tcMembers.getTableViewer(),
                getGeneralText("_eClub_MEMBERSHIP_TYPE"), "membershipType");

        Layouts.applyGridLayout(getParent());
        Layouts.applyGridData(tcMembers).fill().grabExcessHorizontalSpace(true).grabExcessVerticalSpace(true);
        // Weights 1, 2 and 2 give the ID column a fifth of the width and each of the other two
        // columns two fifths.
        tcMembers.setColumnLayoutWeighted(colPersonKey, 1);
        tcMembers.setColumnLayoutWeighted(colPersonName, 2);
        tcMembers.setColumnLayoutWeighted(colMembershipType, 2);
    }


    public String getTabText() {
        return getCustomText("tabText");
    }


    @Override
    protected void bindModel(ModelBinder binder) {
        super.bindModel(binder);

        // Binding the viewer's input to the field makes each set of members in the controller
        // refill the table.
        binder.bindInput(tcMembers.getTableViewer(), getModel().members);
    }


    @Override
    protected void initListeners() {
        super.initListeners();
        // The double-click action is attached after super.initListeners so the base listeners are
        // in place first.
        tcMembers.addDoubleClickAction(actionOpenMember);
    }
}
