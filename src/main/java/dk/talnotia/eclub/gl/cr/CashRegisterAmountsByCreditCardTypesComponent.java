/*
 * Shows one editable currency field per given credit card type, one field for other card types and
 * a read-only total. It keeps an amounts value in step with these fields. Typing in a field
 * replaces the held value with the one returned by its with methods, refreshes the total and
 * notifies change listeners. setValue pushes a value into the fields with updatingValue set, so
 * the resulting modify events are ignored. ObservableValue adapts the component to JFace data
 * binding by listening for those change events.
 */
package dk.talnotia.eclub.gl.cr;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import dk.talnotia.eclub.cards.creditcard.CreditCardType;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Composite;

/**
 * UI component for setting/editing amounts {@link CashRegisterAmountsByCreditCardTypes}.
 */
public class CashRegisterAmountsByCreditCardTypesComponent extends Composite {

    public static interface ChangeListener {

        void change(CashRegisterAmountsByCreditCardTypes newValue);

    }

    /**
     * Keeps the last seen value in currentValue so that each diff it fires carries both the old
     * and the new amounts. It registers its listener on the component in the constructor and never
     * removes it.
     */
    public static final class ObservableValue extends AbstractObservableValue {

        private final CashRegisterAmountsByCreditCardTypesComponent component;

        private CashRegisterAmountsByCreditCardTypes currentValue;

        public ObservableValue(final CashRegisterAmountsByCreditCardTypesComponent component) {
            this.component = component;
            currentValue = component.getValue();
            component.addChangeListener(new ChangeListener() {
                @Override
                public void change(final CashRegisterAmountsByCreditCardTypes newValue) {
                    // Reached only for user edits, because the component's setValue does not
                    // notify change listeners.
                    fireValueChange(Diffs.createValueDiff(currentValue, newValue));
                    currentValue = newValue;
                }
            });
        }

        @Override
        public Class<? extends CashRegisterAmountsByCreditCardTypes> getValueType() {
            return CashRegisterAmountsByCreditCardTypes.class;
        }

        @Override
        protected CashRegisterAmountsByCreditCardTypes doGetValue() {
            return component.getValue();
        }

        @Override
        protected void doSetValue(final Object value) {
            CashRegisterAmountsByCreditCardTypes newValue = (CashRegisterAmountsByCreditCardTypes) value;
            component.setValue(newValue);
            // component.setValue suppresses the component's own change events, so the diff is
            // fired here. Without this, bound targets would not learn of values set through the
            // binding.
            fireValueChange(Diffs.createValueDiff(currentValue, newValue));
            currentValue = newValue;
        }

    }

    private static BundleHandle bundleHandle = FrontControl.getApplicationResources().getCustomBundleHandle(
            CashRegisterAmountsByCreditCardTypesComponent.class);

    /**
     * Holds the current amounts. Its card type set comes from the constructor argument, and
     * setValue rejects values with any other set.
     */
    private CashRegisterAmountsByCreditCardTypes value;

    /**
     * Holds currency text input controls per card type.
     */
    private Map<CreditCardType, ClubLeadCurrencyText> cardTypeToCurrencyTextMap = Maps.newHashMap();

    private ClubLeadCurrencyText otherCardTypesCurrencyText;

    private ClubLeadCurrencyText calculatedTotalCurrencyText;

    private List<ChangeListener> changeListeners = Lists.newArrayListWithCapacity(10);

    /**
     * If true, the component is currently being updated to reflect a given value. The component should not fire change
     * events when this flag it is updating to value, as this would create an event loop, if the new value is set on
     * some objects whose change events are listened to.
     */
    private boolean updatingValue = false;

    public CashRegisterAmountsByCreditCardTypesComponent(final Composite parent, final int style,
            final Set<CreditCardType> cardTypes) {
        super(parent, style);

        // The empty value must exist before createChildren, which builds one row per card type in
        // its set. Listeners are attached before the first sync, and the updatingValue flag makes
        // them skip the modify events that sync causes.
        this.value = CashRegisterAmountsByCreditCardTypes.empty(cardTypes);
        createChildren();
        initListeners();
        updateControlsToValue();
        updateCalculatedTotal();
    }

    public CashRegisterAmountsByCreditCardTypes getValue() {
        return value;
    }

    public void setValue(final CashRegisterAmountsByCreditCardTypes value) {
        // Throws IllegalArgumentException when the card types differ, because the rows and map
        // entries were built once for the original set.
        Preconditions.checkArgument(value.getCardTypes().equals(this.value.getCardTypes()));
        this.value = value;
        updateControlsToValue();
        updateCalculatedTotal();
    }

    /**
     * Creates child controls.
     */
    private void createChildren() {
        // The grid has two columns, a label and then an editor. There is one row per card type,
        // then the other-card-types row, then the read-only total. Each create() call builds a
        // fresh GridData, since SWT layout data must not be shared between controls.
        setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());

