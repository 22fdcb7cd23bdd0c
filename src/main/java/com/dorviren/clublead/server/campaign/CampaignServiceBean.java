/*
 * Creates, finds, uses and counts campaign codes for the three campaign kinds. The campaign kind
 * picks where the codes plugin and the name come from: the subscription campaign service, the
 * receiver group service or the bundle campaign service. Both useCampaignCode variants end in
 * use(). use() may first run the single-usage check and raise the code's own counter, then finds
 * or creates the per-reference usage row and records the use on it. Counts are JPQL aggregates run
 * through count(). Entities read through the injected entity manager are managed, so setter
 * changes on them are written when the transaction flushes or commits.
 */
package com.dorviren.clublead.server.campaign;

import com.dorviren.clublead.server.base.CampaignCodeAlreadyUsedException;
import com.dorviren.clublead.server.core.entities.BundleCampaignUsage;
import com.dorviren.clublead.server.core.entities.CampaignCode;
import com.dorviren.clublead.server.core.entities.CampaignCodeUsage;
import com.dorviren.clublead.server.privilege.group.ReceiverGroup;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupEntityService;
import com.dorviren.clublead.server.privilege.receiver.CampaignType;
import com.dorviren.clublead.server.product.bundle.BundleCampaignEntityService;
import com.dorviren.common.campaign.SubscriptionCampaignKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.util.ClientException;

import java.util.Collection;
import java.util.List;

import javax.annotation.Resource;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Campaign codes ({@link CampaignCode}) of startup, receiver group and bundle campaigns and their usages. A code's own
 * usage count and time mark it used (what a single-usage code may be only once); each use is also counted per member
 * external id, or anonymously, in a {@link CampaignCodeUsage}.
 */
@Stateless
public class CampaignServiceBean implements CampaignService {

	/** Codes stored in bulk are flushed in batches of this size. */
	private static final int BULK_FLUSH_SIZE = 500;

	/**
	 * The campaign type is bound as the enum's name, so the column is compared as text.
	 */
	private static final String CODES_OF_CAMPAIGN = "SELECT c FROM CampaignCode c WHERE c.campaignId = :campaignId AND c.campaignType = :campaignType";
	/**
	 * Starts with a space and has no SELECT, because the count methods put their own aggregate in
	 * front. It joins each usage row to its code by the code id.
	 */
	private static final String USAGES_OF_CAMPAIGN = " FROM CampaignCodeUsage u, CampaignCode c WHERE u.campaignCodeId = c.id"
			+ " AND c.campaignId = :campaignId AND c.campaignType = :campaignType";

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	/**
	 * Used only to get this bean's own business proxy.
	 */
	@Resource
	private SessionContext sessionContext;

	@EJB private SubscriptionCampaignEntityService subscriptionCampaignEntityService;
	@EJB private ReceiverGroupEntityService receiverGroupEntityService;
	@EJB private BundleCampaignEntityService bundleCampaignEntityService;

	/** Null when the campaign has the code already. */
	@Override
	public CampaignCode createCampaignCodeCheckDuplicates(int campaignId, CampaignType campaignType, String code) {
		// A duplicate means the same code text in the same campaign of the same kind. The same
		// text in another campaign does not count as a duplicate.
		if (findCampaignCode(code, campaignId, campaignType) != null) {
			return null;
		}
		return createCampaignCode(campaignId, campaignType, code);
	}

	@Override
	public CampaignCode findCampaignCode(String code, int campaignId, CampaignType campaignType) {
		// Loads every code with this text across all campaigns and kinds, then filters in memory.
		// If the campaign held the text twice, the first one in query order wins.
		for (CampaignCode campaignCode : findCampaignCodes(code)) {
			if (campaignCode.getCampaignId() == campaignId && campaignCode.getCampaignType() == campaignType) {
				return campaignCode;
			}
		}
		return null;
	}

	/**
	 * An unknown code is an {@link InvalidCampaignCodeException}; with registerUsage a code already used is a
	 * {@link CampaignCodeAlreadyUsedException} when its plugin allows one use only.
	 */
	@Override
	public CampaignCode useCampaignCode(String campaignCode, Integer campaignId, CampaignType campaignType, @Nullable String campaignCodeUsageReference,
			boolean registerUsage) {
		// The campaign id must be non-null, because it is unboxed here.
		CampaignCode code = findCampaignCode(campaignCode, campaignId.intValue(), campaignType);
		if (code == null) {
			throw new InvalidCampaignCodeException(campaignCode);
		}
		use(code, campaignCodeUsageReference, registerUsage);
		return code;
	}

