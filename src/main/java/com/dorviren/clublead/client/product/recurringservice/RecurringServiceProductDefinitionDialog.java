/*
 * Builds the editing form for a recurring service product as three collapsible bars: recurring
 * service, details and restrictions. Most fields come from base-class helpers, and the dialog adds
 * its own widgets for an initial charge deferral, a recurrence frequency and a role for overriding
 * text and price. bindModel and bindConditions use the widgets that fillMainComposite creates, so
 * they must run after it. The two missing-value conditions drive field decorations and are also
 * added to the conditions checked for OK. Barcodes are edited in a separate dialog whose result is
 * written back into the model.
 */
package com.dorviren.clublead.client.product.recurringservice;

import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.VerticalAlignment;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ExtendedModelBinder;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.group.ClubLeadGroup;
import com.dorviren.clublead.client.base.group.ClubLeadGroupCollection;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.base.time.TimeSettingComponent;
import com.dorviren.clublead.client.product.BaseProductDefinitionDialog;
import com.dorviren.clublead.server.product.recurringservice.RecurringServiceProductDefinitionData;
import com.dorviren.clublead.server.product.recurringservice.RecurringServiceProductFacade;
import com.dorviren.clublead.server.product.recurringservice.RecurringServiceProductOverrideData;
import com.dorviren.clublead.util.Barcode;
import com.dorviren.server.product.recurringservice.RecurringServiceDefinitionKey;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.Util;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.gl.ic.BarCodesEditDialog;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.person.RoleDTO;
import dk.talnotia.eclub.person.RoleOrActionType;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Collection;
import java.util.List;

import org.eclipse.nebula.widgets.pgroup.PGroup;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * Recurring service product definition dialog.
 */
