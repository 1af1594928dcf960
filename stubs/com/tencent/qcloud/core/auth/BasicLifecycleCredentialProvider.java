// Stand-in for Tencent Cloud's caching credential provider (qcloud-foundation, not served).
package com.tencent.qcloud.core.auth;

/** Keeps the credentials that {@link #fetchNewCredentials} gave until they stop being valid. */
public abstract class BasicLifecycleCredentialProvider implements QCloudCredentialProvider {
    private QCloudLifecycleCredentials credentials;

    protected abstract QCloudLifecycleCredentials fetchNewCredentials();

    @Override
    public synchronized QCloudCredentials getCredentials() {
        if (credentials == null || !credentials.isValid()) {
            refresh();
        }
        return credentials;
    }

    @Override
    public synchronized void refresh() {
        credentials = fetchNewCredentials();
    }
}
