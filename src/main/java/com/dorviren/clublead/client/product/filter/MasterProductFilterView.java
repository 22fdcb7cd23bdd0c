/*
 * Lays out the master product filter: a type combo, a product group composite obtained from the
 * controller, and three check boxes. bindModel then links the combo and the check boxes to the
 * model fields. bindModel uses the widgets that create assigns, so create must run first.
 */
package com.dorviren.clublead.client.product.filter;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.components.ProductGroupsComposite;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

/**
 * View for the master product filter.
 */
public final class MasterProductFilterView extends BaseView<MasterProductFilterModel, MasterProductFilterController>
{
    private ComboViewer cvProductType;
    private ClubLeadButton chIncludeInactive;
    private ClubLeadButton chIncludeUnavailable;
    private ClubLeadButton chDefinedOrOverridenInScope;

    /**
     * Default constructor.
     *
     * @param parent
     *            the parent component
     * @param controller
     *            the controller
     */
    public MasterProductFilterView(Composite parent, MasterProductFilterController controller)
    {
        super(parent, controller);
    }

    protected void create()
    {
        // With a row layout the type section, group section and check boxes sit one after another.
        setLayout(UITools.getRowLayout());

        Composite cmProductType = new Composite(this, SWT.NONE);
        // Two columns hold a label and its control side by side, with no margin.
        Layouts.applyGridLayout(cmProductType).numColumns(2).marginWidth(0).verticalSpacing(0);

        new ClubLeadLabel(cmProductType, getGeneralText("_eClub_TYPE"));
        // The same DummyValueFactory.getAll() value is passed again when binding in bindModel.
        cvProductType = ComponentFactory.getTypeCombo(cmProductType, DummyValueFactory.getAll());

        Composite cmProductGroup = new Composite(this, SWT.NONE);
        Layouts.applyGridLayout(cmProductGroup).numColumns(2).marginWidth(0).verticalSpacing(0);

        new ClubLeadLabel(cmProductGroup, getCustomText("lbProductGroupIntersect"));
        // The controller creates and keeps the composite, so it can read the group keys in
        // getFilter and forward scope changes.
        ProductGroupsComposite groupsComposite = getController().initGroupsComposite(cmProductGroup);
        // The width hint gives the group composite a fixed preferred width of 200.
        Layouts.applyGridData(groupsComposite).widthHint(200);

        chIncludeInactive = new ClubLeadButton(this, getCustomText("chIncludeInactive"), SWT.CHECK);
        chIncludeUnavailable = new ClubLeadButton(this, getCustomText("chIncludeUnavailable"), SWT.CHECK);
        chDefinedOrOverridenInScope = new ClubLeadButton(this, getCustomText("chDefinedOrOverridenInScope"), SWT.CHECK);
    }

    @Override
    protected void bindModel(ModelBinder binder)
    {
        // The combo's input comes from productTypes and its single selection goes to
        // selectedProductType.
        binder.bindInputAndSingleSelection(
                cvProductType,
                getModel().productTypes,
                getModel().selectedProductType,
                DummyValueFactory.getAll());

        // Each check box is bound to its matching BooleanField.
        binder.bindCheck(chIncludeInactive, getModel().includeInactive);
        binder.bindCheck(chIncludeUnavailable, getModel().includeUnavailable);
        binder.bindCheck(chDefinedOrOverridenInScope, getModel().definedOrOverridenWithinScope);
    }
}
