// Stand-in for Tencent Cloud's credentials type (qcloud-foundation, not served).
package com.tencent.qcloud.core.auth;

public interface QCloudCredentials {
    String getSecretId();
}
