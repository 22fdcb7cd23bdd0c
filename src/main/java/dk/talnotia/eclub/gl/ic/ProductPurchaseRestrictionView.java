/*
 * Draws the purchase-limit editor as a single row of widgets. It reads as a label, then the
 * quantity, then "/ person /", then the period value, the unit combo and the restriction-type
 * combo. Each input is bound to its model field, so the controller sees edits through the model.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final public class ProductPurchaseRestrictionView extends BaseView<ProductPurchaseRestrictionModel, ProductPurchaseRestrictionController> {

    private static final Logger log = LoggerFactory.getLogger(ProductPurchaseRestrictionView.class);

    private ClubLeadNumberText txQuantity;
    private ClubLeadNumberText txTimeValue;
    private ComboViewer cvTimeUnit;
    private ComboViewer cvRestrictonType;

    ProductPurchaseRestrictionView(Composite parent, ProductPurchaseRestrictionController controller) {
        super(parent, controller);
    }

    @Override
    protected void create() {

        // Six columns fit the six widgets below on one row: two labels, two number texts and two
        // combos.
        setLayout(new GridLayout(6, false)); // 6 columns

        new ClubLeadLabel(this, getCustomText("lbCanBeBought"));

        txQuantity = new ClubLeadNumberText(this, Integer.valueOf(1), null);
        // A width hint of 30 keeps the short number inputs compact.
        txQuantity.setLayoutData(GridDataFactory.swtDefaults().hint(30, SWT.DEFAULT).create());
        new ClubLeadLabel(this, "/ " + getGeneralText("_eClub_PERSON") + " /");

        txTimeValue = new ClubLeadNumberText(this, Integer.valueOf(1), null);
        txTimeValue.setLayoutData(GridDataFactory.swtDefaults().hint(30, SWT.DEFAULT).create());

        cvTimeUnit = ComponentFactory.getTypeCombo(this);
        // Offers the units returned by TimeUnit.getAllWithMinimum with DAY as the minimum.
        cvTimeUnit.setInput(TimeUnit.getAllWithMinimum(TimeUnit.DAY));

        cvRestrictonType = ComponentFactory.getTypeCombo(this);
        // Sets the combo input to the enum values. bindModel later binds the input to
        // restrictionTypes as well.
        cvRestrictonType.setInput(com.dorviren.clublead.server.privilege.FrequencyRestrictionType.values());
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        super.bindModel(binder);

        binder.bindInteger(txQuantity, getModel().quantity);
        binder.bindInteger(txTimeValue, getModel().timeValue);
        binder.bindSingleSelection(cvTimeUnit, getModel().timeUnit);
        // Takes both the combo's choices and its selection from the model.
        binder.bindInputAndSingleSelection(cvRestrictonType, getModel().restrictionTypes, getModel().frequencyRestrictionType);
    }

}