	@Override
	public void useCampaignCode(CampaignCodeInfo codeInfo, @Nullable String campaignCodeUsageReference) {
		// registerUsage is the info's single-usage flag. For a code that is not single-usage, the
		// code's own count and time stay as they are, and only the per-reference usage row records
		// the use.
		use(loadCampaignCode(codeInfo.getCampaignCodeId()), campaignCodeUsageReference, codeInfo.isSingleUsage());
	}

	@Override
	public Collection<String> generateCampaignCodes(CampaignCodesPlugin campaignCodesPlugin, PropertyConfiguration campaignCodesConfig,
			CampaignType campaignType, Integer campaignId, Scope scope) throws ClientException {
		// The campaign id is unboxed and must be non-null. Generation is left wholly to the
		// plugin, and nothing is stored here.
		return campaignCodesPlugin.generateCodes(campaignCodesConfig, campaignType, campaignId.intValue(), scope);
	}

	@Override
	public CampaignCodesInfo getCampaignCodesInformation(CampaignType campaignType, Integer campaignId, CampaignCodesPlugin campaignCodesPlugin) {
		if (campaignCodesPlugin == null || campaignId == null) {
			return CampaignCodesInfo.EMPTY;
		}
		// It passes the container proxy of this bean rather than this, so the plugin's calls back
		// into the service get the container's transaction and interceptor handling.
		return campaignCodesPlugin.getCampaignCodeStatistics(sessionContext.getBusinessObject(CampaignService.class), campaignType, campaignId);
	}

	/** A code as imported: created and used at the given times, used the given number of times by the owner. */
	@Override
	public void createCampaignCodeForTest(int campaignId, CampaignType campaignType, String campaignCode, Long validFrom, Long validUntil,
			Optional<Integer> usageLimit, Optional<String> ownerId) {
		// The code is created with the current time first, and then the given times overwrite it.
		CampaignCode code = createCampaignCode(campaignId, campaignType, campaignCode);
		if (validFrom != null) {
			code.setCreationTime(validFrom.longValue());
		}
		if (validUntil != null) {
			code.setUsageTime(validUntil.longValue());
		}
		// With usageLimit absent, the code stays unused and gets no usage row. With a limit of 3,
		// the code's count is 3 and one usage row holds 3, owned by ownerId or anonymous when
		// ownerId is absent.
		int usages = usageLimit.or(Integer.valueOf(0)).intValue();
		code.setUsageCount(usages);
		if (usages > 0) {
			CampaignCodeUsage usage = new CampaignCodeUsage();
			usage.setCampaignCodeId(Integer.valueOf(code.getId()));
			usage.setPerson(ownerId.orNull());
			usage.setUsageCount(usages);
			em.persist(usage);
		}
	}

	/** The campaign's plugin; a receiver group without one has the no-codes plugin. */
	@Override
	public CampaignCodesPlugin getCampaignCodesPlugin(CampaignType campaignType, Integer campaignId) {
		// STARTUP unboxes the id, and its plugin can be null when the campaign stores none. use()
		// allows a null plugin.
		switch (campaignType) {
		case STARTUP:
			return subscriptionCampaignEntityService.get(new SubscriptionCampaignKey(campaignId.intValue())).getCampaignCodesPlugin();
		case RECEIVER_GROUP:
			String pluginId = getReceiverGroup(campaignId).getPluginCodeName();
			// Without a stored plugin code name, the group gets a fresh no-codes plugin rather
			// than null.
			return pluginId == null ? new NoCampaignCodesPlugin() : CampaignCodesPluginFactory.getById(pluginId);
		case BUNDLE:
			try {
				return bundleCampaignEntityService.findByPrimaryKey(campaignId).getDTO().getCampaignCodesPlugin();
			} catch (ObjectNotFoundException e) {
				// A missing bundle campaign becomes an EJBException, which is a system exception
				// and rolls back a container-managed transaction.
				throw new EJBException(e);
			}
		default:
			throw new EJBException("Unknown campaign type " + campaignType);
		}
	}

	@Override
	public Optional<CampaignCodeUsage> findCampaignCodeUsage(Integer campaignCodeUsageId, @Nullable String campaignCodeUsageReference) {
		TypedQuery<CampaignCodeUsage> query;
		// A null reference selects the anonymous usage row of the code. Otherwise the query
		// selects the row of that member external id.
		if (campaignCodeUsageReference == null) {
			query = em.createNamedQuery(CampaignCodeUsage.QUERY_FIND_BY_CODE_ANONYMOUS, CampaignCodeUsage.class);
		} else {
			query = em.createNamedQuery(CampaignCodeUsage.QUERY_FIND_BY_CODE_AND_MEMBER, CampaignCodeUsage.class)
					.setParameter(CampaignCodeUsage.QUERY_PARAM_MEMBER_EXTERNAL_ID, campaignCodeUsageReference);
		}
		List<CampaignCodeUsage> found = query.setParameter(CampaignCodeUsage.QUERY_PARAM_CAMPAIGN_CODE, campaignCodeUsageId).getResultList();
		// If several rows match, only the first one returned is used.
		return found.isEmpty() ? Optional.<CampaignCodeUsage> absent() : Optional.of(found.get(0));
	}

