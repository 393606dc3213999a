/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.braleto.waiyuan.adapter;

class Placeholder2
{
}
