/*
 * Declares an empty package-private class that has no members.
 */
package com.braleto.waiyuan.adapter;

class EditHelper {
}
