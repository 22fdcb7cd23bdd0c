/*
 * Edits one subscription change fee: its scope, a "from" and a "to" subscription period product,
 * the fee's service product, a percentage with what it is a percentage of, and an apply-for type.
 * fillMainComposite builds the widgets. bindModel then ties each widget to its field in
 * SubscriptionChangeFeeModel, and bindConditions enables or hides widgets through conditions read
 * from those same fields. The combined condValid gates both the OK action and the header, and OK
 * and Cancel hand off to the controller's ok() and cancel().
 */
package com.dorviren.clublead.client.product;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ComboBoxObservableValue;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNullCondition;
import com.dorviren.clublead.client.base.searchcomponent.FieldScopeProvider;
import com.dorviren.clublead.server.subscription.SubscriptionChangeFeeCalculationType;
import com.dorviren.clublead.server.subscription.SubscriptionChangeFeeType;

import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCombo;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class SubscriptionChangeFeeDialog extends BaseDialogView<SubscriptionChangeFeeModel, SubscriptionChangeFeeController>
{
  /**
   * Holds when viewModeNew is EDIT or CREATE, so the widgets bound to it stay disabled in any
   * other view mode.
   */
  private final ICondition condEditMode = new FieldEqualsCondition(getModel().viewModeNew, 
                                                                   getCustomText("condNotEditMode"), ViewMode.EDIT, ViewMode.CREATE);
  /**
   * Holds only for CREATE, so the scope of an existing fee cannot be changed once it has been
   * saved.
   */
  private final ICondition condCreateMode = new FieldEqualsCondition(getModel().viewModeNew, 
                                                                getCustomText("condNotCreateMode"), ViewMode.CREATE);
  private final ICondition condScopeNotNull = new FieldNotNullCondition(getModel().scope, getCustomText("condScopeNull"));
  /**
   * Each null/not-null pair reads one field with opposite messages, so exactly one condition of
   * each pair holds at a time.
   */
  private final ICondition condSubscriptionTypeFromNull = new FieldNullCondition(getModel().subscriptionTypeFrom, getCustomText("condSubscriptionTypeFromNotNull"));
  private final ICondition condSubscriptionTypeFromNotNull = new FieldNotNullCondition(getModel().subscriptionTypeFrom, getCustomText("condSubscriptionTypeFromNull"));
  private final ICondition condSubscriptionTypeToNull = new FieldNullCondition(getModel().subscriptionTypeTo, getCustomText("condSubscriptionTypeToNotNull"));
  private final ICondition condSubscriptionTypeToNotNull = new FieldNotNullCondition(getModel().subscriptionTypeTo, getCustomText("condSubscriptionTypeToNull"));
  private final ICondition condChangeFeeProductNotNull = new FieldNotNullCondition(getModel().changeFeeProduct, getCustomText("condChangeFeeProductNull"));
  /**
   * Holds when either end of the change is empty. For example, with "from" set and "to" null the
   * apply-for row shows, and with both set it is hidden.
   */
  private final ICondition condApplyForVisible = new OrCondition(new ICondition[] { condSubscriptionTypeFromNull, condSubscriptionTypeToNull });
  private final ICondition condChangeFeePercentageNotNull = new FieldNotNullCondition(getModel().changeFeePercentage, getCustomText("condChangeFeePercantageNull"));
  
  /**
   * All three parts must hold: a scope, at least one of "from"/"to", and a fee product. The
   * percentage is not required. For example, scope set, "from" null, "to" set and product set
   * counts as valid.
   */
  private final ICondition condValid = new MergeCondition(new ICondition[] { condScopeNotNull, 
                                                                            new OrCondition(new ICondition[] { condSubscriptionTypeFromNotNull, condSubscriptionTypeToNotNull }),
                                                                            condChangeFeeProductNotNull } );
  /**
   * The action is enabled only while condValid holds, so ok() is never reached from this button
   * with a missing scope, both ends empty, or no fee product.
   */
  private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK"))
  {
    @Override
    public void run()
    {
      getController().ok();
    }
    
    @Override
    public Collection<ICondition> getEnablementConditions()
    {
      return Arrays.asList(new ICondition[] { condValid });
    }
  };
  
  /**
   * Cancel overrides no enablement conditions, so it can be pressed in any state.
   */
  private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL"))
  {
    @Override
    public void run()
    {
      getController().cancel();
    }
  };
  
  
  private ScopeComponent scopeComponent;
  private SearchComponent<MasterProductInterface> scSubscriptionTypeFrom;
  private SearchComponent<MasterProductInterface> scSubscriptionTypeTo;
  private SearchComponent<MasterProductInterface> scChangeFeeProduct;
  private ClubLeadNumberText txChangeFeePercentage;
  private ClubLeadLabel lbPercentageOf;
  private ClubLeadCombo<SubscriptionChangeFeeCalculationType> cmPercentageOf;
  private ClubLeadLabel lbApplyFor;
  private ClubLeadCombo cmApplyFor;
  
  public SubscriptionChangeFeeDialog(Shell parent, SubscriptionChangeFeeController controller)
  {
    super(parent, controller);
  }
  
  /**
   * The top composite is a two-column grid of label and editor rows. The percentage row nests its
   * own three-column composite: the number field, the "of" label and the calculation-type combo.
   */
  protected void fillMainComposite(Composite mainComposite)
  {
    Composite cmTop = new Composite(mainComposite, SWT.NONE); 
    cmTop.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());
    cmTop.setLayoutData(UITools.getFormData(UITools.ZERO, UITools.HUNDRED));

    new ClubLeadLabel(cmTop, getGeneralText("_eClub_SCOPE"));
    scopeComponent = new ScopeComponent(cmTop, TreeType.SUBSCRIPTIONS);
    
    new ClubLeadLabel(cmTop, getCustomText("subscriptionTypeFrom"));
    // The search is limited to SUBSCRIPTION_PERIOD products, and it takes its scope from the
    // model's scope field through FieldScopeProvider, so the search follows whatever scope is
    // currently chosen.
    scSubscriptionTypeFrom = ExtendedComponentFactory.getGlobalProductSearchComponent(cmTop, new FieldScopeProvider(getModel().scope), null, Arrays.asList(new ProductType[] { ProductType.SUBSCRIPTION_PERIOD}));
    
    new ClubLeadLabel(cmTop, getCustomText("subscriptionTypeTo"));
    scSubscriptionTypeTo = ExtendedComponentFactory.getGlobalProductSearchComponent(cmTop, new FieldScopeProvider(getModel().scope), null, Arrays.asList(new ProductType[] { ProductType.SUBSCRIPTION_PERIOD}));

    new ClubLeadLabel(cmTop, getCustomText("changeFeeProduct"));
    // Unlike the two subscription searches, the fee product must be a SERVICE product.
    scChangeFeeProduct = ExtendedComponentFactory.getGlobalProductSearchComponent(cmTop, new FieldScopeProvider(getModel().scope), null, Collections.singleton(ProductType.SERVICE));
    
    new ClubLeadLabel(cmTop, getCustomText("changeFeePercentage"));
    Composite cmChangeFeePct = new Composite(cmTop, SWT.NONE);
    cmChangeFeePct.setLayout(GridLayoutFactory.fillDefaults().numColumns(3).create());
    
    txChangeFeePercentage = new ClubLeadNumberText(cmChangeFeePct, 0, 100);
    txChangeFeePercentage.setLayoutData(GridDataFactory.swtDefaults().hint(60, -1).create());
    
    lbPercentageOf = new ClubLeadLabel(cmChangeFeePct, getCustomText("percentageOf"));
    cmPercentageOf = new ClubLeadCombo<SubscriptionChangeFeeCalculationType>(cmChangeFeePct);
    cmPercentageOf.setLayoutData(GridDataFactory.swtDefaults().hint(160, -1).create());
    // Each calculation type is shown under the custom text keyed by its enum name() and stored as
    // the item value, so the combo's value is the enum constant itself.
    for (SubscriptionChangeFeeCalculationType pctType: SubscriptionChangeFeeCalculationType.values())
    {
      cmPercentageOf.add(getCustomText(pctType.name()), pctType);
    }
    
    lbApplyFor = new ClubLeadLabel(cmTop, getCustomText("applyFor"));
    cmApplyFor = new ClubLeadCombo(cmTop);
    // The apply-for labels are keyed by toString() rather than name(), so its text keys follow
    // whatever toString returns for SubscriptionChangeFeeType.
    for(SubscriptionChangeFeeType changeType: SubscriptionChangeFeeType.values())
    {
      cmApplyFor.add(getCustomText(changeType.toString()), changeType);
    }
  }
  
  protected void fillButtonComposite(ButtonComposite buttonComposite)
  {
    buttonComposite.addRightAsDefault(actionOk);
    buttonComposite.addRight(actionCancel);
  }
  
  /**
   * The header uses the same condValid as the OK action, so the header and the button agree on
   * what is missing.
   */
  protected Collection<ICondition> getHeaderConditions()
  {
    return Arrays.asList(new ICondition[] { condValid });
  }
  
  @Override
  protected void bindConditions(ConditionBinder binder)
  {
    // Scope is editable only in CREATE mode. The three product searches and apply-for are editable
    // in EDIT or CREATE.
    binder.bindEnablement(scopeComponent, condCreateMode);
    binder.bindEnablement(scSubscriptionTypeFrom, condEditMode);
    binder.bindEnablement(scSubscriptionTypeTo, condEditMode);
    binder.bindEnablement(scChangeFeeProduct, condEditMode);
    binder.bindEnablement(cmApplyFor, condEditMode);
    
    // The "of" label and combo stay disabled until a percentage is entered, because a calculation
    // type without a percentage has no effect.
    binder.bindEnablement(lbPercentageOf, condChangeFeePercentageNotNull);
    binder.bindEnablement(cmPercentageOf, condChangeFeePercentageNotNull);
    
    // Apply-for is shown only when one end of the change is left open, as condApplyForVisible
    // describes.
    binder.bindVisibility(lbApplyFor, condApplyForVisible);
    binder.bindVisibility(cmApplyFor, condApplyForVisible);
  }
  
  @Override
  protected void bindModel(ModelBinder binder)
  {
    // The percentage text is bound as an integer to changeFeePercentage, which also drives the
    // enablement of the "of" combo.
    binder.bindInteger(txChangeFeePercentage, getModel().changeFeePercentage);
    binder.bindScope(scopeComponent, getModel().scope);
    binder.bindSearchSelection(scSubscriptionTypeFrom, getModel().subscriptionTypeFrom);
    binder.bindSearchSelection(scSubscriptionTypeTo, getModel().subscriptionTypeTo);
    binder.bindSearchSelection(scChangeFeeProduct, getModel().changeFeeProduct);
    // Both untyped combos are wrapped in ComboBoxObservableValue with their enum class so the
    // selected item maps to the enum-typed model field.
    binder.bindCustom(new ComboBoxObservableValue(cmApplyFor, SubscriptionChangeFeeType.class), getModel().changeType);
    
    binder.bindCustom(new ComboBoxObservableValue(cmPercentageOf, SubscriptionChangeFeeCalculationType.class), getModel().changeFeePercentageOf);
  }
}
