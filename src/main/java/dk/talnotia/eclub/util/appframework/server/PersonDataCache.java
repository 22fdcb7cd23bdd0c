/*
 * Keeps client-side, time-limited caches of per-person server data: person or company records,
 * pictures, summaries, dashboards and quick menus, all keyed by FederatedIntegerKey, plus a cache
 * that maps a card identification to a person key. Reads go through the matching cache, whose
 * factory fetches the value from PersonFacade or UsagePointFacade, logs an EJBException and yields
 * null. Card lookups can become interactive: a blocked card with status RETURNED or an unknown
 * card can open a dialog or the guest wizard, then retry the lookup. Writes such as transfers and
 * updates call the server, flush the stale keys and store the returned DTOs directly so the next
 * read does not go to the server. The async getters run the cache read through FacadeCaller, time
 * it with a shared Timer and hand the result to a caller-supplied callback.
 */
package dk.talnotia.eclub.util.appframework.server;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IASyncFacadeCallerProvider;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.person.wizard.CreateGuestWizardController;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.hardware.device.idreader.IDReadEvent;
import com.dorviren.clublead.logging.PersonChangeSource;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.base.usage.PersonQuickMenuDTO;
import com.dorviren.clublead.server.base.usage.UsagePointFacade;
import com.dorviren.clublead.server.person.LeadCreationSource;

import dk.talnotia.eclub.base.cache.CacheContentFactory;
import dk.talnotia.eclub.base.cache.CacheImpl;
import dk.talnotia.eclub.base.cache.CacheLoadingException;
import dk.talnotia.eclub.base.cache.CacheTimeoutSupplier;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.status.IClientStatus;
import dk.talnotia.eclub.base.status.IClientStatusProvider;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.cards.creditcard.SubIdentityMethod;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.identifier.EntityIdentiferInvalidTargetServiceException;
import dk.talnotia.eclub.identifier.EntityIdentifierBlockedException;
import dk.talnotia.eclub.identifier.EntityIdentifierExpiredException;
import dk.talnotia.eclub.identifier.EntityIdentifierInvalidException;
import dk.talnotia.eclub.identifier.EntityIdentifierKey;
import dk.talnotia.eclub.identifier.EntityIdentifierNotFoundException;
import dk.talnotia.eclub.identifier.EntityIdentifierStatus;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.DocumentationShowDTO;
import dk.talnotia.eclub.person.FoundDuplicatePersonException;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonDashBoardDTO;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonSummaryDTO;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.person.TransferPersonResultDTO;
import dk.talnotia.eclub.person.TransferProductsMissingException;
import dk.talnotia.eclub.person.TransferSubscriptionResultDTO;
import dk.talnotia.eclub.subscription.ClipcardTransferDTO;
import dk.talnotia.eclub.subscription.SubscriptionFacade;
import dk.talnotia.eclub.subscription.SubscriptionTransferDTO;
import dk.talnotia.eclub.time.Timer;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.central.CheckInList;
import dk.talnotia.eclub.util.swt.central.PCList;
import dk.talnotia.eclub.util.swt.central.UsageResultList;
import dk.talnotia.eclub.util.swt.central.WarningList;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.ejb.EJBException;

import org.eclipse.jdt.annotation.NonNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Cache content for persons which may be frequently accessed. - PersonBasedDTO's
 * - Pictures - Dashboards
 * 
 * Note: To prevent memory leaks we really would like this class to be a singleton
 * 
 */

public class PersonDataCache {

    /**
     * Map key under which the clipcard transfer list is put into the context map sent with a
     * person transfer.
     */
    private static final String CLIPCARD_TRANSFER_CONTEXT = "CLIPCARD_TRANSFER_CONTEXT";

    private final static Logger log = LoggerFactory.getLogger(PersonDataCache.class);

    /**
     * Created during class initialisation after log and before TIMER; the constructor uses
     * neither, so this order does not matter today.
     */
    private static final PersonDataCache INSTANCE = new PersonDataCache();

    /**
     * Shared by every async getter to measure the time from request to callback.
     */
    private static final Timer TIMER = new Timer();

    private final CacheImpl<FederatedIntegerKey, PersonBasedDTO> personBasedDTOCache;
    private final CacheImpl<FederatedIntegerKey, byte[]> personPictureCache;

    private final CacheImpl<FederatedIntegerKey, PersonSummaryDTO> personSummaryDTOCache;

    private final CacheImpl<FederatedIntegerKey, PersonDashBoardDTO> personDashBoardDTOCache;

    private final CacheImpl<FederatedIntegerKey, PersonQuickMenuDTO> personQuickMenuDTODTOCache;

    private final CacheImpl<EntityIdentifierKey, FederatedIntegerKey> entityIdentifierKeyCache;

