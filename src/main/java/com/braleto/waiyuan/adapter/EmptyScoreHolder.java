/*
 * An empty package-private class with no fields or methods.
 */
package com.braleto.waiyuan.adapter;

class EmptyScoreHolder {
}
