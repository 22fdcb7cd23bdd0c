/*
 * Plain mutable holder for one outgoing text message. Only the id has a getter here. toString
 * shows every field except the text, and gives the text's length instead (0 when no text is set).
 */
package no.quadevio.sms;

/**
 * One text message: its id (given back as the reference id of the events about it), sender,
 * alphanumeric sender name, recipient and text.
 */
public class Sms {
	/**
	 * Events name the message they concern only by this value, so ids need to stay distinct for
	 * events to be told apart.
	 */
	private long id;
	private int replyPath;
	private String sender;
	private String fromAlpha;
	private String message;
	private String recipient;
	private int operator;

	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public void setReplyPath(int replyPath) {
		this.replyPath = replyPath;
	}
	public void setSender(String sender) {
		this.sender = sender;
	}
	public void setFromAlpha(String fromAlpha) {
		this.fromAlpha = fromAlpha;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public void setRecipient(String recipient) {
		this.recipient = recipient;
	}
	public void setOperator(int operator) {
		this.operator = operator;
	}

	/**
	 * Leaves the message text out of the string and prints only its length.
	 */
	public String toString() {
		return "Sms[id=" + id + ", sender=" + sender + ", fromAlpha=" + fromAlpha + ", recipient=" + recipient
				+ ", replyPath=" + replyPath + ", operator=" + operator + ", length=" + (message == null ? 0 : message.length()) + "]";
	}
}
