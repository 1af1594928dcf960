// Stand-in for Tencent Cloud's credentials with a lifetime (qcloud-foundation, not served).
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials extends QCloudCredentials {
    /** True while the current time lies inside the credentials' lifetime. */
    boolean isValid();
}
