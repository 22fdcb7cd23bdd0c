package dk.talnotia.eclub.gl.ar;

import com.google.common.base.Preconditions;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * Filters external debt accounts.
 */
public class ExternalDebtAccountFilter
{
    /**
     * Creates an {@link List} of {@link AccountReceivableDTO accounts receivable} to be displayed on the accounts page.
     *
     * <p>If a {@link AccountReceivableType#CASHCOLLECTION external debt account} is amongst the accounts only one external debt account is included.
     * If active external debt accounts exist, only the active one with the largest account key is included.
     * Otherwise the blocked one with the largest account key is included.
     *
     * @param accountReceivableDTOs the accounts to filter
     * @return the filtered list
     */
    List<AccountReceivableDTO> filterAccountReceivables(final AccountReceivableDTO[] accountReceivableDTOs) {
        // A null array fails here. A null element or a null account type fails later, in the type
        // comparison.
        Preconditions.checkNotNull(accountReceivableDTOs);

        // Non-CASHCOLLECTION accounts keep their input order. At most one external debt account is
        // appended at the end.
        final List<AccountReceivableDTO> accountReceivableDTOList = filterAccountReceivablesWithoutExternalDebtAccounts(accountReceivableDTOs);
        final List<AccountReceivableDTO> externalDebtAccountReceivables = filterExternalDebtAccounts(accountReceivableDTOs);

        if(externalDebtAccountReceivables.isEmpty())
            return accountReceivableDTOList;

        // Example: external accounts with key 3 (active), 7 (blocked) and 5 (active) give 5. If
        // all three were blocked, 7 would be chosen.
        final Optional<AccountReceivableDTO> activeExternalDebtAccount = externalDebtAccountReceivables
                .stream()
                .filter(accountReceivableDTO -> !accountReceivableDTO.isBlocked())
                .max(Comparator.comparing(AccountReceivableDTO::getAccountKey));

        if(activeExternalDebtAccount.isPresent()) {
            accountReceivableDTOList.add(activeExternalDebtAccount.get());
        } else {
            // The list is non-empty and has no active entry here, so every entry is blocked and an
            // account is always added.
            externalDebtAccountReceivables
                    .stream()
                    .filter(AccountReceivableDTO::isBlocked)
                    .max(Comparator.comparing(AccountReceivableDTO::getAccountKey))
                    .ifPresent(accountReceivableDTOList::add);
        }

        return accountReceivableDTOList;
    }

    private List<AccountReceivableDTO> filterAccountReceivablesWithoutExternalDebtAccounts(final AccountReceivableDTO[] accountReceivableDTOs) {
        return Arrays.stream(accountReceivableDTOs)
                .filter(accountReceivableDTO -> !accountReceivableDTO.getAccountType().equals(AccountReceivableType.CASHCOLLECTION))
                .collect(Collectors.toList());
    }

    private List<AccountReceivableDTO> filterExternalDebtAccounts(final AccountReceivableDTO[] accountReceivableDTOs) {
        return Arrays.stream(accountReceivableDTOs)
                .filter(accountReceivableDTO -> accountReceivableDTO.getAccountType().equals(AccountReceivableType.CASHCOLLECTION))
                .collect(Collectors.toList());
    }
}
