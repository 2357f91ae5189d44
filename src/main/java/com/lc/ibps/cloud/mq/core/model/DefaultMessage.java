/*
 * Bean for one queued message: its type, sender id and name, lists of receiver ids and names, and
 * the template with subject and content. The producer sends it through the Jackson converter, so
 * these property names become the JSON keys consumers read.
 */
package com.lc.ibps.cloud.mq.core.model;

import java.util.List;

/**
 * 描述：队列中的消息
 */
public class DefaultMessage {
	/**
	 * Holds a MessageType constant name as text, such as INNER or MAIL, as the test's expected
	 * JSON shows.
	 */
	private String type;
	private String senderId;
	private String senderName;
	/**
	 * Kept apart from receiverNames; the test pairs id '1' with its name by list position.
	 */
	private List<String> receivers;
	private List<String> receiverNames;
	private DefaultMessageTemplate template;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getSenderId() {
		return senderId;
	}

	public void setSenderId(String senderId) {
		this.senderId = senderId;
	}

	public String getSenderName() {
		return senderName;
	}

	public void setSenderName(String senderName) {
		this.senderName = senderName;
	}

	public List<String> getReceivers() {
		return receivers;
	}

	public void setReceivers(List<String> receivers) {
		this.receivers = receivers;
	}

	public List<String> getReceiverNames() {
		return receiverNames;
	}

	public void setReceiverNames(List<String> receiverNames) {
		this.receiverNames = receiverNames;
	}

	public DefaultMessageTemplate getTemplate() {
		return template;
	}

	public void setTemplate(DefaultMessageTemplate template) {
		this.template = template;
	}
}
