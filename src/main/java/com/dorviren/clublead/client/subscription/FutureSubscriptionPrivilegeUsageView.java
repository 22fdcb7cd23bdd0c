/*
 * Shows a wrapping description label above a table of privilege usages, one row per entry in the
 * model's usage list. The table's input is bound to that list, so each list the controller loads
 * is what the table displays. Both columns read the same target property of a row and differ only
 * in how they format it.
 */
package com.dorviren.clublead.client.subscription;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.server.privilege.target.PrivilegeTarget;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageDTO;

import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.jface.viewers.ColumnLayoutData;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class FutureSubscriptionPrivilegeUsageView extends BaseView<FutureSubscriptionPrivilegeUsageModel, FutureSubscriptionPrivilegeUsageController> {

	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(FutureSubscriptionPrivilegeUsageView.class);

	/**
	 * Assigned in create and read in bindModel, so create must have run before the binding
	 * happens.
	 */
	private TableComposite<PrivilegeUsageDTO> tcUsages; 
	
	FutureSubscriptionPrivilegeUsageView(Composite parent, FutureSubscriptionPrivilegeUsageController controller) {
		super(parent, controller);
	}

	protected void create() {
		setLayout(new GridLayout(1, false));

		ClubLeadLabel lbDescription = new ClubLeadLabel(this, getCustomText("lbDescription"), SWT.WRAP);
		lbDescription.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		tcUsages = new TableComposite<>(this);
		// Fills and grabs space in both directions, so the table takes all the room the label
		// leaves.
		tcUsages.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		TableViewerColumnFactory.addFieldColumn(tcUsages.getTableViewer(), getGeneralText("_eClub_DATE"), "target", new AbstractColumnFormatter<PrivilegeTarget>() {
			@Override
			public String getText(PrivilegeTarget object) {
				// Shows only the start of the target's time interval, boxed to Long for DateTools.
				return DateTools.dateAndTimeToString(Long.valueOf(object.getTimeInterval().getStart()));
			}
		});
		
		TableViewerColumnFactory.addFieldColumn(tcUsages.getTableViewer(), getGeneralText("_eClub_NAME"), "target", new AbstractColumnFormatter<PrivilegeTarget>() {
			@Override
			public String getText(PrivilegeTarget object) {
				return object.getName();
			}
			@Override
			public ColumnLayoutData getLayoutData() {
				// Gives the name column a weight of 3 in the table's column layout, making it
				// wider than columns with smaller weights.
				return new ColumnWeightData(3);
			}
		});
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);
		binder.bindInput(tcUsages.getTableViewer(), getModel().usages);
	}
}
