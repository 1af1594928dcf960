// Stand-in for Tencent Cloud's credential provider (qcloud-foundation, not served): what a COS client signs with.
package com.tencent.qcloud.core.auth;

public interface QCloudCredentialProvider {
    QCloudCredentials getCredentials();

    void refresh();
}
