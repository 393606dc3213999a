/*
 * Empty package-private class; declares no members and extends nothing explicitly.
 */
package com.braleto.waiyuan.adapter;

class SpareDetailHolder {
}
