/*
 * Wraps Spring's ObjectUtils.isEmpty so callers test emptiness through one static helper.
 */
package com.lc.ibps.base.core.util;

import org.springframework.util.ObjectUtils;

/**
 * 描述：对象工具类
 */
public class BeanUtils {
	/** 是否为空（null、空字符串、空数组或空集合） */
	public static boolean isEmpty(Object o) {
		return ObjectUtils.isEmpty(o);
	}
}
