// Stand-in for a Huawei IAP bean (com.huawei.hms.iap.entity, not served): whether an account can pay (0 = yes).
package com.huawei.hms.iap.entity;

public class IsEnvReadyResult {
    private final int accountFlag;
    public IsEnvReadyResult(int accountFlag) { this.accountFlag = accountFlag; }
    public int getAccountFlag() { return accountFlag; }
}
