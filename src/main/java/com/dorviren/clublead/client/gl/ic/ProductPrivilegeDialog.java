/*
 * Builds a dialog that lists the prices that privilege grants give a product, next to its normal
 * and minimum price, for a center picked in a scope selector. The view only creates widgets and
 * binds them to fields of ProductPrivilegeModel. Its button actions hand the work to
 * ProductPrivilegeController. The table's single selection goes into the model's selectedPrice
 * field, which two conditions watch to enable or disable the edit buttons. bindModel uses the
 * widgets that fillMainComposite creates, so it has to run after fillMainComposite.
 */
package com.dorviren.clublead.client.gl.ic;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.bind.conv.CurrencyAmountToStringConverter;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.IScopeExtractor;
import com.dorviren.clublead.client.base.cond.field.FieldSecurityCondition;
import com.dorviren.clublead.client.base.cond.field.LambdaFieldCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.ic.ProductPrivilegePriceDTO;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Product privileges dialog.
 * 
 * 
 */
public final class ProductPrivilegeDialog extends BaseDialogView<ProductPrivilegeModel, ProductPrivilegeController>
{
	private static final Logger	log	= LoggerFactory.getLogger(ProductPrivilegeDialog.class);
	/**
	 * Field initializers run after the BaseDialogView constructor returns, so getModel() must
	 * already return the model by then. Both edit actions need the row's grant, so a row without
	 * one counts as no selection.
	 */
	private final ICondition condPriceSelected = new LambdaFieldCondition<ProductPrivilegePriceDTO>(getModel().selectedPrice, getCustomText("condNoPriceSelected"), price -> price != null && price.getGrant() != null);
	/**
	 * This "can edit" condition is gated by the "row with a grant" condition
	 * 
	 */
	private final ICondition condCanEditPrivilegeSet = new GateCondition(condPriceSelected, new FieldSecurityCondition(getModel().selectedPrice, Actions.EDIT_PRIVILEGE_SET, new IScopeExtractor<ProductPrivilegePriceDTO>() {
		// The gate ensures this extractor is only asked for scopes when a price row with a grant
		// is selected, so value and its grant are non-null here.
		@Override
		public Set<Scope> getScopes(ProductPrivilegePriceDTO value) {
			return Collections.singleton(value.getGrant().getPrivilegeSet().getScope());
		}
	}));
	
	/**
	 * Action to close dialog.
	 * 
	 */
	private final ClubLeadAction actionClose = new ClubLeadAction(getGeneralText("_eClub_CLOSE")) {		 
		public void run() {
			// Closing goes through the controller rather than the shell, so the controller handles
			// teardown.
			getController().close();
		}
	};
	
