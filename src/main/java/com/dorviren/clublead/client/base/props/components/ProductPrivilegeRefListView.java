/*
 * Shows product privilege references in a table with add and remove buttons, bound to the model's
 * list and selection. Add opens a ProductReferenceController for the model's scope, limited to
 * subscription-period products, and passes the picked reference to the updater. Remove asks the
 * updater to drop the selected row. The view never changes the list itself, so
 * setProductPrivilegeRefListUpdater must be called before either action runs.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.client.privilege.ProductReferenceController;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeRef;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeRefType;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class ProductPrivilegeRefListView
		extends
			BaseView<ProductPrivilegeRefListModel, ProductPrivilegeRefListController> {
	private TableComposite					tcSubscriptions;
	/**
	 * Supplied by the owning component; it is null until set.
	 */
	private ProductPrivilegeRefListUpdater	productPrivilegeRefListUpdater;

	/**
	 * Holds only while the model's view mode is CREATE or EDIT.
	 */
	private final ICondition				condNotViewing			= new FieldViewModeCondition(
																			getModel().viewModeNew,
																			getCustomText("condViewing"),
																			new ViewMode[] { ViewMode.CREATE, ViewMode.EDIT });

	private final ICondition				condSubscriptionSelected	= new FieldNotNullCondition(
																			getModel().selectedSubscription,
																			getCustomText("condNoSubscriptionSelected"));

	private final ClubLeadAction			actionAddSubscription	= new ClubLeadAction(
																			getGeneralText("_eClub_ADD"),
																			ShockIconsImageDescriptor.ADD_16) {

																		@Override
																		public void run() {
																			// The dialog opens on the table's shell, using the
																			// model's current scope.
																			ProductReferenceController subController = new ProductReferenceController(
																					tcSubscriptions
																							.getShell(),
																					getModel().scope.get(),
																					Arrays.asList(ProductType.SUBSCRIPTION_PERIOD),
																					null);

																			subController
																					.open();

																			// A cancelled dialog adds nothing.
																			if (!subController
																					.wasCancelled()) {
																				productPrivilegeRefListUpdater
																						.add(subController
																								.getReference());
																			}
																		}

																		// Enablement and visibility share the same
																		// condition, so in VIEW mode the button is hidden,
																		// not merely disabled.
																		@Override
																		public Collection<ICondition> getEnablementConditions() {
																			return Arrays
																					.asList(condNotViewing);
																		}

																		@Override
																		public Collection<ICondition> getVisibilityConditions() {
																			return Arrays
																					.asList(condNotViewing);
																		}
																	};

	private final ClubLeadAction			actionRemoveSubscription	= new ClubLeadAction(
																			getGeneralText("_eClub_REMOVE"),
																			ShockIconsImageDescriptor.TRASH_CAN_16) {

																		@Override
																		public void run() {
																			productPrivilegeRefListUpdater
																					.removeSelected();
																		}

																		@Override
																		public Collection<ICondition> getEnablementConditions() {
																			// Removal also needs a selected row.
																			return Arrays
																					.asList(condNotViewing,
																							condSubscriptionSelected);
																		}

																		@Override
																		public Collection<ICondition> getVisibilityConditions() {
																			return Arrays
																					.asList(condNotViewing);
																		}
																	};

	public ProductPrivilegeRefListView(Composite parent, ProductPrivilegeRefListController controller) {
		super(parent, controller);
	}

	@Override
	protected void create() {

		setLayout(GridLayoutFactory.swtDefaults().create());

		this.tcSubscriptions = new TableComposite<>(this);
		// Fills and grabs horizontal space only, with a height hint of 120.
		tcSubscriptions.setLayoutData(GridDataFactory.fillDefaults().grab(true, false)
				.hint(SWT.DEFAULT, 120).create());
		
		// Shows each reference's name property as is.
		TableViewerColumnFactory.addFieldColumn(tcSubscriptions.getTableViewer(),
				getCustomText("thRefName"), "name",
				new AbstractColumnFormatter<String>() {
					@Override
					public String getText(String object) {
						return object;
					}
				});
		// The type property is shown through its general text.
		TableViewerColumnFactory.addFieldColumn(tcSubscriptions.getTableViewer(),
				getCustomText("thRefType"), "type",
				new AbstractColumnFormatter<ProductPrivilegeRefType>() {
					@Override
					public String getText(ProductPrivilegeRefType object) {
						return getGeneralText(object);
					}
				});
		
		
		ButtonComposite bcProducts = new ButtonComposite(this);
		// Both buttons are left-aligned, add before remove.
		bcProducts.addLeft(actionAddSubscription);
		bcProducts.addLeft(actionRemoveSubscription);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// One call binds both the table input and its single selection.
		binder.bindInputAndSingleSelection(tcSubscriptions.getTableViewer(),
				getModel().subscriptions, getModel().selectedSubscription);
	}

	void setProductPrivilegeRefListUpdater(ProductPrivilegeRefListUpdater productPrivilegeRefListUpdater) {
		this.productPrivilegeRefListUpdater = productPrivilegeRefListUpdater;
	}

	/**
	 * The callback through which the view asks its owner to change the list.
	 */
	interface ProductPrivilegeRefListUpdater {
		void add(ProductPrivilegeRef newValue);

		void removeSelected();
	}

}
