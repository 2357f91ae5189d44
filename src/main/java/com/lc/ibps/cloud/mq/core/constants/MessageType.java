/*
 * Enumerates the four delivery channels a queued message can target.
 */
package com.lc.ibps.cloud.mq.core.constants;

/**
 * 描述：消息类型：站内、邮件、短信、微信
 */
public enum MessageType {
	INNER, MAIL, SMS, WECHAT
}
