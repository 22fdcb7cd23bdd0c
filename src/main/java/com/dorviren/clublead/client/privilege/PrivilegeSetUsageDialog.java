/*
 * Shows, read-only, every privilege grant that uses a privilege set, and lets the user view or
 * edit the grant that is selected. fillMainComposite builds a six-column table,
 * fillButtonComposite adds the Edit, View and Close actions, and initListeners and bindModel then
 * wire the table to the model. The grants list in the model feeds the table rows. The selected row
 * is written to selectedGrant, which gates the View and Edit actions. Each action only forwards to
 * the controller, which does the real work.
 */
package com.dorviren.clublead.client.privilege;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantDTO;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantUsageDeduction;
import com.dorviren.clublead.server.privilege.sponsor.Sponsorship;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.ClientTools;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The dialog showing the usages of privileges inside a privilege set.
 */
public final class PrivilegeSetUsageDialog extends BaseDialogView<PrivilegeSetUsageModel, PrivilegeSetUsageController> {

	private static final Logger log = LoggerFactory.getLogger(PrivilegeSetUsageDialog.class);

	/**
	 * Holds only while selectedGrant is non-null, so the actions using it are disabled when no row
	 * is picked. The field initializer calls getModel(), so the model must already exist when the
	 * superclass constructor returns.
	 */
	private final ICondition condGrantSelected = new FieldNotNullCondition<PrivilegeGrantDTO>(getModel().selectedGrant, getCustomText("condNoGrantSelected"));

	/**
	 * Closes the dialog.
	 */
    private final ClubLeadAction actionClose = new ClubLeadAction(getGeneralText("_eClub_CLOSE")) {
        @Override
        public void run() {
            // Close forwards to the controller's ok() instead of closing the shell directly, so
            // any closing logic stays in the controller.
            PrivilegeSetUsageDialog.this.getController().ok();
        }
    };

	/**
	 * View is also run by a table double-click, registered in initListeners.
	 */
	private final ClubLeadAction actionView = new ClubLeadAction(getGeneralText("_eClub_VIEW"), ShockIconsImageDescriptor.INFO_16) {
		@Override
		public void run() {
			PrivilegeSetUsageDialog.this.getController().actionView();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// View is enabled only while a grant row is selected.
			return Arrays.asList(condGrantSelected);
		}
	};

	private final ClubLeadAction actionEdit = new ClubLeadAction(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16) {
		@Override
		public void run() {
			PrivilegeSetUsageDialog.this.getController().actionEdit();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Edit uses the same selection condition as View, so both actions switch on and off
			// together.
			return Arrays.asList(condGrantSelected);
		}
	};

	/**
	 * Assigned only in fillMainComposite; initListeners and bindModel dereference it, so they
	 * depend on the table having been built first.
	 */
	private TableComposite tcUsages;

