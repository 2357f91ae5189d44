/*
 * Exposes one POST endpoint under /message that turns a channel name, optional receivers and
 * optional content into a DefaultMessage and hands it to the injected queue producer. The send
 * method picks one of four private builders by msgType. Each builder fills in a fixed receiver
 * list when none is given, a fixed plain-text template and default text when the content is blank,
 * and then pushes the message. Any exception from dispatch, building or pushing is turned into a
 * BAD_REQUEST result instead of being thrown to the caller.
 */
package com.lc.ibps.cloud.message.provider;

import com.lc.ibps.api.base.constants.StateEnum;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.core.util.string.StringUtil;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.cloud.mq.core.constants.ContentType;
import com.lc.ibps.cloud.mq.core.constants.MessageType;
import com.lc.ibps.cloud.mq.core.model.DefaultMessage;
import com.lc.ibps.cloud.mq.core.model.DefaultMessageTemplate;
import com.lc.ibps.cloud.mq.producer.api.IMessageQueueProducer;
import com.lc.ibps.cloud.provider.GenericProvider;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <pre>
 *  
 * 描述：消息中心控制器
 *  	@RequestMapping("/message")
 * </pre>
 */
@Api(tags="消息中心", value="消息中心")
@RestController
@RequestMapping("/message")
public class MessageProvider extends GenericProvider {
	/**
	 * Shared by all four builders; each builder ends by calling push on it, so delivery per
	 * channel is left to the producer and its consumers.
	 */
	@Resource
	private IMessageQueueProducer<DefaultMessage> messageQueueProducer;
	

	
	/**
	 * Returns a result whose message is set to success only when dispatch and push finish without
	 * throwing; otherwise the catch block fills state, message and cause.
	 */
	@ApiOperation(value = "rabbit消息发送", notes = "rabbit消息发送")
	@RequestMapping(value = "send", method = RequestMethod.POST)
	public APIResult<Void> send(
			@ApiParam(name = "msgType", value = "消息类型", required = true) @RequestParam(name = "msgType", required = true) String msgType,
			@ApiParam(name = "receivers", value="接收人", required = false) @RequestParam(name = "receivers", required = false) List<String> receivers,
			@ApiParam(name = "receiverNames", value="接收人姓名", required = false) @RequestParam(name = "receiverNames", required = false) List<String> receiverNames,
			@ApiParam(name = "content", value = "消息内容", required = false) @RequestParam(name = "content", required = false) String content){
		APIResult<Void> result = new APIResult<Void>();
		try {
			// Matching ignores case, so "MAIL" and "mail" both reach sendEmail; a null msgType
			// matches no branch and reaches the IllegalArgumentException below.
			if("inner".equalsIgnoreCase(msgType)) {
				sendInner(receivers, receiverNames, content);
			}else if("mail".equalsIgnoreCase(msgType)) {
				sendEmail(receivers, content);
			}else if("sms".equalsIgnoreCase(msgType)) {
				sendSms(receivers, content);
			}else if("wechat".equalsIgnoreCase(msgType)) {
				sendWechat(receivers, content);
			}else {
				// Thrown inside the try, so an unknown type reaches the caller as a BAD_REQUEST
				// result with cause "msgType: <value>", not as an HTTP error.
				throw new IllegalArgumentException("msgType: " + msgType);
			}

			result.setMessage("消息发送成功");
		} catch (Exception e) {
			// The error is reported in the result body and logged; the exception is not rethrown.
			result.setState(StateEnum.BAD_REQUEST.getCode());
			result.setMessage(StateEnum.BAD_REQUEST.getText());
			result.setCause(e.getMessage());
			logger.error("message send failed:",e);
		}
		return result;
	}
	
	/**
	 * Only the inner channel uses receiverNames and sets a sender id and name; the other three
	 * builders ignore them.
	 */
	private void sendInner(List<String> receivers, List<String> receiverNames, String content) {
		DefaultMessage message=new DefaultMessage();
		message.setType(MessageType.INNER.name());	
		message.setSenderId("-1");
		message.setSenderName("系统用户");
		// When receivers is null or empty, both lists are replaced with one fixed entry. If
		// receivers are given but receiverNames is null, the names stay null and are passed on
		// unchanged.
		if(BeanUtils.isEmpty(receivers)){
			receivers=new ArrayList<String>();
			receivers.add("1");
			receiverNames = new ArrayList<String>();
			receiverNames.add("管理员");
		}
		message.setReceivers(receivers);
		message.setReceiverNames(receiverNames);
		DefaultMessageTemplate template = new DefaultMessageTemplate();
		template.setContentType(ContentType.PLAIN);
		template.setKey("test");
		template.setName("测试");
		template.setSubject("内部消息测试");
		// Blank content, for example null or "  ", falls back to the fixed text; the subject and
		// key stay fixed whatever the content.
		if(StringUtil.isBlank(content)) {
			content = "测试内容";
		}
		template.setContent(content);
		message.setTemplate(template);		
		messageQueueProducer.push(message);
	}
	
	/**
	 * Same flow as sendInner, but with no sender or receiver names and its own fallback receiver
	 * and subject.
	 */
	private void sendEmail(List<String> receivers, String content) {
		DefaultMessage message=new DefaultMessage();
		message.setType(MessageType.MAIL.name());	
		if(BeanUtils.isEmpty(receivers)){
			receivers=new ArrayList<String>();
			receivers.add("receiver@mail.example");
		}
		message.setReceivers(receivers);
		DefaultMessageTemplate template = new DefaultMessageTemplate();
		template.setContentType(ContentType.PLAIN);
		template.setKey("test");
		template.setName("测试");
		template.setSubject("邮件测试");
		if(StringUtil.isBlank(content)) {
			content = "测试内容";
		}
		template.setContent(content);
		message.setTemplate(template);
		messageQueueProducer.push(message);
	}
	
	/**
	 * Same flow as sendEmail, with a fixed one-entry receiver fallback for the SMS type.
	 */
	private void sendSms(List<String> receivers, String content) {
		
		DefaultMessage message=new DefaultMessage();
		message.setType(MessageType.SMS.name());	
		if(BeanUtils.isEmpty(receivers)){
			receivers=new ArrayList<String>();
			receivers.add("13800000000");
		}
		message.setReceivers(receivers);
		DefaultMessageTemplate template = new DefaultMessageTemplate();
		template.setContentType(ContentType.PLAIN);
		template.setKey("test");
		template.setName("测试");
		template.setSubject("短信消息测试");
		if(StringUtil.isBlank(content)) {
			content = "测试内容";
		}
		template.setContent(content);
		message.setTemplate(template);
		messageQueueProducer.push(message);
	}
	
	/**
	 * Same flow as sendEmail, with the WECHAT type and a fixed one-entry receiver fallback.
	 */
	private void sendWechat(List<String> receivers, String content) {
		DefaultMessage message=new DefaultMessage();
		message.setType(MessageType.WECHAT.name());	
		if(BeanUtils.isEmpty(receivers)){
			receivers=new ArrayList<String>();
			receivers.add("wechat_user");
		}
		message.setReceivers(receivers);
		DefaultMessageTemplate template = new DefaultMessageTemplate();
		template.setContentType(ContentType.PLAIN);
		template.setKey("test");
		template.setName("测试");
		template.setSubject("微信消息测试");
		if(StringUtil.isBlank(content)) {
			content = "测试内容";
		}
		template.setContent(content);
		message.setTemplate(template);		
		messageQueueProducer.push(message);
	}
}
