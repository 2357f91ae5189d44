/*
 * Publishes a message to the queue declared at startup by passing that queue's name as routing key
 * to RabbitTemplate, which sends through the template's default exchange; the JSON converter bean
 * turns the object into the message body.
 */
package com.lc.ibps.cloud.mq.producer.rabbit;

import com.lc.ibps.cloud.mq.core.model.DefaultMessage;
import com.lc.ibps.cloud.mq.producer.api.IMessageQueueProducer;

import javax.annotation.Resource;

import org.springframework.amqp.core.Queue;
import org.springframework.amqp.rabbit.core.RabbitTemplate;
import org.springframework.stereotype.Component;

/**
 * 描述：RabbitMQ消息生产者，把消息以JSON发送到消息队列
 */
@Component
public class RabbitMessageQueueProducer implements IMessageQueueProducer<DefaultMessage> {
	@Resource
	private RabbitTemplate rabbitTemplate;
	@Resource
	private Queue messageQueue;

	@Override
	public void push(DefaultMessage message) {
		rabbitTemplate.convertAndSend(messageQueue.getName(), message);
	}
}
