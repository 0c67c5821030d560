// Stand-in for the analytics SDK's dynamic-value callback type: AppConfig only keeps a reference to
// it, so it has no members.
package com.bytedance.applog;

public interface DynamicValueCallback {
}
