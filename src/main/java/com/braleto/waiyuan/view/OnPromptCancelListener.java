/*
 * A callback with no arguments, run through onCancel for a prompt cancel.
 */
package com.braleto.waiyuan.view;

public interface OnPromptCancelListener {

    public void onCancel();
}
