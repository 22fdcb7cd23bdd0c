/*
 * Builds the gift card search screen. The top holds a quick-find group (reference/barcode with an
 * identity-method combo, and a key field), a filter group (scope, purchase and expiry date ranges,
 * amount range and state) and reset/search buttons; a gift card list component fills the area
 * below and is handed to the controller. create builds the widgets, initListeners adds return-key
 * lookups, and bindModel ties each widget to a GiftCardSearchModel field. bindConditions disables
 * the filter widgets while a barcode is entered, and the search action is enabled by a barcode or
 * by condScopeSelected.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.group.DorvirenGroup;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;

import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.IReturnListener;
import dk.talnotia.eclub.util.swt.widget.PrimaryKeyText;
import dk.talnotia.eclub.util.swt.widget.ReturnListener;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.layout.RowLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This <code>GiftCardSearchView</code> is responsible for searching for gift cards in the system.
 */
public final class GiftCardSearchView extends BaseView<GiftCardSearchModel, GiftCardSearchController> {

  private static final Logger log = LoggerFactory.getLogger(GiftCardSearchView.class);

  /**
   * True while the reference/barcode field is null. It drives the enablement of every filter
   * widget in bindConditions, so typing a barcode locks them.
   */
  private final ICondition condBarcodeEmpty =
      new FieldNullCondition(getModel().identity, getCustomText("condBarcodeEntered"));
  /**
   * True once a barcode is entered; it is one branch of the search action's enablement.
   */
  private final ICondition condBarcodeEntered =
      new FieldNotNullCondition(getModel().identity, getCustomText("condBarcodeNotEntered"));
  /**
   * Combines condBarcodeEmpty with a scope-not-null check. It is used both for the scope
   * component's decoration and as the second branch of the search enablement.
   */
  private final ICondition condScopeSelected =
      new GateCondition(condBarcodeEmpty, new FieldNotNullCondition(getModel().scope,
          getCustomText("condScopeNotSelected")));

  /**
   * Delegates straight to the controller; the view holds no reset logic itself.
   */
  private final ClubLeadAction actionReset = new ClubLeadAction(
      getGeneralText("_eClub_RESET"), ShockIconsImageDescriptor.RELOAD_16) {

    @Override
    public void run() {
      getController().actionReset();
    }
  };

  /**
   * Runs the filter search through the controller. Its enablement is the OR of condBarcodeEntered
   * and condScopeSelected, so an entered barcode alone is enough to enable it.
   */
  private final ClubLeadAction actionSearch = new ClubLeadAction(
      getGeneralText("_eClub_SEARCH"), ShockIconsImageDescriptor.ZOOM_16) {

    @Override
    public void run() {
      getController().searchByFilter();
    }

    @Override
    public Collection<ICondition> getEnablementConditions() {
      // The cast makes the list's element type ICondition instead of OrCondition, matching the
      // declared return type.
      return Arrays.asList((ICondition) new OrCondition(condBarcodeEntered, condScopeSelected));
    }
  };

  private DateComboBox txPurchaseDateFrom;
  private DateComboBox txPurchaseDateTo;
  private DateComboBox txExpiryDateFrom;
  private DateComboBox txExpiryDateTo;
  private ComboViewer cbState;
  private ScopeComponent scopeComponent;
  private ClubLeadCurrencyText txAmountFrom;
  private ClubLeadCurrencyText txAmountTo;
  private ClubLeadText txRef;
  private ComboViewer cbIdentityMethod;
  private ClubLeadButton btSearch;
  private PrimaryKeyText txGiftCardKey;

  public GiftCardSearchView(Composite parent, GiftCardSearchController controller,
      Composite titleComposite) {
    super(parent, controller);
  }