public final class RecurringServiceProductDefinitionDialog
  extends BaseProductDefinitionDialog<RecurringServiceProductDefinitionModel,
                                      RecurringServiceProductDefinitionController,
                                      RecurringServiceDefinitionKey, RecurringServiceProductDefinitionData,
                                      RecurringServiceProductOverrideData, RecurringServiceProductFacade> {
  /**
   * These widget fields are assigned only inside the fill methods, so they stay null until
   * fillMainComposite has run.
   */
  private TimeSettingComponent initialChargeDeferral;
  private TimeSettingComponent recurrenceFrequency;
  private SearchComponent<RoleDTO> scOverrideTextAndPriceRole;
  /**
   * Field initializers run after the superclass constructor returns, so getModel() must already
   * return the model by then. The condition watches the model field, not the widget, and carries a
   * localized message.
   */
  private final ICondition condInitialChargeDeferralMissing = Conditions
    .fieldNotNull(
      getModel().initialChargeDeferral)
    .withMessage(getCustomText("condInitialChargeDeferralMissing"));
  private final ICondition condRecurrenceFrequencyMissing = Conditions
    .fieldNotNull(
      getModel().recurrenceFrequency)
    .withMessage(getCustomText("condRecurrenceFrequencyMissing"));
  
  /**
   * Constructor.
   *
   * @param parent     Parent.
   * @param controller Controller.
   */
  RecurringServiceProductDefinitionDialog(final Shell parent, final RecurringServiceProductDefinitionController controller) {
    super(parent, controller);
  }
  
  /** {@inheritDoc} */
  @Override
  public Point getSizeHint() {
    // The width is scaled for display density; the layout decides the height.
    return new Point(ScalingTools.scalePixel(860), SWT.DEFAULT);
  }
  
  /** {@inheritDoc} */
  @SuppressWarnings("unchecked")
  @Override
  protected Collection<ICondition> getConditionsForOK() {
    // Adds the two time-setting conditions to whatever the base class requires for OK, so either
    // missing value counts against OK along with the base checks.
    return Util.addToList(super.getConditionsForOK(), condInitialChargeDeferralMissing,
      condRecurrenceFrequencyMissing);
  }
  
  /** {@inheritDoc} */
  @Override
  protected void fillMainComposite(final Composite mainComposite) {
    // Setting INHERIT_DEFAULT after the background lets child widgets that keep a default
    // background show this color instead of their own.
    setBackground(Colors.defaultBackground());
    setBackgroundMode(SWT.INHERIT_DEFAULT);
    
    mainComposite.setLayout(UITools.getGridLayout(1, 0, 0, 0, 15));
    
    final ClubLeadGroupCollection groupCollection = new ClubLeadGroupCollection(mainComposite, this, false);
    final GridLayout groupLayout = UITools.getGridLayout(2, 10, 10, 15, 15);
    // Each bar is created and filled before the next, so the bars appear in this order.
    final PGroup recurringService = groupCollection.createBar(getGeneralText("_eClub_RECURRING_SERVICE"));
    recurringService.setLayout(groupLayout);
    fillRequiredGroup(recurringService);
    final PGroup details = groupCollection.createBar(getGeneralText("_eClub_DETAILS"));
    details.setLayout(groupLayout);
    fillDetailsGroup(details);
    // Details and restrictions are collapsed only after they have been filled; the recurring
    // service bar is left in whatever state createBar gives it.
    groupCollection.collapse(details);
    final PGroup restrictions = groupCollection.createBar(getGeneralText("_eClub_RESTRICTIONS"));
    restrictions.setLayout(groupLayout);
    fillRestrictionsGroup(restrictions);
    groupCollection.collapse(restrictions);
  }
  
  /**
   * The left column holds the general group with base fields, the two time settings, the barcode
   * editor and prices; the right column holds product groups.
   */
  private void fillRequiredGroup(final Composite parent) {
    Composite cmLeft = UITools.getGridLayoutComposite(parent, 1, 0, 15);
    cmLeft.setLayoutData(UITools.getGridData(false, false, HorizontalAlignment.FILL, VerticalAlignment.TOP));
    
    ClubLeadGroup general = super.addGroup(cmLeft, getGeneralText("_eClub_GENERAL"));
    // Calling the base fillMainComposite on the group's composite places the base class's main
    // fields inside this group rather than directly in the dialog.
    super.fillMainComposite(general.getComposite());
    super.addExternalId(general.getComposite());
    super.addComment(general.getComposite());
    super.addAccountConfiguration(general.getComposite());
    
    new ClubLeadLabel(general.getComposite(), getCustomText("lbInitialChargeDeferral"));
    initialChargeDeferral = new TimeSettingComponent(general.getComposite(), true);
    // The deferral offers only the units that getAllWithMinimum returns for DAY, while the
    // frequency below uses WEEK as its minimum, so the two can offer different unit lists.
    initialChargeDeferral.setPossibleTimeUnits(TimeUnit.getAllWithMinimum(TimeUnit.DAY));
    
    new ClubLeadLabel(general.getComposite(), getCustomText("lbRecurrenceFrequency"));
    recurrenceFrequency = new TimeSettingComponent(general.getComposite(), true);
    recurrenceFrequency.setPossibleTimeUnits(TimeUnit.getAllWithMinimum(TimeUnit.WEEK));
    
    new ClubLeadLabel(general.getComposite(), getGeneralText("_eClub_BARCODE"));
    // The button action opens the barcode editor on demand, reading the model's current lists at
    // click time rather than at build time.
    new ClubLeadButton(general.getComposite(), ClubLeadAction.simple(getGeneralText("_eClub_EDIT"), () -> {
      final List<Barcode> oldProductBarcodes = getModel().oldBarcodes.get();
      final List<Barcode> productBarcodes = getModel().barcodes.get();

      // The flag passed is true only when old barcodes exist and the list is non-empty; a null
      // list and an empty list are treated alike.
      final BarCodesEditDialog dialog = new BarCodesEditDialog(getShell(), UIMode.EDIT, oldProductBarcodes != null && !oldProductBarcodes.isEmpty());
      dialog.initData(productBarcodes, oldProductBarcodes);
      // The value returned by openWindow replaces the model's barcode list as is.
      getModel().barcodes.set(dialog.openWindow());
    }));
    
    super.addPrices(general.getComposite());
  
    Composite cmRight = UITools.getGridLayoutComposite(parent, 1, 0, 15);
    cmRight.setLayoutData(UITools.getGridData(true, false, HorizontalAlignment.FILL, VerticalAlignment.TOP));
  
    ClubLeadGroup productGroups = super.addGroup(cmRight, getGeneralText("_eClub_PRODUCT_GROUPS"));
    super.addProductGroups(productGroups.getComposite());
  }
  
  /**
   * Places the web sales and commission units groups.
   */
  private void fillDetailsGroup(final Composite parent) {
    Composite cmLeft = UITools.getGridLayoutComposite(parent, 1, 0, 15);
    cmLeft.setLayoutData(UITools.getGridData(false, false, HorizontalAlignment.FILL, VerticalAlignment.TOP));

    ClubLeadGroup webSales = super.addGroup(cmLeft, getGeneralText("_eClub_WEB_SALES"));
    super.addWebSales(webSales.getComposite());

    Composite cmRight = UITools.getGridLayoutComposite(parent, 1, 0, 15);
    cmRight.setLayoutData(UITools.getGridData(true, false, HorizontalAlignment.FILL, VerticalAlignment.TOP));

    ClubLeadGroup commissionUnits = super.addGroup(cmLeft, getGeneralText("_eClub_COMMISSION_UNITS"));
    super.addCommissionUnits(commissionUnits.getComposite());
  }

  /**
   * Holds privilege, role, override-role and purchasing-frequency restrictions on the left, and
   * applicable subscription products on the right.
   */
  private void fillRestrictionsGroup(final Composite parent) {
    Composite cmLeft = UITools.getGridLayoutComposite(parent, 1, 0, 15);
    cmLeft.setLayoutData(UITools.getGridData(false, false, HorizontalAlignment.FILL, VerticalAlignment.TOP));

    ClubLeadGroup general = super.addGroup(cmLeft, getGeneralText("_eClub_GENERAL"));
    super.addRequiresPrivilege(general.getComposite());
    super.addRequiredRole(general.getComposite());

    new ClubLeadLabel(general.getComposite(), getCustomText("lbOverrideTextAndPriceRole"));
    // The scope is passed as a lambda, so the component reads the model's scope each time it calls
    // it instead of capturing the value at creation. Results are restricted to roles.
    scOverrideTextAndPriceRole = ExtendedComponentFactory.getRoleSearchComponent(general.getComposite(), () -> getModel().scope.get(), RoleOrActionType.ROLES);
  
    super.addRequired(general.getComposite());
    
    final ClubLeadGroup purchasingFrequency =
      super.addGroup(cmLeft, getGeneralText("_eClub_PURCHASING_FREQUENCY"));
    // The purchasing-frequency helper returns a restriction controller, which is handed to this
    // dialog's controller so it can work with that section.
    getController().setProductPurchaseRestrictionController(super.addPurchasingFrequency(purchasingFrequency.getComposite()));

    Composite cmRight = UITools.getGridLayoutComposite(parent, 1, 0, 15);
    cmRight.setLayoutData(UITools.getGridData(true, false, HorizontalAlignment.FILL, VerticalAlignment.TOP));

    ClubLeadGroup subscriptionProducts = super.addGroup(cmRight, getCustomText("gpSubscriptionProducts"));
    super.addApplicableToProducts(subscriptionProducts.getComposite());
  }
  
  /** {@inheritDoc} */
  @Override
  protected void bindModel(final ModelBinder binder) {
    // Base bindings are set up first; then the override role and the two time settings are tied to
    // the model fields that the conditions check.
    super.bindModel(binder);
    binder.bindSearchSelection(scOverrideTextAndPriceRole, getModel().overrideTextAndPriceRole);

    // Time-setting components need the extended binder, which wraps the same binder so all
    // bindings share it.
    ExtendedModelBinder exBinder = new ExtendedModelBinder(binder);
    exBinder.bindTimeSetting(initialChargeDeferral, getModel().initialChargeDeferral);
    exBinder.bindTimeSetting(recurrenceFrequency, getModel().recurrenceFrequency);
  }
  
  /** {@inheritDoc} */
  @Override
  protected void bindConditions(final ConditionBinder binder) {
    super.bindConditions(binder);
    // Decorations mark each time-setting widget while its condition on the model field is not met.
    binder.bindDecoration(initialChargeDeferral, condInitialChargeDeferralMissing);
    binder.bindDecoration(recurrenceFrequency, condRecurrenceFrequencyMissing);
  }
  
  /**
   * Shares its help page with the override dialog, so both show the same recurring service help.
   */
  public IHelpContext getHelpContext() {
    return ClubLeadHelpPage.CONFIGURE_PRODUCT_RECURRING_SERVICE;
  }
}