	/**
	 * Action to show the privilege set editor
	 * 
	 */
	private final ClubLeadAction actionEditPrivilegeSet = new ClubLeadAction(getCustomText("actionEditPrivilegeSet"), ShockIconsImageDescriptor.GEAR_16) {
		public void run() {
			// Runs only while both enablement conditions hold, so the controller can expect a
			// selected row with a grant.
			getController().actionEditPrivilegeSet();
		}
		
		// Enabled only when a row with a grant is selected and the user holds EDIT_PRIVILEGE_SET on
		// the scope of that row's privilege set.
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condPriceSelected, condCanEditPrivilegeSet);
		}
		
	};
	
	
	/**
	 * Action to show the granter editor
	 * 
	 */
	private final ClubLeadAction actionEditGranter = new ClubLeadAction(getCustomText("actionEditGranter"), ShockIconsImageDescriptor.GEAR_16) {
		public void run() {
			// Runs only while a row with a grant is selected, because condPriceSelected is its
			// sole enablement condition.
			getController().actionEditGranter();
		}
		
		public Collection<ICondition> getEnablementConditions() {
			// The granter editor needs only a selected row with a grant; no security condition is
			// checked here.
			return Arrays.asList(condPriceSelected);
		}
		
	};
	
	
	
	/**
	 * These widgets are created in fillMainComposite and bound in bindModel, and they stay null
	 * until fillMainComposite has run.
	 */
	private ScopeComponent scopeComponent;
	private TableComposite tcPrices;
	private ClubLeadButton chIncludeCompanyAgreementsService;
	private ClubLeadLabel lbNormalPrice;
	private ClubLeadLabel lbMinPrice;
	
	
	
	/**
	 * Constructor.
	 * 
	 * @param parent The parent
	 */
	ProductPrivilegeDialog(Shell parent, ProductPrivilegeController controller) {
		// Package-private, so only code in this package, such as the controller, can create the
		// dialog.
		super(parent, controller);
	}

	
	/**
	 * Lays out a one-row header above a price table that fills the rest of the main composite.
	 */
	protected void fillMainComposite(Composite mainComposite) {
		
		// Top
		
		Composite cmTop = new Composite(mainComposite, 128);
		// Seven columns match the seven header children in the order they are added: center label
		// and scope picker, normal price label and value, minimum price label and value, then the
		// checkbox.
		GridLayout gridLayout = new GridLayout(7, false); 
		// Zero margins keep the header flush with the table's edges.
		gridLayout.marginHeight = 0; 
		gridLayout.marginWidth = 0; 
		cmTop.setLayout(gridLayout);
		cmTop.setLayoutData(UITools.getFormData(UITools.ZERO, null));

		
		// eClub center
		
		new ClubLeadLabel(cmTop, getGeneralText("_eClub_CENTER"));
		// The picker offers scopes from the global provider in the product tree, and its selection
		// is bound to the model's center field.
		scopeComponent = new ScopeComponent(cmTop, ScopeProvider.getGlobal(), TreeType.PRODUCTS);

				
		
		// Normal price
		
		new ClubLeadLabel(cmTop, getGeneralText("_eClub_NORMAL_PRICE"));
		// Starts empty and is filled by the binding in bindModel.
		lbNormalPrice = new ClubLeadLabel(cmTop, "");
		// Reserves 100 pixels of width so the column does not collapse while the label is empty.
		lbNormalPrice.setLayoutData(GridDataFactory.swtDefaults().hint(100, SWT.DEFAULT).create());
		
		
		
		// Min price
		
		new ClubLeadLabel(cmTop, getGeneralText("_eClub_MIN_PRICE"));
		lbMinPrice = new ClubLeadLabel(cmTop, "");
		// -1 is SWT.DEFAULT, so this gives the same hint as the normal price label: 100 pixels
		// wide and natural height.
		lbMinPrice.setLayoutData(GridDataFactory.swtDefaults().hint(100, -1).create());
		
		
		
		// Include company agreements prices
		
		chIncludeCompanyAgreementsService = new ClubLeadButton(cmTop, getCustomText("chIncludeCompanyAgreementsService"), SWT.CHECK);
		
		// Prices
		
		tcPrices = new TableComposite<ProductPrivilegePriceDTO>(mainComposite);		
		// The FormAttachment places the table's top 5 pixels below the header row, so the table
		// takes the remaining height.
		tcPrices.setLayoutData(UITools.getFormData(new FormAttachment(cmTop, 5), UITools.HUNDRED));
		
		// The three granter columns return null when a row has no grant, so such rows show empty
		// cells instead of failing on getGranter().
		TableViewerColumnFactory.addColumn(tcPrices.getTableViewer(), getCustomText("thGranterType"), new SimpleColumnContentProvider<ProductPrivilegePriceDTO, Localizable>(Localizable.class) {
					public Localizable getContent(ProductPrivilegePriceDTO element) {
						  PrivilegeGrantDTO grant = element.getGrant();
						  return grant != null ? grant.getGranter().getService() : null;
					}
		});
		
		TableViewerColumnFactory.addColumn(tcPrices.getTableViewer(), getCustomText("thGranter"), new SimpleColumnContentProvider<ProductPrivilegePriceDTO, String>(String.class) {
			public String getContent(ProductPrivilegePriceDTO element) {
				  PrivilegeGrantDTO grant = element.getGrant();
				  return grant != null ? grant.getGranter().getName() : null;
			}
		});
		
		
		TableViewerColumnFactory.addColumn(tcPrices.getTableViewer(), getCustomText("thGranterScope"), new SimpleColumnContentProvider<ProductPrivilegePriceDTO, String>(String.class) {
			public String getContent(ProductPrivilegePriceDTO element) {
				  PrivilegeGrantDTO grant = element.getGrant();
				  return grant != null ? grant.getGranter().getScope().getName() : null;
			}
		});
		
		
		
		// The value follows the property path grant, then privilegeSet, then name, read from each
		// row.
		TableViewerColumnFactory.addFieldColumn(tcPrices.getTableViewer(), getCustomText("thPrivilegeSet"), "grant", "privilegeSet", "name");

		
		// Rebated price and rebate come from the row's price object, not from its grant.
		TableViewerColumnFactory.addColumn(tcPrices.getTableViewer(), getCustomText("thRebatedPrice"), new SimpleColumnContentProvider<ProductPrivilegePriceDTO, BigDecimal>(BigDecimal.class) {
			public BigDecimal getContent(ProductPrivilegePriceDTO element) {
				return element.getPrice().getRebatedPrice();
			}
		});



		// Customer and sponsor price are read by the property paths price.customerPrice and
		// price.sponsorPrice.
		TableViewerColumnFactory.addFieldColumn(tcPrices.getTableViewer(), getGeneralText("_eClub_CUSTOMER_PRICE"), "price", "customerPrice");
		TableViewerColumnFactory.addFieldColumn(tcPrices.getTableViewer(), getCustomText("thSponsorPrice"), "price", "sponsorPrice");

		
		TableViewerColumnFactory.addColumn(tcPrices.getTableViewer(), getGeneralText("_eClub_REBATE"), new SimpleColumnContentProvider<ProductPrivilegePriceDTO, BigDecimal>(BigDecimal.class) {
			public BigDecimal getContent(ProductPrivilegePriceDTO element) {
				return element.getPrice().getRebate();
			}
		});



	}
	
	
	/**
	 * Both edit buttons sit on the left and Close sits on the right as the default button, so
	 * Enter closes the dialog.
	 */
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addLeft(actionEditPrivilegeSet);
		buttonComposite.addLeft(actionEditGranter);
		buttonComposite.addRightAsDefault(actionClose);
	}

	
	
	protected void bindModel(ModelBinder binder) {
		
		// The scope and price fields are cast to the raw AbstractField for these binder calls.
		binder.bindScope(scopeComponent, (AbstractField) getModel().center);
		binder.bindCheck(chIncludeCompanyAgreementsService, getModel().includeCompanyAgreementsService);
		// Both price labels are read-only views, and the converter formats each BigDecimal as a
		// currency string.
		binder.bindLabel(lbNormalPrice, (AbstractField) getModel().normalPrice, new CurrencyAmountToStringConverter());
		binder.bindLabel(lbMinPrice, (AbstractField) getModel().minimumPrice, new CurrencyAmountToStringConverter());
		// Binds prices as the table input and the selected row to selectedPrice. This binding is
		// the only source of the value the enablement conditions test.
		binder.bindInputAndSingleSelection(tcPrices.getTableViewer(), getModel().prices, getModel().selectedPrice);
	}
	
}
