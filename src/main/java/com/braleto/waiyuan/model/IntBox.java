/*
 * Carries one mutable int in a serializable bean; the constructor sets it.
 */
package com.braleto.waiyuan.model;

/**
 * 包装单个整数值的实体类
 */
public class IntBox extends BaseBean {
    public int value;

    public IntBox(int value) {
        this.value = value;
    }
}