	/**
	 * Standard dialog constructor.
	 * 
	 * @param parent
	 *            The parent shell
	 * @param controller
	 *            The controller
	 */
	PrivilegeSetUsageDialog(Shell parent, PrivilegeSetUsageController controller) {
		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		FillLayout fillLayout = new FillLayout();
		fillLayout.marginHeight = 5;
		mainComposite.setLayout(fillLayout);

		tcUsages = new TableComposite<PrivilegeGrantDTO>(mainComposite);
		// Each column pulls its value from the row's PrivilegeGrantDTO through a content provider.
		// A null formatter leaves the rendering of that value type to the factory.
		TableViewerColumnFactory.addColumn(tcUsages.getTableViewer(), getCustomText("tcService"), new SimpleColumnContentProvider<PrivilegeGrantDTO, Localizable>(Localizable.class) {
			@Override
			public Localizable getContent(PrivilegeGrantDTO element) {
				return element.getGranter().getService();
			}
		}, null);

		TableViewerColumn addColumn = TableViewerColumnFactory.addColumn(tcUsages.getTableViewer(), getCustomText("tcName"), new SimpleColumnContentProvider<PrivilegeGrantDTO, String>(
				String.class) {
			@Override
			public String getContent(PrivilegeGrantDTO element) {
				return element.getGranter().getName();
			}
		}, null);
		// The name column gets weight 2, so it takes a larger share of the table width than the
		// unweighted columns.
		tcUsages.setColumnLayoutWeighted(addColumn, 2);

		TableViewerColumnFactory.addColumn(tcUsages.getTableViewer(), getGeneralText("_eClub_SCOPE"), new SimpleColumnContentProvider<PrivilegeGrantDTO, Scope>(Scope.class) {
			@Override
			public Scope getContent(PrivilegeGrantDTO element) {
				return element.getGranter().getScope();
			}
		}, null);

		TableViewerColumnFactory.addColumn(tcUsages.getTableViewer(), getCustomText("tcDeduction"),
				new SimpleColumnContentProvider<PrivilegeGrantDTO, PrivilegeGrantUsageDeduction>(PrivilegeGrantUsageDeduction.class) {
					@Override
					public PrivilegeGrantUsageDeduction getContent(PrivilegeGrantDTO element) {
						return element.getUsageDeduction();
					}
				}, new AbstractColumnFormatter<PrivilegeGrantUsageDeduction>() {
					@Override
					public String getText(PrivilegeGrantUsageDeduction deduction) {
						// A grant without a deduction gets a null cell text rather than an empty
						// "valid for" phrase.
						if (deduction != null) {
							if (deduction.getProductGlobalId() != null) {
								// A deduction tied to a product fills the "tcValidFor" text with
								// its quantity, the product global id and the duration span.
								return PrivilegeSetUsageDialog.this.getCustomText("tcValidFor", deduction.getQuantity(), deduction.getProductGlobalId(),
										ClientTools.toString(deduction.getDuration().getSpan()));
							}
							// With no product id, the general "clips" label takes the product's
							// place. For example, quantity 3 with no product reads as 3 clips for
							// the formatted span.
							return PrivilegeSetUsageDialog.this.getCustomText("tcValidFor", deduction.getQuantity(), PrivilegeSetUsageDialog.getGeneralText("_eClub_CLIPS"), ClientTools.toString(deduction.getDuration().getSpan()));
						}
						return null;
					}
				});

		TableViewerColumnFactory.addColumn(tcUsages.getTableViewer(), getCustomText("tcSponsorship"),
				new SimpleColumnContentProvider<PrivilegeGrantDTO, Sponsorship>(Sponsorship.class) {
					@Override
					public Sponsorship getContent(PrivilegeGrantDTO element) {
						return element.getSponsorship();
					}
				}, new AbstractColumnFormatter<Sponsorship>() {
					@Override
					public String getText(Sponsorship object) {
						// Null sponsorships give null text instead of being passed to
						// ClientTools.toString.
						if (object != null) {
							return ClientTools.toString(object);
						}
						return null;
					}
				});

		TableViewerColumnFactory.addColumn(tcUsages.getTableViewer(), getCustomText("tcExtension"),
				new SimpleColumnContentProvider<PrivilegeGrantDTO, Boolean>(Boolean.class) {
					@Override
					public Boolean getContent(PrivilegeGrantDTO element) {
						return element.getExtension();
					}
				}, null);
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		// Edit and View sit on the left in that order. Close is the right-hand default button, so
		// it is the one triggered by the default-button key.
		buttonComposite.addLeft(this.actionEdit);
		buttonComposite.addLeft(this.actionView);
		buttonComposite.addRightAsDefault(this.actionClose);
	}

	@Override
	protected void initListeners() {
		// The super call runs first, so the base listeners are in place before the double-click
		// hook is added.
		super.initListeners();
		tcUsages.addDoubleClickListener(new ActionDoubleClickAdapter(actionView));
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);
		// Rows come from model.grants and the single selection goes into selectedGrant. This
		// binding is what drives condGrantSelected.
		binder.bindInput(tcUsages.getTableViewer(), getModel().grants);
		binder.bindSingleSelection(tcUsages.getTableViewer(), getModel().selectedGrant);
	}
}