    /**
     * Person-based, summary, dashboard and quick-menu caches take a timeout supplier over 3 to 7
     * minutes, which is 180000 to 420000 ms. Pictures and card mappings use a fixed 3600000 ms
     * (one hour). Each cache gets its own factory, and the card cache is the only one built with
     * false as the last argument.
     */
    public PersonDataCache() {
	personBasedDTOCache = new CacheImpl<>(CacheTimeoutSupplier.randomInRange(TimeUnit.MINUTES.toMillis(3), TimeUnit.MINUTES.toMillis(7)), new PersonBasedCacheFactory(), true);
        personPictureCache = new CacheImpl<>(TimeUnit.HOURS.toMillis(1), new PersonPictureCacheFactory(), true);
        personSummaryDTOCache = new CacheImpl<>(CacheTimeoutSupplier.randomInRange(TimeUnit.MINUTES.toMillis(3), TimeUnit.MINUTES.toMillis(7)), new PersonSummaryDTOCacheFactory(), true);
	personDashBoardDTOCache = new CacheImpl<>(CacheTimeoutSupplier.randomInRange(TimeUnit.MINUTES.toMillis(3), TimeUnit.MINUTES.toMillis(7)), new PersonDashBoardDTOCacheFactory(), true);
	personQuickMenuDTODTOCache = new CacheImpl<>(CacheTimeoutSupplier.randomInRange(TimeUnit.MINUTES.toMillis(3), TimeUnit.MINUTES.toMillis(7)), new PersonQuickMenuDTOCacheFactory(), true);
        entityIdentifierKeyCache = new CacheImpl<>(TimeUnit.HOURS.toMillis(1), new EntityIdentifierKeyCacheFactory(), false);
    }

    /**
     * Shared instance. Card lookups inside EntityIdentifierKeyCacheFactory always write into this
     * instance, even when the lookup runs in an instance made with the public constructor.
     */
    public static PersonDataCache getInstance() {
        return INSTANCE;
    }
    
    /**
     * Empties all six caches, card mappings included, but unlike flush(FederatedIntegerKey) it
     * does not refresh the central lists.
     */
    public void flushAll() {
        personBasedDTOCache.flush();
        personPictureCache.flush();
        personSummaryDTOCache.flush();
        personDashBoardDTOCache.flush();
        personQuickMenuDTODTOCache.flush();
        entityIdentifierKeyCache.flush();
    }

    public void flushMemberCards(String cardId) {
        // NB!!! entityIdentifierKeyCache maps an EntityIdentifierKey (card id, method and sub method) to a person key.
        // As the same card id may be cached under several identification methods it is consequently necessary to
        // flush the cache for each of these to make sure it is removed.
        for (IdentityMethod cardType : IdentityMethod.getAll()) {
            // The flush count is the product of both enum sizes; for example 3 identity methods
            // and 2 sub methods give 6 keys flushed for one card id.
            for (SubIdentityMethod subMethod : SubIdentityMethod.getAll()) {
                entityIdentifierKeyCache.flush(new EntityIdentifierKey(cardId, cardType, subMethod));
            }
        }
    }

    /**
     * Converts the key and takes the same path as the federated-key flush.
     */
    public void flush(PersonKey personKey) {
	flush(personKey.toFederatedIntegerKey());
    }

    /**
     * Clears this key from the five person-keyed caches but leaves card-to-person mappings alone,
     * so a card still resolves to this key afterwards. For that, use flushMemberCards.
     */
    public void flush(FederatedIntegerKey key) {
        personBasedDTOCache.flush(key);
        personPictureCache.flush(key);
        personSummaryDTOCache.flush(key);
	personDashBoardDTOCache.flush(key);
	personQuickMenuDTODTOCache.flush(key);

	// The lists are refreshed only after the caches are cleared, so any reread they make through
	// this cache cannot pick up the old entries.
	CheckInList.getInstance().refreshEntity(key);
	WarningList.getInstance().refreshEntity(key);
	UsageResultList.getInstance().refreshEntity(key);
	PCList.getInstance().refreshEntity(key);
    }

    /**
     * Loads a PersonBasedDTO, which may be a person or a company, for the person-based cache.
     */
    private static final class PersonBasedCacheFactory implements CacheContentFactory<FederatedIntegerKey, PersonBasedDTO> {

	@Override
	public PersonBasedDTO lookup(FederatedIntegerKey key) {
	    // A facade is taken for each lookup and released in finally on every exit path, including
	    // the logged EJBException path that returns null.
	    final PersonFacade facade = FacadeFactory.getFacade(PersonFacade.class);
	    try {
		return facade.getPersonOrCompanyDTO(key);
	    } catch (EJBException e) {
		log.error("Unable to get person or company with key: " + key, e);
		return null;
	    } finally {
		FacadeFactory.releaseFacade(facade);
	    }
	}

	@Override
	public Map<FederatedIntegerKey, PersonBasedDTO> lookup(Collection<FederatedIntegerKey> keys) throws CacheLoadingException {
	    return null;
	}
	
    }

    /**
     * Loads raw picture bytes, one key at a time or in bulk.
     */
    private static final class PersonPictureCacheFactory implements CacheContentFactory<FederatedIntegerKey, byte[]> {

	@Override
	public byte[] lookup(FederatedIntegerKey key) {
	    final PersonFacade facade = FacadeFactory.getFacade(PersonFacade.class);
	    try {
		return facade.getPicture(key);
	    } catch (EJBException e) {
		log.error("Unable to get person picture with key: " + key, e);
		return null;
	    } finally {
		FacadeFactory.releaseFacade(facade);
	    }
	}

	/**
	 * Bulk variant used by loadPersonPictures. All keys go to the server in one getPictures call,
	 * and an EJBException gives null for the whole batch.
	 */
	@Override
	public Map<FederatedIntegerKey, byte[]> lookup(Collection<FederatedIntegerKey> keys) throws CacheLoadingException {
	    final PersonFacade facade = FacadeFactory.getFacade(PersonFacade.class);
	    try {
		return facade.getPictures(keys);
	    } catch (EJBException e) {
		log.error("Unable to get person picture with key: " + keys, e);
		return null;
	    } finally {
		FacadeFactory.releaseFacade(facade);
	    }
	}
	
    }

