/*
 * Runs a small dialog for entering one phone number and hands it back either as typed, or parsed
 * and formatted for the current center. The flag chosen at construction is stored in the model.
 * Both the dialog's validity condition and getPhoneNumber read that flag. Callers open the dialog
 * and, after OK, call getPhoneNumber.
 */
package com.dorviren.clublead.client.person.donotcontact;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.base.PhoneNumberCheckerConfigurationLoader;
import com.google.common.base.Optional;

import dk.talnotia.eclub.localization.CustomerPhoneNumberChecker;
import dk.talnotia.eclub.localization.IllegalPhoneNumberFormatException;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ScalingTools;

import org.apache.log4j.Logger;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;

public final class PhoneNumberEditController extends BaseDialogController<PhoneNumberEditModel> {

    private static final Logger log = Logger.getLogger(PhoneNumberEditController.class);
    private final PhoneNumberEditDialog dialog;

    public PhoneNumberEditController(Shell parent) {
        this(parent, true);
    }

    /**
     * The one-argument constructor passes true, so validation and formatting are on by default.
     */
    public PhoneNumberEditController(Shell parent, boolean useValidationAndFormatting) {
        super(new PhoneNumberEditModel());
        getModel().creationCenter.set(DataCache.getCenter());
        getModel().useValidationAndFormatting.set(useValidationAndFormatting);
        dialog = new PhoneNumberEditDialog(parent, this);
        initController();
    }

    @Override
    protected Point getSizeHint() {
        return new Point(ScalingTools.scalePixel(350), ScalingTools.scalePixel(200));
    }

    @Override
    public PhoneNumberEditDialog getDialog() {
        return dialog;
    }

    public void ok() {
        close();
    }

    /**
     * With validation off, the raw text is returned, absent only when the field is null. Otherwise
     * the text is parsed with the checker configured for DataCache's center and its formatted form
     * is returned. A format exception yields absent instead of propagating.
     */
    public Optional<String> getPhoneNumber() {
        if (!getModel().useValidationAndFormatting.get()) {
            return Optional.fromNullable(getModel().phoneNumber.get());
        }
        try {
            CenterKey centerKey = DataCache.getCenter().getKey();
            CustomerPhoneNumberChecker centerPhoneNumberChecker = CustomerPhoneNumberChecker.getInstance(PhoneNumberCheckerConfigurationLoader.get(centerKey));
            PhoneNumber phoneNumber = centerPhoneNumberChecker.parse(getModel().phoneNumber.get(), centerKey);
            return Optional.fromNullable(phoneNumber.getFormatted());
        } catch (IllegalPhoneNumberFormatException e) {
            return Optional.absent();
        }
    }
}
