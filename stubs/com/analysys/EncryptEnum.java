// Stand-in for Analysys's upload encryption choice (analysys-arkanalysys, not served).
package com.analysys;

public enum EncryptEnum {
    AES_CBC
}
