/*
 * Shows the given subscriptions in a table with subscription, course and end-date columns. The
 * single selected row is bound to the model's selectedSubscription field. OK closes through the
 * controller and Cancel cancels.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.booking.course.SubscriptionCourseWrapper;

import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.tables.TableTools;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class SelectExistingCourseSubscriptionDialog extends
        BaseDialogView<SelectExistingCourseSubscriptionModel, SelectExistingCourseSubscriptionController> {

    private TableComposite<SubscriptionCourseWrapper> subscriptionsViewer;

    protected SelectExistingCourseSubscriptionDialog( Shell parent, SelectExistingCourseSubscriptionController controller) {
        super(parent, controller, 524288);
    }

    @Override
    protected void fillMainComposite( Composite mainComposite) {
        Layouts.applyGridLayout(mainComposite);
        int widthHint = ScalingTools.scalePixel(400);

        subscriptionsViewer = new TableComposite<SubscriptionCourseWrapper>(mainComposite);
        // The height is sized for 5 visible rows and scaled like the width.
        int heightHint = ScalingTools
                .scalePixel(TableTools.calculateTableHeightFromVisibleRows(subscriptionsViewer.getTableViewer(), 5));

        // The column reads the value by the name string, which must match a member of
        // SubscriptionCourseWrapper. Here the header comes before the name; addMethodColumn below
        // takes them in the opposite order.
        TableViewerColumnFactory.addFieldColumn(subscriptionsViewer.getTableViewer(),
                getGeneralText("_eClub_SUBSCRIPTION"), "subscriptionName"); //$NON-NLS-1$ //$NON-NLS-2$
        // Each row's course text comes from calling getCourseNamesString by name; the header text
        // is the last argument here.
        TableViewerColumnFactory.addMethodColumn(subscriptionsViewer.getTableViewer(), "getCourseNamesString", //$NON-NLS-1$
                getGeneralText("_eClub_COURSE")); //$NON-NLS-1$
        TableViewerColumnFactory.addFieldColumn(subscriptionsViewer.getTableViewer(),
                getGeneralText("_eClub_END_DATE"), "subscriptionEndDate"); //$NON-NLS-1$ //$NON-NLS-2$

        Layouts.applyGridData(subscriptionsViewer).widthHint(widthHint).heightHint(heightHint).grabExcessHorizontalSpace()
                .fill();
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addRightAsDefault(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) { //$NON-NLS-1$
        @Override
        public void run() {
            getController().close();
        }
    };

    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) { //$NON-NLS-1$
        @Override
        public void run() {
            getController().cancel();
        }
    };

    @Override
    protected void bindModel( ModelBinder binder) {
        // The table's rows come from existingSubscriptions, and its single selection writes to
        // selectedSubscription.
        binder.bindInputAndSingleSelection(subscriptionsViewer.getTableViewer(), getModel().existingSubscriptions,
                getModel().selectedSubscription);
    }

}
