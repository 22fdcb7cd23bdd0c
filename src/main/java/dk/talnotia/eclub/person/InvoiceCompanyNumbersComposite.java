package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.field.ObservableField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.logging.PersonChangeSource;
import com.dorviren.clublead.server.hook.IntegrationHook;
import com.dorviren.server.integration.IntegrationFacade;

import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Objects;

import javax.ejb.EJBException;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

/**
 * Creates the invoice company numbers field.
 */
public final class InvoiceCompanyNumbersComposite {

  private final Composite composite;
  private final ClubLeadText txEnterpriseNumber;

  /**
   * Creates the invoice company numbers field under the specified parent composite.
   *
   * @param parent parent composite
   * @param enterpriseNumberLabel label for the enterprise number text field
   * @param enterpriseNumberTip tool tip for the enterprise number text field
   */
  public InvoiceCompanyNumbersComposite(final Composite parent, final String enterpriseNumberLabel,
                                        final String enterpriseNumberTip) {

    //Enterprise number field container
    composite = new Composite(parent, SWT.NONE);
    // Two columns: the label, then the text box.
    composite.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());

    //Enterprise number label
    final ClubLeadLabel label = new ClubLeadLabel(composite, enterpriseNumberLabel);
    label.getControl().setToolTipText(enterpriseNumberTip);

    //Enterprise number text box
    txEnterpriseNumber = new ClubLeadText(composite, Integer.valueOf(30));
    txEnterpriseNumber.setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(100), SWT.DEFAULT).create());
    txEnterpriseNumber.getControl().setToolTipText(enterpriseNumberTip);
  }

  public Composite getComposite() {
    return composite;
  }

  public ClubLeadText getEnterpriseNumberText() {
    return txEnterpriseNumber;
  }

  /**
   * Creates a condition that accepts a blank number, the number as loaded, or a valid Belgian enterprise number.
   * @param value field wrapping the number text box
   * @param loaded field whose value is the enterprise number as loaded from the server for the related person. This
   * will permit the user to force a save if a legacy record was already stored.
   * @param message validation error message when the provided number is invalid
   * @return condition flagging to the user that the number is invalid
   */
  public static ICondition validEnterpriseNumber(final StringField value, final StringField loaded, final String message) {
    return new EnterpriseNumberValidCondition(value, loaded, message);
  }

  /**
   * Both sides are trimmed to null, so null, "" and "  " count as equal, and " 123 " equals "123".
   */
  static boolean isUnchanged(final @Nullable String loaded, final @Nullable String current) {
    return Objects.equals(StringUtils.trimToNull(loaded), StringUtils.trimToNull(current));
  }

  private static final class EnterpriseNumberValidCondition extends BaseFieldCondition<String> {

    private final StringField loaded;

    private EnterpriseNumberValidCondition(final StringField value, final StringField loaded, final String message) {
      super(value, message);
      this.loaded = loaded;
      // Observing the loaded field makes the condition re-check when the loaded number changes,
      // not only when the user types.
      observe(loaded);
    }

    @Override
    protected boolean isValid(final String typed) {
      // A blank value passes. The value as loaded also passes, even if it would fail the check, so
      // an existing record can still be saved. Any other value must be a valid Belgian enterprise
      // number.
      return StringUtils.isBlank(typed) || isUnchanged(loaded.get(), typed) || BelgianEnterpriseNumber.isValid(typed);
    }
  }

  /**
   * Determines if the EFSTA e-invoice integration is active.
   * @param center center context
   * @return {@code true} if the outgoing EFSTA e-invoice integration hook is configured for the center
   */
  public static boolean isEfstaActive(final CenterInfo center) {
    // An EJBException from the server lookup counts as "not configured", so the enterprise number
    // field is simply not shown.
    try {
      return FacadeClient.blocking(IntegrationFacade.class)
          .isIntegrationHookConfigured(IntegrationHook.EFSTA_E_INVOICE_OUTGOING, center.getScopeKey(), false);
    } catch (EJBException e) {
      return false;
    }
  }

  /**
   * Attempts to load the enterprise number associated to the specified person
   * @param person person number
   * @return enterprise number or {@code null} if not available
   */
  public static @Nullable String loadEnterpriseNumber(final PersonKey person) {
    return FacadeClient.blocking(PersonFacade.class) //
        .getExtendedAttributeText(person, ExtendedAttributeName.INVOICE_ENTERPRISE_NUMBER.getId());
  }

  /**
   * Saves the enterprise number into an extended attribute associated with the invoice recipient.
   * <ul>
   * <li>If the number is blank then the extended attribute will be removed from the system.</li>
   * <li>Otherwise the number will be set as the value of the attribute.</li>
   * </ul>
   *
   * @param person invoice recipient
   * @param visible {@code true} if enterprise number was visible/shown in the user interface
   * @param loaded previously loaded enterprise number (which was stored in the extended attribute as part of the load)
   * @param current current enterprise number as typed in the user interface
   * @throws PropertyParseException If the attribute has invalid value (dates)
   */
  public static void saveEnterpriseNumber(final PersonKey person, final boolean visible, final @Nullable String loaded,
                                          final @Nullable String current) throws PropertyParseException {
    // Nothing is written when the field was hidden or the value is unchanged after trimming. A
    // hidden field therefore never clears a stored number.
    if (!visible || isUnchanged(loaded, current)) return;

    final PersonFacade facade = FacadeClient.blocking(PersonFacade.class);
    final String name = ExtendedAttributeName.INVOICE_ENTERPRISE_NUMBER.getId();
    // A blank value, including whitespace only, removes the attribute instead of storing empty
    // text.
    if (StringUtils.isBlank(current)) {
      facade.removeExtendedAttribute(person, name, PersonChangeSource.CLIENT);
    } else {
      try {
        // The typed text is stored as given, without trimming.
        facade.setExtendedAttributeText(person, name, current, PersonChangeSource.CLIENT);
      } catch (BelowRequiredAgeForEmailCaptureException e) {
        // Rethrown unchecked so callers only have to handle PropertyParseException.
        throw new IllegalStateException(e);
      }
    }
  }
}
