/*
 * Edits a product's age and sex restriction through the editor framework. The model defaults to
 * NORESTRICTION for age and BOTH for sex. init copies a DTO into the model. getRestriction turns
 * the model back into a DTO, or into null when nothing is restricted. The two overridden editor
 * hooks simply route through these methods.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.client.base.ModelStatus;
import com.dorviren.clublead.client.base.editor.EditorController;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final public class ProductRestrictionController
        extends
        EditorController<ProductRestrictionDTO, ProductRestrictionModel> {

    private static final Logger log = LoggerFactory.getLogger(ProductRestrictionController.class);

    private final ProductRestrictionView view;

    public ProductRestrictionController(Composite parent) {
        super(new ProductRestrictionModel());
        getModel().ageType.set(ProductRestrictionAgeType.NORESTRICTION);
        getModel().sex.set(ProductRestrictionSex.BOTH);
        view = new ProductRestrictionView(parent, this);
        initController();
    }

    /**
     * A null DTO leaves the model untouched. For a between-type restriction, the range's min and
     * max go into age and ageMaxValue; for other restricted types, the single value goes into age.
     * The casts require the age value's class to match the age type. Unrestricted types leave the
     * age fields as they were.
     */
    public void init(ProductRestrictionDTO productRestriction) {
        if (productRestriction != null) {
            getModel().ageType.set(productRestriction.getAgeType());
            ProductRestrictionAgeType productRestrictionAgeType = getModel().ageType.get();
            if (productRestrictionAgeType.isRestricted()) {
                if (productRestrictionAgeType.isBetweenRestriction()) {
                    @SuppressWarnings("unchecked")
                    ProductRestrictionAgeRangeValue rangeValue = (ProductRestrictionAgeRangeValue) productRestriction.getAgeValue();
                    getModel().age.set(rangeValue.getValue().getMin());
                    getModel().ageMaxValue.set(rangeValue.getValue().getMax());
                } else {
                    ProductRestrictionAgeIntValue productRestrictionIntValue = (ProductRestrictionAgeIntValue) productRestriction.getAgeValue();
                    getModel().age.set(productRestrictionIntValue.getValue());
                }
            }
            getModel().sex.set(productRestriction.getSex());
        }
    }

    @Override
    public ProductRestrictionView getView() {
        return view;
    }

    public boolean isModified() {
        return (getModelStatus() == ModelStatus.CHANGED);

    }

    /**
     * Returns null only for the no-limit case of an unrestricted age with sex BOTH. For example,
     * NORESTRICTION with MALE still yields a DTO. ageType must be non-null, since isRestricted()
     * is called on it.
     */
    public ProductRestrictionDTO getRestriction() {
        ProductRestrictionAgeType ageType = getModel().ageType.get();
        ProductRestrictionSex sex = getModel().sex.get();
        if (!ageType.isRestricted() && (sex == ProductRestrictionSex.BOTH)) {
            return null;
        }
        Integer age = getModel().age.get();
        Integer maxAge = getModel().ageMaxValue.get();

        return new ProductRestrictionDTO(getModel().ageType.get(), age, getModel().sex.get(), age, maxAge);
    }

    /**
     * Hooks the editor framework uses to read the value from, and write it into, the model fields.
     */
    @Override
    protected ProductRestrictionDTO getValueFromModelFields() {
        return getRestriction();
    }

    @Override
    protected void setModelFieldsFromValue(ProductRestrictionDTO value) {
        init(value);
    }

}
