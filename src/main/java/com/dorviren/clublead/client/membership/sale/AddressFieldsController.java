/*
 * Controller for a block of address inputs, built one of two ways: from existing form fields
 * imported as one bundle, or from a model plus a country and an owning view. Both paths prepare
 * the model before creating the view and calling initController. getValidCondition reads validity
 * from the view.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.field.Field;

import dk.talnotia.eclub.base.scope.CountryInfo;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AddressFieldsController extends BaseController<AddressFieldsModel> {

    private static final Logger log = LoggerFactory.getLogger(AddressFieldsController.class);
    private final AddressFieldsView view;
    private BaseView<?, ?> parentView;

    public AddressFieldsController(Composite parent, AddressFieldsModel model,
            AddressFieldsFieldImport fields) {
        super(model);
        
        // Construct model from fields if model is null 
        if(model == null && fields != null) {
            getModel().init(fields);
        }
        
        // If country is not set then use fields.
        if(getModel().country.isNull() && fields != null) {
            ((Field) getModel().country).set(fields.getCountry().get());
        }
        view = new AddressFieldsView(parent, this);

        initController();
    }

    public AddressFieldsController(Composite parent, AddressFieldsModel model,
            CountryInfo countryInfo, final BaseView<?, ?> parentView) {
        super(model);
        // The country is set before the view exists. parentView is assigned after the view is
        // built but before initController runs.
        init(countryInfo);
        view = new AddressFieldsView(parent, this);
        this.parentView = parentView;
        initController();
    }

    @Override
    protected AddressFieldsModel createNewModel() {
        return new AddressFieldsModel();
    }

    @Override
    public AddressFieldsView getView() {
        return view;
    }

    public void init(CountryInfo countryInfo) {
        getModel().country.set(countryInfo);
    }

    public ICondition getValidCondition() {
        return getView().getValidCondition();
    }

    /**
     * Null when the first constructor was used, as only the second one assigns parentView.
     */
    BaseView<?, ?> getParentView() {
        return parentView;
    }
}
