/*
 * Exposes public messages. Staff find, create, update and delete them, while members and staff
 * fetch the messages valid for them and mark them delivered, read or deleted. Per-person marks are
 * keyed by a ReferredIdAndFederatedIntegerKeyPK that pairs a message id with the caller's person
 * key. That key is taken from a SecurityChecker built on the injected EJB context, so the marking
 * methods act only under the caller's own key. Null arguments are rejected by Guava Preconditions,
 * which throw NullPointerException.
 */
package com.dorviren.clublead.server.messages;

import com.dorviren.clublead.server.core.entities.ReferredIdAndFederatedIntegerKeyPK;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.publicmessages.PublicMessageCreateDTO;
import com.dorviren.clublead.server.publicmessages.PublicMessageDTO;
import com.dorviren.clublead.server.publicmessages.PublicMessagePersonDTO;
import com.dorviren.clublead.server.publicmessages.PublicMessageUpdateDTO;
import com.dorviren.clublead.server.publicmessages.PublicMessagesFacade;
import com.dorviren.clublead.server.publicmessages.PublicMessagesService;
import com.dorviren.clublead.server.security.SecurityChecker;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.messaging.MessageDeliveryCode;

import java.util.List;
import java.util.Set;

import javax.annotation.Resource;
import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBContext;
import javax.ejb.Stateless;

@Stateless
public class PublicMessagesFacadeBean implements PublicMessagesFacade
{
	@EJB
	private PublicMessagesService	service;
	/**
	 * SecurityChecker.getInstance reads the caller's identity from this context in delete,
	 * findValidForMember and makeKey.
	 */
	@Resource
	private EJBContext ctx;
	
	@Override
	@RolesAllowed("STAFF")
	public PublicMessagePersonDTO find(final Integer id)
	{
		return service.find(id);
	}
	
	@Override
	@FlushControl
	public List<PublicMessageDTO> list(final Scope scope, final boolean includeExpired)
	{
		Preconditions.checkNotNull(scope);
		return service.list(scope, includeExpired);
	}
	
	@Override
	@RolesAllowed("STAFF")
	public void delete(final Integer id)
	{
		Preconditions.checkNotNull(id);
		SecurityChecker securityChecker = SecurityChecker.getInstance(ctx);
		// The calling employee's key is passed with the message id, so the service knows who
		// deleted it.
		FederatedIntegerKey employeeKey = securityChecker.getCallerEmployeeKey();
		service.delete(id, employeeKey);
	}
	
	@Override
	@RolesAllowed("STAFF")
	public void create(final PublicMessageCreateDTO dto)
	{
		service.create(dto);
	}
	
	@Override
	@RolesAllowed("STAFF")
	public void update(PublicMessageUpdateDTO dto)
	{
		service.update(dto);
	}
	
	/**
	 * Returns the caller's valid messages in the given scopes. As a side effect it marks each
	 * message not yet delivered as delivered with the given code. The DTOs in the returned list
	 * are not changed here.
	 */
	@Override
	@RolesAllowed( { "MEMBER", "STAFF" })
	@FlushControl
	public List<PublicMessagePersonDTO> findValidForMember(final ScopeList scopes, final MessageDeliveryCode deliveryCode)
	{
		Preconditions.checkNotNull(scopes);
		Preconditions.checkNotNull(deliveryCode);
		
		SecurityChecker securityChecker = SecurityChecker.getInstance(ctx);
		FederatedIntegerKey personKey = securityChecker.getCallerPersonKey();
		List<PublicMessagePersonDTO> list = service.findValidForMember(personKey, scopes);
		
		for(PublicMessagePersonDTO publicMessageDTO : list)
		{
			// Messages already delivered are skipped, so fetching again does not mark them a
			// second time.
			if (!publicMessageDTO.isDelivered())
			{
				ReferredIdAndFederatedIntegerKeyPK key = makeKey(publicMessageDTO.getId());
				service.markMessageDelivered(key, deliveryCode);
			}
		}
		
		return list;
	}
	
	@Override
	@RolesAllowed( { "MEMBER", "STAFF" })
	public void markMessagesReadForMember(Set<Integer> ids)
	{
		Preconditions.checkNotNull(ids);
		// Each id goes through the single-message method, so a null element throws there after the
		// earlier ids have already been passed to the service; an empty set does nothing.
		for(Integer id : ids)
		{
			this.markMessageReadForMember(id);
		}
	}
	
	@Override
	@RolesAllowed( { "MEMBER", "STAFF" })
	public void markMessageReadForMember(final Integer id)
	{
		Preconditions.checkNotNull(id);
		ReferredIdAndFederatedIntegerKeyPK key = makeKey(id);
		service.markMessageRead(key);
	}
	
	@Override
	@RolesAllowed( { "MEMBER", "STAFF" })
	public void markMessagesDeletedForMember(Set<Integer> ids)
	{
		Preconditions.checkNotNull(ids);
		// Uses the same per-id pattern as markMessagesReadForMember, with the same null-element
		// and empty-set behaviour.
		for(Integer id : ids)
		{
			this.markMessageDeletedForMember(id);
		}
	}
	
	@Override
	@RolesAllowed( { "MEMBER", "STAFF" })
	public void markMessageDeletedForMember(Integer id)
	{
		Preconditions.checkNotNull(id);
		ReferredIdAndFederatedIntegerKeyPK key = makeKey(id);
		service.markMessageDeleted(key);
	}
	
	/**
	 * Pairs the message id with the current caller's person key, so id 42 becomes the key (42,
	 * callerPersonKey).
	 */
	private ReferredIdAndFederatedIntegerKeyPK makeKey(final Integer id)
	{
		SecurityChecker securityChecker = SecurityChecker.getInstance(ctx);
		FederatedIntegerKey personKey = securityChecker.getCallerPersonKey();
		ReferredIdAndFederatedIntegerKeyPK key = new ReferredIdAndFederatedIntegerKeyPK(id, personKey);
		return key;
	}
}
