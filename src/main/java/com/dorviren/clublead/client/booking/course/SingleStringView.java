/*
 * Lays out one entry as a remove button followed by a text field in a two-column grid. The text
 * field is bound to the model's string. The caller's condEnabled governs both the remove action
 * and the text field's enablement.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;

import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.ImageButtonType;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class SingleStringView extends BaseView<SingleStringModel, SingleStringController> {

    final ICondition condEnabled;

    protected SingleStringView( Composite parent, SingleStringController controller,
            ICondition condEnabled) {
        super(parent, controller);
        this.condEnabled = condEnabled;
    }

    /**
     * Enablement comes from the same condEnabled passed in by the controller; running the action
     * asks the controller to remove this entry.
     */
    private final ClubLeadAction actionRemove = new ClubLeadAction(ImageButtonType.REMOVE) {
        @Override
        public void run() {
            getController().actionRemove();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condEnabled);
        }
    };

    private ClubLeadText txString;
    private ClubLeadButton btRmove;

    @Override
    protected void create() {
        // Two columns hold the button and the text side by side, with 10 pixels of horizontal
        // spacing between them.
        setLayout(GridLayoutFactory.swtDefaults().numColumns(2).spacing(10, -1).create());
        // The button is created before the text, which places it in the left column.
        btRmove = new ClubLeadButton(this, actionRemove);
        // Only the widths are fixed: 30 px for the button and 200 px for the text. Heights stay
        // natural.
        btRmove.setLayoutData(GridDataFactory.swtDefaults().hint(30, SWT.DEFAULT).create());
        txString = new ClubLeadText(this);
        txString.setLayoutData(GridDataFactory.swtDefaults().hint(200, SWT.DEFAULT).create());
    }

    @Override
    protected void bindModel( ModelBinder binder) {
        binder.bindText(txString, getModel().string);
    }

    @Override
    protected void bindConditions( ConditionBinder binder) {
        super.bindConditions(binder);
        // The button's enablement comes from its action's conditions, so only the text field is
        // bound here.
        binder.bindEnablement(txString, condEnabled);
    }
}
