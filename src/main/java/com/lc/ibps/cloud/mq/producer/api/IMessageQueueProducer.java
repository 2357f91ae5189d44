package com.lc.ibps.cloud.mq.producer.api;

/**
 * 描述：消息队列生产者
 */
public interface IMessageQueueProducer<T> {
	/** 推送消息到队列 */
	void push(T message);
}
