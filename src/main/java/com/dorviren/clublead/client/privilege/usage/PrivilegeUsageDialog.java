/*
 * Shows how a privilege was used over a chosen date interval. A date interval component is bound
 * to the model's interval, which the controller watches in order to reload usages. A table is
 * bound to the model's usages and shows each usage's time, source name, target name and clips. A
 * Close button, added as the default, asks the controller to close the dialog.
 */
package com.dorviren.clublead.client.privilege.usage;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.date.DateIntervalComponent;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.server.privilege.source.PrivilegeSource;
import com.dorviren.clublead.server.privilege.target.PrivilegeTarget;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageDTO;

import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PrivilegeUsageDialog extends
		BaseDialogView<PrivilegeUsageModel, PrivilegeUsageController> {

	private static final Logger log = LoggerFactory.getLogger(PrivilegeUsageDialog.class);

	private final ClubLeadAction actionClose = new ClubLeadAction(getGeneralText("_eClub_CLOSE")) {
		@Override
		public void run() {
			getController().close();
		}
	};

	private TableComposite tcUsages;
	private DateIntervalComponent dateIntervalComponent;

	/**
	 * Package-private, so the dialog is built through PrivilegeUsageController, which passes
	 * itself as controller.
	 */
	PrivilegeUsageDialog(Shell parent, PrivilegeUsageController controller) {
		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		// main composite
		mainComposite.setLayout(new GridLayout(4, false));

		// date interval
		dateIntervalComponent = new DateIntervalComponent(mainComposite);

		// table
		tcUsages = new TableComposite<PrivilegeUsageDTO>(mainComposite);
		GridData gridData = new GridData(GridData.FILL_BOTH);
		gridData.horizontalSpan = 4;
		tcUsages.setLayoutData(gridData);

		TableViewerColumn column;
		
		// Column widths use the weights 2, 3, 3 and 1 for time, source, target and clips, so
		// source and target each get a third of the width and clips a ninth.
		column = TableViewerColumnFactory.addFieldColumn(tcUsages.getTableViewer(), getGeneralText("_eClub_TIME"), "useTime");
		tcUsages.setColumnLayoutWeighted(column, 2);

		column = TableViewerColumnFactory.addFieldColumn(tcUsages.getTableViewer(), getGeneralText("_eClub_SOURCE"), "source", new AbstractColumnFormatter<PrivilegeSource>() {
			@Override
			public String getText(PrivilegeSource object) {
				// Expects every usage row to have a source, since its name is read directly.
				return object.getName();
			}
		});
		tcUsages.setColumnLayoutWeighted(column, 3);

		column = TableViewerColumnFactory.addFieldColumn(tcUsages.getTableViewer(), getCustomText("tcTarget"), "target", new AbstractColumnFormatter<PrivilegeTarget>() {
			@Override
			public String getText(PrivilegeTarget object) {
				// Expects every usage row to have a target, since its name is read directly.
				return object.getName();
			}
		});
		tcUsages.setColumnLayoutWeighted(column, 3);
		
		column = TableViewerColumnFactory.addFieldColumn(tcUsages.getTableViewer(), getCustomText("tcClips"), "clips");
		tcUsages.setColumnLayoutWeighted(column, 1);
		
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addRightAsDefault(actionClose);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);

		// date interval
		binder.bindDateInterval(dateIntervalComponent, getModel().interval);

		// usages
		binder.bindInput(tcUsages.getTableViewer(), getModel().usages);
	}

}
