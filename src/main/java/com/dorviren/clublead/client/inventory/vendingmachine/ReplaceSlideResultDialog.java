/*
 * Shows the replacement results as a table with one row per machine and slide. Each row gives the
 * machine and slide names, the center, a yes/no success flag and an info text. Rows come from the
 * model's results list through bindModel. The single OK button closes the dialog through the
 * controller.
 */
package com.dorviren.clublead.client.inventory.vendingmachine;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.inventory.vendingmachine.VendingMachineReplaceSlideResultDTO;

import dk.talnotia.eclub.base.scope.ScopeProvider;

import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class ReplaceSlideResultDialog extends BaseDialogView<ReplaceSlideResultModel, ReplaceSlideResultController> {

	private TableComposite<VendingMachineReplaceSlideResultDTO> tcResults;

	protected ReplaceSlideResultDialog(Shell parent, ReplaceSlideResultController controller) {
		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		Layouts.applyGridLayout(mainComposite);

		tcResults = new TableComposite<VendingMachineReplaceSlideResultDTO>(mainComposite, SWT.FULL_SELECTION
				| SWT.BORDER | SWT.H_SCROLL);
		Layouts.applyGridData(tcResults).fillDefaults().grab(true, true);

		TableViewerColumn vendingMachineColumn = TableViewerColumnFactory.addPropertyColumn(tcResults
				.getTableViewer(), getCustomText("vendingMachineName"),
				"vendingMachineName");
		// The weights 6, 6, 4, 3 and 4 total 23, so each name column gets 6/23 of the width and
		// the success column gets the smallest share, 3/23.
		tcResults.setColumnLayoutWeighted(vendingMachineColumn, 6);

		TableViewerColumn vendingMachineSlideColumn = TableViewerColumnFactory.addPropertyColumn(tcResults
				.getTableViewer(), getCustomText("vendingMachineSlideName"),
				"vendingMachineSlideName");
		tcResults.setColumnLayoutWeighted(vendingMachineSlideColumn, 6);

		TableViewerColumn centerColumn = TableViewerColumnFactory.addFieldColumn(tcResults.getTableViewer(),
				getGeneralText("_eClub_CENTER"), "centerKey",
				new AbstractColumnFormatter<Integer>() {
					@Override
					public String getText(final Integer centerKey) {
						// The row holds only the integer center key, so the formatter looks up
						// that center in the global scope whenever it is asked for text and shows
						// its name.
						return ScopeProvider.getGlobal().getCenter(centerKey).getName();
					}
				});
		tcResults.setColumnLayoutWeighted(centerColumn, 4);

		// isSuccess is shown as a yes/no value rather than a raw boolean.
		TableViewerColumn stateColumn = TableViewerColumnFactory.addYesNoFieldColumn(tcResults.getTableViewer(),
				getCustomText("success"), "isSuccess");
		tcResults.setColumnLayoutWeighted(stateColumn, 3);

		TableViewerColumn infoColumn = TableViewerColumnFactory.addFieldColumn(tcResults.getTableViewer(),
				getGeneralText("_eClub_INFO"), "info");
		tcResults.setColumnLayoutWeighted(infoColumn, 4);
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addRight(actionOk);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// The table input is the results list that the controller filled from the server response.
		binder.bindInput(tcResults.getTableViewer(), getModel().results);
	}

	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		@Override
		public void run() {
			// OK is the only button added to the button bar, and it closes the dialog through the
			// controller.
			getController().close();
		}
	};
}
