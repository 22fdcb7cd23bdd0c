/*
 * Builds the panel for a privilege sanction's delays: a default-delay row (an integer value and a
 * time-unit combo), a vertically scrolling area that holds one sub-composite per added override,
 * and an Add button beneath it. The constructor adds the default-delay checks to the caller's save
 * condition and creates the widgets in display order. It then builds the two helpers that resize
 * the shell and refresh the scroll range. Each call to getSubCompositeForNewAccessGroupOverride
 * adds a row to the scrolling content, and relayout resizes the shell and scroll range to match.
 * The default-delay controls and the Add action are enabled only in edit or create view mode.
 */
package com.dorviren.clublead.client.base.props.components.sanctions;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

final class PrivilegeSanctionDelayConfigurationComponentView extends BaseView<PrivilegeSanctionDelayConfigurationComponentModel, PrivilegeSanctionDelayConfigurationComponentController>{

    /**
     * -- COMPONENTS --
     */
    private final ScrolledComposite cmScrollableOverrideDelays;
    /**
     * Registered as the scrolled composite's content, and every override row's sub-composite is
     * created inside it.
     */
    private final Composite cmContentOverrideDelays;

    private final Composite cmMain;
    private final Composite cmDefaultDelay;

    private final ButtonComposite cmAddButton;

    private final ComboViewer cvUnit;
    private final ClubLeadNumberText txValue;

    /**
     * -- CONSTANTS --
     */
    private static final int WIDTH_FITTING_THREE_CHARACTERS = 24;

    /**
     * -- DEPENDENT COMPONENTS --
     */
    private final ShellSizeCalculator shellSizeCalculator;
    private final ScrollBarRefresher scrollBarRefresher;

    /**
     * -- CONDITIONS --
     */
    private final ICondition condIsEditOrCreateViewMode = new SimpleCondition(getCustomText("condIsEditOrCreateViewMode")) {
        protected boolean isValid() {
            return getController().isEditOrCreateViewMode();
        }
    };

    //Default delay 
    private final ICondition condDelayValueIsValid =  new FieldNotNullCondition<>(getModel().defaultDelayValue, getCustomText("condDelayValueIsValid"));
    /**
     * Field initializers such as these run after super(parent, controller) returns, so getModel()
     * and getController() are usable here. Together with condDelayValueIsValid above, this fails
     * while the default unit is empty.
     */
    private final ICondition condDelayUnitIsValid =  new FieldNotNullCondition<>(getModel().defaultDelayUnit, getCustomText("condDelayUnitIsValid"));

    protected PrivilegeSanctionDelayConfigurationComponentView(Composite parent, PrivilegeSanctionDelayConfigurationComponentController controller, MergeCondition condCanSave) {
        super(parent, controller);

        // Adding these checks to the caller's MergeCondition makes the caller's save condition
        // fail until both the default value and the default unit are set.
        condCanSave.add(condDelayValueIsValid);
        condCanSave.add(condDelayUnitIsValid);

        // Fill-and-grab grid data on this composite lets the panel take all the space its parent
        // gives it.
        configureThisComponent();

        // Creation order sets grid order under cmMain: first the default-delay row, then the
        // scrolling override area, then the Add button. Each factory also reads fields assigned on
        // earlier lines; for example, the content composite needs cmScrollableOverrideDelays. So
        // these lines cannot be reordered.
        cmMain = createAndConfigureMainComposite();
        cmDefaultDelay = createAndConfigureCompositeForDefaultDelay();
        cmScrollableOverrideDelays = createAndConfigureScrollableCompositeForOverrideDelays();
        cmContentOverrideDelays = createAndConfigureContentCompositeForOverrideDelays();
        cmAddButton = createAndConfigureAddButtonComposite();

        // Value before unit, because cmDefaultDelay has two grid columns, so the text sits to the
        // left of the combo.
        txValue = addDefaultValueNumberTextToDefaultDelayComposite();
        cvUnit = addDefaultTimeUnitComboViewerToDefaultDelayComposite();

        // actionAddOverride is a field initializer, so it is already built when this runs even
        // though it is declared further down.
        addAddButtonToAddButtonComposite();

        // Built last because both helpers need the shell and the content composite. relayout
        // depends on them and must not be reached before these lines.
        shellSizeCalculator = new ShellSizeCalculator(this.getShell(), cmContentOverrideDelays);
        scrollBarRefresher = new ScrollBarRefresher(cmScrollableOverrideDelays, cmContentOverrideDelays);
    }

    /**
     * Sizes the shell and sets the scroll range once the view has been created.
     */
    protected void create() {
        relayout();
    }

    @Override
    protected void bindModel (ModelBinder binder) {
        super.bindModel(binder);

        binder.bindInteger(txValue, getModel().defaultDelayValue);
        binder.bindInput                  (cvUnit,     getModel().timeUnits);
        // The unit combo takes its items from timeUnits and its selection from defaultDelayUnit.
        binder.bindSingleSelection(cvUnit,     getModel().defaultDelayUnit);
    }

    @Override
    protected void bindConditions (ConditionBinder binder) {
        super.bindConditions(binder);

        // Only the default value and unit controls are gated here; the Add button follows the
        // enablement conditions of its action instead.
        binder.bindEnablement(condIsEditOrCreateViewMode, new Control[]{cvUnit.getControl(), txValue.getControl()});
    }

