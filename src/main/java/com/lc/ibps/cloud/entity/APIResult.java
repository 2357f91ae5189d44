/*
 * Holds a response's numeric state, message and cause as bean properties; state starts at 200, so
 * a result never set reads as success.
 */
package com.lc.ibps.cloud.entity;

/**
 * 描述：接口返回结果，状态默认为成功（200）
 */
public class APIResult<T> {
	private int state = 200;
	private String message;
	private String cause;

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getCause() {
		return cause;
	}

	public void setCause(String cause) {
		this.cause = cause;
	}
}
