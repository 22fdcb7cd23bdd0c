/*
 * Lets the user pick how many clips to buy from a pack size, either by typing a count inside the
 * pack's range or by choosing a row from a list of fixed counts, and shows the price as unit price
 * times count. When the model allows raising or lowering the price, a checkbox and a currency
 * field let the total be overridden. The clipsNumber listener keeps originalTotalPrice and
 * overrideTotalPrice in step with the chosen count. The condition fields check the count and the
 * override against the minimum clips, the minimum unit price and the allowed price direction.
 * create() builds the widgets that bindModel and bindConditions later bind, using the same guards.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.LambdaFieldCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.providers.RawObjectColumnContentProvider;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.google.common.base.Optional;

import dk.talnotia.eclub.util.CurrencyFormatter;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.tables.TableTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;

import java.math.BigDecimal;

import org.eclipse.core.internal.databinding.conversion.ObjectToStringConverter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public final class SelectClipsForPacksizeView
        extends
        BaseView<SelectClipsForPacksizeModel, SelectClipsForPacksizeController> {

    /**
     * Holds only while clipsNumber has a value; it gates the override checkbox and is part of both
     * composite conditions below.
     */
    private final ICondition condClipSelected =
            // Clips selected
            new FieldNotNullCondition<>(getModel().clipsNumber, getCustomText("condClipsSelected"));

    /**
     * Holds when isPriceOverriden equals true, meaning the override checkbox is ticked; its
     * message text is empty.
     */
    private final ICondition condOverridingPrice = new FieldEqualsCondition<>(getModel().isPriceOverriden, "", true);

    /**
     * Checks the override total against the original in the reducing direction; it is paired with
     * condPriceRaised so that together they enforce whichever directions the model allows.
     */
    private final ICondition condPriceReduced =
            // Price is reduced (not raised)
            new BaseFieldCondition<BigDecimal>(getModel().overrideTotalPrice, getCustomText("condTotalPriceReduced")) {

                @Override
                protected boolean isValid(BigDecimal newOverrideTotalPrice) {
                    // A cleared override never passes; the listener in initListeners clears it
                    // whenever clipsNumber is cleared.
                    if (newOverrideTotalPrice == null) {
                        return false;
                    }

                    // is it allowed to lower price, and if the price really changed
                    if (getModel().originalTotalPrice.isPresent()) {

                        int overridenPriceComparedToOriginal = newOverrideTotalPrice
                                .compareTo(getModel().originalTotalPrice.get());
                        // If both directions are allowed, any change counts. If only reducing is
                        // allowed, the override must be below the original: original 100 and
                        // override 90 gives compareTo -1 and passes, while 110 fails. If only
                        // raising is allowed, this check falls through and leaves the decision to
                        // condPriceRaised.
                        if (getModel().isAllowedToRaisePrice.get() && getModel().isAllowedToReducePrice.get()) {
                            // account for price change
                            return overridenPriceComparedToOriginal != 0;
                        } else if (getModel().isAllowedToReducePrice.get()) {
                            // account for price reduction
                            return overridenPriceComparedToOriginal < 0;
                        }
                    }

                    // Reached when no original total is set or when reducing is not allowed.
                    return true;
                }
            };

    /**
     * Mirror of condPriceReduced for the raising direction; when only reducing is allowed, it
     * passes for any non-null override.
     */
    private final ICondition condPriceRaised =
            // Price is raised (not reduced)
            new BaseFieldCondition<BigDecimal>(getModel().overrideTotalPrice, getCustomText("condTotalPriceRaised")) {

                @Override
                protected boolean isValid(BigDecimal newOverrideTotalPrice) {
                    if (newOverrideTotalPrice == null) {
                        return false;
                    }

                    // is it allowed to raise price, and if the price really changed
                    if (getModel().originalTotalPrice.isPresent()) {

                        int overridenPriceComparedToOriginal = newOverrideTotalPrice
                                .compareTo(getModel().originalTotalPrice.get());
                        // Example: with only raising allowed and an original of 100, an override
                        // of 120 gives compareTo 1 and passes, while 100 or 80 fails.
                        if (getModel().isAllowedToRaisePrice.get() && getModel().isAllowedToReducePrice.get()) {
                            // account for price change
                            return overridenPriceComparedToOriginal != 0;
                        } else if (getModel().isAllowedToRaisePrice.get()) {
                            // account for price raise
                            return overridenPriceComparedToOriginal > 0;
                        }
                    }

                    return true;
                }
            };

    /**
     * The message is built once, when the view is constructed, so it shows the minimum unit price
     * as it was then, or zero when no minimum is set.
     */
    private final ICondition condPriceAtLeastMinimum =
            // Price must be at least minimum
            new LambdaFieldCondition<BigDecimal>(getModel().overrideTotalPrice, getCustomText("condPriceAtLeastMinimum",
                    CurrencyFormatter.format(getModel().minPrice.getOptional().or(BigDecimal.ZERO),
                            DataCache.getCenter().getLocale())),
                    newOverrideTotalPrice -> {
                        // The minimum applies per clip, so the floor for the total scales with the
                        // count: minPrice 25 and 4 clips gives 100, and an override of 99.99
                        // fails.
                        BigDecimal minUnitPrice = getModel().minPrice.getOptional().or(BigDecimal.ZERO);
                        BigDecimal minTotalPrice = minUnitPrice
                                .multiply(BigDecimal.valueOf(getModel().clipsNumber.get()));
                        return newOverrideTotalPrice.compareTo(minTotalPrice) >= 0;
                    });

    /**
     * The message embeds minimumClips as it was read at construction time.
     */
    private final ICondition condMinimumClipsReached =
            // minimum amount of clips reached
            new FieldCondition<Integer>(getModel().clipsNumber,
                    getCustomText("condMinimumClipsNotReached", getModel().minimumClips.get())) {
                @Override
                protected boolean isValid(Integer clipsSelected) {
                    // No count yet, or no minimum configured, counts as valid and leaves the empty
                    // case to condClipSelected. Example: with a minimum of 5, selecting 3 clips
                    // fails and selecting 5 passes.
                    return clipsSelected == null || getModel().minimumClips.isNull()
                            || clipsSelected >= getModel().minimumClips.get();
                }
            };

    /**
     * Drives enablement of the total-price field: a count must be chosen and the override box
     * ticked.
     */
    private final ICondition condAllowOverridePrice = new MergeCondition(
            new ICondition[] { condClipSelected, condOverridingPrice });

    /**
     * Takes condOverridingPrice first and the three price checks after it, tying the price checks
     * to whether override is on.
     */
    private final GateCondition condIsPriceChangedIfOverrideEnabled =
            new GateCondition(condOverridingPrice, condPriceReduced, condPriceRaised, condPriceAtLeastMinimum);

    /**
     * Builds a new composite condition on each call from the shared field conditions: a count is
     * chosen, the override price rules hold, and the minimum clip count is reached.
     */
    public ICondition getCondClipsSelectionValid() {
        ICondition condClipsSelectionValid = new MergeCondition(
                // Clips selected // price must be different when override price enabled
                new ICondition[] { condClipSelected, condIsPriceChangedIfOverrideEnabled, condMinimumClipsReached });

        return condClipsSelectionValid;
    }

    public SelectClipsForPacksizeView(Composite parent, SelectClipsForPacksizeController controller) {
        super(parent, controller);
    }

    @Override
    protected void create() {
        //   create composites
        if (getModel().packSize.isPresent()) {
            setupPacksizeComposite();
        }

        // The override controls exist only if at least one price direction is allowed; bindModel
        // and bindConditions use the same test, so chOverridePrice and txTotalPrice are left unset
        // otherwise.
        if (getModel().isAllowedToRaisePrice.get() || getModel().isAllowedToReducePrice.get()) {
            setupOverridePriceComposite();
        }

    }

    private void setupPacksizeComposite() {
        Layouts.applyGridLayout(this).numColumns(1);

        lbSelectSize = new ClubLeadLabel(this);

        Optional<PackSize.Range> range = getModel().packSize.get().getRange();

        // A ranged pack size gets a bounded number field next to a live price label; otherwise the
        // user picks from a table of fixed counts.
        if (range.isPresent()) {
            Composite cmRange = new Composite(this, SWT.NONE);
            Layouts.applyGridLayout(cmRange).numColumns(2);
            Layouts.applyGridData(cmRange).grabExcessHorizontalSpace().fill();
            // The field is limited to counts between the range's from and to values.
            txClips = new ClubLeadNumberText(cmRange, range.get().getFrom(), range.get().getTo());
            lbPrice = new ClubLeadLabel(cmRange);
            Layouts.applyGridData(lbPrice).grabExcessHorizontalSpace().fill();

        } else {
            Composite cmPredefinedList = new Composite(this, SWT.NONE);
            Layouts.applyGridLayout(cmPredefinedList).numColumns(1);

            tcClipsList = new TableComposite<Integer>(cmPredefinedList);
            // Sized to show six rows, scaled for display density.
            int heightHint = ScalingTools.scalePixel(
                    TableTools.calculateTableHeightFromVisibleRows(tcClipsList.getTableViewer(), 6));

            Layouts.applyGridData(tcClipsList).heightHint(heightHint);

            // Columns
            TableViewerColumnFactory.addColumn(tcClipsList.getTableViewer(), getCustomText("txNumberOfClips"),
                    new RawObjectColumnContentProvider(Integer.class));

            TableViewerColumnFactory.addColumn(tcClipsList.getTableViewer(), getGeneralText("_eClub_PRICE"),
                    new SimpleColumnContentProvider<Integer, String>(String.class) {

                        @Override
                        public String getContent(Integer element) {

                            // Each row's price is unitPrice times the row's count: a unit price of
                            // 50 and 3 clips shows 150, formatted by CurrencyTools.
                            BigDecimal totalPrice = getModel().unitPrice.get()
                                    .multiply(BigDecimal.valueOf(element.intValue()));
                            return CurrencyTools.amountToString(totalPrice);
                        }
                    });
        }
    }

    private void setupOverridePriceComposite() {
        Composite cmOverridePrice = new Composite(this, SWT.NONE);
        // Three columns in one row: the caption label, the checkbox, then the currency field.
        Layouts.applyGridLayout(cmOverridePrice).margins(0, 0).numColumns(3);

        new ClubLeadLabel(cmOverridePrice, getCustomText("chOverrideTotalPrice"));
        chOverridePrice = new ClubLeadButton(cmOverridePrice, SWT.CHECK);

        txTotalPrice = new ClubLeadCurrencyText(cmOverridePrice);
        // Amounts are shown and parsed in the center's locale, the same one used for the
        // minimum-price message.
        txTotalPrice.setCurrencyLocale(DataCache.getCenter().getLocale());
        txTotalPrice.selectTextOnFocus(true);
        Layouts.applyGridData(txTotalPrice).widthHint(ScalingTools.scalePixel(80))
                .horizontalIndent(ScalingTools.scalePixel(10));
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        this.getModel().clipsNumber.addListener(new IFieldListener<Integer>() {

            @Override
            public void valueChanged(Integer oldValue, Integer newValue) {
                // Any change of count overwrites both totals, so a manually entered override is
                // discarded: a unit price of 50 and 3 clips sets both to 150. Because original and
                // override start equal, the price-direction checks reject the total while override
                // is ticked until the user edits it.
                if (newValue != null) {
                    // calculate total price according to price per clip
                    BigDecimal totalPrice = getModel().unitPrice.get()
                            .multiply(BigDecimal.valueOf(newValue.intValue()));
                    getModel().originalTotalPrice.set(totalPrice);
                    getModel().overrideTotalPrice.set(totalPrice);
                } else {
                    // Clearing the count clears both totals, which makes the reduced and raised
                    // checks fail.
                    getModel().originalTotalPrice.set(null);
                    getModel().overrideTotalPrice.set(null);
                }
            }
        });
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        super.bindModel(binder);
        if (getModel().packSize.isPresent()) {
            // bind text labels for different view
            binder.bindLabel(lbSelectSize, getModel().packSize, new ObjectToStringConverter() {

                @Override
                public Object convert(Object source) {
                    PackSize packSize = (PackSize) source;

                    if (packSize.getRange().isPresent()) {
                        return getCustomText("lbSelectRangedSize",
                                packSize.getRange().get().getFrom(), packSize.getRange().get().getTo());
                    } else {
                        return getCustomText("lbSelectSize");
                    }

                }
            });

            // Same branch as in setupPacksizeComposite, so only the widgets created there are
            // bound.
            if (getModel().packSize.get().getRange().isPresent()) {
                binder.bindInteger(txClips, getModel().clipsNumber);

                binder.bindLabel(lbPrice, getModel().clipsNumber, new ObjectToStringConverter() {

                    @Override
                    public Object convert(Object source) {

                        Integer clipsNumber = (Integer) source;
                        // Shows the price label text followed by unitPrice times count, or an
                        // empty string while no count is chosen.
                        if (clipsNumber != null) {
                            StringBuilder stPrice = new StringBuilder();
                            stPrice.append(getGeneralText("_eClub_PRICE"))
                                    .append(": ");
                            BigDecimal totalPrice = getModel().unitPrice.get()
                                    .multiply(BigDecimal.valueOf(clipsNumber.intValue()));

                            stPrice.append(CurrencyTools.amountToString(totalPrice));

                            return stPrice.toString();
                        } else {
                            return "";
                        }
                    }
                });

            } else {
                // The table rows come from packSizeList, and the selected row is written to
                // clipsNumber, which triggers the price listener.
                binder.bindInputAndSingleSelection(tcClipsList.getTableViewer(), getModel().packSizeList,
                        getModel().clipsNumber);
            }
        }

        // The guard matches create(), so the override widgets exist here.
        if (getModel().isAllowedToRaisePrice.get() || getModel().isAllowedToReducePrice.get()) {
            binder.bindCheck(chOverridePrice, getModel().isPriceOverriden);
            binder.bindBigDecimal(txTotalPrice, getModel().overrideTotalPrice);
        }

    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);
        if (getModel().isAllowedToRaisePrice.get() || getModel().isAllowedToReducePrice.get()) {
            // The checkbox is enabled only once a count is chosen, and the text field only when
            // the box is also ticked.
            binder.bindEnablementAndTooltip(chOverridePrice.getControl(), condClipSelected);
            binder.bindEnablementAndTooltip(txTotalPrice.getTextControl(), condAllowOverridePrice);
        }
    }

    // widgets
    private ClubLeadNumberText txClips;
    /**
     * txTotalPrice and chOverridePrice are set only when a price override is allowed; txClips and
     * lbPrice only for a ranged pack size; tcClipsList only for a listed one.
     */
    private ClubLeadCurrencyText txTotalPrice;
    private TableComposite<Integer> tcClipsList;
    private ClubLeadLabel lbSelectSize;
    private ClubLeadLabel lbPrice;
    private ClubLeadButton chOverridePrice;

}
