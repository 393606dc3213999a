package com.braleto.waiyuan.model;

import java.io.Serializable;

/**
 * 基础实体类
 */
public abstract class BaseBean implements Serializable{
}
