/*
 * Builds and wires an SWT view for reviewing payment requests: a filter row (scope tree,
 * clearing-house combo, payment-type combo), a checkbox table of payment request specifications
 * and a button row. The ModelBinder links each widget to a model field, and listeners on the three
 * filter fields ask the controller to reload the requests whenever a filter changes. A scope
 * change also asks the controller to reload the clearing houses. Bulk actions work on the checked
 * rows (selectedPayments), while the view actions and double-click use the single highlighted row
 * (selectedPayment). bindConditions and bindModel use widgets that create assigns, so they depend
 * on create having run first.
 */
package com.dorviren.clublead.client.gl.ar;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.table.CheckboxTableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.FederatedIntegerColumnFormatter;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.google.common.collect.ImmutableList;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeTypeScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.payment.ClearingHouseData;
import dk.talnotia.eclub.gl.payment.PaymentRequestSpecificationDTO;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.widgets.Composite;

public final class PaymentRequestApprovalView extends BaseView<PaymentRequestApprovalModel, PaymentRequestApprovalController> {

	/**
	 * Holds only when the checked list has at least one entry; a null list counts the same as an
	 * empty one.
	 */
	private final ICondition condSelectOneOrMorePaymentRequests = new FieldCondition<List<PaymentRequestSpecificationDTO>>(this.getModel().selectedPayments, getCustomText("condSelectOneOrMorePaymentRequests")) {
		@Override
		protected boolean isValid(List<PaymentRequestSpecificationDTO> value) {
			return value != null ? !value.isEmpty() : false;
		}
	};

	/**
	 * Compares loadingPaymentRequests with false; it is bound to the table's enablement in
	 * bindConditions.
	 */
	private final ICondition condLoadingPaymentRequests = new FieldEqualsCondition(this.getModel().loadingPaymentRequests, getCustomText("condLoadingPaymentRequests"), false);

	private final ClubLeadAction actionSelectAll = new ClubLeadAction(getCustomText("actionSelectAll")) {
		@Override
		public void run() {
			getController().selectAll();
		}
	};

	private final ClubLeadAction actionSelectNone = new ClubLeadAction(getCustomText("actionSelectNone")) {
		@Override
		public void run() {
			getController().selectNone();
		}
	};

