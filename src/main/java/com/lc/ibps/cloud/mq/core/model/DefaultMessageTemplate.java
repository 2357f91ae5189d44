/*
 * Bean for the message body: content type, a key and name identifying the template, and the
 * subject and content text. It is nested in the queued message and serialized with it, so each
 * property appears as a JSON key under template.
 */
package com.lc.ibps.cloud.mq.core.model;

import com.lc.ibps.cloud.mq.core.constants.ContentType;

/**
 * 描述：消息模板
 */
public class DefaultMessageTemplate {
	private ContentType contentType;
	private String key;
	private String name;
	private String subject;
	private String content;

	public ContentType getContentType() {
		return contentType;
	}

	public void setContentType(ContentType contentType) {
		this.contentType = contentType;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
