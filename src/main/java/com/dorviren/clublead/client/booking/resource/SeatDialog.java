/*
 * Lets the user enter a seat's reference and its x and y coordinates in a two-column form of
 * labels and inputs. Each input is bound to the matching model field, and OK becomes enabled once
 * all three fields hold a value. OK is the default button and calls the controller's ok, while
 * Cancel calls its cancel. fillMainComposite creates the inputs, and they must exist before
 * bindModel binds them.
 */
package com.dorviren.clublead.client.booking.resource;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class SeatDialog extends BaseDialogView<SeatModel, SeatController> {
    protected SeatDialog(Shell parent, SeatController controller) {
        super(parent, controller);
    }

    /**
     * Package-visible widgets set in fillMainComposite, and null until then.
     */
    ClubLeadText txReference;
    ClubLeadNumberText txX;
    ClubLeadNumberText txY;

    /**
     * Each condition holds while its field is non-null; x and y share one message, so a missing
     * coordinate shows the same text whichever one is empty.
     */
    private final ICondition condRefEntered = new FieldNotNullCondition((AbstractField) this.getModel().reference, getCustomText("condNoReferenceEntered"));
    private final ICondition condXEntered = new FieldNotNullCondition((AbstractField) this.getModel().x, getCustomText("condIncompleteCoordinates"));
    private final ICondition condYEntered = new FieldNotNullCondition((AbstractField) this.getModel().y, getCustomText("condIncompleteCoordinates"));

    private final ClubLeadAction actionOK = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condRefEntered, condXEntered, condYEntered);
        }

        @Override
        public void run() {
            getController().ok();
        }
    };

    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            getController().cancel();
        }
    };

    @Override
    protected void fillMainComposite(Composite mainComposite) {
        // Two columns place each label to the left of its input, and each input takes up the extra
        // width.
        mainComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).margins(5, 5).create());

        new ClubLeadLabel(mainComposite, getCustomText("reference"));
        this.txReference = new ClubLeadText(mainComposite);
        Layouts.applyGridData(this.txReference).grabExcessHorizontalSpace(true).fill();

        // The y row sits above the x row; the bindings go by field, not by position, so this order
        // only affects what the user sees.
        new ClubLeadLabel(mainComposite, getCustomText("y"));
        this.txY = new ClubLeadNumberText(mainComposite, 2);
        Layouts.applyGridData(this.txY).grabExcessHorizontalSpace(true).fill();

        new ClubLeadLabel(mainComposite, getCustomText("x"));
        this.txX = new ClubLeadNumberText(mainComposite, 2);
        Layouts.applyGridData(this.txX).grabExcessHorizontalSpace(true).fill();
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        // OK is added as the default button, so it stays governed by the same three enablement
        // conditions.
        buttonComposite.addRightAsDefault(this.actionOK);
        buttonComposite.addRight(this.actionCancel);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        super.bindModel(binder);

        binder.bindText(this.txReference, this.getModel().reference);
        binder.bindBigDecimal(this.txX, this.getModel().x);
        binder.bindBigDecimal(this.txY, this.getModel().y);
    }
}