	/**
	 * Works on the checked rows, not the highlighted one.
	 */
	private final ClubLeadAction actionCancelPaymentRequests = new ClubLeadAction(getCustomText("btCancelPaymentRequests")) {
		@Override
		public void run() {
			getController().cancelPaymentRequests(getModel().selectedPayments.get());
		}

		// Makes the at-least-one-checked condition the only enablement condition for this action.
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condSelectOneOrMorePaymentRequests);
		}
	};

	private final ClubLeadAction actionApprovePaymentRequests = new ClubLeadAction(getCustomText("btApprovePaymentRequests")) {
		@Override
		public void run() {
			getController().approvePaymentRequests(getModel().selectedPayments.get());
		}

		// Uses the same single condition as cancelling, so approve and cancel depend on the same
		// checked-row rule.
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condSelectOneOrMorePaymentRequests);
		}
	};

	/**
	 * Reads selectedPayment, which bindModel ties to the table's single selection rather than its
	 * check boxes.
	 */
	private final ClubLeadAction actionViewPaymentRequest = new ClubLeadAction(getCustomText("btViewPaymentRequest")) {
		@Override
		public void run() {
			getController().viewPaymentRequest(getModel().selectedPayment.get());
		}
	};

	private final ClubLeadAction actionViewCustomer = new ClubLeadAction(getCustomText("btViewCustomer")) {
		@Override
		public void run() {
			getController().viewCustomer(getModel().selectedPayment.get());
		}
	};

	private ScopeComponent scopeComponent;
	private ComboViewer clearingHouseTypeCombo;
	private ComboViewer paymentTypeCombo;

	private CheckboxTableComposite tableComposite;

	public PaymentRequestApprovalView(final Composite parent, final PaymentRequestApprovalController controller) {
		super(parent, controller);
	}

	protected void create() {
		Composite filterGroup = new Composite(this, SWT.NONE);

		new ClubLeadLabel(filterGroup, getGeneralText("_eClub_SCOPE"));
		scopeComponent = new ScopeComponent(filterGroup, TreeType.CLEARINGHOUSES);
		// Adds a select filter built from the AREA and CENTER scope types to the clearing-house
		// scope tree.
		scopeComponent.addSelectFilter(new ScopeTypeScopeFilter(Arrays.asList(ScopeType.AREA, ScopeType.CENTER)));

		new ClubLeadLabel(filterGroup, getGeneralText("_eClub_CLEARING_HOUSE"));
		// Creates the combo with the "any" placeholder, and bindModel passes the same placeholder
		// for this combo, so the two calls must stay in step.
		clearingHouseTypeCombo = ComponentFactory.getCombo(filterGroup, DummyValueFactory.getAny());
		clearingHouseTypeCombo.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(final Object element) {
				// Clearing-house entries show the clearing house's name, Localizable entries (such
				// as a placeholder) are translated, and any other element gets null as its label.
				if (element instanceof ClearingHouseData) {
					return ((ClearingHouseData) element).getClearingHouse().getName();
				}
				if (element instanceof Localizable) {
					return getGeneralText((Localizable) element);
				}
				return null;
			}
		});

		new ClubLeadLabel(filterGroup, getGeneralText("_eClub_PAYMENT_TYPE"));
		// Uses the "all" placeholder, which bindModel also passes for this combo.
		paymentTypeCombo = ComponentFactory.getCombo(filterGroup, DummyValueFactory.getAll());
		paymentTypeCombo.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(final Object element) {
				if (element instanceof Localizable) {
					return getGeneralText((Localizable) element);
				}
				return null;
			}
		});

		tableComposite = new CheckboxTableComposite(this, SWT.BORDER | SWT.FULL_SELECTION);
		// Turns off the table's own search box.
		tableComposite.showSearchComposite(false);
		// Each column reads its value by calling the named getter on the row object, so renaming a
		// getter on the row type would break its column.
		TableViewerColumnFactory.addMethodColumn(tableComposite.getTableViewer(), "getInvoiceCollectionReference", getCustomText("colInvoiceCollectionReference"));
		// Formats the customer key through FederatedIntegerColumnFormatter set up for the PERSON
		// login type; the receivable column below uses ACCOUNT_RECEIVABLE the same way.
		TableViewerColumnFactory.addMethodColumn(tableComposite.getTableViewer(), "getCustomerKey", getCustomText("colCustomerId"), new FederatedIntegerColumnFormatter(LoginNameType.PERSON));
		TableViewerColumn col = TableViewerColumnFactory.addMethodColumn(tableComposite.getTableViewer(), "getCustomerName", getGeneralText("_eClub_NAME"));
		// Gives the name column a weight of 2 in the table's column layout.
		tableComposite.setColumnLayoutWeighted(col, 2);
		TableViewerColumnFactory.addMethodColumn(tableComposite.getTableViewer(), "getRequestedAmount", getCustomText("colRequestedAmount"));
		TableViewerColumnFactory.addMethodColumn(tableComposite.getTableViewer(), "getOpenAmount", getCustomText("colOpenAmount"));
		TableViewerColumnFactory.addMethodColumn(tableComposite.getTableViewer(), "getDeductionDate", getGeneralText("_eClub_DEDUCTION_DAY"));
		TableViewerColumnFactory.addMethodColumn(tableComposite.getTableViewer(), "getDueDate", getGeneralText("_eClub_DUE_DATE"));
		TableViewerColumnFactory.addMethodColumn(tableComposite.getTableViewer(), "getAccountReceivableKey", getCustomText("colAccountReceivable"), new FederatedIntegerColumnFormatter(LoginNameType.ACCOUNT_RECEIVABLE));
		// Double-clicking a row does the same thing as the view-payment-request action.
		tableComposite.addDoubleClickListener(new IDoubleClickListener() {
			@Override
			public void doubleClick(final DoubleClickEvent event) {
				getController().viewPaymentRequest(getModel().selectedPayment.get());
			}
		});

		ButtonComposite buttonComposite = new ButtonComposite(this);
		buttonComposite.addLeft(actionSelectAll);
		buttonComposite.addLeft(actionSelectNone);
		buttonComposite.addLeft(actionApprovePaymentRequests);
		buttonComposite.addLeft(actionCancelPaymentRequests);
		buttonComposite.addRight(actionViewCustomer);
		// Adds the view-payment-request action on the right as the default button.
		buttonComposite.addRightAsDefault(actionViewPaymentRequest);

		// Stacks the filter row, the table and the buttons in a grid with 10 pixels of vertical
		// spacing.
		Layouts.applyGridLayout(this).verticalSpacing(10);

		Layouts.applyGridData(filterGroup);
		// Only the table grabs the extra vertical space, so the filter row and the buttons keep
		// their preferred heights.
		Layouts.applyGridData(tableComposite).fillDefaults().grabExcessHorizontalSpace(true).grabExcessVerticalSpace(true);
		Layouts.applyGridData(buttonComposite).grabExcessHorizontalSpace(true).fill();

		// Two columns put each label on the left of its control.
		Layouts.applyGridLayout(filterGroup).numColumns(2).marginWidth(0).horizontalSpacing(10).verticalSpacing(5);
		Layouts.applyGridData(clearingHouseTypeCombo.getControl()).grabExcessHorizontalSpace(true).fillDefaults();
		Layouts.applyGridData(paymentTypeCombo.getControl()).grabExcessHorizontalSpace(true).fillDefaults();
	}

	@Override
	protected void initListeners() {
		// These three fields are the filters the controller reloads from.
		final ImmutableList<AbstractField< ? extends Object>> filterFields = ImmutableList.of(getModel().scope, getModel().selectedClearingHouse, getModel().selectedPaymentRequestType);

		// A single listener instance is shared by all three fields so that the dispose handler can
		// remove that same object from each one.
		final IFieldListener<Object> filterFieldListener = new IFieldListener<Object>() {
			@Override
			public void valueChanged(final Object oldValue, final Object newValue) {
				getController().refreshPaymentRequestsForApproval();
			}
		};
		for (AbstractField< ? extends Object> field : filterFields) {
			field.addListener(filterFieldListener);
		}
		// Detaches the filter listener from the model fields when the view is disposed.
		addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(final DisposeEvent e) {
				for (AbstractField< ? extends Object> field : filterFields) {
					field.removeListener(filterFieldListener);
				}
			}
		});

		// The scope field has both this listener and the filter listener, so one scope change
		// fires both the clearing-house refresh and the payment-request refresh.
		this.getModel().scope.addListener(new IFieldListener<Scope>() {
			@Override
			public void valueChanged(final Scope oldValue, final Scope newValue) {
				// Skips a cleared scope and a value equal to the old one, so setting the same
				// scope again does not reload the clearing houses.
				if (newValue != null && !Objects.equals(newValue, oldValue)) {
					getController().refreshClearingHouses();
				}
			}
		});
	}

	@Override
	protected void bindConditions(final ConditionBinder binder) {
		// Binds the loading condition to the table's enablement, so the table's enablement follows
		// whether requests are being loaded.
		binder.bindEnablement(condLoadingPaymentRequests, tableComposite);
	}

	@Override
	protected void bindModel(final ModelBinder binder) {
		binder.bindScope(scopeComponent, this.getModel().scope);
		// Fills the combo from clearingHouses and writes the picked entry into
		// selectedClearingHouse, with the "any" placeholder.
		binder.bindInputAndSingleSelection(clearingHouseTypeCombo, this.getModel().clearingHouses, this.getModel().selectedClearingHouse, DummyValueFactory.getAny());
		binder.bindInputAndSingleSelection(paymentTypeCombo, this.getModel().paymentRequestTypes, this.getModel().selectedPaymentRequestType, DummyValueFactory.getAll());

		// The highlighted table row feeds selectedPayment, which the view actions and double-click
		// read.
		binder.bindInputAndSingleSelection(tableComposite.getTableViewer(), this.getModel().payments, this.getModel().selectedPayment);
		// The checked rows feed selectedPayments, which the approve and cancel actions and their
		// enablement condition read.
		binder.bindChecked(tableComposite.getCheckboxTableViewer(), this.getModel().selectedPayments);
	}
}
