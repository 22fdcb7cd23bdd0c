/*
 * Builds the SWT view for the create-city dialog: a two-column form with a city text, a county
 * text and a province combo bound to CreateCityModel fields, plus OK and Cancel buttons that call
 * the controller. Enablement and visibility come from conditions on model fields. OK and the
 * header need a non-null city, the province row shows only when the country has regions, and the
 * county row shows only when the country's plugin reports counties. City and county can also be
 * forced to upper case by a per-center setting.
 */
package dk.talnotia.eclub.util.swt.widget;

import com.dorviren.clublead.address.Region;
import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCollectionNotEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.ObservableField;
import com.dorviren.clublead.client.main.Main;

import dk.talnotia.eclub.base.NameType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CreateCityDialog
        extends BaseDialogView<CreateCityModel, CreateCityController> {
    private static final Logger log = LoggerFactory.getLogger(CreateCityDialog.class);

    /**
     * Name.
     */
    private ClubLeadText txCity;

    /**
     * Name.
     */
    private ClubLeadText txCounty;

    /**
     * Shared by the OK enablement, the city text decoration and the header. It fails while
     * fieldCity is null and uses the "condNoCity" custom text as its message.
     */
    private final ICondition condCityNotNull = new FieldNotNullCondition(getModel().fieldCity, getCustomText("condNoCity"));

    /**
     * The null message fits its only use, which is hiding the province row in bindConditions
     * rather than reporting a problem.
     */
    private final ICondition condProvincesAvailable = new FieldCollectionNotEmptyCondition(getModel().fieldProvinces, null);

    /**
     * Holds only when fieldHasCounty equals true; false hides the county label and text.
     */
    private final ICondition condHasCounty = new FieldEqualsCondition(getModel().fieldHasCounty, "", true);

    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        @Override
        public void run() {
            getController().ok();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // City is the only requirement for OK; region and county may stay empty and are then
            // sent as whatever the fields hold.
            return Arrays.asList(condCityNotNull);
        }
    };

    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            getController().cancel();
        }
    };

    /**
     * Province combo.
     */
    private ComboViewer cvProvinces;

    private ClubLeadLabel lbProvinces;

    private ClubLeadLabel lbCounty;

    public CreateCityDialog(final Shell parent, final CreateCityController controller) {
        super(parent, controller);
        // Marks this view as creating a new record rather than editing an existing one.
        getModel().viewModeNew.set(ViewMode.CREATE);
    }

    @Override
    protected void fillMainComposite(final Composite mainComposite) {
        // Two columns of unequal width, so each row is a label followed by its input.
        final GridLayout gl = new GridLayout(2, false);
        mainComposite.setLayout(gl);

        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_CITY"));
        // Limited to 60 characters, with the ALL_UPPER name type.
        txCity = new ClubLeadNameText(mainComposite, 60, NameType.ALL_UPPER);
        // Indented 10 pixels from its label, with a width hint of 50 so the preferred size stays
        // small while grab lets the field stretch to fill the row.
        txCity.setLayoutData(GridDataFactory.fillDefaults().indent(10, 0).hint(50, -1).grab(true, false).create());
        insertCapitalizeListener(txCity);

        lbCounty = new ClubLeadLabel(mainComposite, getGeneralText("_eClub_COUNTY"));
        txCounty = new ClubLeadText(mainComposite, 60);
        txCounty.setLayoutData(GridDataFactory.fillDefaults().indent(10, 0).hint(50, -1).grab(true, false).create());
        insertCapitalizeListener(txCounty);

        lbProvinces = new ClubLeadLabel(mainComposite, getGeneralText("_eClub_PROVINCE"));
        cvProvinces = ComponentFactory.getCombo(mainComposite);
        cvProvinces.setLabelProvider(new LabelProvider() {
            @Override
            public String getText(Object element) {
                // Lists regions by their toString text; every element of the combo input comes
                // from fieldProvinces, so the cast to Region holds.
                return ((Region) element).toString();
            }
        });
    }

    @Override
    protected void fillButtonComposite(final ButtonComposite buttonComposite) {
        buttonComposite.addRightAsDefault(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void bindModel(final ModelBinder binder) {
        binder.bindText(txCity, getModel().fieldCity);
        binder.bindText(txCounty, getModel().fieldCounty);
        // The combo's items come from fieldProvinces, and the single chosen item is written to
        // fieldRegion, which ok() sends as the region.
        binder.bindInputAndSingleSelection(cvProvinces, getModel().fieldProvinces, getModel().fieldRegion);
    }

    @Override
    protected void bindConditions(final ConditionBinder binder) {
        super.bindConditions(binder);

        binder.bindDecoration(txCity.getControl(), condCityNotNull);
        // The combo and its label are hidden together, so a country without regions leaves no
        // empty row.
        binder.bindVisibility(condProvincesAvailable, cvProvinces.getControl(), lbProvinces.getLabel());
        binder.bindVisibility(condHasCounty, lbCounty.getControl(), txCounty.getControl());
    }

    @Override
    protected Collection<ICondition> getHeaderConditions() {
        return Arrays.asList(condCityNotNull);
    }

    /**
     * Adds the upper-casing listener only when the current center's CAPITALIZE_CREATE_CITY_COUNTY
     * property is true; with no current center, nothing is added and text keeps the case the user
     * typed.
     */
    private void insertCapitalizeListener(final ClubLeadText clt) {
        // Get current center
        CenterInfo centerInfo = DataCache.getCenter();
        boolean doCapitalization;

        // Capitalization is configured per center
        if (centerInfo != null) {
            doCapitalization = DataCache.getSystemPropertyValue(SystemPropertyKey.CAPITALIZE_CREATE_CITY_COUNTY, centerInfo);
        } else {
            doCapitalization = false;
        }

        if (doCapitalization) {

            ModifyListener modifyListener = new ModifyListener() {
                @Override
                public void modifyText(final ModifyEvent e) {
                    // The rewrite is deferred with asyncExec on the main window's display, so it
                    // runs after the current modify event instead of inside it; for example,
                    // typing "a" after "Ode" gives "Odea", which is then rewritten as "ODEA".
                    Main.getInstance().getMainWindow().getShell().getDisplay().asyncExec(new Runnable() {
                        @Override
                        public void run() {
                            // prevent npe
                            if (clt.getRawText() != null)
                                setUnmodifiedText(clt.getRawText().toUpperCase());
                        }
                    });
                }

                // Removes this listener while setting the text to avoid the modify listener looping
                private void setUnmodifiedText(String text) {
                    // The selection is saved before setText and restored after it, so the caret
                    // stays where the user was typing instead of jumping.
                    Point pSelection = clt.getTextControl().getSelection();
                    clt.getTextControl().removeModifyListener(this);
                    clt.getTextControl().setText(text);
                    clt.getTextControl().addModifyListener(this);
                    clt.getTextControl().setSelection(pSelection);
                }
            };
            clt.addModifyListener(modifyListener);
        }
    }
}
