/*
 * Pairs a numeric status code with its display text; the single constant maps 400 to a bad-request
 * message.
 */
package com.lc.ibps.api.base.constants;

/**
 * 描述：接口返回状态
 */
public enum StateEnum {
	BAD_REQUEST(400, "错误的请求");

	private final int code;
	private final String text;

	StateEnum(int code, String text) {
		this.code = code;
		this.text = text;
	}

	public int getCode() {
		return code;
	}

	public String getText() {
		return text;
	}
}
