/*
 * A callback with no arguments, run through onAction for a prompt action.
 */
package com.braleto.waiyuan.view;

public interface OnPromptActionListener {

    public void onAction();
}
