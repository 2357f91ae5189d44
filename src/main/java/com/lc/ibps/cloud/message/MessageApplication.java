/*
 * Boots the Spring application, scanning every package under com.lc.ibps, and declares two beans:
 * a queue named by the message.queue property and a JSON message converter.
 */
package com.lc.ibps.cloud.message;

import org.springframework.amqp.core.Queue;
import org.springframework.amqp.support.converter.Jackson2JsonMessageConverter;
import org.springframework.amqp.support.converter.MessageConverter;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;

/**
 * 描述：消息中心启动类
 */
@SpringBootApplication(scanBasePackages = "com.lc.ibps")
public class MessageApplication {
	/** 消息队列（持久），启动时声明 */
	@Bean
	public Queue messageQueue(@Value("${message.queue}") String name) {
		return new Queue(name);
	}

	/** 消息以JSON发送 */
	@Bean
	public MessageConverter messageConverter() {
		// Spring Boot applies this converter bean to its RabbitTemplate, so objects given to
		// convertAndSend are serialized with Jackson.
		return new Jackson2JsonMessageConverter();
	}

	public static void main(String[] args) {
		SpringApplication.run(MessageApplication.class, args);
	}
}
