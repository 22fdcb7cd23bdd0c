/*
 * Presents a three-row passport form (number, issuing country, expiration date) on an SWT parent
 * and converts it to and from a PassportDTO. Each input's value is held in a field object;
 * bindModel hands the widget and field pairs to a ModelBinder, and every field change runs
 * valuesChanged. valuesChanged rebuilds the passport and notifies registered listeners only when
 * the result differs from the last one it saw. The validation conditions are gated on whether
 * filling out has begun, so an untouched form and a partly filled one are judged differently.
 */
package com.dorviren.client.swt.widget;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldObserverCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.person.PassportCountryDTO;
import com.tiff.common.ui.datepicker.DatePickerCombo;

import dk.talnotia.eclub.person.PassportDTO;
import dk.talnotia.eclub.person.PassportNumber;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class PassportComponent {

  private final StringField passportNumber = new StringField();
  private final Field<PassportCountryDTO> passportIssuingCountry = new Field<>(PassportCountryDTO.class);
  private final DateField passportExpirationDate = new DateField();

  /**
   * All three fields are observed, but only the number and the country decide the result. A form
   * with only an expiration date set therefore counts as not begun.
   */
  private final ICondition condFillingOutBegun
      = new BaseFieldObserverCondition("", passportNumber, passportIssuingCountry, passportExpirationDate) {

        protected boolean isValid() {
          return passportNumber.getNulledText() != null ||
              passportIssuingCountry.isPresent();
        }
      };

  /**
   * Each of these three conditions is a not-null check on one field, combined with
   * condFillingOutBegun through GateCondition. Its message text comes from this class's own
   * bundle, under the condition's name.
   */
  private final ICondition condPassportNumberEntered
      = new GateCondition(condFillingOutBegun,
                          new FieldNotNullCondition(passportNumber, getBundleText("condPassportNumberEntered")));

  private final ICondition condPassportIssuingCountrySelected
      = new GateCondition(condFillingOutBegun,
                           new FieldNotNullCondition(passportIssuingCountry,
                                                     getBundleText("condPassportIssuingCountrySelected")));

  private final ICondition condPassportExpirationDateSelected
      = new GateCondition(condFillingOutBegun,
                          new FieldNotNullCondition(passportExpirationDate,
                                                    getBundleText("condPassportExpirationDateSelected")));

  private @NonNull ClubLeadLabel lbPassportNumber;
  private @NonNull ClubLeadText txPassportNumber;

  private @NonNull ClubLeadLabel lbPassportIssuingCountry;
  private @NonNull ComboViewer cvPassportIssuingCountry;

  private @NonNull ClubLeadLabel lbPassportExpirationDate;
  private @NonNull DateComboBox dcPassportExpirationDate;

  private final @NonNull List<PassportComponentListener> listeners = new ArrayList<>();

  /**
   * Holds the last passport reported to listeners. It starts as null, so changes that keep the
   * form incomplete (still null) do not notify anyone.
   */
  private @Nullable PassportDTO oldPassport = null;

  /**
   * The filler variant adds an empty Label after each of the three inputs, so the parent receives
   * nine children instead of six.
   */
  public static PassportComponent createWithFillers(@NonNull Composite parent) {
    return new PassportComponent(parent, true);
  }

  public static PassportComponent createWithoutFillers(@NonNull Composite parent) {
    return new PassportComponent(parent, false);
  }

  /**
   * Children are created row by row (label, input, optional filler), and SWT orders children by
   * creation. Reordering these statements moves widgets in the parent's layout. Building the
   * country list makes a blocking server call during construction.
   */
  private PassportComponent(@NonNull Composite parent, boolean useFillers) {
    lbPassportNumber = new ClubLeadLabel(parent, getGeneralBundleText("_eClub_PASSPORT_NUMBER"));
    txPassportNumber = new ClubLeadText(parent, 60 /* length */);
    if (useFillers) {
      addFiller(parent);
    }

    lbPassportIssuingCountry = new ClubLeadLabel(parent, getGeneralBundleText("_eClub_PASSPORT_ISSUING_COUNTRY"));
    // The combo carries the None dummy value as an extra entry alongside the countries.
    cvPassportIssuingCountry = ComponentFactory.getCombo(parent, DummyValueFactory.getNone());
    cvPassportIssuingCountry.setLabelProvider(new LabelProvider() {

      @Override
      public String getText(Object element) {
        // Identity comparison picks out the None placeholder and shows the translated "none" text.
        // Every other element is cast to PassportCountryDTO, so the input must contain nothing
        // else.
        if (element == DummyValueFactory.getNone()) {
          return getGeneralBundleText("_eClub_NONE");
        } else {
          return ((PassportCountryDTO) element).getNameTranslated();
        }
      }
    });
    cvPassportIssuingCountry.setInput(getPassportCountries());
    if (useFillers) {
      addFiller(parent);
    }

    lbPassportExpirationDate = new ClubLeadLabel(parent, getGeneralBundleText("_eClub_PASSPORT_EXPIRATION_DATE"));
    dcPassportExpirationDate = new DateComboBox(parent);
    if (useFillers) {
      addFiller(parent);
    }

    initListeners();
  }

  /**
   * Looks up keys in the bundle specific to this class, while getGeneralBundleText below uses the
   * shared general bundle.
   */
  private String getBundleText(@NonNull String key) {
    return ClientBundleHandleFactory.getCustom(PassportComponent.class).getText(key);
  }

  private String getGeneralBundleText(@NonNull String key) {
    return ClientBundleHandleFactory.getGeneral().getText(key);
  }

  private List<PassportCountryDTO> getPassportCountries() {
    // The facade call blocks until the server answers. The returned list is then sorted in place
    // by PassportCountryDTO's natural ordering, so it must be mutable.
    List<PassportCountryDTO> passportCountries =
        FacadeClient.blocking(PersonFacade.class, "Getting passport countries").getPassportCountries();
    Collections.sort(passportCountries);

    return passportCountries;
  }

  private void addFiller(Composite parent) {
    new Label(parent, SWT.NONE);
  }

  /**
   * All three listeners ignore the old and new values and funnel into valuesChanged, which
   * recomputes the whole passport.
   */
  private void initListeners() {
    passportNumber.addListener((oldValue, newValue) -> valuesChanged());
    passportIssuingCountry.addListener((oldValue, newValue) -> valuesChanged());
    passportExpirationDate.addListener((oldValue, newValue) -> valuesChanged());
  }

  //================================================================
  // Public API
  //================================================================

  public void bindConditions(@NonNull ConditionBinder conditionBinder) {
    // Decorations are attached to the raw SWT controls rather than to the wrapper objects.
    conditionBinder.bindDecoration(condPassportNumberEntered, getPassportNumberTextControl());
    conditionBinder.bindDecoration(condPassportIssuingCountrySelected, getPassportIssuingCountryCombo());
    conditionBinder.bindDecoration(condPassportExpirationDateSelected, getPassportExpirationDateCombo());
  }

  public void bindModel(@NonNull ModelBinder modelBinder) {
    modelBinder.bindText(txPassportNumber, passportNumber);
    // Passing the None dummy value lets the binder recognise the placeholder entry of the combo.
    modelBinder.bindSingleSelection(cvPassportIssuingCountry, passportIssuingCountry, DummyValueFactory.getNone());
    modelBinder.bindDate(dcPassportExpirationDate, passportExpirationDate);
  }

  /**
   * condFillingOutBegun is left out because it only gates the other three. The list returned by
   * Arrays.asList is fixed-size.
   */
  public @NonNull Collection<ICondition> getAllConditions() {
    return Arrays.asList(condPassportNumberEntered,
                         condPassportIssuingCountrySelected,
                         condPassportExpirationDateSelected);
  }

  public @NonNull Text getPassportNumberTextControl() {
    return txPassportNumber.getTextControl();
  }

  public @NonNull Combo getPassportIssuingCountryCombo() {
    return cvPassportIssuingCountry.getCombo();
  }

  public @NonNull DatePickerCombo getPassportExpirationDateCombo() {
    return dcPassportExpirationDate.getCombo();
  }

  /**
   * Controls are listed in creation order, and filler labels are not included.
   */
  public @NonNull List<Control> getAllControls() {
    return Arrays.asList(lbPassportNumber.getLabel(), txPassportNumber.getTextControl(),
                         lbPassportIssuingCountry.getLabel(), cvPassportIssuingCountry.getCombo(),
                         lbPassportExpirationDate.getLabel(), dcPassportExpirationDate.getCombo());
  }

  public @NonNull List<Control> getAllNonLabelControls() {
    return Arrays.asList(txPassportNumber.getTextControl(), cvPassportIssuingCountry.getCombo(),
                         dcPassportExpirationDate.getCombo());
  }

  /**
   * Returns null unless all three values are present. For example, number "AB123" with the country
   * left at None gives null, even when a date is set.
   */
  public @Nullable PassportDTO getPassport() {
    String number = passportNumber.getNulledText();
    PassportCountryDTO issuingCountry = getSelectedPassportIssuingCountry();
    SimpleDate expirationDate = passportExpirationDate.get();

    if (number == null || issuingCountry == null || expirationDate == null) {
      return null;
    } else {
      return new PassportDTO(new PassportNumber(number),
                             issuingCountry.getCountryCode(),
                             expirationDate);
    }
  }

  /**
   * Maps the None placeholder to null; any other selection is cast to a country.
   */
  private PassportCountryDTO getSelectedPassportIssuingCountry() {
    Object selected = passportIssuingCountry.get();
    return selected == DummyValueFactory.getNone() ? null : (PassportCountryDTO) selected;
  }

  /**
   * A null argument clears all three fields. Otherwise only the passport's country code is carried
   * over, wrapped in a new PassportCountryDTO.
   */
  public void setPassport(@Nullable PassportDTO passport) {
    if (passport == null) {
      passportNumber.set(null);
      passportIssuingCountry.set(null);
      passportExpirationDate.set(null);
    } else {
      passportNumber.set(passport.getNumber().get());
      // The combo shows a country by matching this new object against its input entries.
      passportIssuingCountry.set(new PassportCountryDTO(passport.getIssuingCountry()));
      passportExpirationDate.set(passport.getExpirationDate());
    }
  }

  /**
   * Duplicates are not checked, so a listener added twice is notified twice. removeListener drops
   * only its first occurrence.
   */
  public void addListener(@NonNull PassportComponentListener listener) {
    listeners.add(listener);
  }

  public void removeListener(@NonNull PassportComponentListener listener) {
    listeners.remove(listener);
  }

  //================================================================
  // Private API
  //================================================================

  private void valuesChanged() {
    // Trace: typing a number into an empty form gives null, which equals the initial null, so
    // nothing fires. Selecting the last missing value produces a full passport and notifies.
    // Clearing any field then notifies with null.
    PassportDTO newPassport = getPassport();
    if (!Objects.equals(oldPassport, newPassport)) {
      notifyListenersPassportChanged();

      // Updated only after notification returns; if a listener throws, the next change is compared
      // against the older value.
      oldPassport = newPassport;
    }
  }

  private void notifyListenersPassportChanged() {
    // Recomputes the passport instead of receiving it, so the value sent matches the current
    // fields. Listeners run in the order they were added.
    PassportDTO passport = getPassport();
    listeners.forEach(l -> l.passportChanged(passport));
  }
}
