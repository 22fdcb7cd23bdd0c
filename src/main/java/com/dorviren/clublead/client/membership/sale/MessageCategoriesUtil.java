/*
 * Keeps message-category preferences as two lists matched by index: the MessageCategoryDTO at
 * position i pairs with the BooleanField at position i that holds whether it is chosen.
 * fetchMessageCategories loads the configurable categories for a center through a blocking facade
 * call. A caller can switch one category off by id with disableMessageCategoryPreference.
 * assembleUpdatedMessageCategories then turns both lists back into fresh DTOs that carry the
 * chosen flags.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.field.BooleanField;

import dk.talnotia.eclub.base.DynamicAttributesFacade;
import dk.talnotia.eclub.base.MessageCategoryDTO;
import dk.talnotia.eclub.base.scope.CenterInfo;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MessageCategoriesUtil {
	
private static final Logger log = LoggerFactory.getLogger(MessageCategoriesUtil.class);
	
	/**
	 * Only the first category whose id matches is cleared. If none matches, no selection changes
	 * and a warning is logged instead.
	 */
	public static void disableMessageCategoryPreference(final String messageCategoryId, final List<MessageCategoryDTO> messageCategories, final List<BooleanField> messageCategorySelection){		
		for(int i=0; i < messageCategories.size(); i++){
			final MessageCategoryDTO messageCategoryDTO = messageCategories.get(i);
			if(messageCategoryDTO.getId().equals(messageCategoryId)) {
				messageCategorySelection.get(i).set(false);
				return;
			}
		}
		if(log.isWarnEnabled()){
			log.warn("messageCategoryId {} was not found in messageCategories {}", messageCategoryId, messageCategories);
		}
	}
	
	/**
	 * Needs messageCategorySelection to have at least as many entries as messageCategories; for
	 * categories [A, B] with selections [true, false] it returns new DTOs A=true and B=false,
	 * leaving the input DTOs untouched.
	 */
	public static List<MessageCategoryDTO> assembleUpdatedMessageCategories(final List<MessageCategoryDTO> messageCategories, final List<BooleanField> messageCategorySelection){
		final List<MessageCategoryDTO> finalMessageCategories = new ArrayList<MessageCategoryDTO>();
		for(int i=0; i < messageCategories.size(); i++){
			final MessageCategoryDTO messageCategoryDTO = messageCategories.get(i);
			finalMessageCategories.add(new MessageCategoryDTO(messageCategoryDTO.getId(), messageCategoryDTO.getName(), messageCategorySelection.get(i).get()));
		}
		
		return finalMessageCategories;
	}
	
	public static List<MessageCategoryDTO> fetchMessageCategories(final CenterInfo center){
		return FacadeClient.blocking(DynamicAttributesFacade.class, "Fetching message categories").getConfigurableMessageCategories(center);
	}
	
}