    /**
     * Loads the summary DTO for one key.
     */
    private static final class PersonSummaryDTOCacheFactory implements CacheContentFactory<FederatedIntegerKey, PersonSummaryDTO>{

	@Override
	public PersonSummaryDTO lookup(FederatedIntegerKey key) {
	    final PersonFacade facade = FacadeFactory.getFacade(PersonFacade.class);
	    try {
		return facade.getPersonSummary(key);
	    } catch (EJBException e) {
		log.error("Unable to get person summary with key: " + key, e);
		return null;
	    } finally {
		FacadeFactory.releaseFacade(facade);
	    }
	}

	@Override
	public Map<FederatedIntegerKey, PersonSummaryDTO> lookup(Collection<FederatedIntegerKey> keys) throws CacheLoadingException {
	    throw new CacheLoadingException("Method not implemented!");
	}

    }

    /**
     * Loads the dashboard DTO for one key.
     */
    private static final class PersonDashBoardDTOCacheFactory implements CacheContentFactory<FederatedIntegerKey, PersonDashBoardDTO>{

	@Override
	public PersonDashBoardDTO lookup(FederatedIntegerKey key) {
	    final PersonFacade facade = FacadeFactory.getFacade(PersonFacade.class);
	    try {
		return facade.getPersonDashboard(key);
	    } catch (EJBException e) {
		log.error("Unable to get person dashboard with key: " + key, e);
		return null;
	    } finally {
		FacadeFactory.releaseFacade(facade);
	    }
	}

	@Override
	public Map<FederatedIntegerKey, PersonDashBoardDTO> lookup(Collection<FederatedIntegerKey> keys) throws CacheLoadingException {
	    throw new CacheLoadingException("Method not implemented yet!");
	}

    }

    /**
     * Differs from the others in using UsagePointFacade instead of PersonFacade.
     */
    private static final class PersonQuickMenuDTOCacheFactory implements CacheContentFactory<FederatedIntegerKey, PersonQuickMenuDTO>{

	@Override
	public PersonQuickMenuDTO lookup(FederatedIntegerKey key) {
	    final UsagePointFacade facade = FacadeFactory.getFacade(UsagePointFacade.class);
	    try {
		return facade.getPersonQuickMenu(key);
	    } catch (EJBException e) {
		log.error("Unable to get person quick menu with key: " + key, e);
		return null;
	    } finally {
		FacadeFactory.releaseFacade(facade);
	    }
	}

	@Override
	public Map<FederatedIntegerKey, PersonQuickMenuDTO> lookup(Collection<FederatedIntegerKey> keys) throws CacheLoadingException {
	    throw new CacheLoadingException("Method not implemented yet!");
	}

    }

    /**
     * Resolves a card identification to a person key. As a side effect it stores the full person
     * in the person-based cache, and depending on the outcome it can show a dialog or the guest
     * wizard.
     */
    private static final class EntityIdentifierKeyCacheFactory implements CacheContentFactory<EntityIdentifierKey, FederatedIntegerKey>{

	@Override
	public FederatedIntegerKey lookup(EntityIdentifierKey key) {
	    final PersonFacade facade = FacadeFactory.getFacade(PersonFacade.class);
	    try {
		// The server call gets only cmpIdentification and the method; the sub method is used later
		// only when a guest is created.
		final PersonDTO person = facade.getPersonByAccessCard(key.cmpIdentification, key.getMethod());

		// No person and no exception means nothing is stored, and null is returned for this card.
		if (person == null) {
		    return null;
		}

		// Caching the full PersonDTO here lets the getPersonDTO call that usually follows be
		// served from memory, while this cache keeps only the key.
		PersonDataCache.getInstance().addPersonToCache(person);
		return person.getFederatedIntegerKey();

	    } catch (EJBException e) {
		log.error("Unable to get person by access card with EntityIdentifierKey: " + key, e);
		return null;
	    } catch (EntityIdentifierBlockedException e) {
		// If getStatus() returns EntityIdentifierStatus.RETURNED, a question dialog is shown instead of the error
		if (e.getStatus() == EntityIdentifierStatus.RETURNED) {
		    // The question dialog's text comes from the bundle entry for the card status.
		    // Declining the dialog gives null without creating a guest.
		    final boolean unblockCard = DialogFactory.openQuestionDialog("questionUnblockCard", ClientBundleHandleFactory.getGeneral().getText(e.getStatus()));
		    if (unblockCard) {
			final boolean guestCreated = PersonDataCache.getInstance().createGuest(key);
			if (guestCreated) {
			    // Recursive retry after the wizard finished. Each nested call takes and releases
			    // its own facade. The retry repeats for as long as the server keeps reporting the
			    // card as not found and a guest keeps being created.
			    return lookup(key);
			} else {
			    return null;
			}
		    } else {
			return null;
		    }
		} else {
		    // Blocked cards with any other status go to the central exception handler and resolve
		    // to null.
		    log.error("Unable to get person by access card with EntityIdentifierKey: " + key, e);
		    SystemExceptionHandler.getSingleton().handle(e);
		    return null;
		}
	    } catch (EntityIdentiferInvalidTargetServiceException
		    | EntityIdentifierExpiredException | EntityIdentifierInvalidException e) {
		log.error("Unable to get person by access card with EntityIdentifierKey: " + key, e);
		SystemExceptionHandler.getSingleton().handle(e);
		return null;
	    } catch (EntityIdentifierNotFoundException e) {
		// An unknown card leads to guest creation only when the member configuration allows it;
		// otherwise createGuest returns false and the lookup yields null.
		final boolean guestCreated = PersonDataCache.getInstance().createGuest(key);
		if (guestCreated) {
		    return lookup(key);
		} else {
		    return null;
		}
	    } finally {
		FacadeFactory.releaseFacade(facade);
	    }
	}

