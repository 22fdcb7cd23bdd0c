/*
 * Builds the list screen: a scope picker, a free-text filter and an include-blocked checkbox above
 * a table of configurations, with add, edit, block and unblock buttons in the same group as the
 * table. The table shows the filter's filtered copy of the model's collection. The scope, checkbox
 * and selected row are bound to model fields that the controller listens to or reads. Each button
 * runs a controller method and lists ICondition objects for its enablement; these check the
 * selection, the blocked state and the right to edit financial accounts in the selected row's
 * scope.
 */
package com.dorviren.clublead.client.product.account;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.IScopeExtractor;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldSecurityCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;
import com.dorviren.clublead.server.gl.ProductAccountConfigurationListDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.FreeTextCollectionFilter;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ProductAccountConfigurationListView extends
      BaseView<ProductAccountConfigurationListModel, ProductAccountConfigurationListController> {

   private static final Logger log = LoggerFactory.getLogger(ProductAccountConfigurationListView.class);

   private ScopeComponent scopeComponent;
   private ClubLeadButton btIncludeBlocked;

   /**
    * Shared by edit, block and unblock, so all three need a row selected.
    */
   private final ICondition condProductAccountConfigurationSelected = new FieldNotNullCondition(
         getModel().selectedProductAccountConfiguration,
         getCustomText("condProductAccountConfigurationNotSelected"));
   /**
    * Holds when the selected configuration is blocked. No selection also counts as valid, which
    * leaves that case to condProductAccountConfigurationSelected and its own message.
    */
   private final ICondition condProductAccountConfigurationIsBlocked = new FieldCondition<ProductAccountConfigurationListDTO>(
         getModel().selectedProductAccountConfiguration,
         getCustomText("condProductAccountConfigurationIsNotBlocked")) {
      @Override
      protected boolean isValid(ProductAccountConfigurationListDTO value) {
         return value == null || value.isBlocked();
      }
   };

   /**
    * Checks the EDIT_FINANCIAL_ACCOUNT right against the scope the selected row itself carries,
    * not the scope chosen in the picker, so each row's rights are judged on its own.
    */
   private final ICondition condCanEditAccounts = new FieldSecurityCondition(
         getModel().selectedProductAccountConfiguration,
         Actions.EDIT_FINANCIAL_ACCOUNT, new IScopeExtractor<ProductAccountConfigurationListDTO>() {
            @Override
            public Set<Scope> getScopes(ProductAccountConfigurationListDTO value) {
               return Collections.singleton(value.getScope());
            }
         });

   /**
    * Adding needs only the general EDIT_FINANCIAL_ACCOUNT right and no selection, because the
    * controller opens the new configuration in the list's current scope.
    */
   private final ClubLeadAction actionAdd = new ClubLeadAction(getGeneralText("_eClub_ADD"),
         ShockIconsImageDescriptor.ADD_16) {
      @Override
      public void run() {
         getController().addProductAccountConfiguration();
      }

      @Override
      public Collection<ICondition> getEnablementConditions() {
         return Arrays.asList(
               (ICondition) new ActionSecurityCondition(Actions.EDIT_FINANCIAL_ACCOUNT));
      }
   };

   private final ClubLeadAction actionEdit = new ClubLeadAction(getGeneralText("_eClub_EDIT"),
         ShockIconsImageDescriptor.GEAR_16) {
      @Override
      public void run() {
         getController().editProductAccountConfiguration();
      }

      @Override
      public Collection<ICondition> getEnablementConditions() {
         return Arrays.asList(condCanEditAccounts, condProductAccountConfigurationSelected);
      }
   };

   /**
    * Enabled only for a selected, editable row that is not blocked. The negation turns the blocked
    * check around and supplies the message shown when the row is already blocked.
    */
   private final ClubLeadAction actionBlock = new ClubLeadAction(getGeneralText("_eClub_BLOCK"),
         ShockIconsImageDescriptor.LOCK_CLOSED_16) {
      @Override
      public void run() {
         getController().blockProductAccountConfiguration();
      }

      @Override
      public Collection<ICondition> getEnablementConditions() {
         return Arrays.asList(condCanEditAccounts, condProductAccountConfigurationSelected,
               new NegateCondition(condProductAccountConfigurationIsBlocked,
                     getCustomText("condProductAccountConfigurationIsBlocked")));
      }
   };

   /**
    * The mirror of actionBlock: the selected row must be blocked.
    */
   private final ClubLeadAction actionUnblock = new ClubLeadAction(getGeneralText("_eClub_UNBLOCK"),
         ShockIconsImageDescriptor.LOCK_OPEN_16) {
      @Override
      public void run() {
         getController().unblockProductAccountConfiguration();
      }

      @Override
      public Collection<ICondition> getEnablementConditions() {
         return Arrays.asList(condCanEditAccounts, condProductAccountConfigurationSelected,
               condProductAccountConfigurationIsBlocked);
      }
   };

   private TableComposite tcProductAccountConfigurations;
   private FreeTextCollectionFilter<ProductAccountConfigurationListDTO> freeTextFilter;

   public ProductAccountConfigurationListView(Composite parent, ProductAccountConfigurationListController controller) {
      super(parent, controller);
   }

   /**
    * Uses four columns so the first row holds the scope label, scope picker, filter field and
    * checkbox, and the group below spans all four.
    */
   protected void create() {
      setLayout(GridLayoutFactory.swtDefaults().numColumns(4).create());

      new ClubLeadLabel(this, getGeneralText("_eClub_SCOPE"));
      scopeComponent = new ScopeComponent(this, TreeType.ACCOUNTING);
      // Limits the picker to scopes where financial accounts may be edited and selects the default
      // scope for that action. The choice is copied into the model right away rather than waiting
      // for the binding.
      scopeComponent.addViewFilter(Actions.EDIT_FINANCIAL_ACCOUNT);
      scopeComponent.selectDefaultScopeForAction(TreeType.ACCOUNTING,
            Actions.EDIT_FINANCIAL_ACCOUNT);
      getModel().scope.set(scopeComponent.getSelectedScope());
      // Wraps the model's full collection. The table is bound to the filter's filtered field, so
      // it shows the narrowed rows while the model keeps the loaded list.
      freeTextFilter = new FreeTextCollectionFilter<ProductAccountConfigurationListDTO>(this,
            getModel().productAccountConfigurations);

      btIncludeBlocked = new ClubLeadButton(this, getGeneralText("_eClub_INCLUDE_BLOCKED"), SWT.CHECK);
      btIncludeBlocked
            .setLayoutData(GridDataFactory.swtDefaults().align(SWT.END, SWT.CENTER).create());

      Composite group = new Composite(this, SWT.NONE);
      group.setLayout(UITools.getFormLayout(0));
      group.setLayoutData(GridDataFactory.fillDefaults().span(4, 1).grab(true, true).create());

      tcProductAccountConfigurations = new TableComposite(group);
      // The table fills the group from the top down to 40 scaled pixels above its bottom, leaving
      // a strip below it. The ButtonComposite created at the end of this method goes in the same
      // group.
      tcProductAccountConfigurations.setLayoutData(UITools.getFormData(new FormAttachment(0),
            new FormAttachment(100, -ScalingTools.scalePixel(40))));

      TableViewerColumnFactory.addBlockedFieldColumn(tcProductAccountConfigurations.getTableViewer(),
            getGeneralText("_eClub_BLOCKED"),
            "isBlocked");

      TableViewerColumn column = TableViewerColumnFactory.addFieldColumn(tcProductAccountConfigurations.getTableViewer(),
            getGeneralText("_eClub_NAME"),
            "name");

      // Weight 2 goes to the name column and the four account columns, giving them more width than
      // the columns that get no weight here.
      tcProductAccountConfigurations.setColumnLayoutWeighted(column, 2);

      TableViewerColumnFactory.addFieldColumn(tcProductAccountConfigurations.getTableViewer(),
            getGeneralText("_eClub_SCOPE"),
            "scope");
      TableViewerColumnFactory.addFieldColumn(tcProductAccountConfigurations.getTableViewer(),
            getGeneralText("_eClub_TYPE"),
            "productAccountType");
      // Income shows the sales account. Each account column renders the name followed by the
      // external id in parentheses; for example, name Sales and id 3000 give "Sales (3000)". The
      // column returns null when the name is null.
      column = TableViewerColumnFactory.addColumn(tcProductAccountConfigurations.getTableViewer(),
            getGeneralText("_eClub_INCOME_ACCOUNT"),
            new SimpleColumnContentProvider<ProductAccountConfigurationListDTO, String>(String.class) {
               @Override
               public String getContent(ProductAccountConfigurationListDTO element) {
                  return element.getSalesAccountName() == null ? null
                        : element.getSalesAccountName() + " (" + element.getSalesAccountExternalId() + ")";
               }
            });
      tcProductAccountConfigurations.setColumnLayoutWeighted(column, 2);

      column = TableViewerColumnFactory.addColumn(tcProductAccountConfigurations.getTableViewer(),
            getGeneralText("_eClub_EXPENSE_ACCOUNT"),
            new SimpleColumnContentProvider<ProductAccountConfigurationListDTO, String>(String.class) {
               @Override
               public String getContent(ProductAccountConfigurationListDTO element) {
                  return element.getExpensesAccountName() == null ? null
                        : element.getExpensesAccountName() + " ("
                              + element.getExpensesAccountExternalId() + ")";
               }
            });
      tcProductAccountConfigurations.setColumnLayoutWeighted(column, 2);

      column = TableViewerColumnFactory.addColumn(tcProductAccountConfigurations.getTableViewer(),
            getGeneralText("_eClub_REFUND_ACCOUNT"), new SimpleColumnContentProvider<ProductAccountConfigurationListDTO, String>(String.class) {
               @Override
               public String getContent(ProductAccountConfigurationListDTO element) {
                  return element.getRefundAccountName() == null ? null : element.getRefundAccountName() + " (" + element.getRefundAccountExternalId() + ")";
               }
            });
      tcProductAccountConfigurations.setColumnLayoutWeighted(column, 2);

      column = TableViewerColumnFactory.addColumn(tcProductAccountConfigurations.getTableViewer(),
            getGeneralText("_eClub_WRITE_OFF_ACCOUNT"), new SimpleColumnContentProvider<ProductAccountConfigurationListDTO, String>(String.class) {
               @Override
               public String getContent(ProductAccountConfigurationListDTO element) {
                  return element.getWriteOffAccountName() == null ? null : element.getWriteOffAccountName() + " (" + element.getWriteOffAccountExternalId() + ")";
               }
            });
      tcProductAccountConfigurations.setColumnLayoutWeighted(column, 2);

      // Shows the DTO's useCount property under the count header.
      TableViewerColumnFactory.addFieldColumn(tcProductAccountConfigurations.getTableViewer(),
            getGeneralText("_eClub_COUNT"), "useCount");

      ButtonComposite buttonComposite = new ButtonComposite(group);
      buttonComposite.addLeft(actionAdd);
      buttonComposite.addLeft(actionEdit);
      buttonComposite.addLeft(actionBlock);
      buttonComposite.addLeft(actionUnblock);
   }

   @Override
   protected void initListeners() {
      super.initListeners();
      // Double-clicking a row goes through actionEdit rather than calling the controller directly,
      // so it uses the same action as the Edit button.
      tcProductAccountConfigurations.addDoubleClickListener(new ActionDoubleClickAdapter(actionEdit));
   }

   @Override
   protected void bindModel(ModelBinder binder) {
      binder.bindScope(scopeComponent, (AbstractField) getModel().scope);
      binder.bindInputAndSingleSelection(tcProductAccountConfigurations.getTableViewer(),
            freeTextFilter.getFilteredField(), getModel().selectedProductAccountConfiguration);
      binder.bindCheck(btIncludeBlocked, getModel().includeBlocked);
   }

   public IHelpContext getHelpContext() {
      return ClubLeadHelpPage.FINANCE_PRODUCT_ACCOUNT_PAGE;
   }

}
