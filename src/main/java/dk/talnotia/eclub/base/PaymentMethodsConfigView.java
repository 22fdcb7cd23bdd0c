/*
 * Lays out the payment methods configuration screen: a scope picker limited to scopes that allow
 * editing payment methods, a table of the methods below it, and create and edit buttons at the
 * bottom. The table's input and single selection are bound to the model's payment method list and
 * selected method, and the scope picker is bound to the model's scope. The buttons, the action
 * list and double-clicks all hand off to the controller, which opens the create or edit dialog.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.TableResizeAdapter;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;

import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.AttributeStringConstants;
import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.tables.StyleUtil;
import dk.talnotia.eclub.util.swt.tables.TableImageUtil;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Payment methods configuration view
 */
public class PaymentMethodsConfigView
extends BaseView<PaymentMethodsConfigModel, PaymentMethodsConfigController>
implements AttributeStringConstants {

	private static final Logger log = LoggerFactory.getLogger(DynamicExtendedAttributesUI.class);
	
	/* Elements */
	private ClubLeadButton btCreate;
	private ClubLeadButton btEdit;
	private TableViewer tableViewer;
	private ScopeComponent scopeComponent;
	
	private ButtonComposite buttonComposite;
	
	private final PaymentMethodsConfigController controller;
	
	protected PaymentMethodsConfigView(Composite parent, PaymentMethodsConfigController controller) {
		super(parent, controller);
		this.controller = controller;
	}

	/**
	 * As an instance initializer, this runs after the BaseView constructor returns and before the
	 * controller field is assigned. It ties the Edit action's enablement to a non-null selected
	 * payment method.
	 */
	private final ICondition condRowSelected = new FieldNotNullCondition(getModel().selectedPaymentMethod, getCustomText("condRowSelected"));
	
	/* Actions */
	private ClubLeadAction actionEditRow = new ClubLeadAction(getGeneralText("_eClub_EDIT")) {
		@Override
		public void run() {
			controller.actionEditRow();
		}
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condRowSelected);
		}
	};
	
	/**
	 * Declares no enablement conditions of its own, unlike the Edit action.
	 */
	private final ClubLeadAction actionCreateRow = new ClubLeadAction(getGeneralText("_eClub_CREATE")) {
		@Override
		public void run() {
			controller.actionCreateRow();
		}
	};

	@Override
	protected void bindModel(ModelBinder binder) {
    	// Binds the table's input to the model list and its single selection to
    	// selectedPaymentMethod. That selection is what the Edit action's condition and the
    	// controller's edit and update actions read.
    	binder.bindInputAndSingleSelection(tableViewer, getModel().paymentMethods, getModel().selectedPaymentMethod);
   		binder.bindScope(scopeComponent, getModel().scope);
	}

	@Override
	protected void initListeners() {
		// Double-clicking a row opens the edit dialog through the same controller call as the Edit
		// action.
		tableViewer.addDoubleClickListener(new IDoubleClickListener() {

			@Override
			public void doubleClick(DoubleClickEvent event) {
				controller.actionEditRow();
			}
		});
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
	}
	
	@Override
	protected void create() {
		// The button composite must exist before the main area is filled, because the table's
		// layout data attaches to its top edge.
		buttonComposite = new ButtonComposite(this);
		fillMainComposite();
		fillButtonComposite();
	}

	@Override
	public List<ClubLeadAction> getActions() {
		return Arrays.asList(actionCreateRow, actionEditRow);
	}
	
	/** Fills the button composite */
	private void fillButtonComposite() {
		btCreate = buttonComposite.addLeft(actionCreateRow);
		btEdit = buttonComposite.addLeft(actionEditRow);
	}
	
	/** Fills the main composite */
	private void fillMainComposite() {
		setLayout(UITools.getFormLayout(5,5));
		
		FormBuilder formBuilder = new FormBuilder(this);
		
		/* Scope */
		scopeComponent = new ScopeComponent(this, TreeType.ACCOUNTING);
		// Restricts the picker to scopes available for editing payment methods and preselects the
		// default one for that action. The chosen scope is then copied into the model, so the
		// model starts on the scope the picker shows.
		scopeComponent.addViewFilter(Actions.EDIT_PAYMENT_METHOD);
		scopeComponent.selectDefaultScopeForAction(TreeType.ACCOUNTING, Actions.EDIT_PAYMENT_METHOD);
		getModel().scope.set(scopeComponent.getSelectedScope());

		formBuilder.addFixedRow(getGeneralText("_eClub_SCOPE"), scopeComponent, 300);
		
		Composite tableComposite = new Composite(this, SWT.NONE);
		// FULL_SELECTION highlights the whole row. The ArrayContentProvider set below takes the
		// bound collection as the table's elements.
		tableViewer = new TableViewer(tableComposite, SWT.BORDER | SWT.FULL_SELECTION);
		StyleUtil.applyRowHeight(tableViewer);
		setColumns(tableViewer, tableComposite);
        tableViewer.getTable().setHeaderVisible(true);
        tableViewer.setContentProvider(new ArrayContentProvider());
        // Rows are sorted by ascending id. Integer.compare avoids the overflow a subtraction could
        // give for ids far apart, such as Integer.MAX_VALUE and -1.
        tableViewer.setSorter(new ViewerSorter() {
        	@Override
			public int compare(Viewer viewer, Object e1, Object e2) {
        		int id1 = ((ConfigurablePaymentMethodDTO)e1).getId();
        		int id2 = ((ConfigurablePaymentMethodDTO)e2).getId();
				return Integer.compare(id1, id2);
			}
        });
        // The table fills its composite, which is attached 3 pixels below the scope picker and 3
        // pixels above the top of the button composite.
        tableComposite.setLayout(new FillLayout());
        tableComposite.setLayoutData(UITools.getFormData(new FormAttachment(scopeComponent, 3), new FormAttachment(buttonComposite, -3, SWT.TOP)));
	}
	
	private void setColumns(TableViewer tableViewer, Composite tableComposite) {
		// The resize adapter gets one equal weight per column, added in column order, so the six
		// columns share the width evenly.
		TableResizeAdapter resizeAdapter = new TableResizeAdapter(tableViewer.getTable());

		TableViewerColumn column = new TableViewerColumn(tableViewer, SWT.NONE);
		column.getColumn().setText(getCustomText("PaymentMethodsConfigView.table.name"));
		column.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				return ((ConfigurablePaymentMethodDTO) element).getName();
			}
		});
		resizeAdapter.addColumnData(new ColumnWeightData(1));

		column = new TableViewerColumn(tableViewer, SWT.NONE);
		// The id is shown as text only; row order comes from the viewer sorter, not from this
		// column.
		column.getColumn().setText(getCustomText("PaymentMethodsConfigView.table.id"));
		column.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				return Integer.toString(((ConfigurablePaymentMethodDTO) element).getId());
			}
		});
		resizeAdapter.addColumnData(new ColumnWeightData(1));
		
		column = new TableViewerColumn(tableViewer, SWT.CENTER);
		column.getColumn().setText(getCustomText("PaymentMethodsConfigView.table.textRequired"));
		// Boolean columns show no text, only the image TableImageUtil picks for the flag's value.
		column.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				return "";
			}
			public Image getImage(Object element) {
				return TableImageUtil.getImage(((ConfigurablePaymentMethodDTO) element).isTextRequired());
			}
		});
		resizeAdapter.addColumnData(new ColumnWeightData(1));

		column = new TableViewerColumn(tableViewer, SWT.CENTER);
		column.getColumn().setText(getCustomText("PaymentMethodsConfigView.table.blocked"));
		column.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				return "";
			}
			// Only blocked methods get the closed lock icon; unblocked rows show no image.
			public Image getImage(Object element) {
				boolean blocked = ((ConfigurablePaymentMethodDTO) element).isBlocked();
				if (blocked)
					return ImageContainer.getInstance().getImage(ShockIconsImageDescriptor.LOCK_CLOSED_16);
				return null;
			}
		});
		resizeAdapter.addColumnData(new ColumnWeightData(1));

		column = new TableViewerColumn(tableViewer, SWT.CENTER);
		column.getColumn().setText(getCustomText("PaymentMethodsConfigView.table.unusedAmount"));
		column.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				return "";
			}
			public Image getImage(Object element) {
				return TableImageUtil.getImage(((ConfigurablePaymentMethodDTO) element).isUnusedAmountOnMemberAccount());
			}
		});
		resizeAdapter.addColumnData(new ColumnWeightData(1));

		column = new TableViewerColumn(tableViewer, SWT.NONE);
		column.getColumn().setText(getCustomText("PaymentMethodsConfigView.table.globalAccountId"));
		column.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				return ((ConfigurablePaymentMethodDTO) element).getGlobalAccountId();
			}
		});
		resizeAdapter.addColumnData(new ColumnWeightData(1));

		// The adapter listens on the composite rather than the table, since FillLayout sizes the
		// table to match the composite.
		tableComposite.addControlListener(resizeAdapter);
	}
	
	@Override
	public IHelpContext getHelpContext() {
		return ClubLeadHelpPage.CONFIGURE_PAYMENT_METHOD_PAGE;
	}
}
