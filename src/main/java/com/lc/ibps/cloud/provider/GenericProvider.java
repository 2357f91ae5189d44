/*
 * Base class giving each subclass a logger named after its runtime class.
 */
package com.lc.ibps.cloud.provider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 描述：服务提供者基类
 */
public abstract class GenericProvider {
	protected Logger logger = LoggerFactory.getLogger(getClass());
}
