/*
 * Shows a wizard page where the voucher's paid amount is split into expense registrations, which
 * are held as a list in the shared VoucherWizardModel. Add, edit and delete open
 * VoucherExpenseAddEditDialog or drop the selected row, then write the changed list back into the
 * model. The model binder pushes that list into the table and recomputes the amount-left label.
 * The row selected in the table is also bound into the model, and it enables edit and delete. The
 * page lets the wizard go on only once the registered amounts add up exactly to the paid amount.
 */
package com.dorviren.clublead.client.reporting.voucher;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.BaseModelFieldCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.model.ModelFieldNotNullCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.StringColumnFormatter;

import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.properties.Voucher;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.core.internal.databinding.conversion.ObjectToStringConverter;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;

public class VoucherWizard4ExpenseTypesView extends BaseWizardPageView<VoucherWizardModel, VoucherWizard4ExpenseTypesController> {

	/**
	 * Keys for the texts looked up through getCustomText and getGeneralText.
	 */
	private static final String REGISTERED_VOUCHERS = "registeredVouchers";
	private static final String COLUMN_EXP_TYPE = "columnExpenseType";
	private static final String COLUMN_EXP_AMOUNT = "coulumnExpenseAmount";
	private static final String COLUMN_EXP_DESCRIPTION = "columnExpenseDescription";
	private static final String COND_ROW_SELECTED = "condRowSelected";
	private static final String NO_AMOUNT_NOT_EQUAL ="noAmountNotEqual";

	private Group gpTableContainer;
	private TableComposite<Voucher> tbVoucherRegistrations;
	
	/**
	 * Margin passed to the form layout of the table group.
	 */
	final int TABLE_GROUP_MARGINS = 10;
	
	
	 /**
	  * Assigned from the controller only at the end of the constructor, after the conditions and
	  * actions are built; getTotalRegisteredAmound returns zero while it is still null.
	  */
	 VoucherWizardModel model;
	
	
	/**
	 * True while the model holds a selected registration; it is the enablement condition of both
	 * edit and delete.
	 */
	final ICondition condRowSelected;
	private final ICondition condAmountNotEqual;
	private final ClubLeadAction actionAdd;
	private final ClubLeadAction actionEdit;
	private final ClubLeadAction actionDelete;
	private ButtonComposite composite;
	private Composite cpFeedBack;
	private Label lbTotalAmount;
	private Label lbTotalAmountValue;
	private Label lbAmountLeft;
	private Label lbAmountLeftValue;
	
	
	
	
	public VoucherWizard4ExpenseTypesView(Composite parent, VoucherWizard4ExpenseTypesController controller) {
		super(parent, controller);
		
		condRowSelected = new ModelFieldNotNullCondition(getModel(), getGeneralText(COND_ROW_SELECTED), VoucherWizardModel.MEMBERS.selectedVoucherExpenceRegistration);
		// Compares with compareTo, so scale is ignored: a paid amount of 150.0 against
		// registrations of 100.00 plus 50.00 counts as equal, while a total of 149.99 keeps the
		// condition false. It is built on the registration list member, but isValid ignores that
		// value and recomputes the total from the model.
		condAmountNotEqual = new BaseModelFieldCondition(getModel(), getGeneralText(NO_AMOUNT_NOT_EQUAL), VoucherWizardModel.MEMBERS.voucherExpenceRegistrations) {
			
			@Override
			protected boolean isValid(Object value) {
				BigDecimal totalPayedAmount = VoucherWizard4ExpenseTypesView.this.model.getPayedAmount();
				BigDecimal totalRegisteredAmound = getTotalRegisteredAmound();
				return totalPayedAmount.compareTo(totalRegisteredAmound) == 0;
			}
		};
		
		actionAdd = new ClubLeadAction(getGeneralText("_eClub_ADD"), ShockIconsImageDescriptor.ADD_16) {

			@Override
			public void run() {
				actionAdd();
			}
		};
		
		actionEdit = new ClubLeadAction(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16) {

			@Override
			public void run() {
			 actionEdit();
			}
			
			@Override
			public Collection<ICondition> getEnablementConditions() {
				return Arrays.asList(condRowSelected);
			}
		};

		actionDelete = new ClubLeadAction(getGeneralText("_eClub_DELETE"), ShockIconsImageDescriptor.TRASH_CAN_16) {

			@Override
			public void run() {
				actionDelete();
			}
			
			@Override
			public Collection<ICondition> getEnablementConditions() {
				return Arrays.asList(condRowSelected);
			}
		};
		model = controller.getModel();
	}

