// Stand-in for Getui's debug log receiver (gtsdk, not served).
package com.igexin.sdk;

public interface IUserLoggerInterface {
    void log(String message);
}