  @Override
  protected void create() {

    // One column: the row of filter groups and buttons on top, the gift card list below it.
    setLayout(GridLayoutFactory.swtDefaults().numColumns(1).spacing(10, 5).create());

    Composite cmTop = new Composite(this, SWT.NULL);
    cmTop.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
    // A wrapping RowLayout lets the quick-find group, the filter group and the buttons flow onto a
    // new row when the view is too narrow to fit them side by side.
    cmTop.setLayout(RowLayoutFactory.fillDefaults().wrap(true).pack(true).fill(true).create());

    /* the quick find group */
    DorvirenGroup findGroup = new DorvirenGroup(cmTop, SWT.NONE);
    findGroup.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());
    findGroup.setText(getCustomText("lbQuickFind"));
    {
      /* reference/barcode */
      new ClubLeadLabel(findGroup, getGeneralText("_eClub_REF"));
      Composite cmRef = new Composite(findGroup, SWT.NONE);
      cmRef.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).margins(0, 0).create());

      txRef = new ClubLeadText(cmRef);
      // The reference field gets the initial focus, so typed input lands in quick find first.
      txRef.setFocus();
      /* combo of different barcode/card types like "Gift card" and the like */
      cbIdentityMethod = ComponentFactory.getTypeCombo(cmRef);

      /* gift card key */
      new ClubLeadLabel(findGroup, getGeneralText("_eClub_ID"));
      Composite cmId = new Composite(findGroup, SWT.NONE);
      cmId.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).margins(0, 0).create());
      // The key field is separate from the reference field; pressing return in it runs findByKey
      // (see initListeners).
      txGiftCardKey = new PrimaryKeyText(cmId, SWT.BORDER, LoginNameType.GIFTCARD);
    }

    /* spacing column */
    new Label(cmTop, SWT.SEPARATOR | SWT.VERTICAL);

    /* the search group */
    DorvirenGroup searchGroup = new DorvirenGroup(cmTop, SWT.NONE);
    searchGroup.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());
    searchGroup.setText(getGeneralText("_eClub_SEARCH"));
    {
      /* scope component */
      new ClubLeadLabel(searchGroup, getGeneralText("_eClub_SCOPE"));
      // The scope tree is built with the products tree type.
      scopeComponent = new ScopeComponent(searchGroup, TreeType.PRODUCTS);

      /* purchase date interval */
      new ClubLeadLabel(searchGroup, getCustomText("txPurchaseDate"));
      Composite cmPurchaseDate = new Composite(searchGroup, SWT.NONE);
      // Each range composite has three columns, filled in order: from, a dash label, then to.
      cmPurchaseDate.setLayout(GridLayoutFactory.swtDefaults().numColumns(3).margins(0, 0).create());
      txPurchaseDateFrom = new DateComboBox(cmPurchaseDate);
      new ClubLeadLabel(cmPurchaseDate, "-");
      txPurchaseDateTo = new DateComboBox(cmPurchaseDate);

      /* expiry date interval */
      new ClubLeadLabel(searchGroup, getCustomText("txExpiryDate"));
      Composite cmExpiryDate = new Composite(searchGroup, SWT.NONE);
      cmExpiryDate.setLayout(GridLayoutFactory.swtDefaults().numColumns(3).margins(0, 0).create());
      txExpiryDateFrom = new DateComboBox(cmExpiryDate);
      new ClubLeadLabel(cmExpiryDate, "-");
      txExpiryDateTo = new DateComboBox(cmExpiryDate);

      /* remaining amount interval */
      new ClubLeadLabel(searchGroup, getCustomText("txRemainingAmount"));
      Composite cmRemainingAmount = new Composite(searchGroup, SWT.NONE);
      cmRemainingAmount.setLayout(GridLayoutFactory.swtDefaults().numColumns(3).margins(0, 0).create());
      txAmountFrom = new ClubLeadCurrencyText(cmRemainingAmount);
      new ClubLeadLabel(cmRemainingAmount, "-");
      txAmountTo = new ClubLeadCurrencyText(cmRemainingAmount);

      new ClubLeadLabel(searchGroup, getGeneralText("_eClub_STATE"));
      // The combo is given DummyValueFactory.getAll(), and bindModel passes the same value when
      // binding the state selection.
      cbState = ComponentFactory.getTypeCombo(searchGroup, DummyValueFactory.getAll());
    }

    new Label(cmTop, SWT.SEPARATOR | SWT.VERTICAL);

    /* action buttons */
    Composite composite = new Composite(cmTop, SWT.NONE);
    composite.setLayout(GridLayoutFactory.swtDefaults().create());
    {
      ClubLeadButton btReset = new ClubLeadButton(composite, actionReset);
      btReset.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
      btSearch = new ClubLeadButton(composite, actionSearch);
      btSearch.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
    }

    /* the component for displaying gift cards */
    Composite tablesComposite = new Composite(this, SWT.NULL);
    tablesComposite.setLayout(UITools.getFormLayout());
    // Grabs space in both directions, so the list takes whatever height the top row leaves.
    tablesComposite.setLayoutData(GridDataFactory.fillDefaults().span(3, 1).grab(true, true).create());

    /* create the components */
    getController().setGiftCardListComponentController(
        new GiftCardListComponentController(tablesComposite, true));
  }

  @Override
  protected void initListeners() {
    // The base listeners are registered first, before the return-key handlers.
    super.initListeners();

    /* find a gift card based on key when pressing return */
    txGiftCardKey.addKeyListener(new ReturnListener(new IReturnListener() {

      @Override
      public void returnPressed() {
        // Return in the key field looks up a single card, no matter whether the search button is
        // enabled.
        getController().findByKey();
      }
    }));

    /* find a gift card based on barcode when pressing return */
    txRef.addKeyListener(new ReturnListener(new IReturnListener() {

      @Override
      public void returnPressed() {
        // Return in the reference field looks up by barcode, using the identity text and method
        // bound in bindModel.
        getController().findByBarcode();
      }
    }));
  }

  @Override
  protected void bindModel(ModelBinder binder) {
    /* state and identity method */
    binder.bindInput(cbState, getModel().states);
    // The input list is bound before the selection, so the selected state can be matched against
    // the combo's entries.
    binder.bindSingleSelection(cbState, getModel().selectedState, DummyValueFactory.getAll());
    // Identity methods bind input and selection in one call, without a dummy "all" entry.
    binder.bindInputAndSingleSelection(cbIdentityMethod, getModel().identityMethods,
        getModel().selectedIdentityMethod);
    /* gift card reference/barcode */
    binder.bindText(txRef, getModel().identity);
    /* scope */
    binder.bindScope(scopeComponent, getModel().scope);
    /* purchase dates */
    binder.bindDate(txPurchaseDateFrom, getModel().purchaseDateFrom);
    binder.bindDate(txPurchaseDateTo, getModel().purchaseDateTo);
    /* expiry dates */
    binder.bindDate(txExpiryDateFrom, getModel().expiryDateFrom);
    binder.bindDate(txExpiryDateTo, getModel().expiryDateTo);
    /* amount interval */
    binder.bindBigDecimal(txAmountFrom, getModel().amountFrom);
    binder.bindBigDecimal(txAmountTo, getModel().amountTo);
    /* find by id */
    binder.bindText(txGiftCardKey, getModel().giftCardKey);
  }

  @Override
  protected void bindConditions(ConditionBinder binder) {
    // The base conditions are bound before the ones for this view.
    super.bindConditions(binder);

    // Every filter-group widget, including the scope component and the state combo, follows
    // condBarcodeEmpty. The quick-find fields and the buttons are not bound here, so they stay
    // usable.
    binder.bindEnablementAndTooltip(condBarcodeEmpty, scopeComponent, txPurchaseDateFrom.getControl(),
        txPurchaseDateTo.getControl(), txExpiryDateFrom.getControl(), txExpiryDateTo.getControl(),
        txAmountFrom.getControl(), txAmountTo.getControl(), cbState.getControl());

    // The scope component is decorated by condScopeSelected, marking scope as needed for a filter
    // search.
    binder.bindDecoration(scopeComponent, condScopeSelected);
  }

  @Override
  public IHelpContext getHelpContext() {
    // Opens the finance gift cards help page.
    return ClubLeadHelpPage.FINANCE_GIFT_CARDS_PAGE;
  }
}