	@Override
	protected void create() {
		// The table group must be created first because the table and button bar are placed inside
		// it. The feedback labels come last because their layout data attaches to the button bar.
		setLayout(UITools.getFormLayout(50, 20));
		createTableGroup();
		fillTableGroupComponent();
		fillAmountFeedBackComposite();
		
	}

	
	



	private void fillTableGroupComponent() {
		tbVoucherRegistrations = new TableComposite<Voucher>(gpTableContainer);
		TableViewer tvVoucherAccounts = tbVoucherRegistrations.getTableViewer();

		TableViewerColumnFactory.addFieldColumn(tvVoucherAccounts, getCustomText(COLUMN_EXP_TYPE), "voucherName");
		TableViewerColumnFactory.addFieldColumn(tvVoucherAccounts, getCustomText(COLUMN_EXP_DESCRIPTION), "expenseDescription", new StringColumnFormatter());
		TableViewerColumnFactory.addFieldColumn(tvVoucherAccounts, getCustomText(COLUMN_EXP_AMOUNT), "expenseAmount");
		
		composite = new ButtonComposite(gpTableContainer);
		final FormData formData = (FormData) composite.getLayoutData();
		// Clearing the right attachment lets the button bar take only its own width, leaving room
		// to its right for the amount labels.
		formData.right = null;
		composite.setLayoutData(formData);
		composite.addLeft(actionAdd);
		composite.addLeft(actionEdit);
		composite.addLeft(actionDelete);
		// The table is attached to the button bar with an offset of -5 pixels, so the rows sit
		// above the buttons.
		tbVoucherRegistrations.setLayoutData(UITools.getFormData(UITools.ZERO, new FormAttachment(composite, -5)));
	}
	
	private void fillAmountFeedBackComposite() {
		cpFeedBack = new Composite(gpTableContainer, SWT.NONE);
		// Placed 10 pixels right of the button bar, top-aligned with it, and stretched to the
		// right edge of the group.
		cpFeedBack.setLayoutData(UITools.getFormData(new FormAttachment(composite, 10, SWT.RIGHT),
				UITools.HUNDRED, new FormAttachment(composite, 0, SWT.TOP), null
				));
		// Four equal columns hold the total label, its value, the amount-left label and its value
		// on one row.
		cpFeedBack.setLayout(new GridLayout(4, true));
		lbTotalAmount = new Label(cpFeedBack, SWT.NONE);
		lbTotalAmount.setText(getCustomText("lbTotalAmount")+":");
		lbTotalAmountValue = new Label(cpFeedBack, SWT.NONE);
		lbAmountLeft = new Label(cpFeedBack, SWT.NONE);
		lbAmountLeft.setText(getCustomText("lbAmountLeft")+":");
		lbAmountLeftValue = new Label(cpFeedBack, SWT.NONE);
		
		
	}

	private void createTableGroup() {
		gpTableContainer = new Group(this, SWT.NONE);
		gpTableContainer.setText(getCustomText(REGISTERED_VOUCHERS));
		gpTableContainer.setLayout(UITools.getFormLayout(TABLE_GROUP_MARGINS));
		gpTableContainer.setLayoutData(UITools.getFormData());

	}

	@Override
	protected void initListeners() {
		// Double-clicking a row goes through the edit action, the same one the Edit button runs.
		tbVoucherRegistrations.addDoubleClickListener(new ActionDoubleClickAdapter(actionEdit));
	}
	
	final void actionEdit() {
		// The dialog gets the selected registration and the paid amount. When it is not cancelled,
		// the old row is removed and the dialog's result is appended, so an edited row moves to
		// the end of the table.
		VoucherExpenseAddEditDialog addEditDialog = new VoucherExpenseAddEditDialog(getShell(), UIMode.EDIT,model.getSelectedVoucherExpenceRegistration(),model.getPayedAmount());
		addEditDialog.open();
		if (!addEditDialog.isCancelled()) {
			VoucherExpenceRegistration selectedRow = model.getSelectedVoucherExpenceRegistration();
			List<VoucherExpenceRegistration> currentRegistrations = model.getVoucherExpenceRegistrations();
			currentRegistrations.remove(selectedRow);
			VoucherExpenceRegistration newRow = addEditDialog.getVoucherExpenceRegistration();
			currentRegistrations.add(newRow);
			// Setting null first makes the next call a change from null to the list, rather than a
			// set of the same list instance the model already holds, so the table and the labels
			// bound to this member get a new value.
			model.setVoucherExpenceRegistrations(null);
			model.setVoucherExpenceRegistrations(currentRegistrations);
			// Clearing the selection disables edit and delete until another row is picked.
			model.setSelectedVoucherExpenceRegistration(null);
		}
	}
	
