/*
 * Drives a modal dialog in which the user picks one privilege option for an action, or skips it
 * when no option is the default. The constructor stores the options in the model and fetches the
 * clip cards behind clipcard-sourced options in one blocking facade call. It then creates the
 * dialog and builds a label-to-verification map that the dialog turns into radio buttons. The
 * dialog asks this controller for option details while labels are built. getSelection hands back
 * whichever verification the bound radio group left in the model.
 */
package com.dorviren.clublead.client.privilege.selection;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.server.base.CardSourceKey;
import com.dorviren.clublead.server.privilege.selection.PrivilegeSelectionOptionDTO;
import com.dorviren.clublead.server.privilege.selection.PrivilegeVerification;
import com.dorviren.clublead.server.privilege.source.PrivilegeSourceType;
import com.dorviren.clublead.server.product.ClipcardFacade;
import com.dorviren.clublead.server.product.ClipcardKey;

import dk.talnotia.eclub.subscription.ClipcardDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.general.DateTools;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.checkerframework.checker.nullness.qual.Nullable;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PrivilegeManualSelectionController
        extends BaseDialogController<PrivilegeManualSelectionModel> {
    private static final Logger log = LoggerFactory.getLogger(PrivilegeManualSelectionController.class);

    private PrivilegeManualSelectionDialog dialog;
    private final List<ClipcardDTO> clipCards;

    public PrivilegeManualSelectionController(Shell shell, List<PrivilegeSelectionOptionDTO> options,
            String localizedAction) {
        super(new PrivilegeManualSelectionModel());
        getModel().options.set(options);
        // Must run before mapOptions, because building each label calls getOptionDetails, which
        // reads clipCards.
        clipCards = loadClipCardsForOptions(options);
        dialog = new PrivilegeManualSelectionDialog(shell, this, localizedAction);
        // Runs after the dialog exists, since the labels come from getNoDefaultName and
        // getOptionName on the dialog.
        mapOptions();
        initController();
    }

    /**
     * Options whose reference is not a CardSourceKey map to null keys and are dropped. When no
     * keys remain, the server is not called at all.
     */
    private List<ClipcardDTO> loadClipCardsForOptions(Collection<PrivilegeSelectionOptionDTO> options) {
        List<ClipcardKey> keys = options.stream()
                .filter(o -> o.getSourceType().isClipcard())
                .map(PrivilegeManualSelectionController::toClipcardKey)
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
        if( keys.isEmpty() ) {
            return Collections.emptyList();
        }
        return FacadeClient.blocking(ClipcardFacade.class).getClipCards(keys);
    }

    @Override
    public PrivilegeManualSelectionDialog getDialog() {
        return dialog;
    }

    /**
     * LinkedHashMap keeps insertion order, so the radio buttons follow the option list with the
     * skip entry first. Example: options A and B, neither default, give {skip label: skip, A
     * label: chosen(A), B label: chosen(B)} with skip preselected. With an empty option list,
     * noneMatch is true, so the map always has at least one entry and iterator().next() cannot
     * fail. Two options with the same label collapse into one entry holding the later value.
     */
    void mapOptions() {
        LinkedHashMap<String, PrivilegeVerification> map = new LinkedHashMap<>();

        // Without a default option, offer skipping the privilege as the first choice
        if( getModel().options.get().stream().noneMatch(PrivilegeSelectionOptionDTO::isDefault) ) {
            map.put(getDialog().getNoDefaultName(), PrivilegeVerification.skip());
        }

        for( PrivilegeSelectionOptionDTO option : getModel().options.get() ) {
            map.put(getDialog().getOptionName(option), PrivilegeVerification.chosen(option.getChoice()));
        }

        getModel().mappedOptions.set(map);
        // Preselects the first entry: skip when no default exists, otherwise the first option in
        // list order.
        getModel().selectedOption.set(map.get(map.keySet().iterator().next()));
    }

    public PrivilegeVerification getSelection() {
        return getModel().selectedOption.get();
    }

    /**
     * Returns null after logging for any reference type other than CardSourceKey; callers must
     * handle the null.
     */
    private static @Nullable ClipcardKey toClipcardKey(PrivilegeSelectionOptionDTO option) {
        if( option.getSourceReference() instanceof CardSourceKey ) {
            return ClipcardKey.fromFederatedIntegerSubKey(((CardSourceKey) option.getSourceReference()).getCardKey());
        }
        log.error("Unknown clip card reference: {}", option.getSourceReference().getClass().getSimpleName());
        return null;
    }

    /**
     * Only CARD-sourced options get details, looked up by key among the preloaded clip cards. The
     * result is an empty string when the type differs or no card matches.
     */
    public String getOptionDetails(PrivilegeSelectionOptionDTO option) {
        if( option.getSourceType() == PrivilegeSourceType.CARD ) {
            return clipCards.stream()
                    .filter(c -> c.getKey().equals(toClipcardKey(option)))
                    .findAny()
                    .map(this::formatClipCardDetails)
                    .orElse("");
        }

        return "";
    }

    /**
     * Each part starts with a platform line separator, so the details appear on their own lines
     * under the option name. The valid-from date is formatted with the card's center key, and the
     * assigned-staff line is added only when a staff person is set.
     */
    private String formatClipCardDetails(ClipcardDTO c) {
        StringBuilder sb = new StringBuilder();

        String validFromText = DateTools.dateToString(new SimpleDate(c.getValidFrom(), c.getKey().toCenterKey()));
        sb.append(String.format("%n- %s: %s",
                getGeneralText("_eClub_FROM_DATE"), validFromText));

        if( c.getAssignedStaffPerson() != null ) {
            sb.append(String.format("%n- %s: %s (%s)",
                    getGeneralText("_eClub_ASSIGNED_TO"),
                    c.getAssignedStaffPerson().getName(),
                    c.getAssignedStaffPerson().getPersonKey()));
        }

        return sb.toString();
    }
}
