/*
 * Lays out the form for one signature configuration: a reason combo, a name text and five numeric
 * position inputs. Each widget is bound to the matching model field. The conditions express the
 * validation: the name must be set, and a check that all five position fields are filled is gated
 * on the positionRequired flag. The same flag condition also drives enablement of the position
 * inputs. Only the merged name condition is exposed as the validity condition that the controller
 * checks.
 */
package dk.talnotia.eclub.base.template.signature;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.ValidityConditionsProvider;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.math.BigDecimal;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public final class SignatureConfigurationView
        extends BaseView<SignatureConfigurationModel, SignatureConfigurationController>
        implements ValidityConditionsProvider {

    /**
     * Merges five not-null checks, one per position field, each with its own message key so the
     * missing field can be named.
     */
    private final ICondition condPositionFilled = new MergeCondition(
            new FieldNotNullCondition(getModel().left, getCustomText("condLeftFilled")),
            new FieldNotNullCondition(getModel().top, getCustomText("condTopFilled")),
            new FieldNotNullCondition(getModel().width, getCustomText("condWidthFilled")),
            new FieldNotNullCondition(getModel().height, getCustomText("condHeightFilled")),
            new FieldNotNullCondition(getModel().page, getCustomText("condPageFilled")));

    /**
     * Holds when the model's positionRequired flag equals true; it is used both in the gate below
     * and for enabling the position inputs.
     */
    private final ICondition condPositionRequired = new FieldEqualsCondition<>(getModel().positionRequired,
            getCustomText("condPositionRequired"), true);

    /**
     * Field initializers run in declaration order, so this must stay below condPositionRequired
     * and condPositionFilled, or it would receive nulls. The position check is wrapped in a
     * GateCondition keyed on condPositionRequired, which ties position validation to the
     * positionRequired flag.
     */
    private final ICondition condNameFilled = new MergeCondition(
            new FieldNotNullCondition(getModel().name, getCustomText("condNameFilled")),
            new GateCondition(condPositionRequired, condPositionFilled));

    /**
     * The widget fields are assigned in create(); bindConditions and bindModel dereference them,
     * so they rely on create() having run first.
     */
    private ComboViewer cvReason;

    private ClubLeadText txName;

    private ClubLeadNumberText txLeft;
    private ClubLeadNumberText txTop;
    private ClubLeadNumberText txWidth;
    private ClubLeadNumberText txHeight;
    private ClubLeadNumberText txPage;

    /**
     * Constructor.
     *
     * @param parent     the parent
     * @param controller the controller
     * @param style      the style
     */
    public SignatureConfigurationView(Composite parent, SignatureConfigurationController controller, int style) {
        super(parent, controller, style);

    }

    @Override
    protected void create() {
// @formatter:off
        setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());

        // The main composite is a single column that stacks a four-column details row (two
        // label/input pairs) above the position row.
        Composite mainComposite = new Composite(this, SWT.NONE);
        mainComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(1).create());
        Composite cmDetails = new Composite(mainComposite, SWT.NONE);
        cmDetails.setLayout(GridLayoutFactory.swtDefaults().numColumns(4).create());

        new ClubLeadLabel(cmDetails, getCustomText("lbSignatureReason"));
        cvReason = ComponentFactory.getTypeCombo(cmDetails);
        cvReason.getControl().setLayoutData(GridDataFactory.swtDefaults().create());

        new ClubLeadLabel(cmDetails, getGeneralText("_eClub_NAME"));
        txName = new ClubLeadText(cmDetails);
        txName.setLayoutData(GridDataFactory.swtDefaults().hint(100, SWT.DEFAULT).create());

        Composite cmPosition = new Composite(mainComposite, SWT.NONE);
        // Ten columns fit the five label/input pairs of the position row on one line.
        cmPosition.setLayout(GridLayoutFactory.swtDefaults().numColumns(10).create());

        new ClubLeadLabel(cmPosition, getCustomText("lbSignatureLeft"));
        // Built with the arguments zero, 30 and 2, the same for all four coordinate inputs; the 2
        // matches the two-decimal rounding in setSignatureConfiguration.
        txLeft = new ClubLeadNumberText(cmPosition, BigDecimal.ZERO, BigDecimal.valueOf(30), 2);
        txLeft.setLayoutData(GridDataFactory.swtDefaults().hint(30, SWT.DEFAULT).create());

        new ClubLeadLabel(cmPosition, getCustomText("lbSignatureTop"));
        txTop = new ClubLeadNumberText(cmPosition, BigDecimal.ZERO, BigDecimal.valueOf(30), 2);
        txTop.setLayoutData(GridDataFactory.swtDefaults().hint(30, SWT.DEFAULT).create());

        new ClubLeadLabel(cmPosition, getCustomText("lbSignatureWidth"));
        txWidth = new ClubLeadNumberText(cmPosition, BigDecimal.ZERO, BigDecimal.valueOf(30), 2);
        txWidth.setLayoutData(GridDataFactory.swtDefaults().hint(30, SWT.DEFAULT).create());

        new ClubLeadLabel(cmPosition, getCustomText("lbSignatureHeight"));
        txHeight = new ClubLeadNumberText(cmPosition, BigDecimal.ZERO, BigDecimal.valueOf(30), 2);
        txHeight.setLayoutData(GridDataFactory.swtDefaults().hint(30, SWT.DEFAULT).create());

        new ClubLeadLabel(cmPosition, getCustomText("lbSignaturePage"));
        // The page input uses the integer form of the widget with arguments 1 and null, and gets a
        // narrower width hint of 20.
        txPage = new ClubLeadNumberText(cmPosition, 1, null);
        txPage.setLayoutData(GridDataFactory.swtDefaults().hint(20, SWT.DEFAULT).create());

// @formatter:on
    }

    @Override
    protected void bindConditions(ConditionBinder bind) {
        // The base bindings are kept; then the enablement of each of the five position inputs is
        // bound to condPositionRequired.
        super.bindConditions(bind);

        bind.bindEnablement(txLeft, condPositionRequired);
        bind.bindEnablement(txTop, condPositionRequired);
        bind.bindEnablement(txWidth, condPositionRequired);
        bind.bindEnablement(txHeight, condPositionRequired);
        bind.bindEnablement(txPage, condPositionRequired);
    }

    @Override
    protected void bindModel(ModelBinder bind) {

        // The combo's input is the reasons list and its single selection writes to selectedReason;
        // a listener the dialog adds on selectedReason may then overwrite name.
        bind.bindInputAndSingleSelection(cvReason, getModel().reasons, getModel().selectedReason);
        bind.bindText(txName, getModel().name);

        bind.bindBigDecimal(txLeft, getModel().left);
        bind.bindBigDecimal(txTop, getModel().top);
        bind.bindBigDecimal(txWidth, getModel().width);
        bind.bindBigDecimal(txHeight, getModel().height);
        // page is bound as an integer and the other four as BigDecimal, matching the model field
        // types.
        bind.bindInteger(txPage, getModel().page);

    }

    @Override
    public Collection<ICondition> getValidityConditions() {
        // Returns a fresh list on each call that holds only condNameFilled, which already includes
        // the gated position check.
        return Lists.newArrayList(condNameFilled);
    }
}