	final void actionAdd() {
		// Create mode passes no registration, only the paid amount.
		VoucherExpenseAddEditDialog addEditDialog = new VoucherExpenseAddEditDialog(getShell(), UIMode.CREATE,null,model.getPayedAmount());
		addEditDialog.open();
		if (!addEditDialog.isCancelled()) {
			List<VoucherExpenceRegistration> currentRegistrations = model.getVoucherExpenceRegistrations();
			VoucherExpenceRegistration newRow = addEditDialog.getVoucherExpenceRegistration();
			currentRegistrations.add(newRow);
			model.setVoucherExpenceRegistrations(null);
			model.setVoucherExpenceRegistrations(currentRegistrations);
			model.setSelectedVoucherExpenceRegistration(null);
		}
	}
	
	final void actionDelete() {
		// Removes the selected object from the model's list in place; with no selection nothing
		// matches, and the list is only set again.
		List<VoucherExpenceRegistration> voucherExpenceRegistrations = model.getVoucherExpenceRegistrations();
		voucherExpenceRegistrations.remove(model.getSelectedVoucherExpenceRegistration());
		// Here the selection is cleared before the list is set again, the reverse of the order in
		// add and edit.
		model.setSelectedVoucherExpenceRegistration(null);
		model.setVoucherExpenceRegistrations(null);
		model.setVoucherExpenceRegistrations(voucherExpenceRegistrations);
	}
	
	/**
	 * Sums expenseAmount over the model's registrations, so 100.50 and 49.50 give 150.00. It
	 * returns 0 when there is no model, when the list is null or when the list is empty.
	 */
	final BigDecimal getTotalRegisteredAmound() {
		BigDecimal total = new BigDecimal(0);
		if (model != null) {
			List<VoucherExpenceRegistration> registrations = model.getVoucherExpenceRegistrations();
			if (registrations == null) return new BigDecimal(0);
			for (VoucherExpenceRegistration registration : registrations) {
				total = total.add(registration.getExpenseAmount());
			}
		}
		return total;
	}

	

	@Override
	protected void bindConditions(ConditionBinder binder) {
		// nothing to bind
	}

	
	
	public void relayout() {
		cpFeedBack.layout();
	}
	
	private String updateAmountLeft() {
		// Subtracts the registered total from the paid amount, so 200 paid and 150 registered
		// gives 50. A negative result means more has been registered than paid. toPlainString
		// avoids exponent notation such as 1E+2.
		BigDecimal amountLeft = model.getPayedAmount().subtract(getTotalRegisteredAmound()) ;
		// The label is written here and the same text is returned to the converter, so both paths
		// leave it identical. relayout resizes the feedback row to fit the new text.
		lbAmountLeftValue.setText(amountLeft.toPlainString());
		relayout();
		return amountLeft.toPlainString();
		
	}
	
	@Override
	protected void bindModel(ModelBinder binder) {
		// The table input and its single selection both map to model members, which is how the
		// action methods read the selected row and replace the rows.
		binder.bindInput(tbVoucherRegistrations.getTableViewer(), VoucherWizardModel.MEMBERS.voucherExpenceRegistrations);
		binder.bindSingleSelection(tbVoucherRegistrations.getTableViewer(), VoucherWizardModel.MEMBERS.selectedVoucherExpenceRegistration);
		// The total label shows the model's totalExpenseAmount member directly, not the sum
		// computed by getTotalRegisteredAmound.
		binder.bindLabel(lbTotalAmountValue, VoucherWizardModel.MEMBERS.totalExpenseAmount);
		// Two bindings feed the amount-left label, one on the registration list and one on the
		// total. Both converters ignore the incoming value and recompute from the model, so a
		// change to either refreshes it.
		binder.bindLabel(lbAmountLeftValue, VoucherWizardModel.MEMBERS.voucherExpenceRegistrations, new ObjectToStringConverter(List.class) {
			
			@Override
			public String convert(Object source) {
				return updateAmountLeft();
			}
		});
		binder.bindLabel(lbAmountLeftValue, VoucherWizardModel.MEMBERS.totalExpenseAmount, new ObjectToStringConverter(BigDecimal.class) {
			
			@Override
			public String convert(Object source) {
				return updateAmountLeft();
			}
		});
	}
	
	@Override
	protected Collection<ICondition> getNextConditions() {
		// The wizard can only move on while the paid amount is fully and exactly allocated.
		return Arrays.asList(condAmountNotEqual);
	}

}
