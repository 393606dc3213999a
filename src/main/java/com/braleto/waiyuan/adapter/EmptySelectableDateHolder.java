/*
 * An empty package-private class with no fields or methods declared.
 */
package com.braleto.waiyuan.adapter;

class EmptySelectableDateHolder {

}