	@Override
	public List<BundleCampaignUsage> findBundleCampaignUsagesByInvoiceLine(FederatedIntegerSubKey fromProviderId) {
		// The parameter positions 1 to 3 carry center, id and sub id in that order, matching the
		// named query.
		return em.createNamedQuery(BundleCampaignUsage.FIND_BY_INVOICE_LINE, BundleCampaignUsage.class)
				.setParameter(1, Integer.valueOf(fromProviderId.getCenter()))
				.setParameter(2, Integer.valueOf(fromProviderId.getId()))
				.setParameter(3, Integer.valueOf(fromProviderId.getSubId()))
				.getResultList();
	}

	/** An unknown id is an EJBException. */
	@Override
	public CampaignCode loadCampaignCode(int campaignCodeId) {
		// em.find answers null for an unknown id, and this method turns that into an exception.
		CampaignCode code = em.find(CampaignCode.class, Integer.valueOf(campaignCodeId));
		if (code == null) {
			throw new EJBException("No campaign code " + campaignCodeId);
		}
		return code;
	}

	@Override
	public String loadCampaignName(CampaignType campaignType, Integer campaignId) {
		switch (campaignType) {
		case STARTUP:
			return subscriptionCampaignEntityService.get(new SubscriptionCampaignKey(campaignId.intValue())).getName();
		case RECEIVER_GROUP:
			return getReceiverGroup(campaignId).getName();
		case BUNDLE:
			try {
				return bundleCampaignEntityService.findByPrimaryKey(campaignId).getDTO().getName();
			} catch (ObjectNotFoundException e) {
				throw new EJBException(e);
			}
		default:
			throw new EJBException("Unknown campaign type " + campaignType);
		}
	}

	@Override
	public @NonNull List<CampaignCode> findCampaignCodes(String code) {
		// The list can hold codes of several campaigns and kinds, and it is empty when the text is
		// unknown.
		return em.createNamedQuery(CampaignCode.QUERY_FIND_BY_CODE, CampaignCode.class).setParameter("code", code).getResultList();
	}

	/** A page of the campaign's codes in id order (all from the page when no size is given); unused ones only unless loadUsed. */
	@Override
	public @NonNull List<CampaignCode> findCampaignCodesByCampaignIdAndTypeWithPagination(int campaignId, CampaignType campaignType, int pageIndex,
			@Nullable Integer pageSize, boolean loadUsed) {
		// Without loadUsed, only codes with a zero usage count are returned. Ordering by id keeps
		// the pages stable between calls.
		TypedQuery<CampaignCode> query = em.createQuery(CODES_OF_CAMPAIGN + (loadUsed ? "" : " AND c.usageCount = 0") + " ORDER BY c.id",
				CampaignCode.class)
				.setParameter("campaignId", Integer.valueOf(campaignId))
				.setParameter("campaignType", campaignType.name());
		if (pageSize != null) {
			// For example, pageIndex 2 with pageSize 50 skips 100 codes and returns at most 50. A
			// null size returns everything, and pageIndex is then ignored.
			query.setFirstResult(pageIndex * pageSize.intValue()).setMaxResults(pageSize.intValue());
		}
		return query.getResultList();
	}

	@Override
	public @NonNull List<CampaignCode> findCampaignCodesByCampaignIdAndType(int campaignCodeUsageId, CampaignType campaignType) {
		// Every code of the campaign, used ones included, with no paging.
		return findCampaignCodesByCampaignIdAndTypeWithPagination(campaignCodeUsageId, campaignType, 0, null, true);
	}

	@Override
	public int countNumberOfCampaignCodes(int campaignId) {
		// The aggregate comes back as a provider-specific Number, so it is converted rather than
		// cast to Integer. This count is filtered by campaign id alone.
		return ((Number) em.createNamedQuery(CampaignCode.COUNT_CODES_FOR_CAMPAIGN).setParameter("campaignId", Integer.valueOf(campaignId))
				.getSingleResult()).intValue();
	}