	@Override
	public Map<EntityIdentifierKey, FederatedIntegerKey> lookup(Collection<EntityIdentifierKey> keys) throws CacheLoadingException {
	    throw new CacheLoadingException("Method not implemented yet!");
	}

    }


    /**
     * Transfer a person to a different center.
     * 
     * @param person standard center person, cannot be null.
     * @param targetCenter
     * @return the transfer result.
     * @throws TransferProductsMissingException in case verification is requested and it fails.
     */
    public TransferPersonResultDTO transferPerson(final PersonDTO person, final int targetCenter)
            throws TransferProductsMissingException {
        // Both flags false and a null subscription list make this a transfer of the single person
        // with default product handling.
        final boolean transferChildren = false; // do not extend transfer to children
        final boolean transferSecondaryMembers = false; // Transfer only the specified person
        final List<SubscriptionTransferDTO> subscriptionTransferDTOs = null;

        // Delegates to the five-argument overload.
        return transferPerson(person, targetCenter, transferChildren, transferSecondaryMembers, subscriptionTransferDTOs);
    }

    /**
     * Transfer a person to a different center.
     * 
     * @param person
     * @param targetCenter
     * @param transferChildren
     * @param transferSecondaryMembers
     * @param subscriptionTransferDTOs
     * @return the transferred person
     * @throws TransferProductsMissingException in case verification is requested and it fails.
     */
    public TransferPersonResultDTO transferPerson(final PersonDTO person, final int targetCenter,
            final boolean transferChildren, final boolean transferSecondaryMembers,
            final List<SubscriptionTransferDTO> subscriptionTransferDTOs)
            throws TransferProductsMissingException {
	// No clipcard list and transferPersonOnly=false, so the server's transferPerson with products
	// is used.
	return transferPerson(person, targetCenter, transferChildren, transferSecondaryMembers,
		subscriptionTransferDTOs, null, false);
    }

