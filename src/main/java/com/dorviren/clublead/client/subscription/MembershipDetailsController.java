/*
 * Backs the dialog that lists the subscriptions of one price group, and handles its OK and Excel
 * export. The constructor puts the subscriptions and the group into the model before building the
 * dialog, so the dialog's tables and price columns find them set, then calls initController.
 */
package com.dorviren.clublead.client.subscription;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.table.menu.SaveAsExcelAction;
import com.dorviren.clublead.server.product.addon.SubscriptionDetailsDTO;

import dk.talnotia.eclub.reports.ExcelReportConverter;
import dk.talnotia.eclub.subscription.AggregatedSubscriptionPriceGroupDTO;

import java.util.Collection;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.widgets.Shell;

/**
 * The controller of the {@code MembershipDetailsDialog} 
 * 
 * @see		MembershipDetailsDialog
 */
public class MembershipDetailsController extends BaseDialogController<MembershipDetailsModel> {
	
	private MembershipDetailsDialog dialog;
	
	public MembershipDetailsController(Shell parent, Collection<SubscriptionDetailsDTO> subscriptionDetails, AggregatedSubscriptionPriceGroupDTO group) {
		super(new MembershipDetailsModel());
		getModel().subscriptions.set(subscriptionDetails);
		getModel().group.set(group);
		dialog = new MembershipDetailsDialog(parent, this);
		initController();
	}
	
	@Override
	public MembershipDetailsDialog getDialog() {
		return dialog;
	}
	
	public void ok() {
		close();
	}
	
	/**
	 * Runs the export at once on the table it is given. The dialog passes the hidden export table
	 * after copying the visible table's filters onto it.
	 */
	public void saveToExcel(TableViewer table, ExcelReportConverter.ExcelFormat format) {
		new SaveAsExcelAction(table, format).run();
	}

}
