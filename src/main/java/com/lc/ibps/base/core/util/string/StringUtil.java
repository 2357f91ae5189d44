/*
 * Inverts Spring's StringUtils.hasText, so blank means null, empty or whitespace-only.
 */
package com.lc.ibps.base.core.util.string;

import org.springframework.util.StringUtils;

/**
 * 描述：字符串工具类
 */
public class StringUtil {
	/** 是否为null、空或只含空白 */
	public static boolean isBlank(String str) {
		return !StringUtils.hasText(str);
	}
}
