// Stand-in for Umeng's com.umeng.update.UpdateResponse (the Umeng update SDK is not on Maven Central):
// the details of a found update. The stand-in agent never finds one.
package com.umeng.update;

public class UpdateResponse {
}