        GridDataFactory labelGridDataFactory = GridDataFactory.fillDefaults().align(SWT.FILL, SWT.CENTER);
        GridDataFactory editorGridDataFactory = GridDataFactory.fillDefaults().align(SWT.FILL, SWT.CENTER);

        BundleHandle generalBundle = ClientBundleHandleFactory.getGeneral(DataCache.getCenter());

        for (CreditCardType cardType : value.getCardTypes()) {
            // Row order follows the value's card type iteration. The HashMap filled below keeps no
            // order but is used only for lookup and updates.
            String labelText = generalBundle.getText(cardType);
            ClubLeadLabel label = new ClubLeadLabel(this, labelText);
            label.setLayoutData(labelGridDataFactory.create());

            ClubLeadCurrencyText currencyText = new ClubLeadCurrencyText(this, BigDecimal.ZERO);
            currencyText.setLayoutData(editorGridDataFactory.create());

            cardTypeToCurrencyTextMap.put(cardType, currencyText);
        }

        ClubLeadLabel otherCardTypesLabel = new ClubLeadLabel(this, bundleHandle.getText("otherCardTypesAmount"));
        otherCardTypesLabel.setLayoutData(labelGridDataFactory.create());

        otherCardTypesCurrencyText = new ClubLeadCurrencyText(this, BigDecimal.ZERO);
        otherCardTypesCurrencyText.setLayoutData(editorGridDataFactory.create());

        ClubLeadLabel calculatedTotalLabel = new ClubLeadLabel(this, bundleHandle.getText("totalAmount"));
        calculatedTotalLabel.setLayoutData(labelGridDataFactory.create());

        calculatedTotalCurrencyText = new ClubLeadCurrencyText(this, BigDecimal.ZERO);
        calculatedTotalCurrencyText.setLayoutData(editorGridDataFactory.create());
        calculatedTotalCurrencyText.setEditable(false);
    }

    private void initListeners() {
        for (Map.Entry<CreditCardType, ClubLeadCurrencyText> entry : cardTypeToCurrencyTextMap.entrySet()) {
            final CreditCardType cardType = entry.getKey();
            final ClubLeadCurrencyText currencyText = entry.getValue();
            currencyText.getControl().addModifyListener(new ModifyListener() {

                @Override
                public void modifyText(final ModifyEvent e) {
                    // orNull turns an absent amount into null, which is handed on to the value as
                    // it is.
                    amountUpdatedForCardType(cardType, currencyText.getBigDecimal().orNull());
                }
            });
        }

        otherCardTypesCurrencyText.getControl().addModifyListener(new ModifyListener() {
            @Override
            public void modifyText(final ModifyEvent e) {
                amountUpdatedForOtherCardTypes(otherCardTypesCurrencyText.getBigDecimal().orNull());
            }
        });
    }

    public void addChangeListener(final ChangeListener listener) {
        changeListeners.add(listener);
    }

    public void removeChangeListener(final ChangeListener listener) {
        changeListeners.remove(listener);
    }

    private void amountUpdatedForCardType(final CreditCardType cardType, final BigDecimal amount) {
        // updatingValue is true while updateControlsToValue writes into the fields. Returning here
        // stops those programmatic writes from replacing value again or firing listeners.
        if (updatingValue) {
            return;
        }
        value = value.withCardTypeAmount(cardType, amount);
        updateCalculatedTotal();
        fireChangeEvent();
    }

    private void amountUpdatedForOtherCardTypes(final BigDecimal otherCardTypesAmount) {
        if (updatingValue) {
            return;
        }
        value = value.withOtherCardTypesAmount(otherCardTypesAmount);
        updateCalculatedTotal();
        fireChangeEvent();
    }

    private void updateCalculatedTotal() {
        // The total is taken from the value rather than by summing the text fields, so it shows
        // whatever getTotalAmount counts.
        calculatedTotalCurrencyText.setBigDecimal(value.getTotalAmount());
    }

    private void fireChangeEvent() {
        CashRegisterAmountsByCreditCardTypes newValue = value;
        // Iterate over a copy, so listeners can unsubscribe, without causing ConcurrentModificationException.
        ChangeListener[] listenersCopy = changeListeners.toArray(new ChangeListener[changeListeners.size()]);
        // Each listener receives the same value object, captured before the loop starts.
        for (ChangeListener listener : listenersCopy) {
            listener.change(newValue);
        }
    }

    private void updateControlsToValue() {
        // Not reentrant: a nested call while the fields are being updated throws
        // IllegalStateException.
        Preconditions.checkState(!updatingValue);
        updatingValue = true;

        CashRegisterAmountsByCreditCardTypes newValue = value;
        for (Map.Entry<CreditCardType, ClubLeadCurrencyText> entry : cardTypeToCurrencyTextMap.entrySet()) {
            CreditCardType cardType = entry.getKey();
            ClubLeadCurrencyText currencyText = entry.getValue();
            currencyText.setBigDecimal(newValue.getAmountForCardType(cardType));
        }
        otherCardTypesCurrencyText.setBigDecimal(newValue.getOtherCardTypesAmount());

        updatingValue = false;
    }

}
