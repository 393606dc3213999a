/*
 * Empty package-private class; no fields, constructors or methods declared.
 */
package com.braleto.waiyuan.adapter;

class PlaceholderRowD {
}
