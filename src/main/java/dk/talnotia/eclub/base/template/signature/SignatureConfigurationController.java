/*
 * Moves one signature configuration between its data object and the editable model fields shown by
 * the view. setSignatureConfiguration copies a data object into the model, rounding coordinates to
 * two decimals. getSignatureConfiguration builds a new data object from the current model values
 * and includes a position only when all five position fields are set. Validity checks are handed
 * to the view, whose conditions read the same model.
 */
package dk.talnotia.eclub.base.template.signature;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.cond.ConditionUtil;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.ValidityConditionsProvider;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.templates.SignatureConfigurationData;
import dk.talnotia.eclub.templates.SignaturePositionData;
import dk.talnotia.eclub.templates.SignatureReason;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collection;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.swt.widgets.Composite;

public class SignatureConfigurationController extends BaseController<SignatureConfigurationModel>
        implements ValidityConditionsProvider {

    private final SignatureConfigurationView view;

    public SignatureConfigurationController(Composite parent, SignatureConfigurationModel model, int style) {
        super(model);
        view = new SignatureConfigurationView(parent, this, style);
        // initController runs only after the view field is assigned, so getView no longer returns
        // null by then.
        initController();
    }

    @Override
    public SignatureConfigurationView getView() {
        return view;
    }

    @Override
    public Collection<ICondition> getValidityConditions() {
        return view.getValidityConditions();
    }

    public boolean isValidSignatureConfiguration() {
        // Combines the view's validity conditions into one status; the configuration counts as
        // valid exactly when that status is OK.
        IStatus status = ConditionUtil.getStatus(getValidityConditions());

        return status.isOK();
    }

    public SignatureConfigurationData getSignatureConfiguration() {

        SignaturePositionData position = null;

        SignatureConfigurationModel model = getModel();

        // A position is built only when all five position fields hold values; if any one is empty,
        // the data gets a null position rather than a partial one.
        if (!model.left.isNull() && !model.top.isNull() && !model.width.isNull() && !model.height.isNull() && !model.page
                       .isNull()) {
            // The BigDecimal values are narrowed to float here, so they may lose precision.
            position = new SignaturePositionData(model.left.get().floatValue(), model.top.get().floatValue(),
                    model.width.get().floatValue(), model.height.get().floatValue(), model.page.get());
        }

        // @formatter:off
        return new SignatureConfigurationData(
                model.name.get(),
                model.selectedReason.get(),
                position,
                model.rank.get());
        // @formatter:on
    }

    public void setSignatureConfiguration(SignatureConfigurationData signatureConfiguration) {
        // A null argument fails at once with NullPointerException, before any model field is
        // changed.
        Preconditions.checkNotNull(signatureConfiguration);

        SignatureConfigurationModel model = getModel();

        model.name.set(signatureConfiguration.getName());

        model.selectedReason.set(signatureConfiguration.getReason());

        SignaturePositionData positionData = signatureConfiguration.getPositionData();

        // Without position data, the position fields are cleared.
        if (positionData != null) {
            // Each coordinate is rounded half-up to two decimals, so 10.125 becomes 10.13; the
            // view's number fields are also created with 2 as their last argument.
            model.left.set(BigDecimal.valueOf(positionData.getLeft()).setScale(2, RoundingMode.HALF_UP));
            model.top.set(BigDecimal.valueOf(positionData.getTop()).setScale(2, RoundingMode.HALF_UP));
            model.width.set(BigDecimal.valueOf(positionData.getWidth()).setScale(2, RoundingMode.HALF_UP));
            model.height.set(BigDecimal.valueOf(positionData.getHeight()).setScale(2, RoundingMode.HALF_UP));
            model.page.set(positionData.getPage());
        } else {
            // Clearing all five keeps a previous position from surviving alongside the new name
            // and reason; getSignatureConfiguration will then return a null position.
            model.left.set(null);
            model.top.set(null);
            model.width.set(null);
            model.height.set(null);
            model.page.set(null);
        }
    }
}
