/*
 * Serializable record of one push message sent to a person: its key, receiver, template, send
 * time, subject, delivery outcome, error text and target, plus an optional MIME body. The
 * constructor sets everything except the MIME document, which is attached afterwards through
 * setMimeDocument or the public field. equals compares all constructor fields, hashCode uses only
 * the key, and the natural order uses only the send time. Each of the three therefore answers a
 * different question.
 */
package com.dorviren.clublead.server.person;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.messaging.PushMessageTargetDTO;
import dk.talnotia.eclub.util.MIMEDocument;

import java.io.Serializable;
import java.util.Objects;

import org.eclipse.jdt.annotation.NonNull;

public class PushMessageDTO implements Serializable, Comparable<PushMessageDTO> {

	private static final long serialVersionUID = 1L;
	private PushMessageKey id;
	private PersonKey receiver;
	private Integer templateId;
	private Integer templateType;
	private long sentTime;
	private String subject;
	private PushMessageResponseCode responseCode;
	private String errorMessage;
    /**
     * Public and outside the constructor, so it stays null until set. It is excluded from equals,
     * hashCode and toString.
     */
    public MIMEDocument mimeDocument;
	private PushMessageTargetDTO pushMessageTargetDTO;
	
	/**
	 * The mimeDocument parameter is absent; attach the body separately after construction.
	 */
	public PushMessageDTO(PushMessageKey id, PersonKey receiver, Integer templateId, Integer templateType, long sentTime, String subject,
			@NonNull PushMessageResponseCode responseCode, String errorMessage, @NonNull PushMessageTargetDTO pushMessageTargetDTO) {
		super();
		this.id = id;
		this.receiver = receiver;
		this.templateId = templateId;
		this.templateType = templateType;
		this.sentTime = sentTime;
		this.subject = subject;
		this.responseCode = responseCode;
		this.errorMessage = errorMessage;
		this.pushMessageTargetDTO = pushMessageTargetDTO;
	}
	
	public PushMessageKey getId() {
		return id;
	}

	public void setId(PushMessageKey id) {
		this.id = id;
	}

	public PersonKey getReceiver() {
		return receiver;
	}

	public void setReceiver(PersonKey receiver) {
		this.receiver = receiver;
	}

	public Integer getTemplateId() {
		return templateId;
	}

	public void setTemplateId(Integer templateId) {
		this.templateId = templateId;
	}

	public Integer getTemplateType() {
		return templateType;
	}

	public void setTemplateType(Integer templateType) {
		this.templateType = templateType;
	}

	public long getSentTime() {
		return sentTime;
	}

	public void setSentTime(long sentTime) {
		this.sentTime = sentTime;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public PushMessageResponseCode getResponseCode() {
		return responseCode;
	}

	public void setResponseCode(@NonNull PushMessageResponseCode responseCode) {
		this.responseCode = responseCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public PushMessageTargetDTO getPushMessageTargetDTO() {
		return pushMessageTargetDTO;
	}

	public void setPushMessageTargetDTO(@NonNull PushMessageTargetDTO pushMessageTargetDTO) {
		this.pushMessageTargetDTO = pushMessageTargetDTO;
	}

	public MIMEDocument getMimeDocument() {
		return mimeDocument;
	}

	public void setMimeDocument(MIMEDocument mimeDocument) {
		this.mimeDocument = mimeDocument;
	}

	@Override
	public String toString() {
		return "PushMessageDTO [id=" + id + ", receiver=" + receiver + ", templateId=" + templateId + ", templateType=" + templateType + ", sentTime="
				+ sentTime + ", subject=" + subject + ", pushMessageTargetId=" + responseCode + ", pushMessageTargetDTO=" + pushMessageTargetDTO  + ", " +
				"errorMessage=" + errorMessage + "]";
	}

	@Override
	public int hashCode() {
		// Hashes only the key. Objects that are equal under equals share a key, and therefore
		// share a hash.
		return Objects.hashCode(id);
	}

	@Override
	public boolean equals(Object obj) {
		if(obj instanceof PushMessageDTO){
			PushMessageDTO other = (PushMessageDTO) obj;
			// sentTime is autoboxed for Objects.equals. Two messages with the same key but a
			// different subject or outcome are not equal.
			return Objects.equals(id, other.id) &&
					Objects.equals(receiver, other.receiver) &&
					Objects.equals(templateId, other.templateId) &&
					Objects.equals(templateType, other.templateType) &&
					Objects.equals(sentTime, other.sentTime) &&
					Objects.equals(subject, other.subject) &&
					Objects.equals(responseCode, other.responseCode) &&
					Objects.equals(errorMessage, other.errorMessage) &&
					Objects.equals(pushMessageTargetDTO, other.pushMessageTargetDTO);
		}
		return false;
	}

	@Override
	public int compareTo(PushMessageDTO o) {
		// Ascending by send time only, so a message sent at 1000 sorts before one sent at 2000.
		// Ties return 0 whatever the other fields hold.
		return Long.compare(this.sentTime, o.sentTime);
	}

}