    /**
     * Transfer a person to a different center.
     * 
     * @param person
     * @param targetCenter
     * @param transferChildren
     * @param transferSecondaryMembers
     * @param subscriptionTransferDTOs
     * @param clipcardTranferDTOs
     * @param transferPersonOnly
     * @return the transferred person
     * @throws TransferProductsMissingException in case verification is requested and it fails.
     */
    public TransferPersonResultDTO transferPerson(final PersonDTO person, final int targetCenter,
	    final boolean transferChildren, final boolean transferSecondaryMembers,
	    final List<SubscriptionTransferDTO> subscriptionTransferDTOs, final List<ClipcardTransferDTO> clipcardTranferDTOs,
	    final boolean transferPersonOnly)
	    throws TransferProductsMissingException {

	// Insert the transfer data (needed in case we have to transfer a ClipCard)
	final Map<String, Object> clipcardTransferContext = new HashMap<>();
	// The context map is always sent. It holds the clipcard list only when that list has at least
	// one entry, and is otherwise empty.
	if (clipcardTranferDTOs != null && !clipcardTranferDTOs.isEmpty()) {
	    clipcardTransferContext.put(CLIPCARD_TRANSFER_CONTEXT, clipcardTranferDTOs);
	}

        final PersonFacade facade = FacadeFactory.getFacade(PersonFacade.class);
        try {
            final TransferPersonResultDTO result;

	    // Decide whether or not to call facade 'transferPersonWithoutProducts' or 'transferPerson'
	    if (transferPersonOnly) {
		// Both server calls take the same arguments. Only the method differs, and
		// transferPersonOnly selects the one without products.
		result = facade.transferPersonWithoutProducts(DataCache.getShopConfiguration().getCashRegisterId(),
			person.getPersonKey(),
			CenterKey.of(targetCenter), subscriptionTransferDTOs, transferChildren,
			transferSecondaryMembers, clipcardTransferContext);
	    } else {
		result = facade.transferPerson(DataCache.getShopConfiguration().getCashRegisterId(), person.getPersonKey(),
			CenterKey.of(targetCenter), subscriptionTransferDTOs, transferChildren,
			transferSecondaryMembers, clipcardTransferContext);
	    }

            // Flush cached data as related to the transferred entity
            flush(person.getPersonKey());
            // Old keys of transferred children and secondary members are flushed as well, which
            // also refreshes the central lists for them.
            for (final PersonKey childId : result.getChildrenOldKeys()) {
                flush(childId.toFederatedIntegerKey());
            }
            for (final PersonKey scondaryMemberdId : result.getSecondaryMembersOldKeys()) {
                flush(scondaryMemberdId.toFederatedIntegerKey());
            }

            // Add new data to cache to avoid unnecessary server hits
            personBasedDTOCache.setEntry(result.getTransferredPerson().getFederatedIntegerKey(), result.getTransferredPerson());
            // Flushing comes before these setEntry calls, so a transferred entity whose key did
            // not change keeps the fresh DTO instead of losing it to the flush.
            for (final PersonDTO child : result.getTransferredChildren()) {
                personBasedDTOCache.setEntry(child.getFederatedIntegerKey(), child);
            }
            for (final PersonDTO secondaryMember : result.getTransferredSecondaryMembers()) {
                personBasedDTOCache.setEntry(secondaryMember.getFederatedIntegerKey(), secondaryMember);
            }

            return result;
        } catch (final TransferProductsMissingException e) {
            // Only a failed purchase verification reaches the caller as an exception. Any other
            // missing-products case is shown through the handler and turns into a null result.
            if (!e.isVerifyPurchasedFailed()) {
                SystemExceptionHandler.getSingleton().handle(e);
                return null;
            }

            throw e;

        } catch (final ClientException | ClientRuntimeException e) {
            // Client and EJB failures are shown through the handler and also give null, and the
            // caches stay untouched because the flush code was not reached.
            SystemExceptionHandler.getSingleton().handle(e);
            return null;
        } catch (final EJBException rx) {
            SystemExceptionHandler.getSingleton().handle(rx);
            return null;
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

    /**
     * Transfer a subscription for the transferred person
     * 
     * @param person to transfer to.
     * @param targetCenter for transfer.
     * @param subscriptionTransferDTO to transfer.
     * @return the result.
     * @throws TransferProductsMissingException in case verification is requested and it fails.
     */
    public TransferSubscriptionResultDTO transferSubscriptionForPerson(final PersonDTO person,
            final int targetCenter, final SubscriptionTransferDTO subscriptionTransferDTO)
            throws TransferProductsMissingException {
        // Same exception policy as transferPerson: failed purchase verification is rethrown and
        // every other failure is handled and returns null.
        final SubscriptionFacade facade = FacadeFactory.getFacade(SubscriptionFacade.class);
        try {
            return transferSubscription(person, targetCenter, subscriptionTransferDTO, facade);
        } catch (final TransferProductsMissingException e) {
            if (e.isVerifyPurchasedFailed()) {
                throw e;
            } else {
                SystemExceptionHandler.getSingleton().handle(e);
                return null;
            }
        } catch (final ClientException | ClientRuntimeException e) {
            SystemExceptionHandler.getSingleton().handle(e);
            return null;
        } catch (final EJBException rx) {
            SystemExceptionHandler.getSingleton().handle(rx);
            return null;
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

    private TransferSubscriptionResultDTO transferSubscription(final PersonDTO person, final int targetCenter,
            final SubscriptionTransferDTO subscriptionTransferDTO, SubscriptionFacade facade)
            throws ClientException {
        // The server receives an empty parameter map here, in contrast to the clipcard context
        // used for person transfers.
        final Map<String, Object> transferParameters = new HashMap<>();
        final TransferSubscriptionResultDTO result = facade.transferSubscriptionForPerson(DataCache.getShopConfiguration().getCashRegisterId(),
                person.getPersonKey(), CenterKey.of(targetCenter), subscriptionTransferDTO, transferParameters);
        // Only the person's own key is flushed, and only after the server call returned, so a
        // throwing call leaves the caches as they were.
        flush(person.getPersonKey());
        return result;
    }

    /**
     * Retrieve the DTO as a {@link PersonDTO} (as opposed to {@link PersonBasedDTO}. If a customer with the given key
     * is a {link CompanyDTO}, null will be returned.
     * 
     * @param key must have server.
     * @return retrieved object.
     */
    public final PersonDTO getPersonDTO(FederatedIntegerKey key) {
	// Reads through the person-based cache, which holds both persons and companies.
	final PersonBasedDTO dto = personBasedDTOCache.get(checkKey(key));
        // A company under this key gives null here, while getCompanyDTO returns the same object.
        if (dto == null || dto.isCompany()) {
            return null;
        }
	return (PersonDTO) dto;
    }

    /**
     * A null key is logged with a stack trace to find the caller, and is still returned so the
     * cache read goes ahead with null.
     */
    private <T> T checkKey(T key) {
        if (key == null) {
	    log.error("", new RuntimeException("This is NOT an exception. It's just a tracer bullet for looking up cached data with a null key."));
        }
        return key;
    }

    /**
     * Returns persons and companies alike, without type filtering.
     */
    public final PersonBasedDTO getCustomer(FederatedIntegerKey key) {
	return personBasedDTOCache.get(checkKey(key));
    }

    /**
     * Converts the key through PersonKey.orNull and applies the same company filter.
     */
    public final PersonDTO getPersonDTO(PersonKey key) {
        return getPersonDTO(PersonKey.orNull(key));
    }

    /**
     * Uses only the person key of the simple DTO and reads the full person through the cache.
     */
    public final PersonDTO getPersonDTO(SimplePersonDTO simplePersonDTO) {
        return getPersonDTO(simplePersonDTO.getPersonKey());
    }

    /**
     * True only when the entry exists and is a company; a missing entry and a person both give
     * false.
     */
    public final boolean isCompany(FederatedIntegerKey personKey) {
        return getCompanyDTO(personKey) != null;
    }

    public final CompanyDTO getCompanyDTO(FederatedIntegerKey key) {
	final PersonBasedDTO dto = personBasedDTOCache.get(checkKey(key));
        if (dto != null && dto.isCompany()) {
            return (CompanyDTO) dto;
        }
        return null;
    }

    /**
     * Byte array as stored by the picture cache, or null when the factory found none.
     */
    public final byte[] getPersonPicture(FederatedIntegerKey key) {
	return personPictureCache.get(checkKey(key));
    }
    
    /**
     * Warm-up call: the returned map is discarded, and the point is that uncached keys are loaded
     * through the factory's bulk getPictures call.
     */
    public final void loadPersonPictures(List<FederatedIntegerKey> keys) {
        personPictureCache.getMap(keys);
    }

    public final PersonDashBoardDTO getPersonDashBoardDTO(FederatedIntegerKey key) {
	return personDashBoardDTOCache.get(checkKey(key));
    }

    /**
     * Skips checkKey, so a null key throws a NullPointerException at toFederatedIntegerKey instead
     * of being logged.
     */
    public final PersonBasedDTO getPersonBasedDTO(@NonNull PersonKey key) {
	return personBasedDTOCache.get(key.toFederatedIntegerKey());
    }

    public final PersonBasedDTO getPersonBasedDTO(FederatedIntegerKey key) {
	return personBasedDTOCache.get(checkKey(key));
    }

    /**
     * Summary entries are not replaced by updatePerson or transfers; they change only when they
     * expire or are flushed.
     */
    public final PersonSummaryDTO getPersonSummaryDTO(FederatedIntegerKey key) {
	return personSummaryDTOCache.get(checkKey(key));
    }

    /**
     * Save a person hit the server and update cached references. No duplicate check is performed.
     * 
     * @param person the person to update.
     * @return updated person.
     * 
     * @see PersonDataCache#updatePerson(PersonDTO, boolean)
     */
    public final PersonDTO updatePerson(final PersonDTO person) {
	// With the duplicate check off, a duplicate exception is not expected, so one that does arrive
	// is logged and shown, and null is returned.
	final boolean checkDuplicates = false;
	try {
	    return updatePerson(person, checkDuplicates);
	} catch (final FoundDuplicatePersonException e) {
	    log.error("Found duplicate when no duplicate check should be performed", e);
	    SystemExceptionHandler.getSingleton().handle(e);
	    return null;
	}
    }

    /**
     * Save a person hit the server and update cached references.
     * This method does not pass any documentation and set the update source as {@link PersonChangeSource#CLIENT}
     * 
     * @param person the person to update.
     * @param checkDuplicates conditional true if the server check for duplicates otherwise false.
     * @return updated person or null in case of information did not update.
     * @throws FoundDuplicatePersonException throws if required and duplicates is found.
     */
    public final PersonDTO updatePerson(final PersonDTO person, final boolean checkDuplicates)
	    throws FoundDuplicatePersonException {
	// Null documentation is passed on unchanged to the three-argument overload.
	DocumentationShowDTO documentation = null;
	return updatePerson(person, documentation, checkDuplicates);
    }

    /**
     * Save a person hit the server and update cached references.
     * This method sets the update source as {@link PersonChangeSource#CLIENT}
     * 
     * @param person the person to update.
     * @param checkDuplicates conditional true if the server check for duplicates otherwise false.
     * @return updated person or null in case of information did not update.
     * @throws FoundDuplicatePersonException throws if required and duplicates is found.
     */
    public final PersonDTO updatePerson(final PersonDTO person, final DocumentationShowDTO documentation,
            final boolean checkDuplicates)
	    throws FoundDuplicatePersonException {
	// Only the returned PersonDTO is stored, in the person-based cache. Summary, dashboard,
	// quick-menu and picture entries for the person keep their old values until they expire or are
	// flushed.
	final PersonFacade facade = FacadeFactory.getFacade(PersonFacade.class);
	try {
	    final PersonDTO updatePerson = facade.updatePerson(person,
                    DataCache.getShopConfiguration().getCashRegisterId(), documentation,
                    PersonChangeSource.CLIENT, checkDuplicates);
            // The entry is stored under the key of the DTO the server returned, not under the key
            // of the argument.
            personBasedDTOCache.setEntry(updatePerson.getFederatedIntegerKey(), updatePerson);
	    return updatePerson;
	} catch (final EJBException e) {
	    SystemExceptionHandler.getSingleton().handle(e);
	    return null;
	} catch (final FoundDuplicatePersonException e) {
	    // Rethrown so the caller can decide what to do about the duplicate. The facade is still
	    // released in finally.
	    throw e;
        } catch (final ClientException | ClientRuntimeException ccx) {
            SystemExceptionHandler.getSingleton().handle(ccx);
	    return null;
	} finally {
	    FacadeFactory.releaseFacade(facade);
	}
    }

    /**
     * Builds the card key from the event's id, id type and sub id type.
     */
    public final PersonDTO getPersonByEntityIdentifierKey(IDReadEvent event) {
        return getPersonByEntityIdentifierKey(new EntityIdentifierKey(event.getId(), event.getIdType(), event.getSubIdType()));
    }

    /**
     * When looking up a person by access card or other card, use this method
     * 
     * @param entityKey
     * @return
     */
    public final PersonDTO getPersonByEntityIdentifierKey(final EntityIdentifierKey entityKey) {
        log.debug("Getting person by EntityIdentifierKey {}", entityKey);
	final IdentityMethod identityMethod = entityKey.getMethod();
	// QR codes go straight to the server on every read. The person is cached afterwards, but no
	// card-to-key mapping is stored.
	if (identityMethod == IdentityMethod.QRCODE) {
	    // Do NOT use cache for retrieving person from QR codes
	    final PersonFacade facade = FacadeFactory.getFacade(PersonFacade.class);
	    try {
		// Only ClientException is handled here; any other exception from the call propagates,
		// after the facade is released.
		final PersonDTO person = facade.getPersonByAccessCard(entityKey.getId(), identityMethod);
		if (person != null) {
		    addPersonToCache(person);
		}
		return person;
	    } catch (final ClientException e) {
		SystemExceptionHandler.getSingleton().handle(e);
		return null;
	    } finally {
		FacadeFactory.releaseFacade(facade);
	    }
	} else {
	    // Two-stage read, card to person key and then key to person. A cache miss on the card can
	    // trigger the dialog and guest wizard in EntityIdentifierKeyCacheFactory.
	    final FederatedIntegerKey personKey = entityIdentifierKeyCache.get(checkKey(entityKey));
            if (personKey != null) {
                // A card that resolves to a company key gives null, because getPersonDTO filters
                // companies out.
                return getPersonDTO(personKey);
            } else {
                return null;
            }
        }
    }

    /**
     * Does a full read through the picture cache rather than a separate existence check.
     */
    public boolean isPersonPictureAvailable(FederatedIntegerKey personKey) {
        if (getPersonPicture(personKey) != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Stores the bytes as given, replacing any cached picture for this key.
     */
    public void addPersonPicture(FederatedIntegerKey personId, byte[] pictureBytes) {
        personPictureCache.setEntry(personId, pictureBytes);
    }

    /**
     * The transferred person is stored under both its new key and its old key. This differs from
     * transferPerson, which flushes the old key instead.
     */
    public void addPersonToCache(TransferPersonResultDTO transferPerson) {
        personBasedDTOCache.setEntry(transferPerson.getTransferredPerson().getFederatedIntegerKey(), transferPerson.getTransferredPerson());
        personBasedDTOCache.setEntry(transferPerson.getOldPersonKey(), transferPerson.getTransferredPerson());
        for (final PersonDTO child : transferPerson.getTransferredChildren()) {
            personBasedDTOCache.setEntry(child.getFederatedIntegerKey(), child);
        }
        for (final PersonDTO secondaryMember : transferPerson.getTransferredSecondaryMembers()) {
            personBasedDTOCache.setEntry(secondaryMember.getFederatedIntegerKey(), secondaryMember);
        }
    }

    /**
     * Stored under the key the DTO itself reports.
     */
    public void addPersonToCache(PersonDTO person) {
        personBasedDTOCache.setEntry(person.getFederatedIntegerKey(), person);
    }

    /**
     * Converts the key through PersonKey.orNull and delegates.
     */
    public IClientStatusProvider getIClientStatusProvider(FederatedIntegerKey key) {
        return getIClientStatusProvider(PersonKey.orNull(key));
    }

    /**
     * Returns null when the key is unknown or belongs to a company. Otherwise the provider
     * combines the person with its dashboard, which may be null.
     */
    public IClientStatusProvider getIClientStatusProvider(PersonKey key) {
        final PersonDTO person = getPersonDTO(key);
        IClientStatusProvider clientStatusProvider = null;
        if (person == null) {
            return clientStatusProvider;
        }
        final PersonDashBoardDTO dashboard = getPersonDashBoardDTO(person.getFederatedIntegerKey());
        clientStatusProvider = createIClientStatusProvider(person, dashboard);
        return clientStatusProvider;
    }

    /**
     * The provider keeps these references, and getStatuses builds a new list on each call: person
     * statuses first, then dashboard statuses, with a null part skipped. With 2 person statuses
     * and 1 dashboard status it returns 3 entries.
     */
    private IClientStatusProvider createIClientStatusProvider(PersonDTO person, PersonDashBoardDTO dashboard) {
        PersonDTO finalPerson = person;
        PersonDashBoardDTO finalDashboard = dashboard;
        return new IClientStatusProvider() {
            @Override
            public List<? extends IClientStatus> getStatuses() {
                List<IClientStatus> statuses = new ArrayList<>();
                if (finalPerson != null) {
                    statuses.addAll(finalPerson.toPersonTO().getStatuses());
                }
                if (finalDashboard != null) {
                    statuses.addAll(finalDashboard.getStatuses());
                }
                return statuses;
            }
        };
    }

    /**
     * Reads the quick menu through its own cache. A null key is logged by checkKey first.
     */
    public PersonQuickMenuDTO getPersonQuickMenu(FederatedIntegerKey key) {
	return personQuickMenuDTODTOCache.get(checkKey(key));
    }

    /**
     * Wraps the three values into a card key and resolves that card.
     */
    public PersonQuickMenuDTO getPersonQuickMenu(String id, IdentityMethod idMethod, SubIdentityMethod subIdentityMethod) {
        return getPersonQuickMenu(new EntityIdentifierKey(id, idMethod, subIdentityMethod));
    }

    public PersonQuickMenuDTO getPersonQuickMenu(EntityIdentifierKey key) {
	// An unknown card gives a null person key, which checkKey then logs as a tracer before the
	// quick-menu read. Card resolution can also open the guest-creation dialogs.
	final FederatedIntegerKey fik = entityIdentifierKeyCache.get(checkKey(key));
        return getPersonQuickMenu(fik);
    }

    /**
     * Returns false without showing anything when the member configuration disallows guest
     * creation from cards.
     */
    private boolean createGuest(EntityIdentifierKey key) {
        boolean created = false;
        if (DataCache.getMemberConfiguration().isCreateGuestsFromCard()) {
            // The wizard is opened on the main window shell and given the card's identification,
            // method and sub method, so the new guest can be tied to that card.
            final CreateGuestWizardController controller = new CreateGuestWizardController(Main.getInstance().getMainWindow().getShell(),
                    SystemPropertyKey.GUEST_CREATION_FROM_CARD_FIELDS,
                    key.cmpIdentification, key.getMethod(), key.getSubIdMethod(), false, null, LeadCreationSource.MEMBER_CARD);
            controller.open();
            // Any completion that is not a cancel counts as created, which makes the calling
            // lookup retry against the server.
            created = !controller.wasCancelled();
        }
        return created;
    }

    /**
     * Single-method callback that receives the result of an async getter, which may be null.
     */
    public static interface PersonDataCacheCallBack<T> {
        void dataAvailable(T data);
    }

    /**
     * The facade passed to callFacade is not used. The cache's own factory takes its own facade
     * when it has to load.
     */
    public void getPersonDashBoardDTOAsync(FederatedIntegerKey key, PersonDataCacheCallBack<PersonDashBoardDTO> callback) {
        final long startTime = TIMER.start();
        final PersonDataCacheCallBack<PersonDashBoardDTO> finalCallback = callback;
        FacadeCaller.callFacadeAsync(PersonFacade.class, new IASyncFacadeCallerProvider<PersonFacade, PersonDashBoardDTO>() {
            @Override
            public PersonDashBoardDTO callFacade(final PersonFacade facade) throws EJBException {
                return personDashBoardDTOCache.get(checkKey(key));
            }

	    @Override
	    public void callCompleted(PersonDashBoardDTO person) {
		// The timer spans from the request to completion, so it includes both the queueing time
		// and the cache read.
		TIMER.stop(startTime, "PersonDataCache.getPersonDashBoardDTOAsync()");
		finalCallback.dataAvailable(person);
	    }
        });
    }

    /**
     * Same pattern as the dashboard getter, applied to the picture cache.
     */
    public void getPersonPictureAsync(FederatedIntegerKey key, PersonDataCacheCallBack<byte[]> callback) {
        final long startTime = TIMER.start();
        final PersonDataCacheCallBack<byte[]> finalCallback = callback;
        FacadeCaller.callFacadeAsync(PersonFacade.class, new IASyncFacadeCallerProvider<PersonFacade, byte[]>() {
            @Override
            public byte[] callFacade(final PersonFacade facade) throws EJBException {
                return personPictureCache.get(checkKey(key));
            }

            @Override
            public void callCompleted(byte[] picture) {
                TIMER.stop(startTime, "PersonDataCache.getPersonPictureAsync()");
                finalCallback.dataAvailable(picture);
            }
        });
    }

    /**
     * Same pattern, with UsagePointFacade as the facade type.
     */
    public void getPersonQuickMenuAsync(FederatedIntegerKey key, PersonDataCacheCallBack<PersonQuickMenuDTO> callback) {
        final long startTime = TIMER.start();
        final PersonDataCacheCallBack<PersonQuickMenuDTO> finalCallback = callback;
        FacadeCaller.callFacadeAsync(UsagePointFacade.class, new IASyncFacadeCallerProvider<UsagePointFacade, PersonQuickMenuDTO>() {
            @Override
            public PersonQuickMenuDTO callFacade(UsagePointFacade facade) throws EJBException {
                return personQuickMenuDTODTOCache.get(checkKey(key));
            }

	    @Override
	    public void callCompleted(PersonQuickMenuDTO quickMenu) {
		TIMER.stop(startTime, "PersonDataCache.getPersonQuickMenuAsyn()");
		finalCallback.dataAvailable(quickMenu);
	    }
        });
    }

    /**
     * Async counterpart of getIClientStatusProvider. It reads both the person and the dashboard by
     * the same federated key inside callFacade.
     */
    public void getIClientStatusProviderAsync(FederatedIntegerKey key, PersonDataCacheCallBack<IClientStatusProvider> callback) {
        final long startTime = TIMER.start();
        final PersonDataCacheCallBack<IClientStatusProvider> finalCallback = callback;
        FacadeCaller.callFacadeAsync(PersonFacade.class, new IASyncFacadeCallerProvider<PersonFacade, IClientStatusProvider>() {
            @Override
            public IClientStatusProvider callFacade(final PersonFacade facade) throws EJBException {
		final PersonBasedDTO personBased = personBasedDTOCache.get(checkKey(key));
                if (personBased == null) {
                    return null;
                }

                // Companies give null, as in the synchronous version, and the dashboard is then
                // never read.
                if (personBased.isCompany()) {
                    return null;
                }

		final PersonDTO person = (PersonDTO) personBased;
		final PersonDashBoardDTO dashboard = personDashBoardDTOCache.get(checkKey(key));
                return createIClientStatusProvider(person, dashboard);
            }

            @Override
            public void callCompleted(IClientStatusProvider provider) {
                TIMER.stop(startTime, "PersonDataCache.getIClientStatusProviderAsync()");
                finalCallback.dataAvailable(provider);
            }
        });
    }

    /**
     * Clears only the quick-menu entry and, unlike flush, does not refresh the central lists.
     */
    public void flushPersonQuickMenu(FederatedIntegerKey key) {
	personQuickMenuDTODTOCache.flush(key);
    }
}