	@Override
	public CampaignCode createCampaignCode(int campaignId, CampaignType campaignType, String code) {
		CampaignCode campaignCode = new CampaignCode();
		campaignCode.setCampaignId(campaignId);
		campaignCode.setCampaignType(campaignType);
		campaignCode.setCode(code);
		// The creation time comes from the server clock. createCampaignCodeForTest may overwrite
		// it.
		campaignCode.setCreationTime(ServerTimeSource.getMillis());
		// Persisted in the caller's transaction. No duplicate check happens here.
		em.persist(campaignCode);
		return campaignCode;
	}

	@Override
	public void persistCampaignCodesInBulk(int campaignId, CampaignType campaignType, Collection<String> campaignCodes) {
		int count = 0;
		for (String code : campaignCodes) {
			createCampaignCode(campaignId, campaignType, code);
			// With 1200 codes, the flush and clear run after the 500th and 1000th codes, and the
			// last 200 are written at commit. The clear keeps the persistence context small, but
			// it also detaches every entity the caller loaded earlier in the transaction.
			if (++count % BULK_FLUSH_SIZE == 0) {
				em.flush();
				em.clear();
			}
		}
	}

	/** The number of the campaign's codes used at least once (by anyone). */
	@Override
	public int getNumberOfUniqueCodeUsages(CampaignType campaignType, Integer campaignId) {
		// Counts codes that have any usage row. Uses recorded without registering also create
		// rows, so this can exceed getNumberOfUsedCodesForCampaign, which goes by the code's own
		// counter.
		return count("SELECT COUNT(DISTINCT u.campaignCodeId)" + USAGES_OF_CAMPAIGN, campaignType, campaignId);
	}

	@Override
	public int getNumberOfCodeUsagesForCampaign(CampaignType campaignType, Integer campaignId) {
		// With no usage rows, SUM yields null, and count() turns that into 0.
		return count("SELECT SUM(u.usageCount)" + USAGES_OF_CAMPAIGN, campaignType, campaignId);
	}

	@Override
	public int getNumberOfUsedCodesForCampaign(CampaignType campaignType, Integer campaignId) {
		// Relies on the code's own counter, which only registered uses raise.
		return count("SELECT COUNT(c) FROM CampaignCode c WHERE c.campaignId = :campaignId AND c.campaignType = :campaignType AND c.usageCount > 0",
				campaignType, campaignId);
	}

	@Override
	public int getNumberOfCodesForCampaign(CampaignType campaignType, Integer campaignId) {
		return count("SELECT COUNT(c) FROM CampaignCode c WHERE c.campaignId = :campaignId AND c.campaignType = :campaignType", campaignType,
				campaignId);
	}

	private void use(CampaignCode code, @Nullable String reference, boolean registerUsage) {
		// The single-usage check and the counter apply only when the use is registered.
		if (registerUsage) {
			CampaignCodesPlugin plugin = getCampaignCodesPlugin(code.getCampaignType(), Integer.valueOf(code.getCampaignId()));
			// A code already counted once, under a single-usage plugin, fails here before anything
			// changes. A campaign without a plugin never blocks.
			if (code.getUsageCount() > 0 && plugin != null && plugin.isSingleUsage()) {
				throw new CampaignCodeAlreadyUsedException(code);
			}
			code.setUsageCount(code.getUsageCount() + 1);
			// The usage time is the server time of the latest registered use.
			code.setUsageTime(ServerTimeSource.getMillis());
		}
		// The usage row is looked up on every call, whether or not the use is registered.
		Optional<CampaignCodeUsage> existing = findCampaignCodeUsage(Integer.valueOf(code.getId()), reference);
		CampaignCodeUsage usage;
		if (existing.isPresent()) {
			usage = existing.get();
		} else {
			usage = new CampaignCodeUsage();
			usage.setCampaignCodeId(Integer.valueOf(code.getId()));
			// A null reference makes this the code's anonymous usage row.
			usage.setPerson(reference);
			// The row is persisted before the use is recorded on it. Because it is managed, the
			// later change is written at flush.
			em.persist(usage);
		}
		// Runs for both a found row and a new one.
		usage.addUsage();
	}

	private ReceiverGroup getReceiverGroup(Integer id) {
		try {
			return receiverGroupEntityService.findByPrimaryKey(id);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	/**
	 * The campaign id and type are bound the same way for every caller's query. A null result, as
	 * SUM gives over no rows, becomes 0.
	 */
	private int count(String jpql, CampaignType campaignType, Integer campaignId) {
		Number result = (Number) em.createQuery(jpql)
				.setParameter("campaignId", campaignId)
				.setParameter("campaignType", campaignType.name())
				.getSingleResult();
		return result == null ? 0 : result.intValue();
	}
}