    private void configureThisComponent() {
        Layouts.applyGridLayout(this)
               .noMargins()
               .noSpacing();
        Layouts.applyGridData(this)
               .fillDefaults()
               .grabExcessHorizontalAndVerticalSpace();
    }

    private Composite createAndConfigureMainComposite() {
        Composite cmMain = new Composite(this, SWT.NONE);
        Layouts.applyGridLayout(cmMain)
               .noMargins()
               .noSpacing();
        Layouts.applyGridData(cmMain)
               .fillDefaults()
               .grabExcessHorizontalAndVerticalSpace();
        return cmMain;
    }

    private Composite createAndConfigureCompositeForDefaultDelay() {
        Composite cmDefaultDelay = new Composite(cmMain, SWT.NONE);
        Layouts.applyGridLayout(cmDefaultDelay)
               .margins(0, 2)
               .spacing(2, 0)
               .numColumns(2);
        Layouts.applyGridData(cmDefaultDelay)
               .grabExcessHorizontalSpace();
        return cmDefaultDelay;
    }

    private ScrolledComposite createAndConfigureScrollableCompositeForOverrideDelays() {
        // Only a vertical bar is requested. Expanding horizontally makes the content match the
        // viewport width, and expanding vertically lets short content fill the area. The minimum
        // size set by ScrollBarRefresher decides when the vertical bar appears.
        ScrolledComposite cmScrollableOverrideDelays = new ScrolledComposite(cmMain, SWT.V_SCROLL);
        cmScrollableOverrideDelays.setExpandHorizontal(true);
        cmScrollableOverrideDelays.setExpandVertical(true);
        Layouts.applyGridLayout(cmScrollableOverrideDelays)
               .noMargins()
               .noSpacing();
        Layouts.applyGridData(cmScrollableOverrideDelays)
               .grabExcessHorizontalAndVerticalSpace();
        return cmScrollableOverrideDelays;
    }

    private Composite createAndConfigureContentCompositeForOverrideDelays() {
        Composite cmContentOverrideDelays = new Composite(cmScrollableOverrideDelays, SWT.NONE);
        cmContentOverrideDelays.setBackground(Colors.appContentBackground());
        // Registering the content lets the scrolled composite position and size it; without this,
        // the override rows would not scroll.
        cmScrollableOverrideDelays.setContent(cmContentOverrideDelays);
        Layouts.applyGridLayout(cmContentOverrideDelays)
               .noMargins()
               .noSpacing();
        return cmContentOverrideDelays;
    }

    private ButtonComposite createAndConfigureAddButtonComposite() {
        ButtonComposite cmAddButton = new ButtonComposite(cmMain);
        Layouts.applyGridLayout(cmAddButton)
               .margins(0, 2)
               .noSpacing();
        Layouts.applyGridData(cmAddButton)
               .grabExcessHorizontalSpace();
        return cmAddButton;
    }

    private Composite createAndConfigureSubCompositeOnContentComposite() {
        // Each call adds another full-width row at the bottom of the content composite. It uses
        // the content background so the row matches its surroundings.
        Composite cmSubComposite = new Composite(cmContentOverrideDelays, SWT.NONE);
        Layouts.applyGridLayout(cmSubComposite)
               .noMargins()
               .noSpacing();
        Layouts.applyGridData(cmSubComposite)
               .fillDefaults()
               .grabExcessHorizontalSpace();
        cmSubComposite.setBackground(Colors.appContentBackground());
        return cmSubComposite;
    }

    /* -- addCONTROLS -- */

    private ClubLeadNumberText addDefaultValueNumberTextToDefaultDelayComposite() {
        // Accepts whole numbers from 0 up to Integer.MAX_VALUE, and setDecimalsAllowed(0) permits
        // no fractional digits.
        ClubLeadNumberText txValue = new ClubLeadNumberText(cmDefaultDelay, 0, Integer.MAX_VALUE);
        txValue.setDecimalsAllowed(0);
        // The width hint is the 24-pixel constant, and fill lets the control take its whole cell.
        Layouts.applyGridData(txValue.getControl())
               .widthHint(WIDTH_FITTING_THREE_CHARACTERS)
               .fill();
        return txValue;
    }

    private ComboViewer addDefaultTimeUnitComboViewerToDefaultDelayComposite() {
        // No items are given here; bindModel supplies timeUnits as the combo's input.
        ComboViewer cvUnit = ComponentFactory.getTypeCombo(cmDefaultDelay);
        Layouts.applyGridData(cvUnit.getControl()).fill();
        return cvUnit;
    }

    private void addAddButtonToAddButtonComposite() {
        // Placed on the left of the button composite; pressing it runs actionAddOverride.
        cmAddButton.addLeft(actionAddOverride);
    }

    /**
     * First the shell is resized to fit the content. Then the scroll minimum size is reset from
     * the content's preferred size, so the scroll range reflects the final layout.
     */
    void relayout() {
        shellSizeCalculator.calculateSizeAndUpdate();
        scrollBarRefresher.refresh();
    }

    /**
     * Returns a new row container on every call, never a cached one.
     */
    Composite getSubCompositeForNewAccessGroupOverride() {
        return createAndConfigureSubCompositeOnContentComposite();
    }

    private final ClubLeadAction actionAddOverride = new ClubLeadAction(getCustomText("actionAddOverride")) {

        @Override
        public void run() {
            // The controller does the adding; this action only triggers it.
            getController().addOverride();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // Enablement follows the same view-mode condition as the default-delay controls.
            return Arrays.asList(condIsEditOrCreateViewMode);
        }
    };
}
