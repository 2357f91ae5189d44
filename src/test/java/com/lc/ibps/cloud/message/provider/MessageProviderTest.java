/*
 * Posts to the send endpoint through MockMvc, reads the resulting message back from the queue and
 * compares its JSON, then checks that an unknown type and a broken broker connection both answer
 * state 400. A second test checks the API docs list the endpoint and its four parameters.
 */
package com.lc.ibps.cloud.message.provider;

import static org.hamcrest.Matchers.hasItem;
import static org.skyscreamer.jsonassert.JSONAssert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.amqp.core.AmqpAdmin;
import org.springframework.amqp.rabbit.connection.CachingConnectionFactory;
import org.springframework.amqp.rabbit.core.RabbitTemplate;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class MessageProviderTest {
	@Resource
	private MockMvc mvc;
	@Resource
	private RabbitTemplate rabbitTemplate;
	@Resource
	private AmqpAdmin amqpAdmin;
	@Resource
	private CachingConnectionFactory connectionFactory;

	/** 发送消息，返回队列中的JSON */
	private String send(String msgType, String receivers, String content) throws Exception {
		mvc.perform(post("/message/send").param("msgType", msgType).param("receivers", receivers).param("content", content))
				.andExpect(jsonPath("$.state").value(200)).andExpect(jsonPath("$.message").value("消息发送成功"));
		// receive waits up to 5000 ms and returns null on timeout, so getBody then throws and the
		// test fails.
		return new String(rabbitTemplate.receive("message.send", 5000).getBody(), "UTF-8");
	}

	@Test
	void send() throws Exception {
		// Purging first stops leftovers from earlier runs being read as this run's message.
		amqpAdmin.purgeQueue("message.send");
		// Lenient mode (false) allows extra fields; the expectations show blank receivers and
		// content falling back to defaults, and msgType matched regardless of case.
		assertEquals("{type:INNER,senderId:'-1',senderName:系统用户,receivers:['1'],receiverNames:[管理员],"
				+ "template:{contentType:PLAIN,key:test,name:测试,subject:内部消息测试,content:测试内容}}", send("inner", "", ""), false);
		assertEquals("{type:MAIL,receivers:[a@x,b@x],template:{subject:邮件测试,content:你好}}", send("Mail", "a@x,b@x", "你好"), false);
		// A content of one space counts as blank, so the default content is expected.
		assertEquals("{type:SMS,receivers:['13800000000'],template:{subject:短信消息测试,content:测试内容}}", send("SMS", "", " "), false);
		assertEquals("{type:WECHAT,receivers:[u1],template:{subject:微信消息测试}}", send("wechat", "u1", ""), false);
		mvc.perform(post("/message/send").param("msgType", "fax")).andExpect(jsonPath("$.state").value(400));

		// Port 1 makes the next connection fail, so the send must answer 400 with a cause; the
		// finally block restores the address for later tests.
		connectionFactory.setAddresses("localhost:1");
		connectionFactory.resetConnection();
		try {
			mvc.perform(post("/message/send").param("msgType", "sms")).andExpect(jsonPath("$.state").value(400))
					.andExpect(jsonPath("$.message").value("错误的请求")).andExpect(jsonPath("$.cause").isNotEmpty());
		} finally {
			connectionFactory.setAddresses("localhost:5672");
		}
	}

	@Test
	void apiDocs() throws Exception {
		mvc.perform(get("/v2/api-docs")).andExpect(jsonPath("$.tags[*].name", hasItem("消息中心")))
				.andExpect(jsonPath("$.paths['/message/send'].post.parameters.length()").value(4));
	}
}
