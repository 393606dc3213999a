package com.braleto.waiyuan.model;

/**
 * One row of a form: its title, the value shown, and whether the row must be filled in.
 */
public class FormItem extends BaseBean {

	public String title;
	public String value;
	public boolean required;

	public FormItem(String title, String value, boolean required) {
		this.title = title;
		this.value = value;
		this.required = required;
	}
}
